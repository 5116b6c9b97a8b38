/*
 * Builds the alarm screens in Compose: an edit screen, a set screen, a list screen, plus list,
 * field and empty-state pieces. Each screen function gets its view model, reads its uiState, and
 * shows dialogs from the state's flags. It runs keyed effects when a save, delete or exit flag
 * changes, then hands callbacks bound to view model methods to a matching content function, which
 * builds the scaffold. Every function takes a composer and int bitmasks. It folds per-argument
 * checks into a dirty mask, runs its body or skips it, and ends by storing a restart lambda that
 * captures its arguments.
 */
package alarm;

import app.lazy.i0;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.d1_2;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.x0_2;

import app.elvotra.SaveFinishSignaler;
import app.elvotra.SuspendWrapper;
import app.elvotra.ComposeContentLambda;

import app.sync2.LinkHandlerCoroutine;
import app.sync2.ScreenAction;

import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.v1_2;

import app.support.id_2;
import app.support.jd_2;
import app.support.me_2;
import app.support.pf_2;
import app.support.pg_2;

import app.navigation.ActionLambda;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import account.QrNavigation;

import java.util.List;
import java.util.WeakHashMap;

import m4.s0_2;

import n.e0_2;

import net.elrivex.mysos.R;

import o6.j0_2;
import o6.p0_2;
import o6.u1_2;

import p4.f2_2;
import p4.g1_2;
import p4.m0_2;

import app.sync4.j7_2;
import app.sync4.m6_2;
import app.sync4.r5_2;

import y1.h0_2;
import y1.r1_2;

/**
 * Holds only static members: six int constants, all 0, and three lambda fields that are assigned
 * once in the static initializer below.
 */
public abstract class AlarmEditScreensKt {

    public static final int zeroD = 0;
    public static final int zeroE = 0;
    public static final int zeroF = 0;
    public static final int zeroG;
    public static final int zeroH = 0;
    public static final int zeroI = 0;
    public static final j3.e_2 headerLambda;
    public static final j3.e_2 dialogLambda;
    public static final j3.e_2 footerLambda;

    static {
        zeroG = 0;
        // Each lambda field is built the same way, from a fixed integer key, an object created
        // with its own number, and false, so the three objects exist once per class load.
        navigation.ComposableSingleton singleton = new navigation.ComposableSingleton(14);
        headerLambda = new j3.e_2(748310658, singleton, false);
        QrNavigation qrNavigation = new QrNavigation(11);
        dialogLambda = new j3.e_2(-1294620693, qrNavigation, false);
        QrNavigation qrNavigation1 = new QrNavigation(12);
        footerLambda = new j3.e_2(-341175159, qrNavigation1, false);
    }

    /**
     * Resolves AlarmEditViewModel, shows the time picker, exit and delete dialogs from uiState
     * flags, runs the save, delete and exit effects, then renders EditContent with callbacks bound
     * to view model methods; navigationBack and completeEdit are only invoked through the dialogs
     * and effects, never directly here.
     */
    public static final void EditScreen(ib.y_2 navController, bn.a_2 navigationBack, bn.a_2 completeEdit,
            AlarmEditViewModel viewModel, b3.v_2 composer, int changedArg) {
        cn.k.e(navController, "navController");
        cn.k.e(navigationBack, "navigationBack");
        cn.k.e(completeEdit, "completeEdit");
        composer.b0(-1945650952);
        // Each argument adds one of two values to its own bit field: navController 4 or 2,
        // navigationBack 32 or 16, completeEdit 256 or 128. The constant 0x400 always sits in the
        // 0x1c00 field. With changedArg 0 and every check false, dirty is 2+16+128+1024 = 1170.
        int dirty = changedArg | (composer.h(navController) ? 4 : 2) | (composer.h(navigationBack) ? 32 : 16)
                | (composer.h(completeEdit) ? 256 : 128) | 0x400;
        AlarmEditViewModel viewModel1;
        // The second argument is false only when the masked bits are exactly 0x492. Worked case:
        // dirty 1170 gives 1170 & 0x493 = 1170, so false; if navController's check instead adds 4,
        // dirty is 1172, 1172 & 0x493 = 1168, and the argument is true.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            int dirty1;
            AlarmEditViewModel viewModel3;
            // The passed viewModel is kept only when bit 1 of changedArg is set and composer.z()
            // returns false; in every other case it is ignored and a new lookup below supplies
            // viewModel3.
            if ((changedArg & 1) != 0 && !composer.z()) {
                composer.U();
                // Both branches clear the whole 0x1c00 field, which removes the constant 0x400
                // added above, so later bit tests on dirty1 see only the caller and argument-check
                // bits.
                dirty1 = dirty & ~0x1c00;
                viewModel3 = viewModel;
            } else {
                // Resolve the view model from the current ViewModelStoreOwner
                n1_2 owner = y8.a_2.a(composer);
                // A missing owner is a hard failure, so this screen can only be placed where an
                // owner is supplied.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 key = o1_2.a(owner, composer);
                // Owners of the androidx.lifecycle.n_2 type supply their default creation extras;
                // any other owner falls back to the shared x8.a_2.b value.
                x8.c_2 extras = owner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                viewModel3 = (AlarmEditViewModel) cg.c0_2.b(cn.x_2.a(AlarmEditViewModel.class), owner, key, extras,
                        composer);
                dirty1 = dirty & ~0x1c00;
            }
            // Paired with composer.W() above; both viewModel branches must reach this call before
            // any slot reads that follow.
            composer.r();
            boolean vmChanged = composer.h(viewModel3);
            Object slot = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // Every slot below follows this rule: the stored object is reused unless the view
            // model's check reports a change or the slot still holds the empty marker, and only
            // then is a new object built and written back with k0.
            if (vmChanged || slot == empty) {
                slot = new LinkHandlerCoroutine(viewModel3, null, 8);
                composer.k0(slot);
            }
            // The coroutine object holds viewModel3 and is passed together with viewModel3, so a
            // different view model instance leads to a freshly built LinkHandlerCoroutine.
            b3.w_2.f(composer, (bn.e_2) slot, viewModel3);
            // state is read fresh for each flag check below instead of once, so each dialog and
            // effect sees the value current at its own read.
            f1_2 state = pf_2.a(viewModel3.uiState, composer);
            // Both branches call a0 with their own constant and close with q(false), so the calls
            // stay paired whether the picker shows or not; the same shape repeats for each dialog
            // below.
            if (((AlarmEditUiState) state.getValue()).showTimePickerDialog) {
                composer.a0(1991456600);
                boolean changed1 = composer.h(viewModel3);
                Object slot1 = composer.M();
                if (changed1 || slot1 == empty) {
                    slot1 = new FunctionReferenceAction(0, viewModel3, AlarmEditViewModel.class,
                            "onDismissTimePickerDialog", "onDismissTimePickerDialog()V", 0, 0, 0);
                    composer.k0(slot1);
                }
                bn.a_2 dismiss = (bn.a_2) (cn.i_2) slot1;
                boolean changed2 = composer.h(viewModel3);
                Object slot2 = composer.M();
                if (changed2 || slot2 == empty) {
                    slot2 = new a2.v_2(22, viewModel3);
                    composer.k0(slot2);
                }
                // The picker opens at the time held in uiState, passed through pg_2.g; a pick is
                // routed to the a2.v_2 object holding viewModel3, and a dismiss to
                // onDismissTimePickerDialog.
                AlarmTimePicker.timePickerDialog(dismiss, (bn.c_2) slot2, null,
                        pg_2.g(((AlarmEditUiState) state.getValue()).time), composer, 0);
                composer.q(false);
            } else {
                composer.a0(1991689162);
                composer.q(false);
            }
            // The exit dialog gets navigationBack directly for its confirming path and the view
            // model's onDismissExitConfirmDialog for dismissal.
            if (((AlarmEditUiState) state.getValue()).showExitConfirmDialog) {
                composer.a0(1991728718);
                boolean changed1 = composer.h(viewModel3);
                Object slot1 = composer.M();
                if (changed1 || slot1 == empty) {
                    slot1 = new FunctionReferenceAction(0, viewModel3, AlarmEditViewModel.class,
                            "onDismissExitConfirmDialog", "onDismissExitConfirmDialog()V", 0, 0, 1);
                    composer.k0(slot1);
                }
                // Shifts navigationBack's bits from the 0x70 field down into 0xe, so a check value
                // of 32 arrives as 4 and 16 arrives as 2.
                app.ui.dialog.Dialogs.exitConfirmDialog(dirty1 >> 3 & 0xe, composer, navigationBack,
                        (bn.a_2) (cn.i_2) slot1, null);
                composer.q(false);
            } else {
                composer.a0(1991878634);
                composer.q(false);
            }
            // Confirming calls onDeleteConfirmClick and dismissing calls
            // onDismissDeleteConfirmationDialog; the two references carry separate ids, 2 and 3.
            if (((AlarmEditUiState) state.getValue()).showDeleteConfirmDialog) {
                composer.a0(1991926746);
                boolean changed1 = composer.h(viewModel3);
                Object slot1 = composer.M();
                if (changed1 || slot1 == empty) {
                    slot1 = new FunctionReferenceAction(0, viewModel3, AlarmEditViewModel.class, "onDeleteConfirmClick",
                            "onDeleteConfirmClick()V", 0, 0, 2);
                    composer.k0(slot1);
                }
                bn.a_2 confirm = (bn.a_2) (cn.i_2) slot1;
                boolean changed2 = composer.h(viewModel3);
                Object slot2 = composer.M();
                if (changed2 || slot2 == empty) {
                    slot2 = new FunctionReferenceAction(0, viewModel3, AlarmEditViewModel.class,
                            "onDismissDeleteConfirmationDialog", "onDismissDeleteConfirmationDialog()V", 0, 0, 3);
                    composer.k0(slot2);
                }
                app.ui.dialog.Dialogs.deleteConfirmDialog(0, composer, confirm, (bn.a_2) (cn.i_2) slot2, null);
                composer.q(false);
            } else {
                composer.a0(1992095882);
                composer.q(false);
            }
            Boolean saveCompleted = ((AlarmEditUiState) state.getValue()).saveCompleted;
            boolean changed = composer.f(state) | composer.h(navController) | composer.h(viewModel3);
            int completeEditBits = dirty1 & 0x380;
            // completeEditBits is 256 only when completeEdit's check added 256 and changedArg put
            // nothing else in 0x380; in that case the navigate effect is rebuilt even when state,
            // navController and viewModel3 report no change.
            boolean invalid = changed | completeEditBits == 256;
            Object slot3 = composer.M();
            if (invalid || slot3 == empty) {
                slot3 = new effects.NavigateOnResultEffect(navController, viewModel3, completeEdit, state, null, 3);
                composer.k0(slot3);
            }
            // The navigate effect is keyed by saveCompleted, so a change in that Boolean,
            // including to or from null, hands a new key.
            b3.w_2.f(composer, (bn.e_2) slot3, saveCompleted);
            Boolean deleteCompleted = ((AlarmEditUiState) state.getValue()).deleteCompleted;
            // Unlike the save effect, this one does not hold the view model, so viewModel3 is left
            // out of its rebuild test.
            boolean invalid1 = composer.f(state) | composer.h(navController) | completeEditBits == 256;
            Object slot4 = composer.M();
            if (invalid1 || slot4 == empty) {
                // Built with navController, completeEdit and the state, so the delete path
                // finishes through completeEdit the same way the save path does.
                SaveFinishSignaler signaler = new SaveFinishSignaler(navController, completeEdit, state, null, 5);
                composer.k0(signaler);
                slot4 = signaler;
            }
            b3.w_2.f(composer, (bn.e_2) slot4, deleteCompleted);
            Boolean exitRequested = ((AlarmEditUiState) state.getValue()).exitRequested;
            // A value of 32 in the 0x70 field means navigationBack's check reported a change,
            // which forces a new SuspendWrapper for the exit flow.
            boolean invalid2 = composer.f(state) | composer.h(viewModel3) | (dirty1 & 0x70) == 32;
            Object slot5 = composer.M();
            if (invalid2 || slot5 == empty) {
                SuspendWrapper suspendWrapper = new SuspendWrapper(viewModel3, navigationBack, state, null, 16);
                composer.k0(suspendWrapper);
                slot5 = suspendWrapper;
            }
            b3.w_2.f(composer, (bn.e_2) slot5, exitRequested);
            AlarmEditUiState uiState = (AlarmEditUiState) state.getValue();
            boolean changed3 = composer.h(viewModel3);
            Object slot6 = composer.M();
            if (changed3 || slot6 == empty) {
                slot6 = new account.ActionReference(0, viewModel3, AlarmEditViewModel.class, "onErrorModalDismiss",
                        "onErrorModalDismiss()V", 0, 0, 24);
                composer.k0(slot6);
            }
            // The modal receives the whole uiState rather than a single flag; its dismiss calls
            // onErrorModalDismiss.
            app.ui.dialog.Dialogs.errorModal(uiState, (bn.a_2) (cn.i_2) slot6, null, composer, 0);
            boolean changed4 = composer.h(viewModel3);
            Object slot7 = composer.M();
            if (changed4 || slot7 == empty) {
                slot7 = new b1_2(21, viewModel3);
                composer.k0(slot7);
            }
            // Gets false and the b1_2 object holding viewModel3 with id 21; the object is rebuilt
            // only when the view model changes.
            jd_2.a(false, (bn.a_2) slot7, composer, 0, 1);
            AlarmEditUiState uiState2 = (AlarmEditUiState) state.getValue();
            boolean changed5 = composer.h(viewModel3);
            Object slot8 = composer.M();
            if (changed5 || slot8 == empty) {
                slot8 = new account.ActionReference(0, viewModel3, AlarmEditViewModel.class, "onNavigationClick",
                        "onNavigationClick()V", 0, 0, 25);
                composer.k0(slot8);
            }
            bn.a_2 navClick = (bn.a_2) (cn.i_2) slot8;
            boolean changed6 = composer.h(viewModel3);
            Object slot9 = composer.M();
            if (changed6 || slot9 == empty) {
                slot9 = new account.ActionReference(0, viewModel3, AlarmEditViewModel.class, "onSaveClick",
                        "onSaveClick()V", 0, 0, 26);
                composer.k0(slot9);
            }
            bn.a_2 saveClick = (bn.a_2) (cn.i_2) slot9;
            boolean changed7 = composer.h(viewModel3);
            Object slot10 = composer.M();
            if (changed7 || slot10 == empty) {
                slot10 = new account.ConsumerReference(1, viewModel3, AlarmEditViewModel.class, "onNameChange",
                        "onNameChange(Ljava/lang/String;)V", 0, 0, 5);
                composer.k0(slot10);
            }
            bn.c_2 nameChange = (bn.c_2) (cn.i_2) slot10;
            boolean changed8 = composer.h(viewModel3);
            Object slot11 = composer.M();
            if (changed8 || slot11 == empty) {
                slot11 = new account.ActionReference(0, viewModel3, AlarmEditViewModel.class, "clearName",
                        "clearName()V", 0, 0, 27);
                composer.k0(slot11);
            }
            bn.a_2 clearName = (bn.a_2) (cn.i_2) slot11;
            boolean changed9 = composer.h(viewModel3);
            Object slot12 = composer.M();
            if (changed9 || slot12 == empty) {
                slot12 = new account.ActionReference(0, viewModel3, AlarmEditViewModel.class, "onTimeClick",
                        "onTimeClick()V", 0, 0, 28);
                composer.k0(slot12);
            }
            bn.a_2 timeClick = (bn.a_2) (cn.i_2) slot12;
            boolean changed10 = composer.h(viewModel3);
            Object slot13 = composer.M();
            if (changed10 || slot13 == empty) {
                slot13 = new account.ActionReference(0, viewModel3, AlarmEditViewModel.class, "onDeleteClick",
                        "onDeleteClick()V", 0, 0, 29);
                composer.k0(slot13);
            }
            viewModel1 = viewModel3;
            // EditContent is called with changed 0, so it runs its own check on each argument
            // instead of trusting bits from here.
            EditContent(uiState2, navClick, saveClick, nameChange, clearName, timeClick, (bn.a_2) (cn.i_2) slot13,
                    composer, 0);
        } else {
            // Skipped body: the passed viewModel is kept as-is for the restart lambda.
            composer.U();
            viewModel1 = viewModel;
        }
        // The restart lambda captures the original changedArg, not dirty, so a rerun starts from
        // the caller's bits; when s() returns null nothing is stored.
        b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new elvotra.RestartLambda(navController, navigationBack, completeEdit, viewModel1,
                    changedArg, 14);
        }
    }

    /**
     * Wraps the edit form in the r5_2 layout with the app background color and zero content
     * insets. The top bar lambda holds the navigation and save clicks with uiState, and the body
     * lambda holds the name, clear, time and delete callbacks.
     */
    public static final void EditContent(AlarmEditUiState uiState, bn.a_2 onNavigationClick, bn.a_2 onSaveClick,
            bn.c_2 onNameChange, bn.a_2 clearName, bn.a_2 onTimeClick, bn.a_2 onDeleteClick, b3.v_2 composer,
            int changed) {
        composer.b0(-588749787);
        // uiState is always checked, while every other argument is checked only when the caller
        // left its bit field at zero, so bits passed in by a caller take precedence over a fresh
        // check.
        int dirty = (composer.h(uiState) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onNavigationClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSaveClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onNameChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(clearName) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onTimeClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onDeleteClick) ? 1048576 : 524288;
        }
        // The masked value 0x92492 is the case where every argument's field holds its unchanged
        // value and bit 0 is clear; any other bit pattern makes the second argument true.
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            u3.o_2 focusManager = (u3.o_2) composer.j(g1_2.i);
            f2_2 keyboardController = (f2_2) composer.j(g1_2.p);
            Object remembered = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // The interaction source is created only while the slot is empty and then reused, so
            // the click modifier below keeps one source across runs.
            w1.j_2 interactionSource = (w1.j_2) (remembered == empty ? e0_2.x(composer) : remembered);
            // The hide-keyboard action is rebuilt when the focus manager or keyboard controller
            // changes, since it holds both.
            boolean invalid = composer.h(focusManager) | composer.f(keyboardController);
            Object slot = composer.M();
            if (invalid || slot == empty) {
                slot = new navigation.HideKeyboardAction(focusManager, keyboardController, 9);
                composer.k0(slot);
            }
            bn.a_2 hideKeyboard = (bn.a_2) slot;
            // Tapping outside the fields clears focus and hides the keyboard
            p3.p_2 modifier = s1.l.j(p3.m_2.b, interactionSource, null, false, null, hideKeyboard, 28);
            // The container color comes from the app color set, not from a fixed value, so theme
            // changes reach the background.
            long containerColor = ((theme.AppColors) composer.j(theme.AppColorsKt.LocalAppColors)).background;
            h0_2 contentInsets = new h0_2(0, 0);
            // Integer keys passed to j3.k.d stay constant, which keeps each lambda's identity
            // stable; changing a key would separate it from any value stored under the old one.
            r5_2.a(modifier,
                    j3.k.d(-1321751831,
                            new elvotra.ComposableArgsLambda(onNavigationClick, uiState, onSaveClick, 21), composer),
                    null, null, null, 0, containerColor, 0L, contentInsets,
                    j3.k.d(-314328268,
                            new account.EditContentLambda(uiState, onNameChange, clearName, onTimeClick, onDeleteClick),
                            composer),
                    composer, 805306416, 188);
        } else {
            composer.U();
        }
        // EditContentRestart receives all seven callbacks and the original changed value, so a
        // rerun rebuilds with the same inputs.
        b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new account.EditContentRestart(uiState, onNavigationClick, onSaveClick, onNameChange,
                    clearName, onTimeClick, onDeleteClick, changed);
        }
    }

    /**
     * Draws the alarm name and time fields in a padded container over a full-size box, and, only
     * when editable is true, a full-width delete button aligned to the bottom. Clicking the button
     * clears focus, hides the keyboard and then reaches onDeleteClick.
     */
    public static final void AlarmFields(p3.p_2 modifier, boolean editable, String name,
            validation.NameValidation nameValidation, String time, bn.c_2 onNameChange, bn.a_2 clearName,
            bn.a_2 onTimeClick, bn.a_2 onDeleteClick, b3.v_2 composer, int changed) {
        cn.k.e(time, "time");
        cn.k.e(onNameChange, "onNameChange");
        cn.k.e(clearName, "clearName");
        cn.k.e(onTimeClick, "onTimeClick");
        cn.k.e(onDeleteClick, "onDeleteClick");
        composer.b0(553920852);
        // editable never contributes to dirty, so a change to it alone does not alter the skip
        // test; the fields are checked in parameter order with pairs from 4/2 up to
        // 8388608/4194304.
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.f(name) ? 256 : 128)
                | (composer.h(nameValidation) ? 2048 : 1024) | (composer.f(time) ? 16384 : 8192)
                | (composer.h(onNameChange) ? 131072 : 65536) | (composer.h(clearName) ? 1048576 : 524288)
                | (composer.h(onTimeClick) ? 8388608 : 4194304);
        // onDeleteClick is checked only when the caller left its 0x6000000 field at zero, unlike
        // the other arguments, which are always checked.
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onDeleteClick) ? 67108864 : 33554432;
        }
        // The body is skipped only when the masked dirty bits equal 0x2492492, with every checked
        // field at its unchanged value and bit 0 clear.
        if (composer.R(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            u3.o_2 focusManager = (u3.o_2) composer.j(g1_2.i);
            f2_2 keyboardController = (f2_2) composer.j(g1_2.p);
            y1.f0_2 fillMaxSize = y1.b2_2.c;
            // The outer box fills the available size and uses the p3.c_2.s alignment, and its node
            // is opened by d0 and closed by the final q(true).
            s0_2 measurePolicy = y1.p_2.d(p3.c_2.s, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, fillMaxSize);
            o4.h_2.h0.getClass();
            o4.f_2 factory = o4.g_2.b;
            // composer.S picks between building a new node with the factory and calling n0; the
            // five setter calls that follow must run in either case.
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, measurePolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, localMap);
            Integer hashValue = compositeKeyHash;
            o4.e_2 setCompositeKeyHash = o4.g_2.g;
            b3.w_2.u(composer, hashValue, setCompositeKeyHash);
            o4.d_2 applyUpdate = o4.g_2.h;
            b3.w_2.z(composer, applyUpdate);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, materialized);
            // The content padding is 16 on the left and right and 32 on the top and bottom;
            // horizontal is reused below as the delete column's padding.
            float horizontal = 16;
            float vertical = 32;
            r1_2 contentPadding = new r1_2(horizontal, vertical, horizontal, vertical);
            p3.f_2 alignment = p3.c_2.y0;
            // The fields content is rebuilt when name, onNameChange, nameValidation, clearName,
            // time or onTimeClick changes; each equality test checks that one argument's field
            // holds its changed value, e.g. 256 in 0x380 for name.
            boolean invalid = (dirty & 0x380) == 256 | (dirty & 0x70000) == 131072 | composer.h(nameValidation)
                    | (dirty & 0x380000) == 1048576 | (dirty & 0xe000) == 16384 | (dirty & 0x1c00000) == 8388608;
            Object content = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (invalid || content == empty) {
                content = new ScreenContent(name, onNameChange, nameValidation, clearName, time, onTimeClick);
                composer.k0(content);
            }
            // Only modifier's bits, dirty & 0xe, are forwarded, combined with the fixed 0x30180
            // for the other arguments.
            a.a_2.a(modifier, null, contentPadding, null, alignment, null, false, null, (bn.c_2) content, composer,
                    dirty & 0xe | 0x30180, 474);
            // When editable is false, only an empty a0/q(false) pair is emitted, so no delete
            // button exists in that state.
            if (editable) {
                composer.a0(-85371000);
                p3.p_2 fillWidth = y1.b2_2.b(modifier, 1.0F);
                p3.h_2 bottomAlignment = p3.c_2.s0;
                // The column fills the width, sits at the bottom of the box and has horizontal
                // padding of 16.
                p3.p_2 columnModifier = y1.e_2.B(y1.t_2.a.a(fillWidth, bottomAlignment), horizontal);
                y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
                int compositeKeyHash1 = Long.hashCode(composer.T);
                v1_2 localMap1 = composer.l();
                p3.p_2 materialized1 = p3.a_2.c(composer, columnModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
                b3.w_2.D(composer, setLocalMap, localMap1);
                t1.g_2.i(compositeKeyHash1, composer, setCompositeKeyHash, composer, applyUpdate);
                b3.w_2.D(composer, setModifier, materialized1);
                String deleteLabel = me_2.a(R.string.lb_delete_alarm, composer);
                buttons.ButtonSize size = buttons.ButtonSize.Size56;
                p3.p_2 buttonModifier = y1.b2_2.b(p3.m_2.b, 1.0F);
                // 67108864 in the 0xe000000 field means onDeleteClick's check reported a change,
                // forcing a new ClearFocusAction so the button never calls a stale callback.
                boolean invalid1 = composer.h(focusManager) | composer.f(keyboardController)
                        | (dirty & 0xe000000) == 67108864;
                Object onClick = composer.M();
                if (invalid1 || onClick == empty) {
                    onClick = new components.ClearFocusAction(focusManager, keyboardController, onDeleteClick, 2);
                    composer.k0(onClick);
                }
                buttons.Buttons.button(deleteLabel, size, buttonModifier, false, (bn.a_2) onClick, composer, 432, 8);
                // This q(true) closes the column node opened above, and the following q(false)
                // closes the a0 branch; the order must match the opening calls.
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(-84744428);
                composer.q(false);
            }
            // Closes the outer box node; it must come after the editable branch so the delete
            // column nests inside the box.
            composer.q(true);
        } else {
            composer.U();
        }
        b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenAction(modifier, editable, name, nameValidation, time, onNameChange,
                    clearName, onTimeClick, onDeleteClick, changed);
        }
    }

    /**
     * Renders the alarm rows in a full-size lazy layout using the given listState. AlarmListLambda
     * gets the alarm list, context, permission launcher and every row callback. The bottom padding
     * comes from the IME inset, measured once.
     */
    public static final void AlarmList(Context context, i0 listState, List alarm, bn.e_2 onCheckChange,
            bn.e_2 startAlarm, bn.c_2 stopAlarm, bn.c_2 onItemClick, d.m_2 permissionLauncher,
            bn.a_2 showAlarmSettingDialog, p3.p_2 modifier, b3.v_2 composer, int changed) {
        composer.b0(852073903);
        int dirty = changed | (composer.h(context) ? 4 : 2) | (composer.f(listState) ? 32 : 16)
                | (composer.h(alarm) ? 256 : 128) | (composer.h(onCheckChange) ? 2048 : 1024)
                | (composer.h(startAlarm) ? 16384 : 8192) | (composer.h(stopAlarm) ? 131072 : 65536)
                | (composer.h(onItemClick) ? 1048576 : 524288) | (composer.h(permissionLauncher) ? 8388608 : 4194304)
                | (composer.h(showAlarmSettingDialog) ? 67108864 : 33554432);
        boolean flag = false;
        // The body runs unless the masked bits equal 0x12492492, i.e. all nine checked arguments
        // report no change and bit 0 is clear; modifier is never checked here.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            View view = (View) composer.j(m0_2.f);
            l5.c_2 density = (l5.c_2) composer.j(g1_2.h);
            Object imeBottom = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // The inset is read only while the slot is empty, so later keyboard changes do not
            // update the padding in this function.
            if (imeBottom == empty) {
                // Remember the IME bottom inset converted to dp
                WeakHashMap viewCompatMap = p0_2.a;
                u1_2 insets = j0_2.a(view);
                d6.b_2 imeInsets;
                int bottom;
                // bottom falls back to 0 when the view has no insets or the lookup returns null,
                // so the padding below then adds nothing.
                if (insets != null && (imeInsets = insets.a.g(2)) != null) {
                    bottom = imeInsets.d;
                } else {
                    bottom = 0;
                }
                float bottomDp = density.G(bottom);
                l5.f_2 dp = new l5.f_2(bottomDp);
                composer.k0(dp);
                imeBottom = dp;
            }
            // E.g. a 300 px inset at density 2.0 is stored as 150 dp and becomes the bottom
            // padding.
            float imeHeight = ((l5.f_2) imeBottom).s;
            p3.p_2 fillModifier = modifier.f(y1.b2_2.c);
            float horizontal = 16;
            // Horizontal padding is 16 on both sides, and the top padding is 0.
            r1_2 contentPadding = y1.e_2.g(horizontal, 0.0F, horizontal, imeHeight, 2);
            // The items lambda is rebuilt if the list, context or any callback changes;
            // permissionLauncher counts as changed either from its bits or from its own check.
            // flag is always false, so the last term equals just the onItemClick bit test.
            boolean invalid = composer.h(alarm) | composer.h(context) | (dirty & 0x1c00) == 2048
                    | (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072 | (0xe000000 & dirty) == 67108864
                    | ((0x1c00000 & dirty) == 8388608 || composer.h(permissionLauncher))
                    | ((0x380000 & dirty) == 1048576 ? true : flag);
            Object items = composer.M();
            if (invalid || items == empty) {
                AlarmListLambda alarmListLambda = new AlarmListLambda(alarm, context, onCheckChange, startAlarm,
                        stopAlarm, showAlarmSettingDialog, permissionLauncher, onItemClick);
                composer.k0(alarmListLambda);
                items = alarmListLambda;
            }
            // Only listState's bits, dirty & 0x70, are forwarded, joined with the fixed 0x180.
            a.a_2.a(fillModifier, listState, contentPadding, null, null, null, false, null, (bn.c_2) items, composer,
                    dirty & 0x70 | 0x180, 504);
        } else {
            composer.U();
        }
        b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new alarmlist.AlarmItemsRestart(context, listState, alarm, onCheckChange, startAlarm,
                    stopAlarm, onItemClick, permissionLauncher, showAlarmSettingDialog, modifier, changed);
        }
    }

    /**
     * Resolves AlarmListViewModel and keeps the list position and a snackbar host. It shows an
     * update message when the back stack entry's saved state holds save_finish, and shows the
     * notification and alarm settings dialogs from uiState flags. It then renders AlarmListContent
     * with callbacks bound to the view model.
     */
    public static final void AlarmListScreen(ib.y_2 navController, bn.a_2 onNavigationClick, bn.c_2 onItemClick,
            bn.a_2 onAddButtonClick, AlarmListViewModel viewModel, b3.v_2 composer, int changedArg) {
        cn.k.e(navController, "navController");
        cn.k.e(onNavigationClick, "onNavigationClick");
        cn.k.e(onItemClick, "onItemClick");
        cn.k.e(onAddButtonClick, "onAddButtonClick");
        composer.b0(-834635657);
        // The constant 0x2000 always fills the 0x2000 bit of the 0xe000 field, which is the
        // viewModel parameter's position.
        int dirty = changedArg | (composer.h(navController) ? 4 : 2) | (composer.h(onNavigationClick) ? 32 : 16)
                | (composer.h(onItemClick) ? 256 : 128) | (composer.h(onAddButtonClick) ? 2048 : 1024) | 0x2000;
        boolean flag = true;
        AlarmListViewModel viewModel1;
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.W();
            AlarmListViewModel viewModel3;
            int dirty1;
            // As in EditScreen, the passed viewModel is used only when bit 1 of changedArg is set
            // and composer.z() returns false.
            if ((changedArg & 1) != 0 && !composer.z()) {
                composer.U();
                dirty1 = dirty & ~0xe000;
                viewModel3 = viewModel;
            } else {
                // Resolve the view model from the current ViewModelStoreOwner
                n1_2 owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 key = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                viewModel3 = (AlarmListViewModel) cg.c0_2.b(cn.x_2.a(AlarmListViewModel.class), owner, key, extras,
                        composer);
                dirty1 = dirty & ~0xe000;
            }
            composer.r();
            h3_2 uiState = pf_2.a(viewModel3.uiState, composer);
            Context context = (Context) composer.j(m0_2.b);
            Object[] indexInputs = new Object[0];
            Object indexInit = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (indexInit == empty) {
                indexInit = new defaults.InitialValue(14);
                composer.k0(indexInit);
            }
            // Both values come from m3.j_2.d with no inputs and the InitialValue initializers 14
            // and 15; each initializer is stored once, on the first empty read.
            h3_2 firstVisibleIndex = (f1_2) m3.j_2.d(indexInputs, (bn.a_2) indexInit, composer, 48);
            Object[] offsetInputs = new Object[0];
            Object offsetInit = composer.M();
            if (offsetInit == empty) {
                offsetInit = new defaults.InitialValue(15);
                composer.k0(offsetInit);
            }
            h3_2 firstVisibleOffset = (f1_2) m3.j_2.d(offsetInputs, (bn.a_2) offsetInit, composer, 48);
            // listState is built once from the first values of the two states; later changes to
            // those states do not rebuild it.
            Object rememberedListState = composer.M();
            if (rememberedListState == empty) {
                rememberedListState = new i0(((Number) firstVisibleIndex.getValue()).intValue(),
                        ((Number) firstVisibleOffset.getValue()).intValue());
                composer.k0(rememberedListState);
            }
            i0 listState = (i0) rememberedListState;
            Object rememberedSnackbar = composer.M();
            // The snackbar host state is created only while the slot is empty, so the same host
            // state is reused across runs.
            m6_2 snackbarHostState = (m6_2) (rememberedSnackbar == empty ? a1.q_2.r(composer) : rememberedSnackbar);
            // Flag left by the edit screen after a successful save
            ib.i_2 backStackEntry = navController.b.h();
            x0_2 savedStateHandle;
            Boolean saveFinish;
            boolean saveFinished;
            // Any null along the chain, whether no entry, no saved state or no stored Boolean,
            // leaves saveFinished false.
            if (backStackEntry != null && (savedStateHandle = backStackEntry.a()) != null
                    && (saveFinish = (Boolean) savedStateHandle.b("save_finish")) != null) {
                saveFinished = saveFinish;
            } else {
                saveFinished = false;
            }
            String updateCompleteMessage = me_2.a(R.string.com_msg_update_complete, composer);
            // The coroutine scope is stored once and reused, and the snackbar effect below
            // launches on it.
            Object rememberedScope = composer.M();
            if (rememberedScope == empty) {
                rememberedScope = b3.w_2.o(composer);
                composer.k0(rememberedScope);
            }
            nn.z_2 coroutineScope = (nn.z_2) rememberedScope;
            boolean vmChanged = composer.h(viewModel3);
            Object loadEffect = composer.M();
            if (vmChanged || loadEffect == empty) {
                loadEffect = new LinkHandlerCoroutine(viewModel3, null, 9);
                composer.k0(loadEffect);
            }
            b3.w_2.f(composer, (bn.e_2) loadEffect, viewModel3);
            Boolean saveFinishedKey = saveFinished;
            // The snackbar effect is rebuilt if the flag, scope, message text or navController
            // changes, and it is keyed by saveFinishedKey so a flip of the flag hands a new key.
            boolean invalid = composer.g(saveFinished) | composer.h(coroutineScope) | composer.f(updateCompleteMessage)
                    | composer.h(navController);
            Object snackbarEffect = composer.M();
            if (invalid || snackbarEffect == empty) {
                elvotra.SaveFinishSnackbarEffect effect = new elvotra.SaveFinishSnackbarEffect(saveFinished,
                        coroutineScope, navController, snackbarHostState, updateCompleteMessage, null, 5);
                composer.k0(effect);
                snackbarEffect = effect;
            }
            b3.w_2.f(composer, (bn.e_2) snackbarEffect, saveFinishedKey);
            // The d1_2 contract is created anew on each run, but only the callback below is stored
            // in a slot.
            d1_2 contract = new d1_2(3);
            boolean invalid1 = composer.h(context) | composer.f(firstVisibleIndex) | composer.f(firstVisibleOffset);
            int addClickBits = dirty1 & 0x1c00;
            // addClickBits equal to 2048 means onAddButtonClick's check reported a change; the
            // result callback holds it, so it is rebuilt then.
            boolean invalid2 = invalid1 | addClickBits == 2048 | composer.h(viewModel3);
            Object rememberedResult = composer.M();
            Object onResult;
            AlarmListViewModel viewModel4;
            // The existing callback is kept only when nothing it captures changed and the slot is
            // filled; both paths assign viewModel4 from viewModel3.
            if (!invalid2 && rememberedResult != empty) {
                onResult = rememberedResult;
                viewModel4 = viewModel3;
            } else {
                viewModel4 = viewModel3;
                onResult = new ScreenContent(context, firstVisibleIndex, listState, firstVisibleOffset,
                        onAddButtonClick, viewModel4, 1);
                composer.k0(onResult);
            }
            d.m_2 permissionLauncher = id_2.a(contract, (bn.c_2) onResult, composer, 0);
            // Title and message both format the shared notification string into the same
            // enable-setting templates; the alarm dialog below differs only in that string, the
            // OpenSettingsAction mode and the dismiss references.
            if (((AlarmListUiState) uiState.getValue()).showNotificationSettingDialog) {
                composer.a0(-1063241099);
                String title = me_2.b(R.string.com_title_enable_setting,
                        new Object[]{me_2.a(R.string.com_notification, composer)}, composer);
                String message = me_2.b(R.string.com_msg_enable_setting,
                        new Object[]{me_2.a(R.string.com_notification, composer)}, composer);
                String confirmLabel = me_2.a(R.string.com_goto_setting, composer);
                String dismissLabel = me_2.a(R.string.com_not_goto_setting, composer);
                boolean changed1 = composer.h(viewModel4);
                Object dismissSlot = composer.M();
                if (changed1 || dismissSlot == empty) {
                    dismissSlot = new FunctionReferenceAction(0, viewModel4, AlarmListViewModel.class,
                            "dismissGoToNotificationSettingDialog", "dismissGoToNotificationSettingDialog()V", 0, 0, 5);
                    composer.k0(dismissSlot);
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissSlot;
                // The confirm action holds context as well as the view model, so it is rebuilt on
                // a change to either one.
                boolean invalid3 = composer.h(viewModel4) | composer.h(context);
                Object confirmSlot = composer.M();
                if (invalid3 || confirmSlot == empty) {
                    confirmSlot = new OpenSettingsAction(viewModel4, context, 0);
                    composer.k0(confirmSlot);
                }
                bn.a_2 onConfirm = (bn.a_2) confirmSlot;
                boolean changed2 = composer.h(viewModel4);
                Object cancelSlot = composer.M();
                if (changed2 || cancelSlot == empty) {
                    cancelSlot = new FunctionReferenceAction(0, viewModel4, AlarmListViewModel.class,
                            "dismissGoToNotificationSettingDialog", "dismissGoToNotificationSettingDialog()V", 0, 0, 6);
                    composer.k0(cancelSlot);
                }
                app.ui.dialog.Dialogs.goToSettingDialog(title, message, confirmLabel, dismissLabel, onDismiss, onConfirm,
                        (bn.a_2) (cn.i_2) cancelSlot, composer, 0, 2);
                composer.q(false);
            } else {
                composer.a0(-1062389653);
                composer.q(false);
            }
            // Both dismiss and cancel call dismissGoToAlarmSettingDialog, through separate
            // references with ids 7 and 8.
            if (((AlarmListUiState) uiState.getValue()).showAlarmSettingDialog) {
                composer.a0(-1062317578);
                String title = me_2.b(R.string.com_title_enable_setting,
                        new Object[]{me_2.a(R.string.com_alarm, composer)}, composer);
                String message = me_2.b(R.string.com_msg_enable_setting,
                        new Object[]{me_2.a(R.string.com_alarm, composer)}, composer);
                String confirmLabel = me_2.a(R.string.com_goto_setting, composer);
                String dismissLabel = me_2.a(R.string.com_not_goto_setting, composer);
                boolean changed1 = composer.h(viewModel4);
                Object dismissSlot = composer.M();
                if (changed1 || dismissSlot == empty) {
                    dismissSlot = new FunctionReferenceAction(0, viewModel4, AlarmListViewModel.class,
                            "dismissGoToAlarmSettingDialog", "dismissGoToAlarmSettingDialog()V", 0, 0, 7);
                    composer.k0(dismissSlot);
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissSlot;
                boolean invalid3 = composer.h(viewModel4) | composer.h(context);
                Object confirmSlot = composer.M();
                if (invalid3 || confirmSlot == empty) {
                    confirmSlot = new OpenSettingsAction(viewModel4, context, 1);
                    composer.k0(confirmSlot);
                }
                bn.a_2 onConfirm = (bn.a_2) confirmSlot;
                boolean changed2 = composer.h(viewModel4);
                Object cancelSlot = composer.M();
                if (changed2 || cancelSlot == empty) {
                    cancelSlot = new FunctionReferenceAction(0, viewModel4, AlarmListViewModel.class,
                            "dismissGoToAlarmSettingDialog", "dismissGoToAlarmSettingDialog()V", 0, 0, 8);
                    composer.k0(cancelSlot);
                }
                app.ui.dialog.Dialogs.goToSettingDialog(title, message, confirmLabel, dismissLabel, onDismiss, onConfirm,
                        (bn.a_2) (cn.i_2) cancelSlot, composer, 0, 2);
                composer.q(false);
            } else {
                composer.a0(-1061497845);
                composer.q(false);
            }
            // A single snapshot of uiState is taken here and passed to AlarmListContent, so the
            // list renders one consistent state.
            AlarmListUiState value = (AlarmListUiState) uiState.getValue();
            boolean changed1 = composer.h(viewModel4);
            Object checkSlot = composer.M();
            if (changed1 || checkSlot == empty) {
                checkSlot = new sync2.BiConsumerReference(2, viewModel4, AlarmListViewModel.class, "onCheckChange",
                        "onCheckChange(ZI)V", 0, 0, 6);
                composer.k0(checkSlot);
            }
            cn.i_2 checkRef = (cn.i_2) checkSlot;
            boolean changed2 = composer.h(viewModel4);
            Object startSlot = composer.M();
            if (changed2 || startSlot == empty) {
                startSlot = new sync2.BiConsumerReference(2, viewModel4, AlarmListViewModel.class, "startAlarm",
                        "startAlarm(ILjava/time/LocalTime;)V", 0, 0, 5);
                composer.k0(startSlot);
            }
            cn.i_2 startRef = (cn.i_2) startSlot;
            boolean changed3 = composer.h(viewModel4);
            Object stopSlot = composer.M();
            if (changed3 || stopSlot == empty) {
                stopSlot = new account.ConsumerReference(1, viewModel4, AlarmListViewModel.class, "stopAlarm",
                        "stopAlarm(I)V", 0, 0, 6);
                composer.k0(stopSlot);
            }
            cn.i_2 stopRef = (cn.i_2) stopSlot;
            boolean changed4 = composer.h(viewModel4);
            Object showDialogSlot = composer.M();
            if (changed4 || showDialogSlot == empty) {
                showDialogSlot = new FunctionReferenceAction(0, viewModel4, AlarmListViewModel.class,
                        "showGoToAlarmSettingDialog", "showGoToAlarmSettingDialog()V", 0, 0, 4);
                composer.k0(showDialogSlot);
            }
            viewModel1 = viewModel4;
            cn.i_2 showDialogRef = (cn.i_2) showDialogSlot;
            bn.e_2 onCheckChange = (bn.e_2) checkRef;
            bn.e_2 onStartAlarm = (bn.e_2) startRef;
            bn.c_2 onStopAlarm = (bn.c_2) stopRef;
            // The row click is rebuilt when either saved position state changes or onItemClick's
            // field holds 256.
            boolean invalid4 = composer.f(firstVisibleIndex) | composer.f(firstVisibleOffset)
                    | (dirty1 & 0x380) == 256;
            Object itemClickSlot = composer.M();
            if (invalid4 || itemClickSlot == empty) {
                b2.w_2 itemClick = new b2.w_2(firstVisibleIndex, listState, firstVisibleOffset, onItemClick, 2);
                composer.k0(itemClick);
                itemClickSlot = itemClick;
            }
            bn.c_2 onListItemClick = (bn.c_2) itemClickSlot;
            // flag is always true, so the last term is true exactly when addClickBits equals 2048.
            boolean invalid5 = composer.f(firstVisibleIndex) | composer.f(firstVisibleOffset)
                    | (addClickBits != 2048 ? false : flag);
            Object addClickSlot = composer.M();
            if (invalid5 || addClickSlot == empty) {
                b3.q_2 addClick = new b3.q_2(firstVisibleIndex, listState, firstVisibleOffset, onAddButtonClick, 2);
                composer.k0(addClick);
                addClickSlot = addClick;
            }
            // dirty1 << 6 & 0x1c00 moves onNavigationClick's 0x70 bits into AlarmListContent's
            // 0x1c00 field, e.g. 32 becomes 2048, so that callee skips its own check. The fixed
            // 0x180 and the changed1 value 48 fill listState's and snackbarHostState's fields the
            // same way.
            AlarmListContent(context, value, listState, onNavigationClick, onCheckChange, onStartAlarm, onStopAlarm,
                    onListItemClick, (bn.a_2) addClickSlot, permissionLauncher, (bn.a_2) showDialogRef,
                    snackbarHostState, composer, dirty1 << 6 & 0x1c00 | 0x40000180, 48);
        } else {
            composer.U();
            viewModel1 = viewModel;
        }
        b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new app.account.ui.ScreenLambda(navController, onNavigationClick, onItemClick,
                    onAddButtonClick, viewModel1, changedArg, 10);
        }
    }

    /**
     * Lays out the list screen in the r5_2 layout with the app background and zero insets. The top
     * bar holds navigation, add, settings and permission callbacks, a snackbar host sits on
     * snackbarHostState, and AlarmListBody renders the rows from uiState.
     */
    public static final void AlarmListContent(Context context, AlarmListUiState uiState, i0 listState,
            bn.a_2 onNavigationClick, bn.e_2 onCheckChange, bn.e_2 startAlarm, bn.c_2 stopAlarm, bn.c_2 onItemClick,
            bn.a_2 onAddButtonClick, d.m_2 permissionLauncher, bn.a_2 showAlarmSettingDialog,
            m6_2 snackbarHostState, b3.v_2 composer, int changed, int changed1) {
        composer.b0(-858673661);
        int dirty;
        // Each argument is checked only when the caller left its field at zero; bits passed in,
        // such as those from AlarmListScreen, skip the matching check.
        if ((changed & 6) == 0) {
            dirty = (composer.h(context) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int changedBit = 32;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(uiState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(listState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onNavigationClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onCheckChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(startAlarm) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(stopAlarm) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onItemClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onAddButtonClick) ? 67108864 : 33554432;
        }
        // Bit 0x40000000 picks between the two check methods h and f for permissionLauncher;
        // AlarmListScreen sets it, so there h is used.
        if ((changed & 0x30000000) == 0) {
            dirty |= ((changed & 0x40000000) == 0 ? composer.f(permissionLauncher) : composer.h(permissionLauncher))
                    ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(showAlarmSettingDialog) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // changedBit is always 32, so snackbarHostState adds 32 or 16 like the other arguments;
        // with changed1 of 48 the check is skipped.
        int dirty2 = (changed1 & 0x30) == 0 ? dirty1 | (!composer.f(snackbarHostState) ? 16 : changedBit) : dirty1;
        // The body is skipped only when both masks show no change: dirty matching 0x12492492 and
        // dirty2 & 0x13 equal to 18, e.g. changed1 48 with showAlarmSettingDialog's check adding 2
        // gives 0x30|0x2, which masks to 18.
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty2 & 0x13) != 18)) {
            long containerColor = ((theme.AppColors) composer.j(theme.AppColorsKt.LocalAppColors)).background;
            h0_2 contentInsets = new h0_2(0, 0);
            r5_2.a(null,
                    j3.k.d(898288839, new app.account.ui.ScreenLambda(onNavigationClick, context, onAddButtonClick,
                            showAlarmSettingDialog, permissionLauncher), composer),
                    null, j3.k.d(1054531017, new elvotra.SnackbarHostLambda(snackbarHostState, 5), composer), null,
                    0, containerColor, 0L, contentInsets,
                    j3.k.d(-763162862, new alarmlist.AlarmListBody(uiState, context, listState, onCheckChange,
                            startAlarm, stopAlarm, onItemClick, permissionLauncher, showAlarmSettingDialog), composer),
                    composer, 805309488, 181);
        } else {
            composer.U();
        }
        b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // AlarmListRestart receives both changed values, so a rerun rebuilds the two dirty
            // masks from the same caller bits.
            endRestartGroup.d = new AlarmListRestart(context, uiState, listState, onNavigationClick, onCheckChange,
                    startAlarm, stopAlarm, onItemClick, onAddButtonClick, permissionLauncher, showAlarmSettingDialog,
                    snackbarHostState, changed, changed1);
        }
    }

    /**
     * Same flow as EditScreen for AlarmEditViewModel2, without a delete dialog or delete effect.
     * navigationBack serves for exit confirmation, for the exit effect and as the result callback
     * of the save effect.
     */
    public static final void AlarmSetScreen(ib.y_2 navController, bn.a_2 navigationBack,
            AlarmEditViewModel2 viewModel, b3.v_2 composer, int changedArg) {
        cn.k.e(navController, "navController");
        cn.k.e(navigationBack, "navigationBack");
        composer.b0(610237803);
        // The fixed 0x80 sits in the third field, which matches viewModel's position; the body
        // test below expects it there.
        int dirty = changedArg | (composer.h(navController) ? 4 : 2) | (composer.h(navigationBack) ? 32 : 16) | 0x80;
        AlarmEditViewModel2 viewModel1;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            int dirty1;
            AlarmEditViewModel2 viewModel3;
            if ((changedArg & 1) != 0 && !composer.z()) {
                composer.U();
                // Clearing 0x380 removes the 0x80 added above, so later tests on dirty1 see only
                // navController's and navigationBack's bits.
                dirty1 = dirty & ~0x380;
                viewModel3 = viewModel;
            } else {
                // Resolve the view model from the current ViewModelStoreOwner
                n1_2 owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 key = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                viewModel3 = (AlarmEditViewModel2) cg.c0_2.b(cn.x_2.a(AlarmEditViewModel2.class), owner, key, extras,
                        composer);
                dirty1 = dirty & ~0x380;
            }
            composer.r();
            h3_2 state = pf_2.a(viewModel3.uiState, composer);
            boolean showTimePicker = ((AlarmEditUiState2) state.getValue()).showTimePickerDialog;
            b3.i_2 empty = b3.p_2.a;
            // The picker branch mirrors EditScreen: a pick goes to the a2.v_2 object with id 23,
            // and a dismiss goes to onDismissTimePickerDialog.
            if (showTimePicker) {
                composer.a0(-1001933179);
                boolean changed1 = composer.h(viewModel3);
                Object slot = composer.M();
                if (changed1 || slot == empty) {
                    FunctionReferenceAction dismissRef = new FunctionReferenceAction(0, viewModel3,
                            AlarmEditViewModel2.class, "onDismissTimePickerDialog", "onDismissTimePickerDialog()V", 0,
                            0, 9);
                    composer.k0(dismissRef);
                    slot = dismissRef;
                }
                bn.a_2 dismiss = (bn.a_2) (cn.i_2) slot;
                boolean changed2 = composer.h(viewModel3);
                Object slot2 = composer.M();
                if (changed2 || slot2 == empty) {
                    slot2 = new a2.v_2(23, viewModel3);
                    composer.k0(slot2);
                }
                AlarmTimePicker.timePickerDialog(dismiss, (bn.c_2) slot2, null,
                        pg_2.g(((AlarmEditUiState2) state.getValue()).time), composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1001700617);
                composer.q(false);
            }
            if (((AlarmEditUiState2) state.getValue()).showExitConfirmDialog) {
                composer.a0(-1001661061);
                boolean changed1 = composer.h(viewModel3);
                Object slot = composer.M();
                if (changed1 || slot == empty) {
                    slot = new FunctionReferenceAction(0, viewModel3, AlarmEditViewModel2.class,
                            "onDismissExitConfirmDialog", "onDismissExitConfirmDialog()V", 0, 0, 12);
                    composer.k0(slot);
                }
                app.ui.dialog.Dialogs.exitConfirmDialog(dirty1 >> 3 & 0xe, composer, navigationBack,
                        (bn.a_2) (cn.i_2) slot, null);
                composer.q(false);
            } else {
                composer.a0(-1001511145);
                composer.q(false);
            }
            Boolean saveCompleted = ((AlarmEditUiState2) state.getValue()).saveCompleted;
            boolean changed = composer.f(state) | composer.h(navController) | composer.h(viewModel3);
            int backBits = dirty1 & 0x70;
            // backBits equal to 32 means navigationBack's check reported a change, which forces
            // new effect objects here and for the exit effect below.
            boolean invalid = backBits == 32 | changed;
            Object slot = composer.M();
            if (invalid || slot == empty) {
                effects.NavigateOnResultEffect effect = new effects.NavigateOnResultEffect(navController, viewModel3,
                        navigationBack, state, null, 4);
                composer.k0(effect);
                slot = effect;
            }
            b3.w_2.f(composer, (bn.e_2) slot, saveCompleted);
            Boolean exitRequested = ((AlarmEditUiState2) state.getValue()).exitRequested;
            // The exit effect holds viewModel3, navigationBack and the state, and it is keyed by
            // exitRequested.
            boolean invalid1 = composer.f(state) | composer.h(viewModel3) | backBits == 32;
            Object slot1 = composer.M();
            if (invalid1 || slot1 == empty) {
                SuspendWrapper suspendWrapper = new SuspendWrapper(viewModel3, navigationBack, state, null, 17);
                composer.k0(suspendWrapper);
                slot1 = suspendWrapper;
            }
            b3.w_2.f(composer, (bn.e_2) slot1, exitRequested);
            AlarmEditUiState2 uiState = (AlarmEditUiState2) state.getValue();
            boolean changed2 = composer.h(viewModel3);
            Object slot2 = composer.M();
            if (changed2 || slot2 == empty) {
                FunctionReferenceAction dismissRef = new FunctionReferenceAction(0, viewModel3,
                        AlarmEditViewModel2.class, "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0, 13);
                composer.k0(dismissRef);
                slot2 = dismissRef;
            }
            viewModel1 = viewModel3;
            app.ui.dialog.Dialogs.errorModal(uiState, (bn.a_2) (cn.i_2) slot2, null, composer, 0);
            boolean changed3 = composer.h(viewModel1);
            Object slot3 = composer.M();
            if (changed3 || slot3 == empty) {
                slot3 = new b1_2(22, viewModel1);
                composer.k0(slot3);
            }
            jd_2.a(false, (bn.a_2) slot3, composer, 0, 1);
            AlarmEditUiState2 uiState2 = (AlarmEditUiState2) state.getValue();
            boolean changed4 = composer.h(viewModel1);
            Object slot4 = composer.M();
            if (changed4 || slot4 == empty) {
                FunctionReferenceAction navRef = new FunctionReferenceAction(0, viewModel1, AlarmEditViewModel2.class,
                        "onNavigationClick", "onNavigationClick()V", 0, 0, 14);
                composer.k0(navRef);
                slot4 = navRef;
            }
            bn.a_2 navClick = (bn.a_2) (cn.i_2) slot4;
            boolean changed5 = composer.h(viewModel1);
            Object slot5 = composer.M();
            if (changed5 || slot5 == empty) {
                FunctionReferenceAction saveRef = new FunctionReferenceAction(0, viewModel1, AlarmEditViewModel2.class,
                        "onSaveClick", "onSaveClick()V", 0, 0, 15);
                composer.k0(saveRef);
                slot5 = saveRef;
            }
            bn.a_2 saveClick = (bn.a_2) (cn.i_2) slot5;
            boolean changed6 = composer.h(viewModel1);
            Object slot6 = composer.M();
            if (changed6 || slot6 == empty) {
                account.ConsumerReference nameRef = new account.ConsumerReference(1, viewModel1,
                        AlarmEditViewModel2.class, "onNameChange", "onNameChange(Ljava/lang/String;)V", 0, 0, 7);
                composer.k0(nameRef);
                slot6 = nameRef;
            }
            bn.c_2 nameChange = (bn.c_2) (cn.i_2) slot6;
            boolean changed7 = composer.h(viewModel1);
            Object slot7 = composer.M();
            if (changed7 || slot7 == empty) {
                FunctionReferenceAction clearRef = new FunctionReferenceAction(0, viewModel1,
                        AlarmEditViewModel2.class, "clearName", "clearName()V", 0, 0, 10);
                composer.k0(clearRef);
                slot7 = clearRef;
            }
            bn.a_2 clearName = (bn.a_2) (cn.i_2) slot7;
            boolean changed8 = composer.h(viewModel1);
            Object slot8 = composer.M();
            if (changed8 || slot8 == empty) {
                FunctionReferenceAction timeRef = new FunctionReferenceAction(0, viewModel1,
                        AlarmEditViewModel2.class, "onTimeClick", "onTimeClick()V", 0, 0, 11);
                composer.k0(timeRef);
                slot8 = timeRef;
            }
            // AlarmSetContent is called with changed 0, so it checks all six arguments itself.
            AlarmSetContent(uiState2, navClick, saveClick, nameChange, clearName, (bn.a_2) (cn.i_2) slot8, composer,
                    0);
        } else {
            composer.U();
            viewModel1 = viewModel;
        }
        b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // The restart lambda holds the resolved or passed view model together with the
            // original changedArg.
            endRestartGroup.d = new elvotra.ComposableArgsLambda(navController, navigationBack, viewModel1,
                    changedArg, 22);
        }
    }

    /**
     * Wraps the set form in the r5_2 layout with a click modifier that clears focus and hides the
     * keyboard. The top bar holds the navigation and save clicks, and the body lambda holds the
     * name and time callbacks; no delete callback exists here.
     */
    public static final void AlarmSetContent(AlarmEditUiState2 uiState, bn.a_2 onNavigationClick,
            bn.a_2 onSaveClick, bn.c_2 onNameChange, bn.a_2 clearName, bn.a_2 onTimeClick, b3.v_2 composer,
            int changed) {
        composer.b0(319801785);
        // All six arguments are always checked, even when the caller already set their fields,
        // unlike EditContent.
        int dirty = changed | (composer.h(uiState) ? 4 : 2) | (composer.h(onNavigationClick) ? 32 : 16)
                | (composer.h(onSaveClick) ? 256 : 128) | (composer.h(onNameChange) ? 2048 : 1024)
                | (composer.h(clearName) ? 16384 : 8192) | (composer.h(onTimeClick) ? 131072 : 65536);
        // The skip case is masked dirty equal to 0x12492, with every field at its unchanged value
        // and bit 0 clear.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            u3.o_2 focusManager = (u3.o_2) composer.j(g1_2.i);
            f2_2 keyboardController = (f2_2) composer.j(g1_2.p);
            Object remembered = composer.M();
            b3.i_2 empty = b3.p_2.a;
            w1.j_2 interactionSource = (w1.j_2) (remembered == empty ? e0_2.x(composer) : remembered);
            boolean invalid = composer.h(focusManager) | composer.f(keyboardController);
            Object slot = composer.M();
            if (invalid || slot == empty) {
                slot = new navigation.HideKeyboardAction(focusManager, keyboardController, 10);
                composer.k0(slot);
            }
            bn.a_2 hideKeyboard = (bn.a_2) slot;
            // Tapping outside the fields clears focus and hides the keyboard
            p3.p_2 modifier = s1.l.j(p3.m_2.b, interactionSource, null, false, null, hideKeyboard, 28);
            long containerColor = ((theme.AppColors) composer.j(theme.AppColorsKt.LocalAppColors)).background;
            h0_2 contentInsets = new h0_2(0, 0);
            r5_2.a(modifier,
                    j3.k.d(-1924533891,
                            new elvotra.ComposableArgsLambda(onNavigationClick, uiState, onSaveClick, 23), composer),
                    null, null, null, 0, containerColor, 0L, contentInsets,
                    j3.k.d(1495505032,
                            new components.ContentLambda(uiState, onNameChange, clearName, onTimeClick, 6), composer),
                    composer, 805306416, 188);
        } else {
            composer.U();
        }
        b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // ComposeContentLambda captures the six arguments and the original changed, with id 3.
            endRestartGroup.d = new ComposeContentLambda(uiState, onNavigationClick, onSaveClick, onNameChange,
                    clearName, onTimeClick, changed, 3);
        }
    }

    /**
     * Draws the no-data text inside a box that uses the given modifier and the p3.c_2.X alignment.
     */
    public static final void EmptyAlarmList(p3.p_2 modifier, b3.v_2 composer, int changed) {
        composer.b0(1662854062);
        int dirty = changed | (composer.f(modifier) ? 4 : 2);
        // Only modifier is checked: a value of 2 in the low two bits, meaning no change and bit 0
        // clear, skips the body.
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, modifier);
            o4.h_2.h0.getClass();
            o4.f_2 factory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, compositeKeyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            // The text is read from a string resource on each run of the body, so a configuration
            // change picks up the new language.
            j7_2.b(me_2.a(R.string.com_lb_no_data, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
            composer.q(true);
        } else {
            composer.U();
        }
        b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // ActionLambda keeps changed and modifier, with id 3, to rerun this function.
            endRestartGroup.d = new ActionLambda(changed, 3, modifier);
        }
    }
}
