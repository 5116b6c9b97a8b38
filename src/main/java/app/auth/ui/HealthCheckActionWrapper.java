/*
 * Runs one numbered action against a view model. The constructor stores actionId and passes the
 * other seven arguments to the cn.i_2 superclass; a() switches on actionId, casts this.A to the
 * type that branch expects, and calls one method on its loader, repository or state. Numbers 0–1
 * target HealthCheckDetailViewModel, 2–11 DiseaseOnsetViewModel, 12–26 HealthCheckNameViewModel,
 * and 27, 28 and every other value AuthViewModel. Most branches return mm.b0_2.a after the call,
 * while 3, 15 and 28 return the called method's own result. An actionId paired with a target of
 * another type fails at the cast with ClassCastException.
 */
package app.auth.ui;

import androidx.lifecycle.a1_2;

import app.network2.SuspendWorker;

public final class HealthCheckActionWrapper extends cn.i_2 implements bn.a_2 {

    /**
     * Fixed at construction and read on every a() call. The pairs 0 and 1, 6 and 7, 8 and 9, 10
     * and 11, 21 and 22, 23 and 24, and 25 and 26 run identical code, so either value of a pair
     * has the same effect.
     */
    public final int actionId;

    /**
     * actionId is the only argument this class keeps itself; the first seven go unchanged to the
     * superclass.
     */
    public HealthCheckActionWrapper(int fn, Object item, Class repo, String elementName, String m, int paramCount,
                                    int containerId, int actionId) {
        super(fn, item, repo, elementName, m, paramCount, containerId);
        this.actionId = actionId;
    }

    @Override
    public final Object a() {
        switch (actionId) {
            case 0: {
                // Actions 0 and 1 are the only ones that reach HealthCheckDetailViewModel, and
                // both close its loader's dialog.
                Object target = this.A;
                ((HealthCheckDetailViewModel) target).loader.dismissDialog();
                return mm.b0_2.a;
            }
            case 1: {
                Object target = this.A;
                ((HealthCheckDetailViewModel) target).loader.dismissDialog();
                return mm.b0_2.a;
            }
            case 2: {
                // Actions 2 to 11 all go through the DiseaseOnsetViewModel repository.
                Object target = this.A;
                ((DiseaseOnsetViewModel) target).repository.refresh();
                return mm.b0_2.a;
            }
            case 3: {
                Object target = this.A;
                // Returns whatever canLoad() returns instead of mm.b0_2.a, so the caller of this
                // action receives the repository's answer.
                return ((DiseaseOnsetViewModel) target).repository.canLoad();
            }
            case 4: {
                Object target = this.A;
                ((DiseaseOnsetViewModel) target).repository.reload();
                return mm.b0_2.a;
            }
            case 5: {
                Object target = this.A;
                ((DiseaseOnsetViewModel) target).repository.onPageLoaded();
                return mm.b0_2.a;
            }
            case 6: {
                Object target = this.A;
                ((DiseaseOnsetViewModel) target).repository.dismissError();
                return mm.b0_2.a;
            }
            case 7: {
                Object target = this.A;
                ((DiseaseOnsetViewModel) target).repository.dismissError();
                return mm.b0_2.a;
            }
            case 8: {
                Object target = this.A;
                ((DiseaseOnsetViewModel) target).repository.dismissWarning();
                return mm.b0_2.a;
            }
            case 9: {
                Object target = this.A;
                ((DiseaseOnsetViewModel) target).repository.dismissWarning();
                return mm.b0_2.a;
            }
            case 10: {
                Object target = this.A;
                ((DiseaseOnsetViewModel) target).repository.dismissDialog();
                return mm.b0_2.a;
            }
            case 11: {
                Object target = this.A;
                ((DiseaseOnsetViewModel) target).repository.dismissDialog();
                return mm.b0_2.a;
            }
            case 12: {
                // Actions 12 to 26 all go through the HealthCheckNameViewModel loader.
                Object target = this.A;
                ((HealthCheckNameViewModel) target).loader.share();
                return mm.b0_2.a;
            }
            case 13: {
                Object target = this.A;
                ((HealthCheckNameViewModel) target).loader.goBack();
                return mm.b0_2.a;
            }
            case 14: {
                Object target = this.A;
                ((HealthCheckNameViewModel) target).loader.refresh();
                return mm.b0_2.a;
            }
            case 15: {
                Object target = this.A;
                // Works like action 3, but asks the HealthCheckNameViewModel loader and hands back
                // its canLoad() result.
                return ((HealthCheckNameViewModel) target).loader.canLoad();
            }
            case 16: {
                Object target = this.A;
                ((HealthCheckNameViewModel) target).loader.openSettings();
                return mm.b0_2.a;
            }
            case 17: {
                Object target = this.A;
                ((HealthCheckNameViewModel) target).loader.openDetail();
                return mm.b0_2.a;
            }
            case 18: {
                Object target = this.A;
                ((HealthCheckNameViewModel) target).loader.openEdit();
                return mm.b0_2.a;
            }
            case 19: {
                Object target = this.A;
                ((HealthCheckNameViewModel) target).loader.close();
                return mm.b0_2.a;
            }
            case 20: {
                Object target = this.A;
                ((HealthCheckNameViewModel) target).loader.onPageLoaded();
                return mm.b0_2.a;
            }
            case 21: {
                Object target = this.A;
                ((HealthCheckNameViewModel) target).loader.dismissError();
                return mm.b0_2.a;
            }
            case 22: {
                Object target = this.A;
                ((HealthCheckNameViewModel) target).loader.dismissError();
                return mm.b0_2.a;
            }
            case 23: {
                Object target = this.A;
                ((HealthCheckNameViewModel) target).loader.dismissWarning();
                return mm.b0_2.a;
            }
            case 24: {
                Object target = this.A;
                ((HealthCheckNameViewModel) target).loader.dismissWarning();
                return mm.b0_2.a;
            }
            case 25: {
                Object target = this.A;
                ((HealthCheckNameViewModel) target).loader.dismissDialog();
                return mm.b0_2.a;
            }
            case 26: {
                Object target = this.A;
                ((HealthCheckNameViewModel) target).loader.dismissDialog();
                return mm.b0_2.a;
            }
            case 27: {
                qn.c1_2 stateFlow = ((AuthViewModel) this.A).state;
                // copy$default gets eleven value arguments and mask 2046, which is binary
                // 11111111110. Bit 0 is clear and bits 1 to 10 are set, so the mask singles out
                // the first argument, false. Each pass rebuilds the copy from a freshly read
                // value, and the loop ends only when j returns true.
                Object value;
                // Retry until the state update is applied atomically
                while (!stateFlow.j(value = stateFlow.getValue(),
                        UiState.copy$default((UiState) value, false, null, null,
                                false, false, false, false, false, false, null, false, 2046))) {
                }
                return mm.b0_2.a;
            }
            case 28:
                Object target = this.A;
                // Returns the result of updateConnected() directly, not mm.b0_2.a.
                return ((AuthViewModel) target).updateConnected();
            default: {
                AuthViewModel viewModel = (AuthViewModel) this.A;
                // Every actionId outside 0–28, including a negative one, lands here. A new
                // SuspendWorker is built from the view model with the argument 12 and passed to
                // nn.b0_2.x together with a1_2.h(viewModel).
                nn.b0_2.x(a1_2.h(viewModel), null, null, new SuspendWorker(viewModel, null, 12), 3);
                return mm.b0_2.a;
            }
        }
    }
}
