/*
 * Packs many small Compose bodies into one Function2: the index fixed at construction selects a
 * branch of invoke, and the two captured objects supply that branch's UI state, view model,
 * modifier or callback. All branches except index 19 read the first argument as a b3.v_2 composer
 * and the second as an Integer flags value, then either emit a header through
 * ComponentsKt.ExpandableSection or hand everything to a screen-level composable. Index 19 instead
 * takes a list position and a DiaryInfo and reports the diary member to a Function4. Every branch
 * returns Unit, and all fields are final, so an instance always runs the same branch with the same
 * captures.
 */
package app.actions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.h1_2;

import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.p1_2;

import app.support.h2_2;
import app.support.me_2;

import app.functions2.Function0;
import app.functions2.Function2;
import app.functions2.Function4;

import app.support.PaymentScreensKt;

import app.health.DiaryInfo;
import app.health.SyriNor;
import app.health.Me;
import app.health.OtherUserItem;
import app.health.UserParcelable;
import app.health.UserProfile;
import app.health.VisitType;

import app.fenralia.ExportViewModel;
import app.fenralia.ImportViewModel;
import app.fenralia.FenraLiaConnectViewModel;
import app.fenralia.MynaScreenKt;
import app.fenralia.TypeSectionUiState;
import app.fenralia.UserUiState;

import app.dialysis.ui.DialysisScreens;
import app.dialysis.ui.DialysisUiState;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;

import app.auth.ui.HealthCheckScreensKt;
import app.auth.ui.HealthCheckViewModel;

import app.webview2.MyKarteWebViewUiState;

import app.ui.nav.PaymentWebViewModel;

import app.vitals.HealthInfoComposablesKt;

import app.passcode.PasscodeScreensKt;
import app.passcode.PasscodeViewModel;
import app.passcode.UnlockViewModel;

import app.ui.BackAction;
import app.ui.CloseAction;
import app.ui.ComponentsKt;

import app.diary2.DiaryEditScreenKt;
import app.diary2.DiaryUiState;

import app.syrinor.SyriNorUiState;
import app.syrinor.SyriNorUiState2;
import app.syrinor.ProfileViewModel;
import app.syrinor.ReservationScreensKt;

import raldenex.ActionReference;

import ok.o0;
import ok.q0_2;
import ok.r0_2;
import ok.s0_2;
import ok.u0_2;

import p4.g1_2;

import app.sync4.t8_2;

import y1.n1_2;
import y1.r1_2;

import net.elrivex.mysos.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Index values 0 to 28 each have their own branch; any other value, negatives included, falls
 * through to the default branch.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Branch selector read at the start of invoke; it never changes after construction.
     */
    public final int index;
    /**
     * Read by invoke as obj2; in most branches this holds the UI state, view model or modifier.
     */
    public final Object captureA;
    /**
     * Read by invoke as obj; in most branches this is the Function0 wrapped in BackAction or
     * CloseAction or passed to a screen composable.
     */
    public final Object captureB;

    /**
     * The leading int is not stored; only i becomes the branch index.
     */
    public ScreenContentLambda(int ignored, int i, Object obj, Object obj2) {
        this.index = i;
        this.captureA = obj;
        this.captureB = obj2;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        int i = this.index;
        Object obj = this.captureB;
        Object obj2 = this.captureA;
        // Shared marker that branches 1 and 13 compare with the value returned by M to decide
        // whether their cached object has to be built.
        b3.i_2 emptyMarker = b3.p_2.a;
        // Starts null; branch 6 sets it only for a non-empty user name and branch 27 only when a
        // label resource exists.
        String text = null;
        // Never set to true, so each ternary below reduces to the plain (flags & 3) != 2 test.
        boolean alwaysFalse = false;
        mm.Unit unit = mm.Unit.a;
        // Role string for branch 19; it stays empty when the member is neither Me nor
        // OtherUserItem.
        String str = "";
        switch (i) {
            case 0:
                AgreementUiState agreementUiState = (AgreementUiState) obj2;
                Function0 producer0 = (Function0) obj;
                b3.v_2 composer = (b3.v_2) t1;
                int intValue = (Integer) t2;
                // The flags int is split for R: bit 0 is passed as is, and the second argument is
                // false only when the low two bits equal 2. For flags 6 this gives R(0, false);
                // for flags 7, R(1, true). Every branch that checks flags uses this same test.
                if (composer.R(intValue & 1, (intValue & 3) != 2 ? true : alwaysFalse)) {
                    // Title from R.string.menu_agree, subtitle from the agreement user name, and a
                    // BackAction around the captured Function0.
                    ComponentsKt.ExpandableSection(null, me_2.a(R.string.menu_agree, composer), null, agreementUiState.userName, new BackAction(producer0), null, null, composer, 0, 229);
                } else {
                    // Taken when R returns false; no header is emitted on this call.
                    composer.U();
                }
                return unit;
            case 1:
                o2.d_2 menuDataSource = (o2.d_2) obj2;
                k2.g_2 menuScope = (k2.g_2) obj;
                b3.v_2 composer2 = (b3.v_2) t1;
                int intValue2 = (Integer) t2;
                if (composer2.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The cached holder is rebuilt only when f(menuDataSource) is true or M
                    // returned the marker; otherwise the stored holder is reused, so a new
                    // ActionReference to data() is made only in those cases.
                    boolean changedInstance = composer2.f(menuDataSource);
                    Object remembered = composer2.M();
                    if (changedInstance || remembered == emptyMarker) {
                        remembered = b3.w_2.r(new ActionReference(0, menuDataSource, o2.d_2.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 26));
                        composer2.k0(remembered);
                    }
                    // The holder's current value is cast to k2.c_2, so the referenced data() must
                    // yield that type.
                    m2.k.a(menuScope, (k2.c_2) ((h3_2) remembered).getValue(), composer2, 0);
                } else {
                    composer2.U();
                }
                return unit;
            case 2:
                k2.g_2 menuScope2 = (k2.g_2) obj2;
                k2.c_2 menuData = (k2.c_2) obj;
                b3.v_2 composer3 = (b3.v_2) t1;
                ((Integer) t2).intValue();
                // Unlike branch 1, the menu data arrives already resolved in captureB, and the
                // flags int is read but not tested.
                m2.k.a(menuScope2, menuData, composer3, b3.w_2.H(1));
                return unit;
            case 3:
                m2.p_2 drawableContent = (m2.p_2) obj2;
                Drawable drawable = (Drawable) obj;
                b3.v_2 composer4 = (b3.v_2) t1;
                ((Integer) t2).intValue();
                drawableContent.a(drawable, composer4, b3.w_2.H(49));
                return unit;
            case 4:
                Function0 producer02 = (Function0) obj;
                ExportViewModel viewModel = (ExportViewModel) obj2;
                b3.v_2 composer5 = (b3.v_2) t1;
                ((Integer) t2).intValue();
                // Like branches 5, 8, 20 to 22, 24 and 28, this branch ignores the flags value and
                // hands off to a screen composable, taking the view model from captureA and the
                // callback from captureB.
                MynaScreenKt.ExportScreen(producer02, viewModel, composer5, b3.w_2.H(1));
                return unit;
            case 5:
                Function0 producer03 = (Function0) obj;
                FenraLiaConnectViewModel viewModel2 = (FenraLiaConnectViewModel) obj2;
                b3.v_2 composer6 = (b3.v_2) t1;
                ((Integer) t2).intValue();
                MynaScreenKt.RecordScreen(producer03, viewModel2, composer6, b3.w_2.H(1));
                return unit;
            case 6:
                app.fenralia.UiState uiState = (app.fenralia.UiState) obj2;
                Function0 producer04 = (Function0) obj;
                b3.v_2 composer7 = (b3.v_2) t1;
                int intValue3 = (Integer) t2;
                if (composer7.R(intValue3 & 1, (intValue3 & 3) != 2 ? true : alwaysFalse)) {
                    // The subtitle stays null for both a null and an empty user name, so a
                    // zero-length name never reaches the header.
                    String stringRes = me_2.a(R.string.lb_myna_history, composer7);
                    String userName = uiState.userName;
                    if (userName != null && userName.length() != 0) {
                        text = uiState.userName;
                    }
                    String subtitle = text;
                    BackAction backAction = new BackAction(producer04);
                    r1_2 paddingValues = t8_2.a;
                    // Unlike branches 0 and 11, this also passes a colour derived from the surface
                    // of the SosColors read through SosTheme.shapeCache, and the last argument is
                    // 165 instead of 229.
                    ComponentsKt.ExpandableSection(null, stringRes, null, subtitle, backAction, null, t8_2.c(((SosColors) composer7.j(SosTheme.shapeCache)).surface, composer7), composer7, 0, 165);
                } else {
                    composer7.U();
                }
                return unit;
            case 7:
                List list = (List) obj2;
                p3.p_2 modifier = (p3.p_2) obj;
                b3.v_2 composer8 = (b3.v_2) t1;
                ((Integer) t2).intValue();
                MynaScreenKt.ItemsSection(list, modifier, composer8, b3.w_2.H(1));
                return unit;
            case 8:
                Function0 producer05 = (Function0) obj;
                ImportViewModel importViewModel = (ImportViewModel) obj2;
                b3.v_2 composer9 = (b3.v_2) t1;
                ((Integer) t2).intValue();
                MynaScreenKt.ImportScreen(producer05, importViewModel, composer9, b3.w_2.H(1));
                return unit;
            case 9:
                UserUiState userUiState = (UserUiState) obj2;
                Function0 producer06 = (Function0) obj;
                b3.v_2 composer10 = (b3.v_2) t1;
                int intValue4 = (Integer) t2;
                if (composer10.R(intValue4 & 1, (intValue4 & 3) != 2 ? true : alwaysFalse)) {
                    String stringRes2 = me_2.a(R.string.men_myna_setting, composer10);
                    // Same layout as branch 6, but the user name is passed as is, even when empty
                    // or null.
                    String userName2 = userUiState.userName;
                    BackAction backAction2 = new BackAction(producer06);
                    r1_2 paddingValues2 = t8_2.a;
                    ComponentsKt.ExpandableSection(null, stringRes2, null, userName2, backAction2, null, t8_2.c(((SosColors) composer10.j(SosTheme.shapeCache)).surface, composer10), composer10, 0, 165);
                } else {
                    composer10.U();
                }
                return unit;
            case 10:
                TypeSectionUiState typeSectionUiState = (TypeSectionUiState) obj2;
                Function0 producer07 = (Function0) obj;
                b3.v_2 composer11 = (b3.v_2) t1;
                int intValue5 = (Integer) t2;
                if (composer11.R(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Only the exact string IMPORT selects the import label. Any other mode, null
                    // included, gets the export label, because equals is called on the literal.
                    // Each label is resolved with its own group key.
                    String stringRes3 = "IMPORT".equals(typeSectionUiState.mode) ? n.ErrorFactory.stringResourceInGroup(composer11, -1911594625, R.string.lb_data_import, composer11, false) : n.ErrorFactory.stringResourceInGroup(composer11, -1911527169, R.string.lb_data_export, composer11, false);
                    String userName3 = typeSectionUiState.userName;
                    BackAction backAction3 = new BackAction(producer07);
                    r1_2 paddingValues3 = t8_2.a;
                    ComponentsKt.ExpandableSection(null, stringRes3, null, userName3, backAction3, null, t8_2.c(((SosColors) composer11.j(SosTheme.shapeCache)).surface, composer11), composer11, 0, 165);
                } else {
                    composer11.U();
                }
                return unit;
            case 11:
                DialysisUiState dialysisUiState = (DialysisUiState) obj2;
                Function0 producer08 = (Function0) obj;
                b3.v_2 composer12 = (b3.v_2) t1;
                int intValue6 = (Integer) t2;
                if (composer12.R(intValue6 & 1, (intValue6 & 3) != 2 ? true : alwaysFalse)) {
                    // Same layout as branch 0, titled by R.string.menu_dialysis.
                    ComponentsKt.ExpandableSection(null, me_2.a(R.string.menu_dialysis, composer12), null, dialysisUiState.userName, new BackAction(producer08), null, null, composer12, 0, 229);
                } else {
                    composer12.U();
                }
                return unit;
            case 12:
                p3.p_2 modifier2 = (p3.p_2) obj2;
                DialysisUiState dialysisUiState2 = (DialysisUiState) obj;
                b3.v_2 composer13 = (b3.v_2) t1;
                ((Integer) t2).intValue();
                // Body that goes with branch 11's header; note that the modifier comes from
                // captureA and the state from captureB.
                DialysisScreens.showDialysisContent(modifier2, dialysisUiState2, composer13, b3.w_2.H(1));
                return unit;
            case 13:
                u0_2 mapState = (u0_2) obj2;
                // The holder is read twice: once for the value given to s0_2.B and again for the
                // value built for the content lambda at the end.
                p1_2 stateHolder = mapState.c;
                Function2 content = (Function2) obj;
                b3.v_2 composer14 = (b3.v_2) t1;
                int intValue7 = (Integer) t2;
                boolean shouldCompose = composer14.R(intValue7 & 1, (intValue7 & 3) != 2);
                b3.a_2 applier = composer14.a;
                if (shouldCompose) {
                    composer14.a0(-1929098053);
                    // The map and its host View both come from the applier, which has to be an
                    // ok.p_2 for this cast.
                    ok.p_2 mapApplier = (ok.p_2) applier;
                    hg.a_2 map = mapApplier.X;
                    View view = mapApplier.Y;
                    // When mapState.a is true, the host view gets importance 4,
                    // View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides it and its
                    // children from accessibility services.
                    if ((Boolean) mapState.a.getValue()) {
                        view.setImportantForAccessibility(4);
                    }
                    l5.c_2 density = (l5.c_2) composer14.j(g1_2.h);
                    l5.m_2 layoutDirection = (l5.m_2) composer14.j(g1_2.n);
                    // The checks are joined with | rather than ||, so all four run on every pass
                    // instead of stopping at the first true one; layout direction is compared by
                    // its ordinal.
                    boolean changedInstance2 = composer14.f(mapState) | composer14.h(map) | composer14.f(density) | composer14.d(layoutDirection.ordinal());
                    Object remembered2 = composer14.M();
                    // A new q0_2 factory is built only when one of those four checks is true or M
                    // returned the marker.
                    if (changedInstance2 || remembered2 == emptyMarker) {
                        remembered2 = new q0_2(mapState, map, density, layoutDirection);
                        composer14.k0(remembered2);
                    }
                    Function0 factory = (Function0) remembered2;
                    if (!(applier instanceof ok.p_2)) {
                        b3.w_2.v();
                        throw null;
                    }
                    composer14.V(125, 1, null, null);
                    composer14.r = true;
                    // The remembered factory is passed to k only when S is set; otherwise n0 runs
                    // and the factory goes unused on this pass.
                    if (composer14.S) {
                        composer14.k(factory);
                    } else {
                        composer14.n0();
                    }
                    // Density, layout direction, description and padding each go through G with
                    // their own setter.
                    b3.w_2.G(composer14, s0_2.A, density);
                    b3.w_2.G(composer14, s0_2.O, layoutDirection);
                    String description = (String) mapState.b.getValue();
                    b3.w_2.G(composer14, s0_2.X, description);
                    n1_2 padding = (n1_2) mapState.d.getValue();
                    // Each r0_2 pairs the map with a selector. Every selector from 0 to 21 is used
                    // exactly once: 16 with G and all the others with D.
                    b3.w_2.G(composer14, new r0_2(map, 16), padding);
                    if (mapState.e.getValue() != null) {
                        throw new ClassCastException();
                    }
                    b3.w_2.D(composer14, new r0_2(map, 17), null);
                    // These bare getClass calls use no value; they throw NullPointerException if
                    // a() or b() returns null, before the fixed value that follows is passed.
                    mapState.a().getClass();
                    Boolean falseValue = Boolean.FALSE;
                    b3.w_2.D(composer14, new r0_2(map, 18), falseValue);
                    mapState.a().getClass();
                    b3.w_2.D(composer14, new r0_2(map, 19), falseValue);
                    // Only a().a, the o0 elements, the two Float limits, h, b().a, b().b and b().c
                    // come from mapState; every other selector gets a fixed TRUE, FALSE or null.
                    Boolean propertyFlag = mapState.a().a;
                    b3.w_2.D(composer14, new r0_2(map, 20), propertyFlag);
                    mapState.a().getClass();
                    b3.w_2.D(composer14, new r0_2(map, 21), falseValue);
                    mapState.a().getClass();
                    b3.w_2.D(composer14, new r0_2(map, 0), null);
                    mapState.a().getClass();
                    b3.w_2.D(composer14, new r0_2(map, 1), null);
                    o0 elements = mapState.a().b;
                    b3.w_2.D(composer14, new r0_2(map, 2), elements);
                    Float lowerLimit = mapState.a().c;
                    b3.w_2.D(composer14, new r0_2(map, 3), lowerLimit);
                    Float upperLimit = mapState.a().d;
                    b3.w_2.D(composer14, new r0_2(map, 4), upperLimit);
                    Integer selectedType = (Integer) mapState.h.getValue();
                    b3.w_2.D(composer14, new r0_2(map, 5), selectedType);
                    mapState.b().getClass();
                    Boolean trueValue = Boolean.TRUE;
                    b3.w_2.D(composer14, new r0_2(map, 6), trueValue);
                    mapState.b().getClass();
                    b3.w_2.D(composer14, new r0_2(map, 7), trueValue);
                    Boolean firstSetting = mapState.b().a;
                    b3.w_2.D(composer14, new r0_2(map, 8), firstSetting);
                    Boolean secondSetting = mapState.b().b;
                    b3.w_2.D(composer14, new r0_2(map, 9), secondSetting);
                    mapState.b().getClass();
                    b3.w_2.D(composer14, new r0_2(map, 10), trueValue);
                    mapState.b().getClass();
                    b3.w_2.D(composer14, new r0_2(map, 11), trueValue);
                    mapState.b().getClass();
                    b3.w_2.D(composer14, new r0_2(map, 12), trueValue);
                    mapState.b().getClass();
                    b3.w_2.D(composer14, new r0_2(map, 13), trueValue);
                    Boolean thirdSetting = mapState.b().c;
                    b3.w_2.D(composer14, new r0_2(map, 14), thirdSetting);
                    mapState.b().getClass();
                    b3.w_2.D(composer14, new r0_2(map, 15), trueValue);
                    ok.g_2 heldState = (ok.g_2) stateHolder.getValue();
                    b3.w_2.G(composer14, s0_2.B, heldState);
                    composer14.q(true);
                    composer14.q(false);
                    h2_2.c(0, composer14);
                    // The content lambda receives a value that ok.h_2.a builds from the ok.g_2
                    // read again from the holder, not from heldState.
                    b3.w_2.a(ok.h_2.a.a((ok.g_2) stateHolder.getValue()), content, composer14, 8);
                } else {
                    composer14.U();
                }
                return unit;
            case 14:
                ok.z_2 mapContent = (ok.z_2) obj2;
                Function0 producer09 = (Function0) obj;
                b3.v_2 composer15 = (b3.v_2) t1;
                ((Integer) t2).intValue();
                h2_2.a(mapContent, producer09, composer15, b3.w_2.H(1));
                return unit;
            case 15:
                a4.b_2 request = (a4.b_2) obj2;
                String str2 = (String) obj;
                b3.v_2 composer16 = (b3.v_2) t1;
                int intValue8 = (Integer) t2;
                if (composer16.R(intValue8 & 1, (intValue8 & 3) != 2 ? true : alwaysFalse)) {
                    // s1.l.c receives the request and the captured string only when the flags test
                    // passes.
                    s1.l.c(request, str2, null, null, null, 0.0F, composer16, 8, 124);
                } else {
                    composer16.U();
                }
                return unit;
            case 16:
                j3.e_2 composableLambda = (j3.e_2) obj2;
                ArrayList arrayList = (ArrayList) obj;
                b3.v_2 composer17 = (b3.v_2) t1;
                int intValue9 = (Integer) t2;
                if (composer17.R(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // The captured ArrayList goes to the j3.e_2 lambda, with 0 passed in place of
                    // the incoming flags.
                    composableLambda.e(arrayList, composer17, 0);
                } else {
                    composer17.U();
                }
                return unit;
            case 17:
                p3.p_2 modifier3 = (p3.p_2) obj2;
                DiaryInfo diaryInfo = (DiaryInfo) obj;
                b3.v_2 composer18 = (b3.v_2) t1;
                ((Integer) t2).intValue();
                // Diary image section: the modifier comes from captureA and the DiaryInfo from
                // captureB.
                DiaryEditScreenKt.ImageSection(modifier3, diaryInfo, composer18, b3.w_2.H(65));
                return unit;
            case 18:
                Context context = (Context) obj2;
                Bitmap bitmap = (Bitmap) obj;
                b3.v_2 composer19 = (b3.v_2) t1;
                ((Integer) t2).intValue();
                DiaryEditScreenKt.ChangeImage(context, bitmap, composer19, b3.w_2.H(1));
                return unit;
            case 19:
                DiaryUiState diaryUiState = (DiaryUiState) obj2;
                Function4 transform4 = (Function4) obj;
                ((Integer) t1).intValue();
                DiaryInfo item = (DiaryInfo) t2;
                kotlin.jvm.internal.Intrinsics.e(item, "item");
                UserParcelable userParcelable = diaryUiState.member;
                // Nothing is reported unless both the member and its UserProfile are non-null; if
                // either is null, the branch returns Unit without calling transform4.
                if (userParcelable != null) {
                    UserProfile user = userParcelable.getUser();
                    if (user != null) {
                        Long l = user.userId;
                        String fullName = userParcelable.getUser().getFullName();
                        Long itemId = item.id;
                        // A Me gives SELF. An OtherUserItem gives CHILD when isChild is true and
                        // PARENT when it is false. Any other UserParcelable keeps the empty string
                        // set at the top.
                        if (userParcelable instanceof Me) {
                            str = "SELF";
                        } else if (userParcelable instanceof OtherUserItem) {
                            str = ((OtherUserItem) userParcelable).isChild ? "CHILD" : "PARENT";
                        }
                        // Argument order is user id (which may be null), full name, diary item id,
                        // then the role string.
                        transform4.invoke(l, fullName, itemId, str);
                    }
                }
                return unit;
            case 20:
                PasscodeViewModel passcodeViewModel = (PasscodeViewModel) obj2;
                Function0 producer010 = (Function0) obj;
                b3.v_2 composer20 = (b3.v_2) t1;
                ((Integer) t2).intValue();
                PasscodeScreensKt.RegistrationRoute(passcodeViewModel, producer010, composer20, b3.w_2.H(1));
                return unit;
            case 21:
                UnlockViewModel unlockViewModel = (UnlockViewModel) obj2;
                Function0 producer011 = (Function0) obj;
                b3.v_2 composer21 = (b3.v_2) t1;
                ((Integer) t2).intValue();
                PasscodeScreensKt.UnlockRoute(unlockViewModel, producer011, composer21, b3.w_2.H(1));
                return unit;
            case 22:
                Function0 producer012 = (Function0) obj;
                HealthCheckViewModel viewModel3 = (HealthCheckViewModel) obj2;
                b3.v_2 composer22 = (b3.v_2) t1;
                ((Integer) t2).intValue();
                HealthCheckScreensKt.BindErrorDialogs(producer012, viewModel3, composer22, b3.w_2.H(1));
                return unit;
            case 23:
                MyKarteWebViewUiState myKarteWebViewUiState = (MyKarteWebViewUiState) obj2;
                Function0 producer013 = (Function0) obj;
                b3.v_2 composer23 = (b3.v_2) t1;
                int intValue10 = (Integer) t2;
                if (composer23.R(intValue10 & 1, (intValue10 & 3) != 2 ? true : alwaysFalse)) {
                    // The page title becomes the header title and no subtitle is passed; the last
                    // argument is 237 here, against 229 in the other plain headers.
                    ComponentsKt.ExpandableSection(null, myKarteWebViewUiState.pageTitle, null, null, new BackAction(producer013), null, null, composer23, 0, 237);
                } else {
                    composer23.U();
                }
                return unit;
            case 24:
                Function0 producer014 = (Function0) obj;
                PaymentWebViewModel viewModel4 = (PaymentWebViewModel) obj2;
                b3.v_2 composer24 = (b3.v_2) t1;
                ((Integer) t2).intValue();
                PaymentScreensKt.PaymentScreen(producer014, viewModel4, composer24, b3.w_2.H(1));
                return unit;
            case 25:
                app.vitals.UiState uiState2 = (app.vitals.UiState) obj2;
                Function0 producer015 = (Function0) obj;
                b3.v_2 composer25 = (b3.v_2) t1;
                int intValue11 = (Integer) t2;
                if (composer25.R(intValue11 & 1, (intValue11 & 3) != 2 ? true : alwaysFalse)) {
                    // Titled by R.string.menu_add_vital; this uses CloseAction instead of
                    // BackAction around the captured Function0.
                    ComponentsKt.ExpandableSection(null, me_2.a(R.string.menu_add_vital, composer25), null, uiState2.userName, new CloseAction(producer015), null, null, composer25, 0, 229);
                } else {
                    composer25.U();
                }
                return unit;
            case 26:
                app.vitals.UiState uiState3 = (app.vitals.UiState) obj2;
                Function4 transform42 = (Function4) obj;
                b3.v_2 composer26 = (b3.v_2) t1;
                ((Integer) t2).intValue();
                // Both the state and the Function4 reach VitalAddList unchanged.
                HealthInfoComposablesKt.VitalAddList(uiState3, transform42, composer26, b3.w_2.H(9));
                return unit;
            case 27:
                SyriNorUiState uiState4 = (SyriNorUiState) obj2;
                Function0 producer016 = (Function0) obj;
                b3.v_2 composer27 = (b3.v_2) t1;
                int intValue12 = (Integer) t2;
                if (composer27.R(intValue12 & 1, (intValue12 & 3) != 2)) {
                    SyriNor syriNor = uiState4.syriNor;
                    VisitType visitType;
                    Number valueOf;
                    // The label resource comes from the reservation type; a null syriNor, a null
                    // type or a null resource id leaves text null.
                    if (syriNor != null && (visitType = syriNor.reservationType) != null) {
                        valueOf = visitType.getResId();
                    } else {
                        valueOf = null;
                    }
                    // The two paths call a0 with different keys and are both followed by the same
                    // q(false); me_2.a runs only when a resource id exists.
                    if (valueOf == null) {
                        composer27.a0(350739606);
                    } else {
                        composer27.a0(350739607);
                        text = me_2.a(valueOf.intValue(), composer27);
                    }
                    composer27.q(false);
                    // A missing label becomes an empty title, so the header never receives a null
                    // title here.
                    ComponentsKt.ExpandableSection(null, text == null ? "" : text, null, uiState4.userName, new BackAction(producer016), null, null, composer27, 0, 229);
                } else {
                    composer27.U();
                }
                return unit;
            case 28:
                Function0 producer017 = (Function0) obj;
                ProfileViewModel viewModel5 = (ProfileViewModel) obj2;
                b3.v_2 composer28 = (b3.v_2) t1;
                ((Integer) t2).intValue();
                ReservationScreensKt.MyKarteScreen(producer017, viewModel5, composer28, b3.w_2.H(1));
                return unit;
            default:
                SyriNorUiState2 uiState5 = (SyriNorUiState2) obj2;
                Function0 producer018 = (Function0) obj;
                b3.v_2 composer29 = (b3.v_2) t1;
                int intValue13 = (Integer) t2;
                // Reached for index 29 and for any value outside 0 to 28; it shows the
                // R.string.menu_watingroom header with a CloseAction.
                if (composer29.R(intValue13 & 1, (intValue13 & 3) != 2 ? true : alwaysFalse)) {
                    ComponentsKt.ExpandableSection(null, me_2.a(R.string.menu_watingroom, composer29), null, uiState5.userName, new CloseAction(producer018), null, null, composer29, 0, 229);
                } else {
                    composer29.U();
                }
                return unit;
        }
    }

    /**
     * Same as the four-argument constructor without the unused leading int.
     */
    public ScreenContentLambda(int i, Object obj, Object obj2) {
        this.index = i;
        this.captureA = obj;
        this.captureB = obj2;
    }

    /**
     * The arguments are stored crossed over: owner goes to captureA and producer0 to captureB.
     * This matches invoke, which reads the view model from captureA and the callback from captureB
     * in branches such as 4, 20 and 28.
     */
    public ScreenContentLambda(Function0 producer0, h1_2 owner, int ignored, int i) {
        this.index = i;
        this.captureB = producer0;
        this.captureA = owner;
    }
}
