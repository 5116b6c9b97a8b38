/*
 * A pointer input handler whose behaviour depends on variant. Variants 0 and 1 pass a
 * GestureCallback and two CoroutineActions, built from a captured CoroutineScope and
 * PictureAnimationState, into RecordScreensKt.downloadAndSave. The two differ only in the variant
 * numbers given to those objects: 0, 0 and 1 for variant 0, and 1, 2 and 3 for variant 1. Any
 * other variant runs a PointerInputLambda through nn.b0_2.j. Each branch returns the suspension
 * marker when the call suspends and Unit otherwise.
 */
package app.diary2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.picture.PictureAnimationState;
import app.picture.RecordScreensKt;
import app.pointer.PointerInputLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class DiaryPointerInputHandler implements PointerInputEventHandler {
    /**
     * Must match the runtime types of first and second. Variants 0 and 1 need a CoroutineScope and
     * a PictureAnimationState; every other value needs an h2.c1_2 and an s2.o0. Any mismatch fails
     * with ClassCastException.
     */
    public final int variant;
    public final Object first;
    public final Object second;

    public DiaryPointerInputHandler(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.variant) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                PictureAnimationState pictureAnimationState = (PictureAnimationState) this.second;
                Object downloadAndSave = RecordScreensKt.downloadAndSave(pointerInputScope, new GestureCallback(coroutineScope, pictureAnimationState, 0), new CoroutineActions(coroutineScope, pictureAnimationState, 0), new CoroutineActions(coroutineScope, pictureAnimationState, 1), continuation);
                // COROUTINE_SUSPENDED is passed through so the caller suspends, and any completed
                // result is replaced by Unit.
                return downloadAndSave == CoroutineSingletons.COROUTINE_SUSPENDED ? downloadAndSave : Unit.INSTANCE;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                PictureAnimationState pictureAnimationState2 = (PictureAnimationState) this.second;
                Object downloadAndSave2 = RecordScreensKt.downloadAndSave(pointerInputScope, new GestureCallback(coroutineScope2, pictureAnimationState2, 1), new CoroutineActions(coroutineScope2, pictureAnimationState2, 2), new CoroutineActions(coroutineScope2, pictureAnimationState2, 3), continuation);
                return downloadAndSave2 == CoroutineSingletons.COROUTINE_SUSPENDED ? downloadAndSave2 : Unit.INSTANCE;
            default:
                // The PointerInputLambda gets the pointer scope and both captured objects, with
                // null as its last argument.
                Object result = nn.b0_2.j(new PointerInputLambda(pointerInputScope, (h2.c1_2) this.first, (s2.o0) this.second, null), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
