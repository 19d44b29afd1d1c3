/*
 * Suspending wrapper that passes the given callback straight to SoInstaller.install.
 */
package com.didi.tools.ultron.loader

import com.didi.tools.ultron.loader.helper.Callback

suspend fun bootInstallCoroutine(installer: Callback) {
    SoInstaller.install(installer)
}
