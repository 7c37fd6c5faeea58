/*
 * Checks the splash screen's two launch paths by faking the running task list: with two activities
 * in the task the splash finishes and starts nothing, and with one it starts MainActivity.
 */
package com.pingan.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;

import com.pingan.game.deepseaglory.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Fakes a single running task topped by MainActivity with the given activity count, through
     * the ActivityManager shadow.
     */
    private void runningTask(int numActivities) {
        Application app = RuntimeEnvironment.getApplication();
        RunningTaskInfo task = new RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        task.numActivities = numActivities;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    @Test
    public void relaunchFinishesTheSplashAndStartsNothing() {
        // A count of 2 stands for a task the app already has open; the splash must finish without
        // starting anything.
        runningTask(2);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashAloneInItsTaskGoesOnToMainActivity() {
        // Count 1 leaves the splash to start the next activity.
        runningTask(1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
