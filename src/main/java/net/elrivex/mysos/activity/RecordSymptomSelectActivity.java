/*
 * Merges two sources into one switch list: every symptom defined in the XML resource, and the
 * saved selection that decides which switches start on. Save walks the adapter's items and stores
 * the checked ones in place of the old saved list. The record screen then reads that list to build
 * its grid.
 */
package net.elrivex.mysos.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.RecordSymptomSelectAdapter;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.util.GetResourcesKeyValue;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.viewholder.RecordSymptomSelectItem;

/**
 * 症状選択画面。
 * Lists every symptom of R.xml.record_symptom with a switch; the ones switched on (at most the
 * adapter's limit) are saved as the symptoms the record screen offers, and RESULT_OK is returned.
 */
public class RecordSymptomSelectActivity extends BaseFragmentActivity {

    private RecordSymptomSelectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_symptom_select);

        ((TextView) findViewById(R.id.title)).setText(R.string.RecordSymptomSelect);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        TextView save = findViewById(R.id.rightTextView);
        save.setText(R.string.Save);
        save.setOnClickListener(v -> save());

        // Only the ids of the saved symptoms are needed, to preset the switches.
        Set<String> chosen = new HashSet<>();
        for (RecordSymptomSelectItem item : PreferenceUtil.getRecordSymptomObject(this)) {
            chosen.add(item.getItemId());
        }
        // The bundle maps each symptom code to its entry in the resource.
        Bundle symptoms = GetResourcesKeyValue.getResourcesExtras(getResources(), R.xml.record_symptom);
        ArrayList<RecordSymptomSelectItem> items = new ArrayList<>();
        // TreeSet orders the codes as strings, so the codes "1", "2" and "10" are listed as "1",
        // "10", "2".
        for (String code : new TreeSet<>(symptoms.keySet())) {
            RecordSymptomSelectItem item = new RecordSymptomSelectItem();
            item.setItemId(code);
            item.setItemName(GetResourcesKeyValue.convCodeToChar(symptoms, code));
            // Items come only from the resource, so a saved id that the resource no longer holds
            // is not listed and is gone after the next save.
            item.setChecked(chosen.contains(code));
            items.add(item);
        }
        adapter = new RecordSymptomSelectAdapter(this, items);
        RecyclerView list = findViewById(R.id.symptomSelectList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    private void save() {
        ArrayList<RecordSymptomSelectItem> checked = new ArrayList<>();
        // Items are saved in list order; with none checked, an empty list is saved.
        for (RecordSymptomSelectItem item : adapter.getSymptomSelectItems()) {
            if (item.isChecked()) {
                checked.add(item);
            }
        }
        PreferenceUtil.setRecordSymptomObject(this, checked);
        // No data goes with the result; the caller reads the saved list again.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 選べる症状の上限を超えたことを知らせる。
     */
    public void showSymptomsUpperLimitDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.RecordSymptomUpperLimit));
        // A single OK button that only closes the dialog.
        dialogData.setPositiveLabel(getString(R.string.OK), null);
        dialogData.setCanceled(true);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(MySOSDialogFragment.newInstance(dialogData), null);
        ft.commitAllowingStateLoss();
    }
}
