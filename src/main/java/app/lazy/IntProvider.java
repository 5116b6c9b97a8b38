/*
 * On each a() call, selector 0 reads the ConfigStore's layout item count and any other selector
 * reads position.index.g(); the constructor takes store, then selector.
 */
package app.lazy;

public final class IntProvider implements bn.a_2 {

    public final int index;
    public final ConfigStore source;

    public IntProvider(ConfigStore index, int source) {
        this.index = source;
        this.source = index;
    }

    @Override
    public final Object a() {
        final var i = this.index;
        final var context = this.source;
        return switch (i) {
            case 0 -> context.layoutInfo().itemCount;
            default -> context.position.index.g();
        };
    }
}
