/*
 * Tracks the foreground activity in the shared static AppUiUtil.currentActivity. It sets the value
 * when an activity resumes and clears it when that activity pauses. All other lifecycle events are
 * ignored, and the type field is stored but never read here.
 */
package obretor.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 记下当前在前台的页面 (AppUiUtil.currentActivity).
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final int type;

    public ActivityCallbacks(int type) {
        this.type = type;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppUiUtil.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears the value only if the pausing activity is still the one recorded. A pause that
        // arrives after another activity has already resumed therefore does not wipe the newer
        // reference.
        if (AppUiUtil.currentActivity == activity) {
            AppUiUtil.currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
