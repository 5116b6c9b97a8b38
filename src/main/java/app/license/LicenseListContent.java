/*
 * Draws the license list screen in a box that applies the padding and fills the available size.
 * When hasLicenses is false, it shows a fixed string and never reads licensesState. Otherwise it
 * shows progress for LicenseLoading, the error message in a theme color for LicenseLoadError, or a
 * list for LicenseListLoaded. The list's item builder is a y0_2 holding the loaded state and
 * onItemClick, and it is cached by the composer. Any other state throws.
 */
package app.license;

import androidx.fragment.app.h0_2;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.y0_2;

import app.support.me_2;

import m4.s0_2;

import net.elrivex.mysos.R;

import app.sync4.g0_2;
import app.sync4.h5_2;
import app.sync4.j7_2;

import y1.b2_2;
import y1.f0_2;
import y1.n1_2;

public final class LicenseListContent implements bn.f_2 {
    public final boolean hasLicenses;

    public final bn.c_2 onItemClick;

    public final h3_2 licensesState;

    public LicenseListContent(boolean z, bn.c_2 onItemClick, f1_2 licensesState) {
        this.hasLicenses = z;
        this.onItemClick = onItemClick;
        this.licensesState = licensesState;
    }

    @Override
    public final Object e(Object paddingArg, Object composerArg, Object changedArg) {
        int i;

        p3.h_2 center = p3.c_2.X;
        n1_2 paddingValues = (n1_2) paddingArg;
        b3.v_2 composer = (b3.v_2) composerArg;
        int intValue = (Integer) changedArg;
        // The padding bits under mask 6 are filled with 4 or 2 only when the caller passed them as
        // zero.
        if ((intValue & 6) == 0) {
            i = (composer.f(paddingValues) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        // Mask 19 is 0x13, and the body is skipped only when those bits equal 18; for example, a
        // changedArg of 18 leads straight to composer.U().
        if (composer.R(i & 1, (i & 19) != 18)) {
            p3.m_2 modifierCompanion = p3.m_2.b;
            f0_2 fillMaxSize = b2_2.c;

            p3.p_2 plus = y1.e_2.A(modifierCompanion, paddingValues).f(fillMaxSize);
            s0_2 measurePolicy = y1.p_2.d(p3.c_2.s, false);

            int hashCode = Long.hashCode(composer.T);
            v1_2 compositionLocalMap = composer.l();
            p3.p_2 modifier = p3.a_2.c(composer, plus);
            o4.h_2.h0.getClass();
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
            b3.w_2.D(composer, o4.g_2.e, compositionLocalMap);

            b3.w_2.u(composer, hashCode, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, modifier);

            y1.t_2 boxScope = y1.t_2.a;
            if (!this.hasLicenses) {
                composer.a0(1047762394);
                j7_2.b(me_2.a(R.string.no_licenses_available, composer), boxScope.a(modifierCompanion, center), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262140);
                composer.q(false);
            } else {
                composer.a0(1047958438);

                // The state is read once, and that same instance drives both the branch choice and
                // the cached item builder.
                LicenseListState state = (LicenseListState) this.licensesState.getValue();
                if (state instanceof LicenseLoading) {
                    composer.a0(1047999699);
                    h5_2.a(boxScope.a(modifierCompanion, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                    composer.q(false);
                } else if (state instanceof LicenseLoadError) {
                    composer.a0(1048152746);
                    String text = ((LicenseLoadError) state).message;
                    // The error text color is the w field of the value that composer.j returns for
                    // g0_2.a.
                    long errorColor = ((w2.f0_2) composer.j(g0_2.a)).w;

                    j7_2.b(text, boxScope.a(modifierCompanion, center), errorColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                    composer.q(false);
                } else if (state instanceof LicenseListLoaded) {
                    composer.a0(1048388656);

                    // The builder is rebuilt when composer.h(state) or composer.f(onItemClick) is
                    // true, or when the stored slot equals b3.p_2.a. Otherwise the previous y0_2
                    // is reused, so a new onItemClick reaches the list only through this check.
                    boolean changed = composer.h(state) | composer.f(this.onItemClick);
                    Object next = composer.M();
                    if (changed || next == b3.p_2.a) {
                        next = new y0_2(5, (LicenseListLoaded) state, this.onItemClick);
                        composer.k0(next);
                    }

                    a.a_2.a(fillMaxSize, null, null, null, null,
                            null, false, null,
                            (bn.c_2) next, composer, 6, 510);
                    composer.q(false);
                } else {
                    // A state outside the three handled subtypes still opens and closes its group
                    // before throwing h0_2(0), so rendering stops with an exception.
                    composer.a0(1280731100);
                    composer.q(false);
                    throw new h0_2(0);
                }
                // Closes the group opened with key 1047958438, whichever state branch ran.
                composer.q(false);
            }
            // Pairs with composer.d0() above.
            composer.q(true);

        } else {
            composer.U();
        }
        return mm.b0_2.a;
    }
}
