/*
 * Components are refreshed from a possibly null JSON object and report clicks by id through the
 * nested callback.
 */
package com.didichuxing.ui.core

import org.json.JSONObject

/**
 * Description:    UI 组件接口
 */
interface UIComponent {

    fun update(json: JSONObject?, callback: UIClickCallback?)

    /**
     * UI 组件回调
     */
    interface UIClickCallback {
        fun onClick(clickId: String?)
    }
}
