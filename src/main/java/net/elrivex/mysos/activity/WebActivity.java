/*
 * Shows one web page in a WebView with JavaScript enabled, titled and positioned by the extras
 * listed on the class.
 */
package net.elrivex.mysos.activity;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import net.elrivex.mysos.R;

/**
 * Webページ表示画面（操作マニュアル等）。
 * Extras: KEY_URI (Uri of the page), KEY_TITLE (string resource id of the header title) and
 * ANCHOR (e.g. "#FamilyInfoTOP", appended to the page address so the page opens at that section).
 */
public class WebActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        int titleId = getIntent().getIntExtra("KEY_TITLE", 0);
        // A missing title extra reads as 0 and leaves the layout's title in place.
        if (titleId != 0) {
            ((TextView) findViewById(R.id.title)).setText(titleId);
        }

        Uri uri = getIntent().getParcelableExtra("KEY_URI");
        String anchor = getIntent().getStringExtra("ANCHOR");
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        if (uri != null) {
            // The anchor is appended unchanged, e.g. ".../mysos-help.html" plus "#FamilyInfoTOP";
            // with no KEY_URI nothing is loaded.
            webView.loadUrl(anchor == null ? uri.toString() : uri.toString() + anchor);
        }
    }
}
