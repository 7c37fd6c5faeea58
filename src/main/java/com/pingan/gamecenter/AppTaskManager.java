/*
 * A singleton that reacts to event-bus callbacks. applicationCreate stores the Application. When
 * the splash page is created, the manager looks through the running tasks for one whose top
 * activity belongs to this app's package and moves that task to the front. If the task already
 * holds more than one activity, the splash page is finished. applicationCreate must arrive before
 * splashActivityCreate, because bringAppToFront reads the stored application.
 */
package com.pingan.gamecenter;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import com.pingan.app.nav.ActivityBundle;
import com.pingan.app.nav.ActivityBundleInfo;
import com.pingan.app.nav.ApplicationEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AppTaskManager {
    /**
     * Created eagerly when the class loads, so getInstance returns this same object on every call.
     */
    private static AppTaskManager instance = new AppTaskManager();
    /**
     * Set only by applicationCreate and null until that event arrives.
     */
    private Application application;

    private AppTaskManager() {
    }

    /**
     * 根据程序包名找到对应RunningTaskInfo
     */
    private RunningTaskInfo findTaskByPackage(ActivityManager activityManager, String packageName) {
        if (TextUtils.isEmpty(packageName))
            return null;

        List<RunningTaskInfo> runningTaskInfoList = getRunningTasks(activityManager);

        for (RunningTaskInfo runningTaskInfo : runningTaskInfoList) {
            ComponentName cn = runningTaskInfo.topActivity;
            // Only the task's top activity is compared. A task whose top activity comes from
            // another package is skipped, and the first match in list order is returned.
            if (cn.getPackageName().equals(packageName))
                return runningTaskInfo;
        }
        return null;
    }

    /**
     * 获取单例
     */
    public static AppTaskManager getInstance() {
        return instance;
    }

    /**
     * 获取所有正在运行的任务的信息
     */
    private List<RunningTaskInfo> getRunningTasks(ActivityManager activityManager) {
        // Integer.MAX_VALUE puts no cap on how many tasks are requested.
        return activityManager.getRunningTasks(Integer.MAX_VALUE);
    }

    /**
     * 把任务调到前台
     */
    private void bringTaskToFront(ActivityManager activityManager, RunningTaskInfo taskInfo) {
        // MOVE_TASK_WITH_HOME places the home screen behind the moved task, so backing out of it
        // returns to home.
        activityManager.moveTaskToFront(taskInfo.id, ActivityManager.MOVE_TASK_WITH_HOME);
    }

    /**
     * 把本应用的任务调到前台，任务中的页面数量大于1时返回true
     */
    private boolean bringAppToFront() {
        ActivityManager activityManager = (ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE);

        RunningTaskInfo taskInfo = findTaskByPackage(activityManager, getApplication().getPackageName());

        if (taskInfo != null && activityManager != null) {

            bringTaskToFront(activityManager, taskInfo);
            // More than one activity means the splash page plus at least one other page. For
            // example, 3 activities gives true and the splash closes, while 1 gives false and it
            // stays.
            return taskInfo.numActivities > 1;

        }
        return false;
    }

    @Subscribe
    public void mainActivityCreate(ActivityBundle activityBundle) {
    }

    /**
     * 启动页创建时，将应用任务调到前台；
     * 任务中已有其他页面时关闭该启动页
     */
    @Subscribe
    public void splashActivityCreate(ActivityBundleInfo activityInfo) {
        if (bringAppToFront()) {
            activityInfo.getActivity().finish();
        }
    }

    /**
     * 应用创建
     */
    @Subscribe
    public void applicationCreate(ApplicationEvent applicationEvent) {
        this.application = applicationEvent.getApplication();
    }

    /**
     * 获取app实例
     */
    public Application getApplication() {
        return application;
    }
}
