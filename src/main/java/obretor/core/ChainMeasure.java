/*
 * Measures and wires one line of widgets, a row when orientation is 0 and a column otherwise, held
 * in the container's widgets array at slots startIndex to startIndex + count - 1. addWidget adds
 * each widget's main-axis size plus a gap and keeps the widget of largest cross-axis size in
 * firstWidget. distributeChain gives leftover space to match-constraint widgets and rebuilds those
 * totals. applyChain resets each slot's anchors, then links the line into a chain between the four
 * anchors with padding, gaps, chain style, bias and alignment. getWidthSum and getHeightSum drop
 * one trailing gap from the main-axis total.
 */
package obretor.core;

import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;

public final class ChainMeasure {
    public final WidgetContainer container;
    /**
     * Despite the name, holds the widget with the largest cross-axis size seen so far: height in a
     * row, width in a column. On ties the earlier widget stays, because every comparison is
     * strict.
     */
    public ConstraintWidget firstWidget;
    /**
     * Cross-axis size of firstWidget; in a row the same value is copied into height, in a column
     * into width.
     */
    public int largestSize;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public int width;
    public int height;
    /**
     * Slot in container.widgets of this line's first widget. addWidget never changes it, yet
     * distributeChain and applyChain look widgets up from this slot onwards.
     */
    public int startIndex;
    /**
     * Number of widgets added. With startIndex it bounds every loop, and each loop also stops
     * early at container.widgetCount.
     */
    public int count;
    /**
     * Counts widgets whose main-axis behaviour is MATCH_CONSTRAINT; distributeChain divides space
     * by it and does nothing while it is 0.
     */
    public int matchConstraintCount;
    /**
     * Size limit passed to container.getWidgetWidth and getWidgetHeight whenever a widget is
     * measured.
     */
    public int maxSize;
    public int orientation;
    public WidgetAnchor leftAnchor;
    public WidgetAnchor topAnchor;
    public WidgetAnchor rightAnchor;
    public WidgetAnchor bottomAnchor;

    public ChainMeasure(WidgetContainer container, int orientation, WidgetAnchor leftAnchor, WidgetAnchor topAnchor, WidgetAnchor rightAnchor, WidgetAnchor bottomAnchor, int maxSize) {
        this.container = container;
        this.firstWidget = null;
        this.largestSize = 0;
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paddingRight = 0;
        this.paddingBottom = 0;
        this.width = 0;
        this.height = 0;
        this.startIndex = 0;
        this.count = 0;
        this.matchConstraintCount = 0;
        this.maxSize = 0;
        this.orientation = orientation;
        this.leftAnchor = leftAnchor;
        this.topAnchor = topAnchor;
        this.rightAnchor = rightAnchor;
        this.bottomAnchor = bottomAnchor;
        // Paddings start as the container's own; reset overwrites them, together with orientation,
        // anchors and maxSize, with explicit values.
        this.paddingLeft = container.paddingLeft;
        this.paddingTop = container.paddingTop;
        this.paddingRight = container.paddingRight;
        this.paddingBottom = container.paddingBottom;
        this.maxSize = maxSize;
    }

    /**
     * In a row each widget whose visibility is not 8 adds horizontalGap after itself, so one gap
     * is removed to get the extent: widths 40 and 60 with gap 8 give width 116 and a sum of 108.
     * Columns return width unchanged, which there is the largest widget width.
     */
    public final int getWidthSum() {
        if (this.orientation == 0) {
            return this.width - this.container.horizontalGap;
        }
        return this.width;
    }

    /**
     * Splits availableSpace evenly over the match-constraint widgets and measures each at that
     * fixed main-axis size, keeping its cross axis. It then recomputes width, height and
     * firstWidget from all widgets. matchConstraintCount is not changed here, so a second call
     * divides by the same count.
     */
    public final void distributeChain(int availableSpace) {
        int matchCount = this.matchConstraintCount;
        if (matchCount == 0) {
            return;
        }
        int widgetCount = this.count;
        // Integer division drops the remainder: 100 pixels over 3 widgets gives 33 each, leaving 1
        // pixel unassigned.
        int share = availableSpace / matchCount;
        for (int i = 0; i < widgetCount; i++) {
            int index = this.startIndex + i;
            if (index >= this.container.widgetCount) {
                break;
            }
            ConstraintWidget widget = this.container.widgets[index];
            ConstraintWidget$DimensionBehaviour fixed = ConstraintWidget$DimensionBehaviour.FIXED;
            ConstraintWidget$DimensionBehaviour matchConstraint = ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT;
            if (this.orientation == 0) {
                if (widget != null) {
                    ConstraintWidget$DimensionBehaviour[] behaviours = widget.dimensionBehaviours;
                    // Only widgets whose default match-constraint mode is 0 take a share; other
                    // MATCH_CONSTRAINT widgets keep their current size.
                    if (behaviours[0] == matchConstraint && widget.matchConstraintDefaultWidth == 0) {
                        this.container.measure(widget, fixed, share, behaviours[1], widget.getHeight());
                    }
                }
            } else if (widget != null) {
                ConstraintWidget$DimensionBehaviour[] behaviours = widget.dimensionBehaviours;
                if (behaviours[1] == matchConstraint && widget.matchConstraintDefaultHeight == 0) {
                    this.container.measure(widget, behaviours[0], widget.getWidth(), fixed, share);
                }
            }
        }

        // Totals are rebuilt from scratch because addWidget counted match-constraint widgets as 0
        // along the main axis; now their measured sizes are included.
        this.width = 0;
        this.height = 0;
        this.firstWidget = null;
        this.largestSize = 0;

        int total = this.count;
        for (int i = 0; i < total; i++) {
            int index = this.startIndex + i;
            if (index >= this.container.widgetCount) {
                break;
            }

            ConstraintWidget widget = this.container.widgets[index];
            if (this.orientation == 0) {
                // The main-axis size is read from the widget itself, so the width just set by
                // measure is the one summed.
                int widgetWidth = widget.getWidth();
                int gap = this.container.horizontalGap;
                if (widget.visibility == 8) {
                    gap = 0;
                }

                this.width += widgetWidth + gap;
                int widgetHeight = this.container.getWidgetHeight(widget, this.maxSize);
                if (this.firstWidget == null || this.largestSize < widgetHeight) {
                    this.firstWidget = widget;
                    this.largestSize = widgetHeight;
                    this.height = widgetHeight;
                }
            } else {
                int widgetWidth = this.container.getWidgetWidth(widget, this.maxSize);
                int widgetHeight = this.container.getWidgetHeight(widget, this.maxSize);
                int gap = this.container.verticalGap;
                if (widget.visibility == 8) {
                    gap = 0;
                }

                this.height += widgetHeight + gap;
                if (this.firstWidget == null || this.largestSize < widgetWidth) {
                    this.firstWidget = widget;
                    this.largestSize = widgetWidth;
                    this.width = widgetWidth;
                }
            }
        }
    }

    /**
     * Replaces only the layout inputs. Width, height, count, startIndex, firstWidget and
     * matchConstraintCount keep their current values.
     */
    public final void reset(int orientation, WidgetAnchor leftAnchor, WidgetAnchor topAnchor, WidgetAnchor rightAnchor, WidgetAnchor bottomAnchor, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int maxSize) {
        this.orientation = orientation;
        this.leftAnchor = leftAnchor;
        this.topAnchor = topAnchor;
        this.rightAnchor = rightAnchor;
        this.bottomAnchor = bottomAnchor;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.maxSize = maxSize;
    }

    /**
     * Adds one widget to the running totals. The widget should be the one at slot startIndex +
     * count, since later passes look widgets up by slot rather than keeping references.
     */
    public final void addWidget(ConstraintWidget widget) {
        ConstraintWidget$DimensionBehaviour matchConstraint = ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT;
        if (this.orientation == 0) {
            int widgetWidth = this.container.getWidgetWidth(widget, this.maxSize);
            // A MATCH_CONSTRAINT widget adds 0 to the main axis and waits for distributeChain to
            // size it, but still adds its gap.
            if (widget.dimensionBehaviours[0] == matchConstraint) {
                ++this.matchConstraintCount;
                widgetWidth = 0;
            }

            int gap = this.container.horizontalGap;
            this.width += widgetWidth + (widget.visibility != 8 ? gap : 0);
            int widgetHeight = this.container.getWidgetHeight(widget, this.maxSize);
            // Tracks the tallest widget of a row: heights 20, 35, 35 leave firstWidget at the
            // second widget and height at 35.
            if (this.firstWidget == null || this.largestSize < widgetHeight) {
                this.firstWidget = widget;
                this.largestSize = widgetHeight;
                this.height = widgetHeight;
            }
        } else {
            int widgetWidth = this.container.getWidgetWidth(widget, this.maxSize);
            int widgetHeight = this.container.getWidgetHeight(widget, this.maxSize);
            if (widget.dimensionBehaviours[1] == matchConstraint) {
                ++this.matchConstraintCount;
                widgetHeight = 0;
            }

            int gap = this.container.verticalGap;
            this.height += widgetHeight + (widget.visibility != 8 ? gap : 0);
            if (this.firstWidget == null || this.largestSize < widgetWidth) {
                this.firstWidget = widget;
                this.largestSize = widgetWidth;
                this.width = widgetWidth;
            }
        }

        // count grows for every widget, including hidden and match-constraint ones.
        ++this.count;
    }

    /**
     * Connects the line's widgets into a chain. rowIndex is the line's position among lines,
     * reversed flips the main-axis order, and isLastRow decides whether the line is also tied to
     * the far cross-axis anchor.
     */
    public final void applyChain(int rowIndex, boolean reversed, boolean isLastRow) {
        int widgetCount = this.count;
        // Anchors of every slot are reset before wiring, even for a line that then returns early.
        for (int i = 0; i < widgetCount; i++) {
            int index = this.startIndex + i;
            if (index >= this.container.widgetCount) {
                break;
            }

            ConstraintWidget widget = this.container.widgets[index];
            if (widget != null) {
                widget.resetAnchors();
            }
        }

        // An empty line, or one with no firstWidget recorded, is left with reset anchors only.
        if (widgetCount == 0 || this.firstWidget == null) {
            return;
        }

        // True only for a line that is both first and last, which lets non-first widgets under an
        // alignment other than 0, 1 or baseline stretch to the parent anchors.
        boolean singleRow = isLastRow && rowIndex == 0;

        // firstVisible and lastVisible are loop positions, in iteration order after any reversal,
        // of the first and last widgets with visibility 0; both stay -1 when none qualifies.
        int firstVisible = -1;
        int lastVisible = -1;
        for (int i = 0; i < widgetCount; i++) {
            int position = reversed ? widgetCount - 1 - i : i;
            int index = this.startIndex + position;
            if (index >= this.container.widgetCount) {
                break;
            }

            ConstraintWidget widget = this.container.widgets[index];
            if (widget != null && widget.visibility == 0) {
                if (firstVisible == -1) {
                    firstVisible = i;
                }
                lastVisible = i;
            }
        }

        if (this.orientation == 0) {
            ConstraintWidget first = this.firstWidget;
            first.verticalChainStyle = this.container.verticalStyle;
            // Lines after the first sit one verticalGap further from topAnchor than the padding
            // alone.
            int topMargin = rowIndex > 0 ? this.paddingTop + this.container.verticalGap : this.paddingTop;
            WidgetAnchor firstTop = first.top;
            firstTop.connect(this.topAnchor, topMargin);
            WidgetAnchor firstBottom = first.bottom;
            // Only the last row is tied to bottomAnchor; earlier rows hang from their top link.
            if (isLastRow) {
                firstBottom.connect(this.bottomAnchor, this.paddingBottom);
            }

            // The owner of topAnchor has its bottom linked back to this row's top, making that
            // connection two-way.
            if (rowIndex > 0) {
                this.topAnchor.owner.bottom.connect(firstTop, 0);
            }

            // With baseline alignment, the first widget that has a baseline becomes the reference.
            ConstraintWidget baselineWidget;
            findBaseline:
            {
                // If the tallest widget has no baseline, the first widget in iteration order that
                // has one becomes the reference.
                if (this.container.verticalAlign == 3 && !first.hasBaseline) {
                    for (int i = 0; i < widgetCount; i++) {
                        int position = reversed ? widgetCount - 1 - i : i;
                        int index = this.startIndex + position;
                        if (index >= this.container.widgetCount) {
                            break;
                        }

                        baselineWidget = this.container.widgets[index];
                        if (baselineWidget.hasBaseline) {
                            break findBaseline;
                        }
                    }
                }
                // Reached when baseline alignment is off, the tallest widget has a baseline, or no
                // widget has one; the tallest widget then stays the reference.
                baselineWidget = first;
            }

            ConstraintWidget previous = null;
            for (int i = 0; i < widgetCount; i++) {
                int position = reversed ? widgetCount - 1 - i : i;
                int index = this.startIndex + position;
                if (index >= this.container.widgetCount) {
                    return;
                }

                ConstraintWidget widget = this.container.widgets[index];
                if (widget != null) {
                    WidgetAnchor widgetLeft = widget.left;
                    // The widget wired first, which is the last slot when reversed, attaches to
                    // leftAnchor with paddingLeft.
                    if (i == 0) {
                        widget.connectAnchor(widgetLeft, this.leftAnchor, this.paddingLeft);
                    }

                    // Chain style and bias go on the widget in slot 0, wherever reversal places
                    // it.
                    if (position == 0) {
                        int style = this.container.horizontalStyle;
                        // Under reversal the bias is mirrored: a bias of 0.2 becomes 0.8.
                        float bias = reversed ? 1.0F - this.container.horizontalBias : this.container.horizontalBias;
                        // The line starting at slot 0 takes the first-line style when it is not
                        // -1; otherwise the last line takes the last-line style when that is not
                        // -1. A line that is both uses the first-line values.
                        if (this.startIndex == 0 && this.container.firstHorizontalStyle != -1) {
                            style = this.container.firstHorizontalStyle;
                            bias = reversed ? 1.0F - this.container.firstHorizontalBias : this.container.firstHorizontalBias;
                        } else if (isLastRow && this.container.lastHorizontalStyle != -1) {
                            style = this.container.lastHorizontalStyle;
                            bias = reversed ? 1.0F - this.container.lastHorizontalBias : this.container.lastHorizontalBias;
                        }

                        widget.horizontalChainStyle = style;
                        widget.horizontalBias = bias;
                    }

                    if (i == widgetCount - 1) {
                        widget.connectAnchor(widget.right, this.rightAnchor, this.paddingRight);
                    }

                    // Linking both ways, left to the previous right with horizontalGap and the
                    // previous right back to left, forms the chain between neighbours.
                    if (previous != null) {
                        WidgetAnchor previousRight = previous.right;
                        widgetLeft.connect(previousRight, this.container.horizontalGap);
                        // Every widget before firstVisible has a visibility other than 0, so the
                        // first visible widget's link to its predecessor gets paddingLeft as gone
                        // margin. With slots hidden, visible, visible it is set on the second
                        // widget.
                        if (i == firstVisible && widgetLeft.isConnected()) {
                            widgetLeft.goneMargin = this.paddingLeft;
                        }

                        previousRight.connect(widgetLeft, 0);
                        // Likewise, the last visible widget's right link to the widget after it
                        // gets paddingRight as gone margin.
                        if (i == lastVisible + 1 && previousRight.isConnected()) {
                            previousRight.goneMargin = this.paddingRight;
                        }
                    }

                    // Other widgets align to firstWidget on the cross axis. Alignment 3 joins
                    // baselines when both widgets have one, 0 joins tops and 1 joins bottoms. Any
                    // other case ties both edges, to firstWidget or, for a single line, to the
                    // parent anchors.
                    if (widget != first) {
                        int align = this.container.verticalAlign;
                        if (align == 3 && baselineWidget.hasBaseline && widget != baselineWidget && widget.hasBaseline) {
                            widget.baseline.connect(baselineWidget.baseline, 0);
                        } else {
                            WidgetAnchor widgetTop = widget.top;
                            WidgetAnchor widgetBottom = widget.bottom;
                            if (align == 0) {
                                widgetTop.connect(firstTop, 0);
                            } else if (align == 1) {
                                widgetBottom.connect(firstBottom, 0);
                            } else if (singleRow) {
                                widgetTop.connect(this.topAnchor, this.paddingTop);
                                widgetBottom.connect(this.bottomAnchor, this.paddingBottom);
                            } else {
                                widgetTop.connect(firstTop, 0);
                                widgetBottom.connect(firstBottom, 0);
                            }
                        }
                    }

                    previous = widget;
                }
            }
            return;
        }

        ConstraintWidget first = this.firstWidget;
        first.horizontalChainStyle = this.container.horizontalStyle;
        // Columns after the first are offset by horizontalGap from their starting side.
        int startMargin = this.paddingLeft;
        if (rowIndex > 0) {
            startMargin += this.container.horizontalGap;
        }

        WidgetAnchor firstLeft = first.left;
        WidgetAnchor firstRight = first.right;
        // Reversed columns start at rightAnchor and tie back to leftAnchor when last. For a column
        // that is not the first, the start anchor's owner gets a link back to this column's edge.
        if (reversed) {
            firstRight.connect(this.rightAnchor, startMargin);
            if (isLastRow) {
                firstLeft.connect(this.leftAnchor, this.paddingRight);
            }

            if (rowIndex > 0) {
                this.rightAnchor.owner.left.connect(firstRight, 0);
            }
        } else {
            firstLeft.connect(this.leftAnchor, startMargin);
            if (isLastRow) {
                firstRight.connect(this.rightAnchor, this.paddingRight);
            }

            if (rowIndex > 0) {
                this.leftAnchor.owner.right.connect(firstLeft, 0);
            }
        }

        ConstraintWidget previous = null;
        // Unlike rows, this loop walks slots in stored order even when reversed; only the
        // cross-axis alignment below is mirrored.
        for (int i = 0; i < widgetCount; i++) {
            int index = this.startIndex + i;
            if (index >= this.container.widgetCount) {
                return;
            }

            ConstraintWidget widget = this.container.widgets[index];
            if (widget != null) {
                WidgetAnchor widgetTop = widget.top;
                if (i == 0) {
                    widget.connectAnchor(widgetTop, this.topAnchor, this.paddingTop);
                    int style = this.container.verticalStyle;
                    float bias = this.container.verticalBias;
                    if (this.startIndex == 0 && this.container.firstVerticalStyle != -1) {
                        style = this.container.firstVerticalStyle;
                        bias = this.container.firstVerticalBias;
                    } else if (isLastRow && this.container.lastVerticalStyle != -1) {
                        style = this.container.lastVerticalStyle;
                        bias = this.container.lastVerticalBias;
                    }

                    widget.verticalChainStyle = style;
                    widget.verticalBias = bias;
                }

                if (i == widgetCount - 1) {
                    widget.connectAnchor(widget.bottom, this.bottomAnchor, this.paddingBottom);
                }

                if (previous != null) {
                    WidgetAnchor previousBottom = previous.bottom;
                    widgetTop.connect(previousBottom, this.container.verticalGap);
                    if (i == firstVisible && widgetTop.isConnected()) {
                        widgetTop.goneMargin = this.paddingTop;
                    }

                    previousBottom.connect(widgetTop, 0);
                    if (i == lastVisible + 1 && previousBottom.isConnected()) {
                        previousBottom.goneMargin = this.paddingBottom;
                    }
                }

                if (widget != first) {
                    WidgetAnchor widgetRight = widget.right;
                    WidgetAnchor widgetLeft = widget.left;
                    int align = this.container.horizontalAlign;
                    // Under reversal alignment 0 joins right edges and 1 joins left edges, the
                    // mirror of the non-reversed cases, while 2 joins both edges. Other values
                    // leave the cross axis unconnected.
                    if (reversed) {
                        switch (align) {
                            case 0:
                                widgetRight.connect(firstRight, 0);
                                break;
                            case 1:
                                widgetLeft.connect(firstLeft, 0);
                                break;
                            case 2:
                                widgetLeft.connect(firstLeft, 0);
                                widgetRight.connect(firstRight, 0);
                                break;
                        }
                    } else {
                        switch (align) {
                            case 0:
                                widgetLeft.connect(firstLeft, 0);
                                break;
                            case 1:
                                widgetRight.connect(firstRight, 0);
                                break;
                            case 2:
                                // A single column stretches alignment-2 widgets between the parent
                                // anchors with padding instead of between firstWidget's edges.
                                if (singleRow) {
                                    widgetLeft.connect(this.leftAnchor, this.paddingLeft);
                                    widgetRight.connect(this.rightAnchor, this.paddingRight);
                                } else {
                                    widgetLeft.connect(firstLeft, 0);
                                    widgetRight.connect(firstRight, 0);
                                }
                                break;
                        }
                    }
                }

                previous = widget;
            }
        }
    }

    /**
     * Mirror of getWidthSum: a column drops one trailing verticalGap, and a row returns height as
     * is.
     */
    public final int getHeightSum() {
        if (this.orientation == 1) {
            return this.height - this.container.verticalGap;
        }
        return this.height;
    }
}
