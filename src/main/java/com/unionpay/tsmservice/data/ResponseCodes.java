/*
 * Keeps response codes as string constants and turns codes from two sources into one set of result
 * strings through two stateless static methods. mapServerCode takes numeric codes and
 * mapThirdPartyCode takes codes that include names such as THIRD_PARTY_SDK_0001. Each method first
 * checks for null or empty input, then for one zero code, then for a fixed table of known codes.
 * Any code it does not know is passed through behind a one-digit prefix: "1" in the first method
 * and "2" in the second.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

public class ResponseCodes {

    /**
     * Single-digit codes. Like every constant here they are strings, so compare them with equals
     * rather than ==.
     */
    public static final String CODE_0 = "0";
    public static final String CODE_1 = "1";
    public static final String CODE_2 = "2";
    public static final String CODE_3 = "3";
    public static final String CODE_4 = "4";
    /**
     * Four-digit codes from 0000 upward. The leading zeros matter because the values are strings,
     * so "0001" and "1" never compare equal.
     */
    public static final String CODE_0000 = "0000";
    public static final String CODE_0001 = "0001";
    public static final String CODE_0002 = "0002";
    public static final String CODE_0003 = "0003";
    public static final String CODE_0004 = "0004";
    public static final String CODE_0005 = "0005";
    public static final String CODE_0006 = "0006";
    public static final String CODE_0007 = "0007";
    public static final String CODE_0008 = "0008";
    public static final String CODE_0009 = "0009";
    public static final String CODE_0010 = "0010";
    public static final String CODE_0011 = "0011";
    public static final String CODE_0012 = "0012";
    public static final String CODE_0013 = "0013";
    public static final String CODE_0014 = "0014";
    public static final String CODE_0015 = "0015";
    public static final String CODE_0016 = "0016";
    public static final String CODE_0017 = "0017";
    public static final String CODE_0018 = "0018";
    public static final String CODE_0019 = "0019";
    public static final String CODE_0020 = "0020";
    public static final String CODE_0021 = "0021";
    public static final String CODE_0022 = "0022";
    public static final String CODE_0023 = "0023";
    public static final String CODE_0024 = "0024";
    public static final String CODE_0025 = "0025";
    public static final String CODE_0026 = "0026";
    public static final String CODE_0027 = "0027";
    public static final String CODE_0028 = "0028";
    public static final String CODE_0029 = "0029";
    public static final String CODE_0030 = "0030";
    public static final String CODE_0031 = "0031";
    public static final String CODE_0032 = "0032";
    public static final String CODE_0033 = "0033";
    public static final String CODE_0034 = "0034";
    public static final String CODE_0035 = "0035";
    public static final String CODE_0036 = "0036";
    public static final String CODE_0040 = "0040";
    public static final String CODE_0041 = "0041";
    public static final String CODE_0042 = "0042";
    public static final String CODE_0043 = "0043";
    public static final String CODE_0044 = "0044";
    public static final String CODE_0045 = "0045";
    public static final String CODE_0046 = "0046";
    public static final String CODE_0047 = "0047";
    public static final String CODE_0048 = "0048";
    public static final String CODE_0049 = "0049";
    public static final String CODE_0050 = "0050";
    public static final String CODE_0051 = "0051";
    public static final String CODE_0052 = "0052";
    public static final String CODE_0053 = "0053";
    public static final String CODE_0054 = "0054";
    public static final String CODE_0055 = "0055";
    public static final String CODE_0056 = "0056";
    public static final String CODE_1003 = "1003";
    public static final String CODE_10000 = "10000";
    public static final String CODE_10001 = "10001";
    public static final String CODE_10002 = "10002";
    public static final String CODE_10003 = "10003";
    public static final String CODE_10004 = "10004";
    public static final String CODE_10053 = "10053";
    public static final String CODE_10054 = "10054";
    public static final String CODE_10055 = "10055";

    public static final String CODE_10056 = "10056";

    public static final String CODE_10057 = "10057";

    public static final String CODE_10058 = "10058";
    public static final String CODE_10059 = "10059";
    public static final String CODE_10060 = "10060";
    public static final String CODE_10061 = "10061";

    /**
     * The _ALT constants repeat values already declared above. For example, CODE_10001_ALT and
     * CODE_10001 both hold "10001", so equals treats them as the same code. The rest of this block
     * adds more five-digit codes in no numeric order.
     */
    public static final String CODE_10001_ALT = "10001";
    public static final String CODE_10004_ALT = "10004";
    public static final String CODE_10029 = "10029";
    public static final String CODE_10020 = "10020";
    public static final String CODE_10002_ALT = "10002";
    public static final String CODE_10031 = "10031";
    public static final String CODE_10007 = "10007";
    public static final String CODE_10009 = "10009";
    public static final String CODE_10024 = "10024";
    public static final String CODE_10023 = "10023";
    public static final String CODE_10047 = "10047";
    public static final String CODE_10005 = "10005";
    public static final String CODE_10030 = "10030";
    public static final String CODE_10018 = "10018";
    public static final String CODE_10003_ALT = "10003";
    public static final String CODE_10032 = "10032";
    public static final String CODE_10019 = "10019";
    public static final String CODE_10028 = "10028";
    public static final String CODE_10041 = "10041";
    public static final String CODE_10014 = "10014";
    public static final String CODE_10025 = "10025";
    public static final String CODE_10013 = "10013";
    public static final String CODE_10042 = "10042";
    public static final String CODE_10026 = "10026";
    public static final String CODE_10008 = "10008";
    public static final String CODE_10011 = "10011";
    public static final String CODE_10010 = "10010";
    public static final String CODE_10048 = "10048";
    public static final String CODE_10012 = "10012";
    public static final String CODE_10015 = "10015";
    public static final String CODE_10044 = "10044";
    public static final String CODE_10016 = "10016";
    public static final String CODE_10052 = "10052";
    public static final String CODE_10022 = "10022";
    public static final String CODE_10033 = "10033";
    public static final String CODE_10017 = "10017";
    public static final String CODE_10038 = "10038";
    public static final String CODE_10040 = "10040";
    public static final String CODE_10027 = "10027";
    public static final String CODE_10000_ALT = "10000";
    public static final String CODE_10050 = "10050";
    public static final String CODE_10037 = "10037";
    public static final String CODE_10035 = "10035";
    public static final String CODE_10034 = "10034";
    public static final String CODE_10049 = "10049";
    public static final String CODE_10006 = "10006";
    public static final String CODE_10036 = "10036";
    public static final String CODE_10043 = "10043";
    public static final String CODE_10039 = "10039";
    public static final String CODE_10021 = "10021";

    /**
     * Translates one code through an if-else chain of exact, case-sensitive comparisons and
     * returns the first match. The compared values are literals, not the constants above, so
     * editing a constant does not change this mapping. Known codes map to fixed five-digit
     * strings, and several share a result: 10001, 10004, 10010 and 10016 all give "00001". Any
     * other input comes back with "1" in front, so "10002" becomes "110002".
     */
    public static String mapServerCode(String cuiCode) {
        // TextUtils.isEmpty is true for null as well as "", so both give "00000" and neither
        // reaches the equals calls below.
        if (TextUtils.isEmpty(cuiCode)) {
            return "00000";
        } else if ("0000".equals(cuiCode)) {
            // Only this exact code gives the empty string. No other branch can, because every
            // mapped value is non-empty and the fallback always adds a prefix.
            return "";
        } else if ("10001".equals(cuiCode)) {
            return "00001";
        } else if ("10017".equals(cuiCode)) {
            return "00004";
        } else if ("10019".equals(cuiCode)) {
            return "00005";
        } else if ("10022".equals(cuiCode)) {
            return "00006";
        } else if ("10023".equals(cuiCode)) {
            return "00007";
        } else if ("10018".equals(cuiCode)) {
            return "00008";
        } else if ("10024".equals(cuiCode)) {
            return "00009";
        } else if ("10021".equals(cuiCode)) {
            return "00010";
        } else if ("10020".equals(cuiCode)) {
            return "00011";
        } else if ("10028".equals(cuiCode)) {
            return "00012";
        } else if ("10004".equals(cuiCode)) {
            return "00001";
        } else if ("10010".equals(cuiCode)) {
            return "00001";
        } else if ("10016".equals(cuiCode)) {
            return "00001";
        } else if ("10027".equals(cuiCode)) {
            // From here on the results are not in the same order as the inputs. For example, 10027
            // gives "00033" while 10029 gives "00023", so read each pair on its own.
            return "00033";
        } else if ("10029".equals(cuiCode)) {
            return "00023";
        } else if ("10030".equals(cuiCode)) {
            return "00024";
        } else if ("10031".equals(cuiCode)) {
            return "00035";
        } else if ("10032".equals(cuiCode)) {
            return "00025";
        } else if ("10033".equals(cuiCode)) {
            return "00034";
        } else if ("10034".equals(cuiCode)) {
            return "00029";
        } else if ("10035".equals(cuiCode)) {
            return "00030";
        } else if ("10036".equals(cuiCode)) {
            return "00032";
        } else if ("10037".equals(cuiCode)) {
            return "00026";
        } else if ("10038".equals(cuiCode)) {
            return "00027";
        } else if ("10039".equals(cuiCode)) {
            return "00028";
        } else if ("10040".equals(cuiCode)) {
            return "00036";
        } else if ("10042".equals(cuiCode)) {
            return "00054";
        } else if ("0045".equals(cuiCode)) {
            return "00046";
        } else if ("10052".equals(cuiCode)) {
            return "00053";
        } else if ("10048".equals(cuiCode)) {
            return "00048";
        } else if ("10046".equals(cuiCode)) {
            return "00049";
        } else if ("10047".equals(cuiCode)) {
            return "00047";
        } else if ("10049".equals(cuiCode)) {
            return "00051";
        } else if ("10050".equals(cuiCode)) {
            return "00052";
        } else if ("10051".equals(cuiCode)) {
            return "00050";
        } else {
            // The fallback keeps the input visible in the result. The leading "1" marks it as
            // coming from this method, as opposed to the "2" that mapThirdPartyCode adds.
            return "1" + cuiCode;
        }
    }

    /**
     * Follows the same pattern as mapServerCode, but compares with equalsIgnoreCase, so
     * "third_party_sdk_0001" matches just like the upper-case form and gives "20001". Null or
     * empty input gives "20000", and "000000" gives an empty string. Anything else comes back with
     * "2" in front, so "E7" becomes "2E7".
     */
    public static String mapThirdPartyCode(String thirdPartyCode) {
        if (TextUtils.isEmpty(thirdPartyCode)) {
            return "20000";
        } else if ("000000".equalsIgnoreCase(thirdPartyCode)) {
            return "";
        } else if ("THIRD_PARTY_SDK_0001".equalsIgnoreCase(thirdPartyCode)) {
            return "20001";
        } else if ("THIRD_PARTY_SDK_0002".equalsIgnoreCase(thirdPartyCode)) {
            return "20044";
        } else if ("THIRD_PARTY_SDK_0003".equalsIgnoreCase(thirdPartyCode)) {
            return "20045";
        } else {
            // A code that differs from a listed name only in case is caught above. This branch
            // sees only unlisted codes, and they keep their original case after the prefix.
            return "2" + thirdPartyCode;
        }
    }
}
