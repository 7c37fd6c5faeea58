/*
 * Stores one Activity from the constructor, with no getter.
 */
package com.pingan.app.nav;

import android.app.Activity;

public class ActivityWrapper {
    private Activity activity;

    public ActivityWrapper(Activity activity) {
        this.activity = activity;
    }
}
