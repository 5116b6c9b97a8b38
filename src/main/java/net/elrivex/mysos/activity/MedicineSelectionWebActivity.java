/*
 * Lets the user choose a medicine name on a web page and returns the choice to the caller as the
 * activity result. The page address is built from the medicine_uri string resource, the encoded
 * name from the intent, and a medicine type. The page is loaded into a WebView that has a
 * JavaScript bridge registered as "android". Tapping Done runs a script that reads the page's
 * Search field and passes its value to the bridge. The bridge then calls appFinish, which sets the
 * result and finishes. A missing network connection at start, or when the check runs again in
 * onResume, shows a dialog that can only close the activity.
 */
package net.elrivex.mysos.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.util.Util;

public class MedicineSelectionWebActivity extends BaseFragmentActivity implements View.OnClickListener{

    public static final String KEY_INTENT_MEDICINE_NAME = "key_intent_medicine_name";
    public static final String KEY_INTENT_MEDICINE_KEY = "key_intent_medicine_key";
    public static final String KEY_MEDICINE_SELECT_RESULT = "key_medicine_select_result";
    public static final int KEY_MEDICINE_TYPE_1 = 1;
    public static final int KEY_MEDICINE_TYPE_2 = 2;
    public static final int REQUEST_CODE_MEDICINE_SELECTION = 12;

    private static final String TAG = MedicineSelectionWebActivity.class.getSimpleName();

    private WebView webview;

    /**
     * The first %s is the base from the resource, and it must already end in '?' or '&'. Example:
     * base "<base>?", name "cold tab", type 2 gives "<base>?medname=cold%20tab&medicinetype=2".
     */
    private static final String FORMAT_URL = "%smedname=%s&medicinetype=%s";
    private static final String ELEMENT = "Search";
    /**
     * The script calls the bridge method getMedicine under the name "android", passing the value
     * of the element whose id is Search. The answer comes back through the bridge, not through a
     * script callback.
     */
    private static final String JS_GET_MEDICINE = "javascript:android.getMedicine(document.getElementById('" + ELEMENT + "').value);";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicine_selection_web);

        TextView headerTitle = findViewById(R.id.title);
        headerTitle.setText(getString(R.string.Medicine_name));


        ImageButton backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(this);

        TextView doneButton = findViewById(R.id.rightTextView);
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setText(getString(R.string.Common_Done));
        doneButton.setOnClickListener(this);


        Intent intent = getIntent();
        String query = "";
        // Without an intent, the name stays empty and the type stays at KEY_MEDICINE_TYPE_1.
        // getIntExtra also falls back to that type when the extra is missing.
        int type = KEY_MEDICINE_TYPE_1;
        if (intent != null) {
            query = intent.getStringExtra(KEY_INTENT_MEDICINE_NAME);
            type = intent.getIntExtra(KEY_INTENT_MEDICINE_KEY, KEY_MEDICINE_TYPE_1);
        }

        // The WebView is set up and loaded only when connected. Otherwise checkConnected shows the
        // dialog and webview stays unassigned.
        if (checkConnected()) {
            webview = findViewById(R.id.medicineSelectionWebView);
            webview.getSettings().setJavaScriptEnabled(true);
            // The name "android" must match the object called in JS_GET_MEDICINE, or the Done
            // script reaches nothing.
            webview.addJavascriptInterface(new JavaScriptInterface(), "android");
            // Pages loaded from file URLs may not read other files or other origins.
            webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webview.getSettings().setAllowFileAccessFromFileURLs(false);
            webview.getSettings().setDomStorageEnabled(true);

            // Uri.encode percent-escapes the name so spaces and '&' cannot break the query string.
            String url = String.format(FORMAT_URL, getString(R.string.medicine_uri), Uri.encode(query), type);
            webview.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightTextView:
                // The page hands the chosen value back through JavaScriptInterface
                executeJavascript(JS_GET_MEDICINE);
                break;
            case R.id.img_back:
                // Passing null makes appFinish return RESULT_CANCELED with no selection.
                appFinish(null);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Hardware back passes an empty string rather than null. appFinish therefore returns
            // RESULT_OK with an empty selection instead of a cancel.
            appFinish("");
            return false;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    private class JavaScriptInterface {
        JavaScriptInterface() {
        }

        @JavascriptInterface
        public void getMedicine(String value) {
            appFinish(value);
        }
    }

    // null cancels, any other value is returned as the selection
    private void appFinish(String resultData) {
        // An Intent is always created, so even a cancel hands the caller a non-null data Intent,
        // just without the result extra.
        Intent intent = new Intent();
        if (resultData == null) {
            setResult( RESULT_CANCELED, intent );
        }else{
            intent.putExtra(KEY_MEDICINE_SELECT_RESULT, resultData);
            setResult( RESULT_OK, intent );
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The connection is checked again only when MySosLifecycleHandler reports true. A failed
        // check shows the closing dialog over the page.
        if (MySosLifecycleHandler.isApplicationActiveBack()) {
            checkConnected();
        }
    }

    private void executeJavascript(String javascript) {
        // The script's return value is ignored because the callback is null. The selected value
        // arrives through JavaScriptInterface.getMedicine instead.
        webview.evaluateJavascript(javascript, null);
    }

    private boolean checkConnected() {
        if (!Util.isConnected(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The two message strings are joined with a newline so they show on separate lines.
            builder.setMessage(new StringBuilder(getString(R.string.SysServerErr)).append("\n").append(getString(R.string.SysWave)).toString());
            // OK finishes without setResult, so the caller sees the default RESULT_CANCELED.
            builder.setPositiveButton(R.string.OK, (dialog, which) -> finish());
            // Because the dialog cannot be cancelled, tapping outside it or pressing back leaves
            // it open, so OK is the only way out.
            builder.setCancelable(false);
            builder.show();
            return false;
        }else{
            return true;
        }
    }
}
