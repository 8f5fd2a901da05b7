/*
 * Sets up the invite scan screen. The window draws behind transparent system bars, and the toolbar
 * is shifted below the status bar. Toolbar navigation and back presses get their handlers. One GET
 * is then sent, and an InviteScanClickListener holding this activity receives the response.
 * inviteCode starts null, and onCreate does not set it.
 */
package com.obretor.activity.user.invite;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.core.view.WindowCompat;

import com.obretor.BaseActivity;
import com.obretor.common.HttpUtil;
import com.obretor.databinding.ActivityUserInviteScanBinding;

import obretor.core.AppUiUtil;
import obretor.core.InsetsControllerHelper;
import obretor.core.InviteScanClickListener;
import obretor.core.PageCloser;
import obretor.core.StringDecoder;

public class InviteScanActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public ActivityUserInviteScanBinding binding;
    public String inviteCode = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        Window window = getWindow();
        // API 30 and later use the insets controller, while earlier versions use the deprecated
        // layout flags for the same edge-to-edge result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
            InsetsControllerHelper.configure(window.getInsetsController());
        } else {
            //noinspection deprecation
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);


        binding = ActivityUserInviteScanBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        // Because the window draws under the status bar, the toolbar would be covered without this
        // top margin.
        int statusBarHeight = AppUiUtil.getStatusBarHeight(this);
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) binding.toolbar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        binding.toolbar.setLayoutParams(layoutParams);
        binding.toolbar.setNavigationOnClickListener(new InviteScanClickListener(this, 0));
        // Back presses go to this callback instead of the default handling for as long as the
        // activity lives.
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 17));

        // Sent last, once binding is assigned and the content view is set.
        HttpUtil.get(StringDecoder.decode(""), new InviteScanClickListener(this, 1));
    }
}
