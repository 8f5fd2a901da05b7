/*
 * Keeps the set of checked chip ids for a chip group and keeps each chip's checked flag in step
 * with that set. In single-choice mode, check first unchecks the chip already recorded, found
 * through the id-to-chip map, so ids added through check never exceed one; in multi-choice mode
 * ids accumulate. syncCheckedState tells the group listener, through the host adapter, which chip
 * is checked.
 */
package obretor.core;

import android.view.View;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class CheckedIdTracker {
    public final HashMap chipIds;
    public final HashSet checkedIds;
    public CheckedChangeAdapter host;
    public boolean singleChoice;
    public boolean dirty;

    public CheckedIdTracker() {
        this.chipIds = new HashMap<>();
        this.checkedIds = new HashSet<>();
    }

    /**
     * Returns ids in the order the chips appear in the group rather than set order, and skips ids
     * with no matching CheckableItem child; only a copy of the set is read.
     */
    public final ArrayList getCheckedIds(ChipGroup group) {
        HashSet checkedIdCopy = new HashSet<>(this.checkedIds);
        ArrayList checkedIdList = new ArrayList<>();

        for (int i = 0; i < group.getChildCount(); ++i) {
            View child = group.getChildAt(i);
            if ((child instanceof CheckableItem) && checkedIdCopy.contains(child.getId())) {
                checkedIdList.add(child.getId());
            }
        }
        return checkedIdList;
    }

    /**
     * Returns true only when the id is newly added; an id already in the set returns false and no
     * chip is touched. Example: in single choice with {7} checked, checking chip 9 unchecks chip 7
     * first, leaving {9}.
     */
    public final boolean check(CheckableItem chip) {
        int id = chip.getId();
        if (!this.checkedIds.contains(id)) {
            CheckableItem firstCheckedChip = (CheckableItem) this.chipIds.get(this.getFirstCheckedId());
            if (firstCheckedChip != null) {
                this.uncheck(firstCheckedChip, false);
            }

            boolean addResult = this.checkedIds.add(id);
            if (!chip.isChecked()) {
                chip.setChecked(true);
            }
            return addResult;
        } else {
            return false;
        }
    }

    public final boolean uncheck(CheckableItem chip, boolean dispatchListener) {
        int id = chip.getId();
        if (this.checkedIds.contains(id)) {
            // With dispatchListener set, removing the last remaining id is refused: the chip is
            // forced back to checked and false is returned, so one chip stays checked. Called with
            // false, as check does, the removal goes through.
            if (dispatchListener && this.checkedIds.size() == 1 && this.checkedIds.contains(id)) {
                chip.setChecked(true);
                return false;
            } else {
                boolean removeResult = this.checkedIds.remove(id);
                if (chip.isChecked()) {
                    chip.setChecked(false);
                }
                return removeResult;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns -1 in multi-choice mode or when nothing is checked; in single choice the set holds
     * one id, so the iterator's first element is that id.
     */
    public final int getFirstCheckedId() {
        if (this.singleChoice && !this.checkedIds.isEmpty()) {
            Iterator checkedIds = this.checkedIds.iterator();
            return (Integer) checkedIds.next();
        } else {
            return -1;
        }
    }

    public final void syncCheckedState() {
        CheckedChangeAdapter host = this.host;
        if (host != null) {
            HashSet checkedIdsCopy = new HashSet<>(this.checkedIds);

            ChipGroup group = host.group;
            CheckedStateListener listener = host.onCheckedStateChangeListener;
            if (listener != null) {
                host.checkableGroup.getCheckedIds(group);
                ChipGroup listenerGroup = ((CheckedChangeAdapter) listener).group;
                if (((CheckedChangeAdapter) listener).checkableGroup.singleChoice) {
                    ((CheckedChangeAdapter) listener).checkedChangeListener.onCheckedChanged(listenerGroup,
                            listenerGroup.getCheckedChipId());
                }
            }
        }
    }
}
