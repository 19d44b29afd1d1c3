/*
 * Fatal DRNException subtype, left open so timeouts can extend it.
 */
package com.didi.drn.exception

open class DRNFatalException(msg: String): DRNException(msg)
