/*
 * Exposes a key and a value string; no code here assigns either one.
 */
package com.pingan.app.model;

public class KeyValuePair {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
