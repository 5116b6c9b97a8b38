/*
 * Picks a document from the consent code, loads its page for the current language into a WebView,
 * and waits for one of two buttons. Disagree and the terms agreement finish at once. A policy
 * agreement, when an access token exists, first calls the matching API and finishes only from that
 * API's success callback, which also records the consent on the device. Without a token the
 * success callback is called directly, so both paths store the flag and return the same result.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.network.api.SetPolicyImmigrationAgreeApi;
import net.elrivex.mysos.network.api.SetPolicyMySOSAgreeApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

import org.json.JSONObject;

/**
 * 同意画面（利用規約・My SOSプライバシーポリシー・在留資格プライバシーポリシー）。
 * "key_consent_code": "1" terms of use, "2" My SOS privacy policy, "3" immigration privacy
 * policy. The result is RESULT_OK with the extra "agree_flag" or "disagree_flag". The terms
 * agreement is sent by the caller (SetTermsAgreeApi); the two policy agreements are sent here, and
 * the screen returns only after the server has taken them (before the app is set up, only the
 * device keeps them).
 */
public class ConsentScreenActivity extends BaseFragmentActivity implements
        SetPolicyMySOSAgreeApi.SetPolicyMySOSAgreeApiCallback,
        SetPolicyImmigrationAgreeApi.SetPolicyImmigrationAgreeApiCallback {

    private static final String CONSENT_TERMS = "1";
    private static final String CONSENT_MYSOS_POLICY = "2";
    private static final String CONSENT_IMMIGRATION_POLICY = "3";

    private String consentCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consent_screen);

        consentCode = getIntent().getStringExtra("key_consent_code");
        TextView title = findViewById(R.id.title);
        // The consent has to be answered with one of the two buttons.
        findViewById(R.id.img_back).setVisibility(android.view.View.INVISIBLE);

        String lang = Common.convLangStr(Common.getLocale(this));
        String url;
        if (CONSENT_TERMS.equals(consentCode)) {
            title.setText(R.string.TermsofUse);
            url = getString(R.string.terms_of_use_uri) + lang + "/index.html";
        } else if (CONSENT_IMMIGRATION_POLICY.equals(consentCode)) {
            title.setText(R.string.ImmigrationPrivacyPolicy);
            url = getString(R.string.immigration_privacy_policy_uri) + lang + "/index.html";
        } else {
            title.setText(R.string.PrivacyPolicy);
            url = getString(R.string.privacy_policy_uri) + lang + "/index.html";
        }

        WebView webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        // JavaScript is enabled for the hosted page, and overview mode with a wide viewport fits
        // the page's width to the screen.
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Links in the text open in the browser; the page itself stays.
                Util.openBrowser(ConsentScreenActivity.this, link);
                // Returning true stops the WebView from loading the link itself.
                return true;
            }
        });
        webView.loadUrl(url);

        Button agree = findViewById(R.id.btn_agree);
        agree.setText(R.string.Agree);
        agree.setOnClickListener(v -> onAgreeClicked());
        Button disagree = findViewById(R.id.btn_disagree);
        disagree.setText(R.string.Disagree);
        disagree.setOnClickListener(v -> finishWith("disagree_flag"));
    }

    private void onAgreeClicked() {
        // Before the first initialisation there is no account to send the agreement for: it is
        // kept on the device, and the account the first initialisation makes counts it as agreed.
        if (TextUtils.isEmpty(PreferenceUtil.getAccessToken(this))) {
            // Calls the success callback directly, so the flag is stored and the screen finishes
            // exactly as after a server success.
            if (CONSENT_MYSOS_POLICY.equals(consentCode)) {
                setPolicyMySOSAgreeApiSuccessful();
                return;
            } else if (CONSENT_IMMIGRATION_POLICY.equals(consentCode)) {
                setPolicyImmigrationAgreeApiSuccessful();
                return;
            }
        }
        // With a token the request is sent and the screen stays open; nothing finishes until a
        // success callback arrives.
        if (CONSENT_MYSOS_POLICY.equals(consentCode)) {
            new SetPolicyMySOSAgreeApi(this, this, false).execSetPolicyMySOSAgreeApi(true);
        } else if (CONSENT_IMMIGRATION_POLICY.equals(consentCode)) {
            new SetPolicyImmigrationAgreeApi(this, this, false).execSetPolicyImmigrationAgreeApi(true);
        } else {
            // Any code other than "2" or "3" ends here without sending a request.
            finishWith("agree_flag");
        }
    }

    private void finishWith(String flag) {
        Intent data = new Intent();
        // The flag is the extra's key and its value is always true, so the caller checks which key
        // is present.
        data.putExtra(flag, true);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back answers nothing: the consent is asked again on the next screen.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void setPolicyMySOSAgreeApiSuccessful() {
        // The flag is stored before finishing. This runs both after a server success and directly
        // when no token exists.
        PreferenceUtil.setPolicyMySosFirstFlag(this, true);
        finishWith("agree_flag");
    }

    /**
     * Errors and cancels leave the screen open with both buttons, so the user can answer again.
     */
    @Override
    public void setPolicyMySOSAgreeApiResponseError(JSONObject response) {
    }

    @Override
    public void setPolicyMySOSAgreeApiError(ErrorResponse errorResponse) {
    }

    @Override
    public void setPolicyMySOSAgreeApiCancel(JSONObject response) {
    }

    @Override
    public void setPolicyImmigrationAgreeApiSuccessful() {
        // Same as the My SOS case, but for the immigration policy flag.
        PreferenceUtil.setImmigrationPolicyConsentFlag(this, true);
        finishWith("agree_flag");
    }

    @Override
    public void setPolicyImmigrationAgreeApiResponseError(JSONObject response) {
    }

    @Override
    public void setPolicyImmigrationAgreeApiError(ErrorResponse errorResponse) {
    }

    @Override
    public void setPolicyImmigrationAgreeApiCancel(JSONObject response) {
    }
}
