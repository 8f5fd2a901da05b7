/*
 * Source of the children and of the parent and child start and end edges for a visibility test.
 */
package obretor.core;

import android.view.View;

/**
 * 判断子 View 是否落在父容器可见范围内时, 取两者起止位置的来源.
 */
public interface BoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
