/*
 * Base class for the app's pages. It adds a liveness check that asynchronous callbacks can call
 * before touching views, and a login gate that opens the login page. It also wraps the back-press
 * dispatcher and result-launcher registration.
 */
package com.obretor;

import android.content.Intent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import com.obretor.activity.entrance.LoginActivity;
import com.obretor.common.UserUtil;

/**
 * 所有页面的基类.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 页面还在 (没有结束, 没有销毁): 异步回调更新界面前先问它.
     */
    public boolean isAlive() {
        // True only while the activity is neither finishing nor destroyed. A callback that arrives
        // after finish() gets false here even though the object still exists.
        return !isFinishing() && !isDestroyed();
    }

    public boolean isActive() {
        // Gives the same answer as isAlive, and so do isActivityReady and isUiReady below.
        return isAlive();
    }

    public boolean isActivityReady() {
        return isAlive();
    }

    public boolean isUiReady() {
        return isAlive();
    }

    /**
     * 未登录时转到登录页并返回 false.
     */
    public boolean checkLogin() {
        // Returns true with no side effect when logged in. Otherwise it starts LoginActivity on
        // top of this page and returns false, so callers should stop their action on false.
        if (UserUtil.getIsLogin()) {
            return true;
        }
        startActivity(new Intent(this, LoginActivity.class));
        return false;
    }

    public OnBackPressedDispatcher getDispatcher() {
        return getOnBackPressedDispatcher();
    }

    public <I, O> ActivityResultLauncher<I> createLauncher(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // Must be called before the activity reaches STARTED (in onCreate or a field initializer),
        // because registerForActivityResult throws after that.
        return registerForActivityResult(contract, callback);
    }
}
