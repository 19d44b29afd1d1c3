/*
 * Returns a zip entry's name exactly as stored in the archive.
 */
package com.didi.tools.ultron.loader

import java.util.zip.ZipEntry

object EntryNameMapper {
    @JvmStatic
    fun getEntryName(entry: ZipEntry): String {
        return entry.name
    }
}
