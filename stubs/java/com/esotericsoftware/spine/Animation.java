// 代替 spine 运行库 (com.esotericsoftware.spine, 这里的仓库不提供) 的 Animation:
// 只有代码用到的两个枚举, 顺序与含义照调用方 (TimelineCurve 按 ordinal 分支).
package com.esotericsoftware.spine;

public class Animation {

    /**
     * 动画值与当前值的混合方式: setup 从初始姿态混合, first 首次应用, replace 替换, add 叠加.
     */
    public enum MixBlend {
        setup, first, replace, add
    }

    /**
     * 混入 (in) 还是混出 (out).
     */
    public enum MixDirection {
        in, out
    }
}
