/*
 * Implements a single Function3 whose invoke runs one of 30 bodies, chosen by an integer id fixed
 * at construction, using two captured objects stored alongside it. Most bodies treat the three
 * arguments as a layout scope or modifier, a b3.v_2 composer and an Integer flag word. They test a
 * guard built from the flag bits and then either emit screen content through functions in other
 * packages or call composer.U(). Cases 18 and 22 instead take the arguments as plain values and
 * forward them to a navigation callback or controller. The id and both objects are final, so an
 * instance always runs the same body with the same captured data. The caller must pair each id
 * with objects of the types that body casts to.
 */
package app.diary2;

import android.content.Context;

import app.account.ui.ProfileEditUiState;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.health.DiaryImageInfo;
import app.health.DiaryInfo;
import app.health.IllnessCategory;
import app.health.IllnessCategoryFilter;
import app.health.IllnessType2;
import app.health.SicknessCategory;
import app.health.UserParcelable;
import app.health.UserProfile;
import app.syrinor.DispatchAction;
import app.syrinor.SyriNorUiState;
import app.syrinor.ReservationScreensKt;
import app.syrinor.UserHistoryState;
import app.karte.navigation.MyKarteNavigationEvents;
import app.medicalhistory.MedicalHistoryRegisterState;
import medicalhistory.MedicalHistoryScreens;
import app.jallebex.JalleBexUiState;
import app.medicine.MedicineDetailUiState;
import app.medicine.MedicineScreens;
import app.medicine.MedicineUiState;
import app.medicine.MedicineUiState2;
import app.medicine.PrescriptionMedicineDetail;
import app.medicine.PrescriptionUiState2;
import app.medicine.ScanScreenKt;
import app.navigation.PictureCategorySheetState;
import app.vitals.PageUiState;
import app.passcode.MemberUiState;
import app.passcode.PasscodeScreensKt;
import app.picture.PictureDownloadUiState;
import app.brarador.BraraDorRegisterUiState;
import app.brarador.BraraDorScreens;
import app.brarador.BraraDorUiState;
import app.profile.ProfileScreenKt;
import app.profile.ProfileUiState;
import app.elvotra.StateSetter;
import app.support.TextInputUtils;
import app.support.ValueConverters;
import app.ui.ComponentsKt;
import app.ellenix.ClickAction;
import app.ellenix.UiState;
import app.ellenix.ElleNixSettingsKt;
import family.ActionTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;

import net.elrivex.mysos.R;

// Composable lambda bodies; lambdaId selects which body runs in invoke.
public final class ComposeSlotLambda implements Function3 {
    /**
     * Picks the body in invoke. Values 0 to 28 each have their own case, and every other value,
     * negative ones included, runs the default branch.
     */
    public final int lambdaId;
    /**
     * Its type depends on lambdaId: for example a DiaryCommentUiState for id 0, and a Function1
     * for id 12, id 14 and the default branch.
     */
    public final Object first;
    /**
     * Usually the callback or state holder that goes with first. For id 12 it is the Function0,
     * and for id 22 an ib.i_2 whose nested field supplies a route value.
     */
    public final Object second;

    /**
     * Stores the id and both objects exactly as given, with no type check. The caller must choose
     * an id whose case casts first and second to the types passed here.
     */
    public ComposeSlotLambda(int i, Object object, Object object2) {
        this.lambdaId = i;
        this.first = object;
        this.second = object2;
    }

    /**
     * Body for id 26. It lists sheetState's options inside the incoming padding and takes the
     * current selection as a String from stateHolder. The flow matches case 17, except that case
     * 17 works with a category selection and StateSetter tag 18 where this body uses a String and
     * tag 22.
     */
    private final Object diaryOptionContent(Object obj, Object obj2, Object obj3) {
        PictureCategorySheetState sheetState = (PictureCategorySheetState) this.first;
        b3.f1_2 stateHolder = (b3.f1_2) this.second;
        y1.n1_2 paddingValues = (y1.n1_2) obj;
        b3.v_2 composer = (b3.v_2) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // When bits 2 and 4 of the flag word are both clear, one of them is filled in from
        // composer.f(paddingValues): 4 if it returns true, 2 otherwise. Example: flags 0 with f
        // returning false becomes 2.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.f(paddingValues) ? 4 : 2;
        }
        // The second argument is false only when (flags & 19) == 18. Example: flags 2 gives 2 !=
        // 18, so true; flags 18 gives false. When R returns false, nothing is built and
        // composer.U() runs instead.
        if (composer.R(iIntValue & 1, (iIntValue & 19) != 18)) {
            p3.p_2 modifierA = y1.e_2.A(p3.m_2.b, paddingValues);
            WeakHashMap weakHashMap = y1.o2_2.w;
            // The padded modifier is wrapped again by y1.e_2.L, together with the e field of
            // y1.d_2.e(composer).
            p3.p_2 modifierL = y1.e_2.L(modifierA, y1.d_2.e(composer).e);
            List options = sheetState.getOptions();
            String str = (String) stateHolder.getValue();
            // A new StateSetter is built only when composer.f(stateHolder) is true or composer.M()
            // returned the b3.p_2.a marker. Otherwise the object M() returned is reused; a newly
            // built one is passed to composer.k0.
            boolean zF = composer.f(stateHolder);
            Object objM = composer.M();
            if (zF || objM == b3.p_2.a) {
                objM = new StateSetter(stateHolder, 22);
                composer.k0(objM);
            }
            MedicineScreens.OptionSelectList(modifierL, null, options, str, (Function1) objM, composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 0: a top-bar text action labelled with the send string that runs function0 on
     * click. The last argument is diaryCommentUiState.isSendEnabled, and the second int is 1,
     * where the edit buttons in this class pass 3 and false.
     */
    private final Object topBarSendAction(DiaryCommentUiState diaryCommentUiState, Function0 function0, y1.y1_2 topBarScope, b3.v_2 composer, int i) {
        Intrinsics.checkNotNullParameter(topBarScope, "$this$DefaultTopAppBar");
        // Top-bar and list-item bodies use mask 17 rather than 19. The second argument is false
        // only when (i & 17) == 16, so flags 16 skip the body while flags 0 or 17 run it.
        if (composer.R(i & 1, (i & 17) != 16)) {
            ComponentsKt.ClickableText(0, 1, composer, function0, TextInputUtils.getStringRes(R.string.com_btn_send, composer), null, diaryCommentUiState.isSendEnabled);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches to the body chosen by lambdaId. The types of first and second depend on the id,
     * and a wrong pairing fails with a ClassCastException here. Any id not listed falls to the
     * default branch, which expects a Function1 and a BraraDorRegisterUiState.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // In the composable cases, obj2 must be the b3.v_2 composer and obj3 an Integer. Unboxing
        // a null obj3 throws NullPointerException before any body runs.
        switch (this.lambdaId) {
            case 0:
                return topBarSendAction((DiaryCommentUiState) this.first, (Function0) this.second, (y1.y1_2) obj, (b3.v_2) obj2, ((Integer) obj3).intValue());
            case 1:
                // Body for id 1: inside a FlowRow scope, shows one ChangeImage for each image of
                // diaryInfo whose deleteFlag is false, in list order.
                DiaryInfo diaryInfo = (DiaryInfo) this.first;
                Context context = (Context) this.second;
                y1.q0_2 flowRowScope = (y1.q0_2) obj;
                b3.v_2 composer = (b3.v_2) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if (composer.R(iIntValue & 1, (iIntValue & 17) != 16)) {
                    Iterable iterable = diaryInfo.imageItems;
                    ArrayList arrayList = new ArrayList();
                    // Survivors are copied into a new list first. Example: imageItems [A, B with
                    // deleteFlag set, C] yields [A, C] and two ChangeImage calls. An empty or
                    // fully deleted list renders nothing and still returns Unit.
                    for (Object item : iterable) {
                        if (!((DiaryImageInfo) item).deleteFlag) {
                            arrayList.add(item);
                        }
                    }
                    int size = arrayList.size();
                    int index = 0;
                    while (index < size) {
                        Object image = arrayList.get(index);
                        index++;
                        DiaryEditScreenKt.ChangeImage(context, ((DiaryImageInfo) image).imageBitmap, composer, 0);
                    }
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 2:
                // Body for id 2: shows the diary detail inside the padding. While isLoading is
                // true, it also adds a full-size box holding the element from w2.h5_2.a.
                DiaryDetailUiState diaryDetailUiState = (DiaryDetailUiState) this.first;
                Function0 function0 = (Function0) this.second;
                y1.n1_2 paddingValues = (y1.n1_2) obj;
                b3.v_2 composer1 = (b3.v_2) obj2;
                int iIntValue1 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                int i1 = iIntValue1;
                if ((iIntValue1 & 6) == 0) {
                    i1 = iIntValue1 | (composer1.f(paddingValues) ? 4 : 2);
                }
                if (composer1.R(i1 & 1, (i1 & 19) != 18)) {
                    p3.p_2 modifierA = y1.e_2.A(p3.m_2.b, paddingValues);
                    String text = diaryDetailUiState.text;
                    // A null text becomes an empty string, so DiaryDetailContent never gets null
                    // for this argument.
                    String textOrEmpty = text == null ? "" : text;
                    DiaryEditScreenKt.DiaryDetailContent(modifierA, textOrEmpty, diaryDetailUiState.content, function0, composer1, 512);
                    // The loading and non-loading paths open with different a0 keys. The
                    // non-loading path emits nothing but still pairs its a0 with q(false).
                    if (diaryDetailUiState.isLoading) {
                        composer1.a0(1250971246);
                        y1.f0_2 fillMaxSize = y1.b2_2.c;
                        m4.s0_2 boxPolicy = y1.p_2.d(p3.c_2.X, false);
                        // Long.hashCode(T) equals (int)(T ^ (T >>> 32)). This int is written
                        // through b3.w_2.u further down.
                        int hashCode = Long.hashCode(composer1.T);
                        b3.v1_2 localMap = composer1.l();
                        p3.p_2 materialized = p3.a_2.c(composer1, fillMaxSize);
                        o4.h_2.h0.getClass();
                        o4.f_2 nodeFactory = o4.g_2.b;
                        // The fixed sequence is d0, then k(nodeFactory) if composer1.S is true or
                        // n0 otherwise, then the policy, local map, hash and modifier writes
                        // through b3.w_2, then the inner element. q(true) and q(false) close it;
                        // reordering these calls breaks their pairing with d0 and a0.
                        composer1.d0();
                        if (composer1.S) {
                            composer1.k(nodeFactory);
                        } else {
                            composer1.n0();
                        }
                        b3.w_2.D(composer1, o4.g_2.f, boxPolicy);
                        b3.w_2.D(composer1, o4.g_2.e, localMap);
                        b3.w_2.u(composer1, hashCode, o4.g_2.g);
                        b3.w_2.z(composer1, o4.g_2.h);
                        b3.w_2.D(composer1, o4.g_2.d, materialized);
                        w2.h5_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer1, 0, 63);
                        composer1.q(true);
                        composer1.q(false);
                    } else {
                        composer1.a0(1251124045);
                        composer1.q(false);
                    }
                } else {
                    composer1.U();
                }
                return Unit.INSTANCE;
            case 3:
                // Body for id 3: an edit action in the top bar. It needs a viewer type other than
                // PARENT, a diary with status 0, a non-null editTarget, and a diary that is not
                // read-only.
                DiaryUiState4 diaryUiState4 = (DiaryUiState4) this.first;
                Function4 function4 = (Function4) this.second;
                y1.y1_2 topBarScope = (y1.y1_2) obj;
                b3.v_2 composer2 = (b3.v_2) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(topBarScope, "$this$DefaultTopAppBar");
                if (composer2.R(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    DiaryInfo diaryInfo2 = diaryUiState4.diary;
                    String str = diaryUiState4.userType;
                    // "PARENT".equals(str) is false for a null userType, so a missing type counts
                    // as not PARENT. A null diary or any status other than 0 goes straight to the
                    // empty branch.
                    if (!"PARENT".equals(str) && diaryInfo2 != null && diaryInfo2.status == 0) {
                        String str2 = diaryInfo2.familyUserId;
                        String viewerFamilyUserId = diaryUiState4.familyUserId;
                        // Read-only example: the diary's familyUserId is non-empty, the viewer's
                        // familyUserId is null or empty, and registrantType is 1, so the edit
                        // button is hidden. If the viewer has a non-empty familyUserId, or
                        // registrantType is 2, the button can show.
                        boolean readOnly = str2 != null && str2.length() > 0
                                && (viewerFamilyUserId == null || viewerFamilyUserId.length() == 0)
                                && diaryInfo2.registrantType == 1;
                        if (!readOnly && diaryUiState4.editTarget != null) {
                            composer2.a0(-860261549);
                            String stringRes = TextInputUtils.getStringRes(R.string.com_btn_edit, composer2);
                            // The single | runs both composer.f(function4) and
                            // composer.h(diaryUiState4) on every pass. ActionTask tag 15 binds the
                            // click to function4 and the current state.
                            boolean zF = composer2.f(function4) | composer2.h(diaryUiState4);
                            Object objM2 = composer2.M();
                            if (zF || objM2 == b3.p_2.a) {
                                objM2 = new ActionTask(15, function4, diaryUiState4);
                                composer2.k0(objM2);
                            }
                            ComponentsKt.ClickableText(0, 3, composer2, (Function0) objM2, stringRes, null, false);
                            composer2.q(false);
                            // The early return after q(false) prevents the a0(-859736843)/q(false)
                            // pair below from also running. Every other path that passes the R
                            // check ends in that pair.
                            return Unit.INSTANCE;
                        }
                    }
                    composer2.a0(-859736843);
                    composer2.q(false);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            case 4:
                // Body for id 4: a passcode checkbox inside the padding, whose checked value is
                // memberUiState.passcodeEnabled and whose change callback is function1.
                MemberUiState memberUiState = (MemberUiState) this.first;
                Function1 function1 = (Function1) this.second;
                y1.n1_2 paddingValues2 = (y1.n1_2) obj;
                b3.v_2 composer3 = (b3.v_2) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues2, "paddingValues");
                int i2 = iIntValue3;
                if ((iIntValue3 & 6) == 0) {
                    i2 = iIntValue3 | (composer3.f(paddingValues2) ? 4 : 2);
                }
                if (composer3.R(i2 & 1, (i2 & 19) != 18)) {
                    PasscodeScreensKt.EnablePasscodeCheckbox(memberUiState.passcodeEnabled, function1, y1.e_2.A(p3.m_2.b, paddingValues2), composer3, 0);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
            case 5:
                // Body for id 5: draws the time picker state in one of two layouts chosen by the
                // current display mode. Both layouts get a horizontal padding of 24.
                w2.i8_2 timePickerState = (w2.i8_2) this.first;
                b3.h3_2 displayModeState = (b3.f1_2) this.second;
                y1.y_2 columnScope = (y1.y_2) obj;
                b3.v_2 composer4 = (b3.v_2) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$PickerDialog");
                if (composer4.R(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    p3.p_2 modifierD = y1.e_2.D(p3.m_2.b, 24, 0.0f, 2);
                    // The mode's a field picks the call: 0 uses w2.g8_2.l, 1 uses w2.g8_2.j, and
                    // any other value (for example 2) emits only an empty a0/q(false) pair.
                    int i3 = ((w2.m2_2) displayModeState.getValue()).a;
                    if (i3 == 0) {
                        composer4.a0(58481713);
                        w2.n7_2 pickerColors = w2.h0_2.k(composer4);
                        b3.i3_2 localSosColors = SosTheme.LocalSosColors;
                        long accent1 = ((SosColors) composer4.j(localSosColors)).accent;
                        long accent2 = ((SosColors) composer4.j(localSosColors)).accent;
                        // Both layouts get the same colours: the defaults from w2.h0_2.k adjusted
                        // with SosColors.surface and accent twice, read from
                        // SosTheme.LocalSosColors. The j call takes 48 first and the picker state
                        // last, unlike l.
                        w2.g8_2.l(timePickerState, modifierD, w2.n7_2.a(pickerColors, ((SosColors) composer4.j(localSosColors)).surface, accent1, accent2), 0, composer4, 48);
                        composer4.q(false);
                    } else if (i3 == 1) {
                        composer4.a0(58939986);
                        w2.n7_2 pickerColors2 = w2.h0_2.k(composer4);
                        b3.i3_2 localSosColors2 = SosTheme.LocalSosColors;
                        long accent3 = ((SosColors) composer4.j(localSosColors2)).accent;
                        long accent4 = ((SosColors) composer4.j(localSosColors2)).accent;
                        w2.g8_2.j(48, composer4, modifierD, w2.n7_2.a(pickerColors2, ((SosColors) composer4.j(localSosColors2)).surface, accent3, accent4), timePickerState);
                        composer4.q(false);
                    } else {
                        composer4.a0(59359292);
                        composer4.q(false);
                    }
                } else {
                    composer4.U();
                }
                return Unit.INSTANCE;
            case 6:
                // Body for id 6: a top-bar text action whose label is pageUiState.buttonLabel as
                // given, with no string resource lookup; a click runs function02.
                PageUiState pageUiState = (PageUiState) this.first;
                Function0 function02 = (Function0) this.second;
                y1.y1_2 topBarScope2 = (y1.y1_2) obj;
                b3.v_2 composer5 = (b3.v_2) obj2;
                int iIntValue5 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(topBarScope2, "$this$DefaultTopAppBar");
                if (composer5.R(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                    ComponentsKt.ClickableText(0, 3, composer5, function02, pageUiState.buttonLabel, null, false);
                } else {
                    composer5.U();
                }
                return Unit.INSTANCE;
            case 7:
                // Body for id 7: the edit action shows only while userHistoryState.isEditing is
                // false. In editing mode the top bar gets nothing from this slot.
                UserHistoryState userHistoryState = (UserHistoryState) this.first;
                Function0 function03 = (Function0) this.second;
                y1.y1_2 topBarScope3 = (y1.y1_2) obj;
                b3.v_2 composer6 = (b3.v_2) obj2;
                int iIntValue6 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(topBarScope3, "$this$DefaultTopAppBar");
                if (composer6.R(iIntValue6 & 1, (iIntValue6 & 17) != 16)) {
                    if (!userHistoryState.isEditing) {
                        composer6.a0(-1852515372);
                        ComponentsKt.ClickableText(0, 3, composer6, function03, TextInputUtils.getStringRes(R.string.com_btn_edit, composer6), null, false);
                        composer6.q(false);
                    } else {
                        composer6.a0(-1852301069);
                        composer6.q(false);
                    }
                } else {
                    composer6.U();
                }
                return Unit.INSTANCE;
            case 8:
                // Body for id 8: reservation content inside the padding. The page comes from the
                // static SyriNorUiState.currentPage for the same state, and function04 is passed
                // through.
                SyriNorUiState syriNorUiState = (SyriNorUiState) this.first;
                Function0 function04 = (Function0) this.second;
                y1.n1_2 paddingValues3 = (y1.n1_2) obj;
                b3.v_2 composer7 = (b3.v_2) obj2;
                int iIntValue7 = ((Integer) obj3).intValue();
                // The parameter name reported on null is "paddingValue", which differs from the
                // other bodies.
                Intrinsics.checkNotNullParameter(paddingValues3, "paddingValue");
                int i4 = iIntValue7;
                if ((iIntValue7 & 6) == 0) {
                    i4 = iIntValue7 | (composer7.f(paddingValues3) ? 4 : 2);
                }
                if (composer7.R(i4 & 1, (i4 & 19) != 18)) {
                    p3.p_2 modifierA2 = y1.e_2.A(p3.m_2.b, paddingValues3);
                    WeakHashMap weakHashMap2 = y1.o2_2.w;
                    ReservationScreensKt.SyriNorContent(y1.e_2.L(modifierA2, y1.d_2.e(composer7).e), syriNorUiState, SyriNorUiState.currentPage(syriNorUiState), function04, composer7, 0);
                } else {
                    composer7.U();
                }
                return Unit.INSTANCE;
            case 9:
                // Body for id 9: a list item with the QR button. The image path is null when
                // profileUiState.user is null, and otherwise may still be null if the profile has
                // none.
                ProfileUiState profileUiState = (ProfileUiState) this.first;
                Function0 function05 = (Function0) this.second;
                a2.d_2 itemScope = (a2.d_2) obj;
                b3.v_2 composer8 = (b3.v_2) obj2;
                int iIntValue8 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer8.R(iIntValue8 & 1, (iIntValue8 & 17) != 16)) {
                    UserProfile userProfile = profileUiState.user;
                    ProfileScreenKt.showQrButton(0, composer8, function05, userProfile != null ? userProfile.profileImagePath : null, null);
                } else {
                    composer8.U();
                }
                return Unit.INSTANCE;
            case 10:
                // Body for id 10: a full-width residence row showing profileEditUiState.residence.
                // A click runs the DispatchAction with tag 8, built from function3 and the state.
                ProfileEditUiState profileEditUiState = (ProfileEditUiState) this.first;
                Function3 function3 = (Function3) this.second;
                a2.d_2 itemScope2 = (a2.d_2) obj;
                b3.v_2 composer9 = (b3.v_2) obj2;
                int iIntValue9 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if (composer9.R(iIntValue9 & 1, (iIntValue9 & 17) != 16)) {
                    p3.p_2 modifierB = y1.b2_2.b(p3.m_2.b, 1.0f);
                    String stringRes2 = TextInputUtils.getStringRes(R.string.lb_residence, composer9);
                    String str3 = profileEditUiState.residence;
                    j3.e_2 leadingIcon = ProfileScreenKt.residenceLeadingIcon;
                    j3.e_2 trailingIcon = ProfileScreenKt.residenceTrailingIcon;
                    boolean zF2 = composer9.f(function3) | composer9.h(profileEditUiState);
                    Object objM10 = composer9.M();
                    if (zF2 || objM10 == b3.p_2.a) {
                        objM10 = new DispatchAction(8, function3, profileEditUiState);
                        composer9.k0(objM10);
                    }
                    // The trailing 27654, 0 and 992 are fixed flag words for LabeledValueRow and
                    // are shared with the usage row in case 11.
                    ComponentsKt.LabeledValueRow(modifierB, stringRes2, str3, leadingIcon, trailingIcon, null, null, false, null, false, (Function0) objM10, composer9, 27654, 0, 992);
                } else {
                    composer9.U();
                }
                return Unit.INSTANCE;
            case 11:
                // Body for id 11: a full-width usage row whose value text comes from
                // profileEditUiState2.usage. A click runs the DispatchAction with tag 7.
                ProfileEditUiState profileEditUiState2 = (ProfileEditUiState) this.first;
                Function2 function2 = (Function2) this.second;
                a2.d_2 itemScope3 = (a2.d_2) obj;
                b3.v_2 composer10 = (b3.v_2) obj2;
                int iIntValue10 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                if (composer10.R(iIntValue10 & 1, (iIntValue10 & 17) != 16)) {
                    p3.p_2 modifierB2 = y1.b2_2.b(p3.m_2.b, 1.0f);
                    String stringRes3 = TextInputUtils.getStringRes(R.string.lb_usage, composer10);
                    SicknessCategory sicknessCategory = profileEditUiState2.usage;
                    String usageLabel;
                    // Three outcomes: a null usage gives null, which becomes an empty string
                    // below; Unselected gives an empty string directly; any other category gives
                    // its label string from ValueConverters.getLabelRes. Each outcome opens and
                    // closes its own a0 key.
                    if (sicknessCategory == null) {
                        composer10.a0(-906568369);
                        composer10.q(false);
                        usageLabel = null;
                    } else {
                        composer10.a0(-906568368);
                        if (sicknessCategory != SicknessCategory.Unselected) {
                            composer10.a0(-963839461);
                            usageLabel = TextInputUtils.getStringRes(ValueConverters.getLabelRes(sicknessCategory), composer10);
                            composer10.q(false);
                        } else {
                            composer10.a0(-963695497);
                            composer10.q(false);
                            usageLabel = "";
                        }
                        composer10.q(false);
                    }
                    // The row never receives null here; both the null and Unselected cases show as
                    // empty text.
                    String str4 = usageLabel == null ? "" : usageLabel;
                    j3.e_2 leadingIcon2 = ProfileScreenKt.usageLeadingIcon;
                    j3.e_2 trailingIcon2 = ProfileScreenKt.usageTrailingIcon;
                    boolean zF3 = composer10.f(function2) | composer10.h(profileEditUiState2);
                    Object objM3 = composer10.M();
                    if (zF3 || objM3 == b3.p_2.a) {
                        objM3 = new DispatchAction(7, function2, profileEditUiState2);
                        composer10.k0(objM3);
                    }
                    ComponentsKt.LabeledValueRow(modifierB2, stringRes3, str4, leadingIcon2, trailingIcon2, null, null, false, null, false, (Function0) objM3, composer10, 27654, 0, 992);
                } else {
                    composer10.U();
                }
                return Unit.INSTANCE;
            case 12:
                // Passes second as the Function0 and first as the Function1, matching the swapped
                // assignment in the two-argument constructor. The result is a modifier, not Unit.
                return animatedModifier((Function0) this.second, (Function1) this.first, (p3.p_2) obj, (b3.v_2) obj2, ((Integer) obj3).intValue());
            case 13:
                // Body for id 13: the edit action shows only when the picture is editable and a
                // picture is loaded. A click runs the DispatchAction with tag 17 built from
                // function42.
                PictureDownloadUiState pictureDownloadUiState = (PictureDownloadUiState) this.first;
                Function4 function42 = (Function4) this.second;
                y1.y1_2 topBarScope4 = (y1.y1_2) obj;
                b3.v_2 composer11 = (b3.v_2) obj2;
                int iIntValue11 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(topBarScope4, "$this$DefaultTopAppBar");
                if (composer11.R(iIntValue11 & 1, (iIntValue11 & 17) != 16)) {
                    if (!pictureDownloadUiState.isEditable || pictureDownloadUiState.picture == null) {
                        composer11.a0(1918130099);
                        composer11.q(false);
                    } else {
                        composer11.a0(1917603471);
                        String stringRes4 = TextInputUtils.getStringRes(R.string.com_btn_edit, composer11);
                        boolean zF4 = composer11.f(function42) | composer11.h(pictureDownloadUiState);
                        Object objM4 = composer11.M();
                        if (zF4 || objM4 == b3.p_2.a) {
                            objM4 = new DispatchAction(17, function42, pictureDownloadUiState);
                            composer11.k0(objM4);
                        }
                        ComponentsKt.ClickableText(0, 3, composer11, (Function0) objM4, stringRes4, null, false);
                        composer11.q(false);
                    }
                } else {
                    composer11.U();
                }
                return Unit.INSTANCE;
            case 14:
                // Body for id 14. It has no null check on the scope, and the cached recorder is
                // created only once, because its rebuild test has no key besides the b3.p_2.a
                // marker.
                Function1 function12 = (Function1) this.first;
                t1.c_2 slotContent = (t1.c_2) this.second;
                y1.y_2 columnScope2 = (y1.y_2) obj;
                b3.v_2 composer12 = (b3.v_2) obj2;
                int iIntValue12 = ((Integer) obj3).intValue();
                if (composer12.R(iIntValue12 & 1, (iIntValue12 & 17) != 16)) {
                    Object objM5 = composer12.M();
                    if (objM5 == b3.p_2.a) {
                        objM5 = new t1.d_2();
                        composer12.k0(objM5);
                    }
                    t1.d_2 recorder = (t1.d_2) objM5;
                    // The recorder's a field is cleared before function12 fills the recorder, so
                    // each call starts from the cleared state rather than adding to the last one.
                    // Only then is slotContent applied.
                    recorder.a.clear();
                    function12.invoke(recorder);
                    recorder.a(slotContent, composer12, 0);
                } else {
                    composer12.U();
                }
                return Unit.INSTANCE;
            case 15:
                // Body for id 15: the edit action needs both isEditable and a non-null history;
                // either one missing leaves the slot empty.
                MedicalHistoryRegisterState medicalHistoryRegisterState = (MedicalHistoryRegisterState) this.first;
                Function0 function06 = (Function0) this.second;
                y1.y1_2 topBarScope5 = (y1.y1_2) obj;
                b3.v_2 composer13 = (b3.v_2) obj2;
                int iIntValue13 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(topBarScope5, "$this$DefaultTopAppBar");
                if (composer13.R(iIntValue13 & 1, (iIntValue13 & 17) != 16)) {
                    if (!medicalHistoryRegisterState.isEditable || medicalHistoryRegisterState.history == null) {
                        composer13.a0(1003284505);
                        composer13.q(false);
                    } else {
                        composer13.a0(1003051943);
                        ComponentsKt.ClickableText(0, 3, composer13, function06, TextInputUtils.getStringRes(R.string.com_btn_edit, composer13), null, false);
                        composer13.q(false);
                    }
                } else {
                    composer13.U();
                }
                return Unit.INSTANCE;
            case 16:
                // Body for id 16: one list section per map entry, titled by the IllnessType2 key's
                // resource id. An entry with an empty value list emits nothing.
                Map.Entry entry = (Map.Entry) this.first;
                Function1 function13 = (Function1) this.second;
                a2.d_2 itemScope4 = (a2.d_2) obj;
                b3.v_2 composer14 = (b3.v_2) obj2;
                int iIntValue14 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope4, "$this$item");
                if (composer14.R(iIntValue14 & 1, (iIntValue14 & 17) != 16)) {
                    // The value is cast to Collection for the emptiness test and to List for the
                    // section. A value that is not a List throws ClassCastException only when it
                    // is non-empty.
                    if (((Collection) entry.getValue()).isEmpty()) {
                        composer14.a0(-121724512);
                        composer14.q(false);
                    } else {
                        composer14.a0(-123209257);
                        p3.p_2 modifierF = y1.e_2.F(p3.m_2.b, 0.0f, 16, 0.0f, 0.0f, 13);
                        List list = (List) entry.getValue();
                        int resId = ((IllnessType2) entry.getKey()).getResId();
                        boolean zF5 = composer14.f(function13);
                        Object objM6 = composer14.M();
                        if (zF5 || objM6 == b3.p_2.a) {
                            // The b3.k3_2 wrapper with tag 17 is rebuilt only when
                            // composer14.f(function13) is true or the marker was returned. The
                            // state entry is not part of that test.
                            objM6 = new b3.k3_2(function13, 17);
                            composer14.k0(objM6);
                        }
                        ComponentsKt.SectionList(modifierF, list, resId, (Function2) objM6, MedicalHistoryScreens.categoryItemContent, composer14, 24576, 0);
                        composer14.q(false);
                    }
                } else {
                    composer14.U();
                }
                return Unit.INSTANCE;
            case 17:
                // Body for id 17: a category list limited by
                // IllnessCategoryFilter.filterCategories for the sheet's illness type. The
                // selection is read from and written to stateHolder2 through StateSetter tag 18.
                PictureCategorySheetState pictureCategorySheetState = (PictureCategorySheetState) this.first;
                b3.f1_2 stateHolder2 = (b3.f1_2) this.second;
                y1.n1_2 paddingValues4 = (y1.n1_2) obj;
                b3.v_2 composer15 = (b3.v_2) obj2;
                int iIntValue15 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues4, "paddingValues");
                int i5 = iIntValue15;
                if ((iIntValue15 & 6) == 0) {
                    i5 = iIntValue15 | (composer15.f(paddingValues4) ? 4 : 2);
                }
                if (composer15.R(i5 & 1, (i5 & 19) != 18)) {
                    p3.p_2 modifierA3 = y1.e_2.A(p3.m_2.b, paddingValues4);
                    WeakHashMap weakHashMap3 = y1.o2_2.w;
                    p3.p_2 modifierL2 = y1.e_2.L(modifierA3, y1.d_2.e(composer15).e);
                    IllnessCategoryFilter illnessCategoryFilter = IllnessType2.Companion;
                    IllnessType2 illnessType = pictureCategorySheetState.getIllnessType();
                    illnessCategoryFilter.getClass();
                    ArrayList arrayListFilterCategories = IllnessCategoryFilter.filterCategories(illnessType);
                    IllnessCategory illnessCategory = (IllnessCategory) stateHolder2.getValue();
                    boolean zF6 = composer15.f(stateHolder2);
                    Object objM7 = composer15.M();
                    if (zF6 || objM7 == b3.p_2.a) {
                        objM7 = new StateSetter(stateHolder2, 18);
                        composer15.k0(objM7);
                    }
                    MedicalHistoryScreens.CategorySelectList(modifierL2, null, arrayListFilterCategories, illnessCategory, (Function1) objM7, composer15, 0);
                } else {
                    composer15.U();
                }
                return Unit.INSTANCE;
            // This case is a plain callback, not composable. Its arguments are url, a second
            // string and a flag, all forwarded along with member data read from the current
            // JalleBexUiState.
            case 18:
                MyKarteNavigationEvents myKarteNavigationEvents = (MyKarteNavigationEvents) this.first;
                b3.h3_2 stateHolder3 = (b3.f1_2) this.second;
                String str5 = (String) obj;
                String str6 = (String) obj2;
                Boolean bool = (Boolean) obj3;
                // The getClass() call throws NullPointerException for a null flag before anything
                // is forwarded. str6, by contrast, is not checked.
                bool.getClass();
                Intrinsics.checkNotNullParameter(str5, "url");
                Function6 function6 = myKarteNavigationEvents.onNavigateJalleBexDetail;
                // The state holder is read three times, and userName and userId each fall back to
                // null when the member or its user is missing.
                UserParcelable userParcelable = ((JalleBexUiState) stateHolder3.getValue()).member;
                UserProfile user;
                String userName;
                if (userParcelable != null && (user = userParcelable.getUser()) != null) {
                    userName = user.getUserName();
                } else {
                    userName = null;
                }
                Boolean bool2 = ((JalleBexUiState) stateHolder3.getValue()).hasFamilyUserId;
                UserParcelable userParcelable2 = ((JalleBexUiState) stateHolder3.getValue()).member;
                UserProfile user2;
                Long userId;
                if (userParcelable2 != null && (user2 = userParcelable2.getUser()) != null) {
                    userId = user2.userId;
                } else {
                    userId = null;
                }
                // Argument order for the six-argument callback: url, userName, the second string,
                // hasFamilyUserId, userId, flag.
                function6.invoke(str5, userName, str6, bool2, userId, bool);
                return Unit.INSTANCE;
            case 19:
                // Body for id 19: the vital order list inside the padding, showing
                // uiState2.currentOrder, with function22 as its callback.
                UiState uiState2 = (UiState) this.first;
                Function2 function22 = (Function2) this.second;
                y1.n1_2 paddingValues5 = (y1.n1_2) obj;
                b3.v_2 composer16 = (b3.v_2) obj2;
                int iIntValue16 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues5, "paddingValues");
                int i6 = iIntValue16;
                if ((iIntValue16 & 6) == 0) {
                    i6 = iIntValue16 | (composer16.f(paddingValues5) ? 4 : 2);
                }
                if (composer16.R(i6 & 1, (i6 & 19) != 18)) {
                    List currentOrder = uiState2.currentOrder;
                    p3.p_2 modifierA4 = y1.e_2.A(p3.m_2.b, paddingValues5);
                    WeakHashMap weakHashMap4 = y1.o2_2.w;
                    ElleNixSettingsKt.VitalOrderList(0, composer16, function22, currentOrder, y1.e_2.L(modifierA4, y1.d_2.e(composer16).e));
                } else {
                    composer16.U();
                }
                return Unit.INSTANCE;
            case 20:
                // Body for id 20: a save action enabled only while uiState3.isSaveEnabled is true.
                // Like id 0, it passes 1 as the second int.
                UiState uiState3 = (UiState) this.first;
                Function0 function07 = (Function0) this.second;
                y1.y1_2 topBarScope6 = (y1.y1_2) obj;
                b3.v_2 composer17 = (b3.v_2) obj2;
                int iIntValue17 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(topBarScope6, "$this$DefaultTopAppBar");
                if (composer17.R(iIntValue17 & 1, (iIntValue17 & 17) != 16)) {
                    ComponentsKt.ClickableText(0, 1, composer17, function07, TextInputUtils.getStringRes(R.string.com_btn_save, composer17), null, uiState3.isSaveEnabled);
                } else {
                    composer17.U();
                }
                return Unit.INSTANCE;
            case 21:
                // Body for id 21; ids 24 and 25 follow the same pattern for other state types. The
                // edit action shows only when isEditable is true, and a click runs the captured
                // Function0.
                MedicineUiState2 medicineUiState2 = (MedicineUiState2) this.first;
                Function0 function08 = (Function0) this.second;
                y1.y1_2 topBarScope7 = (y1.y1_2) obj;
                b3.v_2 composer18 = (b3.v_2) obj2;
                int iIntValue18 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(topBarScope7, "$this$DefaultTopAppBar");
                if (composer18.R(iIntValue18 & 1, (iIntValue18 & 17) != 16)) {
                    if (medicineUiState2.isEditable) {
                        composer18.a0(-2042680023);
                        ComponentsKt.ClickableText(0, 3, composer18, function08, TextInputUtils.getStringRes(R.string.com_btn_edit, composer18), null, false);
                        composer18.q(false);
                    } else {
                        composer18.a0(-2042465720);
                        composer18.q(false);
                    }
                } else {
                    composer18.U();
                }
                return Unit.INSTANCE;
            case 22:
                // Body for id 22: navigates to a PrescriptionMedicineDetail built from the three
                // arguments. obj is the Long, obj2 the String and obj3 the int.
                ib.y_2 navController = (ib.y_2) this.first;
                ib.i_2 backStackEntry = (ib.i_2) this.second;
                Long l = (Long) obj;
                String str7 = (String) obj2;
                int iIntValue19 = ((Integer) obj3).intValue();
                // String.valueOf with a null String argument picks valueOf(Object) and yields
                // "null", so str8 is never null.
                String str8 = String.valueOf((String) backStackEntry.A.A.e);
                // The detail is built with -1L first and false last, and e is called with null and
                // 6 for its remaining arguments.
                ib.y_2.e(navController, new PrescriptionMedicineDetail(-1L, l, str7, iIntValue19, str8, false), null, 6);
                return Unit.INSTANCE;
            case 23:
                // Body for id 23: the scan content inside the padding, plus the same full-size
                // loading box as case 2 while prescriptionUiState2.isLoading is true.
                PrescriptionUiState2 prescriptionUiState2 = (PrescriptionUiState2) this.first;
                Function1 function14 = (Function1) this.second;
                y1.n1_2 paddingValues6 = (y1.n1_2) obj;
                b3.v_2 composer19 = (b3.v_2) obj2;
                int iIntValue21 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues6, "it");
                int i7 = iIntValue21;
                if ((iIntValue21 & 6) == 0) {
                    i7 = iIntValue21 | (composer19.f(paddingValues6) ? 4 : 2);
                }
                if (composer19.R(i7 & 1, (i7 & 19) != 18)) {
                    y1.f0_2 fillMaxSize2 = y1.b2_2.c;
                    // fillMaxSize2 is used both for the padded content modifier and for the
                    // loading box, so both cover the full area.
                    ScanScreenKt.ScanContent(y1.e_2.p(fillMaxSize2, paddingValues6), prescriptionUiState2, function14, composer19, 0);
                    if (prescriptionUiState2.isLoading) {
                        composer19.a0(-2461722);
                        m4.s0_2 boxPolicy2 = y1.p_2.d(p3.c_2.X, false);
                        int hashCode2 = Long.hashCode(composer19.T);
                        b3.v1_2 localMap2 = composer19.l();
                        p3.p_2 materialized2 = p3.a_2.c(composer19, fillMaxSize2);
                        o4.h_2.h0.getClass();
                        o4.f_2 nodeFactory2 = o4.g_2.b;
                        composer19.d0();
                        if (composer19.S) {
                            composer19.k(nodeFactory2);
                        } else {
                            composer19.n0();
                        }
                        b3.w_2.D(composer19, o4.g_2.f, boxPolicy2);
                        b3.w_2.D(composer19, o4.g_2.e, localMap2);
                        b3.w_2.u(composer19, hashCode2, o4.g_2.g);
                        b3.w_2.z(composer19, o4.g_2.h);
                        b3.w_2.D(composer19, o4.g_2.d, materialized2);
                        w2.h5_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer19, 0, 63);
                        composer19.q(true);
                        composer19.q(false);
                    } else {
                        composer19.a0(-2308923);
                        composer19.q(false);
                    }
                } else {
                    composer19.U();
                }
                return Unit.INSTANCE;
            case 24:
                MedicineUiState medicineUiState = (MedicineUiState) this.first;
                Function0 function09 = (Function0) this.second;
                y1.y1_2 topBarScope8 = (y1.y1_2) obj;
                b3.v_2 composer20 = (b3.v_2) obj2;
                int iIntValue22 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(topBarScope8, "$this$DefaultTopAppBar");
                if (composer20.R(iIntValue22 & 1, (iIntValue22 & 17) != 16)) {
                    if (medicineUiState.isEditable) {
                        composer20.a0(-1954152165);
                        ComponentsKt.ClickableText(0, 3, composer20, function09, TextInputUtils.getStringRes(R.string.com_btn_edit, composer20), null, false);
                        composer20.q(false);
                    } else {
                        composer20.a0(-1953937862);
                        composer20.q(false);
                    }
                } else {
                    composer20.U();
                }
                return Unit.INSTANCE;
            case 25:
                MedicineDetailUiState medicineDetailUiState = (MedicineDetailUiState) this.first;
                Function0 function010 = (Function0) this.second;
                y1.y1_2 topBarScope9 = (y1.y1_2) obj;
                b3.v_2 composer21 = (b3.v_2) obj2;
                int iIntValue23 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(topBarScope9, "$this$DefaultTopAppBar");
                if (composer21.R(iIntValue23 & 1, (iIntValue23 & 17) != 16)) {
                    if (medicineDetailUiState.isEditable) {
                        composer21.a0(1216485353);
                        ComponentsKt.ClickableText(0, 3, composer21, function010, TextInputUtils.getStringRes(R.string.com_btn_edit, composer21), null, false);
                        composer21.q(false);
                    } else {
                        composer21.a0(1216699656);
                        composer21.q(false);
                    }
                } else {
                    composer21.U();
                }
                return Unit.INSTANCE;
            case 26:
                // Body for id 26, which uses the same captured types as id 17 but a String
                // selection.
                return diaryOptionContent(obj, obj2, obj3);
            case 27:
                // provideContent returns nothing, so this case returns Unit itself.
                provideContent((l5.m_2) this.first, (j3.e_2) this.second, (y1.q0_2) obj, (b3.v_2) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            case 28:
                // Body for id 28: the edit action shows only when braraDorUiState.isEditable is
                // true. A click runs the ClickAction with tag 17 built from function32 and the
                // state.
                BraraDorUiState braraDorUiState = (BraraDorUiState) this.first;
                Function3 function32 = (Function3) this.second;
                y1.y1_2 topBarScope10 = (y1.y1_2) obj;
                b3.v_2 composer22 = (b3.v_2) obj2;
                int iIntValue24 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(topBarScope10, "$this$DefaultTopAppBar");
                if (composer22.R(iIntValue24 & 1, (iIntValue24 & 17) != 16)) {
                    if (braraDorUiState.isEditable) {
                        composer22.a0(-908477424);
                        String stringRes5 = TextInputUtils.getStringRes(R.string.com_btn_edit, composer22);
                        boolean zF7 = composer22.f(function32) | composer22.h(braraDorUiState);
                        Object objM8 = composer22.M();
                        if (zF7 || objM8 == b3.p_2.a) {
                            objM8 = new ClickAction(17, function32, braraDorUiState);
                            composer22.k0(objM8);
                        }
                        ComponentsKt.ClickableText(0, 3, composer22, (Function0) objM8, stringRes5, null, false);
                        composer22.q(false);
                    } else {
                        composer22.a0(-907981548);
                        composer22.q(false);
                    }
                } else {
                    composer22.U();
                }
                return Unit.INSTANCE;
            default:
                // Runs for every id outside 0 to 28. It shows a list item with the find-on-map
                // button, whose click runs the ClickAction with tag 18.
                Function1 function15 = (Function1) this.first;
                BraraDorRegisterUiState braraDorRegisterUiState = (BraraDorRegisterUiState) this.second;
                a2.d_2 itemScope5 = (a2.d_2) obj;
                b3.v_2 composer23 = (b3.v_2) obj2;
                int iIntValue25 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope5, "$this$item");
                if (composer23.R(iIntValue25 & 1, (iIntValue25 & 17) != 16)) {
                    String stringRes6 = TextInputUtils.getStringRes(R.string.btn_findmap, composer23);
                    boolean zF8 = composer23.f(function15) | composer23.h(braraDorRegisterUiState);
                    Object objM9 = composer23.M();
                    if (zF8 || objM9 == b3.p_2.a) {
                        objM9 = new ClickAction(18, function15, braraDorRegisterUiState);
                        composer23.k0(objM9);
                    }
                    BraraDorScreens.FindOnMapButton(stringRes6, (Function0) objM9, composer23, 0);
                } else {
                    composer23.U();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the id to 16, the section-list body, and stores the entry as first and the callback as
     * second.
     */
    public ComposeSlotLambda(Map.Entry entry, Function1 function1) {
        this.lambdaId = 16;
        this.first = entry;
        this.second = function1;
    }

    /**
     * Fixes the id to 12. The order is swapped: nextPractice goes to second and
     * onGradientColorChanged to first, which is the order case 12 reads them back in.
     */
    public ComposeSlotLambda(Function0 nextPractice, Function1 onGradientColorChanged) {
        this.lambdaId = 12;
        this.second = nextPractice;
        this.first = onGradientColorChanged;
    }

    /**
     * Body for id 27: runs content with providedValue supplied through p4.g1_2.n.a, under the same
     * mask 17 test as the other scope bodies.
     */
    private final void provideContent(l5.m_2 providedValue, j3.e_2 content, y1.q0_2 flowRowScope, b3.v_2 composer, int i) {
        if (composer.R(i & 1, (i & 17) != 16)) {
            b3.w_2.a(p4.g1_2.n.a(providedValue), content, composer, 8);
        } else {
            composer.U();
        }
    }

    /**
     * Builds a modifier for id 12. It keeps a state made from function0 and an animatable seeded
     * from that state, hands both to a kd.e_2 object run through b3.w_2.f, and returns whatever
     * function1 makes from a Function0 over the animatable's c field.
     */
    private static final p3.p_2 animatedModifier(Function0 function0, Function1 function1, p3.p_2 modifier, b3.v_2 composer, int i) {
        composer.a0(759876635);
        Object objM = composer.M();
        b3.i_2 empty = b3.p_2.a;
        // The state from b3.w_2.r(function0) is created only when M() returns the empty marker, so
        // later calls reuse the first one.
        if (objM == empty) {
            objM = b3.w_2.r(function0);
            composer.k0(objM);
        }
        b3.h3_2 targetState = (b3.h3_2) objM;
        Object objM2 = composer.M();
        // The animatable is seeded once from the state's value at that moment. Example: if that
        // value's a field holds some long j, the initial value is v3.b_2(j), and later values are
        // never read here.
        if (objM2 == empty) {
            long j = ((v3.b_2) targetState.getValue()).a;
            v3.b_2 initialValue = new v3.b_2(j);
            q1.y1_2 converter = s2.b0_2.b;
            long j2 = s2.b0_2.c;
            objM2 = new q1.c_2(initialValue, converter, new v3.b_2(j2), 8);
            composer.k0(objM2);
        }
        q1.c_2 animatable = (q1.c_2) objM2;
        boolean zH = composer.h(animatable);
        Object objM3 = composer.M();
        // The kd.e_2 object is rebuilt only when composer.h(animatable) is true or the marker was
        // returned. Passing Unit.INSTANCE as the key to b3.w_2.f means that key itself never
        // changes.
        if (zH || objM3 == empty) {
            objM3 = new kd.e_2(targetState, animatable, null, 25);
            composer.k0(objM3);
        }
        b3.w_2.f(composer, (Function2) objM3, Unit.INSTANCE);
        q1.k animationState = animatable.c;
        boolean zF = composer.f(animationState);
        Object objM4 = composer.M();
        if (zF || objM4 == empty) {
            objM4 = new jb.s_2(animationState, 2);
            composer.k0(objM4);
        }
        // The modifier is whatever function1 returns for the jb.s_2 wrapper; q(false) after it
        // closes the a0(759876635) opened at the start.
        p3.p_2 result = (p3.p_2) function1.invoke((Function0) objM4);
        composer.q(false);
        return result;
    }
}
