/*
 * Returns the single shared serializer instance for MedicineWebView.
 */
package app.medicine;

import yn.KSerializer;

public final class MedicineWebViewCompanion {
    public final KSerializer serializer() {
        return MedicineWebViewSerializer.INSTANCE;
    }
}
