/*
 * Hosts a two-tab screen for moving inspection images. One tab runs QrDispFragment in QR-reading
 * mode. The other runs InspectionListFragment in transmission mode for the clinic handed over by
 * the launching Intent. A scanned string goes through qrAnserProc to checkQrJoinCooperation, and
 * the screen that returns with request code 100 decides whether this activity reports
 * SELECT_NEW_INSPECTION and closes. Camera permission is requested in onCreate; a denial only sets
 * a flag, and the explanation dialog waits for the next onResume. The selected clinic id and name
 * live in fields and are pushed to the inspection fragment on tab switches and clinic picks.
 */
package net.elrivex.mysos.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;
import androidx.fragment.app.FragmentTransaction;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.fragment.BaseFragment;
import net.elrivex.mysos.fragment.InspectionListFragment;
import net.elrivex.mysos.fragment.QrDispFragment;
import net.elrivex.mysos.listener.ClinicListDialogListener;
import net.elrivex.mysos.util.Util;

/**
 * qrAnserProc and showDicomView are called by the QR fragment through captureDataProc, and
 * onClinicListItemClick comes from the clinic list dialog.
 */
public class JoinQrActivity extends BarcodeControllerActivity
        implements QrDispFragment.captureDataProc,
        ClinicListDialogListener {

    /**
     * Bundle keys that carry the selected clinic id and name to InspectionListFragment; the stored
     * strings differ from the constant names, so readers must use these constants.
     */
    public static final String SEND_CLINIC_ID = "SEND_HOSPITAL_ID";
    public static final String SEND_CLINIC_NAME = "SEND_HOSPITAL_NAME";

    /**
     * Result codes sent to the caller are these ordinals (SELECT_NEW_INSPECTION is 0, NO_WORK is
     * 1), so reordering or inserting constants changes what the caller receives.
     */
    public enum JOIN_QR_RESULT_CODE {
        SELECT_NEW_INSPECTION, //　新しい検査を取得した(InspectionListActivity 側で読み込みは必要)
        NO_WORK //　何も変化なし
    }

    FrameLayout baseLayout;
    FragmentTabHost tabHost = null;
    /**
     * Stays null when the Intent lacks KEY_SELECT_NAME; the inspection tab then gets no clinic
     * extras.
     */
    private String selectedClinicId;
    private String selectedClinicName;
    /**
     * Set by a denied camera request and consumed by onResume, which shows the dialog and clears
     * it.
     */
    private boolean mCameraRequired = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_qr);
        // InspectionListActivity　でタブ切替で選んだ医療機関を
        // 引き継ぎ　（変えるとタブ切替した際に医療機関が変わる
        Intent passIntent = this.getIntent();
        // Only the name key is tested; the id is read from KEY_SELECT_NO and is null when that
        // extra is absent.
        if (passIntent.hasExtra("KEY_SELECT_NAME")) {
            selectedClinicId = passIntent.getStringExtra("KEY_SELECT_NO");
            selectedClinicName = passIntent.getStringExtra("KEY_SELECT_NAME");
        }
        TextView titleTextView = (TextView) findViewById(R.id.title);
        titleTextView.setText(R.string.SendandReceive);
        ImageButton buttonBack = (ImageButton) findViewById(R.id.img_back);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        baseLayout = findViewById(R.id.container);
        setTabHost();
        // Default result, so leaving by the back button reports NO_WORK; only a successful join in
        // onActivityResult replaces it.
        setResult(JoinQrActivity.JOIN_QR_RESULT_CODE.NO_WORK.ordinal());
        checkCameraPermission();
    }

    private void checkCameraPermission() {
        // Uses request code 3, which onRequestPermissionsResult matches; when permission is
        // already held nothing is requested and mCameraRequired keeps its value.
        if (!Common.checkCameraPermission(this)) {
            requestPermissions(new String[]{Manifest.permission.CAMERA},
                    3);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults) {
        switch (requestCode) {
            case 3:
                // An empty grantResults array, as delivered for an interrupted request, is treated
                // the same as an explicit denial.
                if (grantResults.length == 0 ||
                        grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    mCameraRequired = true;
                }
                break;
            default:
                break;
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside touch, so the user must pick: the positive
     * button calls openSettings, the negative one closes this screen. commitAllowingStateLoss lets
     * it be added even after state was saved.
     */
    private void showCameraRequiredDialog() {
        DialogData data = new DialogData();
        data.setTitle(getString(R.string.SettingTitle_Camera));
        data.setMessage(getString(R.string.Common_CameraAlertMessage));
        data.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, which) -> {
            openSettings();
        });
        data.setNegativeLabel(getResources().getString(R.string.Common_Notset), (dialog, which) -> {
            finish();
        });
        data.setCanceled(false);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
        dialog.setCancelable(false);
        FragmentTransaction transaction =
                getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * FragmentTabHost creates each fragment from the class and argument bundle passed to addTab
     * and places it in R.id.container. Insertion order fixes positions: the QR tab is index 0 and
     * the inspection tab index 1, which changeTab compares with getCurrentTab.
     */
    void setTabHost() {
        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        tabHost.setup(this,
                getSupportFragmentManager(),
                R.id.container);

        LayoutInflater inflater = getLayoutInflater();
        TabWidget tabWidget = (TabWidget) findViewById(android.R.id.tabs);

        // add received init list
        TextView indicatorQR = makeTextView(inflater, R.layout.tab_textview, tabWidget, R.string.imageReceive, 0);
        Bundle mainBundle = new Bundle();

        // モードの設定 QRの撮影
        mainBundle.putBoolean("IS_QR_READ", true);
        tabHost.addTab(tabHost.newTabSpec("QR_TAB_ID")
                        .setIndicator(indicatorQR),
                QrDispFragment.class,
                mainBundle);

        //add send init list
        TextView indicatorInspection = makeTextView(inflater, R.layout.tab_textview, tabWidget, R.string.imageSend, 0);
        Bundle inspectionBundle = new Bundle();
        // Both clinic keys are added together only when an id exists, so the fragment sees both or
        // neither.
        if (!Util.isNullorEmpty(selectedClinicId)) {
            inspectionBundle.putString(SEND_CLINIC_ID, selectedClinicId);
            inspectionBundle.putString(SEND_CLINIC_NAME, selectedClinicName);
        }
        // 送信モード　参加のための画像送信・腫瘍管理　等　を切り替える
        inspectionBundle.putString("KEY_FOR_TRANSMISSION", "KEY_FOR_TRANSMISSION");
        tabHost.addTab(tabHost.newTabSpec("INSPECTION_TAB_ID")
                        .setIndicator(indicatorInspection),
                InspectionListFragment.class,
                inspectionBundle);

        // The listener below fires only on later switches, so this call styles the initial tab.
        changeTab();

        // On every switch the tab backgrounds are restyled first, then updateTab sends tracking
        // and refreshes the fragment's clinic.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String s) {
                changeTab();
                updateTab();
            }
        });
    }

    /**
     * Inflates without attaching (attachToRoot false) because addTab attaches the indicator. When
     * Common.localeIsLatin is true the label gets tighter padding, up to two lines and 9dip text.
     * imageId 0 means no top icon.
     */
    private TextView makeTextView(LayoutInflater inflater, int layoutId, TabWidget tabWidget,int textId, int imageId) {
        TextView indicator = (TextView) inflater.inflate(layoutId, tabWidget, false);
        if (Common.localeIsLatin(this.getApplicationContext())) {
            indicator.setPadding(2, 1, 1, 16);
            indicator.setMaxLines(2);
            indicator.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
        }
        indicator.setText(textId);
        if (imageId != 0) {
            indicator.setCompoundDrawablesWithIntrinsicBounds(0, imageId, 0, 0);
        }
        return (indicator);
    }

    /**
     * Walks every child of the current tab's parent TabWidget; with two tabs and position 1
     * selected, child 0 gets not_pink_line and child 1 gets pink_line.
     */
    private void changeTab() {
        int currentTabPos = tabHost.getCurrentTab();
        TabWidget tabWidget = (TabWidget) tabHost.getCurrentTabView().getParent();

        for (int i = 0; i < tabWidget.getChildCount(); i++) {
            if (i == currentTabPos) { // 選択されているタブ
                tabWidget.getChildAt(i).setBackgroundColor(Util.getColorEx(getApplicationContext(), R.color.white));
                tabWidget.getChildAt(i).setBackgroundResource(R.drawable.pink_line);
            } else {
                tabWidget.getChildAt(i).setBackgroundResource(R.drawable.not_pink_line);
            }
        }
    }

    /**
     * Tag strings here must match those given in setTabHost and reused in getCurrentFragment,
     * onStart and onClinicListItemClick; renaming a tag means changing all of them.
     */
    void updateTab() {
        String newTab = tabHost.getCurrentTabTag();
        switch (newTab) {
            case "INSPECTION_TAB_ID": {
                // The static accessor can yield null before the fragment exists, so only the
                // clinic update is guarded and tracking is still sent.
                InspectionListFragment inspectionListFragment = InspectionListFragment.getFragment();
                if (inspectionListFragment != null) {
                    inspectionListFragment.setClinicData(selectedClinicId, selectedClinicName);
                }
                Common.sendTrackingData(this, Constants.TRACKING_NAME.INSPECTION_IMAGE_TRANSFER_DISPLAY_SELECT_STR);
                break;
            }
            case "QR_TAB_ID":
                Common.sendTrackingData(this, Constants.TRACKING_NAME.INSPECTION_IMAGE_TRANSFER_READ_STR);
                break;
            default:
                break;
        }
    }

    public String getClinicId() {
        return selectedClinicId;
    }

    public String getClinicName() {
        return selectedClinicName;
    }

    /**
     * Maps the current tag to the static me instance of that fragment class; an unknown tag gives
     * null.
     */
    private BaseFragment getCurrentFragment() {
        String currentTab = tabHost.getCurrentTabTag();
        switch (currentTab) {
            case "QR_TAB_ID":
                return QrDispFragment.me;
            case "INSPECTION_TAB_ID":
                return InspectionListFragment.me;
            default:
                return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing after showing makes the dialog appear once per denial rather than on every
        // resume.
        if (mCameraRequired) {
            showCameraRequiredDialog();
            mCameraRequired = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The screen-level event is sent on every start, followed by the event for the current
        // tab, matching what updateTab sends on a switch.
        Common.sendTrackingData(this, Constants.TRACKING_NAME.INSPECTION_IMAGE_TRANSFER_STR);
        String currentTab = tabHost.getCurrentTabTag();
        switch (currentTab) {
            case "INSPECTION_TAB_ID":
                Common.sendTrackingData(this, Constants.TRACKING_NAME.INSPECTION_IMAGE_TRANSFER_DISPLAY_SELECT_STR);
                break;
            case "QR_TAB_ID":
                Common.sendTrackingData(this, Constants.TRACKING_NAME.INSPECTION_IMAGE_TRANSFER_READ_STR);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // tabHost starts null and is assigned only in setTabHost, hence the check.
        if (tabHost != null) {
            tabHost.clearAllTabs();
        }
        super.onDestroy();
    }

    // 送信リストの医療機関が選択された時の動作
    // 送信リストを送信用のもの に変更
    @Override
    public void onClinicListItemClick(int uniqueSelectClinicIndex) {
        //送信画像一覧
        updateTab();
        // updateTab has already pushed the clinic into the fragment; when the inspection tab is
        // showing, its list is then redrawn for the same clinic id and name.
        String newTab = tabHost.getCurrentTabTag();
        if (newTab != null) {
            if (newTab.equals("INSPECTION_TAB_ID")) {
                InspectionListFragment inspectionListFragment = InspectionListFragment.getFragment();
                inspectionListFragment.redrawDicomList(selectedClinicId, selectedClinicName);
            }
        }
    }

    @Override
    public boolean qrAnserProc(String qr_url) {
        // The boolean from the base class's checkQrJoinCooperation is returned unchanged to the
        // fragment.
        return checkQrJoinCooperation(this, qr_url);
    }

    @Override
    public void showDicomView() {
        // Hands the base class's qrCodeJoinModel to the two-argument showDicomView.
        showDicomView(this, qrCodeJoinModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 902 re-runs the permission check, so a permission still missing triggers a new
            // request.
            case 902:
                checkCameraPermission();
                return;
            case 100:
                // Compared with JoinQrOverLayActivity ordinals: SUCCESS_END (0) reports
                // SELECT_NEW_INSPECTION and closes, CANCEL_END (2) clears the join model and stays
                // here, and FAIL_QR_GET (1) changes nothing.
                if (resultCode == JoinQrOverLayActivity.JOIN_QR_OVERLAY_END_CODE.SUCCESS_END.ordinal()) {
                    setResult(JoinQrActivity.JOIN_QR_RESULT_CODE.SELECT_NEW_INSPECTION.ordinal());
                    finish();
                    return;
                } else if (resultCode == JoinQrOverLayActivity.JOIN_QR_OVERLAY_END_CODE.CANCEL_END.ordinal()) {
                    qrCodeJoinModel.clear();
                }
                return;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                return;
        }
    }
}
