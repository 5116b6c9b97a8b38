/*
 * Lays out the body under the scaffold, using the n1_2 value it as the inner padding source. On
 * tablets it fills a layout node and draws h5_2.a with default arguments. Otherwise it calls
 * m7_2.a with the controller, the ChatRoute class, a modifier derived from it, four transition
 * builders and a NavGraphRoutes(0) graph builder. Every builder is cached in composer slots
 * through composer.M and composer.k0, so the slots are read in a fixed order on each pass.
 */
package app.errorscreen;

import app.destinations.ChatRoute;

import app.functions.ActionDispatcher;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.v1_2;

import app.chat.m7_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import q1.x1_2;

import app.sync4.h5_2;

import y1.b2_2;
import y1.n1_2;

public final class NavHostContent implements Function3 {
    public final boolean isTablet;
    public final ib.y_2 navController;
    public final f1_2 screenState;
    public final boolean canNavigateBack;
    public final boolean showTopBar;
    public final x1_2 navigator;

    public NavHostContent(boolean isTablet, ib.y_2 navController, f1_2 navigateToOtherRegistration,
                          boolean canNavigateBack, boolean showTopBar, x1_2 navigator) {
        this.isTablet = isTablet;
        this.navController = navController;
        this.screenState = navigateToOtherRegistration;
        this.canNavigateBack = canNavigateBack;
        this.showTopBar = showTopBar;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        n1_2 it = (n1_2) p0;
        b3.v_2 composer = (b3.v_2) p1;
        int changed = (Integer) p2;
        Intrinsics.checkNotNullParameter(it, "it");
        // When bits 0x6 of changed are clear, composer.f(it) fills them in: changed 0 with f
        // returning true becomes 4, and with false becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.f(it) ? 4 : 2;
        }
        // The second argument to composer.R is false only when changed & 0x13 equals 18, for
        // example changed 18. If R returns false, composer.U runs instead of any content.
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            if (this.isTablet) {
                // The two branches open with different composer.a0 keys, and each branch closes
                // with composer.q(false).
                composer.a0(-1453735560);
                y1.f0_2 fillModifier = b2_2.c;
                m4.s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
                int hashCode = Long.hashCode(composer.T);
                v1_2 localMap = composer.l();
                p3.p_2 materialized = p3.a_2.c(composer, fillModifier);
                o4.f_2 constructor = o4.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, o4.g_2.f, measurePolicy);
                b3.w_2.D(composer, o4.g_2.e, localMap);
                // Unlike DialogContent, the hash and the g_2.h entry are written through the
                // b3.w_2.u and b3.w_2.z helpers.
                b3.w_2.u(composer, hashCode, o4.g_2.g);
                b3.w_2.z(composer, o4.g_2.h);
                b3.w_2.D(composer, o4.g_2.d, materialized);
                h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(-1453479655);
                p3.p_2 modifier2 = y1.e_2.p(y1.e_2.A(p3.m_2.b, it), it);
                KClass visibleTabRoutesList = Reflection.getOrCreateKotlinClass(ChatRoute.class);
                f1_2 hideBottomBar = this.screenState;
                boolean invalid = composer.f(hideBottomBar);
                Object rememberedEnter = composer.M();
                x1_2 spec = this.navigator;
                b3.i_2 empty = b3.p_2.a;
                // The first builder depends on hideBottomBar. It is rebuilt when composer.f
                // reports that object changed, or when the slot still holds the b3.p_2.a marker.
                if (invalid || rememberedEnter == empty) {
                    rememberedEnter = new ActionDispatcher(10, spec, hideBottomBar);
                    composer.k0(rememberedEnter);
                }
                Function1 builderHomeScreen = (Function1) rememberedEnter;
                // Transition lambdas only depend on the animation spec, so they are remembered once
                Object rememberedExit = composer.M();
                if (rememberedExit == empty) {
                    rememberedExit = new NavHostBuilder(spec, 0);
                    composer.k0(rememberedExit);
                }
                Function1 builderPermissionGrantedScreens = (Function1) rememberedExit;
                // The three cached NavHostBuilder kinds, 0, 1 and 2, are passed to m7_2.a in that
                // order, after builderHomeScreen.
                Object rememberedPopEnter = composer.M();
                if (rememberedPopEnter == empty) {
                    rememberedPopEnter = new NavHostBuilder(spec, 1);
                    composer.k0(rememberedPopEnter);
                }
                Function1 builderPermissionDeniedScreens = (Function1) rememberedPopEnter;
                Object rememberedPopExit = composer.M();
                if (rememberedPopExit == empty) {
                    rememberedPopExit = new NavHostBuilder(spec, 2);
                    composer.k0(rememberedPopExit);
                }
                Function1 builderChatScreen = (Function1) rememberedPopExit;
                ib.y_2 controller = this.navController;
                // The non-short-circuit | makes composer.h and both composer.g calls run on every
                // pass. As a result, the graph is rebuilt when the controller, canNavigateBack or
                // showTopBar changes.
                boolean controllerChanged = composer.h(controller);
                boolean back = this.canNavigateBack;
                boolean backChanged = controllerChanged | composer.g(back);
                boolean topBar = this.showTopBar;
                boolean graphInvalid = backChanged | composer.g(topBar);
                Object rememberedGraph = composer.M();
                if (graphInvalid || rememberedGraph == empty) {
                    rememberedGraph = new NavGraphRoutes(0, controller, back, topBar);
                    composer.k0(rememberedGraph);
                }
                m7_2.a(controller, visibleTabRoutesList, modifier2, null, null, builderHomeScreen,
                        builderPermissionGrantedScreens, builderPermissionDeniedScreens, builderChatScreen,
                        (Function1) rememberedGraph, composer, 918552576);
                composer.q(false);
            }
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
