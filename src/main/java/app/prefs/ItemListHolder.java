/*
 * Holds a mutable list of items, created empty along with the object.
 */
package app.prefs;

import java.util.ArrayList;

public final class ItemListHolder {

    public final ArrayList items = new ArrayList();
}
