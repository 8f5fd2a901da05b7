/*
 * A mutable holder of dialog settings (texts, icon, click listeners, list adapter or items, and
 * custom and footer views) that callers fill in field by field. Only the context and the inflater
 * are fixed at construction.
 */
package obretor.core;

import android.widget.ListAdapter;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

public final class DialogParams {
    public boolean cancelOnTouchOutside;
    public boolean cancelable;
    public CharSequence title;
    public ListAdapter adapter;
    public final ContextThemeWrapper context;
    public View customView;
    public View footerView;
    public Drawable icon;
    public Object items;
    public final LayoutInflater layoutInflater;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener neutralListener;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence message;
    /**
     * Starts at -1, which lies outside any valid list index.
     */
    public int checkedItem = -1;

    public DialogParams(ContextThemeWrapper contextThemeWrapper) {
        this.context = contextThemeWrapper;
        this.cancelable = true;
        // The inflater is fetched through the themed context, so views it inflates take that
        // theme. cancelable starts true, while cancelOnTouchOutside starts false.
        this.layoutInflater = (LayoutInflater) contextThemeWrapper.getSystemService("layout_inflater");
    }
}
