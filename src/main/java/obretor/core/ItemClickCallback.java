/*
 * Dispatches list item clicks by kind. Kind 0 serves a spinner's dropdown: it selects the clicked
 * row, forwards the click to the spinner's own item-click listener and closes the popup. Other
 * kinds do nothing.
 */
package obretor.core;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * 列表项点击, 按 kind 分派.
 */
public final class ItemClickCallback implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind) {
            case 0: {
                // 下拉框弹出列表: 选中点到的项, 通知下拉框的点击监听, 收起列表
                SpinnerPopup popup = (SpinnerPopup) this.target;
                AppCompatSpinner spinner = popup.spinner;
                spinner.setSelection(position);
                // performItemClick is called only when a listener is set, so the spinner sees the
                // click just as a direct tap would.
                if (spinner.getOnItemClickListener() != null) {
                    spinner.performItemClick(view, position, popup.adapter.getItemId(position));
                }
                // The popup closes even when no listener is registered.
                popup.dismiss();
                return;
            }
            default:
                return;
        }
    }
}
