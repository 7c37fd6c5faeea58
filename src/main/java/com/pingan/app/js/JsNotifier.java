package com.pingan.app.js;

import android.util.Log;

import com.pingan.gamecenter.view.GameWebView;

/**
 * Sends download state to the page; the logged method names differ from the event names passed.
 */
public class JsNotifier {

    /**
     * The web view must not be null; it is used without a check.
     */
    public static void notifyDownloadSuccess(GameWebView webView) {
        String method = "downloadSuccess()";
        Log.d("NotifyJs", method);
        webView.callJs("DOWNLOAD_SUCCESS");
    }

    public static void notifyDownloadProgress(GameWebView webView, int progress) {
        String method = "GetDownLoadProgress()";
        Log.d("NotifyJs", method);
        // The progress is quoted so the script gets a string, e.g. 42 becomes '42'.
        webView.callJsWithParam("DOWNLOAD_GetDownLoadProgress", "'" + progress + "'");
    }

    public static void notifyDownloadFailed(GameWebView webView) {
        String method = "downloadFailed()";
        Log.d("NotifyJs", method);
        webView.callJs("DOWNLOAD_FAILED");
    }
}
