/*
 * Forwards a stored argument list to one of three static callbacks, chosen by kind: 0 goes to
 * HomeFragment$8, 1 to HomeFragment$9, and anything else to ProjectFragment$1. The target is cast
 * to the matching listener type, so a kind that does not match the target's class throws
 * ClassCastException.
 */
package com.obretor.fragment;

import java.util.ArrayList;

import obretor.core.ActionListener;

public final class DispatchRunnable
        implements Runnable {
    public final ActionListener target;
    public final ArrayList args;
    public final int kind;

    public DispatchRunnable(final ActionListener target, final ArrayList args, final int kind) {
        this.kind = kind;
        this.target = target;
        this.args = args;


    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                HomeFragment$8.forwardTaskList((HomeFragment$8) this.target, this.args);
                return;
            }
            case 1: {
                HomeFragment$9.forwardProjectList((HomeFragment$9) this.target, this.args);
                return;
            }
            // Every kind other than 0 or 1 lands here, for example 2 or -1.
            default: {
                ProjectFragment$1.postRender((ProjectFragment$1) this.target, this.args);
                return;
            }
        }
    }
}
