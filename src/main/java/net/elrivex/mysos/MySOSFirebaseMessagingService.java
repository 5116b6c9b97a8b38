/*
 * Receives push messages and turns their string data map into notifications. onMessageReceived
 * maps the "type" field to a PayloadType and builds per-type content: an id, body text, a
 * deep-link URI, a channel and a number. It passes each ShowNotification result to the
 * NotificationHelper built in onCreate. Unknown types become IgnoredPayload and show nothing.
 * onCreate must run before a message arrives, or the helper is missing and the call throws; token
 * updates are only null-checked.
 */
package net.elrivex.mysos;

import androidx.fragment.app.h0_2;

import app.karte.KarteUrlBuilder;
import app.notification.NotificationChannel2;
import app.notification.NotificationContent;
import app.parse.StringUtils2;
import app.support.PushResult;

import lang.Intrinsics;

import com.google.firebase.messaging.FirebaseMessagingService;

import date.format.RawString;

import logging.Logger2;

import io.Marker;
import io.ServiceComponentImpl;
import io.SingletonComponentImpl;

import java.util.Iterator;
import java.util.Map;

import messages.RemoteMessage;

import notify.NotificationHelper;

import mapping.ErrorCodeParser;

import components.ServiceComponentManager;

import generated.GeneratedComponentManager;

import push.IgnoredPayload;
import push.MessageSubtype;
import push.PayloadType;
import push.PayloadTypeSwitchMap;
import push.ShowNotification;

public final class MySOSFirebaseMessagingService extends FirebaseMessagingService
        implements GeneratedComponentManager {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public NotificationHelper notificationRegistry;
    public final ErrorCodeParser dataMapper = new ErrorCodeParser(6);

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates the service's component manager once, even when several
        // threads ask at the same time.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag makes injection happen only once, and it runs before super.onCreate so the
        // helper exists for any later message.
        if (!injected) {
            injected = true;
            SingletonComponentImpl singletonComponent = ((ServiceComponentImpl) (Marker) generatedComponent()).singletonComponent;
            notificationRegistry = new NotificationHelper(
                    singletonComponent.applicationContextModule.applicationContext);
        }
        super.onCreate();
    }

    @Override
    public final void onNewToken(String token) {
        // Only checks the new token for null; nothing here stores or sends it.
        Intrinsics.checkNotNullParameter(token, "token");
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Logger2.ErrorLogger.log(
                "Message data payload: " + message.getData());

        Map<String, String> data = message.getData();
        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");

        // Find the payload type whose code matches the "type" field
        Object matchedDataFormat = null;
        // Read once before the loop; a missing or non-numeric type never matches, so the loop ends
        // with no match.
        String typeStr = data.get("type");
        Iterator it = PayloadType.ENTRIES.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (typeStr == null) {
                continue;
            }
            Integer typeCode = StringUtils2.parseInteger(typeStr);
            if (typeCode == null) {
                continue;
            }
            // The first entry whose code equals the parsed number wins; for example, type "3"
            // matches the entry with code 3, if there is one.
            if (((PayloadType) next).code == typeCode.intValue()) {
                matchedDataFormat = next;
                break;
            }
        }
        PayloadType dataFormat = (PayloadType) matchedDataFormat;

        PushResult notificationContent;
        // A null match maps to -1 and so to IgnoredPayload; otherwise the PayloadType's ordinal
        // goes through the switch table to a case number.
        switch (dataFormat == null ? -1 : PayloadTypeSwitchMap.$SwitchMap$push$PayloadType[dataFormat.ordinal()]) {
            case -1:
                notificationContent = IgnoredPayload.INSTANCE;
                break;
            case 1:
            case 2: {
                // A missing or non-numeric "messageid" leaves the id at 0.
                int messageId = 0;
                String messageIdStr = data.get("messageid");
                if (messageIdStr != null) {
                    Integer parsedId = StringUtils2.parseInteger(messageIdStr);
                    if (parsedId != null) {
                        messageId = parsedId;
                    }
                }

                Object matchedMessageType = null;
                Iterator it2 = MessageSubtype.ENTRIES.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next2 = it2.next();
                    MessageSubtype m = (MessageSubtype) next2;
                    // The "subtype" field is looked up on each pass; when it is missing,
                    // non-numeric or matches no code, MessageSubtype.DEFAULT is used instead.
                    String subTypeStr = data.get("subtype");
                    if (subTypeStr == null) {
                        continue;
                    }
                    Integer subtypeCode = StringUtils2.parseInteger(subTypeStr);
                    if (subtypeCode == null) {
                        continue;
                    }
                    if (m.code == subtypeCode.intValue()) {
                        matchedMessageType = next2;
                        break;
                    }
                }
                MessageSubtype matchedType = (MessageSubtype) matchedMessageType;
                if (matchedType == null) {
                    matchedType = MessageSubtype.DEFAULT;
                }
                String body = data.get("message");
                if (body == null) {
                    body = "";
                }
                // The deep link comes from the matched subtype applied to the full data map, and
                // the parsed message id becomes the content's first argument.
                notificationContent = new ShowNotification(new NotificationContent(messageId, new RawString(body), matchedType.deepLink(data), NotificationChannel2.MESSAGE, 228));
                break;
            }
            case 3: {
                String mysosId = data.get("mysosoutid");
                if (mysosId == null) {
                    mysosId = "";
                }
                Integer outservicestaffid = null;
                String staffIdStr = data.get("outservicestaffid");
                if (staffIdStr != null) {
                    outservicestaffid = StringUtils2.parseInteger(staffIdStr);
                }
                String messageBody = data.get("message");
                if (messageBody == null) {
                    messageBody = "";
                }
                // An unparsed staff id becomes an empty segment: mysosoutid "A7" with
                // outservicestaffid "12" gives a URI ending in chat/A7/12, while "x" as the staff
                // id gives chat/A7/.
                String uriString = "mysos://chat/" + mysosId + "/" + String.valueOf(outservicestaffid != null ? outservicestaffid : "");
                // Uses the fixed 1001 as first argument, where the message case uses the parsed
                // id.
                notificationContent = new ShowNotification(new NotificationContent(1001, new RawString(messageBody), uriString, NotificationChannel2.CHAT, 228));
                break;
            }
            case 4: {
                String telemedBody = data.get("message");
                if (telemedBody == null) {
                    telemedBody = "";
                }
                Long userid = null;
                String useridStr = data.get("userid");
                if (useridStr != null) {
                    userid = StringUtils2.parseLong(useridStr);
                }
                String reservationId = data.get("reservation_id");
                if (reservationId == null) {
                    reservationId = "";
                }
                // The userid is concatenated directly, so a missing or non-numeric value appears
                // as the text "null", while each other missing field becomes an empty segment;
                // userid "5", reservation_id "R1" and nothing else give a URI ending in
                // hospital/5/R1////.
                String uriString = "mysos://waiting_room/hospital/" + userid + "/" + reservationId + "/" + (data.get("hospital") != null ? data.get("hospital") : "") + "/" + (data.get("department") != null ? data.get("department") : "") + "/" + (data.get("reservation_date") != null ? data.get("reservation_date") : "") + "/" + (data.get("reservation_enddate") != null ? data.get("reservation_enddate") : "");
                notificationContent = new ShowNotification(new NotificationContent(1010, new RawString(telemedBody), uriString, NotificationChannel2.TELEMEDICINE, 100));
                break;
            }
            case 5: {
                Long userid = null;
                String useridStr = data.get("userid");
                if (useridStr != null) {
                    userid = StringUtils2.parseLong(useridStr);
                }
                String ouid = data.get("ouid");
                if (ouid == null) {
                    ouid = "";
                }
                Long dateUt = null;
                String dateUtStr = data.get("date_ut");
                if (dateUtStr != null) {
                    dateUt = StringUtils2.parseLong(dateUtStr);
                }
                String body = data.get("message");
                if (body == null) {
                    body = "";
                }
                // Unlike userid, a missing or unparsed date_ut becomes an empty segment; userid
                // "5", ouid "u9" and date_ut "42" give a URI ending in video_call/5/u9/42.
                String dateUtOrEmpty = dateUt != null ? String.valueOf(dateUt) : "";
                String uriString = "mysos://video_call/" + userid + "/" + ouid + "/" + dateUtOrEmpty;
                notificationContent = new ShowNotification(new NotificationContent(1011, new RawString(body), uriString, NotificationChannel2.VIDEO_CALL, 100));
                break;
            }
            case 6: {
                String adBody = data.get("message");
                if (adBody == null) {
                    adBody = "";
                }
                // The advertisement link is built from the fixed arguments 6, null and null rather
                // than from the payload.
                notificationContent = new ShowNotification(new NotificationContent(1012, new RawString(adBody), KarteUrlBuilder.buildKarteUrl(6, null, null), NotificationChannel2.ADVERTISEMENT, 228));
                break;
            }
            default:
                // Reached only if the switch table gives a case number that has no branch here.
                throw new h0_2(0);
        }

        // ShowNotification content is shown through the helper, and a null helper throws, as
        // happens when onCreate has not injected it; any other result must equal IgnoredPayload,
        // or h0_2 is thrown.
        if (notificationContent instanceof ShowNotification) {
            NotificationHelper registry = notificationRegistry;
            if (registry == null) {
                Intrinsics.throwUninitializedPropertyAccessException("notificationRegistry");
                throw null;
            }
            NotificationContent content = ((ShowNotification) notificationContent).content;
            NotificationHelper.showNotification(registry, content);
        } else if (!notificationContent.equals(IgnoredPayload.INSTANCE)) {
            throw new h0_2(0);
        }
    }
}
