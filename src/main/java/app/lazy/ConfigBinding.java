/*
 * Pairs a q2_2 source with an int index as a p3.n_2; the constructor's second argument becomes
 * index.
 */
package app.lazy;

import app.datastore.q2_2;

public final class ConfigBinding implements p3.n_2 {

    public final int index;
    public final q2_2 source;

    public ConfigBinding(q2_2 config, int instance) {
        this.index = instance;
        this.source = config;
    }
}
