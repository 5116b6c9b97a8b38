/*
 * Sets up the profile-edit view model: it seeds a state holder with an initial UiState and exposes
 * it through uiState, which wraps that same holder. In the view model's scope it launches one
 * shared stream of the repository's updates, published as sharedUpdates, and it also holds a
 * drag-event holder and an input validator.
 */
package app.account.ui;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h1_2;

import app.coroutine.MemberRepository;

import app.editing.InputValidator;
import app.editing.TextItem;

import app.ui.dialog.AppTextStyle;

import ef.o_2;

import hb.f0_2;

import nn.a0_2;
import nn.b0_2;

import pa.DragEventHolder;

import qm.h_2;

import app.flow.c1_2;
import app.flow.g0_2;
import app.flow.i_2;
import app.flow.l0_2;
import app.flow.m0_2;
import app.flow.q0_2;
import app.flow.r0_2;
import app.flow.u0_2;
import app.flow.w0_2;

public final class ProfileEditViewModel extends h1_2 {
    public final MemberRepository repository;
    public final c1_2 uiStateFlow;
    public final m0_2 uiState;
    public final l0_2 sharedUpdates;
    public final DragEventHolder dragEventHolder;
    public final InputValidator inputValidator;

    public ProfileEditViewModel(MemberRepository repository) {
        this.repository = repository;
        // (0xff & 2) is 2, never zero, so the initial state always carries a fresh TextItem(null,
        // null, 7) rather than null.
        this.uiStateFlow = r0_2.c(new UiState(false, (0xff & 2) != 0 ? new TextItem(null, null, 7) : null, null, false, false, null, false, AppTextStyle.INSTANCE));
        this.uiState = new m0_2(this.uiStateFlow);
        // Shares the repository's updates within the view model scope.
        l0_2 updates = repository.updates;
        z8.a_2 scope = a1_2.h(this);
        o_2 sharing = r0_2.j(updates, 0);
        q0_2 shared = r0_2.a(0, sharing.s, (pn.a_2) sharing.B);
        h_2 context = (h_2) sharing.O;
        i_2 upstream = (i_2) sharing.A;
        f0_2 noValue = r0_2.a;
        w0_2 started = u0_2.a;
        // started.equals(started) is always true, so the launch mode is always a0_2.DEFAULT; the
        // launched g0_2 gets upstream and shared, and sharedUpdates wraps that same shared object.
        b0_2.w(scope, context, started.equals(started) ? a0_2.DEFAULT : a0_2.UNDISPATCHED, new g0_2(started, upstream, shared, noValue, null));
        this.sharedUpdates = new l0_2(shared);
        this.dragEventHolder = new DragEventHolder(26);
        this.inputValidator = new InputValidator();
    }
}
