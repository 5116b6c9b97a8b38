package io.zenlevik.Peer;

/**
 * Credential handed to the native side by Peer.updateCredential.
 */
public class PeerCredential {
}
