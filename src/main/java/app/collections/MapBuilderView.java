/*
 * Presents one f_2 map as a collection of either its entries or its keys. Both forms share the
 * map's size, emptiness and clear, so they always agree with the map. Neither form accepts
 * additions: add and addAll throw UnsupportedOperationException in both. Removals go back into the
 * map. Single removal locates a key with h and deletes it with l, and bulk removal and retention
 * call map.c() before deferring to the g_2 base. The entries form checks membership through the
 * map's own f and e and only removes an entry whose stored value also matches.
 */
package app.collections;

import cn.k;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import nm.g_2;

import app.collections.d_2;
import app.collections.f_2;

/**
 * Every method switches on kind, so the entry and key forms share one class and one field layout.
 */
public final class MapBuilderView extends g_2 {
	/** 0 views the entries of the map, any other value views its keys. */
	public final int kind;
	public final f_2 map;

	public MapBuilderView(f_2 map, int kind) {
		super(0);
		this.kind = kind;
		this.map = map;
	}

	@Override
	public final boolean add(Object object) {
		switch (kind) {
		case 0: {
			Map.Entry element = (Map.Entry) object;
			k.e(element, "element");
			// An entry is still cast and passed through k.e before the throw, so a non-entry
			// argument fails with a cast error rather than UnsupportedOperationException.
			throw new UnsupportedOperationException();
		}
		default: {
			throw new UnsupportedOperationException();
		}
		}
	}

	@Override
	public final boolean addAll(Collection collection) {
		switch (kind) {
		case 0: {
			k.e(collection, "elements");
			throw new UnsupportedOperationException();
		}
		default: {
			k.e(collection, "elements");
			throw new UnsupportedOperationException();
		}
		}
	}

	@Override
	public final int b() {
		switch (kind) {
		case 0: {
			return map.t0;
		}
		default: {
			return map.t0;
		}
		}
	}

	@Override
	public final void clear() {
		switch (kind) {
		case 0: {
			map.clear();
			return;
		}
		default: {
			map.clear();
			return;
		}
		}
	}

	@Override
	public final boolean contains(Object object) {
		boolean z;
		switch (kind) {
		case 0: {
			if (object instanceof Map.Entry) {
				Map.Entry element = (Map.Entry) object;
				// The whole entry goes to map.f, so both its key and its value take part in the
				// check. Anything that is not a Map.Entry is never a member.
				z = map.f(element);
			} else {
				z = false;
			}
			return z;
		}
		default: {
			// Key membership asks the map directly and does not scan an iterator.
			return map.containsKey(object);
		}
		}
	}

	@Override
	public boolean containsAll(Collection elements) {
		switch (kind) {
		case 0: {
			k.e(elements, "elements");
			// The entries form hands the whole collection to map.e at once instead of the base
			// class's per-element check.
			return this.map.e(elements);
		}
		default: {
			return super.containsAll(elements);
		}
		}
	}

	@Override
	public final boolean isEmpty() {
		switch (kind) {
		case 0: {
			return map.isEmpty();
		}
		default: {
			return map.isEmpty();
		}
		}
	}

	@Override
	public final Iterator iterator() {
		switch (kind) {
		case 0: {
			f_2 builder = map;
			builder.getClass();
			// Iterator mode 0 walks entries and mode 1 walks keys, matching the two forms of this
			// view.
			return new d_2(builder, 0);
		}
		default: {
			f_2 builder = map;
			builder.getClass();
			return new d_2(builder, 1);
		}
		}
	}

	@Override
	public final boolean remove(Object object) {
		switch (kind) {
		case 0: {
			boolean z;
			// Non-entry arguments return false without touching the map.
			if (object instanceof Map.Entry) {
				z = false;
				Map.Entry entry = (Map.Entry) object;
				f_2 builder = map;
				builder.getClass();
				builder.c();
				// Only the key is looked up; the value is checked next, at the same slot.
				int index = builder.h(entry.getKey());
				if (index >= 0) {
					// Values sit in the array A at the same index as their key, so the slot found
					// for the key also locates its value.
					Object[] values = builder.A;
					k.b(values);
					// Example: for a map holding a=1, removing the entry (a, 2) finds a's slot,
					// but 1 and 2 differ under k.a, so nothing is removed and false is returned.
					if (k.a(values[index], entry.getValue())) {
						builder.l(index);
						z = true;
					}
				}
			} else {
				z = false;
			}
			return z;
		}
		default: {
			f_2 builder = map;
			builder.c();
			// The key form removes exactly as MapBuilderKeys.remove does: a negative index returns
			// false, otherwise the slot is deleted.
			int index = builder.h(object);
			boolean z;
			if (index < 0) {
				z = false;
			} else {
				builder.l(index);
				z = true;
			}
			return z;
		}
		}
	}

	@Override
	public final boolean removeAll(Collection elements) {
		switch (kind) {
		case 0: {
			k.e(elements, "elements");
			// map.c() runs before the base class starts removing, in both forms.
			map.c();
			return super.removeAll(elements);
		}
		default: {
			k.e(elements, "elements");
			map.c();
			return super.removeAll(elements);
		}
		}
	}

	@Override
	public final boolean retainAll(Collection elements) {
		switch (kind) {
		case 0: {
			k.e(elements, "elements");
			// Retention makes the same map.c() call before the base class drops the elements that
			// are not listed.
			map.c();
			return super.retainAll(elements);
		}
		default: {
			k.e(elements, "elements");
			map.c();
			return super.retainAll(elements);
		}
		}
	}
}
