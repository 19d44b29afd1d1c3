/*
 * Declares an empty class with no members, so instances carry no data.
 */
package com.didi.sdk.business.core.sfc.home.model.events

class RefreshOrderAreaEventStub {
}
