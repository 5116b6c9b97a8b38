/*
 * Builds one row of the license list for a given index. It takes the license at that index from
 * licenses, shows its name s as clickable text with an action bound to the index, and draws a
 * divider after the row unless it is the last. The click action is cached and rebuilt only when
 * the callback or the index is reported changed.
 */
package app.license;

import androidx.compose.runtime.v1_2;

import app.support.c1_2;

import app.collect.u1_2;

import java.util.ArrayList;

import app.sync4.h0_2;
import app.sync4.j7_2;
import app.sync4.w8_2;
import app.sync4.x8_2;

import y1.b2_2;

public final class LicenseListItems implements bn.g_2 {
    public final ArrayList licenses;
    public final bn.c_2 onClick;
    public final LicenseListLoaded uiState;

    public LicenseListItems(ArrayList licenses, bn.c_2 onClick, LicenseListLoaded uiState) {
        this.licenses = licenses;
        this.onClick = onClick;
        this.uiState = uiState;
    }

    @Override
    public final Object i(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        a2.d_2 lazyItemScope = (a2.d_2) scopeArg;
        int i = ((Number) indexArg).intValue();
        b3.v_2 composer = (b3.v_2) composerArg;
        int intValue = ((Number) changedArg).intValue();

        if ((intValue & 6) == 0) {
            intValue |= composer.f(lazyItemScope) ? 4 : 2;
        }
        // Index bits sit under mask 48 and become 32 or 16 from composer.d(i), just as mask 6
        // takes 4 or 2 for the scope.
        if ((intValue & 48) == 0) {
            intValue |= composer.d(i) ? 32 : 16;
        }
        // Mask 147 covers the values 1, 2, 16 and 128, and only the result 146 skips the row.
        if (composer.R(intValue & 1, (intValue & 147) != 146)) {
            // i must be a valid position in licenses, or ArrayList.get throws
            // IndexOutOfBoundsException.
            u1_2 license = (u1_2) this.licenses.get(i);

            composer.a0(663005396);
            y1.x_2 layoutResult = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.m_2 modifierCompanion = p3.m_2.b;
            p3.p_2 modifier = p3.a_2.c(composer, modifierCompanion);

            o4.h_2.h0.getClass();
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, layoutResult);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, hashCode, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, modifier);

            String name = license.s;

            p3.p_2 weight = b2_2.b(modifierCompanion, 1.0F);
            bn.c_2 onClick = this.onClick;
            // In the index test, bits of 32 count as changed and 16 as unchanged, while 0 asks
            // composer.d(i). For example, 32 ^ 48 = 16 fails the first test but equals 32, and 0 ^
            // 48 = 48 > 32 triggers composer.d(i).
            boolean changed = composer.f(onClick) | (((intValue & 112) ^ 48) > 32 && composer.d(i) || (intValue & 48) == 32);

            Object next = composer.M();
            if (changed || next == b3.p_2.a) {
                next = new LicenseItemClickAction(onClick, i);
                composer.k0(next);
            }
            j7_2.b(name, y1.e_2.B(s1.l.k(weight, false, null, (bn.a_2) next, 15), 16.0F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((w8_2) composer.j(x8_2.a)).j, composer, 0, 0, 131068);
            // Divider between items, none after the last one
            if (i < c1_2.f(this.uiState.licenses)) {
                // The row comes from licenses, but this bound comes from uiState.licenses, so the
                // two lists are expected to line up.
                composer.a0(90335340);
                h0_2.d(null, 0.0F, 0L, composer, 0, 7);
            } else {
                composer.a0(86274185);
            }
            composer.q(false);
            composer.q(true);

            composer.q(false);
        } else {
            composer.U();
        }
        return mm.b0_2.a;
    }
}
