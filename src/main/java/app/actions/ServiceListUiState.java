/*
 * State of the medical service list screen: the user name, the raw service list, the error event,
 * two pending navigation targets and a server error flag. The constructor derives two more fields
 * from the list, an emptiness flag and a list of row states, so every copy recomputes them.
 * equals, hashCode and toString use only the six constructor values.
 */
package app.actions;

import app.health.MedicalService;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ServiceListUiState implements EventSource {
    public final String userName;
    public final List serviceList;
    public final UiEvent errorModalState;
    public final ConsentNavigation navigateConsent;
    public final QrNavigation navigateToQr;
    public final boolean shouldShowServerError;
    /**
     * Either a list of MedicalServiceListItemUiState with one row per service in the same order,
     * or nm.q_2.s when serviceList is null.
     */
    public final Object serviceItems;
    public final boolean isServiceListEmpty;

    public ServiceListUiState(String str, List list, UiEvent errorModalState, ConsentNavigation consentNavigation, QrNavigation qrNavigation, boolean z) {
        this.userName = str;
        this.serviceList = list;
        this.errorModalState = errorModalState;
        this.navigateConsent = consentNavigation;
        this.navigateToQr = qrNavigation;
        this.shouldShowServerError = z;
        // A null list does not count as empty, so isServiceListEmpty is true only for a non-null
        // list with no items.
        this.isServiceListEmpty = list != null && list.isEmpty();
        List list2;
        if (list != null) {
            ArrayList arrayList = new ArrayList(nm.m_2.n(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                MedicalService medicalService = (MedicalService) it.next();
                // A service counts as having consent text only when consentText is non-empty.
                // Example: for two services whose consentText values are "Terms" and "", the rows
                // get true and false.
                arrayList.add(new MedicalServiceListItemUiState(medicalService.id, medicalService.categoryId, medicalService.sortOrder, medicalService.name, medicalService.consentText.length() > 0, medicalService.enabled));
            }
            list2 = arrayList;
        } else {
            list2 = nm.q_2.s;
        }
        this.serviceItems = list2;
    }

    // Bits of i select which values are taken from state instead of the arguments; the user name is always kept.
    public static ServiceListUiState copy(ServiceListUiState state, List list, UiEvent uiEvent, ConsentNavigation consentNavigation, QrNavigation qrNavigation, boolean z, int i) {
        List list1 = list;
        String userName = state.userName;
        // Bit 0x1 is never read. Example: i = 0x3C keeps the event, both navigation targets and
        // the server error flag from state but takes the list argument, so serviceItems and
        // isServiceListEmpty are rebuilt from the new list.
        if ((i & 2) != 0) {
            list1 = state.serviceList;
        }
        if ((i & 4) != 0) {
            uiEvent = state.errorModalState;
        }
        ConsentNavigation consentNavigation1 = (i & 8) != 0 ? state.navigateConsent : consentNavigation;
        QrNavigation qrNavigation1 = (i & 0x10) != 0 ? state.navigateToQr : qrNavigation;
        boolean z1 = (i & 0x20) != 0 ? state.shouldShowServerError : z;
        cn.k.e(uiEvent, "errorModalState");
        return new ServiceListUiState(userName, list1, uiEvent, consentNavigation1, qrNavigation1, z1);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceListUiState)) {
            return false;
        }
        ServiceListUiState serviceListUiState = (ServiceListUiState) obj;
        // serviceItems and isServiceListEmpty are not compared, because the constructor computes
        // both from serviceList.
        return cn.k.a(this.userName, serviceListUiState.userName) && cn.k.a(this.serviceList, serviceListUiState.serviceList) && cn.k.a(this.errorModalState, serviceListUiState.errorModalState) && cn.k.a(this.navigateConsent, serviceListUiState.navigateConsent) && cn.k.a(this.navigateToQr, serviceListUiState.navigateToQr) && this.shouldShowServerError == serviceListUiState.shouldShowServerError;
    }

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    public final int hashCode() {
        String str = this.userName;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        List list = this.serviceList;
        // A null userName, serviceList or navigation target hashes as 0, while errorModalState is
        // hashed without a null guard.
        int hashCode2 = (this.errorModalState.hashCode() + ((hashCode + (list == null ? 0 : list.hashCode())) * 31)) * 31;
        ConsentNavigation consentNavigation = this.navigateConsent;
        int hashCode3 = (hashCode2 + (consentNavigation == null ? 0 : consentNavigation.hashCode())) * 31;
        QrNavigation qrNavigation = this.navigateToQr;
        return Boolean.hashCode(this.shouldShowServerError) + ((hashCode3 + (qrNavigation != null ? qrNavigation.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "UiState(userName=" + this.userName + ", serviceList=" + this.serviceList + ", errorModalState=" + this.errorModalState + ", navigateConsent=" + this.navigateConsent + ", navigateToQr=" + this.navigateToQr + ", shouldShowServerError=" + this.shouldShowServerError + ")";
    }
}
