/*
 * Immutable pairing of an action label with its click callback, compared and hashed by both
 * values.
 */
package app.ui.dialog;

import app.checks.Checks;
import app.functions2.Producer0;
import app.strings.ErrorFactory;

public final class ChooseAction {
    public final String actionName;
    public final Producer0 onClick;

    public ChooseAction(String actionName, Producer0 onClick) {
        Checks.checkNotNullParameter(actionName, "actionName");
        Checks.checkNotNullParameter(onClick, "onClick");
        this.actionName = actionName;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChooseAction)) {
            return false;
        }
        ChooseAction other2 = (ChooseAction) other;
        return Checks.areEqual(this.actionName, other2.actionName) && Checks.areEqual(this.onClick, other2.onClick);
    }

    @Override
    public final int hashCode() {
        // combineHash mixes onClick into actionName's hash times 31. Boolean.hashCode(false),
        // which is 1237, is added for the constant alert flag that toString also reports as false.
        return Boolean.hashCode(false) + ErrorFactory.combineHash(this.onClick, this.actionName.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ChooseAction(actionName=" + this.actionName + ", onClick=" + this.onClick + ", isAlertColor=false)";
    }
}
