/*
 * Sends a questionnaire response JSON string to the Flutter side over a binary messenger on a
 * fixed pigeon channel name. Each call builds a fresh AnalyticsTracker for that channel with the
 * codec from CodecSupport.getCodec, sends the string as a one-element list, and hands the reply to
 * a CallbackDispatcher wrapping the caller's callback.
 */
package app.syteno;

import app.bridge.CallbackDispatcher;

import channels.AnalyticsTracker;

import com.google.android.gms.internal.measurement.y3_2;

import engine.BinaryMessengerImpl;

import app.functions2.Producer0;

import messaging.BinaryMessenger;
import messaging.MessageCodec;

import providers.CodecProvider;

import kotlin.jvm.internal.Intrinsics;

import support.CodecSupport;
import app.support.CollectionUtils;

public final class ElvoTraFlutterApiSender {
    /**
     * Built from the factory that yields the kind-0 codec; setQuestionnaireResponseStatus takes
     * its codec from CodecSupport.getCodec.
     */
    public static final CodecProvider codec = y3_2.b(ConfigCodecFactory.zeroKindInstance);
    public final BinaryMessenger binaryMessenger;

    public ElvoTraFlutterApiSender(BinaryMessengerImpl binaryMessenger) {
        // A null messenger fails here with Kotlin's parameter check, so every later send has a
        // messenger.
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        this.binaryMessenger = binaryMessenger;
    }

    public final void setQuestionnaireResponseStatus(String questionnaireResponseJson, Producer0 callback) {
        Object channelDefaults = AnalyticsTracker.DEFAULT;
        MessageCodec messageCodec = CodecSupport.getCodec();
        BinaryMessenger messenger = this.binaryMessenger;
        new AnalyticsTracker(messenger, "dev.flutter.pigeon.smart_forms_sdk.ElvoTraFlutterApi.setQuestionnaireResponseStatus", messageCodec, null)
                .send(CollectionUtils.singletonList(questionnaireResponseJson), new CallbackDispatcher(28, callback));
    }
}
