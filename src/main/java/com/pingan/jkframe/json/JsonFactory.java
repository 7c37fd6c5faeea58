/*
 * Hands out a new default Gson parser on each createParser call.
 */
package com.pingan.jkframe.json;

import com.google.gson.Gson;

public class JsonFactory {

    public Gson createParser() {
        return new Gson();
    }
}
