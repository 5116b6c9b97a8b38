/*
 * Composable content for the family detail screen's name and note sections, chosen by index. Index
 * 0 shows the full name together with a kana line built from the user profile; any other index
 * shows the note. Both replace missing values with empty strings and apply the same padding
 * modifier.
 */
package family;

import app.compose.ui.Modifier2;
import app.compose.ui.ModifierCompanion;
import app.functions2.Transform3;
import app.health.UserProfile;
import app.kotlin.Unit;
import app.layout.ColumnLayout;
import app.profile.ProfileScreenKt;
import app.runtime.UiComposer;
import app.text.MessageFormatter;

public final class FamilyItemContent implements Transform3 {
    /**
     * 0 selects the name fields; any other value selects the note field.
     */
    public final int index;
    public final UiState state;

    public FamilyItemContent(UiState uiState, int i) {
        this.index = i;
        this.state = uiState;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        switch (i) {
            case 0:
                UiComposer composer = (UiComposer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    Modifier2 modifierPadding$default = ColumnLayout.padding$default(ModifierCompanion.Empty, 16, 0.0f, 2);
                    String str = this.state.fullName;
                    UserProfile userProfile = this.state.user;
                    // The kana line is the last name, a space, then the first name, with each null
                    // part replaced by an empty string. lastKana A with firstKana null gives "A ",
                    // and a null user gives a single space.
                    String str2 = userProfile != null ? userProfile.lastKana : null;
                    if (str2 == null) {
                        str2 = "";
                    }
                    String str3 = userProfile != null ? userProfile.firstKana : null;
                    ProfileScreenKt.showNameFields(3072, composer, str, MessageFormatter.concat(str2, " ", str3 != null ? str3 : ""), modifierPadding$default, this.state.isJapaneseLocale);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    Modifier2 modifierPadding$default2 = ColumnLayout.padding$default(ModifierCompanion.Empty, 16, 0.0f, 2);
                    UserProfile userProfile3 = this.state.user;
                    // A null user or a null note shows as an empty note instead of passing null
                    // on.
                    String str4 = userProfile3 != null ? userProfile3.note : null;
                    ProfileScreenKt.showNoteField(48, composer2, str4 == null ? "" : str4, modifierPadding$default2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
