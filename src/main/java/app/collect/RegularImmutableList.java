/*
 * Immutable list backed by an array of which only the first length slots count; it exposes that
 * array and range to callers and copies or indexes within it.
 */
package app.collect;

import app.support.Bounds;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableCollection {

  /**
   * Shared empty list with zero length over a zero-size array.
   */
  public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);

  public final transient Object[] elements;

  /**
   * Number of live elements, which may be smaller than elements.length, so every read is bounded
   * by this value rather than by the array.
   */
  public final transient int length;

  public RegularImmutableList(int i, Object[] objArr) {
    this.elements = objArr;
    this.length = i;
  }

  @Override
  public final Object[] internalArray() {
    return this.elements;
  }

  @Override
  public final int internalArrayStart() {
    return 0;
  }

  @Override
  public final int internalArrayEnd() {
    return this.length;
  }

  @Override
  public final int copyIntoArray(Object[] objArr) {
    Object[] objArr2 = this.elements;
    int i = this.length;
    // Copies to the start of the target array, which must hold at least length slots, and returns
    // the number of elements copied.
    System.arraycopy(objArr2, 0, objArr, 0, i);
    return i;
  }

  @Override
  public final Object get(int i) {
    Bounds.checkIndex(i, this.length);
    Object obj = this.elements[i];
    Objects.requireNonNull(obj);
    return obj;
  }

  @Override
  public final int size() {
    return this.length;
  }
}
