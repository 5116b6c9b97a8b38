/*
 * Holds two m1_2 states; createProvider wraps the holder's source in a new ContextLocal on each
 * call.
 */
package app.lazy;

import androidx.compose.runtime.m1_2;

public final class ProviderHolder {

    public m1_2 source;
    public m1_2 fallback;

    public static p3.p_2 createProvider(ProviderHolder holder) {
        final var state = holder.source;
        return new ContextLocal(state);
    }
}
