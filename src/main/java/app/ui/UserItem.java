/*
 * Value type for a user entry holding an id, a name, an optional image path and a two-argument
 * click callback; equality, hash and string form use all four fields.
 */
package app.ui;

import app.functions2.Transform2;
import util.ErrorFactory;

public final class UserItem {
    public final long userId;
    public final String name;
    public final String imagePath;
    public final Transform2 onClick;

    public UserItem(long userId, String name, String imagePath, Transform2 onClick) {
        cn.k.e(name, "name");
        cn.k.e(onClick, "onClick");
        this.userId = userId;
        this.name = name;
        this.imagePath = imagePath;
        this.onClick = onClick;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserItem)) {
            return false;
        }
        UserItem userItem = (UserItem) obj;
        // Any differing field makes two items unequal, including the callback, so two items for
        // the same user with different callbacks are not equal.
        if (this.userId != userItem.userId || !cn.k.a(this.name, userItem.name) || !cn.k.a(this.imagePath, userItem.imagePath) || !cn.k.a(this.onClick, userItem.onClick)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in order with factor 31. For userId 1, Long.hashCode gives 1, so 31 is
        // the seed combined with name. A null imagePath adds 0, and onClick's hash is added last
        // after one more multiply by 31.
        int hash = ErrorFactory.hashWith(Long.hashCode(this.userId) * 31, this.name, 31);
        String imagePath = this.imagePath;
        return this.onClick.hashCode() + ((hash + (imagePath == null ? 0 : imagePath.hashCode())) * 31);
    }

    public final String toString() {
        long userId = this.userId;
        String name = this.name;
        String imagePath = this.imagePath;
        Transform2 onClick = this.onClick;
        StringBuilder sb = ErrorFactory.startBuilder(userId, "UserItem(userId=", ", name=", name);
        sb.append(", imagePath=");
        sb.append(imagePath);
        sb.append(", onClick=");
        sb.append(onClick);
        sb.append(")");
        return sb.toString();
    }
}
