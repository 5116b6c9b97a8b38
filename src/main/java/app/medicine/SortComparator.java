/*
 * A single Comparator that serves six orderings, chosen by the mode passed at construction. Each
 * mode casts both arguments to its own type, so a comparator built for one mode must only compare
 * elements of that type.
 */
package app.medicine;

import android.view.View;

import java.util.Comparator;
import java.util.WeakHashMap;

import app.health.PictureImageInfo;

public final class SortComparator implements Comparator {

    public final int mode;

    public SortComparator(int i) {
        mode = i;
    }

    @Override
    public final int compare(Object p0, Object p1) {
        int i = mode;
        int diff = 0;
        switch (i) {
            case 0: {
                // Arguments go to bg.ua_2.a as p1 then p0, the reverse of the order that modes 3,
                // 4 and the default case use with the same call.
                Integer second = (Integer)((mm.l) p1).s;
                Integer first = (Integer)((mm.l) p0).s;
                return bg.ua_2.a(second, first);
            }
            case 1: {
                View view = (View) p0;
                View otherView = (View) p1;
                WeakHashMap viewMap = o6.p0_2.a;
                // Higher elevation first.
                float f = o6.i0.f(view) - o6.i0.f(otherView);
                // A NaN in either value makes both tests false, so the result is 0.
                if(f > 0f) {
                    return -1;
                }
                return f < 0f ? 1 : 0;
            }
            case 2: {
                yb.l left = (yb.l) p0;
                yb.l right = (yb.l) p1;
                // Items with non-null d come first, then items with a true, then larger b, then
                // smaller c. For example, with the same d-state and a, a left b of 5 against a
                // right b of 3 gives -2, so the left item comes first.
                boolean isEmpty0 = left.d == null;
                boolean isEmpty1 = right.d == null;
                if(isEmpty0 == isEmpty1) {
                    if(left.a == right.a) {
                        diff = right.b - left.b;
                        if(diff != 0) {
                            return diff;
                        }
                        return left.c - right.c;
                    }
                    if(!left.a) {
                        return 1;
                    }
                }
                else if(isEmpty0) {
                    return 1;
                }
                return -1;
            }
            case 3: {
                return bg.ua_2.a(((z7.i0)p0).a, ((z7.i0)p1).a);
            }
            case 4: {
                PictureImageInfo leftInfo = (PictureImageInfo)p0;
                PictureImageInfo rightInfo = (PictureImageInfo)p1;
                return bg.ua_2.a(leftInfo.pictureItemId, rightInfo.pictureItemId);
            }
            default: {
                // Every mode other than 0 to 4 lands here.
                return bg.ua_2.a(((zs.i_2)p0).a, ((zs.i_2)p1).a);
            }
        }
    }
}
