/*
 * Reads the application's manifest meta-data into a static Bundle when loadConfig runs.
 */
package com.pingan.gamecenter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.pingan.jkframe.util.ErrorLogger;

/**
 * The game center's configuration: the application's meta-data.
 */
public class GameCenterConfig {
    private static Bundle metaData;

    public static void loadConfig(Context context) {
        try {
            metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException exception) {
            // On failure metaData keeps its previous value, null if never loaded; the error only
            // reaches the log.
            ErrorLogger.log("loadConfigFailed", exception);
        }
    }
}
