// 替身: AHBottomNavigation 库 (com.aurelhubert:ahbottomnavigation) 的 AHBottomNavigationItem。
// 该库没有可用的 AndroidX 版本, 这里只写本项目用到的部分: 底部导航的一项 (标题 + 图标)。
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class AHBottomNavigationItem {
    private final String title;
    private final int titleRes;
    private final Drawable drawable;
    private final int drawableRes;

    public AHBottomNavigationItem(String title, int drawableRes) {
        this.title = title;
        this.titleRes = 0;
        this.drawable = null;
        this.drawableRes = drawableRes;
    }

    public AHBottomNavigationItem(int titleRes, int drawableRes, int colorRes) {
        this.title = null;
        this.titleRes = titleRes;
        this.drawable = null;
        this.drawableRes = drawableRes;
    }

    public AHBottomNavigationItem(String title, Drawable drawable) {
        this.title = title;
        this.titleRes = 0;
        this.drawable = drawable;
        this.drawableRes = 0;
    }

    public String getTitle(Context context) {
        if (titleRes != 0) {
            return context.getString(titleRes);
        }
        return title;
    }

    public Drawable getDrawable(Context context) {
        if (drawableRes != 0) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
        return drawable;
    }
}
