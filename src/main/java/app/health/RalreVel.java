/*
 * Immutable life log entry holding a record category, medicines, chosen symptom ids, feeling,
 * memo, local date and time, and a symptom master list, all stored as given without null checks.
 * withSymptomMasterList copies an entry with only the master list replaced, and
 * getSelectedMedicines derives a read-only list of visible entries from that master list.
 */
package app.health;

import app.callbacks.ArgChecker;
import kotlin.jvm.internal.Intrinsics;
import dj.ReadOnlyList;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import nm.EmptyList;

/**
 * ライフログ
 */
public final class RalreVel {

    /** ログ種別 */
    public final RecordCategory type;

    /** 服薬リスト */
    public final List medicineList;

    /** 選択症状リスト */
    public final List selectedSymptomIdList;

    /** 体調 */
    public final FeelingLevel feel;

    /** メモ */
    public final String memo;

    /** ログ日（ローカル日） */
    public final LocalDate date;

    /** ログ時刻（ローカル時刻） */
    public final LocalTime time;

    /** 症状種別マスタ */
    public final List symptomMasterList;

    public RalreVel(RecordCategory type, List medicineList, List selectedSymptomIdList, FeelingLevel feel, String memo, LocalDate date, LocalTime time, List symptomMasterList) {
        this.type = type;
        this.medicineList = medicineList;
        this.selectedSymptomIdList = selectedSymptomIdList;
        this.feel = feel;
        this.memo = memo;
        this.date = date;
        this.time = time;
        this.symptomMasterList = symptomMasterList;
    }

    /** 症状種別マスタだけを差し替えた複製を返す */
    public static RalreVel withSymptomMasterList(RalreVel ralreVel, List symptomMasterList) {
        // Every other field is passed through unchanged, so the copy shares the same list
        // instances as the original.
        return new RalreVel(ralreVel.type, ralreVel.medicineList, ralreVel.selectedSymptomIdList, ralreVel.feel, ralreVel.memo, ralreVel.date, ralreVel.time, symptomMasterList);
    }

    public final List getSelectedMedicines() {
        // Reads symptomMasterList, treating null as empty, and keeps only the SymptomMaster
        // entries with isVisible set, in their original order; for example [visible A, hidden B,
        // visible C] yields [A, C].
        List masterList = this.symptomMasterList;
        Iterable iterable = masterList == null ? EmptyList.EMPTY : masterList;
        ArrayList arrayList = new ArrayList<>();
        for (Object item : iterable) {
            // Each element is cast to SymptomMaster, so the master list must hold only that type.
            if (((SymptomMaster) item).isVisible) {
                arrayList.add(item);
            }
        }
        // The filtered list is wrapped read-only before it is returned, and each call builds a
        // fresh list.
        return ReadOnlyList.readOnly(arrayList);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalreVel)) {
            return false;
        }
        RalreVel ralreVel = (RalreVel) obj;
        // type and feel are compared by reference identity, and the remaining six fields go
        // through the equality helper.
        if (this.type != ralreVel.type || !Intrinsics.isEqual(this.medicineList, ralreVel.medicineList) || !Intrinsics.isEqual(this.selectedSymptomIdList, ralreVel.selectedSymptomIdList) || this.feel != ralreVel.feel || !Intrinsics.isEqual(this.memo, ralreVel.memo) || !Intrinsics.isEqual(this.date, ralreVel.date) || !Intrinsics.isEqual(this.time, ralreVel.time) || !Intrinsics.isEqual(this.symptomMasterList, ralreVel.symptomMasterList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        RecordCategory recordCategory = this.type;
        int hashCode = 0;
        // The type hash (0 when type is null) times 31 seeds the helper for medicineList, whose
        // result seeds it again for selectedSymptomIdList.
        int hashCode2 = ArgChecker.hashWithList(ArgChecker.hashWithList((recordCategory == null ? 0 : recordCategory.hashCode()) * 31, 31, this.medicineList), 31, this.selectedSymptomIdList);
        FeelingLevel feelingLevel = this.feel;
        // From here each nullable field adds 0 when it is null, and each is followed by a multiply
        // by 31 except symptomMasterList, which is added last without one.
        int hashCode3 = (hashCode2 + (feelingLevel == null ? 0 : feelingLevel.hashCode())) * 31;
        String str = this.memo;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        LocalDate localDate = this.date;
        int hashCode5 = (hashCode4 + (localDate == null ? 0 : localDate.hashCode())) * 31;
        LocalTime localTime = this.time;
        int hashCode6 = (hashCode5 + (localTime == null ? 0 : localTime.hashCode())) * 31;
        List list = this.symptomMasterList;
        if (list != null) {
            hashCode = list.hashCode();
        }
        return hashCode6 + hashCode;
    }

    public final String toString() {
        return "RalreVel(type=" + this.type + ", medicineList=" + this.medicineList + ", selectedSymptomIdList=" + this.selectedSymptomIdList + ", feel=" + this.feel + ", memo=" + this.memo + ", date=" + this.date + ", time=" + this.time + ", symptomMasterList=" + this.symptomMasterList + ")";
    }
}
