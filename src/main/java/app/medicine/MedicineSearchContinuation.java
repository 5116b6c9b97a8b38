/*
 * Continuation for HospitalViewModel.loadSchedules. medicineList and items are fields the suspend
 * function can keep across suspensions. invokeSuspend records the resumed value in result and
 * re-enters loadSchedules with this object.
 */
package app.medicine;

import app.health.UserParcelable;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MedicineSearchContinuation extends ContinuationImpl {
    public UserParcelable medicineList;
    public List items;
    public Object result;
    public int resultState;
    public final HospitalViewModel owner;

    public MedicineSearchContinuation(HospitalViewModel ownerData, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ownerData;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.resultState |= Integer.MIN_VALUE;
        return HospitalViewModel.loadSchedules(owner, null, this);
    }
}
