/*
 * Explains what the immigration link is used for and shows one of two descriptions, depending on
 * whether the user is already linked. When the user is not linked, the register button starts a
 * registration check through the inherited checkPassportERFSAlreadyRegistered. Any OK result that
 * returns to this screen re-runs setupLayout, so the linked description can replace the unlinked
 * one.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

/**
 * 入国管理利用目的画面
 * 入管に連携済みか否かで表示内容を変える.
 */
public class ImmigrationPurposeActivity extends BaseFragmentActivity implements View.OnClickListener {

    private Button registerButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_immigration_purpose);

        final TextView textView = findViewById(R.id.title);
        textView.setText(R.string.UseImmigrationPurposeTitle);

        final View backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(this);

        setupLayout();
    }

    private void setupLayout() {
        // The register button gets its listener only in the unlinked branch.
        if (PreferenceUtil.isImmigrationLinked(this)) {
            findViewById(R.id.immigration_description_area).setVisibility(View.GONE);
            findViewById(R.id.immigration_available_description_area).setVisibility(View.VISIBLE);
        } else {
            registerButton = findViewById(R.id.register_button);
            registerButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.register_button:
                checkPassportERFSAlreadyRegistered("53");
                break;
            default: break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result refreshes the layout.
        if (resultCode == RESULT_OK) {
            setupLayout();
        }
    }
}
