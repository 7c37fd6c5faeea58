/*
 * Writes an error message and its throwable to Logcat under tag ErrorLogger.
 */
package com.pingan.jkframe.util;

import android.util.Log;

public class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    public static void log(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
