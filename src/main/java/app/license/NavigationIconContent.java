/*
 * Draws a navigation icon button through w2.h0_2.e. Kind 0 uses a modifier built by h0_2.x from
 * "LicenseDetailNavigationIcon" together with LoadingMode.INSTANCE. Every other kind uses
 * "LicenseListNavigationIcon" with HealthInfoUiState.INSTANCE. Both pass onClick and the same
 * 1572912 and 60 flags.
 */
package app.license;

import p4.h0_2;

public final class NavigationIconContent implements bn.e_2 {
    public final int kind;
    public final bn.a_2 onClick;

    public NavigationIconContent(int i, bn.a_2 onClick) {
        this.kind = i;
        this.onClick = onClick;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int i = (Integer) changedArg;
        // Kinds other than 0 all select the list variant.
        switch (kind) {
            case 0:
                {
                    b3.v_2 composer = (b3.v_2) composerArg;

                    // The button is drawn unless the low two bits of changedArg equal 2, in which
                    // case composer.U() runs instead.
                    if (composer.R(i & 1, (i & 3) != 2)) {
                        p3.p_2 modifier = h0_2.x("LicenseDetailNavigationIcon");
                        j3.e_2 implementation = LoadingMode.INSTANCE;

                        w2.h0_2.e(this.onClick, modifier, false, null, null, implementation, composer, 1572912, 60);
                    } else {
                        composer.U();
                    }
                    return mm.b0_2.a;
                }
            default:
                {
                    b3.v_2 composer2 = (b3.v_2) composerArg;
                    if (composer2.R(i & 1, (i & 3) != 2)) {
                        p3.p_2 modifier2 = h0_2.x("LicenseListNavigationIcon");
                        j3.e_2 level = HealthInfoUiState.INSTANCE;

                        w2.h0_2.e(this.onClick, modifier2, false, null, null, level, composer2, 1572912, 60);
                    } else {
                        composer2.U();
                    }
                    return mm.b0_2.a;
                }
        }
    }
}
