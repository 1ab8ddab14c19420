/*
 * Shows a page in a full-screen WebView under a given title. startActivity puts the title and URL
 * into the intent's extras, and onCreate reads them back from the same keys to set the title and
 * load the page.
 */
package com.rentato.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows a page, such as the privacy policy, under its title.
 */
public class WebViewActivity extends Activity {

    /**
     * The keys are shared by startActivity, which writes the extras, and onCreate, which reads
     * them.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    public static void startActivity(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
