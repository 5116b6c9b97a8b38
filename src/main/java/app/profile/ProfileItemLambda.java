/*
 * A list item content lambda that draws part of the profile screen from one ProfileUiState.
 * Variant 0 shows the full name with its kana reading, and any other variant shows the note. Both
 * use the same padding modifier and skip their group when shouldCompose returns false.
 */
package app.profile;

import base.Unit;

import compose.ComposeContext;

import format.MessageFormatter;

import app.functions2.Transform3;

import app.health.UserProfile;

import intrinsics.Intrinsics;

import layout.ColumnLayout;

import app.lazy.ProviderHolder;

import modifier.Modifier;
import modifier.ModifierCompanion;

public final class ProfileItemLambda implements Transform3 {
  public final int variant;
  public final ProfileUiState profileUiState;

  public ProfileItemLambda(ProfileUiState profileUiState, int i) {
    this.variant = i;
    this.profileUiState = profileUiState;
  }

  @Override
  public final Object apply(Object obj, Object obj2, Object obj3) {
    switch (this.variant) {
      case 0:
        ProviderHolder providerHolder = (ProviderHolder) obj;
        ComposeContext composer = (ComposeContext) obj2;
        // The item receiver must be non-null; the check throws before anything is drawn.
        Intrinsics.checkNotNullParameter(providerHolder, "$this$item");
        // The flags are masked with 17. Whether the masked value differs from 16 is passed as the
        // compose hint, along with bit 0.
        if (composer.shouldCompose(1 & (((Integer) obj3).intValue() & 17), (((Integer) obj3).intValue() & 17) != 16)) {
          Modifier modifierPaddingOf = ColumnLayout.paddingOf(ModifierCompanion.INSTANCE, 16, 0.0f, 2);
          ProfileUiState profileUiState = this.profileUiState;
          String fullName = profileUiState.getFullName();
          UserProfile profileUiStateUser = profileUiState.user;
          // The user may be null, and each kana part then falls back to an empty string, so join
          // always gets non-null parts. For example, a null lastKana with a set firstKana makes
          // join receive an empty string, a space and the first kana.
          String lastKana = profileUiStateUser != null ? profileUiStateUser.lastKana : null;
          if (lastKana == null) {
            lastKana = "";
          }
          UserProfile profileUiStateUser2 = profileUiState.user;
          String firstKana = profileUiStateUser2 != null ? profileUiStateUser2.firstKana : null;
          ProfileScreenKt.showNameFields(3072, composer, fullName, MessageFormatter.join(lastKana, " ", firstKana != null ? firstKana : ""), modifierPaddingOf, profileUiState.isAppSupportLocaleAvailable);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        ProviderHolder providerHolder2 = (ProviderHolder) obj;
        ComposeContext composer2 = (ComposeContext) obj2;
        Intrinsics.checkNotNullParameter(providerHolder2, "$this$item");
        if (composer2.shouldCompose(1 & (((Integer) obj3).intValue() & 17), (((Integer) obj3).intValue() & 17) != 16)) {
          Modifier modifierPaddingOf2 = ColumnLayout.paddingOf(ModifierCompanion.INSTANCE, 16, 0.0f, 2);
          UserProfile profileUiStateUser3 = this.profileUiState.user;
          // A missing user and a missing note both end up as an empty note text.
          String note = profileUiStateUser3 != null ? profileUiStateUser3.note : null;
          if (note == null) {
            note = "";
          }
          ProfileScreenKt.showNoteField(48, composer2, note, modifierPaddingOf2);
        } else {
          composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }
}
