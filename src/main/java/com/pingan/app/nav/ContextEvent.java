package com.pingan.app.nav;

import android.content.Context;

/**
 * GloryApplication posts this from attachBaseContext with the base context.
 */
public class ContextEvent {
    private Context context;

    public ContextEvent(Context context) {
        this.context = context;
    }
}
