/*
 * Turns a stored integer type into one asynchronous step on a shared FacilityState. Each call to
 * produce() launches a FamilyViewModel or FacilityEffect coroutine in the held scope, calls onDone
 * directly, or does nothing. Every constructor fixes the type, so the branch is settled at
 * construction, and later calls reuse the same scope, state and callback. Types 0 to 16 only pick
 * the code handed to FamilyViewModel. Type 17 branches on the state's current value, and any other
 * type launches only after the state accepts a change to Visibility.Hidden.
 */
package app.domain.search;

import app.functions2.Producer0;
import app.sync4.FacilityEffect;
import app.sync4.FacilityState;
import app.sync4.LambdaDispatcher;
import app.sync4.Visibility;
import core.Unit;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

/**
 * All fields are final, so one instance can run many times, and each produce() call starts its own
 * coroutine or callback.
 */
public final class FacilityEffectRunner implements Producer0 {
    public final CoroutineScope scope;
    public final FacilityState state;
    public final Producer0 onDone;
    /**
     * Branch selector read by produce(); values outside 0 to 17, negatives included, reach the
     * default branch.
     */
    public final int type;

    /**
     * General constructor where the caller picks the type, unlike the three fixed-type
     * constructors below.
     */
    public FacilityEffectRunner(CoroutineScope scope, FacilityState state, Producer0 onDone, int type) {
        this.type = type;
        this.scope = scope;
        this.state = state;
        this.onDone = onDone;
    }

    // The type selects which effect variant is launched
    @Override
    public final Object produce() {
        switch (this.type) {
            case 0:
                // The code passed to FamilyViewModel differs from the type. Types 0 and 1 pass 0
                // and 1, type 2 passes 5, type 3 passes 6, type 4 passes 2, and types 5 to 16 pass
                // the type plus 2, so type 9 passes 11.
                CoroutineLauncher.launch(this.scope, null, null, new FamilyViewModel(this.state, this.onDone, null, 0), 3);
                break;
            case 1:
                CoroutineLauncher.launch(this.scope, null, null, new FamilyViewModel(this.state, this.onDone, null, 1), 3);
                break;
            case 2:
                CoroutineLauncher.launch(this.scope, null, null, new FamilyViewModel(this.state, this.onDone, null, 5), 3);
                break;
            case 3:
                CoroutineLauncher.launch(this.scope, null, null, new FamilyViewModel(this.state, this.onDone, null, 6), 3);
                break;
            case 4:
                CoroutineLauncher.launch(this.scope, null, null, new FamilyViewModel(this.state, this.onDone, null, 2), 3);
                break;
            case 5:
                CoroutineLauncher.launch(this.scope, null, null, new FamilyViewModel(this.state, this.onDone, null, 7), 3);
                break;
            case 6:
                CoroutineLauncher.launch(this.scope, null, null, new FamilyViewModel(this.state, this.onDone, null, 8), 3);
                break;
            case 7:
                CoroutineLauncher.launch(this.scope, null, null, new FamilyViewModel(this.state, this.onDone, null, 9), 3);
                break;
            case 8:
                CoroutineLauncher.launch(this.scope, null, null, new FamilyViewModel(this.state, this.onDone, null, 10), 3);
                break;
            case 9:
                CoroutineLauncher.launch(this.scope, null, null, new FamilyViewModel(this.state, this.onDone, null, 11), 3);
                break;
            case 10:
                CoroutineLauncher.launch(this.scope, null, null, new FamilyViewModel(this.state, this.onDone, null, 12), 3);
                break;
            case 11:
                CoroutineLauncher.launch(this.scope, null, null, new FamilyViewModel(this.state, this.onDone, null, 13), 3);
                break;
            case 12:
                CoroutineLauncher.launch(this.scope, null, null, new FamilyViewModel(this.state, this.onDone, null, 14), 3);
                break;
            case 13:
                CoroutineLauncher.launch(this.scope, null, null, new FamilyViewModel(this.state, this.onDone, null, 15), 3);
                break;
            case 14:
                CoroutineLauncher.launch(this.scope, null, null, new FamilyViewModel(this.state, this.onDone, null, 16), 3);
                break;
            case 15:
                CoroutineLauncher.launch(this.scope, null, null, new FamilyViewModel(this.state, this.onDone, null, 17), 3);
                break;
            case 16:
                CoroutineLauncher.launch(this.scope, null, null, new FamilyViewModel(this.state, this.onDone, null, 18), 3);
                break;
            case 17:
                FacilityState facilityState = this.state;
                // Ordinal 1 finishes at once through onDone without launching anything. Ordinal 2
                // launches FacilityEffect with code 4, and any other ordinal, 0 included, launches
                // code 5.
                int iOrdinal = facilityState.getCurrentValue().ordinal();
                if (iOrdinal == 1) {
                    // Whatever onDone returns is discarded; produce() still returns Unit.INSTANCE.
                    this.onDone.produce();
                    break;
                } else if (iOrdinal == 2) {
                    CoroutineLauncher.launch(this.scope, null, null, new FacilityEffect(facilityState, null, 4), 3);
                    break;
                } else {
                    CoroutineLauncher.launch(this.scope, null, null, new FacilityEffect(facilityState, null, 5), 3);
                    break;
                }
            default:
                FacilityState facilityState2 = this.state;
                // The launch happens only when confirmValueChange accepts Visibility.Hidden; on
                // false nothing is launched and onDone is not handed on. The result is cast to
                // Boolean and unboxed, so a null result throws NullPointerException here.
                if (((Boolean) facilityState2.confirmValueChange.invoke(Visibility.Hidden)).booleanValue()) {
                    // The handler is attached to the launched job, so LambdaDispatcher gets state
                    // and onDone only when the FacilityEffect coroutine completes, not when it
                    // starts.
                    CoroutineLauncher.launch(this.scope, null, null, new FacilityEffect(facilityState2, null, 3), 3).invokeOnCompletion(new LambdaDispatcher(1, facilityState2, this.onDone));
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixed-type constructor for type 3; the second callback argument becomes onDone.
     */
    public FacilityEffectRunner(Producer0 producer0, Producer0 producer02, CoroutineScope coroutineScope, FacilityState facilityState) {
        this.type = 3;
        this.scope = coroutineScope;
        this.state = facilityState;
        this.onDone = producer02;
    }

    /**
     * Fixed-type constructor for type 17, the branch on the state's current ordinal.
     */
    public FacilityEffectRunner(FacilityState state, Producer0 onComplete, CoroutineScope scope) {
        this.type = 17;
        this.state = state;
        this.onDone = onComplete;
        this.scope = scope;
    }

    /**
     * Fixed-type constructor for type 18, which reaches the default branch.
     */
    public FacilityEffectRunner(FacilityState state, CoroutineScope scope, Producer0 onShow) {
        this.type = 18;
        this.state = state;
        this.scope = scope;
        this.onDone = onShow;
    }
}
