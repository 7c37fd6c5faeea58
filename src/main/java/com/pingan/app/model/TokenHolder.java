/*
 * Exposes one token string; no code here ever assigns it.
 */
package com.pingan.app.model;

public class TokenHolder {

    private String token;

    public String getToken() {
        return token;
    }
}
