/*
 * A read-only, serializable key/value pair whose value is a LoadingMode. getKey and getValue
 * return the constructor's arguments, and setValue always throws UnsupportedOperationException.
 */
package app.support;

import java.io.Serializable;

public final class ImmutableEntry extends HealthInfoUiState implements Serializable {
    public final Object key;
    public final LoadingMode value;

    public ImmutableEntry(Object obj, LoadingMode loadingMode) {
        super(0);
        this.key = obj;
        this.value = loadingMode;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
