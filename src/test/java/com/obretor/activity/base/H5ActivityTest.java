/*
 * Opens H5Activity with a link extra and checks three things: that it loads that URL, that its
 * WebViewClient shows the progress bar while a page loads and hides it when done, and that the
 * toolbar's first child closes the page.
 */
package com.obretor.activity.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {

    @Test
    public void opensTheLinkAndShowsProgressWhileItLoads() {
        String url = "https://example.org/activity?id=3";
        // as a home slide of jump type 1 opens it (the extra key is a hidden string)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class).putExtra("", url);
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        assertEquals(url, shadowOf(h5.binding.webview).getLastLoadedUrl());

        // The page's own client is taken from the shadow WebView and driven by hand, so the page
        // start and finish callbacks can be fired directly.
        WebViewClient client = shadowOf(h5.binding.webview).getWebViewClient();
        client.onPageStarted(h5.binding.webview, url, null);
        assertEquals(View.VISIBLE, h5.binding.progressBar.getVisibility());
        client.onPageFinished(h5.binding.webview, url);
        assertEquals(View.GONE, h5.binding.progressBar.getVisibility());

        // The toolbar's first child is tapped as the back control, after which the page must be
        // finishing.
        h5.binding.toolbar.getChildAt(0).performClick();
        assertEquals(true, h5.isFinishing());
    }
}
