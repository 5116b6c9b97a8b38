/*
 * Turns a Transform1 and a stored VitalType into a no-argument Producer0 whose produce() applies
 * the consumer to that vital type and returns Unit.INSTANCE.
 */
package app.ellenix;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.health.VitalType;

import core.Unit;

/** Passes a vital type to a consumer. */
public final class BoundAction implements Producer0 {
    public final int mode;
    public final Transform1 consumer;
    public final VitalType vitalType;

    public BoundAction(Transform1 consumer, VitalType vitalType, int mode) {
        this.mode = mode;
        this.consumer = consumer;
        this.vitalType = vitalType;
    }

    @Override
    public final Object produce() {
        // Both branches make the same call, so mode does not change what produce() does.
        switch (this.mode) {
            case 0:
                consumer.apply(vitalType);
                break;
            default:
                consumer.apply(vitalType);
                break;
        }
        return Unit.INSTANCE;
    }
}
