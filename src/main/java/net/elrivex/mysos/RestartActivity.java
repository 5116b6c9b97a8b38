package net.elrivex.mysos;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import j.j_2;

/**
 * アプリを再起動させるための画面。
 * 起動時に渡されたProcess IDに対してProcess#killProcessを実行し、新たにメインActivityを起動した後に、自身のプロセスも終了する。
 */
public final class RestartActivity extends j_2 {

    public static final int ZERO_VALUE = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        // When the extra is missing, -1 is the value that reaches killProcess.
        final int pid = intent.getIntExtra("RestartActivity.main_pid", -1);
        android.os.Process.killProcess(pid);

        final Context appContext = getApplicationContext();
        final Intent mainIntent = new Intent(appContext, MainActivity.class);
        // Required because the launch goes through the application context, not through an
        // Activity.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //指定があればログイン画面から
        final boolean isLoginPage = intent.getBooleanExtra("RestartActivity.navigate_login", false);
        if (isLoginPage) {
            mainIntent.setAction(Intent.ACTION_VIEW);
            final Uri data = Uri.parse("mysos://login");
            mainIntent.setData(data);
        }
        appContext.startActivity(mainIntent);
        finish();
        // Comes after startActivity so that the launch is issued before this process ends.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

}
