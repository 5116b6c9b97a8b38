/*
 * Stores the arguments of one ComponentsKt.surfaceCard call and replays them when apply receives a
 * b3.v_2 and a Number; the Number is only type-checked and returns mm.b0_2.a.
 */
package app.ui;

import app.functions2.Producer0;
import app.functions2.Transform2;

public final class ItemContent implements Transform2 {
    public final p3.p_2 modifier;
    public final float elevation;
    public final Producer0 onClick;
    public final Transform2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ItemContent(p3.p_2 modifier, float elevation, Producer0 onClick, Transform2 content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        b3.v_2 composer = (b3.v_2) obj;
        ((Number) obj2).getClass();
        // changedFlags is ORed with 1 before b3.w_2.H, so a stored 4 is passed in as 5, while
        // defaultFlags goes through as stored.
        ComponentsKt.surfaceCard(this.modifier, this.elevation, this.onClick, this.content, composer, b3.w_2.H(this.changedFlags | 1), this.defaultFlags);
        return mm.b0_2.a;
    }
}
