// 替身: Android-PickerView 库 (com.contrarywind:Android-PickerView) 的 OnOptionsSelectListener:
// 条件选择器选定后的回调 (三级选项的下标与触发的 View)。
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
