/*
 * Wraps an f_2 map as a mutable set of its keys, so any change made through the set lands in the
 * map at once. Size, membership, emptiness and clearing read or write the backing map directly.
 * Single removal looks the key up with h and deletes the slot with l. Bulk removal and retention
 * call backing.c() first and then defer to the g_2 base. add hands the key to backing.a.
 */
package app.collections;

import cn.k;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

import nm.g_2;

import app.collections.d_2;
import app.collections.f_2;

public final class MapBuilderKeys extends g_2 implements Serializable {
	/**
	 * Shared instance built once over the map held in f_2.y0, so every use of EMPTY reads or
	 * writes that one map.
	 */
	public static final MapBuilderKeys EMPTY;
	public final f_2 backing;

	static {
		f_2 empty = f_2.y0;
		EMPTY = new MapBuilderKeys(f_2.y0);
	}

	public MapBuilderKeys(f_2 backing) {
		super(0);
		k.e(backing, "backing");
		this.backing = backing;
	}

	@Override
	public final boolean add(Object object) {
		// Reports true whenever backing.a gives a non-negative result and false for a negative
		// one.
		return backing.a(object) >= 0;
	}

	@Override
	public final boolean addAll(Collection elements) {
		k.e(elements, "elements");
		backing.c();
		return super.addAll(elements);
	}

	@Override
	public final int b() {
		// The count is read straight from backing.t0, so it follows every change made through
		// either the set or the map.
		return backing.t0;
	}

	@Override
	public final void clear() {
		backing.clear();
	}

	@Override
	public final boolean contains(Object object) {
		return backing.containsKey(object);
	}

	@Override
	public final boolean isEmpty() {
		return backing.isEmpty();
	}

	@Override
	public final Iterator iterator() {
		f_2 backing = this.backing;
		backing.getClass();
		// Mode 1 of d_2 is the same mode the key form of MapBuilderView uses, so both walk the
		// map's keys the same way.
		return new d_2(backing, 1);
	}

	@Override
	public final boolean remove(Object object) {
		f_2 backing = this.backing;
		backing.c();
		// A negative index means the key is absent, which leaves the map untouched and returns
		// false.
		int index = backing.h(object);
		if (index < 0) {
			return false;
		}
		backing.l(index);
		return true;
	}

	@Override
	public final boolean removeAll(Collection elements) {
		k.e(elements, "elements");
		backing.c();
		return super.removeAll(elements);
	}

	@Override
	public final boolean retainAll(Collection elements) {
		k.e(elements, "elements");
		backing.c();
		return super.retainAll(elements);
	}

	public MapBuilderKeys() {
		// Starts from a fresh, empty f_2 that only this set refers to at first.
		this(new f_2());
	}
}
