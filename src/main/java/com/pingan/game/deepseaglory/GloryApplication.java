/*
 * Sets up process-wide services when the app starts. attachBaseContext stores the singleton,
 * registers AppTaskManager on the shared bus and posts a ContextEvent before MultiDex is
 * installed. onCreate posts an ApplicationEvent and a sticky ClassNameEvent, then configures crash
 * reporting based on the current process name. It then initialises the frameworks and services
 * from manifest metadata. Last, it fetches a white list over HTTP that is parsed and saved to
 * shared preferences when the response arrives.
 */
package com.pingan.game.deepseaglory;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.iflytek.cloud.SpeechUtility;
import com.pingan.app.eventbus.EventBusHelper;
import com.pingan.app.nav.ApplicationEvent;
import com.pingan.app.nav.ClassNameEvent;
import com.pingan.app.nav.ContextEvent;
import com.pingan.game.deepseaglory.activity.MainActivity;
import com.pingan.gamecenter.AppTaskManager;
import com.pingan.gamecenter.GameCenterSdk;
import com.pingan.gamecenter.bean.GameUrlHolder;
import com.pingan.gamecenter.bean.WeChatConfig;
import com.pingan.gamecenter.data.WhiteList;
import com.pingan.gamecenter.manager.SharedPreferencesManager;
import com.pingan.gamecenter.util.ManifestMetaData;
import com.pingan.jkframe.api.ApiUrlProvider;
import com.pingan.jkframe.init.AppInitializer;
import com.pingan.jkframe.json.JsonFactory;
import com.pingan.jkframe.util.ErrorLogger;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class GloryApplication extends MultiDexApplication {

    /**
     * Static reference to the running application, assigned in attachBaseContext, which runs
     * before onCreate.
     */
    private static GloryApplication instance;

    /**
     * Created in onCreate; requestWhiteList builds its own separate queue rather than using this
     * one.
     */
    private RequestQueue requestQueue;


    private static String readProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // cmdline is NUL-terminated, and trim strips characters up to U+0020, so "pkg\0"
                // becomes "pkg"; a null or empty line is returned unchanged.
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Reached only after an exception was caught and printed; the caller treats null as "name
        // unknown".
        return null;
    }

    private static void requestWhiteList(Context context) {
        // The millisecond timestamp makes every request URL different, so an HTTP cache cannot
        // answer with an older copy.
        String url = ApiUrlProvider.get("WhiteList").getUrl() + "?v=" + System.currentTimeMillis();
        // Each call creates a new RequestQueue; on failure the error is only logged, and the
        // previously saved list is left untouched.
        Volley.newRequestQueue(context).add(new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                saveWhiteList(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ErrorLogger.log("getWhiteListFailed", error);
            }
        }));
    }

    private static void saveWhiteList(final String response) {
        // Parses the JSON body into a WhiteList and stores it under WHITE_LIST, replacing whatever
        // was saved before.
        WhiteList whiteList = new JsonFactory().createParser().fromJson(response, WhiteList.class);
        SharedPreferencesManager.INSTANCE.saveObject(SharedPreferencesManager.SharedPreferencesObject.WHITE_LIST, whiteList);
    }

    public void setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        // Registration comes before the post because EventBus delivers a non-sticky event only to
        // subscribers registered at posting time.
        EventBusHelper.registerSafely(AppTaskManager.getInstance());
        EventBusHelper.post(new ContextEvent(base));

        // The bus calls above run before secondary dex files are installed, so the classes they
        // use must load from the primary dex.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        EventBusHelper.post(new ApplicationEvent(this));
        // Posted as sticky, so a subscriber that registers later still receives MainActivity's
        // name from the retained event.
        EventBusHelper.postSticky(new ClassNameEvent(MainActivity.class.getName()));

        // 腾讯Bug监控SDK
        String curProcessName = readProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // Uploads are enabled when the process name is unreadable or equals the package name; a
        // secondary process such as "pkg:remote" gets false.
        strategy.setUploadProcess(curProcessName == null || curProcessName.equals(getPackageName()));
        strategy.setAppChannel(ManifestMetaData.getString(this, "TD_CHANNEL_ID"));
        CrashReport.initCrashReport(getApplicationContext(), ManifestMetaData.getString(this, "BUGLY_ID"), true, strategy);

        AppInitializer.init(this);

        //GameCenter
        GameCenterSdk.init(this);
        GameCenterSdk.setUserId(ManifestMetaData.getString(this, "TD_CHANNEL_ID"));

        // onCreate runs once per process, so this queue is created once.
        setRequestQueue(Volley.newRequestQueue(this));

        // 语音评测
        // 设置你申请的应用appid
        SpeechUtility.createUtility(this, "appid=" + ManifestMetaData.getString(this, "MSC_APP_ID"));

        // 必须放在requestWhiteList之前
        GameUrlHolder.setApi(ApiUrlProvider.get(ManifestMetaData.getString(this, "GAME_URL")));
        WeChatConfig.setAppKey(ManifestMetaData.getString(this, "WX_KEY"));

        // Runs last, after the game URL API and WeChat key are set. The response arrives
        // asynchronously, so onCreate returns before the list is saved.
        requestWhiteList(this);

    }

}
