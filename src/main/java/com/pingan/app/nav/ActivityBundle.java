/*
 * Pairs an Activity with a Bundle, both set once in the constructor and never read back.
 */
package com.pingan.app.nav;

import android.app.Activity;
import android.os.Bundle;

public class ActivityBundle {
    private Activity activity;
    private Bundle bundle;

    public ActivityBundle(Activity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }
}
