package obretor.core;

import android.widget.Checkable;

/**
 * 可选中的子项 (如 chip): 由 id 识别, 可查询和设置选中状态.
 */
public interface CheckableItem extends Checkable {
    int getId();
}
