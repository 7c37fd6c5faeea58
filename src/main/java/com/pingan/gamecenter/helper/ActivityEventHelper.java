/*
 * Hides the soft keyboard for a window, or when a touch falls outside the focused EditText.
 */
package com.pingan.gamecenter.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ActivityEventHelper {

    public static void hideSoftInput(Activity activity, IBinder windowToken) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(windowToken, 0);
    }

    /**
     * A touch outside the focused text field hides the soft keyboard.
     */
    public static void dispatchTouch(Activity activity, MotionEvent event) {
        // No focus, or focus on a view that is not an EditText, leaves the keyboard as it is.
        View focus = activity.getCurrentFocus();
        if (focus instanceof EditText) {
            Rect rect = new Rect();
            focus.getGlobalVisibleRect(rect);
            // The rect holds the field's visible part; a touch at its centre keeps the keyboard,
            // and a touch 20 px past its bottom-right corner hides it.
            if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                hideSoftInput(activity, focus.getWindowToken());
            }
        }
    }
}
