/*
 * Holds the mail address screen's state in a c1_2 seeded with a default UiState and exposed
 * through uiStateFlow. The constructor also keeps the "mailAddress" entry read from the
 * SavedStateHandle and starts a LinkHandlerCoroutine. onConfirm compares that saved value with the
 * address in the current state to decide between the exit prompt and leaving.
 */
package account;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import app.coroutine.MemberRepository;
import app.coroutine.ProfileSyncRepository;

import app.sync2.LinkHandlerCoroutine;

import app.ui.dialog.AppTextStyle;

import kotlin.jvm.internal.Intrinsics;

import nn.b0_2;

import pa.DragEventHolder;

import app.flow.c1_2;
import app.flow.m0_2;
import app.flow.r0_2;

/**
 * ViewModel: メールアドレス表示・変更処理ビューモデル
 */
public final class MailAddressViewModel2 extends ViewModel {
    public final c1_2 uiState;
    public final ProfileSyncRepository mailRepository;
    public final MemberRepository router;
    public final String mailAddress;
    public final m0_2 uiStateFlow;
    public final DragEventHolder dragEventHolder;

    public MailAddressViewModel2(ProfileSyncRepository profileSyncRepository, MemberRepository memberRepository, SavedStateHandle savedStateHandle) {
        Intrinsics.e(savedStateHandle, "savedStateHandle");
        this.mailRepository = profileSyncRepository;
        this.router = memberRepository;
        // Kept unchanged for the view model's whole life; onConfirm compares against it.
        this.mailAddress = (String) savedStateHandle.b("mailAddress");
        // Starts not loading, with null addresses, every flag false, and AppTextStyle.a as
        // errorModalState.
        c1_2 c = r0_2.c(new UiState(false, null, null, false, false, false, null, AppTextStyle.a));
        this.uiState = c;
        this.uiStateFlow = new m0_2(c);
        this.dragEventHolder = new DragEventHolder(26);
        b0_2.x(a1_2.h(this), null, null, new LinkHandlerCoroutine(this, null, 7), 3);
    }

    public final void onConfirm() {
        // A changed address uses mask 223, which clears only bit 32 and sets showExitConfirm. An
        // unchanged one uses mask 239, which clears only bit 16 and sets navigationBack. Each loop
        // retries until j accepts, then returns.
        if (!Intrinsics.a(((UiState) this.uiState.getValue()).mailAddress, this.mailAddress)) {
            while (true) {
                Object value = this.uiState.getValue();
                if (this.uiState.j(value, UiState.copy((UiState) value, null, null, false, false, true, null, null, 223))) {
                    return;
                }
            }
        } else {
            while (true) {
                Object value2 = this.uiState.getValue();
                if (this.uiState.j(value2, UiState.copy((UiState) value2, null, null, false, true, false, null, null, 239))) {
                    return;
                }
            }
        }
    }
}
