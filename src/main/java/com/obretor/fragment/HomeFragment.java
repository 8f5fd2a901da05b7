/*
 * Drives the home screen: three auto-sliding carousels (banner, activity, newbie channel), a menu
 * grid built from Config.menuList, up to three task cards and a project list. Data comes in
 * through renderHomeData, queryUserTask (answered by HomeFragment$8) and queryProjectHome
 * (answered by HomeFragment$9), and each result is posted to the main thread before it touches the
 * binding. The list fields are handed to their adapters once in onViewCreated and are later
 * refilled in place, so the fragment and the adapters share the same list objects. Pull-to-refresh
 * sets isRefresh and asks the main activity to reload, and applyHomeData closes the refresh
 * header. onDestroyView drops the subscriptions and the binding, and onDestroy stops the slide
 * timers and empties the adapters.
 */
package com.obretor.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.wenyuai.top.R;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obretor.MyApplication;
import com.obretor.activity.base.CustomerServiceActivity;
import com.obretor.activity.base.H5Activity;
import com.obretor.activity.entrance.LoginActivity;
import com.obretor.activity.project.ProjectDetailActivity;
import com.obretor.activity.shop.ShopDetailActivity;
import com.obretor.activity.shop.ShopGiftActivity;
import com.obretor.activity.user.ForestActivity;
import com.obretor.activity.user.SignInActivity;
import com.obretor.activity.user.StepGoldActivity;
import com.obretor.activity.user.account.AssetTrendsActivity;
import com.obretor.activity.user.msg.MsgActivity;
import com.obretor.activity.user.season.SeasonCardActivity;
import com.obretor.adapter.HomeActivitySliderAdapter;
import com.obretor.adapter.HomeBannerSliderAdapter;
import com.obretor.adapter.HomeNewbieChannelSliderAdapter;
import com.obretor.adapter.ProjectListAdapter;
import com.obretor.common.GsonUtil;
import com.obretor.common.HttpUtil;
import com.obretor.common.PreferenceUtil;
import com.obretor.common.UserUtil;
import com.obretor.conf.Config;
import com.obretor.conf.Key;
import com.obretor.databinding.FragmentHomeBinding;
import com.obretor.liveData.SharedViewModel;
import com.obretor.models.dto.MenuDTO;
import com.obretor.models.enums.MenuEnum;
import com.obretor.models.vo.SysConfigVO;
import com.obretor.models.vo.base.ActivityVO;
import com.obretor.models.vo.base.BannerVO;
import com.obretor.models.vo.base.HomeVO;
import com.obretor.models.vo.base.NewbieChannelVO;
import com.obretor.models.vo.pro.ProVO;
import com.obretor.models.vo.user.task.TaskVO;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import obretor.core.AppUiUtil;
import obretor.core.ColorResolver;
import obretor.core.LogUtil;
import obretor.core.StringUtils;
import obretor.core.ThreadUtils;

public class HomeFragment extends Fragment {
    private FragmentHomeBinding binding;
    /**
     * These lists are passed by reference to the adapters in onViewCreated; the update methods
     * clear and refill them instead of reassigning them, so the adapters keep seeing current data.
     */
    private List<BannerVO> bannerList= new ArrayList<>();
    private List<ActivityVO> activityList= new ArrayList<>();
    private List<NewbieChannelVO> newbieChannelList= new ArrayList<>();

    /**
     * Shared with projectListAdapter; openProjectDetail indexes it with the adapter position, so
     * it must hold the same items the adapter shows.
     */
    private List<ProVO> projectDataList= new ArrayList<>() ;

    /**
     * Like the other two slider adapters, created in onViewCreated and set to null in onDestroy;
     * the update methods test it for null to choose between clear-refill-notify and a plain
     * append.
     */
    private HomeNewbieChannelSliderAdapter adapterNewbieChannel;

    private HomeBannerSliderAdapter adapterBanner;
    /**
     * Assigned in onViewCreated; applyHomeData needs it to close the refresh header.
     */
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Each carousel has a Handler/Runnable pair that is replaced on every setup call and whose
     * pending posts onDestroy removes.
     */
    private Handler bannerAutoSlideHandler;

    private Runnable bannerAutoSlideRunnable;

    private Handler activityAutoSlideHandler;
    private Runnable activityAutoSlideRunnable;
    private HomeActivitySliderAdapter adapterActivity;

    private Handler newbieChannelAutoSlideHandler;

    private Runnable newbieChannelAutoSlideRunnable;

    // 各轮播注册的翻页回调，刷新时先注销旧的
    private ViewPager2.OnPageChangeCallback bannerPageChangeCallback;

    private ViewPager2.OnPageChangeCallback activityPageChangeCallback;

    private ViewPager2.OnPageChangeCallback newbieChannelPageChangeCallback;

    /**
     * Holds the SharedViewModel subscriptions added in observe; clear() disposes them but leaves
     * the container usable, so a recreated view can subscribe again.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Created in onViewCreated; renderProjectList notifies it after refilling projectDataList.
     */
    private ProjectListAdapter projectListAdapter;

    /**
     * Set by the pull-to-refresh listener and read in applyHomeData; nothing in this class sets it
     * back to false, so after the first pull every later home-data render also calls
     * finishRefresh.
     */
    private boolean isRefresh=false;

    public HomeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        // Padding starts at zero; the insets listener registered below then sets only the bottom,
        // e.g. a 48 px system-bar inset gives padding (0, 0, 0, 48).
        binding.getRoot().setPadding(0, 0, 0, 0);
        LogUtil.text(

                "");

        // 底部留出系统栏的间距
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), HomeFragment::onApplyWindowInsets);

        // 请求应用系统窗口插入
        ViewCompat.requestApplyInsets(binding.getRoot());
        //获取系统参数
        SysConfigVO vo = MyApplication.getApplication().getSysConfigVO();
        // Shows the announcement the application already holds; binding is set by now, so only a
        // null config or an empty announcement skips it.
        showAnnouncement(this, vo);



        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LogUtil.text(

                "");
        // 初始化适配器
         adapterBanner = new HomeBannerSliderAdapter(
                requireContext(),
                bannerList
        );

        // All three slider adapters report a click as a jump type plus an address, and all are
        // routed to handleSlideshowClick.
        adapterBanner.setListener(this::handleSlideshowClick);
        adapterActivity = new HomeActivitySliderAdapter(
                requireContext(),
                activityList
        );

        adapterActivity.setListener(this::handleSlideshowClick);
        adapterNewbieChannel = new HomeNewbieChannelSliderAdapter(
                requireContext(),
                newbieChannelList
        );

        adapterNewbieChannel.setListener(this::handleSlideshowClick);
        // Adapters are attached before any data arrives; later updates fill bannerList,
        // activityList and newbieChannelList in place and notify these same adapters.
        binding.bannerPager.setAdapter(adapterBanner);
        binding.activityPager.setAdapter(adapterActivity);
        binding.newbieChannelPager.setAdapter(adapterNewbieChannel);
        // Each header button opens its page through a private open method; the sign-in, sign-in
        // card, asset-trend and season entries send logged-out users to LoginActivity instead.
        binding.signInButton.setOnClickListener(view1 -> openSignIn(view1));
        binding.assetTrendsButton.setOnClickListener(view1 -> openAssetTrends(view1));
        binding.forestButton.setOnClickListener(view1 -> openForest(view1));
        binding.serviceButton.setOnClickListener(view1 -> openCustomerService(view1));
        binding.signInLayout.setOnClickListener(view1 -> openSignInCard(view1));
        binding.gotoSeasonIcon.setOnClickListener(view1 -> openSeasonCard(view1));
        // The AI card moves the main activity's pager to the AI tab, the same action as the
        // AI_CHAT menu entry.
        binding.aiLayout.setOnClickListener(view1 -> HomeFragment.switchHomeTab(view1));
        // A TextView runs its marquee only while selected or focused, so selecting it starts the
        // scroll without taking focus.
        binding.marqueeText.setSelected(true);
        binding.marqueeRightIcon.setOnClickListener(view1 -> openMessage(view1));

        // Built once here and rebuilt by the newbie-status observer; initMenus clears the grid
        // first, so repeated calls do not duplicate cards.
        initMenus();
        // 初始化观察者（调用抽取的方法）
        observe(UserUtil.getSharedViewModel());
        //初始化用户任务
        String taskJson = PreferenceUtil.getString(Key.key_user_task_list);
        // The task JSON cached by HomeFragment$8 is drawn at once so cards appear before the
        // network answers; a parse error is caught and ignored, and the view then starts without
        // cached tasks.
        if (!StringUtils.isEmpty(taskJson)) {
            try {
                // 解析集合（需要指定 List 的泛型类型）
                List<TaskVO> taskList = GsonUtil.jsonToList(taskJson, TaskVO.class);
                // Called directly because view creation already runs on the main thread.
                renderTask(taskList);
            }catch (Exception e){

            }
        }
        // A fresh query follows; its result replaces the cards and, when non-empty, overwrites the
        // cache.
        queryUserTask();
        smartRefreshLayout =binding.refreshRoot;
        ClassicsHeader header = new ClassicsHeader(requireContext());
        smartRefreshLayout.setRefreshHeader(header);

        // Pulling down marks isRefresh and asks the main activity to reload; the header stays open
        // until applyHomeData calls finishRefresh.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh=true;
                AppUiUtil.mainActivity.refreshData();
            }


        });
        //项目列表展示

        binding.projectHomeRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(requireContext()));
        // The adapter holds projectDataList itself; renderProjectList refills that list and then
        // calls notifyDataSetChanged.
        projectListAdapter = new ProjectListAdapter(requireContext(), projectDataList);
        binding.projectHomeRecycler.setAdapter(projectListAdapter);
        // Item clicks report a position, which openProjectDetail looks up in projectDataList.
        projectListAdapter.setListener(this::openProjectDetail);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscriptions are disposed before binding is nulled, so the observers stop receiving
        // updates once the view is gone.
        compositeDisposable.clear();
        // From here until the next onCreateView, binding is null; the slide runnables check for
        // this and stop rescheduling.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pending slide ticks are removed so no runnable stays queued on the main looper after the
        // fragment is destroyed.
        if (bannerAutoSlideHandler != null && bannerAutoSlideRunnable != null) {
            bannerAutoSlideHandler.removeCallbacks(bannerAutoSlideRunnable);
        }
        if (activityAutoSlideHandler != null && activityAutoSlideRunnable != null) {
            activityAutoSlideHandler.removeCallbacks(activityAutoSlideRunnable);
        }
        if (newbieChannelAutoSlideHandler != null && newbieChannelAutoSlideRunnable != null) {
            newbieChannelAutoSlideHandler.removeCallbacks(newbieChannelAutoSlideRunnable);
        }
        // Each adapter is emptied and released; any later update call then takes the no-adapter
        // branch and only appends to its list.
        if (adapterBanner != null) {
            adapterBanner.clearItems();
            adapterBanner = null;
        }
        if (adapterActivity != null) {
            adapterActivity.clearItems();
            adapterActivity = null;
        }
        if (adapterNewbieChannel != null) {
            adapterNewbieChannel.clearItems();
            adapterNewbieChannel = null;
        }

        // 清理 RxJava 订阅，避免内存泄漏
        compositeDisposable.clear();


        LogUtil.text(

                "");
    }

    /**
     * Routes a slide click: a null type or an empty address does nothing, type 1 opens the address
     * in H5Activity, type 2 is treated as an in-app route, and any other type is ignored.
     */
    public void handleSlideshowClick(Integer jumpType, String jumpAdress) {
        if (Objects.isNull(jumpType) || StringUtils.isEmpty(jumpAdress)) {
            return;
        }
        switch (jumpType) {
            //外链 WebView 打开
            case 1:
                Intent intent2 = new Intent(requireContext(), H5Activity.class);
                intent2.putExtra(LogUtil.text(""), jumpAdress);
                startActivity(intent2);
                // Every page opened from this fragment uses the same slide-in-from-right
                // transition, applied right after startActivity.
                requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
                break;
            case 2:
                handleInternalNavigation(jumpAdress);
                break;

        }

    }

    /**
     * The address is parsed into a key/value map; a null map does nothing, but a map without the
     * page-name entry makes requireNonNull throw NullPointerException.
     */
    private void handleInternalNavigation(String jumpAdress) {
        HashMap<String, Object> map = AppUiUtil.parseParams(jumpAdress);
        if (map == null) return;
        Object name = map.get(LogUtil.text(""));
        Objects.requireNonNull(name);
        String pageName = name.toString();

        // The page name is compared against each route in turn and the first match wins; a name
        // that matches none does nothing.
        if (pageName.equals(LogUtil.text(""))) {
            //跳转签到页
            Intent intent = new Intent(requireContext(), SignInActivity.class);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
        } else if (pageName.equals(LogUtil.text(""))) {
            //跳转阶梯金页
            Intent intentStep = new Intent(requireContext(), StepGoldActivity.class);
            startActivity(intentStep);
            requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
        } else if (pageName.equals(LogUtil.text(""))) {
            //跳转项目详情页
            Object proId = map.get(LogUtil.text(""));
            // Only a Long id opens the detail page; if the parser produced another type, or no id
            // at all, the click does nothing.
            if(proId instanceof Long){
                Long proIdL = (Long) proId;
                // 跳转项目详情页
                Intent intentPro = new Intent(requireContext(), ProjectDetailActivity.class);
                intentPro.putExtra(LogUtil.text(""), proIdL);
                startActivity(intentPro);
                requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
            }
        } else if (pageName.equals(LogUtil.text(""))) {
            //跳转商品详情页
            Object shopId = map.get(LogUtil.text(""));
            // Same rule as the project branch: the shop id must be a Long, or nothing opens.
            if(shopId instanceof Long){
                Long shopIdL = (Long) shopId;
                // 跳转商品详情页
                Intent intentPro = new Intent(requireContext(), ShopDetailActivity.class);
                intentPro.putExtra(LogUtil.text(""), shopIdL);
                startActivity(intentPro);
                requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
            }
        } else if (pageName.equals(LogUtil.text(""))) {
            //跳转礼包页
            Intent intentGift = new Intent(requireContext(), ShopGiftActivity.class);
            startActivity(intentGift);
            requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
        }
    }

    /**
     * Rebuilds the menu grid from Config.menuList, one icon-over-title card per visible entry, in
     * list order.
     */
    public void initMenus() {
        ViewGroup gridMenu = binding.gridMenu;
        // 清空原有子视图（防止重复添加）
        gridMenu.removeAllViews();

        // 遍历卡片数据，动态创建并添加到网格布局
        for (MenuDTO card : Config.menuList) {
            // Entries whose isShow is false get no card, so each rebuild reflects the visibility
            // flags at that moment.
            if (!card.isShow()) {
                continue;
            }
            // 1. 创建单个卡片的容器（纵向LinearLayout）
            LinearLayout cardLayout = new LinearLayout(requireContext());
            cardLayout.setOrientation(LinearLayout.VERTICAL);
            cardLayout.setGravity(Gravity.CENTER); // 内部居中

            // 2. 设置卡片布局参数（适配网格布局）
            GridLayout.LayoutParams cardParams = new GridLayout.LayoutParams();
            // Width 0 with a column weight of 1 lets GridLayout split each row's width evenly
            // among its cards.
            cardParams.width = 0;
            cardParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // 设置权重，让卡片平均分配宽度
            cardParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            // 卡片间距
            cardParams.setMargins(28, 30, 28, 30);
            // The margins set above are in pixels, not dp, so the spacing varies with screen
            // density.
            cardLayout.setLayoutParams(cardParams);

            // 3. 创建图标ImageView
            ImageView iconView = new ImageView(requireContext());
            // 加载图标资源
            iconView.setImageResource(card.getImgId());

            // The icon is a square whose side, in pixels, is the card's imgSize.
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(card.getImgSize(), card.getImgSize());
            iconParams.gravity = Gravity.CENTER;
            iconView.setLayoutParams(iconParams);

            // 4. 创建标题TextView
            TextView titleView = new TextView(requireContext());
            titleView.setText(card.getTitle());
            titleView.setGravity(Gravity.CENTER);
            // 标题字体大小
            titleView.setTextSize(13);
            // 标题字体颜色
            titleView.setTextColor(Color.parseColor(LogUtil.text("")));
            // The text size set above is in sp; the title sits 10 px below the icon.
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // 标题与图标间距
            titleParams.setMargins(0, 10, 0, 0);
            titleView.setLayoutParams(titleParams);

            // 5. 将图标和标题添加到卡片容器
            cardLayout.addView(iconView);
            cardLayout.addView(titleView);

            // The tag carries the card id; onMenuViewClick casts it to MenuEnum, so getId must
            // return a MenuEnum.
            cardLayout.setTag(card.getId());
            cardLayout.setOnClickListener(view -> onMenuViewClick(view));

            // 6. 将卡片添加到网格布局
            gridMenu.addView(cardLayout);
        }
    }

    /**
     * Recovers the MenuEnum stored as the view's tag by initMenus and dispatches it.
     */
    private void onMenuViewClick(View v) {
        MenuEnum me = (MenuEnum) v.getTag();
        handleMenuClick(me);
    }

    /**
     * STEP_GOLD needs a login and otherwise opens LoginActivity; AI_CHAT and SHOP move the main
     * activity's pager after setting currentIndex to the tab index; GIFT opens without a login
     * check; every other entry does nothing.
     */
    public void handleMenuClick(MenuEnum me) {
        switch (me) {
            case STEP_GOLD:
                if (!UserUtil.getIsLogin()) {
                    Intent intent = new Intent(requireContext(), LoginActivity.class);
                    startActivity(intent);
                    requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
                } else {
                    // 跳转阶梯金详情页
                    Intent intent = new Intent(requireContext(), StepGoldActivity.class);
                    startActivity(intent);
                    requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);

                }
                break;
            case AI_CHAT:
                // currentIndex is updated before the pager moves so the main activity's record
                // matches the visible tab.
                AppUiUtil.mainActivity.currentIndex = AppUiUtil.mainActivity.aiIndex;
                // 通过 ViewPager2 切换到 AI 页面
                AppUiUtil.mainActivity.viewPager.setCurrentItem(AppUiUtil.mainActivity.currentIndex);
                break;
            case SHOP:
                // 跳转商城页面 通过 ViewPager2 切换到 商城页面
                AppUiUtil.mainActivity.currentIndex = AppUiUtil.mainActivity.shopIndex;
                AppUiUtil.mainActivity.viewPager.setCurrentItem(AppUiUtil.mainActivity.currentIndex);
                break;
            case GIFT:
                // 跳转礼包页
                Intent intent = new Intent(requireContext(), ShopGiftActivity.class);
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
                break;


            default:
                break;
        }
    }

    /**
     * May be called from any thread; the badge change is posted to the main thread.
     */
    public void noticeBadge(int num) {
        // 回到主线程
        ThreadUtils.postOnMainThread(() -> updateNoticeBadge(num));

    }
    /**
     * A positive count is shown as its number (5 shows "5"); zero or a negative count hides the
     * badge.
     */
    private void updateNoticeBadge(int num) {
        if (num > 0) {
            binding.noticeBadgeText.setText(String.valueOf(num));
            binding.noticeBadgeText.setVisibility(View.VISIBLE);
        } else {
            binding.noticeBadgeText.setVisibility(View.GONE);
        }

    }
     /**
      * Subscribes to three SharedViewModel streams on the main thread; with a null view model
      * nothing is subscribed and the screen keeps its initial state.
      */
     private void observe(SharedViewModel sharedViewModel) {
        if (sharedViewModel == null) {
            return;
        }
        // 订阅共享状态，在 onDestroyView 中统一清理
        compositeDisposable.add(
                sharedViewModel.getNewbieStatusObservable()
                        .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程处理订阅回调
                        .subscribe(newbieStatus -> {
                            LogUtil.text("");
                            // Any newbie-status emission rebuilds the whole menu grid from
                            // Config.menuList.
                            initMenus();
                        })
        );
        compositeDisposable.add(
                sharedViewModel.getUserInfoObservable()
                        .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程处理订阅回调
                        .subscribe(userInfo -> {
                            LogUtil.text("");
                            userInfo.toString();

                        })
        );
        compositeDisposable.add(
                sharedViewModel.getSysConfigObservable()
                        .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程处理订阅回调
                        .subscribe(sysConfigVO -> {
                            LogUtil.text("");
                            sysConfigVO.toString();
                            // Unlike showAnnouncement, this path sets the marquee text without
                            // checking for an empty announcement.
                            ThreadUtils.postOnMainThread(() -> binding.marqueeText.setText(sysConfigVO.getAnnouncement()));

                        })
        );

    }

    /**
     * Opens SignInActivity for a logged-in user and LoginActivity otherwise; openSignInCard below
     * does the same.
     */
    private void openSignIn(View view) {

        {
            if (!UserUtil.getIsLogin()) {
                Intent intent = new Intent(requireContext(), LoginActivity.class);
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
            } else {

                // 跳转签到页
                Intent intent = new Intent(requireContext(), SignInActivity.class);
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);

            }

        }

    }
    /**
     * Asset trends require a login; logged-out users get LoginActivity.
     */
    private void openAssetTrends(View view) {
        {
            if (!UserUtil.getIsLogin()) {
                Intent intent = new Intent(requireContext(), LoginActivity.class);
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
            } else {

                // 跳转资产走势页
                Intent intent = new Intent(requireContext(), AssetTrendsActivity.class);
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
            }

        }

    }
    /**
     * The forest and customer-service pages open without a login check.
     */
    private void openForest(View view) {

            // 跳转森林页
            Intent intent = new Intent(requireContext(), ForestActivity.class);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);

    }
    private void openCustomerService(View view) {

            // 跳转在线客服页
            Intent intent = new Intent(requireContext(), CustomerServiceActivity.class);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);

    }

    private void openSignInCard(View view) {
        {
            if (!UserUtil.getIsLogin()) {
                Intent intent = new Intent(requireContext(), LoginActivity.class);
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
            } else {

                // 跳转签到页
                Intent intent = new Intent(requireContext(), SignInActivity.class);
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);

            }

        }
    }

    /**
     * The season card page is login-gated in the same way as sign-in.
     */
    private void openSeasonCard(View view) {
        {
            if (!UserUtil.getIsLogin()) {
                Intent intent = new Intent(requireContext(), LoginActivity.class);
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
            } else {

                // 跳转季度卡页
                Intent intent = new Intent(requireContext(), SeasonCardActivity.class);
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
            }

        }
    }

    /**
     * Static so it can serve as a plain click handler; it moves the main activity to the AI tab
     * exactly as the AI_CHAT menu case does.
     */
    private static void switchHomeTab(View view) {
        AppUiUtil.mainActivity.currentIndex = AppUiUtil.mainActivity.aiIndex;
        AppUiUtil.mainActivity.viewPager.setCurrentItem(AppUiUtil.mainActivity.currentIndex);
    }
    private void openMessage(View view) {
        Intent intent = new Intent(requireContext(), MsgActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
    }
    /**
     * position comes from projectListAdapter and indexes the shared projectDataList; a null entry
     * opens nothing, otherwise the project's id goes to ProjectDetailActivity as an extra.
     */
    private void openProjectDetail(int position) {
        ProVO project = projectDataList.get(position);
        if(project==null){
            return;
        }
        // 跳转项目详情页
        Intent intentPro = new Intent(requireContext(), ProjectDetailActivity.class);
        intentPro.putExtra(LogUtil.text(""), project.getId());
        startActivity(intentPro);
        requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
    }

    /**
     * Starts the task-list GET; HomeFragment$8 parses, caches and posts the result back to
     * renderTask.
     */
    public void queryUserTask(){
        HttpUtil.get(LogUtil.text(""), new HomeFragment$8(this));

    }
    /**
     * Reached on the main thread through HomeFragment$9. Only a non-empty list shows the section
     * and replaces the shared list; null or empty leaves it as queryProjectHome left it, hidden.
     */
    final void renderProjectList(List<ProVO> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            binding.projectHomeLayout.setVisibility(View.VISIBLE);
            projectDataList.clear();
            projectDataList.addAll(dataList);
            projectListAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Fills up to three fixed task cards from the front of the list and ignores any further tasks;
     * a null or empty list hides the whole task area.
     */
    final synchronized void renderTask(List<TaskVO> taskList) {

        if (taskList == null || taskList.isEmpty()) {
            binding.taskLayout.setVisibility(View.GONE);

        }else{
            binding.taskLayout.setVisibility(View.VISIBLE);
            TaskVO task=taskList.get(0);
            renderTaskCardBg(task,
                    binding.task1CardLayout,
                    binding.task1StatusText,
                    binding.task1CardBg,
                    binding.task1CardTitle,
                    binding.task1CardAward,
                    binding.task1CardProgress


            );
            // Cards beyond the list size are not touched, e.g. with two tasks card 3 keeps
            // whatever it showed before.
            if(taskList.size()>1){
                task=taskList.get(1);
                renderTaskCardBg(task,
                        binding.task2CardLayout,
                        binding.task2StatusText,
                        binding.task2CardBg,
                        binding.task2CardTitle,
                        binding.task2CardAward,
                        binding.task2CardProgress


                );
            }
            if(taskList.size()>2){
                task=taskList.get(2);
                renderTaskCardBg(task,
                        binding.task3CardLayout,
                        binding.task3StatusText,
                        binding.task3CardBg,
                        binding.task3CardTitle,
                        binding.task3CardAward,
                        binding.task3CardProgress


                );
            }

        }
    }

    /**
     * Writes one task into one card's views; a null task leaves the card unchanged.
     */
    private void renderTaskCardBg(TaskVO task,
                                  FrameLayout frameLayout,
                                  TextView statusText,
                                  ImageView bgImageView,
                                  TextView cardTitle,
                                  TextView cardAwword,
                                  TextView cardProgress
                                  ){
        if(task==null){
            return;
        }
        cardTitle.setText(task.getTitle()!=null?task.getTitle():"");
        if(2==task.getGiveType()){//实物
            cardAwword.setText(LogUtil.text(""));
        }else{
            // Other give types parse giveContent as a decimal truncated to two places: "12.345"
            // shows "12.34" and "5" shows "5.00"; empty content uses the LogUtil.text default, and
            // unparsable content falls to the label set in the catch.
            try {
                // 使用 BigDecimal 精确计算，不丢失精度
                    BigDecimal amountBig = new BigDecimal(StringUtils.isEmpty(task.getGiveContent()) ? LogUtil.text("") : task.getGiveContent());
                    // 保留两位小数，直接截断多余位
                    amountBig = amountBig.setScale(2, RoundingMode.DOWN);
                    // 转成字符串返回（纯展示格式，不做额外处理）
                    String amountStr = amountBig.toPlainString();
                    cardAwword.setText(amountStr);

            } catch (Exception e) {
                cardAwword.setText(LogUtil.text(""));
            }


        }
        // Progress reads as progress, a separator, then progressAll, e.g. 3 and 10 joined by the
        // separator; a null progress leaves the field empty.
        cardProgress.setText(task.getProgress()!=null?task.getProgress().toString()+LogUtil.text("")+task.getProgressAll().toString():"");
        // Status 3, 2 and 1 each pick a label, a background drawable and a title colour; any other
        // status leaves those three as they were.
        switch (task.getStatus()){
            case 3:
                statusText.setText(LogUtil.text(""));
                bgImageView.setImageResource(R.drawable.task_card_running);
                cardTitle.setTextColor(ColorResolver.resolve(requireContext(),R.color.accent_color));

                break;
            case 2:
                statusText.setText(LogUtil.text(""));
                bgImageView.setImageResource(R.drawable.task_card_wait);
                cardTitle.setTextColor(ColorResolver.resolve(requireContext(),R.color.accent_soft_color));


                break;

            case 1:
                statusText.setText(LogUtil.text(""));
                bgImageView.setImageResource(R.drawable.task_card_finish);
                cardTitle.setTextColor(ColorResolver.resolve(requireContext(),R.color.gray));
                break;
        }
        // A click listener is attached only when the task has a description image; otherwise a
        // listener set for an earlier task on this card remains.
        if(!StringUtils.isEmpty(task.getTaskDescImg())){
            frameLayout.setOnClickListener(view -> openTaskDetail(task, view));
        }
    }
    /**
     * Opens the task's description image address in H5Activity.
     */
    private void openTaskDetail(TaskVO task,View view) {
        Intent intent2 = new Intent(requireContext(), H5Activity.class);
        intent2.putExtra(LogUtil.text(""), task.getTaskDescImg());
        startActivity(intent2);
        requireActivity().overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
    }
    /**
     * Hides the project section first, so a user without a token, for whom the query is skipped,
     * sees no project list.
     */
    public void queryProjectHome(){
        // 先隐藏首页项目列表
        ThreadUtils.postOnMainThread(() -> hideProjectList(this));

        if (StringUtils.isEmpty(UserUtil.getToken())) {
            return;
        }
        // The reply goes to HomeFragment$9, which renders it on the main thread.
        HttpUtil.get(LogUtil.text(""), new HomeFragment$9(this));
    }

    /**
     * Null data is ignored; otherwise rendering is posted to the main thread, so callers on any
     * thread can use it.
     */
    public void renderHomeData(HomeVO resultRet) {
        if (resultRet == null) {
            return;
        }
        ThreadUtils.postOnMainThread(() -> applyHomeData(resultRet));
    }
    private void applyHomeData(HomeVO resultRet) {
        // Closes the pull-to-refresh header; see isRefresh for when this runs.
        if (isRefresh) {
            LogUtil.text(

                    "");

            smartRefreshLayout.finishRefresh();
        }
        // Each slider ignores a null or empty list, so a section with no new data keeps its
        // previous slides and timer.
        startBannerSlider(resultRet.getBannerList());
        startActivitySlider(resultRet.getActivityList());
        startNewbieChannelSlider(resultRet.getNewbieChannelList());

    }
    private void startActivitySlider(List<ActivityVO> activityDataList) {
        if (activityDataList != null && !activityDataList.isEmpty()) {

            // The list is refreshed and the adapter notified before the index is set, so the pager
            // already holds the new items when it jumps.
            updateActivityList(activityDataList);
            int infiniteSize = Integer.MAX_VALUE;
            int startPosition = infiniteSize / 2;
            // Starts near the middle of the int range, rounded down to a multiple of the list
            // size, leaving room to scroll either way: Integer.MAX_VALUE / 2 is 1073741823, and
            // with 4 items the index becomes 1073741820.
            int initialIndex = startPosition - (startPosition % activityDataList.size());
            // Jumps without animation, then starts the 3-second auto-slide.
            binding.activityPager.setCurrentItem(initialIndex, false);
            setupAutoSlideActivity();
        }

    }

    /**
     * With an adapter, the shared list is cleared, refilled and the adapter notified; before the
     * adapter exists the items are only appended, and onViewCreated later wraps that same list.
     */
    public void updateActivityList(List<ActivityVO> newActivityList) {
        if (adapterActivity != null) {
            activityList.clear();
            activityList.addAll(newActivityList);
            adapterActivity.notifyDataSetChanged();

        } else {
            //确保 activityList 先被赋值，再初始化适配器
            activityList.addAll(newActivityList);

        }
    }

    private void startBannerSlider(List<BannerVO> bannerDataList) {
        if (bannerDataList != null && !bannerDataList.isEmpty()) {

            updateBannerList(bannerDataList);
            int infiniteSize = Integer.MAX_VALUE;
            int startPosition = infiniteSize / 2;
            // Same centring as the activity slider; with 3 items 1073741823 is already a multiple,
            // so the index stays 1073741823.
            int initialIndex = startPosition - (startPosition % bannerDataList.size());
            binding.bannerPager.setCurrentItem(initialIndex, false);

            setupAutoSlideBanner();
        }

    }

    /**
     * Same two cases as updateActivityList, applied to the banner list.
     */
    public void updateBannerList(List<BannerVO> newBannerList) {
        if (adapterBanner != null) {
            bannerList.clear();
            bannerList.addAll(newBannerList);
            adapterBanner.notifyDataSetChanged();

        } else {
            //确保 bannerList 先被赋值，再初始化适配器
            bannerList.addAll(newBannerList);

        }
    }

    /**
     * Starts the banner timer, which advances one page every 3000 ms and pauses while the pager is
     * moving; an empty list starts nothing.
     */
    public void setupAutoSlideBanner() {

        if (bannerList == null || bannerList.isEmpty()) return;

        // The previous runnable is removed before it is replaced; otherwise the old chain would
        // keep advancing the pager alongside the new one.
        if (bannerAutoSlideHandler != null && bannerAutoSlideRunnable != null) {
            bannerAutoSlideHandler.removeCallbacks(bannerAutoSlideRunnable);
        }

        // 创建全新的 Handler 和 Runnable
        bannerAutoSlideHandler = new Handler(Looper.getMainLooper());

        // Each tick moves to the next page and reschedules itself; once binding is null the chain
        // stops because nothing is reposted.
        bannerAutoSlideRunnable = new Runnable() {
            @Override
            public void run() {
                // 双重防护：检查binding和ViewPager是否可用
                if (binding != null && binding.bannerPager != null) {
                    int current = binding.bannerPager.getCurrentItem();
                    binding.bannerPager.setCurrentItem(current + 1, true); // 平滑切换
                    // 循环执行（间隔3秒）
                    bannerAutoSlideHandler.postDelayed(this, 3000);
                }
            }
        };
        // 启动首次延迟
        bannerAutoSlideHandler.postDelayed(bannerAutoSlideRunnable, 3000);

        // 注册 OnPageChangeCallback（用户手动滑动时暂停自动滚动）
        if (bannerPageChangeCallback != null) {
            // The old callback is unregistered so only one pause/resume callback is attached to
            // the pager.
            binding.bannerPager.unregisterOnPageChangeCallback(bannerPageChangeCallback);
        }
        // Any non-idle state, from a drag or a smooth scroll, removes the pending tick, and IDLE
        // posts it again after 3000 ms; for an automatic move the runnable's own repost is removed
        // while settling and reposted at IDLE, so the 3 s count starts when the animation ends.
        bannerPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // 检查 Handler 和 Runnable 是否存在
                if (bannerAutoSlideHandler != null && bannerAutoSlideRunnable != null) {
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        // 空闲时发送 Runnable
                        bannerAutoSlideHandler.postDelayed(bannerAutoSlideRunnable, 3000);
                    } else {
                        // 非空闲时移除 Runnable
                        bannerAutoSlideHandler.removeCallbacks(bannerAutoSlideRunnable);
                    }
                }
            }
        };
        binding.bannerPager.registerOnPageChangeCallback(bannerPageChangeCallback);

    }


    /**
     * Same timer and pause logic as setupAutoSlideBanner, applied to the activity pager.
     */
    public void setupAutoSlideActivity() {
        // 检查数据是否有效
        if (activityList == null || activityList.isEmpty() ) {
            return;
        }

        // 启动前先清除可能存在的旧任务
        if ( activityAutoSlideHandler != null && activityAutoSlideRunnable != null) {
                activityAutoSlideHandler.removeCallbacks(activityAutoSlideRunnable);
        }



        activityAutoSlideHandler = new Handler(Looper.getMainLooper());
        activityAutoSlideRunnable = new Runnable() {
            @Override
            public void run() {
                if (binding != null && binding.activityPager != null) {
                    int current = binding.activityPager.getCurrentItem();
                    binding.activityPager.setCurrentItem(current + 1, true);
                    activityAutoSlideHandler.postDelayed(this, 3000);
                }
            }
        };
        activityAutoSlideHandler.postDelayed(activityAutoSlideRunnable, 3000);
        if (activityPageChangeCallback != null) {
            binding.activityPager.unregisterOnPageChangeCallback(activityPageChangeCallback);
        }
        activityPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (activityAutoSlideHandler != null && activityAutoSlideRunnable != null) {
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        activityAutoSlideHandler.postDelayed(activityAutoSlideRunnable, 3000);
                    } else {
                        activityAutoSlideHandler.removeCallbacks(activityAutoSlideRunnable);
                    }
                }
            }
        };
        binding.activityPager.registerOnPageChangeCallback(activityPageChangeCallback);
    }
    private void startNewbieChannelSlider(List<NewbieChannelVO> newbieChannelDataList) {
        if (newbieChannelDataList != null && !newbieChannelDataList.isEmpty()) {

            updateNewbieChannelList(newbieChannelDataList);
            int infiniteSize = Integer.MAX_VALUE;
            int startPosition = infiniteSize / 2;
            // Same centring; with 5 items 1073741823 % 5 is 3, giving 1073741820.
            int initialIndex = startPosition - (startPosition % newbieChannelDataList.size());
            binding.newbieChannelPager.setCurrentItem(initialIndex, false);
            setupAutoSlideNewbieChannel();
        }

    }

    /**
     * Same two cases as updateActivityList, applied to the newbie-channel list.
     */
    public void updateNewbieChannelList(List<NewbieChannelVO> newNewbieChannelList) {
        if (adapterNewbieChannel != null) {
            newbieChannelList.clear();
            newbieChannelList.addAll(newNewbieChannelList);
            adapterNewbieChannel.notifyDataSetChanged();

        } else {
            //确保 newbieChannelList 先被赋值，再初始化适配器
            newbieChannelList.addAll(newNewbieChannelList);

        }
    }
    /**
     * Same timer and pause logic as setupAutoSlideBanner, applied to the newbie-channel pager.
     */
    public void setupAutoSlideNewbieChannel() {

        if (newbieChannelList == null || newbieChannelList.isEmpty()) return;

        if (newbieChannelAutoSlideHandler != null && newbieChannelAutoSlideRunnable != null) {
            newbieChannelAutoSlideHandler.removeCallbacks(newbieChannelAutoSlideRunnable);
        }

        // 创建全新的 Handler 和 Runnable
        newbieChannelAutoSlideHandler = new Handler(Looper.getMainLooper());

        newbieChannelAutoSlideRunnable = new Runnable() {
            @Override
            public void run() {
                // 双重防护：检查binding和ViewPager是否可用
                if (binding != null && binding.newbieChannelPager != null) {
                    int current = binding.newbieChannelPager.getCurrentItem();
                    binding.newbieChannelPager.setCurrentItem(current + 1, true); // 平滑切换
                    // 循环执行（间隔3秒）
                    newbieChannelAutoSlideHandler.postDelayed(this, 3000);
                }
            }
        };
        // 启动首次延迟
        newbieChannelAutoSlideHandler.postDelayed(newbieChannelAutoSlideRunnable, 3000);

        // 注册 OnPageChangeCallback（用户手动滑动时暂停自动滚动）
        if (newbieChannelPageChangeCallback != null) {
            binding.newbieChannelPager.unregisterOnPageChangeCallback(newbieChannelPageChangeCallback);
        }
        newbieChannelPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // 检查 Handler 和 Runnable 是否存在
                if (newbieChannelAutoSlideHandler != null && newbieChannelAutoSlideRunnable != null) {
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        // 空闲时发送 Runnable
                        newbieChannelAutoSlideHandler.postDelayed(newbieChannelAutoSlideRunnable, 3000);
                    } else {
                        // 非空闲时移除 Runnable
                        newbieChannelAutoSlideHandler.removeCallbacks(newbieChannelAutoSlideRunnable);
                    }
                }
            }
        };
        binding.newbieChannelPager.registerOnPageChangeCallback(newbieChannelPageChangeCallback);

    }

    // 以下静态方法供 obretor.core 的分派类调用

    public static void showAnnouncement(HomeFragment fragment, SysConfigVO vo) {
        // Skips a missing binding, a null config or an empty announcement, so the marquee keeps
        // its old text in those cases.
        if (fragment.binding != null && vo != null && !StringUtils.isEmpty(vo.getAnnouncement())) {
            fragment.binding.marqueeText.setText(vo.getAnnouncement());
        }
    }

    /**
     * Forwards to renderHomeData, which does the null check and the main-thread post.
     */
    public static void onHomeDataLoaded(HomeFragment fragment, HomeVO homeVO) {
        fragment.renderHomeData(homeVO);
    }

    public static void hideProjectList(HomeFragment fragment) {
        // Needs a live binding; queryProjectHome reaches it through a main-thread post.
        fragment.binding.projectHomeLayout.setVisibility(View.GONE);
    }

    public static WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Only the bottom system-bar inset becomes padding, and the insets are returned unconsumed
        // so child views still receive them.
        v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
        return insets;
    }

    /**
     * These static helpers forward to the matching private click handlers, so each keeps the same
     * login checks and transitions.
     */
    public static void onSeasonCardClick(HomeFragment fragment, View view) {
        fragment.openSeasonCard(view);
    }

    public static void onSignInCardClick(HomeFragment fragment, View view) {
        fragment.openSignInCard(view);
    }

    public static void onCustomerServiceClick(HomeFragment fragment, View view) {
        fragment.openCustomerService(view);
    }

    public static void onForestClick(HomeFragment fragment, View view) {
        fragment.openForest(view);
    }

    public static void onAssetTrendsClick(HomeFragment fragment, View view) {
        fragment.openAssetTrends(view);
    }

    public static void onSignInClick(HomeFragment fragment, View view) {
        fragment.openSignIn(view);
    }

    public static void onMessageClick(HomeFragment fragment, View view) {
        fragment.openMessage(view);
    }

    public static void onMenuItemClick(HomeFragment fragment, View view) {
        fragment.onMenuViewClick(view);
    }
}
