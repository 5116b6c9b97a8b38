/*
 * Holds the bodies of many small suspending blocks in one class. Each instance carries up to three
 * captured values and a case number, and invoke, create and invokeSuspend all switch on that
 * number to pick the body. invoke builds a fresh instance through create, which copies the
 * captures and, for most cases, puts the call argument into firstCapture; it then starts
 * invokeSuspend with a Unit result. Each body is a state machine: label records the suspension
 * point reached, values that must survive a suspension are parked in firstCapture and
 * secondCapture, and a resume at a label the body never set throws. The bodies cover drag and
 * scroll gestures, press-driven input blocking, view-model loads and saves that update their ui
 * state through compare-and-set retry loops, file-store reads, writes and directory watching, and
 * database vacuum and trigger upkeep.
 */
package app.datastore

import android.net.Uri
import android.view.InputEvent

import accounts.AccountEntry
import app.support.ImageReaders
import async.Launchers
import async.Task
import async.TaskScope
import attribution.AttributionClient
import auth.AuthUiState
import auth.AuthViewModel
import auth.ClosedDialog
import auth.ErrorDialog
import auth.GenericErrorDialog
import auth.NoticeDialog
import authresult.AuthResult
import authresult.Cancelled
import authresult.ConsentRequired
import authresult.ErrorResult
import authresult.FailedAttempt
import authresult.NoticeResult
import authresult.Redirect
import authresult.SetupRequired
import authresult.UpdateRequired
import authresult.VerificationRequired
import cache.RecordCache
import callbacks.CloseLambda
import channels.ClosedResult
import channels.FailedResult
import channels.MessageQueue
import channels.Producer
import channels.ProducerHandle
import collections.ListHelpers
import collections.SizeHints
import collectors.ListCollector
import continuation.Completion
import continuation.EmptyExecutionContext
import continuation.ExecutionContext
import continuations.SuspendingBlock
import core.Outcome
import core.OutcomeFailure
import core.UnitValue
import core.ValuePair
import database.DbConnection
import database.ObservedTableStates
import database.SqlDatabase
import database.StatementLambda
import database.TableOperation
import database.TransactionMode
import database.TriggerTracker
import database.TriggerUpdateLambda
import datastore.ClosedState
import datastore.Counter
import datastore.FileStore
import datastore.ReadFailure
import datastore.SharedFileObserver
import datastore.StoreData
import datastore.StoreLambda
import datastore.StoreState
import datastore.Uninitialized
import datastore.UpdateCollectorLambda
import datastore.UpdateMessage
import errors.ChannelClosedException
import flowbuilders.LambdaFlow
import flows.FailingCollector
import flows.GuardedStream
import flows.MappedStream
import flows.ObservableState
import flows.Stream
import flows.StreamCollector
import flows.Streams
import flows.WritableState
import functions.Callback2
import functions.Callback3
import functions.Callback4
import geometry.PackedOffset
import handlers.ListenerLambda
import handlers.PointerPosition
import history.HistoryUiState
import history.HistoryViewModel
import interactions.InteractionFeed
import intrinsics.SuspendMarker
import logging.ErrorLog
import messages.ErrorMessage
import mutation.InputPriority
import mutation.PriorityLambda
import network.OfflineException
import observers.DisposableLambda
import operators.DistinctFlow
import press.PressSource
import press.PressTracker
import profile.ProfileDeleteViewModel
import profile.ProfileEditViewModel
import profile.ProfileUiState
import profile.ShareUiState
import profile.ShareViewModel
import records.ExportUiState
import records.ExportViewModel
import records.RecordDetailUiState
import records.RecordDetailViewModel
import records.TimingState
import refs.ValueHolder
import runtime.CollectLambda
import runtime.RuntimeLambda
import runtime.StateCell
import runtime.StateCollector
import runtime.StateProducer
import scroll.ScrollLambda
import sharing.QrUiState
import sharing.QrViewModel
import sql.SqlExecutor
import text.StringTests
import text.StringTrims
import validation.InputField
import validation.Valid
import waiting.ReleaseLambda
import wrappers.ListWrapper

import com.google.android.gms.internal.measurement.b4_2

import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

import model.ImageSource
import app.health.RalreVel
import model.MedicationRecord
import model.PathImageSource
import app.health.BraraDor
import app.health.RecordSource
import model.RecordTypeEntry
import model.Settings
import model.UriImageSource
import app.health.UserParcelable

import net.elrivex.mysos.R

import prescription.MedicineNameUiState
import prescription.MedicineNameViewModel
import app.medicine.PrescriptionMedicineEditUiState
import app.medicine.PrescriptionDetailViewModel
import prescription.StateLambda

import widgets.EventSink
import widgets.SuspendBlock
import app.sync4.SyncRepository

/**
 * Constructor slots are, in order, firstCapture, secondCapture, thirdCapture, the completion and
 * caseIndex. firstCapture and secondCapture are var because bodies overwrite them to keep values
 * across a suspension and clear them once nothing reads them again. thirdCapture and caseIndex
 * never change after construction. The arity of 2 passed to SuspendingBlock matches the
 * two-argument invoke.
 */
class ResumeLambda(
    @JvmField var firstCapture: Any?,
    @JvmField var secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    completion: Completion?,
    @JvmField val caseIndex: Int
) : SuspendingBlock(2, completion), Callback2 {
    /**
     * Suspension point of the running body. It is 0 before the first step, and each body sets it
     * to a new number just before a call that may suspend, so the next invokeSuspend skips the
     * work already done. Each body throws IllegalStateException for any label it never sets.
     */
    @JvmField
    var label: Int = 0

    /**
     * Used by create for case 0. The block goes into secondCapture and the holder into
     * thirdCapture, while firstCapture starts null and create then sets it to the drag event.
     */
    constructor(block: Callback3, ref: ValueHolder, completion: Completion?) :
        this(null, block, ref, completion, 0)

    /**
     * Fixes caseIndex at 6. The press handler lands in firstCapture, the block in secondCapture
     * and the pointer position in thirdCapture, which is the layout the case-6 body reads.
     */
    constructor(block: Callback3, pressHandler: PressHandler, position: PointerPosition, completion: Completion?) :
        this(pressHandler, block, position, completion, 6)

    /**
     * Leaves firstCapture null so that create can put the call argument there afterwards. The two
     * given values fill secondCapture and thirdCapture, and the caller supplies caseIndex.
     */
    constructor(first: Any?, second: Any?, completion: Completion?, index: Int) :
        this(null, first, second, completion, index)

    /**
     * Takes a single capture into thirdCapture and leaves both var slots null. Bodies built this
     * way, such as the view-model cases, keep their subject in thirdCapture and use the var slots
     * only as save space across suspensions.
     */
    constructor(captured: Any?, completion: Completion?, index: Int) :
        this(null, null, captured, completion, index)

    /**
     * Fixes caseIndex at 7. The block goes into secondCapture and the job to wait on into
     * thirdCapture; the scope arrives later in firstCapture through create.
     */
    constructor(job: Task, block: Callback2, completion: Completion?) :
        this(null, block, job, completion, 7)

    /**
     * Fixes caseIndex at 22, the store-update case. The update block goes into secondCapture and
     * the store into thirdCapture, and create then puts the calling scope into firstCapture.
     */
    constructor(store: FileStore, block: Callback2, completion: Completion?) :
        this(null, block, store, completion, 22)

    // Sends the message to the store's write actor and waits for its acknowledgement.
    private fun sendUpdate(result: Any?): Any? {
        // Case 22. The store is in thirdCapture, the calling scope in firstCapture and the update
        // block in secondCapture. All three are in place before this body first runs.
        val store = thirdCapture as FileStore
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        // Label 1 means the acknowledgement completed while this body was suspended. The resumed
        // value is then the answer and is returned unchanged.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            b4_2.b(result)
            return result
        }
        b4_2.b(result)
        val scope = firstCapture as TaskScope
        // A new pending acknowledgement is made for each call. The message carries it, and this
        // body later waits on exactly that object.
        val ack = Launchers.pending()
        // The message pairs the update block and the acknowledgement with the in-memory cache's
        // state as read at this moment, together with the caller's context.
        val lastState = store.inMemoryCache.currentState()
        val message = UpdateMessage(secondCapture as Callback2, ack, lastState, scope.context())
        val actor = store.writeActor
        // offer does not suspend. A closed queue rethrows its stored cause, or a
        // ChannelClosedException when it was closed without one. A failed offer becomes an
        // IllegalStateException.
        val offered = (actor.messageQueue as MessageQueue).offer(message)
        if (offered is ClosedResult) {
            val cause = offered.cause
            throw cause ?: ChannelClosedException("Channel was closed normally")
        }
        if (offered is FailedResult) {
            throw IllegalStateException("Check failed.")
        }
        // getAndIncrement returns the count from before this message. The consumer block is
        // launched in the actor's scope only when that count was 0. If two messages were already
        // counted, the call returns 2, and this message is only queued with no new launch.
        if (((actor.remainingMessages as Counter).count as AtomicInteger).getAndIncrement() == 0) {
            Launchers.launch(actor.scope as TaskScope, null, null, SuspendBlock(actor, null, 9), 3)
        }
        // label is set before await, so that if await suspends, the resume lands in the label-1
        // branch above and returns the acknowledged value.
        label = 1
        val awaited = ack.await(this)
        if (awaited === suspended) {
            return suspended
        }
        return awaited
    }

    /**
     * Case 23. Registers a listener for the file's parent directory on a shared observer and sends
     * one Unit to the producer. It then waits on the producer through ImageReaders.await together
     * with a close lambda that wraps the disposal. Label 1 marks the send and label 2 the final
     * wait.
     */
    private fun watchFileParent(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        val producer: ProducerHandle
        val disposable: DisposableLambda
        // Label 2 means the final wait has returned and nothing is left to do. Label 1 restores
        // the producer and the disposal saved before the send, then goes on to the wait.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                b4_2.b(result)
                return UnitValue.INSTANCE
            }
            disposable = secondCapture as DisposableLambda
            producer = firstCapture as ProducerHandle
            b4_2.b(result)
        } else {
            b4_2.b(result)
            producer = firstCapture as ProducerHandle
            val file = thirdCapture as File
            val listener = ListenerLambda(15, file, producer)
            // parentFile!! throws a NullPointerException for a file with no parent, before
            // anything is registered.
            val parent = file.parentFile!!
            // The canonical path is the map key. Two files named through different spellings of
            // the same directory, such as a relative and an absolute path, therefore share one
            // observer.
            val path = parent.canonicalFile.path
            // Inside this block the lookup, creation, insertion and listener add form one step
            // under SharedFileObserver.LOCK. Two callers here for the same new path therefore end
            // up with a single observer.
            synchronized(SharedFileObserver.LOCK) {
                val observers = SharedFileObserver.observers
                var observer = observers.get(path)
                if (observer == null) {
                    observer = SharedFileObserver(path)
                    observers.put(path, observer)
                }
                val shared = observer as SharedFileObserver
                shared.listeners.add(listener)
                // Watching starts only when the list goes from empty to one listener. A second
                // listener for the same path sees a size of 2 and joins the running observer
                // without a restart.
                if (shared.listeners.size == 1) {
                    shared.startWatching()
                }
            }
            // The disposal lambda is built from the same path key and listener instance that were
            // just registered.
            disposable = DisposableLambda(1, path, listener)
            val unit = UnitValue.INSTANCE
            // The producer and the disposal are parked in the var slots before the send, because
            // send may suspend and the label-1 branch reads them back from there.
            firstCapture = producer
            secondCapture = disposable
            label = 1
            // One Unit is sent as soon as the listener is in place, so a consumer of the producer
            // receives a first value before any file change arrives.
            if ((producer as Producer).output.send(unit, this) === suspended) {
                return suspended
            }
        }
        val onClose = CloseLambda(21, disposable)
        // The slots are cleared before the last suspension, because the close lambda already holds
        // the disposal and nothing else is read afterwards.
        firstCapture = null
        secondCapture = null
        label = 2
        // The body ends with Unit once this await returns without suspending, or after the label-2
        // resume.
        if (ImageReaders.await(producer, onClose, this) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }

    /**
     * Case 24, with up to three steps against the view model. It fetches the record types to fill
     * the type name, loads the settings, then loads entries for the cached record and copies the
     * record into the detail state. Labels 1, 2 and 3 mark those steps. A failed outcome from the
     * first two steps skips only that step's state update.
     */
    private fun loadRecordDetail(result: Any?): Any? {
        var viewModel = thirdCapture as RecordDetailViewModel
        val typeId = viewModel.typeId
        val uiState = viewModel.uiState
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // Labels 0 to 2 take the else branch below, each resuming inside the nested chain at its
        // own step. Label 3 takes the first branch, restores the view model and record saved
        // before loadEntries, and uses the resumed value as the entries.
        val currentLabel = label
        val record: MedicationRecord
        val entries: Any?
        if (currentLabel != 0 && currentLabel != 1 && currentLabel != 2) {
            if (currentLabel != 3) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            record = secondCapture as MedicationRecord
            viewModel = firstCapture as RecordDetailViewModel
            b4_2.b(result)
            entries = result
        } else {
            val settings: Any?
            if (currentLabel == 2) {
                b4_2.b(result)
                // Resumed at label 2, the result is unwrapped from its Outcome. A failed value is
                // then filtered out by the OutcomeFailure check that follows.
                settings = (result as Outcome).value
            } else {
                val types: Any?
                if (currentLabel == 1) {
                    b4_2.b(result)
                    types = (result as Outcome).value
                } else {
                    b4_2.b(result)
                    val typeRepository = viewModel.typeRepository
                    label = 1
                    types = typeRepository.fetchTypes(this)
                    if (types === suspended) {
                        return suspended
                    }
                }
                // A failed type fetch leaves the type name as it was and moves on to the settings
                // step.
                if (types !is OutcomeFailure) {
                    val typeList = types as List<*>
                    // Compare-and-set loop: the new state is built from the value read at the top.
                    // If another writer changed uiState in between, the loop reads again and
                    // rebuilds, so that change is kept rather than overwritten. The other state
                    // loops in this class work the same way.
                    do {
                        val value = uiState.value
                        val current = value as RecordDetailUiState
                        var found: Any? = null
                        for (candidate in typeList) {
                            val id = (candidate as RecordTypeEntry).type().id
                            // With a null typeId nothing matches, so the name written is null.
                            // Otherwise the first type whose id equals typeId supplies its name;
                            // for example, typeId 4 against types with ids [2, 4] picks the
                            // second.
                            if (typeId != null && id == typeId) {
                                found = candidate
                                break
                            }
                        }
                        val entry = found as RecordTypeEntry?
                        val type = entry?.type()
                        val typeName = if (type != null) type.name() else null
                    } while (!uiState.compareAndSet(value,
                            RecordDetailUiState.copy(current, null, false, typeName, null, null, null, null, null, null,
                            null, null, false, false, false, null, null, null, null, false, false, false, false, null,
                            67108847)))
                }
                val userRepository = viewModel.userRepository
                label = 2
                settings = userRepository.loadSettings(this)
                if (settings === suspended) {
                    return suspended
                }
            }
            // A failed settings load leaves the state's settings as they were, and the entries
            // step still runs.
            if (settings !is OutcomeFailure) {
                val loadedSettings = settings as Settings
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value,
                        RecordDetailUiState.copy(value as RecordDetailUiState, null, false, null, loadedSettings, null,
                        null, null, null, null, null, null, false, false, false, null, null, null, null, false, false,
                        false, false, null, 67108831)))
            }
            // Without a typeId there is no id to load entries for, so the body ends after the
            // types and settings steps.
            if (typeId == null) {
                return UnitValue.INSTANCE
            }
            val id: Long = typeId
            val store = viewModel.recordStore
            // The record comes from the store cache, not from a fetch. With no cached record the
            // body ends without touching the record fields of the state.
            val current = (store.cache as RecordCache).current
            if (current == null) {
                return UnitValue.INSTANCE
            }
            record = current
            val items = record.items()
            // The view model and the record are parked before loadEntries because the label-3
            // branch reads both back after a resume.
            firstCapture = viewModel
            secondCapture = record
            label = 3
            entries = store.loadEntries(id, items, this)
            if (entries === suspended) {
                return suspended
            }
        }
        val loadedEntries = entries as List<*>
        val cachedEntries = (viewModel.recordStore.cache as RecordCache).entries
        val detailState = viewModel.uiState
        do {
            val value = detailState.value
            val current = value as RecordDetailUiState
            val date = record.date
            val ralreVelIds = record.ralreVelIds
            val time = record.time
            val medicine = record.medicine
            val dosage = record.dosage
            val timing = TimingState(record.timing, null)
            val attachments = record.attachments
            // Entries already held in the store cache take precedence over the list just loaded.
            // The loaded list is used only when the cache has none.
            val entryList = if (cachedEntries == null) loadedEntries else cachedEntries
            val items = record.items()
            val lifeLogs = record.lifeLogs
            val selectedLogs = ArrayList<RalreVel>()
            // Life logs are resolved in the order of ralreVelIds. Ids with no matching log, or any
            // id when lifeLogs is null, are dropped. For example, ids [3, 9] against logs {3} give
            // [log 3].
            for (idValue in ralreVelIds) {
                // Each id is read as a Number and widened to Long, so Int and Long ids both
                // compare equal to the Long log ids.
                val logId = (idValue as Number).toLong()
                val match: RalreVel?
                if (lifeLogs != null) {
                    // The id list is rebuilt for each id. A hit is then confirmed by a second scan
                    // that takes the first log with that id, so when two logs share an id the
                    // earlier one is chosen.
                    val ids = ArrayList<Long>(SizeHints.sizeOrDefault(lifeLogs, 10))
                    for (log in lifeLogs as Iterable<RalreVel>) {
                        ids.add(log.id)
                    }
                    if (ids.contains(logId)) {
                        var candidate: RalreVel? = null
                        for (log in lifeLogs as Iterable<RalreVel>) {
                            if (log.id == logId) {
                                candidate = log
                                break
                            }
                        }
                        match = candidate
                    } else {
                        match = null
                    }
                } else {
                    match = null
                }
                if (match != null) {
                    selectedLogs.add(match)
                }
            }
        } while (!detailState.compareAndSet(value,
                RecordDetailUiState.copy(current, record, false, null, null, date, time, medicine, ralreVelIds, dosage,
                timing, attachments, false, false, false, entryList, items, selectedLogs, null, false, false, false,
                false, null, 66641980)))
        return UnitValue.INSTANCE
    }

    /**
     * Case 25. Marks the export state as loading, fetches a session token, and on success stores
     * the token and clears loading. Label 1 marks the fetch.
     */
    private fun loadExportToken(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        val viewModel: ExportViewModel
        // On a resume at label 1, the view model comes from secondCapture, where it was parked
        // before the fetch. At label 0 it comes from thirdCapture.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            viewModel = secondCapture as ExportViewModel
        } else {
            b4_2.b(result)
            viewModel = thirdCapture as ExportViewModel
        }
        // The try covers the state updates and the fetch result. A throwable from either is caught
        // and passed to the call in the catch block, so it does not reach the caller and the body
        // still returns Unit.
        try {
            val fetched: Any?
            if (currentLabel != 0) {
                b4_2.b(result)
                fetched = (result as Outcome).value
            } else {
                val state = viewModel.uiState
                do {
                    val value = state.value
                } while (!state.compareAndSet(value,
                        ExportUiState.copy(value as ExportUiState, true, null, null, false, false, false, false, false,
                        false, null, false, 2044)))
                // firstCapture is cleared and the view model parked in secondCapture before the
                // fetch, which may suspend.
                val repository = viewModel.sessionRepository
                firstCapture = null
                secondCapture = viewModel
                label = 1
                fetched = repository.fetchToken(this)
                if (fetched === suspended) {
                    return suspended
                }
            }
            if (fetched !is OutcomeFailure) {
                val token = fetched as String
                val state = viewModel.uiState
                do {
                    val value = state.value
                } while (!state.compareAndSet(value,
                        ExportUiState.copy(value as ExportUiState, false, token, null, false, false, false, true, false,
                        false, null, false, 1948)))
            }
        } catch (e: Throwable) {
            b4_2.a(e)
        }
        return UnitValue.INSTANCE
    }

    // Checkpoints and vacuums the database unless a transaction is open.
    private fun vacuumDatabase(result: Any?): Any? {
        // Case 26. The database is in secondCapture, the connection in firstCapture and the
        // statement array in thirdCapture. Labels 1 to 6 follow the steps in order: transaction
        // check, tracker sync, statement transaction, second transaction check, checkpoint and
        // VACUUM.
        val database = secondCapture as SqlDatabase
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var current = result
        val connection: DbConnection
        val resumePoint: Int
        // Each resume label maps to a resumePoint, and the chained ifs below then skip every step
        // numbered below it. For example, a resume at label 4 sets resumePoint 4: the sync, the
        // transaction and the second check are skipped, and current holds the result of the second
        // inTransaction call.
        when (label) {
            0 -> {
                b4_2.b(current)
                connection = firstCapture as DbConnection
                firstCapture = connection
                label = 1
                val inTransaction = connection.inTransaction(this)
                if (inTransaction === suspended) {
                    return suspended
                }
                current = inTransaction
                resumePoint = 1
            }
            1 -> {
                connection = firstCapture as DbConnection
                b4_2.b(current)
                resumePoint = 1
            }
            2 -> {
                connection = firstCapture as DbConnection
                b4_2.b(current)
                resumePoint = 2
            }
            3 -> {
                connection = firstCapture as DbConnection
                b4_2.b(current)
                resumePoint = 3
            }
            4 -> {
                connection = firstCapture as DbConnection
                b4_2.b(current)
                resumePoint = 4
            }
            5 -> {
                connection = firstCapture as DbConnection
                b4_2.b(current)
                resumePoint = 5
            }
            // Label 6 resumes after VACUUM, so only the invalidation notice for all tables and
            // views is left.
            6 -> {
                b4_2.b(current)
                val tracker = database.invalidationTracker()
                tracker.notifier.notify(tracker.tables, tracker.views)
                return UnitValue.INSTANCE
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // When no transaction is open, the invalidation tracker syncs before the statements run.
        // Inside a transaction the sync is skipped, but the statements still run.
        if (resumePoint <= 1) {
            if (!(current as Boolean)) {
                val tracker = database.invalidationTracker()
                firstCapture = connection
                label = 2
                if (tracker.sync(this) === suspended) {
                    return suspended
                }
            }
        }
        if (resumePoint <= 2) {
            val mode = TransactionMode.IMMEDIATE
            // The statements from thirdCapture run together in one IMMEDIATE transaction on the
            // connection.
            val statements = StatementLambda(thirdCapture as Array<String>, null)
            firstCapture = connection
            label = 3
            if (connection.withTransaction(mode, statements, this) === suspended) {
                return suspended
            }
        }
        // The transaction state is checked again after the statements. An open transaction ends
        // the body at this point, with no checkpoint, no VACUUM and no notice.
        if (resumePoint <= 3) {
            firstCapture = connection
            label = 4
            current = connection.inTransaction(this)
            if (current === suspended) {
                return suspended
            }
        }
        if (resumePoint <= 4) {
            if (current as Boolean) {
                return UnitValue.INSTANCE
            }
            firstCapture = connection
            label = 5
            // A FULL WAL checkpoint runs before VACUUM, each as its own step with its own label.
            if (SqlExecutor.execute(connection, "PRAGMA wal_checkpoint(FULL)", this) === suspended) {
                return suspended
            }
        }
        // The connection is passed to the VACUUM call directly and not read after it, so the slot
        // is cleared before the last suspension.
        firstCapture = null
        label = 6
        if (SqlExecutor.execute(connection, "VACUUM", this) === suspended) {
            return suspended
        }
        // The notice passes the tracker's full table and view sets, so it is not limited to the
        // tables the statements touched.
        val tracker = database.invalidationTracker()
        tracker.notifier.notify(tracker.tables, tracker.views)
        return UnitValue.INSTANCE
    }

    /**
     * Case 15. Authenticates the first account from the captured list, then turns the result into
     * a dialog in the state or hands it to a view-model handler. Label 1 marks the authenticate
     * call and labels 2 to 5 the handler calls. A failed outcome is reported and shown as the
     * generic error dialog.
     */
    private fun authenticate(result: Any?): Any? {
        val viewModel = secondCapture as AuthViewModel
        val state = viewModel.uiState
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        val failed = GenericErrorDialog.INSTANCE
        // After a handler call (labels 2 to 5), the outcome saved in firstCapture is restored. It
        // was a successful outcome, so the error check at the end finds nothing and the body
        // returns.
        val outcome: Any?
        if (currentLabel != 0 && currentLabel != 1) {
            if (currentLabel != 2 && currentLabel != 3 && currentLabel != 4 && currentLabel != 5) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            outcome = firstCapture
            b4_2.b(result)
        } else {
            if (currentLabel != 0) {
                b4_2.b(result)
                outcome = (result as Outcome).value
            } else {
                b4_2.b(result)
                val repository = viewModel.authRepository
                // The account used is the identifier of the first entry in the captured list.
                val account = (ListHelpers.first(thirdCapture as List<*>) as AccountEntry).account.identifier()
                // rememberMe is read from the state holder's source state at call time, not from
                // uiState.
                val remember = ((viewModel.stateHolder.source as ObservableState).value as AuthUiState).rememberMe
                label = 1
                outcome = repository.authenticate(account, remember, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            if (outcome !is OutcomeFailure) {
                val authResult = outcome as AuthResult
                // Error and notice results only open a dialog that carries the result's message.
                // No handler is called, and the body ends.
                if (authResult is ErrorResult) {
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value,
                            AuthUiState.copy(value as AuthUiState, null, null, ErrorDialog(authResult.message), null,
                            null, null, false, false, null, null, null, false, null, 16375)))
                } else if (authResult is NoticeResult) {
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value,
                            AuthUiState.copy(value as AuthUiState, null, null, NoticeDialog(authResult.message), null,
                            null, null, false, false, null, null, null, false, null, 16375)))
                } else if (authResult is VerificationRequired) {
                    // The result is stored on the view model and the outcome is parked before the
                    // handler call, so the label-2 resume can restore it. The setup and update
                    // branches follow the same order with labels 3 and 4.
                    viewModel.verificationResult = authResult
                    firstCapture = outcome
                    label = 2
                    if (AuthViewModel.handleVerification(viewModel, authResult, this) === suspended) {
                        return suspended
                    }
                } else if (authResult is SetupRequired) {
                    viewModel.setupResult = authResult
                    firstCapture = outcome
                    label = 3
                    if (AuthViewModel.handleSetup(viewModel, authResult, this) === suspended) {
                        return suspended
                    }
                } else if (authResult is ConsentRequired) {
                    viewModel.consentResult = authResult
                    // Consent handling is started through Launchers.launch with a SuspendBlock and
                    // is not awaited, so this body goes straight on to the error check and ends.
                    Launchers.launch(androidx.lifecycle.a1_2.h(viewModel), null, null,
                        SuspendBlock(viewModel, authResult, null, 3), 3)
                } else if (authResult is UpdateRequired) {
                    viewModel.updateResult = authResult
                    firstCapture = outcome
                    label = 4
                    if (AuthViewModel.handleUpdate(viewModel, authResult, this) === suspended) {
                        return suspended
                    }
                } else if (authResult !is Redirect) {
                    // A failed attempt shows the generic error dialog and sets the same flag that
                    // the failed-outcome path at the end sets.
                    if (authResult is FailedAttempt) {
                        do {
                            val value = state.value
                        } while (!state.compareAndSet(value,
                                AuthUiState.copy(value as AuthUiState, null, null, failed, null, null, null, false,
                                false, null, null, null, true, null, 12279)))
                    } else {
                        // Cancelled is the last case handled; a result of any other type throws
                        // here.
                        if (authResult != Cancelled.INSTANCE) {
                            throw androidx.fragment.app.h0_2(0)
                        }
                        do {
                            val value = state.value
                        } while (!state.compareAndSet(value,
                                AuthUiState.copy(value as AuthUiState, null, null, ClosedDialog.INSTANCE, null, null,
                                null, false, false, null, null, null, true, null, 12279)))
                    }
                } else {
                    // A redirect passes its target to the view model's redirect handler under
                    // label 5.
                    val target = authResult.target
                    firstCapture = outcome
                    label = 5
                    if (AuthViewModel.handleRedirect(viewModel, target, this) === suspended) {
                        return suspended
                    }
                }
            }
        }
        // exceptionOrNull is non-null only for a failed outcome. That error is reported to the
        // default log and the generic dialog is shown.
        val error = Outcome.exceptionOrNull(outcome)
        if (error != null) {
            ErrorLog.DEFAULT.report(error)
            do {
                val value = state.value
            } while (!state.compareAndSet(value,
                    AuthUiState.copy(value as AuthUiState, null, null, failed, null, null, null, false, false, null,
                    null, null, true, null, 12279)))
        }
        return UnitValue.INSTANCE
    }

    /**
     * Case 16. Marks the state as working, deletes the entry, then saves a profile rebuilt from
     * the current state. After a successful save the working flag is cleared, and a failed delete
     * puts its error into the state. Label 1 marks the delete and label 2 the save.
     */
    private fun deleteEntry(result: Any?): Any? {
        val viewModel = thirdCapture as ProfileDeleteViewModel
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        val outcome: Any?
        var finished: ProfileDeleteViewModel? = null
        // Resumed at label 2, the save has returned. The delete outcome and the view model are
        // restored from the slots, and the view model becomes finished so its state is reset
        // below.
        if (currentLabel != 0 && currentLabel != 1) {
            if (currentLabel != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            finished = secondCapture as ProfileDeleteViewModel
            outcome = firstCapture
            b4_2.b(result)
        } else {
            if (currentLabel != 0) {
                b4_2.b(result)
                outcome = (result as Outcome).value
            } else {
                b4_2.b(result)
                val state = viewModel.uiState
                do {
                    val value = state.value
                } while (!state.compareAndSet(value,
                        ProfileUiState.copy(value as ProfileUiState, null, null, null, null, null, null, null, null,
                        false, false, true, null, 393215)))
                val repository = viewModel.userRepository
                val userId = viewModel.userId
                val entryId = viewModel.entryId
                label = 1
                // The delete uses the view model's userId and entryId, and its result arrives
                // wrapped in an Outcome.
                outcome = repository.deleteEntry(userId, entryId, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // Only a successful delete leads to the save. The profile is rebuilt from the current
            // state using the view model's entryId.
            if (outcome !is OutcomeFailure) {
                val profile = (viewModel.uiState.value as ProfileUiState).toProfile(viewModel.entryId)
                val repository = viewModel.userRepository
                val userId = viewModel.userId
                // The outcome and the view model are parked first because the label-2 branch reads
                // them back.
                firstCapture = outcome
                secondCapture = viewModel
                label = 2
                if (repository.saveProfile(userId, profile, this) === suspended) {
                    return suspended
                }
                finished = viewModel
            }
        }
        // finished is set only when the save step has completed, either directly or through the
        // label-2 resume. In that case the working flag is cleared.
        if (finished != null) {
            val state = finished.uiState
            do {
                val value = state.value
            } while (!state.compareAndSet(value,
                    ProfileUiState.copy(value as ProfileUiState, null, null, null, null, null, null, null, null, false,
                    false, false, null, 319487)))
        }
        // A failed delete skips the save and arrives here, and its error is wrapped in an
        // ErrorMessage in the state.
        val error = Outcome.exceptionOrNull(outcome)
        if (error != null) {
            val state = viewModel.uiState
            do {
                val value = state.value
            } while (!state.compareAndSet(value,
                    ProfileUiState.copy(value as ProfileUiState, null, null, null, null, null, null, null, null, false,
                    false, false, ErrorMessage(error), 65535)))
        }
        return UnitValue.INSTANCE
    }

    /**
     * Case 17, following the same pattern as the delete case. It marks the state as working,
     * creates an entry from the form inputs, then updates the profile under the new id. Label 1
     * marks the create and label 2 the update.
     */
    private fun saveEntry(result: Any?): Any? {
        val viewModel = thirdCapture as ProfileEditViewModel
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        val outcome: Any?
        var finished: ProfileEditViewModel? = null
        // Resumed at label 2, the update has returned. The create outcome and the view model are
        // restored from the slots, and the working flag is cleared below.
        if (currentLabel != 0 && currentLabel != 1) {
            if (currentLabel != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            finished = secondCapture as ProfileEditViewModel
            outcome = firstCapture
            b4_2.b(result)
        } else {
            if (currentLabel != 0) {
                b4_2.b(result)
                outcome = (result as Outcome).value
            } else {
                b4_2.b(result)
                val state = viewModel.uiState
                // state and current refer to the same view-model state. The inputs are read after
                // the working flag is set.
                val current = viewModel.uiState
                do {
                    val value = state.value
                } while (!state.compareAndSet(value,
                        ProfileUiState.copy(value as ProfileUiState, null, null, null, null, null, null, null, null,
                        false, false, true, null, 393215)))
                val repository = viewModel.userRepository
                val userId = viewModel.userId
                // Each input whose text is null is sent as an empty string, so the create call
                // receives seven non-null strings.
                val name = (current.value as ProfileUiState).nameInput.text ?: ""
                val kana = (current.value as ProfileUiState).kanaInput.text ?: ""
                val relation = (current.value as ProfileUiState).relationInput.text ?: ""
                val phone = (current.value as ProfileUiState).phoneInput.text ?: ""
                val mobile = (current.value as ProfileUiState).mobileInput.text ?: ""
                val email = (current.value as ProfileUiState).emailInput.text ?: ""
                val note = (current.value as ProfileUiState).noteInput.text ?: ""
                label = 1
                outcome = repository.createEntry(userId, name, kana, relation, phone, mobile, email, note, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            if (outcome !is OutcomeFailure) {
                // The create result is read as a Number and used as the new entry id for the
                // profile passed to updateProfile.
                val entryId = (outcome as Number).toLong()
                val profile = (viewModel.uiState.value as ProfileUiState).toProfile(entryId)
                val repository = viewModel.userRepository
                val userId = viewModel.userId
                firstCapture = outcome
                secondCapture = viewModel
                label = 2
                if (repository.updateProfile(userId, profile, this) === suspended) {
                    return suspended
                }
                finished = viewModel
            }
        }
        if (finished != null) {
            val state = finished.uiState
            do {
                val value = state.value
            } while (!state.compareAndSet(value,
                    ProfileUiState.copy(value as ProfileUiState, null, null, null, null, null, null, null, null, false,
                    false, false, null, 391167)))
        }
        val error = Outcome.exceptionOrNull(outcome)
        if (error != null) {
            val state = viewModel.uiState
            do {
                val value = state.value
            } while (!state.compareAndSet(value,
                    ProfileUiState.copy(value as ProfileUiState, null, null, null, null, null, null, null, null, false,
                    false, false, ErrorMessage(error), 131071)))
        }
        return UnitValue.INSTANCE
    }

    /**
     * Case 18, shaped like the export and QR token loads. It sets the loading state, fetches a
     * token, stores it on success, and catches any throwable so the body returns Unit.
     */
    private fun loadShareToken(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        val viewModel: ShareViewModel
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            viewModel = secondCapture as ShareViewModel
        } else {
            b4_2.b(result)
            viewModel = thirdCapture as ShareViewModel
        }
        try {
            val fetched: Any?
            if (currentLabel != 0) {
                b4_2.b(result)
                fetched = (result as Outcome).value
            } else {
                val state = viewModel.uiState
                do {
                    val value = state.value
                    val current = value as ShareUiState
                    // The app name is looked up inside the loop, so each retry reads it again.
                    val appName = viewModel.context.getString(R.string.app_name)
                } while (!state.compareAndSet(value,
                        ShareUiState.copy(current, null, false, appName, false, false, null, false, false, false, false,
                        true, false, false, null, null, 16744062)))
                val repository = viewModel.sessionRepository
                firstCapture = null
                secondCapture = viewModel
                label = 1
                fetched = repository.fetchToken(this)
                if (fetched === suspended) {
                    return suspended
                }
            }
            if (fetched !is OutcomeFailure) {
                val token = fetched as String
                val state = viewModel.uiState
                do {
                    val value = state.value
                } while (!state.compareAndSet(value,
                        ShareUiState.copy(value as ShareUiState, token, false, null, true, false, null, false, false,
                        true, false, false, false, false, null, null, 16768766)))
            }
        } catch (e: Throwable) {
            b4_2.a(e)
        }
        return UnitValue.INSTANCE
    }

    // Blocks user input while a press is held and releases the block once it ends.
    private fun updateInputBlock(result: Any?): Any? {
        // Case 20. The press tracker is in firstCapture, the block flag in secondCapture and the
        // handler in thirdCapture.
        val press = firstCapture as PressSource
        val handler = thirdCapture as SyncRepository
        val blocked = secondCapture as StateCell
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            b4_2.b(result)
        } else {
            b4_2.b(result)
            // The flag is raised and the handler acquired only if a press is active when the body
            // starts. Otherwise the body goes straight to the release check.
            if ((press as PressTracker).isPressed()) {
                blocked.setValue(true)
                val priority = InputPriority.PreventUserInput
                label = 1
                if (handler.acquire(priority, this) === suspended) {
                    return suspended
                }
            }
        }
        // All three conditions must hold before release: the flag is up, the handler holds the
        // acquisition, and the press has ended. For example, if the press ends while acquire is
        // suspended, the resume clears the flag and releases. If the press is still held, both
        // stay in place.
        if (blocked.getValue() as Boolean && handler.isAcquired() && !(press as PressTracker).isPressed()) {
            blocked.setValue(false)
            handler.release()
        }
        return UnitValue.INSTANCE
    }

    /**
     * Case 21. Reads the store's current state in the store's scope and emits its data to the
     * collector. It then collects the store's update stream into the same collector. Labels 1 to 3
     * mark the read, the first emit and the stream collection.
     */
    private fun readAndEmitData(result: Any?): Any? {
        val store = thirdCapture as FileStore
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val currentLabel = label
        val unit = UnitValue.INSTANCE
        var state: StoreState
        val collector: StreamCollector
        // Label 3 means the stream collection has finished, so the body ends. Label 2 restores the
        // collector and the data state after the first emit.
        if (currentLabel != 0 && currentLabel != 1) {
            if (currentLabel != 2) {
                if (currentLabel != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                b4_2.b(result)
                return unit
            }
            state = secondCapture as StoreData
            collector = firstCapture as StreamCollector
            b4_2.b(result)
        } else {
            var current = result
            if (currentLabel != 0) {
                collector = firstCapture as StreamCollector
                b4_2.b(result)
            } else {
                b4_2.b(result)
                collector = firstCapture as StreamCollector
                firstCapture = collector
                label = 1
                // The read runs through Launchers.runIn with the context of the store's scope, and
                // its result is a StoreState.
                val read = Launchers.runIn(store.scope.context(), StoreLambda(store, null, 2), this)
                if (read === suspended) {
                    return suspended
                }
                current = read
            }
            state = current as StoreState
            // Only a data state is emitted. The state object stays in secondCapture because the
            // update stream below is built from it.
            if (state is StoreData) {
                val data = state.value
                firstCapture = collector
                secondCapture = state
                label = 2
                if (collector.emit(data, this) === suspended) {
                    return suspended
                }
            } else {
                // After a read, an uninitialized state throws, a read failure rethrows its stored
                // exception, and a closed store ends the body without emitting.
                if (state is Uninitialized) {
                    throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                if (state is ReadFailure) {
                    throw state.readException
                }
                if (state is ClosedState) {
                    return unit
                }
            }
        }
        // Stream chain: a LambdaFlow over the cache's cached flow and the update lambda, mapped
        // first by the skip lambda and then by a lambda holding the state just emitted. The result
        // then passes through the distinct step and is wrapped with the update collector lambda.
        val cached = store.inMemoryCache.cachedFlow
        val updates = StoreLambda(store, null, 0)
        val source = LambdaFlow(updates, cached)
        val skip = RuntimeLambda(2, null, 5)
        val transformed = MappedStream(source, skip, 1)
        val afterState = StateLambda(state, null)
        val combined = MappedStream(transformed, afterState, 0)
        val distinct = DistinctFlow(3, combined)
        val onUpdate = UpdateCollectorLambda(store, null)
        val stream = GuardedStream(distinct, onUpdate)
        firstCapture = null
        secondCapture = null
        label = 3
        // A FailingCollector is not collected into; its stored error is thrown instead.
        if (collector is FailingCollector) {
            throw collector.error
        }
        val collected = stream.collect(collector, this)
        // The body returns Unit unless collecting suspends. In that case the marker goes back to
        // the caller, and the resume takes the label-3 branch.
        if ((if (collected !== suspended) unit else collected) !== suspended) {
            return unit
        }
        return suspended
    }

    /**
     * Casts the argument to the type its case expects, builds a fresh instance through create, and
     * starts it with Unit as the first result. A mismatched argument type throws
     * ClassCastException at the cast. Cases 26 and 27 both take a DbConnection, which is why the
     * else branch casts to it.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (caseIndex) {
            0 -> return (create(value as DragEvent, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            1 -> return (create(value as ValuePair, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            2 -> return (create(value as DragScope, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            3 -> return (create(value as TaskScope, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            4 -> return (create(value as ScrollScope, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            5 -> return (create(value as DragScope, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            6 -> return (create(value as TaskScope, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            7 -> return (create(value as TaskScope, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            8 -> return (create(value as TaskScope, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            9 -> return (create(value as TaskScope, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            10 -> return (create(value as TaskScope, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            11 -> return (create(value as TaskScope, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            12 -> return (create(value as TaskScope, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            13 -> return (create(value as TaskScope, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            14 -> return (create(value as TaskScope, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            15 -> return (create(value as TaskScope, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            16 -> return (create(value as TaskScope, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            17 -> return (create(value as TaskScope, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            18 -> return (create(value as TaskScope, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            19 -> return (create(value as TaskScope, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            20 -> return (create(value as TaskScope, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            21 -> return (create(value as StreamCollector, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            22 -> return (create(value as TaskScope, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            23 -> return (create(value as ProducerHandle, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            24 -> return (create(value as TaskScope, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            25 -> return (create(value as TaskScope, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            26 -> return (create(value as DbConnection, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
            else -> return (create(value as DbConnection, completion as Completion) as ResumeLambda).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    /**
     * Copies the captures into a new instance with the same caseIndex. Cases that store value in
     * firstCapture use the call argument in their body. Cases that return the constructor result
     * directly ignore value and, where they use firstCapture, carry it over from this instance.
     */
    override fun create(value: Any?, completion: Completion): Completion {
        when (caseIndex) {
            0 -> {
                // The two-argument block constructor fixes caseIndex at 0, so no index is passed
                // here.
                val lambda = ResumeLambda(secondCapture as Callback3, thirdCapture as ValueHolder, completion)
                lambda.firstCapture = value
                return lambda
            }
            1 -> {
                val lambda = ResumeLambda(secondCapture as Callback4, thirdCapture as ValueHolder, completion, 1)
                lambda.firstCapture = value
                return lambda
            }
            2 -> {
                // Case 2 keeps the drag state in secondCapture and the block in thirdCapture,
                // which are the slots the case-2 body reads.
                val lambda = ResumeLambda(secondCapture as DefaultDragState, thirdCapture as Callback2, completion, 2)
                lambda.firstCapture = value
                return lambda
            }
            // Case 3 carries the drag state, the priority and the block over from this instance;
            // value is not used.
            3 -> return ResumeLambda(firstCapture as DefaultDragState, secondCapture as InputPriority,
                thirdCapture as Callback2, completion, 3)
            4 -> {
                val lambda = ResumeLambda(secondCapture as ScrollTarget, thirdCapture as ScrollController, completion, 4)
                lambda.firstCapture = value
                return lambda
            }
            5 -> {
                val lambda = ResumeLambda(secondCapture as ScrollController, thirdCapture as Callback2, completion, 5)
                lambda.firstCapture = value
                return lambda
            }
            // Case 6 goes through the press-handler constructor, which puts each value back into
            // the slot it came from.
            6 -> return ResumeLambda(secondCapture as Callback3, firstCapture as PressHandler,
                thirdCapture as PointerPosition, completion)
            7 -> {
                val lambda = ResumeLambda(thirdCapture as Task, secondCapture as Callback2, completion)
                lambda.firstCapture = value
                return lambda
            }
            8 -> return ResumeLambda(firstCapture as AttributionClient, secondCapture as Uri, thirdCapture as InputEvent,
                completion, 8)
            9 -> {
                val lambda = ResumeLambda(thirdCapture as QrViewModel, completion, 9)
                lambda.firstCapture = value
                return lambda
            }
            10 -> return ResumeLambda(firstCapture as HistoryViewModel, secondCapture as UserParcelable,
                thirdCapture as RecordSource, completion, 10)
            11 -> return ResumeLambda(firstCapture as ExecutionContext, secondCapture as Stream,
                thirdCapture as StateProducer, completion, 11)
            12 -> return ResumeLambda(firstCapture as MedicineNameViewModel, secondCapture as String,
                thirdCapture as String, completion, 12)
            13 -> return ResumeLambda(thirdCapture as PrescriptionDetailViewModel, completion, 13)
            14 -> {
                val lambda = ResumeLambda(secondCapture as InteractionFeed, thirdCapture as EventSink, completion, 14)
                lambda.firstCapture = value
                return lambda
            }
            // Case 15 ignores value; the view model stays in secondCapture and the account list in
            // thirdCapture.
            15 -> return ResumeLambda(secondCapture as AuthViewModel, thirdCapture as List<*>, completion, 15)
            16 -> return ResumeLambda(thirdCapture as ProfileDeleteViewModel, completion, 16)
            17 -> return ResumeLambda(thirdCapture as ProfileEditViewModel, completion, 17)
            18 -> {
                val lambda = ResumeLambda(thirdCapture as ShareViewModel, completion, 18)
                lambda.firstCapture = value
                return lambda
            }
            19 -> return ResumeLambda(secondCapture as WritableState, thirdCapture as SyncRepository, completion, 19)
            20 -> return ResumeLambda(firstCapture as PressSource, secondCapture as StateCell,
                thirdCapture as SyncRepository, completion, 20)
            21 -> {
                val lambda = ResumeLambda(thirdCapture as FileStore, completion, 21)
                lambda.firstCapture = value
                return lambda
            }
            22 -> {
                val lambda = ResumeLambda(thirdCapture as FileStore, secondCapture as Callback2, completion)
                lambda.firstCapture = value
                return lambda
            }
            23 -> {
                val lambda = ResumeLambda(thirdCapture as File, completion, 23)
                lambda.firstCapture = value
                return lambda
            }
            24 -> return ResumeLambda(thirdCapture as RecordDetailViewModel, completion, 24)
            25 -> {
                val lambda = ResumeLambda(thirdCapture as ExportViewModel, completion, 25)
                lambda.firstCapture = value
                return lambda
            }
            26 -> {
                val lambda = ResumeLambda(secondCapture as SqlDatabase, thirdCapture as Array<String>, completion, 26)
                lambda.firstCapture = value
                return lambda
            }
            else -> {
                val lambda = ResumeLambda(thirdCapture as TriggerTracker, completion, 27)
                lambda.firstCapture = value
                return lambda
            }
        }
    }

    /**
     * Runs the body chosen by caseIndex. Small bodies are written inline and larger ones live in
     * the private methods above. Each body returns the suspension marker when a call suspends, and
     * the next call with the resumed result continues from label.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                } else {
                    b4_2.b(result)
                    // The drag event comes from firstCapture, set by create. The target is the
                    // holder's item as read when the body starts, not when the instance was
                    // created.
                    val event = firstCapture as DragEvent
                    val block = secondCapture as Callback3
                    val target = (thirdCapture as ValueHolder).item as DragTarget
                    label = 1
                    if (block.invoke(target, event, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                } else {
                    b4_2.b(result)
                    // The pair's first value is the drag event. Its second value is passed to the
                    // block unchanged as the third argument.
                    val pair = firstCapture as ValuePair
                    val event = pair.first as DragEvent
                    val extra = pair.second
                    val block = secondCapture as Callback4
                    val target = (thirdCapture as ValueHolder).item as DragTarget
                    label = 1
                    if (block.invoke(target, event, extra, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            2 -> {
                // The dragging state is true for as long as the block runs. It is set before the
                // call and set back to false on normal completion, on a throw from the call, and
                // on a failed resume at label 1.
                val dragging = (secondCapture as DefaultDragState).isDragging
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        b4_2.b(result)
                    } catch (e: Throwable) {
                        dragging.setValue(false)
                        throw e
                    }
                } else {
                    b4_2.b(result)
                    val scope = firstCapture as DragScope
                    dragging.setValue(true)
                    try {
                        val block = thirdCapture as Callback2
                        label = 1
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        dragging.setValue(false)
                        throw e
                    }
                }
                dragging.setValue(false)
                return UnitValue.INSTANCE
            }
            3 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                } else {
                    b4_2.b(result)
                    val state = firstCapture as DefaultDragState
                    val mutex = state.mutex
                    val scope = state.dragScope
                    val priority = secondCapture as InputPriority
                    // Builds a case-2 instance around the drag state and the block. That instance
                    // is what sets and clears the dragging flag.
                    val dragBlock = ResumeLambda(state, thirdCapture as Callback2, null, 2)
                    label = 1
                    // The case-2 block runs through PriorityLambda with the priority, the state's
                    // mutex and its drag scope, inside Launchers.scoped.
                    if (Launchers.scoped(PriorityLambda(priority, mutex, dragBlock, scope, null), this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            4 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                } else {
                    b4_2.b(result)
                    val scrollScope = firstCapture as ScrollScope
                    val target = secondCapture as ScrollTarget
                    val controller = thirdCapture as ScrollController
                    // The scroll target runs a lambda built over the scroll scope from
                    // firstCapture and the controller.
                    val block = ScrollLambda(20, scrollScope, controller)
                    label = 1
                    if (target.scroll(block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            5 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                } else {
                    b4_2.b(result)
                    val dragScope = firstCapture as DragScope
                    val controller = secondCapture as ScrollController
                    // The controller's dragScope is updated before the block runs. The block
                    // itself receives the controller's scroll scope, not the drag scope.
                    controller.dragScope = dragScope
                    val block = thirdCapture as Callback2
                    val scrollScope = controller.scrollScope
                    label = 1
                    if (block.invoke(scrollScope, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            6 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                } else {
                    b4_2.b(result)
                    val block = secondCapture as Callback3
                    val pressHandler = firstCapture as PressHandler
                    // The packed pointer position is wrapped as a PackedOffset before it is handed
                    // to the block along with the press handler.
                    val position = (thirdCapture as PointerPosition).packedValue
                    val offset = PackedOffset(position)
                    label = 1
                    if (block.invoke(pressHandler, offset, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            7 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val currentLabel = label
                val scope: TaskScope
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        b4_2.b(result)
                        return UnitValue.INSTANCE
                    }
                    scope = firstCapture as TaskScope
                    b4_2.b(result)
                } else {
                    b4_2.b(result)
                    scope = firstCapture as TaskScope
                    val job = thirdCapture as Task
                    // The scope is kept in firstCapture across join because the block needs it
                    // afterwards.
                    firstCapture = scope
                    label = 1
                    if (job.join(this) === suspended) {
                        return suspended
                    }
                }
                val block = secondCapture as Callback2
                // The slot is cleared before the last call, since nothing is read from it after
                // that call.
                firstCapture = null
                label = 2
                if (block.invoke(scope, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            8 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                } else {
                    b4_2.b(result)
                    // The source is registered through the attribution client's manager with the
                    // captured Uri and input event.
                    val manager = (firstCapture as AttributionClient).manager
                    val uri = secondCapture as Uri
                    val event = thirdCapture as InputEvent
                    label = 1
                    if (manager.registerSource(uri, event, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Case 9, shaped like the export token case. It sets loading, fetches a token, stores
            // it on success, and catches any throwable.
            9 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val currentLabel = label
                val viewModel: QrViewModel
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    viewModel = secondCapture as QrViewModel
                } else {
                    b4_2.b(result)
                    viewModel = thirdCapture as QrViewModel
                }
                try {
                    val fetched: Any?
                    if (currentLabel != 0) {
                        b4_2.b(result)
                        fetched = (result as Outcome).value
                    } else {
                        val state = viewModel.uiState
                        do {
                            val value = state.value
                        } while (!state.compareAndSet(value,
                                QrUiState.copy(value as QrUiState, true, null, null, false, false, false, false, false,
                                null, false, 1020)))
                        val repository = viewModel.sessionRepository
                        firstCapture = null
                        secondCapture = viewModel
                        label = 1
                        fetched = repository.fetchToken(this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    if (fetched !is OutcomeFailure) {
                        val token = fetched as String
                        val state = viewModel.uiState
                        do {
                            val value = state.value
                        } while (!state.compareAndSet(value,
                                QrUiState.copy(value as QrUiState, false, token, null, false, false, false, true, false,
                                null, true, 412)))
                    }
                } catch (e: Throwable) {
                    b4_2.a(e)
                }
                return UnitValue.INSTANCE
            }
            10 -> {
                // Case 10. Syncs the item from the given source through the repository, then
                // updates the history state. On success the item is tagged with the source and
                // added to the selection; an offline error and other errors take different paths.
                val source = thirdCapture as RecordSource
                val item = secondCapture as UserParcelable
                val viewModel = firstCapture as HistoryViewModel
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val currentLabel = label
                val outcome: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                    outcome = (result as Outcome).value
                } else {
                    b4_2.b(result)
                    val repository = viewModel.repository
                    label = 1
                    outcome = repository.sync(item, source, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A success replaces the state with one built from withSource on the current
                // state, adding the item to selectedItems.
                if (outcome !is OutcomeFailure) {
                    val state = viewModel.uiState
                    do {
                        val value = state.value
                        val current = value as HistoryUiState
                    } while (!state.compareAndSet(value,
                            HistoryUiState.copy(current.withSource(item, source), null, false, null, null,
                            current.selectedItems.plus(item), null, null, false, false, false, null, null, 524159)))
                }
                // The item is read again from secondCapture, which still holds it because this
                // case never writes to its slots.
                val selected = secondCapture as UserParcelable
                val error = Outcome.exceptionOrNull(outcome)
                if (error != null) {
                    // The offline path depends on the holder's showList. With the list hidden, the
                    // state gets the item and a true flag. With the list shown, it gets a
                    // one-element list of the item as well as the item, and the flag is false.
                    if (error is OfflineException) {
                        val state = viewModel.uiState
                        if (!((viewModel.stateHolder.source as ObservableState).value as HistoryUiState).showList) {
                            do {
                                val value = state.value
                            } while (!state.compareAndSet(value,
                                    HistoryUiState.copy(value as HistoryUiState, null, false, null, null, null, null,
                                    selected, true, false, false, null, null, 520703)))
                        } else {
                            do {
                                val value = state.value
                            } while (!state.compareAndSet(value,
                                    HistoryUiState.copy(value as HistoryUiState, null, false, null, null, null,
                                    ListHelpers.toList(ListWrapper.wrap(selected)), selected, false, false, false, null,
                                    null, 523519)))
                        }
                    } else {
                        // Any error other than OfflineException is shown as an ErrorMessage.
                        val state = viewModel.uiState
                        do {
                            val value = state.value
                        } while (!state.compareAndSet(value,
                                HistoryUiState.copy(value as HistoryUiState, null, false, null, null, null, null, null,
                                false, false, false, ErrorMessage(error), null, 507903)))
                    }
                }
                return UnitValue.INSTANCE
            }
            11 -> {
                // Case 11. Collects the stream from secondCapture into the producer from
                // thirdCapture, using the context in firstCapture.
                val producer = thirdCapture as StateProducer
                val stream = secondCapture as Stream
                val context = firstCapture as ExecutionContext
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1 && currentLabel != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                } else {
                    b4_2.b(result)
                    // With the empty context the stream is collected directly into a
                    // StateCollector. Any other context runs the collection through
                    // Launchers.runIn with that context, under label 2.
                    if (context == EmptyExecutionContext.INSTANCE) {
                        val collector = StateCollector(producer, 2)
                        label = 1
                        if (stream.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val block = CollectLambda(stream, producer, null, 1)
                        label = 2
                        if (Launchers.runIn(context, block, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return UnitValue.INSTANCE
            }
            12 -> {
                // Case 12. Sets loading and looks up the query from secondCapture. It then picks a
                // name according to how many matches come back, using the raw input from
                // thirdCapture when resolving a single match.
                val viewModel = firstCapture as MedicineNameViewModel
                val state = viewModel.uiState
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val currentLabel = label
                val outcome: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                    outcome = (result as Outcome).value
                } else {
                    b4_2.b(result)
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value,
                            MedicineNameUiState.copy(value as MedicineNameUiState, null, null, null, true, false, false,
                            null, false, null, 4063)))
                    val repository = viewModel.repository
                    val query = secondCapture as String
                    label = 1
                    outcome = repository.lookup(query, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val input = thirdCapture as String
                // A success first clears loading. With zero names nothing else changes.
                if (outcome !is OutcomeFailure) {
                    val names = outcome as List<*>
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value,
                            MedicineNameUiState.copy(value as MedicineNameUiState, null, null, null, false, false, false,
                            null, false, null, 4063)))
                    // A single match is resolved against the input and stored as selectedName, and
                    // it is applied only when the resolved name is non-empty. Two or more matches
                    // go into the state as a list with a flag set.
                    if (names.size == 1) {
                        val resolved = MedicineNameViewModel.resolveName(input, names[0] as String)
                        viewModel.selectedName = resolved
                        if (resolved != null && resolved.length != 0) {
                            viewModel.applyName(viewModel.selectedName!!)
                        }
                    } else if (names.size > 1) {
                        do {
                            val value = state.value
                        } while (!state.compareAndSet(value,
                                MedicineNameUiState.copy(value as MedicineNameUiState, null, null, names, false, false,
                                true, null, false, null, 3823)))
                    }
                }
                // On a failed lookup, loading is cleared and any earlier non-empty selectedName is
                // applied again.
                if (Outcome.exceptionOrNull(outcome) != null) {
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value,
                            MedicineNameUiState.copy(value as MedicineNameUiState, null, null, null, false, false, false,
                            null, false, null, 4063)))
                    val selected = viewModel.selectedName
                    if (selected != null && selected.length != 0) {
                        viewModel.applyName(viewModel.selectedName!!)
                    }
                }
                return UnitValue.INSTANCE
            }
            13 -> {
                val unit = UnitValue.INSTANCE
                // Case 13. Validates the doctor form and saves the doctor for the prescription. A
                // missing id or doctor gives an error state, and invalid fields are written back
                // with their check results. Otherwise a saving flag is set, and the doctor is
                // either replaced locally or saved through the repository, which is the only
                // suspension (label 1).
                var viewModel = thirdCapture as PrescriptionDetailViewModel
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val currentLabel = label
                val outcome: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    viewModel = secondCapture as PrescriptionDetailViewModel
                    b4_2.b(result)
                    outcome = (result as Outcome).value
                } else {
                    b4_2.b(result)
                    val prescriptionId = viewModel.prescriptionId
                    val editState = viewModel.state
                    val uiState = viewModel.uiState
                    // Both the prescription id and the form's doctor must be present. Otherwise
                    // the state gets an ErrorMessage wrapping an IllegalStateException, and the
                    // body ends.
                    if (prescriptionId == null ||
                        ((editState.source as ObservableState).value as PrescriptionMedicineEditUiState).doctor == null) {
                        do {
                            val value = uiState.value
                        } while (!uiState.compareAndSet(value,
                                PrescriptionMedicineEditUiState.copy(value as PrescriptionMedicineEditUiState, null,
                                false, null, null, null, null, null, null, null, null, null, null, false, false, false,
                                false, false, false, false, false, ErrorMessage(IllegalStateException()), 536870911)))
                        return unit
                    }
                    val valid = Valid.INSTANCE
                    val validators = viewModel.validators
                    val stateSource = editState.source
                    // Simple mode validates only the doctor name; the full form validates seven
                    // fields.
                    if (((stateSource as ObservableState).value as PrescriptionMedicineEditUiState).simpleMode) {
                        val doctorName = ((stateSource as ObservableState).value as PrescriptionMedicineEditUiState)
                            .doctorNameField.text
                        val doctorNameCheck = validators.doctorNameValidator.validate(doctorName)
                        // An invalid doctor name is written back with its check result, and
                        // nothing is saved.
                        if (doctorNameCheck != valid) {
                            do {
                                val value = uiState.value
                                val current = value as PrescriptionMedicineEditUiState
                            } while (!uiState.compareAndSet(value,
                                    PrescriptionMedicineEditUiState.copy(current, null, false, null, null, null, null,
                                    null, null, null, null, InputField(current.doctorNameField.text, doctorNameCheck, 4),
                                    null, false, false, false, false, false, false, false, false, null, 1073739775)))
                            return unit
                        }
                    } else {
                        val source = stateSource as ObservableState
                        val hospital = (source.value as PrescriptionMedicineEditUiState).hospitalField.text
                        val hospitalCheck = validators.hospitalValidator.validate(hospital)
                        val department = (source.value as PrescriptionMedicineEditUiState).departmentField.text
                        val departmentCheck = validators.departmentValidator.validate(department)
                        val postalCode = (source.value as PrescriptionMedicineEditUiState).postalCodeField.text
                        val postalCodeCheck = validators.postalCodeValidator.validate(postalCode)
                        val address = (source.value as PrescriptionMedicineEditUiState).addressField.text
                        val addressCheck = validators.addressValidator.validate(address)
                        val phone = (source.value as PrescriptionMedicineEditUiState).phoneField.text
                        val phoneCheck = validators.phoneValidator.validate(phone)
                        val fax = (source.value as PrescriptionMedicineEditUiState).faxField.text
                        val faxCheck = validators.faxValidator.validate(fax)
                        val doctorName = (source.value as PrescriptionMedicineEditUiState).doctorNameField.text
                        val doctorNameCheck = validators.doctorNameValidator.validate(doctorName)
                        // Any one invalid field stops the save. All seven fields are written back
                        // with their own results in a single update, so every error appears at
                        // once.
                        if (hospitalCheck != valid || departmentCheck != valid || postalCodeCheck != valid ||
                            addressCheck != valid || phoneCheck != valid || faxCheck != valid ||
                            doctorNameCheck != valid) {
                            do {
                                val value = uiState.value
                                val current = value as PrescriptionMedicineEditUiState
                                val hospitalField = InputField(current.hospitalField.text, hospitalCheck, 4)
                                val departmentField = InputField(current.departmentField.text, departmentCheck, 4)
                                val postalCodeField = InputField(current.postalCodeField.text, postalCodeCheck, 4)
                                val addressField = InputField(current.addressField.text, addressCheck, 4)
                                val phoneField = InputField(current.phoneField.text, phoneCheck, 4)
                                val faxField = InputField(current.faxField.text, faxCheck, 4)
                            } while (!uiState.compareAndSet(value,
                                    PrescriptionMedicineEditUiState.copy(current, null, false, hospitalField,
                                    departmentField, null, postalCodeField, addressField, null, phoneField, faxField,
                                    InputField(current.doctorNameField.text, doctorNameCheck, 4), null, false, false,
                                    false, false, false, false, false, false, null, 1073738023)))
                            return unit
                        }
                    }
                    // The saving flag is set only after validation passes.
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value,
                            PrescriptionMedicineEditUiState.copy(value as PrescriptionMedicineEditUiState, null, true,
                            null, null, null, null, null, null, null, null, null, null, false, false, false, false,
                            false, false, false, false, null, 1073741821)))
                    // The form is read again after the flag update, so the saved values come from
                    // the latest state.
                    val snapshot = (editState.source as ObservableState).value
                    val current = snapshot as PrescriptionMedicineEditUiState
                    val doctor = current.doctor
                    val imageUri = current.imageUri
                    val departmentField = current.departmentField
                    // A null doctor at this point ends the body without a save.
                    if (doctor == null) {
                        return unit
                    }
                    val hospital = current.hospitalField.text
                    val departmentText = departmentField.text
                    val department = departmentField.text
                    // A department ending in a dot loses all its trailing dots, so "Dept.."
                    // becomes "Dept". Any other text is kept as it is.
                    val trimmedDepartment = if (departmentText != null && StringTests.endsWith(departmentText, ".", false))
                        (if (department != null) StringTrims.trimEnd(department, '.') else null)
                    else department
                    // The department note is kept only with a non-empty department, and the
                    // address note only with a non-empty address.
                    val departmentNote = if (department != null && department.length != 0) current.departmentNote else null
                    val postalCode = current.postalCodeField.text
                    val phone = current.phoneField.text
                    val fax = current.faxField.text
                    val address = current.addressField.text
                    // The updated doctor is a copy of the form's doctor carrying the edited
                    // hospital, department, contact and name fields and the current image uri.
                    val updated = BraraDor.copy(doctor, 0L, null, hospital, trimmedDepartment, departmentNote,
                        postalCode, phone, fax, address,
                        if (address != null && address.length != 0) current.addressNote else null,
                        current.doctorNameField.text, current.imageUri, 15)
                    val doctorId = viewModel.doctorId
                    val repository = viewModel.repository
                    // A doctorId of null or -1 means no repository save. The doctor replaces the
                    // entry at doctorIndex unless that index is null or -1, and the body ends
                    // without suspending.
                    if (doctorId == null || doctorId == -1L) {
                        val doctorIndex = viewModel.doctorIndex
                        if (doctorIndex != null) {
                            val index = doctorIndex.toInt()
                            if (index != -1) {
                                repository.replaceAt(index, updated)
                                do {
                                    val value = uiState.value
                                } while (!uiState.compareAndSet(value,
                                        PrescriptionMedicineEditUiState.copy(value as PrescriptionMedicineEditUiState,
                                        null, false, null, null, null, null, null, null, null, null, null, null, false,
                                        false, false, false, false, false, false, false, null, 1073709053)))
                            }
                        }
                        return unit
                    }
                    val id: Long = viewModel.prescriptionId
                    // Image choice: a uri that differs from the doctor's imagePath becomes a
                    // UriImageSource parsed from it, an unchanged one becomes a PathImageSource,
                    // and a null uri gives no image. For example, imagePath "a" with imageUri "b"
                    // gives a UriImageSource for "b".
                    val image: ImageSource?
                    if (doctor.imagePath != imageUri) {
                        if (imageUri != null) {
                            image = UriImageSource(Uri.parse(imageUri))
                        } else {
                            image = null
                        }
                    } else if (imageUri != null) {
                        image = PathImageSource(imageUri)
                    } else {
                        image = null
                    }
                    // The form snapshot and the view model are parked because the save may
                    // suspend; the label-1 branch restores the view model from secondCapture.
                    firstCapture = snapshot
                    secondCapture = viewModel
                    label = 1
                    outcome = repository.save(id, updated, image, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A successful save clears the saving flag. A failed one clears it and adds the
                // error message.
                if (outcome !is OutcomeFailure) {
                    val uiState = viewModel.uiState
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value,
                            PrescriptionMedicineEditUiState.copy(value as PrescriptionMedicineEditUiState, null, false,
                            null, null, null, null, null, null, null, null, null, null, false, false, false, false,
                            false, false, false, false, null, 1073577981)))
                }
                val error = Outcome.exceptionOrNull(outcome)
                if (error != null) {
                    val uiState = viewModel.uiState
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value,
                            PrescriptionMedicineEditUiState.copy(value as PrescriptionMedicineEditUiState, null, false,
                            null, null, null, null, null, null, null, null, null, null, false, false, false, false,
                            false, false, false, false, ErrorMessage(error), 536870909)))
                }
                return unit
            }
            14 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                } else {
                    b4_2.b(result)
                    val scope = firstCapture as TaskScope
                    // Events are collected into a fresh list, with the scope and the event sink
                    // passed to the ListCollector.
                    val collected = ArrayList<Any?>()
                    val interactions = (secondCapture as InteractionFeed).interactions()
                    val collector = ListCollector(collected, scope, thirdCapture as EventSink, 8)
                    label = 1
                    if (interactions.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            15 -> return authenticate(result)
            16 -> return deleteEntry(result)
            17 -> return saveEntry(result)
            18 -> return loadShareToken(result)
            19 -> {
                // Case 19. Raises the pressed state and acquires the handler with
                // PreventUserInput, then, if the handler is held, runs the release lambda through
                // Streams.first on the pressed state. A failure in the acquire step is kept, the
                // same release runs, and the failure is rethrown afterwards under label 3.
                val pressed = secondCapture as WritableState
                val handler = thirdCapture as SyncRepository
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val currentLabel = label
                var failure: Throwable? = null
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            if (currentLabel != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            // Label 3 means the release after a failure has finished, so the saved
                            // failure is rethrown now.
                            val error = firstCapture as Throwable
                            b4_2.b(result)
                            throw error
                        }
                        b4_2.b(result)
                        return UnitValue.INSTANCE
                    }
                    // A failed resume at label 1 is caught instead of thrown, so the release step
                    // below still runs.
                    try {
                        b4_2.b(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    b4_2.b(result)
                    try {
                        val flag = pressed as ObservableState
                        flag.updateState(null, true)
                        val priority = InputPriority.PreventUserInput
                        label = 1
                        if (handler.acquire(priority, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The failure is parked in firstCapture before the release call, so it survives a
                // suspension and is rethrown by the label-3 branch.
                if (failure != null) {
                    if (handler.isAcquired()) {
                        val release = ReleaseLambda(handler, null, 4)
                        firstCapture = failure
                        label = 3
                        if (Streams.first(pressed, release, this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                if (handler.isAcquired()) {
                    val release = ReleaseLambda(handler, null, 4)
                    label = 2
                    if (Streams.first(pressed, release, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            20 -> return updateInputBlock(result)
            21 -> return readAndEmitData(result)
            22 -> return sendUpdate(result)
            23 -> return watchFileParent(result)
            24 -> return loadRecordDetail(result)
            25 -> return loadExportToken(result)
            26 -> return vacuumDatabase(result)
            else -> {
                // Brings the table triggers in line with the observed tables unless a transaction is open.
                val unit = UnitValue.INSTANCE
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val currentLabel = label
                val syncLock: ReentrantLock
                val tableStates: ObservedTableStates
                // Label 2 resumes after the trigger transaction, and the table states and sync
                // lock come back from the slots. A failed resume clears syncing, then unlocks and
                // rethrows: the inner throw is caught by the outer catch.
                if (currentLabel != 0 && currentLabel != 1) {
                    if (currentLabel != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    syncLock = secondCapture as ReentrantLock
                    tableStates = firstCapture as ObservedTableStates
                    try {
                        b4_2.b(result)
                    } catch (e: Throwable) {
                        try {
                            tableStates.syncing = false
                            throw e
                        } catch (e2: Throwable) {
                            syncLock.unlock()
                            throw e2
                        }
                    }
                } else {
                    val connection: DbConnection
                    val inTransaction: Any?
                    if (currentLabel != 0) {
                        connection = firstCapture as DbConnection
                        b4_2.b(result)
                        inTransaction = result
                    } else {
                        b4_2.b(result)
                        connection = firstCapture as DbConnection
                        firstCapture = connection
                        label = 1
                        inTransaction = connection.inTransaction(this)
                        if (inTransaction === suspended) {
                            return suspended
                        }
                    }
                    // An open transaction ends the body before any lock is taken.
                    if (inTransaction as Boolean) {
                        return unit
                    }
                    val tracker = thirdCapture as TriggerTracker
                    tableStates = tracker.tableStates
                    syncLock = tableStates.syncLock
                    // syncLock is taken before the syncing flag is set. It is released at the
                    // normal end and in each catch path below.
                    syncLock.lock()
                    var operations: Array<TableOperation?>? = null
                    try {
                        tableStates.syncing = true
                        val lock = tableStates.lock
                        lock.lock()
                        try {
                            // needsSync is cleared under the inner lock before the diff is built.
                            if (tableStates.needsSync) {
                                tableStates.needsSync = false
                                val length = tableStates.tableCounts.size
                                val pending = arrayOfNulls<TableOperation>(length)
                                var changed = false
                                // A table counts as observed when its count is above 0, and only a
                                // change from the recorded flag produces an operation. For
                                // example, counts [2, 0, 1] against flags [false, false, true]
                                // give [ADD, NO_OP, NO_OP] and set the first flag to true.
                                for (i in 0 until length) {
                                    val observed = tableStates.tableCounts[i] > 0L
                                    val states = tableStates.tableObserved
                                    val operation: TableOperation
                                    if (observed != states[i]) {
                                        states[i] = observed
                                        operation = if (observed) TableOperation.ADD else TableOperation.REMOVE
                                        changed = true
                                    } else {
                                        operation = TableOperation.NO_OP
                                    }
                                    pending[i] = operation
                                }
                                // When nothing changed, the array is dropped, so no transaction
                                // runs.
                                operations = if (changed) pending else null
                            } else {
                                operations = null
                            }
                        } finally {
                            lock.unlock()
                        }
                    } catch (e: Throwable) {
                        // A failure while building the diff unlocks syncLock and rethrows.
                        syncLock.unlock()
                        throw e
                    }
                    try {
                        val pending = operations
                        if (pending != null && pending.size != 0) {
                            val mode = TransactionMode.IMMEDIATE
                            // The operations run in one IMMEDIATE transaction. The table states
                            // and the lock are parked for the label-2 resume.
                            val update = TriggerUpdateLambda(pending, tracker, connection, null)
                            firstCapture = tableStates
                            secondCapture = syncLock
                            label = 2
                            val transaction = connection.withTransaction(mode, update, this)
                            if (transaction === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: Throwable) {
                        // A failed transaction clears syncing and then unlocks, because the inner
                        // rethrow lands in the outer catch, before the error is rethrown.
                        try {
                            tableStates.syncing = false
                            throw e
                        } catch (e2: Throwable) {
                            syncLock.unlock()
                            throw e2
                        }
                    }
                }
                // Normal end: syncing is cleared first, then the lock is released.
                try {
                    tableStates.syncing = false
                } catch (e: Throwable) {
                    syncLock.unlock()
                    throw e
                }
                syncLock.unlock()
                return unit
            }
        }
    }
}
