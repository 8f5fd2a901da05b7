/*
 * Base class holding one target view, fixed at construction.
 */
package obretor.core;

import android.view.View;

/**
 * 以一个视图为目标的基类.
 */
public class ViewTargetBase {
    public final View view;

    public ViewTargetBase(View view) {
        this.view = view;
    }
}
