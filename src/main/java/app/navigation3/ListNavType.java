/*
 * Abstract NavType for list values, adding an empty value and conversion of a value into a List.
 */
package app.navigation3;

import java.util.List;

public abstract class ListNavType extends NavType {
    public ListNavType(boolean z) {
        super(z);
    }

    public abstract Object getEmptyValue();

    public abstract List parseListValue(Object obj);
}
