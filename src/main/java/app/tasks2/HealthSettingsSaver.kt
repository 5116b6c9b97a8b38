/*
 * Packs many suspend bodies into one function object, and caseId picks which one runs: press
 * emission, concurrent sync and upload steps, transactional replacement followed by a repository
 * save, medicine image downloads, storing per-user health settings as JSON in preferences, text
 * classification and a scroll animation. Each secondary constructor decides how its arguments land
 * in state, extra and value, and invoke casts them back for the chosen case. A case paired with
 * the wrong constructor fails with a ClassCastException only when invoke runs. Cases that need a
 * coroutine scope, text classifier or scroll receiver take it from the invoke argument.
 */
package app.tasks2

import android.view.textclassifier.TextClassifier
import androidx.lifecycle.k
import clickable.ClickableNode
import clickable.PressDefaults
import com.google.gson.Gson
import content.ContentNode
import content.ContentRequest
import db.DetailDao
import db.RecordDao
import db.ReplaceDetailsBlock
import db.ReplaceRecordsBlock
import files.FileDownloader
import handling.ContentHandler
import health.DetailResult
import health.RecordResult
import app.health.ElleNixSetting
import app.health.VitalLatestDates
import interaction.InteractionSource
import interaction.Press
import interaction.PressCancel
import interaction.PressRelease
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import model.DetailPayload
import model.MedicineImage
import model.RecordPayload
import motion.animateFloat
import app.prefs.FamilyMapPreferences
import app.prefs.HealthSettingsLoader
import app.prefs.VitalSettingsLoader
import refs.FloatHolder
import repository.HealthRepository
import scrolling.ScrollController
import scrolling.ScrollReceiver
import state.ValueHolder
import steps.ScrollStep
import sync.SyncManager
import sync.SyncStep
import text.TextClassifierHelper
import transactions.runInTransaction
import upload.UploadStep

/** Suspend blocks that share one class; [caseId] selects the body that runs. */
class HealthSettingsSaver private constructor(
    val caseId: Int,
    val userId: Long,
    val state: Any?,
    val extra: Any?,
    val value: Any?
) : suspend (Any?) -> Any? {

    /**
     * Fixes caseId at 8 and keeps the preferences object in extra, which case 8 reads back.
     */
    constructor(userId: Long, settings: FamilyMapPreferences) : this(8, userId, null, settings, null)

    /**
     * Takes the same fields as the next constructor, in a different parameter order, so callers
     * must match argument positions exactly.
     */
    constructor(state: Any?, userId: Long, extra: Any?, caseId: Int) : this(caseId, userId, state, extra, null)

    /**
     * Case 6 uses this form to build each case-5 download, passing the repository as state and one
     * image as extra.
     */
    constructor(state: Any?, extra: Any?, userId: Long, caseId: Int) : this(caseId, userId, state, extra, null)

    /**
     * Also fills value, and requires state to be a Pair, which cases 4 and 7 hand to their replace
     * blocks.
     */
    constructor(value: Any?, state: Pair<*, *>, userId: Long, extra: Any?, caseId: Int) :
        this(caseId, userId, state, extra, value)

    /**
     * Always builds case 3, with the node in value, the handler in state and the request in extra.
     */
    constructor(value: ContentNode, userId: Long, handler: ContentHandler, request: ContentRequest) :
        this(3, userId, handler, request, value)

    /**
     * The receiver's meaning depends on the case. Cases 1, 2 and 6 return a list of awaited
     * results, case 5 returns a Result, and the others return Unit.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (caseId) {
            0 -> {
                val source = extra as InteractionSource?
                @Suppress("UNCHECKED_CAST")
                val pressState = state as ValueHolder<Press?>
                // If an earlier press is still stored, a cancel for it is emitted before the new
                // press. When source is null nothing is emitted, but pressState is still updated.
                val previous = pressState.value
                if (previous != null) {
                    val cancel = PressCancel(previous)
                    source?.emit(cancel)
                    pressState.value = null
                }
                val press = Press(userId)
                source?.emit(press)
                pressState.value = press
                return Unit
            }
            1 -> {
                val scope = receiver as CoroutineScope
                val manager = state as SyncManager
                val payload = extra as RecordPayload
                // All three steps start at once in the receiver's scope. awaitAll suspends until
                // every step has finished and throws if any step fails. Results keep list order.
                return listOf(
                    scope.async(block = SyncStep(manager, payload, null, 0)),
                    scope.async(block = UploadStep(manager, userId, payload, null, 1)),
                    scope.async(block = SyncStep(manager, payload, null, 1))
                ).awaitAll()
            }
            2 -> {
                val scope = receiver as CoroutineScope
                val manager = state as SyncManager
                val payload = extra as DetailPayload
                // Runs the same pattern as case 1, with two concurrent steps over a detail
                // payload.
                return listOf(
                    scope.async(block = k(manager, payload, null, 25)),
                    scope.async(block = UploadStep(manager, userId, payload, null, 2))
                ).awaitAll()
            }
            3 -> {
                (value as ContentNode).pendingAction?.invoke()
                (state as ContentHandler).handle(extra as ContentRequest)
                return Unit
            }
            4 -> {
                val repository = value as HealthRepository
                val dao = repository.dao as RecordDao
                // The replacement runs in a transaction on the dao's database. If the transaction
                // throws, saveRecords is not reached.
                runInTransaction(ReplaceRecordsBlock(dao, state as Pair<*, *>, null, 0), dao.database)
                repository.saveRecords(userId, extra as RecordResult)
                return Unit
            }
            5 -> {
                val repository = state as HealthRepository
                val image = extra as MedicineImage
                // Failures come back as a failed Result instead of being thrown, so in case 6 one
                // bad image does not stop the others. Example: userId 42 and image id 7 save to
                // "medicines/42/7.png".
                return runCatching<Unit> {
                    (repository.downloader as FileDownloader).download(
                        image.imageUrl,
                        "medicines/$userId",
                        "${image.id}.png",
                        true
                    )
                }
            }
            6 -> {
                val scope = receiver as CoroutineScope
                // Images with an empty URL are dropped. If none remain, awaitAll returns an empty
                // list.
                val images = (state as List<*>).filter { (it as MedicineImage).imageUrl.length > 0 }
                val repository = extra as HealthRepository
                val downloads = images.map {
                    // Each download is a case-5 instance, so the awaited list holds one Result per
                    // remaining image.
                    scope.async(block = HealthSettingsSaver(repository, it as MedicineImage, userId, 5))
                }
                return downloads.awaitAll()
            }
            7 -> {
                val repository = value as HealthRepository
                val dao = repository.dao as DetailDao
                // Follows case 4 with detail types: the transactional replace comes first and
                // saveDetails follows only if it succeeds.
                runInTransaction(ReplaceDetailsBlock(dao, state as Pair<*, *>, null, 0), dao.database)
                repository.saveDetails(userId, extra as DetailResult)
                return Unit
            }
            8 -> {
                val settings = extra as FamilyMapPreferences
                val builder = Gson()
                // The loader runs with settings.scope as its context. A null or empty list leaves
                // the order key unwritten.
                val list = withContext(settings.scope, HealthSettingsLoader(settings, null, 0)) as List<*>?
                if (list != null && !list.isEmpty()) {
                    runCatching {
                        val editor = settings.preferences.edit()
                        // The stored JSON is a map with this user's id as its only key. For
                        // example, userId 3 becomes {"3":[...]}, because Gson writes map keys as
                        // strings.
                        editor.putString("key_health_setting_order", builder.toJson(mapOf(Pair(userId, list))))
                        editor.apply()
                    }.exceptionOrNull()?.let { ErrorLogger.report(it) }
                }
                // A null result skips all seven vital keys.
                val health = withContext(settings.scope, VitalSettingsLoader(userId, null, settings)) as ElleNixSetting?
                if (health != null) {
                    runCatching {
                        val editor = settings.preferences.edit()
                        // All seven vital keys are written through one editor and a single apply.
                        // A throw partway through reaches the catch before apply runs.
                        editor.putString(
                            "key_vital_input_setting_blood_pressure",
                            builder.toJson(mapOf(Pair(userId, health.bloodPressure.rawValue)))
                        )
                        editor.putString(
                            "key_vital_input_setting_weight",
                            builder.toJson(mapOf(Pair(userId, health.weight.rawValue)))
                        )
                        editor.putString(
                            "key_vital_input_setting_steps",
                            builder.toJson(mapOf(Pair(userId, health.steps.rawValue)))
                        )
                        editor.putString(
                            "key_vital_input_setting_body_temperature",
                            builder.toJson(mapOf(Pair(userId, health.bodyTemperature.rawValue)))
                        )
                        editor.putString(
                            "key_vital_input_setting_spo2",
                            builder.toJson(mapOf(Pair(userId, health.spo2.rawValue)))
                        )
                        editor.putString(
                            "key_vital_input_setting_blood_glucose",
                            builder.toJson(mapOf(Pair(userId, health.bloodGlucose.rawValue)))
                        )
                        editor.putString(
                            "key_vital_input_setting_heart_rate",
                            builder.toJson(mapOf(Pair(userId, health.heartRate.rawValue)))
                        )
                        editor.apply()
                    }.exceptionOrNull()?.let { ErrorLogger.report(it) }
                }
                // The cast assumes the loader never returns null here. A null result would throw
                // instead of being skipped.
                val dates = withContext(settings.scope, HealthSettingsLoader(settings, null, 1)) as VitalLatestDates
                // Any single non-null date causes all seven date keys to be rewritten, with the
                // null dates still passed to Gson.
                if (dates.stepDate != null || dates.bpmDate != null || dates.weightDate != null ||
                    dates.temperatureDate != null || dates.glucoseDate != null || dates.spo2Date != null ||
                    dates.hrDate != null
                ) {
                    runCatching {
                        val editor = settings.preferences.edit()
                        editor.putString("key_latest_bpm_date", builder.toJson(mapOf(Pair(userId, dates.bpmDate))))
                        editor.putString("key_latest_weight_date", builder.toJson(mapOf(Pair(userId, dates.weightDate))))
                        editor.putString("key_latest_step_date", builder.toJson(mapOf(Pair(userId, dates.stepDate))))
                        editor.putString(
                            "key_latest_temperature_date",
                            builder.toJson(mapOf(Pair(userId, dates.temperatureDate)))
                        )
                        editor.putString("key_latest_spo2_date", builder.toJson(mapOf(Pair(userId, dates.spo2Date))))
                        editor.putString("key_latest_glucose_date", builder.toJson(mapOf(Pair(userId, dates.glucoseDate))))
                        editor.putString("key_latest_hr_date", builder.toJson(mapOf(Pair(userId, dates.hrDate))))
                        editor.apply()
                    }.exceptionOrNull()?.let { ErrorLogger.report(it) }
                }
                return Unit
            }
            9 -> {
                val node = state as ClickableNode
                // The delay runs only when the node asks for it.
                if (node.shouldDelayPress()) {
                    delay(PressDefaults.TAP_DELAY)
                }
                val press = Press(userId)
                (extra as InteractionSource).emit(press)
                // Stores the emitted press on the node so later code can refer to it.
                node.pressInteraction = press
                return Unit
            }
            10 -> {
                val source = extra as InteractionSource
                (state as Job).join()
                val press = Press(userId)
                val release = PressRelease(press)
                source.emit(press)
                source.emit(release)
                return Unit
            }
            11 -> {
                val classifier = receiver as TextClassifier
                (state as TextClassifierHelper).classify(extra as CharSequence, userId, classifier)
                return Unit
            }
            else -> {
                val controller = state as ScrollController
                val scrollReceiver = receiver as ScrollReceiver
                // Here the userId field is the argument given to distanceOf.
                val target = controller.distanceOf(userId)
                val step = ScrollStep(extra as FloatHolder, controller, scrollReceiver, 23)
                // Animates from 0 to the computed distance, and the step block receives each value
                // together with the FloatHolder, controller and receiver.
                animateFloat(0.0f, target, block = step)
                return Unit
            }
        }
    }
}
