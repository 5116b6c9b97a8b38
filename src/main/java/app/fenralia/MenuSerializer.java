/*
 * Encodes and decodes Menu. The static descriptor lists userId, userName and mode at indices 0 to
 * 2. deserialize collects the values and a presence mask, and the Menu(seenMask, ...) constructor
 * turns these into fields or defaults; serialize writes each field under the same index. userId
 * and userName travel as plain long and String elements, and only mode goes through
 * StringSerializer as a nullable value.
 */
package app.fenralia;

import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import ao.SerialDescriptor;
import app.chat.BuiltinSerializersKt;
import co.GeneratedSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class MenuSerializer implements GeneratedSerializer {
    public static final MenuSerializer INSTANCE = new MenuSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_page.fenralia.FenraLiaConnectGraph.Menu", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("userId", true);
        pluginGeneratedSerialDescriptor.addElement("userName", true);
        pluginGeneratedSerialDescriptor.addElement("mode", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // yn.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.d(serialDescriptor);
        int seenMask = 0;
        // The locals start at 0 and null. These starting values never reach a Menu for an absent
        // field, because the constructor chooses the default from seenMask instead.
        long userId = 0L;
        String userName = null;
        String mode = null;
        boolean continueLoop = true;
        // Ends on index -1. Index 0 reads userId, 1 reads userName and 2 reads mode, each setting
        // its own bit in seenMask; any other index throws UnknownFieldException. If a field is
        // sent twice, the later value is kept.
        while (continueLoop) {
            int index = compositeDecoder.q(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        mode = (String) compositeDecoder.i(serialDescriptor, 2, StringSerializer.INSTANCE, mode);
                        seenMask |= 4;
                    } else {
                        userName = compositeDecoder.l(serialDescriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    userId = compositeDecoder.y(serialDescriptor, 0);
                    seenMask |= 1;
                }
            } else {
                continueLoop = false;
            }
        }
        compositeDecoder.c(serialDescriptor);
        return new Menu(seenMask, userId, userName, mode);
    }

    @Override // co.GeneratedSerializer
    public final KSerializer[] b() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The serializers are listed in descriptor index order. Only mode's goes through
        // BuiltinSerializersKt.b, and mode is the one Menu field declared nullable.
        return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.b(stringSerializer)};
    }

    @Override // yn.KSerializer
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override // yn.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        Menu menu = (Menu) obj;
        Intrinsics.e(menu, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.d(serialDescriptor);
        // Each element is written when D for its index is true or when the value differs from its
        // decode default (0, "" or null). For example, Menu(0, "", null) may write no elements at
        // all and still decode to an equal Menu.
        if (compositeEncoder.D(serialDescriptor, 0) || menu.userId != 0) {
            compositeEncoder.encodeLongElement(serialDescriptor, 0, menu.userId);
        }
        if (compositeEncoder.D(serialDescriptor, 1) || !Intrinsics.areEqual(menu.userName, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, menu.userName);
        }
        if (compositeEncoder.D(serialDescriptor, 2) || menu.mode != null) {
            compositeEncoder.o(serialDescriptor, 2, StringSerializer.INSTANCE, menu.mode);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
