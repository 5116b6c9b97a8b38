/*
 * Holds every argument of ProfileComponents.ProfileContent so the call can be replayed with a
 * fresh composer. invoke takes the composer as its first argument, ignores the second, and calls
 * ProfileContent with the stored values.
 */
package app.profile;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import modifier.Modifier2;

import runtime.ComposerHandle;
import runtime.RecomposeFlags;

public final class ProfileContentRestart implements Function2 {
    public final Modifier2 modifier;
    public final Context context;
    public final List items;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function2 onChange;
    public final Function2 onItemChange;
    public final Function1 onSelect;
    public final Function2 onEdit;
    public final Function2 onRemove;
    public final Function3 itemContent;
    public final Function1 onResult;

    /**
     * The values are captured once, so a replay renders with these same references rather than any
     * newer ones.
     */
    public ProfileContentRestart(Modifier2 modifier, Context context, List items, boolean enabled, Function0 onClick,
            Function2 onChange, Function2 onItemChange, Function1 onSelect, Function2 onEdit, Function2 onRemove,
            Function3 itemContent, Function1 onResult, int changed) {
        this.modifier = modifier;
        this.context = context;
        this.items = items;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onItemChange = onItemChange;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
        this.itemContent = itemContent;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a ComposerHandle, otherwise this cast throws
        // ClassCastException.
        ComposerHandle composer = (ComposerHandle) o;
        // The flags are recomputed from the constant 1 on each invoke, independent of the second
        // argument.
        int flags = RecomposeFlags.updateChangedFlags(1);
        ProfileComponents.ProfileContent(modifier, context, items, enabled, onClick, onChange, onItemChange, onSelect,
                onEdit, onRemove, itemContent, onResult, composer, flags);
        return Unit.INSTANCE;
    }
}
