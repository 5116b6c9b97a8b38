/*
 * Packs eight three-argument callbacks into one Function3: kind picks the branch, and content
 * holds the object that branch casts and reads. Kinds 0, 1, 4 and the default branch take padding
 * values, a v_2 and an int of flags. Kind 0 hands its loading flag and settings to
 * ElleNixLoadingContent, while 1, 4 and the default choose between a loading box and detail
 * content. Kind 2 works in a FlowRowScope and kind 3 in a LazyItemScope. Kinds 5 and 6 take a
 * Throwable, Unit and CoroutineContext and act on wn objects. Every branch returns Unit.INSTANCE,
 * and a content object of the wrong type for its kind fails with ClassCastException.
 */
package app.ellenix;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.health.Medicine;
import app.health.Prescription;
import app.health.ElleNixSettingMap;
import app.ralrevel.ui.RalrevelEditUiState;
import app.ralrevel.ui.RecordScreensKt;
import app.medicine.MedicineDetailUiState;
import app.medicine.MedicineScreens;
import app.medicine.MedicineScreensKt;
import app.medicine.MedicineUiState;
import app.medicine.MedicineUiState2;
import app.medicine.PrescriptionUiState2;
import app.medicine.ScanScreenKt;
import app.support.AlarmLabelFormatter;
import app.support.StrHelpers;

import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.v_2;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.sync4.h5_2;

import y1.b2_2;
import y1.f0_2;
import y1.o2_2;

public final class ElleNixComposableContent implements Function3 {
    /**
     * Kinds 0 to 6 each have their own case; any other value falls to the default branch.
     */
    public final int kind;
    /**
     * Read only by casting it to the type the chosen kind expects; the constructors do not check
     * that pairing.
     */
    public final Object content;

    public ElleNixComposableContent(int type, Object object) {
        this.kind = type;
        this.content = object;
    }

    /**
     * Always builds kind 5, with the wn.c_2 as content.
     */
    public ElleNixComposableContent(wn.c_2 semaphoreWaiter, wn.b_2 semaphorePermit) {
        this.kind = 5;
        this.content = semaphoreWaiter;
    }

    @Override
    public final Object invoke(Object t, Object u, Object v) {
        int k = this.kind;
        // The starting modifier that the padded branches pass, together with the padding values,
        // to y1.e_2.A.
        Modifier.Companion companion = Modifier.Companion;
        switch (k) {
            case 0: {
                // Kind 0 draws from a UiState2, the same state type that UserStateViewModel builds
                // and SettingsChangeNotifier reads.
                UiState2 uiState = (UiState2) this.content;
                PaddingValues paddingValues = (PaddingValues) t;
                v_2 composer = (v_2) u;
                int intValue = (Integer) v;
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                // The flags may arrive with bits 2 and 4 (mask 6) both clear. In that case one of
                // them is filled from f(paddingValues): 4 when it returns true, 2 otherwise.
                // Example: flags 0 with f false become 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(paddingValues) ? 4 : 2;
                }

                // R receives bit 1 and whether the bits under 0x13 differ from 18; kinds 1, 4 and
                // the default use the same test. Example: flags 16 plus the 2 from the step above
                // give 18, so the second argument is false. Flags 2 give 2, so it is true. When R
                // returns false, the branch only calls U().
                if (composer.R(intValue & 1, (intValue & 0x13) != 18)) {
                    boolean isLoading = uiState.isLoading;
                    ElleNixSettingMap settings = uiState.elleNixSettings;
                    Modifier padded = y1.e_2.A(companion, paddingValues);
                    WeakHashMap viewMap = o2_2.w;
                    // The loading flag and settings map are passed as they are; this branch does
                    // no null handling of settings itself.
                    ElleNixSettingsKt.ElleNixLoadingContent(isLoading, settings, y1.e_2.L(padded, y1.d_2.e(composer).e), composer, 64);
                } else {
                    composer.U();
                }
                break;
            }
            case 1: {
                MedicineUiState2 medicineUiState2 = (MedicineUiState2) this.content;
                PaddingValues paddingValues = (PaddingValues) t;
                v_2 composer2 = (v_2) u;
                int intValue2 = (Integer) v;
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValue");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(paddingValues) ? 4 : 2;
                }

                if (composer2.R(intValue2 & 1, (intValue2 & 0x13) != 18)) {
                    // Loading takes precedence: while isLoading is true, nothing is read from
                    // medicine.
                    if (medicineUiState2.isLoading) {
                        // Each a0 call opens with its own key and is matched by a q(false) before
                        // the branch ends; the loading branch issues q(true) first. Keep each a0
                        // paired with its closing q(false) when editing either branch.
                        composer2.a0(1326805556);
                        // full-size box holding a progress indicator
                        f0_2 fillModifier = b2_2.c;
                        MeasurePolicy measurePolicy = y1.p_2.d(p3.c_2.X, false);
                        int compositeKeyHash = Long.hashCode(composer2.T);
                        v1_2 localMap = composer2.l();
                        Modifier materialized = p3.a_2.c(composer2, fillModifier);
                        o4.h_2.h0.getClass();
                        o4.f_2 nodeFactory = o4.g_2.b;
                        // After d0(), S decides whether k creates a node with nodeFactory or n0()
                        // is called instead. The D, u and z calls that follow then store the
                        // measure policy, the locals from l(), the key hash and the materialized
                        // modifier, in that order.
                        composer2.d0();
                        if (composer2.S) {
                            composer2.k(nodeFactory);
                        } else {
                            composer2.n0();
                        }
                        b3.w_2.D(composer2, o4.g_2.f, measurePolicy);
                        b3.w_2.D(composer2, o4.g_2.e, localMap);
                        b3.w_2.u(composer2, compositeKeyHash, o4.g_2.g);
                        b3.w_2.z(composer2, o4.g_2.h);
                        b3.w_2.D(composer2, o4.g_2.d, materialized);
                        h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer2, 0, 63);
                        composer2.q(true);
                        composer2.q(false);
                    } else {
                        composer2.a0(1326976738);
                        Modifier padded = y1.e_2.A(companion, paddingValues);
                        WeakHashMap viewMap = o2_2.w;
                        Modifier insetModifier = y1.e_2.L(padded, y1.d_2.e(composer2).e);
                        Medicine medicine = medicineUiState2.medicine;
                        // A null medicine, or a null name or comment, becomes an empty string,
                        // while qrCodeDataList is passed through as null when medicine is null.
                        String medicineName = medicine != null ? medicine.medicineName : null;
                        String rpComment = medicine != null ? medicine.rpComment : null;
                        MedicineScreensKt.medicineSummarySection(insetModifier, medicineName == null ? "" : medicineName, rpComment == null ? "" : rpComment, medicine != null ? medicine.qrCodeDataList : null, composer2, 0);
                        composer2.q(false);
                    }
                } else {
                    composer2.U();
                }
                break;
            }
            case 2: {
                PrescriptionUiState2 uiState3 = (PrescriptionUiState2) this.content;
                FlowRowScope flowRowScope = (FlowRowScope) t;
                v_2 composer3 = (v_2) u;
                int intValue3 = (Integer) v;
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // Unlike the padded branches, no f check on the scope runs, so only the bits under
                // 0x11 are tested. Flags 16 make the second argument false; flags 0 make it true.
                if (composer3.R(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    // Draws one NumberText per map entry, in the map's iteration order. The key is
                    // the number, and the boolean tells whether that entry's string is non-null.
                    // Example: an entry of 3 mapped to null draws NumberText(3, 0, v_2, false). An
                    // empty map draws nothing.
                    for (Map.Entry entry : (Set<Map.Entry>) uiState3.qrCodeDataMap.entrySet()) {
                        ScanScreenKt.NumberText(((Number) entry.getKey()).intValue(), 0, composer3, (String) entry.getValue() != null);
                    }
                } else {
                    composer3.U();
                }
                break;
            }
            case 3: {
                MedicineUiState uiState2 = (MedicineUiState) this.content;
                LazyItemScope itemScope = (LazyItemScope) t;
                v_2 composer4 = (v_2) u;
                int intValue4 = (Integer) v;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer4.R(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    // With no prescription, every text is empty. With a prescription, a missing
                    // start or end date yields an empty string for that field only, while date is
                    // always formatted.
                    Prescription prescription = uiState2.prescription;
                    String dateText = prescription != null ? AlarmLabelFormatter.format(prescription.date) : null;
                    String prescribedBy = prescription != null ? prescription.prescribedBy : null;
                    String department = prescription != null ? prescription.department : null;
                    String startText = null;
                    if (prescription != null) {
                        ZonedDateTime takeStartDate = prescription.takeStartDate;
                        if (takeStartDate != null) {
                            startText = AlarmLabelFormatter.format(takeStartDate);
                        }
                    }
                    String endText = null;
                    if (prescription != null) {
                        ZonedDateTime takeEndDate = prescription.takeEndDate;
                        if (takeEndDate != null) {
                            endText = AlarmLabelFormatter.format(takeEndDate);
                        }
                    }
                    // The first argument is null, so no modifier reaches medicineInfoSection.
                    MedicineScreensKt.medicineInfoSection(null, dateText == null ? "" : dateText, prescribedBy == null ? "" : prescribedBy, department == null ? "" : department, startText == null ? "" : startText, endText == null ? "" : endText, composer4, 0);
                } else {
                    composer4.U();
                }
                break;
            }
            case 4: {
                MedicineDetailUiState medicineDetailUiState = (MedicineDetailUiState) this.content;
                PaddingValues paddingValues = (PaddingValues) t;
                v_2 composer4 = (v_2) u;
                int intValue4 = (Integer) v;
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValue");
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.f(paddingValues) ? 4 : 2;
                }

                if (composer4.R(intValue4 & 1, (intValue4 & 0x13) != 18)) {
                    boolean isLoading = medicineDetailUiState.isLoading;
                    Medicine medicine = medicineDetailUiState.medicine;
                    // Uses the same loading box as kind 1, under different a0 keys; the detail
                    // path reads medicine only after isLoading is false.
                    if (isLoading) {
                        composer4.a0(-743715852);
                        // full-size box holding a progress indicator
                        f0_2 fillModifier = b2_2.c;
                        MeasurePolicy measurePolicy = y1.p_2.d(p3.c_2.X, false);
                        int compositeKeyHash = Long.hashCode(composer4.T);
                        v1_2 localMap = composer4.l();
                        Modifier materialized = p3.a_2.c(composer4, fillModifier);
                        o4.h_2.h0.getClass();
                        o4.f_2 nodeFactory = o4.g_2.b;
                        composer4.d0();
                        if (composer4.S) {
                            composer4.k(nodeFactory);
                        } else {
                            composer4.n0();
                        }
                        b3.w_2.D(composer4, o4.g_2.f, measurePolicy);
                        b3.w_2.D(composer4, o4.g_2.e, localMap);
                        b3.w_2.u(composer4, compositeKeyHash, o4.g_2.g);
                        b3.w_2.z(composer4, o4.g_2.h);
                        b3.w_2.D(composer4, o4.g_2.d, materialized);
                        h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer4, 0, 63);
                        composer4.q(true);
                        composer4.q(false);
                    } else {
                        composer4.a0(-743533727);
                        Modifier padded = y1.e_2.A(companion, paddingValues);
                        WeakHashMap viewMap = o2_2.w;
                        Modifier insetModifier = y1.e_2.L(padded, y1.d_2.e(composer4).e);
                        // Each of the seven texts falls back to an empty string when medicine or
                        // that field is null. The dose and dispense texts come from getDoseText
                        // and getDispenseText rather than from stored fields.
                        String medicineName = medicine != null ? medicine.medicineName : null;
                        String doseText = medicine != null ? medicine.getDoseText() : null;
                        String usage = medicine != null ? medicine.usage : null;
                        String dispenseText = medicine != null ? medicine.getDispenseText() : null;
                        String medicineComment = medicine != null ? medicine.medicineComment : null;
                        String usageInfo = medicine != null ? medicine.usageInfo : null;
                        String rpComment = medicine != null ? medicine.rpComment : null;
                        MedicineScreens.MedicineSummaryCard(insetModifier, medicineName == null ? "" : medicineName, doseText == null ? "" : doseText, usage == null ? "" : usage, dispenseText == null ? "" : dispenseText, medicineComment == null ? "" : medicineComment, usageInfo == null ? "" : usageInfo, rpComment == null ? "" : rpComment, medicine != null ? medicine.qrCodeDataList : null, composer4, 0);
                        composer4.q(false);
                    }
                } else {
                    composer4.U();
                }
                break;
            }
            case 5: {
                wn.c_2 semaphoreWaiter = (wn.c_2) this.content;
                Throwable cause = (Throwable) t;
                Unit value = (Unit) u;
                CoroutineContext context = (CoroutineContext) v;
                // Sets the field reached through wn.c_2.s0 to null for this object, then calls
                // f(null), in that order.
                wn.c_2.s0.set(semaphoreWaiter, null);
                semaphoreWaiter.f(null);
                break;
            }
            case 6: {
                wn.h_2 semaphoreHandle = (wn.h_2) this.content;
                Throwable cause = (Throwable) t;
                Unit value = (Unit) u;
                CoroutineContext context = (CoroutineContext) v;
                // Calls d() on the wn.h_2 content once per invocation.
                semaphoreHandle.d();
                break;
            }
            // Any kind outside 0 to 6 is treated as ralrevel edit content.
            default: {
                RalrevelEditUiState uiState4 = (RalrevelEditUiState) this.content;
                PaddingValues paddingValues = (PaddingValues) t;
                v_2 composer5 = (v_2) u;
                int intValue5 = (Integer) v;
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.f(paddingValues) ? 4 : 2;
                }

                if (composer5.R(intValue5 & 1, (intValue5 & 0x13) != 18)) {
                    // The loading and content paths follow the other padded kinds, using this
                    // state's own a0 keys.
                    if (uiState4.isLoading) {
                        composer5.a0(177516168);
                        // full-size box holding a progress indicator
                        f0_2 fillModifier = b2_2.c;
                        MeasurePolicy measurePolicy = y1.p_2.d(p3.c_2.X, false);
                        int compositeKeyHash = Long.hashCode(composer5.T);
                        v1_2 localMap = composer5.l();
                        Modifier materialized = p3.a_2.c(composer5, fillModifier);
                        o4.h_2.h0.getClass();
                        o4.f_2 nodeFactory = o4.g_2.b;
                        composer5.d0();
                        if (composer5.S) {
                            composer5.k(nodeFactory);
                        } else {
                            composer5.n0();
                        }
                        b3.w_2.D(composer5, o4.g_2.f, measurePolicy);
                        b3.w_2.D(composer5, o4.g_2.e, localMap);
                        b3.w_2.u(composer5, compositeKeyHash, o4.g_2.g);
                        b3.w_2.z(composer5, o4.g_2.h);
                        b3.w_2.D(composer5, o4.g_2.d, materialized);
                        h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer5, 0, 63);
                        composer5.q(true);
                        composer5.q(false);
                    } else {
                        composer5.a0(177690295);
                        Modifier padded = y1.e_2.A(companion, paddingValues);
                        WeakHashMap viewMap = o2_2.w;
                        Modifier insetModifier = y1.e_2.L(padded, y1.d_2.e(composer5).e);
                        String dateText = uiState4.dateText;
                        String timeText = uiState4.timeText;
                        ArrayList selectedSymptomNames = uiState4.selectedSymptomNames;
                        Number feelResId = uiState4.feelResId;
                        String feelText = null;
                        // The inner a0 group is opened on both paths, with neighbouring keys, and
                        // closed by the single q(false) below. A null feelResId yields an empty
                        // feel text without calling StrHelpers.
                        if (feelResId == null) {
                            composer5.a0(178061612);
                        } else {
                            composer5.a0(178061613);
                            feelText = StrHelpers.feelResId(feelResId.intValue(), composer5);
                        }
                        composer5.q(false);
                        String feel = feelText == null ? "" : feelText;
                        String memo = uiState4.memo;
                        // Date, time and the symptom list are passed as they are; only feel and
                        // memo get empty-string fallbacks.
                        RecordScreensKt.DateTimeRow(insetModifier, dateText, timeText, selectedSymptomNames, feel, memo == null ? "" : memo, composer5, 0);
                        composer5.q(false);
                    }
                } else {
                    composer5.U();
                }
                break;
            }
        }
        // Every kind ends here, including 5 and 6, so callers always receive Unit.
        return Unit.INSTANCE;
    }
}
