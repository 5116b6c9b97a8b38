/*
 * Supplies four composable bodies behind one Function3, chosen by index and fed by the captured
 * state and callback. Indexes 0 and 1 draw the same top-bar save text button, enabled by
 * state.canSave and wired to onPick. Index 2 draws a full-width field labelled lb_date showing
 * state.dateKey, and any other index draws one labelled lb_time showing state.timeText; both pass
 * onPick as the field's callback. Each body asks the composer whether to run based on the changed
 * flags, and otherwise skips its group. RalrevelTopBarContent creates indexes 0 and 1.
 */
package app.ralrevel.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.support.TextInputUtils;
import app.ui.ComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import net.elrivex.mysos.R;

public final class RalrevelFormContent implements Function3 {
    public final int index;
    public final RalreVelEditUiState state;
    public final Function0 onPick;

    public RalrevelFormContent(RalreVelEditUiState state, Function0 onPick, int index) {
        super();
        this.index = index;
        this.state = state;
        this.onPick = onPick;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Index 3, or any value other than 0, 1 or 2, falls to the time field in default.
        switch (this.index) {
            case 0: {
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                // The receiver, composer and change flags arrive untyped and are cast, so a wrong
                // type throws ClassCastException.
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(rowScope, "$this$DefaultTopAppBar");
                // The first argument is false only when changed & 0x11 equals 16: changed 16 gives
                // false, while 0, 1 and 17 give true. When shouldExecute returns false,
                // skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String label = TextInputUtils.getStringRes(R.string.com_btn_save, composer);
                    // The enabled flag is read each time this body runs, from the state captured
                    // at construction rather than from any later state.
                    boolean enabled = state.canSave;
                    ComponentsKt.TopBarTextButton(0, 1, composer, onPick, label, null, enabled);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(rowScope, "$this$DefaultTopAppBar");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String label = TextInputUtils.getStringRes(R.string.com_btn_save, composer);
                    boolean enabled = state.canSave;
                    ComponentsKt.TopBarTextButton(0, 1, composer, onPick, label, null, enabled);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    RecordScreensKt.MemoInputField(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), TextInputUtils.getStringRes(R.string.lb_date, composer), state.dateKey, onPick, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    RecordScreensKt.MemoInputField(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), TextInputUtils.getStringRes(R.string.lb_time, composer), state.timeText, onPick, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
