/*
 * Holds three untyped slots whose meaning is fixed by the constructor, and uses them for several
 * unrelated jobs chosen by kind. The sync methods take a token from the local user store for the
 * login id, call a remote source with it, replace that login's rows in a DAO, and then reread the
 * DAO, so callers get the stored copy rather than the raw response. The encoder overrides record
 * values under tags, with pending tags in the list held by first and enum names written into the
 * map in third. resolveProfiles caches camera profiles per quality, rewriting video sizes when a
 * stretched-resolution quirk is present. Every method casts the slots, so it works only on an
 * instance built by the matching constructor.
 */
package app.healthsync2

import android.content.Context
import android.location.LocationManager
import android.util.Size
import androidx.camera.video.internal.compat.quirk.StretchedVideoResolutionQuirk
import app.api.ApiRequestExecutor2
import app.api.ApiRequestExecutor3
import app.api.AttendHospitalRemoteDataSource
import app.api.SyriNorRemoteDataSource
import app.api.MedicalHistoryRemoteDataSource
import app.api.VaccineHistoryRemoteDataSource
import app.database.dao.DialysisDao
import app.database.dao.SyriNorDao
import app.database.dao.MedicalHistoryDao
import app.database.dao.BraraDorDao
import app.database.dao.VaccineHistoryDao
import app.delegate.EditPhotoUiState
import app.health.PortalExport
import app.health.PortalRequestType
import app.health.BraraDor
import app.prefs.LocalUserDataStore
import app.serialize.EncoderConfig
import app.support.awaitChangedLong
import app.support.toMedicalHistoryEntities
import app.support.toBraraDorEntities
import java.util.Objects
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

// The constructors share these fields; what each one holds depends on [kind].
class ForecastRepository : h0.u1_2, h0.z0_2, Encoder, CompositeEncoder, l0.c_2, bt.l, q5.j_2 {
    /**
     * Set by every constructor, for example 11 for medical history sync, 13 for primary doctors, 2
     * for the profile cache and 6 for the encoder.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Methods cast this slot without checking kind, so calling one on an instance built by another
     * constructor fails at the cast.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * Needs a kind 11 instance. A failed remote Result passes through unchanged, while exceptions
     * from the entity conversion, replaceAll or the reread become a failed Result instead of being
     * thrown.
     */
    suspend fun syncMedicalHistories(loginId: Long): Result<Map<*, *>> {
        val remoteDataSource = first as MedicalHistoryRemoteDataSource
        val userLocalDataSource = third as LocalUserDataStore
        val token = userLocalDataSource.awaitChangedLong(loginId)
        // The final value is whatever loadMedicalHistories reads back after the replace, and
        // getOrThrow turns its failure into this chain's failure.
        return remoteDataSource.getMedicalHistories(token)
            .mapCatching { response ->
                val medicalHistoryDao = second as MedicalHistoryDao
                // The login id is passed as text here, while the primary-doctor conversion takes
                // it as a Long.
                val entities = toMedicalHistoryEntities(response, loginId.toString())
                medicalHistoryDao.replaceAll(entities)
            }
            .mapCatching { loadMedicalHistories(loginId).getOrThrow() }
    }

    /**
     * Stores the element name, not the ordinal, under the popped tag. For example, index 1 of a
     * descriptor whose elements are A and B stores "B". The LinkedHashMap in third exists only
     * when the instance was built from EncoderConfig.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        val tag = popTag() as String
        @Suppress("UNCHECKED_CAST")
        val map = third as LinkedHashMap<String, String>
        val value = enumDescriptor.getElementName(index)
        map[tag] = value.toString()
    }

    /**
     * Needs a kind 12 instance. Only the url and fileName of the response are kept, and a failed
     * remote Result is returned as is.
     */
    suspend fun fetchPortalExport(loginId: Long, type: PortalRequestType): Result<PortalExport> {
        val remoteDataSource = first as ApiRequestExecutor3
        val userLocalDataSource = third as LocalUserDataStore
        val token = userLocalDataSource.awaitChangedLong(loginId)
        return remoteDataSource.getPortalExport(token, type)
            .mapCatching { response -> PortalExport(response.url, response.fileName) }
    }

    /**
     * Unlike encodeChar, the tag comes from the descriptor and index rather than from popping the
     * pending tag.
     */
    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        putTaggedValue(elementTag(descriptor, index), value)
    }

    /**
     * Reads only the DAO, and any exception from the query becomes a failed Result. Entities are
     * copied field by field in the order the DAO returns them.
     */
    suspend fun loadPrimaryDoctors(loginId: Long): Result<List<BraraDor>> = runCatching {
        val braraDorDao = second as BraraDorDao
        val entities = braraDorDao.getPrimaryDoctors(loginId)
        entities.map {
            BraraDor(
                it.id,
                it.hospitalName,
                it.departmentName,
                it.doctorName,
                it.postalCode,
                it.address,
                it.phoneNumber,
                it.note,
                it.sortOrder,
            )
        }
    }

    override fun encodeChar(value: Char) {
        putTaggedValue(popTag(), value)
    }

    /**
     * Needs a kind 13 instance. It follows the same remote, replace and reread order as
     * syncMedicalHistories, but replaceAll is scoped by loginId and the list comes from
     * loadPrimaryDoctors.
     */
    suspend fun syncPrimaryDoctors(loginId: Long): Result<List<BraraDor>> {
        val remoteDataSource = first as ApiRequestExecutor2
        val userLocalDataSource = third as LocalUserDataStore
        val token = userLocalDataSource.awaitChangedLong(loginId)
        return remoteDataSource.getPrimaryDoctors(token)
            .mapCatching { response ->
                val braraDorDao = second as BraraDorDao
                val entities = toBraraDorEntities(response, loginId)
                braraDorDao.replaceAll(loginId, entities)
            }
            .mapCatching { loadPrimaryDoctors(loginId).getOrThrow() }
    }

    // Nulls are not written; only the pending tag is dropped.
    override fun encodeNull() {
        // removeLast throws on an empty list, so a null must only follow a pushed tag.
        @Suppress("UNCHECKED_CAST")
        (first as ArrayList<Any?>).removeLast()
    }

    // Profiles for a quality, with the video size replaced where a stretched-resolution quirk applies.
    fun resolveProfiles(quality: Int): h0.a1_2? {
        val provider = first as h0.z0_2
        @Suppress("UNCHECKED_CAST")
        val cache = third as HashMap<Int, h0.a1_2?>
        // containsKey is checked rather than a null result, so a cached null answer is also
        // returned without asking the provider again.
        if (cache.containsKey(quality)) {
            return cache[quality]
        }
        // Qualities for which provider.s returns false are cached as null.
        if (provider.s(quality)) {
            // Throws NullPointerException if G returns null even though s accepted the quality.
            val original: h0.a1_2 = Objects.requireNonNull(provider.G(quality))
            val quirks = (second as b4.h_2).n(StretchedVideoResolutionQuirk::class.java)
            var alternativeSize: Size? = null
            // Only the first non-null quirk matters, and its presence, not its contents, decides
            // the size.
            for (quirk in quirks) {
                if (quirk == null) {
                    continue
                }
                // Only qualities 4, 5 and 6 get a replacement size. Any other quality leaves it
                // null, so the original profiles are cached.
                alternativeSize = when (quality) {
                    4 -> Size(640, 480)
                    5 -> Size(960, 720)
                    6 -> Size(1440, 1080)
                    else -> null
                }
                break
            }
            if (alternativeSize == null) {
                cache[quality] = original
                return original
            }
            val videoProfiles = ArrayList<h0.j_2>()
            // Each profile keeps every other field and only has its width and height replaced. For
            // example, quality 6 with a quirk turns every video profile into 1440x1080.
            for (videoProfile in original.d()) {
                videoProfiles.add(
                    h0.j_2(
                        videoProfile.a,
                        videoProfile.b,
                        videoProfile.c,
                        videoProfile.d,
                        alternativeSize.width,
                        alternativeSize.height,
                        videoProfile.g,
                        videoProfile.h,
                        videoProfile.i,
                        videoProfile.j,
                    ),
                )
            }
            // If the original has no video profiles, nothing is rebuilt and control falls through
            // to caching and returning null.
            if (videoProfiles.isNotEmpty()) {
                val modified = h0.i_2.e(original.a(), original.b(), original.c(), videoProfiles)
                cache[quality] = modified
                return modified
            }
        }
        cache[quality] = null
        return null
    }

    /**
     * marker is not used, and all three slots stay null.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * The slots are stored as given, with no check against kind.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * client is passed to jf.b0_2.h before it is stored in first.
     */
    constructor(client: hg.b_2, settings: ig.g_2) {
        kind = 5
        second = settings
        jf.b0_2.h(client)
        first = client
    }

    /**
     * The user store sits in second and the DAO in third here, the reverse of kinds 11, 13 and 15,
     * whose sync methods read the store from third.
     */
    constructor(
        remoteDataSource: SyriNorRemoteDataSource,
        userLocalDataSource: LocalUserDataStore,
        syriNorDao: SyriNorDao,
    ) {
        kind = 14
        first = remoteDataSource
        second = userLocalDataSource
        third = syriNorDao
    }

    constructor(
        remoteDataSource: ApiRequestExecutor2,
        braraDorDao: BraraDorDao,
        userLocalDataSource: LocalUserDataStore,
    ) {
        kind = 13
        first = remoteDataSource
        second = braraDorDao
        third = userLocalDataSource
    }

    constructor(
        remoteDataSource: ApiRequestExecutor2,
        userLocalDataSource: LocalUserDataStore,
        dialysisDao: DialysisDao,
    ) {
        kind = 7
        first = remoteDataSource
        second = userLocalDataSource
        third = dialysisDao
    }

    constructor(
        remoteDataSource: ApiRequestExecutor3,
        uiStateUpdater: EditPhotoUiState,
        userLocalDataSource: LocalUserDataStore,
    ) {
        kind = 12
        first = remoteDataSource
        second = uiStateUpdater
        third = userLocalDataSource
    }

    constructor(
        remoteDataSource: AttendHospitalRemoteDataSource,
        userLocalDataSource: LocalUserDataStore,
        syriNorDao: SyriNorDao,
    ) {
        kind = 9
        first = remoteDataSource
        second = userLocalDataSource
        third = syriNorDao
    }

    constructor(
        remoteDataSource: MedicalHistoryRemoteDataSource,
        medicalHistoryDao: MedicalHistoryDao,
        userLocalDataSource: LocalUserDataStore,
    ) {
        kind = 11
        first = remoteDataSource
        second = medicalHistoryDao
        third = userLocalDataSource
    }

    constructor(
        remoteDataSource: VaccineHistoryRemoteDataSource,
        vaccineHistoryDao: VaccineHistoryDao,
        userLocalDataSource: LocalUserDataStore,
    ) {
        kind = 15
        first = remoteDataSource
        second = vaccineHistoryDao
        third = userLocalDataSource
    }

    /**
     * this(6) runs first and puts the tag list in first. The serializers module and the
     * tag-to-value map used by encodeEnum are then added.
     */
    constructor(config: EncoderConfig) : this(6) {
        second = config.serializersModule
        third = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Only kinds 4, 6, 16 and 24 get their own slot contents, and every other kind gets the m0_2
     * and HashMap pair. third stays null except for kinds 4 and 16.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            6 -> {
                first = ArrayList<Any?>()
            }
            16 -> {
                // A new random UUID string is made for each instance, so instances do not share
                // the boundary.
                val boundary = UUID.randomUUID().toString()
                first = oh.b_2.h(boundary)
                second = hs.v_2.f
                third = ArrayList<Any?>()
            }
            24 -> {
                first = AtomicReference<Any?>(j3.k.b)
                // A new plain object, distinct from every other reference.
                second = Any()
            }
            else -> {
                first = androidx.lifecycle.m0_2()
                second = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Sets up resolveProfiles, with third starting as an empty cache keyed by quality.
     */
    constructor(provider: h0.z0_2, quirks: b4.h_2) {
        kind = 2
        third = HashMap<Int, h0.a1_2?>()
        first = provider
        second = quirks
    }

    constructor(workerClass: Class<*>) {
        this.kind = 0
        // The id is stored in first and read back from that slot for its text form, which second
        // combines with the worker class name. third starts with that name as its only entry.
        val id = UUID.randomUUID()
        first = id
        val idText = (first as UUID).toString()
        val name = workerClass.name
        second = od.m_2(idText, workerClassName = name)
        third = mutableSetOf(workerClass.name)
    }

    constructor(context: Context, manager: LocationManager) {
        kind = 23
        third = c2.a_2()
        first = context
        second = manager
    }

    /**
     * first and third are assigned before this is passed to i1.u_2, so that call sees them set.
     * second is the last slot filled.
     */
    constructor(context: Context) {
        kind = 18
        first = Any()
        third = HashMap<Any?, Any?>()
        second = i1.u_2(context, this)
    }

    /**
     * source.s is read once here, so third keeps that reference even if source.s is later
     * reassigned.
     */
    constructor(source: d5.r_2, owner: ForecastRepository) {
        kind = 3
        first = source
        second = owner
        third = source.s
    }
}
