/*
 * Names the integer constants one, two and three for shared use.
 */
package com.didichuxing.tracklib.config;

public interface Codes {
    int VALUE_TWO = 2;
    int VALUE_THREE = 3;
    int VALUE_ONE = 1;
}
