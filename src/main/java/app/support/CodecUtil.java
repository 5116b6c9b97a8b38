/*
 * Decodes ZigZag-encoded 32- and 64-bit integers, and walks a text view's parent chain only when
 * an input connection exists and the editor has no hint text.
 */
package app.support;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

public abstract class CodecUtil
{
    public static int decodeZigZag32(final int n) {
        // E.g. 3 gives 1 ^ -1 = -2, and 4 gives 2 ^ 0 = 2.
        return n >>> 1 ^ -(n & 0x1);
    }
    
    public static long decodeZigZag64(final long n) {
        return n >>> 1 ^ -(n & 1L);
    }
    
    public static void walkEditorParents(final InputConnection inputConnection, final EditorInfo editorInfo, final TextView view) {
        if (inputConnection != null && editorInfo.hintText == null) {
            // Walks up the view hierarchy without acting on any parent
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {}
        }
    }
}
