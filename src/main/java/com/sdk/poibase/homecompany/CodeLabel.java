/*
 * Holds an integer code with its text label, defaulting to 0 and an empty string.
 */
package com.sdk.poibase.homecompany;

public class CodeLabel {
    public int code = 0;
    public String label = "";

    public CodeLabel() {
    }

    public CodeLabel(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
