/*
 * Runs one of thirty view-model actions chosen by functionId, as a no-argument function that UI
 * code can call. Each case casts the bound receiver and then does one of two things. Either it
 * calls one of the receiver's methods, or it rewrites the receiver's MutableStateFlow state: it
 * reads the current value, builds the next one with the state class's masked copy method, and
 * repeats until compareAndSet succeeds. Two cases validate input first and launch a coroutine in
 * the view-model scope only when every check passes. Case 6 returns the connectivity result as a
 * Boolean, and every other case returns Unit.
 */
package app.brarador;

import androidx.lifecycle.ViewModelKt;

import app.datastore.ResumeLambda;

import app.editing.InputValidator;
import app.editing.Success;
import app.editing.TextItem;
import app.editing.ValidationMessage;

import app.ralrevel.ui.RalreVelDetailViewModel;
import app.ralrevel.ui.RalreVelEditUiState;
import app.ralrevel.ui.RalrevelEditUiState;
import app.ralrevel.ui.RalrevelViewModel;

import app.passwordreset.PasswordResetUiState;
import app.passwordreset.PasswordResetViewModel;

import app.support.NetworkUtils;

import app.sync4.SyncCoroutine;

import app.ui.dialog.AppTextStyle;

import app.validation.PasswordValidator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

// Bound references to view-model actions; functionId selects the one that invoke() runs.
public final class BraraDorRegisterAction extends FunctionReference implements Function0 {
    /**
     * Selects which receiver type and action invoke() uses; 0-5 cast the receiver to
     * MemberViewModel, 6-19 to BraraDorRegisterViewModel, 20-23 to PasswordResetViewModel,
     * 24-27 to RalrevelViewModel, and every other value to RalreVelDetailViewModel.
     */
    public final int functionId;

    /**
     * Arity, receiver, owner, name, signature, flags and options go to FunctionReference
     * unchanged. The stored receiver is the object each case casts and acts on, so it must be of
     * the type that functionId selects, or invoke() throws ClassCastException.
     */
    public BraraDorRegisterAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int functionId) {
        super(arity, receiver, owner, name, signature, flags, options);
        this.functionId = functionId;
    }

    @Override
    public final Object invoke() {
        Object value;
        MutableStateFlow stateFlow;
        // For BraraDorRegisterUiState.copy, a clear mask bit takes the passed argument. All bits
        // up to 262144 set gives 524287, so each mask used with that class is 524287 minus the
        // bits of the fields it replaces.
        switch (this.functionId) {
            // 523263 is 524287 minus 1024, so only docMsg is replaced, by a TextItem with empty
            // text and a null message, and every other field keeps its value.
            case 0:
                stateFlow = ((MemberViewModel) this.receiver).uiState;
                // If another writer changed the state between getValue and compareAndSet, the copy
                // is rebuilt from the newer value, so that change is not lost.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, BraraDorRegisterUiState.copy((BraraDorRegisterUiState) value, null, null, null, null, null, null, null, new TextItem("", null, 6), false, false, false, null, 523263)));
                return Unit.INSTANCE;
            // 262143 is 524287 minus 262144, so only errorModalState changes, to
            // AppTextStyle.INSTANCE.
            case 1:
                stateFlow = ((MemberViewModel) this.receiver).uiState;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, BraraDorRegisterUiState.copy((BraraDorRegisterUiState) value, null, null, null, null, null, null, null, null, false, false, false, AppTextStyle.INSTANCE, 262143)));
                return Unit.INSTANCE;
            // 507903 is 524287 minus 16384, so only showExitConfirmDialog is replaced, by false.
            case 2:
                stateFlow = ((MemberViewModel) this.receiver).uiState;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, BraraDorRegisterUiState.copy((BraraDorRegisterUiState) value, null, null, null, null, null, null, null, null, false, false, false, null, 507903)));
                return Unit.INSTANCE;
            // Checks all seven text fields: institute and tel through their own validators, the
            // rest by maximum length (200 for dept, docName and address, 1000 for url, 400 for
            // docMsg).
            case 3:
                MemberViewModel memberViewModel = (MemberViewModel) this.receiver;
                InputValidator inputValidator = memberViewModel.disposables;
                stateFlow = memberViewModel.uiState;
                String institute = ((BraraDorRegisterUiState) stateFlow.getValue()).institute.text;
                inputValidator.getClass();
                ValidationMessage instituteResult = InputValidator.validateInstitute(institute);
                ValidationMessage deptResult = InputValidator.validateLength(200, ((BraraDorRegisterUiState) stateFlow.getValue()).dept.text);
                ValidationMessage docNameResult = InputValidator.validateLength(200, ((BraraDorRegisterUiState) stateFlow.getValue()).docName.text);
                ValidationMessage addressResult = InputValidator.validateLength(200, ((BraraDorRegisterUiState) stateFlow.getValue()).address.text);
                ValidationMessage telResult = InputValidator.validateTel(((BraraDorRegisterUiState) stateFlow.getValue()).tel.text);
                ValidationMessage urlResult = InputValidator.validateLength(1000, ((BraraDorRegisterUiState) stateFlow.getValue()).url.text);
                ValidationMessage docMsgResult = InputValidator.validateLength(400, ((BraraDorRegisterUiState) stateFlow.getValue()).docMsg.text);
                Success success = Success.INSTANCE;
                // The ResumeLambda coroutine starts only when all seven results equal Success. A
                // single failure skips the launch and writes the results into the state instead.
                if (success.equals(instituteResult) && success.equals(deptResult) && success.equals(docNameResult) && success.equals(addressResult) && success.equals(telResult) && success.equals(urlResult) && success.equals(docMsgResult)) {
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(memberViewModel), null, null, new ResumeLambda(memberViewModel, null, 17), 3);
                } else {
                    // Mask 522255 is 524287 minus 2032, the sum of bits 16 through 1024, so
                    // exactly the seven text items are replaced. Each item keeps its current text
                    // and carries its own result, including fields that passed.
                    BraraDorRegisterUiState registerState;
                    do {
                        value = stateFlow.getValue();
                        registerState = (BraraDorRegisterUiState) value;
                    } while (!stateFlow.compareAndSet(value, BraraDorRegisterUiState.copy(registerState, null, new TextItem(registerState.institute.text, instituteResult, 4), new TextItem(registerState.dept.text, deptResult, 4), new TextItem(registerState.docName.text, docNameResult, 4), new TextItem(registerState.address.text, addressResult, 4), new TextItem(registerState.tel.text, telResult, 4), new TextItem(registerState.url.text, urlResult, 4), new TextItem(registerState.docMsg.text, docMsgResult, 4), false, false, false, null, 522255)));
                }
                return Unit.INSTANCE;
            case 4:
                ((MemberViewModel) this.receiver).refreshUiState();
                return Unit.INSTANCE;
            // 524271 is 524287 minus 16, so only institute is cleared to an empty TextItem.
            case 5:
                stateFlow = ((MemberViewModel) this.receiver).uiState;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, BraraDorRegisterUiState.copy((BraraDorRegisterUiState) value, null, new TextItem("", null, 6), null, null, null, null, null, null, false, false, false, null, 524271)));
                return Unit.INSTANCE;
            case 6:
                BraraDorRegisterViewModel braraDorRegisterViewModel = (BraraDorRegisterViewModel) this.receiver;
                // Connectivity is checked once, before the loop, so every retry writes the same
                // value. The copy receives !isConnected, and mask 16777151 is 16777215 with only
                // bit 64 clear.
                boolean isConnected = NetworkUtils.isConnected(braraDorRegisterViewModel.context);
                stateFlow = braraDorRegisterViewModel.state;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, BraraDorUiState.copy((BraraDorUiState) value, null, !isConnected, null, false, false, null, false, false, false, false, false, false, false, null, null, 16777151)));
                return Boolean.valueOf(isConnected);
            // Masks for BraraDorUiState.copy compare against 16777215. Here bit 8192 is clear;
            // case 8 clears 512, case 9 clears 262144 and 32768 (294912) with one boolean passed
            // as true, case 11 clears 524288, case 13 clears 8388608 with AppTextStyle.INSTANCE,
            // and case 19 clears 131072.
            case 7:
                stateFlow = ((BraraDorRegisterViewModel) this.receiver).state;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, BraraDorUiState.copy((BraraDorUiState) value, null, false, null, false, false, null, false, false, false, false, false, false, false, null, null, 16769023)));
                return Unit.INSTANCE;
            case 8:
                stateFlow = ((BraraDorRegisterViewModel) this.receiver).state;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, BraraDorUiState.copy((BraraDorUiState) value, null, false, null, false, false, null, false, false, false, false, false, false, false, null, null, 16776703)));
                return Unit.INSTANCE;
            case 9:
                stateFlow = ((BraraDorRegisterViewModel) this.receiver).state;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, BraraDorUiState.copy((BraraDorUiState) value, null, false, null, false, false, null, false, false, false, false, true, false, false, null, null, 16482303)));
                return Unit.INSTANCE;
            // Cases 10 and 14, 15 and 16, and 17 and 18 each call the same method, so two
            // functionIds can be bound to one action.
            case 10:
                ((BraraDorRegisterViewModel) this.receiver).clearError();
                return Unit.INSTANCE;
            case 11:
                stateFlow = ((BraraDorRegisterViewModel) this.receiver).state;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, BraraDorUiState.copy((BraraDorUiState) value, null, false, null, false, false, null, false, false, false, false, false, false, false, null, null, 16252927)));
                return Unit.INSTANCE;
            case 12:
                ((BraraDorRegisterViewModel) this.receiver).toggleLoading();
                return Unit.INSTANCE;
            case 13:
                stateFlow = ((BraraDorRegisterViewModel) this.receiver).state;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, BraraDorUiState.copy((BraraDorUiState) value, null, false, null, false, false, null, false, false, false, false, false, false, false, null, AppTextStyle.INSTANCE, 8388607)));
                return Unit.INSTANCE;
            case 14:
                ((BraraDorRegisterViewModel) this.receiver).clearError();
                return Unit.INSTANCE;
            case 15:
                ((BraraDorRegisterViewModel) this.receiver).clearSuccess();
                return Unit.INSTANCE;
            case 16:
                ((BraraDorRegisterViewModel) this.receiver).clearSuccess();
                return Unit.INSTANCE;
            case 17:
                ((BraraDorRegisterViewModel) this.receiver).clearConfirm();
                return Unit.INSTANCE;
            case 18:
                ((BraraDorRegisterViewModel) this.receiver).clearConfirm();
                return Unit.INSTANCE;
            case 19:
                stateFlow = ((BraraDorRegisterViewModel) this.receiver).state;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, BraraDorUiState.copy((BraraDorUiState) value, null, false, null, false, false, null, false, false, false, false, false, false, false, null, null, 16646143)));
                return Unit.INSTANCE;
            // PasswordResetUiState masks compare against 127: case 20 clears bit 8, case 21 clears
            // bit 64 and passes AppTextStyle.INSTANCE, and case 23 clears bit 4 to replace the
            // password item.
            case 20:
                stateFlow = ((PasswordResetViewModel) this.receiver).uiState;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, PasswordResetUiState.copy((PasswordResetUiState) value, false, null, null, false, false, false, null, 119)));
                return Unit.INSTANCE;
            case 21:
                stateFlow = ((PasswordResetViewModel) this.receiver).uiState;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, PasswordResetUiState.copy((PasswordResetUiState) value, false, null, null, false, false, false, AppTextStyle.INSTANCE, 63)));
                return Unit.INSTANCE;
            case 22:
                ((PasswordResetViewModel) this.receiver).onContinue();
                return Unit.INSTANCE;
            // Nothing is validated or launched while isLoading is true or canSubmit is false. The
            // snapshot is read from uiStateFlow.stateFlow.
            case 23:
                PasswordResetViewModel passwordResetViewModel = (PasswordResetViewModel) this.receiver;
                PasswordResetUiState passwordResetUiState = (PasswordResetUiState) ((MutableStateFlow) passwordResetViewModel.uiStateFlow.stateFlow).getValue();
                if (!passwordResetUiState.isLoading && passwordResetUiState.canSubmit) {
                    PasswordValidator passwordValidator = passwordResetViewModel.passwordValidator;
                    TextItem password = passwordResetUiState.password;
                    // A null password item is validated as null text.
                    ValidationMessage passwordResult = passwordValidator.validatePassword(password != null ? password.text : null);
                    if (passwordResult instanceof Success) {
                        // The coroutine is given the snapshot read above, not a later state.
                        BuildersKt.launch$default(ViewModelKt.getViewModelScope(passwordResetViewModel), null, null, new SyncCoroutine(passwordResetViewModel, passwordResetUiState, null, 5), 3);
                    } else {
                        // On failure the password keeps its text, or null if the item was null,
                        // and carries the validation result. Mask 123 is 127 minus 4, so no other
                        // field changes.
                        stateFlow = passwordResetViewModel.uiState;
                        PasswordResetUiState resetState;
                        TextItem currentPassword;
                        do {
                            value = stateFlow.getValue();
                            resetState = (PasswordResetUiState) value;
                        } while (!stateFlow.compareAndSet(value, PasswordResetUiState.copy(resetState, false, null, new TextItem((currentPassword = resetState.password) != null ? currentPassword.text : null, passwordResult, 4), false, false, false, null, 123)));
                    }
                }
                return Unit.INSTANCE;
            case 24:
                ((RalrevelViewModel) this.receiver).dismissErrorModal();
                return Unit.INSTANCE;
            case 25:
                ((RalrevelViewModel) this.receiver).dismissErrorModal();
                return Unit.INSTANCE;
            case 26:
                ((RalrevelViewModel) this.receiver).clearState();
                return Unit.INSTANCE;
            case 27:
                // Mask 2047 has every bit below 2048 set, so only the field for bit 2048 takes the
                // passed AppTextStyle.INSTANCE.
                stateFlow = ((RalrevelViewModel) this.receiver).state;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, RalrevelEditUiState.copy((RalrevelEditUiState) value, null, null, null, null, null, null, null, null, null, false, false, AppTextStyle.INSTANCE, 2047)));
                return Unit.INSTANCE;
            // The two RalreVelDetailViewModel cases differ only in their masks, so each one resets
            // a different field group.
            case 28:
                // 50331647 is 67108863 minus 16777216, while the default's 67100671 is 67108863
                // minus 8192.
                stateFlow = ((RalreVelDetailViewModel) this.receiver).mutableUiState;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, RalreVelEditUiState.copy((RalreVelEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, false, false, false, false, null, 50331647)));
                return Unit.INSTANCE;
            default:
                stateFlow = ((RalreVelDetailViewModel) this.receiver).mutableUiState;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, RalreVelEditUiState.copy((RalreVelEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, false, false, false, false, null, 67100671)));
                return Unit.INSTANCE;
        }
    }
}
