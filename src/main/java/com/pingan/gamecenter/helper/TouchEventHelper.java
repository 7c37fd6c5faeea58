package com.pingan.gamecenter.helper;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * In a fullscreen window the soft keyboard does not resize the view, so this scrolls the view up
 * until the last touch y is above the visible frame's bottom, and back when the keyboard goes.
 */
public class TouchEventHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View view;
    private int touchY;

    public TouchEventHelper(View view) {
        this.view = view;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void updateTouchY(int touchY) {
        this.touchY = touchY;
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        view.scrollTo(0, Math.max(0, touchY - frame.bottom));
    }
}
