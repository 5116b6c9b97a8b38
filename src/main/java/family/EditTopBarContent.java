/*
 * Renders one part of the profile edit screen from a ProfileEditUiState and a click callback. The
 * variant number fixed at construction picks the part: a save text button, the profile image, a
 * birthday field or the profile details block. The caller passes the composer as the second
 * argument and a changed-flags integer as the third; the first argument is not read. Each branch
 * runs its body only when the composer's R check returns true, calls U otherwise, and returns
 * Unit.INSTANCE. The same onClick is wired to whichever control the variant draws.
 */
package family;

import app.account.ui.ProfileEditUiState;
import app.editing.DateItem;
import app.editing.EditingUser;
import app.editing.ValidationMessage;
import app.profile.ProfileComposablesKt;
import app.profile.ProfileScreenKt;
import app.support.AlarmLabelFormatter;
import app.support.TextInputUtils;
import app.ui.ComponentsKt;

import errors.ErrorFactory;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import net.elrivex.mysos.R;

import y1.b2_2;

public final class EditTopBarContent implements Function3 {
    /**
     * Set once in the constructor: 0, 1 and 2 draw the same save button, 3 the image, 4 the
     * birthday field, and any other value the details block.
     */
    public final int variant;
    public final ProfileEditUiState uiState;
    public final Function0 onClick;

    public EditTopBarContent(ProfileEditUiState uiState, Function0 onClick, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                b3.v_2 composer = (b3.v_2) obj2;
                int changed = (Integer) obj3;
                // The second argument is false only when bit 16 is set and bit 1 is clear. For
                // example, changed 16 gives 16 & 17 = 16, which is false, while changed 17 and
                // changed 0 both give true.
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    String stringRes = TextInputUtils.getStringRes(R.string.com_btn_save, composer);
                    // uiState is final, so the flag handed to the button is the one in the state
                    // this instance was built with; a new state needs a new instance for the flag
                    // to change.
                    boolean hasChanges = this.uiState.hasChanges;
                    ComponentsKt.ClickableText(0, 1, composer, this.onClick, stringRes, null, hasChanges);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                b3.v_2 composer2 = (b3.v_2) obj2;
                int changed2 = (Integer) obj3;
                if (composer2.R(changed2 & 1, (changed2 & 17) != 16)) {
                    // Same call as variant 0; variants 0, 1 and 2 differ only in the number they
                    // were built with.
                    String stringRes2 = TextInputUtils.getStringRes(R.string.com_btn_save, composer2);
                    boolean hasChanges2 = this.uiState.hasChanges;
                    ComponentsKt.ClickableText(0, 1, composer2, this.onClick, stringRes2, null, hasChanges2);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                b3.v_2 composer3 = (b3.v_2) obj2;
                int changed3 = (Integer) obj3;
                if (composer3.R(changed3 & 1, (changed3 & 17) != 16)) {
                    String stringRes3 = TextInputUtils.getStringRes(R.string.com_btn_save, composer3);
                    boolean hasChanges3 = this.uiState.hasChanges;
                    ComponentsKt.ClickableText(0, 1, composer3, this.onClick, stringRes3, null, hasChanges3);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                b3.v_2 composer4 = (b3.v_2) obj2;
                int changed4 = (Integer) obj3;
                if (composer4.R(changed4 & 1, (changed4 & 17) != 16)) {
                    EditingUser editingUser = this.uiState.user;
                    // A missing user gives a null image path rather than an exception.
                    String imagePath = editingUser != null ? editingUser.profileImagePath : null;
                    ProfileComposablesKt.profileImage(0, composer4, this.onClick, imagePath, null);
                } else {
                    composer4.U();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                b3.v_2 composer5 = (b3.v_2) obj2;
                int changed5 = (Integer) obj3;
                if (composer5.R(changed5 & 1, (changed5 & 17) != 16)) {
                    p3.p_2 modifier = b2_2.b(p3.m_2.b, 1.0F);
                    String stringRes4 = TextInputUtils.getStringRes(R.string.lb_birthday, composer5);
                    ProfileEditUiState profileEditUiState = this.uiState;
                    EditingUser editingUser2 = profileEditUiState.user;
                    String errorText = null;
                    DateItem dateItem;
                    LocalDate localDate;
                    String dateText;
                    // The date text is found by walking user, birthDate and date. A null at any
                    // link leaves the text null, and the next check turns that into an empty
                    // string, so the field never gets null.
                    if (editingUser2 != null && (dateItem = editingUser2.birthDate) != null && (localDate = dateItem.date) != null) {
                        dateText = AlarmLabelFormatter.formatDate(localDate);
                    } else {
                        dateText = null;
                    }
                    if (dateText == null) {
                        dateText = "";
                    }
                    EditingUser editingUser3 = profileEditUiState.user;
                    DateItem dateItem2;
                    ValidationMessage validationMessage;
                    // Only the birthDate's own errorResult is consulted, so a user without a
                    // birthDate always shows no error text here.
                    if (editingUser3 != null && (dateItem2 = editingUser3.birthDate) != null) {
                        validationMessage = dateItem2.errorResult;
                    } else {
                        validationMessage = null;
                    }
                    if (validationMessage == null) {
                        // Empty group when there is no validation error
                        composer5.a0(264286451);
                        composer5.q(false);
                    } else {
                        // When a message is present, ErrorFactory turns it into the text shown
                        // with the field; otherwise errorText stays null.
                        errorText = ErrorFactory.errorMessage(composer5, 701262030, validationMessage, composer5, false);
                    }
                    // The field gets the formatted date and the error text from the steps above,
                    // and the same onClick is passed in for taps.
                    ComponentsKt.ClickableTextField(modifier, stringRes4, dateText, ProfileScreenKt.leadingContent, ProfileScreenKt.trailingContent, errorText, Boolean.TRUE, false, null, false, this.onClick, composer5, 1600518, 0, 896);
                } else {
                    composer5.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                b3.v_2 composer6 = (b3.v_2) obj2;
                int changed6 = (Integer) obj3;
                if (composer6.R(changed6 & 1, (changed6 & 17) != 16)) {
                    // The whole state goes to profileDetails together with the callback, so that
                    // block reads its fields directly.
                    ProfileComposablesKt.profileDetails(this.uiState, this.onClick, composer6, 0);
                } else {
                    composer6.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
