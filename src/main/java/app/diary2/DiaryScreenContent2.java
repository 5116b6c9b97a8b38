/*
 * Supplies the body lambda that receives PaddingValues for two screens, chosen by which
 * constructor built it: caseIndex 0 lays out a member diary detail with an optional progress
 * overlay, and caseIndex 1 forwards to HealthInfoComposablesKt.healthInfoContent. Both branches
 * fold the padding's change state into the changed mask and build content only when composer.R
 * returns true, calling U otherwise. Both also start the modifier from the padding plus a value
 * read through y1.d_2.e(composer). The twelve attachment fields are shared by both constructors
 * but hold different things in each, and invoke casts them back per branch.
 */
package app.diary2;

import android.content.Context;

import java.time.ZonedDateTime;
import java.util.WeakHashMap;

import net.elrivex.mysos.R;

import androidx.compose.runtime.ComposerImpl;
import app.support.AlarmLabelFormatter;
import app.functions2.Function0;
import kotlin.jvm.functions.Function1;
import app.functions2.Function2;
import app.functions2.Function3;
import kotlin.jvm.internal.Intrinsics;
import family.IndexedAction;
import ge.MessageFormatter;
import mm.Function;
import mm.Unit;
import app.health.DiaryInfo;
import p3.Modifier;
import app.vitals.HealthInfoComposablesKt;
import app.vitals.UiState2;
import app.sync4.h5_2;
import y1.PaddingValues;
import y1.o2_2;

public final class DiaryScreenContent2 implements Function3 {
    public final int caseIndex;
    /**
     * The attachment numbers do not follow constructor order, so check both constructors before
     * moving a value between fields.
     */
    public final Object $attachment0;
    public final Object $attachment1;
    public final Function $attachment2;
    public final Function1 $attachment3;
    public final Function $attachment10;
    public final Function $attachment11;
    public final Function $attachment9;
    public final Function0 $attachment4;
    public final Function0 $attachment6;
    public final Function1 $attachment5;
    public final Function0 $attachment7;
    public final Function0 $attachment8;

    /**
     * Sets caseIndex 0; a_4 is not forwarded as is but wrapped in an IndexedAction together with
     * memberUiState, and that wrapper fills a_4's slot in the diaryDetailContent call.
     */
    public DiaryScreenContent2(MemberUiState memberUiState, Context context, Function3 a_, Function1 x0Var, Function3 a_2, Function3 a_3, Function2 a_4, Function0 a_5, Function0 a_6, Function1 x0Var2, Function0 a_7, Function0 a_8) {
        this.caseIndex = 0;
        this.$attachment0 = memberUiState;
        this.$attachment1 = context;
        this.$attachment2 = a_;
        this.$attachment3 = x0Var;
        this.$attachment10 = a_2;
        this.$attachment11 = a_3;
        this.$attachment9 = a_4;
        this.$attachment4 = a_5;
        this.$attachment6 = a_6;
        this.$attachment5 = x0Var2;
        this.$attachment7 = a_7;
        this.$attachment8 = a_8;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        p3.m_2 modifierCompanion = p3.m_2.b;
        boolean defaultFlag = false;
        int unchangedBit = 2;
        Function attachment9 = this.$attachment9;
        Function attachment11 = this.$attachment11;
        Function attachment10 = this.$attachment10;
        Function attachment2 = this.$attachment2;
        Object attachment1 = this.$attachment1;
        Object attachment0 = this.$attachment0;
        switch (caseIndex) {
            case 0:
                {
                    MemberUiState memberUiState = (MemberUiState) attachment0;
                    Context context = (Context) attachment1;
                    Function3 a_ = (Function3) attachment2;
                    Function3 a_2 = (Function3) attachment10;
                    Function3 a_3 = (Function3) attachment11;
                    Function2 a_4 = (Function2) attachment9;
                    PaddingValues paddingValues = (PaddingValues) paddingArg;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                    // When bits 6 of changed are clear, the caller gave no state for
                    // paddingValues, so 4 is added if composer.f reports a change and 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(paddingValues) ? 4 : unchangedBit;
                    }
                    // 0x13 keeps bits 1, 2 and 16, and 18 means 2 and 16 set with 1 clear; for
                    // example changed 0 becomes 4 or 2, neither equals 18, so true is passed, and
                    // only a caller passing 16 with unchanged padding yields false.
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        Modifier padded = y1.e_2.A(modifierCompanion, paddingValues);
                        WeakHashMap viewMap = o2_2.w;
                        // The padding is applied first, then L adds the value from
                        // y1.d_2.e(composer).e on top.
                        Modifier modifier = y1.e_2.L(padded, y1.d_2.e(composer).e);
                        DiaryInfo diaryInfo = memberUiState.diaryInfo;
                        String comment = null;
                        ZonedDateTime zonedDateTime;
                        String formattedDate;
                        // A missing diaryInfo or date gives an empty date text rather than null;
                        // content and comment get the same empty-string fallback.
                        if (diaryInfo != null && (zonedDateTime = diaryInfo.date) != null) {
                            formattedDate = AlarmLabelFormatter.formatDate(zonedDateTime);
                        } else {
                            formattedDate = null;
                        }
                        String commentText = "";
                        String dateText = formattedDate == null ? "" : formattedDate;
                        String content;
                        if (diaryInfo != null) {
                            content = diaryInfo.content;
                        } else {
                            content = null;
                        }
                        String contentText = content == null ? "" : content;
                        Intrinsics.checkNotNullParameter(context, "context");
                        String userName;
                        String userNameText;
                        // A user name is shown only for authorType 0 with a non-null userName;
                        // shareType 1 combines it with the lb_daiary_share string, and any other
                        // author type gives null.
                        if (diaryInfo != null && diaryInfo.authorType == 0 && (userName = memberUiState.userName) != null) {
                            userNameText = diaryInfo.shareType == 1 ? MessageFormatter.concatStrings(userName, context.getString(R.string.lb_daiary_share)) : userName;
                        } else {
                            userNameText = null;
                        }
                        // This reads the same diaryInfo field again, and diaryInfo2 is the value
                        // that diaryDetailContent receives.
                        DiaryInfo diaryInfo2 = memberUiState.diaryInfo;
                        if (diaryInfo2 != null) {
                            comment = diaryInfo2.comment;
                        }
                        if (comment != null) {
                            commentText = comment;
                        }
                        // The bitwise | makes sure both h and f are called; a new IndexedAction
                        // with index 17 is built and passed to k0 when either reports a change or
                        // M returns b3.p_2.a.
                        boolean invalid = composer.h(memberUiState) | composer.f(a_4);
                        Object remembered = composer.M();
                        if (invalid || remembered == b3.p_2.a) {
                            remembered = new IndexedAction(17, memberUiState, a_4);
                            composer.k0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        DiaryEditScreenKt.diaryDetailContent(modifier, memberUiState, dateText, contentText, userNameText, commentText, diaryInfo2, a_, this.$attachment3, a_2, a_3, onClick, this.$attachment4, this.$attachment6, this.$attachment5, this.$attachment7, this.$attachment8, composer, 2097152);
                        // A full-screen progress indicator is shown while loading or while both flags are set.
                        if (!memberUiState.isLoading && (!memberUiState.isSaving || !memberUiState.isProcessing)) {
                            composer.a0(803727584);
                            composer.q(false);
                        } else {
                            // The overlay branch sets up a node on composer: k with nodeFactory
                            // when composer.S is true and n0 otherwise, then b3.w_2 calls apply
                            // measurePolicy, localMap, the hash and materialized before h5_2.a
                            // runs inside it.
                            composer.a0(803574785);
                            y1.f0_2 fillModifier = y1.b2_2.c;
                            m4.s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
                            int hashCode = Long.hashCode(composer.T);
                            b3.v1_2 localMap = composer.l();
                            Modifier materialized = p3.a_2.c(composer, fillModifier);
                            o4.h_2.h0.getClass();
                            o4.f_2 nodeFactory = o4.g_2.b;
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
                            b3.w_2.D(composer, o4.g_2.e, localMap);
                            b3.w_2.u(composer, hashCode, o4.g_2.g);
                            b3.w_2.z(composer, o4.g_2.h);
                            b3.w_2.D(composer, o4.g_2.d, materialized);
                            h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            composer.q(true);
                            composer.q(false);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    // The local names here do not match the second constructor's parameters: c_
                    // holds t0, a_ holds u0, a_1 holds v0, a_3 holds w0 and c_1 holds x0.
                    UiState2 uiState2 = (UiState2) attachment0;
                    Function1 c_ = (Function1) attachment1;
                    Function0 a_ = (Function0) attachment2;
                    Function0 a_1 = (Function0) attachment10;
                    Function0 a_3 = (Function0) attachment11;
                    Function1 c_1 = (Function1) attachment9;
                    PaddingValues it = (PaddingValues) paddingArg;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(it, "it");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(it) ? 4 : unchangedBit;
                    }
                    // Uses the same skip rule as case 0; defaultFlag is false, so the ternary is
                    // the same as the plain comparison.
                    if (composer.R(changed & 1, (changed & 0x13) != 18 ? true : defaultFlag)) {
                        Modifier padded = y1.e_2.A(modifierCompanion, it);
                        WeakHashMap viewMap = o2_2.w;
                        // Adds y1.e_2.u on top of the modifier chain used in case 0.
                        Modifier modifier = y1.e_2.u(y1.e_2.L(padded, y1.d_2.e(composer).e));
                        // The second constructor's arguments reach healthInfoContent in their own
                        // order (uiState2, c_, a_, c_1, a_1, t0, a_3, a_4, u0, v0, w0, x0), even
                        // though they travel through attachments 3, 4, 5, 6, 1, 7, 8, 2, 10, 11
                        // and 9.
                        HealthInfoComposablesKt.healthInfoContent(uiState2, this.$attachment3, this.$attachment4, this.$attachment5, this.$attachment6, c_, this.$attachment7, this.$attachment8, a_, a_1, a_3, c_1, modifier, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }

    /**
     * Sets caseIndex 1; t0 lands in $attachment1 and u0 in $attachment2, the slots that hold
     * context and a_ under the first constructor.
     */
    public DiaryScreenContent2(UiState2 uiState2, Function1 c_, Function0 a_, Function1 c_1, Function0 a_1, Function1 t0, Function0 a_3, Function0 a_4, Function0 u0,
            Function0 v0, Function0 w0, Function1 x0) {
        this.caseIndex = 1;
        this.$attachment0 = uiState2;
        this.$attachment3 = c_;
        this.$attachment4 = a_;
        this.$attachment5 = c_1;
        this.$attachment6 = a_1;
        this.$attachment1 = t0;
        this.$attachment7 = a_3;
        this.$attachment8 = a_4;
        this.$attachment2 = u0;
        this.$attachment10 = v0;
        this.$attachment11 = w0;
        this.$attachment9 = x0;
    }
}
