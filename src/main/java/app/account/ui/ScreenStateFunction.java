/*
 * Holds the registration form state, a flag, nine bn.c_2 and seven bn.a_2 callbacks and a p3.p_2
 * value, and on k forwards them all to AccountScreensKt.RegisterForm in the constructor's order,
 * with obj as the b3.v_2 argument.
 */
package app.account.ui;

public final class ScreenStateFunction implements bn.e_2 {
    public final RegisterAccountUiState state;
    public final boolean flag;
    public final bn.c_2 arg0;
    public final bn.c_2 arg1;
    public final bn.c_2 arg2;
    public final bn.c_2 arg3;
    public final bn.c_2 arg4;
    public final bn.c_2 arg5;
    public final bn.c_2 arg6;
    public final bn.a_2 arg7;
    public final bn.c_2 arg8;
    public final bn.a_2 arg9;
    public final bn.a_2 arg10;
    public final bn.c_2 arg11;
    public final bn.a_2 arg12;
    public final bn.a_2 arg13;
    public final bn.a_2 arg14;
    public final bn.a_2 arg15;
    public final p3.p_2 arg16;

    /**
     * Each parameter fills the next slot, so argN is the (N+1)th callback after the flag: arg0 to
     * arg15 are the sixteen callbacks and arg16 is the modifier.
     */
    public ScreenStateFunction(RegisterAccountUiState registerAccountUiState, boolean z, bn.c_2 transform1, bn.c_2 transform12, bn.c_2 transform13, bn.c_2 transform14, bn.c_2 transform15, bn.c_2 transform16, bn.c_2 transform17, bn.a_2 producer0, bn.c_2 transform18, bn.a_2 producer02, bn.a_2 producer03, bn.c_2 transform19, bn.a_2 producer04, bn.a_2 producer05, bn.a_2 producer06, bn.a_2 producer07, p3.p_2 modifier2, int i) {
        this.state = registerAccountUiState;
        this.flag = z;
        this.arg0 = transform1;
        this.arg1 = transform12;
        this.arg2 = transform13;
        this.arg3 = transform14;
        this.arg4 = transform15;
        this.arg5 = transform16;
        this.arg6 = transform17;
        this.arg7 = producer0;
        this.arg8 = transform18;
        this.arg9 = producer02;
        this.arg10 = producer03;
        this.arg11 = transform19;
        this.arg12 = producer04;
        this.arg13 = producer05;
        this.arg14 = producer06;
        this.arg15 = producer07;
        this.arg16 = modifier2;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        bn.c_2 transform1 = this.arg6;
        AccountScreensKt.RegisterForm(this.state, this.flag, this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, transform1, this.arg7, this.arg8, this.arg9, this.arg10, this.arg11, this.arg12, this.arg13, this.arg14, this.arg15, this.arg16, (b3.v_2) obj, b3.w_2.H(1));
        return mm.b0_2.a;
    }
}
