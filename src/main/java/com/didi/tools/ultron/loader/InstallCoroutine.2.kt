package com.didi.tools.ultron.loader

import com.logging.core.log.Logger

internal class InstallCoroutine{

    suspend operator fun invoke() {
        Logger.getInstance().log(SoLoader.TAG, "install")
        // Throws IllegalArgumentException before any join or record handling.
        require(SoLoader.isInitialized) { "SoLoader is not initialized properly" }
        // Wait for the running init job before handling the collected records
        val installJob = SoLoader.installJob
        if (installJob.isActive) installJob.join()
        SoInstaller.onInitDone()
        Logger.getInstance().log(SoLoader.TAG, "init job done records=${SoLoader.records}")
        if (SoLoader.records.isNotEmpty()) {
            // Type 0 records are installed before type 1 records are loaded; other types are
            // ignored.
            SoLoader.records.filter { it.type == 0 }.let {
                if (it.isNotEmpty()) SoInstaller.installRecords(it)
            }
            SoLoader.records.filter { it.type == 1 }.let {
                if (it.isNotEmpty()) SoInstaller.loadRecords(it)
            }
        }
    }
}
