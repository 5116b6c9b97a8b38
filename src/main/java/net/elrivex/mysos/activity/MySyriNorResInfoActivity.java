/*
 * Fills a read-only view of one web reservation from the parcelled visit and offers one action,
 * cancelling it. The cancel button opens a confirmation dialog. The dialog's OK runs
 * CancelReservationApi for the visit's reservationId, and the success callback ends the screen
 * with RESULT_OK. onCreate must have stored syriNor before any click, because both the dialog and
 * the API call read it.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.SyriNorDto;
import net.elrivex.mysos.network.api.CancelReservationApi;
import net.elrivex.mysos.network.response.ErrorResponse;

import org.json.JSONObject;

/**
 * Web予約の予約情報画面。
 * Shows the reservation of the visit passed as "INTENT_KEY_HOSPITAL_HISTORY" (times in
 * milliseconds). The reservation can be cancelled; after a cancel RESULT_OK makes the caller fetch
 * the visits again.
 */
public class MySyriNorResInfoActivity extends BaseFragmentActivity implements CancelReservationApi.CancelReservationApiCallback {

    private SyriNorDto syriNor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_syrinor_res_info);

        // Every later line reads syriNor, so a missing extra closes the screen before any view is
        // touched.
        syriNor = getIntent().getParcelableExtra("INTENT_KEY_HOSPITAL_HISTORY");
        if (syriNor == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.title)).setText(R.string.ReservationInformation);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());

        // Both formats use the app's chosen locale. "H" is the 0–23 hour without padding, so a
        // 9:05 start prints as "9:05", not "09:05".
        SimpleDateFormat date = new SimpleDateFormat("yyyy/MM/dd H:mm", Common.getLocale(this));
        SimpleDateFormat time = new SimpleDateFormat("H:mm", Common.getLocale(this));
        String period = date.format(new Date(syriNor.date));
        // An end time of 0 or less means no end is known, and only the start is shown. Otherwise
        // only the end's hour and minute are appended, so a start of 9:05 and an end of 9:35 give
        // "<date> 9:05 - 9:35".
        if (syriNor.reservationEndDate > 0) {
            period += " - " + time.format(new Date(syriNor.reservationEndDate));
        }
        ((TextView) findViewById(R.id.reservationDate)).setText(period);
        ((TextView) findViewById(R.id.reservationHospital)).setText(syriNor.hospital);
        ((TextView) findViewById(R.id.reservationDepartment)).setText(syriNor.department);
        ((TextView) findViewById(R.id.reservationStatus)).setText(syriNor.reservationStatus);

        Button cancel = findViewById(R.id.reservationCancelButton);
        cancel.setText(R.string.ReservationCancel);
        cancel.setOnClickListener(v -> confirmCancel());
    }

    private void confirmCancel() {
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.ReservationCancelConfirm));
        // Only the positive button acts; the negative one has no listener, so it just closes the
        // dialog.
        dialogData.setPositiveLabel(getString(R.string.OK), (dialog, which) ->
                new CancelReservationApi(this, this, false).execCancelReservationApi(syriNor.reservationId, true));
        dialogData.setNegativeLabel(getString(R.string.ComCancel), null);
        dialogData.setCanceled(true);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(MySOSDialogFragment.newInstance(dialogData), null);
        // commitAllowingStateLoss lets the dialog be added even after the activity state was
        // saved, at the cost of the dialog not being restored with that state.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void cancelReservationApiSuccessful() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void cancelReservationApiCancel(JSONObject response) {
    }

    @Override
    public void cancelReservationApiError(ErrorResponse error) {
    }

    @Override
    public void cancelReservationApiResponseError(JSONObject response) {
    }
}
