/*
 * Builds the Intent that opens the platform web page and tags every URL with
 * surcharge_from=billCard. startWebActivity creates it, sets the URL, flags and package, and then
 * starts it.
 */
package com.kf.universal.base.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.didi.commoninterfacelib.web.AbsPlatformWebPageProxy;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;
import com.didichuxing.security.safecollector.PackageNameProvider;
import com.kf.universal.base.log.LogUtil;

/**
 * Registers this class as a provider of AbsPlatformWebPageProxy through the service provider
 * annotation.
 */
@ServiceProvider(value = AbsPlatformWebPageProxy.class)
public class WebActivityIntent extends AbsPlatformWebPageProxy {

    protected Activity mActivity;


    @Override
    public void onAttach(final Activity context) {
        mActivity = context;

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void setWebUrl(final String url) {
        super.setWebUrl(url);
        // Stores the url extra in its tagged form, for example page?a=1 becomes
        // page?a=1&surcharge_from=billCard, with Uri encoding the added parameter.
        putExtra("url", Uri.parse(url)
            .buildUpon()
            .appendQueryParameter("surcharge_from", "billCard")
            .build().toString()
        );

        LogUtil.fi("WebActivityIntent", "Extras=" + (getExtras() == null ? "" : getExtras().toString()));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * 启动 activity 纯外部调用方式
     *
     * @param context
     * @param url
     */
    public static void startWebActivity(final Context context, final String url) {
        final WebActivityIntent intent = new WebActivityIntent();
        intent.setWebUrl(url);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Limits resolution to the package name that PackageNameProvider returns.
        intent.setPackage(PackageNameProvider.getPackageName(context));
        // A non-Activity Context cannot start an activity without FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
