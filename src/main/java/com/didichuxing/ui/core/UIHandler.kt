package com.didichuxing.ui.core

import com.didichuxing.ui.core.action.UIAction

/**
 * Description: UI 更新逻辑接口
 *
 */
interface UIHandler {

    /**
     * 更新 UI
     *
     * @param action    UI 操作
     * @param args      参数
     */
    fun updateUI(action: UIAction, vararg args: Any?)

    /**
     * Accepts null, and the clickId given to onClick may also be null.
     */
    fun setUIClickListener(listener: UIClickListener?)

    interface UIClickListener {

        fun onClick(clickId: String?)
    }
}
