/*
 * Packs many small two-argument callbacks into one Function2 class. The int index picks a switch
 * branch, and the captured values first and second are cast to whatever that branch needs. Most
 * branches take a composer and an int flags value. They either forward the captured values to a
 * screen or layout function, or emit a layout node inline. Other branches report list item clicks,
 * store slider values or build a text-selection context menu. Callers must pair each index with
 * captured objects of the types that branch casts to, or invoke throws ClassCastException.
 */
package app.profile;

import android.app.RemoteAction;
import android.content.Context;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import app.async.PendingResult;
import app.callbacks.RequestLambda;
import app.doctor.BraraDorFormUiState;
import app.brarador.BraraDorUiState;
import app.ui.dialog.EventSource;
import app.health.Me;
import app.health.OtherUserItem;
import app.health.PictureInfo;
import app.health.BraraDor;
import app.health.RecordSource;
import app.health.UserProfile;
import app.health.UserSource;
import app.health.VitalType;
import medicalhistory.FamilyHistoryRegisterUiState;
import medicalhistory.MedicalHistoryScreens;
import app.medicine.MedicineScreensKt;
import app.medicine.PrescriptionUiState2;
import app.pictures.UserUpdate;
import app.account.ui.ProfileEditUiState;
import app.karte.imageqr.QrCodeViewModel;
import app.scan.ScanUiState;
import app.shared.ProfileContextKey;
import app.support.PhotoComponents;
import app.support.StringResources;
import app.diary.BatchRunner;
import app.text.TextClassifierCallback;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.ui.BackAction;
import app.ui.CloseAction;
import app.ui.TopBarAction;

import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.v1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import m4.t1_2;

import net.elrivex.mysos.R;

import app.datastore.c2_2;

import app.sync4.d2_2;
import app.sync4.e2_2;
import app.sync4.e3_2;
import app.sync4.e7_2;
import app.sync4.f4_2;
import app.sync4.g8_2;
import app.sync4.h2_2;
import app.sync4.h6;
import app.sync4.i8_2;
import app.sync4.j6_2;
import app.sync4.j7_2;
import app.sync4.n4_2;
import app.sync4.n7_2;
import app.sync4.q4;
import app.sync4.t8_2;
import app.sync4.w5_2;

import y1.b2_2;
import y1.n1_2;
import y1.r1_2;
import y1.x1_2;
import y1.z1_2;

public final class ComposeLambda implements Function2 {
    /**
     * Selects the switch branch in invoke; values 0 to 28 each have their own case and any other
     * value goes to the default branch.
     */
    public final int index;
    /**
     * Captured value read as obj4 in invoke; its type depends on index, for example a Function0 in
     * case 0 and a UserUpdate in case 4.
     */
    public final Object first;
    /**
     * Second captured value, read as obj3; in case 2 it is the ProfileEditUiState and in case 8
     * the Ref.FloatRef that receives the latest slider value.
     */
    public final Object second;

    /**
     * Takes the branch from the second int, i2, and stores the two objects as first and second.
     */
    public ComposeLambda(int i, int i2, Object obj, Object obj2) {
        this.index = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // Relation string that case 4 passes on when the user is neither a Me nor an
        // OtherUserItem.
        String str = "";
        Unit unit = Unit.INSTANCE;
        // Value that M() is compared against in cases 14, 19 and 25 to detect that nothing has
        // been stored yet.
        b3.i_2 emptyMarker = b3.p_2.a;
        // Base modifier that cases 13, 14, 19, 20, 23 and 25 build their modifiers from.
        p3.m_2 modifierCompanion = p3.m_2.b;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                Function0 producer0 = (Function0) obj4;
                ServiceContainer serviceContainer = (ServiceContainer) obj3;
                b3.v_2 composerImpl = (b3.v_2) obj;
                ((Integer) obj2).intValue();
                // Like cases 1, 2, 5, 7, 12, 16, 17, 18 and 21, this forwards the two captured
                // values and the composer unchanged, with b3.w_2.H(1) as the last argument.
                ComposeHelper.serviceScreen(producer0, serviceContainer, composerImpl, b3.w_2.H(1));
                return unit;
            case 1:
                p3.p_2 modifier2 = (p3.p_2) obj4;
                EntryContent entryContent = (EntryContent) obj3;
                b3.v_2 composerImpl2 = (b3.v_2) obj;
                ((Integer) obj2).intValue();
                ComposeHelper.entryScreen(modifier2, entryContent, composerImpl2, b3.w_2.H(1));
                return unit;
            case 2:
                ProfileEditUiState profileEditUiState = (ProfileEditUiState) obj3;
                Function0 producer02 = (Function0) obj4;
                b3.v_2 showScreen = (b3.v_2) obj;
                ((Integer) obj2).intValue();
                // Here second holds the state and first the callback, which is the layout the
                // third constructor stores.
                ProfileComposablesKt.profileEditScreen(profileEditUiState, producer02, showScreen, b3.w_2.H(1));
                return unit;
            case 3:
                // Stays null when the selection state has no raw range, which sends the code to
                // the plain-menu branch below.
                z4.m0_2 selectedRange = null;
                s2.o0 selectionState = (s2.o0) obj4;
                CoroutineScope sendEvent = (CoroutineScope) obj3;
                j2.a_2 textClassifierHolder = (j2.a_2) obj;
                Context context = (Context) obj2;
                // Read before any menu work so that the same editable flag reaches i2.a_2.a at the
                // end.
                boolean editable = selectionState.j();
                z4.g_2 annotatedText = selectionState.m();
                // Text of the annotated string, or null when there is none; a null here also
                // selects the plain-menu branch.
                String str2 = annotatedText != null ? annotatedText.A : null;
                z4.m0_2 rawRange = selectionState.w;
                if (rawRange != null) {
                    long packedRange = rawRange.a;
                    e5.q_2 density = selectionState.b;
                    // Splits the packed long into its high 32 bits and low 32 bits, passes each
                    // through density.v and repacks them; for example (3L << 32) | 8 sends 3 and 8
                    // to density.v.
                    selectedRange = new z4.m0_2(z4.e0_2.b(density.v((int) (packedRange >> 32)), density.v((int) (4294967295L & packedRange))));
                }
                z4.m0_2 selectedRange2 = selectedRange;
                s2.l textClassifierHolder2 = selectionState.j;
                // Adds its own menu entries each time buildMenu is called; every path below calls
                // it exactly once.
                TextClassifierCallback callback = new TextClassifierCallback(selectionState, sendEvent, context);
                i3_2 compositionKey = s2.m_2.a;
                // The classification path needs text, a range and a holder. Otherwise only the
                // callback's entries are added, and the i2.a_2.a step runs only when both text and
                // range exist.
                if (str2 != null && selectedRange2 != null && textClassifierHolder2 != null && (textClassifierHolder2 instanceof s2.l)) {
                    long rangeValue = selectedRange2.a;
                    Object obj5 = textClassifierHolder2.h;
                    PendingResult pendingResult = textClassifierHolder2.e;
                    TextClassification textClassification = null;
                    // A stored classification is reused only while the request is pending and its
                    // stored text and range both equal the current ones. The pending request is
                    // cancelled in either case.
                    if (pendingResult.isPending()) {
                        s2.f0_2 textClassifierState = (s2.f0_2) textClassifierHolder2.g.getValue();
                        textClassification = textClassifierState != null && z4.m0_2.b(rangeValue, textClassifierState.b) && Intrinsics.areEqual(str2, textClassifierState.a) ? textClassifierState.c : null;
                        pendingResult.cancel(null);
                    }
                    // With no matching classification, the menu holds only the callback's entries.
                    if (textClassification == null) {
                        callback.buildMenu(textClassifierHolder);
                    } else {
                        // The first action, index 0, is added before the callback's entries. With
                        // no actions, a single entry with index -1 is added, but only when the
                        // classification has an icon or label and also an intent or click
                        // listener.
                        if (!textClassification.getActions().isEmpty()) {
                            k2.h_2 classificationAction = new k2.h_2(obj5, textClassification, 0);
                            textClassifierHolder.a.a(classificationAction);
                        } else if ((textClassification.getIcon() != null || !TextUtils.isEmpty(textClassification.getLabel())) && (textClassification.getIntent() != null || textClassification.getOnClickListener() != null)) {
                            k2.h_2 classificationAction2 = new k2.h_2(obj5, textClassification, -1);
                            textClassifierHolder.a.a(classificationAction2);
                        }
                        callback.buildMenu(textClassifierHolder);
                        // The remaining actions follow the callback's entries. With three actions
                        // the order is action 0, the callback entries, action 1, then action 2.
                        List<RemoteAction> actions = textClassification.getActions();
                        int size = actions.size();
                        for (int actionIndex = 0; actionIndex < size; actionIndex++) {
                            RemoteAction remoteAction = actions.get(actionIndex);
                            // Index 0 was already added above, so the loop skips it.
                            if (actionIndex > 0) {
                                k2.h_2 classificationAction3 = new k2.h_2(obj5, textClassification, actionIndex);
                                textClassifierHolder.a.a(classificationAction3);
                            }
                        }
                    }
                    // Runs after every menu entry is added, using the density-mapped range built
                    // above.
                    i2.a_2.a(textClassifierHolder, context, editable, str2, selectedRange2.a);
                } else {
                    callback.buildMenu(textClassifierHolder);
                    if (str2 != null && selectedRange2 != null) {
                        i2.a_2.a(textClassifierHolder, context, editable, str2, selectedRange2.a);
                    }
                }
                return unit;
            case 4:
                // Reports a picture item with the profile id, the profile identifier, the picture
                // id and a relation string; nothing is invoked when the user or its profile is
                // null.
                UserUpdate userUpdate = (UserUpdate) obj4;
                Function4 composeNodeHolder = (Function4) obj3;
                ((Integer) obj).intValue();
                PictureInfo it = (PictureInfo) obj2;
                // A null item throws here, before any lookup.
                Intrinsics.checkNotNullParameter(it, "item");
                UserSource userSource = userUpdate.user;
                if (userSource != null) {
                    UserProfile profile = userSource.getProfile();
                    if (profile != null) {
                        Long l = profile.id;
                        // The identifier is read through a second getProfile call rather than from
                        // the profile local.
                        String j4 = userSource.getProfile().getIdentifier();
                        Long l2 = it.id;
                        if (userSource instanceof Me) {
                            // The relation is SELF for Me, CHILD or PARENT for an OtherUserItem
                            // depending on its child flag, and stays empty otherwise.
                            str = "SELF";
                        } else if (userSource instanceof OtherUserItem) {
                            str = !((OtherUserItem) userSource).child ? "PARENT" : "CHILD";
                        }
                        composeNodeHolder.invoke(l, j4, l2, str);
                    }
                }
                return unit;
            case 5:
                Function0 producer03 = (Function0) obj4;
                QrCodeViewModel qrCodeViewModel = (QrCodeViewModel) obj3;
                b3.v_2 composerImpl3 = (b3.v_2) obj;
                ((Integer) obj2).intValue();
                PhotoComponents.qrCodeScreen(producer03, qrCodeViewModel, composerImpl3, b3.w_2.H(1));
                return unit;
            case 6:
                t1.d_2 lambdaContent = (t1.d_2) obj4;
                t1.c_2 contentScope = (t1.c_2) obj3;
                b3.v_2 composerImpl4 = (b3.v_2) obj;
                ((Integer) obj2).intValue();
                // Calls the captured content with the captured scope and the composer, passing
                // b3.w_2.H(1) like the forwarding cases do.
                lambdaContent.a(contentScope, composerImpl4, b3.w_2.H(1));
                return unit;
            case 7:
                p3.p_2 modifier22 = (p3.p_2) obj4;
                FamilyHistoryRegisterUiState familyHistoryRegisterUiState = (FamilyHistoryRegisterUiState) obj3;
                b3.v_2 composerImpl5 = (b3.v_2) obj;
                ((Integer) obj2).intValue();
                MedicalHistoryScreens.familyHistoryRegisterScreen(modifier22, familyHistoryRegisterUiState, composerImpl5, b3.w_2.H(1));
                return unit;
            case 8:
                u1.o_2 sliderState = (u1.o_2) obj4;
                Ref.FloatRef sliderCallbacks = (Ref.FloatRef) obj3;
                float newValue = ((Float) obj).floatValue();
                // The slider state is updated first with the new value and the second float
                // argument; the FloatRef then keeps the new value for whoever shares it.
                sliderState.a(newValue, (Float) obj2);
                sliderCallbacks.element = newValue;
                return unit;
            case 9:
                Ref.FloatRef animatedFloat = (Ref.FloatRef) obj4;
                c2_2 valueChange = (c2_2) obj3;
                float f = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                float f2 = animatedFloat.element;
                // Applies valueChange.a to the change since the last stored value and adds the old
                // value back. For example, stored 10 and new 14 give element = a(4) + 10, which is
                // 14 when a returns its input.
                animatedFloat.element = valueChange.a(f - f2) + f2;
                return unit;
            case 10:
                Function2 transform2 = (Function2) obj4;
                VitalType vitalType = (VitalType) obj3;
                ((Integer) obj).intValue();
                RecordSource item = (RecordSource) obj2;
                Intrinsics.checkNotNullParameter(item, "item");
                // Forwards the captured vital type with the clicked record; a null item throws
                // first.
                transform2.invoke(vitalType, item);
                return unit;
            case 11:
                PrescriptionUiState2 prescriptionUiState2 = (PrescriptionUiState2) obj3;
                Function0 producer04 = (Function0) obj4;
                b3.v_2 composerImpl6 = (b3.v_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Passes R bit 0 of the flags and whether the low two bits differ from 2; for
                // example flags 2 give (0, false) and flags 3 give (1, true). R's result decides
                // between drawing the top bar and calling U(). Cases 13, 14, 15, 19, 20, 22, 23,
                // 24, 25, 26 and 28 test the flags the same way.
                if (composerImpl6.R(intValue & 1, (intValue & 3) != 2 ? true : false)) {
                    // The title comes from the menu_qr_reader string and the subtitle from the
                    // prescription state; the back action runs the captured producer.
                    TopBarAction.topBar(null, StringResources.getStringRes(R.string.menu_qr_reader, composerImpl6), null, prescriptionUiState2.subtitle, new BackAction(producer04), null, null, composerImpl6, 0, 229);
                } else {
                    composerImpl6.U();
                }
                return unit;
            case 12:
                Function0 producer05 = (Function0) obj4;
                Context context2 = (Context) obj3;
                b3.v_2 composerImpl7 = (b3.v_2) obj;
                ((Integer) obj2).intValue();
                MedicineScreensKt.medicineScreen(producer05, context2, composerImpl7, b3.w_2.H(1));
                return unit;
            case 13:
                n1_2 contentPadding = (n1_2) obj4;
                j3.e_2 rowContent = (j3.e_2) obj3;
                b3.v_2 composerImpl8 = (b3.v_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composerImpl8.R(intValue2 & 1, (intValue2 & 3) != 2 ? true : false)) {
                    // Sizes the base modifier with w2.s_2.b and w2.s_2.c, then applies the
                    // captured content padding.
                    p3.p_2 paddedModifier = y1.e_2.A(b2_2.a(modifierCompanion, w2.s_2.b, w2.s_2.c), contentPadding);
                    x1_2 rowMeasure = y1.w1_2.a(y1.j_2.e, p3.c_2.v0, composerImpl8, 54);
                    int hashCode = Long.hashCode(composerImpl8.T);
                    v1_2 localMap = composerImpl8.l();
                    p3.p_2 materialized = p3.a_2.c(composerImpl8, paddedModifier);
                    o4.f_2 nodeUpdater = o4.g_2.b;
                    // Starts the node: when S is true a new node is created through nodeUpdater,
                    // otherwise n0() is called. The block ends with q(true) after the content
                    // runs, and cases 20, 23 and 25 follow the same sequence.
                    composerImpl8.d0();
                    if (composerImpl8.S) {
                        composerImpl8.k(nodeUpdater);
                    } else {
                        composerImpl8.n0();
                    }
                    // Sets the measure value, the local map and finally the materialized modifier
                    // on the node, in that order.
                    b3.w_2.D(composerImpl8, o4.g_2.f, rowMeasure);
                    b3.w_2.D(composerImpl8, o4.g_2.e, localMap);
                    o4.e_2 nodeCompanion = o4.g_2.g;
                    // The hash is written only when S is true or when the value M() returns
                    // differs from it.
                    if (composerImpl8.S || !Intrinsics.areEqual(composerImpl8.M(), Integer.valueOf(hashCode))) {
                        t1.g_2.h(hashCode, composerImpl8, hashCode, nodeCompanion);
                    }
                    b3.w_2.D(composerImpl8, o4.g_2.d, materialized);
                    // The row content receives z1_2.a as its scope.
                    rowContent.e(z1_2.a, composerImpl8, 6);
                    composerImpl8.q(true);
                } else {
                    composerImpl8.U();
                }
                return unit;
            case 14:
                String str3 = (String) obj4;
                w2.m0_2 textStyles = (w2.m0_2) obj3;
                b3.v_2 composerImpl9 = (b3.v_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composerImpl9.R(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The stored lambda is rebuilt only when f reports that the string changed or
                    // M() holds the empty marker; otherwise the stored RequestLambda is reused for
                    // the same text.
                    boolean f3 = composerImpl9.f(str3);
                    Object M = composerImpl9.M();
                    if (f3 || M == emptyMarker) {
                        M = new RequestLambda(str3, 21);
                        composerImpl9.k0(M);
                    }
                    // Draws the text with textStyles.f, applying the stored lambda through
                    // w4.p_2.b.
                    j7_2.b(str3, w4.p_2.b(modifierCompanion, false, (Function1) M), textStyles.f, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl9, 0, 0, 262136);
                } else {
                    composerImpl9.U();
                }
                return unit;
            case 15:
                b4.g_2 imageVector = (b4.g_2) obj4;
                String str4 = (String) obj3;
                b3.v_2 composerImpl10 = (b3.v_2) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composerImpl10.R(intValue4 & 1, (intValue4 & 3) != 2 ? true : false)) {
                    // Draws the captured image, passing the captured string as its second
                    // argument.
                    e3_2.b(imageVector, str4, null, 0L, composerImpl10, 0, 12);
                } else {
                    composerImpl10.U();
                }
                return unit;
            case 16:
                w2.c2_2 slotContent = (w2.c2_2) obj4;
                BatchRunner batchRunner = (BatchRunner) obj3;
                b3.v_2 composerImpl11 = (b3.v_2) obj;
                ((Integer) obj2).intValue();
                slotContent.a(batchRunner, composerImpl11, b3.w_2.H(1));
                return unit;
            case 17:
                d2_2 d2_2Var = (d2_2) obj4;
                n4_2 n4_2Var = (n4_2) obj3;
                b3.v_2 composerImpl12 = (b3.v_2) obj;
                ((Integer) obj2).intValue();
                d2_2Var.a(n4_2Var, composerImpl12, b3.w_2.H(1));
                return unit;
            case 18:
                h2_2 h2_2Var = (h2_2) obj4;
                h6 h6Var = (h6) obj3;
                b3.v_2 composerImpl13 = (b3.v_2) obj;
                ((Integer) obj2).intValue();
                h2_2Var.a(h6Var, composerImpl13, b3.w_2.H(1));
                return unit;
            case 19:
                h3_2 lazyHolder2 = (h3_2) obj4;
                f4_2 f4_2Var = (f4_2) obj3;
                b3.v_2 composerImpl14 = (b3.v_2) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composerImpl14.R(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Tags the base modifier with indicator, then adds the stored e2_2 built from
                    // lazyHolder2. As in case 14, it is rebuilt only when f reports that
                    // lazyHolder2 changed or nothing is stored.
                    p3.p_2 indicatorModifier = m4.z_2.l(modifierCompanion, "indicator");
                    boolean f4 = composerImpl14.f(lazyHolder2);
                    Object M2 = composerImpl14.M();
                    if (f4 || M2 == emptyMarker) {
                        M2 = new e2_2(lazyHolder2, 1);
                        composerImpl14.k0(M2);
                    }
                    // The indicator also takes f4_2Var.c and the value w5_2.a returns for
                    // a3.g0_2.c.
                    y1.p_2.a(s1.l.f(w3.v_2.n(indicatorModifier, (Function1) M2), f4_2Var.c, w5_2.a(a3.g0_2.c, composerImpl14)), composerImpl14, 0);
                } else {
                    composerImpl14.U();
                }
                return unit;
            case 20:
                j3.e_2 boxContent20 = (j3.e_2) obj4;
                w2.q5_2 boxScope20 = (w2.q5_2) obj3;
                b3.v_2 composerImpl15 = (b3.v_2) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composerImpl15.R(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // The box content runs with the captured scope rather than one created here.
                    m4.s0_2 boxMeasure = y1.p_2.d(p3.c_2.s, false);
                    int hashCode2 = Long.hashCode(composerImpl15.T);
                    v1_2 localMap2 = composerImpl15.l();
                    p3.p_2 materialized2 = p3.a_2.c(composerImpl15, modifierCompanion);
                    o4.f_2 nodeUpdater2 = o4.g_2.b;
                    composerImpl15.d0();
                    if (composerImpl15.S) {
                        composerImpl15.k(nodeUpdater2);
                    } else {
                        composerImpl15.n0();
                    }
                    b3.w_2.D(composerImpl15, o4.g_2.f, boxMeasure);
                    b3.w_2.D(composerImpl15, o4.g_2.e, localMap2);
                    o4.e_2 nodeCompanion2 = o4.g_2.g;
                    if (composerImpl15.S || !Intrinsics.areEqual(composerImpl15.M(), Integer.valueOf(hashCode2))) {
                        t1.g_2.h(hashCode2, composerImpl15, hashCode2, nodeCompanion2);
                    }
                    b3.w_2.D(composerImpl15, o4.g_2.d, materialized2);
                    boxContent20.e(boxScope20, composerImpl15, 6);
                    composerImpl15.q(true);
                } else {
                    composerImpl15.U();
                }
                return unit;
            case 21:
                p3.p_2 modifier23 = (p3.p_2) obj4;
                Function2 transform22 = (Function2) obj3;
                b3.v_2 composerImpl16 = (b3.v_2) obj;
                ((Integer) obj2).intValue();
                w2.c6_2.a(modifier23, transform22, composerImpl16, b3.w_2.H(1));
                return unit;
            case 22:
                j3.e_2 composableLambda2 = (j3.e_2) obj4;
                j6_2 remoteEventState = (j6_2) obj3;
                b3.v_2 composerImpl17 = (b3.v_2) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composerImpl17.R(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // Throws when remoteEventState is null, before the content runs.
                    Intrinsics.checkNotNull(remoteEventState);
                    composableLambda2.e(remoteEventState, composerImpl17, 0);
                } else {
                    composerImpl17.U();
                }
                return unit;
            case 23:
                i8_2 i8_2Var = (i8_2) obj4;
                n7_2 n7_2Var = (n7_2) obj3;
                b3.v_2 composerImpl18 = (b3.v_2) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composerImpl18.R(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // Lays out two g8_2.n items sized a3.y0_2.w by a3.y0_2.u around a g8_2.e item.
                    // The first item gets g8_2.t(i8_2Var) and index 0, and the second gets
                    // i8_2Var.e() and index 1.
                    x1_2 rowMeasure2 = y1.w1_2.a(y1.j_2.a, p3.c_2.u0, composerImpl18, 0);
                    int hashCode3 = Long.hashCode(composerImpl18.T);
                    v1_2 localMap3 = composerImpl18.l();
                    p3.p_2 materialized3 = p3.a_2.c(composerImpl18, modifierCompanion);
                    o4.f_2 nodeUpdater3 = o4.g_2.b;
                    composerImpl18.d0();
                    if (composerImpl18.S) {
                        composerImpl18.k(nodeUpdater3);
                    } else {
                        composerImpl18.n0();
                    }
                    b3.w_2.D(composerImpl18, o4.g_2.f, rowMeasure2);
                    b3.w_2.D(composerImpl18, o4.g_2.e, localMap3);
                    o4.e_2 nodeCompanion3 = o4.g_2.g;
                    if (composerImpl18.S || !Intrinsics.areEqual(composerImpl18.M(), Integer.valueOf(hashCode3))) {
                        t1.g_2.h(hashCode3, composerImpl18, hashCode3, nodeCompanion3);
                    }
                    b3.w_2.D(composerImpl18, o4.g_2.d, materialized3);
                    float f5 = a3.y0_2.w;
                    float f6 = a3.y0_2.u;
                    g8_2.n(b2_2.l(modifierCompanion, f5, f6), g8_2.t(i8_2Var), i8_2Var, 0, n7_2Var, composerImpl18, 3078);
                    g8_2.e(b2_2.l(modifierCompanion, g8_2.e, a3.y0_2.s), composerImpl18, 6);
                    g8_2.n(b2_2.l(modifierCompanion, f5, f6), i8_2Var.e(), i8_2Var, 1, n7_2Var, composerImpl18, 3078);
                    composerImpl18.q(true);
                } else {
                    composerImpl18.U();
                }
                return unit;
            case 24:
                w1.j_2 interactionSource = (w1.j_2) obj4;
                e7_2 e7_2Var = (e7_2) obj3;
                b3.v_2 composerImpl19 = (b3.v_2) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composerImpl19.R(intValue9 & 1, (intValue9 & 3) != 2 ? true : false)) {
                    q4.a.a(true, false, interactionSource, null, e7_2Var, w5_2.a(a3.x0_2.d, composerImpl19), 0.0f, 0.0f, composerImpl19, 100663734, 200);
                } else {
                    composerImpl19.U();
                }
                return unit;
            case 25:
                b3.f1_2 lazyHolder3 = (b3.f1_2) obj4;
                Function2 transform23 = (Function2) obj3;
                b3.v_2 composerImpl20 = (b3.v_2) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composerImpl20.R(intValue10 & 1, (intValue10 & 3) != 2)) {
                    Object M3 = composerImpl20.M();
                    // Unlike cases 14 and 19, there is no change check here: the ProfileContextKey
                    // is built once from lazyHolder3 and kept for as long as M() returns it.
                    if (M3 == emptyMarker) {
                        M3 = new ProfileContextKey(lazyHolder3, 26);
                        composerImpl20.k0(M3);
                    }
                    p3.p_2 layoutModifier = m4.z_2.m(modifierCompanion, (Function1) M3);
                    m4.s0_2 boxMeasure2 = y1.p_2.d(p3.c_2.s, false);
                    int hashCode4 = Long.hashCode(composerImpl20.T);
                    v1_2 localMap4 = composerImpl20.l();
                    p3.p_2 materialized4 = p3.a_2.c(composerImpl20, layoutModifier);
                    o4.f_2 nodeUpdater4 = o4.g_2.b;
                    composerImpl20.d0();
                    if (composerImpl20.S) {
                        composerImpl20.k(nodeUpdater4);
                    } else {
                        composerImpl20.n0();
                    }
                    b3.w_2.D(composerImpl20, o4.g_2.f, boxMeasure2);
                    b3.w_2.D(composerImpl20, o4.g_2.e, localMap4);
                    o4.e_2 nodeCompanion4 = o4.g_2.g;
                    if (composerImpl20.S || !Intrinsics.areEqual(composerImpl20.M(), Integer.valueOf(hashCode4))) {
                        t1.g_2.h(hashCode4, composerImpl20, hashCode4, nodeCompanion4);
                    }
                    b3.w_2.D(composerImpl20, o4.g_2.d, materialized4);
                    // The content is invoked inside the box with flags 0.
                    transform23.invoke(composerImpl20, 0);
                    composerImpl20.q(true);
                } else {
                    composerImpl20.U();
                }
                return unit;
            case 26:
                ScanUiState scanUiState = (ScanUiState) obj3;
                Function0 producer06 = (Function0) obj4;
                b3.v_2 composerImpl21 = (b3.v_2) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composerImpl21.R(intValue11 & 1, (intValue11 & 3) != 2 ? true : false)) {
                    TopBarAction.topBar(null, StringResources.getStringRes(R.string.menu_qr_reader, composerImpl21), null, scanUiState.subtitle, new BackAction(producer06), null, null, composerImpl21, 0, 229);
                } else {
                    composerImpl21.U();
                }
                return unit;
            case 27:
                BraraDorUiState braraDorUiState = (BraraDorUiState) obj4;
                Function5 transform4 = (Function5) obj3;
                ((Integer) obj).intValue();
                BraraDor it2 = (BraraDor) obj2;
                Intrinsics.checkNotNullParameter(it2, "item");
                // Same reporting as case 4, but the identifier comes from the UI state and its
                // origin is passed as a fifth argument; nothing is invoked when the user or
                // profile is null.
                UserSource userSource2 = braraDorUiState.user;
                if (userSource2 != null) {
                    UserProfile profile2 = userSource2.getProfile();
                    if (profile2 != null) {
                        Long l8 = profile2.id;
                        String str5 = braraDorUiState.identifier;
                        Long l9 = it2.id;
                        UserSource userSource3 = braraDorUiState.user;
                        // The relation string follows case 4: SELF, PARENT or CHILD, and empty for
                        // other user types.
                        transform4.invoke(l8, str5, l9, userSource3 instanceof Me ? "SELF" : userSource3 instanceof OtherUserItem ? (!((OtherUserItem) userSource3).child ? "PARENT" : "CHILD") : "", braraDorUiState.origin);
                    }
                }
                return unit;
            case 28:
                BraraDorFormUiState braraDorFormUiState = (BraraDorFormUiState) obj3;
                Function0 producer07 = (Function0) obj4;
                b3.v_2 composerImpl22 = (b3.v_2) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composerImpl22.R(intValue12 & 1, (intValue12 & 3) != 2 ? true : false)) {
                    String str6 = braraDorFormUiState.title;
                    String str7 = braraDorFormUiState.subtitle;
                    // A closable form gets a CloseAction and any other form a BackAction; both run
                    // the captured producer.
                    TopBarAction backAction = braraDorFormUiState.closable ? new CloseAction(producer07) : new BackAction(producer07);
                    r1_2 rowMeasure3 = t8_2.a;
                    // Unlike cases 11 and 26, the title and subtitle come from the form state and
                    // the bar color from topBarColor in AppTheme.localColors.
                    TopBarAction.topBar(null, str6, null, str7, backAction, null, t8_2.c(((AppColors) composerImpl22.j(AppTheme.localColors)).topBarColor, composerImpl22), composerImpl22, 0, 165);
                } else {
                    composerImpl22.U();
                }
                return unit;
            default:
                // Any index outside 0 to 28 lands here. It is the only branch that returns
                // something other than Unit, namely the value of stateOps.h.
                m4.s0_2 stateOps = (m4.s0_2) obj4;
                j3.e_2 input = (j3.e_2) obj3;
                t1_2 changedToExecute = (t1_2) obj;
                l5.a_2 captured = (l5.a_2) obj2;
                y1.v_2 boxScope = new y1.v_2(changedToExecute, captured.a);
                // Wraps the input content with the new box scope; the result goes through Q with
                // unit before h is called with the same captured.a.
                y1.u_2 boxContent = new y1.u_2(0, input, boxScope);
                return stateOps.h(changedToExecute, changedToExecute.Q(new j3.e_2(-431986394, boxContent, true), unit), captured.a);
        }
    }

    /**
     * Stores index, first and second exactly as given.
     */
    public ComposeLambda(int i, Object obj, Object obj2) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Always selects case 2 whatever i is, storing the state as second and the callback as first
     * to match that case's casts.
     */
    public ComposeLambda(ProfileEditUiState profileEditUiState, Function0 producer0, int i) {
        this.index = 2;
        this.second = profileEditUiState;
        this.first = producer0;
    }

    /**
     * Stores the EventSource as second and the callback as first under the given index.
     */
    public ComposeLambda(EventSource eventSource, Function0 producer0, int i) {
        this.index = i;
        this.second = eventSource;
        this.first = producer0;
    }
}
