// 替身: AHBottomNavigation 库 (com.aurelhubert:ahbottomnavigation) 的底部导航栏 AHBottomNavigation。
// 仓库里只有依赖旧 support 库的版本, 所以写一个小而可用的替身: 横向 LinearLayout, 每项显示图标与标题,
// 点击即选中并以 (position, wasSelected) 回调监听器, 每项可显示一个角标文字 (setNotification)。
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, whose AHBottomNavigation extends FrameLayout, this stub is a horizontal
 * LinearLayout with one equally weighted FrameLayout per item, so getChildAt(i) returns the
 * clickable tab of item i.
 */
public class AHBottomNavigation extends LinearLayout {

    /** 选中某项时回调; 返回 false 表示不切换到该项。 */
    public interface OnTabSelectedListener {
        /**
         * The library names this method onTabSelected; here it is onSelect.
         */
        boolean onSelect(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private final List<TextView> badges = new ArrayList<>();
    private OnTabSelectedListener tabSelectedListener;
    private int currentItem = 0;
    private final int accentColor = Color.parseColor("#3D7BF7");
    private final int inactiveColor = Color.parseColor("#8A8A8A");

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        setMinimumHeight(dp(56));
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        addTabView(item, items.size() - 1);
        refreshTabs();
    }

    public int getItemsCount() {
        return items.size();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    public void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        if (useCallback && tabSelectedListener != null
                && !tabSelectedListener.onSelect(position, wasSelected)) {
            return;
        }
        currentItem = position;
        refreshTabs();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    /** 在第 itemPosition 项上显示角标文字; 空或 null 时隐藏角标。 */
    public void setNotification(String title, int itemPosition) {
        // Out-of-range positions are ignored here, whereas the library throws
        // IndexOutOfBoundsException.
        if (itemPosition < 0 || itemPosition >= badges.size()) {
            return;
        }
        TextView badge = badges.get(itemPosition);
        badge.setText(title);
        badge.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    private void addTabView(AHBottomNavigationItem item, final int position) {
        Context context = getContext();
        FrameLayout tab = new FrameLayout(context);
        tab.setClickable(true);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(position, true);
            }
        });

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(item.getDrawable(context).mutate());
        column.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        TextView title = new TextView(context);
        title.setText(item.getTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setMaxLines(1);
        title.setGravity(Gravity.CENTER);
        column.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tab.addView(column, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        TextView badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(16));
        badge.setPadding(dp(4), 0, dp(4), 0);
        GradientDrawable badgeBackground = new GradientDrawable();
        badgeBackground.setColor(Color.parseColor("#F63D3D"));
        badgeBackground.setCornerRadius(dp(8));
        badge.setBackground(badgeBackground);
        badge.setVisibility(GONE);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        badgeParams.leftMargin = dp(20);
        badgeParams.topMargin = dp(4);
        tab.addView(badge, badgeParams);

        addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        icons.add(icon);
        titles.add(title);
        badges.add(badge);
    }

    private void refreshTabs() {
        for (int i = 0; i < items.size(); i++) {
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;
            icons.get(i).setImageTintList(ColorStateList.valueOf(color));
            titles.get(i).setTextColor(color);
            getChildAt(i).setSelected(selected);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
