/*
 * Drives the daily sign-in page, which shows a streak of reward cards, the user's balance and a
 * task list. onCreate lays the window out edge to edge and pushes the toolbar below the status
 * bar. It then requests sign data through HttpUtil, using SignInCallback code 4 when the
 * application holds a sign config (seeding signConfigs from it) and code 3 when it does not.
 * refreshSignState derives signedToday, continuousDays and todayConfig from the latest sign
 * record, and renderSignCards reads those three fields, so the cards reflect the current state
 * only when rendered after that refresh. The balance is shown from UserUtil on each onStart, and
 * the task list is filled from a JSON cache in preferences.
 */
package com.obretor.activity.user;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.obretor.BaseActivity;
import com.obretor.MyApplication;
import com.obretor.adapter.SignInTaskListAdapter;
import com.obretor.common.GsonUtil;
import com.obretor.common.HttpUtil;
import com.obretor.common.PreferenceUtil;
import com.obretor.common.UserUtil;
import com.obretor.conf.Key;
import com.obretor.databinding.ActivityUserSignInBinding;
import com.obretor.models.vo.user.UserBalanceVO;
import com.obretor.models.vo.user.signin.SignRecordVO;
import com.obretor.models.vo.user.signin.SysConfSignChildVO;
import com.obretor.models.vo.user.task.TaskVO;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import obretor.core.ActivityBackHandler;
import obretor.core.AppUiUtil;
import obretor.core.BottomDividerDecoration;
import obretor.core.ColorResolver;
import obretor.core.DateFormatter;
import obretor.core.InsetsControllerHelper;
import obretor.core.ListenerHub;
import obretor.core.LogUtil;
import obretor.core.ResultConsumer;
import obretor.core.SignInClickListener;
import obretor.core.SignInCallback;
import obretor.core.StringUtils;

public class SignInActivity extends BaseActivity {
    public ActivityUserSignInBinding binding;
    /**
     * Set in onResume and cleared in onPause, so it is non-null only while this page is in the
     * foreground.
     */
    public static SignInActivity instance;
    public  boolean signedToday = false;// 当天是否签到
    public int continuousDays = 0;// 连续签到天数
    public List<SignRecordVO> signRecords; // 签到记录列表
    public List<SysConfSignChildVO> signConfigs; // 签到配置
    public SysConfSignChildVO todayConfig = null; // 今日签到配置
    public final CompositeDisposable disposables = new CompositeDisposable();
    public boolean pending = false;
    /**
     * Created in onCreate before loadTaskList runs; loadTaskList writes to it directly and needs
     * it to be non-null.
     */
    public SignInTaskListAdapter taskAdapter;

    /**
     * 根据签到记录刷新每日签到状态
     * @param signInActivity SignInActivity实例
     */
    public static void refreshSignState(SignInActivity signInActivity) {
        if (!signInActivity.isActivityReady()) {
            return;
        }
        List<SignRecordVO> signRecords = signInActivity.signRecords;
        if (signRecords != null && !signRecords.isEmpty()) {
            SignRecordVO lastSign = (SignRecordVO) signInActivity.signRecords.get(signInActivity.signRecords.size() - 1);


// 是否当天签到了
            Integer currentDate = Integer.parseInt(DateFormatter.format(System.currentTimeMillis(), LogUtil.decode("")));
            signInActivity.signedToday = currentDate.equals(lastSign.getYmd());



// 判断lastSign签到时间是否是今天或昨天，若是则取lastSign.getSignDays()作为连续天数
            Integer yesterday = Integer.parseInt(DateFormatter.format(System.currentTimeMillis() - (1000 * 60 * 60 * 24), LogUtil.decode("")));
            // A last sign-in from today or yesterday keeps the streak, so its signDays becomes
            // continuousDays; otherwise continuousDays keeps its earlier value, which is 0 on a
            // fresh activity.
            if (yesterday.equals(lastSign.getYmd()) || signInActivity.signedToday) {
                signInActivity.continuousDays = lastSign.getSignDays(); // 连续天数
                lastSign.getSignTotalDays();
            }
            lastSign.getDays().equals(1);



// 根据连续天数拿到配置
            if (signInActivity.signConfigs != null) {
                for (SysConfSignChildVO signConfig : signInActivity.signConfigs) {
                    if (signConfig.getDays().intValue() > signInActivity.continuousDays) {
                        break;
                    }
                }
            }
            // Chooses the card for today: the config whose days equals the streak if today is
            // already signed, or the next one if not. With a streak of 3 and no sign-in today, the
            // config with days 4 is picked. If no config matches, todayConfig keeps its earlier
            // value.
            for (SysConfSignChildVO signConfig : signInActivity.signConfigs) {
                if (signConfig.getDays().equals(signInActivity.continuousDays) && signInActivity.signedToday) {
                    signInActivity.todayConfig = signConfig;
                    break;
                } else if (signConfig.getDays().equals(signInActivity.continuousDays+1) && !signInActivity.signedToday) {
                    signInActivity.todayConfig = signConfig;
                    break;
                }

            }

        }
    }

    /**
     * 根据屏幕密度计算签到图标的大小
     *
     * @return 计算出的图标大小（像素单位）
     */
    public final int computeIconSize() {
        float density = getResources().getDisplayMetrics().density;
        return (int) (density * (density >= 4 ? 56 : (density >= 3 ? 48 : (density >= 2 ? 42 : (density >= 1.5 ? 36 : 32)))));
    }

    /**
     * 从本地缓存读取任务列表并刷新适配器
     */
    public final void loadTaskList() {
        String taskListStr = PreferenceUtil.getString(Key.key_user_task_list);
        List<TaskVO> taskList;
        if (!StringUtils.isEmpty(taskListStr)){
            try {
                taskList = GsonUtil.jsonToList(taskListStr, TaskVO.class);
                if (null != taskList && !taskList.isEmpty()){
                    taskAdapter.tasks = taskList;
                    taskAdapter.notifyDataSetChanged();
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
            InsetsControllerHelper.configure(window.getInsetsController());
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        binding = ActivityUserSignInBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        LinearLayout linearLayout = binding.rootView;
        ListenerHub listener = new ListenerHub(16, this);
        ViewCompat.setOnApplyWindowInsetsListener(linearLayout, listener);
        // 获取状态栏高度
        int top = AppUiUtil.getStatusBarHeight(this);
        binding.toolbar.setNavigationOnClickListener(new SignInClickListener(this,0));

        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) binding.toolbar.getLayoutParams();
        layoutParams.topMargin = top;
        binding.toolbar.setLayoutParams(layoutParams);

        getOnBackPressedDispatcher().addCallback(this, new ActivityBackHandler(this,9));

        // When the application already holds a sign config, its list seeds signConfigs, falling
        // back to an empty list, before the request is made. The int passed to SignInCallback
        // differs between the two branches.
        if (MyApplication.getApplication().getSysConfSignVO() != null) {
            signConfigs = MyApplication.getApplication().getSysConfSignVO().getAlong();
            if (signConfigs == null) {
                signConfigs = new ArrayList<>();
            }
            HttpUtil.get(LogUtil.decode(""),new SignInCallback(this,4));
        } else {
            HttpUtil.get(LogUtil.decode(""),new SignInCallback(this,3));
        }



        binding.recyclerViewTask.setLayoutManager(new LinearLayoutManager(this));
        // 2. 创建并设置空 Adapter
        taskAdapter = new SignInTaskListAdapter(this, new ArrayList<>());
        binding.recyclerViewTask.setAdapter(taskAdapter);

        RecyclerView taskListView = binding.recyclerViewTask;
        int dividerColor = Color.parseColor(LogUtil.decode(""));
        // The divider is 1 dp converted to pixels, for example 3 px at a density of 3, and is
        // drawn by BottomDividerDecoration with a solid fill paint.
        int dividerHeight = (int)  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, taskListView.getContext().getResources().getDisplayMetrics());
        Paint paint = new Paint();
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
        taskListView.addItemDecoration(new BottomDividerDecoration(paint, dividerHeight));


        Disposable subscribe = UserUtil.getSharedViewModel().getUserBalanceObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(3,this));
        disposables.add(subscribe);


        binding.btnSignIn.setOnClickListener(new SignInClickListener(this,1));
        binding.btnGoldExchange.setOnClickListener(new SignInClickListener(this,2));
        binding.clickRule.setOnClickListener(new SignInClickListener(this,3));
        binding.gotoShop.setOnClickListener(new SignInClickListener(this,4));
        // The cached tasks are loaded only after the adapter is attached, because loadTaskList
        // writes into that adapter.
        loadTaskList();


    }


    @Override
    public final void onResume() {
        // Set before super.onResume() and cleared before super.onPause(), so the static reference
        // tracks only the resumed state.
        instance = this;
        super.onResume();
    }

    @Override
    public final void onPause() {
        instance = null;
        super.onPause();
    }

    /**
     * 渲染签到卡片到GridLayout中
     */
    public final void renderSignCards() {
        if (!isActivityReady()){
            return;
        }
        binding.gridAlong.removeAllViews();
        if (signConfigs == null) {
            signConfigs = new ArrayList<>();
        }

        for (SysConfSignChildVO signConfig : signConfigs) {
            // 创建卡片布局
            LinearLayout cardLayout = new LinearLayout(this);
            cardLayout.setOrientation(LinearLayout.VERTICAL);
            cardLayout.setGravity(Gravity.CENTER);
            cardLayout.setBackgroundResource(R.drawable.rounded_background_sign_in_long);

            // 设置LayoutParams（宽度按列权重分配，增加间距）
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = 0; // 必须设为0以使用列权重
            params.height = GridLayout.LayoutParams.WRAP_CONTENT;
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1.0f); // 每列平分
            params.setMargins(5, 0, 5, 0); // 设置卡片之间的间距
            cardLayout.setLayoutParams(params);

            // 图标视图（根据是否连续签到显示不同图标）
            ImageView iconView = new ImageView(this);
            // A card counts as signed when its day number is within the streak: with
            // continuousDays 3, the cards for days 1 to 3 get the signed icon and label.
            boolean signed = signConfig.getDays() <= continuousDays;
            String dayText = "";
            // The label has three priorities: a signed card first, then the card matching
            // todayConfig by id, then a label chosen by day number; day numbers outside 1 to 7
            // keep the initial dayText.
            if (signed)
                dayText = LogUtil.decode("");
            else if (todayConfig != null && todayConfig.getId().equals(signConfig.getId()))
                dayText = LogUtil.decode("");
            else {
                switch (signConfig.getDays()) {
                    case 1 -> dayText = LogUtil.decode("");
                    case 2 -> dayText = LogUtil.decode("");
                    case 3 -> dayText = LogUtil.decode("");
                    case 4 -> dayText = LogUtil.decode("");
                    case 5 -> dayText = LogUtil.decode("");
                    case 6 -> dayText = LogUtil.decode("");
                    case 7 -> dayText = LogUtil.decode("");
                }
            }

            // 添加签到天数文本视图
            TextView daysText = new TextView(this);
            daysText.setText(dayText);
            daysText.setGravity(Gravity.CENTER);
            daysText.setTextSize(11);
            daysText.setTextColor(ColorResolver.getColor(this,R.color.primary_color));
            LinearLayout.LayoutParams daysParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            daysParams.setMargins(0, 10, 0, 5); // 设置间距
            daysText.setLayoutParams(daysParams);
            cardLayout.addView(daysText); // 添加到卡片

            iconView.setImageResource(signed ? R.drawable.signin_card_bean_already : R.drawable.signin_card_bean);
            // The icon is a fixed 60 by 60 pixels and is not scaled by density.
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(60, 60);
            iconParams.gravity = Gravity.CENTER;
            iconView.setLayoutParams(iconParams);
            cardLayout.addView(iconView); // 添加到卡片

            // 添加金额文本视图并显示签到金额（去掉末尾的0）
            TextView amountText = new TextView(this);
            // stripTrailingZeros alone would turn 10.00 into 1E+1, so toPlainString is needed to
            // print "10"; 10.50 prints as "10.5".
            amountText.setText(signConfig.getAmount().stripTrailingZeros().toPlainString());
            amountText.setGravity(Gravity.CENTER);
            amountText.setTextSize(13);
            amountText.setTextColor(ColorResolver.getColor(this,R.color.primary_color));
            LinearLayout.LayoutParams amountParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            amountParams.setMargins(0, 5, 0, 5); // 设置间距
            amountText.setLayoutParams(amountParams);
            cardLayout.addView(amountText); // 添加到卡片


            // 添加底部文本
            TextView footerText = new TextView(this);
            footerText.setText(LogUtil.decode(""));
            footerText.setGravity(Gravity.CENTER);
            footerText.setTextSize(9);
            footerText.setTextColor(Color.parseColor(LogUtil.decode("")));
            LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            footerParams.setMargins(0, 0, 0, 20); // 设置间距
            footerText.setLayoutParams(footerParams);
            cardLayout.addView(footerText); // 添加到卡片

            // 将卡片添加到gridAlong
            binding.gridAlong.addView(cardLayout);

        }
    }

    /**
     * When no balance is available, the three views are left as they are. The third view shows
     * gold divided by 10 with integer division, so 25 gold gives 2, and a gold value of zero or
     * less gets a separate text.
     */
    public final void refreshBalance() {
        // 更新余额显示
        UserBalanceVO userBalanceVO = UserUtil.getUserBalance();
        if (userBalanceVO != null) {
            binding.myCc.setText(userBalanceVO.getEnergy().toString());
            binding.myGold.setText(userBalanceVO.getGold().toString());
            if (userBalanceVO.getGold().intValue()>0) {
                int diamond = userBalanceVO.getGold().intValue() / 10;
                binding.myGoldAsAmount.setText(LogUtil.decode("")+diamond+LogUtil.decode(""));
            }else {
                binding.myGoldAsAmount.setText(LogUtil.decode(""));
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every onStart, so the balance is refreshed each time the page becomes visible
        // again, and not only on creation.
        refreshBalance();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposes the balance subscription made in onCreate, so it stops delivering to this
        // destroyed activity.
        disposables.clear();
    }

}
