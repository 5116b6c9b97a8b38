/*
 * Renders a register screen body inside the given padding: a checkable list built from the records
 * state and, while the error state holds true, an alert dialog whose dismiss and confirm callbacks
 * both act on that error state. The submit callback given to the list is a MedicineScreenLambda
 * bound to onRegister and both states. It is read from composer.M and replaced, then passed to
 * composer.k0, when composer.f reports an input or the value is b3.p_2.a. The records and error
 * states are shared by the list, the callback and the dialog.
 */
package app.ralrevel.ui;

import app.lazy.LoadingMode;
import app.medicine.MedicineScreenLambda;
import app.support.TextInputUtils;
import app.ui.dialog.DialogsKt;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import net.elrivex.mysos.R;

public final class RalreVelRegisterScreen implements Function3 {
    public final boolean isLoading;
    public final b3.f1_2 records;
    public final b3.f1_2 showError;
    public final Function2 onRegister;
    public final Function2 onBack;

    public RalreVelRegisterScreen(boolean isLoading, b3.f1_2 records, b3.f1_2 showError, Function2 onRegister, Function2 onBack) {
        this.isLoading = isLoading;
        this.records = records;
        this.showError = showError;
        this.onRegister = onRegister;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        y1.n1_2 paddingValues = (y1.n1_2) arg1;
        b3.v_2 composer = (b3.v_2) arg2;
        int changed = (Integer) arg3;
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // When mask 6 is clear, composer.f adds 4 or 2; R then gets bit 0 and a test that is false
        // only when changed & 19 equals 18, for example changed 18.
        if ((changed & 6) == 0) {
            changed |= composer.f(paddingValues) ? 4 : 2;
        }
        if (composer.R(changed & 1, (changed & 19) != 18)) {
            p3.p_2 padded = y1.e_2.A(p3.m_2.b, paddingValues);
            WeakHashMap viewMap = y1.o2_2.w;
            p3.p_2 listModifier = y1.e_2.L(padded, y1.d_2.e(composer).e);
            b3.h3_2 recordsState = this.records;
            List recordList = (List) recordsState.getValue();
            boolean invalid = composer.f(recordsState);
            b3.f1_2 errorState = this.showError;
            invalid = invalid | composer.f(errorState);
            Function2 onRegister = this.onRegister;
            invalid = invalid | composer.f(onRegister);
            Object remembered = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // the submit callback is recreated whenever one of its inputs changes
            if (invalid || remembered == empty) {
                remembered = new MedicineScreenLambda(onRegister, recordsState, errorState, 19);
                composer.k0(remembered);
            }
            Function2 onSubmit = (Function2) remembered;
            RecordScreensKt.CheckableItemList(listModifier, null, recordList, this.isLoading, onSubmit, this.onBack, composer, 0);

            // Casting to Boolean unboxes the state value, so a null there would throw
            // NullPointerException.
            if ((Boolean) errorState.getValue()) {
                // Both branches pair a distinct a0 constant with q(false); keep that pairing when
                // editing either branch.
                composer.a0(538577422);
                String message = TextInputUtils.getStringRes(R.string.err_ralrevel_2, composer);
                String okLabel = TextInputUtils.getStringRes(R.string.com_btn_ok, composer);
                boolean dismissChanged = composer.f(errorState);
                Object dismiss = composer.M();
                if (dismissChanged || dismiss == empty) {
                    // Dismiss and confirm are separate LoadingMode objects over the same error
                    // state, with modes 11 and 12, each kept until composer.f reports errorState
                    // or the value is b3.p_2.a.
                    dismiss = new LoadingMode(errorState, 11);
                    composer.k0(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                boolean confirmChanged = composer.f(errorState);
                Object confirm = composer.M();
                if (confirmChanged || confirm == empty) {
                    confirm = new LoadingMode(errorState, 12);
                    composer.k0(confirm);
                }
                DialogsKt.showAlertDialog(message, null, okLabel, null, onDismiss, (Function0) confirm, null, composer, 0, 150);
                composer.q(false);
            } else {
                composer.a0(539059844);
                composer.q(false);
            }
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
