/*
 * Fatal subtype, so code catching DRNFatalException also catches timeouts.
 */
package com.didi.drn.exception

class DRNTimeOutException(msg: String): DRNFatalException(msg)
