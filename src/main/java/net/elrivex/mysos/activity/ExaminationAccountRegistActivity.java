/*
 * Starts RegisterTeamIdActivity for a result. Only when it returns RESULT_OK does it open
 * MedicalExaminationActivity and close itself, so back does not return to this guide. A cancelled
 * registration leaves the user here.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import net.elrivex.mysos.R;

/**
 * 健診結果のアカウント登録案内画面。
 * Shown instead of the examination results while no team id is registered: the button opens the
 * account registration, and once it is done the results screen follows.
 */
public class ExaminationAccountRegistActivity extends BaseFragmentActivity {

    private static final int REQUEST_REGISTER_ACCOUNT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examination_account_regist);

        ((TextView) findViewById(R.id.title)).setText(R.string.MedicalExamination);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.examinationAccountMessage)).setText(R.string.ExaminationAccountRegistMessage);
        Button regist = findViewById(R.id.registButton);
        regist.setText(R.string.AccountRegist);
        regist.setOnClickListener(v -> startActivityForResult(
                new Intent(getApplicationContext(), RegisterTeamIdActivity.class), REQUEST_REGISTER_ACCOUNT));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and every non-OK result are ignored; for example, backing out of the
        // registration keeps this screen open.
        if (requestCode == REQUEST_REGISTER_ACCOUNT && resultCode == RESULT_OK) {
            startActivity(new Intent(getApplicationContext(), MedicalExaminationActivity.class));
            finish();
        }
    }
}
