/*
 * Robolectric tests checking that MainActivity's WebView opens the directory site with JavaScript
 * and DOM storage on, and that its client keeps same-host links inside while sending other hosts
 * to an outside viewer.
 */
package com.zalravo.guiatodahora;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly set up
     * activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final WebView webView = activity.findViewById(R.id.webview);

    @Test
    public void opensDirectory() {
        assertEquals("https://citydirectory.example/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        assertNotNull(shadowOf(webView).getWebChromeClient());
    }

    @Test
    public void keepsSiteLinksAndOpensOthersOutside() {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://citydirectory.example/food"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The www subdomain still counts as outside, so host matching is stricter than a domain
        // suffix.
        String elsewhere = "https://www.citydirectory.example/food";
        assertTrue(client.shouldOverrideUrlLoading(webView, elsewhere));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(elsewhere, intent.getDataString());

        // With checking on, an intent that no activity resolves throws, so the client must absorb
        // that failure and still report the link handled.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, "nohandler:x"));
    }
}
