/*
 * Stores a JSON object at construction and passes it, with the click callback, to a component's
 * update.
 */
package com.didichuxing.ui.core.action

import com.didichuxing.ui.core.UIComponent
import com.didichuxing.ui.core.UIComponent.UIClickCallback
import org.json.JSONObject

/**
 * Description: 组件操作，将 JSON 数据交给组件更新
 *
 */
open class ComponentAction(private val mJSON: JSONObject?) : UIAction {

    override fun execute(component: UIComponent?, callback: UIClickCallback?) {
        // With a null component nothing is updated and the callback goes unused.
        component?.update(mJSON, callback)
    }
}
