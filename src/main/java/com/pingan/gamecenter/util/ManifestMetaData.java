package com.pingan.gamecenter.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ManifestMetaData {

    /**
     * Returns the application's meta-data value of that name, or null when it has none.
     */
    public static String getString(Context context, String name) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString(name);
        } catch (PackageManager.NameNotFoundException exception) {
            return null;
        }
    }
}
