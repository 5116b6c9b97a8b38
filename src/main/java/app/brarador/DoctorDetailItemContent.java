/*
 * Supplies Function3 item content for the editable fields of a BraraDor registration form, one
 * field per id. Id 0 is institute, 1 is dept, 2 is docName, 3 is address, 4 is tel, 5 is url, and
 * any other id is docMsg. Each branch takes its label from me_2.a and its current value from
 * uiState, then passes both, with the stored onValueChange and onAction, to
 * BraraDorScreens.TextInputField. The callbacks are held per instance, not chosen per id, so which
 * uiState field an edit reaches depends on what the constructor was given.
 */
package app.brarador;

import app.support.me_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import net.elrivex.mysos.R;

/**
 * uiState must be non-null, since its fields are read without a check. It is read at each invoke,
 * not copied at construction.
 */
public final class DoctorDetailItemContent implements Function3 {
    public final int id;
    public final BraraDorRegisterUiState uiState;
    public final Function1 onValueChange;
    public final Function0 onAction;

    public DoctorDetailItemContent(BraraDorRegisterUiState uiState, Function1 onValueChange, Function0 onAction, int i) {
        this.id = i;
        this.uiState = uiState;
        this.onValueChange = onValueChange;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0:
                a2.d_2 item = (a2.d_2) obj;
                b3.v_2 composer = (b3.v_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Same gate as the other item content classes: changed = 16 gives R(0, false) and
                // changed = 17 gives R(1, true). A false result calls U and draws no field.
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    // Only this field passes Boolean.TRUE in the slot where LabeledItemContent
                    // passes required, with 14352944 and 0 as the last two arguments. The other
                    // ids pass null, 14352896 and 2.
                    BraraDorScreens.TextInputField(me_2.a(R.string.lb_hospname, composer), Boolean.TRUE, this.uiState.institute, this.onValueChange, this.onAction, true, 1, 6, composer, 14352944, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                a2.d_2 item2 = (a2.d_2) obj;
                b3.v_2 composer2 = (b3.v_2) obj2;
                int changed2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if (composer2.R(changed2 & 1, (changed2 & 17) != 16)) {
                    BraraDorScreens.TextInputField(me_2.a(R.string.lb_hospdep, composer2), null, this.uiState.dept, this.onValueChange, this.onAction, true, 1, 6, composer2, 14352896, 2);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            case 2:
                a2.d_2 item3 = (a2.d_2) obj;
                b3.v_2 composer3 = (b3.v_2) obj2;
                int changed3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if (composer3.R(changed3 & 1, (changed3 & 17) != 16)) {
                    BraraDorScreens.TextInputField(me_2.a(R.string.lb_doctorname, composer3), null, this.uiState.docName, this.onValueChange, this.onAction, true, 1, 6, composer3, 14352896, 2);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
            case 3:
                a2.d_2 item4 = (a2.d_2) obj;
                b3.v_2 composer4 = (b3.v_2) obj2;
                int changed4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                if (composer4.R(changed4 & 1, (changed4 & 17) != 16)) {
                    BraraDorScreens.TextInputField(me_2.a(R.string.lb_address, composer4), null, this.uiState.address, this.onValueChange, this.onAction, true, 1, 6, composer4, 14352896, 2);
                } else {
                    composer4.U();
                }
                return Unit.INSTANCE;
            case 4:
                a2.d_2 item5 = (a2.d_2) obj;
                b3.v_2 composer5 = (b3.v_2) obj2;
                int changed5 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item5, "$this$item");
                if (composer5.R(changed5 & 1, (changed5 & 17) != 16)) {
                    // The seventh argument, in the position LabeledItemContent names keyboardType,
                    // is 4 here and 1 for every other id.
                    BraraDorScreens.TextInputField(me_2.a(R.string.lb_tel, composer5), null, this.uiState.tel, this.onValueChange, this.onAction, true, 4, 6, composer5, 14352896, 2);
                } else {
                    composer5.U();
                }
                return Unit.INSTANCE;
            case 5:
                a2.d_2 item6 = (a2.d_2) obj;
                b3.v_2 composer6 = (b3.v_2) obj2;
                int changed6 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item6, "$this$item");
                if (composer6.R(changed6 & 1, (changed6 & 17) != 16)) {
                    BraraDorScreens.TextInputField(me_2.a(R.string.lb_url, composer6), null, this.uiState.url, this.onValueChange, this.onAction, true, 1, 6, composer6, 14352896, 2);
                } else {
                    composer6.U();
                }
                return Unit.INSTANCE;
            // Serves id 6 and any other id. It is the only branch passing false in the singleLine
            // position and 1 rather than 6 in the imeAction position.
            default:
                a2.d_2 item7 = (a2.d_2) obj;
                b3.v_2 composer7 = (b3.v_2) obj2;
                int changed7 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item7, "$this$item");
                if (composer7.R(changed7 & 1, (changed7 & 17) != 16)) {
                    BraraDorScreens.TextInputField(me_2.a(R.string.lb_leavemessage, composer7), null, this.uiState.docMsg, this.onValueChange, this.onAction, false, 1, 1, composer7, 14352896, 2);
                } else {
                    composer7.U();
                }
                return Unit.INSTANCE;
        }
    }
}
