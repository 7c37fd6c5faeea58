/*
 * Offers one shared MATCH_PARENT layout params object and keeps the context passed to init in a
 * static field.
 */
package com.pingan.jkframe.util;

import android.content.Context;
import android.view.ViewGroup;

public class ViewUtil {
    public static final ViewGroup.LayoutParams MATCH_PARENT_PARAMS = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private static Context context;

    public static void init(Context context) {
        ViewUtil.context = context;
    }
}
