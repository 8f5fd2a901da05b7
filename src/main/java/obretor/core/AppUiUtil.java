/*
 * Static UI state and helpers shared across the app: the application context, the current and main
 * activities and the OAID-based uiKey, plus dp conversion, status bar height, query parsing, HTML
 * wrapping and list setup. The static fields are plain assignments with no locking, and appContext
 * must be set before getAppContext or Analytics.showToast is used.
 */
package obretor.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.resources.TextAppearanceFontCallback;
import com.obretor.MainActivity;

import java.util.HashMap;

/**
 * 界面助手: 应用上下文, 当前页面与主页面, 设备标识, 尺寸换算与列表设置.
 * 它也是字体加载回调的基类 (TypefaceCallbackWrapper).
 */
public abstract class AppUiUtil extends TextAppearanceFontCallback {
    private static final String TAG = "AppUiUtil";

    public static Context appContext;
    public static Activity currentActivity;
    public static MainActivity mainActivity;
    /** 设备标识 (OAID), 由 OaidCallback 填入. */
    public static String uiKey;

    public static Context getAppContext() {
        return appContext;
    }

    public static String getUiKey() {
        return uiKey;
    }

    public static String getSocketSuffix() {
        // Returns "" rather than null while uiKey is unset, so callers can concatenate it without
        // a null check.
        return uiKey != null ? uiKey : "";
    }

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which is 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getStatusBarHeight(Activity activity) {
        // Looks up the platform's status_bar_height dimension and returns 0 when that id is not
        // found.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean isEmpty(String s) {
        return StringUtils.isEmpty(s);
    }

    public static void logError(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    /**
     * 解析 "a=1&b=2" 形式的参数.
     */
    public static HashMap<String, Object> parseParams(String query) {
        HashMap<String, Object> map = new HashMap<>();
        if (StringUtils.isEmpty(query)) {
            return map;
        }
        // With no '?', indexOf gives -1 and substring(0) keeps the whole string, so both "p?a=1"
        // and "a=1" parse the same pairs.
        int start = query.indexOf('?');
        for (String pair : query.substring(start + 1).split("&")) {
            int eq = pair.indexOf('=');
            // eq > 0 requires a non-empty key; "=x" falls to the else branch and is stored under
            // the key "=x" with the value "".
            if (eq > 0) {
                // Example: "id=42&name=a" gives id mapped to Long 42 and name mapped to "a";
                // capping at 18 digits keeps Long.valueOf in range, so longer numbers stay
                // strings.
                String value = pair.substring(eq + 1);
                // 整数 (如项目、商品 id) 作为 Long
                map.put(pair.substring(0, eq), value.matches("\\d{1,18}") ? (Object) Long.valueOf(value) : value);
            } else if (!pair.isEmpty()) {
                // A bare key such as "flag" is kept with an empty value, while the empty piece in
                // "a=1&&b=2" is dropped.
                map.put(pair, "");
            }
        }
        return map;
    }

    /**
     * 把 HTML 片段包成适合手机宽度显示的网页.
     */
    public static String wrapHtml(String content) {
        // Null content gives an empty body; the style shrinks images to fit the page width.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"/>"
                + "<style>img{max-width:100%;height:auto}</style></head><body>"
                + (content != null ? content : "") + "</body></html>";
    }

    public static void setupList(RecyclerView recyclerView) {
        setupRecyclerView(recyclerView);
    }

    /** 列表还没有布局管理器时用纵向列表 (调用方多已设置) */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        // An existing layout manager is kept, so calling this twice changes nothing.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        }
    }

    public static void closeDrawer(DrawerLayout drawerLayout) {
        drawerLayout.closeDrawers();
    }
}
