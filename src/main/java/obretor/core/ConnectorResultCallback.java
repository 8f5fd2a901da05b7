/*
 * Handles the result of an avatar image pick. It copies the chosen image into a new file in the
 * app cache, uploads that file as the avatar through the connector's callback, then shows the
 * picked image.
 */
package obretor.core;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obretor.activity.user.userinfo.UserinfoEditActivity;
import com.obretor.common.HttpUtil;
import com.obretor.models.enums.UploadImageUseTypeEnum;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选头像的页面结果: 0 选图返回, 1 裁剪返回; 拿到图片后显示并上传为头像.
 */
public final class ConnectorResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ServiceConnector connector;
    public final int kind;

    public ConnectorResultCallback(ServiceConnector connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Cancelled picks and results without a URI are ignored.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
            return;
        }
        UserinfoEditActivity activity = this.connector.activity;
        Uri uri = result.getData().getData();
        // The timestamp in the name gives each pick its own file, so later picks do not overwrite
        // earlier ones.
        File file = new File(activity.getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // If the provider gives no stream, handling ends without an upload.
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // A failed copy is reported, and nothing is uploaded or shown.
            Analytics.report(LogUtil.decode(""));
            return;
        }
        HttpUtil.uploadImage(file, UploadImageUseTypeEnum.AVATAR, this.connector.callback);
        // DispatchRunnable 的默认分支: 先把选中的图片显示为头像
        new DispatchRunnable(29, this.connector.callback, uri).run();
    }
}
