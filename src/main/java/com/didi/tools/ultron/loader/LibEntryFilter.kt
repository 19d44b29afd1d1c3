/*
 * Decides whether a zip entry lies under the lib folder, using the platform path separator.
 */
package com.didi.tools.ultron.loader

import java.io.File
import java.util.zip.ZipEntry

object LibEntryFilter {
    @JvmStatic
    fun isLibEntry(entry: ZipEntry): Boolean {
        return entry.name.startsWith("lib${File.separatorChar}")
    }
}
