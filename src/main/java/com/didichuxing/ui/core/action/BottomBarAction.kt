package com.didichuxing.ui.core.action

import org.json.JSONObject

/**
 * Description: 底部标签栏操作
 *
 */
class BottomBarAction(private val mJSON: JSONObject?) : ComponentAction(mJSON)
