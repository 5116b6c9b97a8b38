/*
 * Abstract set whose removeAll strategy is chosen by an int variant fixed at construction, while
 * subclasses supply storage and iteration. Variant 0 hands removal to SetOps and any other value
 * uses the inline strategy; retainAll goes to the inherited behaviour for every variant.
 */
package app.support;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class SwitchableSet extends AbstractSet
{
    public final int variant;
    
    public SwitchableSet(final int variant) {
        super();
        this.variant = variant;
    }
    
    @Override
    public boolean removeAll(Collection collection) {
        switch (this.variant) {
            default: {
                // A CountedCollection is reduced to its distinct elements, so the size check below
                // compares distinct counts.
                if (collection instanceof app.multiset.CountedCollection) {
                    collection = ((app.multiset.CountedCollection)collection).distinctElements();
                }
                if (collection instanceof Set) {
                    final Collection<?> collection2 = collection;
                    // Only a Set larger than this one is handled by scanning this set: with 3
                    // elements here and 10 in the argument, 3 contains checks replace 10 removals.
                    if (collection2.size() > this.size()) {
                        final Iterator iterator = this.iterator();
                        boolean b = false;
                        while (iterator.hasNext()) {
                            if (collection2.contains(iterator.next())) {
                                iterator.remove();
                                b = true;
                            }
                        }
                        return b;
                    }
                }
                final Iterator<?> iterator2 = collection.iterator();
                boolean b2 = false;
                while (iterator2.hasNext()) {
                    // Otherwise each argument element is removed in turn, and the result is true
                    // if any call removed something.
                    b2 |= this.remove(iterator2.next());
                }
                return b2;
            }
            case 0: {
                return SetOps.removeAll(this, collection);
            }
        }
    }
    
    @Override
    public boolean retainAll(final Collection collection) {
        switch (this.variant) {
            default: {
                return super.retainAll((Collection)collection);
            }
            case 0: {
                return super.retainAll((Collection)collection);
            }
        }
    }
}
