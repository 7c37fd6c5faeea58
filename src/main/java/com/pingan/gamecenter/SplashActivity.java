package com.pingan.gamecenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pingan.app.eventbus.EventBusHelper;
import com.pingan.app.nav.ActivityBundleInfo;
import com.pingan.app.nav.ClassNameEvent;

import org.greenrobot.eventbus.Subscribe;

/**
 * The launcher screen: on a relaunch AppTaskManager brings the running task forward and finishes
 * it; otherwise it starts the activity named by the sticky ClassNameEvent.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.post(new ActivityBundleInfo(this, savedInstanceState));
        if (!isFinishing()) {
            EventBusHelper.registerSafely(this);
        }
    }

    @Subscribe(sticky = true)
    public void startMainActivity(ClassNameEvent event) {
        startActivity(new Intent().setClassName(this, event.getClassName()));
        finish();
        EventBusHelper.unregisterSafely(this);
    }
}
