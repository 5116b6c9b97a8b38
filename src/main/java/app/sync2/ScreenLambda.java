/*
 * Packs the arguments of one screen composable into an object and replays them when called with a
 * Composer and changed flags. Each constructor records its screen in classId and spreads its
 * arguments over shared, loosely named slots; apply casts the slots back for that screen and
 * forwards them. The screens are the family register screen (0), the profile route (1), the
 * profile dialogs (2), the diary post screen (3), the health-check edit route (4) and the payment
 * content (5).
 */
package app.sync2;

import androidx.lifecycle.ViewModel;

import app.support.PaymentScreensKt;
import app.support.NavigationScreenKt;

import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform4;
import app.functions2.Transform5;
import app.functions2.Producer0;

import app.auth.ui.HealthCheckLongIdViewModel;
import app.auth.ui.HealthCheckScreensKt;

import app.diary2.DiaryEditScreenKt;
import app.diary2.DiaryPostViewModel;

import family.FamilyMemberViewModel;
import family.ProfileScreensKt;
import family.UiState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import navhost.NavController;

import account.StepRunner;

import lang.Function;
import lang.Unit;

import modifier.Modifier;

import payment.PaymentUiState;

/**
 * Slot names do not describe their contents: contentPadding, for example, holds a view model, a
 * Modifier or a Producer0 depending on classId, so go by the casts in apply.
 */
public final class ScreenLambda implements Transform2 {
    /**
     * Set by the constructor. The generic constructor stores whatever it is given, and its slot
     * layout matches the casts of cases 3 and 4.
     */
    public final int classId;
    public final Object host;
    /**
     * The one slot with the same type in every case: a Producer0, always passed second, right
     * after host.
     */
    public final Producer0 action;
    public final Function content_0;
    public final Function topBar;
    public final Function content;
    public final Function content_1;
    public final Object contentPadding;

    public ScreenLambda(UiState uiState, Producer0 producer0, Producer0 producer02, Transform3 transform3, Producer0 producer03, Transform1 transform1, Modifier modifier, int i) {
        this.classId = 2;
        this.host = uiState;
        this.action = producer0;
        this.content_0 = producer02;
        this.topBar = transform3;
        this.content = producer03;
        this.content_1 = transform1;
        this.contentPadding = modifier;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // In every case the slots are read back in the order their constructor filled them, so the
        // target receives arguments in constructor order. For case 1, for example, content_1,
        // content_0, content and topBar hold the constructor's third to sixth arguments and are
        // passed in that order.
        switch (this.classId) {
            case 0:
                NavController navController = (NavController) this.host;
                StepRunner stepRunner = (StepRunner) this.topBar;
                Transform1 transform1 = (Transform1) this.content_1;
                Producer0 producer0 = (Producer0) this.content_0;
                Transform1 transform12 = (Transform1) this.content;
                SelectionViewModel selectionViewModel = (SelectionViewModel) this.contentPadding;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Flags are always updateChangedFlags(1), whatever the caller's Integer holds;
                // that Integer is only null-checked.
                NavigationScreenKt.FamilyRegisterScreen(navController, this.action, stepRunner, transform1, producer0, transform12, selectionViewModel, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                NavController navController2 = (NavController) this.host;
                Transform1 transform13 = (Transform1) this.content_1;
                Transform3 transform3 = (Transform3) this.content_0;
                Transform1 transform14 = (Transform1) this.content;
                Transform2 transform2 = (Transform2) this.topBar;
                FamilyMemberViewModel familyMemberViewModel = (FamilyMemberViewModel) this.contentPadding;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProfileScreensKt.ProfileRoute(navController2, this.action, transform13, transform3, transform14, transform2, familyMemberViewModel, composer2, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                UiState uiState = (UiState) this.host;
                Producer0 producer02 = (Producer0) this.content_0;
                Transform3 transform32 = (Transform3) this.topBar;
                Producer0 producer03 = (Producer0) this.content;
                Transform1 transform15 = (Transform1) this.content_1;
                Modifier modifier = (Modifier) this.contentPadding;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other screens, this one takes the UiState as its first argument
                // rather than a NavController.
                ProfileScreensKt.showProfileDialogs(uiState, this.action, producer02, transform32, producer03, transform15, modifier, composer3, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                NavController navController3 = (NavController) this.host;
                Transform4 transform4 = (Transform4) this.content_0;
                Transform3 transform33 = (Transform3) this.topBar;
                Transform3 transform34 = (Transform3) this.content_1;
                Transform2 transform22 = (Transform2) this.content;
                DiaryPostViewModel diaryPostViewModel = (DiaryPostViewModel) this.contentPadding;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                DiaryEditScreenKt.DiaryPostScreen(navController3, this.action, transform4, transform33, transform34, transform22, diaryPostViewModel, composer4, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                NavController navController4 = (NavController) this.host;
                Transform5 transform5 = (Transform5) this.content_0;
                Transform5 transform52 = (Transform5) this.topBar;
                Transform5 transform53 = (Transform5) this.content_1;
                Transform5 transform54 = (Transform5) this.content;
                HealthCheckLongIdViewModel healthCheckLongIdViewModel = (HealthCheckLongIdViewModel) this.contentPadding;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // All four function slots are cast to Transform5 here, whereas case 3 casts the
                // same slots to Transform4, Transform3, Transform3 and Transform2.
                HealthCheckScreensKt.EditRoute(navController4, this.action, transform5, transform52, transform53, transform54, healthCheckLongIdViewModel, composer5, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // The default branch covers classId 5 from the payment constructor, where topBar
                // and contentPadding both hold Producer0 callbacks.
                PaymentUiState paymentUiState = (PaymentUiState) this.host;
                Producer0 producer04 = (Producer0) this.content_0;
                Transform1 transform16 = (Transform1) this.content_1;
                Transform1 transform17 = (Transform1) this.content;
                Producer0 producer05 = (Producer0) this.topBar;
                Producer0 producer06 = (Producer0) this.contentPadding;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                PaymentScreensKt.PaymentContent(paymentUiState, this.action, producer04, transform16, transform17, producer05, producer06, composer6, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Profile-route constructor (classId 1): the Transform3 goes to content_0 and the Transform2
     * to topBar.
     */
    public ScreenLambda(NavController navController, Producer0 producer0, Transform1 transform1, Transform3 transform3, Transform1 transform12, Transform2 transform2, FamilyMemberViewModel familyMemberViewModel, int i) {
        this.classId = 1;
        this.host = navController;
        this.action = producer0;
        this.content_1 = transform1;
        this.content_0 = transform3;
        this.content = transform12;
        this.topBar = transform2;
        this.contentPadding = familyMemberViewModel;
    }

    /**
     * Family-register constructor (classId 0); the StepRunner is stored in topBar and cast back
     * from there.
     */
    public ScreenLambda(NavController navController, Producer0 producer0, StepRunner stepRunner, Transform1 transform1, Producer0 producer02, Transform1 transform12, SelectionViewModel selectionViewModel, int i) {
        this.classId = 0;
        this.host = navController;
        this.action = producer0;
        this.topBar = stepRunner;
        this.content_1 = transform1;
        this.content_0 = producer02;
        this.content = transform12;
        this.contentPadding = selectionViewModel;
    }

    /**
     * Generic constructor: classId comes from i2, and the four functions fill content_0, topBar,
     * content_1 and content in that order.
     */
    public ScreenLambda(NavController navController, Producer0 producer0, Function function, Function function2, Function function3, Function function4, ViewModel viewModel, int i, int i2) {
        this.classId = i2;
        this.host = navController;
        this.action = producer0;
        this.content_0 = function;
        this.topBar = function2;
        this.content_1 = function3;
        this.content = function4;
        this.contentPadding = viewModel;
    }

    /**
     * Payment constructor (classId 5); the two trailing callbacks land in topBar and
     * contentPadding.
     */
    public ScreenLambda(PaymentUiState paymentUiState, Producer0 producer0, Producer0 producer02, Transform1 transform1, Transform1 transform12, Producer0 producer03, Producer0 producer04, int i) {
        this.classId = 5;
        this.host = paymentUiState;
        this.action = producer0;
        this.content_0 = producer02;
        this.content_1 = transform1;
        this.content = transform12;
        this.topBar = producer03;
        this.contentPadding = producer04;
    }
}
