/*
 * Composes the facility markers of a SearchFacilityUiState onto a map. For each entry in
 * facilityList it places a MarkerWithInfo at that facility's latitude and longitude, keyed by the
 * facility, with a remembered click handler built from markerFactory and an info lambda given the
 * facility's list index. Both modes run the same loop and differ only in the number passed to
 * MarkerClickHandler and MarkerInfoContent and in the info lambda's key.
 */
package app.webview;

import androidx.compose.runtime.Composer;

import app.domain.search.SearchFacilityUiState;
import app.health.Facility;
import app.maps.MarkerPositionState;
import app.runtime.ComposableLambdas;
import app.support.MapMarkerKt;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Draws one map marker with an info window per facility of the search state.
public final class MarkerLayerContent implements Function2 {
   public final Function1 markerFactory;
   public final SearchFacilityUiState markerSource;
   /**
    * 0 selects the first branch of invoke. Any other value takes the second branch, which passes 1
    * onward whatever the actual value is.
    */
   public final int mode;

   public MarkerLayerContent(SearchFacilityUiState markerSource, Function1 markerFactory, int mode) {
      this.mode = mode;
      this.markerSource = markerSource;
      this.markerFactory = markerFactory;
   }

   /**
    * When the flag word's low two bits equal 2 and the composer allows skipping, the loop is
    * skipped and the markers from the previous composition are kept.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.mode) {
         case 0: {
            Composer composer = (Composer)first;
            int changed = ((Integer)second).intValue();
            int index = 0;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               for (Object item : this.markerSource.facilityList) {
                  int nextIndex = index + 1;
                  // index goes negative only after int overflow past Integer.MAX_VALUE facilities.
                  // throwIndexOverflow then throws, so the throw after it is never reached.
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }

                  Object[] keys = new Object[1];
                  Facility facility = (Facility)item;
                  keys[0] = facility;
                  // A new marker state is built on every composition from the facility's current
                  // coordinates; it is not remembered.
                  MarkerPositionState markerState = new MarkerPositionState(new LatLng(facility.latitude, facility.longitude));
                  Function1 factory = this.markerFactory;
                  boolean invalid = composer.changedInstance(factory);
                  invalid |= composer.changed(facility);
                  Object onClick = composer.rememberedValue();
                  // The click handler is rebuilt only when the factory instance or the facility
                  // changed, or on first composition when the slot is empty. Otherwise the
                  // remembered handler is reused.
                  if (invalid || onClick == Composer.Companion.getEmpty()) {
                     onClick = new MarkerClickHandler(factory, facility, 0);
                     composer.updateRememberedValue(onClick);
                  }

                  // The info lambda is remembered under a fixed key per mode and receives the
                  // current index.
                  MapMarkerKt.MarkerWithInfo(keys, markerState, null, 0.0F, 0L, 0L, false, (Function1)onClick, null, null, null, ComposableLambdas.rememberComposableLambda(456154905, new MarkerInfoContent(index, facility, 0), composer), composer, 0);
                  index = nextIndex;
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)first;
            int changed = ((Integer)second).intValue();
            int index = 0;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               for (Object item : this.markerSource.facilityList) {
                  int nextIndex = index + 1;
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }

                  Object[] keys = new Object[1];
                  Facility facility = (Facility)item;
                  keys[0] = facility;
                  MarkerPositionState markerState = new MarkerPositionState(new LatLng(facility.latitude, facility.longitude));
                  Function1 factory = this.markerFactory;
                  boolean invalid = composer.changedInstance(factory);
                  invalid |= composer.changed(facility);
                  Object onClick = composer.rememberedValue();
                  if (invalid || onClick == Composer.Companion.getEmpty()) {
                     // Same as the mode 0 branch, except that 1 is passed here and to
                     // MarkerInfoContent.
                     onClick = new MarkerClickHandler(factory, facility, 1);
                     composer.updateRememberedValue(onClick);
                  }

                  MapMarkerKt.MarkerWithInfo(keys, markerState, null, 0.0F, 0L, 0L, false, (Function1)onClick, null, null, null, ComposableLambdas.rememberComposableLambda(1889961390, new MarkerInfoContent(index, facility, 1), composer), composer, 0);
                  index = nextIndex;
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
