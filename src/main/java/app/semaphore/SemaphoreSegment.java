/*
 * Models one fixed-size block of semaphore slots, built from an id and a previous segment that are
 * handed to r_2. The array e holds segmentSize atomic slots and g reports that same count. h marks
 * a slot cancelled by storing CANCELLED before it calls the inherited i.
 */
package app.semaphore;

import hb.f0_2;

import java.util.concurrent.atomic.AtomicReferenceArray;

import heap.r_2;

public final class SemaphoreSegment extends r_2 {
   public final AtomicReferenceArray e = new AtomicReferenceArray(SemaphoreConstants.segmentSize);

   public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
      super(id, prev, pointers);
   }

   @Override
   public final int g() {
      return SemaphoreConstants.segmentSize;
   }

   @Override
   public final void h(int index, qm.h_2 cancellationHandler) {
      f0_2 cancelled = SemaphoreConstants.CANCELLED;
      this.e.set(index, cancelled);
      this.i();
   }

   @Override
   public final String toString() {
      return "SemaphoreSegment[id=" + this.c + ", hashCode=" + this.hashCode() + ']';
   }
}
