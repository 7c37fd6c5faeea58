/*
 * Carries a single Activity from the constructor, with no getter.
 */
package com.pingan.app.nav;

import android.app.Activity;

public class ActivityMessage {
    private Activity activity;

    public ActivityMessage(Activity activity) {
        this.activity = activity;
    }
}
