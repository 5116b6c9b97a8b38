/*
 * Wraps a ReleasableSource in a no-argument callback. When invoked, the callback asks the source
 * for its current Releasable and releases it. The id picks a switch branch, but all 29 numbered
 * cases and the default have identical bodies, so every id gives the same behavior. The object
 * keeps no state beyond the source and the id, and it never caches what the source returns.
 */
package app.elvotra;

import app.functions2.Producer0;
import app.lang.UnitValue;
import app.sync4.Releasable;
import app.sync4.ReleasableSource;

// Every variant releases the source's current item, if there is one.
public final class ReleaseAction implements Producer0 {
   // Selects which of the shared lambda bodies runs.
   public final int id;
   /**
    * This is read afresh on every invocation, so each call acts on whatever current() returns at
    * that moment, not on the item present when the action was built.
    */
   public final ReleasableSource source;

   /**
    * Any int is accepted for id, negative ones included, because the default branch catches every
    * value outside 0 to 28.
    */
   public ReleaseAction(final ReleasableSource source, final int id) {
      this.id = id;
      this.source = source;
   }

   /**
    * Every branch returns UnitValue.INSTANCE whether or not something was released, so a caller
    * cannot tell from the result whether an item existed.
    */
   @Override
   public final Object invoke() {
      // result, holder and current are shared locals that each branch assigns before use, so
      // nothing carries over from one call to the next.
      Object result;
      ReleasableSource holder;
      Releasable current;
      // Worked example: id 5 and id 40 both call source.current(), release the result when it is
      // non-null, and return the unit value; only the branch label differs.
      switch (this.id) {
         case 0: {
            holder = this.source;
            // current() may return null, meaning there is nothing to release, and the check below
            // turns that case into a no-op instead of a NullPointerException.
            current = holder.current();
            if (current != null) {
               // Invoking the action again calls current() again, so whether a second release
               // happens depends on what the source returns after the first one.
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 1: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         // Branches 1 to 28 repeat branch 0 statement for statement. A change to the release logic
         // has to be made in each of them and in the default, or some ids will start to behave
         // differently from the rest.
         case 2: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 3: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 4: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 5: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 6: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 7: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 8: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 9: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 10: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 11: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 12: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 13: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 14: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         // The branch order has no effect: every case body reads the same source and performs the
         // same guarded release, so reordering or merging cases keeps the result.
         case 15: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 16: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 17: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 18: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 19: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 20: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 21: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 22: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 23: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 24: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 25: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 26: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         case 27: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         // Case 28 is the highest numbered branch; any larger id falls through to the default
         // below.
         case 28: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            result = UnitValue.INSTANCE;
            return result;
         }
         // Reached for any id above 28 or below 0, and it performs the same null-guarded release
         // as the numbered branches.
         default: {
            holder = this.source;
            current = holder.current();
            if (current != null) {
               current.release();
            }

            // The unit value is returned even when current() gave null, so a skipped release looks
            // the same to the caller as a real one.
            result = UnitValue.INSTANCE;
            return result;
         }
      }
   }
}
