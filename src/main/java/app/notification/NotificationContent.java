/*
 * Carries the data for one notification: an id, a UiText title, an optional deep link, a
 * NotificationChannel2, and a priority and full-screen flag decoded from a defaults bit set in the
 * constructor. The category is set to "alarm" for every instance. equals and hashCode combine all
 * seven fields.
 */
package app.notification;

import app.text.UiText;

import cn.k;

import ge.p_2;

import n.e0_2;

public final class NotificationContent {

    public final String category;
    public final NotificationChannel2 channel;
    /**
     * May be null; equals compares it with k.a and hashCode maps null to 0.
     */
    public final String deepLink;
    public final int notificationId;
    public final int priority;
    public final boolean sendFullScreenIntent;
    public final UiText title;

    // Bit 0x20 of defaults selects priority 2 (else 1); bit 0x80 turns the full-screen intent off.
    public NotificationContent(int notificationId, UiText title, String deepLink, NotificationChannel2 channel, int defaults) {
        k.e(channel, "channel");
        // For example, defaults 0 gives priority 1 with a full-screen intent, 0xA0 gives priority
        // 2 without one, and 0x80 alone gives priority 1 without one.
        int priority = (defaults & 0x20) != 0 ? 2 : 1;
        boolean sendFullScreenIntent = (defaults & 0x80) == 0;
        this.notificationId = notificationId;
        this.title = title;
        this.deepLink = deepLink;
        this.channel = channel;
        this.priority = priority;
        // Not taken from any parameter, so every instance has the same category.
        this.category = "alarm";
        this.sendFullScreenIntent = sendFullScreenIntent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationContent)) {
            return false;
        }
        NotificationContent other = (NotificationContent) obj;
        // channel is compared with ==, which is enough for enum constants; all seven fields must
        // match.
        return this.notificationId == other.notificationId && this.title.equals(other.title) && k.a(this.deepLink, other.deepLink) && this.channel == other.channel && this.priority == other.priority && this.category.equals(other.category) && this.sendFullScreenIntent == other.sendFullScreenIntent;
    }

    @Override
    public final int hashCode() {
        // The title contributes through title.text; each later field is added and the running sum
        // multiplied by 31 in turn, with a null deepLink contributing 0.
        int titleHash = e0_2.d(Integer.hashCode(this.notificationId) * 31, this.title.text, 961);
        String link = this.deepLink;
        int linkHash = (titleHash + (link == null ? 0 : link.hashCode())) * 31;
        int channelHash = (this.channel.hashCode() + linkHash) * 31;
        int categoryHash = e0_2.d(e0_2.b(this.priority, channelHash, 31), this.category, 31);
        // The boolean's hash is added last without a further multiply.
        return Boolean.hashCode(this.sendFullScreenIntent) + categoryHash;
    }

    @Override
    public final String toString() {
        return p_2.o(new StringBuilder("NotificationContent(notificationId=").append(this.notificationId).append(", title=").append(this.title)
                .append(", body=null, deepLink=").append(this.deepLink).append(", channel=").append(this.channel).append(", priority=")
                .append(this.priority).append(", category=").append(this.category).append(", sendFullScreenIntent="), this.sendFullScreenIntent, ")");
    }
}
