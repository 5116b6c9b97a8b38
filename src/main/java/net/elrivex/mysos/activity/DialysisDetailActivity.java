package net.elrivex.mysos.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.DialysisDetailAdapter;
import net.elrivex.mysos.dto.Dialysis;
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
            return;
        }
        ((TextView) findViewById(R.id.dialysisClinicName)).setText(dialysis.getClinicname());
        ((TextView) findViewById(R.id.dialysisDate)).setText(Util.getFormattedDate(this, dialysis.getDate(), "yyyy/MM/dd"));
        if (dialysis.getItems() != null) {
            ((ListView) findViewById(R.id.dialysisDetailList)).setAdapter(new DialysisDetailAdapter(this, dialysis.getItems()));
        }
    }
}
