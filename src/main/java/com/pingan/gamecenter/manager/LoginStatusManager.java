/*
 * Keeps the login-enabled flag in a static field, false until set.
 */
package com.pingan.gamecenter.manager;

public class LoginStatusManager {
    private static boolean loginEnabled;

    public static void setLoginEnabled(boolean loginEnabled) {
        LoginStatusManager.loginEnabled = loginEnabled;
    }
}
