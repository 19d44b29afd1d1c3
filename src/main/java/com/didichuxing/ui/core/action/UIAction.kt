package com.didichuxing.ui.core.action

import com.didichuxing.ui.core.UIComponent
import com.didichuxing.ui.core.UIComponent.UIClickCallback

/**
 * Description: UI 操作接口
 *
 */
interface UIAction {

    /**
     * 执行 UI 操作
     *
     * @param component UI 组件
     * @param callback  点击回调
     */
    fun execute(component: UIComponent? = null, callback: UIClickCallback? = null)
}
