/*
 * Declares the two sides of a verification flow's presenter and view contract. The presenter
 * starts verification or signing and reports loading state, failures, checked codes and step
 * changes. The view renders results, loading, failures and tips, and exposes its Android context,
 * activity and fragment.
 */
package com.kf.universal.auth.feature.verify.contract;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.payment.sign.server.bean.SignInfo;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.open.param.VerifyParam;
import com.kf.universal.open.callback.VerifyCallback;

public interface VerifyContract {

    interface VerifyPresenter {

        void startVerify(VerifyParam param, VerifyCallback callback);

        void startSign(SignInfo signInfo, int channel);

        void showToast(String tip);

        boolean isVerifying();

        void setLoading(int channel, boolean showLoading);

        /**
         * Takes a cache type besides the code and message, which the view's showFailure does not
         * receive.
         */
        void onVerifyFailed(int cacheType, int code, String msg);

        void onCodeChecked(int type);

        void onStepChanged(int step);

    }

    interface VerifyView {

        void showVerifyResult(VerifyBean verifyBean);

        void showLoading();

        void showFailure(int code, String msg);

        void dismissDialog();

        void onRetry();

        FragmentActivity getFragmentActivity();

        Context getContext();

        Fragment getFragment();

        void showTip(String tip);

        void showResult(int channel, String content);

    }

}
