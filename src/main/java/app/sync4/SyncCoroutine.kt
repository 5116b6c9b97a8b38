/*
 * Runs suspend work for several view models: booking registration, doctor lists, password reset,
 * shared-image loading and registration, and picture lists. Each load sets a busy state, calls a
 * repository that returns a Result, then writes either the data or a ShowError into the view
 * model's state. The file also holds smaller helpers for timeouts, batch draining, flow collection
 * and adding request headers. Every state write uses a compareAndSet retry loop, so an update made
 * by another coroutine between the read and the write is not lost.
 */
package app.sync4

import app.analytics.HttpRequest
import app.booking.BookingViewModel
import app.booking.MissingCardEvent
import app.booking.ShowSuccessRaldeNex
import app.callbacks.Provider2
import app.chat.ListSync
import app.diary.BatchRunner
import app.diary2.ImageOrderComparator
import app.editing.DateItem
import app.editing.EnumItem
import app.editing.TextItem
import app.flow.ForwardingCollector
import app.functions.ApiClient
import app.health.PictureFlag
import app.health.PictureType
import app.health.UserParcelable
import app.health.UserProfile
import app.healthconnect.Dispatcher
import app.passwordreset.PasswordResetUiState
import app.passwordreset.PasswordResetViewModel
import app.picture2.ImageItem
import app.picture2.PictureListViewModel
import app.picture2.ShareImageViewModel
import app.prefs.CredentialReadCoroutine
import app.brarador.DoctorListViewModel
import app.startup.FlowFactory
import app.sync3.SyncConfig
import app.util.BatchSync
import app.util.CacheWarmupAction
import app.util.ConnectionHost
import app.util.Job
import app.util.LocalDatabase
import app.util.NetworkTimeout
import app.util.NetworkTimeoutImpl
import app.util.RefreshTablesBlock
import app.ui.dialog.ShowError
import app.util.SyncItem
import app.util.SyncRequest
import app.util.SyncTarget
import app.util.TimeoutPolicy
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import net.elrivex.mysos.R

/**
 * コルーチン処理
 * Coroutine handlers
 */
class SyncCoroutine {
    suspend fun syncRepository(syncRepository: SyncRepository, syncConfig: SyncConfig) {
        syncRepository.handle(syncConfig)
    }

    /**
     * A null policy returns at once, with no delay and no callback. Otherwise the level's ordinal
     * picks a base wait: 0 gives 4000 ms, 1 gives 10000 ms and 2 gives Long.MAX_VALUE, which makes
     * delay suspend until the coroutine is cancelled.
     */
    suspend fun awaitTimeout(onTimeout: TimeoutPolicy?, timeout: NetworkTimeout?) {
        if (onTimeout == null) return
        
        val timeoutMs = when (onTimeout.options.level.ordinal) {
            0 -> 4000L
            1 -> 10000L
            2 -> Long.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
        
        // With a NetworkTimeout present, a finite base is passed to Android's accessibility
        // manager, which may lengthen it for users who need more time. For example, level 1 asks
        // about 10000 ms and may get a larger value back. A reply of Int.MAX_VALUE is mapped to
        // Long.MAX_VALUE so it still means "wait forever".
        val effectiveTimeout = if (timeout != null) {
            if (timeoutMs < Int.MAX_VALUE) {
                // 3 = content with icons and text
                val recommended = (timeout as NetworkTimeoutImpl).accessibilityManager
                    .getRecommendedTimeoutMillis(timeoutMs.toInt(), 3)
                if (recommended != Int.MAX_VALUE) recommended.toLong() else Long.MAX_VALUE
            } else {
                timeoutMs
            }
        } else {
            timeoutMs
        }
        // onTimeout runs only if the full delay completes; cancelling the coroutine during the
        // delay skips it.
        delay(effectiveTimeout)
        onTimeout.onTimeout()
    }

    /**
     * The job starts only when the host's current index equals the given index; any other index
     * does nothing.
     */
    suspend fun awaitSyncJob(connectionHost: ConnectionHost, index: Int, syncLoop: Job) {
        val state = connectionHost.currentIndex()
        if (state == index) {
            Job.start(syncLoop)
        }
    }

    /**
     * Takes only the first emission of the cards flow, so later card changes do not affect this
     * call.
     */
    suspend fun loadCardsWhenSelected(viewModelBooking: BookingViewModel, syncResume: Dispatcher) {
        val uiState = viewModelBooking.uiState
        val mutableUiState = viewModelBooking.mutableUiState
        val cards = viewModelBooking.cardSource.cards
        val data = cards.first()
        
        // A selected card needs a confirmed state before the record is registered
        if (data.any { it.isSelected } && !uiState.value.isConfirmed()) {
            // Sets the MissingCardEvent and returns without calling the repository. Registration
            // only happens when no card is selected or the state is already confirmed.
            while (true) {
                val state = mutableUiState.value
                val value = state.copyWith(null, null, null, MissingCardEvent, null, null, false, false, null, null, null, false, null, 16367)
                if (mutableUiState.compareAndSet(state, value)) {
                    break
                }
            }
            return
        }
        loadRecordForCurrentState(viewModelBooking, syncResume)
    }

    /**
     * recordId must be non-null, or the !! throws before any request is made. The record is
     * registered together with the dispatcher's code.
     */
    suspend fun loadRecordForCurrentState(viewModelBooking: BookingViewModel, syncResume: Dispatcher) {
        val uiState = viewModelBooking.uiState
        val mutableUiState = viewModelBooking.mutableUiState
        val current = uiState.value
        val id = current.recordId
        val response = viewModelBooking.repository.register(id!!, syncResume.code)
        
        // A Result is either a success or a failure, so exactly one of the two updates below runs.
        if (response.isSuccess) {
            while (true) {
                val state = mutableUiState.value
                val value = state.copyWith(null, null, null, null, null, null, false, false, ShowSuccessRaldeNex, null, null, false, null, 15871)
                if (mutableUiState.compareAndSet(state, value)) {
                    break
                }
            }
        }
        
        val val_error = response.exceptionOrNull()
        if (val_error != null) {
            // pendingRequest is cleared only on failure. It is left untouched after a success.
            viewModelBooking.pendingRequest = null
            while (true) {
                val state = mutableUiState.value
                val value = state.copyWith(null, null, null, null, null, null, false, false, null, null, null, false, ShowError(val_error), 8191)
                if (mutableUiState.compareAndSet(state, value)) {
                    break
                }
            }
        }
    }

    /**
     * The third copyWith argument is set to true before the fetch and back to false after it,
     * whichever way the fetch ends.
     */
    suspend fun loadFamilyMembers(viewModelPrimaryFamilyDoctor: DoctorListViewModel, user: UserProfile) {
        val mutableUiState = viewModelPrimaryFamilyDoctor.mutableUiState
        
        while (true) {
            val state = mutableUiState.value
            val value = state.copyWith(null, null, true, 3)
            if (mutableUiState.compareAndSet(state, value)) {
                break
            }
        }
        
        val response = viewModelPrimaryFamilyDoctor.repository.fetchDoctors(user.id)
        if (response.isSuccess) {
            val doctors = response.getOrThrow()
            while (true) {
                val state = mutableUiState.value
                val value = state.copyWith(null, doctors, false, 1)
                if (mutableUiState.compareAndSet(state, value)) {
                    break
                }
            }
        }
        
        // On failure the list becomes empty rather than keeping the old doctors, so stale entries
        // are not shown after an error.
        if (response.exceptionOrNull() != null) {
            while (true) {
                val state = mutableUiState.value
                val value = state.copyWith(null, emptyList(), false, 1)
                if (mutableUiState.compareAndSet(state, value)) {
                    break
                }
            }
        }
    }

    /**
     * The first argument of copyWith goes to true while the request runs, and each later update
     * sets it back to false.
     */
    suspend fun resetPasswordState(viewModelConfirmGeneratedPasswordSent: PasswordResetViewModel, psw: PasswordResetUiState) {
        val passwordResetAPI = viewModelConfirmGeneratedPasswordSent.mutableUiState
        
        while (true) {
            val state = passwordResetAPI.value
            val value = state.copyWith(true, null, null, false, false, false, null, 126)
            if (passwordResetAPI.compareAndSet(state, value)) {
                break
            }
        }
        
        val repository = viewModelConfirmGeneratedPasswordSent.passwordRepository
        val loginId = viewModelConfirmGeneratedPasswordSent.loginId
        val newPass = psw.newPassword
        val param = psw.token
        val accessToken = param?.value
        // The token's value must be non-null, or the !! throws after the busy state has already
        // been set.
        val response = repository.resetPassword(loginId, newPass, accessToken!!)
        
        if (response.isSuccess) {
            while (true) {
                val state2 = passwordResetAPI.value
                val value = state2.copyWith(false, null, null, false, false, true, null, 95)
                if (passwordResetAPI.compareAndSet(state2, value)) {
                    break
                }
            }
        }
        
        val val_error = response.exceptionOrNull()
        if (val_error != null) {
            while (true) {
                val state2 = passwordResetAPI.value
                val value = state2.copyWith(false, null, null, false, false, false, ShowError(val_error), 63)
                if (passwordResetAPI.compareAndSet(state2, value)) {
                    break
                }
            }
        }
        
        // This last update runs after both success and failure, so it is the final write this call
        // makes to the state.
        while (true) {
            val state2 = passwordResetAPI.value
            val value = state2.copyWith(false, null, null, false, false, false, null, 126)
            if (passwordResetAPI.compareAndSet(state2, value)) {
                break
            }
        }
    }

    suspend fun syncItems(syncSource: List<*>, target: SyncTarget) {
        ListSync.runAll(syncSource, target)
    }

    suspend fun transformRequest(transformSource: suspend (Any?) -> Any?, source: SyncRequest): Any? {
        return transformSource(source.value)
    }

    suspend fun batchSync(batchSync: BatchSync, item: SyncItem) {
        BatchSync.handleItem(batchSync, item)
    }

    /**
     * Requires a positive pending count, or check throws IllegalStateException. The do-while loop
     * consumes at least one message. For example, a count of 3 receives and handles three messages
     * and then exits when decrementAndGet reaches 0.
     */
    suspend fun runBatch(batch: BatchRunner) {
        check(batch.remaining.count.get() > 0)
        // Consume queued messages until the pending count drops to zero
        do {
            // Throws CancellationException if the batch scope has been cancelled, so no further
            // message is taken after cancellation. receive then suspends until a message is
            // available.
            batch.scope.coroutineContext.ensureActive()
            batch.consumer(batch.queue.receive())
        } while (batch.remaining.count.decrementAndGet() != 0)
    }

    suspend fun collectEvents(onFinished: Flow<*>, onException: Provider2) {
        onFinished.collect(ForwardingCollector(11, onException))
    }

    /**
     * Reads the token from the credential store on that store's IO dispatcher, then copies the
     * pending request into a builder so the original request is not modified. This method and
     * loadAuthHeaderAppId differ only in the read argument (0 or 1) and the header name.
     */
    suspend fun loadAuthHeaderApp(startupFlow: FlowFactory, apiClient: ApiClient): Any? {
        val context = startupFlow.context
        val credentialStore = startupFlow.credentialStore
        val token = withContext(credentialStore.ioDispatcher, CredentialReadCoroutine(credentialStore, null, 0))
        val map = apiClient.request.newBuilder()
        map.header("X-mysos-token", token)
        
        val appName = context.getString(R.string.app_name)
        val packageName = context.packageName
        // The User-Agent combines the app's display name, its package name and the device's
        // Android release.
        map.header("User-Agent", "$appName/4.1.1 ($packageName; build:4171; Android ${android.os.Build.VERSION.RELEASE}) okhttp/5.3.2")
        
        return apiClient.proceed(HttpRequest(map))
    }

    /**
     * Same flow as loadAuthHeaderApp, except that the value read is sent as the X-APPID header.
     */
    suspend fun loadAuthHeaderAppId(startupFlow: FlowFactory, apiClient: ApiClient): Any? {
        val context = startupFlow.context
        val credentialStore = startupFlow.credentialStore
        val appId = withContext(credentialStore.ioDispatcher, CredentialReadCoroutine(credentialStore, null, 1))
        val map = apiClient.request.newBuilder()
        map.header("X-APPID", appId)
        
        val appName = context.getString(R.string.app_name)
        val packageName = context.packageName
        map.header("User-Agent", "$appName/4.1.1 ($packageName; build:4171; Android ${android.os.Build.VERSION.RELEASE}) okhttp/5.3.2")
        
        return apiClient.proceed(HttpRequest(map))
    }

    suspend fun connectLocal(database: LocalDatabase, tables: Array<String>) {
        val manager = database.connectionManager
        // The given table names are handed to RefreshTablesBlock, which runs inside a connection
        // borrowed from the database's pool.
        manager.pool.useConnection(false, RefreshTablesBlock(database, tables, null, 26))
    }

    /**
     * The finally block makes onFinished run even when refresh throws or the coroutine is
     * cancelled.
     */
    suspend fun cacheWarmup(healthCheck: CacheWarmupAction, onFinished: () -> Any?) {
        try {
            CacheWarmupAction.refresh(healthCheck)
        } finally {
            onFinished()
        }
    }

    suspend fun loadShareImageFlags(viewModelShareImageRegisterContentPreview: ShareImageViewModel) {
        val mutableUiState = viewModelShareImageRegisterContentPreview.mutableUiState
        val hosId = viewModelShareImageRegisterContentPreview.hospitalId
        val userId = viewModelShareImageRegisterContentPreview.userId
        // If either id is missing, the method returns before touching the state, so no busy flag
        // is ever set.
        if (userId == null || hosId == null) return
        
        while (true) {
            val loadingState = mutableUiState.value
            val value = loadingState.copyWith(null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, true, null, 100663295)
            if (mutableUiState.compareAndSet(loadingState, value)) {
                break
            }
        }
        
        val pictureRepository = viewModelShareImageRegisterContentPreview.pictureRepository
        // getOrDefault turns a failed flag fetch into an empty list, so the picture-info request
        // below still runs.
        val flagResponse = pictureRepository.fetchPictures(userId.toString(), PictureFlag.PICTURE_FLAG_SHARED_TAB_ENABLE)
        val flags = flagResponse.getOrDefault(emptyList())
        
        val response = pictureRepository.fetchPictureInfo(userId, hosId)
        if (response.isSuccess) {
            val pictureInfo = response.getOrThrow()
            val imageOrder = viewModelShareImageRegisterContentPreview.imageOrder
            // With an imageOrder set, the images are sorted by ImageOrderComparator. Otherwise
            // they keep the order in which the repository returned them.
            val sortedList = if (imageOrder != null) {
                val comparator = ImageOrderComparator(3, imageOrder)
                pictureInfo.images.sortedWith(comparator)
            } else {
                pictureInfo.images
            }
            
            // The form items are built inside the loop, so each retry creates them again from the
            // same pictureInfo. One compareAndSet then writes the picture info, flags, items and
            // busy flag together.
            while (true) {
                val loadedState = mutableUiState.value
                val categoryValue = EnumItem(pictureInfo.category, null, 6)
                val titleValue = TextItem(pictureInfo.title, null, 6)
                val dateValue = DateItem(pictureInfo.date.toLocalDate(), null, 6)
                val imageValue = ImageItem(2, sortedList.toMutableList())
                val value = loadedState.copyWith(pictureInfo, categoryValue, flags, titleValue, dateValue, imageValue, false, false, false, false, false, null, null, false, false, false, false, null, false, null, 100662791)
                if (mutableUiState.compareAndSet(loadedState, value)) {
                    break
                }
            }
        }
    }

    /**
     * Despite the name, this method registers the current pictureInfo as a shared image. A missing
     * userId is reported as ShowError with an IllegalStateException and no request is sent.
     */
    suspend fun loadPictureFlags(viewModelShareImageSelectImage: ShareImageViewModel) {
        val userId = viewModelShareImageSelectImage.userId
        val mutableUiState = viewModelShareImageSelectImage.mutableUiState
        if (userId == null) {
            while (true) {
                val radioValue = mutableUiState.value
                val value = radioValue.copyWith(null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, false, ShowError(IllegalStateException()), 67100671)
                if (mutableUiState.compareAndSet(radioValue, value)) {
                    break
                }
            }
            return
        }
        
        val state = viewModelShareImageSelectImage.uiState.value
        // A missing pictureInfo ends the call silently, before the busy state is set.
        val pictureInfo = state.pictureInfo ?: return
        
        while (true) {
            val registerValue = mutableUiState.value
            val value = registerValue.copyWith(null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, true, null, 100655103)
            if (mutableUiState.compareAndSet(registerValue, value)) {
                break
            }
        }
        
        val pictureRepository = viewModelShareImageSelectImage.pictureRepository
        val pictureType = PictureType.PICTURE_TYPE_SHARED_IMAGE
        // The picture type is sent as its rawId together with the user id and the picture info
        // taken from the current ui state.
        val response = pictureRepository.registerPicture(pictureType.rawId, userId, pictureInfo)
        
        if (response.isSuccess) {
            val successState = viewModelShareImageSelectImage.mutableUiState
            while (true) {
                val registerValue = successState.value
                val value = registerValue.copyWith(null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, false, null, 100661247)
                if (successState.compareAndSet(registerValue, value)) {
                    break
                }
            }
        }
        
        val val_error = response.exceptionOrNull()
        if (val_error != null) {
            val errorState = viewModelShareImageSelectImage.mutableUiState
            while (true) {
                val registerValue = errorState.value
                val value = registerValue.copyWith(null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, false, ShowError(val_error), 33554431)
                if (errorState.compareAndSet(registerValue, value)) {
                    break
                }
            }
        }
    }

    /**
     * Loads the owner's pictures that have the shared-tab flag. On failure the list is replaced
     * with an empty one. The raw Result is also returned, so the caller can read the error itself.
     */
    suspend fun loadPictureList(viewModelShareImageList: PictureListViewModel, owner: UserParcelable): Result<List<*>> {
        val mutableUiState = viewModelShareImageList.mutableUiState
        val response = viewModelShareImageList.pictureRepository.fetchPictures(
            owner.profile().id.toString(),
            PictureFlag.PICTURE_FLAG_SHARED_TAB_ENABLE
        )
        
        if (response.isSuccess) {
            val pictures = response.getOrThrow()
            while (true) {
                val listState = mutableUiState.value
                val value = listState.copyWith(null, pictures, null, 0, false, 61)
                if (mutableUiState.compareAndSet(listState, value)) {
                    break
                }
            }
        }
        
        if (response.exceptionOrNull() != null) {
            while (true) {
                val listState = mutableUiState.value
                val value = listState.copyWith(null, emptyList(), null, 0, false, 61)
                if (mutableUiState.compareAndSet(listState, value)) {
                    break
                }
            }
        }
        return response
    }
}
