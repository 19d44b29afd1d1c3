/*
 * Entry point that picks one GlideWrapperProvider through ProviderLoader and hands every load,
 * preload, pause and resume request to it. Each with overload starts a new GlideWrapperBuilder
 * bound to the given context, activity, fragment or view. The internal methods receive the
 * finished builder and pass it to the provider unchanged.
 */
package com.didi.nav.driving.glidewrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.didichuxing.foundation.spi.ProviderLoader
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import com.didi.nav.driving.glidewrapper.spi.GlideWrapperProvider

object GlideWrapper {

    /**
     * Set only by initProvider. If the loader returns no provider, it stays uninitialized and
     * every delegating call below throws UninitializedPropertyAccessException.
     */
    private lateinit var sBaseProvider: GlideWrapperProvider

    /**
     * Runs once, on first access to the object, so the provider is chosen before any builder is
     * created.
     */
    init {
        initProvider()
    }

    private fun initProvider() {
        val providerList: Iterable<GlideWrapperProvider> =
            ProviderLoader.load(GlideWrapperProvider::class.java)

        // The last registered provider wins
        for (provider in providerList) {
            sBaseProvider = provider
        }
    }

    @JvmStatic
    fun with(context: Context): GlideWrapperBuilder {
        // Each call creates a separate builder.
        return GlideWrapperBuilder().with(context)
    }

    @JvmStatic
    fun with(activity: Activity): GlideWrapperBuilder {
        return GlideWrapperBuilder().with(activity)
    }

    @JvmStatic
    fun with(activity: FragmentActivity): GlideWrapperBuilder {
        return GlideWrapperBuilder().with(activity)
    }

    @JvmStatic
    fun with(xFragment: androidx.fragment.app.Fragment): GlideWrapperBuilder {
        return GlideWrapperBuilder().with(xFragment)
    }

    @JvmStatic
    fun with(fragment: android.app.Fragment): GlideWrapperBuilder {
        return GlideWrapperBuilder().with(fragment)
    }

    @JvmStatic
    fun with(view: View): GlideWrapperBuilder {
        return GlideWrapperBuilder().with(view)
    }

    /**
     * 发起图片加载请求
     */
    internal fun <R> into(
        builder: RequestWrapperBuilder<R>,
        imageView: ImageView
    ) {
        sBaseProvider.into(builder, imageView)
    }

    /**
     * 发起图片加载请求
     */
    internal fun <R> into(
        builder: RequestWrapperBuilder<R>,
        targetWrapper: TargetWrapper<R>
    ) {
        sBaseProvider.into(builder, targetWrapper)
    }

    /**
     * 预加载图片
     */
    internal fun <R> preload(builder: RequestWrapperBuilder<R>) {
        sBaseProvider.preload(builder)
    }

    /**
     * 暂停所有正在进行的请求
     */
    internal fun pauseRequests(builder: GlideWrapperBuilder){
        sBaseProvider.pauseRequests(builder)
    }

    /**
     * 恢复请求
     */
    internal fun resumeRequests(builder: GlideWrapperBuilder){
        sBaseProvider.resumeRequests(builder)
    }
}
