/*
 * Chooses the first step of the app start from stored preferences and passes control on through
 * callbacks. saveLaunchType runs on every create. After that, one of three paths is taken: the
 * guidance dialog, the terms dialog, or startNextActivity directly. The dialogs answer through
 * onAgree, onDecline and onActivityResult, and every accepting path ends in startNextActivity.
 * That method either hands over to country selection or runs Common.Init. Common.Init reports back
 * through responseSuccess or responseBlockUser, which open the top menu or the exit dialog.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.ExitDialogFragment;
import net.elrivex.mysos.dialog.GuidanceDialogFragment;
import net.elrivex.mysos.dialog.LicenseAgreementDialogFragment;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;

/**
 * 起動画面（ランチャー）。
 * On a first start (app not yet initialised) the terms of use must be agreed in
 * LicenseAgreementDialogFragment before anything else; declining ends the app. When a place code
 * is stored, the place's guidance page is shown first and its close button leads to the terms
 * screen. After that the country selection (first start) or, once the app init has run as on the
 * first start, the top menu follows.
 */
public class MainActivity extends BaseFragmentActivity implements
        LicenseAgreementDialogFragment.LicenseAgreementDialogFragmentCallback,
        GuidanceDialogFragment.GuidanceDialogFragmentCallback, Common.ResponseSuccess {

    /** 起動種別：マイカルテ連携（mysos://mykarte で起動） */
    public static final String LAUNCH_MY_KARTE = "mykarte";
    /** 起動種別：MirCa連携（mysos://mirca で起動） */
    public static final String LAUNCH_MIRCA = "mirca";

    /**
     * Tags under which the two start dialogs are added to the fragment manager.
     */
    private static final String TAG_LICENSE_AGREEMENT = "TAG_LICENSE_AGREEMENT";
    private static final String TAG_GUIDANCE = "TAG_GUIDANCE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((TextView) findViewById(R.id.appName)).setText(R.string.app_name);

        // Runs before the saved-state check, so the stored launch type follows the current intent
        // on every create, including a recreation.
        saveLaunchType(getIntent());
        // A recreated activity keeps its dialog, which the fragment manager restores.
        if (savedInstanceState != null) {
            return;
        }
        // The place code is checked before the first-start test, so with a stored code the
        // guidance dialog comes first even on a first start; the terms then follow through
        // onActivityResult.
        if (!TextUtils.isEmpty(PreferenceUtil.getPlaceCode(this))) {
            new GuidanceDialogFragment().show(getSupportFragmentManager(), TAG_GUIDANCE);
        } else if (isFirstLaunch()) {
            new LicenseAgreementDialogFragment().show(getSupportFragmentManager(), TAG_LICENSE_AGREEMENT);
        } else {
            // With no place code and no first start, the terms are not shown again.
            startNextActivity();
        }
    }

    /**
     * 他アプリ連携の起動種別を保存する（Common.isExecMyKarte / isExecMirca が参照）。
     */
    private void saveLaunchType(Intent intent) {
        Uri data = intent.getData();
        String host = data != null ? data.getHost() : null;
        if (LAUNCH_MY_KARTE.equals(host) || LAUNCH_MIRCA.equals(host)) {
            PreferenceUtil.setLaunchType(this, host);
        } else {
            PreferenceUtil.removeLaunchType(this);
        }
    }

    /**
     * The app counts as not yet set up until its first initialisation has succeeded.
     */
    private boolean isFirstLaunch() {
        // The stored value is compared with FIRST's ordinal written as a decimal string; for
        // example, an ordinal of 0 matches only the stored text "0".
        return String.valueOf(PreferenceUtil.APPINIT_INIT_PARM.FIRST.ordinal())
                .equals(PreferenceUtil.getAppInitInit(this));
    }

    /**
     * 国が未選択なら国選択画面（初期化後にトップメニューへ進む）、選択済みならアプリ初期化後にトップメニューへ。
     */
    private void startNextActivity() {
        // An empty country sends the user to country selection; finishing keeps this launcher off
        // the back stack.
        if (TextUtils.isEmpty(PreferenceUtil.getCountry(this))) {
            startActivity(new Intent(this, CountrySelectActivity.class));
            finish();
        } else {
            // This activity is passed both as the context and as the listener, so Init's outcome
            // arrives in responseSuccess or responseBlockUser.
            Common.Init(this, this);
        }
    }

    @Override
    public void responseSuccess() {
        // Reached only after Init succeeds; finishing removes the launcher from the back stack.
        startActivity(new Intent(this, TopMenuActivity.class));
        finish();
    }

    @Override
    public void responseBlockUser() {
        // A blocked user never reaches the top menu; the exit dialog is shown under an empty tag.
        ExitDialogFragment.getInstance().show(getSupportFragmentManager(), "");
    }

    @Override
    public void onAgree() {
        // The terms of this version count as shown, so the change notice does not follow.
        PreferenceUtil.setLicenseDisplayedAppVersion(this, Common.getAppVersionName(this));
        // Continues exactly as a start that needs no terms.
        startNextActivity();
    }

    @Override
    public void onDecline() {
        // Declining the terms leads only to the exit confirmation; the start goes no further.
        showApplicationExitConfDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The guidance dialog opened the terms screen: agreeing continues the start.
        if (requestCode == FOR_LICENSE && isLicenseAgreementDialog) {
            // Agreement needs RESULT_OK, non-null data and the "agree_flag" extra; the flag is
            // cleared so a later result is not taken as a second agreement.
            if (resultCode == RESULT_OK && data != null && data.hasExtra("agree_flag")) {
                isLicenseAgreementDialog = false;
                startNextActivity();
            } else if (resultCode != RESULT_OK || data == null) {
                showApplicationExitConfDialog();
            }
        }
    }
}
