/*
 * Holds six values taken in the constructor from the fields of one source object, each cast to its
 * declared type.
 */
package app.support;

public final class KeyBundle {
    public final CipherSet cipherSet;
    public final KeyManagerSet keyManager;
    public final SignerSet signer;
    public final HasherSet hasher;
    public final VerifierSet verifier;
    public final HistoryUiState metadata;

    /**
     * verifier comes from source.d and hasher from source.e, not in declaration order; a field of
     * the wrong type fails the cast here.
     */
    public KeyBundle(com.google.crypto.tink.internal.q_2 source) {
        this.cipherSet = (CipherSet) source.a;
        this.keyManager = (KeyManagerSet) source.b;
        this.signer = (SignerSet) source.c;
        this.verifier = (VerifierSet) source.d;
        this.hasher = (HasherSet) source.e;
        this.metadata = (HistoryUiState) source.f;
    }
}
