/*
 * Gathers health records and sends them on. It syncs weight and body fat from a Dispatcher to a
 * DataRepository, stores records through DAOs, posts hospital appointments and also serves as a
 * tag-stack encoder. The untyped slots first, second and third are cast to a different type in
 * each method, so a caller must fill them with the types that method expects or the cast throws
 * ClassCastException. For example, first is a DataRepository in syncWeightAndFat, a HospitalApi in
 * saveAppointment and an ArrayList tag stack in popTag and nested.
 */
package app.healthsync2

import app.api.HospitalApi
import app.database.dao.SyriNorDao
import app.database.dao.BraraDorDao
import app.dispatch.Dispatcher
import app.health.HealthDataType
import app.health.SyriNor
import app.health.BraraDor
import app.health.WeightData
import app.health.toEntity
import app.logging.LogInstance
import app.network.request.SetAttendHospitalRequestBody
import app.network.request.WeightRequest
import app.prefs.LocalUserDataStore
import app.prefs.getUserIdx
import app.repository.DataRepository
import io.CoroutineActions
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encodeToString
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

class ForecastRepository : h0.u1_2, h0.z0_2, Encoder, CompositeEncoder, l0.c_2, bt.l, q5.j_2<Any?> {

    /**
     * Chooses the branch in fetchResult: 28 runs the block in coroutineScope, and any other value
     * runs it in withContext on third.
     */
    @JvmField
    var variant: Int = 0

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    // Reads weight and body fat records, merges them by date and uploads the merged values.
    suspend fun syncWeightAndFat(
        userId: Long,
        version: Long
    ): Result<List<WeightData>?> {
        val healthConnectDispatcher = third as Dispatcher
        // If either read fails, the method returns that failure at once, so body fat is never read
        // after a weight failure.
        val weightList = healthConnectDispatcher.readAggregate(
            HealthDataType.WEIGHT,
            userId,
            version
        ).getOrElse { e ->
            LogInstance.ErrorLogger.log("getWeightFromHealthConnect - FAILURE:$e")
            return Result.failure(e)
        }
        LogInstance.ErrorLogger.log("getWeightFromHealthConnect - SUCCESS:$weightList")

        val fatList = healthConnectDispatcher.readAggregate(
            HealthDataType.BODY_FAT,
            userId,
            version
        ).getOrElse { e ->
            LogInstance.ErrorLogger.log("getFatFromHealthConnect - FAILURE:$e")
            return Result.failure(e)
        }
        LogInstance.ErrorLogger.log("getFatFromHealthConnect - SUCCESS:$fatList")

        // With no fat list, the weights are returned unmerged and nothing is uploaded.
        if (fatList == null) return Result.success(weightList)

        // Weight entries come before fat entries in the sum, so reduce keeps the first entry's
        // weight and date and takes bodyfat from the later one. For example, weight (D, 70, null)
        // and fat (D, null, 20) become (D, 70, 20). A null weightList leaves mergedList null.
        val mergedList = weightList?.let {
            LogInstance.ErrorLogger.log("weightList:$it")
            LogInstance.ErrorLogger.log("fatList:$fatList")
            (it + fatList)
                .groupingBy { weightData ->
                    weightData.date
                }
                .reduce { _, accumulator, weightData ->
                    WeightData(
                        weight = accumulator.weight,
                        bodyfat = weightData.bodyfat,
                        date = accumulator.date
                    )
                }
                .map { (_, weightData) -> weightData }
                .also {
                    LogInstance.ErrorLogger.log("mergedList:")
                    it.forEach { item ->
                        LogInstance.ErrorLogger.log(item.toString())
                    }
                }
        }

        // A null or empty merged list yields no request list, so no upload happens.
        val arrWeightRequest = mergedList
            ?.takeIf { weightDataList -> weightDataList.isNotEmpty() }
            ?.mapNotNull { weightData ->
                val date = weightData.date.takeUnless { it.isNullOrEmpty() }
                val weight = weightData.weight

                if (date != null && weight != null)
                    WeightRequest(
                        value = weight,
                        fatValue = weightData.bodyfat,
                        date = date
                    )
                else null
            }
            ?.takeIf { weightRequestList -> weightRequestList.size == mergedList.size }

        if (arrWeightRequest == null) return Result.success(mergedList)

        // The payload is one JSON object whose key "bw" holds the request array.
        val setWeightResult = (first as DataRepository).setWeight(
            Json.encodeToString(mapOf("bw" to arrWeightRequest))
        )
        // Only an upload failure turns into Result.failure; on success the caller gets back the
        // merged list, not the server response.
        val e = setWeightResult.exceptionOrNull()
        if (e != null) {
            LogInstance.ErrorLogger.log("setWeight - FAILURE:$e")
            return Result.failure(e)
        }
        return Result.success(mergedList)
    }

    /**
     * Each primitive encode pops the newest tag, so tags are used last in, first out, and encoding
     * with an empty stack throws from popTag.
     */
    override fun encodeLong(value: Long) = putEntry(popTag(), value)

    suspend fun saveBraraDor(userId: Long, braraDor: BraraDor): Result<Unit> = runCatching {
        (second as BraraDorDao).insert(braraDor.toEntity(userId))
    }

    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) =
        putEntry(getTag(descriptor, index), value)

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchResult(): Result<Any?> = when (variant) {
        // The lambda object is cast to a suspend block, so its type is checked only when it runs.
        28 -> coroutineScope(
            androidx.lifecycle.l(this, null, 15) as suspend CoroutineScope.() -> Result<Any?>
        )
        else -> withContext(
            third as CoroutineContext,
            CoroutineActions(this, null, 5) as suspend CoroutineScope.() -> Result<Any?>
        )
    }

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) =
        putEntry(getTag(descriptor, index), value)

    // True unless the state still holds the stored value and no parent reports a change.
    fun isChanged(): Boolean {
        // The check uses identity (===), so an equal but distinct object counts as changed.
        // Parents are checked through second recursively, and the result is false only when no
        // ancestor has changed.
        if ((first as b3.h3_2).value === third) {
            val parent = second as ForecastRepository?
            if (parent == null || !parent.isChanged()) {
                return false
            }
        }
        return true
    }

    fun nested(nestedName: String): String {
        // With the tag stack ending in "user" and nestedName "id", the result is "user.id". An
        // empty stack or an empty last tag returns "id" unchanged.
        val parentName = (first as ArrayList<*>).lastOrNull() as String? ?: ""
        if (parentName.isEmpty()) {
            return nestedName
        }
        return "$parentName.$nestedName"
    }

    override fun M(completer: q5.i_2<Any?>): Any {
        // The completer is registered with a callback on this object, then kept in the s field of
        // third before the future's name is returned.
        completer.a(bq.f1_2(6, this), cg.i8_2.a())
        (third as k0.b_2).s.set(completer)
        return "HandlerScheduledFuture-" + (second as Callable<*>).toString()
    }

    fun popTag(): Any? {
        val tagStack = first as ArrayList<*>
        if (tagStack.isEmpty()) {
            throw SerializationException("No tag in stack for requested element")
        }
        return tagStack.removeAt(tagStack.lastIndex)
    }

    override fun encodeString(value: String) = putEntry(popTag(), value)

    /**
     * Any exception, including a failed request rethrown by getOrThrow below, becomes
     * Result.failure.
     */
    suspend fun saveAppointment(userId: Long, syriNor: SyriNor): Result<Unit> = runCatching {
        val hospitalApi = first as HospitalApi
        val userIdx = (second as LocalUserDataStore).getUserIdx(userId)

        hospitalApi.sendRequestWithBody(
            userIdx,
            SetAttendHospitalRequestBody(
                dateTime = syriNor.date.toEpochSecond(),
                hospital = syriNor.hospitalName,
                department = syriNor.department,
                doctor = syriNor.doctorName,
                purpose = syriNor.purpose,
                messageToDoctor = syriNor.messageToDoctor,
                memo = syriNor.memo
            )
        ).onSuccess { setAttendHospitalResponse ->
            // A failed local insert does not fail the request.
            runCatching {
                (third as SyriNorDao).insert(
                    syriNor.copy(setAttendHospitalResponse.id).toEntity(userId.toString())
                )
            }
        }.getOrThrow()
    }

    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) =
        putEntry(getTag(descriptor, index), value)

    companion object {
        // A single static slot reachable from Java through JvmField; it is mutable and starts as
        // null.
        @JvmField
        var instance: ForecastRepository? = null
    }
}
