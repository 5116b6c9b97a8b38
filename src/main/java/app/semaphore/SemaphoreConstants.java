/*
 * Holds the semaphore's numeric settings and four distinct marker objects. segmentSize sets how
 * many slots each SemaphoreSegment array has, and CANCELLED is the value SemaphoreSegment.h writes
 * into a cancelled slot.
 */
package app.semaphore;

import hb.f0_2;

public abstract class SemaphoreConstants {
   public static final int maxSpinCycles = tn.b_2.l(
         100, "kotlinx.coroutines.semaphore.maxSpinCycles", 12
   );
   public static final f0_2 PERMIT = new f0_2("PERMIT", 3);
   public static final f0_2 TAKEN = new f0_2("TAKEN", 3);
   public static final f0_2 BROKEN = new f0_2("BROKEN", 3);
   public static final f0_2 CANCELLED = new f0_2("CANCELLED", 3);
   public static final int segmentSize = tn.b_2.l(
         16, "kotlinx.coroutines.semaphore.segmentSize", 12
   );
}
