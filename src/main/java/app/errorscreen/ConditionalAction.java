/*
 * Selects a bottom tab on the navigation controller unless silent is set. Before that, it invokes
 * action when the message type is Message and notify is set.
 */
package app.errorscreen;

import app.core.Unit;
import app.functions2.Producer0;
import app.messages.MessageType;
import app.navigator.NavController;

public final class ConditionalAction implements Producer0 {
    public final boolean silent;
    public final MessageType messageType;
    public final boolean notify;
    public final Producer0 action;
    public final NavController navController;
    public final boolean animated;

    public ConditionalAction(boolean silent, MessageType messageType, boolean notify, Producer0 action, NavController navController, boolean animated) {
        this.silent = silent;
        this.messageType = messageType;
        this.notify = notify;
        this.action = action;
        this.navController = navController;
        this.animated = animated;
    }

    @Override
    public final Object produce() {
        if (!this.silent) {
            MessageType expected = MessageType.Message;
            MessageType current = this.messageType;
            // Both conditions are needed. A Message type with notify false, or any other type,
            // skips the action but still reaches selectBottomTab below.
            if (current == expected && this.notify) {
                this.action.produce();
            }
            RegistrationScreensKt.selectBottomTab(this.navController, current, this.animated);
        }
        return Unit.INSTANCE;
    }
}
