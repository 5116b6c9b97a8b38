package app.collect;

import app.actions.ValueAction;

import java.util.NoSuchElementException;

/**
 * Iterator that yields exactly one element, then reports exhaustion.
 */
public final class SingletonIterator extends ValueAction {

  public final Object value;

  public boolean consumed;

  /** 
     * Creates an iterator with the specified single element.
     * 
     * @param value element to be provided by this iterator
     */
  public SingletonIterator(Object value) {
    super(4);
    this.value = value;
  }

  @Override
  public final boolean hasNext() {
    return !consumed;
  }

  @Override
  public final Object next() {
    // The first call returns the value; any later call throws, as Iterator requires.
    if (!consumed) {
      consumed = true;
      return value;
    }
    throw new NoSuchElementException();
  }
}
