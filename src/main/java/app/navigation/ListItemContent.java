/*
 * Renders one row of a selectable list for whichever of seven item kinds the case id picks. It
 * does this as a five-argument callback whose second to fifth arguments are the row modifier, the
 * item, the composer and an int of change flags. The object holds the selected value and the
 * selection callback. apply casts the item to its case's type and records whether the modifier and
 * item changed. It then hands the item, a selected flag, the callback, the modifier and rearranged
 * flags to a row function, or skips the group when the composer says nothing needs to run.
 */
package app.navigation;

import app.functions2.Transform1;
import app.functions2.Transform5;
import app.health.Kinship;
import app.health.IllnessCategory;
import app.health.Lesson;
import app.health.PictureCategory;
import app.health.BraraDor;
import app.health.VaccineName;
import app.syrinor.ReservationScreensKt;
import app.medicine.MedicineScreens;
import app.picture.RecordScreensKt;
import app.profile.ProfileScreenKt;
import core.Unit;
import lang.Intrinsics;
import medicalhistory.MedicalHistoryScreens;
import modifier.Modifier2;
import androidx.compose.runtime.Composer;

/**
 * One instance serves one list: caseId fixes the item type for every call, so selected and each
 * item passed to apply must be of that type or the casts throw ClassCastException.
 */
public final class ListItemContent implements Transform5 {
    /**
     * Values 0 to 5 choose a specific row kind; any other value falls through to the String row.
     */
    public final int caseId;
    /**
     * Compared with each item to produce its selected flag; when it is null no row is selected,
     * because items are checked non-null before the comparison.
     */
    public final Object selected;
    /**
     * Handed unchanged to every row function as its selection callback; this class never invokes
     * it.
     */
    public final Transform1 onSelect;

    /**
     * Argument order differs from field order: the selected value comes first and the case id
     * last.
     */
    public ListItemContent(Object obj, Transform1 transform1, int i) {
        this.caseId = i;
        this.selected = obj;
        this.onSelect = transform1;
    }

    @Override // app.functions2.Transform5
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i;
        int i2 = this.caseId;
        Transform1 onSelect = this.onSelect;
        Object obj7 = this.selected;
        // Every case handles flags the same way: when neither bit 16 nor 32 is set in the incoming
        // int, it adds 32 if the composer reports the modifier changed and 16 if not, and likewise
        // 256 or 128 for the item when neither 128 nor 256 is set, so a caller that already
        // supplied the answer skips the check.
        switch (i2) {
            case 0:
                Lesson lesson = (Lesson) obj7;
                Modifier2 modifier2 = (Modifier2) obj2;
                Lesson val = (Lesson) obj3;
                Composer composer = (Composer) obj4;
                int intValue = (Integer) obj5;
                Intrinsics.checkNotNullParameter(modifier2, "eachModifier");
                Intrinsics.checkNotNullParameter(val, "item");
                if ((intValue & 48) == 0) {
                    i = (composer.changed(modifier2) ? 32 : 16) | intValue;
                } else {
                    i = intValue;
                }
                if ((intValue & 384) == 0) {
                    // The item is checked through its ordinal with changedInt, so a different
                    // constant with a different ordinal counts as a change.
                    i |= composer.changedInt(val.ordinal()) ? 256 : 128;
                }
                // Masking with 1169 keeps bits 1, 16, 128 and 1024; the result equals 1168 only
                // when modifier and item are both marked unchanged, bit 1024 is set and bit 1 is
                // clear, and only then is the composer told that no parameter changed.
                if (composer.shouldExecute((i & 1169) != 1168, i & 1)) {
                    // Flags are moved to the row's parameter order: (i >> 6) & 14 turns item bits
                    // 128 and 256 into 2 and 4, and (i << 6) & 7168 turns modifier bits 16 and 32
                    // into 1024 and 2048; for example i = 16 | 256 gives 4 | 1024 = 1028. The
                    // selected flag compares by identity.
                    VaccineHistoryScreensKt.DoseItem(val, lesson == val, onSelect, modifier2, composer, ((i >> 6) & 14) | ((i << 6) & 7168));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                VaccineName vaccineName = (VaccineName) obj7;
                Modifier2 modifier22 = (Modifier2) obj2;
                VaccineName val2 = (VaccineName) obj3;
                Composer composer2 = (Composer) obj4;
                int intValue2 = (Integer) obj5;
                Intrinsics.checkNotNullParameter(modifier22, "eachModifier");
                Intrinsics.checkNotNullParameter(val2, "item");
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer2.changed(modifier22) ? 32 : 16;
                }
                if ((intValue2 & 384) == 0) {
                    intValue2 |= composer2.changedInt(val2.ordinal()) ? 256 : 128;
                }
                if (composer2.shouldExecute((intValue2 & 1169) != 1168, intValue2 & 1)) {
                    VaccineHistoryScreensKt.DoseTypeRow(val2, vaccineName == val2, onSelect, modifier22, composer2, ((intValue2 >> 6) & 14) | ((intValue2 << 6) & 7168));
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                BraraDor braraDor = (BraraDor) obj7;
                Modifier2 modifier23 = (Modifier2) obj2;
                BraraDor braraDor2 = (BraraDor) obj3;
                Composer composer3 = (Composer) obj4;
                int intValue3 = (Integer) obj5;
                Intrinsics.checkNotNullParameter(modifier23, "eachModifier");
                Intrinsics.checkNotNullParameter(braraDor2, "item");
                if ((intValue3 & 48) == 0) {
                    intValue3 |= composer3.changed(modifier23) ? 32 : 16;
                }
                if ((intValue3 & 384) == 0) {
                    // Bit 512 chooses instance comparison over equals-based comparison for a
                    // BraraDor that is not an enum.
                    intValue3 |= ((intValue3 & 512) == 0 ? composer3.changed(braraDor2) : composer3.changedInstance(braraDor2)) ? 256 : 128;
                }
                if (composer3.shouldExecute((intValue3 & 1169) != 1168, intValue3 & 1)) {
                    // Here the modifier comes first and the item second, so one shift does:
                    // (intValue3 >> 3) & 126 turns modifier bits 16 and 32 into 2 and 4 and item
                    // bits 128, 256 and 512 into 16, 32 and 64. areEqual makes two equal but
                    // distinct BraraDor objects both count as selected.
                    ReservationScreensKt.showDoctorItem(modifier23, braraDor2, Intrinsics.areEqual(braraDor, braraDor2), onSelect, composer3, (intValue3 >> 3) & 126);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Kinship kinship = (Kinship) obj7;
                Modifier2 modifier24 = (Modifier2) obj2;
                Kinship val3 = (Kinship) obj3;
                Composer composer4 = (Composer) obj4;
                int intValue4 = (Integer) obj5;
                Intrinsics.checkNotNullParameter(modifier24, "eachModifier");
                Intrinsics.checkNotNullParameter(val3, "item");
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer4.changed(modifier24) ? 32 : 16;
                }
                if ((intValue4 & 384) == 0) {
                    intValue4 |= composer4.changedInt(val3.ordinal()) ? 256 : 128;
                }
                if (composer4.shouldExecute((intValue4 & 1169) != 1168, intValue4 & 1)) {
                    // Same flag layout as case 0; the relationship row is selected only for the
                    // identical Kinship constant.
                    ProfileScreenKt.showRelationshipItem(val3, kinship == val3, onSelect, modifier24, composer4, ((intValue4 >> 6) & 14) | ((intValue4 << 6) & 7168));
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                PictureCategory pictureCategory = (PictureCategory) obj7;
                Modifier2 modifier25 = (Modifier2) obj2;
                PictureCategory val4 = (PictureCategory) obj3;
                Composer composer5 = (Composer) obj4;
                int intValue5 = (Integer) obj5;
                Intrinsics.checkNotNullParameter(modifier25, "eachModifier");
                Intrinsics.checkNotNullParameter(val4, "item");
                if ((intValue5 & 48) == 0) {
                    intValue5 |= composer5.changed(modifier25) ? 32 : 16;
                }
                if ((intValue5 & 384) == 0) {
                    intValue5 |= composer5.changedInt(val4.ordinal()) ? 256 : 128;
                }
                if (composer5.shouldExecute((intValue5 & 1169) != 1168, intValue5 & 1)) {
                    RecordScreensKt.ItemTypeRow(val4, pictureCategory == val4, onSelect, modifier25, composer5, ((intValue5 >> 6) & 14) | ((intValue5 << 6) & 7168));
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                IllnessCategory illnessCategory = (IllnessCategory) obj7;
                Modifier2 modifier26 = (Modifier2) obj2;
                IllnessCategory val5 = (IllnessCategory) obj3;
                Composer composer6 = (Composer) obj4;
                int intValue6 = (Integer) obj5;
                Intrinsics.checkNotNullParameter(modifier26, "eachModifier");
                Intrinsics.checkNotNullParameter(val5, "item");
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer6.changed(modifier26) ? 32 : 16;
                }
                if ((intValue6 & 384) == 0) {
                    intValue6 |= composer6.changedInt(val5.ordinal()) ? 256 : 128;
                }
                if (composer6.shouldExecute((intValue6 & 1169) != 1168, intValue6 & 1)) {
                    MedicalHistoryScreens.IllnessTypeRow(val5, illnessCategory == val5, onSelect, modifier26, composer6, ((intValue6 >> 6) & 14) | ((intValue6 << 6) & 7168));
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any case id outside 0 to 5 lands here, so an unexpected id renders a String row
            // instead of failing.
            default:
                String str2 = (String) obj7;
                Modifier2 modifier27 = (Modifier2) obj2;
                String val6 = (String) obj3;
                Composer composer7 = (Composer) obj4;
                int intValue7 = (Integer) obj5;
                Intrinsics.checkNotNullParameter(modifier27, "eachModifier");
                Intrinsics.checkNotNullParameter(val6, "item");
                if ((intValue7 & 48) == 0) {
                    intValue7 |= composer7.changed(modifier27) ? 32 : 16;
                }
                if ((intValue7 & 384) == 0) {
                    // A String has no ordinal, so the item is checked with changed, which compares
                    // by equals.
                    intValue7 |= composer7.changed(val6) ? 256 : 128;
                }
                if (composer7.shouldExecute((intValue7 & 1169) != 1168, intValue7 & 1)) {
                    // areEqual compares string contents, so a selected string built separately
                    // from the item still matches it.
                    MedicineScreens.SwitchRow(val6, Intrinsics.areEqual(str2, val6), onSelect, modifier27, composer7, ((intValue7 >> 6) & 14) | ((intValue7 << 6) & 7168));
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
