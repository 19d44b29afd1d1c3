/*
 * Numeric constants for bit widths, byte sizes, angles, time spans and hex radix; as interface
 * fields they are implicitly public static final.
 */
package com.didi.sdk.tools.constants;

public interface CommonConstants {
    int BITS_PER_BYTE = 8;
    int BITS_PER_INT = 32;
    int BITS_PER_RGB = 24;
    long BYTES_PER_GIGABYTE = 1073741824;
    int BYTES_PER_KILOBYTE = 1024;
    int BYTES_PER_MEGABYTE = 1048576;
    /**
     * Needs the L suffix because 2^40 is outside the int range, while the gigabyte value, 2^30,
     * still fits an int literal.
     */
    long BYTES_PER_TERABYTE = 1099511627776L;
    int FULL_CIRCLE_DEGREES = 360;
    int HALF_CIRCLE_DEGREES = 180;
    int HOURS_PER_DAY = 24;
    int MILLI_FACTOR = 1000;
    int MINUTES_PER_HOUR = 60;
    long MILLIS_PER_DAY = 86400000;
    long MILLIS_PER_HOUR = 3600000;
    long MILLIS_PER_MINUTE = 60000;
    long MILLIS_PER_SECOND = 1000;
    int RADIX_HEX = 16;
    int RIGHT_ANGLE_DEGREES = 90;
    int SECONDS_PER_MINUTE = 60;
    int THOUSAND = 1000;
    int THREE_QUARTER_CIRCLE_DEGREES = 270;
}
