/*
 * Holds one url string as a value type. Equality and hash code depend on url alone. ChatSerializer
 * turns it into its encoded form and back, and builds it through the mask constructor when
 * decoding.
 */
package app.chat3;

import app.checks.Intrinsics;
import app.serialize.Serializable2;
import app.serialize.internal.PluginExceptionsKt;
import app.text.ErrorFactory;

@Serializable2
public final class Chat {
    public static final ChatCompanion Companion;
    public final String url;

    static {
        Companion = new ChatCompanion();
    }

    public Chat(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }


    /**
     * Decoding constructor: bit 0 of seenMask shows whether url was read. Without that bit, the
     * missing-field helper is called with the required mask 1 and this serializer's descriptor.
     */
    public Chat(int seenMask, String url) {
        if (1 == (seenMask & 1)) {
             this.url = url;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ChatSerializer.INSTANCE.getDescriptor());

            throw (RuntimeException)null;
        }
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object instanceof Chat) {


        Chat other = (Chat)object;
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }} else {
            return false;
        }
        return true;
    }}

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        String str = ErrorFactory.concat("Chat(url=", this.url, ")");
        return str;
    }
}
