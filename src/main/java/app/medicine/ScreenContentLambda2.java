/*
 * Captures every argument of MedicineScreens.MedicineEditForm, namely a Modifier2, the edit UI
 * state and nineteen callbacks, so that form call can be passed around as a Transform2. apply adds
 * the composer it receives and a fixed flag value, then forwards everything in constructor order.
 */
package app.medicine;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import mm.Unit;
import p3.Modifier2;

public final class ScreenContentLambda2 implements Transform2 {
    /**
     * Despite its name, this holds the Modifier2 that becomes the form's first argument. The
     * composer itself arrives only through apply.
     */
    public final Modifier2 composer;
    public final PrescriptionMedicineEditUiState state;
    public final Producer0 content0;
    public final Producer0 content1;
    public final Producer0 content2;
    public final Transform1 content3;
    public final Producer0 content4;
    public final Producer0 content5;
    public final Transform1 content6;
    public final Producer0 content7;
    public final Transform1 content8;
    public final Producer0 content9;
    public final Producer0 content10;
    public final Transform1 content11;
    public final Producer0 content12;
    public final Transform1 content13;
    public final Producer0 content14;
    public final Transform1 content15;
    public final Producer0 content16;
    public final Producer0 content17;
    public final Producer0 content18;

    public ScreenContentLambda2(Modifier2 composer, PrescriptionMedicineEditUiState state, Producer0 content0, Producer0 content1, Producer0 content2, Transform1 content3, Producer0 content4, Producer0 content5, Transform1 content6, Producer0 content7, Transform1 content8, Producer0 content9, Producer0 content10, Transform1 content11, Producer0 content12, Transform1 content13, Producer0 content14, Transform1 content15, Producer0 content16, Producer0 content17, Producer0 content18, int unused) {
        this.composer = composer;
        this.state = state;
        this.content0 = content0;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.content5 = content5;
        this.content6 = content6;
        this.content7 = content7;
        this.content8 = content8;
        this.content9 = content9;
        this.content10 = content10;
        this.content11 = content11;
        this.content12 = content12;
        this.content13 = content13;
        this.content14 = content14;
        this.content15 = content15;
        this.content16 = content16;
        this.content17 = content17;
        this.content18 = content18;
    }

    @Override
    public final Object apply(Object composerInstance, Object changed) {
        b3.v_2 composerValue = (b3.v_2) composerInstance;
        ((Integer) changed).getClass();
        // changed is only cast to Integer and touched by getClass, so null or a non-Integer
        // throws. Its bits are not forwarded, and the form always receives b3.w_2.H(1).
        int flags = b3.w_2.H(1);
        // Arguments go out in the order the constructor took them, content0 through content18.
        // Adding or moving a callback means changing the constructor, the fields and this call
        // together.
        MedicineScreens.MedicineEditForm(this.composer, this.state, this.content0, this.content1, this.content2, this.content3, this.content4, this.content5, this.content6, this.content7, this.content8, this.content9, this.content10, this.content11, this.content12, this.content13, this.content14, this.content15, this.content16, this.content17, this.content18, composerValue, flags);
        return Unit.INSTANCE;
    }
}
