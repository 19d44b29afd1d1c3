/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.didi.sdk.business.core.sfc.home.model.events

class GoTopEventStub {
}
