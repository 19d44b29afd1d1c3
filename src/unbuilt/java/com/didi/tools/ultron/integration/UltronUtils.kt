/*
 * Keeps a persisted flag that decides whether initialization runs asynchronously, read from
 * SharedPreferences and refreshed from the Apollo toggle. isEnableAsync must run first, because it
 * assigns sp and editor, which the listeners later use in updateCacheFromApollo. The returned
 * value is whatever was stored before this call, so an Apollo change only shows up on a later
 * read. ultronIsAsyncInit does not read the cache; it asks UltronSwitch instead.
 */
package com.didi.tools.ultron.integration

import android.content.Context
import android.content.SharedPreferences
import com.didi.sdk.logging.LoggerFactory
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.observer.CacheLoadedListener
import com.didichuxing.apollo.sdk.observer.ToggleStateChangeListener

object UltronUtils {

    private const val ULTRON_SP_NAME = "ultron_sp"
    private const val TOGGLE_KEY = "ultron_lazy_init"
    private const val ENABLE_INIT_TYPE = "enable_init_type"

    private lateinit var sp: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    private val logger = LoggerFactory.getLogger("Ultron", "ultron")

    /**
     * 返回sp中缓存的值，并注册Apollo监听，在开关状态变化或缓存加载后更新sp缓存
     */
    internal fun isEnableAsync(context: Context) : Boolean {
        sp = context.getSharedPreferences(ULTRON_SP_NAME, Context.MODE_PRIVATE)
        editor = sp.edit()
        // Defaults to true when nothing is stored, so a first launch reports async as enabled.
        val spCache = sp.getBoolean(ENABLE_INIT_TYPE, true)
        logger.d("use sp cache is $spCache")
        // Listeners are registered again on every call.
        addApolloListener()
        return spCache
    }

    @JvmStatic
    fun ultronIsAsyncInit() : Boolean {
        return UltronSwitch.isEnableInit() && UltronSwitch.isAsync()
    }

    private fun addApolloListener() {
        Apollo.addToggleStateChangeListener(object : ToggleStateChangeListener {
            override fun onStateChanged() {
                logger.d("apollo addToggleStateChangeListener execute...")
                updateCacheFromApollo()
            }
        })

        Apollo.addCacheLoadedListener(object : CacheLoadedListener {
            override fun onCacheAlreadyLoaded() {
                logger.d("apollo addCacheLoadedListener execute...")
                updateCacheFromApollo()
            }
        })
    }

    private fun updateCacheFromApollo() {
        // Uses the same true default, so with nothing stored and Apollo returning false, false
        // gets written.
        val originSPCache = sp.getBoolean(ENABLE_INIT_TYPE, true)
        val getFromApollo = Apollo.getToggle(TOGGLE_KEY).allow()
        logger.d("apollo isEnableAsync cache is $getFromApollo")
        logger.d("sp isEnableAsync cache is $originSPCache")
        if (originSPCache != getFromApollo) {
            logger.d("after update sp cache:$getFromApollo")
            this.editor.putBoolean(ENABLE_INIT_TYPE, getFromApollo)
            // commit writes synchronously; its result is ignored.
            this.editor.commit()
        }
    }
}
