// Stand-in for the unserved MVVMHabit library (me.goldze.mvvmhabit), written from the app's calls.
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (BaseActivity adds and removes itself) so that the app can finish
 * one screen class, all screens, or leave the app.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    /** Oldest first. Guarded by itself: finishAllActivity is also called from OkHttp threads. */
    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        synchronized (activities) {
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
        }
    }

    /** Finishes every open activity of exactly this class. */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : snapshot()) {
            if (activity.getClass().equals(cls)) {
                finishAndForget(activity);
            }
        }
    }

    /** Finishes every open activity, newest first. */
    public void finishAllActivity() {
        List<Activity> open = snapshot();
        for (int i = open.size() - 1; i >= 0; i--) {
            finishAndForget(open.get(i));
        }
    }

    /** Leaves the app by closing all of its screens; the process itself is left to the system. */
    public void AppExit() {
        finishAllActivity();
    }

    private List<Activity> snapshot() {
        synchronized (activities) {
            return new ArrayList<>(activities);
        }
    }

    private void finishAndForget(Activity activity) {
        removeActivity(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
