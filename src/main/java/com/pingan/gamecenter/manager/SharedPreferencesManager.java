package com.pingan.gamecenter.manager;

import android.content.Context;

import com.pingan.gamecenter.GameCenterSdk;
import com.pingan.jkframe.json.JsonFactory;

/**
 * Stores objects as JSON in the game center's SharedPreferences, each under its key's name.
 */
public enum SharedPreferencesManager {
    INSTANCE;

    private static final String PREFS_NAME = "game_center";

    public enum SharedPreferencesObject {
        WHITE_LIST
    }

    public void saveObject(SharedPreferencesObject key, Object object) {
        GameCenterSdk.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(key.name(), new JsonFactory().createParser().toJson(object)).apply();
    }
}
