/*
 * Holds a measured layout result that forwards size, alignment lines and placement to the wrapped
 * result e, and can produce a cheaply shifted copy for small scroll steps. Method a moves every
 * visible item by a pixel delta in place and returns a new x_2 with an updated offset. It returns
 * null whenever the shift cannot be done without remeasuring. The item list is shared between the
 * original and the returned copy.
 */
package a2;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import m4.t0_2;

import app.datastore.u1_2;

public final class x_2 implements t0_2 {
  public final y_2 a;
  public final int b;
  public final boolean c;
  public final float d;
  public final t0_2 e;
  public final float f;
  public final boolean g;
  public final nn.z_2 h;
  public final l5.c_2 i;
  public final long j;
  public final Object k;
  public final int l_2;
  public final int m;
  public final int n;
  public final u1_2 o;
  public final int p;
  public final int q;

  public x_2(y_2 a, int b, boolean c, float d, t0_2 e, float f, boolean g, nn.z_2 h, l5.c_2 i, long j, List k, int l_2, int m, int n, u1_2 o, int p, int q) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l_2 = l_2;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
  }

  /**
   * Returns null when g is set, the item list is empty, or there is no leading item a. It also
   * returns null when the new offset would leave the leading item's extent n or when the first or
   * last item has p set.
   */
  public final x_2 a(int delta, boolean refreshPlacements) {
    if (!this.g) {
      Object items = this.k;
      if (!((List) items).isEmpty()) {
        y_2 leading = this.a;
        if (leading != null) {
          int span = leading.n;
          int newOffset = this.b - delta;
          // The new offset is b minus delta and must lie in [0, n). For example, b = 5 and delta =
          // 3 give 2, which is accepted for n = 10. A delta of 6 gives -1 and is rejected.
          if (newOffset >= 0 && newOffset < span) {
            y_2 firstItem = (y_2) nm.l.A((List) items);
            y_2 lastItem = (y_2) nm.l.J((List) items);
            if (!firstItem.p && !lastItem.p) {
              // For a positive delta with start 0, first.l = -20, end 1000 and last.l = 950, the
              // margin is min(20, 50) = 20, so a delta of 3 is allowed and a delta of 25 is not.
              int end = this.m;
              int start = this.l_2;
              // the shift must keep the first and last items inside the viewport
              if (delta < 0 ? Math.min((firstItem.l + firstItem.n) - start, (lastItem.l + lastItem.n) - end) > (-delta) : Math.min(start - firstItem.l, end - lastItem.l) > delta) {
                List list = (List) items;
                int size = ((Collection) items).size();
                int index = 0;
                while (index < size) {
                    y_2 item = (y_2) list.get(index);
                    boolean vertical = item.c;
                    int[] positions = item.r;
                    if (!item.p) {
                      item.l += delta;
                      int length = positions.length;
                      int position = 0;
                      while (position < length) {
                        int parity = position & 1;
                        // Only every other coordinate moves: the odd indices when the item's c is
                        // true and the even ones otherwise. A vertical item with four entries
                        // shifts indices 1 and 3.
                        if ((vertical && parity != 0) || (!vertical && parity == 0)) {
                          positions[position] = positions[position] + delta;
                        }
                        position++;
                      }
                      // When requested, each child index of the item is passed again to k.a
                      // together with the item's i.
                      if (refreshPlacements) {
                        int count = item.b.size();
                        for (int child = 0; child < count; child++) {
                          item.k.a(child, item.i);
                        }
                      }
                    }
                    index++;
                }
                // The copy records delta in d and sets c once any positive shift has happened.
                // Items were already mutated in place, so the original now sees shifted items too.
                return new x_2(this.a, newOffset, this.c || delta > 0, delta, this.e, this.f, this.g, this.h, this.i, this.j, (List) items, this.l_2, this.m, this.n, this.o, this.p, this.q);
              }
            }
          }
        }
      }
    }
    return null;
  }

  @Override
  public final Map b() {
    return this.e.b();
  }

  @Override
  public final void c() {
    this.e.c();
  }

  @Override
  public final bn.c_2 d() {
    return this.e.d();
  }

  // width in the high 32 bits, height in the low 32 bits
  public final long e() {
    t0_2 result = this.e;
    // For example, width 3 and height 5 pack to 0x0000000300000005. The mask keeps a negative
    // height from overwriting the width bits.
    return (long) result.getWidth() << 32 | result.getHeight() & 0xffffffffL;
  }

  @Override
  public final int getHeight() {
    return this.e.getHeight();
  }

  @Override
  public final int getWidth() {
    return this.e.getWidth();
  }
}
