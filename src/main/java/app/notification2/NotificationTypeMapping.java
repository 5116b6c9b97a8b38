/*
 * Table with one slot per NotificationType value; it stores 1 to 6 in slots 0 to 5, so a slot
 * position gives a case number.
 */
package app.notification2;

public abstract class NotificationTypeMapping {
    public static final int[] $SwitchMap$app$notification2$NotificationType;

    static {
        // Because the array is sized by values().length, each slot starts at 0, and only the
        // indices written below hold a nonzero number.
        int[] is = new int[NotificationType.values().length];
        try {
            Object companion = NotificationType.Companion;
            // Each write sits in its own try, so a NoSuchFieldError in one step still lets the
            // remaining slots be filled.
            is[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Object companion = NotificationType.Companion;
            is[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Object companion = NotificationType.Companion;
            is[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            Object companion = NotificationType.Companion;
            is[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            Object companion = NotificationType.Companion;
            is[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            Object companion = NotificationType.Companion;
            is[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$notification2$NotificationType = is;
    }
}
