/*
 * Holds captured arguments for one of two composable bodies and replays them when invoked with a
 * composer. Kind 0, set by the first constructor, redraws a text row. Kind 1, set by the second
 * constructor, provides a resource key as a local around a remembered settings content. $title and
 * $icon hold different types for each kind, so the casts in invoke depend on the kind stored by
 * the constructor.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import lambdas.ComposableBodies;

import modifiers.Modifier2;

import platform.PlatformLocals;

import platform.ResourceKey;

import runtime.ComposeContext;

import runtime.ComposeOps;

import settings.SettingsContent;

import settings.SettingsState;

public final class DialogContent implements Function2 {
    public final int $kind;
    public final Object $title;
    public final long $color;
    public final boolean $transitionStyle;
    public final Object $icon;
    public final Modifier2 $modifier;

    public DialogContent(String $title, long $color, boolean $transitionStyle, String $icon, Modifier2 $modifier, int changed) {
        this.$kind = 0;
        this.$title = $title;
        this.$color = $color;
        this.$transitionStyle = $transitionStyle;
        this.$icon = $icon;
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$kind) {
            case 0:
                {
                    String title = (String) this.$title;
                    String text = (String) this.$icon;
                    ComposeContext composer = (ComposeContext) p1;
                    // Kind 0 derives its flags from the constant 1 alone, not from the changed
                    // value given to the constructor, and it reads $icon as the row text.
                    int changed = ComposeOps.updateChangedFlags(1);
                    ComponentsKt.TextRow(title, this.$color, this.$transitionStyle, text, this.$modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResourceKey key = (ResourceKey) this.$title;
                    SettingsState state = (SettingsState) this.$icon;
                    ComposeContext composer = (ComposeContext) p1;
                    int changed = (Integer) p2;
                    // Kind 1 reads the flag word from p2. The second argument is false only when
                    // bit 2 is set and bit 1 is clear, and in that case the group is skipped.
                    if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                        // SettingsContent captures the color, transition style, modifier and
                        // state, and the key is provided as a resource local around it.
                        ComposeOps.provideLocal(PlatformLocals.RESOURCES.provides(key), ComposableBodies.remember(1260045569, new SettingsContent(this.$color, this.$transitionStyle, this.$modifier, state), composer), composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public DialogContent(ResourceKey $title, long $color, boolean $transitionStyle, Modifier2 $modifier, SettingsState $icon) {
        this.$kind = 1;
        this.$title = $title;
        this.$color = $color;
        this.$transitionStyle = $transitionStyle;
        this.$modifier = $modifier;
        this.$icon = $icon;
    }
}
