/*
 * Function of seven arguments whose second, sixth and seventh parameters are typed Boolean, v_2
 * and Integer.
 */
package app.functions2;

import androidx.compose.runtime.v_2;

public interface Transform7 extends core.ComposeCaptured {
    public Object apply(Object first, Boolean second, Object third, Object fourth, Object fifth, v_2 sixth, Integer seventh);
}
