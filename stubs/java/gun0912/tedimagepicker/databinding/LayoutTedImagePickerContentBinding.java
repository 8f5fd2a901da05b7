// 替身: TedImagePicker 库的内容区视图绑定 LayoutTedImagePickerContentBinding (见 TedImagePickerActivity 的说明);
// 只含代码用到的视图: 已选媒体栏.
package gun0912.tedimagepicker.databinding;

import android.view.View;

public class LayoutTedImagePickerContentBinding {
    public final View viewSelectedMedia;

    public LayoutTedImagePickerContentBinding(View viewSelectedMedia) {
        this.viewSelectedMedia = viewSelectedMedia;
    }
}
