/*
 * Reads one Dialysis from the intent and fills three views; without one the screen closes at once.
 * The date goes from seconds to milliseconds, through Common.toApiDateString, and is then
 * reformatted by Util.getFormattedDate to yyyy/MM/dd. An empty date is shown as it came.
 */
package net.elrivex.mysos.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Date;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.DialysisDetailAdapter;
import net.elrivex.mysos.dto.Dialysis;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

/**
 * 透析記録の詳細画面。
 * Shows the clinic, the date and the items of the Dialysis passed as "dialysis_set_data".
 */
public class DialysisDetailActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialysis_detail);

        ((TextView) findViewById(R.id.title)).setText(R.string.DialysisHistory);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());

        Dialysis dialysis = getIntent().getParcelableExtra("dialysis_set_data");
        if (dialysis == null) {
            finish();
            // The return keeps onCreate from reading fields of the null object after finish().
            return;
        }
        ((TextView) findViewById(R.id.dialysisClinicName)).setText(dialysis.getClinicname());
        // The date arrives as seconds, as the history list reads it.
        String date = dialysis.getDate();
        if (!TextUtils.isEmpty(date)) {
            date = Util.getFormattedDate(this, Common.toApiDateString(new Date(Util.convertSecondToMilli(date))), "yyyy/MM/dd");
        }
        ((TextView) findViewById(R.id.dialysisDate)).setText(date);
        // Without items the list gets no adapter and stays empty.
        if (dialysis.getItems() != null) {
            ((ListView) findViewById(R.id.dialysisDetailList)).setAdapter(new DialysisDetailAdapter(this, dialysis.getItems()));
        }
    }
}
