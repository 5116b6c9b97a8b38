/*
 * A Producer0 whose produce() result is chosen by the kind number fixed at construction, so one
 * class serves as many different no-argument factories. Kinds 0 to 16 and 23 return a new
 * SerializerHolder around a serializer singleton. Kinds 26 to 28, and every kind not matched,
 * return an ObjectSerializer for a sign-up route object. The remaining kinds create Compose state,
 * return Unit or the number 3, call ActivityTracker, or log and throw.
 */
package app.response;

import java.lang.annotation.Annotation;

import app.lifecycle.ActivityTracker;
import app.collections.EmptyList;
import app.core.Unit;
import app.functions2.Producer0;
import app.record.RecordScreen;
import app.record.RecordType;
import app.compose.screens.UiState;
import app.reflect.KProperty;
import app.serialize.internal.ObjectSerializer;
import app.serialize.internal.SerializerHolder;
import app.serialize.internal.StringSerializer;
import app.navigation.graph.FamilyListRoute;
import app.navigation.graph.GuidanceRoute;
import app.navigation.graph.HealthSettingRoute;
import app.navigation.graph.InputEnhancementRoute;
import app.state.Logger;
import androidx.compose.runtime.PagerState;
import app.state.SnapshotStateKt;
import net.elrivex.mysos.feature.common.ElvoTraActivity;

public final class ServiceProvider implements Producer0 {
    /**
     * Selects the branch in produce(); it is not range-checked, so any unmatched value falls to
     * the default branch.
     */
    public final int kind;

    public ServiceProvider(int n) {
        this.kind = n;
    }

    @Override
    public final Object produce() {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (n) {
            case 0 /* 0x0 */:
                // Each holder kind builds a new SerializerHolder on every call, always with 0 as
                // its second argument.
                return new SerializerHolder(SymptomResponseSerializer.INSTANCE, 0);
            case 1 /* 0x1 */:
                return new SerializerHolder(VaccineHistoryInfoSerializer.INSTANCE, 0);
            case 2 /* 0x2 */:
                return new SerializerHolder(FacilityInfoSerializer.INSTANCE, 0);
            case 3 /* 0x3 */:
                return new SerializerHolder(AlarmResponseSerializer.INSTANCE, 0);
            case 4 /* 0x4 */:
                return new SerializerHolder(OutServiceSerializer.INSTANCE, 0);
            case 5 /* 0x5 */:
                return new SerializerHolder(HealthDataSettingInfoSerializer.INSTANCE, 0);
            case 6 /* 0x6 */:
                return new SerializerHolder(FamilyInfoSerializer.INSTANCE, 0);
            case 7 /* 0x7 */:
                return new SerializerHolder(FamilyOutServiceSerializer.INSTANCE, 0);
            case 8 /* 0x8 */:
                return new SerializerHolder(AlarmResponseSerializer.INSTANCE, 0);
            case 9 /* 0x9 */:
                return new SerializerHolder(EmergencyContactInfoSerializer.INSTANCE, 0);
            case 10 /* 0xa */:
                return new SerializerHolder(QrPrescriptionResponseSerializer.INSTANCE, 0);
            case 11 /* 0xb */:
                return new SerializerHolder(MedicineIdResponseSerializer.INSTANCE, 0);
            case 12 /* 0xc */:
                return new SerializerHolder(QrMedicineResponseSerializer.INSTANCE, 0);
            case 13 /* 0xd */:
                return new SerializerHolder(OutServiceSerializer.INSTANCE, 0);
            case 14 /* 0xe */:
                return new SerializerHolder(FamilyOutServiceSerializer.INSTANCE, 0);
            case 15 /* 0xf */:
                return new SerializerHolder(MedicalServiceResponseSerializer.INSTANCE, 0);
            case 16 /* 0x10 */:
                return new SerializerHolder(EmergencyContactInfoSerializer.INSTANCE, 0);
            case 17 /* 0x11 */:
                // The value read here is discarded; the read only touches ElvoTraActivity
                // before Unit is returned.
                int sv = ElvoTraActivity.DEFAULT_VALUE;
                return unit;
            case 18 /* 0x12 */:
                // Returns a new PagerState built with 0 on every call.
                return new PagerState(0);
            case 19 /* 0x13 */: {
                KProperty[] properties = RecordScreen.delegatedProperties;
                // Returns new mutable state holding an initial UiState built with two empty lists,
                // false for both flags, null for the two other values and RecordType.MainRecord.
                return SnapshotStateKt.mutableStateOf(new UiState(null, EmptyList.INSTANCE, EmptyList.INSTANCE, false, RecordType.MainRecord, false, null));
            }
            case 20 /* 0x14 */: {
                KProperty[] properties = RecordScreen.delegatedProperties;
                // Returns new mutable state that starts at false.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            }
            case 21 /* 0x15 */:
                // The int is autoboxed to an Integer because produce returns Object.
                return 3;
            case 22 /* 0x16 */:
                // This kind never yields a value: it logs the message, then throws, so a caller
                // must not rely on a result.
                Logger.log("Unexpected call to default provider");
                throw new androidx.fragment.app.h0_2(0);
            case 23 /* 0x17 */:
                return new SerializerHolder(StringSerializer.INSTANCE, 0);
            case 24 /* 0x18 */:
                ActivityTracker tracker = ActivityTracker.INSTANCE;
                // Calls ActivityTracker.finishAll for its effect, then returns Unit.
                ActivityTracker.finishAll();
                return unit;
            case 25 /* 0x19 */:
                // Returns new mutable state that starts at null.
                return SnapshotStateKt.mutableStateOf(null);
            case 26 /* 0x1a */:
                // Each route serializer is built from the route's serial name, its singleton
                // INSTANCE and an empty annotation array.
                return new ObjectSerializer("net.elrivex.mysos.feature.sign_up.navigation.SignUpGraph.FamilyListRoute", FamilyListRoute.INSTANCE, new Annotation[0]);
            case 27 /* 0x1b */:
                return new ObjectSerializer("net.elrivex.mysos.feature.sign_up.navigation.SignUpGraph.GuidanceRoute", GuidanceRoute.INSTANCE, new Annotation[0]);
            case 28 /* 0x1c */:
                return new ObjectSerializer("net.elrivex.mysos.feature.sign_up.navigation.SignUpGraph.HealthSettingRoute", HealthSettingRoute.INSTANCE, new Annotation[0]);
            // Reached by 29 and by any other value outside 0 to 28, negatives included, so such
            // kinds silently yield the InputEnhancementRoute serializer.
            default:
                return new ObjectSerializer("net.elrivex.mysos.feature.sign_up.navigation.SignUpGraph.InputEnhancementRoute", InputEnhancementRoute.INSTANCE, new Annotation[0]);
        }
    }
}
