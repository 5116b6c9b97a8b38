/*
 * Renders one usage option of a list, marked selected when it equals the captured current usage.
 * After the last option, and only while Other is selected, it also shows a memo text field and a
 * spacer. The five-argument apply unboxes its arguments and forwards them to the typed apply. All
 * displayed data and callbacks are captured in the constructor and never change.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import core.Unit;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform5;
import app.health.SicknessCategory;
import app.elvotra.ValueReporter;
import app.support.CollectionUtils;
import app.support.TextInputUtils;
import app.ui.ComponentsKt;
import kotlin.jvm.internal.Intrinsics;
import layout.ErrorFactory;
import net.elrivex.mysos.R;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import progress.ProgressIndicator;

import java.util.List;

public final class UsageDetailSheetContent implements Transform5 {
    public final Transform1 $memoState;
    public final String $memoPlaceholder;
    /**
     * Passed on to each item, which receives it when an option is chosen.
     */
    public final Transform1 $onUsageChange;
    public final SicknessCategory $usage;
    public final String $usageLabel;
    /**
     * Used only to find the last index, which decides where the memo field appears.
     */
    public final List $usageOptions;

    public UsageDetailSheetContent(SicknessCategory sicknessCategory, Transform1 transform1, List list, String str, Transform1 transform12, String str2) {
        this.$usage = sicknessCategory;
        this.$onUsageChange = transform1;
        this.$usageOptions = list;
        this.$usageLabel = str;
        // Serves both as the text field's value callback and as the source of the remembered
        // ValueReporter.
        this.$memoState = transform12;
        this.$memoPlaceholder = str2;
    }

    @Override // app.functions2.Transform5
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // The arguments must be an Integer, Modifier2, SicknessCategory, Composer and Integer, in
        // that order, or the casts throw.
        apply(((Integer) obj).intValue(), (Modifier2) obj2, (SicknessCategory) obj3, (Composer) obj4, ((Integer) obj5).intValue());
        return Unit.INSTANCE;
    }

    public final void apply(int i, Modifier2 eachModifier, final SicknessCategory item, Composer composer, int i2) {
        int i3;
        Intrinsics.checkNotNullParameter(eachModifier, "eachModifier");
        Intrinsics.checkNotNullParameter(item, "item");
        // Change flags for the index, modifier and item parameters.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(i) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(eachModifier) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            // The item is compared by its enum ordinal, not by reference.
            i3 |= composer.changed(item.ordinal()) ? 256 : 128;
        }
        // When shouldExecute reports nothing to redo, the rest of the group is skipped and the
        // previous output is kept.
        if (!composer.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        SicknessCategory sicknessCategory = this.$usage;
        // Selection is an identity check against the captured usage.
        ProfileScreenKt.showUsageItem(item, sicknessCategory == item, this.$onUsageChange, eachModifier, composer, ((i3 >> 6) & 14) | ((i3 << 6) & 7168));
        // A replaceable group with its own key is opened in each branch, so the composer can tell
        // the memo layout from the empty one when the condition flips.
        if (i == CollectionUtils.lastIndex(this.$usageOptions) && sicknessCategory == SicknessCategory.Other) {
            composer.startReplaceableGroup(1832678093);
            Modifier2 weighted = ErrorFactory.weighted(ModifierCompanion.INSTANCE, 16, composer, ModifierCompanion.INSTANCE, 1.0f);
            String stringRes = TextInputUtils.getStringRes(R.string.lb_usagedetail, composer);
            String str = this.$usageLabel;
            Transform1 transform1 = this.$memoState;
            // A new ValueReporter is created only when memoState changes or nothing has been
            // remembered yet. Otherwise the same Producer0 is reused across recompositions.
            boolean changed = composer.changed(transform1);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = new ValueReporter(transform1, 22);
                composer.updateRememberedValue(rememberedValue);
            }
            Producer0 producer0 = (Producer0) rememberedValue;
            ComponentsKt.TextFieldContent(weighted, stringRes, null, str, transform1, this.$memoPlaceholder, false, producer0, TextInputUtils.getStringRes(R.string.pse_usage_memo, composer), 1, null, 1, false, 2, null, null, null, null, null, composer, 805306374, 3504, 508996);
            ProgressIndicator.spacer(ModifierCompanion.INSTANCE, 16, composer, false);
        } else {
            composer.startReplaceableGroup(1833384428);
            composer.endReplaceableGroup(false);
        }
    }
}
