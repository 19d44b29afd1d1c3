/*
 * Implements the builder interface with public boxed fields, which hold null until set, and a
 * flags int that defaults to zero. Instances come only from the static factories. create builds a
 * builder and resets it, while copyOf resets and returns the builder it is given instead of a new
 * object. Every setter stores its argument and returns this for chaining.
 */
package com.didi.sdk.business.core.broadorder.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 连单
 */

public class SerialOrderBuilder implements OrderBuilderApi {

    /**
     * SOURCE retention drops this annotation from class files, but its constants can still be read
     * as OrderStatusCode.STATE_* compile-time values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderStatusCode {
        int STATE_NONE              = 0;
        int STATE_PENDING           = 1;
        int STATE_RECEIVED          = 2;
        int STATE_WAITING           = 3;
        int STATE_ACTIVE            = 4;
        int STATE_STRIVING          = 5;
        int STATE_FAILED            = 6;
        int STATE_CANCELLED         = 7;
        int STATE_TIMEOUT           = 8;
        int STATE_FINISHED          = 9;
    }


    public Integer  version;
    public Integer  rank;
    public Integer  level;
    public Integer  mode;
    public int      flags;


    /**
     * Callers never see the version 3 set here, because create calls reset at once and reset sets
     * the version to 2.
     */
    private SerialOrderBuilder() {
        version = 3;
        flags   = 0;
    }


    public static OrderBuilderApi create() {
        return new SerialOrderBuilder().reset();
    }


    /**
     * 重置传入的Builder并将其返回
     */
    public static OrderBuilderApi copyOf(final OrderBuilderApi builder) {
        return builder.reset();
    }


    @Override
    public Integer getVersion() {
        return version;
    }

    @Override
    public OrderBuilderApi setVersion(final int version) {
        this.version = version;
        return this;
    }


    @Override
    public Integer getLevel() {
        return this.level;
    }

    @Override
    public OrderBuilderApi setMode(final int mode) {
        this.mode = mode;
        return this;
    }


    @Override
    public Integer getMode() {
        return this.mode;
    }


    @Override
    public OrderBuilderApi setRank(final int rank) {
        this.rank = rank;
        return this;
    }


    @Override
    public Integer getRank() {
        return this.rank;
    }


    @Override
    public OrderBuilderApi setFlags(final int flags) {
        this.flags = flags;
        return this;
    }


    @Override
    public Integer getFlags() {
        return this.flags;
    }


    @Override
    public OrderBuilderApi setLevel(final int level) {
        this.level = level;
        return this;
    }




    @Override
    public OrderBuilderApi reset() {
        // Mode, level and rank go back to null, so their getters return null until they are set
        // again; flags returns to 0.
        this.version = 2;
        this.mode   = null;
        this.level  = null;
        this.rank   = null;
        this.flags  = 0;
        return this;
    }

}
