/*
 * Produces a NavHost transition for a destination change, with the kind set at construction
 * choosing which one. All kinds share the x1_2 spec. Kind 0 checks scope.c() and kinds 1 and 2
 * check scope.a() with RegistrationScreensKt.shouldHideTopBar. When that check is true, the result
 * slides using a MappingLambda or MultiCaseFunction1 offset wrapped in RouteMapper and paired with
 * spec. Otherwise kinds 0 and 1 fall back to p1.m0_2 with q1.d_2.r(0, 7, null), while kind 2 still
 * slides and only changes the RouteMapper argument from 5 to 6.
 */
package app.errorscreen;

import app.lazy.MappingLambda;
import app.routing.RouteMapper;
import app.syrinor.MultiCaseFunction1;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import p1.e1_2;
import p1.g1_2;

import q1.x1_2;
import q1.y1_2;

public final class NavHostBuilder implements Function1 {
    public final int kind;
    public final x1_2 navigator;

    public NavHostBuilder(x1_2 navigator, int i) {
        this.kind = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        x1_2 spec = this.navigator;
        p1.s_2 scope = (p1.s_2) p0;
        // The null check runs before the switch, so every kind throws on a null scope.
        Intrinsics.checkNotNullParameter(scope, "$this$NavHost");
        switch (kind) {
            case 0: {
                p1.s0_2 enter;
                if (RegistrationScreensKt.shouldHideTopBar((ib.i_2) scope.c())) {
                    MappingLambda offset = new MappingLambda(22);
                    y1_2 defaultSpec = p1.m0_2.a;
                    RouteMapper slideOffset = new RouteMapper(offset, 5);
                    enter = new p1.s0_2(new g1_2(null, new e1_2(slideOffset, spec), null, null, null, 125));
                } else {
                    // Unlike the slide paths, this fallback does not use spec.
                    enter = p1.m0_2.b(q1.d_2.r(0, 7, null), 2);
                }
                return enter;
            }
            case 1: {
                p1.r0_2 exit;
                if (RegistrationScreensKt.shouldHideTopBar((ib.i_2) scope.a())) {
                    MappingLambda offset = new MappingLambda(21);
                    y1_2 defaultSpec = p1.m0_2.a;
                    RouteMapper slideOffset = new RouteMapper(offset, 3);
                    exit = new p1.r0_2(new g1_2(null, new e1_2(slideOffset, spec), null, null, null, 125));
                } else {
                    // Kind 1 returns a p1.r0_2 exit value, whereas kinds 0 and 2 return p1.s0_2
                    // enter values.
                    exit = p1.m0_2.a(q1.d_2.r(0, 7, null), 2);
                }
                return exit;
            }
            default: {
                p1.s0_2 enter;
                // Both branches of kind 2 build MultiCaseFunction1(1); only the RouteMapper
                // argument differs.
                if (RegistrationScreensKt.shouldHideTopBar((ib.i_2) scope.a())) {
                    MultiCaseFunction1 offset = new MultiCaseFunction1(1);
                    y1_2 defaultSpec = p1.m0_2.a;
                    RouteMapper slideOffset = new RouteMapper(offset, 5);
                    enter = new p1.s0_2(new g1_2(null, new e1_2(slideOffset, spec), null, null, null, 125));
                } else {
                    MultiCaseFunction1 offset = new MultiCaseFunction1(1);
                    y1_2 defaultSpec = p1.m0_2.a;
                    RouteMapper slideOffset = new RouteMapper(offset, 6);
                    enter = new p1.s0_2(new g1_2(null, new e1_2(slideOffset, spec), null, null, null, 125));
                }
                return enter;
            }
        }
    }
}
