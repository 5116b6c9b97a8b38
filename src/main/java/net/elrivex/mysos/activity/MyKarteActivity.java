/*
 * Builds seven record pages, registers them in MyKarteAdapter and draws one tab per title. Tab i
 * selects page i, and selectPage indexes both arrays with the same position, so pages and
 * pageTitles must keep the same order and length. selectPage is the single place that recolours
 * tabs, binds the header's right button, loads the page's data and updates the floating button.
 * onClick and onActivityResult act on the page shown by testing its type.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.MyKarteAdapter;
import net.elrivex.mysos.fragment.IllnessFragment;
import net.elrivex.mysos.fragment.MedicalCheckResultFragment;
import net.elrivex.mysos.fragment.MedicineListFragment;
import net.elrivex.mysos.fragment.MyHealthDataFragment;
import net.elrivex.mysos.fragment.PrimaryCareDoctorFragment;
import net.elrivex.mysos.fragment.RalreVelFragment;
import net.elrivex.mysos.fragment.SyriNorFragment;

/**
 * マイカルテ画面。
 * One page per record kind (health data, medicine, hospital visits, illnesses, check results,
 * primary care doctors, life log) in a pager under a row of tabs. The floating button adds to the
 * page shown; pages read the button's height (getFabSpaceHeight) to leave room under their lists.
 * The header's right image button belongs to the page that asks for it (life log).
 * "subtype" "1" (a medicine notice) opens the medicine page; the body temperature reminder
 * (KEY_REDIRECT_FROM_ALARM_OR_REMINDER_TO_SETBODYTEMP) opens the health data page and the
 * temperature entry.
 */
public class MyKarteActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Indexes into pages; they must match the array order built in onCreate.
     */
    private static final int PAGE_HEALTH_DATA = 0;
    private static final int PAGE_MEDICINE = 1;
    /**
     * Request code for the temperature entry opened from a reminder; its result refreshes the
     * health data page whichever page is shown.
     */
    private static final int REQUEST_SET_BODY_TEMP = 105;

    /** 予約された（受診履歴を通信で取り直す） */
    public boolean isReservation = false;

    private final int[] pageTitles = {R.string.HealthInfo, R.string.Title_Medicine, R.string.VisitToAHospital,
            R.string.Sickness, R.string.MedicalCheckResult, R.string.PrimaryCareDoctor, R.string.LifeLog};
    private Fragment[] pages;
    private ViewPager viewPager;
    private LinearLayout tabLayout;
    private ImageView rightImageButton;
    private FloatingActionButton fabButton;
    /**
     * Measured once in onCreate, before any layout pass.
     */
    private int fabSpaceHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_karte);

        ((TextView) findViewById(R.id.title)).setText(R.string.MyKarte);
        findViewById(R.id.img_back).setOnClickListener(this);
        rightImageButton = findViewById(R.id.right_image_button);

        CoordinatorLayout fabLayout = findViewById(R.id.floating_action_button_layout);
        // Measuring with UNSPECIFIED in both directions gives the button layout's natural size, so
        // the height is ready before pages ask for it.
        fabLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        fabSpaceHeight = fabLayout.getMeasuredHeight();
        fabButton = fabLayout.findViewById(R.id.floating_action_button);
        fabButton.setOnClickListener(this);

        pages = new Fragment[]{MyHealthDataFragment.newInstance(null), MedicineListFragment.newInstance(null),
                SyriNorFragment.newInstance(null), IllnessFragment.newInstance(null),
                MedicalCheckResultFragment.newInstance(null), PrimaryCareDoctorFragment.newInstance(null),
                RalreVelFragment.newInstance(null)};
        MyKarteAdapter adapter = new MyKarteAdapter(getSupportFragmentManager());
        for (Fragment page : pages) {
            adapter.addFragment(page);
        }
        viewPager = findViewById(R.id.viewPager);
        // A limit equal to the page count keeps every page alive, so the fragments held in pages
        // remain the ones the pager shows.
        viewPager.setOffscreenPageLimit(pages.length);
        viewPager.setAdapter(adapter);

        tabLayout = findViewById(R.id.tabLayout);
        for (int i = 0; i < pageTitles.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(pageTitles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // 12 dp converted to pixels; at a density of 2.0 this gives 24 px on each side.
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(pad, 0, pad, 0);
            final int index = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            tabLayout.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }
        });

        Intent intent = getIntent();
        // Any other or missing subtype opens the health data page.
        int first = "1".equals(intent.getStringExtra("subtype")) ? PAGE_MEDICINE : PAGE_HEALTH_DATA;
        viewPager.setCurrentItem(first);
        // The pages are attached once the pager has been laid out.
        viewPager.post(() -> selectPage(viewPager.getCurrentItem()));
        // The saved-state check stops a recreation from opening the temperature entry a second
        // time.
        if (savedInstanceState == null && intent.getBooleanExtra(
                SetBodyTempManActivity.KEY_REDIRECT_FROM_ALARM_OR_REMINDER_TO_SETBODYTEMP, false)) {
            startActivityForResult(new Intent(this, SetBodyTempManActivity.class), REQUEST_SET_BODY_TEMP);
        }
    }

    /**
     * タブの表示を切り替え、表示したページのデータを読み込む。
     */
    private void selectPage(int position) {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            TextView tab = (TextView) tabLayout.getChildAt(i);
            tab.setTextColor(i == position ? Color.WHITE : Color.DKGRAY);
            tab.setBackgroundColor(i == position ? Color.rgb(0xCC, 0x00, 0x00) : Color.TRANSPARENT);
        }
        // The life log page's button switches between its calendar and its timeline.
        boolean lifeLog = pages[position] instanceof RalreVelFragment;
        rightImageButton.setVisibility(lifeLog ? View.VISIBLE : View.GONE);
        // The icon names the other view: the calendar icon while the life log shows its timeline,
        // the timeline icon otherwise.
        rightImageButton.setImageResource(lifeLog && ((RalreVelFragment) pages[position]).isTimeLine
                ? R.drawable.icon_calendar : R.drawable.icon_timeline);
        // The life log fragment becomes the click listener; other pages clear it.
        rightImageButton.setOnClickListener(lifeLog ? (RalreVelFragment) pages[position] : null);
        // Data is loaded on every selection, so returning to a page reloads it; loadPage has no
        // case for the health data and check result pages.
        loadPage(pages[position]);
        updateFloatingActionButton();
    }

    private void loadPage(Fragment page) {
        if (page instanceof MedicineListFragment) {
            ((MedicineListFragment) page).getData();
        } else if (page instanceof SyriNorFragment) {
            ((SyriNorFragment) page).getData();
        } else if (page instanceof IllnessFragment) {
            ((IllnessFragment) page).getData();
        } else if (page instanceof PrimaryCareDoctorFragment) {
            ((PrimaryCareDoctorFragment) page).getData();
        } else if (page instanceof RalreVelFragment) {
            ((RalreVelFragment) page).loadWebView(null);
        }
    }

    public int getFabSpaceHeight() {
        return fabSpaceHeight;
    }

    public ImageView getRightImageButton() {
        return rightImageButton;
    }

    /**
     * 追加ボタンの表示・非表示（ロック画面から開いたときは閲覧のみ）。
     */
    public void updateFloatingActionButton() {
        if (isLockScreenExecFlg) {
            fabButton.hide();
        } else {
            fabButton.show();
        }
    }

    /**
     * お薬が変わったので受診（処方）履歴を次の表示で取り直す。
     */
    public void updatePrescriptionHistory() {
        ((SyriNorFragment) pages[2]).initApi();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.floating_action_button) {
            // The floating button acts on the page shown, using the same type tests as loadPage.
            Fragment page = pages[viewPager.getCurrentItem()];
            if (page instanceof MyHealthDataFragment) {
                ((MyHealthDataFragment) page).startHealthSettingActivity();
            } else if (page instanceof MedicineListFragment) {
                ((MedicineListFragment) page).addMedicine();
            } else if (page instanceof SyriNorFragment) {
                ((SyriNorFragment) page).addSyriNor();
            } else if (page instanceof IllnessFragment) {
                ((IllnessFragment) page).addSickness();
            } else if (page instanceof MedicalCheckResultFragment) {
                ((MedicalCheckResultFragment) page).editMedicalCheckResult();
            } else if (page instanceof PrimaryCareDoctorFragment) {
                ((PrimaryCareDoctorFragment) page).addPrimaryCareDoctor();
            } else if (page instanceof RalreVelFragment) {
                ((RalreVelFragment) page).addRalreVel();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pages start some screens on the activity; their results refresh the page shown. The
        // health data entry menu returns OK only for a body temperature, so it refreshes always.
        if (resultCode == RESULT_OK || requestCode == MyHealthDataFragment.REQUEST_BT_FROM_ALARM) {
            Fragment page = pages[viewPager.getCurrentItem()];
            // For REQUEST_SET_BODY_TEMP the health data page is refreshed even when another page
            // is shown; the cast relies on PAGE_HEALTH_DATA holding MyHealthDataFragment.
            if (page instanceof MyHealthDataFragment || requestCode == REQUEST_SET_BODY_TEMP) {
                ((MyHealthDataFragment) pages[PAGE_HEALTH_DATA]).updateDataSet();
            } else if (page instanceof RalreVelFragment) {
                ((RalreVelFragment) page).loadWebView(null);
            } else {
                // Other pages reload as they do on selection.
                loadPage(page);
            }
        }
    }
}
