/*
 * Deferred call to SymptomComposables.RecordItemSection: the constructor stores its arguments and
 * apply replays them with the composer it is given. The integer argument of apply is only
 * type-checked; the flags actually passed come from the stored changedFlags, and defaultFlags is
 * forwarded unchanged.
 */
package app.ralrevel.ui;

import app.compose.ComposeFlags;
import app.compose.UiComposer;

import app.functions2.Producer0;
import app.functions2.Transform2;

import app.runtime.ComposableLambda;

import app.result.NoValue;

import java.util.List;

public final class SymptomSheetLambda implements Transform2 {

    public final boolean expanded;

    public final Producer0 onToggle;

    public final String title;

    public final int iconRes;

    public final String subtitle;

    public final List items;

    public final ComposableLambda content;

    public final int changedFlags;

    public final int defaultFlags;

    public SymptomSheetLambda(boolean expanded, Producer0 onToggle, String title, int iconRes, String subtitle, List items, ComposableLambda content, int changedFlags, int defaultFlags) {
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.title = title;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        this.items = items;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is forced on before the update; for example, a stored 6 becomes 7.
        int changed = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
        // The argument order must match RecordItemSection's parameter list.
        SymptomComposables.RecordItemSection(this.expanded, this.onToggle, this.title, this.iconRes, this.subtitle, this.items, this.content, composer, changed, this.defaultFlags);
        return NoValue.INSTANCE;
    }
}
