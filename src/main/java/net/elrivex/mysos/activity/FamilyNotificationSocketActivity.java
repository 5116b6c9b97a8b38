/*
 * Acts as a short-lived relay: when started with a true familyUserTakeoverFlg extra, it starts a
 * new instance of the app's last open activity, passing on "message" and the flag. In every case
 * it then finishes.
 */
package net.elrivex.mysos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.util.LogEx;

public class FamilyNotificationSocketActivity extends BaseFragmentActivity {
    private final static String TAG =
            FamilyNotificationSocketActivity.class.getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Activity lastOpenActivity = MySosLifecycleHandler.getLastOpenActivity();
            if (lastOpenActivity == null) {
                finish();
            }
            Intent intent = getIntent();
            if (intent != null && intent.getExtras().containsKey("familyUserTakeoverFlg") && intent.getExtras().getBoolean("familyUserTakeoverFlg", false)) {
                Intent relaunchIntent = new Intent(this, lastOpenActivity.getClass());
                relaunchIntent.putExtra("message", intent.getStringExtra("message"));
                relaunchIntent.putExtra("familyUserTakeoverFlg", true);
                startActivity(relaunchIntent);
            }
            finish();
        } catch (Exception e) {
            LogEx.d(TAG,Log.getStackTraceString(e));
            finish();
        }
    }
}
