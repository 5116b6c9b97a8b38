/*
 * Holds seven optional health-measurement sections (bp, bw, step, bt, spo2, glu, hr), any of which
 * may be null. The constructor takes a bitmask from the decoder and keeps an argument only when
 * its bit is set, so no section is required. equals and hashCode treat the seven fields in the
 * same order and both handle nulls, so objects that are equal also hash equally. toString prints
 * null for absent sections.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class GetHealthDataResponse {
    public static final SerializerCompanionA2 Companion = new SerializerCompanionA2();
    public final BpInfo bp;
    public final BwInfo bw;
    public final GetHealthDataResponseStepInfo step;
    public final BtInfo bt;
    public final Spo2Info spo2;
    public final GluInfo glu;
    public final HrInfo hr;


    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 map to bp through hr. There is no missing-field check here.
     * For example, seen=0 gives an object with every field null even when non-null arguments are
     * passed.
     */
    public GetHealthDataResponse(int seen, BpInfo bp, BwInfo bw, GetHealthDataResponseStepInfo step, BtInfo bt, Spo2Info spo2, GluInfo glu, HrInfo hr) {
        if ((seen & 1) == 0) {
            this.bp = null;
        } else {
            this.bp = bp;
        }

        if ((seen & 2) == 0) {
            this.bw = null;
        } else {
            this.bw = bw;
        }

        if ((seen & 4) == 0) {
            this.step = null;
        } else {
            this.step = step;
        }

        if ((seen & 8) == 0) {
            this.bt = null;
        } else {
            this.bt = bt;
        }

        if ((seen & 16) == 0) {
            this.spo2 = null;
        } else {
            this.spo2 = spo2;
        }

        if ((seen & 32) == 0) {
            this.glu = null;
        } else {
            this.glu = glu;
        }

        if ((seen & 64) == 0) {
            this.hr = null;
        } else {
            this.hr = hr;
        }

    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetHealthDataResponse)) {
            return false;
        } else {
            GetHealthDataResponse that = (GetHealthDataResponse) other;
            BpInfo bp = this.bp;
            BpInfo thatBp = that.bp;
            // Intrinsics.areEqual treats two nulls as equal and null against non-null as unequal,
            // so absent sections compare without a NullPointerException.
            if (!Intrinsics.areEqual(bp, thatBp)) {
                return false;
            } else {
                BwInfo bw = this.bw;
                BwInfo thatBw = that.bw;
                if (!Intrinsics.areEqual(bw, thatBw)) {
                    return false;
                } else {
                    GetHealthDataResponseStepInfo step = this.step;
                    GetHealthDataResponseStepInfo thatSTep = that.step;
                    if (!Intrinsics.areEqual(step, thatSTep)) {
                        return false;
                    } else {
                        BtInfo btInfo = this.bt;
                        BtInfo thatBtInfo = that.bt;
                        if (!Intrinsics.areEqual(btInfo, thatBtInfo)) {
                            return false;
                        } else {
                            Spo2Info spo2Info = this.spo2;
                            Spo2Info thatSpo2Info = that.spo2;
                            if (!Intrinsics.areEqual(spo2Info, thatSpo2Info)) {
                                return false;
                            } else {
                                GluInfo gluInfo = this.glu;
                                GluInfo thatGluInfo = that.glu;
                                if (!Intrinsics.areEqual(gluInfo, thatGluInfo)) {
                                    return false;
                                } else {
                                    HrInfo hrInfo = this.hr;
                                    HrInfo thatHrInfo = that.hr;
                                    if (!Intrinsics.areEqual(hrInfo, thatHrInfo)) {
                                        return false;
                                    } else {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Folds the fields with a 31 multiplier, and a null field counts as 0. Each field is added to
     * the running total, which is then multiplied by 31; hr is added last without a multiply. With
     * only bp set, to hash b, the result is b*31^6. With every field null the result is 0.
     * Overflow wraps within int.
     */
    public final int hashCode() {
        BpInfo bp = this.bp;
        int hashCodeBp = bp == null ? 0 : bp.hashCode();
        hashCodeBp = hashCodeBp * 31;

        // BW
        BwInfo bw = this.bw;
        int hashCodeBw = bw == null ? 0 : bw.hashCode();
        int hashCodeBwTotal = hashCodeBp + hashCodeBw;
        int hashCodeBwMul = hashCodeBwTotal * 31;

        // step
        GetHealthDataResponseStepInfo step = this.step;
        int hashCodeStep = step == null ? 0 : step.hashCode();
        int hashCodeStepTotal = hashCodeBwMul + hashCodeStep;
        int hashCodeStepMul = hashCodeStepTotal * 31;

        // BT
        BtInfo btInfo = this.bt;
        int hashCodeBt = btInfo == null ? 0 : btInfo.hashCode();
        int hashCodeBtTotal = hashCodeStepMul + hashCodeBt;
        int hashCodeBtMul = hashCodeBtTotal * 31;

        // SPO2
        Spo2Info spo2Info = this.spo2;
        int hashCodeSpo2 = spo2Info == null ? 0 : spo2Info.hashCode();
        int hashCodeSpo2Total = hashCodeBtMul + hashCodeSpo2;
        int hashCodeSpo2Mul = hashCodeSpo2Total * 31;

        // GLU
        GluInfo gluInfo = this.glu;
        int hashCodeGluInfo = gluInfo == null ? 0 : gluInfo.hashCode();
        int hashCodeGluTotal = hashCodeSpo2Mul + hashCodeGluInfo;
        int hashCodeGluMul = hashCodeGluTotal * 31;

        // HR
        HrInfo hr = this.hr;
        int hashCodeHr = hr == null ? 0 : hr.hashCode();
        int hashCodeHrTotal = hashCodeGluMul + hashCodeHr;
        // hr is not multiplied, so the last field carries weight 1.
        return hashCodeHrTotal;
    }

    public final String toString() {
        return "GetHealthDataResponse(bp=" + this.bp + ", bw=" + this.bw + ", step=" + this.step + ", bt=" + this.bt + ", spo2=" + this.spo2 + ", glu=" + this.glu + ", hr=" + this.hr + ")";
    }
}
