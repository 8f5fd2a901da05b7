// 替身: Android-PickerView 库 (com.contrarywind:Android-PickerView) 的 OptionsPickerView:
// 三级联动的条件选择器。这里用对话框里的三个 NumberPicker 显示, 确定时把三级下标交给回调。
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> options1 = new ArrayList<>();
    private List<List<T>> options2 = new ArrayList<>();
    private List<List<List<T>>> options3 = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1 != null ? options1 : new ArrayList<T>();
        this.options2 = options2 != null ? options2 : new ArrayList<List<T>>();
        this.options3 = options3 != null ? options3 : new ArrayList<List<List<T>>>();
    }

    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        NumberPicker picker1 = addPicker(layout);
        NumberPicker picker2 = addPicker(layout);
        NumberPicker picker3 = addPicker(layout);
        fill(picker1, options1);
        fill(picker2, level2(0));
        fill(picker3, level3(0, 0));
        picker1.setOnValueChangedListener((p, oldVal, newVal) -> {
            fill(picker2, level2(newVal));
            fill(picker3, level3(newVal, 0));
        });
        picker2.setOnValueChangedListener((p, oldVal, newVal) -> fill(picker3, level3(picker1.getValue(), newVal)));
        // Unlike the library's bottom wheel picker, this stub shows an AlertDialog of
        // NumberPickers and passes the picker layout as the view, where the library passes the
        // view given to show(View), or null.
        new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onOptionsSelect(
                        picker1.getValue(), picker2.getValue(), picker3.getValue(), layout))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private NumberPicker addPicker(LinearLayout layout) {
        NumberPicker picker = new NumberPicker(context);
        layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private List<T> level2(int i) {
        return i < options2.size() ? options2.get(i) : new ArrayList<T>();
    }

    private List<T> level3(int i, int j) {
        if (i < options3.size() && j < options3.get(i).size()) {
            return options3.get(i).get(j);
        }
        return new ArrayList<T>();
    }

    private static void fill(NumberPicker picker, List<?> items) {
        String[] names = new String[Math.max(items.size(), 1)];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
    }
}
