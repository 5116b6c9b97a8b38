/*
 * A single suspend-lambda class carries several unrelated coroutine bodies. `variant` picks the
 * body, while `receiver` and `capture` hold the two values that body works on. `label` records
 * where a suspended body resumes. `invoke` builds a fresh copy bound to the caller's continuation
 * and starts it, and `invokeSuspend` then dispatches on `variant` and `label`. Each body sets
 * `label` before its suspending call, so the resumed call only unwraps the result. Cleanup,
 * snapping or failure reporting runs once the body finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.chat2

import android.os.Looper
import android.view.ActionMode
import app.actions.IndexedRunnable
import app.drag.DragAnchorState
import app.gesture.DragBlockLambda
import app.gesture.Restartables
import app.gesture.StateReader
import app.items.ItemInserter
import app.database.dao.ItemRemover
import app.items.ItemStore
import app.items.ItemUpdater
import app.items.ItemUpdates
import app.menu.MenuContent
import app.menu.MenuHost
import app.menu.MenuRequest
import app.pages.ConnectionHost
import app.state.FloatState
import app.state.ObservableState
import app.store.PersistentStore
import app.store.ReadFailure
import app.store.StoreState
import app.tasks.IndexedTask
import app.toolbar.FloatingActionModeCallback
import app.toolbar.FloatingToolbar
import app.toolbar.ToolbarAction
import app.toolbar.ToolbarCallbackData
import app.toolbar.ToolbarSignal
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class DispatchingSuspendLambda : SuspendLambda, Function1<Continuation<Any?>, Any?> {
    /**
     * Resume point: 0 means not started, and 1 (or 2 in the store body) means waiting on a
     * suspending call. Any other value makes `invokeSuspend` throw IllegalStateException.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed at construction and read by both `invoke` and `invokeSuspend`. Values 0 to 7 have
     * their own branches, and every other value falls to the store branch.
     */
    @JvmField val variant: Int
    /**
     * Kept mutable because the store body overwrites it with a caught read failure, so the failure
     * survives a suspension.
     */
    @JvmField var receiver: Any? = null
    /**
     * Second bound value: a block, menu content, item list, menu request or the store, depending
     * on `variant`.
     */
    @JvmField val capture: Any?

    constructor(block: Function2<*, *, *>, state: DragAnchorState, completion: Continuation<Any?>?) : super(1, completion) {
        variant = 7
        receiver = state
        capture = block
    }

    /**
     * General constructor used by variants 0 to 6. `receiver` and `capture` must have the types
     * that variant casts them to, or `invoke` throws ClassCastException.
     */
    constructor(receiver: Any?, capture: Any?, completion: Continuation<Any?>?, variant: Int) : super(1, completion) {
        this.variant = variant
        this.receiver = receiver
        this.capture = capture
    }

    /**
     * Builds the store body. `receiver` starts null and is only filled when the read fails.
     */
    constructor(store: PersistentStore, completion: Continuation<Any?>?) : super(1, completion) {
        variant = 8
        capture = store
    }

    /**
     * Never runs this instance itself: it copies it with label 0 and the given completion, so the
     * same lambda can be invoked again. It returns either COROUTINE_SUSPENDED or the body's final
     * value.
     */
    override fun invoke(completion: Continuation<Any?>): Any? {
        return when (variant) {
            0 -> DispatchingSuspendLambda(receiver as ConnectionHost, capture as Function1<*, *>, completion, 0).invokeSuspend(Result.success(Unit))
            1 -> DispatchingSuspendLambda(receiver as FloatingToolbar, capture as MenuContent, completion, 1).invokeSuspend(Result.success(Unit))
            2 -> DispatchingSuspendLambda(receiver as ItemStore, capture as ArrayList<*>, completion, 2).invokeSuspend(Result.success(Unit))
            3 -> DispatchingSuspendLambda(receiver as ItemUpdater, capture as List<*>, completion, 3).invokeSuspend(Result.success(Unit))
            4 -> DispatchingSuspendLambda(receiver as ItemInserter, capture as ArrayList<*>, completion, 4).invokeSuspend(Result.success(Unit))
            5 -> DispatchingSuspendLambda(receiver as ItemRemover, capture as ArrayList<*>, completion, 5).invokeSuspend(Result.success(Unit))
            6 -> DispatchingSuspendLambda(receiver as MenuHost, capture as MenuRequest, completion, 6).invokeSuspend(Result.success(Unit))
            // Variant 7 goes through its dedicated constructor, which takes the block first and
            // the state second.
            7 -> {
                val state = receiver as DragAnchorState
                DispatchingSuspendLambda(capture as Function2<*, *, *>, state, completion).invokeSuspend(Result.success(Unit))
            }
            else -> DispatchingSuspendLambda(capture as PersistentStore, completion).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                val host = receiver as ConnectionHost
                val transform = capture as Function1<*, *>
                return when (label) {
                    // Wraps host and transform in a ServiceContainer and passes it to
                    // `host.execute`. Whatever `execute` returns, or later resumes with, becomes
                    // this body's result unchanged.
                    0 -> { result.getOrThrow(); val block = ServiceContainer(host, null, transform, 0); label = 1; host.execute(false, block, this) }
                    1 -> { result.getOrThrow() }
                    else -> { throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") }
                }
            }
            // Shows a floating toolbar, waits until its signal reports dismissal, then always
            // releases the session and hides the toolbar.
            1 -> {
                val toolbar = receiver as FloatingToolbar
                val session = toolbar.session
                val view = toolbar.view
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val signal = ToolbarSignal()
                        val content = capture as MenuContent
                        // The two ToolbarActions differ only in their last argument, 0 or 1.
                        var callbackData = ToolbarCallbackData(signal, ToolbarAction(toolbar, content, 0), ToolbarAction(toolbar, content, 1), view)
                        // The optional transform may replace the callback data. If it returns
                        // null, the original is kept.
                        val transform = toolbar.callbackTransform
                        if (transform != null) {
                            val transformed = transform.invoke(callbackData) as ToolbarCallbackData?
                            if (transformed != null) {
                                callbackData = transformed
                            }
                        }
                        // Off the view's looper, showing is posted rather than started directly. A
                        // view without a handler compares as a null looper, so any thread that has
                        // a Looper takes the posting branch.
                        if (Looper.myLooper() != view.handler?.looper) {
                            // A show runnable is created for each call and stored on the toolbar,
                            // so the cleanup below can remove a pending one.
                            val show = IndexedRunnable(toolbar, callbackData, signal, 24)
                            toolbar.showRunnable = show
                            view.post(show)
                        } else {
                            val mode = view.startActionMode(FloatingActionModeCallback(callbackData), ActionMode.TYPE_FLOATING)
                            // With no action mode started, the body returns at once and skips the
                            // await and all of the cleanup below.
                            if (mode == null) {
                                return Unit
                            }
                            toolbar.actionMode = mode
                        }
                        try {
                            label = 1
                            // `label` is set first so a resume enters branch 1. An exception from
                            // the await is kept in `failure` so that cleanup still runs before it
                            // is rethrown.
                            if (signal.dismissed.await(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // A resumed failure from the dismissal await is captured the same way.
                    1 -> try { result.getOrThrow() } catch (e: Throwable) { failure = e }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Cleanup runs after completion or failure, but not while suspended.
                session.release()
                // Hiding mirrors showing: off the looper it is posted, and the hide runnable is
                // created once and then reused from the toolbar.
                if (Looper.myLooper() != view.handler?.looper) {
                    var hide = toolbar.hideRunnable
                    if (hide == null) {
                        hide = IndexedTask(12, toolbar)
                        toolbar.hideRunnable = hide
                    }
                    view.post(hide)
                } else {
                    toolbar.actionMode?.finish()
                }
                // Removes a show that was posted but has not run yet, so the toolbar cannot
                // reappear after cleanup.
                val show = toolbar.showRunnable
                if (show != null) {
                    view.removeCallbacks(show)
                }
                toolbar.actionMode = null
                // The failure is rethrown only after cleanup, so a cancelled or failed wait still
                // leaves the toolbar hidden.
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            // Variants 2 to 5 share one shape: a single suspending call on the captured list,
            // whose result is discarded, then Unit.
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val store = receiver as ItemStore
                        val items = capture as ArrayList<*>
                        label = 1
                        // The static helper receives this continuation. An identity check against
                        // COROUTINE_SUSPENDED decides whether to return now or carry on.
                        if (ItemStore.storeItems(store, items, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val updater = receiver as ItemUpdater
                        val items = capture as List<*>
                        label = 1
                        // Same pattern, passing the updater and the list to `ItemUpdates.update`.
                        if (ItemUpdates.update(updater, items, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val inserter = receiver as ItemInserter
                        val items = capture as ArrayList<*>
                        label = 1
                        // Same pattern, inserting the captured list.
                        if (ItemInserter.insertItems(inserter, items, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val remover = receiver as ItemRemover
                        val items = capture as ArrayList<*>
                        label = 1
                        // Same pattern, removing the captured list.
                        if (ItemRemover.removeItems(remover, items, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Publishes the request as the host's active request, waits for it to finish, then
            // clears it.
            6 -> {
                val request = capture as MenuRequest
                val active = (receiver as MenuHost).activeRequest
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            active.setValue(request)
                            label = 1
                            // If `setValue` or the await throws, the exception is kept so the
                            // active request is still cleared.
                            if (request.done.await(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try { result.getOrThrow() } catch (e: Throwable) { failure = e }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs after success or failure but not while suspended, so the request stays
                // visible for the whole wait.
                active.setValue(null)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            // Runs the captured block through `runRestartable`, then snaps the offset onto an
            // anchor.
            7 -> {
                val state = receiver as DragAnchorState
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val inputs = StateReader(state, 2)
                        val block = DragBlockLambda(capture as Function2<*, *, *>, state, null)
                        label = 1
                        // `runRestartable` gets this continuation, and its result is ignored apart
                        // from the suspension check.
                        if (Restartables.runRestartable(inputs, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Snap to the closest anchor when the offset lies within half a pixel of it.
                val anchors = state.anchorSet
                val offset = state.offsetState as FloatState
                // Example: with anchor A at position 100, an offset of 99.7 gives a difference of
                // 0.3, below 0.5, so A is offered to `confirmChange`. An offset of 99.4 gives 0.6,
                // which leaves the state alone.
                val closest = anchors.closestTo(offset.readFloat())
                if (closest != null) {
                    val position = state.anchorSet.positionOf(closest)
                    // Because of short-circuiting, `confirmChange` is asked only when the offset
                    // is within the threshold. A false reply leaves the state unchanged.
                    if (Math.abs(offset.readFloat() - position) < 0.5f && (state.confirmChange as Function1<Any?, Any?>).invoke(closest) as Boolean) {
                        (state.currentState as ObservableState).setValue(closest)
                        // The new anchor is written to the observable current state first and then
                        // committed.
                        state.commitValue(closest)
                    }
                }
                return Unit
            }
            else -> {
                val store = capture as PersistentStore
                val state: StoreState? = when (label) {
                    // Labels 0 and 1 share a branch, so one try/catch covers both the first read
                    // call and its resumed result.
                    0, 1 -> {
                        if (label == 0) {
                            result.getOrThrow()
                        }
                        try {
                            val value: Any?
                            if (label == 0) {
                                label = 1
                                value = PersistentStore.readState(store, true, this)
                                if (value === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            } else {
                                value = result.getOrThrow()
                            }
                            // A null state is allowed and passes through to the returned pair.
                            value as StoreState?
                        } catch (e: Throwable) {
                            // A failed read is reported together with the current version.
                            receiver = e
                            // The exception sits in `receiver` and `label` becomes 2, so after the
                            // version read resumes, branch 2 can rebuild the same ReadFailure.
                            label = 2
                            // This call sits inside the catch block, so an exception from reading
                            // the version itself propagates uncaught.
                            val version = store.versionSource().readVersion(this)
                            if (version === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            // The version arrives as a Number and is narrowed with `toInt`. For
                            // example, a Long 7 becomes 7.
                            ReadFailure((version as Number).toInt(), e)
                        }
                    }
                    2 -> {
                        val error = receiver as Throwable
                        // Resumption after the suspended version read. The stored exception is
                        // paired with the version that arrived.
                        val version = result.getOrThrow()
                        ReadFailure((version as Number).toInt(), error)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The first element is the read state, null or a ReadFailure. The second is always
                // true in this body.
                return Pair(state, true)
            }
        }
    }
}
