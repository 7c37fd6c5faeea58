/*
 * Wraps a single Activity set at construction, with no accessor.
 */
package com.pingan.app.nav;

import android.app.Activity;

public class ActivitySignal {
    private Activity activity;

    public ActivitySignal(Activity activity) {
        this.activity = activity;
    }
}
