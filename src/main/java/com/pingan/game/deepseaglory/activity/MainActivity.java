/*
 * Posts the activity with its saved state on the event bus, then fills the window with a
 * GameWebView and loads the game URL into it.
 */
package com.pingan.game.deepseaglory.activity;

import android.app.Activity;
import android.os.Bundle;

import com.pingan.app.eventbus.EventBusHelper;
import com.pingan.app.nav.ActivityBundle;
import com.pingan.gamecenter.bean.GameUrlHolder;
import com.pingan.gamecenter.view.GameWebView;

/**
 * Shows the game page at the URL that start-up kept in GameUrlHolder.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.post(new ActivityBundle(this, savedInstanceState));
        GameWebView webView = new GameWebView(this);
        setContentView(webView);
        // getApi() returns null if setApi never ran, which makes this line throw.
        webView.loadUrl(GameUrlHolder.getApi().getUrl());
    }
}
