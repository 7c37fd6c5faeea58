/*
 * Holds one Activity, assigned once, with no way to read it.
 */
package com.pingan.app.nav;

import android.app.Activity;

public class ActivityNotice {
    private Activity activity;

    public ActivityNotice(Activity activity) {
        this.activity = activity;
    }
}
