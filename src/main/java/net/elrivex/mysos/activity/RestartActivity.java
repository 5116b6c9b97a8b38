/*
 * Restarts the app in a new process. createIntent records the current process id. The started
 * activity kills that process, launches MainActivity in a new task, then kills its own process.
 */
package net.elrivex.mysos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import androidx.appcompat.app.AppCompatActivity;

public class RestartActivity extends AppCompatActivity {
    public static final String EXTRA_MAIN_PID = "RestartActivity.main_pid";

    // Create an intent that can start the new process.
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), RestartActivity.class.getName());
        // NEW_TASK lets this intent be started from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_MAIN_PID, Process.myPid());
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // Falls back to -1 when the intent carries no process id extra.
        int mainPid = intent.getIntExtra(EXTRA_MAIN_PID, -1);

        Process.killProcess(mainPid);

        Context context = getApplicationContext();

        Intent launch = new Intent(context, MainActivity.class);
        launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launch);

        finish();

        Process.killProcess(Process.myPid());
    }
}
