// 替身: spine-android 库的 Bounds (骨骼在自身坐标里的边界框)。仓库不提供该库。
package com.esotericsoftware.spine.android;

public class Bounds {
    public double x;
    public double y;
    public double width;
    public double height;
}
