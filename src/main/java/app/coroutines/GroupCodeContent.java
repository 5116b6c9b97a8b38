/*
 * Supplies two composable bodies that read the same GroupCodeState, as one three-argument function
 * whose branch is fixed by `kind`. Kind 0 is a list-item body that shows `state.displayName` in a
 * full-width entry field labelled with the group-code string resource. Any other kind pads by the
 * given layout values and the current insets, then draws GroupCodeHeader for the state. Each
 * branch takes the composer and a change-bit mask as its second and third arguments and returns
 * Unit.
 */
package app.coroutines;

import compose.UiComposer;

import app.functions2.Transform3;

import java.util.WeakHashMap;

import jvm.Intrinsics;

import layout.Alignment;
import layout.ColumnLayout;
import layout.LayoutItems;
import layout.PaddingOps;
import layout.WeakLayoutCache;

import lang.Unit;

import app.lazy.ProviderHolder;

import modifiers.Modifier2;
import modifiers.ModifierCompanion;

import net.elrivex.mysos.R;

import app.support.TextInputUtils;

import app.ui.ComponentsKt;

public final class GroupCodeContent implements Transform3 {
    public final int kind;
    public final GroupCodeState state;

    public GroupCodeContent(GroupCodeState groupCodeState, int i5) {
        this.kind = i5;
        this.state = groupCodeState;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ProviderHolder items = (ProviderHolder) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(items, "$this$item");
                // The second argument is false only when bit 16 is set and bit 1 is clear; in that
                // case the composer may skip the group and keep its earlier output.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    ComponentsKt.EntryField(PaddingOps.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), TextInputUtils.getStringRes(R.string.menu_groupcode, composer), false, null, this.state.displayName, null, null, null, null, false, composer, 6, 0, 2028);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LayoutItems it = (LayoutItems) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(it, "it");
                // When neither bit 2 nor bit 4 is set, the caller gave no change information, so
                // the composer is asked directly: 4 marks `it` as changed and 2 marks it as the
                // same.
                if ((changed & 6) == 0) {
                    changed |= composer2.changed(it) ? 4 : 2;
                }
                // Example: changed 16 with `it` unchanged becomes 18, and 18 & 19 == 18 makes the
                // second argument false; changed 20 gives 20 & 19 == 16, so the body runs.
                if (composer2.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    Modifier2 padded = ColumnLayout.padding(ModifierCompanion.INSTANCE, it);
                    WeakHashMap cache = WeakLayoutCache.cache;
                    GroupCodeScreensKt.GroupCodeHeader(ColumnLayout.wrap(ColumnLayout.insetsPadding(padded, Alignment.current(composer2).insets)), this.state, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
