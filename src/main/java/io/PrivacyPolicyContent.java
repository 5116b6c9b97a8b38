/*
 * Composable content for the privacy policy activity, chosen by index. Index 0 draws
 * ScreenLockScaffold and passes a new instance with index 1 as its content; any other index draws
 * AgreementRoute with two remembered callbacks. In both branches, when composer.R returns false
 * only U is called, and both branches return b0_2.a.
 */
package io;

import androidx.compose.runtime.v_2;

import mm.b0_2;

import net.elrivex.mysos.PrivacyPolicyActivity;

import app.support.AgreementScreenKt;
import app.support.ScreenLockScaffold;

import app.tasks2.TaskDispatcher;

public final class PrivacyPolicyContent implements bn.e_2 {
    public final int index;
    public final PrivacyPolicyActivity activity;

    public PrivacyPolicyContent(PrivacyPolicyActivity privacyPolicyActivity, int i) {
        this.index = i;
        this.activity = privacyPolicyActivity;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int i = 0;
        int defaults = 1;
        switch (this.index) {
            case 0:
                v_2 composer = (v_2) obj;
                int changed = (Integer) obj2;
                int defaultValue = PrivacyPolicyActivity.DEFAULT_VALUE;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The nested instance shares this activity, so the scaffold's body runs the
                    // default branch below.
                    ScreenLockScaffold.Scaffold(false, null, j3.k.d(170230939, new PrivacyPolicyContent(this.activity, 1), composer), composer, 384);
                } else {
                    composer.U();
                }
                return b0_2.a;
            default:
                v_2 composer2 = (v_2) obj;
                int changed2 = (Integer) obj2;
                int defaultValue2 = PrivacyPolicyActivity.DEFAULT_VALUE;
                if (composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    PrivacyPolicyActivity privacyPolicyActivity = this.activity;
                    boolean activityChanged = composer2.h(privacyPolicyActivity);
                    Object remembered = composer2.M();
                    b3.i_2 empty = b3.p_2.a;
                    // The dispatcher is rebuilt when h reports a changed activity or the slot
                    // still reads as empty, so a new activity never keeps a dispatcher bound to
                    // the old one.
                    if (activityChanged || remembered == empty) {
                        remembered = new TaskDispatcher(6, privacyPolicyActivity);
                        composer2.k0(remembered);
                    }
                    bn.a_2 action = (bn.a_2) remembered;
                    Object rememberedNoOp = composer2.M();
                    // This slot is filled once and then reused because it does not depend on the
                    // activity. ServiceProvider with index 0 returns b0_2.a and does nothing else
                    // when invoked.
                    if (rememberedNoOp == empty) {
                        ServiceProvider serviceProvider = new ServiceProvider(i);
                        composer2.k0(serviceProvider);
                        rememberedNoOp = serviceProvider;
                    }
                    AgreementScreenKt.AgreementRoute(null, true, action, (bn.a_2) rememberedNoOp, composer2, 3120, defaults);
                } else {
                    composer2.U();
                }
                return b0_2.a;
        }
    }
}
