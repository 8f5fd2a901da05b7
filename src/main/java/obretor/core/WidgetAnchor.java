/*
 * Models one anchor of a layout widget and its optional link to a target anchor, with a margin, a
 * gone margin and an optional fixed value. connectWithGone validates a pair through canConnect,
 * stores the target and adds this anchor to the target's dependents set; reset undoes this. A
 * dependents set is dropped when it empties, so null means there are no dependents.
 * getResolvedMargin picks a margin from widget visibility, and ensureSolverVariable creates or
 * resets the anchor's solver variable.
 */
package obretor.core;

import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class WidgetAnchor {
    public final LayoutWidget owner;
    public final ConstraintAnchor.Type type;
    public HashSet dependents;
    public WidgetAnchor target;
    public int margin;
    /**
     * Integer.MIN_VALUE marks "no gone margin"; the constructor and reset restore it.
     */
    public int goneMargin;
    public int fixedValue;
    /**
     * fixedValue counts only while this flag is set; getFixedValue returns 0 otherwise.
     */
    public boolean hasFixedValue;
    public ConstraintVariable solverVariable;

    public WidgetAnchor(LayoutWidget owner, ConstraintAnchor.Type type) {
        this.dependents = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.owner = owner;
        this.type = type;
    }

    public final int getFixedValue() {
        if (!this.hasFixedValue) {
            return 0;
        }
        return this.fixedValue;
    }

    public final int getResolvedMargin() {
        // Visibility 8 matches View.GONE, so a gone owner contributes no margin.
        if (this.owner.visibility == 8) {
            return 0;
        }
        // The gone margin applies only when it is set and the target's owner is gone. For example,
        // with margin 16 and gone margin 4, a gone target gives 4 and a visible one gives 16.
        int i = this.goneMargin;
        if (i != Integer.MIN_VALUE) {
            WidgetAnchor widgetAnchor = this.target;
            if (widgetAnchor != null && widgetAnchor.owner.visibility == 8) {
                return i;
            }
        }
        return this.margin;
    }

    public final WidgetAnchor getSideAnchor() {
        ConstraintAnchor.Type anchorType = this.type;
        // Ordinals follow ConstraintAnchor.Type: NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER,
        // CENTER_X, CENTER_Y. Each side anchor maps to the opposite side of the same widget, and
        // the rest map to null.
        int ordinal = anchorType.ordinal();
        LayoutWidget widget = this.owner;
        switch (ordinal) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return widget.rightAnchor;
            case 2:
                return widget.bottomAnchor;
            case 3:
                return widget.leftAnchor;
            case 4:
                return widget.topAnchor;
            default:
                throw new AssertionError(anchorType.name());
        }
    }

    public final boolean hasResolvedDependent() {
        HashSet hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            // True as soon as any dependent's opposite-side anchor has a target.
            if (((WidgetAnchor) it.next()).getSideAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    public final boolean canConnect(WidgetAnchor widgetAnchor) {
        if (widgetAnchor == null) {
            return false;
        }
        ConstraintAnchor.Type baseline = ConstraintAnchor.Type.BASELINE;
        ConstraintAnchor.Type ownType = this.type;
        LayoutWidget targetOwner = widgetAnchor.owner;
        ConstraintAnchor.Type targetType = widgetAnchor.type;
        // The same type is always compatible, except baseline to baseline, which needs both owners
        // to have a baseline.
        if (targetType == ownType) {
            return ownType != baseline || targetOwner.hasBaseline && this.owner.hasBaseline;
        }
        // Side anchors only pair with the same axis; guidelines also accept the matching center
        switch (ownType.ordinal()) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3: {
                boolean horizontal = targetType == ConstraintAnchor.Type.LEFT || targetType == ConstraintAnchor.Type.RIGHT;
                if (targetOwner instanceof GuidelineWidget) {
                    return horizontal || targetType == ConstraintAnchor.Type.CENTER_X;
                }
                return horizontal;
            }
            case 2:
            case 4: {
                boolean vertical = targetType == ConstraintAnchor.Type.TOP || targetType == ConstraintAnchor.Type.BOTTOM;
                if (targetOwner instanceof GuidelineWidget) {
                    return vertical || targetType == ConstraintAnchor.Type.CENTER_Y;
                }
                return vertical;
            }
            // BASELINE accepts any other type except LEFT and RIGHT.
            case 5:
                return targetType != ConstraintAnchor.Type.LEFT && targetType != ConstraintAnchor.Type.RIGHT;
            // CENTER accepts any other type except BASELINE, CENTER_X and CENTER_Y.
            case 6:
                return targetType != baseline && targetType != ConstraintAnchor.Type.CENTER_X
                        && targetType != ConstraintAnchor.Type.CENTER_Y;
            default:
                throw new AssertionError(ownType.name());
        }
    }

    public final void reset() {
        HashSet hashSet;
        WidgetAnchor widgetAnchor = this.target;
        // Removes this anchor from its target's dependents and nulls that set once it is empty,
        // keeping the rule that null means none.
        if (widgetAnchor != null && (hashSet = widgetAnchor.dependents) != null) {
            hashSet.remove(this);
            if (this.target.dependents.size() == 0) {
                this.target.dependents = null;
            }
        }
        // Drops this anchor's own dependents set; anchors that were in it keep their target field
        // pointing here.
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.hasFixedValue = false;
        this.fixedValue = 0;
    }

    public final void ensureSolverVariable() {
        ConstraintVariable variable = this.solverVariable;
        if (variable == null) {
            // An existing variable is reset and reused instead of a new one being allocated.
            this.solverVariable = new ConstraintVariable(SolverVariable.Type.UNRESTRICTED);
        } else {
            variable.reset();
        }
    }

    public final void setFixedValue(int value) {
        this.fixedValue = value;
        this.hasFixedValue = true;
    }

    public final void connect(WidgetAnchor widgetAnchor, int margin) {
        // Sets no gone margin but still validates with canConnect; the boolean result is
        // discarded.
        connectWithGone(widgetAnchor, margin, Integer.MIN_VALUE, false);
    }

    public final boolean connectWithGone(WidgetAnchor widgetAnchor, int margin, int goneMargin, boolean forced) {
        // A null target disconnects through reset and counts as success.
        if (widgetAnchor == null) {
            reset();
            return true;
        }
        // forced bypasses the compatibility check.
        if (!forced && !canConnect(widgetAnchor)) {
            return false;
        }
        this.target = widgetAnchor;
        if (widgetAnchor.dependents == null) {
            widgetAnchor.dependents = new HashSet();
        }
        HashSet hashSet = this.target.dependents;
        if (hashSet != null) {
            hashSet.add(this);
        }
        this.margin = margin;
        this.goneMargin = goneMargin;
        return true;
    }

    public final void updateDependentsInGroup(int i, ArrayList list, DependencyGroup group) {
        HashSet hashSet = this.dependents;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                // Passes each dependent's owner widget to WidgetGrouping.findDependents with the
                // same index, list and group.
                WidgetGrouping.findDependents(((WidgetAnchor) it.next()).owner, i, list, group);
            }
        }
    }

    @Override
    public final String toString() {
        // Gives the owner's debugName and the anchor type, for example "button:LEFT".
        return this.owner.debugName + ":" + this.type.toString();
    }
}
