/*
 * Shadow data for a shape: one slot per corner and per edge, each with a flag bit. The slots start
 * null until filled.
 */
package obretor.core;

import java.util.BitSet;

/**
 * 形状的阴影数据: 四个角与四条边各一组阴影操作 (已带上各自的变换).
 * incompatibleShadowOps 的第 0-3 位对应四个角, 4-7 位对应四条边.
 */
public final class ShadowShapeDrawable {
    public final BitSet incompatibleShadowOps = new BitSet(8);
    public final ShadowOpsTransform[] cornerShadowOps = new ShadowOpsTransform[4];
    public final ShadowOpsTransform[] edgeShadowOps = new ShadowOpsTransform[4];
}
