/*
 * Hosts the campaign screens in one container and picks the fragment from stored state: team-id
 * registration when no team id is stored, profile registration when the profile check fails,
 * otherwise the web page. onCreate fills the header from stored top banner data, clears the stored
 * QR service id and routes only on a fresh start. onActivityResult routes again unless the result
 * carries KEY_REFRESH_FLAG as true. The header back image and the back key both step back inside
 * the web page when it is showing and otherwise leave the activity.
 */
package net.elrivex.mysos.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.fragment.CampaignProfileFragment;
import net.elrivex.mysos.fragment.CampaignRegisterTeamIdFragment;
import net.elrivex.mysos.fragment.CampaignWebFragment;
import net.elrivex.mysos.network.data.TopBannerData;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

public class CampaignActivity extends BaseFragmentActivity implements View.OnClickListener {
    private static final String TAG = CampaignActivity.class.getSimpleName();
    private TextView headerTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_consent_base_view);
        TopBannerData topBannerData = PreferenceUtil.getTopBannerData(this);
        headerTitle = findViewById(R.id.title);
        headerTitle.setText(topBannerData.title);
        findViewById(R.id.img_back).setOnClickListener(this);
        // キャンペーンのサービスIDを初期化
        PreferenceUtil.setQROutServiceId(this, null);
        // On re-creation the fragment manager restores the shown fragment, so routing again would
        // stack a second one.
        if (savedInstanceState == null) {
            startScreenTransition();
        }
    }

    public TextView getHeaderTitle() {
        return headerTitle;
    }

    private void startScreenTransition() {
        final FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.addToBackStack(null);
            if (TextUtils.isEmpty(PreferenceUtil.getTeamId(this))) {
                // チームIDが未登録の場合は、チーム登録画面へ遷移する
                ft.replace(R.id.container, CampaignRegisterTeamIdFragment.newInstance(null), TAG);
            } else {
                // Profile status is recomputed and stored before it is read, so the choice
                // reflects the current profile.
                PreferenceUtil.setProfileStatus(this, Common.checkProfileStatus(this));
                if (!PreferenceUtil.isProfileStatus(this)) {
                    // プロフィール登録されていない場合は、プロフィール登録画面へ遷移する
                    ft.replace(R.id.container, CampaignProfileFragment.newInstance(null), TAG);
                } else {
                    // プロフィール登録されている場合はWebViewを表示
                    ft.replace(R.id.container, CampaignWebFragment.newInstance(null), TAG);
                }
            }
            ft.commit();
        }
    }

    /**
     * Returns true when a network connection exists. Otherwise it shows a dialog that cannot be
     * cancelled, whose OK button finishes the activity, and it returns false at once without
     * waiting for the user.
     */
    public boolean checkConnected() {
        boolean result = false;
        if (Util.isConnected(this)) {
            result = true;
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setMessage(new StringBuilder(getString(R.string.SysServerErr)).append("\n").append(getString(R.string.SysWave)).toString());
            alertDialog.setPositiveButton(R.string.OK, (dialog, which) -> finish());
            alertDialog.setCancelable(false);
            alertDialog.show();
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // A missing extra reads as false, so any result without KEY_REFRESH_FLAG true
            // reroutes.
            if (!data.getBooleanExtra("KEY_REFRESH_FLAG", false)) {
                startScreenTransition();
            }
        } else {
            startScreenTransition();
        }
    }

    @Override
    public void onClick(View v) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.container);
        if (fragment != null) {
            if (fragment instanceof CampaignWebFragment) {
                ((CampaignWebFragment) fragment).webViewGoBack();
            } else {
                super.onBackPressed();
                // finish closes the activity even when super.onBackPressed only popped a fragment
                // from the back stack.
                finish();
            }
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.container);
        if (fragment != null) {
            if (fragment instanceof CampaignWebFragment) {
                ((CampaignWebFragment) fragment).webViewGoBack();
            } else {
                super.onBackPressed();
                finish();
            }
        } else {
            super.onBackPressed();
            finish();
        }
    }
}
