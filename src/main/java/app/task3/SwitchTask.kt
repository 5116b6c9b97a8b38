/*
 * Runs one of many small actions chosen by an integer opcode, each casting the single payload to
 * the type that action needs and returning its result, or Unit when there is none. Most branches
 * are one call on a view model, view or state holder. The larger branches size a byte-array pool
 * from the device's memory class, check by reflection that a window-extensions provider is usable,
 * and decode an image stream into a drawable with sampling, density-based scaling and EXIF
 * orientation applied. Any opcode outside 0–28 is treated as an image decode request.
 */
package app.task3

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import app.chat.Closeables
import app.chat.toBufferedSource
import app.cache.ArrayPool
import app.cache.ArrayPoolConfig
import app.cache.SizeConfig
import app.cleanup.CleanupHelper
import app.cleanup.CleanupTarget
import app.cleanup.Releasable
import app.cleanup.ReleasableTarget
import app.common.DataPair
import app.datastore.DataStoreEntry
import app.datastore.StoredValue
import app.density.DensityOps
import app.decode.DecodeOptionKeys
import app.decode.ResizeOptionKeys
import app.exif.ExifReader
import app.exif.ExifStream
import app.healthconnect.Dispatcher
import app.syrinor.SyriNorRefresh
import app.syrinor.SyriNorViewModel
import app.holder2.InputHolder
import app.holder2.ObjectHolder
import app.image.DecodeResult
import app.image.ExifOrientation
import app.image.ImageDecodeRequest
import app.image.ImageDrawing
import app.image.StreamProvider
import app.source.ErrorCapturingSource
import app.layout.LayoutHost
import app.layout.LayoutResult
import app.layout.LayoutState
import app.layout.LayoutStateKeys
import app.math.NumberUtils
import medicalhistory.AllergyRegisterViewModel
import medicalhistory.MedicalHistoryAllergyEditViewModel
import medicalhistory.MedicalHistoryEditViewModel
import medicalhistory.MedicalHistoryItem
import app.navigation.PictureCategorySheetState
import app.profile.SelectResidenceUiState
import app.profile.SelectResidenceViewModel
import app.resize.ExactLimit
import app.resize.Precision
import app.resize.ResizeSpec
import app.resize.Scale
import androidx.compose.runtime.SheetState
import app.state.asStateValue
import app.support.CollectionUtils
import app.support.TargetSizing
import app.sync4.SyncRequest
import app.ellenix.ElleNixSettingsViewModel
import app.vitals.ElleNixViewModel
import app.vitals.WebPageViewModel
import app.window.WindowExtensionsLoader
import coroutine.CompletionHandle
import coroutine.CompletionUtils
import image.engine.ImageResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.reflect.Modifier
import kotlin.math.max
import kotlin.math.min

/**
 * Pairs an opcode with its payload and exposes them as a no-argument function. The payload must
 * match the type its opcode casts to, or invoke throws ClassCastException. The fields are set once
 * at construction and never changed.
 */
class SwitchTask(
    @JvmField val opcode: Int,
    @JvmField val payload: Any,
) : () -> Any? {

    /**
     * Reads the payload once and selects the branch by opcode. Negative or unlisted opcodes fall
     * through to the image decode branch, so they need an ImageDecodeRequest payload.
     */
    override fun invoke(): Any? {
        val o = payload

        return when (opcode) {
            0   -> DiaryEditViewModel.create((o as CoroutineScope).coroutineContext)

            1   -> { val ctx = o as ExecuteContinuation
                val vital = ctx.vital
                // When there is no vital, the stored timestamp falls back to 0 rather than keeping
                // an older value.
                ctx.timestamp = if (vital != null) vital.timestamp() else 0L
                Unit                                                    }

            2   -> ((o as ObjectHolder).host as View).context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager

            3   -> BaseInputConnection(
                (o as InputHolder).view, false
            )
            // Yields a Boolean that is true only when the request already has a non-null result.
            4   -> (o as SyncRequest).result() != null

            // True only for a scale strictly above 1; a scale of exactly 1.0 gives false.
            5   -> ((o as DiaryEditState).getScale() as Number).toFloat() > 1.0f

            6   -> { (o as WebPageViewModel).dismissModals()
                Unit                                                    }

            7   -> { val vm = o as ElleNixViewModel
                // Alerts are dismissed only when the connection check passes; otherwise nothing
                // changes.
                if (vm.checkConnection()) vm.dismissAlerts()
                Unit                                                    }

            8   -> { val pl = o as CleanupTarget
                // The pending action is cleared before detach, release and unbind run in that
                // order. The branch always returns true; 9 repeats the same sequence for a
                // ReleasableTarget.
                pl.pendingAction = null
                CleanupHelper.detach(pl)
                CleanupHelper.release(pl)
                CleanupHelper.unbind(pl)
                true                                                    }

            9   -> { val target = o as ReleasableTarget
                target.pendingAction = null
                CleanupHelper.detach(target)
                CleanupHelper.release(target)
                CleanupHelper.unbind(target)
                true                                                    }

            10  -> asStateValue((o as SheetState).getState())
            11  -> asStateValue((o as DataStoreEntry).value())
            12  -> { val vm = o as SelectResidenceViewModel
                var current: Any?
                do {
                    // Compare-and-set loop: it reads the current state and tries to swap in a copy
                    // with pushedHome false. If another writer changed the value in between, the
                    // swap fails and the loop rereads, so that concurrent update is not
                    // overwritten.
                    current = vm.uiState.value
                } while (!vm.uiState.compareAndSet(current, (current as SelectResidenceUiState).copy(pushedHome = false)))
                Unit
            }
            13  -> { val host = o as LayoutHost
                        // The looked-up state is stored as pending even when it is null. In that
                        // case result is also set to null, so no LayoutResult from an earlier call
                        // remains.
                        val src = CleanupHelper.find(host, LayoutStateKeys.state) as LayoutState?
                        host.pendingState = src
                        host.result = if (src != null) {
                            LayoutResult(src.context, src.density, src.timeout, src.items)
                        } else null
                        Unit                                            }

            14  -> CollectionUtils.flatten(o as DataPair)

            15  -> { val holder     = o as Dispatcher
                val ctx = holder.second as Context
                // Fraction of the app's memory class given to the pool: 0.2 normally and 0.15 on
                // low-RAM devices. If the ActivityManager lookup throws, the default 0.2 stays.
                var percent = 0.2
                try {
                    val am = ctx.getSystemService(ActivityManager::class.java)!!
                    if (am.isLowRamDevice) percent = 0.15
                } catch (_: Exception) { }

                // Only guards the fraction chosen above, which is always 0.15 or 0.2, so this
                // check passes.
                if (!(0.0 <= percent && percent <= 1.0)) throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")

                val poolConfig = ArrayPoolConfig()
                // Memory class in megabytes, defaulting to 256 if the lookup fails. Apps that
                // request a large heap use largeMemoryClass instead.
                var memoryClass = 256
                try {
                    val am = ctx.getSystemService(ActivityManager::class.java)!!
                    val appInfo: ApplicationInfo = ctx.applicationInfo
                    memoryClass = when {
                        (appInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0 -> am.largeMemoryClass
                        else -> am.memoryClass  } } catch (ex: Exception) { }

                // Example: memory class 256 and fraction 0.2 give 0.2 × 268435456 = 53687091 bytes
                // after truncation.
                val maxSize = (percent * (memoryClass * 1024L * 1024L)).toLong()
                val sizeConfig = SizeConfig(maxSize, poolConfig)
                ArrayPool(sizeConfig, poolConfig)                       }

            16  -> asStateValue((o as PictureCategorySheetState).getState())

            17  -> { (o as MedicalHistoryEditViewModel).resetLoading()
                Unit                                                    }
            18  -> { (o as AllergyRegisterViewModel).updateErrorModal()
                Unit                                                    }
            19  -> { (o as MedicalHistoryAllergyEditViewModel).updateSaveButton()
                Unit                                                    }
            20  -> asStateValue((o as PictureCategorySheetState).getSelection())
            21  -> asStateValue((o as MedicalHistoryItem).getCount())
            22  -> (o as DensityOps).convert(125)
            23  -> CompletionUtils.unwrap((o as CompletionHandle).result()) as StoredValue?

            24  -> { val viewModel = o as SyriNorViewModel
                        // Starts the refresh in the view model's own scope, so the work is tied to
                        // the view model's lifetime and does not block this call.
                        viewModel.viewModelScope.launch(block = SyriNorRefresh(viewModel, null, 14))
                        Unit                                            }

            25  -> { (o as app.ellenix.ElleNixViewModel).onDisclosureHandled()
                Unit                                                    }

            26  -> { (o as ElleNixSettingsViewModel).syncLoadingState()
                Unit                                                    }

            27  -> { CleanupHelper.unbind(o as Releasable)
                Unit                                                    }

            28  -> { val ol = o as WindowExtensionsLoader
                        // loadClass and getDeclaredMethod throw when the provider class, the
                        // method or WindowExtensions is missing. That exception leaves invoke; it
                        // is not turned into false.
                        val cls   = (ol.classLoader as ClassLoader).loadClass(
                            "androidx.window.extensions.WindowExtensionsProvider")
                        val method = cls.getDeclaredMethod("getWindowExtensions")
                        val box   = (ol.classLoader as ClassLoader).loadClass(
                            "androidx.window.extensions.WindowExtensions")
                        // True only when getWindowExtensions is public and its declared return
                        // type is exactly the WindowExtensions class from the same class loader.
                        method.returnType == box &&
                                Modifier.isPublic(method.modifiers)     }

            else -> {
                val request = o as ImageDecodeRequest
                val options: BitmapFactory.Options = BitmapFactory.Options()

                val settings = request.decodeOptions
                val context = settings.context
                // The stream goes through an error-capturing wrapper because BitmapFactory may
                // report a failed read only as a null result. The captured error is checked after
                // each read so the real cause is thrown.
                val dataSource = (request.source as StreamProvider).openSource()
                val capturingSource = ErrorCapturingSource(dataSource)
                val source = capturingSource.toBufferedSource()

                options.inJustDecodeBounds = true
                // First pass reads only the bounds and MIME type, from a peeked copy, so the
                // buffered source is not used up for the full decode.
                BitmapFactory.decodeStream(source.peek().toInputStream(), null as Rect?, options)
                capturingSource.error?.let { throw it }
                options.inJustDecodeBounds = false
                val paint = ImageDrawing.getPaint()
                val mimeType = options.outMimeType
                val orientation: ExifOrientation = when (mimeType) {
                    "image/jpeg", "image/webp", "image/heic", "image/heif" -> {
                        val exif = ExifReader(ExifStream(source.peek().toInputStream()))
                        // Orientations 2, 4, 5 and 7 are mirrored. For example, 7 gives a flipped
                        // image rotated 90°, and 6 gives a 90° rotation without a flip.
                        val flipped = exif.getInt(1, "Orientation").let { it == 2 || it == 7 || it == 4 || it == 5 }
                        val rotation = when (exif.getInt(1, "Orientation")) {
                            5, 8 -> 270
                            6, 7 -> 90
                            3, 4 -> 180
                            else -> 0
                        }
                        ExifOrientation(rotation, flipped)
                    }
                    else -> ExifOrientation.getDEFAULT()
                }
                val rotation: Int = orientation.rotation
                val flipped: Boolean = orientation.flipped

                capturingSource.error?.let { throw it }

                options.inMutable = false

                // A preferred color space is applied only when one is configured; otherwise
                // BitmapFactory keeps its default.
                val colorSpace = settings.getOption(DecodeOptionKeys.getCOLOR_SPACE()) as ColorSpace?
                if (colorSpace != null) {
                    options.inPreferredColorSpace = (settings.getOption(DecodeOptionKeys.getCOLOR_SPACE()) as ColorSpace?)
                }

                options.inPremultiplied = settings.getOption(DecodeOptionKeys.getPREMULTIPLY()) as Boolean
                var config = settings.getOption(DecodeOptionKeys.getCONFIG()) as Bitmap.Config?
                if ((flipped || rotation > 0) && (config == null || config === Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 replaces ARGB_8888 only for JPEG, a format with no alpha channel, so
                // transparency is not lost.
                if ((settings.getOption(DecodeOptionKeys.getALLOW_RGB_565())) as Boolean && config === Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A source whose decoded config is RGBA_F16 keeps F16 unless HARDWARE was
                // requested, so wide-gamut data is not narrowed.
                options.inPreferredConfig = if (options.outConfig === Bitmap.Config.RGBA_F16 && config !==
                    Bitmap.Config.HARDWARE
                ) options.outConfig else config
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                val srcWidth: Int
                val srcHeight: Int
                // When the bounds pass found no size, the image is decoded at full size with no
                // sampling or density scaling.
                if (outWidth <= 0 || outHeight <= 0) {
                    options.inSampleSize = 1
                    options.inScaled = false
                } else {
                    // Source size is taken in display orientation. A 4000×3000 image with rotation
                    // 90 counts as 3000 wide and 4000 tall.
                    srcWidth = if (rotation == 90 || rotation == 270) outHeight else outWidth
                    srcHeight = if (rotation == 90 || rotation == 270) outWidth else outHeight
                    val size = settings.size
                    val scale = settings.scale
                    val resize = settings.getOption(ResizeOptionKeys.getRESIZE_OPTION()) as ResizeSpec
                    // Target width and height are packed into the high and low 32 bits.
                    val dstSize = TargetSizing.computeTargetSize(srcWidth, srcHeight, size, scale, resize)
                    val width: Int = (dstSize shr 32).toInt()
                    // The mask keeps the low 32 bits, where the target height is stored.
                    val height: Int = (4294967295L and dstSize).toInt()
                    // Sampling uses only powers of two no larger than the integer ratio. Example:
                    // a 4000×3000 source with a 1000×1000 target gives widthSample 4 and
                    // heightSample highestOneBit(3) = 2.
                    val widthSample = Integer.highestOneBit(srcWidth / width).toDouble()
                    val heightSample = Integer.highestOneBit(srcHeight / height).toDouble()
                    var sampleSize = when (scale) {
                        // FILL takes the smaller sample so both sides stay at least the target
                        // size. FIT takes the larger one so the image fits inside the target. In
                        // the example above, FILL gives 2 and FIT gives 4.
                        Scale.FILL -> min(widthSample, heightSample)
                        Scale.FIT -> max(widthSample, heightSample)
                    }
                    if (sampleSize < 1.0) sampleSize = 1.0
                    val inSampleSize = sampleSize.toInt()
                    options.inSampleSize = inSampleSize
                    val sample = inSampleSize.toDouble()
                    // Remaining scale needed after sampling. For FIT with sample 4: 1000/1000 =
                    // 1.0 wide and 1000/750 ≈ 1.333 tall. The minimum, 1.0, means no further
                    // scaling.
                    val widthPercent = width / (srcWidth.toDouble() / sample)
                    val heightPercent = height / (srcHeight.toDouble() / sample)
                    val limits = settings.getOption(ResizeOptionKeys.getRESIZE_OPTION()) as ResizeSpec
                    val percent = when (scale) {
                        // FILL keeps the larger percent so the shorter side still covers the
                        // target. For sample 2: max(0.5, 0.667) = 0.667.
                        Scale.FILL -> max(widthPercent, heightPercent)
                        Scale.FIT -> min(widthPercent, heightPercent)
                    }
                    val widthLimited = when (val widthLimit = limits.widthLimit) {
                        is ExactLimit -> {
                            // An exact width limit caps the scale so the sampled width times the
                            // scale does not exceed the limit. The height limit below applies the
                            // same cap.
                            val ratio = widthLimit.limit.toDouble() / (srcWidth.toDouble() / sample)
                            percent.coerceAtMost(ratio)
                        }
                        else -> percent
                    }
                    val limited = when (val heightLimit = limits.heightLimit) {
                        is ExactLimit -> {
                            val ratio = heightLimit.limit.toDouble() / (srcHeight.toDouble() / sample)
                            widthLimited.coerceAtMost(ratio)
                        }
                        else -> widthLimited
                    }
                    // With INEXACT precision the decoder never scales up; a factor above 1 becomes
                    // 1 and only down-scaling is kept.
                    val scaleFactor = if (settings.precision == Precision.INEXACT && limited > 1.0) 1.0 else limited
                    val scaled = !(scaleFactor.compareTo(1.0) == 0)
                    options.inScaled = scaled
                    if (scaled) {
                        // BitmapFactory scales by inTargetDensity / inDensity. Pinning one side to
                        // Int.MAX_VALUE keeps the ratio as precise as the int range allows.
                        // Example: a factor of 0.5 gives inDensity MAX_VALUE and inTargetDensity
                        // about 1073741823. A factor of 2 gives inDensity about 1073741823 and
                        // inTargetDensity MAX_VALUE.
                        val densityRatio = Int.MAX_VALUE / scaleFactor
                        if (scaleFactor > 1.0) {
                            options.inDensity = NumberUtils.toIntSaturated(densityRatio)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = NumberUtils.toIntSaturated(Int.MAX_VALUE * scaleFactor)
                        }
                    }
                }
                var decoded: Bitmap?
                try {
                    // Second pass decodes from the buffered source itself, which is not consumed
                    // by the earlier peeks. If this throws, the source is closed, any close error
                    // is attached to the original, and the original error is rethrown.
                    decoded = BitmapFactory.decodeStream(source.toInputStream(), null as Rect?, options)
                } catch (error: Throwable) {
                    try {
                        throw error
                    } finally {
                        Closeables.closeSuppressing(source, error)
                    }
                }
                source.close()
                // The captured stream error is checked before the null check, so a read failure is
                // reported as itself and not as the generic null-bitmap message.
                capturingSource.error?.let { throw it }
                if (decoded == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                var bitmap: Bitmap = decoded
                val densityDpi = context.resources.displayMetrics.densityDpi
                // The bitmap's density is set to the display's densityDpi, so it draws at its
                // pixel size rather than being scaled again by the density values used for
                // decoding.
                bitmap.density = densityDpi
                if (flipped || rotation > 0) {
                    val matrix = Matrix()
                    val px = bitmap.width / 2.0f
                    val py = bitmap.height / 2.0f
                    if (flipped) {
                        // The flip and the rotation both pivot on the centre. mapRect then shows
                        // where the corners moved, and the translate below shifts the result back
                        // so its top-left sits at the origin.
                        matrix.postScale(-1.0f, 1.0f, px, py)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), px, py)
                    }
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    if (bounds.left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top)
                    }
                    // A 90° or 270° rotation swaps the output width and height. If the decoded
                    // bitmap reports no config, ARGB_8888 is used.
                    val transformed = if (rotation != 90 && rotation != 270) Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888) else Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    Canvas(transformed).drawBitmap(bitmap, matrix, paint)
                    // The decoded bitmap is recycled once its pixels are drawn into the new one.
                    // Only the transformed bitmap is used after this point.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val resources = context.resources
                val drawable = BitmapDrawable(resources, bitmap)
                val option = ImageResources.wrap(drawable)
                // The flag is true when the image was sampled down or density-scaled, meaning the
                // result differs from the source's pixel size.
                return DecodeResult(option, options.inSampleSize > 1 || options.inScaled)
            }
        }
    }
}
