package com.pingan.gamecenter;

import com.pingan.game.deepseaglory.R;

/**
 * The resource ids of the game center's screens, handed on from the app's R.
 */
public class GameCenterR {

    public static class id {
        public static final int title = R.id.title;
        public static final int content = R.id.content;
    }

    public static class layout {
        public static final int activity_native_login = R.layout.activity_native_login;
    }
}
