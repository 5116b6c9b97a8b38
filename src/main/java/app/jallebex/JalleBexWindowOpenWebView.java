/*
 * Carries the arguments of a navigation destination: a required url, an optional user name, title
 * and user id, and the isMe and isSlideScreen flags. Instances are built directly, or by
 * JalleBexWindowOpenWebViewSerializer through the mask constructor, and Companion hands out that
 * serializer.
 */
package app.jallebex;

import intrinsics.Intrinsics;

import internal.PluginExceptionsKt;

import formatting.MessageFormatter;

import hashing.ErrorFactory;

import strings.StringHelper;

import serialization.Serializable;

@Serializable
public final class JalleBexWindowOpenWebView {
    public static final SerializerProvider Companion = new SerializerProvider();
    public final String title;
    public final String url;
    public final String userName;
    public final Long userId;
    public final boolean isMe;
    public final boolean isSlideScreen;

    /**
     * Decoding constructor: bit n of i records that element n was read, and all six bits (63) are
     * required. A mask of 59, with title missing, fails in throwMissingFieldException before any
     * field is set.
     */
    public JalleBexWindowOpenWebView(int i, String url, String userName, String title, boolean isMe, Long userId, boolean isSlideScreen) {
        if (63 != (i & 63)) {
            PluginExceptionsKt.throwMissingFieldException(i, 63, JalleBexWindowOpenWebViewSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.userName = userName;
        this.title = title;
        this.isMe = isMe;
        this.userId = userId;
        this.isSlideScreen = isSlideScreen;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalleBexWindowOpenWebView)) {
            return false;
        }
        JalleBexWindowOpenWebView jalleBexWindowOpenWebView = (JalleBexWindowOpenWebView) obj;
        return Intrinsics.areEqual(url, jalleBexWindowOpenWebView.url)
                && Intrinsics.areEqual(userName, jalleBexWindowOpenWebView.userName)
                && Intrinsics.areEqual(title, jalleBexWindowOpenWebView.title)
                && isMe == jalleBexWindowOpenWebView.isMe
                && Intrinsics.areEqual(userId, jalleBexWindowOpenWebView.userId)
                && isSlideScreen == jalleBexWindowOpenWebView.isSlideScreen;
    }

    /**
     * url is hashed without a null check, so it is assumed non-null. A null name, title or id adds
     * 0, and the fields are folded in the same order equals uses.
     */
    public final int hashCode() {
        int urlHash = url.hashCode() * 31;
        String name = userName;
        int userNameHash = (urlHash + (name == null ? 0 : name.hashCode())) * 31;
        String titleValue = title;
        int isMeHash = ErrorFactory.combineBoolean((userNameHash + (titleValue == null ? 0 : titleValue.hashCode())) * 31, isMe, 31);
        Long id = userId;
        return Boolean.hashCode(isSlideScreen) + ((isMeHash + (id != null ? id.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // StringHelper.newBuilder starts the text with the url and userName labels and values;
        // MessageFormatter.appendPair then gets title, isMe and the labels around them.
        StringBuilder builder = StringHelper.newBuilder("JalleBexWindowOpenWebView(url=", url, ", userName=", userName, ", title=");
        MessageFormatter.appendPair(title, ", isMe=", ", userId=", builder, isMe);
        builder.append(userId);
        builder.append(", isSlideScreen=");
        builder.append(isSlideScreen);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Direct constructor: only url is checked for null, and the other five values are stored as
     * given.
     */
    public JalleBexWindowOpenWebView(String url, String userName, String title, boolean isMe, Long userId, boolean isSlideScreen) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.userName = userName;
        this.title = title;
        this.isMe = isMe;
        this.userId = userId;
        this.isSlideScreen = isSlideScreen;
    }
}
