/*
 * Holds an Activity and a name, both set in the constructor; neither has a getter.
 */
package com.pingan.app.model;

import android.app.Activity;

public class ActivityRequest {
    private Activity activity;
    private String name;

    public ActivityRequest(Activity activity, String name) {
        this.activity = activity;
        this.name = name;
    }
}
