/*
 * Draws the single text action in a top app bar row. Kind 0 labels it with the save string, and
 * any other kind labels it with the add string. Both variants take their enabled state from
 * isSaveEnabled and call the stored onClick when pressed. When the flags show that nothing
 * changed, the previous content is kept.
 */
package app.ralrevel.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.support.ResourceStrings;
import app.ui.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import net.elrivex.mysos.R;

public final class TopBarActionContent implements Function3 {
    public final int kind;
    public final SymptomRegisterUiState uiState;
    public final Function0 onClick;

    public TopBarActionContent(SymptomRegisterUiState symptomRegisterUiState, Function0 function0, int i) {
        this.kind = i;
        this.uiState = symptomRegisterUiState;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int $changed;
        int $changed2;
        switch (this.kind) {
            case 0:
                RowScope DefaultTopAppBar = (RowScope) p0;
                Composer $composer = (Composer) p1;
                $changed2 = (Integer) p2;
                Intrinsics.checkNotNullParameter(DefaultTopAppBar, "$this$DefaultTopAppBar");
                // Drawing is skipped when (changed & 17) equals 16, meaning the flags report no
                // change and the force bit is clear.
                if (!$composer.shouldExecute(($changed2 & 17) != 16, $changed2 & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    String stringRes = ResourceStrings.getStringRes(R.string.com_btn_save, $composer);
                    SymptomRegisterUiState registerUiState = this.uiState;
                    boolean enabled = registerUiState.isSaveEnabled;
                    // The action is disabled while isSaveEnabled is false, so onClick cannot fire
                    // until the state allows saving.
                    ComponentsKt.ClickableText(0, 1, $composer, this.onClick, stringRes, null, enabled);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                RowScope DefaultTopAppBar2 = (RowScope) p0;
                Composer $composer2 = (Composer) p1;
                $changed = (Integer) p2;
                Intrinsics.checkNotNullParameter(DefaultTopAppBar2, "$this$DefaultTopAppBar");
                if (!$composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    $composer2.skipToGroupEnd();
                } else {
                    String stringRes2 = ResourceStrings.getStringRes(R.string.com_btn_add, $composer2);
                    SymptomRegisterUiState symptomRegisterUiState = this.uiState;
                    // The add label uses the same save flag, so both variants are enabled and
                    // disabled together for the same state.
                    boolean enabled2 = symptomRegisterUiState.isSaveEnabled;
                    ComponentsKt.ClickableText(0, 1, $composer2, this.onClick, stringRes2, null, enabled2);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
