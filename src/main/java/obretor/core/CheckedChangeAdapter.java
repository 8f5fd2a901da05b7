package obretor.core;

import com.google.android.material.chip.ChipGroup;

/**
 * 一个 chip 组的选中状态: 组本身, 它的选中状态监听者, 以及记录选中 id 的 CheckedIdTracker.
 */
public final class CheckedChangeAdapter implements CheckedStateListener {
    public final ChipGroup group;
    public final CheckedIdTracker checkableGroup;
    public CheckedStateListener onCheckedStateChangeListener;
    /** 单选组的选中变化交给它 (组与选中的 chip id). */
    public ChipGroup.OnCheckedChangeListener checkedChangeListener;

    public CheckedChangeAdapter(ChipGroup group, CheckedIdTracker checkableGroup) {
        this.group = group;
        this.checkableGroup = checkableGroup;
    }
}
