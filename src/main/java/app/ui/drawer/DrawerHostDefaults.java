/*
 * Lays out host content with 80 units of padding while open and none while closed, handing the
 * host state and content to the host composable. Flag bits built from the caller's flags decide
 * whether that body runs; afterwards, if an update scope exists, a wrapper holding the same
 * arguments is stored on it.
 */
package app.ui.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.navigation.ComposableLambdaWrapper;

import kotlin.jvm.internal.Intrinsics;

import app.runtime.ComposableLambda;

import p3.ModifierCompanion;
import p3.Modifier2;

import app.sync4.HostComposables;
import app.sync4.HostState;

import y1.ColumnLayout;

public abstract class DrawerHostDefaults {
    public static final float DrawerWidth;

    static {
        // 56 plus 24 gives 80.
        DrawerWidth = (float) 56 + 24;
    }

    public static final void DrawerHost(HostState hostState, Modifier2 modifier, boolean isOpen, ComposableLambda content, Composer composer2, int i) {
        Intrinsics.e(hostState, "hostState");
        composer2.b0(-2129773369);
        int i3 = (composer2.f(hostState) ? 4 : 2) | i | 0x30;
        // Adds 256 or 128 from the isOpen check only when bits 0x180 of i are clear.
        int i4 = ((i & 0x180) == 0 ? i3 | (composer2.g(isOpen) ? 256 : 128) : i3) | 0xc00;
        if (composer2.R(i4 & 1, (i4 & 0x2493) != 9362)) {
            // Bottom padding is only applied while open
            float f = isOpen ? DrawerWidth : 0;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 paddedModifier = ColumnLayout.padding(companion, 0.0F, 0.0F, 0.0F, f, 7);
            // The wrapper at the end then captures the companion, not the caller's modifier.
            modifier = companion;
            HostComposables.host(hostState, paddedModifier, content, composer2, i4 & 0xe | 0x180, 0);
        } else {
            composer2.U();
        }
        Modifier2 finalModifier = modifier;
        ScopeUpdateScope scopeUpdateScopeS = composer2.s();
        if (scopeUpdateScopeS != null) {
            // Restarts this composable when its scope is invalidated
            scopeUpdateScopeS.d = new ComposableLambdaWrapper(hostState, finalModifier, isOpen, content, i);
        }
    }
}
