package io.zenlevik.Peer;

/**
 * Receiver of the status report asked for by MediaConnection.getStats; the native side reports
 * to it.
 */
public interface StatsCollectorCallback {
}
