package obretor.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

public final class SpinnerPopup extends ListPopupWindow implements SpinnerDropdown {

    public SpinnerListAdapter adapter;
    public final AppCompatSpinner spinner;
    public CharSequence prompt;
    public final Rect tempRect;
    public int horizontalOffset;

    public SpinnerPopup(final AppCompatSpinner spinner, Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        this.tempRect = new Rect();
        this.spinner = spinner;
        mDropDownAnchorView = spinner;
        mModal = true;
        mPopup.setFocusable(true);
        mItemClickListener = new ItemClickCallback(0, this);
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

        PopupWindow popupWindow = mPopup;
        boolean popupShowing = popupWindow.isShowing();
        this.computeContentWidth();
        mPopup.setInputMethodMode(2);
        this.show();

        PopupListView listView = mDropDownList;

        listView.setChoiceMode(1);

        listView.setTextDirection(layoutDirection);
        listView.setTextAlignment(textAlignment);

        AppCompatSpinner spinner = this.spinner;

        int selectedItemPosition = spinner.getSelectedItemPosition();
        final PopupListView dropDownList = mDropDownList;
        if (popupWindow.isShowing() && dropDownList != null) {
            dropDownList.setListSelectionHidden(false);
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
                mPopup.setOnDismissListener(dismissCallback);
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
        this.adapter = (SpinnerListAdapter) listAdapter;
    }

    public final void computeContentWidth() {

        int backgroundOffset = 0;
        final PopupWindow popupWindow = mPopup;
        Drawable background = popupWindow.getBackground();
        AppCompatSpinner appCompatSpinner = this.spinner;
        if (background != null) {
            background.getPadding(appCompatSpinner.mTempRect);

            int layoutDirection2 = appCompatSpinner.getLayoutDirection();

            final Rect tempRect = appCompatSpinner.mTempRect;
            if (layoutDirection2 == 1) {
                backgroundOffset = tempRect.right;
            } else {
                backgroundOffset = -tempRect.left;
            }
        } else {
            final Rect tempRect2 = appCompatSpinner.mTempRect;
            tempRect2.right = 0;
            tempRect2.left = 0;
        }
        int paddingLeft = appCompatSpinner.getPaddingLeft();
        int paddingRight = appCompatSpinner.getPaddingRight();
        int width = appCompatSpinner.getWidth();
        int dropDownWidth = appCompatSpinner.mDropDownWidth;
        if (dropDownWidth == -2) {
            int contentWidth = appCompatSpinner.compatMeasureContentWidth(adapter, popupWindow.getBackground());
            Context context = appCompatSpinner.getContext();

            Resources resources = context.getResources();

            DisplayMetrics metrics = resources.getDisplayMetrics();
            int deviceWidth = metrics.widthPixels;

            Rect rect = appCompatSpinner.mTempRect;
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

        if (layoutDirection == 1) {
            mDropDownHorizontalOffset = width - paddingRight - mDropDownWidth - horizontalOffset + backgroundOffset;
        } else {
            mDropDownHorizontalOffset = paddingLeft + horizontalOffset + backgroundOffset;
        }
    }
}
