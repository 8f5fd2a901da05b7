/*
 * Records one outline piece as point lists in local coordinates and mirrors each step into
 * shadowOps. reset starts a piece; lineTo and addArc append steps and move the end point;
 * addConnectingShadow adds angle turns to shadowOps only; applyToPath replays the steps through a
 * matrix. reset clears steps and shadowOps together.
 */
package obretor.core;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

/**
 * 一段轮廓 (一个角或一条边), 在自己的坐标系里记录; applyToPath 按变换把它接到路径上.
 * 每一步也记进 shadowOps, 阴影沿着同样的轮廓画.
 */
public class ShapePath {
    /** 圆弧换成折线时每段最多的角度. */
    private static final float ARC_STEP_DEGREES = 10.0f;

    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float currentShadowAngle;
    public float endShadowAngle;
    /** 每一步是一个点列 {x0, y0, x1, y1, ...}: 依次连线. */
    public final ArrayList<float[]> steps = new ArrayList<>();
    public final ArrayList shadowOps = new ArrayList();

    public ShapePath() {
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    public void reset(float startX, float startY, float startShadowAngle, float endShadowAngle) {
        this.startX = startX;
        this.startY = startY;
        // The end point starts at the start point, so an empty piece ends where it began.
        this.endX = startX;
        this.endY = startY;
        this.currentShadowAngle = startShadowAngle;
        this.endShadowAngle = endShadowAngle;
        this.steps.clear();
        this.shadowOps.clear();
    }

    public void lineTo(float x, float y) {
        addStep(new float[]{x, y});
    }

    /**
     * 沿 (left, top, right, bottom) 里的椭圆, 从 startAngle 转过 sweepAngle 度.
     */
    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        float cx = (left + right) / 2.0f;
        float cy = (top + bottom) / 2.0f;
        float rx = (right - left) / 2.0f;
        float ry = (bottom - top) / 2.0f;
        // The segment count is the sweep divided by 10 degrees, rounded up, with a minimum of 1. A
        // 90 degree sweep gives 9 points, 95 gives 10, and a zero sweep still gives one point.
        int count = Math.max(1, (int) Math.ceil(Math.abs(sweepAngle) / ARC_STEP_DEGREES));
        float[] points = new float[count * 2];
        // The loop starts at i = 1, so the arc's start point is not emitted; the path should
        // already be there.
        for (int i = 1; i <= count; i++) {
            // Point i sits at startAngle plus i/count of the sweep, so the last point lands
            // exactly on startAngle + sweepAngle.
            double angle = Math.toRadians(startAngle + sweepAngle * i / count);
            points[(i - 1) * 2] = cx + rx * (float) Math.cos(angle);
            points[(i - 1) * 2 + 1] = cy + ry * (float) Math.sin(angle);
        }
        addStep(points);
    }

    private void addStep(float[] points) {
        this.steps.add(points);
        this.shadowOps.add(points);
        // The end point takes the step's last x,y pair. Every step has at least one pair, since
        // lineTo adds one and addArc's count is at least 1.
        this.endX = points[points.length - 2];
        this.endY = points[points.length - 1];
    }

    /**
     * 阴影从当前角度转到 nextShadowAngle 时, 补上连接的一段 ({当前角度, 转过的角度}).
     */
    public void addConnectingShadow(float nextShadowAngle) {
        // Equal angles add no entry, so repeated calls with the same angle change nothing.
        if (this.currentShadowAngle != nextShadowAngle) {
            this.shadowOps.add(new float[]{this.currentShadowAngle, nextShadowAngle - this.currentShadowAngle});
            this.currentShadowAngle = nextShadowAngle;
        }
    }

    /**
     * 把各步经 transform 变换后依次连到 path 上 (path 的当前点应已在起点).
     */
    public void applyToPath(Matrix transform, Path path) {
        for (float[] step : this.steps) {
            // Each step is cloned before mapPoints, which maps in place, so the stored local
            // points stay unchanged for later calls.
            float[] mapped = step.clone();
            transform.mapPoints(mapped);
            for (int i = 0; i < mapped.length; i += 2) {
                path.lineTo(mapped[i], mapped[i + 1]);
            }
        }
    }
}
