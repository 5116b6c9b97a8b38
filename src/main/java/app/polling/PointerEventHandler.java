/*
 * A stateless pointer-input handler, shared through INSTANCE. It runs a new PollingLoopCoroutine
 * inside the node's awaitPointerEventScope and either suspends while that block runs or returns
 * when it has finished.
 */
package app.polling;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.scroll.density.PointerInputNode;
import app.scroll.density.PointerInputScope;

import mm.Unit;

import qm.Continuation;

import rm.CoroutineSingletons;

public final class PointerEventHandler implements PointerInputEventHandler {
    public static final PointerEventHandler INSTANCE = new PointerEventHandler();

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope $this$pointerInput, Continuation $completion) {
        Object awaitPointerEventScope = ((PointerInputNode) $this$pointerInput).awaitPointerEventScope(new PollingLoopCoroutine(2, null), $completion);
        // The suspension marker is passed back unchanged so the caller suspends as well; any other
        // result means the block finished, and that is reported as Unit.
        return awaitPointerEventScope == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitPointerEventScope : Unit.INSTANCE;
    }
}
