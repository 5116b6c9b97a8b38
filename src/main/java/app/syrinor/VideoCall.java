/*
 * Holds a single required url and is serializable through the generated VideoCallSerializer.
 * Deserialization uses the bit-mask constructor, which rejects input that lacks the url. Code that
 * builds the object directly uses the one-argument constructor, which rejects a null url.
 */
package app.syrinor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import stringutil.ErrorFactory;

@Serializable
public final class VideoCall {
    public static final VideoCallCompanion Companion = new VideoCallCompanion();

    public final String url;

    // field 1: url
    public VideoCall(int seen, String url) {
        // Bit 0 of seen records whether url was read. If that bit is clear, for example seen = 0,
        // a missing-field exception is thrown, and the throw null line is not reached when that
        // call throws.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, VideoCallSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
    }

    public VideoCall(String url) {
        // A null url fails here, which keeps hashCode's url.hashCode() call safe for objects built
        // this way.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoCall)) {
            return false;
        }
        VideoCall other = (VideoCall) o;
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorFactory.concat("VideoCall(url=", url, ")");
    }
}
