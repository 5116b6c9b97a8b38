/*
 * Renders one of four composable pieces of the prescription medicine edit screen. switchIndex
 * picks the piece, and all of them share one state snapshot and one Function0. Indexes 0 and 1
 * draw a top-bar text action, enabled only when state.canSave is true. Index 2 draws the medicine
 * name field, and any other index draws the image change button. Each branch null-checks its
 * receiver, then either draws or calls composer.U().
 */
package app.medicine;

import app.editing.TextItem;
import app.editing.ValidationMessage;
import app.elvotra.FormComposable;
import app.ui.ComponentsKt;
import app.support.me_2;
import app.support.tg_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import net.elrivex.mysos.R;

public final class MedicineEditScreenContent implements Function3 {
    public final int switchIndex;
    public final PrescriptionMedicineEditUiState state;
    public final Function0 navigator;

    public MedicineEditScreenContent(PrescriptionMedicineEditUiState state, Function0 navigator, int index) {
        this.switchIndex = index;
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        switch (switchIndex) {
            case 0:
                y1.y1_2 spacer = (y1.y1_2) obj;
                b3.v_2 composer = (b3.v_2) obj1;
                int intRef = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(spacer, "$this$DefaultTopAppBar");
                // composer.R receives bit 0 of the flags and a test of whether bits 0 and 4 differ
                // from exactly 16. For example, flags 16 give (0, false) and flags 17 give (1,
                // true). When R returns false, nothing is drawn and U() is called instead.
                if (composer.R(intRef & 1, (intRef & 17) != 16)) {
                    boolean enabled = state.canSave;
                    String label = me_2.a(R.string.com_btn_save, composer);
                    ComponentsKt.ClickableText(0, 1, composer, navigator, label, null, enabled);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            // This case is identical to case 0, except that the label comes from com_btn_done
            // instead of com_btn_save.
            case 1:
                y1.y1_2 spacer1 = (y1.y1_2) obj;
                b3.v_2 composer1 = (b3.v_2) obj1;
                int i = (Integer) obj2;
                Intrinsics.checkNotNullParameter(spacer1, "$this$DefaultTopAppBar");
                if (composer1.R(i & 1, (i & 17) != 16)) {
                    boolean enabled1 = state.canSave;
                    String label1 = me_2.a(R.string.com_btn_done, composer1);
                    ComponentsKt.ClickableText(0, 1, composer1, navigator, label1, null, enabled1);
                } else {
                    composer1.U();
                }
                return Unit.INSTANCE;
            case 2:
                a2.d_2 lazyholder = (a2.d_2) obj;
                b3.v_2 composer2 = (b3.v_2) obj1;
                int i1 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(lazyholder, "$this$item");
                if (composer2.R(i1 & 1, (i1 & 17) != 16)) {
                    p3.p_2 modifier = y1.b2_2.b(p3.m_2.b, 1.0f);
                    String label2 = me_2.a(R.string.lb_medicine_name, composer2);
                    PrescriptionMedicineEditUiState editUiState = state;
                    TextItem textItem = editUiState.medicineName;
                    String str = textItem.text;
                    // A null medicine name is shown as an empty string, so ValueField never
                    // receives null text.
                    String str1 = str == null ? "" : str;
                    ValidationMessage error = textItem.errorResult;
                    String errorMessage;
                    // When there is no error, a0 and q(false) are still called under their own
                    // fixed key before the message is set to null. When there is an error,
                    // n.e0_2.m produces the message under a different key.
                    if (error == null) {
                        composer2.a0(-2007851864);
                        composer2.q(false);
                        errorMessage = null;
                    } else {
                        errorMessage = n.e0_2.m(composer2, -64769415, error, composer2, false);
                    }
                    boolean qrFlg = editUiState.qrFlg;
                    // z is the negation of qrFlg, so the field always receives two opposite flags.
                    // For example, qrFlg true gives z false.
                    boolean z = qrFlg ? false : true;
                    // The fifth argument is FormComposable(29, state), wrapped by j3.k.d under a
                    // fixed key. navigator is passed to the field as well.
                    ComponentsKt.ValueField(modifier, label2, str1, MedicineScreensKt.buttonContent, j3.k.d(-1601213990, new FormComposable(29, editUiState), composer2), errorMessage, Boolean.TRUE, z, qrFlg, false, navigator, composer2, 1600518, 0, 512);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            // This branch handles every switchIndex other than 0, 1 and 2. Its modifier carries
            // the medicineRegisterImage tag through tg_2.b.
            default:
                a2.d_2 lazyholder1 = (a2.d_2) obj;
                b3.v_2 composer3 = (b3.v_2) obj1;
                int intRef1 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(lazyholder1, "$this$item");
                if (composer3.R(intRef1 & 1, (intRef1 & 17) != 16)) {
                    p3.p_2 withTag = tg_2.b(p3.m_2.b, "medicineRegisterImage");
                    PrescriptionMedicineEditUiState editUiState = state;
                    String imgUrl = editUiState.imageUrl;
                    boolean hasForUpdate = editUiState.hasImageUrl;
                    MedicineScreensKt.imageChangeButton(0, 0, composer3, navigator, imgUrl, withTag, hasForUpdate);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
        }
    }
}
