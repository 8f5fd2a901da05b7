// 替身: spine-android 库的 SetupPoseBounds (SpineView 默认的边界提供者: 按骨骼的初始姿态算边界)。
// 仓库不提供该库; 边界由加载完成后的代码 (DispatchRunnable 25 号分支) 按骨骼算出, 这里只作标记。
package com.esotericsoftware.spine.android;

public class SetupPoseBounds {
}
