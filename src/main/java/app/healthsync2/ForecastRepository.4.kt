/*
 * Runs health-record operations against remote APIs and local stores held in three untyped slots,
 * each cast at use to the type that operation expects. A slot's type differs between methods, so a
 * caller must fill the slots for the operation it invokes. Methods that register data call the API
 * first and write locally only on success, dropping local errors so the Result reflects the remote
 * call.
 */
package app.healthsync2

import android.net.Uri
import api.AttendHospitalApi
import api.DownloadApi
import api.IllnessApi
import api.InoculationApi
import api.PrimaryDoctorApi
import dao.HospitalHistoryDao
import dao.MedicalHistoryDao
import dao.PrimaryDoctorDao
import dao.VaccineDao
import health.HospitalHistory
import health.MedicalHistory
import app.health.PortalExport
import app.health.BraraDor
import app.health.VaccineHistory
import app.prefs.LocalUserDataStore
import app.network.request.IllnessRequestBody
import app.network.request.SetAttendHospitalRequestBody
import app.network.request.UpdateBraraDorRequestBody
import storage.FileStorage
import util.getUserId
import util.toEntity

class ForecastRepository : h0.u1_2, h0.z0_2, bo.d_2, bo.b_2, l0.c_2, bt.l, q5.j_2 {

    @JvmField
    var kind: Int = 0

    // 処理ごとに異なる型の依存オブジェクトを保持する
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * For example, third is a HospitalHistoryDao in setAttendHospital but a LocalUserDataStore in
     * postIllness.
     */
    @JvmField
    var third: Any? = null

    // 一般診療機関受診履歴登録
    suspend fun setAttendHospital(userId: Long, braraDorId: Long, syriNor: HospitalHistory): Result<Unit> {
        // The casts and the API call sit outside any runCatching, so a wrong slot type or a thrown
        // exception reaches the caller instead of becoming a failed Result.
        val result = (first as AttendHospitalApi).setAttendHospital(
            (second as LocalUserDataStore).getUserId(userId),
            braraDorId,
            SetAttendHospitalRequestBody(
                syriNor.hospitalDate.toEpochSecond(),
                syriNor.instituteName,
                syriNor.dept,
                syriNor.docName,
                syriNor.reason,
                syriNor.docMsg,
                syriNor.otherMessageToDoctor
            )
        )
        // ローカル保存の失敗は戻り値に影響しない
        return result.onSuccess {
            // A DAO exception is caught and dropped; onSuccess returns the original result, so
            // remote success stays success.
            runCatching {
                (third as HospitalHistoryDao).insertOrUpdateHospital(syriNor.toEntity(userId.toString()))
            }
        }
    }

    // かかりつけ医をローカルに保存
    suspend fun saveBraraDor(userId: Long, doctor: BraraDor): Result<Unit> = runCatching {
        (second as PrimaryDoctorDao).insertOrUpdateDoctor(doctor.toDoctorEntity(userId))
    }

    // 病名登録
    suspend fun postIllness(userId: Long, history: MedicalHistory): Result<Unit> {
        // Absent start or end dates stay null in the body.
        val body = IllnessRequestBody(
            history.illnessName,
            history.illnessType.rawValue,
            history.illnessCategory.rawValue,
            history.icdCode,
            history.illnessStartDate?.toEpochSecond(),
            history.illnessEndDate?.toEpochSecond()
        )
        return runCatching {
            // Here the casts and call run inside runCatching, so a ClassCastException or thrown
            // API error becomes a failed Result.
            val result = (first as IllnessApi).postIllness(
                (third as LocalUserDataStore).getUserId(userId),
                history.familyRelationId,
                body
            )
            // ローカル保存の失敗は戻り値に影響しない
            result.onSuccess { response ->
                runCatching {
                    (second as MedicalHistoryDao).insertMedicalHistory(history.withIllnessId(response.illnessId).toRequest(userId))
                }
            }
            // Rethrowing inside the outer runCatching rewraps a remote failure, giving the caller
            // one flat Result instead of a nested one.
            result.getOrThrow()
        }
    }

    // 予防接種登録
    suspend fun setInoculation(userId: Long, history: VaccineHistory): Result<Unit> = runCatching {
        val result = (first as InoculationApi).setInoculation(
            (third as LocalUserDataStore).getUserId(userId),
            history.id.toInt()
        )
        // ローカル保存の失敗は戻り値に影響しない
        result.onSuccess {
            runCatching {
                (second as VaccineDao).registerVaccine(history.toVaccineEntity(userId))
            }
        }
        // Same flattening as postIllness: a remote failure is rethrown and rewrapped.
        result.getOrThrow()
    }

    // 一般診療機関情報更新
    suspend fun updateBraraDor(userId: Long, history: BraraDor): Result<Long> {
        // No local write follows this update; only the server's braraDorId is returned.
        val body = UpdateBraraDorRequestBody(
            history.institute,
            history.dept,
            history.docName,
            history.address,
            history.tel,
            history.docMsg,
            history.url
        )
        // mapCatching turns an exception while reading braraDorId into a failed Result.
        return (first as PrimaryDoctorApi).updateBraraDor(
            (third as LocalUserDataStore).getUserId(userId),
            history.id,
            body
        ).mapCatching { it.braraDorId }
    }

    // ポータルダウンロード
    suspend fun downloadPortal(uri: Uri, portal: PortalExport): Result<Unit> {
        // The write runs inside mapCatching, so an I/O error becomes a failed Result, and a failed
        // download skips the write.
        return (first as DownloadApi).download(portal.url).mapCatching { body ->
            (second as FileStorage).writeToUri(uri, body.source().inputStream())
        }
    }

    // かかりつけ医をローカルに追加
    suspend fun addBraraDor(userId: Long, doctor: BraraDor): Result<Unit> = runCatching {
        (second as PrimaryDoctorDao).insertDoctor(doctor.toDoctorEntity(userId))
    }

    override fun a(): d2.y_2 {
        // Throws ClassCastException if second holds another type.
        return second as d2.y_2
    }

    // タグと値を文字列としてマップに記録
    fun putTag(tag: Any, value: Any) {
        (third as LinkedHashMap<String, String>).put(tag as String, value.toString())
    }

    companion object {
        /**
         * Nullable and shared across the class; no method here assigns it.
         */
        @JvmField
        var instance: ForecastRepository? = null
    }
}
