/*
 * Holds two separate groups of fields: the avatar-picking launchers and callback for the profile
 * edit screen, and the context, intent and fetcher that bind uses to read a vendor ID from a bound
 * service. Only the three-argument constructor sets the second group, so bind needs an instance
 * built that way.
 */
package obretor.core;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.TimeUnit;

import com.obretor.activity.user.userinfo.UserinfoEditActivity;

/**
 * 个人信息页选头像: 选图 (firstLauncher) 与裁剪 (secondLauncher) 两个页面结果入口, 上传结果交给 callback.
 */
public final class ServiceConnector {
    public UserinfoEditActivity activity;
    public ActivityResultLauncher<Intent> firstLauncher;
    public ActivityResultLauncher<Intent> secondLauncher;
    public ActionListener callback;

    /** 厂商标识服务: 绑定用的 context 与 intent, 连上后由 fetcher 读出标识. */
    public Context context;
    public Intent intent;
    public DeviceIdFetcher fetcher;

    public ServiceConnector() {}

    public ServiceConnector(Context context, Intent intent, DeviceIdFetcher fetcher) {
        this.context = context;
        this.intent = intent;
        this.fetcher = fetcher;
    }

    /**
     * 绑定标识服务, 等它连上 (最多 10 秒), 经 fetcher 读出标识后解绑. 绑不上, 超时或读取失败时为 null.
     * 会阻塞, 要在后台线程调用.
     */
    public Object bind() {
        ServiceConnectionHelper connection = new ServiceConnectionHelper(2);
        try {
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            // Polling with a timeout instead of getBinder keeps a connection that never arrives
            // from blocking forever.
            IBinder binder = connection.binders.poll(10, TimeUnit.SECONDS);
            if (binder == null) {
                return null;
            }
            // Any exception from asInterface or from the read falls to the catch and gives null.
            return fetcher.readIdFromService(fetcher.asInterface(binder));
        } catch (Exception e) {
            return null;
        } finally {
            // Unbinding runs on every path, including a bindService that returned false. Its
            // exceptions are swallowed so the returned value stands.
            try {
                context.unbindService(connection);
            } catch (Exception ignored) {}
        }
    }
}
