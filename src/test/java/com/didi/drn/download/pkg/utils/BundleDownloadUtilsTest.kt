package com.didi.drn.download.pkg.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class BundleDownloadUtilsTest {

    @Test
    fun theFileNameIsTheLastSegmentOfTheUrlPath() {
        assertEquals("home@1.0.0.zip", "http://127.0.0.1:18571/files/group/home@1.0.0.zip".getFileNameFromUrl())
    }
}
