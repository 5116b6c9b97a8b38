/*
 * Renders one of two profile dropdowns as a composable lambda that takes a scope, a composer and
 * change flags, with kind picking the field: 0 draws the gender selector and any other value the
 * blood type select field. Both branches read the shared ProfileEditUiState for the current choice
 * and the expanded flag. Both forward the same onSelect, onExpand and onDismiss callbacks, so the
 * caller handles opening, choosing and closing.
 */
package app.profile;

import app.account.ui.ProfileEditUiState;
import app.editing.EditingUser;
import app.editing.ValidationMessage;
import app.health.BloodType;
import app.health.Gender;
import app.support.ResourceStrings;
import app.ui.ComponentsKt;

import common.ErrorFactory;

import java.util.List;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.elrivex.mysos.R;

import runtime.CallbackAdapter;
import androidx.compose.runtime.ComposerEmpty;
import runtime.ComposerHandle;

public final class GenderBloodTypeItems implements Function3 {

    /**
     * Fixed at construction; 0 selects gender and every other value falls through to the blood
     * type branch.
     */
    public final int kind;

    public final ProfileEditUiState state;

    public final Function1 onSelect;

    public final Function0 onExpand;

    public final Function0 onDismiss;

    public GenderBloodTypeItems(ProfileEditUiState profileEditUiState, Function1 onSelect, Function0 onExpand, Function0 onDismiss, int kind) {
        this.kind = kind;
        this.state = profileEditUiState;
        this.onSelect = onSelect;
        this.onExpand = onExpand;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        switch (this.kind) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int intValue = (Integer) flags;
                // The second argument is false only when bit 0x10 is set and bit 0x01 is clear:
                // flags 16 gives false, while 17 and 0 give true. When shouldExecute returns
                // false, the body is skipped through skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String label = ResourceStrings.getStringRes(R.string.lb_gender, composer);
                    ProfileEditUiState state = this.state;
                    List options = state.genderOptions;
                    Gender gender = state.selectedGender;
                    EditingUser user = state.editingUser;
                    String error = null;
                    ValidationMessage message;
                    // Without an editing user there is no message, so the selector gets a null
                    // error.
                    if (user != null) {
                        message = user.gender.error;
                    } else {
                        message = null;
                    }
                    // The no-message branch still opens and closes an empty group with its own
                    // key, so both branches leave a group at this point of the composition.
                    if (message == null) {
                        composer.startReplaceGroup(278140469);
                        composer.endGroup(false);
                    } else {
                        error = ErrorFactory.resolveMessage(composer, -1237953716, message, composer, false);
                    }
                    boolean expanded = state.genderExpanded;
                    ProfileComponents.GenderSelector(null, label, options, gender, this.onSelect, error, this.onExpand, expanded, this.onDismiss, false, composer, 0, 513);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int intValue = (Integer) flags;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String label = ResourceStrings.getStringRes(R.string.lb_bloodtype, composer);
                    // The option list is the full BloodType enum, not a list taken from the state
                    // as it is for gender.
                    EnumEntries entries = BloodType.getEntries();
                    ProfileEditUiState state = this.state;
                    BloodType bloodType = state.selectedBloodType;
                    String placeholder = ResourceStrings.getStringRes(R.string.com_sel_notset, composer);
                    boolean expanded = state.bloodTypeExpanded;
                    ProfileLambdas labels = new ProfileLambdas(3);
                    Function1 callback = this.onSelect;
                    // The CallbackAdapter around onSelect is rebuilt only when onSelect differs
                    // from the last composition or nothing is remembered yet, so recompositions
                    // pass SelectField the same instance.
                    boolean changed = composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new CallbackAdapter(callback, 11);
                        composer.updateRememberedValue(remembered);
                    }
                    ComponentsKt.SelectField(null, label, null, placeholder, entries, bloodType, labels, (Function2) remembered, null, this.onExpand, expanded, this.onDismiss, false, false, composer, 0, 0, 12549);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
