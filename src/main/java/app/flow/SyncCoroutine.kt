/*
 * Packs many unrelated suspend jobs into one function object: the kind fixed at construction picks
 * a branch in invoke, and that branch casts the four captured slots and the receiver to the types
 * it expects. Kinds 0 and 1 collect an upstream flow into a MutableSharedFlow, and kind 1 creates
 * a kind 0 instance for each sharing command. The other branches validate and save picture, clinic
 * and doctor data through view-model state and repositories, migrate image files, and handle
 * preferences, classifiers, scroll capture, snapshots, transactions and table observers. Each kind
 * must be built with the slot layout its branch reads, or a cast throws.
 */
package app.flow

import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.view.ScrollCaptureSession
import androidx.lifecycle.viewModelScope
import app.lazy.LazyState
import app.lazy.StateReader
import app.response.ClinicInfo
import `as`.ValueCollector
import androidx.compose.runtime.snapshotFlow
import app.support.CollectionUtils
import app.support.CoroutineBuilders
import app.support.ImageReaders
import dt.AppLog
import hn.ValueRange
import l5.IntRect
import app.health.BitmapImage
import app.health.PictureCategory
import app.health.PictureImageInfo
import app.health.PictureInfo
import app.health.PictureType
import app.health.UserProfile
import nn.CancellableContinuation
import nn.CoroutineScope
import nn.launch
import nn.withContext
import nn.withTimeoutOrNull
import app.passcode.ClassifierLoader
import pn.ProducerScope
import q1.Animatable
import app.ui.dialog.AnimationTask
import app.ui.dialog.ErrorEvent
import app.prefs.PreferenceChangeListener
import app.prefs.UnregisterListener
import app.prefs.UserPreferences
import app.syrinor.ScopedTask
import s2.TextClassifierCache
import app.picture.AlbumImagesField
import app.picture.AlbumPictureEditViewModel
import app.picture.AlbumPictureRegisterViewModel
import heap.ThreadLocalElement
import v4.ScrollCaptureHandler
import app.medicine.HospitalViewModel
import w3.toAndroidRect
import app.semaphore.withLock
import app.booking.ClinicRegisterViewModel
import app.booking.ClinicRegistered
import app.booking.RegistrationFailed
import app.editing.CategoryField
import app.editing.DateField
import app.editing.EmptyResult
import app.editing.LengthRule
import app.editing.TextField
import app.editing.ValidResult
import app.editing.ValidationResult
import app.editing.ValidationRule
import app.brarador.BraraDorInputViewModel
import app.brarador.BraraDorListViewModel
import y2.LayoutInfo
import app.ralrevel.ui.TrackerSyncTask
import zb.Database
import zb.TableChangeTracker
import zb.TransactionElement
import app.picture2.SharedImageEditViewModel
import app.picture2.SharedImageRegisterViewModel
import app.picture2.SharedImagesField
import java.io.File
import java.util.function.Consumer
import kotlin.concurrent.withLock
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/*
 * Holds several suspend blocks; [kind] selects which one runs and the captured values are
 * interpreted by that block.
 */
@Suppress("UNCHECKED_CAST")
class SyncCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Fits kinds whose branch never reads first, such as 14 and 15, which take the database or
     * tracker from second and other values from third and fourth.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, kind: Int) : this(null, second, third, fourth, kind)

    /**
     * Fits kinds that read only third and fourth, such as 9, 11 and 13 with a view model and one
     * argument, or 4 with the preferences and the user preferences.
     */
    constructor(third: Any?, fourth: Any?, kind: Int) : this(null, null, third, fourth, kind)

    /**
     * Fits kinds whose branch reads only fourth, for example 3, 6, 7, 12, 16 and 17, where fourth
     * holds the user preferences or the view model.
     */
    constructor(fourth: Any?, kind: Int) : this(null, null, null, fourth, kind)

    /**
     * Builds a kind 0 command handler; initialValue goes into second, where applySharingCommand
     * compares it with NO_VALUE when the replay cache is reset.
     */
    constructor(upstream: Flow<*>, shared: MutableSharedFlow<*>, initialValue: Any?) :
        this(null, initialValue, upstream, shared, 0)

    /**
     * Builds a kind 1 sharing launcher; initialValue is kept in first so that launchSharing can
     * pass it to the kind 0 handlers it creates for each command.
     */
    constructor(started: SharingStarted, upstream: Flow<*>, shared: MutableSharedFlow<*>, initialValue: Any?) :
        this(initialValue, started, upstream, shared, 1)

    /**
     * Builds a kind 5 classifier call: the cache in third supplies or loads the classifier, and
     * the block in fourth runs against it.
     */
    constructor(cache: TextClassifierCache, block: Function2<*, *, *>) : this(null, null, cache, block, 5)

    /**
     * Only kinds 0, 2, 4, 14 and 15 cast the receiver; the others ignore it. Only kind 5 returns a
     * value of its own. Any kind outside 0 to 16, negatives included, falls to
     * registerSharedImage.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> applySharingCommand(receiver as SharingCommand)
        1 -> launchSharing()
        2 -> animate(receiver as CoroutineScope)
        3 -> migrateProfileImagePath()
        4 -> observeUnreadFlag(receiver as ProducerScope<Boolean>)
        5 -> classifyText()
        6 -> updateAlbumPicture()
        7 -> registerAlbumPicture()
        8 -> captureScrollImage()
        9 -> checkHospital()
        10 -> collectSnapshots()
        11 -> registerClinic()
        12 -> saveBraraDor()
        13 -> loadPrimaryDoctors()
        14 -> runTransaction(receiver as CoroutineScope)
        15 -> observeInvalidations(receiver as FlowCollector<Any?>)
        16 -> updateSharedImage()
        else -> registerSharedImage()
    }

    /**
     * Handles one command from a SharingStarted policy. START suspends while upstream values are
     * emitted into shared. STOP does nothing here, because the collectLatest in launchSharing
     * cancels the running START handler when the next command arrives. On a reset, an initial
     * value of NO_VALUE clears the replay cache, and any other initial value is pushed back with
     * tryEmit.
     */
    private suspend fun applySharingCommand(command: SharingCommand) {
        val upstream = third as Flow<Any?>
        val shared = fourth as MutableSharedFlow<Any?>
        when (command) {
            SharingCommand.START -> upstream.collect(shared)
            SharingCommand.STOP -> {}
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                if (second === NO_VALUE) {
                    shared.resetReplayCache()
                } else {
                    shared.tryEmit(second)
                }
            }
        }
    }

    /**
     * Eagerly collects at once. Lazily waits for a subscription count above zero and then collects
     * with no later stop. Any other policy maps subscription counts to commands. For example, if
     * the policy emits START, START, STOP, distinctUntilChanged drops the second START so
     * collection is not restarted, and collectLatest cancels the running handler when STOP comes.
     */
    private suspend fun launchSharing() {
        val started = second as SharingStarted
        val upstream = third as Flow<Any?>
        val shared = fourth as MutableSharedFlow<Any?>
        when {
            started === SharingStarted.Eagerly -> upstream.collect(shared)
            started === SharingStarted.Lazily -> {
                shared.subscriptionCount.first { it > 0 }
                upstream.collect(shared)
            }
            else -> started.command(shared.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest { command -> SyncCoroutine(upstream, shared, first).invoke(command) }
        }
    }

    /**
     * A value above 1.0f launches three AnimationTask jobs in scope, one for each animatable in
     * second, third and fourth, and this call does not wait for them. Otherwise only second is
     * animated toward 2.0f. For example, a value of 1.0f takes the animateTo branch and 1.5f takes
     * the launch branch.
     */
    private suspend fun animate(scope: CoroutineScope) {
        val animatable = second as Animatable<Float, *>
        if (animatable.value > 1.0f) {
            scope.launch(block = AnimationTask(animatable, null, 2))
            scope.launch(block = AnimationTask(third as Animatable<Float, *>, null, 3))
            scope.launch(block = AnimationTask(fourth as Animatable<Float, *>, null, 4))
        } else {
            animatable.animateTo(2.0f)
        }
    }

    /**
     * Moves the two image files named in preferences into imageStorage under users/owner. A file
     * is deleted only after it decoded to a bitmap and the save call returned. A null decode, or a
     * save that throws, leaves the old file in place. Each step has its own runCatching, so a
     * failed profile image is logged and the card step still runs.
     */
    private suspend fun migrateProfileImagePath() {
        val userPreferences = fourth as UserPreferences
        AppLog.debug("migrateProfileImagePath - START")
        // A missing key and an empty string both skip the profile step.
        val profileImage = userPreferences.preferences.getString("myImage", "") ?: ""
        if (profileImage.isNotEmpty()) {
            runCatching {
                var imageFile: File? = null
                // A URI with no path component yields null, so decoding is skipped and nothing is
                // saved or deleted.
                val path = Uri.parse(profileImage).path
                val bitmap = if (path != null) {
                    val file = File(path)
                    imageFile = file
                    val bytes = file.readBytes()
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                } else {
                    null
                }
                if (bitmap != null) {
                    userPreferences.imageStorage.saveImage(BitmapImage(bitmap), "users/owner", "profile_image.png", false)
                    val savedFile = imageFile
                    if (savedFile != null && savedFile.exists()) {
                        savedFile.delete()
                    }
                }
            }.onFailure { error -> runCatching { AppLog.error(error) } }
        }

        var cardImage = userPreferences.preferences.getString("insurance_card_image", "") ?: ""
        // Redirects a stored preview path to the full image. For example,
        // .../image_insurance_card_preview.jpg becomes .../image_insurance_card.jpg. replace
        // removes every _preview in the string.
        if (cardImage.contains("image_insurance_card_preview")) {
            cardImage = cardImage.replace("_preview", "")
        }
        // With no card image the method ends here; the profile step has already run.
        if (cardImage.isEmpty()) {
            AppLog.debug("migrateProfileImagePath - END")
            return
        }
        runCatching {
            var imageFile: File? = null
            val path = Uri.parse(cardImage).path
            val bitmap = if (path != null) {
                val file = File(path)
                imageFile = file
                val bytes = file.readBytes()
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            } else {
                null
            }
            if (bitmap != null) {
                // A decoded card is stored as insured_card.png in the same users/owner folder as
                // the profile image.
                userPreferences.imageStorage.saveImage(BitmapImage(bitmap), "users/owner", "insured_card.png", false)
                val savedFile = imageFile
                if (savedFile != null && savedFile.exists()) {
                    savedFile.delete()
                }
            }
        }.onFailure { error -> runCatching { AppLog.error(error) } }
        AppLog.debug("migrateProfileImagePath - END")
    }

    /**
     * Turns the unread flag into a channel of Booleans. The listener is registered before the
     * current value is read, so a change made in between still reaches the producer. A first value
     * is sent only when the key exists, so a flag that was never written sends nothing rather than
     * the false default. Cleanup goes to ImageReaders.awaitClose with an UnregisterListener built
     * from the same preferences and listener.
     */
    private suspend fun observeUnreadFlag(producer: ProducerScope<Boolean>) {
        val userPreferences = fourth as UserPreferences
        val preferences = third as SharedPreferences
        val listener = PreferenceChangeListener(userPreferences, producer, 1)
        preferences.registerOnSharedPreferenceChangeListener(listener)
        if (preferences.contains("message_or_chat_unread")) {
            producer.send(userPreferences.preferences.getBoolean("message_or_chat_unread", false))
        }
        ImageReaders.awaitClose(producer, UnregisterListener(preferences, listener, 1))
    }

    /**
     * Returns the ScopedTask result, or null if it does not finish within the 200 limit. The
     * lookup runs inside cache.mutex.withLock and reuses a classifier that is present and not
     * destroyed. Otherwise ClassifierLoader runs under a 300 limit. A timeout there gives null,
     * and that null is passed to ScopedTask as it is.
     */
    private suspend fun classifyText(): Any? {
        val cache = third as TextClassifierCache
        val classifier = cache.mutex.withLock {
            val current = cache.textClassifier
            if (current != null && !current.isDestroyed) {
                current
            } else {
                withTimeoutOrNull(300L, ClassifierLoader(cache, null, 20))
            }
        }
        return withTimeoutOrNull(200L, ScopedTask(classifier, fourth as Function2<*, *, *>, null))
    }

    /**
     * Saves edits to an album picture in a fixed order: owner check, on-device check of new
     * images, field validation, then the repository update. Each early stop writes one error or
     * flag into state and skips the update, so isLoading is set only after every check passes. On
     * success loading ends and the edit dialog closes. On failure the error goes to errorHandler
     * and then into state as an ErrorEvent.
     */
    private suspend fun updateAlbumPicture() {
        val viewModel = fourth as AlbumPictureEditViewModel
        val ownerId = viewModel.ownerId
        if (ownerId == null) {
            viewModel.state.update { it.copy(error = ErrorEvent(IllegalStateException())) }
            return
        }
        val current = viewModel.uiState.value
        val context = viewModel.context
        // Images that are still waiting to be stored must exist on the device.
        val pendingImages = current.imagesField.images.filter { !it.isUploaded && !it.isUpdate && !it.isDelete }
        // One pending image whose file is missing is enough to set isImageMissing and stop before
        // validation runs.
        if (pendingImages.any { !PictureImageInfo.exists(context, current.storageKey, it.id, it.fileName) }) {
            viewModel.state.update { it.copy(isImageMissing = true) }
            return
        }
        val validator = viewModel.validator
        val dateResult = validator.validateRequired(viewModel.uiState.value.dateText())
        val categoryResult = validator.validateRequired(viewModel.uiState.value.categoryField.value?.name)
        val name = viewModel.uiState.value.nameField.value
        var nameResult: ValidationResult = ValidResult
        // The name is optional: null or empty keeps ValidResult, and only a non-empty name is
        // checked against LengthRule. The first failing rule's result is kept.
        if (!name.isNullOrEmpty()) {
            for (rule in listOf<ValidationRule>(LengthRule(120, 1))) {
                val result = rule.validate(name)
                if (result !is ValidResult) {
                    nameResult = result
                    break
                }
            }
        }
        // Only activeImages count, so a list whose images are all filtered out by activeImages
        // fails with EmptyResult.
        val imagesResult = if (viewModel.uiState.value.imagesField.activeImages().isEmpty()) EmptyResult else ValidResult
        // Any failing result rewrites all four fields with their current values and their new
        // results, so fields that passed are given ValidResult in the same update.
        if (ValidResult != dateResult || ValidResult != categoryResult || ValidResult != imagesResult || ValidResult != nameResult) {
            viewModel.state.update {
                it.copy(
                    categoryField = CategoryField(it.categoryField.value, categoryResult),
                    nameField = TextField(it.nameField.value, nameResult),
                    dateField = DateField(it.dateField.value, dateResult),
                    imagesField = AlbumImagesField(it.imagesField.images, imagesResult),
                )
            }
            return
        }
        viewModel.state.update { it.copy(isLoading = true) }
        val saved = viewModel.uiState.value
        // The info is rebuilt from uiState as read after isLoading is set. A missing pictureId
        // becomes 0L, a missing category becomes PICTURE_CATEGORY_99 and a null name becomes an
        // empty string. The full image list is sent, not only activeImages.
        val info = PictureInfo(
            saved.pictureId ?: 0L,
            saved.categoryField.value ?: PictureCategory.PICTURE_CATEGORY_99,
            saved.nameField.value ?: "",
            CollectionUtils.parseDate(saved.dateText()),
            0,
            saved.imagesField.images,
        )
        val result = viewModel.repository.updatePicture(PictureType.PICTURE_TYPE_ALBUM.rawId, ownerId, info)
        result.onSuccess {
            viewModel.state.update { it.copy(isLoading = false, isEditDialogVisible = false) }
        }
        // A successful result gives null here, which ends the method.
        val error = result.exceptionOrNull() ?: return
        viewModel.errorHandler.handle(error)
        viewModel.state.update { it.copy(isLoading = false, error = ErrorEvent(error)) }
    }

    /**
     * Same checks and order as updateAlbumPicture but with no on-device image check. The picture
     * is sent with id 0L to registerPicture, and success closes the add dialog.
     */
    private suspend fun registerAlbumPicture() {
        val viewModel = fourth as AlbumPictureRegisterViewModel
        val ownerId = viewModel.ownerId
        if (ownerId == null) {
            viewModel.state.update { it.copy(error = ErrorEvent(IllegalStateException())) }
            return
        }
        val validator = viewModel.validator
        val dateResult = validator.validateRequired(viewModel.uiState.value.dateText())
        val categoryResult = validator.validateRequired(viewModel.uiState.value.categoryField.value?.name)
        val name = viewModel.uiState.value.nameField.value
        var nameResult: ValidationResult = ValidResult
        if (!name.isNullOrEmpty()) {
            for (rule in listOf<ValidationRule>(LengthRule(120, 1))) {
                val result = rule.validate(name)
                if (result !is ValidResult) {
                    nameResult = result
                    break
                }
            }
        }
        val imagesResult = if (viewModel.uiState.value.imagesField.activeImages().isEmpty()) EmptyResult else ValidResult
        if (ValidResult != dateResult || ValidResult != categoryResult || ValidResult != imagesResult || ValidResult != nameResult) {
            viewModel.state.update {
                it.copy(
                    categoryField = CategoryField(it.categoryField.value, categoryResult),
                    nameField = TextField(it.nameField.value, nameResult),
                    dateField = DateField(it.dateField.value, dateResult),
                    imagesField = AlbumImagesField(it.imagesField.images, imagesResult),
                )
            }
            return
        }
        viewModel.state.update { it.copy(isLoading = true) }
        val saved = viewModel.uiState.value
        val info = PictureInfo(
            0L,
            saved.categoryField.value ?: PictureCategory.PICTURE_CATEGORY_99,
            saved.nameField.value ?: "",
            CollectionUtils.parseDate(saved.dateText()),
            0,
            saved.imagesField.images,
        )
        val result = viewModel.repository.registerPicture(PictureType.PICTURE_TYPE_ALBUM.rawId, ownerId, info)
        result.onSuccess {
            viewModel.state.update { it.copy(isLoading = false, isAddDialogVisible = false) }
        }
        val error = result.exceptionOrNull() ?: return
        viewModel.errorHandler.handle(error)
        viewModel.state.update { it.copy(isLoading = false, error = ErrorEvent(error)) }
    }

    /**
     * Copies the requested Rect into an IntRect in left, top, right, bottom order and passes it to
     * handler.captureImage. The returned area is converted back and handed to the Consumer in
     * fourth. The handler sits in first, so this kind needs the five-slot constructor.
     */
    private suspend fun captureScrollImage() {
        val handler = first as ScrollCaptureHandler
        val session = second as ScrollCaptureSession
        val rect = third as Rect
        val captured = handler.captureImage(session, IntRect(rect.left, rect.top, rect.right, rect.bottom))
        (fourth as Consumer<Rect>).accept(captured.toAndroidRect())
    }

    /**
     * Checks hospitalName against the user's primary doctors using exact, case-sensitive string
     * equality. A missing user or a failed doctor lookup ends quietly with no state change. A
     * match while a doctor is being edited launches ScopedTask in viewModelScope. A match at other
     * times sets isDuplicateHospital. No match stores the name and shows the register
     * confirmation.
     */
    private suspend fun checkHospital() {
        val viewModel = third as HospitalViewModel
        val user = viewModel.uiState.value.user ?: return
        val hospitalName = fourth as String
        val doctors = viewModel.repository.getPrimaryDoctors(user.profile().id).getOrNull() ?: return
        if (doctors.any { it.hospitalName == hospitalName }) {
            if (viewModel.uiState.value.editingDoctor != null) {
                viewModel.viewModelScope.launch(block = ScopedTask(viewModel, null, 23))
                return
            }
            viewModel.state.update { it.copy(isDuplicateHospital = true) }
            return
        }
        viewModel.state.update { it.copy(hospitalName = hospitalName, isRegisterConfirmVisible = true) }
    }

    /**
     * snapshotFlow does not complete on its own, so this collection runs until the coroutine is
     * cancelled. All four slots feed the StateReader and ValueCollector, so this kind needs the
     * five-slot constructor.
     */
    private suspend fun collectSnapshots() {
        val state = first as LazyState
        snapshotFlow(StateReader(state, 1)).collect(
            ValueCollector(state, second as Function1<*, *>, third as LayoutInfo, fourth as ValueRange, 4),
        )
    }

    /**
     * Sends only the clinic's name, phone number and address; the other fields go as empty
     * strings. uiState must already hold a userId, or the !! throws before any repository call.
     * Success posts ClinicRegistered with the name. Failure is reported to AppLog, passed to
     * errorHandler and shown as the RegistrationFailed dialog. No loading flag is set on either
     * path.
     */
    private suspend fun registerClinic() {
        val viewModel = third as ClinicRegisterViewModel
        val clinic = fourth as ClinicInfo
        val userId = viewModel.uiState.value.userId!!
        val result = viewModel.repository.addClinic(userId, clinic.name, "", "", clinic.phoneNumber, clinic.address, "", "")
        result.onSuccess {
            viewModel.state.update { it.copy(completedEvent = ClinicRegistered(clinic.name)) }
        }
        val error = result.exceptionOrNull() ?: return
        AppLog.report(error)
        viewModel.errorHandler.handle(error)
        viewModel.state.update { it.copy(errorDialog = RegistrationFailed) }
    }

    /**
     * The doctor is built once from state and hospital, so addBraraDor and setBraraDor receive the
     * same object. setBraraDor runs only after addBraraDor succeeds, and editing ends only on that
     * path. On failure isLoading is cleared, editing stays on and the error is placed in state.
     */
    private suspend fun saveBraraDor() {
        val viewModel = fourth as BraraDorInputViewModel
        viewModel.state.update { it.copy(isLoading = true) }
        val doctor = viewModel.state.value.toBraraDor(viewModel.hospital)
        val result = viewModel.repository.addBraraDor(viewModel.userId, doctor)
        result.onSuccess {
            viewModel.repository.setBraraDor(viewModel.userId, doctor)
            viewModel.state.update { it.copy(isLoading = false, isEditing = false) }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            viewModel.state.update { it.copy(isLoading = false, error = ErrorEvent(error)) }
        }
    }

    /**
     * Every path ends with isLoading false: the fetched list on success, otherwise the stored list
     * from getPrimaryDoctors, otherwise an empty list when both calls fail.
     */
    private suspend fun loadPrimaryDoctors() {
        val userId = (fourth as UserProfile).id
        val viewModel = third as BraraDorListViewModel
        val repository = viewModel.repository
        val state = viewModel.state
        state.update { it.copy(isLoading = true) }
        val fetched = repository.fetchPrimaryDoctors(userId)
        fetched.onSuccess { doctors ->
            state.update { it.copy(doctors = doctors, isLoading = false) }
        }
        if (fetched.exceptionOrNull() == null) {
            return
        }
        // Fall back to the stored list when fetching fails.
        val cached = repository.getPrimaryDoctors(userId)
        cached.onSuccess { doctors ->
            viewModel.state.update { it.copy(doctors = doctors, isLoading = false) }
        }
        if (cached.exceptionOrNull() != null) {
            viewModel.state.update { it.copy(doctors = emptyList(), isLoading = false) }
        }
    }

    /**
     * Runs the block from fourth on the caller's own dispatcher and resumes the continuation in
     * third with its result. The context adds a TransactionElement holding that dispatcher, plus a
     * ThreadLocalElement built from the combined context and database.suspendingTransactionId. The
     * scope must carry a ContinuationInterceptor or the !! throws. If the block throws, the
     * exception leaves this coroutine and resume is not reached.
     */
    private suspend fun runTransaction(scope: CoroutineScope) {
        val dispatcher = scope.coroutineContext[ContinuationInterceptor]!!
        val database = second as Database
        val transactionContext = dispatcher + TransactionElement(dispatcher)
        val context = transactionContext + ThreadLocalElement(transactionContext, database.suspendingTransactionId)
        val continuation = third as CancellableContinuation<Any?>
        continuation.resume(withContext(context, fourth as suspend CoroutineScope.() -> Any?))
    }

    /**
     * Keeps per-table observer counts for as long as the flow is collected, changing them only
     * under observed.lock. If any table is newly observed, or a sync is already needed or pending,
     * TrackerSyncTask runs in the database context before collection starts. The return type is
     * Nothing: collection ends only by cancellation or failure, and the finally block then undoes
     * the counts.
     */
    private suspend fun observeInvalidations(collector: FlowCollector<Any?>): Nothing {
        val tracker = second as TableChangeTracker
        val tableIds = third as IntArray
        val observed = tracker.observedTableStates
        val shouldSync = observed.lock.withLock {
            var added = false
            for (tableId in tableIds) {
                // Postfix ++ compares the old count: 0 becomes 1 and flags a sync, while 2 becomes
                // 3 and does not. Each id must be a valid index into observerCounts. A repeated id
                // is counted twice and released twice.
                if (observed.observerCounts[tableId]++ == 0L) {
                    observed.needsSync = true
                    added = true
                }
            }
            added || observed.needsSync || observed.isSyncPending
        }
        if (shouldSync) {
            val context = CoroutineBuilders.getCoroutineContext(tracker.database, false)
            withContext(context, TrackerSyncTask(tracker, null, 3))
        }
        try {
            val lastVersion = Ref.ObjectRef<Any?>()
            // lastVersion is a shared Ref given to the ValueCollector together with the downstream
            // collector, the names from fourth and tableIds.
            tracker.invalidations.collect(ValueCollector(lastVersion, collector, fourth as Array<String>, tableIds, 5))
        } finally {
            observed.lock.withLock {
                var removed = false
                for (tableId in tableIds) {
                    // Postfix -- mirrors the increment: a count of 1 drops to 0, so the table's
                    // last observer has left, and a sync is flagged.
                    if (observed.observerCounts[tableId]-- == 1L) {
                        removed = true
                        observed.needsSync = true
                    }
                }
                removed || observed.needsSync || observed.isSyncPending
            }
        }
    }

    /**
     * Same flow as updateAlbumPicture for a shared image, with three differences: the name is
     * required through validateRequired, the images field is rebuilt as SharedImagesField, and the
     * update uses PICTURE_TYPE_SHARED_IMAGE.
     */
    private suspend fun updateSharedImage() {
        val viewModel = fourth as SharedImageEditViewModel
        val ownerId = viewModel.ownerId
        if (ownerId == null) {
            viewModel.state.update { it.copy(error = ErrorEvent(IllegalStateException())) }
            return
        }
        val current = viewModel.uiState.value
        val context = viewModel.context
        // Images that are still waiting to be stored must exist on the device.
        val pendingImages = current.imagesField.images.filter { !it.isUploaded && !it.isUpdate && !it.isDelete }
        if (pendingImages.any { !PictureImageInfo.exists(context, current.storageKey, it.id, it.fileName) }) {
            viewModel.state.update { it.copy(isImageMissing = true) }
            return
        }
        val validator = viewModel.validator
        val dateResult = validator.validateRequired(viewModel.uiState.value.dateText())
        val categoryResult = validator.validateRequired(viewModel.uiState.value.categoryField.value?.name)
        val nameResult = validator.validateRequired(viewModel.uiState.value.nameField.value)
        val imagesEmpty = viewModel.uiState.value.imagesField.activeImages().isEmpty()
        val imagesResult = if (imagesEmpty) EmptyResult else ValidResult
        if (ValidResult != dateResult || ValidResult != categoryResult || ValidResult != imagesResult || ValidResult != nameResult) {
            viewModel.state.update {
                it.copy(
                    categoryField = CategoryField(it.categoryField.value, categoryResult),
                    nameField = TextField(it.nameField.value, nameResult),
                    dateField = DateField(it.dateField.value, dateResult),
                    imagesField = SharedImagesField(it.imagesField.images, imagesResult),
                )
            }
            return
        }
        viewModel.state.update { it.copy(isLoading = true) }
        val saved = viewModel.uiState.value
        val info = PictureInfo(
            saved.pictureId ?: 0L,
            saved.categoryField.value ?: PictureCategory.PICTURE_CATEGORY_99,
            saved.nameField.value ?: "",
            CollectionUtils.parseDate(saved.dateText()),
            0,
            saved.imagesField.images,
        )
        val result = viewModel.repository.updatePicture(PictureType.PICTURE_TYPE_SHARED_IMAGE.rawId, ownerId, info)
        result.onSuccess {
            viewModel.state.update { it.copy(isLoading = false, isEditDialogVisible = false) }
        }
        val error = result.exceptionOrNull() ?: return
        viewModel.errorHandler.handle(error)
        viewModel.state.update { it.copy(isLoading = false, error = ErrorEvent(error)) }
    }

    /**
     * Registration form of updateSharedImage: no on-device image check, id 0L, registerPicture
     * with PICTURE_TYPE_SHARED_IMAGE, and success closes the add dialog. The dialog reset runs
     * before the owner check, so it still applies when ownerId is null.
     */
    private suspend fun registerSharedImage() {
        val viewModel = fourth as SharedImageRegisterViewModel
        val ownerId = viewModel.ownerId
        // The edit and delete dialogs are closed before validation; the add dialog stays open until
        // registration succeeds.
        viewModel.state.update {
            it.copy(isEditDialogVisible = false, isDeleteDialogVisible = false)
        }
        if (ownerId == null) {
            viewModel.state.update { it.copy(error = ErrorEvent(IllegalStateException())) }
            return
        }
        val validator = viewModel.validator
        val dateResult = validator.validateRequired(viewModel.uiState.value.dateText())
        val categoryResult = validator.validateRequired(viewModel.uiState.value.categoryField.value?.name)
        val nameResult = validator.validateRequired(viewModel.uiState.value.nameField.value)
        val imagesEmpty = viewModel.uiState.value.imagesField.activeImages().isEmpty()
        val imagesResult = if (imagesEmpty) EmptyResult else ValidResult
        if (ValidResult != dateResult || ValidResult != categoryResult || ValidResult != imagesResult || ValidResult != nameResult) {
            viewModel.state.update {
                it.copy(
                    categoryField = CategoryField(it.categoryField.value, categoryResult),
                    nameField = TextField(it.nameField.value, nameResult),
                    dateField = DateField(it.dateField.value, dateResult),
                    imagesField = SharedImagesField(it.imagesField.images, imagesResult),
                )
            }
            return
        }
        viewModel.state.update { it.copy(isLoading = true) }
        val saved = viewModel.uiState.value
        val info = PictureInfo(
            0L,
            saved.categoryField.value ?: PictureCategory.PICTURE_CATEGORY_99,
            saved.nameField.value ?: "",
            CollectionUtils.parseDate(saved.dateText()),
            0,
            saved.imagesField.images,
        )
        val result = viewModel.repository.registerPicture(PictureType.PICTURE_TYPE_SHARED_IMAGE.rawId, ownerId, info)
        result.onSuccess {
            viewModel.state.update { it.copy(isLoading = false, isAddDialogVisible = false) }
        }
        val error = result.exceptionOrNull() ?: return
        viewModel.errorHandler.handle(error)
        viewModel.state.update { it.copy(isLoading = false, error = ErrorEvent(error)) }
    }
}
