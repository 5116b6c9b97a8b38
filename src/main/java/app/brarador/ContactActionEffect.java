/*
 * Runs one contact action for the family member screen as a coroutine body, and classId picks
 * which one: 0 for the address, 1 for the phone number and any other value for the URL. Each run
 * reads the current screen state through the captured delegate. When the matching clickable flag
 * is set and its target string is non-empty, it passes that string with the app context to the
 * launcher. It then writes back a copy of the view model's mutable state with only that flag set
 * to false, so a later run sees false and does nothing until the flag is set again.
 */
package app.brarador;

import android.content.Context;

import app.deeplink.UrlLauncher;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.h3_2;

import com.google.android.gms.internal.measurement.b4_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.flow.c1_2;

public final class ContactActionEffect extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in create, invokeSuspend and invoke. create carries it over so each fresh
     * instance takes the same branch, except that any value other than 0 or 1 is copied as 2.
     */
    public final int classId;
    public final Context $appContext;
    public final UrlLauncher $launcher;
    public final FamilyMemberViewModel $viewModel;
    public final f1_2 $uiState$delegate;

    public ContactActionEffect(UrlLauncher launcher, Context appContext, FamilyMemberViewModel viewModel, f1_2 uiStateDelegate, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.$launcher = launcher;
        this.$appContext = appContext;
        this.$viewModel = viewModel;
        this.$uiState$delegate = uiStateDelegate;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int classId = this.classId;
        f1_2 uiStateDelegate;
        switch (classId) {
            case 0:
                uiStateDelegate = this.$uiState$delegate;
                return new ContactActionEffect(this.$launcher, this.$appContext, this.$viewModel, uiStateDelegate, completion, 0);
            case 1:
                uiStateDelegate = this.$uiState$delegate;
                return new ContactActionEffect(this.$launcher, this.$appContext, this.$viewModel, uiStateDelegate, completion, 1);
            default:
                uiStateDelegate = this.$uiState$delegate;
                return new ContactActionEffect(this.$launcher, this.$appContext, this.$viewModel, uiStateDelegate, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        final FamilyMemberViewModel viewModel = this.$viewModel;
        final Context appContext = this.$appContext;
        final UrlLauncher launcher = this.$launcher;
        // The checks below read the state through this delegate, while the reset writes to
        // viewModel.mutableUiState.
        final h3_2 uiState = this.$uiState$delegate;
        switch (classId) {
            case 0: {
                b4_2.b(result);
                // Both conditions must hold. addressUri is empty only when braraDor is null, so
                // with no doctor, or with the flag false, nothing is launched and the state is
                // left as it is.
                if (((FamilyMemberUiState) uiState.getValue()).isAddressClickable
                        && ((FamilyMemberUiState) uiState.getValue()).addressUri.length() > 0) {
                    launcher.launch(appContext, ((FamilyMemberUiState) uiState.getValue()).addressUri);
                    c1_2 mutableUiState = viewModel.mutableUiState;
                    Object value;
                    // retry until the update that resets the address click flag wins
                    while (!mutableUiState.j(value = mutableUiState.getValue(),
                            FamilyMemberUiState.copy((FamilyMemberUiState) value, null, false, false, false, false, false, false, false, null, 16367))) {
                    }
                }
                return unit;
            }
            case 1: {
                b4_2.b(result);
                if (((FamilyMemberUiState) uiState.getValue()).isPhoneNumberClickable
                        && ((FamilyMemberUiState) uiState.getValue()).phoneUri.length() > 0) {
                    launcher.launch(appContext, ((FamilyMemberUiState) uiState.getValue()).phoneUri);
                    c1_2 mutableUiState = viewModel.mutableUiState;
                    Object value;
                    // retry until the update that resets the phone number click flag wins
                    while (!mutableUiState.j(value = mutableUiState.getValue(),
                            FamilyMemberUiState.copy((FamilyMemberUiState) value, null, false, false, false, false, false, false, false, null, 16351))) {
                    }
                }
                return unit;
            }
            default: {
                b4_2.b(result);
                // urlText is the stored URL itself, not a built URI, and is empty when there is no
                // doctor or no URL, in which case nothing is launched.
                if (((FamilyMemberUiState) uiState.getValue()).isUrlClickable
                        && ((FamilyMemberUiState) uiState.getValue()).urlText.length() > 0) {
                    launcher.launch(appContext, ((FamilyMemberUiState) uiState.getValue()).urlText);
                    c1_2 mutableUiState = viewModel.mutableUiState;
                    Object value;
                    // retry until the update that resets the url click flag wins
                    while (!mutableUiState.j(value = mutableUiState.getValue(),
                            FamilyMemberUiState.copy((FamilyMemberUiState) value, null, false, false, false, false, false, false, false, null, 16319))) {
                    }
                }
                return unit;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int classId = this.classId;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (classId) {
            case 0:
                return ((ContactActionEffect) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ContactActionEffect) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ContactActionEffect) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
