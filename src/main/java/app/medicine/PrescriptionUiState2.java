/*
 * A snapshot of screen state held in final fields: the user, a registered prescription id, QR code
 * parts in a map, a department list, loading and dialog flags, a sheet state and an error event.
 * copy$default builds the next snapshot by choosing, field by field from a mask, between the
 * current value and a new one; userId and userName are always carried over. equals, hashCode and
 * toString cover all eleven fields. getEvent exposes the error event, and joinQrCodeValues turns
 * the map into one string.
 */
package app.medicine;

import app.callbacks.ArgChecker;
import app.navigation.PictureCategorySheetState;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import app.webview.SortComparator;
import n.ErrorFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PrescriptionUiState2 implements EventSource {
    public final PictureCategorySheetState selectDepartmentSheetState;
    public final Long userId;
    public final String userName;
    public final Long registeredPrescriptionId;
    public final Map qrCodeDataMap;
    public final List departmentList;
    public final boolean isLoading;
    public final boolean showInvalidQrCodeDialog;
    public final boolean showGoToSelectDepartmentDialog;
    public final boolean showSuccessMedicineQR;
    public final UiEvent errorModalState;

    public PrescriptionUiState2(Long userId, String userName, Long registeredPrescriptionId, Map qrCodeDataMap, List departmentList, boolean isLoading, boolean showInvalidQrCodeDialog, boolean showGoToSelectDepartmentDialog, PictureCategorySheetState selectDepartmentSheetState, boolean showSuccessMedicineQR, UiEvent errorModalState) {
        // Only these three fields are passed to cn.k.e, and hashCode calls hashCode on them
        // without a null check; equals and hashCode treat the other reference fields as possibly
        // null.
        cn.k.e(qrCodeDataMap, "qrCodeDataMap");
        cn.k.e(selectDepartmentSheetState, "selectDepartmentSheetState");
        cn.k.e(errorModalState, "errorModalState");
        this.userId = userId;
        this.userName = userName;
        this.registeredPrescriptionId = registeredPrescriptionId;
        this.qrCodeDataMap = qrCodeDataMap;
        this.departmentList = departmentList;
        this.isLoading = isLoading;
        this.showInvalidQrCodeDialog = showInvalidQrCodeDialog;
        this.showGoToSelectDepartmentDialog = showGoToSelectDepartmentDialog;
        this.selectDepartmentSheetState = selectDepartmentSheetState;
        this.showSuccessMedicineQR = showSuccessMedicineQR;
        this.errorModalState = errorModalState;
    }

    /* A set bit in mask keeps the current value of that field. */
    public static PrescriptionUiState2 copy$default(PrescriptionUiState2 state, Long registeredPrescriptionId, Map qrCodeDataMap, List departmentList, boolean isLoading, boolean showInvalidQrCodeDialog, boolean showGoToSelectDepartmentDialog, PictureCategorySheetState selectDepartmentSheetState, boolean showSuccessMedicineQR, UiEvent errorModalState, int mask) {
        // There is no parameter for userId or userName, so copy$default can never change them.
        Long newUserId = state.userId;
        String newUserName = state.userName;
        // The tested bits are 4, 8, 16, 32, 128, 256, 512, 1024 and 2048, one per field from
        // registeredPrescriptionId on; bit 64 is never tested. For example, mask 3996 sets every
        // one of them except 32, so only isLoading comes from its argument and all other fields
        // are kept.
        Long newRegisteredPrescriptionId = (mask & 4) != 0 ? state.registeredPrescriptionId : registeredPrescriptionId;
        Map newQrCodeDataMap = (mask & 8) != 0 ? state.qrCodeDataMap : qrCodeDataMap;
        List newDepartmentList = (mask & 16) != 0 ? state.departmentList : departmentList;
        boolean newIsLoading = (mask & 32) != 0 ? state.isLoading : isLoading;
        boolean newShowInvalidQrCodeDialog = (mask & 128) != 0 ? state.showInvalidQrCodeDialog : showInvalidQrCodeDialog;
        boolean newShowGoToSelectDepartmentDialog = (mask & 256) != 0 ? state.showGoToSelectDepartmentDialog : showGoToSelectDepartmentDialog;
        PictureCategorySheetState newSelectDepartmentSheetState;
        if ((mask & 512) != 0) {
            newSelectDepartmentSheetState = state.selectDepartmentSheetState;
        } else {
            newSelectDepartmentSheetState = selectDepartmentSheetState;
        }
        boolean newShowSuccessMedicineQR = (mask & 1024) != 0 ? state.showSuccessMedicineQR : showSuccessMedicineQR;
        UiEvent newErrorModalState;
        if ((mask & 2048) != 0) {
            newErrorModalState = state.errorModalState;
        } else {
            newErrorModalState = errorModalState;
        }
        // These checks run on the chosen values: a null argument reaches cn.k.e only when its bit
        // is clear, and it is ignored when its bit is set.
        cn.k.e(newQrCodeDataMap, "qrCodeDataMap");
        cn.k.e(newSelectDepartmentSheetState, "selectDepartmentSheetState");
        cn.k.e(newErrorModalState, "errorModalState");
        return new PrescriptionUiState2(newUserId, newUserName, newRegisteredPrescriptionId, newQrCodeDataMap, newDepartmentList, newIsLoading, newShowInvalidQrCodeDialog, newShowGoToSelectDepartmentDialog, newSelectDepartmentSheetState, newShowSuccessMedicineQR, newErrorModalState);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PrescriptionUiState2) {
            PrescriptionUiState2 prescriptionUiState2 = (PrescriptionUiState2) other;
            // Booleans are compared with == and references through cn.k.a.
            return cn.k.a(this.userId, prescriptionUiState2.userId) && cn.k.a(this.userName, prescriptionUiState2.userName) && cn.k.a(this.registeredPrescriptionId, prescriptionUiState2.registeredPrescriptionId) && cn.k.a(this.qrCodeDataMap, prescriptionUiState2.qrCodeDataMap) && cn.k.a(this.departmentList, prescriptionUiState2.departmentList) && this.isLoading == prescriptionUiState2.isLoading && this.showInvalidQrCodeDialog == prescriptionUiState2.showInvalidQrCodeDialog && this.showGoToSelectDepartmentDialog == prescriptionUiState2.showGoToSelectDepartmentDialog && cn.k.a(this.selectDepartmentSheetState, prescriptionUiState2.selectDepartmentSheetState) && this.showSuccessMedicineQR == prescriptionUiState2.showSuccessMedicineQR && cn.k.a(this.errorModalState, prescriptionUiState2.errorModalState);
        }
        return false;
    }

    @Override
    public final UiEvent getEvent() {
        // EventSource consumers receive errorModalState as this state's event.
        return this.errorModalState;
    }

    /* Joins the QR code parts in the order given by the comparator. */
    public final String joinQrCodeValues() {
        // The entries are sorted with SortComparator(27) before their values are taken, so the
        // output order comes from that comparator and not from the map's iteration order.
        Iterable sortedEntries = nm.l.V((Iterable) this.qrCodeDataMap.entrySet(), new SortComparator(27));
        ArrayList values = new ArrayList<>(nm.m_2.n(sortedEntries, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
            // Each value is cast to String, so a value of any other type throws ClassCastException
            // here.
            values.add((String) entry.getValue());
        }
        return nm.l.H(nm.l.b0(values), "", null, null, null, 62);
    }

    @Override
    public int hashCode() {
        Long userId = this.userId;
        // Each step adds a field's hash to the running value and multiplies by 31; a null field
        // adds 0.
        int result = (userId == null ? 0 : userId.hashCode()) * 31;
        String userName = this.userName;
        int result2 = (result + (userName == null ? 0 : userName.hashCode())) * 31;
        Long registeredPrescriptionId = this.registeredPrescriptionId;
        int result3 = (result2 + (registeredPrescriptionId == null ? 0 : registeredPrescriptionId.hashCode())) * 31;
        int result4 = (this.qrCodeDataMap.hashCode() + result3) * 31;
        List list = this.departmentList;
        // A fixed true is mixed in between isLoading and showInvalidQrCodeDialog. It adds the same
        // amount for every instance, so equal states still hash equally. A field added to equals
        // must also be mixed in here.
        int result5 = ErrorFactory.combineHash(ErrorFactory.combineHash(ErrorFactory.combineHash(ErrorFactory.combineHash((result4 + (list != null ? list.hashCode() : 0)) * 31, this.isLoading, 31), true, 31), this.showInvalidQrCodeDialog, 31), this.showGoToSelectDepartmentDialog, 31);
        int result6 = ErrorFactory.combineHash((this.selectDepartmentSheetState.hashCode() + result5) * 31, this.showSuccessMedicineQR, 31);
        return this.errorModalState.hashCode() + result6;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UiState(userId=");
        sb.append(this.userId);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", registeredPrescriptionId=");
        sb.append(this.registeredPrescriptionId);
        sb.append(", qrCodeDataMap=");
        sb.append(this.qrCodeDataMap);
        sb.append(", departmentList=");
        sb.append(this.departmentList);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        // isDetecting=true is fixed text; no field stands behind it.
        sb.append(", isDetecting=true, showInvalidQrCodeDialog=");
        ArgChecker.appendFields(sb, this.showInvalidQrCodeDialog, ", showGoToSelectDepartmentDialog=", this.showGoToSelectDepartmentDialog, ", selectDepartmentSheetState=");
        sb.append(this.selectDepartmentSheetState);
        sb.append(", showSuccessMedicineQR=");
        sb.append(this.showSuccessMedicineQR);
        sb.append(", errorModalState=");
        sb.append(this.errorModalState);
        sb.append(")");
        return sb.toString();
    }
}
