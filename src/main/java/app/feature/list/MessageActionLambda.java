/*
 * Packs six captured arguments into a two-argument callback. When the callback is called with an
 * object cast to v_2 and a number, it forwards those arguments to one of two composables. The
 * stored selector picks the composable: NoticeScreenKt.NoticeItem for 0, and
 * MedicalHistoryScreens.TitleSubtitleRow for any other value. Both targets get the same arguments
 * in the same order, and invoke always returns Unit.
 */
package app.feature.list;

import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import medicalhistory.MedicalHistoryScreens;

import p3.p_2;

public final class MessageActionLambda implements Function2 {
    public final int $$changed;
    public final p_2 $browserToolbarViewModel$delegate;
    public final boolean $state;
    public final String $onSystemBarStyle;
    public final int $$default;
    public final String $viewModel$delegate;

    public MessageActionLambda(p_2 modifier, String str, String str2, boolean z, int i, int i2) {
        // The selector is set once here and never changed. Only 0 is tested, so 1, 2 or -5 all
        // take the default branch.
        this.$$default = i2;
        this.$browserToolbarViewModel$delegate = modifier;
        this.$onSystemBarStyle = str;
        this.$viewModel$delegate = str2;
        this.$state = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$$default;
        switch (i) {
            case 0:
                v_2 composer = (v_2) obj;
                ((Number) obj2).intValue();
                // The numeric second argument is read but not used. The stored changed value is
                // passed through w_2.H with its lowest bit forced on, so 4 becomes 5 and 5 stays
                // 5.
                NoticeScreenKt.NoticeItem(w_2.H(this.$$changed | 1), composer, this.$onSystemBarStyle, this.$viewModel$delegate, this.$browserToolbarViewModel$delegate, this.$state);
                break;
            default:
                v_2 composer2 = (v_2) obj;
                ((Number) obj2).intValue();
                MedicalHistoryScreens.TitleSubtitleRow(w_2.H(this.$$changed | 1), composer2, this.$onSystemBarStyle, this.$viewModel$delegate, this.$browserToolbarViewModel$delegate, this.$state);
                break;
        }
        return Unit.INSTANCE;
    }
}
