/*
 * Wraps several composable screen pieces in one two-argument callback that a composer invokes with
 * itself and a changed-flags integer. The constructor used fixes kind, and apply switches on it to
 * cast the three stored values back to their real types and pass them to the matching composable
 * function. The first four kinds ignore the flags. The last kind walks the lazy sync item
 * intervals, emits one item per interval and remembers a per-index callback between
 * recompositions.
 */
package app.webview;

import android.content.Context;

import app.database.dao.AlarmQueryCallback;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.health.ElleNixSettingMap;
import app.passcode.PasscodeScreensKt;
import app.runtime.ComposableLambda;
import app.support.ScreenLockScaffold;
import app.sync4.LazyItems;
import app.sync4.SyncItems;
import app.ellenix.ElleNixSettingsKt;
import collection.IntervalList;
import core.Unit;
import lazylist.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.ComposerKt;
import semantics.ItemSlot;
import ui.Modifier2;
import ui.ModifierCompanion;

public final class ContentLambda implements Transform2 {
    // Selects which composable content this lambda renders.
    public final int kind;
    /**
     * Holds a modifier for kinds 0, 1 and 3, a context for kind 2, and the sync items for kind 4.
     */
    public final Object arg0;
    public final boolean arg1;
    /**
     * Holds, by kind, the producer, callback, composable lambda, setting map or lazy item scope
     * that apply casts it back to.
     */
    public final Object arg2;

    public ContentLambda(int i, Producer0 producer0, Modifier2 modifier2, boolean z) {
        this.kind = 0;
        this.arg1 = z;
        Object obj = producer0;
        this.arg0 = modifier2;
        this.arg2 = obj;
    }

    /**
     * Kind comes from the last argument; apply reads kind 1 as a passcode checkbox with a callback
     * in arg2, and kind 3 as loading content with a setting map there.
     */
    public ContentLambda(boolean z, Object obj, Modifier2 modifier2, int i, int i2) {
        this.kind = i2;
        this.arg1 = z;
        Object obj2 = obj;
        this.arg0 = modifier2;
        this.arg2 = obj2;
    }

    public ContentLambda(boolean z, Context context, ComposableLambda composableLambda, int i) {
        this.kind = 2;
        this.arg1 = z;
        this.arg0 = context;
        this.arg2 = composableLambda;
    }

    public ContentLambda(SyncItems syncItems, boolean z, LazyItemScope lazyItemScope) {
        this.kind = 4;
        this.arg0 = syncItems;
        this.arg1 = z;
        this.arg2 = lazyItemScope;
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Producer0 producer0 = (Producer0) this.arg2;
                MapScreenKt.PlayStoreUnavailableDialog(ComposerKt.key(433), (Composer) obj, producer0, (Modifier2) this.arg0, this.arg1);
                break;
            case 1:
                PasscodeScreensKt.EnablePasscodeCheckbox(this.arg1, (Transform1) this.arg2, (Modifier2) this.arg0, (Composer) obj, ComposerKt.key(1));
                break;
            case 2:
                ScreenLockScaffold.content(this.arg1, (Context) this.arg0, (ComposableLambda) this.arg2, (Composer) obj, ComposerKt.key(385));
                break;
            case 3:
                ElleNixSettingsKt.ElleNixLoadingContent(this.arg1, (ElleNixSettingMap) this.arg2, (Modifier2) this.arg0, (Composer) obj, ComposerKt.key(65));
                break;
            default:
                Composer composer7 = (Composer) obj;
                int iIntValue5 = ((Integer) obj2).intValue();
                IntervalList intervalList = LazyItems.intervals;
                // When the low two bits of the flags equal 2, the flags report no change and the
                // composer may skip. For example, flags 6 give 6 & 3 = 2, which allows skipping,
                // while flags 0 do not.
                if (composer7.shouldExecute((iIntValue5 & 3) != 2, iIntValue5 & 1)) {
                    int size = intervalList.size;
                    for (int i3 = 0; i3 < size; i3++) {
                        int itemKey = intervalList.keyAt(i3);
                        // The callback for index i3 is rebuilt only when the index differs from
                        // the one remembered in this slot or the slot is still empty; otherwise
                        // the stored instance is reused.
                        boolean changed = composer7.changed(i3);
                        Object objRememberedValue = composer7.rememberedValue();
                        if (changed || objRememberedValue == ComposerEmpty.EMPTY) {
                            objRememberedValue = new AlarmQueryCallback(i3, 5);
                            composer7.updateRememberedValue(objRememberedValue);
                        }
                        Modifier2 modifier2Select = ItemSlot.select(ModifierCompanion.Companion, false, (Transform1) objRememberedValue);
                        LazyItems.item(modifier2Select, (SyncItems) this.arg0, itemKey, this.arg1, (LazyItemScope) this.arg2, composer7, 0);
                    }
                } else {
                    // Nothing changed, so the whole group is kept as last composed.
                    composer7.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
