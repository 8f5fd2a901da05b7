/*
 * Starts one of two animator sets on the given search view, picked by type. 0 runs the set
 * returned by AA(true) with a listener built from Z. Any other value first shifts the view held in
 * Z down by its own height, then runs EE(true)'s set with a listener built from BB.
 */
package obretor.core;

import android.animation.AnimatorSet;
import android.view.View;

public final class SearchAnimationRunner implements Runnable {

    public final int type;

    public final com.google.android.material.search.DD searchView;

    public SearchAnimationRunner(com.google.android.material.search.DD searchView, int type) {
        this.type = type;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0 -> {
                AnimatorSet animatorSet = searchView.AA(true);
                animatorSet.addListener(new com.google.android.material.search.Z(searchView));
                animatorSet.start();
            }
            default -> {
                View searchBar = searchView.Z;
                // Applied before start so the set begins from the shifted position; for example, a
                // 56px-high view starts 56px lower.
                searchBar.setTranslationY(searchBar.getHeight());
                AnimatorSet animatorSet = searchView.EE(true);
                animatorSet.addListener(new com.google.android.material.search.BB(searchView));
                animatorSet.start();
            }
        }
    }
}
