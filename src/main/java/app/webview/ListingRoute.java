/*
 * Stores the arguments for one call to MapScreenKt.FacilityCountLabel and replays that call
 * whenever apply receives a Composer.
 */
package app.webview;

import app.functions2.Transform2;
import app.health.MarkerInterface;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import lang.Unit;

import layout.Modifier2;

public final class ListingRoute implements Transform2 {
    public final Modifier2 owner;
    public final int count;
    public final MarkerInterface emptyMessage;
    public final int tag;

    public ListingRoute(Modifier2 modifier2, int i3, MarkerInterface markerInterface, int i5) {
        this.owner = modifier2;
        this.count = i3;
        this.emptyMessage = markerInterface;
        this.tag = i5;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored tag is ORed with 1 before updateChangedFlags. The second argument is only
        // unboxed, so a null Integer throws.
        int changed = ComposerKt.updateChangedFlags(this.tag | 1);
        MapScreenKt.FacilityCountLabel(this.owner, this.count, this.emptyMessage, composer, changed);
        return Unit.INSTANCE;
    }
}
