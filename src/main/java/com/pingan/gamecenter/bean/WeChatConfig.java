/*
 * Keeps the app key given to setAppKey in a static field.
 */
package com.pingan.gamecenter.bean;

public class WeChatConfig {
    private static String appKey;

    public static void setAppKey(String appKey) {
        WeChatConfig.appKey = appKey;
    }
}
