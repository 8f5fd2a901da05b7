/*
 * Drop-down list popup for an AppCompatSpinner, anchored to the spinner and modal. showDropdown
 * sizes and places the popup through computeContentWidth, shows it, then mirrors the spinner's
 * selection into the list as a single checked item. The SpinnerDropdown setters store the prompt
 * and horizontal offset, and the adapter passed to setAdapter is kept for width measuring. Item
 * clicks go to an ItemClickCallback; on first show, a global layout listener is added on the
 * spinner, together with a dismiss listener that receives it.
 */
package obretor.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

public final class SpinnerPopup extends ListPopupWindow implements SpinnerDropdown {

    public SpinnerListAdapter adapter;
    public final AppCompatSpinner spinner;
    public CharSequence prompt;
    /**
     * Scratch rectangle for the background padding, written and then read by computeContentWidth.
     */
    public final Rect tempRect;
    /**
     * Extra shift added to the computed horizontal offset; it is subtracted in right-to-left
     * layouts.
     */
    public int horizontalOffset;

    public SpinnerPopup(final AppCompatSpinner spinner, Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        this.tempRect = new Rect();
        this.spinner = spinner;
        setAnchorView(spinner);
        setModal(true);
        // setModal(true) 同时让弹窗可获得焦点.
        setOnItemClickListener(new ItemClickCallback(0, this));
    }

    @Override
    public final void setPromptText(CharSequence charSequence) {
        this.prompt = charSequence;
    }

    @Override
    public final void setOriginalHorizontalOffset(int offset) {
        this.horizontalOffset = offset;
    }

    @Override
    public final void showDropdown(int layoutDirection, int textAlignment) {

        ListPopupWindow popupWindow = this;
        // Read before show(), so the listeners below are added only when this call first opens the
        // popup, not when one already showing is refreshed.
        boolean popupShowing = popupWindow.isShowing();
        this.computeContentWidth();
        // Mode 2 is INPUT_METHOD_NOT_NEEDED, so the popup may cover the soft keyboard.
        setInputMethodMode(2);
        this.show();

        ListView listView = getListView();

        // 1 is CHOICE_MODE_SINGLE, which lets the setItemChecked call below mark the current item.
        listView.setChoiceMode(1);

        listView.setTextDirection(layoutDirection);
        listView.setTextAlignment(textAlignment);

        AppCompatSpinner spinner = this.spinner;

        int selectedItemPosition = spinner.getSelectedItemPosition();
        final ListView dropDownList = getListView();
        // Selection is applied only once show() has created the list and the popup is showing.
        if (popupWindow.isShowing() && dropDownList != null) {
            // 选中项不被隐藏 (库内的 setListSelectionHidden(false)) 随 setSelection 一起做.
            this.setSelection(selectedItemPosition);
            dropDownList.setSelection(selectedItemPosition);

            int choiceMode = dropDownList.getChoiceMode();

            if (choiceMode != 0) {
                dropDownList.setItemChecked(selectedItemPosition, true);
            }
        }

        if (!popupShowing) {
            final ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
            if (viewTreeObserver != null) {
                final GlobalLayoutCallback layoutCallback = new GlobalLayoutCallback(2, this);

                viewTreeObserver.addOnGlobalLayoutListener(layoutCallback);

                final DismissCallback dismissCallback = new DismissCallback(this, layoutCallback);
                setOnDismissListener(dismissCallback);
            }
        }
    }

    @Override
    public final CharSequence getHintText() {
        return this.prompt;
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        // The superclass has already accepted the adapter before this cast, which throws
        // ClassCastException for any other adapter type.
        this.adapter = (SpinnerListAdapter) listAdapter;
    }

    public final void computeContentWidth() {

        // Lets the background padding extend past the spinner edge: the right padding in
        // right-to-left layouts, otherwise minus the left padding.
        int backgroundOffset = 0;
        final ListPopupWindow popupWindow = this;
        Drawable background = popupWindow.getBackground();
        AppCompatSpinner appCompatSpinner = this.spinner;
        if (background != null) {
            background.getPadding(this.tempRect);

            int layoutDirection2 = appCompatSpinner.getLayoutDirection();

            final Rect tempRect = this.tempRect;
            if (layoutDirection2 == 1) {
                backgroundOffset = tempRect.right;
            } else {
                backgroundOffset = -tempRect.left;
            }
        } else {
            // With no background, the padding is zeroed so the screen-width cap below subtracts
            // nothing left over from an earlier call.
            final Rect tempRect2 = this.tempRect;
            tempRect2.right = 0;
            tempRect2.left = 0;
        }
        int paddingLeft = appCompatSpinner.getPaddingLeft();
        int paddingRight = appCompatSpinner.getPaddingRight();
        int width = appCompatSpinner.getWidth();
        int dropDownWidth = appCompatSpinner.getDropDownWidth();
        // -2 is WRAP_CONTENT: measure the adapter's items, cap the result at screen width minus
        // background padding, and never go narrower than the spinner's inner width. Example: width
        // 300, paddings 10 and 10, content 500 and screen 400 with background padding 8 and 8 give
        // a cap of 384, and max(384, 280) is 384.
        if (dropDownWidth == -2) {
            int contentWidth = SpinnerContentWidth.measure(appCompatSpinner, adapter, popupWindow.getBackground());
            Context context = appCompatSpinner.getContext();

            Resources resources = context.getResources();

            DisplayMetrics metrics = resources.getDisplayMetrics();
            int deviceWidth = metrics.widthPixels;

            Rect rect = this.tempRect;
            int screenWidth = deviceWidth - rect.left - rect.right;
            int desiredWidth;
            if (contentWidth > screenWidth) {
                desiredWidth = screenWidth;
            } else {
                desiredWidth = contentWidth;
            }

            setContentWidth(Math.max(desiredWidth, width - paddingLeft - paddingRight));
        } else if (dropDownWidth == -1) {
            setContentWidth(width - paddingLeft - paddingRight);
        } else {
            setContentWidth(dropDownWidth);
        }

        int layoutDirection = appCompatSpinner.getLayoutDirection();

        // Right-to-left aligns the popup's right edge with the spinner's inner right edge, using
        // the width just set by setContentWidth, so sizing must come first. Left-to-right starts
        // at the left padding; for example, padding 10, offset 0 and background left padding 8
        // give an offset of 2.
        if (layoutDirection == 1) {
            setHorizontalOffset(width - paddingRight - getWidth() - horizontalOffset + backgroundOffset);
        } else {
            setHorizontalOffset(paddingLeft + horizontalOffset + backgroundOffset);
        }
    }
}
