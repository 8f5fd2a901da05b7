/*
 * Hosts the home, project, shop, AI and profile tabs. A ViewPager2 with swiping turned off holds
 * the five fragments, an AHBottomNavigation bar drives it, and each side keeps the other's
 * selected index in step. onCreate builds both, subscribes to newbie-status changes and publishes
 * itself through AppUiUtil.mainActivity. It then either calls start() at once or shows the privacy
 * consent dialog. start() runs the device identifier, websocket connection, user reloads and a
 * batch of GET requests whose replies go to MainHolder instances. Static fields hold the system
 * navigation mode and the keys-hidden setting for other code.
 */
package com.obretor;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.wenyuai.top.R;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.bumptech.glide.Glide;
import com.obretor.common.HttpUtil;
import com.obretor.common.PreferenceUtil;
import com.obretor.common.UserUtil;
import com.obretor.common.WsUtil;
import com.obretor.conf.Key;
import com.obretor.databinding.ActivityMainBinding;
import com.obretor.fragment.AIFragment;
import com.obretor.fragment.HomeFragment;
import com.obretor.fragment.ProfileFragment;
import com.obretor.fragment.ProjectFragment;
import com.obretor.fragment.ShopFragment;
import com.obretor.liveData.SharedViewModel;
import com.obretor.models.dto.WebSocketDTO;
import com.obretor.models.vo.user.SysPopVO;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import obretor.core.AppUiUtil;
import obretor.core.ClickHandler;
import obretor.core.DialogDismissClickListener;
import obretor.core.ListenerHub;
import obretor.core.LogUtil;
import obretor.core.MainActivityTask;
import obretor.core.MainHolder;
import obretor.core.ResultConsumer;

/**
 * 主页面: 底部导航 + 五个标签页 (首页, 项目, 商城, AI, 我的)
 */
public class MainActivity extends BaseActivity {

    /**
     * 系统导航方式
     */
    public enum NavigationMode {
        GESTURE,
        THREE_BUTTON,
        UNKNOWN
    }

    /**
     * Starts as UNKNOWN, so isGestureNavigation() and needsFixedKeyboardOffset() both return false
     * until a mode is assigned.
     */
    public static NavigationMode lastNavigationMode = NavigationMode.UNKNOWN;
    public static Integer lastBottomInset;
    public static Insets lastInsets;
    /**
     * A separate static field: the isGestureNavigation() method below reads lastNavigationMode,
     * not this field.
     */
    public static boolean isGestureNavigation;
    // 导航键被隐藏(全面屏)
    public static boolean navigationKeysHidden;

    public ActivityMainBinding binding;
    public AHBottomNavigation bottomNav;
    public ViewPager2 viewPager;
    /**
     * List order sets the tab indices: 0 home, 1 project, 2 shop, 3 AI, 4 profile. shopIndex,
     * aiIndex and the HomeFragment cast in showHomePop depend on this order.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public int currentIndex = 0;
    public final int shopIndex = 2;
    public final int aiIndex = 3;
    /**
     * Set in onPause and cleared in onResume. onResume runs a MainActivityTask only when
     * pendingUpdate is also true.
     */
    public boolean paused;
    public boolean pendingUpdate;

    /**
     * Holds the newbie-status subscription; onDestroy clears it so the observable stops calling
     * into this activity.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 手势导航
     */
    public static boolean isGestureNavigation() {
        return lastNavigationMode == NavigationMode.GESTURE;
    }

    /**
     * 手势导航时键盘上方的输入框用固定偏移
     */
    public static boolean needsFixedKeyboardOffset() {
        // Same test as isGestureNavigation(): a fixed keyboard offset applies only in gesture
        // mode.
        return lastNavigationMode == NavigationMode.GESTURE;
    }

    /**
     * 读取系统设置: 导航键是否被隐藏
     */
    public static void prepare() {
        // Reads a global system setting through the app context, with 0 when it is absent. Any
        // non-zero value counts as keys hidden.
        navigationKeysHidden = Settings.Global.getInt(AppUiUtil.getAppContext().getContentResolver(), LogUtil.text(""), 0) != 0;
    }

    /**
     * 底部导航切换标签页
     */
    public static boolean handleSelection(MainActivity mainActivity, int position, boolean wasSelected) {
        // Reselecting the current tab does nothing. A new tab updates currentIndex and jumps the
        // pager without animation. Returns true in both cases.
        if (!wasSelected) {
            mainActivity.currentIndex = position;
            mainActivity.viewPager.setCurrentItem(position, false);
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUiUtil.mainActivity = this;
        // The SharedViewModel is scoped to this activity and handed to UserUtil. It must be set
        // before the newbie-status subscription below, which reads it back through UserUtil.
        UserUtil.setSharedViewModel(new ViewModelProvider(this).get(SharedViewModel.class));
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        bottomNav = binding.bottomNavigation;
        viewPager = binding.fragmentContainer;

        // All five fragments are created up front. createFragment returns these same instances
        // rather than new ones, so other code can reach a page by its index in this list.
        fragments.add(new HomeFragment());
        fragments.add(new ProjectFragment());
        fragments.add(new ShopFragment());
        fragments.add(new AIFragment());
        fragments.add(new ProfileFragment());
        // Swiping is off, so pages change only through the bottom bar or setCurrentItem calls.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // 其他页面切换 ViewPager2 时同步底部导航
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                // The false argument keeps the bottom bar from calling its tab listener, so the
                // pager and the bar do not re-trigger each other.
                bottomNav.setCurrentItem(position, false);
            }
        });

        // Items are added in the same order as fragments, so a tab position is also its page
        // position.
        bottomNav.addItem(new AHBottomNavigationItem(getString(R.string.tab_home), R.drawable.tab_home));
        bottomNav.addItem(new AHBottomNavigationItem(getString(R.string.tab_project), R.drawable.tab_project));
        bottomNav.addItem(new AHBottomNavigationItem(getString(R.string.tab_shop), R.drawable.tab_shop));
        bottomNav.addItem(new AHBottomNavigationItem(getString(R.string.tab_ai), R.drawable.tab_ai));
        bottomNav.addItem(new AHBottomNavigationItem(getString(R.string.tab_profile), R.drawable.tab_profile));
        bottomNav.setOnTabSelectedListener(new ListenerHub(6, this));
        bottomNav.setCurrentItem(0);
        ViewCompat.setOnApplyWindowInsetsListener(bottomNav, new NavigationBarInsetsListener(this, bottomNav));

        // 新手状态变化时刷新
        compositeDisposable.add(UserUtil.getSharedViewModel().getNewbieStatusObservable().subscribe(new ResultConsumer(1, this)));

        // A missing key reads as false. On a fresh install the dialog shows, and start() waits for
        // the agree button.
        if (PreferenceUtil.getBoolean(Key.key_privacy_agree)) {
            start();
        } else {
            showFirstLaunchDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        if (pendingUpdate) {
            // Runs only when pendingUpdate is true; this method does not clear the flag.
            new MainActivityTask(this, 2).run();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }

    /**
     * 首次启动: 隐私政策同意框
     */
    private void showFirstLaunchDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_first_launch);
        // Not cancelable, so back presses and outside taps cannot close it; the user must pick
        // agree or disagree.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.findViewById(R.id.disagree_button).setOnClickListener(new ClickHandler(10, this));
        dialog.findViewById(R.id.agree_button).setOnClickListener(v -> {
            // Consent is saved before dismissing, so the next launch skips the dialog; start()
            // then runs.
            PreferenceUtil.setBoolean(Key.key_privacy_agree, true);
            dialog.dismiss();
            start();
        });
        dialog.show();
    }

    /**
     * 同意隐私政策之后: 设备标识, 长连接, 启动数据
     */
    private void start() {
        // Reached only after consent, either from onCreate when consent is already stored or from
        // the agree button.
        MyApplication.getApplication().initDeviceIdentifier();
        WsUtil.connectWebsocket();
        UserUtil.reloadNewUserInfo();
        UserUtil.reloadBalance();
        // refreshData holds the requests that repeat when login state changes; the five requests
        // below run once per start.
        refreshData();
        HttpUtil.get(LogUtil.text(""), new MainHolder(this, 2));
        HttpUtil.get(LogUtil.text(""), new MainHolder(this, 3));
        HttpUtil.get(LogUtil.text(""), new MainHolder(this, 5));
        HttpUtil.get(LogUtil.text(""), new MainHolder(this, 6));
        HttpUtil.get(LogUtil.text(""), new MainHolder(this, 7));
    }

    /**
     * 加载系统配置, 首页数据, 新消息
     */
    public void refreshData() {
        // Also called from onWebSocketMessage on code 7. The first two requests always go out, and
        // the third only when a token exists.
        HttpUtil.get(LogUtil.text(""), new MainHolder(this, 0));
        HttpUtil.get(LogUtil.text(""), new MainHolder(this, 1));
        if (UserUtil.getToken() != null) {
            HttpUtil.get(LogUtil.text(""), new MainHolder(this, 4));
        }
    }

    /**
     * 首页弹窗
     */
    public void showHomePop(SysPopVO vo) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_home_pop);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        ImageView image = dialog.findViewById(R.id.image);
        // Tapping the image closes the dialog and passes the link type and target to the home
        // fragment at index 0.
        Glide.with(this).load(vo.getPopImage()).into(image);
        image.setOnClickListener(v -> {
            dialog.dismiss();
            ((HomeFragment) fragments.get(0)).handleSlideshowClick(vo.getPopLinkType(), vo.getPopLinkTarget());
        });
        dialog.findViewById(R.id.btn_close).setOnClickListener(new DialogDismissClickListener(dialog, 1));
        dialog.show();
    }

    /**
     * 长连接消息 (code 7: 登录状态变化)
     */
    public void onWebSocketMessage(WebSocketDTO dto) {
        // Only code 7 triggers work: it resubscribes the user channel and reloads user info,
        // balance and refreshData. Every other code is ignored.
        switch (dto.getCode()) {
            case 7:
                WsUtil.subscribeUser();
                UserUtil.reloadNewUserInfo();
                UserUtil.reloadBalance();
                refreshData();
                break;
            default:
                break;
        }
    }

    /**
     * 请求权限; 未授予前回到前台时再请求 (Key.key_app_permission_dialog)
     */
    public void requestPermissions() {
        // The flag is written before asking, so it stays set if the user denies.
        // onRequestPermissionsResult removes it only on a grant.
        PreferenceUtil.setBoolean(Key.key_app_permission_dialog, true);
        // Asks for a single permission with request code 100; the result handler below reads index
        // 0 and does not check the code.
        requestPermissions(new String[]{LogUtil.text("")}, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as with an interrupted request, counts as not granted and
        // leaves the flag in place.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PreferenceUtil.delete(Key.key_app_permission_dialog);
        }
    }

    /**
     * 底部导航栏高度 (含系统导航栏留出的间距)
     */
    public int getBottomNavigationHeight() {
        int height = bottomNav.getHeight();
        // Before layout the height is 0, so a 58dp fallback is returned; the fallback does not add
        // the bottom margin.
        if (height <= 0) {
            return AppUiUtil.dpToPx(this, 58);
        }
        // Assumes MarginLayoutParams. For example, a 150px bar with a 48px bottom margin gives
        // 198.
        return height + ((ViewGroup.MarginLayoutParams) bottomNav.getLayoutParams()).bottomMargin;
    }
}
