/*
 * Holds the suspended state of AlarmReceiver.handleAlarm: the receiver, the last result and a
 * resume label. When resumed, invokeSuspend stores the result and calls handleAlarm again with
 * this object, so it continues from the saved label.
 */
package alarm2;

import android.content.Context;

import kotlin.coroutines.Continuation;

import net.elrivex.mysos.core.broadcast_receiver.AlarmReceiver;

public final class AlarmContinuation extends Continuation {

    public Context context;
    public final AlarmReceiver receiver;
    public Object result;
    public int label;

    public AlarmContinuation(AlarmReceiver receiver, Continuation continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return AlarmReceiver.handleAlarm(this.receiver, null, 0, this);
    }
}
