// 替身: spine-android 库 (com.esotericsoftware.spine:spine-android) 的 SpineView。
// 仓库不提供该库; 这个 View 只让代码能运行: 保存加载流程交给它的控制器、边界与边界提供者,
// 逐帧回调时只请求重绘, 不渲染骨骼动画。
package com.esotericsoftware.spine.android;

import android.content.Context;
import android.view.Choreographer;
import android.view.View;

public class SpineView extends View implements Choreographer.FrameCallback {
    /** 构造时给的控制器 (应用的 SpineViewConfig), 加载完成后持有骨骼与动画状态。 */
    public final Object controller;
    /** 计算骨骼边界的提供者。 */
    public Object boundsProvider = new SetupPoseBounds();
    /** 加载后算出的骨骼边界。 */
    public Object bounds;

    public SpineView(Context context, Object controller) {
        super(context);
        this.controller = controller;
    }

    /** 边界变化后重新布置画布。 */
    public void updateTransform() {
        invalidate();
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        invalidate();
    }
}
