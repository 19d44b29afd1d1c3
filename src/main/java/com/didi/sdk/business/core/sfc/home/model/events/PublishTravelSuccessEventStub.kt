/*
 * Declares an empty class; its instances hold no state or behaviour.
 */
package com.didi.sdk.business.core.sfc.home.model.events

class PublishTravelSuccessEventStub {
}
