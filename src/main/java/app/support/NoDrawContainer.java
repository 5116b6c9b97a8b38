/*
 * Hands a ComposeView a parent composition context by briefly parenting it inside a shared
 * container view kept under mapView.
 */
package app.support;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import app.map.MapViewGroup;
import kotlin.jvm.internal.Intrinsics;
import net.elrivex.mysos.R;

public abstract class NoDrawContainer {
    public static final int defaultValue = 0;

    public static void attachComposeView(final hg.b_2 mapView, final ComposeView composeView, final b3.t_2 parentContext) {
        Intrinsics.checkNotNullParameter(mapView, "<this>");
        MapViewGroup container;
        // The container is found by its fixed id, so it is created and added to mapView only on
        // the first call and reused afterwards.
        if ((container = (MapViewGroup) mapView.findViewById(R.id_2.maps_compose_nodraw_container_view)) == null) {
            final Context context = mapView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            container = new MapViewGroup(context);
            container.setId(R.id_2.maps_compose_nodraw_container_view);
            mapView.addView(container);
        }
        // The view is attached only around setParentCompositionContext and removed from the
        // container again before the method returns.
        container.addView(composeView);
        composeView.setParentCompositionContext(parentContext);
        container.removeView(composeView);
    }
}
