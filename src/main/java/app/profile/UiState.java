/*
 * Immutable screen state for one emergency contact. It holds the navigation keys, the loaded
 * contact, loading and back-navigation flags, and an address line derived from the contact when
 * the object is built. copy$default makes altered copies. equals, hashCode and toString cover
 * every field except the derived fullName.
 */
package app.profile;

import format.MessageFormatter;
import hashing.ErrorFactory;
import app.health.EmergencyContact;
import intrinsics.Intrinsics;

public final class UiState {
  public final Integer index;
  public final Long id;
  public final String userName;
  public final EmergencyContact contact;
  public final String fullName;
  public final boolean isLoading;
  public final boolean navigationBack;

  /**
   * Bits in i choose what is kept from uiState: 8 keeps contact, 16 keeps isLoading and 32 keeps
   * navigationBack. An unset bit takes the passed contact, false or true instead. For example, i =
   * 16 gives the new contact, the old loading flag and navigationBack true. index, id and userName
   * are always carried over.
   */
  public static UiState copy$default(UiState uiState, EmergencyContact contact, int i) {
    Integer num = uiState.index;
    Long l = uiState.id;
    String str = uiState.userName;
    if ((i & 8) != 0) {
      contact = uiState.contact;
    }
    boolean z = false;
    if ((i & 16) != 0) {
      z = uiState.isLoading;
    }
    boolean z2 = true;
    if ((i & 32) != 0) {
      z2 = uiState.navigationBack;
    }
    uiState.getClass();
    return new UiState(num, l, str, contact, z, z2);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof UiState)) {
      return false;
    }
    UiState uiState = (UiState) obj;
    if (!Intrinsics.areEqual(this.index, uiState.index)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.id, uiState.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.userName, uiState.userName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.contact, uiState.contact)) {
      return false;
    }
    if (this.isLoading != uiState.isLoading) {
      return false;
    }
    return this.navigationBack == uiState.navigationBack;
  }

  @Override
  public final int hashCode() {
    Integer num = this.index;
    int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
    Long l = this.id;
    int iHashCode2 = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
    String str = this.userName;
    int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
    EmergencyContact emergencyContact = this.contact;
    // The nullable fields are chained with a factor of 31, with null counting as 0. The running
    // value and isLoading then go to combineWithBoolean, and navigationBack's hash is added.
    return Boolean.hashCode(this.navigationBack) + ErrorFactory.combineWithBoolean((iHashCode3 + (emergencyContact != null ? emergencyContact.hashCode() : 0)) * 31, this.isLoading, 31);
  }

  @Override
  public final String toString() {
    return MessageFormatter.appendFields(new StringBuilder("UiState(index=").append(this.index).append(", id=").append(this.id).append(", userName=")
        .append(this.userName).append(", contact=").append(this.contact).append(", isLoading="), this.isLoading, ", navigationBack=", this.navigationBack, ")");
  }

  public UiState(Integer index, Long id, String userName, EmergencyContact contact, boolean z, boolean z2) {
    this.index = index;
    this.id = id;
    this.userName = userName;
    this.contact = contact;
    this.isLoading = z;
    this.navigationBack = z2;
    // With no contact, both address parts are null, so fullName is whatever formatAddress makes of
    // two nulls.
    this.fullName = MessageFormatter.formatAddress(contact != null ? contact.prefecture : null, contact != null ? contact.city : null);
  }
}
