/*
 * Lifecycle observer that, on ON_CREATE, hands the activity's OnBackInvokedDispatcher to an
 * OnBackPressedDispatcher. Callbacks registered with that dispatcher then also receive the system
 * back gesture.
 */
package obretor.core;

import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 页面创建时把系统的返回手势分发器交给返回键分发器 (Android 13 起).
 */
public final class ActivityDispatcherObserver implements LifecycleEventObserver {
    public final OnBackPressedDispatcher dispatcher;
    public final ComponentActivity activity;

    public ActivityDispatcherObserver(OnBackPressedDispatcher dispatcher, ComponentActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // getOnBackInvokedDispatcher exists only from API 33, so the version check must guard the
        // call. All other lifecycle events are ignored.
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
        }
    }
}
