/*
 * Runs start-up once against a local HTTP server on port 8765 serving stubs/white_list.json, waits
 * for the white list to be saved, checks the state start-up leaves, then follows the launcher
 * activity's started intent into MainActivity and checks the URL its web view loads.
 */
package com.pingan.game.deepseaglory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pingan.game.deepseaglory.activity.MainActivity;
import com.pingan.gamecenter.AppTaskManager;
import com.pingan.gamecenter.GameCenterSdk;
import com.pingan.gamecenter.manager.LoginStatusManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;

import server.WhiteListServer;

/**
 * Starts the app as the launcher does, with the white-list stand-in up.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static HttpServer server;

    @BeforeClass
    public static void startWhiteListServer() throws Exception {
        // Runs before the test's application is created, so the server already listens when
        // start-up runs.
        server = WhiteListServer.start(8765);
    }

    @AfterClass
    public static void stopWhiteListServer() {
        // Delay 0 stops the server at once without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void launchStartsTheGameAndSavesTheWhiteList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("game_center", Context.MODE_PRIVATE);
        // Polls up to 100 times, 50 ms apart, about 5 s in all, idling the main looper each round
        // so work posted to it runs before the next check.
        for (int i = 0; i < 100 && !prefs.contains("WHITE_LIST"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String served = new String(Files.readAllBytes(Paths.get("stubs/white_list.json")), "UTF-8");
        // Gson writes compact JSON, so the served file is compared with its spaces and surrounding
        // blank lines removed.
        assertEquals(served.replace(" ", "").trim(), prefs.getString("WHITE_LIST", null));
        assertSame(app, AppTaskManager.getInstance().getApplication());
        assertTrue(GameCenterSdk.isInitialized());
        // loginEnabled is private, so reflection reads it; false is expected for this start-up.
        assertFalse((Boolean) ReflectionHelpers.getStaticField(LoginStatusManager.class, "loginEnabled"));
        assertEquals("local-channel", GameCenterSdk.getUserId());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        // The content frame's first child is the view MainActivity set, the GameWebView.
        WebView webView = (WebView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://localhost:8765/game/index.html", shadowOf(webView).getLastLoadedUrl());
    }
}
