/*
 * Lists the app's notification channels as enum constants, each holding an R.string id used as the
 * channel id, an R.string id for its display name and a vibration flag, plus a fixed list of
 * resource ids for retired channels. Constants built through the five-argument constructor pass
 * mask 4, which forces vibration off, so MESSAGE, CHAT and ADVERTISEMENT report false while ALARM,
 * TELEMEDICINE and VIDEO_CALL report true.
 */
package app.notification;

import app.support.c1_2;
import app.support.wd_2;

import java.util.List;

import net.elrivex.mysos.R;

public enum NotificationChannel2 {
    ALARM(R.string.notification_alarm_channel_id, R.string.menu_alarm, true),
    MESSAGE(R.string.notification_message_channel_id, R.string.menu_message, false, 4, null),
    CHAT(R.string.notification_chat_channel_id, R.string.lb_chat, false, 4, null),
    TELEMEDICINE(R.string.notification_telemedicine_channel_id, R.string.lb_online, true),
    VIDEO_CALL(R.string.notification_video_call_channel_id, R.string.lb_video_calls, true),
    ADVERTISEMENT(R.string.notification_advertisement_channel_id, R.string.lb_advertisement, false, 4, null);

    public static final NotificationChannelCompanion Companion = new NotificationChannelCompanion();
    // Channels from earlier app versions that are removed from the system.
    public static final List<Integer> deleteChannelIds = c1_2.h(new Integer[]{Integer.valueOf(R.string.notification_old_notification_channel_id), Integer.valueOf(R.string.notification_old_rescue_call_channel_id), Integer.valueOf(R.string.notification_old_call_channel_id), Integer.valueOf(R.string.notification_old_call_no_vibration_channel_id), Integer.valueOf(R.string.notification_old_call_vibration_channel_id), Integer.valueOf(R.string.notification_old_call_vibration_v2_channel_id), Integer.valueOf(R.string.notification_old_rescue_call_vibration_channel_id), Integer.valueOf(R.string.notification_olc_rescue_accept_channel_id), Integer.valueOf(R.string.notification_old_dialysis_channel_id), Integer.valueOf(R.string.notification_old_family_info_channel_id), Integer.valueOf(R.string.notification_old_rescue_geopoint_channel_id_only_debug), Integer.valueOf(R.string.notification_old_alarm_channel_id), Integer.valueOf(R.string.notification_old_message_channel_id), Integer.valueOf(R.string.notification_old_chat_channel_id)});
    /**
     * Built once from values() during class initialization and returned as is by getEntries.
     */
    private static final tm.a_2 $ENTRIES = wd_2.a(values());
    /**
     * Holds an R.string resource id rather than the id text itself; the same holds for
     * channelName.
     */
    private final int channelId;
    private final int channelName;
    /**
     * Fixed per constant at construction and read only through getEnableVibration.
     */
    private final boolean enableVibration;

    NotificationChannel2(int channelId, int channelName, boolean enableVibration) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.enableVibration = enableVibration;
    }

    // Bit 4 of the mask selects the default value (no vibration).
    NotificationChannel2(int channelId, int channelName, boolean enableVibration, int mask, cn.f_2 marker) {
        // The marker argument is ignored. MESSAGE passes false with mask 4 and ends up false; a
        // mask without that bit, such as 0, would keep the given flag unchanged.
        this(channelId, channelName, (mask & 4) != 0 ? false : enableVibration);
    }

    public static tm.a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getChannelId() {
        return this.channelId;
    }

    public final int getChannelName() {
        return this.channelName;
    }

    public final boolean getEnableVibration() {
        return this.enableVibration;
    }
}
