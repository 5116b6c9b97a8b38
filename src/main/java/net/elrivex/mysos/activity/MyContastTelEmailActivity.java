/*
 * Reads the contact from the extras set by MyContactActivity, fills two TelEmailAdapter lists, and
 * returns its edits through setResult. The relation key comes from the extras and changes only
 * through the relation dialog callback. The back arrow and the system back both go through
 * finishWithUpdate, which returns the relation together with the check box state. Deleting goes
 * through a confirmation dialog before RET_DELETE is set.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.TelEmailAdapter;
import net.elrivex.mysos.dialog.MyContactRelationDialogFragment;
import net.elrivex.mysos.dialog.MyContactSmsDialogFragment;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.util.TextUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

/**
 * 緊急連絡先の詳細画面。
 * Shows one contact (name, relation, phone numbers, mail addresses) from the MyContactActivity
 * extras. The relation and the automatic SMS switch can be changed; leaving the screen returns
 * them with RET_UPDATE, and removing the contact returns RET_DELETE. Blank numbers are not listed
 * (as the SOS SMS skips them); a number's SMS button sends the place by MyContactSmsDialogFragment.
 */
public class MyContastTelEmailActivity extends BaseFragmentActivity implements
        MyContactRelationDialogFragment.MyContactRelationDialogFragmentCallback,
        MyContactSmsDialogFragment.MyContactSmsDialogFragmentCallback {

    /** 結果：続柄・SMS自動送信の更新 */
    public static final int RET_UPDATE = RESULT_FIRST_USER + 1;
    /** 結果：連絡先の削除 */
    public static final int RET_DELETE = RESULT_FIRST_USER + 2;

    /**
     * Fragment tags for the relation and SMS dialogs.
     */
    private static final String TAG_RELATION = "TAG_RELATION";
    private static final String TAG_SMS = "TAG_SMS";

    /**
     * The raw relation key; the screen shows it resolved through Common.getString, while the key
     * itself goes back in the result.
     */
    private String relation;
    private TextView relationText;
    private CheckBox autoSmsCheckBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_contact_tel_email);

        Intent intent = getIntent();
        ((TextView) findViewById(R.id.title)).setText(intent.getStringExtra(MyContactActivity.SEND_NAME));
        // The back arrow does the same as the system back, so leaving the screen always returns
        // the current values.
        findViewById(R.id.img_back).setOnClickListener(v -> finishWithUpdate());

        relation = intent.getStringExtra(MyContactActivity.SEND_ZOKUGARA);
        relationText = findViewById(R.id.relationText);
        relationText.setText(Common.getString(relation, this));
        relationText.setOnClickListener(v ->
                showDialogFragment(MyContactRelationDialogFragment.getInstance(null), TAG_RELATION));

        autoSmsCheckBox = findViewById(R.id.autoSmsCheckBox);
        autoSmsCheckBox.setText(R.string.MyContact_AutoSms);
        // Starts unchecked when the extra is missing.
        autoSmsCheckBox.setChecked(intent.getBooleanExtra(MyContactActivity.SEND_AUTO_SMS, false));

        String[] telList = intent.getStringArrayExtra(MyContactActivity.SEND_TEL_LIST);
        List<String> tels = new ArrayList<>();
        // A missing array becomes an empty list. Trimming is used only for the test and the number
        // is kept untrimmed, so "   " is dropped while " 123" is kept with its space.
        for (String tel : telList != null ? telList : new String[0]) {
            if (!TextUtils.isEmpty(TextUtils.trim(tel))) {
                tels.add(tel);
            }
        }
        ListView telListView = findViewById(R.id.telList);
        // Given the filtered array, so list positions match the rows shown.
        telListView.setAdapter(new TelEmailAdapter(this, tels.toArray(new String[0]),
                TelEmailAdapter.MODE_SW.TEL, true));
        // The row's call and SMS buttons report through the item click listener.
        telListView.setOnItemClickListener((parent, view, position, id) -> {
            String tel = (String) parent.getItemAtPosition(position);
            // The view id tells which control of the row fired; anything other than the SMS button
            // dials the number.
            if (view.getId() == R.id.sms_btn) {
                showDialogFragment(MyContactSmsDialogFragment.getInstance(tel), TAG_SMS);
            } else {
                Util.callPhoneApp(this, tel);
            }
        });

        String[] emailList = intent.getStringArrayExtra(MyContactActivity.SEND_EMAIL_LIST);
        ListView emailListView = findViewById(R.id.emailList);
        // Unlike the numbers, addresses are listed without filtering; a missing array shows an
        // empty list.
        emailListView.setAdapter(new TelEmailAdapter(this, emailList != null ? emailList : new String[0],
                TelEmailAdapter.MODE_SW.EMAIL, true));
        emailListView.setOnItemClickListener((parent, view, position, id) ->
                Util.callMailApp(this, "mailto:" + parent.getItemAtPosition(position)));

        Button delete = findViewById(R.id.deleteButton);
        delete.setText(R.string.MyContact_Delete);
        delete.setOnClickListener(v -> confirmDelete());
    }

    private void confirmDelete() {
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.MyContact_DeleteConfirm));
        // Only the confirmation sets RET_DELETE, with an empty intent as data.
        dialogData.setPositiveLabel(getString(R.string.OK), (dialog, which) -> {
            setResult(RET_DELETE, new Intent());
            finish();
        });
        dialogData.setNegativeLabel(getString(R.string.ComCancel), null);
        dialogData.setCanceled(true);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(MySOSDialogFragment.newInstance(dialogData), null);
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved, at the cost of it not being restored.
        ft.commitAllowingStateLoss();
    }

    private void finishWithUpdate() {
        Intent data = new Intent();
        // Both values are always sent, even unchanged ones.
        data.putExtra(MyContactActivity.SEND_ZOKUGARA, relation);
        data.putExtra(MyContactActivity.SEND_AUTO_SMS, autoSmsCheckBox.isChecked());
        setResult(RET_UPDATE, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling so the result is set before finishing;
        // finishWithUpdate itself ends the activity.
        finishWithUpdate();
    }

    @Override
    public void onReletionClick(String relation, Bundle callbackArguments) {
        // Only local state changes; nothing is passed on until the screen is left.
        this.relation = relation;
        relationText.setText(Common.getString(relation, this));
    }

    @Override
    public void onSmsLocationFail(String phoneNumber) {
        // No place could be had: the SMS goes without it.
        Util.sendSmsMessage(this, Collections.singletonList(phoneNumber),
                TextUtil.makeEmergencySmsText(this, null, TextUtil.SEND_MSG_SW.MY_CONTACT));
    }
}
