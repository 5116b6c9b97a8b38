/*
 * Checks network connectivity on each timer run and logs the result. Once connected, the task
 * cancels itself, sets isLoading in the ViewModel's state to true, and three seconds later posts a
 * ContactSelection for that ViewModel to the main thread.
 */
package app.webview;

import android.os.Handler;
import android.os.Looper;

import app.support.NetworkUtils;

import java.util.TimerTask;

public final class ConnectionPollTask extends TimerTask {

    public final ViewModel this$0;

    public ConnectionPollTask(ViewModel viewModel) {
        super();
        this$0 = viewModel;
    }

    @Override
    public final void run() {
        Object value;
        ViewModel viewModel = this$0;
        boolean isConnected = NetworkUtils.isConnected(viewModel.context);
        dt.d_2.a.a("isConnected: " + isConnected);
        if (isConnected) {
            cancel();
            qn.c1_2 mutableStateFlow = viewModel.stateFlow;
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.j(value, SurveyUiState.copy$default((SurveyUiState) value, false, null, true, null, null, null, false, null, false, false, 8187)));
            // A main-looper Handler is used because the task runs on the Timer's own thread.
            new Handler(Looper.getMainLooper()).postDelayed(new ContactSelection(0, viewModel), 3000L);
        }
    }
}
