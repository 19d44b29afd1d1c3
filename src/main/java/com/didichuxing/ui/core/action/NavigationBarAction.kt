package com.didichuxing.ui.core.action

import org.json.JSONObject

/**
 * Description: 导航栏操作
 *
 */
class NavigationBarAction(private val mJSON: JSONObject?) : ComponentAction(mJSON)
