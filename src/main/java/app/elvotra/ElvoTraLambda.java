/*
 * Renders one of 29 numbered screen fragments, or a default form, from up to four captured
 * objects, picked by switchId when k is called with a composer and a changed-flags Integer. Each
 * constructor fills the four capture slots in its own order. k casts the slots back to the types
 * its case expects, so a constructor's slot order must match the case it selects. Most cases pass
 * the captures straight to one screen function. Cases 0, 1, 2, 5, 6, 22 and 23 build content
 * inline and cache callbacks in composer slots. Case 1 also shows or hides the activity's fragment
 * container depending on the form state.
 */
package app.elvotra;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.ui.AccountScreensKt;
import app.account.ui.PageViewModel;
import account.UiState;

import account.AccountSettingsScreensKt;
import account.AccountViewModel;
import accountsettings.MailAddressInput;
import account.StepRunner;

import alarm.AlarmEditScreensKt;
import alarm.AlarmEditViewModel;
import alarm.AlarmTimePicker;

import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.v1_2;

import app.support.jd_2;
import app.support.me_2;
import app.support.na_2;
import app.support.tg_2;
import app.support.ug_2;

import raldenex.RaldeNexScreensKt;
import raldenex.RaldeNexViewModel;

import app.chat.d9_2;

import app.ui.dialog.DialogsKt;

import app.diary2.DiaryCommentUiState;
import app.diary2.DiaryEditScreenKt;
import app.diary2.DiaryVideoViewerViewModel;

import effects.StateEffectLambda;

import app.coroutines.GroupCodeScreensKt;
import app.coroutines.GroupCodeViewModel;

import app.health.DiaryInfo;

import history.HistoryTab;
import history.HistoryUiState;
import history.TabClickLambda;
import history.TabLabelLambda;

import java.time.LocalTime;
import java.util.Iterator;

import app.feature.map.UiStateViewModel;

import app.actions.FamilyListViewModel;
import app.actions.MyPageScreensKt;
import app.actions.ServiceListViewModel;

import net.elrivex.mysos.R;
import net.elrivex.mysos.feature.common.ElvoTraActivity;

import app.passcode.PasscodeScreensKt;
import app.passcode.RegisterPasscodeUiState;

import app.domain.search.MapComposablesKt;

import app.feature.pref.SosColors;
import theme.SosColorsKt;
import app.feature.pref.SosTypography;
import theme.SosTypographyKt;

import app.ui.BackAction;
import app.ui.ComponentsKt;
import ui.SelectionState;

import app.sync2.UsageViewModel;

import app.navigation.PictureCategorySheetState;
import app.navigation.TopBarActions;
import app.navigation.VaccineHistoryDetailViewModel;
import app.navigation.VaccineHistoryRegisterViewModel;
import app.navigation.VaccineHistoryScreensKt;

import app.goalsetting.MeasurementViewModel;
import app.goalsetting.VitalsScreensKt;

import app.sync4.b7_2;
import app.sync4.f6_2;
import app.sync4.h5_2;
import app.sync4.j7_2;
import app.sync4.s8;
import app.sync4.t8_2;

import app.webview.MapScreenKt;

import y1.b2_2;
import y1.r1_2;

/**
 * Holds four untyped captures and a case number, and implements bn.e_2 through k. One class
 * therefore serves many call sites, and every call site must set switchId to the case that reads
 * its captures correctly.
 */
public final class ElvoTraLambda implements bn.e_2 {
    /**
     * The meaning of each capture slot depends on switchId. For example, case 9 reads firstCapture
     * as a PageViewModel, while case 18 reads it as an ib.y_2.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    /**
     * Selects the branch in k. Values 0 to 28 have their own case, and any other value falls to
     * the default branch, which renders RegisterPasscodeForm.
     */
    public final int switchId;

    /**
     * Stores the four captures positionally, so the caller must order them the way the chosen case
     * reads firstCapture through fourthCapture.
     */
    public ElvoTraLambda(Object first, Object second, Object third, Object fourth, int id) {
        this.switchId = id;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
    }

    /**
     * Fixes switchId at 18 and sends viewModel to fourthCapture and the two actions to the second
     * and third slots. This matches case 18, which passes the slots to d9_2.c in the order first,
     * fourth, second, third. The trailing int is not stored.
     */
    public ElvoTraLambda(ib.y_2 navController, UiStateViewModel viewModel, bn.a_2 firstAction, bn.a_2 secondAction, int i) {
        this.switchId = 18;
        this.firstCapture = navController;
        this.fourthCapture = viewModel;
        this.secondCapture = firstAction;
        this.thirdCapture = secondAction;
    }

    /**
     * Takes the case id as its second int and leaves the first int unstored. It places action in
     * secondCapture and the mm.e_2 value in thirdCapture, so first and fourth are the only
     * free-typed slots.
     */
    public ElvoTraLambda(int unusedMarker, int id, bn.a_2 action, Object first, Object fourth, mm.e_2 third) {
        this.switchId = id;
        this.firstCapture = first;
        this.thirdCapture = third;
        this.secondCapture = action;
        this.fourthCapture = fourth;
    }

    /**
     * Fixes switchId at 9. The view model goes to firstCapture and the three actions go to slots
     * two to four, which is exactly how case 9 passes them to LoginScreen.
     */
    public ElvoTraLambda(bn.a_2 firstAction, bn.a_2 secondAction, bn.a_2 thirdAction, PageViewModel viewModel, int i) {
        this.switchId = 9;
        this.secondCapture = firstAction;
        this.thirdCapture = secondAction;
        this.fourthCapture = thirdAction;
        this.firstCapture = viewModel;
    }

    /**
     * Fixes switchId at 3. The StepRunner goes to firstCapture and the UsageViewModel to
     * fourthCapture, which matches the argument order case 3 gives na_2.b.
     */
    public ElvoTraLambda(bn.a_2 firstAction, bn.a_2 secondAction, StepRunner stepRunner, UsageViewModel viewModel, int i) {
        this.switchId = 3;
        this.secondCapture = firstAction;
        this.thirdCapture = secondAction;
        this.firstCapture = stepRunner;
        this.fourthCapture = viewModel;
    }

    /**
     * Fixes switchId at 15. The time-selected callback goes to firstCapture, the action to
     * secondCapture, the modifier to thirdCapture and the LocalTime to fourthCapture. Case 15
     * reorders them back into AlarmTimePickerDialog's parameter order.
     */
    public ElvoTraLambda(bn.a_2 action, bn.c_2 onTimeSelected, p3.p_2 modifier, LocalTime time, int i) {
        this.switchId = 15;
        this.secondCapture = action;
        this.firstCapture = onTimeSelected;
        this.thirdCapture = modifier;
        this.fourthCapture = time;
    }

    /**
     * Same slot layout as the positional constructor, except the action is passed fourth but
     * stored in secondCapture. The id comes last, and the int before it is not stored.
     */
    public ElvoTraLambda(Object first, Object third, Object fourth, bn.a_2 action, int i, int id) {
        this.switchId = id;
        this.firstCapture = first;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
        this.secondCapture = action;
    }

    /**
     * Fully positional like the first constructor. It takes an extra int that is ignored, and the
     * id comes last.
     */
    public ElvoTraLambda(Object first, Object second, Object third, Object fourth, int i, int id) {
        this.switchId = id;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
    }

    /**
     * Dispatches on switchId and always returns mm.b0_2.a. composerArg must be a b3.v_2.
     * changedArg must be a non-null Integer in every branch, because each branch either unboxes it
     * or calls getClass on it.
     */
    @Override
    public final Object k(Object composerArg, Object changedArg) {
        int id = this.switchId;
        // Bare modifier used as the base for tags, padding and the row in case 23, and as the tab
        // modifier in case 2.
        p3.m_2 modifierCompanion = p3.m_2.b;
        // Sentinel that composer.M returns for a slot with nothing stored yet. Every cached
        // callback below is rebuilt when M returns this value.
        b3.i_2 empty = b3.p_2.a;
        // Single value returned from every branch.
        mm.b0_2 unit = mm.b0_2.a;
        switch (id) {
            // Top bar for a form. Title and label come from the captured FormTopBarState, and the
            // expandable body holds the two captured actions.
            case 0:
                {
                    FormTopBarState state = (FormTopBarState) firstCapture;
                    bn.a_2 onBack = (bn.a_2) secondCapture;
                    bn.a_2 firstAction = (bn.a_2) thirdCapture;
                    bn.a_2 secondAction = (bn.a_2) fourthCapture;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Work happens only when composer.R returns true; otherwise composer.U is
                    // called. The second argument is false only when the low two bits of changed
                    // equal 2. For example, changed = 2 gives false, while changed = 3 or 0 gives
                    // true. The low bit is passed as the first argument.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // The title string is derived from state.titleValue through ug_2.b, while
                        // the label is used as stored.
                        String title = ug_2.b(state.titleValue);
                        String label = state.label;
                        // Caching pattern used throughout k. The stored slot is read with M. A new
                        // lambda is built and stored with k0 only when a key check reports true or
                        // the slot still holds the sentinel. Otherwise the earlier instance is
                        // reused.
                        boolean backChanged = composer.f(onBack);
                        Object rememberedBack = composer.M();
                        if (backChanged || rememberedBack == empty) {
                            rememberedBack = new FormActionLambda(0, onBack);
                            composer.k0(rememberedBack);
                        }
                        bn.a_2 backCallback = (bn.a_2) rememberedBack;
                        BackAction backAction = new BackAction(backCallback);
                        r1_2 barDefaults = t8_2.a;
                        s8 barColors = t8_2.c(((SosColors) composer.j(SosColorsKt.LocalSosColors)).barColor, composer);
                        // The body is wrapped by j3.k.d with a fixed int key, and
                        // FormContentLambda receives the state and both actions for case 0 of that
                        // lambda. The two trailing ints are passed through unchanged.
                        ComponentsKt.ExpandableSection(null, title, null, label, backAction,
                                j3.k.d(1905080323, new FormContentLambda((Object) state, (Object) firstAction, (Object) secondAction, 0), composer),
                                barColors, composer, 196608, 133);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // Root content of the form activity. It wires six effects to fields of ElvoTraUiState,
            // shows the exit, network-error and completion dialogs, toggles between a progress
            // overlay and the fragment container, and installs a back handler and error display.
            case 1:
                {
                    h3_2 uiState = (h3_2) firstCapture;
                    ElvoTraActivity activity = (ElvoTraActivity) secondCapture;
                    LinearLayout layout = (LinearLayout) thirdCapture;
                    TextView view = (TextView) fourthCapture;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    int changed = (Integer) changedArg;
                    int activityFlags = ElvoTraActivity.flags;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // The effect is keyed on navBack, so ActivityEffectLambda variant 0 is
                        // handed to b3.w_2.f with the new value whenever navBack changes. The
                        // lambda itself is rebuilt only when uiState or the activity changes.
                        Boolean navBack = ((ElvoTraUiState) uiState.getValue()).navBack;
                        boolean navBackInvalid = composer.f(uiState) | composer.h(activity);
                        Object navBackEffect = composer.M();
                        if (navBackInvalid || navBackEffect == empty) {
                            navBackEffect = new ActivityEffectLambda(activity, uiState, null, 0);
                            composer.k0(navBackEffect);
                        }
                        b3.w_2.f(composer, (bn.e_2) navBackEffect, navBack);
                        // Same pattern keyed on responseToRestore, using StateEffectLambda variant
                        // 3. Each field is read through a fresh uiState.getValue() call rather
                        // than one shared snapshot.
                        String responseToRestore = ((ElvoTraUiState) uiState.getValue()).responseToRestore;
                        boolean restoreInvalid = composer.f(uiState) | composer.h(activity);
                        Object restoreEffect = composer.M();
                        if (restoreInvalid || restoreEffect == empty) {
                            restoreEffect = new StateEffectLambda(uiState, activity, null, 3);
                            composer.k0(restoreEffect);
                        }
                        b3.w_2.f(composer, (bn.e_2) restoreEffect, responseToRestore);
                        // Keyed on isPreparingSubmit, with androidx.lifecycle.k variant 2 built
                        // from the activity and uiState.
                        Boolean isPreparingSubmit = ((ElvoTraUiState) uiState.getValue()).isPreparingSubmit;
                        boolean submitInvalid = composer.f(uiState) | composer.h(activity);
                        Object submitEffect = composer.M();
                        if (submitInvalid || submitEffect == empty) {
                            submitEffect = new androidx.lifecycle.k(activity, uiState, null, 2);
                            composer.k0(submitEffect);
                        }
                        b3.w_2.f(composer, (bn.e_2) submitEffect, isPreparingSubmit);
                        // Keyed on shouldUnlockForm and reuses ActivityEffectLambda, this time
                        // variant 1.
                        Boolean shouldUnlockForm = ((ElvoTraUiState) uiState.getValue()).shouldUnlockForm;
                        boolean unlockInvalid = composer.f(uiState) | composer.h(activity);
                        Object unlockEffect = composer.M();
                        if (unlockInvalid || unlockEffect == empty) {
                            unlockEffect = new ActivityEffectLambda(activity, uiState, null, 1);
                            composer.k0(unlockEffect);
                        }
                        b3.w_2.f(composer, (bn.e_2) unlockEffect, shouldUnlockForm);
                        // Keyed on hasUnsavedChanges(). This effect's lambda also depends on the
                        // LinearLayout and TextView captures, so a change in either one rebuilds
                        // it.
                        Boolean hasUnsavedChanges = ((ElvoTraUiState) uiState.getValue()).hasUnsavedChanges();
                        boolean unsavedInvalid = composer.h(layout) | composer.f(uiState) | composer.h(view);
                        Object unsavedEffect = composer.M();
                        if (unsavedInvalid || unsavedEffect == empty) {
                            unsavedEffect = new LayoutEffectLambda(layout, view, uiState, null, 0);
                            composer.k0(unsavedEffect);
                        }
                        b3.w_2.f(composer, (bn.e_2) unsavedEffect, hasUnsavedChanges);
                        // Both isEditing and its negation are passed as keys to b3.w_2.g together
                        // with a lambda tied to the layout and the activity.
                        Boolean isEditing = ((ElvoTraUiState) uiState.getValue()).isEditing();
                        Boolean isNotEditing = !((ElvoTraUiState) uiState.getValue()).isEditing();
                        boolean editingInvalid = composer.h(layout) | composer.f(uiState) | composer.h(activity);
                        Object editingEffect = composer.M();
                        if (editingInvalid || editingEffect == empty) {
                            editingEffect = new LayoutEffectLambda(layout, activity, uiState, null, 1);
                            composer.k0(editingEffect);
                        }
                        b3.w_2.g(isEditing, isNotEditing, (bn.e_2) editingEffect, composer);
                        // Each dialog below is bracketed by a0 with its own constant and a closing
                        // q(false). Both the shown and hidden arms make a matching pair, so the
                        // call structure stays balanced whichever arm runs.
                        if (((ElvoTraUiState) uiState.getValue()).showExitConfirm) {
                            composer.a0(-2143357161);
                            String message = me_2.a(R.string.smart_form_temp_save_confirm, composer);
                            String backText = me_2.a(R.string.btn_smartform_back, composer);
                            String cancelText = me_2.a(R.string.com_btn_cancel, composer);
                            // The view model is fetched again from the activity for each callback.
                            // Each cached reference is keyed on that fetched instance, so a
                            // different view model rebuilds it.
                            ElvoTraViewModel viewModel = activity.getViewModel();
                            boolean viewModelChanged = composer.h(viewModel);
                            Object onSave = composer.M();
                            if (viewModelChanged || onSave == empty) {
                                // Confirming the exit dialog is wired to onSaveTemporarilyAndBack,
                                // and dismissing it to onDismissExitConfirmDialog. The trailing
                                // ints 21 and 22 are passed through as given.
                                onSave = new ViewModelReference(0, viewModel, ElvoTraViewModel.class, "onSaveTemporarilyAndBack",
                                        "onSaveTemporarilyAndBack()V", 0, 0, 21);
                                composer.k0(onSave);
                            }
                            bn.a_2 saveAction = (bn.a_2) onSave;
                            ElvoTraViewModel dismissViewModel = activity.getViewModel();
                            boolean dismissViewModelChanged = composer.h(dismissViewModel);
                            Object onDismiss = composer.M();
                            if (dismissViewModelChanged || onDismiss == empty) {
                                onDismiss = new ViewModelReference(0, dismissViewModel, ElvoTraViewModel.class, "onDismissExitConfirmDialog",
                                        "onDismissExitConfirmDialog()V", 0, 0, 22);
                                composer.k0(onDismiss);
                            }
                            // backText labels the confirm button, which is bound to saveAction,
                            // and cancelText labels the other button, which is bound to onDismiss.
                            DialogsKt.MessageDialog(null, message, null, 0L, backText, cancelText, saveAction, (bn.a_2) onDismiss, composer, 0, 13);
                            composer.q(false);
                        } else {
                            composer.a0(-2142880505);
                            composer.q(false);
                        }
                        // Both the confirm and the dismiss callback of the network error modal are
                        // built from onDismissNetworkErrorModal. Only their final int arguments,
                        // 23 and 19, differ.
                        if (((ElvoTraUiState) uiState.getValue()).showNetworkError) {
                            composer.a0(-2142815126);
                            ElvoTraViewModel viewModel = activity.getViewModel();
                            boolean viewModelChanged = composer.h(viewModel);
                            Object onConfirm = composer.M();
                            if (viewModelChanged || onConfirm == empty) {
                                ViewModelReference reference = new ViewModelReference(0, viewModel, ElvoTraViewModel.class, "onDismissNetworkErrorModal",
                                        "onDismissNetworkErrorModal()V", 0, 0, 23);
                                composer.k0(reference);
                                onConfirm = reference;
                            }
                            bn.a_2 confirmAction = (bn.a_2) onConfirm;
                            ElvoTraViewModel dismissViewModel = activity.getViewModel();
                            boolean dismissViewModelChanged = composer.h(dismissViewModel);
                            Object onDismiss = composer.M();
                            if (dismissViewModelChanged || onDismiss == empty) {
                                ViewModelReference reference = new ViewModelReference(0, dismissViewModel, ElvoTraViewModel.class, "onDismissNetworkErrorModal",
                                        "onDismissNetworkErrorModal()V", 0, 0, 19);
                                composer.k0(reference);
                                onDismiss = reference;
                            }
                            DialogsKt.NetworkErrorModal(confirmAction, (bn.a_2) onDismiss, composer, 0);
                            composer.q(false);
                        } else {
                            composer.a0(-2142571993);
                            composer.q(false);
                        }
                        // The completion dialog appears whenever completionMessage is non-null. OK
                        // is bound to ActivityActionLambda variant 0. Its cached callback is keyed
                        // only on the activity, not on the message.
                        if (((ElvoTraUiState) uiState.getValue()).completionMessage != null) {
                            composer.a0(-2142516193);
                            String title = me_2.a(R.string.com_msg_survey_complete, composer);
                            String completionMessage = ((ElvoTraUiState) uiState.getValue()).completionMessage;
                            // An empty message is shown as no message at all
                            String message = completionMessage != null && completionMessage.length() == 0 ? null : completionMessage;
                            String okText = me_2.a(R.string.com_btn_ok, composer);
                            boolean activityChanged = composer.h(activity);
                            Object onOk = composer.M();
                            if (activityChanged || onOk == empty) {
                                onOk = new ActivityActionLambda(activity, 0);
                                composer.k0(onOk);
                            }
                            // Title and OK text are given, but no cancel text or dismiss callback.
                            // With completionMessage = "" the dialog shows only the title, because
                            // message becomes null.
                            DialogsKt.MessageDialog(null, title, message, 0L, okText, null, (bn.a_2) onOk, null, composer, 0, 169);
                            composer.q(false);
                        } else {
                            composer.a0(-2142047225);
                            composer.q(false);
                        }
                        // The container is made visible only when all three hold: not loading, no
                        // responseToRestore, and not preparing submit. For example, isLoading
                        // false with responseToRestore "x" takes the else arm, showing the overlay
                        // and hiding the container.
                        if (!((ElvoTraUiState) uiState.getValue()).isLoading && ((ElvoTraUiState) uiState.getValue()).responseToRestore == null
                                && !((ElvoTraUiState) uiState.getValue()).isPreparingSubmit) {
                            // In this arm the a0/q(false) pair closes before the view call, so no
                            // content is emitted for it.
                            composer.a0(-2141479181);
                            composer.q(false);
                            ((FrameLayout) activity.findViewById(R.id.fragment_container)).setVisibility(View.VISIBLE);
                        } else {
                            // Full-screen progress indicator while the form container stays hidden
                            composer.a0(-2141933672);
                            p3.m_2 overlayModifier = p3.m_2.b;
                            // The overlay box fills its parent with fraction 1.0, is aligned by
                            // p3.c_2.X, and holds the h5_2.a indicator with default arguments.
                            p3.p_2 fillModifier = b2_2.b(overlayModifier, 1.0F);
                            m4.s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
                            int compositeKey = Long.hashCode(composer.T);
                            v1_2 locals = composer.l();
                            p3.p_2 materialized = p3.a_2.c(composer, fillModifier);
                            o4.h_2.h0.getClass();
                            o4.f_2 nodeFactory = o4.g_2.b;
                            // Node emission sequence also used in cases 22 and 23. d0 is called,
                            // then k(nodeFactory) if composer.S is true, otherwise n0. The measure
                            // policy, locals, composite key and materialized modifier are then set
                            // through w_2.D, u and z, and the node is closed with q(true).
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
                            b3.w_2.D(composer, o4.g_2.e, locals);
                            b3.w_2.u(composer, compositeKey, o4.g_2.g);
                            b3.w_2.z(composer, o4.g_2.h);
                            b3.w_2.D(composer, o4.g_2.d, materialized);
                            h5_2.a(overlayModifier, 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
                            // The layout node closes before the container is set to INVISIBLE. The
                            // group opened by a0 closes afterward with q(false).
                            composer.q(true);
                            ((FrameLayout) activity.findViewById(R.id.fragment_container)).setVisibility(View.INVISIBLE);
                            composer.q(false);
                        }
                        // The back callback is ActivityActionLambda variant 1, keyed on the
                        // activity. It is passed to jd_2.a with false as the first argument.
                        boolean activityChanged = composer.h(activity);
                        Object onBackPressed = composer.M();
                        if (activityChanged || onBackPressed == empty) {
                            onBackPressed = new ActivityActionLambda(activity, 1);
                            composer.k0(onBackPressed);
                        }
                        jd_2.a(false, (bn.a_2) onBackPressed, composer, 0, 1);
                        // The error display receives the whole current state snapshot and a
                        // dismiss callback built from onErrorModalDismiss.
                        ElvoTraUiState value = (ElvoTraUiState) uiState.getValue();
                        ElvoTraViewModel viewModel = activity.getViewModel();
                        boolean viewModelChanged = composer.h(viewModel);
                        Object onErrorDismiss = composer.M();
                        if (viewModelChanged || onErrorDismiss == empty) {
                            ViewModelReference reference = new ViewModelReference(0, viewModel, ElvoTraViewModel.class, "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0,
                                    20);
                            composer.k0(reference);
                            onErrorDismiss = reference;
                        }
                        DialogsKt.showErrorState(value, (bn.a_2) onErrorDismiss, null, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // Renders one tab per entry in historyState.tabs. Each tab is compared with the
            // selected index, and each gets its own cached click handler.
            case 2:
                {
                    HistoryUiState historyState = (HistoryUiState) firstCapture;
                    nn.z_2 scope = (nn.z_2) secondCapture;
                    d2.c_2 pagerState = (d2.c_2) thirdCapture;
                    b3.m1_2 selectedIndex = (b3.m1_2) fourthCapture;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // Tabs are numbered from 0 in iteration order. For example, with three
                        // tabs and selectedIndex.g() returning 1, only the second tab is marked
                        // selected.
                        Iterator iterator = historyState.tabs.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // index starts at 0 and only increases, so this arm runs only if the
                            // count wraps past Integer.MAX_VALUE. In that case bg.c1_2.l() is
                            // called and a NullPointerException is thrown.
                            if (index < 0) {
                                bg.c1_2.l();
                                throw null;
                            }
                            HistoryTab tab = (HistoryTab) item;
                            boolean selected = selectedIndex.g() == index;
                            // The click handler is keyed on scope, pagerState and the index. A tab
                            // keeps its handler while its position is unchanged and rebuilds when
                            // it moves.
                            boolean clickInvalid = composer.h(scope) | composer.f(pagerState) | composer.d(index);
                            Object onClick = composer.M();
                            if (clickInvalid || onClick == empty) {
                                onClick = new TabClickLambda(scope, pagerState, index);
                                composer.k0(onClick);
                            }
                            // Only the Hospital tab gets its modifier wrapped by tg_2.b with the
                            // string hospVisitTab. The label lambda receives the index, the tab
                            // and the selectedIndex holder.
                            b7_2.a(selected, (bn.a_2) onClick, tab == HistoryTab.Hospital ? tg_2.b(modifierCompanion, "hospVisitTab") : modifierCompanion, false, 0L,
                                    0L, j3.k.d(-2105519312, new TabLabelLambda(index, 0, tab, selectedIndex), composer), composer, 12582912);
                            index = nextIndex;
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // Pass-through case. It calls getClass on the Integer only so that a null or
            // non-Integer argument fails, and forwards the captures in the order na_2.b takes
            // them.
            case 3:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    na_2.b((bn.a_2) secondCapture, (bn.a_2) thirdCapture, (StepRunner) firstCapture, (UsageViewModel) fourthCapture, composer, b3.w_2.H(1));
                    return unit;
                }
            // Pass-through to ShowNewVersionDialog with a Context, two actions and a modifier, in
            // slot order.
            case 4:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    MapScreenKt.ShowNewVersionDialog((Context) firstCapture, (bn.a_2) secondCapture, (bn.a_2) thirdCapture, (p3.p_2) fourthCapture, composer, b3.w_2.H(1));
                    return unit;
                }
            // Top bar for a selection sheet titled by R.string.menu_times_select. The sheet title
            // fills the label, and TopBarActions variant 0 gets the selection and the select
            // callback.
            case 5:
                {
                    PictureCategorySheetState sheetState = (PictureCategorySheetState) firstCapture;
                    bn.a_2 onBack = (bn.a_2) secondCapture;
                    bn.c_2 onSelect = (bn.c_2) thirdCapture;
                    b3.f1_2 selection = (b3.f1_2) fourthCapture;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        ComponentsKt.ExpandableSection(null, me_2.a(R.string.menu_times_select, composer), null, sheetState.getTitle(), new BackAction(onBack),
                                j3.k.d(1024675661, new TopBarActions(0, selection, onSelect), composer), null, composer, 196608, 197);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // Same layout as case 5 with the R.string.menu_vaccine_select title, TopBarActions
            // variant 1 and a different j3.k.d key.
            case 6:
                {
                    PictureCategorySheetState sheetState = (PictureCategorySheetState) firstCapture;
                    bn.a_2 onBack = (bn.a_2) secondCapture;
                    bn.c_2 onSelect = (bn.c_2) thirdCapture;
                    b3.f1_2 selection = (b3.f1_2) fourthCapture;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        ComponentsKt.ExpandableSection(null, me_2.a(R.string.menu_vaccine_select, composer), null, sheetState.getTitle(), new BackAction(onBack),
                                j3.k.d(-425609523, new TopBarActions(1, selection, onSelect), composer), null, composer, 196608, 197);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // Pass-through to VaccineHistoryEditRoute. The third slot must hold a bn.f_2.
            case 7:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    VaccineHistoryScreensKt.VaccineHistoryEditRoute((ib.y_2) firstCapture, (bn.a_2) secondCapture, (bn.f_2) thirdCapture, (VaccineHistoryRegisterViewModel) fourthCapture, composer, b3.w_2.H(1));
                    return unit;
                }
            // Pass-through to InoculationEditRoute, with both the second and third slots read as
            // bn.a_2 actions.
            case 8:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    VaccineHistoryScreensKt.InoculationEditRoute((ib.y_2) firstCapture, (bn.a_2) secondCapture, (bn.a_2) thirdCapture, (VaccineHistoryDetailViewModel) fourthCapture, composer, b3.w_2.H(1));
                    return unit;
                }
            // The PageViewModel sits in firstCapture but is passed last, after the three actions.
            case 9:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    AccountScreensKt.LoginScreen((bn.a_2) secondCapture, (bn.a_2) thirdCapture, (bn.a_2) fourthCapture, (PageViewModel) firstCapture, composer, b3.w_2.H(1));
                    return unit;
                }
            // The callback in thirdCapture is passed before the action in secondCapture, matching
            // PasswordResetForm's parameter order.
            case 10:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    AccountScreensKt.PasswordResetForm((UiState) firstCapture, (bn.c_2) thirdCapture, (bn.a_2) secondCapture, (p3.p_2) fourthCapture, composer, b3.w_2.H(1));
                    return unit;
                }
            // As in case 10, the slots are forwarded in the order first, third, fourth, second.
            case 11:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    AccountSettingsScreensKt.MailAddressForm((MailAddressInput) firstCapture, (bn.c_2) thirdCapture, (p3.p_2) fourthCapture, (bn.a_2) secondCapture, composer, b3.w_2.H(1));
                    return unit;
                }
            // Pass-through to AccountSettingsRoute in slot order.
            case 12:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    AccountSettingsScreensKt.AccountSettingsRoute((ib.y_2) firstCapture, (bn.a_2) secondCapture, (bn.a_2) thirdCapture, (AccountViewModel) fourthCapture, composer, b3.w_2.H(1));
                    return unit;
                }
            // The action in secondCapture is passed last, after the modifier, the f6_2 value and
            // the nn.z_2 scope.
            case 13:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    MapComposablesKt.SheetContent((p3.p_2) firstCapture, (f6_2) thirdCapture, (nn.z_2) fourthCapture, (bn.a_2) secondCapture, composer, b3.w_2.H(1));
                    return unit;
                }
            // Pass-through to the alarm EditScreen in slot order.
            case 14:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    AlarmEditScreensKt.EditScreen((ib.y_2) firstCapture, (bn.a_2) secondCapture, (bn.a_2) thirdCapture, (AlarmEditViewModel) fourthCapture, composer, b3.w_2.H(1));
                    return unit;
                }
            // Reorders the captures to match the layout set by the switchId-15 constructor.
            case 15:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    AlarmTimePicker.AlarmTimePickerDialog((bn.a_2) secondCapture, (bn.c_2) firstCapture, (p3.p_2) thirdCapture, (LocalTime) fourthCapture, composer, b3.w_2.H(1));
                    return unit;
                }
            // thirdCapture is read as a bn.e_2 and is passed before the action in secondCapture.
            case 16:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    VitalsScreensKt.EditScreen((ib.y_2) firstCapture, (bn.e_2) thirdCapture, (bn.a_2) secondCapture, (MeasurementViewModel) fourthCapture, composer, b3.w_2.H(1));
                    return unit;
                }
            // Pass-through to GroupCodeSaveRoute in slot order.
            case 17:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    GroupCodeScreensKt.GroupCodeSaveRoute((ib.y_2) firstCapture, (bn.a_2) secondCapture, (bn.a_2) thirdCapture, (GroupCodeViewModel) fourthCapture, composer, b3.w_2.H(1));
                    return unit;
                }
            // Reads slots in the order first, fourth, second, third, matching the switchId-18
            // constructor.
            case 18:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    d9_2.c((ib.y_2) firstCapture, (UiStateViewModel) fourthCapture, (bn.a_2) secondCapture, (bn.a_2) thirdCapture, composer, b3.w_2.H(1));
                    return unit;
                }
            // Pass-through to RaldeNexRoute in slot order.
            case 19:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    RaldeNexScreensKt.RaldeNexRoute((ib.y_2) firstCapture, (bn.a_2) secondCapture, (bn.a_2) thirdCapture, (RaldeNexViewModel) fourthCapture, composer, b3.w_2.H(1));
                    return unit;
                }
            // firstCapture must be a String here, forwarded as the first argument of
            // TitledListScreen.
            case 20:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    MyPageScreensKt.TitledListScreen((String) firstCapture, (bn.a_2) secondCapture, (bn.e_2) thirdCapture, (FamilyListViewModel) fourthCapture, composer, b3.w_2.H(1));
                    return unit;
                }
            // firstCapture must be a bn.f_2 here, unlike the neighbouring route cases, where it
            // holds an ib.y_2.
            case 21:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    MyPageScreensKt.MedicalServiceScreen((bn.f_2) firstCapture, (bn.a_2) secondCapture, (bn.e_2) thirdCapture, (ServiceListViewModel) fourthCapture, composer, b3.w_2.H(1));
                    return unit;
                }
            // Lays out a box around the captured content and then invokes the overlay's b with a
            // cached action built from the same state holder.
            case 22:
                {
                    p3.p_2 modifier = (p3.p_2) firstCapture;
                    b3.f1_2 state = (b3.f1_2) secondCapture;
                    j3.e_2 content = (j3.e_2) thirdCapture;
                    o2.c_2 overlay = (o2.c_2) fourthCapture;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // This slot has no key check, so the lambda is built once from the first
                        // state captured and reused on later passes.
                        Object onPositioned = composer.M();
                        if (onPositioned == empty) {
                            onPositioned = new StateUpdateLambda(state, 9);
                            composer.k0(onPositioned);
                        }
                        // The cached lambda is attached through m4.z_2.m, and the resulting
                        // modifier is the one materialized for the box.
                        p3.p_2 positionedModifier = m4.z_2.m(modifier, (bn.c_2) onPositioned);
                        // Box measure policy aligned by p3.c_2.s, with true as the second
                        // argument. Case 1 passes false there.
                        m4.s0_2 measurePolicy = y1.p_2.d(p3.c_2.s, true);
                        int compositeKey = Long.hashCode(composer.T);
                        v1_2 locals = composer.l();
                        p3.p_2 materialized = p3.a_2.c(composer, positionedModifier);
                        o4.h_2.h0.getClass();
                        o4.f_2 nodeFactory = o4.g_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        b3.w_2.D(composer, o4.g_2.f, measurePolicy);
                        b3.w_2.D(composer, o4.g_2.e, locals);
                        b3.w_2.u(composer, compositeKey, o4.g_2.g);
                        b3.w_2.z(composer, o4.g_2.h);
                        b3.w_2.D(composer, o4.g_2.d, materialized);
                        // The content is emitted before the overlay, inside the same node, which
                        // is closed by q(true) below.
                        content.k(composer, 0);
                        Object onOverlayAction = composer.M();
                        // Like onPositioned, this action is cached without keys and is built from
                        // state with variant 7.
                        if (onOverlayAction == empty) {
                            onOverlayAction = new a2.p_2(state, 7);
                            composer.k0(onOverlayAction);
                        }
                        overlay.b((bn.a_2) onOverlayAction, composer, 6);
                        composer.q(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // A row that shows either the selected content or the other content, followed by an
            // optional small label.
            case 23:
                {
                    SelectionState selectionState = (SelectionState) firstCapture;
                    bn.e_2 selectedContent = (bn.e_2) secondCapture;
                    bn.e_2 otherContent = (bn.e_2) thirdCapture;
                    String label = (String) fourthCapture;
                    b3.v_2 composer = (b3.v_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Boxed 0 passed as the changed flags to both content lambdas.
                    Integer zero = 0;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        p3.f_2 verticalAlignment = p3.c_2.y0;
                        // Row policy from y1.j_2.e and the vertical alignment p3.c_2.y0, with 54
                        // as the flags argument.
                        y1.x_2 rowPolicy = y1.w_2.a(y1.j_2.e, verticalAlignment, composer, 54);
                        int compositeKey = Long.hashCode(composer.T);
                        v1_2 locals = composer.l();
                        p3.p_2 materialized = p3.a_2.c(composer, modifierCompanion);
                        o4.h_2.h0.getClass();
                        o4.f_2 nodeFactory = o4.g_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        b3.w_2.D(composer, o4.g_2.f, rowPolicy);
                        b3.w_2.D(composer, o4.g_2.e, locals);
                        b3.w_2.u(composer, compositeKey, o4.g_2.g);
                        b3.w_2.z(composer, o4.g_2.h);
                        b3.w_2.D(composer, o4.g_2.d, materialized);
                        // Only THIRD_SELECTED shows selectedContent. Every other state falls to
                        // otherContent, and nothing is drawn there when otherContent is null.
                        if (selectionState == SelectionState.THIRD_SELECTED) {
                            composer.a0(1144387858);
                            selectedContent.k(composer, zero);
                            composer.q(false);
                        } else {
                            composer.a0(1144466660);
                            if (otherContent != null) {
                                composer.a0(1144529280);
                                otherContent.k(composer, zero);
                                composer.q(false);
                            } else {
                                composer.a0(1144613848);
                                composer.q(false);
                            }
                            composer.q(false);
                        }
                        // A null label emits only an empty a0/q(false) pair, so the row holds just
                        // the content.
                        if (label == null) {
                            composer.a0(1144686201);
                            composer.q(false);
                        } else {
                            composer.a0(1144686202);
                            z4.n0_2 textStyle = ((SosTypography) composer.j(SosTypographyKt.LocalSosTypography)).smallText;
                            // The same value 4 is passed twice to y1.e_2.C, and the text uses the
                            // smallText style from LocalSosTypography.
                            float padding = 4;
                            j7_2.b(label, y1.e_2.C(modifierCompanion, padding, padding), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0,
                                    131068);
                            composer.q(false);
                        }
                        composer.q(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // Forwards in slot order to CommentInput. fourthCapture must be a String.
            case 24:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    DiaryEditScreenKt.CommentInput((p3.p_2) firstCapture, (DiaryCommentUiState) secondCapture, (bn.c_2) thirdCapture, (String) fourthCapture, composer, b3.w_2.H(1));
                    return unit;
                }
            // Forwards to CommentActions. The callback in fourthCapture comes after the two
            // actions.
            case 25:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    DiaryEditScreenKt.CommentActions((DiaryCommentUiState) firstCapture, (bn.a_2) secondCapture, (bn.a_2) thirdCapture, (bn.c_2) fourthCapture, composer, b3.w_2.H(1));
                    return unit;
                }
            // Passes b3.w_2.H(513) where the other pass-through cases pass H(1). The action in
            // secondCapture goes last.
            case 26:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    DiaryEditScreenKt.DiaryInfoSection((p3.p_2) firstCapture, (String) thirdCapture, (DiaryInfo) fourthCapture, (bn.a_2) secondCapture, composer, b3.w_2.H(513));
                    return unit;
                }
            // Pass-through to VideoViewerRoute. The third slot must hold a bn.f_2.
            case 27:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    DiaryEditScreenKt.VideoViewerRoute((ib.y_2) firstCapture, (bn.a_2) secondCapture, (bn.f_2) thirdCapture, (DiaryVideoViewerViewModel) fourthCapture, composer, b3.w_2.H(1));
                    return unit;
                }
            // Forwards a modifier, Context, String and androidx.lifecycle.a0_2 to VideoPlayer in
            // slot order.
            case 28:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    DiaryEditScreenKt.VideoPlayer((p3.p_2) firstCapture, (Context) secondCapture, (String) thirdCapture, (androidx.lifecycle.a0_2) fourthCapture, composer, b3.w_2.H(1));
                    return unit;
                }
            // Catches every switchId outside 0 to 28. The modifier, state and callback are passed
            // in the order first, third, fourth, with the action from secondCapture last.
            default:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    PasscodeScreensKt.RegisterPasscodeForm((p3.p_2) firstCapture, (RegisterPasscodeUiState) thirdCapture, (bn.c_2) fourthCapture, (bn.a_2) secondCapture, composer, b3.w_2.H(1));
                    return unit;
                }
        }
    }
}
