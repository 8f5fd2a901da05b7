// 替身: Android-AdvancedWebView 库 (im.delight.android.webview) 的 AdvancedWebView。
// 一个 WebView 子类; 本应用只从布局创建它, 并读它的 Listener (DownloadHandler), 其余由宿主 Activity 设置。
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {

    /** 页面与下载事件的监听器。 */
    public interface Listener {
    }

    /** 接收本视图事件的监听器; 本应用不设置它。 */
    public Listener mListener;

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
