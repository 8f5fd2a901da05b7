/*
 * Holds one view's constraint-layout attributes as public fields, filled either from XML by
 * parseAttributes or from another instance by copyFrom. parseAttributes obtains a TypedArray for
 * ConstraintStyleable.LAYOUT, turns each present attribute index into a case code through the
 * static attrMap, and writes the matching field. Attributes missing from the XML leave their
 * fields untouched. copyFrom overwrites every instance field from a source and duplicates
 * referencedIds only in one case. attrMap is static, shared by all instances and built once when
 * the class loads.
 */
package obretor.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import androidx.constraintlayout.widget.ConstraintSet;

import java.util.Arrays;

/**
 * All fields are public and mutable; callers read and write them directly, and no method here
 * checks or normalises their values.
 */
public final class ConstraintAttrs {

    /**
     * Maps a TypedArray index from ConstraintStyleable.LAYOUT to the case code that
     * parseAttributes switches on. Several indices may share one code, and an index missing from
     * the map reads back as 0, which no case handles.
     */
    public static final SparseIntArray attrMap;
    /**
     * Set by code 5 through getString; copyFrom shares the String reference.
     */
    public String tagName;
    /**
     * Set by code 74; when the source's value is non-null, copyFrom does not duplicate that
     * source's referencedIds.
     */
    public String contentText;
    /**
     * Set by code 89 through getString.
     */
    public String ruleName;
    /**
     * Becomes true as soon as parseAttributes starts, even if the XML sets none of the mapped
     * attributes.
     */
    public boolean parsed;
    /**
     * Read as a boolean for code 90, with the current value passed as fallback.
     */
    public boolean enabled;
    /**
     * Neither parseAttributes nor attrMap sets this; it changes only through copyFrom or direct
     * writes.
     */
    public boolean visibility;
    public boolean hasBarrier;
    public boolean isGuideline;
    public boolean isBarrierAllowed;
    /**
     * Raw int from code 76.
     */
    public int barrierType;
    /**
     * Float fields in this group are read with getFloat, with the previous value passed as
     * fallback.
     */
    public float alphaValue;
    public float translation;
    public float widthPercent;
    public float verticalWeight;
    public float horizontalWeight;
    public float maxRatio;
    /**
     * Zero until code 69 or 70 sets it or copyFrom copies it.
     */
    public float scaleX;
    public float scaleY;
    /**
     * Read with getLayoutDimension, so besides pixel sizes these can hold the negative
     * MATCH_PARENT (-1) and WRAP_CONTENT (-2) constants.
     */
    public int layoutWidth;
    public int layoutHeight;
    /**
     * These four and baselineMargin are read through ConstraintStyleable.lookupID, the same helper
     * that fills the reference fields.
     */
    public int startMargin;
    public int endMargin;
    public int leftMargin;
    public int rightMargin;
    /**
     * Reference fields are filled through ConstraintStyleable.lookupID, with the current value
     * passed as fallback.
     */
    public int baselineReference;
    public int startReference;
    public int endReference;
    public int leftReference;
    public int rightReference;
    public int bottomReference;
    public int topReference;
    public int topToBottomReference;
    public int centerXReference;
    public int centerYReference;
    public int widthDefault;
    public int heightDefault;
    /**
     * Offsets use getDimensionPixelOffset, which truncates, so 2.7px gives 2. The size fields use
     * getDimensionPixelSize, which rounds and gives at least 1 for any non-zero value.
     */
    public int startOffset;
    public int endOffset;
    public int leftOffset;
    public int rightOffset;
    /**
     * Pixel sizes read with getDimensionPixelSize, with the current value passed as fallback.
     */
    public int dimensionMin;
    public int widthMin;
    public int heightMin;
    public int widthMinDimension;
    public int heightMinDimension;
    public int widthMaxDimension;
    public int heightMaxDimension;
    public int widthMinimum;
    public int heightMinimum;
    public int widthFixed;
    public int heightFixed;
    public int heightMax;
    public int baselineMargin;
    public int orientation;
    /**
     * Read with getInt rather than as a dimension, like heightMax.
     */
    public int elevation;
    public int chainStyle;
    public int horizontalChainStyle;
    public int pivotX;
    /**
     * Read through lookupID for code 61, while maxHeight uses getDimensionPixelSize for code 62.
     */
    public int maxWidth;
    public int maxHeight;
    public int startDim;
    public int endDim;
    public int topDim;
    public int bottomDim;
    /**
     * Set by code 72 through getInt.
     */
    public int order;
    /**
     * guidelineEnd comes from code 73; parseAttributes never writes guidelineBegin.
     */
    public int guidelineEnd;
    public int guidelineBegin;
    /**
     * Only copyFrom writes this field in this class, and it stores either a fresh copy or null.
     */
    public int[] referencedIds;

    static {
        // append takes a fast path only when the key is larger than every existing key. Otherwise
        // it behaves like put, so a later entry for the same key replaces the earlier one.
        attrMap = new SparseIntArray();
        attrMap.append(43, 24);
        attrMap.append(44, 25);
        attrMap.append(46, 28);
        attrMap.append(47, 29);
        attrMap.append(52, 35);
        attrMap.append(51, 34);
        attrMap.append(24, 4);
        attrMap.append(23, 3);
        attrMap.append(19, 1);
        attrMap.append(61, 6);
        attrMap.append(62, 7);
        attrMap.append(31, 17);
        attrMap.append(32, 18);
        attrMap.append(33, 19);
        // Key 15 is appended again with the same code 90 at the end, which leaves its mapping
        // unchanged.
        attrMap.append(15, 90);
        attrMap.append(0, 26);
        attrMap.append(48, 31);
        attrMap.append(49, 32);
        attrMap.append(30, 10);
        attrMap.append(29, 9);
        attrMap.append(66, 13);
        attrMap.append(69, 16);
        attrMap.append(67, 14);
        attrMap.append(64, 11);
        attrMap.append(68, 15);
        attrMap.append(65, 12);
        attrMap.append(55, 38);
        attrMap.append(41, 37);
        attrMap.append(40, 39);
        attrMap.append(54, 40);
        attrMap.append(39, 20);
        attrMap.append(53, 36);
        attrMap.append(28, 5);
        // These five indices map to code 91, whose case only performs discarded lookups, so their
        // attributes are skipped.
        attrMap.append(42, 91);
        attrMap.append(50, 91);
        attrMap.append(45, 91);
        attrMap.append(22, 91);
        attrMap.append(18, 91);
        attrMap.append(3, 23);
        attrMap.append(5, 27);
        attrMap.append(7, 30);
        attrMap.append(8, 8);
        attrMap.append(4, 33);
        attrMap.append(6, 2);
        attrMap.append(1, 22);
        attrMap.append(2, 21);
        attrMap.append(56, 41);
        attrMap.append(34, 42);
        attrMap.append(17, 87);
        attrMap.append(16, 88);
        attrMap.append(71, 76);
        attrMap.append(25, 61);
        attrMap.append(27, 62);
        attrMap.append(26, 63);
        attrMap.append(60, 69);
        attrMap.append(38, 70);
        attrMap.append(12, 71);
        attrMap.append(10, 72);
        attrMap.append(11, 73);
        attrMap.append(13, 74);
        attrMap.append(9, 75);
        // Key 58 is entered again below with 83, which replaces this 84.
        attrMap.append(58, 84);
        attrMap.append(59, 86);
        attrMap.append(58, 83);
        attrMap.append(37, 85);
        // This entry and the next replace earlier ones: 56 moves from 41 to 87 and 34 from 42 to
        // 88, so those indices now set hasBarrier and isGuideline.
        attrMap.append(56, 87);
        attrMap.append(34, 88);
        // Here 91 is a TypedArray index that maps to code 89 (ruleName); it is a different thing
        // from case code 91.
        attrMap.append(91, 89);
        attrMap.append(15, 90);
    }

    /**
     * Overwrites every instance field of this object with the source's values. Primitives and
     * String references are copied directly, and only referencedIds gets its own array, so later
     * writes to the source's array do not reach this one. A null source throws
     * NullPointerException on the first read.
     */
    public final void copyFrom(ConstraintAttrs constraintAttrs) {
        visibility = constraintAttrs.visibility;
        layoutWidth = constraintAttrs.layoutWidth;
        parsed = constraintAttrs.parsed;
        layoutHeight = constraintAttrs.layoutHeight;
        startOffset = constraintAttrs.startOffset;
        endOffset = constraintAttrs.endOffset;
        horizontalWeight = constraintAttrs.horizontalWeight;
        enabled = constraintAttrs.enabled;
        startMargin = constraintAttrs.startMargin;
        endMargin = constraintAttrs.endMargin;
        leftMargin = constraintAttrs.leftMargin;
        rightMargin = constraintAttrs.rightMargin;
        baselineMargin = constraintAttrs.baselineMargin;
        baselineReference = constraintAttrs.baselineReference;
        startReference = constraintAttrs.startReference;
        endReference = constraintAttrs.endReference;
        leftReference = constraintAttrs.leftReference;
        rightReference = constraintAttrs.rightReference;
        topReference = constraintAttrs.topReference;
        centerXReference = constraintAttrs.centerXReference;
        centerYReference = constraintAttrs.centerYReference;
        bottomReference = constraintAttrs.bottomReference;
        topToBottomReference = constraintAttrs.topToBottomReference;
        verticalWeight = constraintAttrs.verticalWeight;
        alphaValue = constraintAttrs.alphaValue;
        tagName = constraintAttrs.tagName;
        maxWidth = constraintAttrs.maxWidth;
        maxHeight = constraintAttrs.maxHeight;
        maxRatio = constraintAttrs.maxRatio;
        leftOffset = constraintAttrs.leftOffset;
        rightOffset = constraintAttrs.rightOffset;
        orientation = constraintAttrs.orientation;
        widthDefault = constraintAttrs.widthDefault;
        heightDefault = constraintAttrs.heightDefault;
        widthMinDimension = constraintAttrs.widthMinDimension;
        widthMin = constraintAttrs.widthMin;
        heightMin = constraintAttrs.heightMin;
        heightMinDimension = constraintAttrs.heightMinDimension;
        widthMaxDimension = constraintAttrs.widthMaxDimension;
        heightMaxDimension = constraintAttrs.heightMaxDimension;
        widthFixed = constraintAttrs.widthFixed;
        heightFixed = constraintAttrs.heightFixed;
        dimensionMin = constraintAttrs.dimensionMin;
        widthMinimum = constraintAttrs.widthMinimum;
        heightMinimum = constraintAttrs.heightMinimum;
        pivotX = constraintAttrs.pivotX;
        translation = constraintAttrs.translation;
        widthPercent = constraintAttrs.widthPercent;
        horizontalChainStyle = constraintAttrs.horizontalChainStyle;
        chainStyle = constraintAttrs.chainStyle;
        elevation = constraintAttrs.elevation;
        heightMax = constraintAttrs.heightMax;
        bottomDim = constraintAttrs.bottomDim;
        startDim = constraintAttrs.startDim;
        endDim = constraintAttrs.endDim;
        topDim = constraintAttrs.topDim;
        scaleX = constraintAttrs.scaleX;
        scaleY = constraintAttrs.scaleY;
        order = constraintAttrs.order;
        guidelineEnd = constraintAttrs.guidelineEnd;
        guidelineBegin = constraintAttrs.guidelineBegin;
        ruleName = constraintAttrs.ruleName;
        // The array is duplicated only when the source has ids and no contentText; otherwise this
        // field becomes null. For example, source ids {3, 7} with contentText null give a new
        // array {3, 7}, while the same ids with any contentText give null.
        if (constraintAttrs.referencedIds != null && constraintAttrs.contentText == null) {
            referencedIds = Arrays.copyOf(constraintAttrs.referencedIds, constraintAttrs.referencedIds.length);
        } else {
            referencedIds = null;
        }
        // Copied after the array decision, which reads the source's contentText, not this
        // object's.
        contentText = constraintAttrs.contentText;
        hasBarrier = constraintAttrs.hasBarrier;
        isGuideline = constraintAttrs.isGuideline;
        isBarrierAllowed = constraintAttrs.isBarrierAllowed;
        barrierType = constraintAttrs.barrierType;
    }

    /**
     * Reads the attributes in attributeSet that belong to ConstraintStyleable.LAYOUT into the
     * fields. Fields whose attributes are absent keep their values, so calling copyFrom first and
     * then this method lays the XML over the copied state.
     */
    public final void parseAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ConstraintStyleable.LAYOUT);
        // Set before the loop, so it is true even when no mapped attribute is present.
        parsed = true;
        // getIndexCount and getIndex cover only attributes actually present in the set, so unset
        // attributes never reach the switch.
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // SparseIntArray.get returns 0 for an index not in attrMap. No case matches 0, so such
            // an attribute falls to the innermost default and changes nothing.
            int attrType = attrMap.get(index);
            // Codes 1–42 are handled here, 61–63 in the first nested switch and 69–91 in the
            // innermost one. Codes between or beyond those ranges fall through to the innermost
            // default.
            switch (attrType) {
                case 1:
                    leftReference = ConstraintStyleable.lookupID(obtainStyledAttributes, index, leftReference);
                    break;
                case 2:
                    widthMin = obtainStyledAttributes.getDimensionPixelSize(index, widthMin);
                    break;
                case 3:
                    endReference = ConstraintStyleable.lookupID(obtainStyledAttributes, index, endReference);
                    break;
                case 4:
                    startReference = ConstraintStyleable.lookupID(obtainStyledAttributes, index, startReference);
                    break;
                case 5:
                    tagName = obtainStyledAttributes.getString(index);
                    break;
                case 6:
                    leftOffset = obtainStyledAttributes.getDimensionPixelOffset(index, leftOffset);
                    break;
                case 7:
                    rightOffset = obtainStyledAttributes.getDimensionPixelOffset(index, rightOffset);
                    break;
                case 8:
                    heightMin = obtainStyledAttributes.getDimensionPixelSize(index, heightMin);
                    break;
                case 9:
                    topToBottomReference = ConstraintStyleable.lookupID(obtainStyledAttributes, index, topToBottomReference);
                    break;
                case 10:
                    bottomReference = ConstraintStyleable.lookupID(obtainStyledAttributes, index, bottomReference);
                    break;
                case 11:
                    dimensionMin = obtainStyledAttributes.getDimensionPixelSize(index, dimensionMin);
                    break;
                case 12:
                    widthMinimum = obtainStyledAttributes.getDimensionPixelSize(index, widthMinimum);
                    break;
                case 13:
                    heightMaxDimension = obtainStyledAttributes.getDimensionPixelSize(index, heightMaxDimension);
                    break;
                case 14:
                    heightFixed = obtainStyledAttributes.getDimensionPixelSize(index, heightFixed);
                    break;
                case 15:
                    heightMinimum = obtainStyledAttributes.getDimensionPixelSize(index, heightMinimum);
                    break;
                case 16:
                    widthFixed = obtainStyledAttributes.getDimensionPixelSize(index, widthFixed);
                    break;
                case 17:
                    startOffset = obtainStyledAttributes.getDimensionPixelOffset(index, startOffset);
                    break;
                case 18:
                    endOffset = obtainStyledAttributes.getDimensionPixelOffset(index, endOffset);
                    break;
                case 19:
                    horizontalWeight = obtainStyledAttributes.getFloat(index, horizontalWeight);
                    break;
                case 20:
                    verticalWeight = obtainStyledAttributes.getFloat(index, verticalWeight);
                    break;
                case 21:
                    layoutHeight = obtainStyledAttributes.getLayoutDimension(index, layoutHeight);
                    break;
                case 22:
                    layoutWidth = obtainStyledAttributes.getLayoutDimension(index, layoutWidth);
                    break;
                case 23:
                    widthDefault = obtainStyledAttributes.getDimensionPixelSize(index, widthDefault);
                    break;
                case 24:
                    startMargin = ConstraintStyleable.lookupID(obtainStyledAttributes, index, startMargin);
                    break;
                case 25:
                    endMargin = ConstraintStyleable.lookupID(obtainStyledAttributes, index, endMargin);
                    break;
                case 26:
                    orientation = obtainStyledAttributes.getInt(index, orientation);
                    break;
                case 27:
                    heightDefault = obtainStyledAttributes.getDimensionPixelSize(index, heightDefault);
                    break;
                case 28:
                    leftMargin = ConstraintStyleable.lookupID(obtainStyledAttributes, index, leftMargin);
                    break;
                case 29:
                    rightMargin = ConstraintStyleable.lookupID(obtainStyledAttributes, index, rightMargin);
                    break;
                case 30:
                    heightMinDimension = obtainStyledAttributes.getDimensionPixelSize(index, heightMinDimension);
                    break;
                case 31:
                    centerXReference = ConstraintStyleable.lookupID(obtainStyledAttributes, index, centerXReference);
                    break;
                case 32:
                    centerYReference = ConstraintStyleable.lookupID(obtainStyledAttributes, index, centerYReference);
                    break;
                case 33:
                    widthMinDimension = obtainStyledAttributes.getDimensionPixelSize(index, widthMinDimension);
                    break;
                case 34:
                    baselineReference = ConstraintStyleable.lookupID(obtainStyledAttributes, index, baselineReference);
                    break;
                case 35:
                    baselineMargin = ConstraintStyleable.lookupID(obtainStyledAttributes, index, baselineMargin);
                    break;
                case 36:
                    alphaValue = obtainStyledAttributes.getFloat(index, alphaValue);
                    break;
                case 37:
                    widthPercent = obtainStyledAttributes.getFloat(index, widthPercent);
                    break;
                case 38:
                    translation = obtainStyledAttributes.getFloat(index, translation);
                    break;
                case 39:
                    horizontalChainStyle = obtainStyledAttributes.getInt(index, horizontalChainStyle);
                    break;
                case 40:
                    chainStyle = obtainStyledAttributes.getInt(index, chainStyle);
                    break;
                case 41:
                    // The helper receives this object and writes the results itself; codes 41 and
                    // 42 differ only in the final argument, 0 or 1.
                    ConstraintStyleable.parseDimensionConstraints(this, obtainStyledAttributes, index, 0);
                    break;
                case 42:
                    ConstraintStyleable.parseDimensionConstraints(this, obtainStyledAttributes, index, 1);
                    break;
                default:
                    switch (attrType) {
                        case 61:
                            maxWidth = ConstraintStyleable.lookupID(obtainStyledAttributes, index, maxWidth);
                            break;
                        case 62:
                            maxHeight = obtainStyledAttributes.getDimensionPixelSize(index, maxHeight);
                            break;
                        case 63:
                            maxRatio = obtainStyledAttributes.getFloat(index, maxRatio);
                            break;
                        default:
                            switch (attrType) {
                                case 69:
                                    // Unlike the other cases, the fallback here is 1.0f rather
                                    // than the current field value; code 70 below does the same.
                                    scaleX = obtainStyledAttributes.getFloat(index, 1.0f);
                                    break;
                                case 70:
                                    scaleY = obtainStyledAttributes.getFloat(index, 1.0f);
                                    break;
                                case 71:
                                    // recognised but ignored
                                    break;
                                case 72:
                                    order = obtainStyledAttributes.getInt(index, order);
                                    break;
                                case 73:
                                    guidelineEnd = obtainStyledAttributes.getDimensionPixelSize(index, guidelineEnd);
                                    break;
                                case 74:
                                    contentText = obtainStyledAttributes.getString(index);
                                    break;
                                case 75:
                                    isBarrierAllowed = obtainStyledAttributes.getBoolean(index, isBarrierAllowed);
                                    break;
                                case 76:
                                    barrierType = obtainStyledAttributes.getInt(index, barrierType);
                                    break;
                                case 77:
                                    rightReference = ConstraintStyleable.lookupID(obtainStyledAttributes, index, rightReference);
                                    break;
                                case 78:
                                    topReference = ConstraintStyleable.lookupID(obtainStyledAttributes, index, topReference);
                                    break;
                                case 79:
                                    pivotX = obtainStyledAttributes.getDimensionPixelSize(index, pivotX);
                                    break;
                                case 80:
                                    widthMaxDimension = obtainStyledAttributes.getDimensionPixelSize(index, widthMaxDimension);
                                    break;
                                case 81:
                                    elevation = obtainStyledAttributes.getInt(index, elevation);
                                    break;
                                case 82:
                                    // Read as a plain int, like elevation for code 81.
                                    heightMax = obtainStyledAttributes.getInt(index, heightMax);
                                    break;
                                case 83:
                                    startDim = obtainStyledAttributes.getDimensionPixelSize(index, startDim);
                                    break;
                                case 84:
                                    bottomDim = obtainStyledAttributes.getDimensionPixelSize(index, bottomDim);
                                    break;
                                case 85:
                                    topDim = obtainStyledAttributes.getDimensionPixelSize(index, topDim);
                                    break;
                                case 86:
                                    endDim = obtainStyledAttributes.getDimensionPixelSize(index, endDim);
                                    break;
                                case 87:
                                    hasBarrier = obtainStyledAttributes.getBoolean(index, hasBarrier);
                                    break;
                                case 88:
                                    isGuideline = obtainStyledAttributes.getBoolean(index, isGuideline);
                                    break;
                                case 89:
                                    ruleName = obtainStyledAttributes.getString(index);
                                    break;
                                case 90:
                                    enabled = obtainStyledAttributes.getBoolean(index, enabled);
                                    break;
                                case 91:
                                    // unsupported attribute; the lookups below are discarded
                                    Integer.toHexString(index);
                                    attrMap.get(index);
                                    break;
                                // Codes with no case, including 0 for indices outside attrMap, end
                                // here and leave every field unchanged.
                                default:
                                    Integer.toHexString(index);
                                    attrMap.get(index);
                                    break;
                            }
                    }
            }
        }
        // Returns the TypedArray to the framework's pool; it must not be read after this call.
        obtainStyledAttributes.recycle();
    }
}
