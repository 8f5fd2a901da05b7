/*
 * Shows a ProgressBar while a WebView page loads: the bar becomes visible when a page starts, and
 * when it finishes a one-second ValueAnimator from 0 to 100 is started with a ValueUpdateListener
 * for the bar before the bar is hidden.
 */
package obretor.core;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.util.Objects;

public final class ProgressWebViewClient extends WebViewClient {
    public final ProgressBar progressBar;

    public ProgressWebViewClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        progressBar.setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // ofInt yields integer values 0 to 100 spread across the 1000 ms duration.
        ValueAnimator progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setDuration(1000);
        progressAnimator.addUpdateListener(new ValueUpdateListener(2, this.progressBar));
        progressAnimator.start();
        progressBar.setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }

    /**
     * Reads the failing URL and the error description, then defers to the default WebViewClient
     * handling.
     */
    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        LogUtil.decode("");
        request.getUrl().toString();
        LogUtil.decode("");
        Objects.toString(error.getDescription());
        super.onReceivedError(view, request, error);
    }
}
