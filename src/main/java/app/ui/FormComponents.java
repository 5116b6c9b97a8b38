/*
 * ActionButtons fills in the modifier, builds an action state through s1.l.p and hands everything
 * to ActionButtonsContent. ActionButtonsContent wraps the icon and text slots in a lambda made by
 * j3.k.d and passes it, with the modifier and both colors, to w6_2.a. Both methods start with b0
 * and a key, fold per-argument change checks into a dirty int, draw only when composer.R allows,
 * and finish by attaching an object that captures the same arguments to the scope returned by
 * composer.s().
 */
package app.ui;

import androidx.compose.runtime.b2_2;

import q1.x1_2;

import app.sync4.w6_2;

public abstract class FormComponents {

    public static final x1_2 DefaultStyle = q1.d_2.r(250, 2, q1.x_2.a);
    public static final float DEFAULT_PADDING = 16;

    public static final void ActionButtons(int icon, p3.p_2 modifier,
                                           long color, long bg,
                                           float size, float iconSize,
                                           j3.e_2 content,
                                           j3.e_2 textContent,
                                           j3.e_2 iconTint,
                                           b3.v_2 composer, int i) {
        composer.b0(-72258150);
        // change flags: bits for the icon, colors and icon size arguments
        int dirty = i | (composer.d(icon) ? 4 : 2) | 0x30 | (composer.e(color) ? 256 : 128)
                | (composer.e(bg) ? 2048 : 1024) | (composer.c(iconSize) ? 131072 : 65536);
        p3.p_2 actualModifier;
        // The mask keeps bit 0 plus the low bit of each two-bit argument group. With i equal to 0
        // and every check unchanged, dirty is 2|0x30|128|1024|65536, and masking it gives 66706,
        // not 38347922. Bits 13, 19, 22 and 25 can only come from i, so R's second argument is
        // then true.
        if (composer.R(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.W();
            // Unless bit 0 of i is set and z returns false, the incoming modifier is replaced by
            // p3.m_2.b.
            if ((i & 1) != 0 && !composer.z()) {
                composer.U();
            } else {
                modifier = p3.m_2.b;
            }
            actualModifier = modifier;
            composer.r();
            s1.p1_2 actionState = s1.l.p(composer);
            int shifted = dirty << 3;
            // The shifts move flag pairs to the positions ActionButtonsContent checks. With dirty
            // << 3, color moves from bits 7-8 to 10-11 and bg from bits 10-11 to 13-14. With dirty
            // << 12, iconSize moves from bits 16-17 to 28-29. That callee therefore finds those
            // groups already set and skips its own checks for them.
            ActionButtonsContent(icon, content, actualModifier, color, bg, size, textContent, iconTint, actionState,
                    iconSize, composer,
                    dirty & 0xe | 0x1b0 | shifted & 0x1c00 | shifted & 0xe000 | 0xdb0000 | dirty << 12 & 0x70000000);
        } else {
            composer.U();
            actualModifier = modifier;
        }
        b2_2 scopeUpdateScope = composer.s();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ActionIconContent(icon, actualModifier, color, bg, size, iconSize, content,
                    textContent, iconTint, i);
        }
    }

    public static final void ActionButtonsContent(int icon, j3.e_2 content, p3.p_2 modifier,
                                                  long color, long bg,
                                                  float size,
                                                  j3.e_2 textContent,
                                                  j3.e_2 iconTint,
                                                  s1.p1_2 actionState,
                                                  float iconSize,
                                                  b3.v_2 composer, int i) {
        composer.b0(-1628238191);
        int dirty;
        // Each argument is compared only when the caller left its two-bit group at zero. A group
        // the caller already set is taken as given.
        if ((i & 6) == 0) {
            dirty = (composer.d(icon) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.e(color) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.e(bg) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composer.c(size) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty |= composer.h(textContent) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            dirty |= composer.h(iconTint) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            dirty |= composer.f(actionState) ? 67108864 : 33554432;
        }
        if ((0x30000000 & i) == 0) {
            dirty |= composer.c(iconSize) ? 536870912 : 268435456;
        }
        // This is the same skip test as in ActionButtons, with bit 28 added to the mask for the
        // tenth argument.
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.W();
            if ((i & 1) != 0 && !composer.z()) {
                composer.U();
            }
            composer.r();
            j3.e_2 surfaceContent = j3.k.d(147473110,
                    new EditPhotoViewModel(actionState, iconSize, size, iconTint, textContent, content, icon), composer);
            // The shift dirty >> 3 moves the color pair from bits 10-11 to 7-8 and bg from bits
            // 13-14 to 10-11, and dirty >> 6 & 0xe moves the modifier pair from bits 7-8 to 1-2,
            // matching w6_2.a's argument order.
            int shifted = dirty >> 3;
            w6_2.a(modifier, null, color, bg, 0.0F, 0.0F, null, surfaceContent, composer,
                    dirty >> 6 & 0xe | 0xc00000 | shifted & 0x380 | shifted & 0x1c00, 114);
        } else {
            composer.U();
        }
        b2_2 scopeUpdateScope = composer.s();
        if (scopeUpdateScope != null) {
            // The captured flags are the original i, not dirty.
            scopeUpdateScope.d = new ArgumentBinder(icon, content, modifier, color, bg, size, textContent, iconTint,
                    actionState, iconSize, i);
        }
    }
}
