/*
 * Small parameterless jobs chosen by type. Types 1 and 11 run the main activity's permission
 * request on its UI thread. Type 2 runs the application's init callback, 4 and 7 show a toast, and
 * 13 reconnects the websocket. Any other type does nothing.
 */
package obretor.core;

import com.obretor.MainActivity;
import com.obretor.MyApplication;
import com.obretor.common.WsUtil;

/**
 * 无参数的小任务, 按 type 分派.
 */
public final class MessageTask implements Runnable {
    public final int type;

    public MessageTask(int type) {
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 1:
            case 11: {
                // 回到前台 (1) 或步数页等到主页面后 (11): 由主页面再检查一次权限
                MainActivity mainActivity = AppUiUtil.mainActivity;
                // When AppUiUtil holds no main activity, the check is dropped rather than retried.
                if (mainActivity != null) {
                    mainActivity.runOnUiThread(mainActivity::requestPermissions);
                }
                break;
            }
            case 2:
                // 设备标识取得之后
                MyApplication.runInitCallback();
                break;
            case 4:
            case 7:
                // 充值页: 没有配置 (4) / 提交成功 (7)
                Analytics.showToast(LogUtil.decode(""));
                break;
            case 13:
                // 长连接断开后重连
                WsUtil.connectWebsocket();
                break;
            default:
                break;
        }
    }
}
