package com.pingan.gamecenter.ui;

import com.pingan.game.deepseaglory.R;

/**
 * The resource ids of the login loading overlay, handed on from the app's R.
 */
public class LoginUiUtil {

    public static class id {
        public static final int loading_anim = R.id.loading_anim;
        public static final int loading_text = R.id.loading_text;
    }

    public static class layout {
        public static final int loading_layout = R.layout.loading_layout;
    }
}
