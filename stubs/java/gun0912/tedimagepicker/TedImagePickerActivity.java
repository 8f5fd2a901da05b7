// 替身: TedImagePicker 库 (io.github.ParkSangGwon:tedimagepicker) 的图片选择页 TedImagePickerActivity。
// 仓库里的 1.3.2 把代码要用的成员 (binding, mediaAdapter, 滑动动画) 都设为私有, 所以写一个小替身,
// 只含代码用到的成员: 页面的视图绑定、媒体网格, 以及把视图高度滑动到目标值的 slideView。
package gun0912.tedimagepicker;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import gun0912.tedimagepicker.databinding.ActivityTedImagePickerBinding;

import obretor.core.MediaGridAdapter;

public class TedImagePickerActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public ActivityTedImagePickerBinding binding;
    public MediaGridAdapter mediaAdapter;

    /**
     * 把视图的高度从 fromHeight 平滑地变到 toHeight.
     */
    public static void slideView(View view, int fromHeight, int toHeight) {
        ValueAnimator animator = ValueAnimator.ofInt(fromHeight, toHeight);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (Integer) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        animator.setDuration(200);
        animator.start();
    }
}
