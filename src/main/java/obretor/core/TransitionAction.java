/*
 * Animation listener whose behaviour depends on kind, with target cast to the holder type that
 * kind requires. Kinds 0 and 1 fade a popup view in: start makes it visible, and finish restores
 * full alpha and drops the animator. Any other kind ends a hide: the view goes gone, its popup is
 * dismissed or its parent reapplies insets, its mode ends, and the container reapplies insets.
 */
package obretor.core;

import android.view.View;
import android.widget.PopupWindow;

import androidx.core.view.ViewCompat;


public final class TransitionAction extends AnimationListenerBase {

    /**
     * Kind 0 expects a FadeHolder, 1 a PopupHost, and any other value a ReportHolder whose host is
     * a PopupHost; a mismatch throws ClassCastException.
     */
    public final int kind;

    public final Object target;

    public TransitionAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void finish() {

        switch (this.kind) {
            case 0: {

                FadeHolder fadeHolder = (FadeHolder) this.target;
                fadeHolder.host.view.setAlpha(1.0f);
                PopupHost popupHost = fadeHolder.host;
                // The listener is detached through the field before the field is cleared; in the
                // reverse order the call would throw NullPointerException.
                popupHost.animator.setListener(null);
                popupHost.animator = null;

                break;
            }
            case 1: {

                PopupHost popupHost = (PopupHost) this.target;

                popupHost.view.setAlpha(1.0f);
                popupHost.animator.setListener(null);
                popupHost.animator = null;

                break;
            }
            default: {

                ReportHolder reportHolder = (ReportHolder) this.target;
                ((PopupHost) reportHolder.host).view.setVisibility(View.GONE);
                PopupHost popupHost = (PopupHost) reportHolder.host;
                PopupWindow popupWindow = popupHost.popup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (popupHost.view.getParent() instanceof View) {
                    View parent = (View) popupHost.view.getParent();
                    ViewCompat.requestApplyInsets(parent);
                }
                popupHost.view.killMode();

                popupHost.animator.setListener(null);
                popupHost.animator = null;

                ViewCompat.requestApplyInsets(popupHost.container);

                break;
            }
        }
    }

    @Override
    public void start() {

        switch (this.kind) {
            case 0: {

                FadeHolder fadeHolder = (FadeHolder) this.target;
                fadeHolder.host.view.setVisibility(View.VISIBLE);

                break;
            }
            case 1: {

                PopupHost popupHost = (PopupHost) this.target;

                popupHost.view.setVisibility(View.VISIBLE);

                // The parent reapplies insets once the view is visible, only when that parent is a
                // View.
                if (popupHost.view.getParent() instanceof View) {
                    View parent = (View) popupHost.view.getParent();
                    ViewCompat.requestApplyInsets(parent);
                }

                break;
            }
            // Kinds other than 0 and 1 need no setup when the animation starts.
            default:

                break;
        }
    }
}
