/*
 * Supplies the actions content of a top app bar as a three-argument function. The scope, the
 * Compose Composer and the changed flags arrive as plain Objects and are cast on entry. It shows
 * one text button labelled with the com_btn_save string, which calls onSave and is enabled from
 * uiState.canSave.
 */
package app.medicine;

import androidx.compose.runtime.Composer;
import app.support.TextResources;
import app.functions2.Function0;
import app.functions2.Function3;
import kotlin.jvm.internal.Intrinsics;
import mm.Unit;
import net.elrivex.mysos.R;
import app.ui.TopAppBarButtons;
import y1.TopAppBarScope;

public final class SaveTopAppBarContent implements Function3 {
    public final int $$type;
    public final MedicineEditUiState $uiState;
    public final Function0 $onSave;

    /**
     * type only selects a switch branch in invoke; uiState and the save callback are held for use
     * there.
     */
    public SaveTopAppBarContent(final MedicineEditUiState medicineEditUiState, final Function0 fn, final int type) {
        this.$$type = type;
        this.$uiState = medicineEditUiState;
        this.$onSave = fn;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        final int type = this.$$type;
        final TopAppBarScope $this$DefaultTopAppBar = (TopAppBarScope) p0;
        final Composer $composer = (Composer) p1;
        final int $changed = (Integer) p2;
        // Both branches render the same save button, so the type value does not change the output.
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter($this$DefaultTopAppBar, "$this$DefaultTopAppBar");
                // ($changed & 0x11) != 16 is false only when bit 16 is set and bit 1 is clear, for
                // example $changed = 16. If shouldExecute then declines, skipToGroupEnd skips the
                // button while keeping the composition's groups in step.
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 0x1)) {
                    final boolean canSave = this.$uiState.canSave;
                    final String label = TextResources.getString(R.string.com_btn_save, $composer);
                    TopAppBarButtons.TextActionButton(0, 1, $composer, this.$onSave, label, null, canSave);
                } else {
                    $composer.skipToGroupEnd();
                }
                // Unit.INSTANCE is the required return value of a Kotlin function that produces no
                // result.
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter($this$DefaultTopAppBar, "$this$DefaultTopAppBar");
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 0x1)) {
                    final boolean canSave = this.$uiState.canSave;
                    final String label = TextResources.getString(R.string.com_btn_save, $composer);
                    TopAppBarButtons.TextActionButton(0, 1, $composer, this.$onSave, label, null, canSave);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
