/*
 * Turns a tapped list item into a call on one of the navigation callbacks held by
 * MyKarteNavigationEvents, with the integer id fixed at construction choosing the item type and
 * the callback. Each branch reads the current screen state from the shared state holder and pulls
 * the selected member's user id, full name or both from it; these are null when there is no member
 * or no user. They are passed with the item's own id and any flags that branch needs. The state
 * holder must hold the state type that the id expects, or the cast in that branch fails.
 */
package app.dialysis.ui;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.h3_2;

import app.health.Dialysis;
import app.health.Me;
import app.health.Medicine;
import app.health.OtherUserItem;
import app.health.UserParcelable;
import app.health.UserProfile;

import app.syrinor.SyriNorListState;
import app.syrinor.SyriNorUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

import app.ralrevel.ui.RalreVelUiState;

import medicalhistory.MedicalHistoryListUiState;

import app.medicine.PrescriptionListUiState;
import app.medicine.PrescriptionUiState;

import app.karte.navigation.MyKarteNavigationEvents;

import app.support.AlarmLabelFormatter;

public final class DialysisCallbacks implements Function1 {
    /**
     * Chooses the branch of invoke: 0 dialysis, 1 SyriNor item, 2 medical history id, 3
     * prescription, 4 medicine, and any other value a RalreVel id.
     */
    public final int $r8$classId;
    public final MyKarteNavigationEvents repository;
    /**
     * Its value is read with getValue inside each branch, so the callbacks see the state as it is
     * when invoke runs, not when this object was built.
     */
    public final f1_2 stateSource;

    public DialysisCallbacks(MyKarteNavigationEvents myKarteNavigationEvents, f1_2 stateHolder, int i) {
        this.$r8$classId = i;
        this.repository = myKarteNavigationEvents;
        this.stateSource = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        UserProfile userProfile;
        Long l;
        Long l2;
        switch (this.$r8$classId) {
            case 0:
                Dialysis dialysis = (Dialysis) obj;
                Intrinsics.checkNotNullParameter(dialysis, "it");
                MyKarteNavigationEvents myKarteNavigationEvents = this.repository;
                Function3 transform3 = myKarteNavigationEvents.onDialysisSelected;
                // The name is left null when the member or its user is absent; this branch has no
                // empty-string fallback, unlike branch 2.
                UserParcelable userParcelable = ((DialysisListState) this.stateSource.getValue()).member;
                if (userParcelable == null || (userProfile = userParcelable.getUser()) == null) {
                    str = null;
                } else {
                    str = userProfile.getFullName();
                }
                // Example: a Dialysis with id 12, selected while the member has no user, sends
                // null, 12 and the date formatted by AlarmLabelFormatter.
                transform3.invoke(str, dialysis.id, AlarmLabelFormatter.formatDate(dialysis.date));
                break;
            case 1:
                SyriNorUiState syriNorUiState = (SyriNorUiState) obj;
                Intrinsics.checkNotNullParameter(syriNorUiState, "item");
                long j = syriNorUiState.id;
                Integer num = syriNorUiState.reservationId;
                MyKarteNavigationEvents myKarteNavigationEvents2 = this.repository;
                h3_2 stateHolder = this.stateSource;
                str = null;
                // A null reservationId goes to onSyriNorSelected, and any value, including 0, goes
                // to onReservationSelected; both paths pass the same four arguments.
                if (num == null) {
                    Function4 transform4 = myKarteNavigationEvents2.onSyriNorSelected;
                    Long valueOf = Long.valueOf(j);
                    // The state is read again for each field, so user id, name and showAd each
                    // come from the holder's value at that read.
                    UserParcelable userParcelable2 = ((SyriNorListState) stateHolder.getValue()).member;
                    if (userParcelable2 == null || (userProfile = userParcelable2.getUser()) == null) {
                        l = null;
                    } else {
                        l = userProfile.userId;
                    }
                    UserParcelable userParcelable3 = ((SyriNorListState) stateHolder.getValue()).member;
                    if (userParcelable3 != null) {
                        UserProfile user = userParcelable3.getUser();
                        if (user != null) {
                            str = user.getFullName();
                        }
                    }
                    transform4.invoke(valueOf, l, str, ((SyriNorListState) stateHolder.getValue()).showAd);
                } else {
                    Function4 transform42 = myKarteNavigationEvents2.onReservationSelected;
                    Long valueOf3 = Long.valueOf(j);
                    UserParcelable userParcelable5 = ((SyriNorListState) stateHolder.getValue()).member;
                    if (userParcelable5 == null || (userProfile = userParcelable5.getUser()) == null) {
                        l2 = null;
                    } else {
                        l2 = userProfile.userId;
                    }
                    UserParcelable userParcelable6 = ((SyriNorListState) stateHolder.getValue()).member;
                    if (userParcelable6 != null) {
                        UserProfile user3 = userParcelable6.getUser();
                        if (user3 != null) {
                            str = user3.getFullName();
                        }
                    }
                    transform42.invoke(valueOf3, l2, str, ((SyriNorListState) stateHolder.getValue()).showAd);
                }
                // Returns here rather than breaking, with the same Unit result as the other
                // branches.
                return Unit.INSTANCE;
            case 2:
                Long l3 = (Long) obj;
                // getClass on a null id throws NullPointerException before any callback is
                // reached.
                l3.getClass();
                MyKarteNavigationEvents myKarteNavigationEvents3 = this.repository;
                Function4 transform43 = myKarteNavigationEvents3.onMedicalHistorySelected;
                h3_2 stateHolder2 = this.stateSource;
                UserParcelable userParcelable8 = ((MedicalHistoryListUiState) stateHolder2.getValue()).member;
                str = null;
                if (userParcelable8 == null || (userProfile = userParcelable8.getUser()) == null) {
                    l2 = null;
                } else {
                    l2 = userProfile.userId;
                }
                UserParcelable userParcelable9 = ((MedicalHistoryListUiState) stateHolder2.getValue()).member;
                if (userParcelable9 != null) {
                    UserProfile user5 = userParcelable9.getUser();
                    if (user5 != null) {
                        str = user5.getFullName();
                    }
                }
                // Unlike the other branches, a missing name becomes the empty string here.
                if (str == null) {
                    str = "";
                }
                UserParcelable userParcelable10 = ((MedicalHistoryListUiState) stateHolder2.getValue()).member;
                // Relation label: Me gives SELF, an OtherUserItem gives CHILD or PARENT by
                // isChild, and anything else, including a null member, gives the empty string.
                String str2 = userParcelable10 instanceof Me ? "SELF" : userParcelable10 instanceof OtherUserItem ? ((OtherUserItem) userParcelable10).isChild ? "CHILD" : "PARENT" : "";
                // Arguments run user id, name, tapped id, relation. Example: tapped id 7 for a
                // child member whose user id is 3 sends 3, the name, 7 and CHILD.
                transform43.invoke(l2, str, l3, str2);
                break;
            case 3:
                PrescriptionUiState prescriptionUiState = (PrescriptionUiState) obj;
                Intrinsics.checkNotNullParameter(prescriptionUiState, "it");
                MyKarteNavigationEvents myKarteNavigationEvents4 = this.repository;
                Function5 transform5 = myKarteNavigationEvents4.onPrescriptionSelected;
                // The prescription id is already a Long and may be null; it is passed on as it is.
                Long l4 = prescriptionUiState.id;
                h3_2 stateHolder3 = this.stateSource;
                UserParcelable userParcelable11 = ((PrescriptionListUiState) stateHolder3.getValue()).member;
                str = null;
                if (userParcelable11 == null || (userProfile = userParcelable11.getUser()) == null) {
                    l = null;
                } else {
                    l = userProfile.userId;
                }
                UserParcelable userParcelable12 = ((PrescriptionListUiState) stateHolder3.getValue()).member;
                if (userParcelable12 != null) {
                    UserProfile user6 = userParcelable12.getUser();
                    if (user6 != null) {
                        str = user6.getFullName();
                    }
                }
                // Both trailing flags come from the list state, not from the tapped prescription.
                transform5.invoke(l4, l, str, ((PrescriptionListUiState) stateHolder3.getValue()).isBraraDorMember, ((PrescriptionListUiState) stateHolder3.getValue()).showsMynaButton);
                break;
            case 4:
                Medicine medicine = (Medicine) obj;
                Intrinsics.checkNotNullParameter(medicine, "it");
                MyKarteNavigationEvents myKarteNavigationEvents5 = this.repository;
                // Medicine taps also read PrescriptionListUiState, so this branch needs the same
                // state holder type as branch 3.
                Function4 transform44 = myKarteNavigationEvents5.onMedicineSelected;
                Long l5 = medicine.id;
                h3_2 stateHolder4 = this.stateSource;
                UserParcelable userParcelable13 = ((PrescriptionListUiState) stateHolder4.getValue()).member;
                str = null;
                if (userParcelable13 == null || (userProfile = userParcelable13.getUser()) == null) {
                    l = null;
                } else {
                    l = userProfile.userId;
                }
                UserParcelable userParcelable14 = ((PrescriptionListUiState) stateHolder4.getValue()).member;
                if (userParcelable14 != null) {
                    UserProfile user8 = userParcelable14.getUser();
                    if (user8 != null) {
                        str = user8.getFullName();
                    }
                }
                // Only showsMynaButton is passed; isBraraDorMember is not an argument of this
                // callback.
                transform44.invoke(l5, l, str, ((PrescriptionListUiState) stateHolder4.getValue()).showsMynaButton);
                break;
            default:
                Long l6 = (Long) obj;
                // A null id throws NullPointerException here, as in branch 2.
                l6.getClass();
                Function2 transform2 = this.repository.onRalreVelSelected;
                UserParcelable userParcelable15 = ((RalreVelUiState) this.stateSource.getValue()).member;
                if (userParcelable15 == null || (userProfile = userParcelable15.getUser()) == null) {
                    l2 = null;
                } else {
                    l2 = userProfile.userId;
                }
                // Only the tapped id and the member's user id are sent; no name is read in this
                // branch.
                transform2.invoke(l6, l2);
                break;
        }
        return Unit.INSTANCE;
    }
}
