/*
 * Builds the screen once in onCreate, then lets WebFragment callbacks drive the agreement
 * controls. The chain runs like this: onLoadingFinish enables the check box, ticking it enables
 * the button, and unticking it or calling enableCheckBox(false) locks the button again. The back
 * arrow returns RESULT_CANCELED with no data, so a caller can only learn of an agreement through
 * RESULT_OK.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.fragment.WebFragment;
import net.elrivex.mysos.viewholder.ConnectServiceDataItem;

/**
 * 同意文画面。
 * Shows the agreement text of the ConnectServiceDataItem passed as "key_consent_history_item"
 * (a URL or HTML) in a WebFragment. For an item handed over for agreeing (consentEnable) the
 * check box becomes usable once the text has loaded or the page asks for it (enableCheckBox), and
 * the agree button returns RESULT_OK with "key_consent_result" true.
 */
public class ConsentStatementWebActivity extends BaseFragmentActivity implements WebFragment.ResponseListener {

    private static final String TAG_WEB = "TAG_CONSENT_STATEMENT_WEB";

    private CheckBox consentCheckBox;
    private Button consentButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consent_statement_web);

        ((TextView) findViewById(R.id.title)).setText(R.string.ConsentStatement);
        findViewById(R.id.img_back).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });

        ConnectServiceDataItem item = (ConnectServiceDataItem) getIntent().getSerializableExtra("key_consent_history_item");
        consentCheckBox = findViewById(R.id.consentCheckBox);
        consentCheckBox.setText(R.string.ConsentCheck);
        // Both controls start disabled, so nothing can be agreed to before the text has loaded.
        consentCheckBox.setEnabled(false);
        consentButton = findViewById(R.id.consentButton);
        consentButton.setText(R.string.Agree);
        consentButton.setEnabled(false);
        // The button's enabled state always follows the tick, so setChecked(false) in
        // enableCheckBox also disables the button.
        consentCheckBox.setOnCheckedChangeListener((button, checked) -> consentButton.setEnabled(checked));
        consentButton.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("key_consent_result", true);
            setResult(RESULT_OK, data);
            finish();
        });
        // With no item, or an item not up for agreeing, the whole consent row is hidden and the
        // page is only read. The controls still exist, and onLoadingFinish still enables the
        // hidden check box.
        if (item == null || !item.isConsentEnable()) {
            findViewById(R.id.consentLayout).setVisibility(View.GONE);
        }

        // A fragment already in the manager under TAG_WEB is reused, so the text is not loaded a
        // second time.
        WebFragment fragment = (WebFragment) getSupportFragmentManager().findFragmentByTag(TAG_WEB);
        if (fragment == null) {
            // A missing item loads an empty string.
            fragment = WebFragment.newInstance(item != null ? item.getContentAgreement() : "", false);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, TAG_WEB).commit();
        }
        // Set for both a new fragment and a reused one, so callbacks reach this activity after
        // recreation.
        fragment.setResponseListener(this);
    }

    /**
     * 同意チェックボックスの有効・無効（同意文ページから呼ばれる）。
     */
    public void enableCheckBox(boolean isEnabledCheckBox) {
        consentCheckBox.setEnabled(isEnabledCheckBox);
        // Disabling also clears the tick, which through the change listener disables the agree
        // button too.
        if (!isEnabledCheckBox) {
            consentCheckBox.setChecked(false);
        }
    }

    @Override
    public void onStepHistory() {
    }

    @Override
    public void onCalorieHistory() {
    }

    @Override
    public void onLoadingError() {
    }

    @Override
    public void onLoadingFinish() {
        enableCheckBox(true);
    }
}
