/*
 * One class serves several roles, chosen by what its three untyped slots hold: a Room-style
 * repository that wraps queries in Result, a kotlinx.serialization encoder, a Retrofit
 * request-body converter, a callback registry and a remote listener bridge. Every method casts
 * first, second or third to the type its role needs, so one instance can only serve roles whose
 * expected slot types it actually holds. Encoder methods either consume a tag from popTag or build
 * one with elementName and write it through putEntry. Repository methods return Result and catch
 * any cast or database exception inside it. Callers must fill the slots before calling any method.
 */
package app.healthsync2

import android.net.Uri
import android.os.Parcel
import android.os.RemoteException
import app.api.EntryApi
import app.chat.SingletonProvider
import app.converter.BodySerializer
import app.database.dao.EntryDao
import app.database.dao.PeriodQueryBlock
import app.database.dao.RangeQueryBlock
import app.database.dao.RecordDao
import app.database.dao.ReplaceEntriesBlock
import app.database.dao.SummaryDao
import app.delegate.DelegateProxy
import app.holder.DelegatingHolder
import app.listener.EventListener
import app.locale.AppLocales
import app.parcel.ParcelWriter
import app.prefs.LocalUserDataStore
import app.query.QueryBlock
import app.runner.TaskRunner
import app.health.AppSupportLocale
import app.stub.ListenerStub
import app.support.CoroutineBuilders
import app.support.EllipsisLayouts
import app.support.EntryMapper
import app.support.RecordMapper
import app.support.RemoteProxy
import app.support.SummaryMapper
import app.sync.ListState
import app.sync.SyncCallback
import app.sync.SyncListener
import app.sync.VitalDataItem
import app.task.TaskRunnable
import com.google.android.gms.maps.model.RuntimeRemoteException
import java.util.Locale
import java.util.concurrent.Executor
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.findPolymorphicSerializer
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class ForecastRepository : SyncListener, VitalDataItem, Encoder, CompositeEncoder, DelegatingHolder,
    Converter<Any?, Any?>, TaskRunner {

    /**
     * Picks the toString format; only 19 has its own output, and any other value falls back to the
     * default.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Holds the MediaType, EntryApi, ArrayList of tags or the inner VitalDataItem, depending on
     * the role; a wrong type fails with ClassCastException at the cast.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    override fun encodeByte(value: Byte) {
        putEntry(popTag(), value)
    }

    /**
     * runCatching turns a cast failure, a query failure or a mapping failure into Result.failure
     * instead of throwing.
     */
    suspend fun loadEntry(id: Long) = runCatching {
        val dao = third as EntryDao
        val entity = CoroutineBuilders.runQuery(dao.db, true, false, QueryBlock(id, 11))
        EntryMapper.toDomain(entity)
    }

    override fun encodeBoolean(value: Boolean) {
        putEntry(popTag(), value)
    }

    /**
     * Gets the start and end of the period from yearBounds before running the query, then maps
     * every returned row to a domain object.
     */
    suspend fun loadYear(id: Long, year: Int): Result<List<*>> {
        val (start, end) = yearBounds(year)
        return runCatching {
            val dao = third as EntryDao
            val entities = CoroutineBuilders.runQuery(dao.db, true, false, PeriodQueryBlock(id, start, 0, end))
            entities.map { EntryMapper.toDomain(it) }
        }
    }

    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        // The tag is added to the list in first before the value is encoded, so nested encoders
        // see the element name in place.
        val tag = elementName(descriptor, index)
        @Suppress("UNCHECKED_CAST")
        (first as ArrayList<String>).add(tag)
        // Calls the Encoder default rather than an override; for a non-null value it reaches
        // encodeSerializableValue below.
        super<Encoder>.encodeNullableSerializableValue(serializer, value)
    }

    // Fetches the year from the remote service, stores it and then reads it back from the database.
    suspend fun refreshYear(id: Long, year: Int): Result<List<*>> {
        val (start, end) = yearBounds(year)
        val api = first as EntryApi
        val store = second as LocalUserDataStore
        val key = EllipsisLayouts.resolveKey(store, id)
        // A failed fetch skips both mapCatching steps and is returned unchanged. An exception in
        // the transaction, or a failed read-back rethrown by getOrThrow, becomes the failure
        // returned to the caller. A success therefore always holds rows read back from the
        // database.
        return api.fetchEntries(key, year)
            .mapCatching { response ->
                val dao = third as EntryDao
                val entries = EntryMapper.fromResponse(response, id.toString())
                val db = dao.db
                CoroutineBuilders.runTransaction(ReplaceEntriesBlock(dao, entries, id, start, end, null, 0), db)
            }
            .mapCatching { loadYear(id, year).getOrThrow() }
            .onFailure { Result.failure<Unit>(it) }
    }

    override fun convert(value: Any?): Any? {
        val serializer = third as BodySerializer
        val contentType = first as MediaType
        @Suppress("UNCHECKED_CAST")
        val saver = second as SerializationStrategy<Any?>
        // Throws ClassCastException if the serializer's format is a binary format rather than a
        // StringFormat.
        val string = (serializer.format as StringFormat).encodeToString(saver, value)
        return string.toRequestBody(contentType)
    }

    suspend fun loadSummaryAt(id: Long, date: Long) = runCatching {
        val dao = second as SummaryDao
        val entity = CoroutineBuilders.runQuery(dao.db, true, false, RangeQueryBlock(0, date, id))
        SummaryMapper.toDomain(entity)
    }

    override fun addCallback(executor: Executor, callback: SyncCallback) {
        @Suppress("UNCHECKED_CAST")
        val callbacks = second as HashMap<SyncCallback, Executor>
        // The check and the insert share one lock, so only one registration can see the map as
        // empty.
        synchronized(callbacks) {
            val wasEmpty = callbacks.isEmpty()
            callbacks[callback] = executor
            // Only the first registration starts ListState on the shared default executor. Later
            // ones, including one that re-adds an existing callback and so replaces its executor,
            // run a TaskRunnable for that callback on its own executor.
            if (wasEmpty) {
                SingletonProvider.defaultExecutor().execute(ListState(this, 1))
            } else {
                executor.execute(TaskRunnable(6, this, callback))
            }
        }
    }

    suspend fun loadSummaries(id: Long) = runCatching {
        val dao = second as SummaryDao
        val rows = CoroutineBuilders.runQuery(dao.db, true, false, QueryBlock(id, 13))
        // An empty result is success(null), not a failure, so callers must tell no data apart from
        // an error.
        if (rows.isNotEmpty()) SummaryMapper.fromRows(rows) else null
    }

    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        putEntry(elementName(descriptor, index), value)
    }

    suspend fun loadRecord(id: Long) = runCatching {
        val dao = second as RecordDao
        val entity = CoroutineBuilders.runQuery(dao.db, true, false, QueryBlock(id, 23))
        RecordMapper.toDomain(entity)
    }

    override fun isAvailable(index: Int): Boolean {
        // Short-circuits: the inner item in first must report the index before getResolutionInfo
        // is consulted. A non-null result is also needed.
        if (!(first as VitalDataItem).isAvailable(index)) {
            return false
        }
        return getResolutionInfo(index) != null
    }

    suspend fun loadRecordsForYear(id: Long, year: Int): Result<List<*>> {
        // Uses yearRange, not yearBounds as the entry queries do, to get the start and end for
        // this query.
        val (start, end) = yearRange(year)
        return runCatching {
            val dao = second as RecordDao
            val entities = CoroutineBuilders.runQuery(dao.db, true, false, PeriodQueryBlock(id, start, 4, end))
            entities.map { RecordMapper.toDomain(it) }
        }
    }

    override fun encodeFloat(value: Float) {
        putEntry(popTag(), value)
    }

    suspend fun loadLocale() = runCatching {
        // The first list entry may be null, and AppSupportLocale receives it as is.
        val locale: Locale? = AppLocales.current().get(0)
        AppSupportLocale(locale)
    }

    override fun toString(): String {
        // Example: uri set, action null and mime type "text/plain" give "NavDeepLinkRequest{
        // uri=<uri> mimetype=text/plain }". With all three null, the result is
        // "NavDeepLinkRequest{ }".
        when (kind) {
            // Deep link request: uri, action and mime type
            19 -> {
                val mimeType = third as String?
                val action = second as String?
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = first as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }
            else -> return super.toString()
        }
    }

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        // Same as the nullable variant, but it calls this class's own encodeSerializableValue, so
        // polymorphic values get their type entry.
        val tag = elementName(descriptor, index)
        @Suppress("UNCHECKED_CAST")
        (first as ArrayList<String>).add(tag)
        encodeSerializableValue(serializer, value)
    }

    fun setEventListener(listener: EventListener) {
        try {
            val proxy: RemoteProxy = second as DelegateProxy
            val stub = ListenerStub(listener)
            // The stub is written as a binder into a parcel obtained from the proxy and sent with
            // transaction code 9. Any RemoteException is rethrown as the unchecked
            // RuntimeRemoteException.
            val parcel: Parcel = proxy.obtainData()
            ParcelWriter.writeBinder(parcel, stub)
            proxy.transactVoid(parcel, 9)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        if (serializer is AbstractPolymorphicSerializer<*>) {
            @Suppress("UNCHECKED_CAST")
            val polymorphicSerializer = serializer as AbstractPolymorphicSerializer<Any>
            // Chooses the concrete serializer for the runtime class of value;
            // kotlinx.serialization throws if none is registered for it.
            val actualSerializer = polymorphicSerializer.findPolymorphicSerializer(this, value as Any)
            // Store the concrete class name under the nested "type" key before its fields
            putEntry(qualifyName("type"), actualSerializer.descriptor.serialName)
            // The return keeps the polymorphic wrapper from also serializing the value through the
            // generic path below.
            actualSerializer.serialize(this, value)
            return
        }
        serializer.serialize(this, value)
    }
}
