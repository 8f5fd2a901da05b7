/*
 * Shows the signed-in user's VIP screen. It sets up an edge-to-edge window, moves the toolbar
 * below the status bar, attaches a RecyclerView adapter built on the vips list, and fills the
 * avatar, name, level card and points from locally held user info and balance. Without user info
 * the activity finishes at once. Otherwise it issues an HTTP GET whose DeviceInfoProvider callback
 * receives this activity.
 */
package com.obretor.activity.user;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.wenyuai.top.R;

import com.bumptech.glide.Glide;
import com.obretor.BaseActivity;
import com.obretor.adapter.VipLevelListAdapter;
import com.obretor.common.HttpUtil;
import com.obretor.common.UserUtil;
import com.obretor.databinding.ActivityVipBinding;
import com.obretor.models.vo.user.UserBalanceVO;
import com.obretor.models.vo.user.UserInfoVO;

import java.util.ArrayList;

import obretor.core.ActivityBackHandler;
import obretor.core.AppUiUtil;
import obretor.core.ClickHandler;
import obretor.core.DeviceInfoProvider;
import obretor.core.InsetsControllerHelper;
import obretor.core.LogUtil;
import obretor.core.StringUtils;

public class VipActivity extends BaseActivity {
    public ActivityVipBinding binding;
    public UserInfoVO userInfo;

    /**
     * Raw list handed to VipLevelListAdapter when the adapter is created in onCreate.
     */
    public final ArrayList vips = new ArrayList<>();
    public VipLevelListAdapter vipAdapter;

    public static final int DEFAULT_CODE = 0;




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            InsetsControllerHelper.configure(getWindow().getInsetsController());
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);


        binding = ActivityVipBinding.inflate(getLayoutInflater());

        setContentView(binding.rootView);

        // The window lays out behind the status bar, so the toolbar's top margin is set to the
        // status bar height to keep it below it.
        int statusBarHeight = AppUiUtil.getStatusBarHeight(this);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.toolbar.getLayoutParams();
        params.topMargin = statusBarHeight;
        binding.toolbar.setLayoutParams(params);

        binding.toolbar.setNavigationOnClickListener( new ClickHandler(20, this));

        getOnBackPressedDispatcher().addCallback(this, new ActivityBackHandler(this,16));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        vipAdapter = new VipLevelListAdapter(this, vips);
        binding.recyclerView.setAdapter(vipAdapter);

        userInfo = UserUtil.getUserInfo();

        // finish() does not stop the method, so the return is what prevents the header setup and
        // the network request.
        if (userInfo == null) {
            finish();

            return;
        }
        if (isAlive()){
            final String tel=userInfo.getTel();
            final String name=userInfo.getRealName();
            // An empty avatar uses the bundled drawable; otherwise Glide shows a placeholder while
            // loading and an error image on failure.
            if (StringUtils.isEmpty(userInfo.getAvatar())) {
                binding.myAvatar.setImageResource(R.drawable.user_avatar);
            } else {
                Glide.with(this).load(userInfo.getAvatar()).placeholder(R.drawable.image_placeholder).error(R.drawable.image_error).into(binding.myAvatar);
            }
            // Falls back to the phone number when the real name is empty.
            binding.myName.setText(StringUtils.isEmpty(name) ? tel : name);

            final int level=userInfo.getLevel();
            // Levels 0 through 8 each map to a card image; any other value leaves the image from
            // the layout.
            switch (level) {
                case 0 ->
                        binding.vipCard.setImageResource(R.drawable.vip_card_0);
                case 1 ->
                        binding.vipCard.setImageResource(R.drawable.vip_card_1);
                case 2 ->
                        binding.vipCard.setImageResource(R.drawable.vip_card_2);
                case 3 ->
                        binding.vipCard.setImageResource(R.drawable.vip_card_3);
                case 4 ->
                        binding.vipCard.setImageResource(R.drawable.vip_card_4);
                case 5 ->
                        binding.vipCard.setImageResource(R.drawable.vip_card_5);
                case 6 ->
                        binding.vipCard.setImageResource(R.drawable.vip_card_6);
                case 7 ->
                        binding.vipCard.setImageResource(R.drawable.vip_card_7);
                case 8 ->
                        binding.vipCard.setImageResource(R.drawable.vip_card_8);
            }

            UserBalanceVO userBalance = UserUtil.getUserBalance();
            if(userBalance!=null){
                // The integral value is shown after a decoded prefix, and only when a cached
                // balance exists.
                binding.myIntegral.setText(LogUtil.decode("") + userBalance.getIntegral());
            }
        }






        // Runs even when isAlive() was false, but only after the null-user check has passed.
        final String url = LogUtil.decode("");
        HttpUtil.get(url,new DeviceInfoProvider(13,this));


    }





}
