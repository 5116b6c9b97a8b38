/*
 * Turns the UiState2 held in state into a no-argument callback. When invoked, it passes the
 * state's userId and userName to callback, but only if userId is set. kind chooses a branch,
 * though both branches do the same thing.
 */
package app.ellenix;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.h3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsChangeNotifier implements Function0 {
    public final int kind;
    public final f1_2 state;
    public final Function2 callback;

    public SettingsChangeNotifier(f1_2 stateHolder, Function2 callback, int type) {
        this.kind = type;
        this.state = stateHolder;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        switch (k) {
            case 0: {
                h3_2 stateValue = this.state;
                Number longValue = ((UiState2) stateValue.getValue()).userId;
                // A null userId skips the callback entirely, while a null userName is still passed
                // through. The name comes from a second getValue read.
                if (longValue != null) {
                    Long l = longValue.longValue();
                    String userName = ((UiState2) stateValue.getValue()).userName;
                    this.callback.invoke(l, userName);
                }
                return Unit.INSTANCE;
            }
            default: {
                h3_2 stateValue = this.state;
                Number longValue = ((UiState2) stateValue.getValue()).userId;
                if (longValue != null) {
                    Long l = longValue.longValue();
                    String userName = ((UiState2) stateValue.getValue()).userName;
                    this.callback.invoke(l, userName);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
