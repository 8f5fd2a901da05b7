/*
 * Builds the outline of a shape with four configurable corners and four configurable edges inside
 * a rectangle. buildPath first asks the model for each corner's local path and computes two
 * matrices per index: one places the corner at its point of the bounds, the other places the
 * following edge where that corner ends. A second pass chains corner, edge, corner clockwise into
 * the output path. Edges that run into a corner go to a separate overflow path, which is unioned
 * in at the end, and an optional callback receives snapshots of each piece's shadow operations.
 * Every working path and array is an instance field that each call reuses.
 */
package obretor.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

public final class RoundRectPathBuilder {
    public final float[] edgePoints = new float[2];
    public final Path edgePath = new Path();
    /**
     * Corner paths in local coordinates, refilled on each build, one per index.
     */
    public final ShapePath[] edges = new ShapePath[4];
    /**
     * Matrix for index i that maps corner i from local space onto its point of the bounds.
     */
    public final Matrix[] edgeMatrices = new Matrix[4];
    /**
     * Matrix for index i that maps edge i so its local origin sits at the end of corner i.
     */
    public final Matrix[] cornerMatrices = new Matrix[4];
    public final boolean shouldClip;
    public final PointF cornerPoint = new PointF();
    public final Path clipPath = new Path();
    /**
     * Scratch objects shared between calls, so one builder must not run two builds at the same
     * time.
     */
    public final ShapePath tempEdge = new ShapePath();
    public final float[] tempPoints = new float[2];
    public final Path tempPath = new Path();
    public final Path intersectPath = new Path();

    public RoundRectPathBuilder() {
        shouldClip = true;
        for (int i = 0; i < 4; i++) {
            edges[i] = new ShapePath();
            edgeMatrices[i] = new Matrix();
            cornerMatrices[i] = new Matrix();
        }
    }

    /**
     * Rewinds path and writes the closed outline into it. The same interpolation goes to every
     * corner and edge shape, and callback may be null.
     */
    public final void buildPath(ShapeAppearance model, float interpolation, RectF bounds, PathCallback callback, Path path) {
        path.rewind();
        Path overflowPath = edgePath;
        overflowPath.rewind();
        Path boundsPath = clipPath;
        boundsPath.rewind();
        boundsPath.addRect(bounds, Path.Direction.CW);
        // Each corner is placed at its point of the bounds, rotated a further 90 degrees clockwise.
        for (int i = 0; i < 4; i++) {
            // Indices run clockwise from the top right: 0 top right, 1 bottom right, 2 bottom
            // left, 3 top left. The same index picks the matching corner below.
            CornerSize size = i != 1 ? i != 2 ? i != 3 ? model.topRightCornerSize : model.topLeftCornerSize : model.bottomLeftCornerSize : model.bottomRightCornerSize;
            CornerShape corner;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        corner = model.topRightCorner;
                    } else {
                        corner = model.topLeftCorner;
                    }
                } else {
                    corner = model.bottomLeftCorner;
                }
            } else {
                corner = model.bottomRightCorner;
            }
            corner.getCornerPath(edges[i], interpolation, size.getCornerSize(bounds));
            int next = i + 1;
            // Index 0 gives 90, 1 gives 180, 2 gives 270, and 3 wraps to 0 through the modulo.
            float angle = next % 4 * 90;
            edgeMatrices[i].reset();
            PointF point = cornerPoint;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        point.set(bounds.right, bounds.top);
                    } else {
                        point.set(bounds.left, bounds.top);
                    }
                } else {
                    point.set(bounds.left, bounds.bottom);
                }
            } else {
                point.set(bounds.right, bounds.bottom);
            }
            edgeMatrices[i].setTranslate(point.x, point.y);
            // preRotate applies the rotation to points before the translation, so the local path
            // turns about its origin and then moves to the bounds corner.
            edgeMatrices[i].preRotate(angle);
            ShapePath cornerPath = edges[i];
            edgePoints[0] = cornerPath.endX;
            edgePoints[1] = cornerPath.endY;
            edgeMatrices[i].mapPoints(edgePoints);
            cornerMatrices[i].reset();
            // Uses the corner's rotation but puts the origin at the corner's mapped end point, so
            // an edge built from the origin starts exactly where the corner stops.
            cornerMatrices[i].setTranslate(edgePoints[0], edgePoints[1]);
            cornerMatrices[i].preRotate(angle);
        }
        for (int i = 0; i < 4; i++) {
            ShapePath cornerStart = edges[i];
            edgePoints[0] = cornerStart.startX;
            edgePoints[1] = cornerStart.startY;
            edgeMatrices[i].mapPoints(edgePoints);
            // The first corner opens the contour. Each later corner is joined by a straight line
            // from the previous edge's end.
            if (i == 0) {
                path.moveTo(edgePoints[0], edgePoints[1]);
            } else {
                path.lineTo(edgePoints[0], edgePoints[1]);
            }
            edges[i].applyToPath(edgeMatrices[i], path);
            if (callback != null) {
                ShapePath cornerPath = edges[i];
                Matrix transform = edgeMatrices[i];
                ShadowShapeDrawable drawable = (ShadowShapeDrawable) callback.target;
                BitSet incompatible = drawable.incompatibleShadowOps;
                // Bits 0 to 3 mark corners and bits 4 to 7 mark edges, which is why the edge
                // branch below clears i + 4.
                incompatible.set(i, false);
                cornerPath.addConnectingShadow(cornerPath.endShadowAngle);
                // The matrix and ops list are copied because the same matrix and ShapePath objects
                // are reused on the next build.
                Matrix transformCopy = new Matrix(transform);
                ArrayList ops = new ArrayList<>(cornerPath.shadowOps);
                drawable.cornerShadowOps[i] = new ShadowOpsTransform(ops, transformCopy);
            }
            int next = (i + 1) % 4;
            ShapePath current = edges[i];
            edgePoints[0] = current.endX;
            edgePoints[1] = current.endY;
            edgeMatrices[i].mapPoints(edgePoints);
            ShapePath following = edges[next];
            tempPoints[0] = following.startX;
            tempPoints[1] = following.startY;
            edgeMatrices[next].mapPoints(tempPoints);
            // Gap from the end of corner i to the start of the next corner, shrunk by 0.001 and
            // floored at zero. For example, ends at (100, 10) and (100, 90) give 79.999.
            float edgeLength = Math.max((float) Math.hypot(edgePoints[0] - tempPoints[0], edgePoints[1] - tempPoints[1]) - 0.001F, 0.0F);
            ShapePath cornerEnd = edges[i];
            edgePoints[0] = cornerEnd.endX;
            edgePoints[1] = cornerEnd.endY;
            edgeMatrices[i].mapPoints(edgePoints);
            // Indices 0 and 2 are the right and left edges, so they measure vertical distance to
            // the centre; 1 and 3 measure horizontal distance. With bounds 0 to 200 wide and a
            // corner ending at x 180, this gives 80.
            float center = i != 1 && i != 3 ? Math.abs(bounds.centerY() - edgePoints[1]) : Math.abs(bounds.centerX() - edgePoints[0]);
            ShapePath edge = tempEdge;
            edge.reset(0.0F, 0.0F, 270.0F, 0.0F);
            EdgeShape edgeShape;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        edgeShape = model.rightEdge;
                    } else {
                        edgeShape = model.topEdge;
                    }
                } else {
                    edgeShape = model.leftEdge;
                }
            } else {
                edgeShape = model.bottomEdge;
            }
            edgeShape.buildEdgePath(edgeLength, center, interpolation, edge);
            Path edgeOnly = tempPath;
            edgeOnly.reset();
            edge.applyToPath(cornerMatrices[i], edgeOnly);
            // Edges that run into a corner are collected separately and merged into the result at the end.
            if (shouldClip && (edgeShape.forcesIntersection() || edgeIntersects(edgeOnly, i) || edgeIntersects(edgeOnly, next))) {
                edgeOnly.op(edgeOnly, boundsPath, Path.Op.DIFFERENCE);
                edgePoints[0] = edge.startX;
                edgePoints[1] = edge.startY;
                cornerMatrices[i].mapPoints(edgePoints);
                // The moveTo makes each overflowing edge its own subpath instead of joining it to
                // the previous one.
                overflowPath.moveTo(edgePoints[0], edgePoints[1]);
                edge.applyToPath(cornerMatrices[i], overflowPath);
            } else {
                edge.applyToPath(cornerMatrices[i], path);
            }
            if (callback != null) {
                Matrix transform = cornerMatrices[i];
                ShadowShapeDrawable drawable = (ShadowShapeDrawable) callback.target;
                drawable.incompatibleShadowOps.set(i + 4, false);
                edge.addConnectingShadow(edge.endShadowAngle);
                Matrix transformCopy = new Matrix(transform);
                ArrayList ops = new ArrayList<>(edge.shadowOps);
                drawable.edgeShadowOps[i] = new ShadowOpsTransform(ops, transformCopy);
            }
        }
        path.close();
        overflowPath.close();
        // The union runs only when at least one edge went to the overflow path.
        if (!overflowPath.isEmpty()) {
            path.op(overflowPath, Path.Op.UNION);
        }
    }

    public final boolean edgeIntersects(Path path, int i) {
        Path path2 = this.intersectPath;
        path2.reset();
        // Corner i is rebuilt in bounds coordinates so it can be compared with the edge.
        this.edges[i].applyToPath(this.edgeMatrices[i], path2);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        path2.computeBounds(rectF, true);
        // Replaces the argument path with the intersection, so the caller's path is narrowed for
        // any later call.
        path.op(path2, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        // Returns true whenever the intersection's bounds have positive width and height.
        if (!rectF.isEmpty() || (rectF.width() > 1.0f && rectF.height() > 1.0f)) {
            return true;
        }
        return false;
    }
}
