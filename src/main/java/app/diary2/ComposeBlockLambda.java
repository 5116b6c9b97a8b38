/*
 * Holds up to three captured objects and a branch number, and when invoked through
 * Transform2.apply it runs the screen or UI call that the branch number selects. Most branches
 * pass the three captured values, plus the composer given as the first argument, straight to a
 * screen function. Nine branches (1, 9, 11, 12, 15, 18, 21, 25 and 27) build a header section or
 * waiting-room buttons only when the composer says the block should run. Branch 23 applies a
 * scroll step instead. The same three fields hold different types in different branches, so the
 * constructor used and the branch number must agree with the casts in apply. Every branch returns
 * UnitResult.INSTANCE.
 */
package app.diary2;

import android.content.Context;

import account.SwitchedComposableLambda;

import app.auth.ui.DiseaseOnsetViewModel;
import app.auth.ui.HealthCheckNameViewModel;
import app.auth.ui.HealthCheckScreensKt;
import app.auth.ui.HealthCheckViewModel2;

import app.datastore.ScrollDragState;
import app.datastore.ScrollLogic;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform4;

import app.health.HealthData;
import app.health.SyriNor;
import app.health.ReservationStatus;
import app.health.VisitType;

import app.syrinor.SyriNorEditViewModel;
import app.syrinor.SyriNorUiState2;
import app.syrinor.ReservationScreensKt;
import app.syrinor.UserHistoryState;

import app.medicine.MedicineUiState2;
import app.medicine.PrescriptionUiState2;
import app.medicine.PrescriptionViewModel2;
import app.medicine.ScanScreenKt;

import app.passcode.PasscodeScreensKt;
import app.passcode.UnlockUiState;

import app.picture.ImageDetailViewModel;
import app.picture.ImageEditViewModel;
import app.picture.PictureDownloadUiState;
import app.picture.RecordScreensKt;
import app.picture.UiState;

import app.profile.ProfileScreenKt;
import app.profile.SelectResidenceViewModel;

import app.support.TextInputUtils;

import app.sync4.BarColorDefaults;
import app.sync4.BarColors;

import app.ui.BackAction;
import app.ui.CloseAction;
import app.ui.ComponentsKt;

import app.ellenix.ElleNixSettingsKt;
import app.ellenix.ElleNixSettingsViewModel;
import app.ellenix.ElleNixViewModel;

import app.vitals.HealthInfoComposablesKt;
import app.vitals.HealthInfoVitalAddUiState;
import app.vitals.WebPageViewModel;

import composables.ComposableLambdas;

import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;

import lang.UnitResult;

import layout.PaddingSpec;

import medicalhistory.AllergyRegisterViewModel;
import medicalhistory.FamilyHistoryRegisterUiState;
import medicalhistory.MedicalHistoryRegisterViewModel;
import medicalhistory.MedicalHistoryScreens;

import modifiers.Modifier2;

import navigation.ScreenNavigator;

import net.elrivex.mysos.R;

import platform.AndroidLocals;

import refs.MutableFloat;

import runtime.ChangedFlags;
import runtime.UiComposer;

public final class ComposeBlockLambda implements Transform2 {
    /**
     * Its type depends on branch. apply casts it to the type that branch expects, so a value of
     * the wrong type fails with ClassCastException only when apply runs, not when it is stored.
     */
    public final Object callback;
    /**
     * In most branches this is a Producer0 passed straight through. In branches 2 and 19 it is a
     * Context, in 8 a HealthData, in 23 a ScrollLogic and in 28 a PrescriptionUiState2.
     */
    public final Object dependency;
    /**
     * Values 0 to 28 each have their own case in apply. Any other value, including 29, runs the
     * default ScanScreen branch.
     */
    public final int branch;
    /**
     * Usually a ScreenNavigator, a UI state or a Modifier2. Branch 13 stores a Transform1 here and
     * branch 23 stores the MutableFloat running total.
     */
    public final Object subject;

    /**
     * Always yields branch 13, with the producer in dependency, the Transform1 in subject and the
     * view model in callback, which is the layout case 13 reads back. Only these three references
     * and the branch are kept.
     */
    public ComposeBlockLambda(Producer0 producer0, Transform1 transform1, SyriNorEditViewModel syriNorEditViewModel, int i) {
        this.branch = 13;
        this.dependency = producer0;
        this.subject = transform1;
        this.callback = syriNorEditViewModel;
    }

    /**
     * The second argument goes to callback and the Producer0 to dependency, the reverse of the
     * other constructors. A five-argument call whose third argument has static type Producer0
     * binds here rather than to the all-Object form, because Java picks the most specific
     * overload. The first int is ignored and the second sets branch.
     */
    public ComposeBlockLambda(Object subject, Object callback, Producer0 dependency, int i, int branch) {
        this.branch = branch;
        this.subject = subject;
        this.callback = callback;
        this.dependency = dependency;
    }

    /**
     * Arguments land in subject, dependency and callback in the order given, and the fourth
     * argument sets branch.
     */
    public ComposeBlockLambda(Object subject, Object dependency, Object callback, int branch) {
        this.branch = branch;
        this.subject = subject;
        this.dependency = dependency;
        this.callback = callback;
    }

    /**
     * Same field order as the four-argument form, with an extra int before branch that is not
     * kept. Overload resolution sends a Producer0 third argument to the constructor above, so this
     * one receives only third arguments of other static types.
     */
    public ComposeBlockLambda(Object subject, Object dependency, Object callback, int i, int branch) {
        this.branch = branch;
        this.subject = subject;
        this.dependency = dependency;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object listener, Object context) {
        switch (this.branch) {
            case 0:
                ScreenNavigator navController = (ScreenNavigator) this.subject;
                Producer0 producer0 = (Producer0) this.dependency;
                DiaryEditViewModel diaryEditViewModel = (DiaryEditViewModel) this.callback;
                // Each forwarding branch supplies ChangedFlags.update(1) as the trailing argument
                // of the screen call.
                DiaryEditScreenKt.DefaultAlpha(navController, producer0, diaryEditViewModel, (UiComposer) listener, ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            case 1:
                DiaryDetailUiState diaryDetailUiState = (DiaryDetailUiState) this.subject;
                Producer0 producer02 = (Producer0) this.dependency;
                Producer0 producer03 = (Producer0) this.callback;
                UiComposer composer = (UiComposer) listener;
                int intValue2 = ((Integer) context).intValue();
                // The low bit of the Integer is the first argument. The second argument is true
                // unless the two low bits equal exactly 2: for example 0, 1 and 3 give true, while
                // 2 and 6 give false. When shouldExecute returns false, nothing is built and
                // skipToGroupEnd is called instead.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    String str = diaryDetailUiState.userName;
                    PaddingSpec paddingValues = BarColorDefaults.defaultPadding;
                    // The bar colors come from the surface color of the SosColors value, which the
                    // composer reads from SosTheme.shapeCache.
                    BarColors barColors = BarColorDefaults.colors(((SosColors) composer.consume(SosTheme.shapeCache)).surface, composer);
                    // The title is the fixed text Image Viewer and the navigation action is a
                    // CloseAction around the first producer. The second producer becomes extra
                    // content through a SwitchedComposableLambda, remembered with a fixed integer.
                    ComponentsKt.ExpandableSection(null, "Image Viewer", null, str, new CloseAction(producer02), ComposableLambdas.rememberComposableLambda(1094979828, new SwitchedComposableLambda(9, producer03), composer), barColors, composer, 196656, 133);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 2:
                Modifier2 modifier2 = (Modifier2) this.subject;
                Context context2 = (Context) this.dependency;
                DiaryDetailUiState diaryDetailUiState2 = (DiaryDetailUiState) this.callback;
                // Here dependency holds a Context rather than a producer.
                DiaryEditScreenKt.ImageDetail(modifier2, context2, diaryDetailUiState2, (UiComposer) listener, ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            case 3:
                ScreenNavigator navController2 = (ScreenNavigator) this.subject;
                Producer0 producer04 = (Producer0) this.dependency;
                DiaryViewModel3 diaryViewModel3 = (DiaryViewModel3) this.callback;
                DiaryEditScreenKt.ShareRoute(navController2, producer04, diaryViewModel3, (UiComposer) listener, ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            case 4:
                UnlockUiState unlockUiState = (UnlockUiState) this.subject;
                Transform1 transform1 = (Transform1) this.callback;
                Producer0 producer05 = (Producer0) this.dependency;
                // callback is read before dependency, so UnlockScaffold receives the Transform1
                // second and the Producer0 third.
                PasscodeScreensKt.UnlockScaffold(unlockUiState, transform1, producer05, (UiComposer) listener, ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            case 5:
                ScreenNavigator navController3 = (ScreenNavigator) this.subject;
                Producer0 producer06 = (Producer0) this.dependency;
                DiseaseOnsetViewModel diseaseOnsetViewModel = (DiseaseOnsetViewModel) this.callback;
                HealthCheckScreensKt.ListRoute(navController3, producer06, diseaseOnsetViewModel, (UiComposer) listener, ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            case 6:
                ScreenNavigator navController4 = (ScreenNavigator) this.subject;
                Producer0 producer07 = (Producer0) this.dependency;
                HealthCheckNameViewModel healthCheckNameViewModel = (HealthCheckNameViewModel) this.callback;
                HealthCheckScreensKt.RegisterRoute(navController4, producer07, healthCheckNameViewModel, (UiComposer) listener, ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            case 7:
                ScreenNavigator navController5 = (ScreenNavigator) this.subject;
                Producer0 producer08 = (Producer0) this.dependency;
                HealthCheckViewModel2 healthCheckViewModel2 = (HealthCheckViewModel2) this.callback;
                HealthCheckScreensKt.WebRoute(navController5, producer08, healthCheckViewModel2, (UiComposer) listener, ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            case 8:
                String str2 = (String) this.subject;
                HealthData healthData = (HealthData) this.dependency;
                Modifier2 modifier22 = (Modifier2) this.callback;
                // This branch passes 65 to ChangedFlags.update, where every other forwarding
                // branch passes 1.
                HealthInfoComposablesKt.VitalDataRow(str2, healthData, modifier22, (UiComposer) listener, ChangedFlags.update(65));
                return UnitResult.INSTANCE;
            case 9:
                HealthInfoVitalAddUiState healthInfoVitalAddUiState = (HealthInfoVitalAddUiState) this.subject;
                Producer0 producer09 = (Producer0) this.dependency;
                Producer0 producer010 = (Producer0) this.callback;
                UiComposer composer2 = (UiComposer) listener;
                int intValue10 = ((Integer) context).intValue();
                if (composer2.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    Context context3 = (Context) composer2.consume(AndroidLocals.localContext);
                    // The producer is evaluated on each run of this block and must yield a
                    // Boolean. True picks the state's pageTitle and false picks the app_name
                    // resource from the Context read through AndroidLocals. For example, a false
                    // result shows the app name even when pageTitle is set.
                    boolean usePageTitle = ((Boolean) producer09.produce()).booleanValue();
                    String string = usePageTitle ? healthInfoVitalAddUiState.pageTitle : context3.getString(R.string.app_name);
                    String str3 = healthInfoVitalAddUiState.userName;
                    BackAction backAction = new BackAction(producer010);
                    PaddingSpec paddingValues2 = BarColorDefaults.defaultPadding;
                    BarColors barColors2 = BarColorDefaults.colors(((SosColors) composer2.consume(SosTheme.shapeCache)).surface, composer2);
                    // Unlike case 1, this section has a BackAction around the first producer and
                    // no extra content. The second producer is used only to choose the title.
                    ComponentsKt.ExpandableSection(null, string, null, str3, backAction, null, barColors2, composer2, 0, 165);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 10:
                ScreenNavigator navController6 = (ScreenNavigator) this.subject;
                Producer0 producer011 = (Producer0) this.dependency;
                WebPageViewModel webPageViewModel = (WebPageViewModel) this.callback;
                HealthInfoComposablesKt.HealthInfoEditScreen(navController6, producer011, webPageViewModel, (UiComposer) listener, ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            case 11:
                UserHistoryState userHistoryState = (UserHistoryState) this.subject;
                Producer0 producer012 = (Producer0) this.dependency;
                Producer0 producer013 = (Producer0) this.callback;
                UiComposer composer3 = (UiComposer) listener;
                int intValue12 = ((Integer) context).intValue();
                if (composer3.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    // The title comes from the lb_atthos string resource. The bar colors are left
                    // null rather than taken from the theme. The extra content lambda captures
                    // both the state and the second producer.
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.lb_atthos, composer3), null, userHistoryState.userName, new BackAction(producer012), ComposableLambdas.rememberComposableLambda(297648783, new ComposeSlotLambda(7, userHistoryState, producer013), composer3), null, composer3, 196608, 197);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 12:
                SyriNorUiState2 syriNorUiState2 = (SyriNorUiState2) this.subject;
                Producer0 producer014 = (Producer0) this.dependency;
                Producer0 producer015 = (Producer0) this.callback;
                UiComposer composer4 = (UiComposer) listener;
                int intValue13 = ((Integer) context).intValue();
                if (composer4.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    SyriNor syriNor = syriNorUiState2.syriNor;
                    ChronoZonedDateTime endDate;
                    ReservationStatus reservationStatus;
                    boolean isUpcomingOnline;
                    // This flag needs a non-null reservation whose end date is after the current
                    // time, whose status is neither FINISH nor CANCEL, and whose type is ONLINE. A
                    // null reservation or end date makes it false without a NullPointerException,
                    // because && stops at the first false test.
                    if (syriNor != null && (endDate = syriNor.reservationEndDate) != null && endDate.isAfter(ZonedDateTime.now())
                            && (reservationStatus = syriNor.reservationStatus) != ReservationStatus.FINISH && reservationStatus != ReservationStatus.CANCEL && syriNor.reservationType == VisitType.ONLINE) {
                        isUpcomingOnline = true;
                    } else {
                        isUpcomingOnline = false;
                    }
                    SyriNor syriNor2 = syriNorUiState2.syriNor;
                    ChronoZonedDateTime endDate2;
                    ReservationStatus reservationStatus2;
                    boolean isUpcoming;
                    // This flag drops the ONLINE test but adds that the state is not a parent
                    // state. Example: a future, unfinished reservation of a non-ONLINE type in a
                    // non-parent state gives isUpcomingOnline false and isUpcoming true. Each test
                    // reads ZonedDateTime.now() separately.
                    if (!syriNorUiState2.isParent && syriNor2 != null && (endDate2 = syriNor2.reservationEndDate) != null && endDate2.isAfter(ZonedDateTime.now())
                            && (reservationStatus2 = syriNor2.reservationStatus) != ReservationStatus.FINISH && reservationStatus2 != ReservationStatus.CANCEL) {
                        isUpcoming = true;
                    } else {
                        isUpcoming = false;
                    }
                    // Both flags and both producers are handed to showWaitingRoomButtons, with
                    // null as the first argument and 0 as the last.
                    ReservationScreensKt.showWaitingRoomButtons(null, isUpcomingOnline, isUpcoming, producer014, producer015, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 13:
                Producer0 producer016 = (Producer0) this.dependency;
                Transform1 transform12 = (Transform1) this.subject;
                SyriNorEditViewModel syriNorEditViewModel = (SyriNorEditViewModel) this.callback;
                // Following the branch-13 constructor, subject is read as the Transform1 and
                // dependency as the Producer0, but the producer is passed first.
                ReservationScreensKt.PermissionHandler(producer016, transform12, syriNorEditViewModel, (UiComposer) listener, ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            case 14:
                ScreenNavigator navController7 = (ScreenNavigator) this.subject;
                Producer0 producer017 = (Producer0) this.dependency;
                SelectResidenceViewModel selectResidenceViewModel = (SelectResidenceViewModel) this.callback;
                ProfileScreenKt.showResidenceScreen(navController7, producer017, selectResidenceViewModel, (UiComposer) listener, ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            case 15:
                PictureDownloadUiState pictureDownloadUiState = (PictureDownloadUiState) this.subject;
                Producer0 producer018 = (Producer0) this.dependency;
                Transform4 transform4 = (Transform4) this.callback;
                UiComposer composer5 = (UiComposer) listener;
                int intValue16 = ((Integer) context).intValue();
                if (composer5.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2)) {
                    String stringRes = TextInputUtils.getStringRes(R.string.menu_image, composer5);
                    String str4 = pictureDownloadUiState.userName;
                    BackAction backAction2 = new BackAction(producer018);
                    PaddingSpec paddingValues3 = BarColorDefaults.defaultPadding;
                    BarColors barColors3 = BarColorDefaults.colors(((SosColors) composer5.consume(SosTheme.shapeCache)).surface, composer5);
                    // The title comes from the menu_image resource, with a BackAction around the
                    // producer. The content lambda captures the download state together with the
                    // Transform4 callback.
                    ComponentsKt.ExpandableSection(null, stringRes, null, str4, backAction2, ComposableLambdas.rememberComposableLambda(1853225039, new ComposeSlotLambda(13, pictureDownloadUiState, transform4), composer5), barColors3, composer5, 196608, 133);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 16:
                ScreenNavigator navController8 = (ScreenNavigator) this.subject;
                Producer0 producer019 = (Producer0) this.dependency;
                ImageDetailViewModel imageDetailViewModel = (ImageDetailViewModel) this.callback;
                RecordScreensKt.EditPhotoScreen(navController8, producer019, imageDetailViewModel, (UiComposer) listener, ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            case 17:
                ScreenNavigator navController9 = (ScreenNavigator) this.subject;
                Producer0 producer020 = (Producer0) this.dependency;
                ImageEditViewModel imageEditViewModel = (ImageEditViewModel) this.callback;
                RecordScreensKt.ShareSheetHost(navController9, producer020, imageEditViewModel, (UiComposer) listener, ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            case 18:
                UiState uiState = (UiState) this.subject;
                Producer0 producer021 = (Producer0) this.dependency;
                Producer0 producer022 = (Producer0) this.callback;
                UiComposer composer6 = (UiComposer) listener;
                int intValue19 = ((Integer) context).intValue();
                if (composer6.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2)) {
                    String str5 = uiState.userName;
                    PaddingSpec paddingValues4 = BarColorDefaults.defaultPadding;
                    BarColors barColors4 = BarColorDefaults.colors(((SosColors) composer6.consume(SosTheme.shapeCache)).surface, composer6);
                    // This has the same shape as case 1 for the picture UiState: a fixed Image
                    // Viewer title, a CloseAction, and a SwitchedComposableLambda built with
                    // selector 16 instead of 9.
                    ComponentsKt.ExpandableSection(null, "Image Viewer", null, str5, new CloseAction(producer021), ComposableLambdas.rememberComposableLambda(-1480479852, new SwitchedComposableLambda(16, producer022), composer6), barColors4, composer6, 196656, 133);
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 19:
                Modifier2 modifier23 = (Modifier2) this.subject;
                Context context4 = (Context) this.dependency;
                UiState uiState2 = (UiState) this.callback;
                // As in case 2, dependency holds a Context here.
                RecordScreensKt.ImageContent(modifier23, context4, uiState2, (UiComposer) listener, ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            case 20:
                ScreenNavigator navController10 = (ScreenNavigator) this.subject;
                Producer0 producer023 = (Producer0) this.dependency;
                AllergyRegisterViewModel allergyRegisterViewModel = (AllergyRegisterViewModel) this.callback;
                MedicalHistoryScreens.IllnessEditRoute(navController10, producer023, allergyRegisterViewModel, (UiComposer) listener, ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            case 21:
                FamilyHistoryRegisterUiState familyHistoryRegisterUiState = (FamilyHistoryRegisterUiState) this.subject;
                Producer0 producer024 = (Producer0) this.dependency;
                Producer0 producer025 = (Producer0) this.callback;
                UiComposer composer7 = (UiComposer) listener;
                int intValue22 = ((Integer) context).intValue();
                if (composer7.shouldExecute(intValue22 & 1, (intValue22 & 3) != 2)) {
                    String stringRes2 = TextInputUtils.getStringRes(R.string.menu_medhistory, composer7);
                    String str6 = familyHistoryRegisterUiState.userName;
                    BackAction backAction3 = new BackAction(producer024);
                    PaddingSpec paddingValues5 = BarColorDefaults.defaultPadding;
                    BarColors barColors5 = BarColorDefaults.colors(((SosColors) composer7.consume(SosTheme.shapeCache)).surface, composer7);
                    // The title comes from menu_medhistory, with a BackAction and theme bar
                    // colors. The content lambda captures the family history state and the second
                    // producer.
                    ComponentsKt.ExpandableSection(null, stringRes2, null, str6, backAction3, ComposableLambdas.rememberComposableLambda(519333865, new ComposeSlotLambda(15, familyHistoryRegisterUiState, producer025), composer7), barColors5, composer7, 196608, 133);
                } else {
                    composer7.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 22:
                ScreenNavigator navController11 = (ScreenNavigator) this.subject;
                Producer0 producer026 = (Producer0) this.dependency;
                MedicalHistoryRegisterViewModel medicalHistoryRegisterViewModel = (MedicalHistoryRegisterViewModel) this.callback;
                MedicalHistoryScreens.IllnessCategoryRoute(navController11, producer026, medicalHistoryRegisterViewModel, (UiComposer) listener, ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            case 23:
                // This branch is a scroll step, not a screen. The first argument is a Float
                // position, the second argument is ignored, and subject holds the running total
                // already scrolled.
                MutableFloat total = (MutableFloat) this.subject;
                ScrollLogic scrollLogic = (ScrollLogic) this.dependency;
                ScrollDragState dragState = (ScrollDragState) this.callback;
                float floatValue = ((Float) listener).floatValue();
                // The requested delta is the new position minus the running total, passed through
                // applyDirection and then converted to an offset. For example, a total of 10 and a
                // position of 25 request 15 before direction is applied.
                long offset = scrollLogic.toOffset(scrollLogic.applyDirection(floatValue - total.value));
                ScrollLogic logic = dragState.logic;
                // performScroll runs on the ScrollDragState's own logic and scope with a trailing
                // 1, while the conversions use the captured ScrollLogic. The returned offset is
                // turned back into a float and passed through applyDirection again.
                float consumed = scrollLogic.applyDirection(scrollLogic.toFloat(logic.performScroll(logic.scope, offset, 1)));
                // Only the amount derived from performScroll is added. If that converted result is
                // 12, the total goes from 10 to 22, and a next position of 25 asks for only 3
                // more.
                total.value = consumed + total.value;
                return UnitResult.INSTANCE;
            case 24:
                ScreenNavigator navController12 = (ScreenNavigator) this.subject;
                ElleNixViewModel elleNixViewModel = (ElleNixViewModel) this.callback;
                Producer0 producer027 = (Producer0) this.dependency;
                // Here and in case 26, callback, which holds the view model, is passed before
                // dependency, which holds the producer.
                ElleNixSettingsKt.ElleNixEditScreen(navController12, elleNixViewModel, producer027, (UiComposer) listener, ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            case 25:
                app.ellenix.UiState uiState3 = (app.ellenix.UiState) this.subject;
                Producer0 producer028 = (Producer0) this.dependency;
                Producer0 producer029 = (Producer0) this.callback;
                UiComposer composer8 = (UiComposer) listener;
                int intValue25 = ((Integer) context).intValue();
                if (composer8.shouldExecute(intValue25 & 1, (intValue25 & 3) != 2)) {
                    // The title comes from the lb_edit_order resource, with a CloseAction and null
                    // bar colors. The content lambda captures the ellenix state and the second
                    // producer.
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.lb_edit_order, composer8), null, uiState3.userName, new CloseAction(producer028), ComposableLambdas.rememberComposableLambda(-2028601618, new ComposeSlotLambda(20, uiState3, producer029), composer8), null, composer8, 196608, 197);
                } else {
                    composer8.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 26:
                ScreenNavigator navController13 = (ScreenNavigator) this.subject;
                ElleNixSettingsViewModel elleNixSettingsViewModel = (ElleNixSettingsViewModel) this.callback;
                Producer0 producer030 = (Producer0) this.dependency;
                ElleNixSettingsKt.HealthConnectSettingsScreen(navController13, elleNixSettingsViewModel, producer030, (UiComposer) listener, ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            case 27:
                MedicineUiState2 medicineUiState2 = (MedicineUiState2) this.subject;
                Producer0 producer031 = (Producer0) this.dependency;
                Producer0 producer032 = (Producer0) this.callback;
                UiComposer composer9 = (UiComposer) listener;
                int intValue27 = ((Integer) context).intValue();
                if (composer9.shouldExecute(intValue27 & 1, (intValue27 & 3) != 2)) {
                    // The title comes from the menu_medicine resource, with a BackAction and null
                    // bar colors. The content lambda captures the medicine state and the second
                    // producer.
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.menu_medicine, composer9), null, medicineUiState2.userName, new BackAction(producer031), ComposableLambdas.rememberComposableLambda(-1657013926, new ComposeSlotLambda(21, medicineUiState2, producer032), composer9), null, composer9, 196608, 197);
                } else {
                    composer9.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 28:
                Modifier2 modifier24 = (Modifier2) this.subject;
                PrescriptionUiState2 prescriptionUiState2 = (PrescriptionUiState2) this.dependency;
                Transform1 transform13 = (Transform1) this.callback;
                // Here dependency is the prescription state and callback is a Transform1 handed to
                // ScanContent.
                ScanScreenKt.ScanContent(modifier24, prescriptionUiState2, transform13, (UiComposer) listener, ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            default:
                // Reached for branch 29 and for any other value outside 0 to 28.
                ScreenNavigator navController14 = (ScreenNavigator) this.subject;
                Producer0 producer033 = (Producer0) this.dependency;
                PrescriptionViewModel2 prescriptionViewModel2 = (PrescriptionViewModel2) this.callback;
                ScanScreenKt.ScanScreen(navController14, producer033, prescriptionViewModel2, (UiComposer) listener, ChangedFlags.update(1));
                return UnitResult.INSTANCE;
        }
    }
}
