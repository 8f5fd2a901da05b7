/*
 * Shows and hides the soft keyboard through a WindowInsetsController, using the field when set and
 * otherwise asking the view for one. When neither yields a controller, both methods fall back to
 * the superclass behaviour. To hide, it registers an ImeControlListener that shares an
 * AtomicBoolean. If the flag is still false at the check, it also asks InputMethodManager to hide
 * input for the view's window. It then removes the listener and hides the ime insets type.
 */
package obretor.core;

import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeInsetsController extends CompatController {

    public WindowInsetsController insetsController;
    public View view;

    @Override
    public final void hide() {
        WindowInsetsController insetsController = this.insetsController;
        View view = this.view;

        // The field takes precedence, so the view's controller is looked up only when the field is
        // null.
        if (insetsController == null && view != null) {
            insetsController = view.getWindowInsetsController();
        }

        if (insetsController == null) {
            super.hide();
            return;
        }

        // Starts false, so the input method fallback below runs unless the flag has been set to
        // true by the time of the check.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        ImeControlListener windowInsetsAnimationCallback = new ImeControlListener(atomicBoolean);
        insetsController.addOnControllableInsetsChangedListener(windowInsetsAnimationCallback);

        // Fall back to the input method manager when the listener did not report control
        if (!atomicBoolean.get() && view != null) {
            Object systemService = view.getContext().getSystemService("input_method");
            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
            IBinder windowToken = view.getWindowToken();
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }

        // The listener is removed before the final hide, so it is registered only across the check
        // above.
        insetsController.removeOnControllableInsetsChangedListener(windowInsetsAnimationCallback);
        insetsController.hide(WindowInsets.Type.ime());
    }

    @Override
    public final void show() {
        View view = this.view;
        if (view != null && Build.VERSION.SDK_INT < 33) {
            Object systemService = view.getContext().getSystemService("input_method");
            ((InputMethodManager) systemService).isActive();
        }

        WindowInsetsController insetsController = this.insetsController;
        if (insetsController == null && view != null) {
            insetsController = view.getWindowInsetsController();
        }

        if (insetsController == null) {
            super.show();
        } else {
            insetsController.show(WindowInsets.Type.ime());
        }
    }

    /**
     * Both public fields start null. Until one of them is assigned, hide and show defer to the
     * superclass.
     */
    public ImeInsetsController(View panel) {
        super(panel);
    }
}
