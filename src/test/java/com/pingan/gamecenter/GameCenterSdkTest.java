/*
 * Checks two GameCenterSdk entry points: initWithChannel sets the login flag from whether a
 * channel is given, and sendBroadcastAction sends an intent with the game center action.
 */
package com.pingan.gamecenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.pingan.gamecenter.manager.LoginStatusManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameCenterSdkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private boolean loginEnabled() {
        // Reads the private static flag by reflection; the generic return unboxes to boolean.
        return ReflectionHelpers.getStaticField(LoginStatusManager.class, "loginEnabled");
    }

    @Test
    public void initWithChannelEnablesLoginOnlyForAChannel() {
        GameCenterSdk.initWithChannel(app, "channel");
        assertTrue(loginEnabled());
        // An empty channel must turn the flag back off after the first call set it.
        GameCenterSdk.initWithChannel(app, "");
        assertFalse(loginEnabled());
    }

    @Test
    public void sendBroadcastActionBroadcastsTheAction() {
        GameCenterSdk.sendBroadcastAction();
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(intent -> GameCenterConstants.BROADCAST_ACTION.equals(intent.getAction())));
    }
}
