/*
 * Renders one text field of the profile edit form as a composable lambda, with kind choosing the
 * field: note, last name, first name, last kana, first kana or insurance number. Each branch reads
 * the matching value and validation message from the shared editingUser and turns the message into
 * an error string. It also wraps onValueChange in a remembered ValueReporter and passes the label,
 * value, error and both callbacks to TextFieldContent. The branches differ only in field, resource
 * label, test tag, group keys, reporter code and a few numeric arguments.
 */
package app.profile;

import app.account.ui.ProfileEditUiState;
import app.editing.EditingUser;
import app.editing.ValidationMessage;
import app.elvotra.ValueReporter;
import app.support.ResourceStrings;
import app.support.TestUtilsKt;
import app.ui.ComponentsKt;

import common.ErrorFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import layout.PaddingOps;

import modifier.Modifier2;
import modifier.ModifierCompanion;

import net.elrivex.mysos.R;

import androidx.compose.runtime.ComposerEmpty;
import runtime.ComposerHandle;

public final class ProfileFormItems implements Function3 {

    /**
     * 0 is note, 1 last name, 2 first name, 3 last kana and 4 first kana; any other value,
     * negatives included, renders the insurance number.
     */
    public final int kind;

    /**
     * Read on every invoke; a null editingUser gives every field a null value and a null error.
     */
    public final ProfileEditUiState state;

    /**
     * Handed to TextFieldContent directly as the value callback, and also wrapped in the
     * remembered ValueReporter that is passed as its Function0 argument.
     */
    public final Function1 onValueChange;

    public ProfileFormItems(ProfileEditUiState profileEditUiState, Function1 onValueChange, int kind) {
        this.kind = kind;
        this.state = profileEditUiState;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        switch (this.kind) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int intValue = (Integer) flags;
                // (intValue & 0x11) != 16 is false only when bit 0x10 is set and bit 0x01 is
                // clear, for example 16 or 48; flags 0, 1 and 17 give true.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The note field carries no test tag, unlike the name fields, and fills the
                    // full width.
                    Modifier2 modifier = PaddingOps.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
                    String label = ResourceStrings.getStringRes(R.string.lb_spnote, composer);
                    // The user is read once into a local, so the value and the message both come
                    // from the same editingUser.
                    EditingUser user = this.state.editingUser;
                    String error = null;
                    // The value and the message sit behind the same null check, so both are null
                    // together when there is no user.
                    String value = user != null ? user.note.value : null;
                    ValidationMessage message;
                    if (user != null) {
                        message = user.note.error;
                    } else {
                        message = null;
                    }
                    // An empty replace group takes the place of the resolveMessage call, so the
                    // composition has a group here on both paths; each branch uses its own pair of
                    // keys.
                    if (message == null) {
                        composer.startReplaceGroup(-920644750);
                        composer.endGroup(false);
                    } else {
                        error = ErrorFactory.resolveMessage(composer, 801585775, message, composer, false);
                    }
                    // The wrapper is recreated only when onValueChange changes or the slot is
                    // still empty, so recompositions keep one instance.
                    Function1 callback = this.onValueChange;
                    boolean changed = composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ValueReporter(callback, 16);
                        composer.updateRememberedValue(remembered);
                    }
                    // Unlike the name fields, this passes null instead of true as the third
                    // argument and 1 instead of 6 in the twelfth position.
                    ComponentsKt.TextFieldContent(modifier, label, null, value, callback, error, false, (Function0) remembered, null, 1, null, 1, false, 0, null, null, null, null, null, composer, 805306374, 432, 517444);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int intValue = (Integer) flags;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Applies the profileLastName tag through TestUtilsKt.withDefault first, then
                    // fillMaxWidth on top of it.
                    Modifier2 modifier = PaddingOps.fillMaxWidth(TestUtilsKt.withDefault(ModifierCompanion.INSTANCE, "profileLastName"), 1.0F);
                    String label = ResourceStrings.getStringRes(R.string.lb_lastname, composer);
                    EditingUser user = this.state.editingUser;
                    String error = null;
                    String value = user != null ? user.lastName.value : null;
                    ValidationMessage message;
                    if (user != null) {
                        message = user.lastName.error;
                    } else {
                        message = null;
                    }
                    if (message == null) {
                        composer.startReplaceGroup(306608377);
                        composer.endGroup(false);
                    } else {
                        error = ErrorFactory.resolveMessage(composer, -821393400, message, composer, false);
                    }
                    // The name and kana fields pass true as TextFieldContent's third argument; the
                    // note and insurance fields pass null.
                    Boolean boolValueOf = Boolean.valueOf(true);
                    Function1 callback = this.onValueChange;
                    boolean changed = composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        // Each field builds its ValueReporter with a distinct code while all of
                        // them share the one onValueChange: 16 note, 17 insurance number, 18 first
                        // kana, 19 first name, 20 last name, 21 last kana.
                        remembered = new ValueReporter(callback, 20);
                        composer.updateRememberedValue(remembered);
                    }
                    // Same shape as the first-name call; only the modifier, label, value, error
                    // and reporter differ.
                    ComponentsKt.TextFieldContent(modifier, label, boolValueOf, value, callback, error, false, (Function0) remembered, null, 1, null, 6, false, 0, null, null, null, null, null, composer, 805306752, 48, 521536);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int intValue = (Integer) flags;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Same structure as last name, tagged profileFirstName; the two name branches
                    // also pass identical trailing integers.
                    Modifier2 modifier = PaddingOps.fillMaxWidth(TestUtilsKt.withDefault(ModifierCompanion.INSTANCE, "profileFirstName"), 1.0F);
                    String label = ResourceStrings.getStringRes(R.string.lb_firstname, composer);
                    EditingUser user = this.state.editingUser;
                    String error = null;
                    String value = user != null ? user.firstName.value : null;
                    ValidationMessage message;
                    if (user != null) {
                        message = user.firstName.error;
                    } else {
                        message = null;
                    }
                    // With a message present, resolveMessage turns it into the error string under
                    // key 1117812010; without one, error stays null.
                    if (message == null) {
                        composer.startReplaceGroup(292433943);
                        composer.endGroup(false);
                    } else {
                        error = ErrorFactory.resolveMessage(composer, 1117812010, message, composer, false);
                    }
                    Boolean boolValueOf = Boolean.valueOf(true);
                    Function1 callback = this.onValueChange;
                    boolean changed = composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ValueReporter(callback, 19);
                        composer.updateRememberedValue(remembered);
                    }
                    ComponentsKt.TextFieldContent(modifier, label, boolValueOf, value, callback, error, false, (Function0) remembered, null, 1, null, 6, false, 0, null, null, null, null, null, composer, 805306752, 48, 521536);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int intValue = (Integer) flags;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The kana fields are untagged and, unlike the name fields, pass 805306758
                    // rather than 805306752 as the first trailing integer.
                    Modifier2 modifier = PaddingOps.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
                    String label = ResourceStrings.getStringRes(R.string.lb_lastkana, composer);
                    EditingUser user = this.state.editingUser;
                    String error = null;
                    // Reads lastKana for both the value and the message; apart from its keys and
                    // reporter code, this branch matches first kana.
                    String value = user != null ? user.lastKana.value : null;
                    ValidationMessage message;
                    if (user != null) {
                        message = user.lastKana.error;
                    } else {
                        message = null;
                    }
                    if (message == null) {
                        composer.startReplaceGroup(1066438230);
                        composer.endGroup(false);
                    } else {
                        error = ErrorFactory.resolveMessage(composer, 1974063883, message, composer, false);
                    }
                    Boolean boolValueOf = Boolean.valueOf(true);
                    Function1 callback = this.onValueChange;
                    boolean changed = composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ValueReporter(callback, 21);
                        composer.updateRememberedValue(remembered);
                    }
                    ComponentsKt.TextFieldContent(modifier, label, boolValueOf, value, callback, error, false, (Function0) remembered, null, 1, null, 6, false, 0, null, null, null, null, null, composer, 805306758, 48, 521536);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int intValue = (Integer) flags;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Modifier2 modifier = PaddingOps.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
                    String label = ResourceStrings.getStringRes(R.string.lb_firstkana, composer);
                    EditingUser user = this.state.editingUser;
                    String error = null;
                    // First kana reads firstKana and is built exactly like last kana, differing
                    // only in label, group keys and reporter code 18.
                    String value = user != null ? user.firstKana.value : null;
                    ValidationMessage message;
                    if (user != null) {
                        message = user.firstKana.error;
                    } else {
                        message = null;
                    }
                    if (message == null) {
                        composer.startReplaceGroup(1455419806);
                        composer.endGroup(false);
                    } else {
                        error = ErrorFactory.resolveMessage(composer, 1155327683, message, composer, false);
                    }
                    Boolean boolValueOf = Boolean.valueOf(true);
                    Function1 callback = this.onValueChange;
                    boolean changed = composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ValueReporter(callback, 18);
                        composer.updateRememberedValue(remembered);
                    }
                    ComponentsKt.TextFieldContent(modifier, label, boolValueOf, value, callback, error, false, (Function0) remembered, null, 1, null, 6, false, 0, null, null, null, null, null, composer, 805306758, 48, 521536);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind outside 0 to 4 renders the insurance number field.
                ComposerHandle composer = (ComposerHandle) composerArg;
                int intValue = (Integer) flags;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Modifier2 modifier = PaddingOps.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
                    String label = ResourceStrings.getStringRes(R.string.lb_insur_num, composer);
                    EditingUser user = this.state.editingUser;
                    String error = null;
                    // The value and message come from insuranceNumber; a null editingUser again
                    // yields null for both.
                    String value = user != null ? user.insuranceNumber.value : null;
                    ValidationMessage message;
                    if (user != null) {
                        message = user.insuranceNumber.error;
                    } else {
                        message = null;
                    }
                    if (message == null) {
                        composer.startReplaceGroup(533506815);
                        composer.endGroup(false);
                    } else {
                        error = ErrorFactory.resolveMessage(composer, 848493890, message, composer, false);
                    }
                    // No Boolean third argument here, matching the note field.
                    Function1 callback = this.onValueChange;
                    boolean changed = composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ValueReporter(callback, 17);
                        composer.updateRememberedValue(remembered);
                    }
                    // Passes 3 where the other fields pass 1 in the tenth position, and 521540 as
                    // the last integer instead of 521536.
                    ComponentsKt.TextFieldContent(modifier, label, null, value, callback, error, false, (Function0) remembered, null, 3, null, 6, false, 0, null, null, null, null, null, composer, 805306374, 48, 521540);
                } else {
                    composer.skipToGroupEnd();
                }
                // Every branch returns Unit whether the body ran or was skipped.
                return Unit.INSTANCE;
            }
        }
    }
}
