package obretor.core;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Intent;

import com.obretor.activity.user.userinfo.UserinfoEditActivity;

/**
 * 个人信息页选头像: 选图 (firstLauncher) 与裁剪 (secondLauncher) 两个页面结果入口, 上传结果交给 callback.
 */
public final class ServiceConnector {
    public UserinfoEditActivity activity;
    public ActivityResultLauncher<Intent> firstLauncher;
    public ActivityResultLauncher<Intent> secondLauncher;
    public ActionListener callback;
}
