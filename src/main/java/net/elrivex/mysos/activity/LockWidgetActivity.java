/*
 * Opens over the lock screen, dismissing the keyguard, and at once shows an action-select dialog
 * whose choice launches one of four screens. It also answers an information dialog by opening
 * PediatricEmergencyActivity. Cancelling the selection finishes this screen and goes to the home
 * screen.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.Step2;
import net.elrivex.mysos.dialog.InformationDialogFragment;
import net.elrivex.mysos.dialog.LockScreenActionSelectDialogFragment;
import net.elrivex.mysos.util.LogEx;

public class LockWidgetActivity extends BaseFragmentActivity implements InformationDialogFragment.InformationDialogFragmentCallback, LockScreenActionSelectDialogFragment.LockScreenActionSelectDialogFragmentCallback {

    private static final String TAG_LOCK_SCREEN_ACTION = "TAG_LOCK_SCREEN_ACTION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets Common.editMode to false on every creation of this screen.
        Common.editMode.set(false);

        final Window window = getWindow();
        // Both flags are added before the dialog is shown, so it can appear above the lock screen
        // without unlocking first.
        window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        showDialogFragment(new LockScreenActionSelectDialogFragment(), TAG_LOCK_SCREEN_ACTION);
    }

    @Override
    public void onInformationPositive(Bundle arguments) {
        try {
            // Any failure to start the activity is caught and only logged, so this callback does
            // not throw.
            startActivity(new Intent(getApplicationContext(), PediatricEmergencyActivity.class));
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    @Override
    public void onItemClick(int which) {
        // Indices 0 to 3 map to the dialog's items; any other value starts nothing.
        switch (which) {
            case 0:
                startActivity(new Intent(getApplicationContext(), Step2.class));
                break;
            case 1:
                // ユーザ情報
                startActivity(new Intent(getApplicationContext(), UserInfoActivity.class));
                break;
            case 2:
                // カルテ
                startActivity(new Intent(getApplicationContext(), MyKarteActivity.class));
                break;
            case 3:
                // 連絡先
                startActivity(new Intent(getApplicationContext(), MyContactActivity.class));
                break;
        }
    }

    @Override
    public void onCancel() {
        // Finishes this screen first, then sends a HOME intent so the launcher comes to the front.
        finish();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }
}
