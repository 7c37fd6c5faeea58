// Stand-in for the iFlytek speech SDK's SpeechUtility, which no registry serves: it keeps the
// parameters that it is created with and does no speech work.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private final Context context;
    private final String params;

    private SpeechUtility(Context context, String params) {
        this.context = context;
        this.params = params;
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility(context, params);
    }
}
