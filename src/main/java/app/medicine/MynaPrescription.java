/*
 * Prescription list entry whose title, subtitle and link are built once from string resources in
 * the constructor and returned unchanged by the getters. equals and hashCode use only the id,
 * context and exchangeNo, the inputs those three strings are built from.
 */
package app.medicine;

import android.content.Context;

import app.text.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;
import net.elrivex.mysos.R;

import java.util.Arrays;

public final class MynaPrescription implements PrescriptionItem {
    public final long prescriptionId;
    /**
     * Used to read string resources and must be non-null.
     */
    public final Context context;
    public final Integer exchangeNo;
    public final String title;
    public final String subtitle;
    public final String url;

    public MynaPrescription(long prescriptionId, Context context, Integer exchangeNo) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prescriptionId = prescriptionId;
        this.context = context;
        this.exchangeNo = exchangeNo;
        String string = context.getString(R.string.menu_preinfo);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.title = string;
        // A null exchangeNo leaves nothing after the colon, e.g. "<label> : " instead of "<label>
        // : 7".
        this.subtitle = context.getString(R.string.lb_exchangeno) + " : " + (exchangeNo != null ? exchangeNo : "");
        Object[] formatArgs = {Long.valueOf(prescriptionId)};
        // The uri resource and the "?id=%s" template go through MessageFormatter, then
        // String.format fills %s with the id, so id 42 ends in id=42.
        this.url = String.format(MessageFormatter.format(context.getString(R.string.myna_prescription_uri), "?id=%s"), Arrays.copyOf(formatArgs, 1));
    }

    @Override // app.medicine.PrescriptionItem
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MynaPrescription)) {
            return false;
        }
        MynaPrescription mynaPrescription = (MynaPrescription) other;
        return this.prescriptionId == mynaPrescription.prescriptionId && Intrinsics.areEqual(this.context, mynaPrescription.context) && Intrinsics.areEqual(this.exchangeNo, mynaPrescription.exchangeNo);
    }

    @Override // app.medicine.PrescriptionItem
    public final String getTitle() {
        return this.title;
    }

    @Override // app.medicine.PrescriptionItem
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int hashCode() {
        // context is non-null by the constructor check, so it is hashed without a null test.
        return (Long.hashCode(this.prescriptionId) * 31 + this.context.hashCode()) * 31 + (this.exchangeNo != null ? this.exchangeNo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MynaPrescription(id=" + this.prescriptionId + ", context=" + this.context + ", exchangeNo=" + this.exchangeNo + ")";
    }
}
