/*
 * Builds a step-reward screen. onCreate sets up an edge-to-edge window and binds the layout. It
 * picks a status from the hour, the stored step count and the clock-in flags, draws a segmented
 * progress bar, and loads a Spine animation named after that status. Clock info comes from an
 * application-level cache or, when absent, from an HTTP GET whose callback gets this activity;
 * updateClockTexts then writes the counts and redraws progress. Step and balance updates arrive
 * through two RxJava subscriptions held in a CompositeDisposable that onDestroy clears.
 */
package com.obretor.activity.user;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import app.wenyuai.top.R;

import com.esotericsoftware.spine.android.SpineView;
import com.obretor.BaseActivity;
import com.obretor.MainActivity;
import com.obretor.MyApplication;
import com.obretor.common.HttpUtil;
import com.obretor.common.UserUtil;
import com.obretor.databinding.ActivityStepGoldBinding;
import com.obretor.liveData.SharedViewModel;
import com.obretor.models.enums.StepGoldStatusEnum;
import com.obretor.models.vo.user.UserBalanceVO;
import com.obretor.models.vo.user.stepgold.MyClockVO;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

import obretor.core.ActivityBackHandler;
import obretor.core.AppUiUtil;
import obretor.core.CallbackAdapter;
import obretor.core.CateTabRunnable;
import obretor.core.DateFormatter;
import obretor.core.InsetsControllerHelper;
import obretor.core.LogUtil;
import obretor.core.MessageTask;
import obretor.core.OaidResult;
import obretor.core.RuleDialogBuilder;
import obretor.core.SpineLoadTask;
import obretor.core.SpineViewConfig;
import obretor.core.StepGoldCallback;
import obretor.core.StepGoldClickListener;
import obretor.core.ThreadUtils;

public class StepGoldActivity extends BaseActivity {
    public ActivityStepGoldBinding binding;
    public StepGoldStatusEnum status;
    /**
     * Set by submitSteps before posting; while it stays true, later calls to submitSteps return
     * without sending anything.
     */
    public boolean submitting = false;
    /**
     * Copy of status taken at the end of refreshStatus; statusName reads it to build the animation
     * name.
     */
    public StepGoldStatusEnum displayedStatus;
    /**
     * Filled from the application cache or the network; methods that read it swap in an empty
     * MyClockVO when it is null so the getters can be called.
     */
    public MyClockVO clockInfo;

    public static final int DEFAULT_CODE = 0;
    public static int initFlag, INITIAL_VALUE;

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Sends the count as a string form parameter; the RuleDialogBuilder callback gets the same
     * count and this activity to handle the response.
     */
    public final void submitSteps(int stepCount) {
        if (submitting) return;
        submitting = true;

        HashMap<String, String> params = new HashMap<>();
        params.put(LogUtil.decode(""), String.valueOf(stepCount));

        HttpUtil.post(LogUtil.decode(""), params, new RuleDialogBuilder(stepCount,this));
    }

    public final String statusName() {
        // Lowercased enum name, for example RUN gives "run"; null before refreshStatus has run.
        return displayedStatus == null ? null : displayedStatus.name().toLowerCase();
    }



    /**
     * Hours before 6 and from 23 give SLEEP. From 6 to 9 it is SLEEP until the morning clock-in is
     * nonzero, then the day status. From 10 to 19 it is the day status. From 20 to 22 it is the
     * day status until the evening clock-in is nonzero, then SLEEP. The day status is FALLOW when
     * steps are null or 0, else RUN. Example: at hour 21 with evening clock-in 1 the status is
     * SLEEP and the night background is used.
     */
    public final void refreshStatus() {
        if (clockInfo == null) {
            clockInfo = new MyClockVO();
        }

        // Integer.parseInt throws NumberFormatException if the formatted time is not a plain
        // integer.
        int hour = Integer.parseInt(DateFormatter.format(System.currentTimeMillis(), LogUtil.decode("")));
        Integer steps = UserUtil.getSteps();
        StepGoldStatusEnum dayStatus = steps == null || steps == 0 ? StepGoldStatusEnum.FALLOW : StepGoldStatusEnum.RUN;

        if (hour < 6) {
            status = StepGoldStatusEnum.SLEEP;
        } else if (hour < 10) {
            status = clockInfo.getClockMorning() == 0 ? StepGoldStatusEnum.SLEEP : dayStatus;
        } else if (hour < 20) {
            status = dayStatus;
        } else if (hour < 23) {
            status = clockInfo.getClockEvening() == 0 ? dayStatus : StepGoldStatusEnum.SLEEP;
        } else {
            status = StepGoldStatusEnum.SLEEP;
        }

        StepGoldStatusEnum prev = status;
        displayedStatus = prev;

        View slider = binding.bottomLayout;
        // GETUP and SLEEP share the night background; every other status gets the day one.
        if (prev.equals(StepGoldStatusEnum.GETUP) || prev.equals(StepGoldStatusEnum.SLEEP)) {
            slider.setBackgroundResource(R.drawable.step_gold_bg_night);
        } else {
            slider.setBackgroundResource(R.drawable.step_gold_bg_day);
        }
    }

    /**
     * The ratio is steps divided by 6000, truncated to two decimals. Example: 1500 steps gives
     * 0.25. With a 1080px screen and 20dp equal to 60px, parentW is 960 and the progress is 240px.
     * Both the highlight width and the thumb offset are floored at 10dp so they stay visible.
     */
    public final void updateProgressLayout() {
        // Returns early when the activity is no longer alive, so layout params are not touched
        // after teardown.
        if (!isAlive()) return;
        if (clockInfo == null) clockInfo = new MyClockVO();

        BigDecimal ratio = (clockInfo.getStepNum() == 0)
                ? BigDecimal.ZERO
                : new BigDecimal(clockInfo.getStepNum()).divide(new BigDecimal(6000), 2, RoundingMode.DOWN);

        int margin = AppUiUtil.dpToPx(this, 20);
        int screenW = getResources().getDisplayMetrics().widthPixels;
        int parentW = screenW - margin * 2;
        BigDecimal progressW = new BigDecimal(parentW).multiply(ratio);

        // At 100 steps or fewer the highlight keeps whatever width it had before; only the thumb
        // moves.
        if (clockInfo.getStepNum() > 100) {
            View highlight = binding.progressHighlight;
            FrameLayout.LayoutParams lpHi = (FrameLayout.LayoutParams) highlight.getLayoutParams();
            lpHi.width = Math.max(progressW.intValue(), AppUiUtil.dpToPx(this, 10));
            lpHi.setMargins(margin, AppUiUtil.dpToPx(this, 5), 0, 0);
            highlight.setLayoutParams(lpHi);
        }

        View thumb = binding.progressThumb;
        // The thumb's left margin equals the progress width, so it tracks the end of the
        // highlight.
        ViewGroup.MarginLayoutParams lpThumb = (FrameLayout.LayoutParams) thumb.getLayoutParams();
        lpThumb.setMargins(
                Math.max(progressW.intValue(), AppUiUtil.dpToPx(this, 10)),
                0, 0, 0
        );
        thumb.setLayoutParams(lpThumb);
    }


    /**
     * Does nothing until clockInfo is set. Otherwise it writes the clock-in and water counts, each
     * followed by a decoded suffix.
     */
    public final void updateClockTexts() {
        if (clockInfo == null) return;

        binding.clockNum.setText(clockInfo.getClockNum() + LogUtil.decode(""));
        binding.drinkNum.setText(clockInfo.getWaterNum() + LogUtil.decode(""));

        // 同时刷新进度
        updateProgressLayout();
    }

    /**
     * Each call replaces the previous SpineView with a new one; flipH goes into the view config.
     * animState is spliced twice into each of the two animation names. Because refreshStatus runs
     * first in onCreate, statusName is non-null here; a null would be concatenated as the text
     * "null".
     */
    public final void loadSpine(String animState, boolean flipH) {
        final String spineJson  = LogUtil.decode("") ;
        final String spineAtlas = LogUtil.decode("");

        SpineView spineView = new SpineView(this, new SpineViewConfig(new OaidResult(this, flipH)));
        // Removing the old views first keeps repeated calls from stacking skeletons in the
        // container.
        binding.spineContainer.removeAllViews();
        binding.spineContainer.addView(spineView);

        // Clipping is turned off so the skeleton can draw past the container's 230dp bounds.
        binding.spineContainer.setClipChildren(false);
        binding.spineContainer.setClipToPadding(false);
        ((FrameLayout.LayoutParams) binding.spineContainer.getLayoutParams()).height = AppUiUtil.dpToPx(this, 230);

        final String animation1 = LogUtil.decode("") + animState + LogUtil.decode("") + animState + LogUtil.decode("");
        final String animation2 = LogUtil.decode("") + animState + LogUtil.decode("") + animState + LogUtil.decode("");
        final SpineLoadTask listener = new SpineLoadTask(spineView, animation1, animation2);

       // loads the skeleton off the main thread and hands the result back through the handler
       new Thread(new CateTabRunnable(spineView, listener, 7, new Handler(Looper.getMainLooper()))).start();

    }



    /**
     * Order matters here. binding must exist before refreshStatus uses bottomLayout, and
     * refreshStatus must run before loadSpine because statusName reads displayedStatus.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        Window window = getWindow();
        // API 30 and up configure the insets controller; older versions fall back to the
        // layout-stable and fullscreen system UI flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
            InsetsControllerHelper.configure(window.getInsetsController());
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        binding = ActivityStepGoldBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        binding.btnBack.setOnClickListener(new StepGoldClickListener(this, 0));

        getOnBackPressedDispatcher().addCallback(this, new ActivityBackHandler(this, 10));

        // Without a main activity reference it posts a MessageTask after 2 seconds. Otherwise it
        // requests the permission on MainActivity with request code 100, so the result goes to
        // that activity's callback, not this one.
        MainActivity main = AppUiUtil.mainActivity;
        if (main == null) {
            ThreadUtils.postDelayed2(new MessageTask(11), 2000L);
        } else {
            if (ContextCompat.checkSelfPermission(main, LogUtil.decode("")) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(main, new String[]{LogUtil.decode("")}, 100);
            }
        }

        Integer initSteps = UserUtil.getSteps();
        // A missing step count is shown as 0.
        if (initSteps == null) initSteps = 0;
        binding.stepNum.setText(initSteps.toString());

        refreshStatus();

        if (isAlive()) {
            ViewGroup progressWrapper = binding.progressFrame;
            int margin  = AppUiUtil.dpToPx(this, 20);
            int screenW = getResources().getDisplayMetrics().widthPixels;
            int barW    = screenW - margin * 2;

            View progressBar = binding.progress;
            FrameLayout.LayoutParams lp =
                    (FrameLayout.LayoutParams) progressBar.getLayoutParams();
            lp.width = barW;
            progressBar.setLayoutParams(lp);

            // The bar is split into six equal segments, 1000 steps each against the 6000 divisor.
            // Five white dividers, 1dp wide and 12dp tall, sit at margin plus i times barW/6.
            // Example: barW 960 and margin 60 give offsets 220, 380, 540, 700 and 860.
            double spacing = barW / 6.0;
            for (int i = 1; i <= 5; i++) {
                View divider = new View(this);
                int h = AppUiUtil.dpToPx(this, 12);
                FrameLayout.LayoutParams dp =
                        new FrameLayout.LayoutParams(AppUiUtil.dpToPx(this, 1), h);
                dp.setMargins(0, 0, 0, AppUiUtil.dpToPx(this, 3));
                dp.gravity = Gravity.BOTTOM;
                divider.setLayoutParams(dp);
                divider.setBackgroundColor(Color.WHITE);
                ((FrameLayout.LayoutParams) divider.getLayoutParams()).leftMargin =
                        (int) (margin + i * spacing);
                // The insert index i+1 needs at least i+1 existing children, so progressFrame must
                // already hold two children before the loop, or addView throws.
                progressWrapper.addView(divider, i + 1);
            }

            updateProgressLayout();
        }

        loadSpine(statusName(), true);

        UserBalanceVO balance = UserUtil.getUserBalance();
        // Energy is shown only when a cached balance exists; otherwise the layout's initial text
        // stays.
        if (balance != null) {
            binding.myEnergy.setText(balance.getEnergy().toString());
        }

        binding.btnClock.setOnClickListener(new StepGoldClickListener(this, 1));
        binding.btnDrink.setOnClickListener(new StepGoldClickListener(this, 2));

        // Both streams are observed on the main thread because their callbacks update views; no
        // subscription is made without a shared view model.
        SharedViewModel vm = UserUtil.getSharedViewModel();
        if (vm != null) {
            disposables.add(
                    vm.getStepsObservable()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new StepGoldCallback(this, 0))
            );
            disposables.add(
                    vm.getUserBalanceObservable()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new StepGoldCallback(this, 1))
            );
        }

        // A cached MyClockVO skips the network; otherwise CallbackAdapter receives this activity
        // to handle the GET result.
        MyClockVO cached = MyApplication.getApplication().getMyClockVO();
        if (cached == null) {
            LogUtil.decode("");
            final String url = LogUtil.decode("");
            HttpUtil.get(url, new CallbackAdapter(27, this));
        } else {
            clockInfo = cached;
            updateClockTexts();
        }

        binding.gotoShop.setOnClickListener(new StepGoldClickListener(this, 3));
        binding.gotoSignin.setOnClickListener(new StepGoldClickListener(this, 4));
        binding.gotoInvite.setOnClickListener(new StepGoldClickListener(this, 5));

        TextView ruleBtn = binding.btnRule;
        ruleBtn.setClickable(true);
        ruleBtn.setFocusable(true);
        // OR-ing keeps the existing paint flags and adds the underline.
        ruleBtn.setPaintFlags(ruleBtn.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
        ruleBtn.setOnClickListener(new StepGoldClickListener(this, 6));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing the subscriptions stops step and balance callbacks from reaching views after
        // destruction.
        disposables.clear();
    }





}
