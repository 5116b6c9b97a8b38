/*
 * Composes a health-info edit section inside a content lambda that receives padding. invoke
 * unpacks the padding, the composer and a changed-flags integer, and uses those flags to decide
 * whether to compose at all. It then builds a modifier from the padding, with a chain that depends
 * on isEditable, and hands every captured slot plus that modifier to
 * HealthInfoComposablesKt.HealthInfoEditSection. The view model and all slots are fixed at
 * construction and only read afterwards.
 */
package app.vitals;

import java.util.WeakHashMap;

import app.functions2.a_2;
import app.functions2.c_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import y1.n1_2;
import y1.o2_2;

public final class HealthInfoGraphBody implements Function3 {
    public final PageUiState viewModel;
    public final c_2 titleSlot;
    public final a_2 titleSlotBody;
    public final c_2 contentSlot;
    public final a_2 contentSlotBody;
    public final c_2 footerSlot;
    public final a_2 footerSlotBody;
    public final a_2 headerSlot;
    public final a_2 headerSlotBody;
    public final a_2 actionSlot;
    public final a_2 actionSlotBody;
    public final a_2 emptySlot;
    public final c_2 errorSlot;
    /**
     * Chooses the modifier chain in invoke: when true, y1.e_2.L and the composer-derived value are
     * left out.
     */
    public final boolean isEditable;

    public HealthInfoGraphBody(PageUiState viewModel, c_2 titleSlot, a_2 titleSlotBody, c_2 contentSlot, a_2 contentSlotBody, c_2 footerSlot, a_2 footerSlotBody, a_2 headerSlot, a_2 headerSlotBody, a_2 actionSlot, a_2 actionSlotBody, a_2 emptySlot, c_2 errorSlot, boolean isEditable) {
        this.viewModel = viewModel;
        this.titleSlot = titleSlot;
        this.titleSlotBody = titleSlotBody;
        this.contentSlot = contentSlot;
        this.contentSlotBody = contentSlotBody;
        this.footerSlot = footerSlot;
        this.footerSlotBody = footerSlotBody;
        this.headerSlot = headerSlot;
        this.headerSlotBody = headerSlotBody;
        this.actionSlot = actionSlot;
        this.actionSlotBody = actionSlotBody;
        this.emptySlot = emptySlot;
        this.errorSlot = errorSlot;
        this.isEditable = isEditable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        n1_2 contentPadding = (n1_2) obj;
        b3.v_2 composer = (b3.v_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // When neither bit 2 nor bit 4 (mask 6) is set yet, composer.f(contentPadding) supplies 4
        // if true and 2 otherwise; for example, intValue 0 with f true becomes 4.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(contentPadding) ? 4 : 2;
        }
        // (intValue & 19) != 18 is false only when bits 2 and 16 are set and bit 1 is clear, e.g.
        // 18 or 50. The answer from composer.R picks between composing the section and calling
        // composer.U.
        if (composer.R(intValue & 1, (intValue & 19) != 18)) {
            p3.m_2 companion = p3.m_2.b;
            p3.p_2 modifier;
            if (this.isEditable) {
                composer.a0(-1606975274);
                composer.q(false);
                modifier = y1.e_2.u(y1.e_2.A(companion, contentPadding));
            } else {
                composer.a0(-1606845012);
                p3.p_2 padded = y1.e_2.A(companion, contentPadding);
                WeakHashMap weakHashMap = o2_2.w;
                // The non-editable path puts y1.e_2.L, with the e field of y1.d_2.e(composer),
                // between the padding and y1.e_2.u.
                modifier = y1.e_2.u(y1.e_2.L(padded, y1.d_2.e(composer).e));
                composer.q(false);
            }
            // Both branches arrive here with the same slots; only the modifier differs, and 0 is
            // always passed as the last argument.
            HealthInfoComposablesKt.HealthInfoEditSection(this.viewModel, this.titleSlot, this.titleSlotBody, this.contentSlot, this.contentSlotBody, this.footerSlot, this.footerSlotBody, this.headerSlot, this.headerSlotBody, this.actionSlot, this.actionSlotBody, this.emptySlot, this.errorSlot, modifier, composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
