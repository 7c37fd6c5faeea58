/*
 * Checks that JsNotifier turns each download notice into a call of a page function in a
 * GameWebView, read back from Robolectric's record of the last evaluated script.
 */
package com.pingan.app.js;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.pingan.gamecenter.view.GameWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsNotifierTest {

    @Test
    public void notificationsRunThePageFunctions() {
        GameWebView webView = new GameWebView(RuntimeEnvironment.getApplication());
        // The number is expected quoted, '42'; success and failure expect empty parentheses.
        JsNotifier.notifyDownloadProgress(webView, 42);
        assertEquals("DOWNLOAD_GetDownLoadProgress('42')", shadowOf(webView).getLastEvaluatedJavascript());
        JsNotifier.notifyDownloadSuccess(webView);
        assertEquals("DOWNLOAD_SUCCESS()", shadowOf(webView).getLastEvaluatedJavascript());
        JsNotifier.notifyDownloadFailed(webView);
        assertEquals("DOWNLOAD_FAILED()", shadowOf(webView).getLastEvaluatedJavascript());
    }
}
