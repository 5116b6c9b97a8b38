/*
 * Draws one selectable label button per item for a layout that calls it with a modifier, an item,
 * the composer and change flags. Kind 0 treats the item as a SymptomItem, and any other kind
 * treats it as a RecordCategory. Both branches first work out from the flags whether the inputs
 * changed and skip drawing when they did not. Otherwise they cache a click handler that forwards
 * the item to onSymptomClick and then call labelButton, with the button's state taken from the
 * RalreVelEditUiState held in viewModel.
 */
package app.ralrevel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.health.AppSupportLocale;
import app.health.RecordCategory;
import app.health.SymptomItem;
import app.support.ResourceStrings;
import app.ui.ButtonStyle;
import app.ui.ComponentsKt;
import app.ellenix.ActionDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class SymptomSelectorContent implements Function4 {
    public final int kind;
    public final RalreVelEditUiState viewModel;
    public final Function1 onSymptomClick;

    public SymptomSelectorContent(RalreVelEditUiState ralreVelEditUiState, Function1 function1, int i) {
        this.kind = i;
        this.viewModel = ralreVelEditUiState;
        this.onSymptomClick = function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) p0;
                SymptomItem symptom = (SymptomItem) p1;
                Composer $composer = (Composer) p2;
                int $changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(modifier, "modifier");
                Intrinsics.checkNotNullParameter(symptom, "symptom");
                int $dirty4 = $changed;
                // When the caller's flags leave the modifier's status unknown (the bits in 6 are
                // clear), the composer compares it; 4 records a change and 2 records no change.
                if (($changed & 6) == 0) {
                    $dirty4 |= $composer.changed(modifier) ? 4 : 2;
                }
                if (($changed & 48) == 0) {
                    // When bit 64 is set, the symptom is marked as not stable and is compared by
                    // instance; otherwise equals is used. Either way, 32 records a change and 16
                    // records none.
                    $dirty4 |= (($changed & 64) == 0 ? $composer.changed(symptom) : $composer.changedInstance(symptom)) ? 32 : 16;
                }
                // When both inputs are reported unchanged and nothing forces a redraw,
                // skipToGroupEnd keeps the previous output instead of drawing again.
                if (!$composer.shouldExecute(($dirty4 & 147) != 146, $dirty4 & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    RalreVelEditUiState ralreVelEditUiState = this.viewModel;
                    AppSupportLocale locale = ralreVelEditUiState.appSupportLocale;
                    Intrinsics.checkNotNullParameter(locale, "locale");
                    // Japanese locales show nameInJp, and every other locale falls back to
                    // nameInEn.
                    String symptomName = locale.isJapanese() ? symptom.nameInJp : symptom.nameInEn;
                    ButtonStyle buttonStyle = ButtonStyle.Size56;
                    boolean enabled = ralreVelEditUiState.isSymptomSectionVisible;
                    // The button is enabled while the symptom section is visible, and it shows as
                    // selected when the symptom's id is in the selected list.
                    boolean selected = ralreVelEditUiState.selectedSymptomIdList.contains(symptom.id);
                    Function1 function1 = this.onSymptomClick;
                    // The cached handler is rebuilt when the click callback changes or the
                    // symptom's slot reads 32. For an unstable symptom, it is also rebuilt when
                    // the instance differs.
                    boolean invalid = $composer.changed(function1) | (($dirty4 & 112) == 32 || ($dirty4 & 64) != 0 && $composer.changedInstance(symptom));
                    Object it$iv = $composer.rememberedValue();
                    // On first composition the slot holds the Empty marker, so a handler is always
                    // built once and then reused.
                    if (invalid || it$iv == Composer.Companion.getEmpty()) {
                        it$iv = new ActionDispatcher(26, function1, symptom);
                        $composer.updateRememberedValue(it$iv);
                    }
                    // Shifting by 6 moves the modifier's flags into the third argument's slot.
                    // With dirty 4, (4 << 6) & 896 = 256, and OR 48 gives 304.
                    ComponentsKt.labelButton(symptomName, buttonStyle, modifier, enabled, (Function0) it$iv, selected, $composer, ($dirty4 << 6) & 896 | 48, 0);
                }
                return Unit.INSTANCE;
            default:
                Modifier modifier2 = (Modifier) p0;
                RecordCategory type = (RecordCategory) p1;
                Composer $composer2 = (Composer) p2;
                int $changed2 = (Integer) p3;
                Intrinsics.checkNotNullParameter(modifier2, "modifier");
                Intrinsics.checkNotNullParameter(type, "type");
                int $dirty5 = $changed2;
                if (($changed2 & 6) == 0) {
                    $dirty5 |= $composer2.changed(modifier2) ? 4 : 2;
                }
                if (($changed2 & 48) == 0) {
                    // Categories are compared by their ordinal, an int, so no stability bit is
                    // checked for them.
                    $dirty5 |= $composer2.changed(type.ordinal()) ? 32 : 16;
                }
                if (!$composer2.shouldExecute(($dirty5 & 147) != 146, $dirty5 & 1)) {
                    $composer2.skipToGroupEnd();
                } else {
                    String stringRes = ResourceStrings.getStringRes(type.getResId(), $composer2);
                    ButtonStyle buttonStyle2 = ButtonStyle.Size56;
                    RalreVelEditUiState ralreVelEditUiState2 = this.viewModel;
                    // The button's enabled state follows isSymptomEmpty, and it is selected when
                    // this category equals the state's current type.
                    boolean enabled2 = ralreVelEditUiState2.isSymptomEmpty;
                    boolean selected2 = type == ralreVelEditUiState2.type;
                    Function1 function12 = this.onSymptomClick;
                    boolean invalid2 = $composer2.changed(function12) | (($dirty5 & 112) == 32);
                    Object it$iv2 = $composer2.rememberedValue();
                    if (invalid2 || it$iv2 == Composer.Companion.getEmpty()) {
                        it$iv2 = new ActionDispatcher(27, function12, type);
                        $composer2.updateRememberedValue(it$iv2);
                    }
                    ComponentsKt.labelButton(stringRes, buttonStyle2, modifier2, enabled2, (Function0) it$iv2, selected2, $composer2, ($dirty5 << 6) & 896 | 48, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
