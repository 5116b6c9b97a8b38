/*
 * Forwards a two-argument call to LicenseDetailContentHolder.apply, passing the stored index,
 * state and back callback together with the composer argument.
 */
package app.license;

import app.support.LicenseDetailContentHolder;

public final class LicenseDetailContainer implements bn.e_2 {
    public final int index;
    public final ValueAction state;
    public final bn.a_2 onBack;

    public LicenseDetailContainer(int index, ValueAction state, bn.a_2 onBack, int i) {
        this.index = index;
        this.state = state;
        this.onBack = onBack;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        b3.v_2 composer = (b3.v_2) composerArg;
        // The flags handed on come from b3.w_2.H(385), and changedArg is never read.
        int changed = b3.w_2.H(385);
        LicenseDetailContentHolder.apply(this.index, this.state, this.onBack, composer, changed);
        return mm.b0_2.a;
    }
}
