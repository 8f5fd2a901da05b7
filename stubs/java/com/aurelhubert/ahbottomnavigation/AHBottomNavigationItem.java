// 替身: AHBottomNavigation 库 (com.aurelhubert:ahbottomnavigation) 的 AHBottomNavigationItem。
// 该库没有可用的 AndroidX 版本, 这里只写本项目用到的部分: 底部导航的一项 (标题 + 图标)。
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Keeps only a title and a drawable resource, while the library's item also carries a color.
 */
public class AHBottomNavigationItem {
    private final String title;
    private final int drawableRes;

    public AHBottomNavigationItem(String title, int drawableRes) {
        this.title = title;
        this.drawableRes = drawableRes;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getDrawable(Context context) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
