/*
 * Interface that combines e_2 and Transform1 and declares a get mapping one Object to another.
 */
package in;

import app.functions2.Transform1;

public interface Transformer extends e_2, Transform1 {
    Object get(Object input);
}
