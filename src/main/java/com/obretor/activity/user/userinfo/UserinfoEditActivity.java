/*
 * Shows the signed-in user's avatar on an edit screen and connects the toolbar, back press, avatar
 * and address controls to shared listener classes chosen by an integer index. onCreate inflates
 * the view binding first, because every later step reaches views through it. It then loads the
 * avatar from the user info cached in UserUtil. A ServiceConnector is built here with two
 * activity-result launchers and a callback, and it is kept in the connector field.
 */
package com.obretor.activity.user.userinfo;

import android.os.Bundle;

import app.wenyuai.top.R;

import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.obretor.BaseActivity;
import com.obretor.common.UserUtil;
import com.obretor.databinding.ActivityUserinfoEditBinding;
import com.obretor.models.vo.user.UserInfoVO;

import obretor.core.ActivityBackHandler;
import obretor.core.ConnectorResultCallback;
import obretor.core.DeviceInfoProvider;
import obretor.core.IndexedClickListener;
import obretor.core.ServiceConnector;
import obretor.core.StringUtils;

public class UserinfoEditActivity extends BaseActivity {

    public static final int flag = 0;

    public ActivityUserinfoEditBinding binding;
    public ServiceConnector connector;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityUserinfoEditBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        binding.toolbar.setNavigationOnClickListener(new IndexedClickListener(this, 0));
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackHandler(this, 15));

        UserInfoVO userInfoVO = UserUtil.getUserInfo();
        // When no user info is cached, neither branch runs and the avatar view keeps whatever
        // image its layout sets.
        if (userInfoVO != null) {
            String avatarImage = userInfoVO.getAvatar();
            // An empty avatar string falls back to the bundled placeholder drawable instead of
            // asking Glide to load it.
            if (StringUtils.isEmpty(avatarImage)) {
                binding.myAvatar.setImageResource(R.drawable.user_avatar);
            } else {
                Glide.with(this).load(avatarImage).into(binding.myAvatar);
            }
        }

        ServiceConnector serviceConnector = new ServiceConnector();
        serviceConnector.activity = this;
        // Both launchers are registered inside onCreate, before the activity starts, as the
        // Activity Result API requires. Each ConnectorResultCallback gets the connector and index
        // 0 or 1, so the two launches report back separately.
        serviceConnector.firstLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ConnectorResultCallback(serviceConnector, 0));
        serviceConnector.secondLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ConnectorResultCallback(serviceConnector, 1));
        connector = serviceConnector;
        serviceConnector.callback = new DeviceInfoProvider(10, this);

        binding.myAvatar.setOnClickListener(new IndexedClickListener(this, 1));
        binding.gotoAddr.setOnClickListener(new IndexedClickListener(this, 2));
    }
}
