/*
 * Handles pointer input. Each invocation hands the receiver, the five captured values and a fresh
 * cn.v_2 to a new ZoomAdjustCoroutine, which runs through u1.g_2.i. The drag, offset and size
 * delegates, the pointer filter and the scope are the same objects on every invocation; only
 * cn.v_2 is new per call, and it is shared only with that call's coroutine.
 */
package app.ui.dialog;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.runtime.f1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class GestureHandler implements PointerInputEventHandler {
    public final q1.c_2 $dragState$delegate;
    public final q1.c_2 $offsetState$delegate;
    public final f1_2 $pointerFilter;
    public final q1.c_2 $sizeState$delegate;
    public final CoroutineScope $this_with;

    public GestureHandler(q1.c_2 dragState, CoroutineScope coroutineScope, q1.c_2 offsetState, q1.c_2 sizeState, f1_2 pointerFilter) {
        this.$dragState$delegate = dragState;
        this.$this_with = coroutineScope;
        this.$offsetState$delegate = offsetState;
        this.$sizeState$delegate = sizeState;
        this.$pointerFilter = pointerFilter;
    }

    @Override
    public final Object invoke(i4.z_2 receiver, Continuation continuation) {
        cn.v_2 ref = new cn.v_2();
        f1_2 pointerFilter = this.$pointerFilter;
        q1.c_2 dragState = this.$dragState$delegate;
        CoroutineScope coroutineScope = this.$this_with;
        q1.c_2 offsetState = this.$offsetState$delegate;
        q1.c_2 sizeState = this.$sizeState$delegate;
        Object awaitPointerEventScope = u1.g_2.i(receiver, new ZoomAdjustCoroutine(dragState, coroutineScope, ref, offsetState, sizeState, pointerFilter, null), continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // means the call has finished, and Unit is returned.
        return awaitPointerEventScope == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitPointerEventScope : Unit.INSTANCE;
    }
}
