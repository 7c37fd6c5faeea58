package com.pingan.jkframe.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.pingan.jkframe.json.JsonFactory;
import com.pingan.jkframe.util.ErrorLogger;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Map;

/**
 * The API URL config: named entries read from the asset api_url.json.
 */
public class ApiUrlProvider {
    private static Map<String, ApiUrl> apiUrls;

    public static void init(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("api_url.json"), "UTF-8")) {
            apiUrls = new JsonFactory().createParser().fromJson(reader, new TypeToken<Map<String, ApiUrl>>() {
            }.getType());
        } catch (IOException exception) {
            ErrorLogger.log("loadApiUrlFailed", exception);
        }
    }

    /**
     * Returns the entry of that name, or null if the config lacks it.
     */
    public static ApiUrl get(String name) {
        return apiUrls.get(name);
    }

    public static class ApiUrl {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
