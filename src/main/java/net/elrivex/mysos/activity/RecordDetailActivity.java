/*
 * Loads the server's detail page for one record into a WebView and lets the user delete the
 * record. The id read in onCreate is kept in recordId because the delete confirmation needs it
 * later; the type is used only to build the page address. Deleting goes through a confirmation
 * dialog to DelRalreVelApi, and its success callback closes the screen with RESULT_OK.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.network.api.DelRalreVelApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONObject;

/**
 * ライフログ記録の詳細画面。
 * Shows the record picked on the life log timeline ("INTENT_KEY_ID", "INTENT_KEY_TYPE") as the
 * server's detail page, with the same token header as the timeline. The record can be deleted;
 * RESULT_OK then makes the timeline load again.
 */
public class RecordDetailActivity extends BaseFragmentActivity implements DelRalreVelApi.DelRalreVelApiCallback {

    /**
     * Filled with the admin base address, the record id and the record type; both %d slots need
     * ints.
     */
    private static final String URL_DETAIL = "%s/ralrevel/detail?id=%d&type=%d";

    private int recordId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_detail);

        // A missing id or type becomes 0.
        recordId = getIntent().getIntExtra("INTENT_KEY_ID", 0);
        int type = getIntent().getIntExtra("INTENT_KEY_TYPE", 0);

        ((TextView) findViewById(R.id.title)).setText(R.string.LifeLog);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        TextView delete = findViewById(R.id.rightTextView);
        delete.setText(R.string.Delete);
        delete.setOnClickListener(v -> confirmDelete());

        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient, links open inside this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        Map<String, String> header = new HashMap<>();
        // The header map is handed to this one loadUrl call.
        header.put("X-mysos-token", PreferenceUtil.getAccessToken(this));
        // Locale.US keeps the numbers in ASCII digits, so id 12 and type 3 give
        // "<admin_uri>/ralrevel/detail?id=12&type=3".
        webView.loadUrl(String.format(Locale.US, URL_DETAIL, getString(R.string.admin_uri), recordId, type), header);
    }

    private void confirmDelete() {
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.RecordDeleteConfirm));
        dialogData.setPositiveLabel(getString(R.string.OK), (dialog, which) ->
                new DelRalreVelApi(this, this, false).execDelRalreVelApi(String.valueOf(recordId), true));
        dialogData.setNegativeLabel(getString(R.string.ComCancel), null);
        dialogData.setCanceled(true);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(MySOSDialogFragment.newInstance(dialogData), null);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void delRalreVelApiSuccessful(JSONObject response) {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void delRalreVelApiCancel(JSONObject message) {
    }

    @Override
    public void delRalreVelApiResponseError(JSONObject errorBody) {
    }

    @Override
    public void delRalreVelApiError(ErrorResponse errorResponse) {
    }
}
