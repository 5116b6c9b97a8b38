/*
 * Immutable settings record for one channel: its id, whether it is enabled, and whether it is
 * silent.
 */
package model;

public final class ChannelOptions {

    public final int channelId;

    public final boolean enabled;

    public final boolean silent;

    public ChannelOptions(int channelId, boolean enabled, boolean silent) {
        this.channelId = channelId;
        this.enabled = enabled;
        this.silent = silent;
    }
}
