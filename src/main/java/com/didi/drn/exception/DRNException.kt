package com.didi.drn.exception

/**
 * Base of the DRN exceptions; open so the soft, fatal and network cases can extend it.
 */
open class DRNException(msg: String) : RuntimeException(msg)
