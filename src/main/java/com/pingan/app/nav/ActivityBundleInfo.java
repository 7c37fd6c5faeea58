/*
 * Pairs an Activity with a Bundle from the constructor; only the Activity can be read back,
 * because the Bundle has no getter.
 */
package com.pingan.app.nav;

import android.app.Activity;
import android.os.Bundle;

public class ActivityBundleInfo {
    private Activity activity;
    private Bundle bundle;

    public ActivityBundleInfo(Activity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    public Activity getActivity() {
        return activity;
    }
}
