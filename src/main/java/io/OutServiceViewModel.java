/*
 * View model that exposes a preference-backed shared flow as uiState and keeps two set states,
 * both starting from the same empty set value. saveOutServiceId records an id at most once per
 * second in the id set, passes false to the foreground gate's state, and stores the raw id and its
 * console flag in shared preferences. The repositories and the gate are kept from construction,
 * while the QR code use case is read only inside the constructor.
 */
package io;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import app.support.f1_2;

import data.DataSource;

import forecast.ForecastRepository;

import app.webview.StateHolder;

import hb.f0_2;

import java.util.Set;

import local.DynamicLinkLocalDataSource;

import nn.a0_2;
import nn.b0_2;

import app.prefs.SharedPreferencesHolder;

import app.flow.c1_2;
import app.flow.g0_2;
import app.flow.l0_2;
import app.flow.q0_2;
import app.flow.r0_2;
import app.flow.u0_2;
import app.flow.w0_2;

import app.coroutine.MedicalRepository;
import app.coroutine.MemberRepository;

import session.SessionRepository;

import sync.SyncCoroutine;

public final class OutServiceViewModel extends ViewModel {
    public final MemberRepository repository;
    public final MedicalRepository profileStore;
    public final DataSource settingsStore;
    public final SessionRepository prefsStore;
    public final StateHolder foregroundGate;
    public final c1_2 outServiceIdsState;
    public final c1_2 pendingState;
    public final l0_2 uiState;

    public OutServiceViewModel(MemberRepository memberRepository, MedicalRepository profileRepository, DataSource rememberPreferencesUseCase, SessionRepository sessionRepository, StateHolder appForegroundActionGate, ForecastRepository getUserQrCodeUseCase) {
        cn.k.e(appForegroundActionGate, "appForegroundActionGate");
        this.repository = memberRepository;
        this.profileStore = profileRepository;
        this.settingsStore = rememberPreferencesUseCase;
        this.prefsStore = sessionRepository;
        this.foregroundGate = appForegroundActionGate;
        // Both casts assume the use case holds a SharedPreferencesHolder whose sharedPreferences
        // field is a SharedPreferences; otherwise a ClassCastException is thrown here.
        SharedPreferencesHolder preferencesHolder = (SharedPreferencesHolder) getUserQrCodeUseCase.preferencesHolder;
        SharedPreferences preferences = (SharedPreferences) preferencesHolder.sharedPreferences;
        // preference flow shared in the view model scope, started eagerly with a replay of one
        qn.c_2 preferenceFlow = r0_2.g(new SyncCoroutine(preferences, preferencesHolder, null, 13));
        z8.a_2 scope = a1_2.h(this);
        ef.o_2 sharing = r0_2.j(preferenceFlow, 1);
        q0_2 sharedFlow = r0_2.a(1, sharing.s, (pn.a_2) sharing.B);
        qm.h_2 context = (qm.h_2) sharing.O;
        qn.i_2 upstream = (qn.i_2) sharing.A;
        f0_2 noValue = r0_2.a;
        w0_2 started = u0_2.a;
        // The condition compares started with itself, so the launch always takes DEFAULT rather
        // than UNDISPATCHED.
        b0_2.w(scope, context, started.equals(started) ? a0_2.DEFAULT : a0_2.UNDISPATCHED, new g0_2(started, upstream, sharedFlow, noValue, null));
        // uiState wraps the same sharedFlow that is handed to the launched g0_2 job.
        this.uiState = new l0_2(sharedFlow);
        nm.s_2 emptySet = nm.s_2.s;
        // Both states start from the same nm.s_2.s value.
        this.outServiceIdsState = r0_2.c(emptySet);
        this.pendingState = r0_2.c(emptySet);
    }

    public final void saveOutServiceId(final String outServiceId, boolean isConsole) {
        // The key is the id plus the current time in whole seconds. For example, id A1 at 12345678
        // ms gives A1-12345, and a second call for A1 within that same second builds the same key.
        String key = outServiceId + "-" + (System.currentTimeMillis() / 1000);
        c1_2 idsState = this.outServiceIdsState;
        // A key already present ends the call here, so a duplicate leaves the gate and the
        // preferences untouched.
        if (((Set) idsState.getValue()).contains(key)) {
            return;
        }
        // retry until the key is added to the current set
        Object current;
        // Each pass re-reads the current value and builds the candidate set from that read with
        // f1_2.g, looping until j accepts the pair.
        while (!idsState.j(current = idsState.getValue(), f1_2.g((Set) current, key))) {
        }
        c1_2 gateState = this.foregroundGate.stateFlow;
        Boolean bool = Boolean.FALSE;
        gateState.getClass();
        gateState.m(null, bool);
        MedicalRepository medicalRepository = this.profileStore;
        medicalRepository.getClass();
        DynamicLinkLocalDataSource localDataSource = medicalRepository.dynamicLinkLocalDataSource;
        localDataSource.getClass();
        // The stored id is the raw one without the seconds suffix. apply puts both values into the
        // in-memory preferences at once and writes them to disk in the background.
        SharedPreferences.Editor editorEdit = localDataSource.sharedPreferences.edit();
        editorEdit.putString("QR_OUT_SERVICE_ID", outServiceId);
        editorEdit.putBoolean("OUT_SERVICE_ID_IS_CONSOLE", isConsole);
        editorEdit.apply();
    }
}
