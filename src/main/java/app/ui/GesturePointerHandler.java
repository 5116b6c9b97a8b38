/*
 * Runs drag detection for a ReorderableListState inside a pointer input scope. It builds four
 * callbacks: a FunctionReference over the state, two ResetFieldStateAction instances with kinds 0
 * and 1, and a ScreenLambda built from the state, the pointer input scope, the state holder and
 * the coroutine scope. It then passes them in a u1.q0_2 to u1.g_2.i. Each call of invoke creates
 * fresh callback objects.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.goalsetting.ScreenLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import lambdas.FunctionReference;

/**
 * ReorderableList のドラッグジェスチャを検出する PointerInputEventHandler。
 */
public final class GesturePointerHandler implements PointerInputEventHandler {
    public final b3.f1_2 stateHolder;
    public final ReorderableListState state;
    public final CoroutineScope coroutineScope;

    public GesturePointerHandler(ReorderableListState reorderableListState, b3.f1_2 stateHolder, CoroutineScope coroutineScope) {
        this.stateHolder = stateHolder;
        this.state = reorderableListState;
        this.coroutineScope = coroutineScope;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(i4.z_2 pointerInputScope, Continuation continuation) {
        ReorderableListState reorderableListState = this.state;
        FunctionReference functionReference = new FunctionReference(22, reorderableListState);
        // Both reset actions run the same reset of drag offset, dragged item, drag target and drag
        // job, so the two slots they fill behave identically.
        ResetFieldStateAction resetAction = new ResetFieldStateAction(reorderableListState, 0);
        ResetFieldStateAction resetAction2 = new ResetFieldStateAction(reorderableListState, 1);
        b3.f1_2 stateHolder = this.stateHolder;
        ScreenLambda screenLambda = new ScreenLambda(reorderableListState, pointerInputScope, stateHolder, this.coroutineScope);
        float f = u1.s0_2.a;
        Object objRun = u1.g_2.i(pointerInputScope, new u1.q0_2(functionReference, resetAction, resetAction2, screenLambda, null), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // If u1.g_2.i suspended, COROUTINE_SUSPENDED is returned so the caller is resumed later.
        // Any other result is replaced by Unit.
        if (objRun != coroutineSingletons) {
            objRun = unit;
        }
        return objRun == coroutineSingletons ? objRun : unit;
    }
}
