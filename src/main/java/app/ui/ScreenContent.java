/*
 * Captures every argument of one ComponentsKt.splitClickRow call, including its three Producer0
 * callbacks, two Transform2 slots and four j3.e_2 slots, and replays the call when apply runs.
 * apply takes a b3.v_2 first and a Number second. It forwards the b3.v_2 after the stored fields
 * and returns mm.b0_2.a.
 */
package app.ui;

import app.functions2.Producer0;
import app.functions2.Transform2;

public final class ScreenContent implements Transform2 {
    public final p3.p_2 modifier;
    public final float width;
    public final j3.e_2 leadingIcon;
    public final j3.e_2 trailingIcon;
    public final Transform2 content;
    public final j3.e_2 actions;
    public final j3.e_2 footer;
    public final Transform2 bodyContent;
    public final String title;
    public final String subtitle;
    public final String label;
    public final ViewModelCoroutineScope style;
    public final Producer0 onDismiss;
    public final Producer0 onConfirm;
    public final Producer0 onCancel;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ScreenContent(p3.p_2 modifier, float width, j3.e_2 leadingIcon, j3.e_2 trailingIcon, Transform2 content, j3.e_2 actions, j3.e_2 footer, Transform2 bodyContent, String title, String subtitle, String label, ViewModelCoroutineScope style, Producer0 onDismiss, Producer0 onConfirm, Producer0 onCancel, int changedFlags, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.width = width;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.content = content;
        this.actions = actions;
        this.footer = footer;
        this.bodyContent = bodyContent;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.style = style;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The Number argument is only type-checked through getClass, so a null or non-Number fails
        // there before splitClickRow is reached.
        b3.v_2 composer = (b3.v_2) obj;
        ((Number) obj2).getClass();
        // The lowest bit is set only on changedFlags, so 8 becomes 9 before b3.w_2.H.
        // changedFlags2 goes through H as it is, and defaultFlags skips H.
        ComponentsKt.splitClickRow(this.modifier, this.width, this.leadingIcon, this.trailingIcon, this.content, this.actions, this.footer, this.bodyContent, this.title, this.subtitle, this.label, this.style, this.onDismiss, this.onConfirm, this.onCancel, composer, b3.w_2.H(this.changedFlags | 1), b3.w_2.H(this.changedFlags2), this.defaultFlags);
        return mm.b0_2.a;
    }
}
