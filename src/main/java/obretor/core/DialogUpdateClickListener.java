/*
 * Runs an in-app update when the update button is tapped. The dialog's buttons swap for a progress
 * bar, and the package named by vo is downloaded on a background thread into the cache directory.
 * Progress is posted to the UI thread each time the whole percentage changes. On success the
 * system installer is opened through a FileProvider URI. Any failure is logged and the buttons
 * come back.
 */
package obretor.core;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.obretor.MainActivity;
import com.obretor.common.HttpUtil;
import com.obretor.models.vo.base.AppVersionVO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本更新框的"立即更新": 下载安装包(显示进度), 下载完成后打开安装.
 */
public final class DialogUpdateClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    public final TextView btnUpdate;
    public final LinearLayout progressLayout;
    public final LinearLayout btnLayout;
    public final AppVersionVO vo;
    public final ProgressBar progressBar;

    public DialogUpdateClickListener(MainActivity activity, Dialog dialog, TextView btnUpdate, LinearLayout progressLayout, LinearLayout btnLayout, AppVersionVO vo, ProgressBar progressBar) {
        this.activity = activity;
        this.dialog = dialog;
        this.btnUpdate = btnUpdate;
        this.progressLayout = progressLayout;
        this.btnLayout = btnLayout;
        this.vo = vo;
        this.progressBar = progressBar;
    }

    @Override
    public void onClick(View view) {
        // Disabling and hiding the buttons first stops a second tap from starting another
        // download.
        this.btnUpdate.setEnabled(false);
        this.btnLayout.setVisibility(View.GONE);
        this.progressLayout.setVisibility(View.VISIBLE);
        this.progressBar.setProgress(0);
        // Network and file I/O stay off the UI thread; each view change in download is posted back
        // with runOnUiThread.
        ThreadUtils.runInBackground(this::download);
    }

    private void download() {
        // Same path every time; FileOutputStream truncates any earlier download.
        File file = new File(this.activity.getCacheDir(), "update.apk");
        try (Response response = HttpUtil.client.newCall(new Request.Builder().url(this.vo.getDownloadUrl()).build()).execute()) {
            // A non-2xx status becomes an IOException, so it takes the same failure path as a
            // network error.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            ResponseBody body = response.body();
            // contentLength is -1 when the length is unknown, which keeps progress at 0 until
            // install sets 100.
            long total = body.contentLength();
            long done = 0;
            int shown = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Long arithmetic avoids overflow on large files; for example 30,000 of
                    // 2,000,000 bytes gives 1.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != shown) {
                        // 每个百分点只刷新一次进度条
                        shown = progress;
                        // progress is a new local on each pass, so the posted lambda shows the
                        // value from that moment.
                        this.activity.runOnUiThread(() -> this.progressBar.setProgress(progress));
                    }
                }
            }
            this.activity.runOnUiThread(() -> install(file));
        } catch (Exception e) {
            AppUiUtil.logError(e);
            // Restoring the buttons lets the user try again.
            this.activity.runOnUiThread(this::reset);
        }
    }

    private void reset() {
        this.btnUpdate.setEnabled(true);
        this.progressLayout.setVisibility(View.GONE);
        this.btnLayout.setVisibility(View.VISIBLE);
    }

    private void install(File file) {
        // Set to 100 because the loop can end below it when the length was unknown.
        this.progressBar.setProgress(100);
        // The authority must match the FileProvider declared for this package, or getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(intent);
    }
}
