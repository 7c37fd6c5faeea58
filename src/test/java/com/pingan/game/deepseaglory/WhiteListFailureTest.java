/*
 * Checks that a failed white-list request is logged as getWhiteListFailed under tag ErrorLogger
 * and leaves the stored white list as it was.
 */
package com.pingan.game.deepseaglory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * No white-list server answers here.
 */
@RunWith(RobolectricTestRunner.class)
public class WhiteListFailureTest {

    @Test
    public void failedRequestKeepsTheStoredWhiteList() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("game_center", Context.MODE_PRIVATE);
        // commit stores the value synchronously, so it is in place before the polling starts.
        prefs.edit().putString("WHITE_LIST", "{\"list\":[\"kept\"]}").commit();
        boolean failed = false;
        // Polls up to 100 times, 50 ms apart, idling the main looper, until the error log entry
        // appears.
        for (int i = 0; i < 100 && !failed; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            failed = ShadowLog.getLogsForTag("ErrorLogger").stream().anyMatch(item -> item.msg.equals("getWhiteListFailed"));
        }
        assertTrue(failed);
        // The seeded JSON must survive unchanged.
        assertEquals("{\"list\":[\"kept\"]}", prefs.getString("WHITE_LIST", null));
    }
}
