/*
 * Stores the arguments for one of two composable screens and replays them when k is called with a
 * b3.v_2 composer and an Integer. Variant 0 builds AgreementScreen from a NextUiStateReader and
 * its callbacks, and variant 1 builds AlarmFields from a p3.p_2 and form values. The variants
 * share fields, so several are typed Object and hold different things depending on the constructor
 * used.
 */
package app.sync2;

import alarm.AlarmEditScreensKt;

import app.editing.ValidationMessage;
import app.state.NextUiStateReader;
import app.support.AgreementScreensKt;

public final class ScreenAction implements bn.e_2 {

    /**
     * 0 selects the agreement screen and 1 the alarm fields; k treats any value other than 0 as 1.
     */
    public final int variant;
    public final Object onSubmit;
    public final bn.a_2 onClose;
    public final bn.a_2 onOpen;
    public final bn.c_2 onSelect;
    public final bn.a_2 onDismiss;
    /**
     * Holds a bn.c_2 in variant 0 and a ValidationMessage in variant 1.
     */
    public final Object userData;
    public final boolean flag;
    /**
     * Holds a bn.c_2 in variant 0 and the monitored-items String in variant 1.
     */
    public final Object onRetry;
    /**
     * Holds the settings-click bn.a_2 in variant 0 and the current status String in variant 1.
     */
    public final Object title;
    /**
     * The caller's int, which k passes through b3.w_2.H after setting bit 0.
     */
    public final int flags;

    public ScreenAction(NextUiStateReader clickTargetActionType, bn.a_2 onClose, bn.a_2 onOpen, bn.c_2 onSelect, bn.a_2 onDismiss, bn.c_2 featureSelectClickHandler, boolean isFeatureUninstalled, bn.c_2 onRetry, bn.a_2 onSettingsClick, int i) {
        this.variant = 0;
        this.onSubmit = clickTargetActionType;
        this.onClose = onClose;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.userData = featureSelectClickHandler;
        this.flag = isFeatureUninstalled;
        this.onRetry = onRetry;
        this.title = onSettingsClick;
        this.flags = i;
    }

    public ScreenAction(p3.p_2 onSubmit, boolean isDarkTheme, String currentStatus, ValidationMessage serverErrorMessage, String monitoredItems, bn.c_2 usageItems, bn.a_2 onEditRoutine, bn.a_2 onOpenBottomSheet, bn.a_2 onCancel, int i) {
        this.variant = 1;
        this.onSubmit = onSubmit;
        this.flag = isDarkTheme;
        this.title = currentStatus;
        this.userData = serverErrorMessage;
        this.onRetry = monitoredItems;
        this.onSelect = usageItems;
        this.onClose = onEditRoutine;
        this.onOpen = onOpenBottomSheet;
        this.onDismiss = onCancel;
        this.flags = i;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                NextUiStateReader nextUiStateReader = (NextUiStateReader) this.onSubmit;
                bn.c_2 term3 = (bn.c_2) this.userData;
                bn.c_2 term8 = (bn.c_2) this.onRetry;

                bn.a_2 producer = (bn.a_2) this.title;

                b3.v_2 composer = (b3.v_2) p1;
                ((Integer) p2).getClass();
                // Bit 0 is ORed in before H, so for example flags of 6 become 7.
                int changed = b3.w_2.H(this.flags | 1);
                AgreementScreensKt.AgreementScreen(nextUiStateReader, this.onClose, this.onOpen, this.onSelect, this.onDismiss, term3, this.flag, term8, producer, composer, changed);
                break;
            default:
                p3.p_2 modifierType = (p3.p_2) this.onSubmit;
                String amount = (String) this.title;
                ValidationMessage serverErrorMessage = (ValidationMessage) this.userData;
                String monitoredItems = (String) this.onRetry;
                b3.v_2 composer2 = (b3.v_2) p1;
                ((Integer) p2).getClass();
                int changed2 = b3.w_2.H(this.flags | 1);
                AlarmEditScreensKt.AlarmFields(modifierType, this.flag, amount, serverErrorMessage, monitoredItems, this.onSelect, this.onClose, this.onOpen, this.onDismiss, composer2, changed2);
                break;
        }

        return mm.b0_2.a;
    }
}
