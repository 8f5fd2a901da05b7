// 替身: TedImagePicker 库的页面视图绑定 ActivityTedImagePickerBinding (见 TedImagePickerActivity 的说明);
// 只含代码用到的内容区绑定.
package gun0912.tedimagepicker.databinding;

public class ActivityTedImagePickerBinding {
    public final LayoutTedImagePickerContentBinding layoutContent;

    public ActivityTedImagePickerBinding(LayoutTedImagePickerContentBinding layoutContent) {
        this.layoutContent = layoutContent;
    }
}
