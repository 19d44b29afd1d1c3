/*
 * Source of one string value, read on demand by ProviderHolder.getValue.
 */
package com.didi.sdk.map.provider;

public interface StringProvider {

    String getValue();
}
