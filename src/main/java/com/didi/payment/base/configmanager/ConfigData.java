/*
 * Holds one loaded configuration as a key paired with its raw byte payload. The no-argument
 * constructor leaves both fields null until the setters fill them.
 */
package com.didi.payment.base.configmanager;

public class ConfigData {
    private String key;
    private byte[] data;

    public ConfigData(String key, byte[] data) {
        this.key = key;
        this.data = data;
    }

    public ConfigData() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
