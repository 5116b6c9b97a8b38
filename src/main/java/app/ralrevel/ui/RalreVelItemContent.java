/*
 * Row content for composable lists, built as one Function5 class whose kind field, fixed by the
 * constructor used, picks the body. Kind 0 draws a symptom toggle row from a SymptomSheetState
 * with two callbacks. Kind 1 draws a text row for a String item and marks it selected by comparing
 * it with the stored value. Both bodies record which arguments changed as flag bits, let the
 * composer skip work where it can, and return Unit.
 */
package app.ralrevel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.binding.ArgBinder;
import app.health.SymptomItem;
import app.picture2.ImageScreensKt;
import app.ruler.CallbackBinder;
import app.ui.ComponentsKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class RalreVelItemContent implements Function5 {

    public final Object value;
    public final boolean flag;
    public final Function action;
    public final int kind;

    /**
     * Kind 1: value holds the current selection, and flag turns on the default selection of the
     * first row.
     */
    public RalreVelItemContent(String value, boolean flag, Function1 action) {
        this.kind = 1;
        this.value = value;
        this.flag = flag;
        this.action = action;
    }

    /**
     * Kind 0: when flag is true the Japanese names are shown, and flag is also handed to the
     * toggle binder.
     */
    public RalreVelItemContent(boolean flag, Function2 value, Function2 action) {
        this.kind = 0;
        this.flag = flag;
        this.value = value;
        this.action = action;
    }

    @Override  // kotlin.jvm.functions.Function5
    public final Object invoke(Object indexArg, Object modifierArg, Object itemArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Function2 clickCallback = (Function2) this.value;
                Function2 toggleCallback = (Function2) this.action;
                Modifier modifier = (Modifier) modifierArg;
                SymptomSheetState item = (SymptomSheetState) itemArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(modifier, "eachModifier");
                Intrinsics.checkNotNullParameter(item, "item");
                SymptomItem alarm = item.symptom;
                int flags;
                // Bits 0x30 describe the modifier. When the caller left them unset, the composer
                // is asked, giving 32 for changed or 16 for unchanged.
                if ((changed & 0x30) == 0) {
                    flags = (composer.changed(modifier) ? 32 : 16) | changed;
                } else {
                    flags = changed;
                }

                if ((changed & 0x180) == 0) {
                    // The item works the same way in bits 0x180. When bit 0x200 is set it is
                    // compared by instance rather than by equality.
                    flags |= ((changed & 0x200) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 256 : 128;
                }

                // The row is redrawn unless the argument bits show everything unchanged. When the
                // composer declines, skipToGroupEnd reuses the previous output.
                if (composer.shouldExecute((flags & 0x491) != 1168, flags & 1)) {
                    // Keyed by the symptom id, so a row keeps its remembered binders when the list
                    // is reordered.
                    composer.startMovableGroup(-105707968, alarm.id);
                    String name = this.flag ? alarm.nameInJp : alarm.nameInEn;
                    boolean symptomChecked = item.checked;
                    boolean isUserDefined = alarm.isFromUser;
                    int itemFlags = flags & 0x380;
                    // The click binder is rebuilt only when the callback or item has changed, or
                    // when nothing has been remembered yet.
                    boolean valueChanged = composer.changed(clickCallback) | (itemFlags == 256 || (flags & 0x200) != 0 && composer.changedInstance(item));
                    Object rvalue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (valueChanged || rvalue == empty) {
                        rvalue = new ArgBinder(4, clickCallback, item);
                        composer.updateRememberedValue(rvalue);
                    }
                    Function2 onClick = (Function2) rvalue;

                    boolean hasActionChanged = composer.changed(toggleCallback) | (itemFlags == 256 || (flags & 0x200) != 0 && composer.changedInstance(item)) | composer.changed(this.flag);
                    // The two remembered slots are read in this fixed order. Swapping them would
                    // pair each check with the other binder.
                    Object fn1 = composer.rememberedValue();
                    if (hasActionChanged || fn1 == empty) {
                        fn1 = new CallbackBinder(toggleCallback, item, this.flag);
                        composer.updateRememberedValue(fn1);
                    }

                    // (flags >> 3) & 14 passes the modifier's change bits down as the callee's
                    // first-parameter bits.
                    ComponentsKt.toggleRow(modifier, 0, name, null, null, true, symptomChecked, isUserDefined, onClick, (Function1) fn1, composer, (flags >> 3) & 14 | 0x30000, 26);
                    composer.endMovableGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                String selected = (String) this.value;
                Function1 action = (Function1) this.action;
                int index = (Integer) indexArg;
                Modifier modifier1 = (Modifier) modifierArg;
                String item1 = (String) itemArg;
                Composer composer1 = (Composer) composerArg;
                int changed1 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(modifier1, "eachModifier");
                Intrinsics.checkNotNullParameter(item1, "item");
                int flags1 = changed1;
                // Each argument's change bits are filled in only when the caller left them unset:
                // 4 or 2 for index, 0x20 or 16 for the modifier, 0x100 or 128 for the item.
                if ((changed1 & 6) == 0) {
                    flags1 |= (composer1.changed(index) ? 4 : 2);
                }

                if ((changed1 & 0x30) == 0) {
                    flags1 |= (composer1.changed(modifier1) ? 0x20 : 16);
                }

                if ((changed1 & 0x180) == 0) {
                    flags1 |= (composer1.changed(item1) ? 0x100 : 128);
                }

                // Example: if selected is empty and flag is true, only the row at index 0 is
                // marked; with flag false, no row is. The shifts move the item's bits to
                // ShowInfoRow's first slot and the modifier's bits to its fourth.
                if (composer1.shouldExecute((flags1 & 0x493) != 1170, flags1 & 1)) {
                    // The first entry counts as selected while nothing has been chosen yet
                    ImageScreensKt.ShowInfoRow(item1, selected.equals(item1) || this.flag && index == 0 && selected.length() == 0, action, modifier1, composer1, flags1 << 6 & 0x1C00 | (flags1 >> 6) & 14);
                }
                else {
                    composer1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
