/*
 * Keeps the Application passed to init in a static field; null before init runs.
 */
package com.pingan.jkframe.init;

import android.app.Application;

public class AppInitializer {
    private static Application application;

    public static void init(Application application) {
        AppInitializer.application = application;
    }
}
