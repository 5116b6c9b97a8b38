/*
 * Wires sixteen menu buttons to one onClick and refreshes the rows that depend on the account.
 * Most buttons just start their screen through the shared next variable. The language screen is
 * started for a result so that a change rebuilds this screen and the top menu. The lock row opens
 * LockScreenTypeSelectDialogFragment, whose callbacks store the lock method and start or stop
 * ScreenStateService. Setup and adjustLayout read only preferences, so they can run again at any
 * time; Setup also clears the static refreshLayoutFlag.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.ScreenStateService;
import net.elrivex.mysos.dialog.LockScreenTypeSelectDialogFragment;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;

/**
 * 設定画面。
 * A list of the settings screens. Setup fills in what depends on the account (team id,
 * immigration end day); adjustLayout shows the entries that apply (immigration entries only for an
 * immigration-linked account, the password change only for an authenticated team id). After the
 * server reports a change (refreshLayoutFlag), both run again when the app comes back. The lock row
 * chooses the screen lock, the lock widget or the passcode.
 */
public class SettingActivity extends BaseFragmentActivity implements View.OnClickListener,
        LockScreenTypeSelectDialogFragment.LockScreenTypeSelectDialogFragmentCallback {

    /** 画面の再構成が必要 */
    public static boolean refreshLayoutFlag = false;

    /** 言語設定画面リクエストコード */
    private static final int FOR_LANG_SETTING = 1;
    private static final String TAG_LOCK_SCREEN_TYPE = "TAG_LOCK_SCREEN_TYPE";
    /** ロック方式: 0 画面ロック, 1 ロックウィジェット, 2 パスコード (lockScreenSelection の位置) */
    private static final int LOCK_SCREEN = 0;
    private static final int LOCK_PASSCODE = 2;

    private TextView teamIdText;
    private TextView immigrationEndDayText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        ((TextView) findViewById(R.id.title)).setText(R.string.Setting);
        findViewById(R.id.img_back).setOnClickListener(this);
        teamIdText = findViewById(R.id.teamIdText);
        immigrationEndDayText = findViewById(R.id.immigrationEndDayText);

        // Each button gets its label and this activity as its click listener, so all clicks land
        // in onClick.
        setItem(R.id.languageButton, R.string.LanguageSetting);
        setItem(R.id.passCodeButton, R.string.PassCodeSetting);
        setItem(R.id.lockButton, R.string.ScreenLockSetting);
        setItem(R.id.familyInfoButton, R.string.FamilyInfo);
        setItem(R.id.healthSettingButton, R.string.HealthInfoSetting);
        setItem(R.id.healthGoalButton, R.string.HealthInfoGoals);
        setItem(R.id.alarmButton, R.string.AlarmSetting);
        setItem(R.id.deviceConnectButton, R.string.DeviceConnect);
        setItem(R.id.omronButton, R.string.OmronConnect);
        setItem(R.id.fenraliaButton, R.string.FenraliaSettings);
        setItem(R.id.teamButton, R.string.TeamIdSetting);
        setItem(R.id.changePasswordButton, R.string.ChangePassword);
        setItem(R.id.registrantInfoButton, R.string.RegistrantInfo);
        setItem(R.id.immigrationFamilyButton, R.string.ImmigrationFamily);
        setItem(R.id.licenseButton, R.string.TermsofUse);
        setItem(R.id.privacyPolicyButton, R.string.PrivacyPolicy);

        // Setup must run after teamIdText and immigrationEndDayText are found, since it writes to
        // both.
        Setup();
        adjustLayout();
    }

    private void setItem(int id, int textId) {
        Button button = findViewById(id);
        button.setText(textId);
        button.setOnClickListener(this);
    }

    /**
     * アカウント情報の表示を更新する。
     */
    public void Setup() {
        String teamId = PreferenceUtil.getTeamId(this);
        // A missing team id is shown as "-".
        teamIdText.setText(getString(R.string.TeamIdLabel, TextUtils.isEmpty(teamId) ? "-" : teamId));
        String endDay = PreferenceUtil.getImmigrationEndDay(this);
        immigrationEndDayText.setText(getString(R.string.ImmigrationEndDayLabel, endDay));
        // The end day row is hidden when no end day is saved, so the label with an empty value is
        // never seen.
        immigrationEndDayText.setVisibility(TextUtils.isEmpty(endDay) ? View.GONE : View.VISIBLE);
        // Clearing the flag marks the display as matching the saved account data.
        refreshLayoutFlag = false;
    }

    /**
     * 登録状態に応じて項目を出し分ける。
     */
    public void adjustLayout() {
        // Only the immigration family button follows the immigration link; the registrant info
        // button is always shown.
        int immigration = PreferenceUtil.isImmigrationLinked(this) ? View.VISIBLE : View.GONE;
        findViewById(R.id.immigrationFamilyButton).setVisibility(immigration);
        // The password change is shown only for an authenticated team id.
        findViewById(R.id.changePasswordButton).setVisibility(Common.isTeamIdAuth(this) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // next stays null for back, language and lock, which each act on their own, so only the
        // plain menu entries reach startActivity.
        Class<?> next = null;
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.languageButton) {
            startActivityForResult(new Intent(this, LangSettingActivity.class), FOR_LANG_SETTING);
        } else if (id == R.id.lockButton) {
            showDialogFragment(new LockScreenTypeSelectDialogFragment(), TAG_LOCK_SCREEN_TYPE);
        } else if (id == R.id.passCodeButton) {
            next = PassCodeEditActivity.class;
        } else if (id == R.id.familyInfoButton) {
            next = FamilyInfoListActivity.class;
        } else if (id == R.id.healthSettingButton) {
            next = HealthSettingActivity.class;
        } else if (id == R.id.healthGoalButton) {
            next = HealthInfoGoalListActivity.class;
        } else if (id == R.id.alarmButton) {
            next = AlarmListActivity.class;
        } else if (id == R.id.deviceConnectButton) {
            next = DeviceConnectActivity.class;
        } else if (id == R.id.omronButton) {
            next = OmronConnectActivity.class;
        } else if (id == R.id.fenraliaButton) {
            next = FenraliaSettingActivity.class;
        } else if (id == R.id.teamButton) {
            // The team row opens the authenticated info screen or the registration screen,
            // depending on the current auth state.
            next = Common.isTeamIdAuth(this) ? TeamAuthedInfoActivity.class : RegisterTeamIdActivity.class;
        } else if (id == R.id.changePasswordButton) {
            next = ChangePasswordActivity.class;
        } else if (id == R.id.registrantInfoButton) {
            next = RegistrantInfoActivity.class;
        } else if (id == R.id.immigrationFamilyButton) {
            next = ImmigrationFamilyListActivity.class;
        } else if (id == R.id.licenseButton) {
            next = LicenseActivity.class;
        } else if (id == R.id.privacyPolicyButton) {
            next = PrivacyPolicyActivity.class;
        }
        if (next != null) {
            startActivity(new Intent(this, next));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 画面は作られるときに言語を読むため、開いているメニューとこの画面を作り直す
        if (requestCode == FOR_LANG_SETTING && resultCode == RESULT_OK) {
            // getInstance is null when no top menu exists, and the check skips recreating it then.
            if (TopMenuActivity.getInstance() != null) {
                TopMenuActivity.getInstance().recreate();
            }
            recreate();
        }
    }

    @Override
    public void onLockScreenSelected(int btn) {
        SharedPreferences.Editor editor = getSharedPreferences("pref_setting", MODE_PRIVATE).edit();
        // The lock flag is true for the screen lock (0) and the lock widget (1) and false for the
        // passcode (2).
        editor.putBoolean("is_lockEnable", btn != LOCK_PASSCODE);
        // The chosen position is stored as a string, such as "2" for the passcode.
        editor.putString(Common.KEY_LOCK_METHOD, String.valueOf(btn));
        editor.apply();
        // Only the screen lock needs ScreenStateService. Choosing either other method stops it,
        // which does nothing if it is not running.
        if (btn == LOCK_SCREEN) {
            startService(new Intent(this, ScreenStateService.class));
        } else {
            stopService(new Intent(this, ScreenStateService.class));
        }
        if (btn == LOCK_PASSCODE) {
            // パスコード: 未設定なら設定画面、設定済みなら入力して解除
            if (PreferenceUtil.getPassCodeState(this)) {
                startActivity(new Intent(this, PassCodeInputActivity.class).putExtra("setting_pass", true));
            } else {
                startActivity(new Intent(this, PassCodeEditActivity.class));
            }
        }
    }

    @Override
    public void onLockWidgetClicked() {
        // The lock widget has its own screen, opened directly from the dialog.
        startActivity(new Intent(this, LockWidgetActivity.class));
    }
}
