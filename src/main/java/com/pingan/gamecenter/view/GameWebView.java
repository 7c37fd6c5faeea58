package com.pingan.gamecenter.view;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web view of the game page, with JavaScript on so the app can call the page's functions.
 */
public class GameWebView extends WebView {

    public GameWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Runs name() in the page.
     */
    public void callJs(String name) {
        callJsWithParam(name, "");
    }

    /**
     * Runs name(param) in the page; the parameter goes in as given.
     */
    public void callJsWithParam(String name, String param) {
        evaluateJavascript(name + "(" + param + ")", null);
    }
}
