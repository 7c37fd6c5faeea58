package com.pingan.app.nav;

import android.app.Application;

/**
 * GloryApplication posts this from onCreate; AppTaskManager keeps the application it carries.
 */
public class ApplicationEvent {
    private Application application;

    public ApplicationEvent(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
