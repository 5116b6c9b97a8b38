/*
 * Holds a deferred call to one of five screen functions. Each constructor records which one by
 * setting kind 0 to 4 and spreads its arguments over the shared slots arg0 to arg6, flag and
 * flags; k casts the slots back and makes the call. The slot a parameter lands in differs by
 * constructor: arg1 holds a bn.a_2 for kind 0, a Long for kind 1 and an s1.t_2 for kind 4, so a
 * constructor and its case in k must be changed together.
 */
package app.account.ui;

import android.content.Context;

import java.util.List;

import app.diary2.DiaryEditScreenKt;
import app.picture.RecordScreensKt;
import app.profile.ProfileScreenKt;
import app.profile.SelectResidenceUiState;

public final class ScreenActionFunction implements bn.e_2 {
    public final int kind;
    public final Object arg0;
    public final boolean flag;
    public final Object arg1;
    public final Object arg2;
    public final bn.a_2 arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final int flags;

    /**
     * Kind 0 (LoginContent): the two bn.c_2 values go to arg4 and arg5, and the four bn.a_2 values
     * go to arg3, arg1, arg2 and arg6, in parameter order.
     */
    public ScreenActionFunction(LoginUiState loginUiState, boolean z, bn.c_2 transform1, bn.a_2 producer0, bn.a_2 producer02, bn.c_2 transform12, bn.a_2 producer03, bn.a_2 producer04, int i) {
        this.kind = 0;
        this.arg0 = loginUiState;
        this.flag = z;
        this.arg4 = transform1;
        this.arg3 = producer0;
        this.arg1 = producer02;
        this.arg5 = transform12;
        this.arg2 = producer03;
        this.arg6 = producer04;
        this.flags = i;
    }

    /**
     * Kind 2 (showResidenceForm) puts the modifier in arg6 and the two bn.c_2 values in arg4 and
     * arg5.
     */
    public ScreenActionFunction(SelectResidenceUiState selectResidenceUiState, boolean z, bn.a_2 producer0, bn.c_2 transform1, bn.c_2 transform12, bn.a_2 producer02, bn.a_2 producer03, p3.p_2 modifier2, int i) {
        this.kind = 2;
        this.arg0 = selectResidenceUiState;
        this.flag = z;
        this.arg3 = producer0;
        this.arg4 = transform1;
        this.arg5 = transform12;
        this.arg1 = producer02;
        this.arg2 = producer03;
        this.arg6 = modifier2;
        this.flags = i;
    }

    /**
     * Kind 3 (ImageFieldSection): arg2 holds a bn.e_2, not the bn.a_2 other kinds keep there, and
     * arg6 holds a String.
     */
    public ScreenActionFunction(Context context, List list, bn.a_2 producer0, bn.c_2 transform1, bn.e_2 transform2, bn.c_2 transform12, boolean z, String str, int i) {
        this.kind = 3;
        this.arg0 = context;
        this.arg1 = list;
        this.arg3 = producer0;
        this.arg4 = transform1;
        this.arg2 = transform2;
        this.arg5 = transform12;
        this.flag = z;
        this.arg6 = str;
        this.flags = i;
    }

    /**
     * Kind 4 (w2.h0_2.h): the first bn.a_2 goes to arg3 and the modifier to arg0.
     */
    public ScreenActionFunction(bn.a_2 producer0, p3.p_2 modifier2, boolean z, w3.j0_2 syncStatus, w2.r_2 syncCallback, s1.t_2 syncRange, y1.n1_2 layoutItems, j3.e_2 composableLambda, int i) {
        this.kind = 4;
        this.arg3 = producer0;
        this.arg0 = modifier2;
        this.flag = z;
        this.arg4 = syncStatus;
        this.arg5 = syncCallback;
        this.arg1 = syncRange;
        this.arg2 = layoutItems;
        this.arg6 = composableLambda;
        this.flags = i;
    }

    public ScreenActionFunction(Context context, Long l, List list, bn.a_2 producer0, bn.c_2 transform1, bn.c_2 transform12, boolean z, String str, int i) {
        this.kind = 1;
        this.arg0 = context;
        this.arg1 = l;
        this.arg2 = list;
        this.arg3 = producer0;
        this.arg4 = transform1;
        this.arg5 = transform12;
        this.flag = z;
        this.arg6 = str;
        this.flags = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AccountScreensKt.LoginContent((LoginUiState) this.arg0, this.flag, (bn.c_2) this.arg4, (bn.a_2) this.arg3, (bn.a_2) this.arg1, (bn.c_2) this.arg5, (bn.a_2) this.arg2, (bn.a_2) this.arg6, (b3.v_2) obj, b3.w_2.H(this.flags | 1));
                return mm.b0_2.a;
            case 1:
                DiaryEditScreenKt.ImagePickerSection((Context) this.arg0, (Long) this.arg1, (List) this.arg2, (bn.a_2) this.arg3, (bn.c_2) this.arg4, (bn.c_2) this.arg5, this.flag, (String) this.arg6, (b3.v_2) obj, b3.w_2.H(this.flags | 1));
                return mm.b0_2.a;
            case 2:
                ProfileScreenKt.showResidenceForm((SelectResidenceUiState) this.arg0, this.flag, (bn.a_2) this.arg3, (bn.c_2) this.arg4, (bn.c_2) this.arg5, (bn.a_2) this.arg1, (bn.a_2) this.arg2, (p3.p_2) this.arg6, (b3.v_2) obj, b3.w_2.H(this.flags | 1));
                return mm.b0_2.a;
            case 3:
                RecordScreensKt.ImageFieldSection((Context) this.arg0, (List) this.arg1, (bn.a_2) this.arg3, (bn.c_2) this.arg4, (bn.e_2) this.arg2, (bn.c_2) this.arg5, this.flag, (String) this.arg6, (b3.v_2) obj, b3.w_2.H(this.flags | 1));
                return mm.b0_2.a;
            default:
                w2.h0_2.h((bn.a_2) this.arg3, (p3.p_2) this.arg0, this.flag, (w3.j0_2) this.arg4, (w2.r_2) this.arg5, (s1.t_2) this.arg1, (y1.n1_2) this.arg2, (j3.e_2) this.arg6, (b3.v_2) obj, b3.w_2.H(this.flags | 1));
                return mm.b0_2.a;
        }
    }
}
