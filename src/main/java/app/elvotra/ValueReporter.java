/*
 * Turns a one-argument receiver into a no-argument producer by passing it a fixed value, picked by
 * kind, each time produce is called. The value is Boolean.TRUE or Boolean.FALSE, an empty string,
 * null, a singleton such as NavigationBack or a medicine type, or a newly built SyncRequestResult.
 * produce then returns Unit and drops whatever the receiver returned.
 */
package app.elvotra;

import app.functions2.Producer0;
import app.functions2.Transform1;
import medicine.MedicineTypeOne;
import medicine.MedicineTypeThree;
import medicine.MedicineTypeTwo;
import app.ui.NavigationBack;
import app.ui.NavigationForward;
import runtime.Unit;
import sync.SyncRequestResult;

public final class ValueReporter implements Producer0 {
    public final int kind;
    /**
     * Called exactly once per produce call, and any exception it throws passes straight out of
     * produce.
     */
    public final Transform1 receiver;
    public ValueReporter(Transform1 transform, int kind) {
        this.kind = kind;
        receiver = transform;
    }

    @Override
    final public Object produce() {
        // Kinds 1 to 6 and 16 to 22 pass an empty string. Kinds 9 to 11 and 13 to 15 pass null, so
        // a receiver used with those kinds must accept null.
        switch (kind) {
            case 0:
                receiver.apply(Boolean.TRUE);
                break;
            case 1:
                receiver.apply("");
                break;
            case 2:
                receiver.apply("");
                break;
            case 3:
                receiver.apply("");
                break;
            case 4:
                receiver.apply("");
                break;
            case 5:
                receiver.apply("");
                break;
            case 6:
                receiver.apply("");
                break;
            case 7:
                receiver.apply(NavigationBack.INSTANCE);
                break;
            case 8:
                receiver.apply(NavigationForward.INSTANCE);
                break;
            case 9:
                receiver.apply(null);
                break;
            case 10:
                receiver.apply(null);
                break;
            case 11:
                receiver.apply(null);
                break;
            case 12:
                receiver.apply(Boolean.FALSE);
                break;
            case 13:
                receiver.apply(null);
                break;
            case 14:
                receiver.apply(null);
                break;
            case 15:
                receiver.apply(null);
                break;
            case 16:
                receiver.apply("");
                break;
            case 17:
                receiver.apply("");
                break;
            case 18:
                receiver.apply("");
                break;
            case 19:
                receiver.apply("");
                break;
            case 20:
                receiver.apply("");
                break;
            case 21:
                receiver.apply("");
                break;
            case 22:
                receiver.apply("");
                break;
            case 23:
                receiver.apply(MedicineTypeOne.INSTANCE);
                break;
            case 24:
                receiver.apply(MedicineTypeTwo.INSTANCE);
                break;
            case 25:
                receiver.apply(MedicineTypeThree.INSTANCE);
                break;
            case 26:
                // Kind 26 builds a new SyncRequestResult with 1 on each call. The default branch,
                // reached for 27 and any other unlisted value including negatives, uses 0 instead.
                SyncRequestResult syncRequestResult = new SyncRequestResult(1);
                receiver.apply(syncRequestResult);
                break;
            default:
                SyncRequestResult syncRequestResult2 = new SyncRequestResult(0);
                receiver.apply(syncRequestResult2);
                break;
        }
        // Unit is returned for every kind, so callers never see what the receiver produced.
        return Unit.INSTANCE;
    }
}
