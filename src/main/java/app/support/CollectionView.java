/*
 * Presents values held in another structure as a Collection, with the int kind choosing how each
 * call reaches it. Kind 0 casts the backing to z_2, kind 2 to o0, kind 3 to r_2, and kinds 1 and 4
 * to l. In iterator, size and clear, the default branch also serves kind 4, so any unknown kind is
 * handled as an l there. contains, isEmpty and the remove methods fall back to the
 * AbstractCollection versions, which walk iterator(), for kinds without a case of their own.
 */
package app.support;

import app.support.eb_2;
import app.support.h0_2;
import app.support.l;
import app.support.s_2;
import app.support.se_2;
import app.support.t_2;
import app.support.z_2;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import vh.a_2;
import vh.m0_2;
import vh.o0;
import vh.o_2;
import vh.r_2;

// Collection view over one of several backing structures, selected by kind.
public final class CollectionView extends AbstractCollection {
    /**
     * Fixed at construction. It must match the runtime type of backing, or the casts in every
     * method throw ClassCastException.
     */
    public final int kind;
    public final Object backing;

    /**
     * Stores kind and backing without checking that they agree, so a mismatch only shows at the
     * first call that casts.
     */
    public CollectionView(int i, Serializable serializable) {
        this.kind = i;
        this.backing = serializable;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean contains(Object obj) {
        // Kinds 1 and 4 ask the l for containsValue directly. Kinds 0 and 3 take the default, a
        // linear scan through iterator().
        switch (this.kind) {
            case 1:
                return ((l) this.backing).containsValue(obj);
            case 2:
                // Kind 2 treats a() as a map whose values are collections and returns true as soon
                // as any one of them holds obj.
                Iterator<Collection<Object>> it = ((o0) this.backing).a().values().iterator();
                while (it.hasNext()) {
                    if (it.next().contains(obj)) {
                        return true;
                    }
                }
                return false;
            case 4:
                return ((l) this.backing).containsValue(obj);
            default:
                return super.contains(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean isEmpty() {
        // Only kinds 1 and 4 ask the l. The others use AbstractCollection.isEmpty, which tests
        // size() == 0.
        switch (this.kind) {
            case 1:
                return ((l) this.backing).isEmpty();
            case 4:
                return ((l) this.backing).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable
    public final Iterator iterator() {
        // Kinds 0 and 3 prefer the values iterator of the map returned by d() or b(), and build
        // t_2 or o_2 with argument 2 only when that map is null. Kind 1 wraps the l's entry
        // iterator in h0_2, while kind 4 and any unknown kind wrap it in m0_2.
        switch (this.kind) {
            case 0:
                z_2 store = (z_2) this.backing;
                Map storeMap = store.d();
                if (storeMap != null) {
                    return storeMap.values().iterator();
                }
                return new t_2(store, 2);
            case 1:
                return new h0_2(((l) this.backing).entrySet().iterator());
            case 2:
                return new a_2((o0) this.backing);
            case 3:
                r_2 table = (r_2) this.backing;
                Map tableMap = table.b();
                if (tableMap != null) {
                    return tableMap.values().iterator();
                }
                return new o_2(table, 2);
            default:
                return new m0_2(((l) this.backing).entrySet().iterator());
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean remove(Object obj) {
        // Kinds 1 and 4 first try AbstractCollection.remove. If the iterator rejects removal with
        // UnsupportedOperationException, they scan the entries and remove the key of the first
        // entry whose value matches, so only one entry goes even when several share the value.
        // Kind 1 matches with eb_2.c and kind 4 with se_2.a.
        switch (this.kind) {
            case 1:
                l owner = (l) this.backing;
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException e) {
                    for (Map.Entry entry : (Set<Map.Entry>) owner.entrySet()) {
                        if (eb_2.c(obj, entry.getValue())) {
                            owner.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            case 4:
                l owner2 = (l) this.backing;
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException e) {
                    for (Map.Entry entry2 : (Set<Map.Entry>) owner2.entrySet()) {
                        if (se_2.a(obj, entry2.getValue())) {
                            owner2.remove(entry2.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return super.remove(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 1:
                l owner = (l) this.backing;
                try {
                    // getClass() makes a null collection throw NullPointerException before
                    // anything is removed.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Collects every key whose value is in the collection, then removes those keys
                    // in one call. For a=1, b=1, c=2 and collection [1], keys a and b go and c=2
                    // stays. Kind 1 removes them from b() on the owner's X cast to s_2, kind 4
                    // from keySet().
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) owner.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return ((s_2) owner.X).b().removeAll(hashSet);
                }
            case 4:
                l owner2 = (l) this.backing;
                try {
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    HashSet hashSet2 = new HashSet();
                    for (Map.Entry entry2 : (Set<Map.Entry>) owner2.entrySet()) {
                        if (collection.contains(entry2.getValue())) {
                            hashSet2.add(entry2.getKey());
                        }
                    }
                    return owner2.keySet().removeAll(hashSet2);
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 1:
                l owner = (l) this.backing;
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Gathers the keys whose values are in the collection and retains only those
                    // keys. For a=1, b=2 and collection [1], the set {a} is kept, so b=2 is
                    // dropped.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) owner.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return ((s_2) owner.X).b().retainAll(hashSet);
                }
            case 4:
                l owner2 = (l) this.backing;
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    HashSet hashSet2 = new HashSet();
                    for (Map.Entry entry2 : (Set<Map.Entry>) owner2.entrySet()) {
                        if (collection.contains(entry2.getValue())) {
                            hashSet2.add(entry2.getKey());
                        }
                    }
                    return owner2.keySet().retainAll(hashSet2);
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        // Kinds 1 and 4 report the size of the l's A field, kind 2 reads the o0's X field, and
        // kinds 0 and 3 call size() on the backing.
        switch (this.kind) {
            case 0:
                return ((z_2) this.backing).size();
            case 1:
                return ((l) this.backing).A.size();
            case 2:
                return ((o0) this.backing).X;
            case 3:
                return ((r_2) this.backing).size();
            default:
                return ((l) this.backing).A.size();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        // Kind 2 calls b() on the o0. Every other kind calls clear() on the backing.
        switch (this.kind) {
            case 0:
                ((z_2) this.backing).clear();
                return;
            case 1:
                ((l) this.backing).clear();
                return;
            case 2:
                ((o0) this.backing).b();
                return;
            case 3:
                ((r_2) this.backing).clear();
                return;
            default:
                ((l) this.backing).clear();
                return;
        }
    }

    /**
     * Works like the Serializable constructor, but takes an AbstractMap with the arguments in the
     * opposite order.
     */
    public CollectionView(AbstractMap abstractMap, int i) {
        this.kind = i;
        this.backing = abstractMap;
    }
}
