/*
 * Maps the numeric type codes below to map z-index values, each computed as an offset from a base
 * of 30, so raising DEFAULT_ZINDEX lifts every mapped level together. Callers pass one of the
 * ZINDEX_TYPE constants to getZIndexForType; the default and maximum levels come from their own
 * getters.
 */
package com.didi.sdk.map.common.base.poi;

public class PoiZIndexConfig {

    public static final int ZINDEX_TYPE_1 = 1;

    public static final int ZINDEX_TYPE_2 = 2;

    public static final int ZINDEX_TYPE_3 = 3;

    public static final int ZINDEX_TYPE_4 = 4;

    public static final int ZINDEX_TYPE_5 = 5;

    public static final int ZINDEX_TYPE_6 = 6;

    public static final int ZINDEX_TYPE_7 = 7;

    public static final int ZINDEX_TYPE_8 = 8;

    public static final int ZINDEX_TYPE_9 = 9;

    public static final int ZINDEX_TYPE_10 = 10;

    public static final int ZINDEX_TYPE_15 = 15;

    public static final int ZINDEX_TYPE_16 = 16;


    /**
     * Example: type 1 gives 30+55=85, and types 4 and 5 both give 95. Any code not listed,
     * including 11 to 14, returns 0, which lies below the default level of 30.
     */
    public static int getZIndexForType(int type) {
        switch (type) {
            case ZINDEX_TYPE_1:
                return ZINDEX_85;
            case ZINDEX_TYPE_2:
                return ZINDEX_90;
            case ZINDEX_TYPE_3:
                return ZINDEX_100;
            case ZINDEX_TYPE_4:
            case ZINDEX_TYPE_5:
                return ZINDEX_SEARCH_POI;
            case ZINDEX_TYPE_6:
                return ZINDEX_75;
            case ZINDEX_TYPE_7:
                return ZINDEX_70;
            case ZINDEX_TYPE_8:
                return ZINDEX_65;
            case ZINDEX_TYPE_9:
                return ZINDEX_73;
            case ZINDEX_TYPE_10:
                return ZINDEX_74;
            case ZINDEX_TYPE_15:
                return ZINDEX_60;
            case ZINDEX_TYPE_16:
                return ZINDEX_68;
            default:
                return 0;
        }
    }


    public static int getDefaultZIndex() {
        return DEFAULT_ZINDEX;
    }

    public static int getMaxZIndex() {
        return MAX_ZINDEX;
    }

    /**
     * These may be declared after the methods that read them because static final primitives with
     * constant initialisers are inlined. The highest mapped value is 100, so no type reaches
     * MAX_ZINDEX.
     */
    private static final int DEFAULT_ZINDEX = 30;
    private static final int MAX_ZINDEX = 120;

    private static final int ZINDEX_65 = DEFAULT_ZINDEX + 35;
    private static final int ZINDEX_60 = DEFAULT_ZINDEX + 30;
    private static final int ZINDEX_68 = DEFAULT_ZINDEX + 38;

    private static final int ZINDEX_75 = DEFAULT_ZINDEX + 45;
    private static final int ZINDEX_70 = DEFAULT_ZINDEX + 40;
    private static final int ZINDEX_85 = DEFAULT_ZINDEX + 55;
    private static final int ZINDEX_90 = DEFAULT_ZINDEX + 60;
    private static final int ZINDEX_100 = DEFAULT_ZINDEX + 70;

    private static final int ZINDEX_SEARCH_POI = DEFAULT_ZINDEX + 65;

    private static final int ZINDEX_73 = DEFAULT_ZINDEX + 43;

    private static final int ZINDEX_74 = DEFAULT_ZINDEX + 44;

    private static final int ZINDEX_95 = DEFAULT_ZINDEX + 65;


}
