package com.pingan.gamecenter.bean;

import com.pingan.jkframe.api.ApiUrlProvider.ApiUrl;

/**
 * Keeps the game URL entry chosen at start-up for MainActivity.
 */
public class GameUrlHolder {
    private static ApiUrl api;

    public static void setApi(ApiUrl api) {
        GameUrlHolder.api = api;
    }

    public static ApiUrl getApi() {
        return api;
    }
}
