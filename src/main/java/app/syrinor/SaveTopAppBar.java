/*
 * Draws the save action inside a top app bar. When recomposition is needed, it shows clickable
 * text from the common save string, enabled according to the edit state's isSaveEnabled and
 * calling onSave when tapped. When the composer reports nothing to do, it skips to the end of the
 * group. Both kind values run identical code.
 */
package app.syrinor;

import app.common.ComposerHandle;
import app.functions2.Producer0;
import app.functions2.Transform3;
import app.support.ResourceStrings;
import app.ui.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import net.elrivex.mysos.R;

import diaryedit.DiaryEditState2;

public final class SaveTopAppBar implements Transform3 {
    public final int kind;
    public final SyriNorEditUiState state;
    public final Producer0 onSave;

    /**
     * kind only chooses between two branches with the same behaviour. state and onSave are read
     * each time apply runs.
     */
    public SaveTopAppBar(SyriNorEditUiState state, Producer0 onSave, int kind) {
        this.kind = kind;
        this.state = state;
        this.onSave = onSave;
    }

    @Override
    public final Object apply(Object o, Object o1, Object o2) {
        int kind = this.kind;
        DiaryEditState2 topAppBarScope = (DiaryEditState2) o;
        ComposerHandle composer = (ComposerHandle) o1;
        // The changed flags decide whether to draw. shouldExecute gets bit 0 and whether (changed
        // & 0x11) differs from 16, for example changed = 16 passes false.
        int changed = ((Integer) o2).intValue();
        switch (kind) {
            case 0:
                // Fails on a null top-app-bar scope before any drawing or skipping happens.
                Intrinsics.checkNotNullParameter(topAppBarScope, "$this$DefaultTopAppBar");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    boolean enabled = state.isSaveEnabled;
                    String saveText = ResourceStrings.getStringRes(R.string.com_btn_save, composer);
                    ComponentsKt.ClickableText(0, 1, composer, onSave, saveText, null, enabled);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(topAppBarScope, "$this$DefaultTopAppBar");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    boolean enabled = state.isSaveEnabled;
                    String saveText = ResourceStrings.getStringRes(R.string.com_btn_save, composer);
                    ComponentsKt.ClickableText(0, 1, composer, onSave, saveText, null, enabled);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
