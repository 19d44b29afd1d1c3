/*
 * Checks the two code mappers: listed codes map through a table, unlisted codes get a prefix
 * digit, and null or empty input gives a fixed default.
 */
package com.unionpay.tsmservice.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseCodesTest {

    @Test
    public void mapServerCodeUsesTheTableAndPrefixesOtherCodesWithOne() {
        assertEquals("00001", ResponseCodes.mapServerCode(ResponseCodes.CODE_10001));
        // Several server codes share one result; both 10001 and 10016 give 00001.
        assertEquals("00001", ResponseCodes.mapServerCode("10016"));
        assertEquals("00004", ResponseCodes.mapServerCode("10017"));
        assertEquals("00046", ResponseCodes.mapServerCode(ResponseCodes.CODE_0045));
        assertEquals("00050", ResponseCodes.mapServerCode("10051"));
        // `0000` maps to an empty string, unlike null or empty input.
        assertEquals("", ResponseCodes.mapServerCode("0000"));
        assertEquals("00000", ResponseCodes.mapServerCode(null));
        assertEquals("00000", ResponseCodes.mapServerCode(""));
        // An unlisted code keeps its digits behind a leading 1, so 10005 becomes 110005.
        assertEquals("110005", ResponseCodes.mapServerCode("10005"));
    }

    @Test
    public void mapThirdPartyCodeIgnoresCaseAndPrefixesOtherCodesWithTwo() {
        assertEquals("20001", ResponseCodes.mapThirdPartyCode("third_party_sdk_0001"));
        // Matching ignores case.
        assertEquals("20044", ResponseCodes.mapThirdPartyCode("THIRD_PARTY_SDK_0002"));
        assertEquals("20045", ResponseCodes.mapThirdPartyCode("THIRD_PARTY_SDK_0003"));
        assertEquals("", ResponseCodes.mapThirdPartyCode("000000"));
        assertEquals("20000", ResponseCodes.mapThirdPartyCode(null));
        // An unlisted code keeps its own case behind a leading 2.
        assertEquals("2Abc", ResponseCodes.mapThirdPartyCode("Abc"));
    }
}
