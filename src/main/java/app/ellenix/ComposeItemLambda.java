/*
 * Item content lambdas for indexed lazy lists, chosen by the index given at construction. Index 0
 * draws a drag-and-drop handle for a VitalType row of a reorderable list. Any other index draws an
 * EntryField for a String row, with a label only when the row matches the last entry of the state
 * list. Both compute dirty flags for the holder and the item index before asking the composer
 * whether to run.
 */
package app.ellenix;

import androidx.compose.runtime.Composer;

import app.collections.ListUtils;

import app.common.ErrorFactory;

import app.support.TextInputUtils;

import java.util.List;

import app.health.VitalType;

import app.lazy.ProviderHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import net.elrivex.mysos.R;

import app.ui.ComponentsKt;
import app.ui.ReorderableListState;

public final class ComposeItemLambda implements Function4 {
    public final int index;
    /**
     * Indexed by the item index passed to invoke; an index outside its bounds throws. Index 0
     * needs VitalType elements and other indexes need Strings.
     */
    public final List items;
    /**
     * A ReorderableListState for index 0 and a List for any other index; a mismatch throws
     * ClassCastException.
     */
    public final Object state;

    public ComposeItemLambda(List list, Object obj, int i) {
        this.index = i;
        this.items = list;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.index) {
            case 0: {
                ProviderHolder $this$itemsIndexed = (ProviderHolder) obj;
                int itemIndex = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // When the caller gives no information about the holder, the composer compares it
                // and records 4 if it changed or 2 if not; the item index gets 32 or 16 the same
                // way. For example, with changed = 0 and nothing changed, dirty is 18, and 18 &
                // 147 = 18 differs from 146, so shouldExecute's first argument is true.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed($this$itemsIndexed) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(itemIndex) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    VitalType vitalType = (VitalType) this.items.get(itemIndex);
                    composer.startGroup(515872765);
                    // dirty & 112 passes on only the flags for the item index. The handle label is
                    // the string resource named by the VitalType.
                    ComponentsKt.dragDropHandle((ReorderableListState) this.state, itemIndex, TextInputUtils.getStringRes(vitalType.stringResource(), composer), null, composer, dirty & 112);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ProviderHolder $this$itemsIndexed = (ProviderHolder) obj;
                int itemIndex = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed($this$itemsIndexed) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(itemIndex) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    String str3 = (String) this.items.get(itemIndex);
                    composer.startGroup(705197993);
                    String str;
                    // Only the last entry gets the label
                    if (Intrinsics.areEqual(str3, ListUtils.lastItem((List) this.state))) {
                        // Comparison is by value, so an earlier row equal to the last entry is
                        // labelled too.
                        str = ErrorFactory.stringResourceInGroup(composer, -254343523, R.string.lb_symp, composer, false);
                    } else {
                        // An empty group takes the place of the label group, so both branches open
                        // one group at this position.
                        composer.startGroup(705324130);
                        composer.endGroup(false);
                        str = null;
                    }
                    // EntryField gets the label (null for every other row) and the row string as
                    // its value.
                    ComponentsKt.EntryField(null, str, false, null, str3, null, null, null, null, false, composer, 0, 0, 2029);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
