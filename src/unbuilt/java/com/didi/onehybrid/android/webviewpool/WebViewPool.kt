/*
 * Keeps a pool of up to 4 pre-warmed FusionBaseWebView instances. preInitWebView stores the
 * allowPool flag and queues one idle handler on the calling thread's looper. When that thread goes
 * idle, the handler builds a view loaded with a blank HTML page, hands it to release and then
 * posts GcTrimTask. release wipes a view's settings, clients, content and child views before the
 * superclass pool takes it, and it refuses every view while allowPool is false.
 */
package com.didi.onehybrid.android.webviewpool

import android.content.MutableContextWrapper
import android.os.Looper
import android.os.MessageQueue
import android.webkit.WebViewClient

import com.didi.onehybrid.FusionEngine
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.util.ViewUtils
import com.didi.onehybrid.util.log.Logger2
import com.didi.onehybrid.util.thread.ThreadHelper
import com.didi.onehybrid.util.MemoryMonitor
import com.didi.onehybrid.util.pool.FusionPool

/**
 * WebView 池，最大值为 4
 */
object WebViewPool : FusionPool<FusionBaseWebView>(4) {

    private var tag = "FusionWebViewPool"
    // 是否使用 WebView 池
    private var allowPool = false
    /**
     * Created once and reused, so repeated preInitWebView calls add the same handler instance.
     */
    private var idleHandler: MessageQueue.IdleHandler? = null

    // 预初始化 WebView
    @JvmStatic
    fun preInitWebView(init: Boolean) {
        // Set on every call, even when the handler already exists; the handler reads the flag when
        // it runs, not when it is queued.
        allowPool = init
        if (idleHandler == null) {
            idleHandler = MessageQueue.IdleHandler {
                try {
                    if (!allowPool) {
                        FusionEngine.getApplication()?.let {
                            // With pooling off, a view is still created but destroyed at once and
                            // never pooled.
                            FusionBaseWebView(it).destroy()
                        }
                    }

                    if (!MemoryMonitor.isLowMemory() && allowPool) {
                        val context = FusionEngine.getApplication()
                        if (context != null) {
                            // MutableContextWrapper allows the base context to be swapped later
                            // through setBaseContext.
                            val webView = FusionBaseWebView(MutableContextWrapper(context))
                            webView.loadDataWithBaseURL(null, "<!DOCTYPE html>\n" +
                                    "<html>\n" +
                                    "    <head>\n" +
                                    "        <meta http-equiv=\"content-type\" content=\"text/html;charset=utf-8\">\n" +
                                    "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">\n" +
                                    "        <title>default</title>\n" +
                                    "    </head>\n" +
                                    "    <body>\n\n" +
                                    "    </body>\n" +
                                    "</html>", "text/html", "utf-8", null)
                            // A view that release refuses is destroyed here rather than leaked.
                            if (!WebViewPool.release(webView)) webView.destroy()
                        }

                        ThreadHelper.post(GcTrimTask)
                        Logger2.i(tag,"webView pool init finish ,size ${WebViewPool.size()}")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Returning false removes the handler from the queue after one run, so each
                // preInitWebView call warms at most one view.
                false
            }
        }
        // 当前线程空闲时初始化 WebView 池
        idleHandler?.let { Looper.myQueue().addIdleHandler(it)
        }

    }


    // 是否允许使用 WebView 池
    @JvmStatic
    fun getAllowPool() = this.allowPool

    // 取消预初始化 WebView
    @JvmStatic
    fun cancelPreInitWebView() {
        // Works only on the queue of the thread that registered the handler.
        idleHandler?.let { Looper.myQueue().removeIdleHandler(it) }
    }

    override fun release(instance: FusionBaseWebView): Boolean {

        Logger2.i(tag,"recycle webView ${allowPool}...")

        var rst = false
        return try {
            // Views still attached, or any view while pooling is off, are refused with false.
            if (ViewUtils.isAttached(instance) || !allowPool) {
                return false
            }
            val webSettings = instance.webSettings

            webSettings.userAgentString = webSettings.getDefaultUserAgent(instance.context)

            webSettings.javaScriptEnabled = false


            webSettings.blockNetworkImage = false

            instance.stopLoading()

            instance.loadUrl("")

            instance.webViewClient = WebViewClient()

            instance.webChromeClient = null

            // 延迟清除历史记录
            instance.postDelayed(ClearHistory(view = instance), 100)

            instance.removeAllViews()

            // rst turns true only if the superclass accepts the view; a throw before this line
            // leaves it false.
            rst = super.release(instance)
            Logger2.i(tag,"recycle webView  suc ...")
            rst

        } catch (thr: Throwable) {
            thr.printStackTrace()

            rst
        }

    }

    private class ClearHistory(private val view: FusionBaseWebView) : Runnable {
        override fun run() {
            view.clearHistory()
        }
    }


    // 内存不足时将池大小减半
    private object GcTrimTask : Runnable {
        override fun run() {
            Logger2.i(tag,"GC happened, webView pool size ${WebViewPool.size()}")
            if (MemoryMonitor.isLowMemory()) {
                // The argument uses integer division, so a size of 3 passes 1 and a size of 1
                // passes 0.
                WebViewPool.trim(WebViewPool.size() / 2)
                Logger2.i(tag,"webView pool destroy ,size ${WebViewPool.size()}")

            }
        }
    }

}
