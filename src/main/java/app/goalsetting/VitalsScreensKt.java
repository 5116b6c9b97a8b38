/*
 * Builds the goal-setting and vitals screens as composable functions: one screen for editing a
 * measurement, one for entering four goal values, an info card, a record list and a history
 * screen. The three screens with a view model use the one they are passed only on a restart path
 * where changed bit 0 is set; otherwise they look one up from the ViewModelStoreOwner. Each then
 * reads the model's uiState, shows ErrorModal and hands the state and callbacks to a matching
 * Content function. Each callback lambda is stored in a composer slot, and every function ends by
 * storing a restart object that holds its arguments and the original changed word.
 */
package app.goalsetting;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.x0_2;

import app.account.ui.AccountMenuContent;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.lists.ListContentLambda;
import app.navigation.ComposeLambda;
import app.navigation.DismissActionLambda;
import app.navigation.VaccinationItemsLambda;
import app.elvotra.ComposableContent;
import app.elvotra.ComposeBlock;
import app.elvotra.SaveFinishSignaler;
import app.elvotra.SaveStateLambda;
import app.elvotra.ElvoTraLambda;
import app.elvotra.ElvoTraTask;
import app.elvotra.SnackbarContent;
import app.elvotra.SwitchLambda;
import app.sync2.LinkHandlerCoroutine;
import app.sync2.RecomposeWrapper;
import app.text.MessageFormatter;
import app.ui.ComponentsKt;
import app.ui.UserItem;
import app.ui.dialog.DialogsKt;
import app.webview.ContentLambda2;
import app.webview.ScreenContentLambda;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.g2_2;
import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.w_2;

import app.support.jd_2;
import app.support.me_2;
import app.support.pf_2;

import app.chat.c0_2;

import cn.x_2;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import family.ActionFunction;
import family.FamilyActionCallback;

import ib.y_2;

import java.util.ArrayList;
import java.util.List;

import m4.s0_2;

import n.e0_2;

import net.elrivex.mysos.R;

import nn.z_2;

import p4.f2_2;

import app.sync4.h5_2;
import app.sync4.m6_2;
import app.sync4.r5_2;

import y1.b2_2;
import y1.h0_2;
import y1.r1_2;

/**
 * Holds only static functions and constants and is declared abstract, so it is used through its
 * static members and never instantiated.
 */
public abstract class VitalsScreensKt {
    public static final int DEFAULT_MASK = 0;
    public static final int DEFAULT_OPTIONS = 0;
    public static final int DEFAULT_STATE = 0;
    /**
     * Unlike the other five zero constants, this one gets its value in the static block, so Java
     * does not treat it as a compile-time constant and other classes read it at run time.
     */
    public static final int DEFAULT_FLAGS;
    public static final int NO_CHANGE_FLAGS = 0;
    public static final int NO_EXTRA_FLAGS = 0;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Eight shared holders, built once when the class loads, each pairing a fixed int key with the
     * VaccinationItemsLambda whose selector is 19 through 26 and a false flag.
     */
    public static final j3.e_2 vitalsLambda19 = new j3.e_2(-1888272360, new VaccinationItemsLambda(19), false);
    public static final j3.e_2 vitalsLambda20 = new j3.e_2(-2090405823, new VaccinationItemsLambda(20), false);
    public static final j3.e_2 vitalsLambda21 = new j3.e_2(1731325823, new VaccinationItemsLambda(21), false);
    public static final j3.e_2 vitalsLambda22 = new j3.e_2(1258090173, new VaccinationItemsLambda(22), false);
    public static final j3.e_2 vitalsLambda23 = new j3.e_2(-288200853, new VaccinationItemsLambda(23), false);
    public static final j3.e_2 vitalsLambda24 = new j3.e_2(94472617, new VaccinationItemsLambda(24), false);
    public static final j3.e_2 vitalsLambda25 = new j3.e_2(477146087, new VaccinationItemsLambda(25), false);
    public static final j3.e_2 vitalsLambda26 = new j3.e_2(859819557, new VaccinationItemsLambda(26), false);

    /**
     * Edit screen for a measurement: reads the model's state, wires the error modal and a
     * view-model effect, and checks the back-stack "save_finish" flag. It then shows a loading
     * overlay when needed and delegates drawing to EditContent.
     */
    public static final void EditScreen(y_2 navController, bn.e_2 onEditClick, bn.a_2 onNavigationClick,
            MeasurementViewModel viewModel, b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onEditClick, "onEditClick");
        cn.k.e(onNavigationClick, "onNavigationClick");
        composer.b0(1787142800);
        // Each parameter gets a three-bit slot: 4 if composer.h reports it changed, else 2,
        // shifted left by 3 per parameter, so navController uses 2 or 4, onEditClick 16 or 32 and
        // onNavigationClick 128 or 256. The fixed 0x400 fills the viewModel slot, bits 0x1c00.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onEditClick) ? 32 : 16)
                | (composer.h(onNavigationClick) ? 256 : 128) | 0x400;
        MeasurementViewModel currentViewModel;
        // With changed = 0 and all three checks false, dirty & 0x493 is 2 + 16 + 128 + 1024 =
        // 1170, so the second argument is false. Any true check turns its 2, 16 or 128 into 4, 32
        // or 256, and the argument becomes true.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            int dirtyWithoutDefault;
            // The caller's viewModel is kept only when changed bit 0 is set and composer.z() is
            // false. Both branches clear the viewModel slot (0x1c00) so that the later shift does
            // not pass it to EditContent.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyWithoutDefault = dirty & ~0x1c00;
                currentViewModel = viewModel;
            } else {
                // No fallback exists: if y8.a_2.a finds no owner, the screen throws instead of
                // building a model.
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                // Creation extras come from the owner when it implements
                // HasDefaultViewModelProviderFactory, otherwise from x8.a_2.b. Together with the
                // factory and the MeasurementViewModel class key, they are passed to c0_2.b.
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                currentViewModel = (MeasurementViewModel) c0_2.b(x_2.a(MeasurementViewModel.class), owner, factory,
                        extras, composer);
                dirtyWithoutDefault = dirty & ~0x1c00;
            }
            composer.r();
            // uiState is read here for the modal, but the loading flag and the state passed to
            // EditContent are read again through getValue further down.
            h3_2 uiStateHolder = pf_2.a(currentViewModel.uiState, composer);
            MeasurementUiState uiState = (MeasurementUiState) uiStateHolder.getValue();
            boolean invalid = composer.h(currentViewModel);
            Object rememberedValue = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // A new onDismissErrorModal callback is built only when composer.h reports a different
            // view model or the slot holds the b3.p_2.a empty marker; otherwise the stored one is
            // reused.
            if (invalid || rememberedValue == empty) {
                FamilyActionCallback dismissErrorModal = new FamilyActionCallback(0, currentViewModel,
                        MeasurementViewModel.class, "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 5);
                composer.k0(dismissErrorModal);
                rememberedValue = dismissErrorModal;
            }
            DialogsKt.ErrorModal(uiState, (bn.a_2) (cn.i_2) rememberedValue, null, composer, 0);
            boolean invalidEffect = composer.h(currentViewModel);
            Object rememberedEffect = composer.M();
            if (invalidEffect || rememberedEffect == empty) {
                // The effect object, with selector 12, is rebuilt on the same view-model rule and
                // passed to w_2.f with the view model as its key.
                rememberedEffect = new LinkHandlerCoroutine(currentViewModel, null, 12);
                composer.k0(rememberedEffect);
            }
            w_2.f(composer, (bn.e_2) rememberedEffect, currentViewModel);
            // The edit screen leaves "save_finish" in this entry's saved state after a successful save
            ib.i_2 backStackEntry = navController.b.h();
            x0_2 savedStateHandle;
            Boolean saveFinish;
            boolean isSaveFinished;
            // Each step of the chain may be null: no back-stack entry, no saved-state handle or no
            // "save_finish" value all give false. A stored value that is not a Boolean fails the
            // cast with ClassCastException.
            if (backStackEntry != null && (savedStateHandle = backStackEntry.a()) != null
                    && (saveFinish = (Boolean) savedStateHandle.b("save_finish")) != null) {
                isSaveFinished = saveFinish;
            } else {
                isSaveFinished = false;
            }
            Object rememberedHostState = composer.M();
            // The host state comes from a1.q_2.r only when the slot reads empty; a stored value is
            // used as it is.
            m6_2 snackBarHostState = (m6_2) (rememberedHostState == empty ? a1.q_2.r(composer) : rememberedHostState);
            String updateCompleteMessage = me_2.a(R.string.com_msg_update_complete, composer);
            Object rememberedScope = composer.M();
            // The coroutine scope has no key, so it is created by w_2.o once, when the slot is
            // first empty, and reused after that.
            if (rememberedScope == empty) {
                rememberedScope = w_2.o(composer);
                composer.k0(rememberedScope);
            }
            z_2 coroutineScope = (z_2) rememberedScope;
            Boolean saveFinishKey = isSaveFinished;
            // The non-short-circuit | makes all four composer calls run on every pass, even once
            // one of them has returned true.
            boolean invalidSaveEffect = composer.g(isSaveFinished) | composer.h(coroutineScope)
                    | composer.f(updateCompleteMessage) | composer.h(navController);
            Object rememberedSaveEffect = composer.M();
            if (invalidSaveEffect || rememberedSaveEffect == empty) {
                SaveStateLambda saveStateEffect = new SaveStateLambda(isSaveFinished, coroutineScope, navController,
                        snackBarHostState, updateCompleteMessage, null, 8);
                composer.k0(saveStateEffect);
                rememberedSaveEffect = saveStateEffect;
            }
            // The boxed save flag is the key argument given to w_2.f, alongside the stored
            // SaveStateLambda that holds the scope, navController, host state and message.
            w_2.f(composer, (bn.e_2) rememberedSaveEffect, saveFinishKey);
            // Both branches open a group with its own int key and close it with q(false); the
            // loading branch also pairs d0 with q(true) around the node it emits.
            if (((MeasurementUiState) uiStateHolder.getValue()).isLoading) {
                // Full-screen loading indicator
                composer.a0(357761315);
                y1.f0_2 fillMaxSize = b2_2.c;
                s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
                int compositeKeyHash = Long.hashCode(composer.T);
                v1_2 localMap = composer.l();
                p3.p_2 boxModifier = p3.a_2.c(composer, fillMaxSize);
                o4.h_2.h0.getClass();
                o4.f_2 nodeFactory = o4.g_2.b;
                composer.d0();
                // composer.S selects between k(nodeFactory) and n0(). After that, the measure
                // policy, local map, key hash and modifier are applied through w_2 in a fixed
                // order.
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                w_2.D(composer, o4.g_2.f, measurePolicy);
                w_2.D(composer, o4.g_2.e, localMap);
                w_2.u(composer, compositeKeyHash, o4.g_2.g);
                w_2.z(composer, o4.g_2.h);
                w_2.D(composer, o4.g_2.d, boxModifier);
                // The indicator is called with every optional argument left at its default, which
                // the trailing 63 selects.
                h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(357898738);
                composer.q(false);
            }
            MeasurementUiState currentUiState = (MeasurementUiState) uiStateHolder.getValue();
            // Shifting by 3 moves each slot one position, because EditContent has
            // snackBarHostState in slot two. For example, onEditClick flagged 32 becomes 256,
            // which is nonzero under EditContent's 0x180 mask, so EditContent skips its own check.
            // The masks drop the navController slot, and 0x30 marks the host-state slot.
            int shiftedDirty = dirtyWithoutDefault << 3;
            EditContent(currentUiState, snackBarHostState, onEditClick, onNavigationClick, composer,
                    shiftedDirty & 0x380 | 0x30 | shiftedDirty & 0x1c00);
        } else {
            composer.U();
            currentViewModel = viewModel;
        }
        // The restart object holds the original changed word, not dirty, and the view model
        // resolved on this pass, with selector 16.
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ElvoTraLambda(changed, 16, onNavigationClick, navController, currentViewModel,
                    onEditClick);
        }
    }

    /**
     * Draws the edit screen: clears focus on a background tap, then passes three composable slots
     * and a background color to r5_2.a.
     */
    public static final void EditContent(MeasurementUiState uiState, m6_2 snackBarHostState, bn.e_2 onEditClick,
            bn.a_2 onNavigationClick, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(snackBarHostState, "snackBarHostState");
        cn.k.e(onEditClick, "onEditClick");
        cn.k.e(onNavigationClick, "onNavigationClick");
        composer.b0(-148484251);
        int dirty;
        // A slot is checked only when the caller left it zero. snackBarHostState is checked with
        // composer.f, while the other parameters use composer.h.
        if ((changed & 6) == 0) {
            dirty = (composer.h(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(snackBarHostState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onEditClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onNavigationClick) ? 2048 : 1024;
        }
        // The same rule as in EditScreen applies: with all four slots showing 2, 16, 128 and 1024
        // and bit 0 clear, the masked value is 1170, and the body runs only when some slot
        // differs.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            u3.o_2 focusManager = (u3.o_2) composer.j(p4.g1_2.i);
            f2_2 keyboardController = (f2_2) composer.j(p4.g1_2.p);
            Object rememberedValue = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // The interaction source comes from e0_2.x only when the slot reads empty.
            w1.j_2 interactionSource = (w1.j_2) (rememberedValue == empty ? e0_2.x(composer) : rememberedValue);
            boolean invalid = composer.h(focusManager) | composer.f(keyboardController);
            Object rememberedDismiss = composer.M();
            // The background-tap action is rebuilt whenever either the focus manager or the
            // keyboard controller changes, so it never holds a stale one.
            if (invalid || rememberedDismiss == empty) {
                rememberedDismiss = new DismissActionLambda(focusManager, keyboardController, 13);
                composer.k0(rememberedDismiss);
            }
            bn.a_2 onBackgroundClick = (bn.a_2) rememberedDismiss;
            // Tapping outside the fields clears focus
            p3.p_2 modifier = s1.l.j(p3.m_2.b, interactionSource, null, false, null, onBackgroundClick, 28);
            // The container color is the background entry of SosTheme.LocalColors, and the window
            // insets are built as h0_2(0, 0).
            long containerColor = ((SosColors) composer.j(SosTheme.LocalColors)).background;
            h0_2 windowInsets = new h0_2(0, 0);
            // Each composable slot is wrapped by j3.k.d with a fixed key. The second argument gets
            // ComposableContent with selector 27, the fourth gets SnackbarContent over the host
            // state, and the tenth gets ContentLambda with selector 3 over uiState.
            r5_2.a(modifier, j3.k.d(-1396711135, new ComposableContent(uiState, onNavigationClick, onEditClick, 27), composer), null,
                    j3.k.d(2067602527, new SnackbarContent(snackBarHostState, 8), composer), null, 0, containerColor, 0L,
                    windowInsets, j3.k.d(-231351754, new ContentLambda(uiState, 3), composer), composer, 805309488, 180);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            // The restart object holds all four arguments and the caller's changed word, with
            // selector 7.
            restartScope.d = new RecomposeWrapper(uiState, snackBarHostState, onEditClick, onNavigationClick, changed, 7);
        }
    }

    /**
     * Shows the measurement details as a list built by a.a_2.a. It does not null-check modifier,
     * only uiState.
     */
    public static final void InfoCard(p3.p_2 modifier, MeasurementUiState uiState, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        composer.b0(1364995021);
        // modifier is checked with composer.f (4 or 2) and uiState with composer.h (32 or 16).
        // With changed = 0 and both unchanged, dirty & 0x13 is 18, and the body is skipped.
        int dirty = (composer.f(modifier) ? 4 : 2) | changed | (composer.h(uiState) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            float f = 16;
            float f2 = 32;
            // The padding is built from 16, 32, 16, 32, the same values EntryForm uses.
            r1_2 contentPadding = new r1_2(f, f2, f, f2);
            boolean invalid = composer.h(uiState);
            Object rememberedValue = composer.M();
            if (invalid || rememberedValue == b3.p_2.a) {
                rememberedValue = new ListContentLambda(24, uiState);
                composer.k0(rememberedValue);
            }
            // dirty & 0xe passes the modifier slot unchanged, and the list content is the
            // ListContentLambda with selector 24, rebuilt only when uiState changes.
            a.a_2.a(modifier, null, contentPadding, null, null, null, false, null, (bn.c_2) rememberedValue, composer,
                    dirty & 0xe | 0x180, 506);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new SwitchLambda(changed, 22, modifier, uiState);
        }
    }

    /**
     * Entry screen for blood pressure high and low, weight and glucose goals. It handles the
     * exit-confirm dialog, post-save navigation, a loading overlay and back handling, binds eleven
     * view-model methods as callbacks and passes them to EntryContent.
     */
    public static final void EntryScreen(y_2 navController, bn.a_2 onClose, GoalSettingViewModel viewModel,
            b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onClose, "onClose");
        composer.b0(-902672375);
        // Slots are navController 2 or 4 and onClose 16 or 32, and 0x80 fills the viewModel slot.
        // With changed = 0 and both unchanged, dirty & 0x93 is 2 + 16 + 128 = 146, and the body is
        // skipped.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onClose) ? 32 : 16) | 0x80;
        GoalSettingViewModel restartViewModel;
        // View-model resolution follows the same rule as EditScreen, with the viewModel slot 0x380
        // cleared in both branches.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            int dirtyWithoutDefault;
            GoalSettingViewModel currentViewModel;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyWithoutDefault = dirty & ~0x380;
                currentViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                currentViewModel = (GoalSettingViewModel) c0_2.b(x_2.a(GoalSettingViewModel.class), owner, factory,
                        extras, composer);
                dirtyWithoutDefault = dirty & ~0x380;
            }
            composer.r();
            f1_2 uiStateHolder = pf_2.a(currentViewModel.uiState, composer);
            UiState uiState = (UiState) uiStateHolder.getValue();
            boolean invalid = composer.h(currentViewModel);
            Object rememberedValue = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (invalid || rememberedValue == empty) {
                FamilyActionCallback dismissErrorModal = new FamilyActionCallback(0, currentViewModel,
                        GoalSettingViewModel.class, "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 6);
                composer.k0(dismissErrorModal);
                rememberedValue = dismissErrorModal;
            }
            DialogsKt.ErrorModal(uiState, (bn.a_2) (cn.i_2) rememberedValue, null, composer, 0);
            boolean invalidEffect = composer.h(currentViewModel);
            Object rememberedEffect = composer.M();
            if (invalidEffect || rememberedEffect == empty) {
                rememberedEffect = new LinkHandlerCoroutine(currentViewModel, null, 13);
                composer.k0(rememberedEffect);
            }
            w_2.f(composer, (bn.e_2) rememberedEffect, currentViewModel);
            // The dialog appears only while showExitConfirmDialog is set. Dismissing calls
            // closeExitConfirmDialog on the model, and confirming runs an ElvoTraTask built from
            // onClose.
            if (((UiState) uiStateHolder.getValue()).showExitConfirmDialog) {
                composer.a0(-722066634);
                boolean invalidCloseDialog = composer.h(currentViewModel);
                Object rememberedCloseDialog = composer.M();
                if (invalidCloseDialog || rememberedCloseDialog == empty) {
                    FamilyActionCallback closeExitConfirmDialog = new FamilyActionCallback(0, currentViewModel,
                            GoalSettingViewModel.class, "closeExitConfirmDialog", "closeExitConfirmDialog()V", 0, 0, 11);
                    composer.k0(closeExitConfirmDialog);
                    rememberedCloseDialog = closeExitConfirmDialog;
                }
                cn.i_2 closeDialog = (cn.i_2) rememberedCloseDialog;
                // The onClose slot equals 32 only when composer.h(onClose) was true, or the caller
                // passed 32. With 16 (unchanged), the stored confirm task is reused.
                boolean onCloseChanged = (dirtyWithoutDefault & 0x70) == 32;
                Object rememberedConfirm = composer.M();
                if (onCloseChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new ElvoTraTask(9, onClose);
                    composer.k0(rememberedConfirm);
                }
                DialogsKt.ExitConfirmDialog(0, composer, (bn.a_2) rememberedConfirm, (bn.a_2) closeDialog, null);
                composer.q(false);
            } else {
                composer.a0(-721904039);
                composer.q(false);
            }
            // Both flags are nullable Booleans and are passed to w_2.g as its two keys, together
            // with the stored SaveFinishSignaler.
            Boolean saveCompleted = ((UiState) uiStateHolder.getValue()).saveCompleted;
            Boolean closeRequested = ((UiState) uiStateHolder.getValue()).closeRequested;
            // The signaler is rebuilt if onClose, the state holder (checked with composer.f) or
            // navController changes. The | forces all three checks to run.
            boolean invalidNavigation = (dirtyWithoutDefault & 0x70) == 32
                    | (composer.f(uiStateHolder) | composer.h(navController));
            Object rememberedNavigation = composer.M();
            if (invalidNavigation || rememberedNavigation == empty) {
                SaveFinishSignaler saveFinishSignaler = new SaveFinishSignaler(navController, onClose, uiStateHolder,
                        null, 9);
                composer.k0(saveFinishSignaler);
                rememberedNavigation = saveFinishSignaler;
            }
            w_2.g(saveCompleted, closeRequested, (bn.e_2) rememberedNavigation, composer);
            // The same loading overlay as in EditScreen, with different group keys.
            if (((UiState) uiStateHolder.getValue()).isLoading) {
                // Full-screen loading indicator
                composer.a0(-721510742);
                y1.f0_2 fillMaxSize = b2_2.c;
                s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
                int compositeKeyHash = Long.hashCode(composer.T);
                v1_2 localMap = composer.l();
                p3.p_2 boxModifier = p3.a_2.c(composer, fillMaxSize);
                o4.h_2.h0.getClass();
                o4.f_2 nodeFactory = o4.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                w_2.D(composer, o4.g_2.f, measurePolicy);
                w_2.D(composer, o4.g_2.e, localMap);
                w_2.u(composer, compositeKeyHash, o4.g_2.g);
                w_2.z(composer, o4.g_2.h);
                w_2.D(composer, o4.g_2.d, boxModifier);
                h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(-721373319);
                composer.q(false);
            }
            // b1_2 with selector 26 over the view model is passed with false to jd_2.a and rebuilt
            // only when the view model changes.
            boolean invalidBack = composer.h(currentViewModel);
            Object rememberedBack = composer.M();
            if (invalidBack || rememberedBack == empty) {
                rememberedBack = new b1_2(26, currentViewModel);
                composer.k0(rememberedBack);
            }
            jd_2.a(false, (bn.a_2) rememberedBack, composer, 0, 1);
            UiState currentUiState = (UiState) uiStateHolder.getValue();
            boolean invalidSave = composer.h(currentViewModel);
            Object rememberedSave = composer.M();
            if (invalidSave || rememberedSave == empty) {
                // Every view-model callback below follows one pattern: it is rebuilt only when the
                // view model changes or the slot is empty. Each carries the model's method name
                // and JVM descriptor, and its own selector from 7 to 17.
                FamilyActionCallback saveClick = new FamilyActionCallback(0, currentViewModel, GoalSettingViewModel.class,
                        "onSaveClick", "onSaveClick()V", 0, 0, 12);
                composer.k0(saveClick);
                rememberedSave = saveClick;
            }
            bn.a_2 onSaveClick = (bn.a_2) (cn.i_2) rememberedSave;
            boolean invalidEditing = composer.h(currentViewModel);
            Object rememberedEditing = composer.M();
            if (invalidEditing || rememberedEditing == empty) {
                // The navigation-back action calls checkStillEditing on the model, not onClose
                // directly.
                FamilyActionCallback checkStillEditing = new FamilyActionCallback(0, currentViewModel,
                        GoalSettingViewModel.class, "checkStillEditing", "checkStillEditing()V", 0, 0, 13);
                composer.k0(checkStillEditing);
                rememberedEditing = checkStillEditing;
            }
            bn.a_2 onNavigationBack = (bn.a_2) (cn.i_2) rememberedEditing;
            boolean invalidBpHigh = composer.h(currentViewModel);
            Object rememberedBpHigh = composer.M();
            if (invalidBpHigh || rememberedBpHigh == empty) {
                // Setters taking a String use ActionFunction with arity 1 and the descriptor
                // (Ljava/lang/String;)V. The clear actions use FamilyActionCallback with arity 0.
                ActionFunction bpHighChange = new ActionFunction(1, currentViewModel, GoalSettingViewModel.class,
                        "onBpHighChange", "onBpHighChange(Ljava/lang/String;)V", 0, 0, 14);
                composer.k0(bpHighChange);
                rememberedBpHigh = bpHighChange;
            }
            bn.c_2 onBpHighChange = (bn.c_2) (cn.i_2) rememberedBpHigh;
            boolean invalidClearBpHigh = composer.h(currentViewModel);
            Object rememberedClearBpHigh = composer.M();
            if (invalidClearBpHigh || rememberedClearBpHigh == empty) {
                FamilyActionCallback clearBpHighCallback = new FamilyActionCallback(0, currentViewModel,
                        GoalSettingViewModel.class, "clearBpHigh", "clearBpHigh()V", 0, 0, 7);
                composer.k0(clearBpHighCallback);
                rememberedClearBpHigh = clearBpHighCallback;
            }
            bn.a_2 clearBpHigh = (bn.a_2) (cn.i_2) rememberedClearBpHigh;
            boolean invalidBpLow = composer.h(currentViewModel);
            Object rememberedBpLow = composer.M();
            if (invalidBpLow || rememberedBpLow == empty) {
                ActionFunction bpLowChange = new ActionFunction(1, currentViewModel, GoalSettingViewModel.class,
                        "onBpLowChange", "onBpLowChange(Ljava/lang/String;)V", 0, 0, 15);
                composer.k0(bpLowChange);
                rememberedBpLow = bpLowChange;
            }
            bn.c_2 onBpLowChange = (bn.c_2) (cn.i_2) rememberedBpLow;
            boolean invalidClearBpLow = composer.h(currentViewModel);
            Object rememberedClearBpLow = composer.M();
            if (invalidClearBpLow || rememberedClearBpLow == empty) {
                FamilyActionCallback clearBpLowCallback = new FamilyActionCallback(0, currentViewModel,
                        GoalSettingViewModel.class, "clearBpLow", "clearBpLow()V", 0, 0, 8);
                composer.k0(clearBpLowCallback);
                rememberedClearBpLow = clearBpLowCallback;
            }
            bn.a_2 clearBpLow = (bn.a_2) (cn.i_2) rememberedClearBpLow;
            boolean invalidWeight = composer.h(currentViewModel);
            Object rememberedWeight = composer.M();
            if (invalidWeight || rememberedWeight == empty) {
                ActionFunction weightChange = new ActionFunction(1, currentViewModel, GoalSettingViewModel.class,
                        "onWeightChange", "onWeightChange(Ljava/lang/String;)V", 0, 0, 16);
                composer.k0(weightChange);
                rememberedWeight = weightChange;
            }
            bn.c_2 onWeightChange = (bn.c_2) (cn.i_2) rememberedWeight;
            boolean invalidClearWeight = composer.h(currentViewModel);
            Object rememberedClearWeight = composer.M();
            if (invalidClearWeight || rememberedClearWeight == empty) {
                FamilyActionCallback clearWeightCallback = new FamilyActionCallback(0, currentViewModel,
                        GoalSettingViewModel.class, "clearWeight", "clearWeight()V", 0, 0, 9);
                composer.k0(clearWeightCallback);
                rememberedClearWeight = clearWeightCallback;
            }
            bn.a_2 clearWeight = (bn.a_2) (cn.i_2) rememberedClearWeight;
            boolean invalidGlucose = composer.h(currentViewModel);
            Object rememberedGlucose = composer.M();
            if (invalidGlucose || rememberedGlucose == empty) {
                ActionFunction glucoseChange = new ActionFunction(1, currentViewModel, GoalSettingViewModel.class,
                        "onGlucoseChange", "onGlucoseChange(Ljava/lang/String;)V", 0, 0, 17);
                composer.k0(glucoseChange);
                rememberedGlucose = glucoseChange;
            }
            bn.c_2 onGlucoseChange = (bn.c_2) (cn.i_2) rememberedGlucose;
            boolean invalidClearGlucose = composer.h(currentViewModel);
            Object rememberedClearGlucose = composer.M();
            if (invalidClearGlucose || rememberedClearGlucose == empty) {
                FamilyActionCallback clearGlucoseCallback = new FamilyActionCallback(0, currentViewModel,
                        GoalSettingViewModel.class, "clearGlucose", "clearGlucose()V", 0, 0, 10);
                composer.k0(clearGlucoseCallback);
                rememberedClearGlucose = clearGlucoseCallback;
            }
            // Stored so that the restart object gets the model resolved on this pass rather than
            // the argument.
            restartViewModel = currentViewModel;
            // Both changed words are passed as 0, so EntryContent checks every slot itself.
            EntryContent(currentUiState, onSaveClick, onNavigationBack, onBpHighChange, clearBpHigh, onBpLowChange,
                    clearBpLow, onWeightChange, clearWeight, onGlucoseChange,
                    (bn.a_2) (cn.i_2) rememberedClearGlucose, composer, 0, 0);
        } else {
            composer.U();
            restartViewModel = viewModel;
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ComposableContent(navController, onClose, restartViewModel, changed, 28);
        }
    }

    /**
     * Lays out the entry screen through r5_2.a. Eleven callbacks plus uiState need more than one
     * 32-bit changed word, so clearGlucose uses changed1.
     */
    public static final void EntryContent(UiState uiState, bn.a_2 onSaveClick, bn.a_2 onNavigationBack,
            bn.c_2 onBpHighChange, bn.a_2 clearBpHigh, bn.c_2 onBpLowChange, bn.a_2 clearBpLow,
            bn.c_2 onWeightChange, bn.a_2 clearWeight, bn.c_2 onGlucoseChange, bn.a_2 clearGlucose,
            b3.v_2 composer, int changed, int changed1) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onSaveClick, "onSaveClick");
        cn.k.e(onNavigationBack, "onNavigationBack");
        cn.k.e(onBpHighChange, "onBpHighChange");
        cn.k.e(clearBpHigh, "clearBpHigh");
        cn.k.e(onBpLowChange, "onBpLowChange");
        cn.k.e(clearBpLow, "clearBpLow");
        cn.k.e(onWeightChange, "onWeightChange");
        cn.k.e(clearWeight, "clearWeight");
        cn.k.e(onGlucoseChange, "onGlucoseChange");
        cn.k.e(clearGlucose, "clearGlucose");
        composer.b0(1101628617);
        // The uiState slot is checked without looking at the caller's bits, unlike the other ten
        // slots.
        int dirty = (composer.h(uiState) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSaveClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onNavigationBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onBpHighChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(clearBpHigh) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onBpLowChange) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(clearBpLow) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onWeightChange) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(clearWeight) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.h(onGlucoseChange) ? 536870912 : 268435456;
        }
        // clearGlucose takes the low slot of the second word, 2 or 4, unless the caller already
        // set it.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.h(clearGlucose) ? 4 : 2) : changed1;
        // With changed = 0 and all unchanged, the ten slots sum to 2 + 16 + ... + 268435456 =
        // 306783378, which is 0x12492492. The body is skipped only if that matches and dirty1 & 3
        // is 2.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            long containerColor = ((SosColors) composer.j(SosTheme.LocalColors)).background;
            h0_2 windowInsets = new h0_2(0, 0);
            // The second argument is ComposableContent with selector 29 over uiState, back and
            // save. The tenth is ScreenContentLambda holding all eight field callbacks.
            r5_2.a(null, j3.k.d(1417556869, new ComposableContent(uiState, onNavigationBack, onSaveClick, 29), composer),
                    null, null, null, 0, containerColor, 0L, windowInsets,
                    j3.k.d(549763162,
                    new ScreenContentLambda(uiState, onBpHighChange, clearBpHigh, onBpLowChange, clearBpLow,
                    onWeightChange, clearWeight, onGlucoseChange, clearGlucose), composer), composer, 805306416, 189);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            // Both changed words are kept so that a restart rebuilds the same slot checks.
            restartScope.d = new GoalSettingLambda2(uiState, onSaveClick, onNavigationBack, onBpHighChange, clearBpHigh,
                    onBpLowChange, clearBpLow, onWeightChange, clearWeight, onGlucoseChange, clearGlucose, changed,
                    changed1);
        }
    }

    /**
     * Lists the four goal fields and their clear actions with a.a_2.a, using the same padding as
     * InfoCard.
     */
    public static final void EntryForm(p3.p_2 modifier, UiState uiState, bn.c_2 onBpHighChange, bn.a_2 clearBpHigh,
            bn.c_2 onBpLowChange, bn.a_2 clearBpLow, bn.c_2 onWeightChange, bn.a_2 clearWeight,
            bn.c_2 onGlucoseChange, bn.a_2 clearGlucose, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onBpHighChange, "onBpHighChange");
        cn.k.e(clearBpHigh, "clearBpHigh");
        cn.k.e(onBpLowChange, "onBpLowChange");
        cn.k.e(clearBpLow, "clearBpLow");
        cn.k.e(onWeightChange, "onWeightChange");
        cn.k.e(clearWeight, "clearWeight");
        cn.k.e(onGlucoseChange, "onGlucoseChange");
        cn.k.e(clearGlucose, "clearGlucose");
        composer.b0(1432113399);
        // Every slot is checked here whatever the caller passed, because no branch tests changed
        // first.
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.h(uiState) ? 32 : 16)
                | (composer.h(onBpHighChange) ? 256 : 128) | (composer.h(clearBpHigh) ? 2048 : 1024)
                | (composer.h(onBpLowChange) ? 16384 : 8192) | (composer.h(clearBpLow) ? 131072 : 65536)
                | (composer.h(onWeightChange) ? 1048576 : 524288) | (composer.h(clearWeight) ? 8388608 : 4194304)
                | (composer.h(onGlucoseChange) ? 67108864 : 33554432)
                | (composer.h(clearGlucose) ? 536870912 : 268435456);
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            float f = 16;
            float f2 = 32;
            r1_2 contentPadding = new r1_2(f, f2, f, f2);
            // Each test compares a slot with its "changed" value: (dirty & 0x380) == 256 is true
            // only when onBpHighChange was flagged changed. The list content is rebuilt if uiState
            // or any of the eight callbacks changed.
            boolean invalid = composer.h(uiState) | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048
                    | (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576
                    | (0x1c00000 & dirty) == 8388608 | (0xe000000 & dirty) == 67108864
                    | (0x70000000 & dirty) == 536870912;
            Object rememberedValue = composer.M();
            if (invalid || rememberedValue == b3.p_2.a) {
                rememberedValue = new g2_2(uiState, onBpHighChange, clearBpHigh, onBpLowChange, clearBpLow,
                        onWeightChange, clearWeight, onGlucoseChange, clearGlucose, 1);
                composer.k0(rememberedValue);
            }
            // The content is g2_2 with selector 1, holding uiState and all eight callbacks.
            a.a_2.a(modifier, null, contentPadding, null, null, null, false, null, (bn.c_2) rememberedValue, composer,
                    dirty & 0xe | 0x180, 506);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ContentLambda2(modifier, uiState, onBpHighChange, clearBpHigh, onBpLowChange,
                    clearBpLow, onWeightChange, clearWeight, onGlucoseChange, clearGlucose, changed);
        }
    }

    /**
     * Shows records as a UserItemList inside a box. Its parameters come in the order changed,
     * composer, onItemClick, items, modifier, and it does no null checks.
     */
    public static final void RecordList(int changed, b3.v_2 composer, bn.e_2 onItemClick, List items,
            p3.p_2 modifier) {
        composer.b0(-524077129);
        // Slots are items 2 or 4, onItemClick 16 or 32 and modifier 128 or 256; modifier is
        // checked with composer.f.
        int dirty = changed | (composer.h(items) ? 4 : 2) | (composer.h(onItemClick) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // The box uses alignment p3.c_2.s and the caller's modifier, unlike the fill-size
            // overlays above.
            s0_2 measurePolicy = y1.p_2.d(p3.c_2.s, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 boxModifier = p3.a_2.c(composer, modifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            w_2.D(composer, o4.g_2.f, measurePolicy);
            w_2.D(composer, o4.g_2.e, localMap);
            w_2.u(composer, compositeKeyHash, o4.g_2.g);
            w_2.z(composer, o4.g_2.h);
            w_2.D(composer, o4.g_2.d, boxModifier);
            composer.a0(808071094);
            // The raw List is iterated as GoalSettingUserItemUiState, so an element of another
            // type fails the cast with ClassCastException; an empty list gives an empty
            // UserItemList.
            ArrayList userItems = new ArrayList<>(nm.m_2.n(items, 10));
            for (GoalSettingUserItemUiState item : (List<GoalSettingUserItemUiState>) items) {
                long id = item.id;
                // The title is built from date, a single space and time, so the date "2/3" with
                // time "9:00" gives "2/3 9:00".
                String title = MessageFormatter.format(item.date, " ", item.time);
                String value = item.value;
                // Each item reads its own slot and builds a new ItemClickLambda only when
                // onItemClick's slot shows 32 or the slot is empty; every item wraps the same
                // onItemClick.
                boolean onItemClickChanged = (dirty & 0x70) == 32;
                Object rememberedValue = composer.M();
                if (onItemClickChanged || rememberedValue == b3.p_2.a) {
                    rememberedValue = new ItemClickLambda(0, onItemClick);
                    composer.k0(rememberedValue);
                }
                bn.e_2 onClick = (bn.e_2) rememberedValue;
                userItems.add(new UserItem(id, title, value, onClick));
            }
            // q(false) closes the a0 group around the loop, and the q(true) after UserItemList
            // closes the box node opened by d0.
            composer.q(false);
            ComponentsKt.UserItemList(null, userItems, null, composer, 0);
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ConfiguredBlockRunner(items, onItemClick, modifier, changed, 0);
        }
    }

    /**
     * History screen: resolves GoalSettingViewModel2, shows the error modal and passes the list
     * state to HistoryContent.
     */
    public static final void HistoryScreen(bn.a_2 onNavigationClick, bn.e_2 onItemClick,
            GoalSettingViewModel2 viewModel, b3.v_2 composer, int changed) {
        cn.k.e(onNavigationClick, "onNavigationClick");
        cn.k.e(onItemClick, "onItemClick");
        composer.b0(86398277);
        int dirty = (composer.h(onNavigationClick) ? 4 : 2) | changed | (composer.h(onItemClick) ? 32 : 16) | 0x80;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            // Here the parameter itself is reassigned, so the restart object below gets the
            // resolved model on both paths.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                viewModel = (GoalSettingViewModel2) c0_2.b(x_2.a(GoalSettingViewModel2.class), owner, factory, extras,
                        composer);
            }
            // Clears the viewModel slot so that shifting does not leak it into the calls below.
            int dirtyWithoutDefault = dirty & ~0x380;
            composer.r();
            h3_2 uiStateHolder = pf_2.a(viewModel.uiState, composer);
            GoalSettingUserListUiState uiState = (GoalSettingUserListUiState) uiStateHolder.getValue();
            int shiftedDirty = dirtyWithoutDefault << 3;
            // The error modal's dismiss action is onNavigationClick itself. Its slot moves from
            // 0xe to 0x70 after the shift, and the mask keeps only that slot.
            DialogsKt.ErrorModal(uiState, onNavigationClick, null, composer, shiftedDirty & 0x70);
            // 0x3f0 keeps the shifted navigation slot (0x70) and item-click slot (0x380); the
            // uiState slot stays zero, so HistoryContent checks uiState itself.
            HistoryContent((GoalSettingUserListUiState) uiStateHolder.getValue(), onNavigationClick, onItemClick,
                    composer, shiftedDirty & 0x3f0);
        } else {
            composer.U();
        }
        GoalSettingViewModel2 restartViewModel = viewModel;
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ScreenLambda(onNavigationClick, onItemClick, restartViewModel, changed, 0);
        }
    }

    /**
     * Lays out the history list through r5_2.a, with slot checks following the same pattern as
     * EditContent.
     */
    public static final void HistoryContent(GoalSettingUserListUiState uiState, bn.a_2 onNavigationClick,
            bn.e_2 onItemClick, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onNavigationClick, "onNavigationClick");
        cn.k.e(onItemClick, "onItemClick");
        composer.b0(-264502997);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onNavigationClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onItemClick) ? 256 : 128;
        }
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            long containerColor = ((SosColors) composer.j(SosTheme.LocalColors)).background;
            h0_2 windowInsets = new h0_2(0, 0);
            // The second argument is AccountMenuContent with selector 6 over onNavigationClick.
            // The tenth is ComposeBlock with selector 16 over uiState and onItemClick.
            r5_2.a(null, j3.k.d(-2117851921, new AccountMenuContent(6, onNavigationClick), composer), null, null, null,
                    0, containerColor, 0L, windowInsets,
                    j3.k.d(1744277754, new ComposeBlock(16, uiState, onItemClick), composer), composer, 805306416, 189);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            // The restart object holds the three arguments and the caller's changed word, with
            // selector 5.
            restartScope.d = new ComposeLambda(uiState, onNavigationClick, onItemClick, changed, 5);
        }
    }
}
