/*
 * DRNException subtype that only forwards its message, separate from fatal ones.
 */
package com.didi.drn.exception

class DRNSoftException(msg: String): DRNException(msg)
