/*
 * Stands in for React Native's ExceptionsManager: each reported JS error becomes a
 * JavascriptException with a formatted stack and is passed to DRNExceptionReporter with its
 * container and a JSON of extra data, name and isFatal.
 */
package com.didi.drn.exception

import com.didi.drn.exception.model.ExceptionReport
import com.didi.drn.api.container.DRNContainer
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.common.JavascriptException
import com.facebook.react.devsupport.interfaces.DevSupportManager
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.modules.core.ExceptionsManagerModule
import com.facebook.react.util.ExceptionDataHelper
import com.facebook.react.util.JSStackTrace
import org.json.JSONObject

@ReactModule(
    name = "ExceptionsManager",
    canOverrideExistingModule = true
)
class DRNExceptionsManagerModule(
    private val reactContext: ReactApplicationContext,
    devSupportManager: DevSupportManager
) : ExceptionsManagerModule(devSupportManager) {

    private val TAG = "DRNExceptionsManagerMod"

    override fun reportException(data: ReadableMap?) {
        // Null data, a missing key or a null value all give an empty string.
        val message: String = if (data?.hasKey("message") == true) {
            data.getString("message") ?: ""
        } else ""

        val name: String = if (data?.hasKey("name") == true) {
            data.getString("name") ?: ""
        } else ""

        // Falls back to an empty array both when the key is absent and when the stored value is
        // null.
        val stack: ReadableArray = (if (data?.hasKey("stack") == true) {
            data.getArray("stack")
        } else Arguments.createArray()) ?: Arguments.createArray()

        val isFatal: Boolean = if (data?.hasKey("isFatal") == true) {
            data.getBoolean("isFatal")
        } else false


        val extraDataAsJson: String = ExceptionDataHelper.getExtraDataAsJson(data)

        val e = JavascriptException(JSStackTrace.format(message, stack))
            .setExtraDataAsJson(extraDataAsJson)

        // Parses the extra-data string again so name and isFatal can be added without changing the
        // exception's own extra data.
        val json = JSONObject(extraDataAsJson)
        json.put("isFatal", isFatal)
        json.put("name", name)

        // Defaults to -1 when the extra data has no rootViewTag.
        val rootViewTag = json.optInt("rootViewTag", -1)
        // 根据rootViewTag解析出container
        val container = reactContext.resolveContainer(rootViewTag)

        // The safe cast passes null when the resolved container is not a DRNContainer.
        DRNExceptionReporter.report(
            ExceptionReport(
                e,
                container as? DRNContainer,
                json
            )
        )
    }

    override fun canOverrideExistingModule(): Boolean {
        return true
    }
}
