/*
 * Owns the group-code edit state: a mutable flow seeded with an empty snapshot, a read-only view
 * of it, and a validator for the typed code. GroupEditActionAdapter reads and updates these
 * fields, and discardChanges decides how leaving the screen is handled.
 */
package app.coroutines;

import androidx.lifecycle.ViewModel;

import data.DataSource;

import app.ui.dialog.AppTextStyle;

import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

import repository.DoctorRepository;

import app.support.CollectionUtils;

import app.editing.PatternOrMembershipRule;
import app.editing.RequiredValueRule;

public final class GroupEditViewModel extends ViewModel {
    public final DataSource store;
    public final MutableStateFlow state;
    public final ReadOnlyStateFlow stateFlow;
    public final DoctorRepository validator;

    public GroupEditViewModel(DataSource dataSource) {
        this.store = dataSource;
        // 0x7ff & 4 is 4, so the conditional yields null and both codes start as null;
        // errorModalState starts as AppTextStyle.INSTANCE.
        MutableStateFlow created = FlowUtils.create(new GroupEditState(false, null, (0x7ff & 4) != 0 ? null : "test", false, false, false, false, false, false, null, AppTextStyle.INSTANCE));
        this.state = created;
        this.stateFlow = new ReadOnlyStateFlow(created);
        // The rule lists hold a pattern that accepts only ASCII letters and digits (an empty
        // string matches it) and a required-value rule.
        this.validator = new DoctorRepository(4, CollectionUtils.listOf(new PatternOrMembershipRule(0, "^[a-zA-Z0-9]*$")), CollectionUtils.listOf(RequiredValueRule.INSTANCE));
    }

    public final void discardChanges() {
        MutableStateFlow mutableStateFlow = this.state;
        Object value;
        // With unsaved edits, mask 1919 sets showExitConfirmDialog true; with none, mask 1791
        // clears only bit 256, which sets isExitWithoutChanges true.
        if (((GroupEditState) mutableStateFlow.getValue()).hasChanges) {
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, GroupEditState.copy$default((GroupEditState) value, false, null, null, false, false, false, false, true, null, null, 1919)));
        } else {
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, GroupEditState.copy$default((GroupEditState) value, false, null, null, false, false, false, false, false, null, null, 1791)));
        }
    }
}
