/*
 * Static holder for SDK-wide state. initWithChannel stores the context and channel, then loads
 * config, view, prefs, API URL and cache-directory helpers and the payment module. After that it
 * enables login only for a non-empty channel and marks the SDK initialized. The getters and
 * sendBroadcastAction read these statics, so init or initWithChannel must run first.
 */
package com.pingan.gamecenter;

import android.content.Context;
import android.content.Intent;

import com.alipay.android.app.a.a;
import com.pingan.gamecenter.manager.LoginStatusManager;
import com.pingan.gamecenter.util.SdkPrefsUtil;
import com.pingan.jkframe.api.ApiUrlProvider;
import com.pingan.jkframe.util.FileUtil;
import com.pingan.jkframe.util.StringUtil;
import com.pingan.jkframe.util.ViewUtil;

public class GameCenterSdk {
    private static Context appContext;
    private static String channel, userId;
    private static String appSecret;
    private static boolean initialized;
    
    public static void sendBroadcastAction(){
    	// Uses the context stored by initWithChannel, which is null before that call.
    	appContext.sendBroadcast(new Intent(GameCenterConstants.BROADCAST_ACTION));
    }

    /**
     * 初始化游戏中心SDK
     */
    public static void init(Context context) {
        // Passing a null channel leaves login disabled.
        initWithChannel(context, null);
    }

    /**
     * 同init，channel有值时启用登录
     */
    public static void initWithChannel(Context context, String channel) {
        GameCenterSdk.channel = channel;
        appContext = context;

        //初始化配置信息
        GameCenterConfig.loadConfig(context);
        ViewUtil.init(context);
        //加载pref
        SdkPrefsUtil.init(context);

        //加载应用链接
        ApiUrlProvider.init(context);
        //设置缓存文件夹
        FileUtil.setCacheDir(".jkg_cache/");

        //支付初始化
        a.a(context);
        // A null or empty channel turns login off; any other value turns it on.
        LoginStatusManager.setLoginEnabled(!StringUtil.isEmpty(channel));
        // Set last, so isInitialized becomes true only after every earlier step has returned
        // without throwing.
        initialized = true;
    }

    public static void setUserId(String userId) {
        GameCenterSdk.userId = userId;
    }

    public static Context getContext() {
        return appContext;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getAppSecret() {
        return appSecret;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
