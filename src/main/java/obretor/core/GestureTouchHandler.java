/*
 * Drives pan, zoom, fling and animated transitions for a view by keeping four ViewState transforms
 * and pushing the current one to registered listeners. onTouch forwards events to the subclass's
 * handleTouch; gesture, scale and multi-touch detectors report to one shared TouchGestureListener.
 * animateTo copies the current state into startState and the target into endState, then starts a
 * 0-to-1 FloatAnimation that the AnimationRunner steps. applyCurrentState and applyTargetState
 * send the resulting matrix to each StateListener in updates. stateSource is recomputed after any
 * animation or fling starts or stops.
 */
package obretor.core;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.alexvasilkov.gestures.GestureController$StateSource;
import com.alexvasilkov.gestures.Settings$Bounds;
import com.alexvasilkov.gestures.Settings$ExitType;
import com.alexvasilkov.gestures.Settings$Fit;
import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.alexvasilkov.gestures.views.GestureImageView;

import java.util.ArrayList;

public abstract class GestureTouchHandler implements View.OnTouchListener {

    /**
     * These scratch objects are static, so every instance shares them; values in them last only
     * until the next use.
     */
    public static final PointF tmpPoint = new PointF();
    public static final RectF tmpRect = new RectF();
    public static final float[] tmpPoints = new float[2];

    public final View view;
    public final ExitHelper viewHelper;
    public final GestureSettings settings;
    public final StateLimiter stateController;
    public final AnimationRunner updater;

    public final GestureDetector gestureDetector;
    public final ScaleDetector scaleDetector;
    public final MultiTouchDetector scrollDetector;

    public final OverScroller scroller;
    public final FloatAnimation animation;
    public final BoundsCalculator boundsCalculator;

    /**
     * Holds StateListener entries; each entry's kind selects how the state matrix is applied to
     * its target.
     */
    public final ArrayList updates = new ArrayList<>();

    public final int touchSlop;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;

    /**
     * When set, the next touch event skips handleTouch; onTouch clears it after every event, so it
     * covers only one event.
     */
    public boolean ignoreTouch;
    public boolean userDragged;
    public boolean userScaled;
    public boolean userRotated;

    /**
     * Screen point that a user animation zooms or rotates around; NaN means no pivot is set.
     */
    public float pivotX = Float.NaN;
    public float pivotY = Float.NaN;
    /**
     * The pivot mapped through the start and end matrices in animateTo, giving where the pivoted
     * point lands once the animation ends.
     */
    public float mappedX = Float.NaN;
    public float mappedY = Float.NaN;

    /**
     * NONE while idle; ANIMATION takes priority over USER in updateStateSource.
     */
    public GestureController$StateSource stateSource = GestureController$StateSource.NONE;

    public boolean allowPan;
    public boolean allowZoom;
    public boolean allowRotate;
    public boolean flinging;

    /**
     * startState and endState bound the running animation, currentState is the live transform, and
     * displayState is the copy last pushed to listeners.
     */
    public final ViewState startState = new ViewState();
    public final ViewState endState = new ViewState();
    public final ViewState currentState = new ViewState();
    public final ViewState displayState = new ViewState();

    public boolean stateFromUser;

    public GestureTouchHandler(View view) {
        Context context = view.getContext();
        this.view = view;

        // Default settings: zoom up to 2x with overzoom factor 2, pan, zoom, double tap and fling
        // on, rotation off, and 300 ms animations.
        GestureSettings settings = new GestureSettings();
        settings.minZoom = 0.0F;
        settings.maxZoom = 2.0F;
        settings.doubleTapZoom = -1.0F;
        settings.overzoomFactor = 2.0F;
        settings.fillViewport = false;
        settings.gravity = 17;
        settings.fitMethod = Settings$Fit.INSIDE;
        settings.boundsType = Settings$Bounds.NORMAL;
        settings.panEnabled = true;
        settings.zoomEnabled = true;
        settings.doubleTapEnabled = true;
        settings.rotationEnabled = false;
        settings.restrictRotation = false;
        settings.flingEnabled = true;
        settings.exitType = Settings$ExitType.ALL;
        settings.animationsDuration = 300L;
        this.settings = settings;
        this.stateController = new StateLimiter(this.settings);
        this.updater = new AnimationRunner(this, view, 1);

        TouchGestureListener listener = new TouchGestureListener(this);
        this.gestureDetector = new GestureDetector(context, listener);

        ScaleDetector scaleDetector = new ScaleDetector(context, listener);
        // Feeding a cancel event so the scale detector starts from a clean state
        long now = System.currentTimeMillis();
        MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
        scaleDetector.onTouchEvent(cancelEvent);
        cancelEvent.recycle();
        this.scaleDetector = scaleDetector;

        this.scrollDetector = new MultiTouchDetector(listener);

        this.viewHelper = new ExitHelper(view, this);

        this.scroller = new OverScroller(context);
        this.animation = new FloatAnimation();
        this.boundsCalculator = new BoundsCalculator(this.settings);

        // Touch slop and fling limits are scaled by the device's display density, so they vary by
        // device.
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
    }

    public final void applyCurrentState() {
        ExitHelper viewHelper = this.viewHelper;
        // A pending exit is forced to full progress and reported before the new state is pushed to
        // the listeners.
        if (viewHelper.isExitInProgress()) {
            viewHelper.exitProgress = 1.0F;
            viewHelper.updateExit();
            viewHelper.notifyExit();
        }

        for (StateListener u : (ArrayList<StateListener>) updates) {
            ViewState state = currentState;
            switch (u.kind) {
                // Frame layouts store the state matrix and its inverse, then redraw.
                case 0:
                    {
                        GestureFrameLayout layout = (GestureFrameLayout) u.target;
                        Matrix matrix = layout.CC;
                        state.getMatrix(matrix);
                        matrix.invert(layout.DD);
                        layout.invalidate();
                        continue;
                    }
                // Image views take the state matrix directly as their image matrix.
                case 1:
                    {
                        GestureImageView imageView = (GestureImageView) u.target;
                        Matrix matrix = imageView.DD;
                        state.getMatrix(matrix);
                        imageView.setImageMatrix(matrix);
                        continue;
                    }
                default:
                    {
                        ((PositionSync) u.target).getClass();
                        continue;
                    }
            }
        }

        // Listeners are run again from applyTargetState, which also copies currentState into
        // displayState.
        applyTargetState();
    }

    public final void updateStateSource() {
        GestureController$StateSource newSource;

        // A running animation or an unfinished fling counts as ANIMATION even while user gesture
        // flags are set; for example, a fling after a drag reports ANIMATION until the scroller
        // stops.
        if (isRunning() || !scroller.isFinished()) {
            newSource = GestureController$StateSource.ANIMATION;
        } else if (userDragged || userScaled || userRotated) {
            newSource = GestureController$StateSource.USER;
        } else {
            newSource = GestureController$StateSource.NONE;
        }

        if (stateSource != newSource) {
            stateSource = newSource;
        }
    }

    public final void applyTargetState() {
        ViewState state = currentState;
        // displayState is refreshed here, so it always matches the last state sent to listeners.
        displayState.set(state);

        for (StateListener u : (ArrayList<StateListener>) updates) {
            switch (u.kind) {
                case 0:
                    {
                        GestureFrameLayout layout = (GestureFrameLayout) u.target;
                        Matrix matrix = layout.CC;
                        state.getMatrix(matrix);
                        matrix.invert(layout.DD);
                        layout.invalidate();
                        continue;
                    }
                case 1:
                    {
                        GestureImageView imageView = (GestureImageView) u.target;
                        Matrix matrix = imageView.DD;
                        state.getMatrix(matrix);
                        imageView.setImageMatrix(matrix);
                        continue;
                    }
                default:
                    {
                        // Position-sync targets get their from and to states adjusted by their own
                        // controller's limiter.
                        PositionSync sync = (PositionSync) u.target;
                        sync.controller.stateController.adjustState(sync.fromState);
                        sync.controller.stateController.adjustState(sync.toState);
                        continue;
                    }
            }
        }
    }

    /**
     * Cancels any animation and fling, then forces the limiter to reset and re-clamp currentState.
     */
    public final void settle() {
        if (isRunning()) {
            animation.finished = true;
            stateFromUser = false;
            pivotX = pivotY = Float.NaN;
            updateStateSource();
        }
        stopFling();

        StateLimiter stateController = this.stateController;
        // Setting isResetRequired before updateState makes the limiter recompute its reset state
        // before checking currentState.
        stateController.isResetRequired = true;
        // A true result from updateState means currentState was changed, so the full apply runs,
        // including any pending exit.
        if (stateController.updateState(currentState)) {
            applyCurrentState();
        } else {
            applyTargetState();
        }
    }

    public final void stopFling() {
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
            updateStateSource();
        }
    }

    /**
     * Re-clamps every stored state, for example after view or image size changes, so none of them
     * is outside the new bounds.
     */
    public final void updateBounds() {
        ViewState state = currentState;

        stateController.adjustState(state);
        stateController.adjustState(displayState);
        stateController.adjustState(startState);
        stateController.adjustState(endState);

        // A positive zoom ratio from the exit helper's controller scales the exit helper's initial
        // zoom; a zero or negative ratio leaves it unchanged.
        float baseToImageScale = viewHelper.controller.stateController.zoomRatio;
        if (baseToImageScale > 0f) {
            viewHelper.initialZoom *= baseToImageScale;
        }

        if (stateController.updateState(state)) {
            applyCurrentState();
        } else {
            applyTargetState();
        }
    }

    /**
     * Starts an animation from currentState to target and returns true, or returns false when
     * target is null or already equals the current state.
     */
    public final boolean animateTo(
            ViewState target,
            boolean fromUser) {

        if (target == null) {
            return false;
        }

        ViewState newTarget = null;

        if (fromUser) {
            float x = pivotX;
            float y = pivotY;

            // The limiter's shared static buffer is only scratch space, so a limited result is
            // copied into a new ViewState before it is used.
            ViewState buffer = StateLimiter.tmpState;
            buffer.set(target);
            // The target is limited around the pivot against displayState; when no change is
            // needed, the caller's target is used as is.
            boolean applied = stateController.restrictBounds(buffer, displayState, x, y, false, false, true);

            if (applied) {
                newTarget = new ViewState();
                newTarget.set(buffer);
            }
        }

        if (newTarget != null) {
            target = newTarget;
        }

        ViewState current = currentState;
        if (target.equals(current)) {
            return false; // No need to animate
        }

        // A running animation is cancelled and its pivot cleared, so pivot mapping below runs only
        // when no animation was running and a pivot is set.
        if (isRunning()) {
            stateFromUser = false;
            pivotX = pivotY = Float.NaN;
            animation.finished = true;
            updateStateSource();
        }

        // A fling in progress would keep moving currentState, so it is stopped before the
        // animation takes over.
        stopFling();

        stateFromUser = fromUser;
        startState.set(current);
        endState.set(target);

        // The pivot is taken through the inverse of the start matrix into content coordinates,
        // then through the end matrix back to screen coordinates.
        if (!Float.isNaN(pivotX) && !Float.isNaN(pivotY)) {
            // Calculating relative pivot offsets
            float x = pivotX;
            float y = pivotY;

            float[] pts = tmpPoints;
            pts[0] = x;
            pts[1] = y;

            Matrix m1 = MatrixPool.tmpMatrix;
            startState.getMatrix(m1);

            Matrix m2 = MatrixPool.tmpMatrixInverse;
            m1.invert(m2);
            m2.mapPoints(pts);

            m1.set(endState.matrix);
            m1.mapPoints(pts);

            mappedX = pts[0];
            mappedY = pts[1];
        }

        FloatAnimation animation = this.animation;

        // The animation value runs from 0 to 1 over the configured duration, 300 ms by default.
        animation.duration = settings.animationsDuration;
        animation.finished = false;
        // elapsedRealtime is a monotonic clock, so wall-clock changes cannot distort the
        // animation's progress.
        animation.startTime = SystemClock.elapsedRealtime();
        animation.startValue = 0f;
        animation.finalValue = 1f;
        animation.currentValue = 0f;

        // The updater is started before updateStateSource, so the source already reads ANIMATION
        // once isRunning is true.
        updater.start();
        updateStateSource();

        return true;
    }

    public final boolean isRunning() {
        return !animation.finished;
    }

    /**
     * Sets velocities below the minimum to zero and caps faster ones at the maximum, keeping the
     * sign; with min 50 and max 8000, 30 gives 0, -9000 gives -8000, and 120.6 rounds to 121.
     */
    public final int clampVelocity(float velocity) {
        if (Math.abs(velocity) < minFlingVelocity) {
            velocity = 0f; // Too slow
        } else if (Math.abs(velocity) >= maxFlingVelocity) {
            velocity = Math.signum(velocity) * maxFlingVelocity; // Too fast
        }
        return Math.round(velocity);
    }

    public abstract boolean handleTouch(View view, MotionEvent event);

    public abstract boolean onFlingEvent(
            MotionEvent e1, MotionEvent e2,
            float velocityX, float velocityY);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!ignoreTouch) {
            // The result of handleTouch is ignored; consumption depends only on the settings.
            handleTouch(v, event);
        }

        // Re-initializing ignore flag
        ignoreTouch = false;
        // Whether the touch is consumed depends on the settings
        return settings.isGesturesEnabled();
    }
}
