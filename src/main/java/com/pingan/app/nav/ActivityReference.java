/*
 * Keeps one Activity given at construction; nothing exposes it.
 */
package com.pingan.app.nav;

import android.app.Activity;

public class ActivityReference {
    private Activity activity;

    public ActivityReference(Activity activity) {
        this.activity = activity;
    }
}
