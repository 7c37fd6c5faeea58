/*
 * Keeps the private sdk_prefs SharedPreferences in a static field, null until init runs.
 */
package com.pingan.gamecenter.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SdkPrefsUtil {
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("sdk_prefs", Context.MODE_PRIVATE);
    }
}
