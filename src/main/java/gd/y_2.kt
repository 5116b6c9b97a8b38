/*
 * Backs several unrelated operations on one object whose untyped slots A, B and O each method
 * casts to the types it needs, so a caller must fill them correctly before the call. Suspend
 * methods send medical history, vaccine records, a doctor registration or a language change
 * through the API held in A. They pass rb_2.c of the store in O and the local memberId as the
 * member argument. The history methods then store the server-assigned id in a local row written
 * through the DAO in B. P turns the job spec in B into a request and then resets A and B with a
 * fresh id. R, Q and S check parameters or key material and build key objects, throwing
 * GeneralSecurityException when a slot is missing or inconsistent.
 */
package gd

import api.MedicalHistoryApi
import api.UserApi
import api.VaccineHistoryApi
import app.support.bf_2
import app.support.rb_2
import dao.MedicalHistoryDao
import app.database.dao.MedicalHistoryWriteAction
import dao.VaccineHistoryDao
import dao.VaccineHistoryWriteAction
import h0.u1_2
import h0.z0_2
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.UUID
import kotlinx.coroutines.withContext
import app.health.HealthDataInfo
import model.MedicalHistory
import app.health.VaccineHistory
import app.network.request.IllnessRequestBody
import app.network.request.RegisterBraraDorRequestBody
import app.network.request.SettingLanguageRequestBody
import app.network.request.VaccineHistoryRequestBody
import app.prefs.HealthInfoSaver
import app.prefs.LocalUserDataStore

class y_2 : u1_2, z0_2, bo.d_2, bo.b_2, l0.c_2, bt.l, q5.j_2 {

    companion object {
        @JvmField
        var X: y_2? = null
    }

    @JvmField
    var s: Int = 0

    /**
     * Its type depends on the caller: an API client, a UUID, key parameters or an Int key size. A
     * value of the wrong type surfaces as ClassCastException at the cast.
     */
    @JvmField
    var A: Any? = null

    /**
     * Holds a DAO, the job spec, key material, a tag size or the health saver, depending on which
     * method runs next.
     */
    @JvmField
    var B: Any? = null

    /**
     * Holds the local user store, the tag set, an optional ID or a variant. In Q and S a null here
     * means no ID requirement.
     */
    @JvmField
    var O: Any? = null

    // ── 병력 등록 ──

    // 서버 등록에 성공하면 로컬 DB에도 저장함 (로컬 저장 실패는 무시)
    suspend fun O0(memberId: Long, history: MedicalHistory): Result<Unit> {
        val request = IllnessRequestBody(
            history.name,
            history.category.rawValue,
            history.status.rawValue,
            history.level,
            history.startDate?.toEpochSecond(),
            history.endDate?.toEpochSecond()
        )
        // The outer runCatching turns a server failure, rethrown by getOrThrow, or a bad cast into
        // a failed Result.
        return runCatching {
            val api = A as MedicalHistoryApi
            val serverMemberId = rb_2.c(O as LocalUserDataStore, memberId)
            val result = api.postMedicalHistory(serverMemberId, request)
            // The local save sits in its own runCatching whose result is dropped, so a DAO error
            // never changes the Result once the server has accepted the record.
            result.onSuccess { response ->
                runCatching {
                    val dao = B as MedicalHistoryDao
                    // The row takes the id the server returned but is keyed to the local memberId,
                    // not the one sent to the server.
                    val entity = MedicalHistory.withId(history, response.id).toEntity(memberId)
                    bf_2.e(dao.db, false, true, MedicalHistoryWriteAction(dao, entity, 0))
                }
            }
            result.getOrThrow()
        }
    }

    // ── 작업 요청 생성 ──

    fun P(): z_2 {
        // The request is built from the current A, B and O before any of them is replaced, so it
        // carries the old id. The trace-tag step below changes the spec object that B held at this
        // point.
        val request = z_2(A as UUID, B as od.m_2, O as LinkedHashSet<String>)
        val constraints = (B as od.m_2).j
        val hasConstraints = constraints.b() || constraints.e || constraints.c || constraints.d
        val spec = B as od.m_2
        // 신속(expedited) 작업은 제약 조건과 지연을 허용하지 않음
        if (spec.q) {
            if (hasConstraints) {
                throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
            }
            if (spec.g > 0L) {
                throw IllegalArgumentException("Expedited jobs cannot be delayed")
            }
        }
        val traceTag = spec.x
        if (traceTag == null) {
            // 클래스 이름의 마지막 부분을 최대 127자로 사용
            val parts = spec.c.split(".")
            val name = if (parts.size == 1) parts[0] else parts.last()
            spec.x = if (name.length > 127) name.take(127) else name
        } else if (traceTag.length > 127) {
            (B as od.m_2).x = traceTag.take(127)
        }
        // A gets a fresh random UUID and B a copy of the spec carrying its string form, so each
        // call returns a request with a different id. O is kept, so every request gets the same
        // set.
        val newId = UUID.randomUUID()
        A = newId
        val idString = newId.toString()
        // 다음 요청을 위해 새 ID로 작업 명세를 복제
        val other = B as od.m_2
        // The copy keeps every field of the old spec except the id. Fields e, f and j are passed
        // through i_2 and f_2.
        B = od.m_2(
            idString,
            other.b,
            other.c,
            other.d,
            i_2(other.e),
            i_2(other.f),
            other.g,
            other.h,
            other.i,
            f_2(other.j),
            other.k_2,
            other.l,
            other.m,
            other.n_3,
            other.o,
            other.p,
            other.q,
            other.r,
            other.s,
            u = other.u,
            v = other.v,
            w = other.w,
            x = other.x,
            y = other.y
        )
        return request
    }

    // ── 주치의 등록 ──

    suspend fun P0(
        memberId: Long,
        doctorName: String,
        hospitalName: String,
        department: String,
        phoneNumber: String,
        postalCode: String,
        address: String,
        memo: String
    ): Result<Long> {
        val request = RegisterBraraDorRequestBody(
            doctorName,
            hospitalName,
            department,
            phoneNumber,
            postalCode,
            address,
            memo
        )
        val api = A as UserApi
        val serverMemberId = rb_2.c(O as LocalUserDataStore, memberId)
        // mapCatching keeps an API failure as it is and replaces a success with its id. The casts
        // above run outside any catch, so they throw directly.
        return api.registerBraraDor(serverMemberId, request).mapCatching { it.id }
    }

    // ── AES-CMAC 키 생성 ──

    @Throws(GeneralSecurityException::class)
    fun Q(): ii.a_2 {
        // Both A and B must be non-null, otherwise control falls through to the final throw.
        val parameters = A as ii.d_2?
        if (parameters != null) {
            val keyMaterial = B as hs.i_2?
            if (keyMaterial != null) {
                // The length of the key material's byte array must equal parameters.b. For
                // example, 16 bytes against a size of 32 fails.
                if (parameters.b != (keyMaterial.A as oi.a_2).a.size) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val variant = parameters.d
                val noPrefix = ii.c_2.f
                // Only variant f may pair with a null O. Every other variant requires an ID, and f
                // forbids one.
                if (variant != noPrefix && (O as Int?) == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant == noPrefix && (O as Int?) != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                // ID 요구 변형이면 5바이트 출력 접두사(버전 바이트 + ID)를 만듦
                val outputPrefix: oi.a_2
                // Variant c gets a lead byte of 1, and variants e and d a lead byte of 0. The ID
                // follows as four big-endian bytes, so ID 258 gives 00 00 01 02 after the lead
                // byte.
                if (variant == noPrefix) {
                    outputPrefix = oi.a_2.a(ByteArray(0))
                } else if (variant != ii.c_2.e && variant != ii.c_2.d) {
                    if (variant != ii.c_2.c) {
                        // Any variant outside f, e, d and c reaches this throw.
                        throw IllegalStateException("Unknown AesCmacParametersParameters.Variant: " + (A as ii.d_2).d)
                    }
                    outputPrefix = oi.a_2.a(ByteBuffer.allocate(5).put(1.toByte()).putInt(O as Int).array())
                } else {
                    outputPrefix = oi.a_2.a(ByteBuffer.allocate(5).put(0.toByte()).putInt(O as Int).array())
                }
                return ii.a_2(A as ii.d_2, outputPrefix)
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    // ── 예방접종 이력 등록 ──

    // 서버 등록에 성공하면 로컬 DB에도 저장함 (로컬 저장 실패는 무시)
    suspend fun Q0(memberId: Long, vaccine: VaccineHistory): Result<Unit> = runCatching {
        val api = A as VaccineHistoryApi
        val serverMemberId = rb_2.c(O as LocalUserDataStore, memberId)
        val request = VaccineHistoryRequestBody(
            vaccine.vaccineName,
            vaccine.doseNumber,
            vaccine.vaccinatedAt.toEpochSecond(),
            vaccine.institution,
            vaccine.memo
        )
        val result = api.postVaccineHistory(serverMemberId, request)
        // As in O0, a failed local write is swallowed and only the server's outcome reaches the
        // caller through getOrThrow.
        result.onSuccess { response ->
            runCatching {
                val dao = B as VaccineHistoryDao
                val entity = VaccineHistory.withId(vaccine, response.id).toEntity(memberId)
                bf_2.e(dao.db, false, true, VaccineHistoryWriteAction(dao, entity, 0))
            }
        }
        result.getOrThrow()
    }

    // ── AES-CMAC 파라미터 생성 ──

    @Throws(GeneralSecurityException::class)
    fun R(): ii.d_2 {
        // Checks run in the order key size, tag size, variant, so the first missing slot is the
        // one reported. A non-null value of the wrong type throws ClassCastException instead.
        val keySize = A as Int? ?: throw GeneralSecurityException("key size not set")
        if ((B as Int?) == null) {
            throw GeneralSecurityException("tag size not set")
        }
        if ((O as ii.c_2?) == null) {
            throw GeneralSecurityException("variant not set")
        }
        return ii.d_2(keySize, B as Int, O as ii.c_2)
    }

    // ── 건강 정보 로컬 저장 ──

    suspend fun R0(memberId: Long, healthData: HealthDataInfo): Result<Unit> = runCatching {
        val saver = B as HealthInfoSaver
        // The write runs on the saver's own dispatcher, and any exception it throws becomes a
        // failed Result.
        withContext(saver.dispatcher) {
            saver.write(memberId, healthData)
        }
    }

    // ── HMAC 키 생성 ──

    @Throws(GeneralSecurityException::class)
    fun S(): ii.i_2 {
        val parameters = A as ii.j_2?
        if (parameters != null) {
            val keyMaterial = B as hs.i_2?
            if (keyMaterial != null) {
                if (parameters.b != (keyMaterial.A as oi.a_2).a.size) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val variant = parameters.d
                // Mirrors Q with the HMAC types. Variant o takes no prefix, l gets lead byte 1,
                // and n and m get lead byte 0.
                val noPrefix = ii.c_2.o
                if (variant != noPrefix && (O as Int?) == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant == noPrefix && (O as Int?) != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                // ID 요구 변형이면 5바이트 출력 접두사(버전 바이트 + ID)를 만듦
                val outputPrefix: oi.a_2
                if (variant == noPrefix) {
                    outputPrefix = oi.a_2.a(ByteArray(0))
                } else if (variant != ii.c_2.n && variant != ii.c_2.m) {
                    if (variant != ii.c_2.l) {
                        throw IllegalStateException("Unknown HmacParameters.Variant: " + (A as ii.j_2).d)
                    }
                    outputPrefix = oi.a_2.a(ByteBuffer.allocate(5).put(1.toByte()).putInt(O as Int).array())
                } else {
                    outputPrefix = oi.a_2.a(ByteBuffer.allocate(5).put(0.toByte()).putInt(O as Int).array())
                }
                return ii.i_2(A as ii.j_2, outputPrefix)
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    // ── 언어 설정 ──

    suspend fun S0(language: String) = run {
        // Returns whatever updateLanguage returns. run only groups the steps and catches nothing.
        val request = SettingLanguageRequestBody(language)
        val api = A as UserApi
        api.updateLanguage(request)
    }
}
