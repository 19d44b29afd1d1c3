/*
 * Declares a chainable builder whose setters return the builder and whose getters return boxed
 * Integer values, so a getter can yield null for a field that has not been set. It also shares
 * constants for build modes, levels and order change codes.
 */
package com.didi.sdk.business.core.broadorder.api.model;

/**
 * 构建多模式Order
 *
 */
public interface OrderBuilderApi {

    int MODE_DEFAULT        = 1;

    int MODE_NONE           = 0;
    int MODE_SINGLE         = 1;
    int MODE_SERIAL         = 2;
    int MODE_POOL           = 3;
    int MODE_GROUP          = 4;
    /**
     * This has the value 2, the same as MODE_SERIAL, and MODE_DEFAULT equals MODE_SINGLE, so these
     * pairs cannot be told apart by value.
     */
    int MODE_BROAD          = 2;

    int LEVEL_MAX           = 6;
    int LEVEL_ALERT         = 5;


    int CODE_ORDER_ADDED    = 1001;
    int CODE_ORDER_REMOVED  = 1002;
    int CODE_ORDER_UPDATED  = 1003;
    int CODE_ORDER_CHANGED  = 1004;

    OrderBuilderApi setVersion(int version);
    Integer getVersion();


    OrderBuilderApi setFlags(int flags);
    Integer getFlags();


    OrderBuilderApi setRank(int rank);
    /**
     * 获取排序值
     *
     * @return 排序值
     */
    Integer getRank();

    OrderBuilderApi setMode(int mode);
    /**
     * 获取构建模式
     *
     * @return 构建模式
     */
    Integer getMode();


    OrderBuilderApi setLevel(int level);
    Integer getLevel();


    /**
     * 将全部参数重置为默认值
     *
     * @return 重置完毕的Builder
     */
    OrderBuilderApi reset();


}
