/*
 * Fills a top app bar's action slot with a save text button. The button calls onSaveClick and is
 * enabled by the isSubmittable flag of the captured DiaryEditState2. Every kind takes the same
 * branch.
 */
package app.diary2;

import androidx.compose.runtime.Composer;
import app.functions2.Producer0;
import app.functions2.Transform3;
import app.lang.Unit;
import app.layout.TopAppBarScope;
import app.runtime.Intrinsics;
import app.support.ResourceStrings;
import app.ui.ComponentsKt;
import net.elrivex.mysos.R;

public final class SaveTopBarContent implements Transform3 {
    public final int kind;
    public final DiaryEditState2 state;
    public final Producer0 onSaveClick;

    /**
     * The state is fixed at construction, so the enabled flag changes only when a new instance is
     * built with a newer state.
     */
    public SaveTopBarContent(final DiaryEditState2 state, final Producer0 onSaveClick, final int kind) {
        this.kind = kind;
        this.state = state;
        this.onSaveClick = onSaveClick;
    }

    @Override
    public final Object apply(final Object o, final Object o2, final Object o3) {
        final int kind = this.kind;
        final TopAppBarScope a = (TopAppBarScope) o;
        final Composer composer = (Composer) o2;
        final int n = (Integer) o3;
        switch (kind) {
            default: {
                Intrinsics.checkNotNullParameter(a, "$this$DefaultTopAppBar");
                // With no relevant change in the flags, the composer skips the group and the
                // button already shown stays as it was.
                if (composer.shouldExecute((n & 0x11) != 0x10, n & 0x1)) {
                    ComponentsKt.ClickableText(
                            0, 1, composer, this.onSaveClick,
                            ResourceStrings.getStringRes(R.string.com_btn_save, composer),
                            null, this.state.isSubmittable);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
