/*
 * Callback that receives two AppState values and a Kotlin Continuation and returns an Object.
 */
package app.lifecycle;

import kotlin.coroutines.Continuation;

public interface StateListener {
    Object onStateChanged(AppState state, AppState state2, Continuation continuation);
}
