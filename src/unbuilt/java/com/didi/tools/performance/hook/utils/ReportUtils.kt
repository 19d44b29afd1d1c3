/*
 * Sends hook-related telemetry through OmegaSDK. Every event carries a fixed SDK version and the
 * device model, plus fields specific to the call. The hook-error and init-error reports are sent
 * once, guarded by flags in HookPrefs: each flag is read first and written only after trackEvent
 * returns. The two message reporters send an event on every call.
 */
package com.didi.tools.performance.hook.utils

import com.didichuxing.omega.sdk.init.OmegaSDK
import com.didichuxing.security.safecollector.PackageNameProvider
import java.util.HashMap

class ReportUtils {
	companion object {

		private const val HOOK_IO_THREAD_ERROR_EVENT = "tech_hook_io_thread_error"
		private const val HOOK_IO_THREAD_MSG_EVENT = "tech_hook_io_thread_msg"
		private const val HOOK_IO_THREAD_INIT_ERROR_EVENT = "tech_hook_io_thread_init_error"

		const val TYPE_ABORT_HOOK_ERROR = "1"
		const val TYPE_ABORT_HOOK_INIT = "2"
		const val TYPE_ABORT_HOOK_TIME_OUT = "4"

		/**
		 * hook io thread 错误上报，只上报一次
		 */
		@JvmStatic
		fun reportHookError(type: Boolean) {
			// Once this flag is written below, each later call returns here, so the event goes out
			// at most once while the stored flag stays set.
			if (HookPrefs.prefs.get().getBoolean("is_reported", false)) {
				return
			}

			val map = HashMap<String, Any>()
			// The Boolean argument goes out under "allow"; this event has no type or msg field.
			map["allow"] = type
			map["sdk_ver"] = "0.1.9"
			map["model"] = PackageNameProvider.deviceModel().toString()
			OmegaSDK.trackEvent(HOOK_IO_THREAD_ERROR_EVENT, map)

			HookPrefs.prefs.get().putBoolean("is_reported", true)
		}

		@JvmStatic
		fun reportInitError() {
			// This flag key is separate from "is_reported", so an init error is still reported
			// after a hook error has been.
			if (HookPrefs.prefs.get().getBoolean("is_init_reported", false)) {
				return
			}

			val map = HashMap<String, Any>()
			map["sdk_ver"] = "0.1.9"
			map["model"] = PackageNameProvider.deviceModel().toString()
			OmegaSDK.trackEvent(HOOK_IO_THREAD_INIT_ERROR_EVENT, map)

			HookPrefs.prefs.get().putBoolean("is_init_reported", true)
		}

		private const val THREAD_SUSPEND_ABORT_HOOK_EVENT = "tech_thread_suspend_abort_hook"

		/**
		 * TIHook 模块相关的上报类型
		 */
		const val TYPE_TI_HOOK_GET_INFO_ERROR = "0"
		/**
		 * These codes reuse the values "1" and "2" from the TYPE_ABORT_HOOK codes, so a code only
		 * has meaning together with the event it is sent with.
		 */
		const val TYPE_TI_HOOK_GET_INFO_CHECK = "1"
		const val TYPE_TI_HOOK_INIT_CHECK = "2"
		const val TYPE_TI_HOOK_START_ERROR = "3"

		@JvmStatic
		fun reportTIHookMsg(type: String, msg: String) {
			// No stored flag is checked, so repeated calls send repeated events.
			val map = HashMap<String, Any>()
			map["type"] = type
			map["msg"] = msg
			map["sdk_ver"] = "0.1.9"
			map["model"] = PackageNameProvider.deviceModel().toString()
			OmegaSDK.trackEvent(HOOK_IO_THREAD_MSG_EVENT, map)
		}

		/**
		 * This has the same value as TYPE_TI_HOOK_GET_INFO_ERROR; only the event name tells them
		 * apart.
		 */
		const val TYPE_TI_HOOK_NO_START_ERROR = "0"

		/**
		 * 线程挂起时放弃 hook 的异常上报
		 */
		@JvmStatic
		fun reportThreadSuspendAbortHook(type: String, msg: String) {
			// The payload has the same shape as in reportTIHookMsg but is sent under the
			// thread-suspend event name.
			val map = HashMap<String, Any>()
			map["type"] = type
			map["msg"] = msg
			map["sdk_ver"] = "0.1.9"
			map["model"] = PackageNameProvider.deviceModel().toString()
			OmegaSDK.trackEvent(THREAD_SUSPEND_ABORT_HOOK_EVENT, map)
		}

	}
}
