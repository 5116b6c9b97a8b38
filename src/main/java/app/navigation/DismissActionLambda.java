/*
 * Wraps a back-navigation step and an optional dismiss callback as a no-argument Producer0 action
 * that returns Unit. produce() first calls Navigator.navigateBack with the stored navigator. Then,
 * only when onDismiss is non-null, it casts onDismiss to OnDismissImpl and calls dismiss() on it.
 * The integer variant picks a switch branch, but every branch, including the default, runs these
 * same two steps. Any variant value therefore has the same effect. All three fields are final and
 * set once by the constructor.
 */
package app.navigation;

import app.overlay.OnDismiss;
import app.overlay.OnDismissImpl;
import app.routing.Navigator;

import app.functions2.Producer0;
import kotlin.Unit;

public final class DismissActionLambda implements Producer0 {
    /**
     * Branch selector for produce(). Values 0 to 28 hit explicit cases and any other value,
     * negative or larger, falls to the default, which does the same work.
     */
    public final int variant;
    /**
     * Passed to the static Navigator.navigateBack on every produce() call; this class does not
     * null-check it.
     */
    public final Navigator navigator;
    /**
     * Optional: null means produce() only navigates back. A non-null value must be an
     * OnDismissImpl at run time, because produce() casts it and any other implementation would
     * throw ClassCastException there.
     */
    public final OnDismiss onDismiss;

    /**
     * The parameter order is navigator, callback, variant. The arguments are stored unchecked, so
     * a bad value only shows up when produce() runs.
     */
    public DismissActionLambda(Navigator navigator, OnDismiss onDismiss, int i) {
        this.variant = i;
        this.navigator = navigator;
        this.onDismiss = onDismiss;
    }

    /**
     * The return value carries no data; every path returns Unit.INSTANCE.
     */
    @Override // app.functions2.Producer0
    public final Object produce() {
        // Each case below repeats the same sequence, so the switch dispatches on variant without
        // changing what happens.
        switch (this.variant) {
            case 0:
                // Back navigation is requested before the dismiss callback, so the callback always
                // runs after the back step has been issued.
                Navigator.navigateBack(this.navigator);
                // Reading the field into a local once means the null check and the call use the
                // same reference.
                OnDismiss onDismiss = this.onDismiss;
                // Skipping the call on null is what allows instances to be built without a dismiss
                // callback.
                if (onDismiss != null) {
                    ((OnDismissImpl) onDismiss).dismiss();
                }
                // Unit.INSTANCE fills the Object return of Producer0 for callers that expect a
                // Kotlin Unit result.
                return Unit.INSTANCE;
            case 1:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss2 = this.onDismiss;
                if (onDismiss2 != null) {
                    ((OnDismissImpl) onDismiss2).dismiss();
                }
                return Unit.INSTANCE;
            case 2:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss3 = this.onDismiss;
                if (onDismiss3 != null) {
                    ((OnDismissImpl) onDismiss3).dismiss();
                }
                return Unit.INSTANCE;
            case 3:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss4 = this.onDismiss;
                if (onDismiss4 != null) {
                    ((OnDismissImpl) onDismiss4).dismiss();
                }
                return Unit.INSTANCE;
            case 4:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss5 = this.onDismiss;
                if (onDismiss5 != null) {
                    ((OnDismissImpl) onDismiss5).dismiss();
                }
                return Unit.INSTANCE;
            case 5:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss6 = this.onDismiss;
                if (onDismiss6 != null) {
                    ((OnDismissImpl) onDismiss6).dismiss();
                }
                return Unit.INSTANCE;
            case 6:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss7 = this.onDismiss;
                if (onDismiss7 != null) {
                    ((OnDismissImpl) onDismiss7).dismiss();
                }
                return Unit.INSTANCE;
            case 7:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss8 = this.onDismiss;
                if (onDismiss8 != null) {
                    ((OnDismissImpl) onDismiss8).dismiss();
                }
                return Unit.INSTANCE;
            case 8:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss9 = this.onDismiss;
                if (onDismiss9 != null) {
                    ((OnDismissImpl) onDismiss9).dismiss();
                }
                return Unit.INSTANCE;
            case 9:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss10 = this.onDismiss;
                if (onDismiss10 != null) {
                    ((OnDismissImpl) onDismiss10).dismiss();
                }
                return Unit.INSTANCE;
            case 10:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss11 = this.onDismiss;
                if (onDismiss11 != null) {
                    ((OnDismissImpl) onDismiss11).dismiss();
                }
                return Unit.INSTANCE;
            case 11:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss12 = this.onDismiss;
                if (onDismiss12 != null) {
                    ((OnDismissImpl) onDismiss12).dismiss();
                }
                return Unit.INSTANCE;
            case 12:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss13 = this.onDismiss;
                if (onDismiss13 != null) {
                    ((OnDismissImpl) onDismiss13).dismiss();
                }
                return Unit.INSTANCE;
            case 13:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss14 = this.onDismiss;
                if (onDismiss14 != null) {
                    ((OnDismissImpl) onDismiss14).dismiss();
                }
                return Unit.INSTANCE;
            case 14:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss15 = this.onDismiss;
                if (onDismiss15 != null) {
                    ((OnDismissImpl) onDismiss15).dismiss();
                }
                return Unit.INSTANCE;
            case 15:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss16 = this.onDismiss;
                if (onDismiss16 != null) {
                    ((OnDismissImpl) onDismiss16).dismiss();
                }
                return Unit.INSTANCE;
            case 16:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss17 = this.onDismiss;
                if (onDismiss17 != null) {
                    ((OnDismissImpl) onDismiss17).dismiss();
                }
                return Unit.INSTANCE;
            case 17:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss18 = this.onDismiss;
                if (onDismiss18 != null) {
                    ((OnDismissImpl) onDismiss18).dismiss();
                }
                return Unit.INSTANCE;
            case 18:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss19 = this.onDismiss;
                if (onDismiss19 != null) {
                    ((OnDismissImpl) onDismiss19).dismiss();
                }
                return Unit.INSTANCE;
            case 19:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss20 = this.onDismiss;
                if (onDismiss20 != null) {
                    ((OnDismissImpl) onDismiss20).dismiss();
                }
                return Unit.INSTANCE;
            case 20:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss21 = this.onDismiss;
                if (onDismiss21 != null) {
                    ((OnDismissImpl) onDismiss21).dismiss();
                }
                return Unit.INSTANCE;
            case 21:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss22 = this.onDismiss;
                if (onDismiss22 != null) {
                    ((OnDismissImpl) onDismiss22).dismiss();
                }
                return Unit.INSTANCE;
            case 22:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss23 = this.onDismiss;
                if (onDismiss23 != null) {
                    ((OnDismissImpl) onDismiss23).dismiss();
                }
                return Unit.INSTANCE;
            case 23:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss24 = this.onDismiss;
                if (onDismiss24 != null) {
                    ((OnDismissImpl) onDismiss24).dismiss();
                }
                return Unit.INSTANCE;
            case 24:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss25 = this.onDismiss;
                if (onDismiss25 != null) {
                    ((OnDismissImpl) onDismiss25).dismiss();
                }
                return Unit.INSTANCE;
            case 25:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss26 = this.onDismiss;
                if (onDismiss26 != null) {
                    ((OnDismissImpl) onDismiss26).dismiss();
                }
                return Unit.INSTANCE;
            case 26:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss27 = this.onDismiss;
                if (onDismiss27 != null) {
                    ((OnDismissImpl) onDismiss27).dismiss();
                }
                return Unit.INSTANCE;
            case 27:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss28 = this.onDismiss;
                if (onDismiss28 != null) {
                    ((OnDismissImpl) onDismiss28).dismiss();
                }
                return Unit.INSTANCE;
            case 28:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss29 = this.onDismiss;
                if (onDismiss29 != null) {
                    ((OnDismissImpl) onDismiss29).dismiss();
                }
                return Unit.INSTANCE;
            // Reached for any variant outside 0 to 28, for example 29 or -1, and still performs
            // the same back-then-dismiss sequence.
            default:
                Navigator.navigateBack(this.navigator);
                OnDismiss onDismiss30 = this.onDismiss;
                if (onDismiss30 != null) {
                    ((OnDismissImpl) onDismiss30).dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
