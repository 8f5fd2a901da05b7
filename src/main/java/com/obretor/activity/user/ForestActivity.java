/*
 * Runs the forest page, where the user's tree is drawn at its current level and water or
 * fertilizer icons fly toward it. onCreate makes the window edge to edge with transparent bars and
 * wires each button to a listener object that carries this activity and an int action code. It
 * subscribes to user balance updates and, when the application already holds a ForestTreeVO,
 * stores it and sizes the tree image from its level. playCollectAnimation runs a single icon
 * flight at a time, guarded by the animating flag, and hands the icon's starting state to a
 * runnable that is due when the flight ends. onDestroy disposes the subscription and cancels every
 * animator held in swayAnimators.
 */
package com.obretor.activity.user;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.WindowCompat;

import app.wenyuai.top.R;

import com.obretor.BaseActivity;
import com.obretor.MyApplication;
import com.obretor.common.UserUtil;
import com.obretor.databinding.ActivityForestBinding;
import com.obretor.liveData.SharedViewModel;
import com.obretor.models.vo.forest.ForestTreeVO;
import com.obretor.models.vo.user.UserInfoVO;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import obretor.core.AppUiUtil;
import obretor.core.Analytics;
import obretor.core.CollectAnimationRunnable;
import obretor.core.ForestActivityTask;
import obretor.core.ForestClickListener;
import obretor.core.InsetsControllerHelper;
import obretor.core.LogUtil;
import obretor.core.LoopStartListener;
import obretor.core.PageCloser;
import obretor.core.ResultConsumer;
import obretor.core.SwayUpdateListener;

public class ForestActivity extends BaseActivity  {
    public ActivityForestBinding binding;
    public ForestTreeVO forestTree;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Guard for playCollectAnimation: it is set to true when a flight starts, and while it stays
     * true further calls return at once without animating.
     */
    public boolean animating = false;
    /**
     * Holds the balance subscription made in onCreate, so that onDestroy can dispose it and
     * updates stop reaching this activity.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    // 云朵的飘动动画，离开页面时取消
    public final List<Animator> swayAnimators = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        Window window = getWindow();
        // API 30 and above lay the content out behind the system bars through WindowCompat and the
        // insets controller; older versions get the same effect from the legacy fullscreen and
        // stable layout flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
            InsetsControllerHelper.configure(window.getInsetsController());
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations, so the
        // transparent bars show the page behind them.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        binding = ActivityForestBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        // The int passed to ForestClickListener selects the action: back is 0, water 1, fertilize
        // 2 and rules 3.
        binding.btnBack.setOnClickListener(new ForestClickListener(this,0));
        // The system back gesture goes to a PageCloser with its own code, 11, and not through the
        // back button's listener.
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this,11));
        binding.btnWater.setOnClickListener(new ForestClickListener(this,1));
        binding.btnFertilize.setOnClickListener(new ForestClickListener(this,2));
        SharedViewModel sharedViewModel = UserUtil.getSharedViewModel();
        // The shared view model can be null, and then no balance subscription is made; when it
        // exists, updates are delivered on the main thread.
        if(sharedViewModel !=null){
            Disposable subscribe = sharedViewModel.getUserBalanceObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultConsumer(0,this));
            disposables.add(subscribe);
        }
        ForestTreeVO forestTree = MyApplication.getApplication().getForestTreeVO();
        // With no tree cached on the application, forestTree stays null and the tree view keeps
        // its layout default; playCollectAnimation then reports and refuses to animate.
        if(forestTree !=null){
            this.forestTree = forestTree;
            updateTreeImage();
        }
        // The task is queued on the root view, so it runs after onCreate returns and the view
        // hierarchy is attached.
        binding.rootView.post(new ForestActivityTask(this,1));
        binding.tvRules.setOnClickListener(new ForestClickListener(this,3));
    }

    /**
     * Builds a two-stage horizontal drift for one image across a band fixedWidth pixels wide. The
     * entry stage starts at a random offset and the loop stage repeats forever. travelEndX must be
     * positive or Random.nextInt throws, so an image with zero width needs a positive fixedWidth.
     * Both animators are returned so the caller can cancel them later.
     */
    public static List<Animator> startSwayAnimation(ImageView imageView, int fixedWidth, long duration) {
        // 先从随机位置移动到右侧外，再从左侧外开始无限循环移动
        int imageViewWidth = imageView.getWidth();
        int parentWidth = fixedWidth;
        Random random = new Random();
        int travelEndX = parentWidth + imageViewWidth;
        // The start is drawn from -imageViewWidth up to, but not including, parentWidth, so the
        // image begins anywhere from just off the left edge to the right edge.
        int randomStartX = random.nextInt(travelEndX) - imageViewWidth;
        imageView.setTranslationX(randomStartX);

        ValueAnimator moveAnimator = ValueAnimator.ofFloat(randomStartX, travelEndX);
        // The entry stage gets the share of the full duration that matches the distance left to
        // travel. For example, with fixedWidth 1000, width 200 and nextInt giving 400, travelEndX
        // is 1200 and the start is 200. The stage then lasts 1000/1200 of the duration.
        moveAnimator.setDuration((long) ((travelEndX - randomStartX) / (float) travelEndX * duration));
        moveAnimator.setInterpolator(new LinearInterpolator());
        moveAnimator.addUpdateListener(new SwayUpdateListener(imageView,0));

        // Both ends of the loop, -imageViewWidth and travelEndX, lie just outside the band, so
        // each repeat restarts from beyond the left edge.
        ValueAnimator swayAnimator = ValueAnimator.ofFloat(-imageViewWidth, travelEndX);
        swayAnimator.setDuration(duration);
        swayAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        swayAnimator.setInterpolator(new LinearInterpolator());
        swayAnimator.addUpdateListener(new SwayUpdateListener(imageView,1));

        // The loop animator is handed to the listener on the entry animator; only the entry
        // animator is started here.
        moveAnimator.addListener(new LoopStartListener(6,swayAnimator));

        moveAnimator.start();
        // The list order is entry first, then loop, which matches the cancel order that onDestroy
        // relies on.
        return Arrays.asList(moveAnimator, swayAnimator);
    }


    /**
     * Flies the water icon (index 1) or the fertilizer icon (any other index) toward the tree over
     * 2000 ms. This happens only when a tree is loaded and the user's auth status equals 1;
     * otherwise an analytics event is reported and nothing moves.
     */
    public final void playCollectAnimation(int index){
        if(forestTree ==null){
            Analytics.report(LogUtil.decode(""));
            return;
        }
        UserInfoVO userInfoVO = UserUtil.getUserInfo();
        if(userInfoVO!=null && userInfoVO.getAuthStatus().equals(1) ){
            // A call that arrives during a running flight is dropped, so rapid taps do not stack
            // animations on the same icon.
            if(animating){
                return;
            }
            animating = true;
            ImageView imageView;
            int translationX;
            int translationY;
            if(1==index){
                imageView = binding.imageWater;
                translationX = -AppUiUtil.dpToPx(this,20);
                translationY = AppUiUtil.dpToPx(this,140);
            }else {
                imageView = binding.imageFertilize;
                translationX = AppUiUtil.dpToPx(this,150);
                translationY = AppUiUtil.dpToPx(this,140);
            }
            // The vertical offset is negated because a negative translationY moves a view up. At a
            // density of 3, for instance, 140 dp becomes -420 px.
            translationY = -translationY;
            // 记录开始时的各个属性值
            float startTranslationX = imageView.getTranslationX();
            float startTranslationY = imageView.getTranslationY();
            float startScaleX = imageView.getScaleX();
            float startScaleY = imageView.getScaleY();

            // 第一步：创建各个属性的动画对象
            ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(imageView, LogUtil.decode(""), 0.0f, translationX);
            ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(imageView, LogUtil.decode(""), 0.0f, translationY);
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(imageView, LogUtil.decode(""), 1.0f, 0.5f);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(imageView, LogUtil.decode(""), 1.0f, 0.5f);
            AnimatorSet animatorSet = new AnimatorSet();
            // 第二步：将所有动画添加到集合中
            animatorSet.playTogether(translationXAnimator, translationYAnimator, scaleXAnimator, scaleYAnimator);

            // 第三步：设置动画参数
            animatorSet.setDuration(2000); // 设置动画持续时间为2000毫秒

            // 第四步：启动动画
            animatorSet.start();

            // 第五步动画结束后
            imageView.postDelayed(new CollectAnimationRunnable(this,index,imageView,startTranslationX,startTranslationY,startScaleX,startScaleY), 2000);
        }else {
            Analytics.report(LogUtil.decode(""));
        }
    }


    /**
     * Sets the tree image and its height for levels 1 to 5 (100, 130, 170, 190 and 220 dp). Any
     * other level leaves the view as it is. forestTree must be non-null here, and nothing happens
     * when the activity is not ready.
     */
    public final void updateTreeImage() {
        if(!isActivityReady()){
            return;
        }

        LogUtil.decode("");
        LogUtil.decode("");
        forestTree.getLevel();
        ImageView ivTreeImage = binding.tree;
        // The height is written into the view's existing params object, in place.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ivTreeImage.getLayoutParams();
        switch (forestTree.getLevel()){
            case 1:
            layoutParams.height = AppUiUtil.dpToPx(this,100);
            ivTreeImage.setImageResource(R.drawable.forest_tree_1);
            return;
            case 2:
            layoutParams.height = AppUiUtil.dpToPx(this,130);
            ivTreeImage.setImageResource(R.drawable.forest_tree_2);
            return;
            case 3:
            layoutParams.height = AppUiUtil.dpToPx(this,170);
            ivTreeImage.setImageResource(R.drawable.forest_tree_3);
            return;
            case 4:
            layoutParams.height = AppUiUtil.dpToPx(this,190);
            ivTreeImage.setImageResource(R.drawable.forest_tree_4);
            return;
            case 5:
            layoutParams.height = AppUiUtil.dpToPx(this,220);
            ivTreeImage.setImageResource(R.drawable.forest_tree_5);
            return;
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // clear() disposes the balance subscription but leaves the container usable.
        disposables.clear();
        // 先取消移入动画 (它结束时会启动循环动画)，再取消循环动画
        for (Animator animator : swayAnimators) {
            animator.cancel();
        }
    }

}
