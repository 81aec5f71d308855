package com.zalravo.guiatodahora;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    private WebView mywebView ;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mywebView = findViewById(R.id.webview);
        mywebView.setWebViewClient(new WebViewClient());
        mywebView.loadUrl("https://citydirectory.example/");
        mywebView.getSettings().setJavaScriptEnabled(true);
        mywebView.setWebChromeClient(new WebChromeClient());
        mywebView.getSettings().setDomStorageEnabled(true);

        // This client replaces the plain WebViewClient set above.
        mywebView.setWebViewClient(new MyWebViewClient());

    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            String host = Uri.parse(url).getHost();

            // Exact host match only: subdomains and URLs without a host (null) fall through to an
            // external app.
            if ("citydirectory.example".equals(host)) {
                // This is my website, so open it in the app
                return false;
            }
            // Otherwise, the link is not for a page on my site, so launch a new an intent for url
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app can open this link, so stay on the current page.
            }
            // True tells the WebView not to load this URL itself.
            return true;
        }
    }

}
