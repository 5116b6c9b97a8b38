/*
 * Stateless singleton whose serializer is created lazily on the first request and then shared.
 * Every ChatList compares equal, it has a fixed hash code, and its string form is its name.
 */
package app.chat3;

import app.core.Lazy;
import app.core.LazyThreadSafetyMode;
import app.initializers.Initializer;
import app.serialize.KSerializer;
import app.serialize.Serializable2;
import com.google.android.gms.internal.measurement.y3_2;

@Serializable2
public final class ChatList {
    public static final ChatList INSTANCE;
    public static final Object lazySerializer;

    static {
        ChatList chatList = new ChatList();
        INSTANCE = chatList;
        // Only the Lazy wrapper is built here; the serializer itself comes from its getValue in
        // serializer().
        lazySerializer = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new Initializer(27));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChatList ? true : super.equals(other);
    }

    @Override
    public int hashCode() {
        return 1125956305;
    }

    public final KSerializer serializer() {
        return (KSerializer)((Lazy)lazySerializer).getValue();
    }

    @Override
    public String toString() {
        return "ChatList";
    }
}
