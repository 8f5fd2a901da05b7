/*
 * Reacts to the whole process coming to the foreground. When an activity is current and the
 * permission-dialog preference is set, it hands MessageTask(1) with 1000L to
 * ThreadUtils.executeOnBackground.
 */
package com.obretor;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.obretor.common.PreferenceUtil;
import com.obretor.conf.Key;

import obretor.core.MessageTask;
import obretor.core.AppUiUtil;
import obretor.core.ThreadUtils;
import obretor.core.StringDecoder;

public class AppLifecycleObserver implements DefaultLifecycleObserver {

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        StringDecoder.decode("");
        if (AppUiUtil.currentActivity != null && PreferenceUtil.getBoolean(Key.key_app_permission_dialog)) {
            ThreadUtils.executeOnBackground(new MessageTask(1), 1000L);
        }
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        StringDecoder.decode("");
    }
}
