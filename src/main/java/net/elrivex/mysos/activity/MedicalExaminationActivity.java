/*
 * Keeps a tab row and a two-page pager in step in both directions: a tab click moves the pager,
 * and a page change recolours the tabs through selectTab. The results fragment calls back into
 * this activity. operationalNotification sets the flag that the tab clicks read.
 * updateExaminationResultNotification asks the adapter to rebuild the clinic page.
 */
package net.elrivex.mysos.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.MedicalExaminationResultAdapter;
import net.elrivex.mysos.fragment.ClinicExaminationFragment;
import net.elrivex.mysos.fragment.ExaminationResultFragment;

/**
 * 健診結果一覧画面。
 * Two pages: the examination results and the results sent by clinics. While the results page
 * talks to the server the tabs do not switch; when it has updated the results, the clinic page is
 * built again.
 */
public class MedicalExaminationActivity extends BaseFragmentActivity
        implements ExaminationResultFragment.ExaminationResultCallback {

    private ViewPager viewPager;
    private MedicalExaminationResultAdapter adapter;
    private TextView[] tabs;
    /**
     * True while the results page is busy; only tab clicks check it, so swiping the pager still
     * changes pages.
     */
    private boolean operational = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_examination);

        ((TextView) findViewById(R.id.title)).setText(R.string.MedicalExamination);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());

        // Tab order matches the fragment order below: index 0 is the results, index 1 the clinic
        // page.
        tabs = new TextView[]{findViewById(R.id.examinationResultTab), findViewById(R.id.clinicExaminationTab)};
        tabs[0].setText(R.string.ExaminationResult);
        tabs[1].setText(R.string.ClinicExamination);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ExaminationResultFragment.newInstance());
        fragments.add(ClinicExaminationFragment.newInstance());
        adapter = new MedicalExaminationResultAdapter(getSupportFragmentManager(), fragments);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            // Copies the loop index into a final local so each listener keeps its own page.
            final int index = i;
            tabs[i].setOnClickListener(v -> {
                if (!operational) {
                    viewPager.setCurrentItem(index);
                }
            });
        }
        // Tab 0 is coloured by hand, because the page listener does not fire for the page the
        // pager starts on.
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // The selected tab is white on red (0xCC, 0x00, 0x00); the others are dark grey on
            // transparent.
            tabs[i].setTextColor(i == position ? Color.WHITE : Color.DKGRAY);
            tabs[i].setBackgroundColor(i == position ? Color.rgb(0xCC, 0x00, 0x00) : Color.TRANSPARENT);
        }
    }

    @Override
    public void operationalNotification(boolean operational) {
        this.operational = operational;
    }

    @Override
    public void updateExaminationResultNotification() {
        // Index 1 is the clinic page, the one built from the updated results.
        adapter.refresh(1);
    }
}
