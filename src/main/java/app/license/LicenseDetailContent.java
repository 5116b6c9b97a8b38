/*
 * Draws the license detail inside a box that first applies the padding argument and then fills the
 * available size. While license is null, it reads licenseState and shows a progress indicator for
 * LicenseLoading or an error string for any other state. Once license is set, it reads textState
 * instead and shows progress until the text is non-null, then shows the text. Only one of the two
 * state holders is read on each pass.
 */
package app.license;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.v1_2;

import app.support.me_2;

import app.collect.u1_2;

import m4.s0_2;

import net.elrivex.mysos.R;

import app.sync4.h5_2;
import app.sync4.j7_2;

import y1.b2_2;
import y1.f0_2;
import y1.n1_2;

public final class LicenseDetailContent implements bn.f_2 {
    public final u1_2 license;
    public final f1_2 licenseState;
    public final f1_2 textState;

    public LicenseDetailContent(u1_2 license, f1_2 licenseState, f1_2 textState) {
        this.license = license;
        this.licenseState = licenseState;
        this.textState = textState;
    }

    @Override
    public final Object e(Object paddingArg, Object composerArg, Object changedArg) {

        n1_2 layoutItems = (n1_2) paddingArg;
        b3.v_2 composer = (b3.v_2) composerArg;
        int intValue = (Integer) changedArg;

        // Bits under mask 6 belong to the padding argument. When the caller leaves them zero, they
        // are set to 4 or 2 from composer.f(layoutItems), so a changedArg of 0 becomes 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(layoutItems) ? 4 : 2;
        }
        // Content is emitted unless intValue & 0x13 is exactly 18. For example, 18 goes to
        // composer.U(), while 4 gives 4 and draws.
        if (composer.R(intValue & 1, (intValue & 0x13) != 18)) {
            p3.m_2 modifierCompanion = p3.m_2.b;
            f0_2 fillMaxSize = b2_2.c;
            p3.p_2 content = y1.e_2.A(modifierCompanion, layoutItems).f(fillMaxSize);
            p3.h_2 center = p3.c_2.X;
            s0_2 measurePolicy = y1.p_2.d(p3.c_2.s, false);
            int hashCode = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 modifier = p3.a_2.c(composer, content);
            o4.h_2.h0.getClass();
            o4.f_2 block = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(block);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, hashCode, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, modifier);

            y1.t_2 boxScope = y1.t_2.a;
            if (this.license == null) {
                // No license resolved yet: show progress while the list is loading, else an error text
                composer.a0(1930657343);
                // A loaded list whose index produced no license also lands in the error branch,
                // because only LicenseLoading shows progress.
                if ((LicenseListState) this.licenseState.getValue() instanceof LicenseLoading) {
                    composer.a0(1930817148);
                    h5_2.a(boxScope.a(modifierCompanion, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                    composer.q(false);
                } else {
                    composer.a0(1930916565);
                    j7_2.b(me_2.a(R.string.license_content_error, composer), boxScope.a(modifierCompanion, center), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262140);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.a0(1931097295);
                String licenseText = (String) this.textState.getValue();
                // The text appears only when there is both a license and a non-null text; a text
                // that stays null keeps the progress indicator up.
                if (licenseText == null) {
                    composer.a0(1931148476);
                    h5_2.a(boxScope.a(modifierCompanion, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                    composer.q(false);
                } else {
                    composer.a0(1931247924);
                    j7_2.b(licenseText, y1.e_2.B(s1.l.q(fillMaxSize, s1.l.p(composer), true), 16.0F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262140);
                    composer.q(false);
                }
                composer.q(false);
            }
            // Pairs with composer.d0() above; each a0 call in the branches has already been
            // matched by its own q(false).
            composer.q(true);
        } else {
            composer.U();
        }
        return mm.b0_2.a;
    }
}
