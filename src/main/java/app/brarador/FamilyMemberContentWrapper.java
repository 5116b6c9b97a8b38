/*
 * Holds every argument of one BraraDorScreens.MapSection call so that the call can be made again
 * later with the same values. The controller, the register state, the edit flag and the eight
 * function pairs (each a one-argument function and a no-argument function) are stored unchanged
 * and passed back in their original order. invoke supplies only the composer and the adjusted
 * change bits.
 */
package app.brarador;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition entry that calls the section again with the captured arguments.
public final class FamilyMemberContentWrapper implements Function2 {
    public final p3.p_2 navController;
    public final BraraDorRegisterUiState callbacks;
    public final boolean isEditable;
    public final Function1 nameFlow;
    public final Function0 nameAction;
    public final Function1 emailFlow;
    public final Function0 emailAction;
    public final Function1 phoneFlow;
    public final Function0 phoneAction;
    public final Function1 addressFlow;
    public final Function0 addressAction;
    public final Function1 urlFlow;
    public final Function0 urlAction;
    public final Function1 insCardFlow;
    public final Function0 insCardAction;
    public final Function1 reservationFlow;
    public final Function0 reservationAction;
    public final Function1 loadingFlow;
    public final Function0 loadingAction;
    /**
     * Passed on through b3.w_2.H after 1 is OR-ed into it, not as stored; defaultBits goes through
     * unchanged.
     */
    public final int changedBits;
    public final int defaultBits;

    public FamilyMemberContentWrapper(final p3.p_2 navController, final BraraDorRegisterUiState callbacks, final boolean isEditable, final Function1 nameFlow, final Function0 nameAction, final Function1 emailFlow, final Function0 emailAction, final Function1 phoneFlow, final Function0 phoneAction, final Function1 addressFlow, final Function0 addressAction, final Function1 urlFlow, final Function0 urlAction, final Function1 insCardFlow, final Function0 insCardAction, final Function1 reservationFlow, final Function0 reservationAction, final Function1 loadingFlow, final Function0 loadingAction, final int changedBits, final int defaultBits) {
        this.navController = navController;
        this.callbacks = callbacks;
        this.isEditable = isEditable;
        this.nameFlow = nameFlow;
        this.nameAction = nameAction;
        this.emailFlow = emailFlow;
        this.emailAction = emailAction;
        this.phoneFlow = phoneFlow;
        this.phoneAction = phoneAction;
        this.addressFlow = addressFlow;
        this.addressAction = addressAction;
        this.urlFlow = urlFlow;
        this.urlAction = urlAction;
        this.insCardFlow = insCardFlow;
        this.insCardAction = insCardAction;
        this.reservationFlow = reservationFlow;
        this.reservationAction = reservationAction;
        this.loadingFlow = loadingFlow;
        this.loadingAction = loadingAction;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        b3.v_2 composer = (b3.v_2) object;
        int changed = b3.w_2.H(this.changedBits | 1);
        // Argument order must match MapSection's parameter list exactly, because many neighbouring
        // arguments share the type Function1 or Function0 and a swap would still compile.
        BraraDorScreens.MapSection(this.navController, this.callbacks, this.isEditable, this.nameFlow, this.nameAction, this.emailFlow, this.emailAction, this.phoneFlow, this.phoneAction, this.addressFlow, this.addressAction, this.urlFlow, this.urlAction, this.insCardFlow, this.insCardAction, this.reservationFlow, this.reservationAction, this.loadingFlow, this.loadingAction, composer, changed, this.defaultBits);
        return Unit.INSTANCE;
    }
}
