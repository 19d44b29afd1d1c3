/*
 * Holds only static final fields and a private constructor, so the class keeps no state and no
 * other class can create an instance of it. Nearly every String field's value equals its own field
 * name, but a few do not, and several distinct fields share one value, so comparing values cannot
 * tell such fields apart. Every field except utf8Charset is a compile-time constant, which javac
 * copies into each class that reads it; a changed value here reaches those classes only after they
 * are recompiled. utf8Charset alone is computed when the class initializes.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

public class TsmConstants {

    /**
     * The keys in this first block spell out their own field names exactly, so the field and the
     * literal with the same spelling give the same string.
     */
    public static final String enableDismissOnConfirmClick = "enableDismissOnConfirmClick";
    public static final String enableDismissOnOutsideTouch = "enableDismissOnOutsideTouch";
    public static final String confirmBtnHeight = "confirmBtnHeight";
    public static final String startX = "startX";
    public static final String isDefaultPosition = "isDefaultPosition";
    public static final String startY = "startY";
    public static final String numSize = "numSize";
    public static final String isAudio = "isAudio";
    public static final String isVibrate = "isVibrate";
    public static final String enableOKBtn = "enableOKBtn";
    public static final String doneRight = "doneRight";
    public static final String secureWidth = "secureWidth";
    public static final String secureHeight = "secureHeight";
    public static final String titleColor = "titleColor";
    public static final String titleSize = "titleSize";
    public static final String numberKeyColor = "numberKeyColor";
    public static final String titleDrawablePadding = "titleDrawablePadding";

    public static final String titleFont = "titleFont";
    public static final String enableLightStatusBar = "enableLightStatusBar";

    public static final String keyboardBgBitmap = "keyboardBgBitmap";
    public static final String titleBgBitmap = "titleBgBitmap";
    public static final String titleIconBitmap = "titleIconBitmap";
    public static final String titleDropBitmap = "titleDropBitmap";
    public static final String doneForeBitmap = "doneForeBitmap";
    public static final String doneBgBitmap = "doneBgBitmap";
    public static final String delForeBitmap = "delForeBitmap";

    public static final String sessionKey = "sessionKey";
    public static final String mpan = "mpan";
    public static final String cardType = "cardType";
    public static final String opStatus = "opStatus";
    public static final String quota = "quota";
    public static final String callCenterNumber = "callCenterNumber";
    public static final String email = "email";
    public static final String website = "website";
    public static final String apkIcon = "apkIcon";
    public static final String apkName = "apkName";
    public static final String apkPackageName = "apkPackageName";
    public static final String apkDownloadUrl = "apkDownloadUrl";
    public static final String apkSign = "apkSign";
    public static final String cardCapability = "cardCapability";
    public static final String tokenId = "tokenId";
    public static final String tag = "tag";
    public static final String vendorPayName = "vendorPayName";
    public static final String vendorPayAliasType = "vendorPayAliasType";
    public static final String vendorPayStatus = "vendorPayStatus";
    public static final String vendorPayStatusForBankApp = "vendorPayStatusForBankApp";
    public static final String cardNumber = "cardNumber";
    public static final String cardNumberFromVendor = "cardNumberFromVendor";
    public static final String accountStatus = "accountStatus";
    public static final String unsupportedDesc = "unsupportedDesc";
    public static final String guideType = "guideType";
    public static final String nfcStatus = "nfcStatus";
    /**
     * Unlike its neighbours, this value is "getCardInfoChannels" rather than the field name, so a
     * literal "cardInfoChannels" would not match this key.
     */
    public static final String cardInfoChannels = "getCardInfoChannels";
    public static final String delBgBitmap = "delBgBitmap";
    public static final String numBgBitmap = "numBgBitmap";
    public static final String numForeBitmaps = "numForeBitmaps";
    public static final String keyboardBgColor = "keyboardBgColor";

    public static final String titleBgColor = "titleBgColor";
    public static final String doneBgColor = "doneBgColor";
    public static final String delBgColor = "delBgColor";
    public static final String numBgColor = "numBgColor";
    public static final String keyboardBgNinePatch = "keyboardBgNinePatch";
    public static final String delBgNinePatch = "delBgNinePatch";
    public static final String doneBgNinePatch = "doneBgNinePatch";
    public static final String numBgNinePatch = "numBgNinePatch";
    public static final String titleBgNinePatch = "titleBgNinePatch";
    public static final String seId = "seId";
    /**
     * The value carries a leading underscore, as do cardListStatusNew and keyboard, so these three
     * never equal their bare field names.
     */
    public static final String cardListStatus = "_cardListStatus";
    public static final String cardListStatusNew = "_cardListStatusNew";
    public static final String encryptData = "encryptData";

    public static final String appAid = "appAid";
    public static final String isQRCard = "isQRCard";
    public static final String appVersion = "appVersion";
    public static final String appName = "appName";
    public static final String appIcon = "appIcon";
    public static final String lastDigits = "lastDigits";
    public static final String mpanStatus = "mpanStatus";
    public static final String mpanId = "mpanId";
    public static final String issuerName = "issuerName";
    public static final String keyboard = "_keyboard";

    /**
     * code01 and code01Alt both hold "01"; equal String compile-time constants are interned, so
     * the two fields even compare equal with ==.
     */
    public static final String code01 = "01";
    public static final String code00 = "00";
    public static final String interfaceId = "interfaceId";
    public static final String transId = "transId";
    public static final String transType = "transType";
    public static final String transDate = "transDate";
    public static final String amount = "amount";
    public static final String orderNo = "orderNo";

    public static final String messageId = "messageId";
    public static final String messageDate = "messageDate";
    public static final String expirationDate = "expirationDate";
    public static final String messagePriority = "messagePriority";
    public static final String windowSize = "windowSize";
    public static final String content = "content";

    public static final String token = "token";
    public static final String queryId = "queryId";
    public static final String label = "label";
    public static final String value = "value";
    public static final String available = "available";
    /**
     * relValue and discountValue use the snake_case values "rel_value" and "discount_value",
     * unlike their camelCase field names.
     */
    public static final String relValue = "rel_value";
    public static final String discountValue = "discount_value";
    public static final String promotionId = "promotionId";
    public static final String params = "params";

    public static final String otpExpirationDate = "otpExpirationDate";

    public static final String userName = "userName";
    public static final String merchantId = "merchantId";
    public static final String loginStatus = "loginStatus";
    public static final String passwordForPayStatus = "passwordForPayStatus";
    public static final String payWithNFCStatus = "payWithNFCStatus";

    public static final String orderNumber = "orderNumber";
    public static final String merchantName = "merchantName";
    /**
     * merchantCode holds "merchantId", the same string as merchantId above, so an entry stored
     * under one of these constants is found under the other.
     */
    public static final String merchantCode = "merchantId";
    public static final String orderAmount = "orderAmount";
    public static final String discountAmount = "discountAmount";
    public static final String payAmount = "payAmount";
    public static final String signedData = "signedData";
    public static final String signKeyIndex = "signKeyIndex";
    public static final String currencyCode = "currencyCode";
    public static final String mac = "mac";
    public static final String macKeyIndex = "macKeyIndex";
    public static final String iccData = "iccData";
    public static final String verifyMethod = "verifyMethod";
    public static final String secretKey = "secretKey";
    public static final String extraInfo = "extraInfo";

    public static final String supportCardAttr = "supportCardAttr";
    public static final String issuerId = "issuerId";
    public static final String cardStatus = "cardStatus";
    public static final String dpan = "dpan";
    public static final String fpan = "fpan";
    public static final String deviceType = "deviceType";
    public static final String cardInfo = "cardInfo";

    public static final String isStartInForeground = "isStartInForeground";
    public static final String callback = "callback";
    public static final String callbackFlag = "callbackFlag";
    public static final String progressCallbackFlag = "progressCallbackFlag";
    public static final String innerInterfaceFlag = "innerInterfaceFlag";

    public static final String info = "info";
    public static final String signature = "signature";
    public static final String packageName = "packageName";
    public static final String jarVersionCode = "jarVersionCode";

    public static final String title = "title";
    public static final String width = "width";
    public static final String height = "height";
    public static final String titleHeight = "titleHeight";
    public static final String row = "row";
    public static final String col = "col";
    public static final String outPaddingLeft = "outPaddingLeft";
    public static final String outPaddingTop = "outPaddingTop";
    public static final String outPaddingRight = "outPaddingRight";
    public static final String outPaddingBottom = "outPaddingBottom";
    public static final String innerPaddingLeft = "innerPaddingLeft";
    /**
     * The stored string is "innerPaadingTop", not the field name, so any key built from a literal
     * must copy that exact spelling or it will not match this constant.
     */
    public static final String innerPaddingTop = "innerPaadingTop";
    public static final String innerPaddingRight = "innerPaddingRight";
    public static final String innerPaddingBottom = "innerPaddingBottom";
    public static final String confirmBtnOutPaddingRight = "confirmBtnOutPaddingRight";
    public static final String confirmBtnWidth = "confirmBtnWidth";

    /**
     * In the numeric fields from here down, each name states its own value, for example value20 is
     * 20 and minusFour is -4; the names say nothing more than the number.
     */
    public static final int value20 = 20;
    public static final String okLabel = "OK";
    public static final String delLabel = "Del";
    public static final int zeroState = 0;
    public static final int oneState = 1;
    public static final int twoState = 2;
    public static final int threeState = 3;
    public static final String code01Alt = "01";
    public static final int zeroType = 0;
    public static final int oneType = 1;
    public static final int twoType = 2;
    public static final String jarSuffix = ".jar";
    /**
     * Three fields hold -1 (minusOneB, minusOneAlt and minusOne further down), and the negative
     * constants cover every value from -1 to -8.
     */
    public static final int minusOneB = -1;
    public static final int minusFour = -4;
    public static final int value19 = 19;
    public static final int value10 = 10;
    public static final int minusTwo = -2;
    /**
     * 1000 is held by three fields (code1000Ext, code1000Alt, code1000) and 1001 by two
     * (code1001Ext, code1001); together with code1002 to code1004 the run covers 1000 to 1004
     * without gaps.
     */
    public static final int code1001Ext = 1001;
    public static final int minusSeven = -7;
    public static final int minusOneAlt = -1;
    public static final int value14 = 14;
    public static final int value13 = 13;
    public static final String verifyMsg = "verifyMsg";
    public static final int minusFive = -5;
    public static final int code1000Ext = 1000;
    public static final int value8 = 8;
    public static final int minusThree = -3;
    public static final int code1002 = 1002;
    public static final int value9 = 9;
    public static final int value18 = 18;
    public static final String result = "result";
    public static final int value4 = 4;
    public static final int value15 = 15;
    public static final int value3 = 3;
    public static final int value16 = 16;
    public static final int minusEight = -8;
    public static final int oneValue = 1;
    public static final int zeroValue = 0;
    public static final String verifyStatus = "verifyStatus";
    public static final int value2 = 2;
    public static final int value5 = 5;
    public static final String phoneNumberAlt = "phoneNumber";
    public static final String hostHash = "hostHash";
    public static final int sixValue = 6;
    public static final int value12 = 12;
    public static final int code1003 = 1003;
    public static final int value7 = 7;
    public static final String errorCode = "errorCode";
    /**
     * interfaceIdAlt repeats the value of interfaceId, as resultAlt repeats result and
     * phoneNumberAlt repeats phoneNumber, so each pair names one key through two fields.
     */
    public static final String interfaceIdAlt = "interfaceId";
    public static final int value17 = 17;
    public static final int zeroIndex = 0;
    public static final String srcPackageName = "srcPackageName";
    public static final String resultAlt = "result";
    public static final int value111 = 111;
    public static final int code1004 = 1004;
    public static final String hostPackageName = "hostPackageName";
    public static final int minusSix = -6;
    public static final int code1000Alt = 1000;

    public static final String errorDesc = "errorDesc";
    public static final int value11 = 11;
    public static final String phoneNumber = "phoneNumber";

    /**
     * The only field that is not a compile-time constant: Charset.forName runs once during class
     * initialization. Charset names are matched case-insensitively, so "utf-8" resolves to UTF-8,
     * which every Java platform must support, and this call does not throw.
     */
    public static final Charset utf8Charset = Charset.forName("utf-8");

    /**
     * Private so that no other class can construct an instance; everything here is reached through
     * the class name.
     */
    private TsmConstants() {
    }
    /**
     * A second consecutive numeric run: 2000, 2001, 2002.
     */
    public static final int code2000 = 2000;
    public static final int code2001 = 2001;
    public static final int code2002 = 2002;
    public static final int minusOne = -1;
    public static final String vendorXiaomi = "Xiaomi";
    public static final String startActivityAction = "startActivity";
    public static final int oneFlag = 1;
    public static final String activityPath = "activityPath";
    public static final String activityPackageName = "activityPackageName";
    public static final String startActivityFlag = "startActivityFlag";
    /**
     * These version strings share the fixed NN.NN.NN width, as does version01040 further down, so
     * String.compareTo orders them the same way as their numbers; "01.00.19" sorts before
     * "01.00.31" because '1' precedes '3' at the first differing character.
     */
    public static final String version01002 = "01.00.02";
    public static final String version01019 = "01.00.19";
    public static final String version01031 = "01.00.31";
    public static final String version01038 = "01.00.38";
    public static final String walletPhoneNo = "walletPhoneNo";
    public static final String simNum = "simNum";
    public static final String simNo = "simNo";
    public static final String simNo2 = "simNo2";
    public static final String rootFlag = "rootFlag";
    public static final String sessionId = "sessionId";
    public static final String scene = "scene";
    public static final String userRealName = "userRealName";
    public static final String userIdCard = "userIDCard";
    public static final String actionType = "actionType";
    /**
     * flagZero and flagZeroAlt both hold "0", and flagOne and flagOneAlt both hold "1"; they are
     * Strings, so equals against an Integer 0 or 1 returns false.
     */
    public static final String flagZero = "0";
    public static final String flagOne = "1";
    public static final String flagOneAlt = "1";
    public static final String flagZeroAlt = "0";

    /**
     * Like zeroState to threeState and zeroType to twoType above, these are consecutive ints
     * starting at 0, here 0, 1 and 2.
     */
    public static final int zeroAction = 0;
    public static final int oneAction = 1;
    public static final int twoAction = 2;

    /**
     * The prefix already ends in an underscore, so plain concatenation gives a key such as
     * "passwordKeyBoard_" + "1" = "passwordKeyBoard_1" with no separator to add.
     */
    public static final String passwordKeyBoardPrefix = "passwordKeyBoard_";
    public static final int code1000 = 1000;
    public static final int code1001 = 1001;
    public static final int value245 = 245;
    public static final int threeCount = 3;
    public static final int twelveCount = 12;
    public static final int sixCount = 6;
    public static final int threeCount2 = 3;
    public static final int tenCount = 10;
    public static final String zeroString22 = "0000000000000000000000";

    public static final String miuiTsmPackage = "com.miui.tsmclient";

    public static final String rsaEncryptSeId = "rsaEncryptSeId";
    public static final String sm2EncryptSeId = "sm2EncryptSeId";
    public static final String version01040 = "01.00.40";

    /**
     * Written in hex: 0x2F is 47, which the field name restates in decimal.
     */
    public static final int value47 = 0x2F;

    /**
     * Each string in this block equals its field name exactly, including the capital C in
     * setupInComplete, so a match is case-sensitive.
     */
    public static final String accountNormal = "accountNormal";
    public static final String accountAbnormalNeedGuide = "accountAbnormalNeedGuide";
    public static final String accountAbnormalOtherReason = "accountAbnormalOtherReason";
    public static final String guideTypeNone = "guideTypeNone";
    public static final String guideTypeUnionPay = "guideTypeUnionPay";
    public static final String guideTypeVendorPay = "guideTypeVendorPay";
    public static final String nfcWithSE = "nfcWithSE";
    public static final String nfcWithoutSE = "nfcWithoutSE";
    public static final String noNfc = "noNfc";
    public static final String loggedIn = "loggedIn";
    public static final String notLoggedIn = "notLoggedIn";
    public static final String setupComplete = "setupComplete";
    public static final String setupInComplete = "setupInComplete";
    public static final String enabled = "enabled";
    public static final String disabled = "disabled";
    /**
     * oneMode and oneMode2 both hold 1, twoMode and twoMode2 both hold 2; with zeroMode, threeMode
     * and fourMode these fields cover 0 to 4.
     */
    public static final int oneMode = 1;
    public static final int twoMode = 2;
    public static final int zeroMode = 0;
    public static final int oneMode2 = 1;
    public static final int twoMode2 = 2;
    public static final int threeMode = 3;
    public static final int fourMode = 4;

    /**
     * The values are upper case, "CREDIT" and "DEBIT", so String.equals against "credit" or
     * "debit" returns false; equalsIgnoreCase would be needed for that.
     */
    public static final String creditType = "CREDIT";
    public static final String debitType = "DEBIT";

}
