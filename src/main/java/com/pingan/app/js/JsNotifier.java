/*
 * Tells the page inside a GameWebView how a download went by calling named JavaScript entry
 * points, logging each call under the tag NotifyJs.
 */
package com.pingan.app.js;

import android.util.Log;

import com.pingan.gamecenter.view.GameWebView;

public class JsNotifier {

    public static void notifyDownloadSuccess(GameWebView webView) {
        Log.d("NotifyJs", "downloadSuccess()");
        webView.callJs("DOWNLOAD_SUCCESS");
    }

    public static void notifyDownloadProgress(GameWebView webView, int progress) {
        Log.d("NotifyJs", "GetDownLoadProgress()");
        // The progress is wrapped in single quotes, so 42 reaches the script as the string literal
        // '42' rather than a number.
        webView.callJsWithParam("DOWNLOAD_GetDownLoadProgress", "'" + progress + "'");
    }

    public static void notifyDownloadFailed(GameWebView webView) {
        Log.d("NotifyJs", "downloadFailed()");
        webView.callJs("DOWNLOAD_FAILED");
    }
}
