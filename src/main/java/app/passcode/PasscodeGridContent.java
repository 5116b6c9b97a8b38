/*
 * Function object whose body depends on the constructor used. The three-argument form fills a lazy
 * grid in a fixed order: nine digit keys, a shared section item, an item built from callback and
 * enabled, then one bound to action. The four-argument form maps a requested g6 value to a new
 * f6_2, which, when enabled, turns PartiallyExpanded into Expanded.
 */
package app.passcode;

import account.SwitchedComposableLambda;

import app.domain.search.SearchFacilityComposable;

import app.functions.h_2;

import app.runtime.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.sync4.f6_2;
import app.sync4.g6;

public final class PasscodeGridContent implements Function1 {
    public final Function1 callback;
    public final boolean enabled;
    // Selects the body run by invoke: 0 fills the key grid, 1 builds a sheet state.
    public final int variant;
    public final Function0 action;

    public PasscodeGridContent(Function1 callback, boolean enabled, Function0 action) {
        this.variant = 0;
        this.callback = callback;
        this.enabled = enabled;
        this.action = action;
    }

    public PasscodeGridContent(boolean enabled, Function0 action, Function0 ignoredAction, Function1 callback) {
        this.variant = 1;
        this.enabled = enabled;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        g6 sheetValue;
        switch (this.variant) {
            case 0:
                h_2 lazyVerticalGrid = (h_2) obj;
                Intrinsics.checkNotNullParameter(lazyVerticalGrid, "$this$LazyVerticalGrid");
                // Adds nine items, one per digit from 1 to 9, each a PasscodeGridItem sharing the
                // same callback and enabled flag; items appear in the order of these calls.
                for (int i = 1; i < 10; i++) {
                    h_2.p(lazyVerticalGrid, new e_2(-1372074053, new PasscodeGridItem(i, this.callback, this.enabled), true));
                }
                // After the digits come the fixed sectionContent item, then the item built from
                // callback and enabled, then the item bound to action.
                h_2.p(lazyVerticalGrid, PasscodeScreensKt.sectionContent);
                h_2.p(lazyVerticalGrid, new e_2(85882694, new SearchFacilityComposable(this.callback, this.enabled, 1), true));
                h_2.p(lazyVerticalGrid, new e_2(-341387035, new SwitchedComposableLambda(11, this.action), true));
                return Unit.INSTANCE;
            default:
                g6 requestedValue = (g6) obj;
                // The value is replaced by Expanded only when enabled and the request is
                // PartiallyExpanded; any other request, and every request while disabled, passes
                // through unchanged.
                if (!this.enabled || requestedValue != g6.PartiallyExpanded) {
                    sheetValue = requestedValue;
                } else {
                    sheetValue = g6.Expanded;
                }
                return new f6_2(this.enabled, this.action, sheetValue, this.callback);
        }
    }
}
