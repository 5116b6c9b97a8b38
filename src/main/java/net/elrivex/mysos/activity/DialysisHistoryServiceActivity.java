/*
 * Selects the family member named by the notification by saving their stored info to preferences.
 * It then hosts DialysisHistoryFragment and asks it for data on every resume. An unknown or
 * missing id leaves whatever member was saved before.
 */
package net.elrivex.mysos.activity;

import android.os.Bundle;
import android.widget.TextView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.FamilyInfoDto;
import net.elrivex.mysos.fragment.DialysisHistoryFragment;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;

/**
 * 透析記録一覧画面（透析依頼の受注通知から開く）。
 * The notification names the family member ("family_user_id") whose records were sent; that
 * member is selected before the records are read.
 */
public class DialysisHistoryServiceActivity extends BaseFragmentActivity {

    private static final String TAG_DIALYSIS_HISTORY = "TAG_DIALYSIS_HISTORY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialysis_history_service);

        ((TextView) findViewById(R.id.title)).setText(R.string.DialysisHistory);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());

        String familyUserId = getIntent().getStringExtra("family_user_id");
        if (!TextUtils.isEmpty(familyUserId)) {
            // Only a member found in the local database is saved; no match leaves the saved
            // selection unchanged.
            FamilyInfoDto familyInfo = getMySosDb().findFamilyInfoByUserId(familyUserId);
            if (familyInfo != null) {
                PreferenceUtil.saveFamilyInfoObject(this, familyInfo);
            }
        }
        // Added only on first creation; after recreation the fragment the manager restores is
        // kept.
        if (savedInstanceState == null) {
            // commitNow runs the transaction at once, so onResume can already find the fragment by
            // its tag on the very first resume.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, DialysisHistoryFragment.newInstance(null), TAG_DIALYSIS_HISTORY)
                    .commitNow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        DialysisHistoryFragment fragment =
                (DialysisHistoryFragment) getSupportFragmentManager().findFragmentByTag(TAG_DIALYSIS_HISTORY);
        if (fragment != null) {
            // Refreshes the list each time the screen comes to the front, including the first
            // resume after onCreate.
            fragment.getData();
        }
    }
}
