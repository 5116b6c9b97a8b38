/*
 * Adapts the profile screen's composable call to a two-argument function. The constructor captures
 * the context, UI state, editable flag, slots, callbacks and four ints. apply forwards all of them
 * to ProfileComposablesKt.profileContent, taking the Composer as its first argument and an Integer
 * as its second. The four stored ints are not passed straight through: each goes through b3.w_2.H
 * first and lands in profileContent's last four parameters, after the Composer.
 */
package app.profile;

import android.content.Context;

import androidx.compose.runtime.Composer;

import app.account.ui.ProfileEditUiState;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import kotlin.Unit;

public final class ProfileScreenContent implements Transform2 {
    public final Context $context;
    public final ProfileEditUiState $uiState;
    public final boolean $isEditable;
    public final Transform1 $headerSlot;
    public final Transform1 $detailSlot;
    public final Transform1 $editSlot;
    public final Transform1 $insuranceSlot;
    public final Producer0 $onBackClick;
    public final Transform1 $onEditClick;
    public final Producer0 $onCardClick;
    public final Producer0 $onResidenceClick;
    public final Producer0 $onNameClick;
    public final Transform1 $onPhoneClick;
    public final Producer0 $onMailClick;
    public final Transform1 $onLogoutClick;
    public final Transform3 $dialogState;
    public final Producer0 $onDismissDialog;
    public final Transform2 $onConfirmDialog;
    public final Transform2 $onCancelDialog;
    public final Transform1 $banner;
    public final Transform2 $onRetryClick;
    public final Producer0 $onSaveClick;
    public final Transform2 $onRefreshClick;
    public final Transform2 $onToggleClick;
    public final Transform1 $footer;
    public final Transform2 $onHelpClick;
    public final Transform2 $onFaqClick;
    public final Producer0 $onLinkClick;
    public final Transform1 $listItem;
    public final Transform1 $emptyItem;
    public final Producer0 $onItemClick;
    public final Producer0 $onLongClick;
    public final Producer0 $onSwipe;
    public final Producer0 $onDrag;
    /**
     * These four ints are read only in apply, where each is fed to b3.w_2.H before reaching
     * profileContent.
     */
    public final int $titleResId;
    public final int $subtitleResId;
    public final int $iconResId;
    public final int $actionResId;

    /**
     * Parameter order matches the field order and, through apply, profileContent's order. Many
     * neighbours share a type (Producer0, Transform1, Transform2), so swapping two still compiles
     * but wires a callback to the wrong slot.
     */
    public ProfileScreenContent(Context context, ProfileEditUiState uiState, boolean isEditable, Transform1 headerSlot, Transform1 detailSlot, Transform1 editSlot, Transform1 insuranceSlot, Producer0 onBackClick, Transform1 onEditClick, Producer0 onCardClick, Producer0 onResidenceClick, Producer0 onNameClick, Transform1 onPhoneClick, Producer0 onMailClick, Transform1 onLogoutClick, Transform3 dialogState, Producer0 onDismissDialog, Transform2 onConfirmDialog, Transform2 onCancelDialog, Transform1 banner, Transform2 onRetryClick, Producer0 onSaveClick, Transform2 onRefreshClick, Transform2 onToggleClick, Transform1 footer, Transform2 onHelpClick, Transform2 onFaqClick, Producer0 onLinkClick, Transform1 listItem, Transform1 emptyItem, Producer0 onItemClick, Producer0 onLongClick, Producer0 onSwipe, Producer0 onDrag, int titleResId, int subtitleResId, int iconResId, int actionResId) {
        this.$context = context;
        this.$uiState = uiState;
        // isEditable is the only boolean captured and is passed third, right after the UI state.
        this.$isEditable = isEditable;
        this.$headerSlot = headerSlot;
        this.$detailSlot = detailSlot;
        this.$editSlot = editSlot;
        this.$insuranceSlot = insuranceSlot;
        this.$onBackClick = onBackClick;
        this.$onEditClick = onEditClick;
        this.$onCardClick = onCardClick;
        this.$onResidenceClick = onResidenceClick;
        this.$onNameClick = onNameClick;
        this.$onPhoneClick = onPhoneClick;
        this.$onMailClick = onMailClick;
        this.$onLogoutClick = onLogoutClick;
        this.$dialogState = dialogState;
        this.$onDismissDialog = onDismissDialog;
        this.$onConfirmDialog = onConfirmDialog;
        this.$onCancelDialog = onCancelDialog;
        this.$banner = banner;
        this.$onRetryClick = onRetryClick;
        this.$onSaveClick = onSaveClick;
        this.$onRefreshClick = onRefreshClick;
        this.$onToggleClick = onToggleClick;
        this.$footer = footer;
        this.$onHelpClick = onHelpClick;
        this.$onFaqClick = onFaqClick;
        this.$onLinkClick = onLinkClick;
        this.$listItem = listItem;
        this.$emptyItem = emptyItem;
        this.$onItemClick = onItemClick;
        this.$onLongClick = onLongClick;
        this.$onSwipe = onSwipe;
        this.$onDrag = onDrag;
        this.$titleResId = titleResId;
        this.$subtitleResId = subtitleResId;
        this.$iconResId = iconResId;
        this.$actionResId = actionResId;
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Only the first int is ORed with 1 before b3.w_2.H: a stored 6 goes in as 7, a stored 7
        // stays 7, and the other three go in exactly as stored.
        int updateChangedFlags = b3.w_2.H(this.$titleResId | 1);
        int updateChangedFlags2 = b3.w_2.H(this.$subtitleResId);
        int updateChangedFlags3 = b3.w_2.H(this.$iconResId);
        int updateChangedFlags4 = b3.w_2.H(this.$actionResId);
        // Arguments follow the field order, then the Composer, then the four H results in title,
        // subtitle, icon, action order.
        ProfileComposablesKt.profileContent(this.$context, this.$uiState, this.$isEditable, this.$headerSlot, this.$detailSlot, this.$editSlot, this.$insuranceSlot, this.$onBackClick, this.$onEditClick, this.$onCardClick, this.$onResidenceClick, this.$onNameClick, this.$onPhoneClick, this.$onMailClick, this.$onLogoutClick, this.$dialogState, this.$onDismissDialog, this.$onConfirmDialog, this.$onCancelDialog, this.$banner, this.$onRetryClick, this.$onSaveClick, this.$onRefreshClick, this.$onToggleClick, this.$footer, this.$onHelpClick, this.$onFaqClick, this.$onLinkClick, this.$listItem, this.$emptyItem, this.$onItemClick, this.$onLongClick, this.$onSwipe, this.$onDrag, (Composer) obj, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, updateChangedFlags4);
        // The result is always Unit.INSTANCE, so callers get nothing back from rendering.
        return Unit.INSTANCE;
    }
}
