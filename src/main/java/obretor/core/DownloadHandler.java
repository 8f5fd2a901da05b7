/*
 * Web view download listener that acts on a fixed target chosen at construction and branches on
 * kind. Kind 0 casts the target to an AdvancedWebView and reads its listener. Any other kind opens
 * the download URL through a VIEW intent started from the target cast to an H5PayActivity.
 */
package obretor.core;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.alipay.sdk.app.H5PayActivity;

import im.delight.android.webview.AdvancedWebView;

public final class DownloadHandler implements DownloadListener {
    public final KeyEvent.Callback target;
    // 0: target is an AdvancedWebView; otherwise an H5PayActivity that opens the URL
    public final int kind;
    public DownloadHandler(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDownloadStart(final String url, final String useragent, final String contentDisposition, final String mimetype, final long contentLength) {
        switch(kind) {
            case 0:

                URLUtil.guessFileName(url, contentDisposition, mimetype);

                // This cast is outside any try, so a target of another type throws
                // ClassCastException.
                AdvancedWebView.Listener listener=((AdvancedWebView)target).mListener;
                if(listener!=null){
                    listener.getClass();
                }
                break;
            default:
                // The intent carries FLAG_ACTIVITY_NEW_TASK, and any Throwable from parsing, the
                // cast or startActivity, such as no app able to handle the URL, is swallowed.
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((H5PayActivity)target).startActivity(intent);
                }
                catch(Throwable ignored) {
                }
        }

    }
}
