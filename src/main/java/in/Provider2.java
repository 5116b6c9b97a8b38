/*
 * Interface that combines e_2 and Producer0 and declares a no-argument get returning Object.
 */
package in;

import app.functions2.Producer0;

public interface Provider2 extends e_2, Producer0 {
    Object get();
}
