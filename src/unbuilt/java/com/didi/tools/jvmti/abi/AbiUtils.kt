/*
 * Decides whether the device may use a JVMTI-based feature. getSupportedAbis collects the device's
 * ABIs, versionCheck pairs them with an SDK range, and permissionCheck adds JvmtiState readiness
 * and a package-name exclusion on top. Each check short-circuits, so a later check runs only if
 * the earlier ones pass.
 */
package com.didi.tools.jvmti.abi

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.didi.tools.jvmti.core.JvmtiState
import com.didichuxing.security.safecollector.PackageNameProvider

/**
 * 优先使用 SUPPORTED_ABIS，否则回退到 CPU_ABI / CPU_ABI2
 */
fun getSupportedAbis(): Array<String> {
    // On API 21 and later with a non-empty SUPPORTED_ABIS, that array is returned as is; otherwise
    // the legacy fields give one or two entries.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        && Build.SUPPORTED_ABIS.isNotEmpty()
    ) {
        Build.SUPPORTED_ABIS
    } else if (!TextUtils.isEmpty(Build.CPU_ABI2)) {
        arrayOf(Build.CPU_ABI, Build.CPU_ABI2)
    } else {
        arrayOf(Build.CPU_ABI)
    }
}

/**
 * 检查系统版本是否在 [minSdk, maxSdk] 内，且设备支持 requireAbi
 */
fun versionCheck(minSdk: Int, maxSdk: Int, requireAbi: String): Boolean {
    // Both ends of the range are inclusive: minSdk 24 and maxSdk 28 accept 24 and 28 but reject
    // 29. The ABI must match an entry exactly.
    return Build.VERSION.SDK_INT in minSdk..maxSdk &&
            getSupportedAbis().contains(requireAbi)
}

/**
 * 先做 versionCheck，再检查 JvmtiState，且当前包名不在列表中
 */
fun permissionCheck(minSdk: Int, maxSdk: Int, requireAbi: String, context: Context): Boolean {
    return versionCheck(minSdk, maxSdk, requireAbi) &&
            JvmtiState.isReady() &&
            !JvmtiState.supportedAbis().contains(PackageNameProvider.getPackageName(context))
}
