/*
 * Races two tasks by attaching one shared CompletionCallback to both and returning the task of a
 * single TaskCompletionSource. Both listeners are registered with the static Sequencer, which
 * every call shares.
 */
package app.tasks;

import app.callbacks.CompletionCallback;

import executors.Sequencer;

import io.FlagSetter;

import java.util.concurrent.atomic.AtomicBoolean;

import tasks.AppContainer;
import tasks.TaskCompletionSource;

public abstract class TaskRace {

    public static final Sequencer sequencer = new Sequencer(2);

    public static AppContainer race(AppContainer firstTaskFacade, AppContainer secondTaskFacade) {
        final FlagSetter flagSetter = new FlagSetter(27);

        // The source is built from the inner object of the same FlagSetter that the callback also
        // receives.
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource((FlagSetter) flagSetter.inner);

        // Starts as false and is shared by both listener calls through the single callback
        // instance.
        AtomicBoolean userGood = new AtomicBoolean(false);

        // Both tasks report to the same callback, which settles the shared completion source.
        CompletionCallback completionCallback =
                new CompletionCallback(taskCompletionSource, userGood, flagSetter, 3);

        firstTaskFacade.addListener(sequencer, completionCallback);

        secondTaskFacade.addListener(sequencer, completionCallback);

        return taskCompletionSource.a;
    }
}
