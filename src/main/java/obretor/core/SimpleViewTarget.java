/*
 * ViewTargetBase subclass that adds nothing, only passing the view to the superclass.
 */
package obretor.core;

import android.view.View;

public final class SimpleViewTarget extends ViewTargetBase {
    public SimpleViewTarget(View view) {
        super(view);
    }
}
