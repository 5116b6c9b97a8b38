/*
 * Holds the arguments for one of two screen calls and replays them when k is invoked; the
 * constructor used sets kind, which picks TermsAgreementCheckbox (0) or w2.y6_2.b (1). The three
 * Object slots hold differently typed values for each kind and are cast back in k.
 */
package app.account.ui;

public final class ConfirmActionFunction implements bn.e_2 {
    public final p3.p_2 arg0;
    public final boolean flag;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final boolean flag1;
    public final int flags;
    public final int kind;

    /**
     * Kind 1: flag1 takes z2, and the three sync values fill arg1 to arg3 in parameter order.
     */
    public ConfirmActionFunction(p3.p_2 modifier2, boolean z, boolean z2, w2.x6 syncSettings, w1.i_2 syncSnapshot, w3.j0_2 syncStatus, int i) {
        this.kind = 1;
        this.arg0 = modifier2;
        this.flag = z;
        this.flag1 = z2;
        this.arg1 = syncSettings;
        this.arg2 = syncSnapshot;
        this.arg3 = syncStatus;
        this.flags = i;
    }

    public ConfirmActionFunction(p3.p_2 modifier2, boolean z, bn.c_2 transform1, bn.a_2 producer0, bn.a_2 producer02, boolean z2, int i) {
        this.kind = 0;
        this.arg0 = modifier2;
        this.flag = z;
        this.arg1 = transform1;
        this.arg2 = producer0;
        this.arg3 = producer02;
        this.flag1 = z2;
        this.flags = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AccountScreensKt.TermsAgreementCheckbox(this.arg0, this.flag, (bn.c_2) this.arg1, (bn.a_2) this.arg2, (bn.a_2) this.arg3, this.flag1, (b3.v_2) obj, b3.w_2.H(this.flags | 1));
                return mm.b0_2.a;
            default:
                w2.y6_2.b(this.arg0, this.flag, this.flag1, (w2.x6) this.arg1, (w1.i_2) this.arg2, (w3.j0_2) this.arg3, (b3.v_2) obj, b3.w_2.H(this.flags | 1));
                return mm.b0_2.a;
        }
    }
}
