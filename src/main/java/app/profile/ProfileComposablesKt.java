/*
 * Builds the profile editing screen with Compose. profileScreen gets a ProfileEditViewModel and
 * reads its uiState, then applies a residence picked elsewhere and wires effects, dialogs and two
 * photoEditSection instances. It builds one callback object per view model action and hands them
 * to profileContent, which lays out a top bar, the page content and two bottom sheets.
 * emergencyContacts draws one emergencyContactItem per contact plus an add row that goes through a
 * permission launcher and a contact-pick launcher. photoEditSection chains its pick, camera and
 * permission launchers into a crop launcher, and launchImageCrop builds the UCrop intent. Each
 * composable packs per-argument flags into 3-bit slots of int masks and rebuilds a stored callback
 * only when the slots it captures show a change.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import actions.OpenSettingsAction;
import actions.ViewModelActionRef;

import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.v1_2;

import app.support.dc_2;
import app.support.id_2;
import app.support.jd_2;
import app.support.le_2;
import app.support.me_2;
import app.support.pf_2;
import app.support.tg_2;

import callbacks.ViewModelCallback;

import camera.CameraResultCallback;

import com.yalantis.ucrop.UCrop;

import components.BackPressAction;
import app.ui.Components;
import components.IndexAction;

import contact.ContactAction;

import dialogs.DatePickers;
import app.ui.dialog.Dialogs;

import app.editing.DateItem;
import app.editing.EditingContact;
import app.editing.EditingUser;
import editing.SelectItem;
import app.editing.TextItem;
import app.editing.ValidationMessage;

import app.elvotra.SaveFinishSignaler;

import family.FamilyPageContent;

import initializers.StateInitializer;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import launch.LauncherCallback;

import app.health.Gender;
import app.health.Kinship;
import app.health.RelationMapper;

import net.elrivex.mysos.R;
import net.elrivex.mysos.feature.common.MySosUCropActivity;

import p4.f2_2;
import p4.g1_2;

import app.diary2.CameraLaunchAction;
import app.diary2.PhotoCaptureResultHandler;
import photo.PickImageAction;

import app.account.ui.ProfileEditUiState;

import refs.DropdownFieldRestart;
import refs.ViewModelBiRef;

import screens.ProfileScreenRestart;

import sheets.ClearFocusAction;
import sheets.UsageSheetState;

import app.passcode.BackgroundTaskContinuation;

import app.feature.pref.SosColors;
import theme.SosColorsKt;
import app.feature.pref.SosTypography;
import theme.SosTypographyKt;

import topbar.ProfileTopBar;

import app.sync4.e3_2;
import app.sync4.j7_2;
import app.sync4.r5_2;

import y1.r1_2;
import y1.w1_2;
import y1.x1_2;

/**
 * Holds only static composables and one helper; nothing here keeps instance state. Every
 * composable takes a b3.v_2 composer and one or more int masks as its trailing parameters. Each
 * argument owns a 3-bit slot: slot k covers bits 3k+1 to 3k+3, and bit 0 comes from the caller. A
 * slot holds 2 << 3k when the argument counts as unchanged and 4 << 3k when it changed. Code that
 * forwards these flags to another composable therefore moves them with shifts by multiples of 3.
 */
public abstract class ProfileComposablesKt {
    /**
     * Lays out a column with one emergencyContactItem per entry in contacts and, when
     * showAddButton is true, a trailing add row. A null contacts list draws no items but the add
     * row can still appear, and its number then reads 1. Slots in dirty run: modifier 0, context
     * 1, contacts 2, showAddButton 3, onAddContactClick 4, onSelectContact 5, onContactNameChange
     * 6, onRelationshipClick 7, onContactTelChange 8 and onContactEmailChange 9. The residence and
     * delete callbacks spill into dirty1 as slots 0 and 1.
     */
    public static final void emergencyContacts(p3.p_2 modifier, Context context, List contacts, boolean showAddButton,
            bn.a_2 onAddContactClick, bn.e_2 onSelectContact, bn.e_2 onContactNameChange, bn.c_2 onRelationshipClick,
            bn.e_2 onContactTelChange, bn.e_2 onContactEmailChange, bn.f_2 onContactResidenceClick,
            bn.c_2 onDeleteContactClick, b3.v_2 composer, int changed) {
        cn.k.e(context, "context");
        cn.k.e(onAddContactClick, "onAddContactClick");
        cn.k.e(onSelectContact, "onSelectContact");
        cn.k.e(onContactNameChange, "onContactNameChange");
        cn.k.e(onRelationshipClick, "onRelationshipClick");
        cn.k.e(onContactTelChange, "onContactTelChange");
        cn.k.e(onContactEmailChange, "onContactEmailChange");
        cn.k.e(onContactResidenceClick, "onContactResidenceClick");
        cn.k.e(onDeleteContactClick, "onDeleteContactClick");
        composer.b0(-623583799);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = changed | (composer.f(modifier) ? 4 : 2);
        dirty = dirty | (composer.h(context) ? 32 : 16) | (composer.h(contacts) ? 256 : 128)
                | (composer.g(showAddButton) ? 2048 : 1024);
        dirty = dirty | (composer.h(onAddContactClick) ? 16384 : 8192) | (composer.h(onSelectContact) ? 131072 : 65536)
                | (composer.h(onContactNameChange) ? 1048576 : 524288)
                | (composer.h(onRelationshipClick) ? 8388608 : 4194304)
                | (composer.h(onContactTelChange) ? 67108864 : 33554432)
                | (composer.h(onContactEmailChange) ? 536870912 : 268435456);
        // dirty1 holds only the two callbacks that do not fit into dirty's ten slots. It has no
        // bit 0 of its own, so the leading flag passed to R is read from dirty alone.
        int dirty1 = (composer.h(onContactResidenceClick) ? 4 : 2) | (composer.h(onDeleteContactClick) ? 32 : 16);
        // Mask 0x12492493 keeps bit 0 and the low bit of each of the ten slots. It equals
        // 306783378 (0x12492492) only when bit 0 is clear and every slot carries its 2 value, and
        // dirty1 & 0x13 must likewise equal 18. A changed argument clears its slot's low bit. For
        // example, if only showAddButton changed, slot 3 holds 2048, bit 10 is clear and the
        // masked value is 306782354, so the second argument to R becomes true.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            // The column is built on p3.m_2.b rather than on the modifier parameter; modifier is
            // instead forwarded unchanged to every item.
            p3.p_2 columnModifier = p1.z_2.a(p3.m_2.b);
            // The measure policy, the local map from l(), the composite key and the materialized
            // modifier are computed first. They are then passed, in that fixed order, to the five
            // b3.w_2 calls after the S branch, each paired with its own o4.g_2 field. The same d0,
            // branch and five-call sequence opens every layout block in this class, so a new
            // layout added here has to follow it.
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, columnModifier);
            o4.h_2.h0.getClass();
            o4.f_2 factory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, columnPolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, compositeKey, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            // Each branch opens with a0 under its own key and closes with q(false). The null
            // branch emits nothing in between, so switching between a null and a non-null list
            // changes which key is used at this point.
            if (contacts == null) {
                composer.a0(-165483746);
                composer.q(false);
            } else {
                composer.a0(-165483745);
                ArrayList results = new ArrayList<>(nm.m_2.n(contacts, 10));
                Iterator iterator = contacts.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // index can only go negative after the counter passes Integer.MAX_VALUE and
                    // wraps. The loop then calls bg.c1_2.l(), and if that call returns, throw null
                    // raises a NullPointerException, so no item is drawn with a negative position.
                    if (index < 0) {
                        bg.c1_2.l();
                        throw null;
                    }
                    EditingContact contact = (EditingContact) item;
                    // dirty >> 9 moves slots 6 to 9 (the name, relationship, tel and email
                    // callbacks) down three slots into the item's slots 3 to 6. dirty1 << 21 lifts
                    // the residence and delete callbacks from slots 0 and 1 to slots 7 and 8. For
                    // example, a changed onContactNameChange is 0x100000 in dirty, and after >> 9
                    // it becomes 0x800 = 2048, the item's changed value for slot 3. The index and
                    // contact slots are left 0, so the item compares those two itself.
                    int shiftedDirty = dirty >> 9;
                    int shiftedDirty1 = dirty1 << 21;
                    // Each item receives its loop position as index, shows it as index + 1 and
                    // binds it into every per-field action. Item positions come only from
                    // iteration order, so removing an earlier contact gives every later one a
                    // smaller index and a new number.
                    emergencyContactItem(modifier, index, contact, onContactNameChange, onRelationshipClick,
                            onContactTelChange, onContactEmailChange, onContactResidenceClick, onDeleteContactClick,
                            composer,
                            shiftedDirty & 0x1c00 | dirty & 0xe | shiftedDirty & 0xe000 | shiftedDirty & 0x70000
                            | 0x380000 & shiftedDirty | 0x1c00000 & shiftedDirty1 | shiftedDirty1 & 0xe000000);
                    results.add(mm.b0_2.a);
                    index = nextIndex;
                }
                composer.q(false);
            }
            // StateInitializer(29) is stored only when the value read back equals b3.p_2.a. It is
            // then passed to m3.j_2.d with an empty inputs array and flag 48. The b3.f1_2 result
            // is shared by the pick callback and the add action, so both hold the same object.
            Object[] inputs = new Object[0];
            Object savedState = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (savedState == empty) {
                savedState = new StateInitializer(29);
                composer.k0(savedState);
            }
            b3.f1_2 pickTargetState = (b3.f1_2) m3.j_2.d(inputs, (bn.a_2) savedState, composer, 48);
            // The platform pick intent targets the Contacts content URI. It is created on every
            // pass and is one of the inputs tested in both invalidPermission and invalidAdd.
            Intent pickIntent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
            androidx.fragment.app.d1_2 pickContract = new androidx.fragment.app.d1_2(4);
            // (dirty & 0x70000) == 131072 tests slot 5 (onSelectContact) for its changed value 4
            // << 15. Together with context and pickTargetState, this decides whether a new
            // LauncherCallback is stored.
            boolean invalidPick = composer.h(context) | (dirty & 0x70000) == 131072 | composer.f(pickTargetState);
            Object pickCallback = composer.M();
            if (invalidPick || pickCallback == empty) {
                LauncherCallback callback = new LauncherCallback(20, context, onSelectContact, pickTargetState, false);
                composer.k0(callback);
                pickCallback = callback;
            }
            // The pick callback is the only object here that receives onSelectContact, together
            // with context and pickTargetState. The resulting pick launcher is then captured by
            // the permission callback and the add action, so it has to be created before either of
            // them.
            d.m_2 pickLauncher = id_2.a(pickContract, (bn.c_2) pickCallback, composer, 0);
            androidx.fragment.app.d1_2 permissionContract = new androidx.fragment.app.d1_2(3);
            // addClickBits == 16384 means onAddContactClick (slot 4) changed. Both the permission
            // callback and the add action capture that callback, so both conditions include this
            // test.
            int addClickBits = dirty & 0xe000;
            boolean invalidPermission = addClickBits == 16384 | composer.h(pickLauncher) | composer.h(pickIntent);
            Object permissionCallback = composer.M();
            if (invalidPermission || permissionCallback == empty) {
                // The permission callback captures onAddContactClick, the pick launcher and the
                // pick intent, which is why it is built only after pickLauncher exists.
                permissionCallback = new LauncherCallback(onAddContactClick, pickLauncher, pickIntent, 21);
                composer.k0(permissionCallback);
            }
            d.m_2 permissionLauncher = id_2.a(permissionContract, (bn.c_2) permissionCallback, composer, 0);
            if (showAddButton) {
                composer.a0(-163557064);
                // The label number is the next position. With two contacts the items read 1 and 2
                // (index + 1) and the add row reads 3; with null contacts the add row reads 1.
                String label = me_2.b(R.string.lb_emg_num,
                        new Object[]{contacts != null ? contacts.size() + 1 : 1}, composer);
                j3.e_2 leadingContent = ProfileParts.addContactLeading;
                j3.e_2 trailingContent = ProfileParts.addContactTrailing;
                boolean invalidAdd = addClickBits == 16384
                        | (composer.f(pickTargetState) | composer.h(contacts) | composer.h(context))
                        | composer.h(pickLauncher) | composer.h(pickIntent) | composer.h(permissionLauncher);
                Object addAction = composer.M();
                if (invalidAdd || addAction == empty) {
                    // The add action captures the list, context, onAddContactClick, both
                    // launchers, the intent and pickTargetState. invalidAdd lists each of these,
                    // so a change in any one of them rebuilds the action.
                    AddContactAction action = new AddContactAction(contacts, context, onAddContactClick, pickLauncher,
                            pickIntent, permissionLauncher, pickTargetState);
                    composer.k0(action);
                    addAction = action;
                }
                // The add row is a select field with an empty value string and the fixed leading
                // and trailing parts from ProfileParts. Its click action is the object built just
                // above.
                Components.selectField(null, label, "", leadingContent, trailingContent, null, null, false, null,
                        false, (bn.a_2) addAction, composer, 28032, 0, 993);
                composer.q(false);
            } else {
                composer.a0(-162439421);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.U();
        }
        // s() can return null. Otherwise the object stored in d holds every argument and the
        // caller's original changed value, not the locally computed dirty.
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new EmergencyContactsRestart(modifier, context, contacts, showAddButton, onAddContactClick,
                    onSelectContact, onContactNameChange, onRelationshipClick, onContactTelChange,
                    onContactEmailChange, onContactResidenceClick, onDeleteContactClick, changed);
        }
    }

    /**
     * Renders one contact: a titled name field, a relationship select field, tel and email text
     * fields, a residence select field, and a row with delete text and a close icon. Slots are
     * modifier 0, index 1, contact 2, onNameChange 3, onRelationshipClick 4, onTelChange 5,
     * onEmailChange 6, onResidenceClick 7 and onDeleteClick 8. Index and contact are always
     * compared here. Each callback slot is compared only when the caller passed 0 in it, so flags
     * forwarded by emergencyContacts are used exactly as given.
     */
    public static final void emergencyContactItem(p3.p_2 modifier, int index, EditingContact contact,
            bn.e_2 onNameChange, bn.c_2 onRelationshipClick, bn.e_2 onTelChange, bn.e_2 onEmailChange,
            bn.f_2 onResidenceClick, bn.c_2 onDeleteClick, b3.v_2 composer, int changed) {
        composer.b0(-2024719653);
        int dirty = (composer.d(index) ? 32 : 16) | changed | (composer.f(contact) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onNameChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onRelationshipClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onTelChange) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onEmailChange) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onResidenceClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onDeleteClick) ? 67108864 : 33554432;
        }
        // Mask 0x2492491 tests bit 0 and slots 1 to 8 but not slot 0. A change in modifier alone
        // therefore leaves the masked value at 38347920 (0x2492490).
        if (composer.R(dirty & 1, (dirty & 0x2492491) != 38347920)) {
            p3.m_2 base = p3.m_2.b;
            p3.p_2 nameModifier = y1.b2_2.b(base, 1.0F);
            Object[] titleArgs = new Object[1];
            // The display number is one-based, so index 0 shows 1. The same number is reused later
            // for the delete label.
            int number = index + 1;
            titleArgs[0] = number;
            String title = me_2.b(R.string.lb_emg_num, titleArgs, composer);
            TextItem name = contact.name;
            TextItem residence = contact.residence;
            TextItem email = contact.email;
            TextItem tel = contact.tel;
            SelectItem relationship = contact.relationship;
            String nameValue = name.value;
            int nameChangeBits = dirty & 0x1c00;
            int indexBits = dirty & 0x70;
            // 32 is the changed value of the index slot (4 << 3) and 2048 is that of onNameChange
            // (4 << 9). Both are captured by the name change action, so either one rebuilds it.
            // The same index test reappears in every per-field condition below.
            int invalidNameChange = (indexBits == 32 ? 1 : 0) | (nameChangeBits == 2048 ? 1 : 0);
            Object nameChangeAction = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (invalidNameChange != 0 || nameChangeAction == empty) {
                // The middle argument is 0 for name, 1 for tel and 2 for email. Each field's clear
                // action below reuses its field's value, so a change action and its clear action
                // always share index, number and callback.
                nameChangeAction = new IndexedValueChange(index, 0, onNameChange);
                composer.k0(nameChangeAction);
            }
            bn.c_2 onNameValueChange = (bn.c_2) nameChangeAction;
            ValidationMessage nameError = contact.name.error;
            String nameErrorText;
            // A null error takes a branch that emits nothing and yields null text. A non-null
            // ValidationMessage is turned into text by n.e0_2.m under its own key. Relationship,
            // tel, email and residence repeat the same pattern with their own keys.
            if (nameError == null) {
                composer.a0(98196349);
                composer.q(false);
                nameErrorText = null;
            } else {
                nameErrorText = n.e0_2.m(composer, -135379708, nameError, composer, false);
            }
            int invalidNameClear = (nameChangeBits == 2048 ? 1 : 0) | (indexBits == 32 ? 1 : 0);
            Object nameClearAction = composer.M();
            if (invalidNameClear != 0 || nameClearAction == empty) {
                nameClearAction = new IndexedValueClear(index, 0, onNameChange);
                composer.k0(nameClearAction);
            }
            // Only the name field gets the numbered title, so the contact number heads the block.
            // The tel and email fields pass null in that position and rely on their placeholder
            // strings lb_tel and com_mail.
            Components.textField(nameModifier, title, null, nameValue, onNameValueChange, nameErrorText, false,
                    (bn.a_2) nameClearAction, me_2.a(R.string.lb_namae, composer), 1, null, 6, false, 0, null, null,
                    null, null, null, composer, 805306374, 48, 521284);
            float spacing = 8;
            p3.p_2 relationshipModifier = n.e0_2.w(base, spacing, composer, base, 1.0F);
            Object relationshipValue = relationship.value;
            int relationshipLabelRes;
            // Unselected is matched by identity before the cast and gets lb_res. A null value
            // falls through to com_sel_notset. Any other Kinship is mapped through
            // RelationMapper.labelRes, so a new Kinship constant needs a mapping there, not here.
            if (relationshipValue == Kinship.Unselected) {
                relationshipLabelRes = R.string.lb_res;
            } else {
                Kinship kinship = (Kinship) relationshipValue;
                if (kinship != null) {
                    Kinship.Companion.getClass();
                    relationshipLabelRes = RelationMapper.labelRes(kinship);
                } else {
                    relationshipLabelRes = R.string.com_sel_notset;
                }
            }
            String relationshipText = me_2.a(relationshipLabelRes, composer);
            j3.e_2 relationshipLeading = ProfileParts.relationshipLeading;
            j3.e_2 relationshipTrailing = ProfileParts.relationshipTrailing;
            ValidationMessage relationshipError = relationship.error;
            String relationshipErrorText;
            if (relationshipError == null) {
                composer.a0(99106013);
                composer.q(false);
                relationshipErrorText = null;
            } else {
                relationshipErrorText = n.e0_2.m(composer, -135350364, relationshipError, composer, false);
            }
            // 16384 is the changed value for slot 4 (onRelationshipClick). The IndexAction holds
            // that callback and the index, so a change in either rebuilds it.
            int invalidRelationship = ((dirty & 0xe000) == 16384 ? 1 : 0) | (indexBits == 32 ? 1 : 0);
            Object relationshipAction = composer.M();
            if (invalidRelationship != 0 || relationshipAction == empty) {
                relationshipAction = new IndexAction(onRelationshipClick, index, 1);
                composer.k0(relationshipAction);
            }
            Components.selectField(relationshipModifier, null, relationshipText, relationshipLeading,
                    relationshipTrailing, relationshipErrorText, null, false, null, false,
                    (bn.a_2) relationshipAction, composer, 27654, 0, 962);
            p3.p_2 telModifier = n.e0_2.w(base, spacing, composer, base, 1.0F);
            String telValue = tel.value;
            int telChangeBits = dirty & 0x70000;
            // 131072 is onTelChange's changed value (4 << 15). Like the name field, tel uses one
            // change action and one clear action built from the same callback and index.
            int invalidTelChange = (telChangeBits == 131072 ? 1 : 0) | (indexBits == 32 ? 1 : 0);
            Object telChangeAction = composer.M();
            if (invalidTelChange != 0 || telChangeAction == empty) {
                telChangeAction = new IndexedValueChange(index, 1, onTelChange);
                composer.k0(telChangeAction);
            }
            bn.c_2 onTelValueChange = (bn.c_2) telChangeAction;
            ValidationMessage telError = tel.error;
            String telErrorText;
            if (telError == null) {
                composer.a0(99419485);
                composer.q(false);
                telErrorText = null;
            } else {
                telErrorText = n.e0_2.m(composer, -135340252, telError, composer, false);
            }
            int invalidTelClear = (telChangeBits == 131072 ? 1 : 0) | (indexBits == 32 ? 1 : 0);
            Object telClearAction = composer.M();
            if (invalidTelClear != 0 || telClearAction == empty) {
                telClearAction = new IndexedValueClear(index, 1, onTelChange);
                composer.k0(telClearAction);
            }
            Components.textField(telModifier, null, null, telValue, onTelValueChange, telErrorText, false,
                    (bn.a_2) telClearAction, me_2.a(R.string.lb_tel, composer), 1, null, 6, false, 0, null, null,
                    null, null, null, composer, 805306374, 48, 521286);
            p3.p_2 emailModifier = n.e0_2.w(base, spacing, composer, base, 1.0F);
            String emailValue = email.value;
            int emailChangeBits = dirty & 0x380000;
            // 1048576 is onEmailChange's changed value (4 << 18). The condition and the action
            // pattern are otherwise identical to tel.
            int invalidEmailChange = (emailChangeBits == 1048576 ? 1 : 0) | (indexBits == 32 ? 1 : 0);
            Object emailChangeAction = composer.M();
            if (invalidEmailChange != 0 || emailChangeAction == empty) {
                emailChangeAction = new IndexedValueChange(index, 2, onEmailChange);
                composer.k0(emailChangeAction);
            }
            bn.c_2 onEmailValueChange = (bn.c_2) emailChangeAction;
            ValidationMessage emailError = email.error;
            String emailErrorText;
            if (emailError == null) {
                composer.a0(99882749);
                composer.q(false);
                emailErrorText = null;
            } else {
                emailErrorText = n.e0_2.m(composer, -135325308, emailError, composer, false);
            }
            int invalidEmailClear = (indexBits == 32 ? 1 : 0) | (emailChangeBits == 1048576 ? 1 : 0);
            Object emailClearAction = composer.M();
            if (invalidEmailClear != 0 || emailClearAction == empty) {
                emailClearAction = new IndexedValueClear(index, 2, onEmailChange);
                composer.k0(emailClearAction);
            }
            Components.textField(emailModifier, null, null, emailValue, onEmailValueChange, emailErrorText, false,
                    (bn.a_2) emailClearAction, me_2.a(R.string.com_mail, composer), 1, null, 6, false, 0, null, null,
                    null, null, null, composer, 805306374, 48, 521286);
            p3.p_2 residenceModifier = n.e0_2.w(base, spacing, composer, base, 1.0F);
            // The residence field's display text is built from both residence.value and
            // residenceDetail.value, but its error text comes from residence.error alone.
            String residenceText = ge.p_2.l(residence.value, contact.residenceDetail.value);
            j3.e_2 residenceLeading = ProfileParts.residenceLeading;
            j3.e_2 residenceTrailing = ProfileParts.residenceTrailing;
            ValidationMessage residenceError = residence.error;
            String residenceErrorText;
            if (residenceError == null) {
                composer.a0(100580125);
                composer.q(false);
                residenceErrorText = null;
            } else {
                residenceErrorText = n.e0_2.m(composer, -135302812, residenceError, composer, false);
            }
            // ContactAction, unlike the other actions, also holds the contact itself. It is
            // therefore rebuilt when contact changes (slot 2, value 256) as well as when index or
            // onResidenceClick changes (slot 7, value 8388608).
            int invalidResidence = ((dirty & 0x380) != 256 ? 0 : 1)
                    | (((dirty & 0x1c00000) == 8388608 ? 1 : 0) | (indexBits == 32 ? 1 : 0));
            Object residenceAction = composer.M();
            if (invalidResidence != 0 || residenceAction == empty) {
                residenceAction = new ContactAction(index, 4, onResidenceClick, contact);
                composer.k0(residenceAction);
            }
            Components.selectField(residenceModifier, null, residenceText, residenceLeading, residenceTrailing,
                    residenceErrorText, null, false, null, false, (bn.a_2) residenceAction, composer, 27654, 0, 962);
            y1.e_2.h(composer, y1.b2_2.c(base, spacing));
            p3.g_2 verticalAlignment = p3.c_2.v0;
            y1.d_2 arrangement = y1.j_2.b;
            p3.p_2 rowModifier = y1.b2_2.b(base, 1.0F);
            x1_2 rowPolicy = w1_2.a(arrangement, verticalAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, rowModifier);
            o4.h_2.h0.getClass();
            o4.f_2 factory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, rowPolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, compositeKey, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            // The delete label uses the same one-based number as the title, so the first contact's
            // delete text reads 1.
            String deleteText = me_2.b(R.string.lb_emg_del, new Object[]{number}, composer);
            long textColor = ((SosColors) composer.j(SosColorsKt.LocalSosColors)).textMain;
            z4.n0_2 textStyle = ((SosTypography) composer.j(SosTypographyKt.LocalSosTypography)).caption;
            // 0xe000000 isolates slot 8 (onDeleteClick), and 67108864 is its changed value 4 <<
            // 24. The text and the icon each get their own IndexAction with the same callback and
            // index; only the last constructor argument differs, 2 and 3.
            int deleteBits = 0xe000000 & dirty;
            int invalidDeleteText = (deleteBits == 67108864 ? 1 : 0) | (indexBits == 32 ? 1 : 0);
            Object deleteTextAction = composer.M();
            if (invalidDeleteText != 0 || deleteTextAction == empty) {
                deleteTextAction = new IndexAction(onDeleteClick, index, 2);
                composer.k0(deleteTextAction);
            }
            // The delete text takes textMain from LocalSosColors and the caption style from
            // LocalSosTypography. Its click modifier carries deleteTextAction.
            j7_2.b(deleteText,
                    y1.e_2.F(s1.l.k(base, false, null, (bn.a_2) deleteTextAction, 15), 0.0F, 0.0F, 0.0F, 2, 7),
                    textColor, 0L, 0L, new k5.k(6), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130040);
            y1.e_2.h(composer, y1.b2_2.o(base, 4));
            a4.b_2 closeIcon = le_2.a(R.drawable.ic_close_small, 0, composer);
            p3.h_2 alignment = p3.c_2.Y;
            int invalidDeleteIcon = (indexBits == 32 ? 1 : 0) | (deleteBits == 67108864 ? 1 : 0);
            Object deleteIconAction = composer.M();
            if (invalidDeleteIcon != 0 || deleteIconAction == empty) {
                deleteIconAction = new IndexAction(onDeleteClick, index, 3);
                composer.k0(deleteIconAction);
            }
            // The close icon carries its own click action, built from the same onDeleteClick and
            // index as the text, so both targets lead to the same callback with this contact's
            // position.
            s1.l.c(closeIcon, null, s1.l.k(base, false, null, (bn.a_2) deleteIconAction, 15), alignment, null, 0.0F,
                    composer, 3128, 112);
            composer.q(true);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new EmergencyContactItemRestart(modifier, index, contact, onNameChange, onRelationshipClick,
                    onTelChange, onEmailChange, onResidenceClick, onDeleteClick, changed);
        }
    }

    /**
     * Sets up the launcher chain for one editable photo and shows the edit dialog and the
     * delete-confirm dialog according to their flags. The crop launcher is built first, and its
     * callback holds onCompleteCropImage and onSelectImageError. The take-picture and pick
     * callbacks both hold that crop launcher. Slots in dirty: context 0, fileName 1,
     * onCompleteCropImage 2, onSelectImageError 3, onShowCameraPermissionRequest 4,
     * onDismissEditPhotoDialog 5, onShowDelImgConfirmDialog 6, onImageDelete 7,
     * onDismissDelImgConfirmDialog 8, showEditDialog 9. dirty1 holds hasImage 0,
     * showDeleteConfirmDialog 1 and title 2.
     */
    public static final void photoEditSection(Context context, String fileName, bn.c_2 onCompleteCropImage,
            bn.c_2 onSelectImageError, bn.a_2 onShowCameraPermissionRequest, bn.a_2 onDismissEditPhotoDialog,
            bn.a_2 onShowDelImgConfirmDialog, bn.a_2 onImageDelete, bn.a_2 onDismissDelImgConfirmDialog,
            boolean showEditDialog, boolean hasImage, boolean showDeleteConfirmDialog, String title,
            b3.v_2 composer, int changed) {
        cn.k.e(context, "context");
        cn.k.e(onCompleteCropImage, "onCompleteCropImage");
        cn.k.e(onSelectImageError, "onSelectImageError");
        cn.k.e(onShowCameraPermissionRequest, "onShowCameraPermissionRequest");
        cn.k.e(onDismissEditPhotoDialog, "onDismissEditPhotoDialog");
        cn.k.e(onShowDelImgConfirmDialog, "onShowDelImgConfirmDialog");
        cn.k.e(onImageDelete, "onImageDelete");
        cn.k.e(onDismissDelImgConfirmDialog, "onDismissDelImgConfirmDialog");
        composer.b0(2074349944);
        int dirty = changed | (composer.h(context) ? 4 : 2) | (composer.h(onCompleteCropImage) ? 256 : 128)
                | (composer.h(onSelectImageError) ? 2048 : 1024)
                | (composer.h(onShowCameraPermissionRequest) ? 16384 : 8192)
                | (composer.h(onDismissEditPhotoDialog) ? 131072 : 65536)
                | (composer.h(onShowDelImgConfirmDialog) ? 1048576 : 524288)
                | (composer.h(onImageDelete) ? 8388608 : 4194304)
                | (composer.h(onDismissDelImgConfirmDialog) ? 67108864 : 33554432)
                | (composer.g(showEditDialog) ? 536870912 : 268435456);
        // The title's slot 2 is fixed at 0x80, its 2 value, so the title never counts as changed.
        // The check masks dirty1 with 0x93 (bit 0 and slots 0 to 2), and 146 (0x92) is the value
        // when nothing changed.
        int dirty1 = (composer.g(hasImage) ? 4 : 2) | (composer.g(showDeleteConfirmDialog) ? 32 : 16) | 0x80;
        boolean defaultTrue = true;
        String resolvedTitle;
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x93) != 146)) {
            composer.W();
            int dirtyDefaults;
            // The caller's title is used only when bit 0 of changed is set and z() returns false;
            // otherwise it is replaced by the lb_img_chg string. profileScreen passes changed 48,
            // where bit 0 is clear, so both of its photo sections get that default even though
            // they pass null.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                // ~0x380 clears the title slot on both branches. As a result, dirtyDefaults << 3
                // adds nothing into editImageDialog's slot 3.
                dirtyDefaults = dirty1 & ~0x380;
                resolvedTitle = title;
            } else {
                resolvedTitle = me_2.a(R.string.lb_img_chg, composer);
                dirtyDefaults = dirty1 & ~0x380;
            }
            composer.r();
            Object rememberedState = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (rememberedState == empty) {
                // The photo URI holder starts at null and is stored once. The camera callback, the
                // permission callback and the take-photo action all receive this same object.
                rememberedState = b3.w_2.x(null);
                composer.k0(rememberedState);
            }
            b3.f1_2 photoUriState = (b3.f1_2) rememberedState;
            androidx.fragment.app.d1_2 cropContract = new androidx.fragment.app.d1_2(4);
            // The crop callback depends on onSelectImageError (slot 3, value 2048),
            // onCompleteCropImage (slot 2, value 256) and context.
            boolean invalidCrop = (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256 | composer.h(context);
            Object cropCallback = composer.M();
            if (invalidCrop || cropCallback == empty) {
                cropCallback = new CropResultHandler(onCompleteCropImage, onSelectImageError, context, 0);
                composer.k0(cropCallback);
            }
            // The crop launcher has to exist before the take-picture and pick callbacks are built,
            // because both capture it. Moving this line below them would leave those callbacks
            // without a launcher to hand results to.
            d.m_2 cropLauncher = id_2.a(cropContract, (bn.c_2) cropCallback, composer, 0);
            androidx.fragment.app.d1_2 takePictureContract = new androidx.fragment.app.d1_2(5);
            boolean invalidTakePicture = composer.h(context) | composer.h(cropLauncher);
            Object cachedTakePictureCallback = composer.M();
            b3.f1_2 photoUriStateRef;
            Object takePictureCallback;
            d.m_2 cropLauncherRef;
            // Both branches leave cropLauncherRef equal to cropLauncher and photoUriStateRef equal
            // to photoUriState. The only difference is whether the callback read back from the
            // composer is reused or a new one is stored.
            if (!invalidTakePicture && cachedTakePictureCallback != empty) {
                cropLauncherRef = cropLauncher;
                photoUriStateRef = photoUriState;
                takePictureCallback = cachedTakePictureCallback;
            } else {
                // The take-picture callback holds the URI holder, context, the crop launcher and
                // fileName. It is rebuilt only when context or the crop launcher differs.
                takePictureCallback = new CameraResultCallback(photoUriStateRef = photoUriState, context,
                        cropLauncherRef = cropLauncher, fileName, 12);
                composer.k0(takePictureCallback);
            }
            d.m_2 takePictureLauncher = id_2.a(takePictureContract, (bn.c_2) takePictureCallback, composer, 0);
            androidx.fragment.app.d1_2 permissionContract = new androidx.fragment.app.d1_2(3);
            // The permission callback depends on context, the take-picture launcher and
            // onShowCameraPermissionRequest (slot 4, value 16384). It also receives the shared URI
            // holder and fileName.
            boolean invalidPermission = composer.h(context) | composer.h(takePictureLauncher)
                    | (dirty & 0xe000) == 16384;
            Object cachedPermissionCallback = composer.M();
            Object permissionCallback;
            b3.f1_2 cameraUriState;
            if (!invalidPermission && cachedPermissionCallback != empty) {
                permissionCallback = cachedPermissionCallback;
                cameraUriState = photoUriStateRef;
            } else {
                permissionCallback = new PhotoCaptureResultHandler(context, fileName, takePictureLauncher,
                        onShowCameraPermissionRequest, cameraUriState = photoUriStateRef, 2);
                composer.k0(permissionCallback);
            }
            d.m_2 permissionLauncher = id_2.a(permissionContract, (bn.c_2) permissionCallback, composer, 0);
            androidx.fragment.app.d1_2 pickContract = new androidx.fragment.app.d1_2(4);
            boolean invalidPick = composer.h(context) | composer.h(cropLauncherRef);
            Object pickCallback = composer.M();
            if (invalidPick || pickCallback == empty) {
                // The pick callback gets the crop launcher and fileName, which is the same pair of
                // arguments that launchImageCrop takes.
                LauncherCallback callback = new LauncherCallback(19, context, cropLauncherRef, fileName, false);
                composer.k0(callback);
                pickCallback = callback;
            }
            d.m_2 pickLauncher = id_2.a(pickContract, (bn.c_2) pickCallback, composer, 0);
            if (showEditDialog) {
                composer.a0(972192567);
                // dismissBits == 131072 means onDismissEditPhotoDialog (slot 5) changed. Both
                // dialog actions capture that callback.
                int dismissBits = dirty & 0x70000;
                boolean invalidPickAction = dismissBits == 131072 | composer.h(context) | composer.h(pickLauncher);
                Object pickActionHolder = composer.M();
                if (invalidPickAction || pickActionHolder == empty) {
                    pickActionHolder = new PickImageAction(onDismissEditPhotoDialog, context, pickLauncher, 1);
                    composer.k0(pickActionHolder);
                }
                bn.a_2 onPickImage = (bn.a_2) pickActionHolder;
                // This conditional is equivalent to dismissBits == 131072, which is the first term
                // of invalidPickAction.
                boolean invalidTakeAction = (dismissBits != 131072 ? false : defaultTrue) | composer.h(context)
                        | composer.h(takePictureLauncher) | composer.h(permissionLauncher);
                Object takeActionHolder = composer.M();
                if (invalidTakeAction || takeActionHolder == empty) {
                    // CameraLaunchAction holds both the take-picture launcher and the permission
                    // launcher along with the shared URI holder and fileName, so invalidTakeAction
                    // tests both launchers.
                    CameraLaunchAction action = new CameraLaunchAction(onDismissEditPhotoDialog, context, fileName,
                            takePictureLauncher, permissionLauncher, cameraUriState, 2);
                    composer.k0(action);
                    takeActionHolder = action;
                }
                bn.a_2 onTakePhoto = (bn.a_2) takeActionHolder;
                // dirty << 9 moves slot 5 (onDismissEditPhotoDialog, 0x70000) to 0xe000000 and
                // slot 6 (onShowDelImgConfirmDialog, 0x380000) to 0x70000000. Those are slots 8
                // and 9, matching the two callbacks' positions in editImageDialog's argument list.
                // dirtyDefaults << 3 moves hasImage from slot 0 to slot 1, its second position.
                int shiftedDirty = dirty << 9;
                Dialogs.editImageDialog(null, hasImage, false, resolvedTitle, onPickImage, onTakePhoto, null, null,
                        onDismissEditPhotoDialog, onShowDelImgConfirmDialog, composer,
                        dirtyDefaults << 3 & 0x1c70 | 0xe000000 & shiftedDirty | shiftedDirty & 0x70000000, 197);
                composer.q(false);
            } else {
                composer.a0(973194890);
                composer.q(false);
            }
            if (showDeleteConfirmDialog) {
                composer.a0(973234012);
                // dirty >> 18 brings slot 7 (onImageDelete, bits 22 to 24) down to bits 4 to 6,
                // and slot 8 (onDismissDelImgConfirmDialog, bits 25 to 27) down to bits 7 to 9.
                // Masking with 0x3f0 keeps just those two slots.
                Dialogs.deleteImageConfirmDialog(dirty >> 18 & 0x3f0, composer, onImageDelete,
                        onDismissDelImgConfirmDialog, null);
                composer.q(false);
            } else {
                composer.a0(973370474);
                composer.q(false);
            }
        } else {
            composer.U();
            // When the body is not run, the caller's title is kept, so the object stored below
            // holds the title this call received. After a full run it holds the resolved string
            // instead.
            resolvedTitle = title;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new PhotoEditSectionRestart(context, fileName, onCompleteCropImage, onSelectImageError,
                    onShowCameraPermissionRequest, onDismissEditPhotoDialog, onShowDelImgConfirmDialog, onImageDelete,
                    onDismissDelImgConfirmDialog, showEditDialog, hasImage, showDeleteConfirmDialog, resolvedTitle,
                    changed, 0);
        }
    }

    /**
     * Draws the insurance card box. The box has a 16-unit rounded clip, plus a 4-unit border in
     * the theme border color only when there is no image. Inside are the card image at full width,
     * an overlay across the box, and a centered column with an icon and an add or change label.
     * hasImage comes from uiState.hasInsCardImage and drives the border, the overlay alpha, the
     * label and the tints. Clicking the image runs onEditInsCardPhotoClick.
     */
    public static final void insCardPhotoSection(ProfileEditUiState uiState, bn.a_2 onEditInsCardPhotoClick,
            b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        boolean hasImage = uiState.hasInsCardImage;
        cn.k.e(onEditInsCardPhotoClick, "onEditInsCardPhotoClick");
        composer.b0(1764374615);
        int dirty = changed | (composer.h(uiState) ? 4 : 2) | (composer.h(onEditInsCardPhotoClick) ? 32 : 16);
        // 0x13 covers bit 0 and slots 0 and 1; 18 (0x12) means uiState and the callback both hold
        // their unchanged value.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // Context is read from p4.m0_2.b rather than passed in, because only the image request
            // below needs it.
            Context context = (Context) composer.j(p4.m0_2.b);
            p3.m_2 base = p3.m_2.b;
            p3.p_2 boxModifier;
            if (hasImage) {
                composer.a0(674574042);
                composer.q(false);
                boxModifier = t3.g_2.b(y1.b2_2.b(base, 1.0F), g2.e_2.a(16));
            } else {
                composer.a0(674697949);
                p3.p_2 fullWidth = y1.b2_2.b(base, 1.0F);
                float corner = 16;
                boxModifier = s1.l.g(t3.g_2.b(fullWidth, g2.e_2.a(corner)), 4,
                        ((SosColors) composer.j(SosColorsKt.LocalSosColors)).border, g2.e_2.a(corner));
                composer.q(false);
            }
            p3.h_2 center = p3.c_2.X;
            m4.s0_2 boxPolicy = y1.p_2.d(center, false);
            int compositeKey = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, boxModifier);
            o4.h_2.h0.getClass();
            o4.f_2 factory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, boxPolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, localMap);
            Integer keyValue = compositeKey;
            o4.e_2 setCompositeKey = o4.g_2.g;
            b3.w_2.u(composer, keyValue, setCompositeKey);
            o4.d_2 applyNode = o4.g_2.h;
            b3.w_2.z(composer, applyNode);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, materialized);
            // The image modifier fills the width, gets the "profileInsuranceImage" label through
            // tg_2.b, and carries onEditInsCardPhotoClick as its click action.
            p3.p_2 imageModifier = s1.l.k(tg_2.b(y1.b2_2.b(base, 1.0F), "profileInsuranceImage"), false, null,
                    onEditInsCardPhotoClick, 15);
            // The request's URL is the user's insCardImageUrl, or null when uiState.user is null.
            // The ic_ins_card_background drawable is passed to the same call.
            ge.d_2 request = new ge.d_2(context);
            EditingUser user = uiState.user;
            request.c = user != null ? user.insCardImageUrl : null;
            td.j_2.c(request.a(), null, imageModifier, null,
                    le_2.a(R.drawable.ic_ins_card_background, 0, composer), null, m4.h_2.a, composer, 32816, 31720);
            y1.t_2 boxScope = y1.t_2.a;
            // The overlay covers the whole box. Its alpha is 0.6 when there is an image and 1.0
            // when there is none, and its color switches between w3.o_2.b and w3.o_2.c on the same
            // flag.
            y1.p_2.a(s1.l.f(t3.g_2.a(boxScope.b(), hasImage ? 0.6F : 1.0F), hasImage ? w3.o_2.b : w3.o_2.c,
                    w3.v_2.b), composer, 0);
            // The label is lb_insur_img_chg when an image exists and lb_insur_img_add otherwise;
            // each branch uses its own key.
            String actionText = hasImage ? n.e0_2.l(composer, 1629674901, R.string.lb_insur_img_chg, composer, false)
                    : n.e0_2.l(composer, 1629761391, R.string.lb_insur_img_add, composer, false);
            p3.p_2 columnModifier = boxScope.a(base, center);
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            v1_2 columnLocalMap = composer.l();
            p3.p_2 columnMaterialized = p3.a_2.c(composer, columnModifier);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            b3.w_2.D(composer, setLocalMap, columnLocalMap);
            t1.g_2.i(columnKey, composer, setCompositeKey, composer, applyNode);
            b3.w_2.D(composer, setModifier, columnMaterialized);
            p3.f_2 centerHorizontally = p3.c_2.y0;
            y1.r0_2 iconAlign = new y1.r0_2(centerHorizontally);
            a4.b_2 changeIcon = le_2.a(R.drawable.ic_change_image, 0, composer);
            long iconTint;
            // The icon and the text below follow the same tint rule: w3.o_2.c over an image, and
            // the theme textMain otherwise.
            if (hasImage) {
                composer.a0(217221592);
                composer.q(false);
                iconTint = w3.o_2.c;
            } else {
                composer.a0(217222525);
                iconTint = ((SosColors) composer.j(SosColorsKt.LocalSosColors)).textMain;
                composer.q(false);
            }
            e3_2.a(changeIcon, null, iconAlign, iconTint, composer, 56, 0);
            y1.e_2.h(composer, y1.b2_2.c(base, 8));
            y1.r0_2 textAlign = new y1.r0_2(centerHorizontally);
            long textColor;
            if (hasImage) {
                composer.a0(217230904);
                composer.q(false);
                textColor = w3.o_2.c;
            } else {
                composer.a0(217231837);
                textColor = ((SosColors) composer.j(SosColorsKt.LocalSosColors)).textMain;
                composer.q(false);
            }
            j7_2.b(actionText, textAlign, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
            // These two q(true) calls match the two d0 blocks opened above, the box and then the
            // column. profileImage, which nests three blocks, ends with three.
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new InsCardPhotoSectionRestart(uiState, onEditInsCardPhotoClick, changed);
        }
    }

    /**
     * Wraps Components.dropdownField for a Gender choice. It supplies a full-width modifier, a
     * com_sel_notset placeholder, Boolean.TRUE and an OptionLabel, and wraps onValueChange in a
     * k3_2 before passing it on. defaults bit 0 makes modifier fall back to p3.m_2.b, and bit 9
     * (0x200) makes isError fall back to false. A defaulted slot is set to 6 without reading the
     * argument.
     */
    public static final void dropdownField(p3.p_2 modifier, String label, List items, Gender selected,
            bn.c_2 onValueChange, String errorMessage, bn.a_2 onClick, boolean expanded, bn.a_2 onDismiss,
            boolean isError, b3.v_2 composer, int changed, int defaults) {
        cn.k.e(label, "label");
        cn.k.e(items, "items");
        cn.k.e(onValueChange, "onValueChange");
        cn.k.e(onClick, "onClick");
        cn.k.e(onDismiss, "onDismiss");
        composer.b0(-1593826860);
        int modifierDefault = defaults & 1;
        int dirty;
        p3.p_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(items) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Gender is compared by ordinal, with -1 standing for null. Equal constants therefore
            // compare equal, and null is distinct from every constant.
            dirty |= composer.d(selected == null ? -1 : selected.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onValueChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(errorMessage) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.g(expanded) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(onDismiss) ? 67108864 : 33554432;
        }
        int isErrorDefault = defaults & 0x200;
        if (isErrorDefault != 0) {
            dirty |= 0x30000000;
        } else if ((0x30000000 & changed) == 0) {
            dirty |= composer.g(isError) ? 536870912 : 268435456;
        }
        int zero = 0;
        // All ten slots plus bit 0 are tested; 306783378 means no slot reports a change.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // Defaults are applied only inside this branch. resolvedModifier already holds the
            // passed value, so a pass that does not run the body stores the caller's modifier,
            // while a defaulted run stores p3.m_2.b.
            if (modifierDefault != 0) {
                resolvedModifier = p3.m_2.b;
            }
            if (isErrorDefault != 0) {
                isError = false;
            }
            String notSetText = me_2.a(R.string.com_sel_notset, composer);
            p3.p_2 fieldModifier = y1.b2_2.b(resolvedModifier, 1.0F);
            Boolean trueFlag = Boolean.TRUE;
            OptionLabel optionLabel = new OptionLabel(4);
            int invalidSelect = (dirty & 0xe000) == 16384 ? 1 : zero;
            Object selectAction = composer.M();
            if (invalidSelect != 0 || selectAction == b3.p_2.a) {
                selectAction = new k3_2(onValueChange, 12);
                composer.k0(selectAction);
            }
            bn.e_2 onItemSelect = (bn.e_2) selectAction;
            // This mask forwards flags to Components.dropdownField. label stays in slot 1, and
            // Boolean.TRUE's slot 2 is fixed at 0x180. dirty << 6 moves items (slot 2) and
            // selected (slot 3) to slots 4 and 5. dirty << 9 moves errorMessage (slot 5) and
            // onClick (slot 6) to slots 8 and 9, matching their positions in the callee.
            int shiftedBy6 = dirty << 6;
            int shiftedBy9 = dirty << 9;
            // The second mask covers the callee's arguments 10 to 13. dirty >> 21 moves expanded
            // (slot 7) and onDismiss (slot 8) to slots 0 and 1, and dirty >> 18 moves isError
            // (slot 9) to slot 3. For example, a changed expanded is 8388608 (4 << 21), and
            // shifting it right by 21 gives 4, the changed value for slot 0.
            Components.dropdownField(fieldModifier, label, trueFlag, notSetText, items, selected, optionLabel,
                    onItemSelect, errorMessage, onClick, expanded, onDismiss, false, isError, composer,
                    dirty & 0x70 | 0x180 | shiftedBy6 & 0xe000 | shiftedBy6 & 0x70000 | shiftedBy9 & 0xe000000
                    | shiftedBy9 & 0x70000000,
                    dirty >> 21 & 0x7e | dirty >> 18 & 0x1c00, 4096);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // The stored object holds resolvedModifier and isError after defaulting, plus the
            // caller's changed and defaults values unchanged.
            scope.d = new DropdownFieldRestart(resolvedModifier, label, items, selected, onValueChange, errorMessage,
                    onClick, expanded, onDismiss, isError, changed, defaults);
        }
    }

    /**
     * Builds the form body inside a.a_2.a with 16 units of horizontal and 32 of vertical padding,
     * and with children centered horizontally. The whole form is a single ProfileFormContent
     * object that holds uiState, context and every callback. Slots are spread over dirty (context
     * to onBirthdayClick), dirty1 (onBloodTypeClick to onRelationshipClick) and dirty2
     * (onContactTelChange to modifier, which sits in slot 6).
     */
    public static final void profileForm(Context context, ProfileEditUiState uiState, bn.c_2 onLastNameChange,
            bn.c_2 onFirstNameChange, bn.c_2 onLastKanaChange, bn.c_2 onFirstKanaChange, bn.a_2 onGenderClick,
            bn.c_2 onGenderSelect, bn.a_2 onGenderDismiss, bn.a_2 onBirthdayClick, bn.a_2 onBloodTypeClick,
            bn.c_2 onBloodTypeSelect, bn.a_2 onBloodTypeDismiss, bn.c_2 onInsuredNumberChange, bn.e_2 onUsageClick,
            bn.f_2 onResidenceClick, bn.a_2 onAddContactClick, bn.e_2 onSelectContact, bn.e_2 onContactNameChange,
            bn.c_2 onRelationshipClick, bn.e_2 onContactTelChange, bn.e_2 onContactEmailChange,
            bn.c_2 onDeleteContactClick, bn.c_2 onNoteChange, bn.a_2 onEditPhotoClick,
            bn.a_2 onEditInsCardPhotoClick, p3.p_2 modifier, b3.v_2 composer, int changed) {
        cn.k.e(context, "context");
        cn.k.e(uiState, "uiState");
        cn.k.e(onLastNameChange, "onLastNameChange");
        cn.k.e(onFirstNameChange, "onFirstNameChange");
        cn.k.e(onLastKanaChange, "onLastKanaChange");
        cn.k.e(onFirstKanaChange, "onFirstKanaChange");
        cn.k.e(onGenderClick, "onGenderClick");
        cn.k.e(onGenderSelect, "onGenderSelect");
        cn.k.e(onGenderDismiss, "onGenderDismiss");
        cn.k.e(onBirthdayClick, "onBirthdayClick");
        cn.k.e(onBloodTypeClick, "onBloodTypeClick");
        cn.k.e(onBloodTypeSelect, "onBloodTypeSelect");
        cn.k.e(onBloodTypeDismiss, "onBloodTypeDismiss");
        cn.k.e(onInsuredNumberChange, "onInsuredNumberChange");
        cn.k.e(onUsageClick, "onUsageClick");
        cn.k.e(onResidenceClick, "onResidenceClick");
        cn.k.e(onAddContactClick, "onAddContactClick");
        cn.k.e(onSelectContact, "onSelectContact");
        cn.k.e(onContactNameChange, "onContactNameChange");
        cn.k.e(onRelationshipClick, "onRelationshipClick");
        cn.k.e(onContactTelChange, "onContactTelChange");
        cn.k.e(onContactEmailChange, "onContactEmailChange");
        cn.k.e(onDeleteContactClick, "onDeleteContactClick");
        cn.k.e(onNoteChange, "onNoteChange");
        cn.k.e(onEditPhotoClick, "onEditPhotoClick");
        cn.k.e(onEditInsCardPhotoClick, "onEditInsCardPhotoClick");
        composer.b0(-1923858894);
        int dirty = changed | (composer.h(context) ? 4 : 2) | (composer.h(uiState) ? 32 : 16)
                | (composer.h(onLastNameChange) ? 256 : 128);
        dirty = dirty | (composer.h(onFirstNameChange) ? 2048 : 1024);
        dirty = dirty | (composer.h(onLastKanaChange) ? 16384 : 8192);
        dirty = dirty | (composer.h(onFirstKanaChange) ? 131072 : 65536);
        dirty = dirty | (composer.h(onGenderClick) ? 1048576 : 524288);
        dirty = dirty | (composer.h(onGenderSelect) ? 8388608 : 4194304);
        dirty = dirty | (composer.h(onGenderDismiss) ? 67108864 : 33554432);
        dirty = dirty | (composer.h(onBirthdayClick) ? 536870912 : 268435456);
        int dirty1 = (composer.h(onBloodTypeClick) ? 4 : 2) | (composer.h(onBloodTypeSelect) ? 32 : 16)
                | (composer.h(onBloodTypeDismiss) ? 256 : 128) | (composer.h(onInsuredNumberChange) ? 2048 : 1024)
                | (composer.h(onUsageClick) ? 16384 : 8192) | (composer.h(onResidenceClick) ? 131072 : 65536)
                | (composer.h(onAddContactClick) ? 1048576 : 524288) | (composer.h(onSelectContact) ? 8388608 : 4194304)
                | (composer.h(onContactNameChange) ? 67108864 : 33554432)
                | (composer.h(onRelationshipClick) ? 536870912 : 268435456);
        int dirty2 = (composer.h(onContactTelChange) ? 4 : 2) | (composer.h(onContactEmailChange) ? 32 : 16)
                | (composer.h(onDeleteContactClick) ? 256 : 128) | (composer.h(onNoteChange) ? 2048 : 1024)
                | (composer.h(onEditPhotoClick) ? 16384 : 8192) | (composer.h(onEditInsCardPhotoClick) ? 131072 : 65536)
                | (composer.f(modifier) ? 1048576 : 524288);
        boolean falseValue = false;
        // dirty2 has only seven slots, so its mask 0x92493 stops at slot 6, and the unchanged
        // value is 599186 (0x92492).
        if (composer.R(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (0x92493 & dirty2) != 599186)) {
            float horizontal = 16;
            float vertical = 32;
            r1_2 contentPadding = new r1_2(horizontal, vertical, horizontal, vertical);
            p3.f_2 centerHorizontally = p3.c_2.y0;
            // Every captured value is listed here: uiState, context, and each callback's changed
            // value in its own slot. A change to any one of them rebuilds the whole
            // ProfileFormContent. modifier is not listed because it goes straight to a.a_2.a
            // rather than into the content object.
            boolean invalid = (dirty & 0x70000000) == 536870912 | ((dirty2 & 0xe000) == 16384 | composer.h(uiState)
                    | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384
                    | (dirty & 0x70000) == 131072 | (dirty & 0x1c00000) == 8388608 | (dirty & 0x380000) == 1048576
                    | (dirty & 0xe000000) == 67108864) | (dirty1 & 0x70) == 32 | (dirty1 & 0xe) == 4
                    | (dirty1 & 0x380) == 256 | (dirty1 & 0x1c00) == 2048 | (dirty2 & 0x70000) == 131072
                    | (dirty1 & 0x70000) == 131072 | composer.h(context) | (dirty1 & 0x380000) == 1048576
                    | (dirty1 & 0x1c00000) == 8388608 | (dirty1 & 0xe000000) == 67108864
                    | (dirty1 & 0x70000000) == 536870912 | (dirty2 & 0xe) == 4 | (dirty2 & 0x70) == 32
                    | (dirty2 & 0x380) == 256 | (dirty1 & 0xe000) == 16384
                    | ((dirty2 & 0x1c00) == 2048 ? true : falseValue);
            Object content = composer.M();
            if (invalid || content == b3.p_2.a) {
                ProfileFormContent formContent = new ProfileFormContent(uiState, onEditPhotoClick, onLastNameChange,
                        onFirstNameChange, onLastKanaChange, onFirstKanaChange, onGenderSelect, onGenderClick,
                        onGenderDismiss, onBirthdayClick, onBloodTypeSelect, onBloodTypeClick, onBloodTypeDismiss,
                        onInsuredNumberChange, onEditInsCardPhotoClick, onResidenceClick, context, onAddContactClick,
                        onSelectContact, onContactNameChange, onRelationshipClick, onContactTelChange,
                        onContactEmailChange, onDeleteContactClick, onUsageClick, onNoteChange);
                composer.k0(formContent);
                content = formContent;
            }
            // dirty2 >> 18 & 0xe moves modifier from slot 6 (bits 19 to 21) to slot 0, its first
            // position in the call. 0x30180 fills in fixed values for the other slots.
            a.a_2.a(modifier, null, contentPadding, null, centerHorizontally, null, false, null, (bn.c_2) content,
                    composer, dirty2 >> 18 & 0xe | 0x30180, 474);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ProfileFormRestart(context, uiState, onLastNameChange, onFirstNameChange, onLastKanaChange,
                    onFirstKanaChange, onGenderClick, onGenderSelect, onGenderDismiss, onBirthdayClick,
                    onBloodTypeClick, onBloodTypeSelect, onBloodTypeDismiss, onInsuredNumberChange, onUsageClick,
                    onResidenceClick, onAddContactClick, onSelectContact, onContactNameChange, onRelationshipClick,
                    onContactTelChange, onContactEmailChange, onDeleteContactClick, onNoteChange, onEditPhotoClick,
                    onEditInsCardPhotoClick, modifier, changed);
        }
    }

    /**
     * Entry composable for the profile editor. It resolves the ProfileEditViewModel, reads
     * uiState, applies any pending residence selection, and sets up effects, back handling and
     * dialogs. It then builds two photoEditSection instances and one callback object per form
     * action, and finally calls profileContent. Slots are navController 0, onResidenceClick 1,
     * residenceIndex 2, residence 3, residenceDetail 4, onConsumeSelectResidence 5, onClose 6,
     * fromRegistration 7 and viewModel 8.
     */
    public static final void profileScreen(ib.y_2 navController, bn.f_2 onResidenceClick, Integer residenceIndex,
            String residence, String residenceDetail, bn.a_2 onConsumeSelectResidence, bn.a_2 onClose,
            boolean fromRegistration, ProfileEditViewModel viewModel, b3.v_2 composer, int changed, int defaults) {
        cn.k.e(navController, "navController");
        cn.k.e(onResidenceClick, "onResidenceClick");
        cn.k.e(onConsumeSelectResidence, "onConsumeSelectResidence");
        cn.k.e(onClose, "onClose");
        composer.b0(167710282);
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onResidenceClick) ? 32 : 16)
                | (composer.f(residenceIndex) ? 256 : 128) | (composer.f(residence) ? 2048 : 1024)
                | (composer.f(residenceDetail) ? 16384 : 8192)
                | (composer.h(onConsumeSelectResidence) ? 131072 : 65536) | (composer.h(onClose) ? 1048576 : 524288);
        // defaults bit 7 (0x80) marks fromRegistration as defaulted. Its slot is forced to 6, and
        // the value itself becomes false only on the branch that applies defaults.
        int registrationDefault = defaults & 0x80;
        if (registrationDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(fromRegistration) ? 8388608 : 4194304;
        }
        // viewModel's slot 8 is forced to 0x2000000, its 2 value, so the view model is never
        // compared. The mask 0x2492493 must then equal 38347922 (0x2492492).
        int dirtyAll = dirty | 0x2000000;
        ProfileEditViewModel resolvedViewModel;
        if (composer.R(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            composer.W();
            int dirtyResolved;
            // The caller's viewModel is kept only when bit 0 of changed is set and z() returns
            // false. On every other run it is replaced by the instance looked up from the
            // ViewModelStoreOwner, so a passed instance is otherwise ignored.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyResolved = dirtyAll & 0xf1ffffff;
                resolvedViewModel = viewModel;
            } else {
                if (registrationDefault != 0) {
                    fromRegistration = false;
                }
                // Without a ViewModelStoreOwner the screen has no way to get its view model, so it
                // stops here with an IllegalStateException.
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = com.google.crypto.tink.shaded.protobuf.o1_2.a(owner, composer);
                // Creation extras come from the owner's default factory when the owner implements
                // HasDefaultViewModelProviderFactory; otherwise x8.a_2.b is used.
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                resolvedViewModel = (ProfileEditViewModel) cg.c0_2.b(cn.x_2.a(ProfileEditViewModel.class), owner,
                        factory, extras, composer);
                // 0xf1ffffff clears the viewModel slot (bits 25 to 27), so those bits are not
                // forwarded to anything called later.
                dirtyResolved = dirtyAll & 0xf1ffffff;
            }
            composer.r();
            // uiState is the b3.f1_2 returned for resolvedViewModel.uiState. The fields used below
            // are read through getValue() at each use, except where a local snapshot is taken
            // explicitly.
            b3.f1_2 uiState = pf_2.a(resolvedViewModel.uiState, composer);
            Context context = (Context) composer.j(p4.m0_2.b);
            // Apply the residence picked on the residence screen to the user (-1) or to a contact.
            if (residenceIndex != null && residence != null && residenceDetail != null) {
                int index = residenceIndex;
                qn.c1_2 stateFlow = resolvedViewModel.mutableUiState;
                Object expected;
                ProfileEditUiState updated;
                // The update is recomputed from a fresh stateFlow.getValue() on each pass and
                // retried while j(expected, updated) returns false. Index -1 replaces the user's
                // residence and residence detail with new TextItems. Any other index replaces
                // contacts with cg.v_2.i(user.contacts, index, residence, residenceDetail). For
                // example, index 0 targets the first emergency contact.
                do {
                    Object value;
                    expected = value = stateFlow.getValue();
                    ProfileEditUiState current = (ProfileEditUiState) value;
                    if (index == -1) {
                        EditingUser user = current.user;
                        updated = ProfileEditUiState.copy$default(current,
                                user != null
                                ? EditingUser.copy$default(user, null, null, null, null, null, null, null, null,
                                new TextItem(residence, null, 6), new TextItem(residenceDetail, null, 6), null, null,
                                null, null, null, null, 129535) : null, false,
                                null, null, null, null, null, false, false, false, false, false, false, false, false,
                                null, null, false, null, 2097150);
                    } else {
                        EditingUser user = current.user;
                        updated = ProfileEditUiState.copy$default(current,
                                user != null
                                ? EditingUser.copy$default(user, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null,
                                cg.v_2.i(user.contacts, index, residence, residenceDetail), 65535) : null, false,
                                null, null, null, null, null, false, false, false, false, false, false, false, false,
                                null, null, false, null, 2097150);
                    }
                } while (!stateFlow.j(expected, updated));
                // onConsumeSelectResidence runs once, after the update loop ends, and only when
                // residenceIndex, residence and residenceDetail were all non-null. If any of the
                // three is null, both the state and the callback are left untouched.
                onConsumeSelectResidence.a();
            }
            boolean invalidLoad = composer.h(resolvedViewModel);
            Object loadEffect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (invalidLoad || loadEffect == empty) {
                // The load task is built with resolvedViewModel and passed to b3.w_2.f along with
                // the view model. It is rebuilt only when a different view model instance appears.
                loadEffect = new BackgroundTaskContinuation(resolvedViewModel, null, 19);
                composer.k0(loadEffect);
            }
            b3.w_2.f(composer, (bn.e_2) loadEffect, resolvedViewModel);
            Boolean savedResult = ((ProfileEditUiState) uiState.getValue()).savedResult;
            Boolean exitResult = ((ProfileEditUiState) uiState.getValue()).exitResult;
            // The close effect depends on uiState, navController and onClose (slot 6, value
            // 1048576). It is passed to b3.w_2.g together with savedResult and exitResult, both
            // read from the current state just above.
            boolean invalidClose = composer.f(uiState) | composer.h(navController) | (0x380000 & dirtyResolved) == 1048576;
            Object closeEffect = composer.M();
            if (invalidClose || closeEffect == empty) {
                closeEffect = new SaveFinishSignaler(navController, onClose, uiState, null, 25);
                composer.k0(closeEffect);
            }
            b3.w_2.g(savedResult, exitResult, (bn.e_2) closeEffect, composer);
            ProfileEditUiState currentState = (ProfileEditUiState) uiState.getValue();
            boolean invalidErrorDismiss = composer.h(resolvedViewModel);
            Object errorDismissRef = composer.M();
            if (invalidErrorDismiss || errorDismissRef == empty) {
                ProfileEditViewModel viewModelRef;
                // Each ViewModelAction is given the target, the declaring class, a method name and
                // that method's JVM descriptor; the trailing integer differs from one instance to
                // the next. Every such object is rebuilt only when resolvedViewModel differs, so
                // the same objects are reused across passes that have the same view model.
                errorDismissRef = new ViewModelAction(0, viewModelRef = resolvedViewModel, ProfileEditViewModel.class,
                        "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0, 10);
                resolvedViewModel = viewModelRef;
                composer.k0(errorDismissRef);
            }
            Dialogs.errorModal(currentState, (bn.a_2) (cn.i_2) errorDismissRef, null, composer, 0);
            // The back action captures uiState, the view model and fromRegistration (slot 7, value
            // 8388608). jd_2.a is always given true as its first argument.
            boolean invalidBack = composer.f(uiState) | composer.h(resolvedViewModel)
                    | (0x1c00000 & dirtyResolved) == 8388608;
            Object backAction = composer.M();
            if (invalidBack || backAction == empty) {
                backAction = new BackPressAction(resolvedViewModel, fromRegistration, uiState, 2);
                composer.k0(backAction);
            }
            jd_2.a(true, (bn.a_2) backAction, composer, 6, 0);
            // The exit confirm dialog is emitted only while showExitConfirmDialog is true.
            // dirtyResolved >> 18 & 0xe moves onClose from slot 6 to slot 0 for the dialog.
            if (((ProfileEditUiState) uiState.getValue()).showExitConfirmDialog) {
                composer.a0(1211547363);
                boolean invalidExitDismiss = composer.h(resolvedViewModel);
                Object exitDismissRef = composer.M();
                if (invalidExitDismiss || exitDismissRef == empty) {
                    exitDismissRef = new ViewModelAction(0, resolvedViewModel, ProfileEditViewModel.class,
                            "onDismissExitConfirmDialog", "onDismissExitConfirmDialog()V", 0, 0, 18);
                    composer.k0(exitDismissRef);
                }
                Dialogs.exitConfirmDialog(dirtyResolved >> 18 & 0xe, composer, onClose,
                        (bn.a_2) (cn.i_2) exitDismissRef, null);
                composer.q(false);
            } else {
                composer.a0(1211690552);
                composer.q(false);
            }
            boolean invalidCompleteImage = composer.h(resolvedViewModel);
            Object completeImageRef = composer.M();
            if (invalidCompleteImage || completeImageRef == empty) {
                completeImageRef = new ViewModelValueAction(1, resolvedViewModel, ProfileEditViewModel.class,
                        "onCompleteProfileImage", "onCompleteProfileImage(Landroid/net/Uri;)V", 0, 0, 11);
                composer.k0(completeImageRef);
            }
            bn.c_2 onCompleteProfileImage = (bn.c_2) (cn.i_2) completeImageRef;
            boolean invalidImageError = composer.h(resolvedViewModel);
            Object imageErrorRef = composer.M();
            if (invalidImageError || imageErrorRef == empty) {
                imageErrorRef = new ViewModelValueAction(1, resolvedViewModel, ProfileEditViewModel.class,
                        "onSelectImageError", "onSelectImageError(Ljava/lang/String;)V", 0, 0, 12);
                composer.k0(imageErrorRef);
            }
            bn.c_2 onSelectImageError = (bn.c_2) (cn.i_2) imageErrorRef;
            boolean invalidPermissionRequest = composer.h(resolvedViewModel);
            Object permissionRequestRef = composer.M();
            if (invalidPermissionRequest || permissionRequestRef == empty) {
                permissionRequestRef = new ViewModelAction(0, resolvedViewModel, ProfileEditViewModel.class,
                        "onShowCameraPermissionRequest", "onShowCameraPermissionRequest()V", 0, 0, 23);
                composer.k0(permissionRequestRef);
            }
            bn.a_2 onShowCameraPermissionRequest = (bn.a_2) (cn.i_2) permissionRequestRef;
            boolean invalidEditDismiss = composer.h(resolvedViewModel);
            Object editDismissRef = composer.M();
            if (invalidEditDismiss || editDismissRef == empty) {
                editDismissRef = new ViewModelAction(0, resolvedViewModel, ProfileEditViewModel.class,
                        "onDismissEditPhotoDialog", "onDismissEditPhotoDialog()V", 0, 0, 24);
                composer.k0(editDismissRef);
            }
            bn.a_2 onDismissEditPhotoDialog = (bn.a_2) (cn.i_2) editDismissRef;
            boolean invalidDeleteConfirm = composer.h(resolvedViewModel);
            Object deleteConfirmRef = composer.M();
            if (invalidDeleteConfirm || deleteConfirmRef == empty) {
                deleteConfirmRef = new ViewModelActionRef(0, resolvedViewModel, ProfileEditViewModel.class,
                        "onShowDelImgConfirmDialog", "onShowDelImgConfirmDialog()V", 0, 0, 28);
                composer.k0(deleteConfirmRef);
            }
            bn.a_2 onShowDelImgConfirmDialog = (bn.a_2) (cn.i_2) deleteConfirmRef;
            boolean invalidImageDelete = composer.h(resolvedViewModel);
            Object imageDeleteRef = composer.M();
            if (invalidImageDelete || imageDeleteRef == empty) {
                imageDeleteRef = new ViewModelActionRef(0, resolvedViewModel, ProfileEditViewModel.class,
                        "onImageDelete", "onImageDelete()V", 0, 0, 29);
                composer.k0(imageDeleteRef);
            }
            bn.a_2 onImageDelete = (bn.a_2) (cn.i_2) imageDeleteRef;
            boolean invalidDeleteDismiss = composer.h(resolvedViewModel);
            Object deleteDismissRef = composer.M();
            if (invalidDeleteDismiss || deleteDismissRef == empty) {
                deleteDismissRef = new ViewModelAction(0, resolvedViewModel, ProfileEditViewModel.class,
                        "onDismissDelImgConfirmDialog", "onDismissDelImgConfirmDialog()V", 0, 0, 0);
                composer.k0(deleteDismissRef);
            }
            // The profile photo section uses the temporary name profile_image_tmp, sends
            // completion to onCompleteProfileImage, and reads showEditPhotoDialog, hasProfileImage
            // and showDelImgConfirmDialog. changed 48 leaves bit 0 clear, so its title falls back
            // to lb_img_chg.
            photoEditSection(context, "profile_image_tmp", onCompleteProfileImage, onSelectImageError,
                    onShowCameraPermissionRequest, onDismissEditPhotoDialog, onShowDelImgConfirmDialog, onImageDelete,
                    (bn.a_2) (cn.i_2) deleteDismissRef, ((ProfileEditUiState) uiState.getValue()).showEditPhotoDialog,
                    ((ProfileEditUiState) uiState.getValue()).hasProfileImage,
                    ((ProfileEditUiState) uiState.getValue()).showDelImgConfirmDialog, null, composer, 48);
            // The insurance card section rebuilds the same set of callbacks as separate objects
            // that target the ins-card methods, using ViewModelCallback for the two value
            // callbacks. Its error callback targets onSelectImageError, just as the profile
            // section's does.
            boolean invalidInsCapture = composer.h(resolvedViewModel);
            Object insCaptureRef = composer.M();
            if (invalidInsCapture || insCaptureRef == empty) {
                insCaptureRef = new ViewModelCallback(1, resolvedViewModel, ProfileEditViewModel.class,
                        "onInsCardImageCapture", "onInsCardImageCapture(Landroid/net/Uri;)V", 0, 0, 27);
                composer.k0(insCaptureRef);
            }
            bn.c_2 onInsCardImageCapture = (bn.c_2) (cn.i_2) insCaptureRef;
            boolean invalidInsError = composer.h(resolvedViewModel);
            Object insErrorRef = composer.M();
            if (invalidInsError || insErrorRef == empty) {
                insErrorRef = new ViewModelCallback(1, resolvedViewModel, ProfileEditViewModel.class,
                        "onSelectImageError", "onSelectImageError(Ljava/lang/String;)V", 0, 0, 28);
                composer.k0(insErrorRef);
            }
            bn.c_2 onInsCardImageError = (bn.c_2) (cn.i_2) insErrorRef;
            boolean invalidInsPermission = composer.h(resolvedViewModel);
            Object insPermissionRef = composer.M();
            if (invalidInsPermission || insPermissionRef == empty) {
                insPermissionRef = new ViewModelAction(0, resolvedViewModel, ProfileEditViewModel.class,
                        "onShowCameraPermissionRequest", "onShowCameraPermissionRequest()V", 0, 0, 1);
                composer.k0(insPermissionRef);
            }
            bn.a_2 onInsCardPermissionRequest = (bn.a_2) (cn.i_2) insPermissionRef;
            boolean invalidInsEditDismiss = composer.h(resolvedViewModel);
            Object insEditDismissRef = composer.M();
            if (invalidInsEditDismiss || insEditDismissRef == empty) {
                insEditDismissRef = new ViewModelAction(0, resolvedViewModel, ProfileEditViewModel.class,
                        "onDismissEditInsCardDialog", "onDismissEditInsCardDialog()V", 0, 0, 2);
                composer.k0(insEditDismissRef);
            }
            bn.a_2 onDismissEditInsCardDialog = (bn.a_2) (cn.i_2) insEditDismissRef;
            boolean invalidInsDeleteConfirm = composer.h(resolvedViewModel);
            Object insDeleteConfirmRef = composer.M();
            if (invalidInsDeleteConfirm || insDeleteConfirmRef == empty) {
                insDeleteConfirmRef = new ViewModelAction(0, resolvedViewModel, ProfileEditViewModel.class,
                        "onShowDelInsCardImgConfirmDialog", "onShowDelInsCardImgConfirmDialog()V", 0, 0, 3);
                composer.k0(insDeleteConfirmRef);
            }
            bn.a_2 onShowDelInsCardImgConfirmDialog = (bn.a_2) (cn.i_2) insDeleteConfirmRef;
            boolean invalidInsDelete = composer.h(resolvedViewModel);
            Object insDeleteRef = composer.M();
            if (invalidInsDelete || insDeleteRef == empty) {
                insDeleteRef = new ViewModelAction(0, resolvedViewModel, ProfileEditViewModel.class,
                        "onInsCardImageDelete", "onInsCardImageDelete()V", 0, 0, 4);
                composer.k0(insDeleteRef);
            }
            bn.a_2 onInsCardImageDelete = (bn.a_2) (cn.i_2) insDeleteRef;
            boolean invalidInsDeleteDismiss = composer.h(resolvedViewModel);
            Object insDeleteDismissRef = composer.M();
            if (invalidInsDeleteDismiss || insDeleteDismissRef == empty) {
                insDeleteDismissRef = new ViewModelAction(0, resolvedViewModel, ProfileEditViewModel.class,
                        "onDismissDelInsCardImgConfirmDialog", "onDismissDelInsCardImgConfirmDialog()V", 0, 0, 5);
                composer.k0(insDeleteDismissRef);
            }
            // This is a separate call with the file name insured_card_tmp and the ins-card dialog
            // flags, so it builds its own launchers and URI holder, apart from those of the
            // profile image.
            photoEditSection(context, "insured_card_tmp", onInsCardImageCapture, onInsCardImageError,
                    onInsCardPermissionRequest, onDismissEditInsCardDialog, onShowDelInsCardImgConfirmDialog,
                    onInsCardImageDelete, (bn.a_2) (cn.i_2) insDeleteDismissRef,
                    ((ProfileEditUiState) uiState.getValue()).showEditInsCardDialog,
                    ((ProfileEditUiState) uiState.getValue()).hasInsCardImage,
                    ((ProfileEditUiState) uiState.getValue()).showDelInsCardImgConfirmDialog, null, composer, 48);
            if (((ProfileEditUiState) uiState.getValue()).showDatePickerDialog) {
                composer.a0(1213287207);
                // The picker starts from user.birthday.value. A null user or a null birthday gives
                // a null starting date.
                EditingUser user = ((ProfileEditUiState) uiState.getValue()).user;
                DateItem birthday;
                LocalDate birthdate;
                if (user != null && (birthday = user.birthday) != null) {
                    birthdate = birthday.value;
                } else {
                    birthdate = null;
                }
                boolean invalidBirthdate = composer.h(resolvedViewModel);
                Object birthdateRef = composer.M();
                if (invalidBirthdate || birthdateRef == empty) {
                    birthdateRef = new ViewModelCallback(1, resolvedViewModel, ProfileEditViewModel.class,
                            "onBirthdateChange", "onBirthdateChange(Ljava/time/LocalDate;)V", 0, 0, 29);
                    composer.k0(birthdateRef);
                }
                cn.i_2 onBirthdateChange = (cn.i_2) birthdateRef;
                boolean invalidPickerDismiss = composer.h(resolvedViewModel);
                Object pickerDismissRef = composer.M();
                if (invalidPickerDismiss || pickerDismissRef == empty) {
                    pickerDismissRef = new ViewModelAction(0, resolvedViewModel, ProfileEditViewModel.class,
                            "onDismissDatePickerDialog", "onDismissDatePickerDialog()V", 0, 0, 6);
                    composer.k0(pickerDismissRef);
                }
                cn.i_2 onDismissDatePickerDialog = (cn.i_2) pickerDismissRef;
                // The date picker receives the birthdate, the object targeting onBirthdateChange,
                // and the object targeting onDismissDatePickerDialog; the other arguments are
                // fixed constants.
                DatePickers.datePickerDialog(birthdate, (bn.c_2) onBirthdateChange,
                        (bn.a_2) onDismissDatePickerDialog, null, true, false, null, composer, 24576, 104);
                composer.q(false);
            } else {
                composer.a0(1213524760);
                composer.q(false);
            }
            if (((ProfileEditUiState) uiState.getValue()).showCameraSettingDialog) {
                composer.a0(1213608553);
                // Both the title and the message are formatted with the com_camera string as their
                // single argument.
                String settingTitle = me_2.b(R.string.com_title_enable_setting,
                        new Object[]{me_2.a(R.string.com_camera, composer)}, composer);
                String settingMessage = me_2.b(R.string.com_msg_enable_setting,
                        new Object[]{me_2.a(R.string.com_camera, composer)}, composer);
                String gotoSettingText = me_2.a(R.string.com_goto_setting, composer);
                String notGotoSettingText = me_2.a(R.string.com_not_goto_setting, composer);
                boolean invalidSettingDismiss = composer.h(resolvedViewModel);
                Object settingDismissRef = composer.M();
                // Dismiss and cancel are two separate objects that both name
                // onCloseCameraSettingDialog, so either way of leaving the dialog reaches the same
                // view model method.
                if (invalidSettingDismiss || settingDismissRef == empty) {
                    settingDismissRef = new ViewModelAction(0, resolvedViewModel, ProfileEditViewModel.class,
                            "onCloseCameraSettingDialog", "onCloseCameraSettingDialog()V", 0, 0, 7);
                    composer.k0(settingDismissRef);
                }
                bn.a_2 onSettingDismiss = (bn.a_2) (cn.i_2) settingDismissRef;
                boolean invalidOpenSettings = composer.h(context) | composer.h(resolvedViewModel);
                Object openSettingsAction = composer.M();
                if (invalidOpenSettings || openSettingsAction == empty) {
                    // OpenSettingsAction holds context and the view model, and is rebuilt when
                    // either one differs.
                    openSettingsAction = new OpenSettingsAction(9, context, resolvedViewModel);
                    composer.k0(openSettingsAction);
                }
                bn.a_2 onOpenSettings = (bn.a_2) openSettingsAction;
                boolean invalidSettingCancel = composer.h(resolvedViewModel);
                Object settingCancelRef = composer.M();
                if (invalidSettingCancel || settingCancelRef == empty) {
                    settingCancelRef = new ViewModelAction(0, resolvedViewModel, ProfileEditViewModel.class,
                            "onCloseCameraSettingDialog", "onCloseCameraSettingDialog()V", 0, 0, 8);
                    composer.k0(settingCancelRef);
                }
                Dialogs.settingDialog(settingTitle, settingMessage, gotoSettingText, notGotoSettingText,
                        onSettingDismiss, onOpenSettings, (bn.a_2) (cn.i_2) settingCancelRef, composer, 0, 2);
                composer.q(false);
            } else {
                composer.a0(1214576280);
                composer.q(false);
            }
            // contentState is one snapshot of uiState, taken before the callbacks are built and
            // handed to profileContent unchanged.
            ProfileEditUiState contentState = (ProfileEditUiState) uiState.getValue();
            boolean invalidLastName = composer.h(resolvedViewModel);
            Object lastNameRef = composer.M();
            if (invalidLastName || lastNameRef == empty) {
                lastNameRef = new ViewModelValueAction(1, resolvedViewModel, ProfileEditViewModel.class,
                        "onLastNameChange", "onLastNameChange(Ljava/lang/String;)V", 0, 0, 0);
                composer.k0(lastNameRef);
            }
            bn.c_2 onLastNameChange = (bn.c_2) (cn.i_2) lastNameRef;
            boolean invalidFirstName = composer.h(resolvedViewModel);
            Object firstNameRef = composer.M();
            if (invalidFirstName || firstNameRef == empty) {
                firstNameRef = new ViewModelValueAction(1, resolvedViewModel, ProfileEditViewModel.class,
                        "onFirstNameChange", "onFirstNameChange(Ljava/lang/String;)V", 0, 0, 1);
                composer.k0(firstNameRef);
            }
            bn.c_2 onFirstNameChange = (bn.c_2) (cn.i_2) firstNameRef;
            boolean invalidLastKana = composer.h(resolvedViewModel);
            Object lastKanaRef = composer.M();
            if (invalidLastKana || lastKanaRef == empty) {
                lastKanaRef = new ViewModelValueAction(1, resolvedViewModel, ProfileEditViewModel.class,
                        "onLastKanaChange", "onLastKanaChange(Ljava/lang/String;)V", 0, 0, 2);
                composer.k0(lastKanaRef);
            }
            bn.c_2 onLastKanaChange = (bn.c_2) (cn.i_2) lastKanaRef;
            boolean invalidFirstKana = composer.h(resolvedViewModel);
            Object firstKanaRef = composer.M();
            if (invalidFirstKana || firstKanaRef == empty) {
                firstKanaRef = new ViewModelValueAction(1, resolvedViewModel, ProfileEditViewModel.class,
                        "onFirstKanaChange", "onFirstKanaChange(Ljava/lang/String;)V", 0, 0, 3);
                composer.k0(firstKanaRef);
            }
            bn.c_2 onFirstKanaChange = (bn.c_2) (cn.i_2) firstKanaRef;
            boolean invalidGenderClick = composer.h(resolvedViewModel);
            Object genderClickRef = composer.M();
            if (invalidGenderClick || genderClickRef == empty) {
                genderClickRef = new ViewModelAction(0, resolvedViewModel, ProfileEditViewModel.class, "onGenderClick",
                        "onGenderClick()V", 0, 0, 9);
                composer.k0(genderClickRef);
            }
            bn.a_2 onGenderClick = (bn.a_2) (cn.i_2) genderClickRef;
            boolean invalidGenderSelect = composer.h(resolvedViewModel);
            Object genderSelectRef = composer.M();
            if (invalidGenderSelect || genderSelectRef == empty) {
                genderSelectRef = new ViewModelValueAction(1, resolvedViewModel, ProfileEditViewModel.class,
                        "onGenderSelect", "onGenderSelect(Lnet/elrivex/mysos/core/model/Gender;)V", 0, 0, 4);
                composer.k0(genderSelectRef);
            }
            bn.c_2 onGenderSelect = (bn.c_2) (cn.i_2) genderSelectRef;
            boolean invalidGenderDismiss = composer.h(resolvedViewModel);
            Object genderDismissRef = composer.M();
            if (invalidGenderDismiss || genderDismissRef == empty) {
                genderDismissRef = new ViewModelAction(0, resolvedViewModel, ProfileEditViewModel.class,
                        "onGenderDismiss", "onGenderDismiss()V", 0, 0, 11);
                composer.k0(genderDismissRef);
            }
            bn.a_2 onGenderDismiss = (bn.a_2) (cn.i_2) genderDismissRef;
            boolean invalidBirthdayClick = composer.h(resolvedViewModel);
            Object birthdayClickRef = composer.M();
            if (invalidBirthdayClick || birthdayClickRef == empty) {
                birthdayClickRef = new ViewModelAction(0, resolvedViewModel, ProfileEditViewModel.class,
                        "onShowDatePickerDialog", "onShowDatePickerDialog()V", 0, 0, 12);
                composer.k0(birthdayClickRef);
            }
            bn.a_2 onBirthdayClick = (bn.a_2) (cn.i_2) birthdayClickRef;
            boolean invalidBloodTypeClick = composer.h(resolvedViewModel);
            Object bloodTypeClickRef = composer.M();
            if (invalidBloodTypeClick || bloodTypeClickRef == empty) {
                // From here on, the ViewModelAction, ViewModelValueAction and ViewModelBiRef
                // objects are built from the view model and an integer only, with no method name.
                // The integer is the only thing that tells them apart.
                bloodTypeClickRef = new ViewModelAction(resolvedViewModel, 13);
                composer.k0(bloodTypeClickRef);
            }
            bn.a_2 onBloodTypeClick = (bn.a_2) (cn.i_2) bloodTypeClickRef;
            boolean invalidBloodTypeSelect = composer.h(resolvedViewModel);
            Object bloodTypeSelectRef = composer.M();
            if (invalidBloodTypeSelect || bloodTypeSelectRef == empty) {
                bloodTypeSelectRef = new ViewModelValueAction(resolvedViewModel, 5);
                composer.k0(bloodTypeSelectRef);
            }
            bn.c_2 onBloodTypeSelect = (bn.c_2) (cn.i_2) bloodTypeSelectRef;
            boolean invalidBloodTypeDismiss = composer.h(resolvedViewModel);
            Object bloodTypeDismissRef = composer.M();
            if (invalidBloodTypeDismiss || bloodTypeDismissRef == empty) {
                bloodTypeDismissRef = new ViewModelAction(resolvedViewModel, 14);
                composer.k0(bloodTypeDismissRef);
            }
            bn.a_2 onBloodTypeDismiss = (bn.a_2) (cn.i_2) bloodTypeDismissRef;
            boolean invalidInsuredNumber = composer.h(resolvedViewModel);
            Object insuredNumberRef = composer.M();
            if (invalidInsuredNumber || insuredNumberRef == empty) {
                insuredNumberRef = new ViewModelValueAction(resolvedViewModel, 6);
                composer.k0(insuredNumberRef);
            }
            bn.c_2 onInsuredNumberChange = (bn.c_2) (cn.i_2) insuredNumberRef;
            boolean invalidAddContact = composer.h(resolvedViewModel);
            Object addContactRef = composer.M();
            if (invalidAddContact || addContactRef == empty) {
                addContactRef = new ViewModelAction(resolvedViewModel, 15);
                composer.k0(addContactRef);
            }
            bn.a_2 onAddContactClick = (bn.a_2) (cn.i_2) addContactRef;
            boolean invalidSelectContact = composer.h(resolvedViewModel);
            Object selectContactRef = composer.M();
            if (invalidSelectContact || selectContactRef == empty) {
                selectContactRef = new ViewModelBiRef(resolvedViewModel, 23);
                composer.k0(selectContactRef);
            }
            bn.e_2 onSelectContact = (bn.e_2) (cn.i_2) selectContactRef;
            boolean invalidContactName = composer.h(resolvedViewModel);
            Object contactNameRef = composer.M();
            if (invalidContactName || contactNameRef == empty) {
                contactNameRef = new ViewModelBiRef(resolvedViewModel, 24);
                composer.k0(contactNameRef);
            }
            bn.e_2 onContactNameChange = (bn.e_2) (cn.i_2) contactNameRef;
            boolean invalidRelationshipClick = composer.h(resolvedViewModel);
            Object relationshipClickRef = composer.M();
            if (invalidRelationshipClick || relationshipClickRef == empty) {
                relationshipClickRef = new ViewModelValueAction(resolvedViewModel, 7);
                composer.k0(relationshipClickRef);
            }
            bn.c_2 onRelationshipClick = (bn.c_2) (cn.i_2) relationshipClickRef;
            boolean invalidRelationshipSelect = composer.h(resolvedViewModel);
            Object relationshipSelectRef = composer.M();
            if (invalidRelationshipSelect || relationshipSelectRef == empty) {
                relationshipSelectRef = new ViewModelBiRef(resolvedViewModel, 25);
                composer.k0(relationshipSelectRef);
            }
            // The relationship select and dismiss objects, and the usage select, dismiss and
            // change objects, go only to profileContent's bottom sheets. The other callbacks go
            // into its top bar and page content.
            bn.e_2 onRelationshipSelect = (bn.e_2) (cn.i_2) relationshipSelectRef;
            boolean invalidRelationshipDismiss = composer.h(resolvedViewModel);
            Object relationshipDismissRef = composer.M();
            if (invalidRelationshipDismiss || relationshipDismissRef == empty) {
                relationshipDismissRef = new ViewModelAction(resolvedViewModel, 16);
                composer.k0(relationshipDismissRef);
            }
            bn.a_2 onRelationshipDismiss = (bn.a_2) (cn.i_2) relationshipDismissRef;
            boolean invalidContactTel = composer.h(resolvedViewModel);
            Object contactTelRef = composer.M();
            if (invalidContactTel || contactTelRef == empty) {
                contactTelRef = new ViewModelBiRef(resolvedViewModel, 26);
                composer.k0(contactTelRef);
            }
            bn.e_2 onContactTelChange = (bn.e_2) (cn.i_2) contactTelRef;
            boolean invalidContactEmail = composer.h(resolvedViewModel);
            Object contactEmailRef = composer.M();
            if (invalidContactEmail || contactEmailRef == empty) {
                contactEmailRef = new ViewModelBiRef(resolvedViewModel, 27);
                composer.k0(contactEmailRef);
            }
            bn.e_2 onContactEmailChange = (bn.e_2) (cn.i_2) contactEmailRef;
            boolean invalidDeleteContact = composer.h(resolvedViewModel);
            Object deleteContactRef = composer.M();
            if (invalidDeleteContact || deleteContactRef == empty) {
                deleteContactRef = new ViewModelValueAction(resolvedViewModel, 8);
                composer.k0(deleteContactRef);
            }
            bn.c_2 onDeleteContactClick = (bn.c_2) (cn.i_2) deleteContactRef;
            boolean invalidUsageClick = composer.h(resolvedViewModel);
            Object usageClickRef = composer.M();
            if (invalidUsageClick || usageClickRef == empty) {
                usageClickRef = new ViewModelBiRef(resolvedViewModel, 28);
                composer.k0(usageClickRef);
            }
            bn.e_2 onUsageClick = (bn.e_2) (cn.i_2) usageClickRef;
            boolean invalidUsageSelect = composer.h(resolvedViewModel);
            Object usageSelectRef = composer.M();
            if (invalidUsageSelect || usageSelectRef == empty) {
                usageSelectRef = new ViewModelBiRef(resolvedViewModel, 29);
                composer.k0(usageSelectRef);
            }
            bn.e_2 onUsageSelect = (bn.e_2) (cn.i_2) usageSelectRef;
            boolean invalidUsageDismiss = composer.h(resolvedViewModel);
            Object usageDismissRef = composer.M();
            if (invalidUsageDismiss || usageDismissRef == empty) {
                usageDismissRef = new ViewModelAction(resolvedViewModel, 17);
                composer.k0(usageDismissRef);
            }
            bn.a_2 onUsageDismiss = (bn.a_2) (cn.i_2) usageDismissRef;
            boolean invalidUsageChange = composer.h(resolvedViewModel);
            Object usageChangeRef = composer.M();
            if (invalidUsageChange || usageChangeRef == empty) {
                usageChangeRef = new ViewModelValueAction(resolvedViewModel, 9);
                composer.k0(usageChangeRef);
            }
            bn.c_2 onUsageChange = (bn.c_2) (cn.i_2) usageChangeRef;
            boolean invalidNote = composer.h(resolvedViewModel);
            Object noteRef = composer.M();
            if (invalidNote || noteRef == empty) {
                noteRef = new ViewModelValueAction(resolvedViewModel, 10);
                composer.k0(noteRef);
            }
            bn.c_2 onNoteChange = (bn.c_2) (cn.i_2) noteRef;
            boolean invalidBackClick = composer.h(resolvedViewModel);
            Object backClickRef = composer.M();
            if (invalidBackClick || backClickRef == empty) {
                backClickRef = new ViewModelAction(resolvedViewModel, 19);
                composer.k0(backClickRef);
            }
            bn.a_2 onBackClick = (bn.a_2) (cn.i_2) backClickRef;
            boolean invalidSaveClick = composer.h(resolvedViewModel);
            Object saveClickRef = composer.M();
            if (invalidSaveClick || saveClickRef == empty) {
                saveClickRef = new ViewModelAction(resolvedViewModel, 20);
                composer.k0(saveClickRef);
            }
            bn.a_2 onSaveClick = (bn.a_2) (cn.i_2) saveClickRef;
            boolean invalidEditPhoto = composer.h(resolvedViewModel);
            Object editPhotoRef = composer.M();
            if (invalidEditPhoto || editPhotoRef == empty) {
                editPhotoRef = new ViewModelAction(resolvedViewModel, 21);
                composer.k0(editPhotoRef);
            }
            bn.a_2 onEditPhotoClick = (bn.a_2) (cn.i_2) editPhotoRef;
            boolean invalidEditInsCard = composer.h(resolvedViewModel);
            Object editInsCardRef = composer.M();
            if (invalidEditInsCard || editInsCardRef == empty) {
                editInsCardRef = new ViewModelAction(resolvedViewModel, 22);
                composer.k0(editInsCardRef);
            }
            // dirtyResolved >> 15 & 0x380 moves fromRegistration from slot 7 to slot 2 of changed;
            // for example, 8388608 becomes 256. dirtyResolved << 12 & 0x70000 moves
            // onResidenceClick from slot 1 to slot 5 of changed1; for example, 32 becomes 131072.
            // changed2 and changed3 are 0, so profileContent compares those callbacks itself.
            profileContent(context, contentState, fromRegistration, onLastNameChange, onFirstNameChange,
                    onLastKanaChange, onFirstKanaChange, onGenderClick, onGenderSelect, onGenderDismiss,
                    onBirthdayClick, onBloodTypeClick, onBloodTypeSelect, onBloodTypeDismiss, onInsuredNumberChange,
                    onResidenceClick, onAddContactClick, onSelectContact, onContactNameChange, onRelationshipClick,
                    onRelationshipSelect, onRelationshipDismiss, onContactTelChange, onContactEmailChange,
                    onDeleteContactClick, onUsageClick, onUsageSelect, onUsageDismiss, onUsageChange, onNoteChange,
                    onBackClick, onSaveClick, onEditPhotoClick, (bn.a_2) (cn.i_2) editInsCardRef, composer,
                    dirtyResolved >> 15 & 0x380, dirtyResolved << 12 & 0x70000, 0, 0);
        } else {
            composer.U();
            resolvedViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ProfileScreenRestart(navController, onResidenceClick, residenceIndex, residence,
                    residenceDetail, onConsumeSelectResidence, onClose, fromRegistration, resolvedViewModel, changed,
                    defaults);
        }
    }

    /**
     * Lays out the screen. It adds a background click modifier whose action is built from the
     * focus manager and keyboard controller, then a container r5_2.a holding a ProfileTopBar and a
     * FamilyPageContent, and then the relationship and usage sheets drawn from uiState. Its 34
     * arguments are packed into four masks: changed (context to onGenderDismiss), changed1
     * (onBirthdayClick to onRelationshipClick), changed2 (onRelationshipSelect to onNoteChange)
     * and changed3 (onBackClick to onEditInsCardPhotoClick). Each slot is compared here only when
     * the caller passed 0 in it.
     */
    public static final void profileContent(Context context, ProfileEditUiState uiState, boolean fromRegistration,
            bn.c_2 onLastNameChange, bn.c_2 onFirstNameChange, bn.c_2 onLastKanaChange, bn.c_2 onFirstKanaChange,
            bn.a_2 onGenderClick, bn.c_2 onGenderSelect, bn.a_2 onGenderDismiss, bn.a_2 onBirthdayClick,
            bn.a_2 onBloodTypeClick, bn.c_2 onBloodTypeSelect, bn.a_2 onBloodTypeDismiss,
            bn.c_2 onInsuredNumberChange, bn.f_2 onResidenceClick, bn.a_2 onAddContactClick, bn.e_2 onSelectContact,
            bn.e_2 onContactNameChange, bn.c_2 onRelationshipClick, bn.e_2 onRelationshipSelect,
            bn.a_2 onRelationshipDismiss, bn.e_2 onContactTelChange, bn.e_2 onContactEmailChange,
            bn.c_2 onDeleteContactClick, bn.e_2 onUsageClick, bn.e_2 onUsageSelect, bn.a_2 onUsageDismiss,
            bn.c_2 onUsageChange, bn.c_2 onNoteChange, bn.a_2 onBackClick, bn.a_2 onSaveClick,
            bn.a_2 onEditPhotoClick, bn.a_2 onEditInsCardPhotoClick, b3.v_2 composer, int changed, int changed1,
            int changed2, int changed3) {
        composer.b0(771768216);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(context) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(uiState) ? 32 : 16;
        }
        // notSame3 to notSame10 hold the unchanged value of slots 2 to 9 (2 << 3k), and the later
        // masks reuse them. For example, notSame5 = 8192 is the unchanged value of
        // onDeleteContactClick in slot 4 of dirty2.
        int notSame3 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(fromRegistration) ? 256 : 128;
        }
        int notSame4 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onLastNameChange) ? 2048 : 1024;
        }
        int notSame5 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onFirstNameChange) ? 16384 : 8192;
        }
        int notSame6 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onLastKanaChange) ? 131072 : 65536;
        }
        int notSame7 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onFirstKanaChange) ? 1048576 : 524288;
        }
        int notSame8 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onGenderClick) ? 8388608 : 4194304;
        }
        int notSame9 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onGenderSelect) ? 67108864 : 33554432;
        }
        int notSame10 = 268435456;
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onGenderDismiss) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onBirthdayClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onBloodTypeClick) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onBloodTypeSelect) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onBloodTypeDismiss) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(onInsuredNumberChange) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.h(onResidenceClick) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.h(onAddContactClick) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.h(onSelectContact) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.h(onContactNameChange) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.h(onRelationshipClick) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.h(onRelationshipSelect) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.h(onRelationshipDismiss) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.h(onContactTelChange) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.h(onContactEmailChange) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.h(onDeleteContactClick) ? 16384 : notSame5;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= composer.h(onUsageClick) ? 131072 : notSame6;
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= composer.h(onUsageSelect) ? 1048576 : notSame7;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirty2 |= composer.h(onUsageDismiss) ? 8388608 : notSame8;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirty2 |= composer.h(onUsageChange) ? 67108864 : notSame9;
        }
        if ((changed2 & 0x30000000) == 0) {
            dirty2 |= composer.h(onNoteChange) ? 536870912 : notSame10;
        }
        int partialDirty3;
        if ((changed3 & 6) == 0) {
            partialDirty3 = changed3 | (composer.h(onBackClick) ? 4 : 2);
        } else {
            partialDirty3 = changed3;
        }
        if ((changed3 & 0x30) == 0) {
            partialDirty3 |= composer.h(onSaveClick) ? 32 : 16;
        }
        if ((changed3 & 0x180) == 0) {
            partialDirty3 |= composer.h(onEditPhotoClick) ? 256 : notSame3;
        }
        int dirty3 = (changed3 & 0xc00) == 0
                ? partialDirty3 | (composer.h(onEditInsCardPhotoClick) ? 2048 : notSame4) : partialDirty3;
        // dirty3 has only four slots, so it is masked with 0x493 and its unchanged value is 1170
        // (0x492).
        if (composer.R(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x493) != 1170)) {
            u3.o_2 focusManager = (u3.o_2) composer.j(g1_2.i);
            f2_2 keyboardController = (f2_2) composer.j(g1_2.p);
            Object rememberedSource = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // When the value read back equals b3.p_2.a, the interaction source comes from
            // n.e0_2.x; otherwise the value read back is used. The source is passed only to the
            // background click modifier.
            w1.j_2 interactionSource = (w1.j_2) (rememberedSource == empty ? n.e0_2.x(composer) : rememberedSource);
            boolean invalidClearFocus = composer.h(focusManager) | composer.f(keyboardController);
            Object clearFocusHolder = composer.M();
            if (invalidClearFocus || clearFocusHolder == empty) {
                // The focus action holds the focus manager and keyboard controller read through
                // g1_2. It is rebuilt when either differs and becomes the click action of
                // screenModifier.
                clearFocusHolder = new ClearFocusAction(focusManager, keyboardController, 20);
                composer.k0(clearFocusHolder);
            }
            bn.a_2 onClearFocus = (bn.a_2) clearFocusHolder;
            // screenModifier is passed both to the outer container and into FamilyPageContent, so
            // the content's own modifier chain also carries the same click action.
            p3.p_2 screenModifier = s1.l.j(p3.m_2.b, interactionSource, null, false, null, onClearFocus, 28);
            y1.h0_2 insets = new y1.h0_2(0, 0);
            long containerColor = ((SosColors) composer.j(SosColorsKt.LocalSosColors)).background;
            // The top bar receives fromRegistration, the back and save actions and uiState. The
            // page content receives uiState, context and every form callback. Insets are zero on
            // both axes, and the container color is the theme background.
            r5_2.a(screenModifier,
                    j3.k.d(1427070548, new ProfileTopBar(fromRegistration, onBackClick, uiState, onSaveClick),
                    composer), null, null, null, 0, containerColor, 0L, insets,
                    j3.k.d(-319695063,
                    new FamilyPageContent(uiState, context, onLastNameChange, onFirstNameChange, onLastKanaChange,
                    onFirstKanaChange, onGenderClick, onGenderSelect, onGenderDismiss, onBirthdayClick,
                    onBloodTypeClick, onBloodTypeSelect, onBloodTypeDismiss, onInsuredNumberChange, onUsageClick,
                    onResidenceClick, onAddContactClick, onSelectContact, onContactNameChange, onRelationshipClick,
                    onContactTelChange, onContactEmailChange, onDeleteContactClick, onNoteChange, onEditPhotoClick,
                    onEditInsCardPhotoClick, screenModifier), composer), composer, 805306416, 188);
            androidx.datastore.preferences.protobuf.j_2 relationshipSheet = uiState.relationshipSheet;
            // The relationship sheet is visible when relationshipSheet is a
            // RelationshipSheetVisible instance, and the sheet object is passed along as well.
            // dirty2 << 9 moves onRelationshipSelect (slot 0) into 0x1c00 and
            // onRelationshipDismiss (slot 1) into 0xe000.
            boolean showRelationshipSheet = relationshipSheet instanceof RelationshipSheetVisible;
            int shiftedDirty2 = dirty2 << 9;
            ProfileParts.relationshipSheet(showRelationshipSheet, relationshipSheet, onRelationshipSelect,
                    onRelationshipDismiss, null, null, composer,
                    shiftedDirty2 & 0x1c00 | 0x30 | shiftedDirty2 & 0xe000, 96);
            UsageSheetState usageSheet = uiState.usageSheet;
            // Usage sheet visibility follows the same rule with UsageSheetVisible. Its mask keeps
            // onUsageSelect's slot 6 (0x380000) where it is, brings onUsageChange down from slot 8
            // to 0x70000 with >> 9, and lifts onUsageDismiss from slot 7 to 0xe000000 with << 3.
            ProfileParts.usageSheet(null, usageSheet instanceof UsageSheetVisible, false, usageSheet, onUsageChange,
                    onUsageSelect, null, onUsageDismiss, null, composer,
                    0x70000 & dirty2 >> 9 | 0x8180 | dirty2 & 0x380000 | dirty2 << 3 & 0xe000000, 649);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ProfileContentRestart(context, uiState, fromRegistration, onLastNameChange,
                    onFirstNameChange, onLastKanaChange, onFirstKanaChange, onGenderClick, onGenderSelect,
                    onGenderDismiss, onBirthdayClick, onBloodTypeClick, onBloodTypeSelect, onBloodTypeDismiss,
                    onInsuredNumberChange, onResidenceClick, onAddContactClick, onSelectContact, onContactNameChange,
                    onRelationshipClick, onRelationshipSelect, onRelationshipDismiss, onContactTelChange,
                    onContactEmailChange, onDeleteContactClick, onUsageClick, onUsageSelect, onUsageDismiss,
                    onUsageChange, onNoteChange, onBackClick, onSaveClick, onEditPhotoClick, onEditInsCardPhotoClick,
                    changed, changed1, changed2, changed3);
        }
    }

    /**
     * Draws the profile photo. It shows a 100-unit circular image loaded from imageUrl, with
     * ic_user_blank passed for both drawable arguments, then a 0.6-alpha circular overlay and a
     * centered change icon, all nested in a column and two boxes. Clicking the image runs
     * onEditPhotoClick. The arguments come in the order changed, composer, callback, url,
     * modifier. Slots are imageUrl 0, onEditPhotoClick 1, and modifier 2, which is fixed at 0x180.
     */
    public static final void profileImage(int changed, b3.v_2 composer, bn.a_2 onEditPhotoClick, String imageUrl,
            p3.p_2 modifier) {
        cn.k.e(onEditPhotoClick, "onEditPhotoClick");
        composer.b0(-1569127460);
        // 0x93 with 146 checks bit 0, the url slot and the callback slot. The fixed 0x180 sets
        // slot 2's low bit, which the comparison with 146 requires.
        int dirty = (composer.f(imageUrl) ? 4 : 2) | changed | (composer.h(onEditPhotoClick) ? 32 : 16) | 0x180;
        p3.p_2 resolvedModifier;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.m_2 base = p3.m_2.b;
            p3.p_2 materialized = p3.a_2.c(composer, base);
            o4.h_2.h0.getClass();
            o4.f_2 factory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, localMap);
            Integer keyValue = compositeKey;
            o4.e_2 setCompositeKey = o4.g_2.g;
            b3.w_2.u(composer, keyValue, setCompositeKey);
            o4.d_2 applyNode = o4.g_2.h;
            b3.w_2.z(composer, applyNode);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, materialized);
            p3.f_2 centerHorizontally = p3.c_2.y0;
            y1.r0_2 boxAlign = new y1.r0_2(centerHorizontally);
            p3.h_2 alignment = p3.c_2.s;
            m4.s0_2 outerPolicy = y1.p_2.d(alignment, false);
            int outerKey = Long.hashCode(composer.T);
            v1_2 outerLocalMap = composer.l();
            p3.p_2 outerMaterialized = p3.a_2.c(composer, boxAlign);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, outerPolicy);
            b3.w_2.D(composer, setLocalMap, outerLocalMap);
            t1.g_2.i(outerKey, composer, setCompositeKey, composer, applyNode);
            b3.w_2.D(composer, setModifier, outerMaterialized);
            m4.s0_2 innerPolicy = y1.p_2.d(alignment, false);
            int innerKey = Long.hashCode(composer.T);
            v1_2 innerLocalMap = composer.l();
            // resolvedModifier is p3.m_2.b in this branch and the passed modifier in the other,
            // and ProfileImageRestart stores whichever was set.
            resolvedModifier = base;
            p3.p_2 innerMaterialized = p3.a_2.c(composer, resolvedModifier);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, innerPolicy);
            b3.w_2.D(composer, setLocalMap, innerLocalMap);
            t1.g_2.i(innerKey, composer, setCompositeKey, composer, applyNode);
            b3.w_2.D(composer, setModifier, innerMaterialized);
            p3.p_2 sized = y1.b2_2.k(resolvedModifier, 100);
            g2.d_2 circle = g2.e_2.a;
            // dirty & 0xe forwards the url's slot into the first slot of the image call. The image
            // and the overlay use the same circle shape, so the overlay clips to the same outline
            // as the image.
            td.j_2.c(imageUrl, "profileProfImage",
                    s1.l.k(tg_2.b(t3.g_2.b(sized, circle), "profileProfImage"), false, null, onEditPhotoClick, 15),
                    le_2.a(R.drawable.ic_user_blank, 0, composer), le_2.a(R.drawable.ic_user_blank, 0, composer), null,
                    m4.h_2.a, composer, dirty & 0xe | 0x9030, 31712);
            y1.t_2 boxScope = y1.t_2.a;
            y1.p_2.a(s1.l.f(t3.g_2.a(t3.g_2.b(boxScope.b(), circle), 0.6F), w3.o_2.b, w3.v_2.b), composer, 0);
            p3.p_2 iconModifier = boxScope.a(resolvedModifier, p3.c_2.X);
            s1.l.c(le_2.a(R.drawable.ic_change_image, 0, composer), null, iconModifier, null, null, 0.0F, composer, 56,
                    120);
            // Three q(true) calls, one for each d0 block above: inner box, outer box and column.
            composer.q(true);
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
            resolvedModifier = modifier;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ProfileImageRestart(imageUrl, onEditPhotoClick, resolvedModifier, changed);
        }
    }

    // Opens the crop screen for the image, writing the result to a cache file.
    public static final void launchImageCrop(Uri uri, Context context, d.m_2 cropImageLauncher, String fileName) {
        cn.k.e(context, "context");
        cn.k.e(cropImageLauncher, "cropImageLauncher");
        cn.k.e(fileName, "fileName");
        // Bottom controls are hidden, and the toolbar gets the com_btn_edit title and the platform
        // white color.
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setToolbarTitle(context.getString(R.string.com_btn_edit));
        options.setToolbarColor(context.getColor(android.R.color.white));
        // The crop output goes to fileName inside the app cache directory, so calls that use the
        // same name target the same file. withMaxResultSize caps the result at 2000 by 2000
        // pixels. setClass then replaces the intent's target with the activity class given,
        // keeping the UCrop extras set above.
        Intent intent = UCrop.of(uri, Uri.fromFile(new File(context.getCacheDir(), fileName))).withOptions(options)
                .withMaxResultSize(2000, 2000).getIntent(context).setClass(context, MySosUCropActivity.class);
        cn.k.d(intent, "setClass(...)");
        dc_2.b(cropImageLauncher, context, intent);
    }
}
