/*
 * Invoking this runs SoInstaller.preInit with SoLoader's context, then SoLoader.install.
 */
package com.didi.tools.ultron.loader

internal class PreInitCoroutine{

    suspend operator fun invoke() {
        SoInstaller.preInit(SoLoader.context)
        SoLoader.install()
    }
}
