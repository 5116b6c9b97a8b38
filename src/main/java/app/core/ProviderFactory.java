/*
 * Builds an object on demand, chosen by kind. Kind 0 looks for the window extensions layout
 * component and builds a layout backend suited to the device's extension level; it returns null
 * when that cannot be done. Every other kind returns a new CollectionSerializer around one fixed
 * element serializer. ServiceLocator stores a kind-0 factory in its lazyValue field and reads the
 * result in createSession, falling back to a legacy backend on null.
 */
package app.core;

import androidx.window.extensions.layout.WindowLayoutComponent;

import app.extensions.BaseLayoutBackend;
import app.extensions.LayoutBackendV1;
import app.extensions.LayoutBackendV2;
import app.extensions.LayoutBackendV6;
import app.extensions.LayoutBackendV9;
import app.functions2.Producer0;
import app.reflect.ClassLoaderAdapter;
import app.response.AlarmResponseSerializer;
import app.response.DeptResponseSerializer;
import app.response.DiaryItemListResponseSerializer;
import app.response.DiaryListResponseSerializer;
import app.response.DialysisHistoryItemSerializer;
import app.response.DialysisSerializer;
import app.response.EmergencyContactInfoSerializer;
import app.response.FacilityInfoSerializer;
import app.response.FamilyInfoSerializer;
import app.response.FamilyOutServiceSerializer;
import app.response.SyriNorResponseSerializer;
import app.response.IllnessResponseInfoSerializer;
import app.response.MedicineIdResponseSerializer;
import app.response.MedicineResponseSerializer;
import app.response.MessageResponseItemSerializer;
import app.response.MynaRequestHistoryResponseSerializer;
import app.response.OutServiceSerializer;
import app.response.PictureItemListResponseSerializer;
import app.response.PictureListResponseSerializer;
import app.response.PrescriptionResponseSerializer;
import app.response.BraraDorInfoSerializer;
import app.response.SymptomResponseSerializer;
import app.response.SymptomSerializer;
import app.serial.CollectionSerializer;
import app.version.ExtensionLevel;

public final class ProviderFactory implements Producer0 {
    /**
     * Set once in the constructor; it selects the branch in produce, and produce keeps no other
     * state.
     */
    public final int kind;

    public ProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object produce() {
        int i = this.kind;
        switch (i) {
            case 0:
                // Stays null when there is no class loader, no component is found, or any step
                // throws.
                BaseLayoutBackend backend = null;
                // Everything in this block is covered by a catch of Throwable, errors included, so
                // a failure while probing or constructing gives null instead of propagating.
                try {
                    ClassLoader classLoader = Services.class.getClassLoader();
                    // getClassLoader returns null when the class was loaded by the bootstrap
                    // loader, and then no provider is built.
                    LayoutComponentProvider provider = classLoader != null ? new LayoutComponentProvider(classLoader, new ClassLoaderAdapter(classLoader)) : null;
                    if (provider != null) {
                        WindowLayoutComponent component = provider.getComponent();
                        if (component != null) {
                            ClassLoaderAdapter adapter = new ClassLoaderAdapter(classLoader);
                            // Pick the backend that matches the vendor extension level.
                            int level = ExtensionLevel.get();
                            // Thresholds are tested from the highest down, so each level gets the
                            // newest backend it reaches: 9 or more gets V9, 6–8 V6, 2–5 V2,
                            // exactly 1 V1, and 0 or negative BaseLayoutBackend. Example: level 7
                            // fails the first test and passes the second, giving V6.
                            if (level >= 9) {
                                backend = new LayoutBackendV9(component, adapter);
                            } else if (level >= 6) {
                                backend = new LayoutBackendV6(component, adapter);
                            } else if (level >= 2) {
                                backend = new LayoutBackendV2(component, adapter);
                            } else if (level == 1) {
                                backend = new LayoutBackendV1(component, adapter);
                            } else {
                                backend = new BaseLayoutBackend();
                            }
                        }
                    }
                } catch (Throwable ignored) {
                }
                return backend;
            // Each remaining kind wraps one element serializer with the same 0 argument. Several
            // repeat: kinds 1, 4 and 11 use OutServiceSerializer, 2 and 5
            // FamilyOutServiceSerializer, 3, 6 and 7 AlarmResponseSerializer, and 17 and 18
            // FacilityInfoSerializer.
            case 1:
                return new CollectionSerializer(OutServiceSerializer.INSTANCE, 0);
            case 2:
                return new CollectionSerializer(FamilyOutServiceSerializer.INSTANCE, 0);
            case 3:
                return new CollectionSerializer(AlarmResponseSerializer.INSTANCE, 0);
            case 4:
                return new CollectionSerializer(OutServiceSerializer.INSTANCE, 0);
            case 5:
                return new CollectionSerializer(FamilyOutServiceSerializer.INSTANCE, 0);
            case 6:
                return new CollectionSerializer(AlarmResponseSerializer.INSTANCE, 0);
            case 7:
                return new CollectionSerializer(AlarmResponseSerializer.INSTANCE, 0);
            case 8:
                return new CollectionSerializer(DialysisHistoryItemSerializer.INSTANCE, 0);
            case 9:
                return new CollectionSerializer(EmergencyContactInfoSerializer.INSTANCE, 0);
            case 10:
                return new CollectionSerializer(FamilyInfoSerializer.INSTANCE, 0);
            case 11:
                return new CollectionSerializer(OutServiceSerializer.INSTANCE, 0);
            case 12:
                return new CollectionSerializer(SyriNorResponseSerializer.INSTANCE, 0);
            case 13:
                return new CollectionSerializer(DeptResponseSerializer.INSTANCE, 0);
            case 14:
                return new CollectionSerializer(DialysisSerializer.INSTANCE, 0);
            case 15:
                return new CollectionSerializer(DiaryItemListResponseSerializer.INSTANCE, 0);
            case 16:
                return new CollectionSerializer(DiaryListResponseSerializer.INSTANCE, 0);
            case 17:
                return new CollectionSerializer(FacilityInfoSerializer.INSTANCE, 0);
            case 18:
                return new CollectionSerializer(FacilityInfoSerializer.INSTANCE, 0);
            case 19:
                return new CollectionSerializer(IllnessResponseInfoSerializer.INSTANCE, 0);
            case 20:
                return new CollectionSerializer(MedicineIdResponseSerializer.INSTANCE, 0);
            case 21:
                return new CollectionSerializer(SymptomSerializer.INSTANCE, 0);
            case 22:
                return new CollectionSerializer(SymptomResponseSerializer.INSTANCE, 0);
            case 23:
                return new CollectionSerializer(MedicineResponseSerializer.INSTANCE, 0);
            case 24:
                return new CollectionSerializer(MessageResponseItemSerializer.INSTANCE, 0);
            case 25:
                return new CollectionSerializer(MynaRequestHistoryResponseSerializer.INSTANCE, 0);
            case 26:
                return new CollectionSerializer(PictureItemListResponseSerializer.INSTANCE, 0);
            case 27:
                return new CollectionSerializer(PictureListResponseSerializer.INSTANCE, 0);
            case 28:
                return new CollectionSerializer(PrescriptionResponseSerializer.INSTANCE, 0);
            // Any kind of 29 or above, or any negative kind, lands here and gets a
            // BraraDorInfo list serializer.
            default:
                return new CollectionSerializer(BraraDorInfoSerializer.INSTANCE, 0);
        }
    }
}
