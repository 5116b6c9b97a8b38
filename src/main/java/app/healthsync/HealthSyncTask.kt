/*
 * Bundles many unrelated roles into one type: the constructor picks an integer kind and stores
 * that role's collaborators in the untyped primary and secondary slots, and each role's methods
 * cast those slots back to the types they expect. The health-data path fetches vital readings and
 * folds the newest reading of each vital into a VitalSummary. Along the way it records each
 * accepted date through the AnalyticsTracker in secondary and saves the result through the
 * VitalRepository in primary. File helpers derive thumbnail and attachment names under per-diary
 * and per-picture folders in a FileStorage. Other roles resolve camera stream specs, create codec
 * adapters, handle trigger-URI registration results with doubling retry delays, look up license
 * package names through a lazily built singleton, expose an exchange's source and sink, and
 * dispatch global-position callbacks over a layout tree. An instance built for one role fails at
 * the casts if another role's methods are called on it.
 */
package app.healthsync

import alarm.AlarmScheduler
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.os.Trace
import android.util.Log
import android.util.Pair
import android.util.Range
import android.util.SparseArray
import android.view.Surface
import android.view.WindowInsetsAnimation
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk
import androidx.camera.core.streamsharing.StreamSharing
import androidx.lifecycle.l
import api.ApiSettings
import callbacks.CompletionRelay
import calls.PackageNameCall
import camera.CameraPreview
import camera.CameraUseCase
import camera2.CameraCharacteristicsProvider
import camera2.SupportedCombinations
import camera2.SurfaceManager
import cameraimpl.AttachedSurface
import cameraimpl.CameraDetails
import cameraimpl.CameraSettings
import cameraimpl.ConfigFactory
import cameraimpl.StreamSpec
import cameraimpl.SurfaceConfigSource
import cameraimpl.UseCaseSettings
import checks.Checks
import codec.BufferEnqueuer
import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecInfo
import codec.LoudnessController
import codec.ThreadSupplier
import collection.NodeVector
import com.google.crypto.tink.internal.q_2
import concurrent.ResultCallback
import core.AnalyticsTracker
import core.Exchange
import core.SurfaceConfigMapper
import crash.CrashReporter
import crash.CustomKeyBuilder
import dao.AlarmDao
import dao.DiaryDao
import dao.MedicineDao
import app.database.dao.OutServiceDao
import dao.PictureInfoDao
import datetime.DateUtils
import app.database.entity.AlarmEntity
import errors.SilentException
import exchange.RequestBodySink
import exchange.ResponseBodySource
import files.FileCopyBlock
import filesync.ItemSyncBlock
import futures.DirectExecutor
import futures.TaskFuture
import geometry.SizeUtils
import app.health.AttachmentType
import app.health.DiaryInfo
import app.health.MediaType
import app.health.PictureInfo
import app.health.RecordSource
import app.health.ElleNixSettingMap
import app.health.VitalLatestDates
import health.VitalReadings
import health.VitalSummary
import app.health.VitalType
import healthdata.VitalRepository
import http.ExchangeCodec
import insets.InsetsBoundsCompat
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import jobs.CoreTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import layout.DelegatingNode
import layout.GloballyPositionedNode
import layout.LayoutPhase
import layout.NodeKinds
import layout.UiNode
import licensedata.PackageResources
import licenses.LicensesApiClient
import location.MapController
import logs.ErrorLogRepository
import maps.MapViewHost
import measurement.MeasurementComponent
import measurement.MeasurementFlags
import measurement.MeasurementLogger
import measurement.MeasurementService
import measurement.RetryRunnable
import measurement.TriggerManager
import measurement.TriggerUri
import media.EventFlags
import modifier.ModifierNode
import quirks.DeviceQuirkRegistry
import saveable.SaveScope
import saveable.ValueSaver
import state.ObservableState
import state.SnapshotStates
import storage.FileStorage
import streams.DataSink
import streams.DataSource
import streams.StreamPair
import streamspec.ConfigPair
import streamspec.StreamSpecUtils
import streamspec.SuggestedStreamSpecs
import surfaces.SurfaceSpecs
import sync.CrashKeysBlock
import sync.ReadingsFetchBlock
import sync.SummarySyncBlock
import synctime.SyncRange
import ui.LayoutValue
import user.UserIdReadBlock
import user.UserLocalDataSource
import users.UserRepository

class HealthSyncTask : StreamPair, ValueSaver, ResultCallback, CodecAdapterFactory {
    // Selects the role this instance plays; primary and secondary hold that role's state.
    @JvmField
    val kind: Int

    /**
     * First role slot. Depending on the role it holds the VitalRepository used by syncReadings and
     * the load helpers, the EventFlags read by contains, the response source, a saver function,
     * the trigger URI, or the licenses client that getInstance fills in after construction.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second role slot. Health roles cast it to AnalyticsTracker or FileStorage, trigger callbacks
     * cast it to TriggerManager, stream-spec resolution casts it to SurfaceManager, and restore
     * calls it as a function.
     */
    @JvmField
    var secondary: Any? = null

    constructor(kind: Int, primary: Any?) {
        this.kind = kind
        this.primary = primary
        // With this form, only primary is set.
        secondary = null
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(kind: Int, flag: Boolean) {
        // Only the kind is set here, so both slots stay null.
        this.kind = kind
    }

    /**
     * The arguments come in a different order from the three-argument form: secondary first and
     * kind last.
     */
    constructor(secondary: Any?, flag: Boolean, primary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(component: MeasurementComponent?) {
        kind = 12
        // The component goes into secondary and primary stays null.
        secondary = component
    }

    constructor(alarmDao: AlarmDao, alarmScheduler: AlarmScheduler?) {
        // The DAO-backed roles take kinds 24 to 28, with the DAO in primary and its helper in
        // secondary.
        kind = 24
        primary = alarmDao
        secondary = alarmScheduler
    }

    constructor(outServiceDao: OutServiceDao, userLocalDataSource: UserLocalDataSource) {
        kind = 27
        primary = outServiceDao
        secondary = userLocalDataSource
    }

    /**
     * The medicine, diary and picture DAOs take a FileStorage in secondary, and that slot is what
     * the file helpers and companion file functions cast and use.
     */
    constructor(medicineDao: MedicineDao, storage: FileStorage?) {
        kind = 26
        primary = medicineDao
        secondary = storage
    }

    constructor(diaryDao: DiaryDao, storage: FileStorage?) {
        kind = 25
        primary = diaryDao
        secondary = storage
    }

    constructor(pictureInfoDao: PictureInfoDao, storage: FileStorage?) {
        kind = 28
        primary = pictureInfoDao
        secondary = storage
    }

    constructor(node: UiNode?, value: LayoutValue?) {
        kind = 18
        primary = node
        // The value is wrapped in a snapshot state, so currentValue reads it back through
        // ObservableState instead of returning the raw value.
        secondary = SnapshotStates.stateOf(value)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 20 gets an empty node vector, and kind 29 gets a reference vector paired with a
        // ReferenceQueue. Every other kind stores the two device-quirk lookups from the registry.
        when (kind) {
            20 -> {
                // The vector starts from a backing array of 16 slots.
                primary = NodeVector(arrayOfNulls<UiNode>(16))
            }
            29 -> {
                primary = NodeVector(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any>()
            }
            else -> {
                primary = DeviceQuirkRegistry.all.get(ImageCaptureFailedForSpecificCombinationQuirk::class.java)
                secondary = DeviceQuirkRegistry.all.get(PreviewGreenTintQuirk::class.java)
            }
        }
    }

    constructor(mapView: MapViewHost, controller: MapController?) {
        kind = 23
        primary = mapView
        secondary = controller
    }

    constructor(context: Context?, kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 15 needs a non-null context, because the !! throws otherwise, and keeps the
            // application context in secondary, where getInstance reads it. Every other kind
            // tolerates a null context and stores the result in primary.
            15 -> secondary = context!!.applicationContext
            else -> primary = context?.applicationContext
        }
    }

    constructor(flags: EventFlags, eventTimes: SparseArray<*>) {
        kind = 0
        primary = flags
        val flagArray = flags.flags
        // Builds a time table keyed by each flagged event, appended in flag order, and sized to
        // the flag count up front.
        val times = SparseArray<PlaybackEventTime>(flagArray.size())
        for (i in 0 until flagArray.size()) {
            val event = flags.get(i)
            // Every flagged event must have an entry in eventTimes. A missing one throws a
            // NullPointerException at the !! below.
            val eventTime = eventTimes.get(event) as PlaybackEventTime?
            times.append(event, eventTime!!)
        }
        secondary = times
    }

    constructor(exchange: Exchange) {
        kind = 7
        val codec = exchange.codec as ExchangeCodec
        // The source and the sink are built on the same connection of the exchange's codec;
        // source() and sink() return them for this pair.
        primary = ResponseBodySource(exchange, codec.connection().source(), -1L, true)
        secondary = RequestBodySink(exchange, codec.connection().sink(), -1L, true)
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 21
        // Splits the animation bounds into a lower part and an upper part, which toString prints
        // for kind 21.
        primary = InsetsBoundsCompat.lowerBounds(bounds)
        secondary = InsetsBoundsCompat.upperBounds(bounds)
    }

    /**
     * Resolves a stream spec for every use case, both new and already attached. Attached use cases
     * are turned back into surface descriptions so the supported-combination table can fit the new
     * configs beside them. The result overlays freshly suggested specs on the attached baseline.
     * Relies on secondary being a SurfaceManager and primary a CameraCharacteristicsProvider.
     */
    fun calculateStreamSpecs(
        cameraMode: Int,
        cameraInfoInternal: CameraDetails,
        newUseCases: ArrayList<*>,
        attachedUseCases: ArrayList<*>,
        cameraConfig: CameraSettings,
        targetFrameRate: Range<*>,
        featureCombination: Boolean
    ): SuggestedStreamSpecs {
        val attachedSurfaces = ArrayList<Any?>()
        val cameraId = cameraInfoInternal.cameraId()
        // Holds each attached use case's current spec. These become the baseline that suggested
        // specs later override.
        val useCaseToSpec: MutableMap<Any?, Any?> = LinkedHashMap()
        // Reverse index from each rebuilt attached surface to its use case, used to write resolved
        // attached specs back to the right use case.
        val surfaceToUseCase: MutableMap<Any?, Any?> = LinkedHashMap()
        for (element in attachedUseCases) {
            val useCase = element as CameraUseCase
            // Every already attached use case must carry a spec. A missing one fails fast with
            // IllegalArgumentException.
            val attachedSpec = requireNotNull(useCase.attachedStreamSpec) {
                "Attached stream spec cannot be null for already attached use cases."
            }
            // checkNotNull throws IllegalStateException when this instance holds no surface
            // manager.
            val surfaceManager = checkNotNull(secondary as SurfaceManager?)
            val inputFormat = useCase.config.inputFormat()
            val resolution = requireNotNull(useCase.attachedStreamSpec?.resolution) {
                "Attached surface resolution cannot be null for already attached use cases."
            }
            val captureType = useCase.config.captureType()
            // The camera id must be in the combination table. Checks.check fails before the !!
            // below can be reached.
            val combinations = surfaceManager.combinationsByCamera[cameraId] as SupportedCombinations?
            Checks.check("No such camera id in supported combination list: $cameraId", combinations != null)
            val sizeDefinition = combinations!!.sizeDefinitionFor(inputFormat)
            // Converts the attached format and resolution into a surface spec, using the
            // capture-session tables for the given camera mode.
            val surfaceSpec = SurfaceSpecs.transform(
                inputFormat,
                resolution,
                sizeDefinition,
                cameraMode,
                SurfaceConfigSource.CAPTURE_SESSION_TABLES,
                captureType
            )
            val imageFormat = useCase.config.inputFormat()
            val size = useCase.attachedStreamSpec?.resolution!!
            val dynamicRange = attachedSpec.dynamicRange
            val captureTypes = StreamSharing.J(useCase)
            val implementationOptions = attachedSpec.implementationOptions
            // Options missing from the config fall back to the defaults given here: session type
            // 0, an unspecified frame rate, and non-strict.
            val sessionType = useCase.config.retrieveOption(UseCaseSettings.SESSION_TYPE, 0) as Int
            val frameRate = requireNotNull(
                useCase.config.retrieveOption(UseCaseSettings.TARGET_FRAME_RATE, StreamSpec.FRAME_RATE_UNSPECIFIED) as Range<*>?
            )
            val strictFrameRate = useCase.config.retrieveOption(UseCaseSettings.STRICT_FRAME_RATE, false) as Boolean
            val attachedSurface = AttachedSurface(
                surfaceSpec,
                imageFormat,
                size,
                dynamicRange,
                captureTypes,
                implementationOptions,
                sessionType,
                frameRate,
                strictFrameRate
            )
            // The surface is registered in both maps so that a spec resolved for it can be traced
            // back to its use case.
            attachedSurfaces.add(attachedSurface)
            surfaceToUseCase[attachedSurface] = useCase
            useCaseToSpec[useCase] = attachedSpec
        }
        // first is the baseline map of use case to spec, and second is the surface lookup.
        val pair = Pair(useCaseToSpec, surfaceToUseCase)
        val attachedSurfaceToUseCase = pair.second
        // Computes a config pair for each new use case from the camera's config factory, which
        // falls back to the empty factory when unset, and from the target frame rate.
        val configPairs = StreamSpecUtils.configPairs(
            newUseCases,
            cameraConfig.retrieveOption(CameraSettings.USE_CASE_CONFIG_FACTORY, ConfigFactory.EMPTY),
            primary as CameraCharacteristicsProvider,
            targetFrameRate
        )
        val newCameraId = cameraInfoInternal.cameraId()
        val suggestedSpecs: MutableMap<Any?, Any?> = LinkedHashMap()
        val maxFrameRate: Int
        // With no new use cases nothing is resolved, the attached specs pass through unchanged,
        // and maxFrameRate reports Int.MAX_VALUE.
        if (newUseCases.isNotEmpty()) {
            val configToUseCase = LinkedHashMap<Any?, Any?>()
            val configToSurface = LinkedHashMap<Any?, Any?>()
            var sensorRect: Rect? = null
            // A NullPointerException from the sensor lookup is swallowed, and the mapper then
            // receives a null sensor size.
            try {
                sensorRect = cameraInfoInternal.sensorRect()
            } catch (e: NullPointerException) {
                // Leaves the sensor size unknown.
            }
            val sensorSize = if (sensorRect != null) SizeUtils.toSize(sensorRect) else null
            val configMapper = SurfaceConfigMapper(cameraInfoInternal, sensorSize)
            var previewStabilization = false
            for (element in newUseCases) {
                val useCase = element as CameraUseCase
                val configPair = requireNotNull(configPairs[useCase]) as ConfigPair
                val mergedConfig = useCase.mergeConfigs(cameraInfoInternal, configPair.extendedConfig, configPair.cameraConfig)
                configToUseCase[mergedConfig] = useCase
                configToSurface[mergedConfig] = configMapper.map(mergedConfig)
                // Only preview or stream-sharing use cases touch the flag, and each one overwrites
                // it. The last such use case in list order decides, and the flag is true only when
                // its stabilization mode equals 2.
                if (useCase is CameraPreview || useCase is StreamSharing) {
                    previewStabilization = mergedConfig.stabilizationMode() == 2
                }
            }
            val surfaceManager = checkNotNull(secondary as SurfaceManager?)
            // Copies the rebuilt attached surfaces in insertion order for the resolver.
            val attachedSurfaceList = ArrayList(attachedSurfaceToUseCase.keys)
            var hasVideoCapture = false
            // Stops at the first video-capture use case, since one is enough to set the flag.
            for (element in newUseCases) {
                if (StreamSpecUtils.isVideoCapture(element as CameraUseCase)) {
                    hasVideoCapture = true
                    break
                }
            }
            Checks.check("No new use cases to be bound.", configToSurface.isNotEmpty())
            val combinations = surfaceManager.combinationsByCamera[newCameraId] as SupportedCombinations?
            Checks.check("No such camera id in supported combination list: $newCameraId", combinations != null)
            // Resolves the new configs and the existing attached surfaces as one combination. The
            // result also carries the maximum supported frame rate.
            val result = combinations!!.resolveStreamSpecs(
                cameraMode,
                attachedSurfaceList,
                configToSurface,
                previewStabilization,
                hasVideoCapture,
                featureCombination
            )
            val useCaseSpecs = result.useCaseSpecs
            val attachedSpecs = result.attachedSpecs
            maxFrameRate = result.maxFrameRate
            for ((config, useCase) in configToUseCase) {
                // Each new use case must receive a spec. requireNotNull throws if the resolver
                // left its config out.
                suggestedSpecs[useCase] = requireNotNull(useCaseSpecs[config])
            }
            for ((surface, spec) in attachedSpecs) {
                // A resolved spec is written only for surfaces built in the attached loop, where
                // it replaces that use case's baseline spec in the merge below.
                if (attachedSurfaceToUseCase.containsKey(surface)) {
                    suggestedSpecs[requireNotNull(attachedSurfaceToUseCase[surface])] = spec
                }
            }
        } else {
            maxFrameRate = Int.MAX_VALUE
        }
        // Map plus lets the right side win on equal keys. For example, attached A->s1 plus
        // suggested A->s2 and B->s3 gives A->s2 and B->s3.
        val merged = pair.first + suggestedSpecs
        return SuggestedStreamSpecs(maxFrameRate, merged)
    }

    /**
     * Replaces the blood-pressure fields only when the newest reading is strictly later than the
     * stored date. The newest reading is ranked by parsed millis, and an unparseable time ranks as
     * 0. Example: stored 10:00 with readings at 09:00 and 11:00 takes 11:00; if the newest were
     * 10:00, the summary comes back unchanged. A stored date that is null or fails to parse
     * accepts the newest reading.
     */
    suspend fun mergeBloodPressure(userId: Long, summary: VitalSummary, readings: VitalReadings?): VitalSummary {
        if (readings == null) {
            return summary
        }
        val bloodPressures = readings.bloodPressures
        if (bloodPressures == null || bloodPressures.isEmpty()) {
            return summary
        }
        val lastDate = summary.bloodPressureDate
        val lastMillis = if (lastDate != null) DateUtils.parseDateTimeMillis(lastDate) else null
        // maxByOrNull keeps the earlier reading when two share the largest time.
        val latest = bloodPressures.maxByOrNull { DateUtils.parseDateTimeMillis(it.measuredAt) ?: 0L }
        // Stays 0 when the newest time cannot be parsed, so with a valid stored date the update is
        // skipped.
        var latestMillis = 0L
        if (latest != null) {
            val millis = DateUtils.parseDateTimeMillis(latest.measuredAt)
            if (millis != null) {
                latestMillis = millis
            }
        }
        if (lastMillis != null && latestMillis <= lastMillis) {
            return summary
        }
        (secondary as AnalyticsTracker).saveBloodPressureDate(userId, latest?.measuredAt)
        // The date is recorded before the copy is built, so if recording throws, no updated
        // summary is returned. systolic and diastolic must be non-null on the chosen reading, or
        // the !! throws.
        return summary.copy(
            systolic = if (latest != null) latest.systolic!!.toString() else null,
            diastolic = if (latest != null) latest.diastolic!!.toString() else null,
            bloodPressureDate = latest?.measuredAt
        )
    }

    /**
     * Uses the same strictly-later rule as blood pressure, applied to temperature readings and
     * temperatureDate. The reading's value must be non-null.
     */
    suspend fun mergeTemperature(userId: Long, summary: VitalSummary, readings: VitalReadings?): VitalSummary {
        if (readings == null) {
            return summary
        }
        val temperatures = readings.temperatures
        if (temperatures == null || temperatures.isEmpty()) {
            return summary
        }
        val lastDate = summary.temperatureDate
        val lastMillis = if (lastDate != null) DateUtils.parseDateTimeMillis(lastDate) else null
        val latest = temperatures.maxByOrNull { DateUtils.parseDateTimeMillis(it.measuredAt) ?: 0L }
        var latestMillis = 0L
        if (latest != null) {
            val millis = DateUtils.parseDateTimeMillis(latest.measuredAt)
            if (millis != null) {
                latestMillis = millis
            }
        }
        if (lastMillis != null && latestMillis <= lastMillis) {
            return summary
        }
        (secondary as AnalyticsTracker).saveTemperatureDate(userId, latest?.measuredAt)
        return summary.copy(
            temperature = if (latest != null) latest.value!!.toString() else null,
            temperatureDate = latest?.measuredAt
        )
    }

    /**
     * Uses the same strictly-later rule. percentage() is read through safe calls, so the stored
     * value becomes null instead of throwing.
     */
    suspend fun mergeOxygenSaturation(userId: Long, summary: VitalSummary, readings: VitalReadings?): VitalSummary {
        if (readings == null) {
            return summary
        }
        val oxygenSaturations = readings.oxygenSaturations
        if (oxygenSaturations == null || oxygenSaturations.isEmpty()) {
            return summary
        }
        val lastDate = summary.oxygenSaturationDate
        val lastMillis = if (lastDate != null) DateUtils.parseDateTimeMillis(lastDate) else null
        val latest = oxygenSaturations.maxByOrNull { DateUtils.parseDateTimeMillis(it.measuredAt) ?: 0L }
        var latestMillis = 0L
        if (latest != null) {
            val millis = DateUtils.parseDateTimeMillis(latest.measuredAt)
            if (millis != null) {
                latestMillis = millis
            }
        }
        if (lastMillis != null && latestMillis <= lastMillis) {
            return summary
        }
        (secondary as AnalyticsTracker).saveOxygenSaturationDate(userId, latest?.measuredAt)
        val oxygenSaturation = latest?.percentage()?.toString()
        return summary.copy(
            oxygenSaturation = oxygenSaturation,
            oxygenSaturationDate = latest?.measuredAt
        )
    }

    /**
     * Chains the mergers in a fixed order, each taking the previous result, so the tracker writes
     * happen in this order too. Every merger returns its input untouched when readings is null or
     * its list is empty, so a null readings passes the summary through.
     */
    suspend fun mergeAll(userId: Long, summary: VitalSummary, readings: VitalReadings?): VitalSummary {
        val withBloodPressure = mergeBloodPressure(userId, summary, readings)
        val withWeight = mergeWeight(userId, withBloodPressure, readings)
        val withSteps = mergeSteps(userId, withWeight, readings)
        val withTemperature = mergeTemperature(userId, withSteps, readings)
        val withHeartRate = mergeHeartRate(userId, withTemperature, readings)
        val withOxygenSaturation = mergeOxygenSaturation(userId, withHeartRate, readings)
        return mergeGlucose(userId, withOxygenSaturation, readings)
    }

    /**
     * Unlike blood pressure, an equal timestamp with a changed value also updates. Example: stored
     * 08:00 with 5.4; a newest reading at 08:00 with 6.1 updates, at 08:00 with 5.4 returns
     * unchanged, and at 07:00 never updates. The values are compared as strings.
     */
    suspend fun mergeGlucose(userId: Long, summary: VitalSummary, readings: VitalReadings?): VitalSummary {
        if (readings == null) {
            return summary
        }
        val glucoseLevels = readings.glucoseLevels
        if (glucoseLevels == null || glucoseLevels.isEmpty()) {
            return summary
        }
        val lastDate = summary.glucoseDate
        val lastMillis = if (lastDate != null) DateUtils.parseDateTimeMillis(lastDate) else null
        val latest = glucoseLevels.maxByOrNull { DateUtils.parseDateTimeMillis(it.measuredAt) ?: 0L }
        var latestMillis = 0L
        if (latest != null) {
            val millis = DateUtils.parseDateTimeMillis(latest.measuredAt)
            if (millis != null) {
                latestMillis = millis
            }
        }
        // An equal timestamp only counts as new when the value changed.
        if (lastMillis != null && latestMillis <= lastMillis &&
            (latestMillis != lastMillis || (if (latest != null) latest.value!!.toString() else null) == summary.glucose)
        ) {
            return summary
        }
        (secondary as AnalyticsTracker).saveGlucoseDate(userId, latest?.measuredAt)
        return summary.copy(
            glucose = if (latest != null) latest.value!!.toString() else null,
            glucoseDate = latest?.measuredAt
        )
    }

    /**
     * Uses the same equal-timestamp rule as glucose, comparing the reading's value as a string
     * with the stored heart rate.
     */
    suspend fun mergeHeartRate(userId: Long, summary: VitalSummary, readings: VitalReadings?): VitalSummary {
        if (readings == null) {
            return summary
        }
        val heartRates = readings.heartRates
        if (heartRates == null || heartRates.isEmpty()) {
            return summary
        }
        val lastDate = summary.heartRateDate
        val lastMillis = if (lastDate != null) DateUtils.parseDateTimeMillis(lastDate) else null
        val latest = heartRates.maxByOrNull { DateUtils.parseDateTimeMillis(it.measuredAt) ?: 0L }
        var latestMillis = 0L
        if (latest != null) {
            val millis = DateUtils.parseDateTimeMillis(latest.measuredAt)
            if (millis != null) {
                latestMillis = millis
            }
        }
        // An equal timestamp only counts as new when the value changed.
        if (lastMillis != null && latestMillis <= lastMillis &&
            (latestMillis != lastMillis || (if (latest != null) latest.value!!.toString() else null) == summary.heartRate)
        ) {
            return summary
        }
        (secondary as AnalyticsTracker).saveHeartRateDate(userId, latest?.measuredAt)
        return summary.copy(
            heartRate = if (latest != null) latest.value!!.toString() else null,
            heartRateDate = latest?.measuredAt
        )
    }

    suspend fun mergeSteps(userId: Long, summary: VitalSummary, readings: VitalReadings?): VitalSummary {
        if (readings == null) {
            return summary
        }
        val dailySteps = readings.dailySteps
        if (dailySteps == null || dailySteps.isEmpty()) {
            return summary
        }
        val lastDate = summary.stepsDate
        // Day-only dates get " 00:00" appended so the shared date-time parser can read them, both
        // for the stored day and for each reading.
        val lastMillis = if (lastDate != null) DateUtils.parseDateTimeMillis("$lastDate 00:00") else null
        val latest = dailySteps.maxByOrNull { DateUtils.parseDateTimeMillis(it.date + " 00:00") ?: 0L }
        var latestMillis = 0L
        if (latest != null) {
            val millis = DateUtils.parseDateTimeMillis(latest.date + " 00:00")
            if (millis != null) {
                latestMillis = millis
            }
        }
        // The current day is refreshed again, so only older days are skipped.
        if (lastMillis != null && latestMillis < lastMillis) {
            return summary
        }
        (secondary as AnalyticsTracker).saveStepsDate(userId, latest?.date)
        // steps must be non-null on the chosen day, or the !! throws.
        return summary.copy(
            steps = if (latest != null) latest.steps!!.toString() else null,
            stepsDate = latest?.date
        )
    }

    suspend fun mergeWeight(userId: Long, summary: VitalSummary, readings: VitalReadings?): VitalSummary {
        if (readings == null) {
            return summary
        }
        val weights = readings.weights
        if (weights == null || weights.isEmpty()) {
            return summary
        }
        val lastDate = summary.weightDate
        val lastMillis = if (lastDate != null) DateUtils.parseDateTimeMillis(lastDate) else null
        // measuredAt may be null here. Such readings rank as 0 and are chosen only when no reading
        // has a parsable time, in which case the first one wins.
        val latest = weights.maxByOrNull { reading ->
            reading.measuredAt?.let { DateUtils.parseDateTimeMillis(it) } ?: 0L
        }
        var latestMillis = 0L
        if (latest != null) {
            val measuredAt = latest.measuredAt
            if (measuredAt != null) {
                val millis = DateUtils.parseDateTimeMillis(measuredAt)
                if (millis != null) {
                    latestMillis = millis
                }
            }
        }
        if (lastMillis != null && latestMillis <= lastMillis) {
            return summary
        }
        (secondary as AnalyticsTracker).saveWeightDate(userId, latest?.measuredAt)
        // Weight and body fat are copied through safe calls, so missing values become null in the
        // summary.
        return summary.copy(
            weight = latest?.weight?.toString(),
            bodyFat = latest?.bodyFat?.toString(),
            weightDate = latest?.measuredAt
        )
    }

    fun contains(event: Int): Boolean {
        // Reads the flag for the event from the EventFlags stored by the event constructor.
        return (primary as EventFlags).flags.get(event)
    }

    /**
     * Creates the codec by name and wraps it with a buffer enqueuer and a callback HandlerThread,
     * taken from the ThreadSupplier in secondary and the one in primary. It then configures the
     * adapter. The trace section covers only creating and wrapping the codec.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: q_2): CodecAdapter {
        val codecName = (configuration.a as CodecInfo).name
        var adapter: CodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$codecName")
            codec = MediaCodec.createByCodecName(codecName)
            val enqueuer = BufferEnqueuer(codec, (secondary as ThreadSupplier).get() as HandlerThread)
            adapter = CodecAdapter(
                codec,
                (primary as ThreadSupplier).get() as HandlerThread,
                enqueuer,
                configuration.f as LoudnessController?
            )
            Trace.endSection()
            val surface = configuration.d as Surface?
            val flags = if (surface == null && (configuration.a as CodecInfo).detachedSurfaceSupported &&
                Build.VERSION.SDK_INT >= 35
            ) 8 else 0
            CodecAdapter.configure(
                adapter,
                configuration.b as MediaFormat?,
                surface,
                configuration.e as MediaCrypto?,
                flags
            )
            return adapter
        } catch (e: Exception) {
            // Releases whatever was built, the adapter once it exists and otherwise the bare codec
            // if creation got that far, then rethrows the original exception.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * Removes the item's thumbnail, which is a PNG named after the item id, and its attachment
     * file, whose extension follows the attachment type.
     */
    suspend fun deleteDiaryItemFiles(diaryId: Long, itemId: Long, type: AttachmentType) {
        val storage = secondary as FileStorage
        storage.deleteFile("diary_item_thumbnails/$diaryId", "$itemId.png")
        storage.deleteFile("diary/$diaryId", "$itemId" + diaryFileExtension(type))
    }

    /**
     * Removes the image's PNG thumbnail and its stored file, whose extension follows the media
     * type.
     */
    suspend fun deletePictureImageFiles(pictureId: Long, imageId: Long, type: MediaType) {
        val storage = secondary as FileStorage
        storage.deleteFile("picture_image_thumbnails/$pictureId", "$imageId.png")
        storage.deleteFile("picture_images/$pictureId", "$imageId" + pictureFileExtension(type))
    }

    suspend fun getDiaryFilePath(diaryId: Long, itemId: Long, type: AttachmentType): String {
        // The folder and extension rule must match saveDiaryFile so that the returned path names
        // the file that was copied.
        return (secondary as FileStorage).getFilePath("diary/$diaryId", "$itemId" + diaryFileExtension(type))
    }

    suspend fun fetchReadings(userId: Long, settings: ElleNixSettingMap): Result<VitalReadings> {
        // coroutineScope waits for any child coroutines the block starts before it returns the
        // fetch result.
        return coroutineScope(ReadingsFetchBlock(this, userId, settings, null))
    }

    fun serviceKey(): String {
        // The package name comes from primary. A null primary shows up as the text null inside the
        // key.
        return "HealthData#" + (primary as String?) + "#androidx.health.ACTION_BIND_HEALTH_DATA_SERVICE"
    }

    fun currentValue(): LayoutValue {
        // Reads through the snapshot state created by the node-and-value constructor.
        return (secondary as ObservableState).value as LayoutValue
    }

    suspend fun getPictureImagePath(pictureId: Long, imageId: Long, type: MediaType): String {
        return (secondary as FileStorage).getFilePath("picture_images/$pictureId", "$imageId" + pictureFileExtension(type))
    }

    /**
     * Errors of type SilentException are ignored entirely. Any other error is reported to the
     * crash reporter and then logged locally through the ErrorLogRepository in secondary.
     */
    suspend fun reportError(error: Throwable) {
        if (error is SilentException) {
            return
        }
        val userRepository = primary as UserRepository
        val store = userRepository.store
        // Reads the user id on the user store's own dispatcher.
        val userId = withContext(store.dispatcher, UserIdReadBlock(store, null, 1))
        // The same epoch-second value is used in the crash keys and in the local log row.
        val timestamp = ZonedDateTime.now().toEpochSecond()
        val reporter = CrashReporter.getInstance()
        val keysBlock: (CustomKeyBuilder) -> Unit = CrashKeysBlock(userId, timestamp, 0)
        val builder = CustomKeyBuilder()
        keysBlock(builder)
        val pairs = builder.keys.pairs
        val core = reporter.core
        // The key write is submitted to the disk-write worker only when the builder produced at
        // least one key.
        if (pairs.isNotEmpty()) {
            core.workers.diskWrite.submit(CoreTask(5, core, pairs))
        }
        CrashReporter.getInstance().recordException(error)
        val errorLog = secondary as ErrorLogRepository
        val message = error.message
        // A null message is stored as an empty string.
        errorLog.insert(timestamp, message ?: "")
    }

    suspend fun refreshSummary(
        summary: VitalSummary,
        settings: ElleNixSettingMap,
        userId: Long,
        force: Boolean
    ): Result<Any?> {
        // force and settings are passed through to SummarySyncBlock. coroutineScope waits for its
        // child work.
        return coroutineScope(SummarySyncBlock(summary, this, userId, force, settings, null))
    }

    suspend fun saveItems(items: List<*>) {
        // The save block runs on the IO dispatcher, and the caller suspends until it finishes.
        withContext(Dispatchers.IO, l(this, items, null, 19))
    }

    suspend fun syncItems(items: List<*>, removedItems: List<*>) {
        // The saved and removed lists go together to ItemSyncBlock on the IO dispatcher.
        withContext(Dispatchers.IO, ItemSyncBlock(this, items, removedItems, null))
    }

    /**
     * In the saver role, restore calls the function in secondary and save calls the one in
     * primary. Both slots must hold functions of those shapes, or the casts fail.
     */
    override fun restore(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (secondary as (Any?) -> Any?)(value)
    }

    /**
     * Records the trigger's timestamp under its source, then writes the whole map out as two
     * parallel arrays in a Bundle. Example: sources {3->100, 7->250} become uriSources [3, 7] and
     * uriTimestamps [100, 250], matched by index.
     */
    fun storeTriggerUri() {
        val service = (secondary as TriggerManager).service as MeasurementService
        val preferences = service.preferences
        MeasurementService.checkInitialized(preferences)
        val sources = preferences.triggerUriSources()
        val trigger = primary as TriggerUri
        // put replaces any earlier timestamp for the same source, so each source appears once.
        sources.put(trigger.source, trigger.timestamp)
        // The preferences are fetched and checked again before the bundle is written.
        val currentPreferences = service.preferences
        MeasurementService.checkInitialized(currentPreferences)
        val uriSources = IntArray(sources.size())
        val uriTimestamps = LongArray(sources.size())
        for (i in 0 until sources.size()) {
            uriSources[i] = sources.keyAt(i)
            // Each stored value must be a Long, or the cast fails.
            uriTimestamps[i] = sources.valueAt(i) as Long
        }
        val bundle = Bundle()
        bundle.putIntArray("uriSources", uriSources)
        bundle.putLongArray("uriTimestamps", uriTimestamps)
        currentPreferences.triggerUriBundle.set(bundle)
    }

    /**
     * Must run on the worker thread, which is checked first. It persists the trigger, clears the
     * in-progress flag, resets the retry delay to 1 second, logs, and moves on to the next
     * trigger.
     */
    override fun onSuccess(result: Any?) {
        val manager = secondary as TriggerManager
        manager.checkOnWorkerThread()
        storeTriggerUri()
        manager.registrationInProgress = false
        manager.retryDelaySeconds = 1
        val logger = (manager.service as MeasurementService).logger
        MeasurementService.checkLoggerInitialized(logger)
        logger.verbose.log((primary as TriggerUri).uri, "Successfully registered trigger URI")
        manager.registerNextTrigger()
    }

    /**
     * Blocks the calling thread for up to 2 seconds waiting on the licenses client's task.
     * Interruption, a failed task, or a timeout all log a warning and fall back to the given name.
     */
    fun resolvePackageName(packageName: String): String {
        try {
            val client = primary as LicensesApiClient
            val task = client.execute(0, PackageNameCall(client, packageName))
            val future = TaskFuture()
            future.source = task
            // The relay completes the future when the task finishes, which is what future.get
            // waits on.
            task.addOnCompleteListener(DirectExecutor.INSTANCE, CompletionRelay(15, future))
            return future.get(2L, TimeUnit.SECONDS) as String
        } catch (e: InterruptedException) {
            Log.w("OssLicenses", "Failed to get package name from OssLicensesClient", e)
            return packageName
        } catch (e: ExecutionException) {
            Log.w("OssLicenses", "Failed to get package name from OssLicensesClient", e)
            return packageName
        } catch (e: TimeoutException) {
            Log.w("OssLicenses", "Failed to get package name from OssLicensesClient", e)
            return packageName
        }
    }

    override fun sink(): DataSink {
        // Returns the request sink built by the exchange constructor.
        return secondary as RequestBodySink
    }

    override fun save(scope: SaveScope, value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (primary as (SaveScope, Any?) -> Any?)(scope, value)
    }

    /**
     * Handles a failed trigger registration on the worker thread. It decides between retrying
     * later, backing off with a doubling delay, or dropping the URI, and it requeues the trigger
     * unless it is dropped.
     */
    override fun onFailure(error: Throwable) {
        val trigger = primary as TriggerUri
        val manager = secondary as TriggerManager
        manager.checkOnWorkerThread()
        manager.registrationInProgress = false
        val service = manager.service as MeasurementService
        val config = service.config
        val logger = service.logger
        val errorHandling = config.isEnabled(null, MeasurementFlags.TRIGGER_URI_ERROR_HANDLING)
        // 1: retriable, 2: retry with back-off, 3: drop the URI.
        var outcome = 2
        // When the error-handling flag is off, every failure takes the back-off path.
        if (errorHandling) {
            val message = error.message
            // Cleared first, then set again only for retriable errors whose message mentions
            // Background.
            manager.backgroundRestricted = false
            // A null message leaves the outcome at back-off even when error handling is on.
            if (message != null) {
                // IllegalStateException, messages mentioning garbage collection, and
                // ServiceUnavailableException count as retriable. Of the remaining errors, a
                // SecurityException whose message does not end with READ_DEVICE_CONFIG drops the
                // URI, and anything else backs off.
                if (error !is IllegalStateException && !message.contains("garbage collected") &&
                    error.javaClass.simpleName != "ServiceUnavailableException"
                ) {
                    if (error is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                        outcome = 3
                    }
                } else {
                    if (message.contains("Background")) {
                        manager.backgroundRestricted = true
                    }
                    outcome = 1
                }
            }
        }
        // The pre-decrement maps 1 to 0 (retriable), 2 to 1 (back off) and 3 to 2 (drop).
        if (--outcome != 0) {
            // Drop path: it still records the trigger's timestamp, resets the delay, and continues
            // with the next trigger.
            if (outcome != 1) {
                MeasurementService.checkLoggerInitialized(logger)
                logger.error.report(
                    "registerTriggerAsync failed. Dropping URI. App ID, Throwable",
                    MeasurementLogger.safeArg(service.identity().appId()),
                    error
                )
                storeTriggerUri()
                manager.retryDelaySeconds = 1
                manager.registerNextTrigger()
                return
            }
            // Back-off path: the trigger is requeued before any delay decision is made.
            manager.pendingTriggers().add(trigger)
            // Once the delay has grown past the configured maximum, it resets to 1 and no retry is
            // scheduled. The trigger stays in the queue.
            if (manager.retryDelaySeconds > (MeasurementFlags.MAX_RETRY_DELAY.get(null) as Int)) {
                manager.retryDelaySeconds = 1
                MeasurementService.checkLoggerInitialized(logger)
                logger.warning.report(
                    "registerTriggerAsync failed. May try later. App ID, throwable",
                    MeasurementLogger.safeArg(service.identity().appId()),
                    MeasurementLogger.safeArg(error.toString())
                )
                return
            }
            MeasurementService.checkLoggerInitialized(logger)
            logger.warning.reportDetails(
                "registerTriggerAsync failed. App ID, delay in seconds, throwable",
                MeasurementLogger.safeArg(service.identity().appId()),
                MeasurementLogger.safeArg(manager.retryDelaySeconds.toString()),
                MeasurementLogger.safeArg(error.toString())
            )
            val delaySeconds = manager.retryDelaySeconds
            // The retry runnable is created on first use and reused afterwards.
            if (manager.retryTask == null) {
                manager.retryTask = RetryRunnable(manager, service, 1)
            }
            // Converts seconds to milliseconds for the schedule call.
            manager.retryTask!!.schedule(delaySeconds * 1000L)
            val currentDelay = manager.retryDelaySeconds
            // Doubles the delay. With a maximum of 8, retries are scheduled at 1, 2, 4 and 8
            // seconds; the next failure then sees 16 and resets.
            manager.retryDelaySeconds = currentDelay + currentDelay
            return
        }
        MeasurementService.checkLoggerInitialized(logger)
        logger.warning.report(
            "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
            MeasurementLogger.safeArg(service.identity().appId()),
            MeasurementLogger.safeArg(error.toString())
        )
        // Retriable path: resets the delay and requeues the trigger without scheduling a retry.
        manager.retryDelaySeconds = 1
        manager.pendingTriggers().add(trigger)
    }

    override fun source(): DataSource {
        // Returns the response source built by the exchange constructor.
        return primary as ResponseBodySource
    }

    override fun toString(): String {
        return when (kind) {
            // Only the bounds role has a custom text form; every other kind uses the default.
            21 -> "Bounds{lower=$primary upper=$secondary}"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var INSTANCE: HealthSyncTask? = null

        /**
         * Walks the layout tree depth first. For each attached node that is idle, placed, active
         * and has no measure or layout pending, it calls onGloballyPositioned on every modifier
         * node carrying the 0x100 kind bit, including nodes reached through delegation. It then
         * clears the node's dispatch flag and recurses into its children. Detached nodes and their
         * subtrees are skipped.
         */
        @JvmStatic
        fun dispatchHierarchy(node: UiNode) {
            if (node.attachCount > 0) {
                if (node.layoutDelegate.layoutState == LayoutPhase.Idle && !node.isMeasurePending() &&
                    !node.isLayoutPending() && !node.isDeactivated && node.isPlaced()
                ) {
                    val head = node.nodes.head as ModifierNode
                    // 0x100 marks nodes that listen for global position changes.
                    if ((head.aggregateChildKindSet and 0x100) != 0) {
                        var current: ModifierNode? = head
                        while (current != null) {
                            if ((current.kindSet and 0x100) != 0) {
                                var delegateNode: ModifierNode? = current
                                var stack: NodeVector? = null
                                // Walks each delegation tree without recursion. A single matching
                                // delegate is followed directly, while several matching delegates
                                // are pushed onto a stack that is created only when needed.
                                while (delegateNode != null) {
                                    if (delegateNode is GloballyPositionedNode) {
                                        delegateNode.onGloballyPositioned(NodeKinds.requireCoordinator(delegateNode, 256))
                                    } else if ((delegateNode.kindSet and 0x100) != 0 && delegateNode is DelegatingNode) {
                                        var next: ModifierNode? = delegateNode.delegate
                                        var count = 0
                                        while (next != null) {
                                            if ((next.kindSet and 0x100) != 0) {
                                                // The first matching delegate becomes the next node
                                                // to visit. From the second match on, that pending
                                                // first node and each later match are moved onto the
                                                // stack.
                                                if (++count == 1) {
                                                    delegateNode = next
                                                } else {
                                                    if (stack == null) {
                                                        stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (delegateNode != null) {
                                                        stack.add(delegateNode)
                                                        delegateNode = null
                                                    }
                                                    stack.add(next)
                                                }
                                            }
                                            next = next.child
                                        }
                                        // With exactly one match, the walk continues with that
                                        // delegate instead of popping the stack.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Takes the next pending node from the stack.
                                    delegateNode = NodeKinds.pop(stack)
                                }
                            }
                            // Stops early once no node further down the chain carries the bit.
                            if ((current.aggregateChildKindSet and 0x100) == 0) {
                                break
                            }
                            current = current.child
                        }
                    }
                }
                // Cleared for every attached node, including ones skipped as not ready, and before
                // its children are visited.
                node.needsOnPositionedDispatch = false
                val children = node.children()
                val content = children.content
                val size = children.size
                for (i in 0 until size) {
                    dispatchHierarchy(content[i] as UiNode)
                }
            }
        }

        @JvmStatic
        fun diaryFileExtension(type: AttachmentType): String {
            return when (type) {
                AttachmentType.TYPE_IMAGE -> ".png"
                else -> ".mp4"
            }
        }

        @JvmStatic
        fun pictureFileExtension(type: MediaType): String {
            return when (type) {
                MediaType.TYPE_IMAGE -> ".png"
                else -> ".pdf"
            }
        }

        @JvmStatic
        fun getInstance(context: Context): HealthSyncTask {
            if (INSTANCE == null) {
                val task = HealthSyncTask(context, 15)
                INSTANCE = task
                val appContext = task.secondary as Context
                task.primary = LicensesApiClient(appContext, LicensesApiClient.API, null, ApiSettings.DEFAULT)
            }
            return INSTANCE!!
        }

        @JvmStatic
        fun getResources(context: Context, packageName: String): PackageResources {
            return try {
                val resourcesForApplication = context.packageManager.getResourcesForApplication(packageName)
                PackageResources(resourcesForApplication, packageName)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("OssLicenses", "Unable to get resources for $packageName, using local resources.")
                PackageResources(context.resources, context.packageName)
            }
        }

        @JvmStatic
        suspend fun checkHealthConnectPermissions(task: HealthSyncTask, settings: ElleNixSettingMap): Result<Any?> {
            val tracker = task.secondary as AnalyticsTracker
            val healthConnectSources = LinkedHashMap<Any?, Any?>()
            for (entry in settings.sources.entries) {
                if (entry.value == RecordSource.HEALTH_CONNECT) {
                    healthConnectSources[entry.key] = entry.value
                }
            }
            val types = healthConnectSources.keys.toList()
            return tracker.checkPermissions(types)
        }

        @JvmStatic
        suspend fun saveDiaryThumbnail(
            task: HealthSyncTask,
            diaryId: Long,
            source: String,
            itemId: Long,
            isDiaryThumbnail: Boolean
        ) {
            // The flag picks between the diary-level thumbnail folder and the item-level one. The
            // file is named after the item id either way.
            val directory = if (isDiaryThumbnail) "diary_thumbnails" else "diary_item_thumbnails"
            // runCatching captures any failure and the result is discarded, so a failed thumbnail
            // save does not reach the caller.
            runCatching {
                val storage = task.secondary as FileStorage
                storage.saveFile(source, "$directory/$diaryId", "$itemId.png", false)
            }
        }

        @JvmStatic
        suspend fun savePictureThumbnail(task: HealthSyncTask, pictureId: Long, source: String, imageId: Long) {
            // As with diary thumbnails, a failure is caught and dropped.
            runCatching {
                val storage = task.secondary as FileStorage
                storage.saveFile(source, "picture_image_thumbnails/$pictureId", "$imageId.png", false)
            }
        }

        @JvmStatic
        suspend fun deleteDiary(task: HealthSyncTask, diaryId: Long, diary: DiaryInfo) {
            val storage = task.secondary as FileStorage
            storage.deleteFile("diary_thumbnails/$diaryId", "${diary.id}.png")
            for (image in diary.images) {
                task.deleteDiaryItemFiles(diaryId, image.id, image.type)
            }
        }

        @JvmStatic
        suspend fun deletePicture(task: HealthSyncTask, pictureId: Long, picture: PictureInfo) {
            val storage = task.secondary as FileStorage
            storage.deleteFile("picture_image_thumbnails/$pictureId", "${picture.id}.png")
            for (image in picture.images) {
                task.deletePictureImageFiles(pictureId, image.id, image.type)
            }
        }

        @JvmStatic
        suspend fun deleteDiaryThumbnail(task: HealthSyncTask, diaryId: Long, itemId: Long) {
            (task.secondary as FileStorage).deleteFile("diary_thumbnails/$diaryId", "$itemId.png")
        }

        @JvmStatic
        suspend fun deletePictureThumbnail(task: HealthSyncTask, pictureId: Long, imageId: Long) {
            (task.secondary as FileStorage).deleteFile("picture_image_thumbnails/$pictureId", "$imageId.png")
        }

        /**
         * Copies the source into the diary's folder on the IO dispatcher, then returns the path
         * built by the same naming rule.
         */
        @JvmStatic
        suspend fun saveDiaryFile(
            task: HealthSyncTask,
            diaryId: Long,
            source: String,
            itemId: Long,
            type: AttachmentType
        ): String {
            val storage = task.secondary as FileStorage
            val directory = "diary/$diaryId"
            val fileName = "$itemId" + diaryFileExtension(type)
            withContext(Dispatchers.IO, FileCopyBlock(source, storage, directory, fileName, null, 14))
            return task.getDiaryFilePath(diaryId, itemId, type)
        }

        /**
         * Copies the source into the picture's image folder on the IO dispatcher, then returns the
         * path built by the same naming rule.
         */
        @JvmStatic
        suspend fun savePictureFile(
            task: HealthSyncTask,
            pictureId: Long,
            source: String,
            imageId: Long,
            type: MediaType
        ): String {
            val storage = task.secondary as FileStorage
            val directory = "picture_images/$pictureId"
            val fileName = "$imageId" + pictureFileExtension(type)
            withContext(Dispatchers.IO, FileCopyBlock(source, storage, directory, fileName, null, 14))
            return task.getPictureImagePath(pictureId, imageId, type)
        }

        /**
         * Needs an instance whose primary is a VitalRepository and whose secondary is an
         * AnalyticsTracker, because the merge steps record dates through the tracker.
         */
        @JvmStatic
        suspend fun syncReadings(
            task: HealthSyncTask,
            summary: VitalSummary,
            settings: ElleNixSettingMap,
            userId: Long
        ): Result<VitalSummary> {
            // getOrElse with return exits at once with the fetch error, so nothing is merged or
            // saved.
            val readings = task.fetchReadings(userId, settings).getOrElse { return Result.failure(it) }
            // The merged summary is saved before it is returned as a success.
            val merged = task.mergeAll(userId, summary, readings)
            (task.primary as VitalRepository).saveSummary(userId, merged)
            return Result.success(merged)
        }

        /**
         * Returns null without reading anything unless blood pressure's source is Health Connect.
         * Otherwise it reads from the computed start up to now, both converted to epoch millis.
         */
        @JvmStatic
        suspend fun loadBloodPressure(
            task: HealthSyncTask,
            settings: ElleNixSettingMap,
            latestDates: VitalLatestDates,
            now: LocalDateTime
        ): Result<Any?>? {
            // The window starts from the latest stored date for this vital. The range argument is
            // 6 here, as for temperature, glucose and weight, while heart rate and oxygen pass 2
            // and steps pass 4.
            val start = SyncRange.start(latestDates.bloodPressure, now, 6)
            val source = settings.sources[VitalType.BLOOD_PRESSURE] as RecordSource?
            val sourceValue = source?.rawValue
            // The sources are compared by raw value. A vital with no configured source also
            // returns null.
            if (sourceValue == null || sourceValue != RecordSource.HEALTH_CONNECT.rawValue) {
                return null
            }
            val repository = task.primary as VitalRepository
            return repository.readBloodPressure(DateUtils.toEpochMillis(start), DateUtils.toEpochMillis(now))
        }

        @JvmStatic
        suspend fun loadBodyTemperature(
            task: HealthSyncTask,
            settings: ElleNixSettingMap,
            latestDates: VitalLatestDates,
            now: LocalDateTime
        ): Result<Any?>? {
            // Uses the same source gate and window as blood pressure, applied to body temperature.
            val start = SyncRange.start(latestDates.bodyTemperature, now, 6)
            val source = settings.sources[VitalType.BODY_TEMPERATURE] as RecordSource?
            val sourceValue = source?.rawValue
            if (sourceValue == null || sourceValue != RecordSource.HEALTH_CONNECT.rawValue) {
                return null
            }
            val repository = task.primary as VitalRepository
            return repository.readBodyTemperature(DateUtils.toEpochMillis(start), DateUtils.toEpochMillis(now))
        }

        @JvmStatic
        suspend fun loadBloodGlucose(
            task: HealthSyncTask,
            settings: ElleNixSettingMap,
            latestDates: VitalLatestDates,
            now: LocalDateTime
        ): Result<Any?>? {
            // Uses the same source gate and window as blood pressure, applied to blood glucose.
            val start = SyncRange.start(latestDates.bloodGlucose, now, 6)
            val source = settings.sources[VitalType.BLOOD_GLUCOSE] as RecordSource?
            val sourceValue = source?.rawValue
            if (sourceValue == null || sourceValue != RecordSource.HEALTH_CONNECT.rawValue) {
                return null
            }
            val repository = task.primary as VitalRepository
            return repository.readBloodGlucose(DateUtils.toEpochMillis(start), DateUtils.toEpochMillis(now))
        }

        @JvmStatic
        suspend fun loadHeartRate(
            task: HealthSyncTask,
            settings: ElleNixSettingMap,
            latestDates: VitalLatestDates,
            now: LocalDateTime,
            userId: Long
        ): Result<Any?>? {
            // Heart rate and oxygen saturation also pass the user id to the repository read.
            val start = SyncRange.start(latestDates.heartRate, now, 2)
            val source = settings.sources[VitalType.HEART_RATE] as RecordSource?
            val sourceValue = source?.rawValue
            if (sourceValue == null || sourceValue != RecordSource.HEALTH_CONNECT.rawValue) {
                return null
            }
            val repository = task.primary as VitalRepository
            return repository.readHeartRate(DateUtils.toEpochMillis(start), DateUtils.toEpochMillis(now), userId)
        }

        @JvmStatic
        suspend fun loadOxygenSaturation(
            task: HealthSyncTask,
            settings: ElleNixSettingMap,
            latestDates: VitalLatestDates,
            now: LocalDateTime,
            userId: Long
        ): Result<Any?>? {
            val start = SyncRange.start(latestDates.oxygenSaturation, now, 2)
            val source = settings.sources[VitalType.SPO2] as RecordSource?
            val sourceValue = source?.rawValue
            if (sourceValue == null || sourceValue != RecordSource.HEALTH_CONNECT.rawValue) {
                return null
            }
            val repository = task.primary as VitalRepository
            return repository.readOxygenSaturation(DateUtils.toEpochMillis(start), DateUtils.toEpochMillis(now), userId)
        }

        @JvmStatic
        suspend fun loadSteps(
            task: HealthSyncTask,
            settings: ElleNixSettingMap,
            latestDates: VitalLatestDates,
            now: LocalDateTime
        ): Result<Any?>? {
            // Steps use the same source gate with their own range argument.
            val start = SyncRange.start(latestDates.steps, now, 4)
            val source = settings.sources[VitalType.STEPS] as RecordSource?
            val sourceValue = source?.rawValue
            if (sourceValue == null || sourceValue != RecordSource.HEALTH_CONNECT.rawValue) {
                return null
            }
            val repository = task.primary as VitalRepository
            return repository.readSteps(DateUtils.toEpochMillis(start), DateUtils.toEpochMillis(now))
        }

        @JvmStatic
        suspend fun getPictureThumbnailPath(task: HealthSyncTask, pictureId: Long, imageId: Long): String {
            // The thumbnail path follows the same folder and PNG naming as savePictureThumbnail.
            return (task.secondary as FileStorage).getFilePath("picture_image_thumbnails/$pictureId", "$imageId.png")
        }

        @JvmStatic
        suspend fun loadWeight(
            task: HealthSyncTask,
            settings: ElleNixSettingMap,
            latestDates: VitalLatestDates,
            now: LocalDateTime
        ): Result<Any?>? {
            // Weight uses the same source gate and window as blood pressure.
            val start = SyncRange.start(latestDates.weight, now, 6)
            val source = settings.sources[VitalType.WEIGHT] as RecordSource?
            val sourceValue = source?.rawValue
            if (sourceValue == null || sourceValue != RecordSource.HEALTH_CONNECT.rawValue) {
                return null
            }
            val repository = task.primary as VitalRepository
            return repository.readWeight(DateUtils.toEpochMillis(start), DateUtils.toEpochMillis(now))
        }

        @JvmStatic
        fun scheduleAlarms(task: HealthSyncTask, alarms: List<AlarmEntity>) {
            for (alarm in alarms) {
                val id = alarm.id
                val time = alarm.time
                // Only alarms with an id, a time, and enabled equal to the string "1" are
                // scheduled. The others are skipped without notice.
                if (id != null && time != null && alarm.enabled == "1") {
                    (task.secondary as AlarmScheduler).schedule(id, DateUtils.parseTime(time))
                }
            }
        }
    }
}
