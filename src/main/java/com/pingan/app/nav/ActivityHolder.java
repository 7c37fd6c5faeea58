/*
 * Wraps one Activity set in the constructor, with no accessor.
 */
package com.pingan.app.nav;

import android.app.Activity;

public class ActivityHolder {
    private Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
