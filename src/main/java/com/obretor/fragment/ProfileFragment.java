/*
 * Builds the profile screen: a grid of feature tiles, an account header, a row of asset actions
 * and the balance figures, and wires each tappable view to open another screen with a
 * right-to-left slide. onViewCreated sets the bottom padding, fills the tile grid from
 * Config.profileMenuList, and draws the user and balance from UserUtil. It then subscribes to the
 * shared view model so that each later user-info or balance emission redraws on the main thread.
 * Both redraws read the stored values from UserUtil rather than the emitted object, and when there
 * is no user every header control is pointed at the login screen. Subscriptions are held in
 * compositeDisposable and cleared when the view is torn down, just before binding is nulled.
 */
package com.obretor.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import app.wenyuai.top.R;

import com.bumptech.glide.Glide;
import com.obretor.MainActivity;
import com.obretor.activity.base.AboutUsActivity;
import com.obretor.activity.base.AnnouncementActivity;
import com.obretor.activity.base.CustomerServiceActivity;
import com.obretor.activity.base.GuideActivity;
import com.obretor.activity.base.PolicyActivity;
import com.obretor.activity.base.SuggestActivity;
import com.obretor.activity.entrance.LoginActivity;
import com.obretor.activity.user.ForestActivity;
import com.obretor.activity.user.SettingActivity;
import com.obretor.activity.user.StepGoldActivity;
import com.obretor.activity.user.VipActivity;
import com.obretor.activity.user.account.AccountRemoveActivity;
import com.obretor.activity.user.account.AssetTrendsActivity;
import com.obretor.activity.user.account.AuthActivity;
import com.obretor.activity.user.invite.InviteActivity;
import com.obretor.activity.user.msg.MsgActivity;
import com.obretor.activity.user.myproject.MyProjectActivity;
import com.obretor.activity.user.myshop.MyShopActivity;
import com.obretor.activity.user.recharge.RechargeActivity;
import com.obretor.activity.user.userinfo.UserinfoEditActivity;
import com.obretor.activity.user.withdraw.WithdrawActivity;
import com.obretor.common.UserUtil;
import com.obretor.conf.Config;
import com.obretor.databinding.FragmentProfileBinding;
import com.obretor.liveData.SharedViewModel;
import com.obretor.models.dto.ProfileMenuDTO;
import com.obretor.models.enums.ProfileMenuEnum;
import com.obretor.models.vo.user.UserBalanceVO;
import com.obretor.models.vo.user.UserInfoVO;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

import obretor.core.DrawableResolver;
import obretor.core.ColorResolver;
import obretor.core.StringUtils;
import obretor.core.AppUiUtil;
import obretor.core.LogUtil;

public class ProfileFragment extends Fragment {
    /**
     * Set in onCreateView and nulled in onDestroyView; every render method dereferences it, so
     * rendering may only run between those two points.
     */
    private FragmentProfileBinding binding;

    /**
     * Holds the two subscriptions made in observe; clear() disposes them but keeps the container
     * usable, so a recreated view can add new ones.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 获取底部导航栏的动态高度
     */
    private int getDynamicBottomNavigationHeight() {
        // Uses the height reported by the MainActivity held in AppUiUtil; if that reference is
        // null or the call throws, control falls through to the fixed fallback below.
        try {
            MainActivity mainActivity = AppUiUtil.mainActivity;

            if (mainActivity != null) {
                return mainActivity.getBottomNavigationHeight();
            }

        } catch (Exception e) {
            LogUtil.decode("");
            e.getMessage();
        }

        // 声明值 - 58dp
        int navHeightDp = 58;
        // Fallback used when no live height is available, converted to pixels for the current
        // screen density.
        return AppUiUtil.dpToPx(requireContext(), navHeightDp);
    }

    /**
     * The emitted object is only touched by toString; the header is redrawn from the user stored
     * in UserUtil.
     */
    private void handleUserInfo(UserInfoVO userInfoVO) {
        LogUtil.decode("");
        userInfoVO.toString();
        renderUserInfo();
    }

    /**
     * Same pattern as handleUserInfo: the emission only triggers a redraw from UserUtil's stored
     * balance.
     */
    private void handleUserBalance(UserBalanceVO userBalanceVO) {
        LogUtil.decode("");
        userBalanceVO.toString();
        renderUserBalance();
    }

    /**
     * With a null view model nothing is subscribed, so the screen keeps whatever onViewCreated
     * drew and never refreshes; observeOn puts the handlers on the main thread because they touch
     * views.
     */
    private void observe(SharedViewModel sharedViewModel) {
        if (sharedViewModel == null) {
            return;
        }

        compositeDisposable.add(sharedViewModel.getUserInfoObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(
                this::handleUserInfo
        ));

        compositeDisposable.add(sharedViewModel.getUserBalanceObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(
                this::handleUserBalance
        ));
    }

    /**
     * 构建菜单
     * @param text
     * @param iconResource
     * @return
     */
    private LinearLayout createAssetsMenu(String text, int iconResource) {
        // 构建一个水平布局
        LinearLayout horizontalLayout = new LinearLayout(AppUiUtil.getAppContext());
        horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Width 0 with weight 1 makes every cell take an equal share of the row width left after
        // the fixed-width dividers, so two or three cells always fill the row evenly.
        LinearLayout.LayoutParams horizontalLayoutP = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        horizontalLayoutP.weight = 1;
        horizontalLayoutP.setMargins(dpToPx(0), dpToPx(20), dpToPx(0), dpToPx(20));
        horizontalLayout.setLayoutParams(horizontalLayoutP);
        horizontalLayout.setGravity(Gravity.CENTER);

        // 图标
        ImageView iconView = new ImageView(AppUiUtil.getAppContext());
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                dpToPx(20),
                dpToPx(20)
        );
        iconParams.setMargins(dpToPx(0), dpToPx(0), dpToPx(3), dpToPx(0));
        iconView.setLayoutParams(iconParams);
        iconView.setImageResource(iconResource);
        horizontalLayout.addView(iconView);

        // 文字
        TextView textView = new TextView(AppUiUtil.getAppContext());
        textView.setText(text);
        textView.setTextSize(16);
        horizontalLayout.addView(textView);

        return horizontalLayout;
    }

    /**
     * 构建菜单线
     * @return
     */
    private View createAssetsMenuDivider() {
        View divider = new View(AppUiUtil.getAppContext());
        // 设置竖线的布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                dpToPx(1),
                LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(dpToPx(5), dpToPx(10), dpToPx(5), dpToPx(10));
        divider.setLayoutParams(params);
        divider.setBackgroundColor(Color.parseColor(LogUtil.decode("")));
        return divider;
    }

    /**
     * dp 转 px
     * @param dp
     * @return
     */
    private int dpToPx(int dp) {
        // Multiplies by the screen density and adds 0.5 before truncating, so positive values
        // round to the nearest pixel: 20dp at density 2.625 gives 52.5 + 0.5 = 53 px, and 3dp
        // gives 7.875 + 0.5 = 8 px.
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 渲染资产菜单
     * @param isRecharge
     */
    private void renderAssetsMenu(boolean isRecharge) {
        // Clearing first matters because this runs on every user-info redraw; without it the cells
        // would stack up. Dividers are added only between cells, giving recharge | trends |
        // withdraw or trends | withdraw.
        LinearLayout menu = binding.assetsParentLayout;
        menu.removeAllViews();

        if (isRecharge) {
            // 充值
            View rechargeMenu = createAssetsMenu(LogUtil.decode(""), R.drawable.profile_asset_card_recharge);
            View dividerRecharge = createAssetsMenuDivider();
            menu.addView(rechargeMenu);
            menu.addView(dividerRecharge);
            rechargeMenu.setOnClickListener(this::openRecharge);
        }

        View assetTrendsMenu = createAssetsMenu(LogUtil.decode(""), R.drawable.profile_asset_card_trends);
        View dividerTrends = createAssetsMenuDivider();
        assetTrendsMenu.setOnClickListener(this::openAssetTrends);
        menu.addView(assetTrendsMenu);
        menu.addView(dividerTrends);

        View withdrawMenu = createAssetsMenu(LogUtil.decode(""), R.drawable.profile_asset_card_withdraw);
        withdrawMenu.setOnClickListener(this::openWithdraw);
        menu.addView(withdrawMenu);
    }

    /**
     * 退出登录
     */
    private void renderLoginOut() {
        // Shows the logged-out header: the bundled avatar, and the avatar, name, auth badge,
        // settings and message controls all routed to the login screen.
        binding.avatarImage.setImageResource(R.drawable.user_avatar);
        binding.avatarImage.setOnClickListener(this::startLoginAvatar);

        binding.accountText.setText(LogUtil.decode(""));
        binding.accountText.setOnClickListener(this::startLoginName);

        binding.authText.setText(LogUtil.decode(""));
        binding.authText.setTextColor(ColorResolver.resolveColor(requireContext(), R.color.soft_text_color));
        binding.authConstraint.setBackground(DrawableResolver.resolveDrawable(getContext(), R.drawable.rounded_border));
        binding.authConstraint.setOnClickListener(this::startLoginAction);

        // The recharge cell is left out for a logged-out user; the trends and withdraw cells stay
        // and check login themselves when tapped.
        renderAssetsMenu(false);

        binding.integralText.setText(LogUtil.decode(""));
        binding.balanceText.setText(LogUtil.decode(""));
        binding.ccText.setText(LogUtil.decode(""));
        binding.freezeText.setText(LogUtil.decode(""));

        // These two buttons are re-pointed to their real screens in renderUserInfo once a user
        // exists.
        binding.settingButton.setOnClickListener(this::startLoginLogout);
        binding.messageButton.setOnClickListener(this::startLoginBalance);
    }

    /**
     * 渲染用户资产
     */
    private void renderUserBalance() {
        // With no stored balance the texts are left untouched, so whatever was shown before (for
        // example the logged-out placeholders) remains.
        UserBalanceVO userBalanceVO = UserUtil.getUserBalance();
        if (userBalanceVO == null) {
            return;
        }

        String integralText;
        // Below 10000 the integral is printed as a whole number; intValue drops any fraction. Zero
        // skips stripTrailingZeros and is set to an unscaled 0 with scale 0, so it prints as "0".
        if (userBalanceVO.getIntegral().intValue() < 10000) {
            BigDecimal value = new BigDecimal(userBalanceVO.getIntegral().intValue());
            if (value.signum() == 0) {
                value = new BigDecimal(BigInteger.ZERO, 0);
            } else {
                value = value.stripTrailingZeros();
            }
            integralText = value.toPlainString();
        } else {
            // At 10000 or more the integral is divided by a decoded divisor to two decimals with
            // HALF_DOWN, then trailing zeros are stripped and a decoded suffix appended;
            // toPlainString avoids exponent form, so a quotient of 20.00 strips to 2E+1 but prints
            // "20", and 1.50 prints "1.5".
            BigDecimal value = new BigDecimal(userBalanceVO.getIntegral().intValue()).divide(new BigDecimal(LogUtil.decode("")), 2, RoundingMode.HALF_DOWN);
            if (value.signum() == 0) {
                value = new BigDecimal(BigInteger.ZERO, 0);
            } else {
                value = value.stripTrailingZeros();
            }
            integralText = value.toPlainString() + LogUtil.decode("");
        }
        binding.integralText.setText(integralText);

        // Amounts at or above the decoded threshold are truncated to whole units, e.g. 1234.99
        // shows "1234"; smaller amounts are truncated, not rounded, to two decimals, e.g. 12.349
        // shows "12.34".
        if (userBalanceVO.getAmount().compareTo(new BigDecimal(LogUtil.decode(""))) >= 0) {
            binding.balanceText.setText(userBalanceVO.getAmount().setScale(0, RoundingMode.DOWN).toString());
        } else {
            binding.balanceText.setText(userBalanceVO.getAmount().setScale(2, RoundingMode.DOWN).toString());
        }

        binding.ccText.setText(userBalanceVO.getEnergy().toString());

        // The frozen amount is always shown with exactly two truncated decimals plus a decoded
        // suffix, e.g. 5 becomes "5.00".
        String freezeText = userBalanceVO.getFreezeAmount().setScale(2, RoundingMode.DOWN).toString() + LogUtil.decode("");
        binding.freezeText.setText(freezeText);
    }

    /**
     * 渲染用户数据
     */
    private void renderUserInfo() {
        // A null user means logged out; otherwise the header controls that renderLoginOut sent to
        // login are re-pointed to their own screens, and the name text loses its click action.
        UserInfoVO userInfo = UserUtil.getUserInfo();
        if (userInfo == null) {
            renderLoginOut();
            return;
        }
        binding.settingButton.setOnClickListener(this::openSetting);
        binding.messageButton.setOnClickListener(this::openMsg);
        binding.avatarImage.setOnClickListener(this::openUserinfoEdit);
        binding.accountText.setOnClickListener(null);

        // A blank avatar URL falls back to the bundled image; otherwise Glide loads it bound to
        // this fragment's lifecycle.
        if (StringUtils.isBlank(userInfo.getAvatar())) {
            binding.avatarImage.setImageResource(R.drawable.user_avatar);
        } else {
            Glide.with(this).load(userInfo.getAvatar()).into(binding.avatarImage);
        }

        // The real name is shown when present, otherwise the getTel value.
        binding.accountText.setText(StringUtils.isBlank(userInfo.getRealName()) ? userInfo.getTel() : userInfo.getRealName());

        // Only authStatus 1 counts as verified: the badge turns primary-coloured and gets an empty
        // listener that replaces any earlier openAuth or login action, so tapping does nothing.
        // Every other value shows the soft style and opens AuthActivity.
        if (1 == userInfo.getAuthStatus()) {
            binding.authText.setText(LogUtil.decode(""));
            binding.authText.setTextColor(ColorResolver.resolveColor(requireContext(), R.color.primary_color));
            binding.authConstraint.setBackground(DrawableResolver.resolveDrawable(requireContext(), R.drawable.rounded_border_primary));
            // 已认证，点击无操作
            binding.authConstraint.setOnClickListener(v -> {
            });
        } else {
            binding.authText.setText(LogUtil.decode(""));
            binding.authText.setTextColor(ColorResolver.resolveColor(requireContext(), R.color.soft_text_color));
            binding.authConstraint.setBackground(DrawableResolver.resolveDrawable(requireContext(), R.drawable.rounded_border));
            binding.authConstraint.setOnClickListener(this::openAuth);
        }

        // The recharge cell appears only when getNewbieStatus is exactly 1.
        renderAssetsMenu(1 == userInfo.getNewbieStatus().intValue());
    }

    private void setBottomMarginForNavigation() {
        // Pads the scroll view's bottom by the navigation height plus 10dp (truncated, not
        // rounded) so the last content can scroll clear of the bar, e.g. 174 px at density 3 gives
        // 174 + 30 = 204 px; nothing is padded if the height is not positive.
        int bottomNavHeight = getDynamicBottomNavigationHeight();
        if (bottomNavHeight > 0) {
            float density = getResources().getDisplayMetrics().density;
            int navHeightPx = (int) (10 * density);
            binding.scrollView.setPadding(0, 0, 0, bottomNavHeight + navHeightPx);
        }
    }

    /**
     * 初始化功能菜单
     */
    public void initMenus() {
        // Appends one tile per visible entry and never removes existing ones, so it has to run
        // once per created view; hidden entries (isShow false) get no tile at all.
        for (ProfileMenuDTO profileMenuDTO : Config.profileMenuList) {
            if (!profileMenuDTO.isShow()) {
                continue;
            }

            // 创建外层布局（父布局）
            LinearLayout outerLayout = new LinearLayout(requireContext());
            outerLayout.setOrientation(LinearLayout.VERTICAL);
            outerLayout.setGravity(Gravity.CENTER);

            // 设置父布局参数（关键：通过列宽权重控制大小）
            GridLayout.LayoutParams outerParams = new GridLayout.LayoutParams();
            // Width 0 plus the column weight below lets GridLayout split spare width evenly across
            // columns; the margins beside it are given in pixels, not converted from dp.
            outerParams.width = 0; // 使用列宽权重
            outerParams.height = GridLayout.LayoutParams.WRAP_CONTENT;
            // 在 GridLayout 中为父布局设置权重
            outerParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            outerParams.setMargins(20, 20, 30, 20);

            outerLayout.setLayoutParams(outerParams);

            // 创建图片
            ImageView imageView = new ImageView(requireContext());
            imageView.setImageResource(profileMenuDTO.getImgId());

            // 设置图片布局参数
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                    dpToPx(30),
                    dpToPx(30)
            );
            imageParams.gravity = Gravity.CENTER;
            imageParams.setMargins(0, 0, 0, 0);
            imageView.setLayoutParams(imageParams);

            // 添加到父布局
            outerLayout.addView(imageView);

            // 创建文字
            TextView textView = new TextView(requireContext());
            textView.setText(profileMenuDTO.getTitle());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(13);
            textView.setTextColor(Color.parseColor(LogUtil.decode("")));

            // 设置文字布局参数 - 图片和文字之间的间距
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            textParams.setMargins(0, dpToPx(5), 0, dpToPx(10));
            textView.setLayoutParams(textParams);

            // 添加到父布局
            outerLayout.addView(textView);

            // The login check happens at tap time: logged out, every tile opens the login screen
            // whatever its id; logged in, the id picks the target, and an id with no branch
            // returns without navigating or animating.
            outerLayout.setOnClickListener(v -> {
                Intent intent;
                if (!UserUtil.getIsLogin()) {
                    intent = new Intent(requireContext(), LoginActivity.class);
                } else {
                    if (profileMenuDTO.getId().equals(ProfileMenuEnum.STEP_GOLD)) {
                        intent = new Intent(requireContext(), StepGoldActivity.class);
                    } else if (profileMenuDTO.getId().equals(ProfileMenuEnum.MY_PROJECT)) {
                        intent = new Intent(requireContext(), MyProjectActivity.class);
                    } else if (profileMenuDTO.getId().equals(ProfileMenuEnum.SERVICE)) {
                        intent = new Intent(requireContext(), CustomerServiceActivity.class);
                    } else if (profileMenuDTO.getId().equals(ProfileMenuEnum.MY_SHOP)) {
                        intent = new Intent(requireContext(), MyShopActivity.class);
                    } else if (profileMenuDTO.getId().equals(ProfileMenuEnum.AUTH)) {
                        intent = new Intent(requireContext(), AuthActivity.class);
                    } else if (profileMenuDTO.getId().equals(ProfileMenuEnum.SUGGEST)) {
                        intent = new Intent(requireContext(), SuggestActivity.class);
                    } else if (profileMenuDTO.getId().equals(ProfileMenuEnum.GUIDE)) {
                        intent = new Intent(requireContext(), GuideActivity.class);
                    } else if (profileMenuDTO.getId().equals(ProfileMenuEnum.ABOUT)) {
                        intent = new Intent(requireContext(), AboutUsActivity.class);
                    } else if (profileMenuDTO.getId().equals(ProfileMenuEnum.ANNOUNCEMENT)) {
                        intent = new Intent(requireContext(), AnnouncementActivity.class);
                    } else if (profileMenuDTO.getId().equals(ProfileMenuEnum.POLICY)) {
                        intent = new Intent(requireContext(), PolicyActivity.class);
                        // POLICY and AGREEMENT open the same activity and differ only in the
                        // decoded extra passed here and in the next branch.
                        intent.putExtra(LogUtil.decode(""), LogUtil.decode(""));
                    } else if (profileMenuDTO.getId().equals(ProfileMenuEnum.AGREEMENT)) {
                        intent = new Intent(requireContext(), PolicyActivity.class);
                        intent.putExtra(LogUtil.decode(""), LogUtil.decode(""));
                    } else if (profileMenuDTO.getId().equals(ProfileMenuEnum.INVITE)) {
                        intent = new Intent(requireContext(), InviteActivity.class);
                    } else if (profileMenuDTO.getId().equals(ProfileMenuEnum.REMOVE)) {
                        intent = new Intent(requireContext(), AccountRemoveActivity.class);
                    } else {
                        return;
                    }
                }
                startActivity(intent);
                // Called right after startActivity so the slide animation applies to that
                // transition.
                requireActivity().overridePendingTransition(
                        R.anim.page_in_right,
                        R.anim.page_out_left
                );
            });

            // 添加到 GridLayout
            binding.profileMenuGrid.addView(outerLayout);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.decode("");
        // Clearing an already-cleared container does nothing, so this is harmless after
        // onDestroyView has run.
        compositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing before nulling binding stops any pending emission from running a render
        // against a null binding.
        compositeDisposable.clear();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 设置动态底部边距
        setBottomMarginForNavigation();

        // 布局完成后重新请求应用窗口插入
        view.post(() -> ViewCompat.requestApplyInsets(view));

        // 功能菜单描画
        initMenus();

        // 用户数据描画
        renderUserInfo();
        // 用户资产数据描画
        renderUserBalance();

        // The VIP and forest buttons open their screens directly with no login check, unlike the
        // asset cells and menu tiles.
        binding.vipButton.setOnClickListener(this::openVip);
        binding.forestButton.setOnClickListener(this::openForest);
        observe(UserUtil.getSharedViewModel());
    }

    /**
     * Each open and startLogin helper below follows the same steps: build the intent, start it,
     * then apply the right-in/left-out animation.
     */
    private void openSetting(View sourceView) {
        Intent intent = new Intent(requireContext(), SettingActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(
                R.anim.page_in_right,
                R.anim.page_out_left
        );
    }

    private void openMsg(View sourceView) {
        Intent intent = new Intent(requireContext(), MsgActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(
                R.anim.page_in_right,
                R.anim.page_out_left
        );
    }

    private void openUserinfoEdit(View sourceView) {
        Intent intent = new Intent(requireContext(), UserinfoEditActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(
                R.anim.page_in_right,
                R.anim.page_out_left
        );
    }

    private void openVip(View sourceView) {
        Intent intent = new Intent(requireContext(), VipActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(
                R.anim.page_in_right,
                R.anim.page_out_left
        );
    }

    private void openForest(View sourceView) {
        Intent intent = new Intent(requireContext(), ForestActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(
                R.anim.page_in_right,
                R.anim.page_out_left
        );
    }

    /**
     * Recharge, trends and withdraw re-check login on tap; only the latter two exist while logged
     * out, but the check guards all three.
     */
    private void openRecharge(View sourceView) {
        Intent intent;
        if (!UserUtil.getIsLogin()) {
            intent = new Intent(requireContext(), LoginActivity.class);
        } else {
            intent = new Intent(requireContext(), RechargeActivity.class);
        }
        startActivity(intent);
        requireActivity().overridePendingTransition(
                R.anim.page_in_right,
                R.anim.page_out_left
        );
    }

    private void openAssetTrends(View sourceView) {
        Intent intent;
        if (!UserUtil.getIsLogin()) {
            intent = new Intent(requireContext(), LoginActivity.class);
        } else {
            intent = new Intent(requireContext(), AssetTrendsActivity.class);
        }
        startActivity(intent);
        requireActivity().overridePendingTransition(
                R.anim.page_in_right,
                R.anim.page_out_left
        );
    }

    private void openWithdraw(View sourceView) {
        Intent intent;
        if (!UserUtil.getIsLogin()) {
            intent = new Intent(requireContext(), LoginActivity.class);
        } else {
            intent = new Intent(requireContext(), WithdrawActivity.class);
        }
        startActivity(intent);
        requireActivity().overridePendingTransition(
                R.anim.page_in_right,
                R.anim.page_out_left
        );
    }

    /**
     * Bound to the settings button while logged out; renderUserInfo replaces it with openSetting.
     */
    private void startLoginLogout(View sourceView) {
        Intent intent = new Intent(requireContext(), LoginActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(
                R.anim.page_in_right,
                R.anim.page_out_left
        );
    }

    /**
     * Bound to the message button while logged out; renderUserInfo replaces it with openMsg.
     */
    private void startLoginBalance(View sourceView) {
        Intent intent = new Intent(requireContext(), LoginActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(
                R.anim.page_in_right,
                R.anim.page_out_left
        );
    }

    /**
     * Bound to the auth badge while logged out; a logged-in user gets openAuth or the empty
     * listener instead.
     */
    private void startLoginAction(View sourceView) {
        Intent intent = new Intent(requireContext(), LoginActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(
                R.anim.page_in_right,
                R.anim.page_out_left
        );
    }

    /**
     * Bound to the name text while logged out; renderUserInfo clears it with a null listener.
     */
    private void startLoginName(View sourceView) {
        Intent intent = new Intent(requireContext(), LoginActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(
                R.anim.page_in_right,
                R.anim.page_out_left
        );
    }

    /**
     * Bound to the avatar while logged out; renderUserInfo replaces it with openUserinfoEdit.
     */
    private void startLoginAvatar(View sourceView) {
        Intent intent = new Intent(requireContext(), LoginActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(
                R.anim.page_in_right,
                R.anim.page_out_left
        );
    }

    /**
     * Only attached when authStatus is not 1, so a verified user never reaches it from the badge.
     */
    private void openAuth(View sourceView) {
        Intent intent = new Intent(requireContext(), AuthActivity.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(
                R.anim.page_in_right,
                R.anim.page_out_left
        );
    }
}
