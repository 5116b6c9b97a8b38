/*
 * A single-method contract for anything that accepts an android.view.PointerIcon.
 */
package app.pointer;

import android.view.PointerIcon;

public interface PointerIconTarget {

    void setPointerIcon(PointerIcon pointerIcon);
}
