/*
 * Shows one primary care doctor and routes its actions: back, edit, calling the phone number and
 * opening the reservation page. Both child screens are started for a result with their own request
 * codes. onActivityResult turns a successful result from either into this screen's RESULT_OK and
 * closes it, so the list that opened it learns of the edit or the reservation. Any other result
 * leaves the screen as it is.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.PrimaryCareDoctorItem;

/**
 * かかりつけ医の詳細画面。
 * Shows the PrimaryCareDoctorItem passed as "primary_care_doctor_info". The header button opens
 * the edit screen, whose result (action and item) is handed back as this screen's result. When
 * the doctor takes reservations (a url), the reservation page can be opened; a reservation made
 * there is returned as "reservation_flag" so the visit history is fetched again.
 */
public class PrimaryCareDoctorDetailActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * The two request codes let onActivityResult tell the edit result from the reservation result.
     */
    private static final int REQUEST_EDIT = 1;
    private static final int REQUEST_RESERVATION = 2;

    private PrimaryCareDoctorItem item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_primary_care_doctor_detail);

        // Every field and click reads item, so a missing extra closes the screen at once.
        item = (PrimaryCareDoctorItem) getIntent().getSerializableExtra("primary_care_doctor_info");
        if (item == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.title)).setText(R.string.PrimaryCareDoctor);
        findViewById(R.id.img_back).setOnClickListener(this);
        TextView edit = findViewById(R.id.rightTextView);
        edit.setText(R.string.Edit);
        edit.setOnClickListener(this);

        ((TextView) findViewById(R.id.instituteName)).setText(item.getInstituteName());
        ((TextView) findViewById(R.id.departmentAndDoctorName)).setText(
                String.format("%s %s", TextUtils.isEmpty(item.getDepartment()) ? "" : item.getDepartment(),
                        TextUtils.isEmpty(item.getDoctorName()) ? "" : item.getDoctorName()).trim());
        ((TextView) findViewById(R.id.address)).setText(item.getAddress());
        TextView tel = findViewById(R.id.tel);
        tel.setText(item.getTel());
        // The number row is always clickable; onClick checks that the number is non-empty before
        // dialling.
        tel.setOnClickListener(this);
        ((TextView) findViewById(R.id.message)).setText(item.getMessage());

        Button reservation = findViewById(R.id.reservationButton);
        reservation.setText(R.string.Reservation);
        reservation.setOnClickListener(this);
        // With no url the button is hidden, so the reservation branch of onClick only runs for a
        // doctor that has one.
        reservation.setVisibility(TextUtils.isEmpty(item.getUrl()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.rightTextView) {
            Intent intent = new Intent(this, PrimaryCareDoctorEditActivity.class);
            intent.putExtra("primary_care_doctor_info", item);
            startActivityForResult(intent, REQUEST_EDIT);
        } else if (id == R.id.tel) {
            if (!TextUtils.isEmpty(item.getTel())) {
                // The "tel:" prefix turns the number into a telephone URI for the phone app.
                Util.callPhoneApp(this, "tel:" + item.getTel());
            }
        } else if (id == R.id.reservationButton) {
            // The page gets the url, the outside service id and the institute name for its title.
            Intent intent = new Intent(this, ReservationWebPageActivity.class);
            intent.putExtra("key_url", item.getUrl());
            intent.putExtra("key_outservice_id", item.getOutServiceId());
            intent.putExtra(ReservationWebPageActivity.KEY_TITLE, item.getInstituteName());
            startActivityForResult(intent, REQUEST_RESERVATION);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit screen's intent, with its action and item, is passed on unchanged. Without data
        // or RESULT_OK the detail stays open and still shows the old item.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        } else if (requestCode == REQUEST_RESERVATION && resultCode == RESULT_OK) {
            // Here the returned data is not read; the result carries only the flag.
            Intent result = new Intent();
            result.putExtra("reservation_flag", true);
            setResult(RESULT_OK, result);
            finish();
        }
    }
}
