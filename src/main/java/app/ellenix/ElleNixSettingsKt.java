/*
 * Compose UI functions for three settings flows: reordering entries (DisplayOrderRoute,
 * DisplayOrderScreen, DisplayOrderList), choosing a type for each vital entry along with Health
 * Connect dialogs (ElleNixEditRoute down to ElleNixTypeList), and a settings overview page
 * (ElleNixSettingsPage down to ElleNixSettingsList). Each Route or Page function takes its view
 * model argument only when bit 0 of changed is set and composer.z() is false, and otherwise gets
 * one through the ViewModelStoreOwner. It then reads that view model's uiState, binds view-model
 * methods as callbacks, shows dialogs driven by flags in the state, and calls the matching Screen
 * function. Every composable also takes an int in which each parameter has a 3-bit slot. The slot
 * holds one of two values depending on a composer check, and callers shift and mask their own
 * slots to build a callee's int. createSelectorStates turns a VitalSelectableItems map into
 * selector states that each start at false.
 */
package app.ellenix;

import app.lazy.i0;
import app.lazy.l0_2;

import android.content.Context;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;

import app.elvotra.g1_2;

import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.v1_2;

import app.support.id_2;
import app.support.jd_2;
import app.support.me_2;
import app.support.pf_2;

import app.navigation.v0_2;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import app.ui.dialog.DialogsKt;
import app.ui.dialog.IndexedAction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m4.s0_2;

import app.health.ElleNixSettingMap;
import app.health.VitalSelectableItems;

import net.elrivex.mysos.R;

import app.ui.n0_2;

import app.diary2.d1_2;

import p4.m0_2;

import app.sync4.h5_2;
import app.sync4.m6_2;
import app.sync4.r5_2;

import y1.f0_2;
import y1.h0_2;
import y1.r1_2;

/**
 * Being abstract with only static members, the class is never instantiated; the only static value
 * that is not a constant is placeholderLambda, set once in the static initializer.
 */
public abstract class ElleNixSettingsKt {
    public static final int ZERO_B = 0;
    public static final int ZERO_C = 0;
    public static final int ZERO_D = 0;
    public static final int ZERO_E = 0;
    public static final int ZERO_F = 0;
    public static final int ZERO_G = 0;
    /**
     * final and assigned only in the static block below, so every read after class initialization
     * sees the same j3.e_2 instance.
     */
    public static final j3.e_2 placeholderLambda;

    static {
        StaticContentLambda staticContent = new StaticContentLambda(0);
        placeholderLambda = new j3.e_2(2104663988, staticContent, false);
    }

    /**
     * Passes two lambdas to r5_2.a: one built from uiState, onBack and onSave, the other from
     * uiState and onMove. Each argument gets a 3-bit slot in dirty: uiState in bits 1 to 3 (4 or
     * 2), onBack in bits 4 to 6 (32 or 16), onSave in bits 7 to 9 (256 or 128) and onMove in bits
     * 10 to 12 (2048 or 1024). The higher value is used when that argument's composer.h check
     * returns true.
     */
    public static final void DisplayOrderScreen(UiState uiState, bn.a_2 onBack, bn.a_2 onSave, bn.e_2 onMove,
            b3.v_2 composer, int changed) {
        composer.b0(318296842);
        int dirty = changed | (composer.h(uiState) ? 4 : 2) | (composer.h(onBack) ? 32 : 16)
                | (composer.h(onSave) ? 256 : 128) | (composer.h(onMove) ? 2048 : 1024);
        // 0x493 keeps bits 0, 1, 4, 7 and 10, and 1170 is 0x492, the same bits without bit 0. With
        // changed at 0, the comparison is false only when all four checks returned false, since
        // 2|16|128|1024 = 1170. If only onSave's check is true, dirty is 1298, the masked value is
        // 2|16|1024 = 1042, the comparison is true and the body runs.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            h0_2 scaffoldInsets = new h0_2(0, 0);
            long backgroundColor = ((pp.i_2) composer.j(pp.a_2.a)).l;
            // uiState goes into both lambdas, onMove reaches only the second, and onBack and
            // onSave reach only the first. ElleNixEditScreen repeats the same r5_2.a argument
            // pattern: nulls, 0, backgroundColor, 0L, scaffoldInsets, then the two trailing ints
            // 805306416 and 189.
            r5_2.a(null, j3.k.d(-1736346418, new d1_2(uiState, onBack, onSave, 25), composer), null, null, null, 0,
                    backgroundColor, 0L, scaffoldInsets, j3.k.d(532276057, new oq.b_2(19, uiState, onMove), composer),
                    composer, 805306416, 189);
        } else {
            // Reached when composer.R returns false; no lambdas are built in this pass, but the
            // scope update below still runs.
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // The stored or.z_2 captures the incoming changed value, not dirty, together with
            // every argument, so the bits this function added itself are not carried into it.
            scope.d = new or.z_2(changed, 25, onBack, uiState, onMove, onSave);
        }
    }

    /**
     * Slots are assigned in the order list (4 or 2), modifier (32 or 16, checked with composer.f
     * rather than composer.h) and onMove (256 or 128), which differs from the Java parameter
     * order. When list is non-null, a content lambda over list and a reorder state goes to
     * op.q_2.n.
     */
    public static final void DisplayOrderList(int changed, b3.v_2 composer, bn.e_2 onMove, List list,
            p3.p_2 modifier) {
        composer.b0(-613614408);
        int dirty = (composer.h(list) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16)
                | (composer.h(onMove) ? 256 : 128);
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 0x92. With changed 0, the body is skipped only
        // when all three checks returned false: 2|16|128 = 146.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // fillMaxSize is held in a local because it is used twice: modifier.f combines it into
            // boxModifier, and it is passed again to op.q_2.n.
            f0_2 fillMaxSize = y1.b2_2.c;
            p3.p_2 boxModifier = modifier.f(fillMaxSize);
            s0_2 measurePolicy = y1.p_2.d(p3.c_2.s, false);
            // Long.hashCode folds the 64-bit value into an int as the high word XOR the low word;
            // for example, 0x1_0000_0002 becomes 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materializedModifier = p3.a_2.c(composer, boxModifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            // From this composer.d0() to the composer.q(true) after the list branch, every path
            // makes exactly one composer.a0 call followed by one composer.q(false). Keep that
            // nesting intact when adding or moving steps.
            composer.d0();
            // composer.S picks between composer.k with nodeFactory and composer.n0(). The five
            // b3.w_2 calls after the branch run either way, always in the order of the o4.g_2
            // fields f, e, g, h, d.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, compositeKeyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materializedModifier);
            // Both branches call composer.a0, each with its own key, and close with
            // composer.q(false). A null list therefore still yields one a0/q(false) pair, and
            // nothing is passed to op.q_2.n.
            if (list != null) {
                composer.a0(-1343684026);
                cn.k.e(onMove, "onMove");
                i0 listState = l0_2.a(0, 3, composer);
                Object rememberedState = composer.M();
                b3.i_2 empty = b3.p_2.a;
                // The n0_2 is built only when composer.M() returns the b3.p_2.a sentinel. Unlike
                // the listContent condition below, this condition has no composer.h check on
                // listState or onMove.
                if (rememberedState == empty) {
                    rememberedState = new n0_2(listState, onMove);
                    composer.k0(rememberedState);
                }
                n0_2 reorderState = (n0_2) rememberedState;
                // The single | on booleans evaluates both composer.h calls on every pass, whereas
                // || would skip the second one after a true first result.
                boolean contentChanged = composer.h(list) | composer.h(reorderState);
                Object listContent = composer.M();
                if (contentChanged || listContent == empty) {
                    listContent = new q1.i0(22, list, reorderState);
                    composer.k0(listContent);
                }
                // 48 is 0x30, bits 4 and 5, which is the second argument's slot in the layout this
                // file uses; ElleNixEditScreen ORs the same 0x30 into its second slot when
                // isEditing takes its default.
                op.q_2.n(reorderState, fillMaxSize, null, null, (bn.c_2) listContent, composer, 48);
                composer.q(false);
            } else {
                composer.a0(-1343101660);
                composer.q(false);
            }
            // Matches the composer.d0() above; both list branches reach it.
            composer.q(true);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new gr.s_2(list, modifier, onMove, changed);
        }
    }

    /**
     * Gets an ElleNixViewModel, reads its uiState, and from it drives navigation, the exit-confirm
     * dialog, ErrorModal and jd_2.a. It then calls DisplayOrderScreen with callbacks bound to
     * checkStillEditing, saveDisplayOrder and updateOrder. The viewModel slot is fixed at 0x10
     * instead of being checked, and 0x10 is the value the other slots use for a false check. So
     * with changed 0, only navController and onClose can make the body run.
     */
    public static final void DisplayOrderRoute(ib.y_2 navController, ElleNixViewModel viewModel, bn.a_2 onClose,
            b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onClose, "onClose");
        composer.b0(-1861439311);
        int dirty = changed | (composer.h(navController) ? 4 : 2) | 0x10 | (composer.h(onClose) ? 256 : 128);
        ElleNixViewModel resolvedViewModel;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            int dirtyWithoutViewModel;
            // The viewModel argument is kept only when bit 0 of changed is set and composer.z()
            // returns false. In every other case the argument is ignored and the instance comes
            // through the ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                // Both branches clear bits 4 to 6, the viewModel slot, so later reads of onClose's
                // bits come from dirtyWithoutViewModel. For example, 4|16|256 = 0x114 becomes
                // 0x104, and navController's and onClose's bits are untouched.
                dirtyWithoutViewModel = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                // Without an owner from y8.a_2.a there is nothing to obtain the view model from,
                // so the call ends with IllegalStateException instead of continuing with null.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                // Owners that implement HasDefaultViewModelProviderFactory supply their own
                // default creation extras; any other owner gets x8.a_2.b instead.
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : x8.a_2.b;
                resolvedViewModel = (ElleNixViewModel) cg.c0_2.b(cn.x_2.a(ElleNixViewModel.class), owner,
                        factory, extras, composer);
                dirtyWithoutViewModel = dirty & ~0x70;
            }
            composer.r();
            // state is read with getValue() afresh at each use below rather than once, and every
            // read is cast to UiState.
            f1_2 state = pf_2.a(resolvedViewModel.uiState, composer);
            boolean viewModelChanged = composer.h(resolvedViewModel);
            Object initEffect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // initEffect is rebuilt when composer.h(resolvedViewModel) is true or nothing is held
            // yet. resolvedViewModel is also the last argument to b3.w_2.f, so the object and that
            // argument follow the same view model.
            if (viewModelChanged || initEffect == empty) {
                initEffect = new or.s_2(resolvedViewModel, null, 23);
                composer.k0(initEffect);
            }
            b3.w_2.f(composer, (bn.e_2) initEffect, resolvedViewModel);
            // shouldClose and shouldNavigateBack are boxed Booleans, so a null reaches b3.w_2.g as
            // null rather than being turned into false.
            Boolean shouldClose = ((UiState) state.getValue()).shouldClose;
            Boolean shouldNavigateBack = ((UiState) state.getValue()).shouldNavigateBack;
            boolean navigationInputsChanged = composer.f(state) | composer.h(navController);
            // 0x380 is onClose's slot, bits 7 to 9. It equals 256 only when bit 8 is set and bits
            // 7 and 9 are clear, which happens when composer.h(onClose) returned true and changed
            // added nothing there. A false check leaves 128.
            int onCloseBits = dirtyWithoutViewModel & 0x380;
            // == binds tighter than |, so this reads (onCloseBits == 256) |
            // navigationInputsChanged, with both sides always evaluated.
            boolean navigationEffectChanged = onCloseBits == 256 | navigationInputsChanged;
            Object navigationEffect = composer.M();
            if (navigationEffectChanged || navigationEffect == empty) {
                // tq.j_2 captures the state holder itself, not a value read from it, together with
                // navController and onClose.
                tq.j_2 navigationHandler = new tq.j_2(navController, onClose, state, null, 6);
                composer.k0(navigationHandler);
                navigationEffect = navigationHandler;
            }
            b3.w_2.g(shouldClose, shouldNavigateBack, (bn.e_2) navigationEffect, composer);
            // The branch is chosen from the current UiState. The else branch calls composer.a0 and
            // composer.q(false) with nothing between them, so both paths make one pair.
            if (((UiState) state.getValue()).showExitConfirmDialog) {
                composer.a0(-1814982885);
                boolean closeDialogChanged = composer.h(resolvedViewModel);
                Object closeDialogRef = composer.M();
                if (closeDialogChanged || closeDialogRef == empty) {
                    // The first constructor argument, 0, matches the parameter count in the
                    // descriptor closeExitConfirmDialog()V; the updateOrder reference below passes
                    // 2 for (II)V.
                    closeDialogRef = new u3.k(0, resolvedViewModel, ElleNixViewModel.class, "closeExitConfirmDialog",
                            "closeExitConfirmDialog()V", 0, 0, 8);
                    composer.k0(closeDialogRef);
                }
                cn.i_2 closeDialog = (cn.i_2) closeDialogRef;
                // Unlike closeDialogRef, the confirm action also captures onClose, so it is
                // rebuilt when onClose's slot reads 256 as well as when the view model check is
                // true.
                boolean confirmChanged = onCloseBits == 256 | composer.h(resolvedViewModel);
                Object confirmAction = composer.M();
                if (confirmChanged || confirmAction == empty) {
                    confirmAction = new rq.h_2(29, resolvedViewModel, onClose);
                    composer.k0(confirmAction);
                }
                DialogsKt.ExitConfirmDialog(0, composer, (bn.a_2) confirmAction, (bn.a_2) closeDialog, null);
                composer.q(false);
            } else {
                composer.a0(-1814771279);
                composer.q(false);
            }
            // ErrorModal is called on every pass with the whole UiState; unlike the exit-confirm
            // dialog above, no flag is tested here.
            UiState errorState = (UiState) state.getValue();
            boolean dismissErrorChanged = composer.h(resolvedViewModel);
            Object dismissErrorRef = composer.M();
            if (dismissErrorChanged || dismissErrorRef == empty) {
                u3.k dismissError = new u3.k(0, resolvedViewModel, ElleNixViewModel.class, "onDismissErrorModal",
                        "onDismissErrorModal()V", 0, 0, 9);
                composer.k0(dismissError);
                dismissErrorRef = dismissError;
            }
            DialogsKt.ErrorModal(errorState, (bn.a_2) (cn.i_2) dismissErrorRef, null, composer, 0);
            boolean backHandlerChanged = composer.h(resolvedViewModel);
            Object backAction = composer.M();
            if (backHandlerChanged || backAction == empty) {
                backAction = new q1.f0_2(25, resolvedViewModel);
                composer.k0(backAction);
            }
            jd_2.a(false, (bn.a_2) backAction, composer, 0, 1);
            UiState screenState = (UiState) state.getValue();
            boolean checkEditingChanged = composer.h(resolvedViewModel);
            Object checkEditingRef = composer.M();
            if (checkEditingChanged || checkEditingRef == empty) {
                u3.k checkEditing = new u3.k(0, resolvedViewModel, ElleNixViewModel.class, "checkStillEditing",
                        "checkStillEditing()V", 0, 0, 10);
                composer.k0(checkEditing);
                checkEditingRef = checkEditing;
            }
            // The screen's onBack is bound to checkStillEditing rather than directly to onClose.
            // In this function onClose itself is only held by the navigation handler, the confirm
            // action and the scope object.
            bn.a_2 onBack = (bn.a_2) (cn.i_2) checkEditingRef;
            boolean saveChanged = composer.h(resolvedViewModel);
            Object saveRef = composer.M();
            if (saveChanged || saveRef == empty) {
                u3.k saveDisplayOrder = new u3.k(0, resolvedViewModel, ElleNixViewModel.class, "saveDisplayOrder",
                        "saveDisplayOrder()V", 0, 0, 11);
                composer.k0(saveDisplayOrder);
                saveRef = saveDisplayOrder;
            }
            bn.a_2 onSave = (bn.a_2) (cn.i_2) saveRef;
            boolean updateOrderChanged = composer.h(resolvedViewModel);
            Object updateOrderRef = composer.M();
            if (updateOrderChanged || updateOrderRef == empty) {
                // This reference becomes DisplayOrderScreen's onMove, so each move reaches the
                // view model's updateOrder with the two int arguments the (II)V descriptor states.
                s1.i0 updateOrder = new s1.i0(2, resolvedViewModel, ElleNixViewModel.class, "updateOrder",
                        "updateOrder(II)V", 0, 0, 6);
                composer.k0(updateOrder);
                updateOrderRef = updateOrder;
            }
            // changed 0 leaves every slot of DisplayOrderScreen empty, so it runs its own
            // composer.h check on all four arguments.
            DisplayOrderScreen(screenState, onBack, onSave, (bn.e_2) (cn.i_2) updateOrderRef, composer, 0);
        } else {
            composer.U();
            // In the skipped branch nothing is resolved, and the viewModel argument is what the
            // scope below captures.
            resolvedViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // resolvedViewModel is captured, so when the owner supplied the instance, the stored
            // d1_2 holds that instance rather than the original argument. The original changed is
            // passed along, not dirty.
            scope.d = new d1_2(navController, resolvedViewModel, onClose, changed, 24);
        }
    }

    /**
     * Passes r5_2.a two lambdas: fq.e_2 with uiState, isEditing, onNavigationBack and
     * onClickSaveButton, and cr.v_2 with uiState and the three selector callbacks. Bit 1 of
     * defaults (value 2) marks isEditing as omitted. Its slot is then forced to 0x30, and when the
     * body runs isEditing becomes false.
     */
    public static final void ElleNixEditScreen(ElleNixUiState uiState, boolean isEditing,
            bn.a_2 onNavigationBack, bn.c_2 onClickVitalType, bn.c_2 onDismissSelector,
            bn.e_2 onSelectElleNixType, bn.a_2 onClickSaveButton, b3.v_2 composer, int changed, int defaults) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onNavigationBack, "onNavigationBack");
        cn.k.e(onClickVitalType, "onClickVitalType");
        cn.k.e(onDismissSelector, "onDismissSelector");
        cn.k.e(onSelectElleNixType, "onSelectElleNixType");
        cn.k.e(onClickSaveButton, "onClickSaveButton");
        composer.b0(-1284732731);
        int dirty = changed | (composer.h(uiState) ? 4 : 2);
        int isEditingDefault = defaults & 2;
        if (isEditingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(isEditing) ? 32 : 16;
        }
        // Five more slots follow, at bits 7, 10, 13, 16 and 19. Each adds the higher of its two
        // values when composer.h returns true for that callback.
        int dirtyAll = dirty | (composer.h(onNavigationBack) ? 256 : 128) | (composer.h(onClickVitalType) ? 2048 : 1024)
                | (composer.h(onDismissSelector) ? 16384 : 8192)
                | (composer.h(onSelectElleNixType) ? 131072 : 65536)
                | (composer.h(onClickSaveButton) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the low bit of all seven slots, and 599186 is 0x92492. With
        // defaults 2, isEditing's slot is 0x30, whose bit 4 matches the pattern's 0x10. The skip
        // then depends only on the other six checks.
        if (composer.R(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            if (isEditingDefault != 0) {
                // Only the executing branch overwrites isEditing. In the skip branch the passed
                // value stays and is what the scope below captures, along with defaults.
                isEditing = false;
            }
            h0_2 scaffoldInsets = new h0_2(0, 0);
            long backgroundColor = ((pp.i_2) composer.j(pp.a_2.a)).l;
            r5_2.a(null,
                    j3.k.d(278816897, new fq.e_2(uiState, isEditing, onNavigationBack, onClickSaveButton), composer),
                    null, null, null, 0, backgroundColor, 0L, scaffoldInsets,
                    j3.k.d(1566744598,
                            new cr.v_2(uiState, onClickVitalType, onDismissSelector, onSelectElleNixType, 19),
                            composer),
                    composer, 805306416, 189);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // The stored object carries defaults as well as changed, so the isEditing default rule
            // is applied again whenever that object supplies both.
            scope.d = new ElleNixSettingsRoute(uiState, isEditing, onNavigationBack, onClickVitalType,
                    onDismissSelector, onSelectElleNixType, onClickSaveButton, changed, defaults);
        }
    }

    /**
     * Builds boxModifier from the caller's modifier. When isLoading is true it calls h5_2.a with a
     * modifier that y1.t_2.a.a derives from p3.c_2.X, and when elleNixSettings is non-null it
     * calls ElleNixTypeList. There are seven slots: isLoading uses composer.g, modifier uses
     * composer.f and the rest use composer.h, at bits 1, 4, 7, 10, 13, 16 and 19.
     */
    public static final void ElleNixEditContent(boolean isLoading, ElleNixSettingMap elleNixSettings,
            ElleNixSelectorStates selectorStates, bn.c_2 onClickVitalType, bn.c_2 onDismissSelector,
            bn.e_2 onSelectElleNixType, p3.p_2 modifier, b3.v_2 composer, int changed) {
        composer.b0(2145706238);
        int dirty = changed | (composer.g(isLoading) ? 4 : 2) | (composer.h(elleNixSettings) ? 32 : 16)
                | (composer.h(selectorStates) ? 256 : 128) | (composer.h(onClickVitalType) ? 2048 : 1024)
                | (composer.h(onDismissSelector) ? 16384 : 8192)
                | (composer.h(onSelectElleNixType) ? 131072 : 65536) | (composer.f(modifier) ? 1048576 : 524288);
        if (composer.R(dirty & 1, (dirty & 0x92493) != 599186)) {
            p3.p_2 boxModifier = modifier.f(y1.b2_2.c);
            s0_2 measurePolicy = y1.p_2.d(p3.c_2.s, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materializedModifier = p3.a_2.c(composer, boxModifier);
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
            b3.w_2.u(composer, compositeKeyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materializedModifier);
            // The isLoading check and the settings check are separate ifs, not if/else. With both
            // true, h5_2.a and ElleNixTypeList both run, one after the other, inside the same
            // d0/q(true) bracket.
            if (isLoading) {
                composer.a0(-670269504);
                p3.m_2 modifierCompanion = p3.m_2.b;
                p3.h_2 center = p3.c_2.X;
                h5_2.a(y1.t_2.a.a(modifierCompanion, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.q(false);
            } else {
                composer.a0(-670179170);
                composer.q(false);
            }
            // A null elleNixSettings only produces an empty a0/q(false) pair, and ElleNixTypeList
            // is not called.
            if (elleNixSettings != null) {
                composer.a0(-670126067);
                // Shifting by 3 drops the isLoading slot, so each remaining slot lines up with the
                // parameter order of ElleNixTypeList. The extra 8 marks elleNixSettings as
                // needing an identity comparison.
                int shifted = dirty >> 3;
                // Example: if composer.h(elleNixSettings) returned true, dirty holds 32 there,
                // shifted holds 4, and ElleNixTypeList receives 4|8 = 12 in that slot. Since 12 &
                // 6 is nonzero, it skips its own first check. The modifier slot, bits 19 to 21,
                // shifts to bits 16 to 18 and is dropped because no mask covers it.
                ElleNixTypeList(elleNixSettings, selectorStates, onClickVitalType, onDismissSelector,
                        onSelectElleNixType, composer,
                        shifted & 0xe | 8 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
                composer.q(false);
            } else {
                composer.a0(-669771458);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new EditContentRecomposer(isLoading, elleNixSettings, selectorStates, onClickVitalType,
                    onDismissSelector, onSelectElleNixType, modifier, changed);
        }
    }

    /**
     * Gets an ElleNixSettingsViewModel the same way DisplayOrderRoute gets its view model. It then
     * sets up navigation, permissionLauncher keyed on launchPermissionRequest, and the disclosure,
     * error, exit-confirm and setting dialogs. Finally it calls ElleNixEditScreen with callbacks
     * bound to checkStillEditing, onShowElleNixSelector, onDismissSelector, onSelectInputType and
     * onClickSave.
     */
    public static final void ElleNixEditRoute(ib.y_2 navController, ElleNixSettingsViewModel viewModel,
            bn.a_2 onClose, b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onClose, "onClose");
        composer.b0(1821008585);
        int dirty = changed | (composer.h(navController) ? 4 : 2) | 0x10 | (composer.h(onClose) ? 256 : 128);
        ElleNixSettingsViewModel resolvedViewModel;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            int dirtyWithoutViewModel;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyWithoutViewModel = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : x8.a_2.b;
                resolvedViewModel = (ElleNixSettingsViewModel) cg.c0_2.b(
                        cn.x_2.a(ElleNixSettingsViewModel.class), owner, factory, extras, composer);
                dirtyWithoutViewModel = dirty & ~0x70;
            }
            composer.r();
            f1_2 state = pf_2.a(resolvedViewModel.uiState, composer);
            // context is read once here and is used only by DispatchAction in the Health Connect
            // setting dialog.
            Context context = (Context) composer.j(m0_2.b);
            boolean viewModelChanged = composer.h(resolvedViewModel);
            Object initEffect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (viewModelChanged || initEffect == empty) {
                initEffect = new or.s_2(resolvedViewModel, null, 24);
                composer.k0(initEffect);
            }
            b3.w_2.f(composer, (bn.e_2) initEffect, resolvedViewModel);
            Boolean shouldClose = ((ElleNixUiState) state.getValue()).shouldClose;
            Boolean shouldNavigateBack = ((ElleNixUiState) state.getValue()).shouldNavigateBack;
            boolean navigationInputsChanged = composer.f(state) | composer.h(navController);
            int onCloseBits = dirtyWithoutViewModel & 0x380;
            boolean navigationEffectChanged = onCloseBits == 256 | navigationInputsChanged;
            Object navigationEffect = composer.M();
            if (navigationEffectChanged || navigationEffect == empty) {
                tq.j_2 navigationHandler = new tq.j_2(navController, onClose, state, null, 7);
                composer.k0(navigationHandler);
                navigationEffect = navigationHandler;
            }
            b3.w_2.g(shouldClose, shouldNavigateBack, (bn.e_2) navigationEffect, composer);
            // The callback q2.t_2 wraps the view model and is rebuilt when the view model check is
            // true; id_2.a combines it with the object from k7.c_2.a() into permissionLauncher.
            m7.a_2 permissionContract = k7.c_2.a();
            boolean permissionResultChanged = composer.h(resolvedViewModel);
            Object permissionResult = composer.M();
            if (permissionResultChanged || permissionResult == empty) {
                permissionResult = new q2.t_2(15, resolvedViewModel);
                composer.k0(permissionResult);
            }
            d.m_2 permissionLauncher = id_2.a(permissionContract, (bn.c_2) permissionResult, composer, 0);
            // launchPermissionRequest is the key given to b3.w_2.f, while launchEffect holds
            // permissionLauncher and the state holder. The effect object is rebuilt when state or
            // permissionLauncher changes, independently of that key.
            Boolean launchPermissionRequest = ((ElleNixUiState) state.getValue()).launchPermissionRequest;
            boolean launchInputsChanged = composer.f(state) | composer.h(permissionLauncher);
            Object launchEffect = composer.M();
            if (launchInputsChanged || launchEffect == empty) {
                launchEffect = new as.z_2(permissionLauncher, state, null, 2);
                composer.k0(launchEffect);
            }
            b3.w_2.f(composer, (bn.e_2) launchEffect, launchPermissionRequest);
            h3_2 currentState;
            if (((ElleNixUiState) state.getValue()).showHealthConnectDisclosureDialog) {
                composer.a0(-63911762);
                String disclosureMessage = me_2.a(R.string.msg_healthconnect_1, composer);
                String okLabel = me_2.a(R.string.com_btn_ok, composer);
                boolean dismissDisclosureChanged = composer.h(resolvedViewModel);
                Object dismissDisclosureRef = composer.M();
                if (dismissDisclosureChanged || dismissDisclosureRef == empty) {
                    u3.k dismissDisclosure = new u3.k(0, resolvedViewModel, ElleNixSettingsViewModel.class,
                            "dismissHealthConnectDisclosureDialog", "dismissHealthConnectDisclosureDialog()V", 0, 0,
                            15);
                    composer.k0(dismissDisclosure);
                    dismissDisclosureRef = dismissDisclosure;
                }
                bn.a_2 onDismissDisclosure = (bn.a_2) (cn.i_2) dismissDisclosureRef;
                boolean requestPermissionChanged = composer.h(resolvedViewModel);
                Object requestPermissionRef = composer.M();
                if (requestPermissionChanged || requestPermissionRef == empty) {
                    requestPermissionRef = new u3.k(0, resolvedViewModel, ElleNixSettingsViewModel.class,
                            "onClickRequestHealthConnectPermission", "onClickRequestHealthConnectPermission()V", 0, 0,
                            16);
                    composer.k0(requestPermissionRef);
                }
                bn.a_2 onRequestPermission = (bn.a_2) (cn.i_2) requestPermissionRef;
                // currentState is set to state in both branches, so later reads through either
                // name reach the same holder.
                currentState = state;
                // The message goes in the second argument with the first left null, while the
                // setting dialog below puts its message first and leaves the second null.
                // onDismissDisclosure and onRequestPermission fill the fifth and sixth positions.
                DialogsKt.MessageDialog(null, disclosureMessage, okLabel, null, onDismissDisclosure,
                        onRequestPermission, null, composer, 0, 147);
                composer.q(false);
            } else {
                currentState = state;
                composer.a0(-63562919);
                composer.q(false);
            }
            // ErrorModal is called on every pass here too, after the disclosure dialog and before
            // the exit-confirm dialog in this function's call order.
            ElleNixUiState errorState = (ElleNixUiState) currentState.getValue();
            boolean dismissErrorChanged = composer.h(resolvedViewModel);
            Object dismissErrorRef = composer.M();
            if (dismissErrorChanged || dismissErrorRef == empty) {
                dismissErrorRef = new u3.k(0, resolvedViewModel, ElleNixSettingsViewModel.class,
                        "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 17);
                composer.k0(dismissErrorRef);
            }
            DialogsKt.ErrorModal(errorState, (bn.a_2) (cn.i_2) dismissErrorRef, null, composer, 0);
            if (((ElleNixUiState) currentState.getValue()).showExitConfirmDialog) {
                composer.a0(-63419978);
                boolean closeDialogChanged = composer.h(resolvedViewModel);
                Object closeDialogRef = composer.M();
                if (closeDialogChanged || closeDialogRef == empty) {
                    u3.k closeDialog = new u3.k(0, resolvedViewModel, ElleNixSettingsViewModel.class,
                            "closeExitConfirmDialog", "closeExitConfirmDialog()V", 0, 0, 18);
                    composer.k0(closeDialog);
                    closeDialogRef = closeDialog;
                }
                cn.i_2 closeDialogAction = (cn.i_2) closeDialogRef;
                // Only onClose's slot decides this rebuild, because IndexedAction holds onClose
                // alone and no view model. DisplayOrderRoute's confirm action, by contrast, also
                // holds its view model.
                int onCloseChanged = onCloseBits == 256 ? 1 : 0;
                Object confirmAction = composer.M();
                if (onCloseChanged != 0 || confirmAction == empty) {
                    confirmAction = new IndexedAction(15, onClose);
                    composer.k0(confirmAction);
                }
                DialogsKt.ExitConfirmDialog(0, composer, (bn.a_2) confirmAction, (bn.a_2) closeDialogAction, null);
                composer.q(false);
            } else {
                composer.a0(-63257383);
                composer.q(false);
            }
            if (((ElleNixUiState) currentState.getValue()).showHealthConnectSettingDialog) {
                composer.a0(-63170397);
                String settingMessage = me_2.a(R.string.msg_health_connect_goto_setting, composer);
                boolean dismissSettingChanged = composer.h(resolvedViewModel);
                Object dismissSettingRef = composer.M();
                if (dismissSettingChanged || dismissSettingRef == empty) {
                    u3.k dismissSetting = new u3.k(0, resolvedViewModel, ElleNixSettingsViewModel.class,
                            "onCloseHealthConnectSettingDialog", "onCloseHealthConnectSettingDialog()V", 0, 0, 19);
                    composer.k0(dismissSetting);
                    dismissSettingRef = dismissSetting;
                }
                cn.i_2 dismissSettingAction = (cn.i_2) dismissSettingRef;
                String gotoSettingLabel = me_2.a(R.string.com_goto_setting, composer);
                String notGotoSettingLabel = me_2.a(R.string.com_not_goto_setting, composer);
                boolean declineSettingChanged = composer.h(resolvedViewModel);
                Object declineSettingRef = composer.M();
                if (declineSettingChanged || declineSettingRef == empty) {
                    // declineSetting names the same method, onCloseHealthConnectSettingDialog, as
                    // dismissSetting, but it is a separate object with its own check and trailing
                    // int. It is passed in the seventh position, while dismissSetting goes in the
                    // fifth.
                    u3.k declineSetting = new u3.k(0, resolvedViewModel, ElleNixSettingsViewModel.class,
                            "onCloseHealthConnectSettingDialog", "onCloseHealthConnectSettingDialog()V", 0, 0, 12);
                    composer.k0(declineSetting);
                    declineSettingRef = declineSetting;
                }
                cn.i_2 declineSettingAction = (cn.i_2) declineSettingRef;
                bn.a_2 onDismissSetting = (bn.a_2) dismissSettingAction;
                // DispatchAction is the only callback here that depends on context, so it is
                // rebuilt when either the context check or the view model check is true.
                boolean openSettingChanged = composer.h(context) | composer.h(resolvedViewModel);
                Object openSettingAction = composer.M();
                if (openSettingChanged || openSettingAction == empty) {
                    openSettingAction = new DispatchAction(0, context, resolvedViewModel);
                    composer.k0(openSettingAction);
                }
                DialogsKt.MessageDialog(settingMessage, null, gotoSettingLabel, notGotoSettingLabel, onDismissSetting,
                        (bn.a_2) openSettingAction, (bn.a_2) declineSettingAction, composer, 0, 6);
                composer.q(false);
            } else {
                composer.a0(-62497511);
                composer.q(false);
            }
            boolean backHandlerChanged = composer.h(resolvedViewModel);
            Object backAction = composer.M();
            if (backHandlerChanged || backAction == empty) {
                backAction = new q1.f0_2(26, resolvedViewModel);
                composer.k0(backAction);
            }
            jd_2.a(false, (bn.a_2) backAction, composer, 0, 1);
            ElleNixUiState screenState = (ElleNixUiState) currentState.getValue();
            boolean checkEditingChanged = composer.h(resolvedViewModel);
            Object checkEditingRef = composer.M();
            if (checkEditingChanged || checkEditingRef == empty) {
                u3.k checkEditing = new u3.k(0, resolvedViewModel, ElleNixSettingsViewModel.class,
                        "checkStillEditing", "checkStillEditing()V", 0, 0, 13);
                composer.k0(checkEditing);
                checkEditingRef = checkEditing;
            }
            // As in DisplayOrderRoute, the screen's back callback is checkStillEditing, not
            // onClose.
            bn.a_2 onNavigationBack = (bn.a_2) (cn.i_2) checkEditingRef;
            boolean showSelectorChanged = composer.h(resolvedViewModel);
            Object showSelectorRef = composer.M();
            if (showSelectorChanged || showSelectorRef == empty) {
                // tq.q_2 is constructed with 1, matching the single VitalType parameter in its
                // descriptor; the onDismissSelector reference below follows the same rule.
                tq.q_2 showSelector = new tq.q_2(1, resolvedViewModel, ElleNixSettingsViewModel.class,
                        "onShowElleNixSelector", "onShowElleNixSelector(Lnet/elrivex/mysos/core/model/VitalType;)V",
                        0, 0, 15);
                composer.k0(showSelector);
                showSelectorRef = showSelector;
            }
            bn.c_2 onClickVitalType = (bn.c_2) (cn.i_2) showSelectorRef;
            boolean dismissSelectorChanged = composer.h(resolvedViewModel);
            Object dismissSelectorRef = composer.M();
            if (dismissSelectorChanged || dismissSelectorRef == empty) {
                tq.q_2 dismissSelector = new tq.q_2(1, resolvedViewModel, ElleNixSettingsViewModel.class,
                        "onDismissSelector", "onDismissSelector(Lnet/elrivex/mysos/core/model/VitalType;)V", 0, 0, 16);
                composer.k0(dismissSelector);
                dismissSelectorRef = dismissSelector;
            }
            bn.c_2 onDismissSelector = (bn.c_2) (cn.i_2) dismissSelectorRef;
            boolean selectInputTypeChanged = composer.h(resolvedViewModel);
            Object selectInputTypeRef = composer.M();
            if (selectInputTypeChanged || selectInputTypeRef == empty) {
                // onSelectInputType takes a VitalType and an ElleNixType, and this reference is
                // what ElleNixEditScreen receives as onSelectElleNixType.
                s1.i0 selectInputType = new s1.i0(2, resolvedViewModel, ElleNixSettingsViewModel.class,
                        "onSelectInputType",
                        "onSelectInputType(Lnet/elrivex/mysos/core/model/VitalType;Lnet/elrivex/mysos/core/model/ElleNixType;)V",
                        0, 0, 7);
                composer.k0(selectInputType);
                selectInputTypeRef = selectInputType;
            }
            bn.e_2 onSelectElleNixType = (bn.e_2) (cn.i_2) selectInputTypeRef;
            boolean clickSaveChanged = composer.h(resolvedViewModel);
            Object clickSaveRef = composer.M();
            if (clickSaveChanged || clickSaveRef == empty) {
                u3.k clickSave = new u3.k(0, resolvedViewModel, ElleNixSettingsViewModel.class, "onClickSave",
                        "onClickSave()V", 0, 0, 14);
                composer.k0(clickSave);
                clickSaveRef = clickSave;
            }
            // defaults 2 flags isEditing as omitted, so ElleNixEditScreen sets its slot to 0x30
            // and forces isEditing to false. The false passed here does not change the result.
            ElleNixEditScreen(screenState, false, onNavigationBack, onClickVitalType, onDismissSelector,
                    onSelectElleNixType, (bn.a_2) (cn.i_2) clickSaveRef, composer, 0, 2);
        } else {
            composer.U();
            resolvedViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new d1_2(navController, resolvedViewModel, onClose, changed, 26);
        }
    }

    /**
     * Calls a.a_2.a with a modifier from y1.b2_2.b with 1.0F, a contentPadding of 16 in all four
     * positions, a verticalArrangement from y1.j_2.g with the same 16, and a d.b_2 built from all
     * five inputs. Each slot is computed only when the caller left it empty, so slots passed in by
     * ElleNixEditContent are kept as they are.
     */
    public static final void ElleNixTypeList(ElleNixSettingMap elleNixSettings,
            ElleNixSelectorStates selectorStates, bn.c_2 onClickVitalType, bn.c_2 onDismissSelector,
            bn.e_2 onSelectElleNixType, b3.v_2 composer, int changed) {
        cn.k.e(elleNixSettings, "elleNixSettings");
        cn.k.e(selectorStates, "selectElleNixModalState");
        cn.k.e(onClickVitalType, "onClickVitalType");
        cn.k.e(onDismissSelector, "onDismissSelector");
        cn.k.e(onSelectElleNixType, "onSelectElleNixType");
        composer.b0(1929425872);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed chooses composer.h over composer.f for elleNixSettings. For
            // example, with changed 8 and a true composer.h result, dirty becomes 4|8 = 12.
            dirty = (((changed & 8) == 0 ? composer.f(elleNixSettings) : composer.h(elleNixSettings)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selectorStates) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClickVitalType) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onDismissSelector) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSelectElleNixType) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and bits 1, 4, 7, 10 and 13, and 9362 is 0x2492. The body is skipped
        // only when all five slots carry their low value and bit 0 is clear.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            p3.p_2 listModifier = y1.b2_2.b(p3.m_2.b, 1.0F);
            float padding = 16;
            r1_2 contentPadding = new r1_2(padding, padding, padding, padding);
            y1.h_2 verticalArrangement = y1.j_2.g(padding);
            // && binds tighter than ||, so the first group reads: slot equals 4, or bit 3 is set
            // and composer.h is true. With 12 from ElleNixEditContent, 12 & 0xe is 12, not 4, so
            // composer.h(elleNixSettings) decides. selectorStates is rechecked with composer.h,
            // while the callbacks are read from their slots, where 16384, 256 and 2048 mean a true
            // check.
            boolean contentChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(elleNixSettings))
                    | composer.h(selectorStates) | (0xe000 & dirty) == 16384 | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048;
            Object listContent = composer.M();
            if (contentChanged || listContent == b3.p_2.a) {
                d.b_2 itemsContent = new d.b_2(elleNixSettings, selectorStates, onSelectElleNixType,
                        onClickVitalType, onDismissSelector, 8);
                composer.k0(itemsContent);
                listContent = itemsContent;
            }
            a.a_2.a(listModifier, null, contentPadding, verticalArrangement, null, null, false, null,
                    (bn.c_2) listContent, composer, 24966, 490);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new v0_2(elleNixSettings, selectorStates, onClickVitalType, onDismissSelector,
                    onSelectElleNixType, changed, 16);
        }
    }

    /**
     * r5_2.a gets a top lambda built from uiState and the three navigation callbacks, a lambda
     * holding snackbarHostState in its fourth argument, and SettingsContentLambda over uiState.
     * Each slot is filled only when the caller left it empty; snackbarHostState is compared with
     * composer.f and the others with composer.h.
     */
    public static final void ElleNixSettingsScreen(ElleNixSettingsUiState uiState, m6_2 snackbarHostState,
            bn.a_2 onClickElleNixEdit, bn.a_2 onClickEditDisplayOrder, bn.a_2 onNavigationBack, b3.v_2 composer,
            int changed) {
        composer.b0(-1455513042);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(snackbarHostState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClickElleNixEdit) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClickEditDisplayOrder) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onNavigationBack) ? 16384 : 8192;
        }
        // Same mask and pattern as ElleNixTypeList, over five slots. ElleNixSettingsPage passes
        // 0x30 in snackbarHostState's slot, so bit 4 is already set and that slot never makes the
        // body run.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            h0_2 scaffoldInsets = new h0_2(0, 0);
            long backgroundColor = ((pp.i_2) composer.j(pp.a_2.a)).l;
            r5_2.a(null,
                    j3.k.d(2058607346,
                            new or.z_2(uiState, onNavigationBack, onClickEditDisplayOrder, onClickElleNixEdit, 26),
                            composer),
                    null, j3.k.d(90802420, new aq.q_2(snackbarHostState, 20), composer), null, 0, backgroundColor,
                    0L, scaffoldInsets, j3.k.d(-2056266563, new SettingsContentLambda(0, uiState), composer),
                    composer, 805309488, 181);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new v0_2((Object) uiState, (Object) snackbarHostState, (Object) onClickElleNixEdit,
                    (Object) onClickEditDisplayOrder, (Object) onNavigationBack, changed, 17);
        }
    }

    /**
     * Gets a UserStateViewModel as the other routes do and calls ErrorModal with onNavigationBack
     * as its callback. It builds a g1_2 effect from the save_finish flag, snackbarHostState and
     * the update-complete text. It then calls ElleNixSettingsScreen with actions that pair state
     * with the two navigation callbacks.
     */
    public static final void ElleNixSettingsPage(ib.y_2 navController, UserStateViewModel viewModel,
            bn.a_2 onNavigationBack, bn.e_2 onNavigationElleNixEdit, bn.e_2 onNavigateEditDisplayOrder,
            b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onNavigationBack, "onNavigationBack");
        cn.k.e(onNavigationElleNixEdit, "onNavigationElleNixEdit");
        cn.k.e(onNavigateEditDisplayOrder, "onNavigateEditDisplayOrder");
        composer.b0(-171734797);
        int dirty = changed | (composer.h(navController) ? 4 : 2) | 0x10 | (composer.h(onNavigationBack) ? 256 : 128)
                | (composer.h(onNavigationElleNixEdit) ? 2048 : 1024)
                | (composer.h(onNavigateEditDisplayOrder) ? 16384 : 8192);
        UserStateViewModel resolvedViewModel;
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.W();
            int dirtyWithoutViewModel;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyWithoutViewModel = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : x8.a_2.b;
                resolvedViewModel = (UserStateViewModel) cg.c0_2.b(cn.x_2.a(UserStateViewModel.class), owner,
                        factory, extras, composer);
                dirtyWithoutViewModel = dirty & ~0x70;
            }
            composer.r();
            f1_2 state = pf_2.a(resolvedViewModel.uiState, composer);
            boolean viewModelChanged = composer.h(resolvedViewModel);
            Object initEffect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (viewModelChanged || initEffect == empty) {
                initEffect = new or.s_2(resolvedViewModel, null, 25);
                composer.k0(initEffect);
            }
            b3.w_2.f(composer, (bn.e_2) initEffect, resolvedViewModel);
            // Dismissing the error calls onNavigationBack directly. That callback's slot, bits 7
            // to 9, shifts right by 3 into bits 4 to 6, the slot of ErrorModal's second argument:
            // 256 becomes 32.
            DialogsKt.ErrorModal((ElleNixSettingsUiState) state.getValue(), onNavigationBack, null, composer,
                    dirtyWithoutViewModel >> 3 & 0x70);
            ib.i_2 backStackEntry = navController.b.h();
            SavedStateHandle savedStateHandle;
            Boolean saveFinish;
            boolean isSaveFinished;
            // Any link in the chain may be missing: no entry from navController.b.h(), no
            // SavedStateHandle, or no Boolean found under save_finish. Each of these cases gives
            // false.
            if (backStackEntry != null && (savedStateHandle = backStackEntry.a()) != null
                    && (saveFinish = (Boolean) savedStateHandle.b("save_finish")) != null) {
                isSaveFinished = saveFinish;
            } else {
                isSaveFinished = false;
            }
            Object rememberedSnackbar = composer.M();
            m6_2 snackbarHostState = (m6_2) (rememberedSnackbar == empty ? a1.q_2.r(composer) : rememberedSnackbar);
            String updateCompleteMessage = me_2.a(R.string.com_msg_update_complete, composer);
            Object rememberedScope = composer.M();
            if (rememberedScope == empty) {
                rememberedScope = b3.w_2.o(composer);
                composer.k0(rememberedScope);
            }
            nn.z_2 coroutineScope = (nn.z_2) rememberedScope;
            Boolean saveFinishKey = isSaveFinished;
            // All four inputs are joined with the non-short-circuit |, so every check runs on
            // every pass. The message string is compared with composer.f, the flag with
            // composer.g, and the scope and navController with composer.h.
            boolean snackbarInputsChanged = composer.g(isSaveFinished) | composer.h(coroutineScope)
                    | composer.f(updateCompleteMessage) | composer.h(navController);
            Object rememberedEffect = composer.M();
            m6_2 effectSnackbarHostState;
            Object snackbarEffect;
            if (!snackbarInputsChanged && rememberedEffect != empty) {
                effectSnackbarHostState = snackbarHostState;
                snackbarEffect = rememberedEffect;
            } else {
                // effectSnackbarHostState is assigned inside the argument list here and directly
                // in the other branch. In both paths it equals snackbarHostState, which is what
                // ElleNixSettingsScreen receives.
                snackbarEffect = new g1_2(isSaveFinished, coroutineScope, navController,
                        effectSnackbarHostState = snackbarHostState, updateCompleteMessage, null, 20);
                composer.k0(snackbarEffect);
            }
            // saveFinishKey is isSaveFinished boxed, and g1_2 captures the same value.
            b3.w_2.f(composer, (bn.e_2) snackbarEffect, saveFinishKey);
            ElleNixSettingsUiState screenState = (ElleNixSettingsUiState) state.getValue();
            // onNavigationElleNixEdit's slot is bits 10 to 12, and 2048 means its check returned
            // true. The action is rebuilt then, or when composer.f(state) is true. The
            // display-order action below does the same with bits 13 to 15 and 16384.
            boolean editChanged = composer.f(state) | (dirtyWithoutViewModel & 0x1c00) == 2048;
            Object editAction = composer.M();
            if (editChanged || editAction == empty) {
                editAction = new StateHolderLambda(state, onNavigationElleNixEdit, 0);
                composer.k0(editAction);
            }
            bn.a_2 onClickElleNixEdit = (bn.a_2) editAction;
            boolean displayOrderChanged = composer.f(state) | (dirtyWithoutViewModel & 0xe000) == 16384;
            Object displayOrderAction = composer.M();
            if (displayOrderChanged || displayOrderAction == empty) {
                displayOrderAction = new StateHolderLambda(state, onNavigateEditDisplayOrder, 1);
                composer.k0(displayOrderAction);
            }
            // onNavigationBack's bits 7 to 9 shift left by 6 into bits 13 to 15, the screen's
            // fifth slot; for example, 256 becomes 16384. 0x30 fills the snackbarHostState slot so
            // the screen skips its own check there. The uiState and two action slots stay empty,
            // so the screen checks those itself.
            ElleNixSettingsScreen(screenState, effectSnackbarHostState, onClickElleNixEdit,
                    (bn.a_2) displayOrderAction, onNavigationBack, composer,
                    dirtyWithoutViewModel << 6 & 0xe000 | 0x30);
        } else {
            composer.U();
            resolvedViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ar.h_2(navController, resolvedViewModel, onNavigationBack, onNavigationElleNixEdit,
                    onNavigateEditDisplayOrder, changed, 29);
        }
    }

    /**
     * Builds boxModifier and calls h5_2.a when isLoading is true and ElleNixSettingsList when
     * elleNixSettings is non-null, two independent checks as in ElleNixEditContent. There are
     * three slots: isLoading (composer.g), elleNixSettings (composer.h) and modifier (composer.f).
     * 0x93 against 146 skips the body only when all three checks were false and bit 0 is clear.
     */
    public static final void ElleNixSettingsContent(boolean isLoading, ElleNixSettingMap elleNixSettings,
            p3.p_2 modifier, b3.v_2 composer, int changed) {
        composer.b0(897560147);
        int dirty = changed | (composer.g(isLoading) ? 4 : 2) | (composer.h(elleNixSettings) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            p3.p_2 boxModifier = modifier.f(y1.b2_2.c);
            s0_2 measurePolicy = y1.p_2.d(p3.c_2.s, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materializedModifier = p3.a_2.c(composer, boxModifier);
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
            b3.w_2.u(composer, compositeKeyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materializedModifier);
            if (isLoading) {
                composer.a0(-1651230185);
                p3.m_2 modifierCompanion = p3.m_2.b;
                p3.h_2 center = p3.c_2.X;
                h5_2.a(y1.t_2.a.a(modifierCompanion, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.q(false);
            } else {
                composer.a0(-1651139851);
                composer.q(false);
            }
            if (elleNixSettings != null) {
                composer.a0(-1651095118);
                // Moves the settings slot from bits 4 to 6 down to bits 1 to 3 and adds 8, so
                // ElleNixSettingsList uses composer.h: a true check gives 32 here, then 4 after
                // the shift, then 12 with the 8.
                ElleNixSettingsList(elleNixSettings, composer, dirty >> 3 & 0xe | 8);
                composer.q(false);
            } else {
                composer.a0(-1650999979);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new bq.i_2(isLoading, elleNixSettings, modifier, changed, 3);
        }
    }

    /**
     * Calls a.a_2.a with a modifier from y1.b2_2.b with 1.0F, a contentPadding of 16 in all four
     * positions, no arrangement, and a q2.t_2 content lambda that holds only the map.
     */
    public static final void ElleNixSettingsList(ElleNixSettingMap elleNixSettings, b3.v_2 composer,
            int changed) {
        cn.k.e(elleNixSettings, "elleNixSettings");
        composer.b0(-2042553515);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(elleNixSettings) : composer.h(elleNixSettings)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        // unchanged is the 0 used as the false result of the settingsChanged conditional below.
        int unchanged = 0;
        // With one slot, mask 3 against 2 skips the body only when elleNixSettings is
        // unchanged.
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            p3.p_2 listModifier = y1.b2_2.b(p3.m_2.b, 1.0F);
            float padding = 16;
            r1_2 contentPadding = new r1_2(padding, padding, padding, padding);
            // Same test as ElleNixTypeList: the slot equals 4, or bit 3 is set and composer.h is
            // true. Coming from ElleNixSettingsContent the slot is 10 or 12, never 4, so
            // composer.h always decides.
            int settingsChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(elleNixSettings) ? 1
                    : unchanged;
            Object listContent = composer.M();
            if (settingsChanged != 0 || listContent == b3.p_2.a) {
                listContent = new q2.t_2(16, elleNixSettings);
                composer.k0(listContent);
            }
            a.a_2.a(listModifier, null, contentPadding, null, null, null, false, null, (bn.c_2) listContent,
                    composer, 390, 506);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new a2.m_2(changed, 7, elleNixSettings);
        }
    }

    /**
     * Builds one ElleNixSelectorState per entry of selectableItem.items, holding that entry's list
     * and false, and pairs it with the entry's key through mm.l. nm.v_2.k turns the pairs into the
     * map given to ElleNixSelectorStates. An empty items map gives an empty pair list. A non-null
     * value that is not a List fails the cast with ClassCastException.
     */
    public static ElleNixSelectorStates createSelectorStates(VitalSelectableItems selectableItem) {
        cn.k.e(selectableItem, "selectableItem");
        LinkedHashMap linkedHashMap = selectableItem.items;
        // The list is sized to the map up front and filled in the LinkedHashMap's iteration order,
        // which is insertion order.
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object key = entry.getKey();
            ElleNixSelectorState selectorState = new ElleNixSelectorState((List) entry.getValue(), false);
            arrayList.add(new mm.l(key, selectorState));
        }
        Map selectorMap = nm.v_2.k(arrayList);
        return new ElleNixSelectorStates(selectorMap);
    }
}
