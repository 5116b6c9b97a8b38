/*
 * Builds a RecordData for one day and sends it with SetRalrevelApi. The date is fixed in onCreate,
 * while feel, symptoms and memo are read from the widgets only when Save is tapped, so nothing is
 * kept before then. showSymptoms builds the symptom grid from the saved symptom list, once on
 * start and again after the selection screen returns RESULT_OK; each rebuild drops the picks made
 * on the grid. The success callback closes the screen with RESULT_OK.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.RecordSymptomGridViewAdapter;
import net.elrivex.mysos.network.api.SetRalrevelApi;
import net.elrivex.mysos.network.data.RecordData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.viewholder.RecordSymptomSelectItem;

import org.json.JSONObject;

/**
 * ライフログ記録画面。
 * Records the day's condition: the feeling, the symptoms (picked on the grid of the symptoms
 * chosen in RecordSymptomSelectActivity) and a memo, for the date chosen on the life log calendar
 * ("key_record_add_selected_date") or today. Saving sends the record and returns RESULT_OK.
 */
public class RecordActivity extends BaseFragmentActivity implements View.OnClickListener,
        RecordSymptomGridViewAdapter.RecordSymptomEventListener, SetRalrevelApi.SetRalrevelApiCallback {

    /** 記録の種類 */
    public enum RecordType {
        DEFAULT("0");

        private final String recordType;

        RecordType(String recordType) {
            this.recordType = recordType;
        }

        public String getRecordType() {
            return recordType;
        }
    }

    /** 気分 */
    public enum RecordFeel {
        /**
         * These codes are sent as recordData.feel; DEFAULT ("0") is used when no feeling is
         * checked.
         */
        DEFAULT("0"), GOOD("1"), NORMAL("2"), BAD("3");

        private final String recordFeel;

        RecordFeel(String recordFeel) {
            this.recordFeel = recordFeel;
        }

        public String getRecordFeel() {
            return recordFeel;
        }
    }

    /** 入力中の項目（症状を選べるのは DEFAULT と SYMPTOM のとき） */
    public enum RecordSection {
        DEFAULT("0"), SYMPTOM("1");

        private final String recordSection;

        RecordSection(String recordSection) {
            this.recordSection = recordSection;
        }

        public String getRecordSection() {
            return recordSection;
        }
    }

    private static final int REQUEST_SYMPTOM_SELECT = 1;

    /**
     * Holds the code string of one RecordSection, starting at DEFAULT.
     */
    public String selectedSection = RecordSection.DEFAULT.getRecordSection();

    /**
     * One RecordData lives for the whole screen. Each Save overwrites feel and memo and refills
     * symptom.
     */
    private final RecordData recordData = new RecordData();
    private RecordSymptomGridViewAdapter symptomAdapter;
    private GridView symptomGrid;
    private RadioGroup feelGroup;
    private EditText memoEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);

        ((TextView) findViewById(R.id.title)).setText(R.string.LifeLog);
        findViewById(R.id.img_back).setOnClickListener(this);
        TextView save = findViewById(R.id.rightTextView);
        save.setText(R.string.Save);
        save.setOnClickListener(this);

        String date = getIntent().getStringExtra("key_record_add_selected_date");
        // An empty or missing extra falls back to today as yyyy-MM-dd, and Locale.US keeps the
        // digits ASCII. A given date is used and shown as passed, without reformatting.
        recordData.date = !TextUtils.isEmpty(date) ? date : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        ((TextView) findViewById(R.id.recordDate)).setText(recordData.date);

        feelGroup = findViewById(R.id.feelGroup);
        ((RadioButton) findViewById(R.id.feelGood)).setText(R.string.RecordFeelGood);
        ((RadioButton) findViewById(R.id.feelNormal)).setText(R.string.RecordFeelNormal);
        ((RadioButton) findViewById(R.id.feelBad)).setText(R.string.RecordFeelBad);

        symptomGrid = findViewById(R.id.symptomGrid);
        Button symptomSelect = findViewById(R.id.symptomSelectButton);
        symptomSelect.setText(R.string.RecordSymptomSelect);
        symptomSelect.setOnClickListener(this);
        memoEdit = findViewById(R.id.memoEdit);
        memoEdit.setHint(R.string.Memo);
        showSymptoms();
    }

    /**
     * 症状選択画面で選んだ症状をグリッドに並べる。
     */
    private void showSymptoms() {
        // Picks are cleared on every load, so the grid always starts with nothing selected, also
        // after returning from the symptom selection.
        ArrayList<RecordSymptomSelectItem> items = PreferenceUtil.getRecordSymptomObject(this);
        for (RecordSymptomSelectItem item : items) {
            item.setSelected(false);
        }
        // Each rebuild replaces the old adapter, and its picks with it.
        symptomAdapter = new RecordSymptomGridViewAdapter(this, this, items);
        symptomGrid.setAdapter(symptomAdapter);
    }

    @Override
    public void onSymptomViewClicked(View view, int position) {
        // Only redraws the grid; this method itself changes no item.
        symptomAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.symptomSelectButton) {
            startActivityForResult(new Intent(this, RecordSymptomSelectActivity.class), REQUEST_SYMPTOM_SELECT);
        } else if (id == R.id.rightTextView) {
            // The checked radio id picks the feel code, so feelBad gives "3". With none checked
            // the id is -1 and DEFAULT "0" is sent.
            int feel = feelGroup.getCheckedRadioButtonId();
            recordData.feel = feel == R.id.feelGood ? RecordFeel.GOOD.getRecordFeel()
                    : feel == R.id.feelNormal ? RecordFeel.NORMAL.getRecordFeel()
                    : feel == R.id.feelBad ? RecordFeel.BAD.getRecordFeel() : RecordFeel.DEFAULT.getRecordFeel();
            // Clearing first keeps ids from an earlier Save from being sent twice.
            recordData.symptom.clear();
            for (RecordSymptomSelectItem item : symptomAdapter.getSelectedSymptomItem()) {
                // Each item's isSelected is checked again, so only picked symptoms are sent.
                if (item.isSelected()) {
                    recordData.symptom.add(item.getItemId());
                }
            }
            recordData.memo = memoEdit.getText().toString();
            // Nothing else happens here; the screen closes only when the success callback runs.
            new SetRalrevelApi(this, this, false).execSetRalrevelApi(recordData, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result keeps the grid and its picks as they are.
        if (requestCode == REQUEST_SYMPTOM_SELECT && resultCode == RESULT_OK) {
            showSymptoms();
        }
    }

    @Override
    public void setRalrevelApiSuccessful() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void setRalrevelApiResponseError(JSONObject result) {
    }

    @Override
    public void setRalrevelApiCancel(JSONObject result) {
    }

    @Override
    public void setRalrevelApiError(ErrorResponse result) {
    }
}
