/*
 * Shared stateless singleton. l casts its value to Boolean, so null or any other type throws;
 * otherwise it returns b0_2.a and has no other effect.
 */
package io;

import mm.b0_2;

public final class NoOpConsumer implements qn.j_2 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    public NoOpConsumer() {
    }

    @Override
    public final Object l(Object value, qm.c_2 continuation) {
        ((Boolean) value).getClass();
        return b0_2.a;
    }
}
