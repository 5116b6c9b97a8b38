/*
 * Raw Collection type with one added method, asSet, returning a Set.
 */
package app.support;

import java.util.Collection;
import java.util.Set;

public interface TagCollection extends Collection {
    Set asSet();
}
