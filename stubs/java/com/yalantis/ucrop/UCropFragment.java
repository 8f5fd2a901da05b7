// 替身: uCrop 库 (com.yalantis:ucrop) 的 UCropFragment (裁剪页面的 Fragment)。
// 仓库里的 uCrop 版本没有这个类; 本项目只读它的错误结果码和其中的裁剪视图 (加载完成后淡入)。
// 替身不做裁剪, 不显示界面。
package com.yalantis.ucrop;

import android.view.View;

import androidx.fragment.app.Fragment;

public class UCropFragment extends Fragment {
    /** 裁剪出错时交回的结果码。 */
    public static final int RESULT_ERROR = 96;

    /** 显示待裁剪图片的视图。 */
    public View cropView;
}
