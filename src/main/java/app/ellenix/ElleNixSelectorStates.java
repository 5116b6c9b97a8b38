/*
 * Keeps a map from VitalType to selector state and returns a new instance on each step instead of
 * editing the current one. increment and decrement copy the map, run Map.compute for one key
 * through a SelectorFunctionAdapter wrapping a ComposeHelper, and wrap the result. Equality and
 * hashing follow the map alone.
 */
package app.ellenix;

import java.util.Map;

import app.health.VitalType;
import kotlin.collections.EmptyMap;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ElleNixSelectorStates {
   /**
    * The starting value, with no entries.
    */
   public static final ElleNixSelectorStates DEFAULT = new ElleNixSelectorStates(EmptyMap.INSTANCE);
   public final Map states;

   public ElleNixSelectorStates(Map states) {
      this.states = states;
   }

   public final ElleNixSelectorStates increment(VitalType vitalType) {
      Intrinsics.checkNotNullParameter(vitalType, "vitalType");
      Map map = MapsKt.toMutableMap(this.states);
      ComposeHelper helper = new ComposeHelper(2);
      // Per Map.compute, a null result from the helper removes the vitalType entry. this.states
      // stays untouched because the change lands on the copy.
      map.compute(vitalType, new SelectorFunctionAdapter(1, helper));
      return new ElleNixSelectorStates(map);
   }

   public final ElleNixSelectorStates decrement(VitalType vitalType) {
      Intrinsics.checkNotNullParameter(vitalType, "vitalType");
      Map map = MapsKt.toMutableMap(this.states);
      // Differs from increment only in the ComposeHelper argument and the adapter kind, and the
      // adapter handles both kinds alike.
      ComposeHelper helper = new ComposeHelper(1);
      map.compute(vitalType, new SelectorFunctionAdapter(0, helper));
      return new ElleNixSelectorStates(map);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ElleNixSelectorStates)) {
         return false;
      } else {
         ElleNixSelectorStates that = (ElleNixSelectorStates)other;
         if (!Intrinsics.areEqual(this.states, that.states)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      return this.states.hashCode();
   }

   @Override
   public String toString() {
      return "ElleNixSelectorStates(states=" + this.states + ")";
   }
}
