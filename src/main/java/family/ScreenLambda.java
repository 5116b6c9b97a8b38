/*
 * Stores the arguments for one of five composable calls and replays that call when k is invoked.
 * Each constructor fixes caseIndex from 0 to 4 and spreads its arguments over the shared slots
 * param0 to param4, flag, flags and changed. The slot order differs per constructor. k casts the
 * slots back to their declared types and passes them in the original argument order, followed by
 * its first argument.
 */
package family;

import android.content.Context;

import mm.Unit;

import app.health.DiaryImageInfo;

import app.diary2.DiaryEditScreenKt;

import app.profile.ProfileScreenKt;

import app.sync4.b3_2;
import app.sync4.m6_2;
import app.sync4.o8;
import app.sync4.r8_2;

public final class ScreenLambda implements bn.e_2 {
    /**
     * Selects the branch in k: 0 is the family register scaffold, 1 diary media, 2 the
     * relationship sheet, 3 w2.h0_2.e, and 4 o8.b.
     */
    public final int caseIndex;
    public final Object param0;
    public final Object param1;
    public final boolean flag;
    public final Object param2;
    public final Object param3;
    public final Object param4;
    /**
     * In all cases except 1, flags is passed with 0x1 OR-ed in through b3.w_2.H, and changed is
     * passed as given.
     */
    public final int flags;
    public final int changed;

    public ScreenLambda(final bn.a_2 p0, final p3.p_2 p1, final boolean p2, final b3_2 p3, final w3.j0_2 p4, final bn.e_2 p5, final int p6, final int p7) {
        this.caseIndex = 3;
        this.param0 = p0;
        this.param1 = p1;
        this.flag = p2;
        this.param2 = p3;
        this.param3 = p4;
        this.param4 = p5;
        this.flags = p6;
        this.changed = p7;
    }

    /**
     * This is case 1. Here flags is a plain argument of the diary media call, and changed is the
     * value that gets 0x1 OR-ed in.
     */
    public ScreenLambda(final DiaryImageInfo p0, final Context p1, final boolean p2, final int p3, final bn.c_2 p4, final bn.c_2 p5, final bn.f_2 p6, final int p7) {
        this.caseIndex = 1;
        this.param1 = p0;
        this.param2 = p1;
        this.flag = p2;
        this.flags = p3;
        this.param4 = p4;
        this.param0 = p5;
        this.param3 = p6;
        this.changed = p7;
    }

    public ScreenLambda(final boolean p0, final androidx.datastore.preferences.protobuf.j_2 p1, final bn.e_2 p2, final bn.a_2 p3, final String p4, final p3.p_2 p5, final int p6, final int p7) {
        this.caseIndex = 2;
        this.flag = p0;
        this.param1 = p1;
        this.param2 = p2;
        this.param0 = p3;
        this.param3 = p4;
        this.param4 = p5;
        this.flags = p6;
        this.changed = p7;
    }

    public ScreenLambda(final p5.z_2 p0, final j3.e_2 p1, final r8_2 p2, final p3.p_2 p3, final boolean p4, final bn.e_2 p5, final int p6, final int p7) {
        this.caseIndex = 4;
        this.param1 = p0;
        this.param2 = p1;
        this.param0 = p2;
        this.param3 = p3;
        this.flag = p4;
        this.param4 = p5;
        this.flags = p6;
        this.changed = p7;
    }

    /**
     * This is case 0. The slots are filled out of argument order, so k must read param0, param4
     * and param3 in that order to restore p3, p4 and p5. Any change here must be mirrored in k.
     */
    public ScreenLambda(final m6_2 p0, final FamilyUiState p1, final boolean p2, final bn.a_2 p3, final bn.c_2 p4, final bn.a_2 p5, final int p6, final int p7) {
        this.caseIndex = 0;
        this.param1 = p0;
        this.param2 = p1;
        this.flag = p2;
        this.param0 = p3;
        this.param4 = p4;
        this.param3 = p5;
        this.flags = p6;
        this.changed = p7;
    }
    
    /**
     * The second argument is not used. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object k(final Object p1, final Object p2) {
        switch (this.caseIndex) {
            case 0:
                ProfileScreensKt.FamilyRegisterScaffold((m6_2)this.param1, (FamilyUiState)this.param2, this.flag, (bn.a_2)this.param0, (bn.c_2)this.param4, (bn.a_2)this.param3, (b3.v_2)p1, b3.w_2.H(this.flags | 0x1), this.changed);
                break;
            case 1:
                // Unlike the other cases, no raw changed value follows. The call ends with H
                // applied to changed OR 0x1.
                DiaryEditScreenKt.DiaryMedia((DiaryImageInfo)this.param1, (Context)this.param2, this.flag, this.flags, (bn.c_2)this.param4, (bn.c_2)this.param0, (bn.f_2)this.param3, (b3.v_2)p1, b3.w_2.H(this.changed | 0x1));
                break;
            case 2:
                ProfileScreenKt.showRelationshipSheet(this.flag, (androidx.datastore.preferences.protobuf.j_2)this.param1, (bn.e_2)this.param2, (bn.a_2)this.param0, (String)this.param3, (p3.p_2)this.param4, (b3.v_2)p1, b3.w_2.H(this.flags | 0x1), this.changed);
                break;
            case 3:
                w2.h0_2.e((bn.a_2)this.param0, (p3.p_2)this.param1, this.flag, (b3_2)this.param2, (w3.j0_2)this.param3, (bn.e_2)this.param4, (b3.v_2)p1, b3.w_2.H(this.flags | 0x1), this.changed);
                break;
            // This branch serves case 4 and any other value of caseIndex.
            default:
                o8.b((p5.z_2)this.param1, (j3.e_2)this.param2, (r8_2)this.param0, (p3.p_2)this.param3, this.flag, (bn.e_2)this.param4, (b3.v_2)p1, b3.w_2.H(this.flags | 0x1), this.changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
