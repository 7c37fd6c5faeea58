/*
 * Groups an Activity with the request code, result code and Intent that Activity.onActivityResult
 * receives; all four are set once and have no getters.
 */
package com.pingan.app.nav;

import android.app.Activity;
import android.content.Intent;

public class IntentLaunchInfo {
    private Activity activity;
    private int requestCode;
    private int resultCode;
    private Intent intent;

    public IntentLaunchInfo(Activity activity, int requestCode, int resultCode, Intent intent) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }
}
