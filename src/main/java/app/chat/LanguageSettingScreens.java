/*
 * Composable functions for a language settings screen. LanguageSettingRoute resolves a
 * LanguageSettingEditViewModel from the current view model store owner and collects its uiState.
 * It turns each view model action into a remembered callback for LanguageSettingScaffold, then
 * adds the error modal, a TaskDispatcher passed to jd_2.a, and the exit confirm dialog when the
 * state asks for it. LanguageSettingScaffold places a header lambda and LanguageMenuContent, while
 * LanguageDropdown and LanguageSelectorField are standalone pieces fed the same kind of callbacks.
 * Every function follows one pattern: a bitmask with one bit pair per parameter, a test that can
 * skip the body, remembered objects rebuilt only when their inputs change, and a restart lambda
 * that calls the function again with the same arguments.
 */
package app.chat;

import app.feature.map.LanguageButtonSamples;
import app.feature.map.LanguageItem;
import app.feature.map.LanguageMenuContent;
import app.feature.map.LanguageSelectorRestartLambda;
import app.feature.map.LanguageSettingEditViewModel;
import app.feature.map.MapData;
import app.coroutines.GroupEditActionAdapter;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.functions.ListContentLambda;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.goalsetting.ScreenLambda;
import app.elvotra.RestartLambda;
import app.sync2.LinkHandlerCoroutine;
import app.ui.ComponentsKt;
import app.ui.dialog.DialogsKt;
import app.tasks2.TaskDispatcher;
import app.compose.screens.DispatchingSuspendLambda;
import app.support.jd_2;
import app.support.pf_2;
import family.ActionFunction;

import java.util.List;

public abstract class LanguageSettingScreens {
    public static final void LanguageDropdown(p3.p_2 modifier, final MapData uiState, final Transform1 onLanguageChange, final Producer0 onLanguageClick, final Producer0 onLanguageDismiss, b3.v_2 composer, final int i) {
        cn.k.e(modifier, "modifier");
        cn.k.e(uiState, "uiState");
        cn.k.e(onLanguageChange, "onLanguageChange");
        cn.k.e(onLanguageClick, "onLanguageClick");
        cn.k.e(onLanguageDismiss, "onLanguageDismiss");
        composer.b0(2015744291);
        // Each parameter gets its own pair of bits, the higher one when the composer check returns
        // true. Example: with i zero and every check false, i2 is 2|16|128|1024|8192 = 9362.
        int i2 = i | (composer.f(modifier) ? 4 : 2) | (composer.h(uiState) ? 32 : 16) | (composer.h(onLanguageChange) ? 256 : 128) | (composer.h(onLanguageClick) ? 2048 : 1024) | (composer.h(onLanguageDismiss) ? 16384 : 8192);
        // Masking with 9363 keeps the lower bit of each pair plus bit 0. The body runs when the
        // result differs from 9362, meaning at least one check came back true or bit 0 was set in
        // i. Otherwise composer.U is called instead.
        if (composer.R(i2 & 1, (i2 & 9363) != 9362)) {
            float f = 16;
            p3.p_2 modifierC = y1.e_2.C(modifier, f, f);
            // Each callback's bit pair is compared against its "true" value. Example: (i2 & 896)
            // == 256 is true only when onLanguageChange was reported as changed.
            boolean zChangedInstance = composer.h(uiState) | ((i2 & 896) == 256) | ((i2 & 7168) == 2048) | ((57344 & i2) == 16384);
            Object objRememberedValue = composer.M();
            // The ListContentLambda is rebuilt and stored when uiState or a callback changes, or
            // when the stored object equals b3.p_2.a. Otherwise the stored instance is reused.
            if (zChangedInstance || objRememberedValue == b3.p_2.a) {
                objRememberedValue = new ListContentLambda(uiState, onLanguageChange, onLanguageClick, onLanguageDismiss, 5);
                composer.k0(objRememberedValue);
            }
            a.a_2.a(modifierC, null, null, null, null, null, false, null, (Transform1) objRememberedValue, composer, 0, 510);
        } else {
            composer.U();
        }
        b3.b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // The restart lambda keeps all five arguments and the original flags i.
            endRestartGroup.d = new app.compose.screens.ScreenContent(modifier, uiState, onLanguageChange, onLanguageClick, onLanguageDismiss, i);
        }
    }

    public static final void LanguageSettingRoute(final ib.y_2 navController, final Producer0 onClose, LanguageSettingEditViewModel viewModel, b3.v_2 composer, final int i) {
        int i2;
        LanguageSettingEditViewModel editViewModel;
        cn.k.e(navController, "navController");
        cn.k.e(onClose, "onClose");
        composer.b0(598120822);
        // The constant 128 fills the viewModel bit pair, so a changed view model never counts
        // toward running the body.
        int iChangedInstance = i | (composer.h(navController) ? 4 : 2) | (composer.h(onClose) ? 32 : 16) | 128;
        // 147 keeps bit 0 plus the lower bits of the navController, onClose and viewModel pairs.
        // Because 128 is always set, the body runs when navController or onClose was reported as
        // changed, or when bit 0 of i is set.
        if (composer.R(iChangedInstance & 1, (iChangedInstance & 147) != 146)) {
            composer.W();
            // When bit 0 of i is set and composer.z returns false, the passed viewModel is kept.
            // Otherwise a view model is resolved below.
            if ((i & 1) != 0 && !composer.z()) {
                composer.U();
                editViewModel = viewModel;
                // -897 is the complement of 896, so this clears the viewModel bit pair and leaves
                // the others unchanged.
                i2 = (-897) & iChangedInstance;
            } else {
                // Without a view model store owner the screen cannot be built, so it throws
                // instead of continuing.
                androidx.lifecycle.n1_2 current = y8.a_2.a(composer);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 viewModelKeyA = com.google.crypto.tink.shaded.protobuf.o1_2.a(current, composer);
                // The owner's default creation extras are used only when it is an
                // androidx.lifecycle.n_2; any other owner gets x8.a_2.b.
                x8.c_2 defaultViewModelCreationExtras = current instanceof androidx.lifecycle.n_2 ? ((androidx.lifecycle.n_2) current).getDefaultViewModelCreationExtras() : x8.a_2.b;
                editViewModel = (LanguageSettingEditViewModel) c0_2.b(cn.x_2.a(LanguageSettingEditViewModel.class), current, viewModelKeyA, defaultViewModelCreationExtras, composer);
                i2 = (-897) & iChangedInstance;
            }
            composer.r();
            // The other UI pieces read this collected state through getValue, so they see the
            // latest MapData.
            final b3.h3_2 uiState = pf_2.a(editViewModel.uiState, composer);
            boolean zChangedInstance = composer.h(editViewModel);
            Object objM = composer.M();
            if (zChangedInstance || objM == b3.p_2.a) {
                objM = new LinkHandlerCoroutine(editViewModel, null, 20);
                composer.k0(objM);
            }
            // The LinkHandlerCoroutine is rebuilt only when editViewModel changes, and it is
            // passed to b3.w_2.f together with the view model.
            b3.w_2.f(composer, (Transform2) objM, editViewModel);
            Boolean boolValueOf = ((MapData) uiState.getValue()).saveCompleted;
            Boolean boolValueOf2 = ((MapData) uiState.getValue()).closeRequested;
            // (i2 & 112) == 32 checks whether onClose was reported as changed. Together with
            // uiState, navController and editViewModel, it decides whether the
            // DispatchingSuspendLambda must be rebuilt.
            boolean zChangedInstance2 = composer.f(uiState) | composer.h(navController) | composer.h(editViewModel) | ((i2 & 112) == 32);
            Object objM2 = composer.M();
            if (zChangedInstance2 || objM2 == b3.p_2.a) {
                DispatchingSuspendLambda dispatchingSuspendLambda = new DispatchingSuspendLambda(navController, editViewModel, onClose, uiState, null, 8);
                composer.k0(dispatchingSuspendLambda);
                objM2 = dispatchingSuspendLambda;
            }
            // The saveCompleted and closeRequested flags are passed next to the lambda, which
            // captures navController, editViewModel, onClose and uiState.
            b3.w_2.g(boolValueOf, boolValueOf2, (Transform2) objM2, composer);
            MapData mapData = (MapData) uiState.getValue();
            boolean zChangedInstance3 = composer.h(editViewModel);
            Object objM3 = composer.M();
            if (zChangedInstance3 || objM3 == b3.p_2.a) {
                // Each adapter below binds one view model method, named in its string arguments,
                // and is rebuilt only when editViewModel changes.
                objM3 = new GroupEditActionAdapter(0, editViewModel, LanguageSettingEditViewModel.class, "checkStillOnEdit", "checkStillOnEdit()V", 0, 0, 22);
                composer.k0(objM3);
            }
            Producer0 producer0 = (Producer0) (cn.i_2) objM3;
            boolean zChangedInstance4 = composer.h(editViewModel);
            Object objM4 = composer.M();
            if (zChangedInstance4 || objM4 == b3.p_2.a) {
                objM4 = new GroupEditActionAdapter(0, editViewModel, LanguageSettingEditViewModel.class, "onSaveButtonClick", "onSaveButtonClick()V", 0, 0, 23);
                composer.k0(objM4);
            }
            Producer0 producer02 = (Producer0) (cn.i_2) objM4;
            boolean zChangedInstance5 = composer.h(editViewModel);
            Object objM5 = composer.M();
            if (zChangedInstance5 || objM5 == b3.p_2.a) {
                objM5 = new ActionFunction(1, editViewModel, LanguageSettingEditViewModel.class, "onLanguageChange", "onLanguageChange(Lnet/elrivex/mysos/feature/my_page/language/LanguageSettingEditViewModel$LanguageItem;)V", 0, 0, 26);
                composer.k0(objM5);
            }
            Transform1 transform1 = (Transform1) (cn.i_2) objM5;
            boolean zChangedInstance6 = composer.h(editViewModel);
            Object objM6 = composer.M();
            if (zChangedInstance6 || objM6 == b3.p_2.a) {
                objM6 = new GroupEditActionAdapter(0, editViewModel, LanguageSettingEditViewModel.class, "onLanguageClick", "onLanguageClick()V", 0, 0, 24);
                composer.k0(objM6);
            }
            Producer0 producer03 = (Producer0) (cn.i_2) objM6;
            boolean zChangedInstance7 = composer.h(editViewModel);
            Object objM7 = composer.M();
            if (zChangedInstance7 || objM7 == b3.p_2.a) {
                objM7 = new GroupEditActionAdapter(0, editViewModel, LanguageSettingEditViewModel.class, "onLanguageDismiss", "onLanguageDismiss()V", 0, 0, 25);
                composer.k0(objM7);
            }
            // Callbacks line up with the scaffold's parameters in order. The navigation click goes
            // to checkStillOnEdit, not straight to onClose, and saving goes to onSaveButtonClick.
            LanguageSettingScaffold(mapData, producer0, producer02, transform1, producer03, (Producer0) (cn.i_2) objM7, composer, 0);
            MapData mapData2 = (MapData) uiState.getValue();
            boolean zChangedInstance8 = composer.h(editViewModel);
            Object objM8 = composer.M();
            if (zChangedInstance8 || objM8 == b3.p_2.a) {
                objM8 = new GroupEditActionAdapter(0, editViewModel, LanguageSettingEditViewModel.class, "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0, 26);
                composer.k0(objM8);
            }
            // The error modal takes the current MapData and closes through onErrorModalDismiss on
            // the view model.
            DialogsKt.ErrorModal(mapData2, (Producer0) (cn.i_2) objM8, null, composer, 0);
            boolean zChangedInstance9 = composer.h(editViewModel);
            Object objM9 = composer.M();
            if (zChangedInstance9 || objM9 == b3.p_2.a) {
                objM9 = new TaskDispatcher(9, editViewModel);
                composer.k0(objM9);
            }
            // The TaskDispatcher is created with tag 9 around the view model and passed to jd_2.a
            // with the flag true.
            jd_2.a(true, (Producer0) objM9, composer, 6, 0);
            // Each branch opens its own group with a distinct key before calling
            // composer.q(false), so the dialog and no-dialog cases stay separate.
            if (((MapData) uiState.getValue()).showExitConfirmDialog) {
                composer.a0(-1200628521);
                boolean zChangedInstance10 = composer.h(editViewModel);
                Object objM10 = composer.M();
                if (zChangedInstance10 || objM10 == b3.p_2.a) {
                    objM10 = new GroupEditActionAdapter(0, editViewModel, LanguageSettingEditViewModel.class, "onDismissExitConfirmDialog", "onDismissExitConfirmDialog()V", 0, 0, 21);
                    composer.k0(objM10);
                }
                // Shifting right by 3 moves the onClose bit pair from 16/32 down to 2/4, so the
                // dialog receives onClose's change flag. Example: 32 >> 3 = 4.
                DialogsKt.ExitConfirmDialog((i2 >> 3) & 14, composer, onClose, (Producer0) (cn.i_2) objM10, null);
                composer.q(false);
            } else {
                composer.a0(-1200485332);
                composer.q(false);
            }
        } else {
            composer.U();
            editViewModel = viewModel;
        }
        b3.b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // The restart lambda holds the resolved editViewModel, not the viewModel argument, so
            // the restarted call uses the same instance.
            endRestartGroup.d = new ScreenLambda(navController, onClose, editViewModel, i, 9);
        }
    }

    public static final void LanguageSettingScaffold(final MapData uiState, final Producer0 onNavigationClick, final Producer0 onSaveButtonClick, final Transform1 onLanguageChange, final Producer0 onLanguageClick, final Producer0 onLanguageDismiss, b3.v_2 composer, final int i) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onNavigationClick, "onNavigationClick");
        cn.k.e(onSaveButtonClick, "onSaveButtonClick");
        cn.k.e(onLanguageChange, "onLanguageChange");
        cn.k.e(onLanguageClick, "onLanguageClick");
        cn.k.e(onLanguageDismiss, "onLanguageDismiss");
        composer.b0(-1030636530);
        int i2 = i | (composer.h(uiState) ? 4 : 2) | (composer.h(onNavigationClick) ? 32 : 16) | (composer.h(onSaveButtonClick) ? 256 : 128) | (composer.h(onLanguageChange) ? 2048 : 1024) | (composer.h(onLanguageClick) ? 16384 : 8192) | (composer.h(onLanguageDismiss) ? 131072 : 65536);
        // 74899 is bit 0 plus the lower bit of all six pairs, from 2 up to 65536. The body runs
        // when any check came back true or bit 0 of i was set.
        if (composer.R(i2 & 1, (74899 & i2) != 74898)) {
            y1.h0_2 cardSpacing = new y1.h0_2(0, 0);
            // The surface colour is read from SosTheme.shapeCache through the composer and passed
            // on to w2.r5_2.a.
            long surface = ((SosColors) composer.j(SosTheme.shapeCache)).surface;
            // Two lambdas with fixed keys are built. The first holds the navigation click, state
            // and save click, and the second holds LanguageMenuContent with the language
            // callbacks.
            w2.r5_2.a(null, j3.k.d(1951125962, new ScreenLambda(onNavigationClick, uiState, onSaveButtonClick, 10), composer), null, null, null, 0, surface, 0L, cardSpacing, j3.k.d(777381343, new LanguageMenuContent(uiState, onLanguageChange, onLanguageClick, onLanguageDismiss, 0), composer), composer, 805306416, 189);
        } else {
            composer.U();
        }
        b3.b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RestartLambda(uiState, onNavigationClick, onSaveButtonClick, onLanguageChange, onLanguageClick, onLanguageDismiss, i, 6);
        }
    }

    public static final void LanguageSelectorField(p3.p_2 modifier, String label, List<LanguageItem> languageList, LanguageItem languageItem, Transform1 onChange, Producer0 onClick, boolean z, Producer0 onDismiss, b3.v_2 composer, int i) {
        p3.p_2 modifier2;
        cn.k.e(label, "label");
        cn.k.e(languageList, "languageList");
        cn.k.e(onChange, "onChange");
        cn.k.e(onClick, "onClick");
        cn.k.e(onDismiss, "onDismiss");
        composer.b0(2121949435);
        // The constant 6 fills the modifier pair, so modifier changes are never checked. The other
        // seven parameters each get a pair, up to 8388608 for onDismiss.
        int iChangedInstance = i | 6 | (composer.f(label) ? 32 : 16) | (composer.h(languageList) ? 256 : 128) | (composer.f(languageItem) ? 2048 : 1024) | (composer.h(onChange) ? 16384 : 8192) | (composer.h(onClick) ? 131072 : 65536) | (composer.g(z) ? 1048576 : 524288) | (composer.h(onDismiss) ? 8388608 : 4194304);
        if (composer.R(iChangedInstance & 1, (4793491 & iChangedInstance) != 4793490)) {
            // The field always starts from the plain modifier; the passed one is not applied.
            p3.m_2 companion = p3.m_2.b;
            p3.p_2 modifierB = y1.b2_2.b(companion, 1.0f);
            LanguageButtonSamples languageButtonSamples = new LanguageButtonSamples(0);
            // Only a change to onChange, in the 16384 bit, rebuilds the b3.k3_2 wrapper that turns
            // it into a Transform2.
            boolean zChangedInstance = (57344 & iChangedInstance) == 16384;
            Object objRememberedValue2 = composer.M();
            if (zChangedInstance || objRememberedValue2 == b3.p_2.a) {
                objRememberedValue2 = new b3.k3_2(onChange, 6);
                composer.k0(objRememberedValue2);
            }
            Transform2 transform2 = (Transform2) objRememberedValue2;
            // Shifting by 6 and 12 and masking moves each bit pair to the position
            // ExpandableSelection expects. Example: languageList's 256 becomes 16384 inside 57344,
            // and onClick's 131072 becomes 536870912 inside 1879048192.
            int i6 = iChangedInstance << 6;
            // The second flags word, (iChangedInstance >> 18) & 126, carries z and onDismiss.
            // Example: 1048576 >> 18 = 4 and 8388608 >> 18 = 32.
            ComponentsKt.ExpandableSelection(modifierB, label, null, null, languageList, languageItem, languageButtonSamples, transform2, null, onClick, z, onDismiss, false, false, composer, (iChangedInstance & 112) | (57344 & i6) | (458752 & i6) | ((iChangedInstance << 12) & 1879048192), (iChangedInstance >> 18) & 126, 12556);
            // Whichever modifier this branch picked is the one the restart lambda receives.
            modifier2 = companion;
        } else {
            composer.U();
            modifier2 = modifier;
        }
        b3.b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LanguageSelectorRestartLambda(modifier2, label, languageList, languageItem, onChange, onClick, z, onDismiss, i);
        }
    }
}
