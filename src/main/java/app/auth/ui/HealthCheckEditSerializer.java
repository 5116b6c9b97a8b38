/*
 * Converts HealthCheckEdit to and from an encoded structure of five indexed elements. The static
 * initializer creates INSTANCE and the descriptor that names those elements, and d returns that
 * descriptor. b lists one element serializer per index; a reads elements in whatever order the
 * decoder yields them; c writes them in index order 0 to 4. Indices 0 to 4 mean url, userName,
 * isMe, userId and isSlideScreen in all four methods, so they must change together.
 */
package app.auth.ui;

import app.serialize.codec.a_2;
import app.serialize.codec.c_2;
import app.serialize.codec.d_2;

import app.chat.q6_2;

import cn.k;

import co.d0_2;
import co.e1_2;
import co.r1_2;

import app.json.j_2;

public final class HealthCheckEditSerializer implements d0_2 {
    public static final HealthCheckEditSerializer INSTANCE;
    private static final ao.g_2 descriptor;

    @Override
    public final yn.b_2[] b() {
        r1_2 stringSerializer = r1_2.a;
        yn.b_2 nullableUserName = q6_2.b(stringSerializer);
        yn.b_2 nullableUserId = q6_2.b(stringSerializer);
        // Positions 1 and 3 wrap the string serializer, matching userName and userId, the fields
        // that may be null. Positions 2 and 4 share one entry for the two flags.
        return new yn.b_2[]{stringSerializer, nullableUserName, co.g_2.a, nullableUserId, co.g_2.a};
    }

    @Override
    public final Object a(c_2 decoder) {
        boolean reading = true;
        ao.g_2 serialDescriptor = descriptor;
        a_2 compositeDecoder = decoder.d(serialDescriptor);
        String url = null;
        String userName = null;
        String userId = null;
        // one bit per field that has been read
        int seenMask = 0;
        boolean isMe = false;
        boolean isSlideScreen = false;
        while (reading) {
            // Each step asks for the next element index: -1 ends the loop, 0 to 4 store a value
            // and set that field's bit, and any other index throws with the index. A field read
            // twice is overwritten and its bit stays set; for example, reading 0, 2, 1, 3, 4 ends
            // with mask 31.
            int index = compositeDecoder.q(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                url = compositeDecoder.l(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                userName = (String) compositeDecoder.i(serialDescriptor, 1, r1_2.a, userName);
                seenMask |= 2;
            } else if (index == 2) {
                isMe = compositeDecoder.w(serialDescriptor, 2);
                seenMask |= 4;
            } else if (index == 3) {
                userId = (String) compositeDecoder.i(serialDescriptor, 3, r1_2.a, userId);
                seenMask |= 8;
            } else if (index == 4) {
                isSlideScreen = compositeDecoder.w(serialDescriptor, 4);
                seenMask |= 16;
            } else {
                throw new j_2(index);
            }
        }
        // This is called once after the loop, pairing with the decoder.d call that began the read,
        // and it runs before the HealthCheckEdit constructor checks the mask.
        compositeDecoder.c(serialDescriptor);
        return new HealthCheckEdit(seenMask, url, userName, isMe, userId, isSlideScreen);
    }

    @Override
    public final ao.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(d_2 encoder, Object obj) {
        // The cast makes any object other than a HealthCheckEdit fail with ClassCastException
        // before anything is written.
        HealthCheckEdit healthCheckEdit = (HealthCheckEdit) obj;
        k.e(healthCheckEdit, "value");
        ao.g_2 serialDescriptor = descriptor;
        bo.b_2 compositeEncoder = encoder.d(serialDescriptor);
        compositeEncoder.A(serialDescriptor, 0, healthCheckEdit.url);
        r1_2 stringSerializer = r1_2.a;
        compositeEncoder.o(serialDescriptor, 1, stringSerializer, healthCheckEdit.userName);
        compositeEncoder.K(serialDescriptor, 2, healthCheckEdit.isMe);
        compositeEncoder.o(serialDescriptor, 3, stringSerializer, healthCheckEdit.userId);
        compositeEncoder.K(serialDescriptor, 4, healthCheckEdit.isSlideScreen);
        compositeEncoder.c(serialDescriptor);
    }

    static {
        // INSTANCE is assigned first because the descriptor is built with this serializer. The
        // order of the l calls fixes the element indices that a and c use.
        HealthCheckEditSerializer healthCheckEditSerializer = new HealthCheckEditSerializer();
        INSTANCE = healthCheckEditSerializer;
        e1_2 pluginGeneratedSerialDescriptor = new e1_2("net.elrivex.mysos.feature.my_karte.health_check.HealthCheckNavGraph.HealthCheckEdit", healthCheckEditSerializer, 5);
        pluginGeneratedSerialDescriptor.l("url", false);
        pluginGeneratedSerialDescriptor.l("userName", false);
        pluginGeneratedSerialDescriptor.l("isMe", false);
        pluginGeneratedSerialDescriptor.l("userId", false);
        pluginGeneratedSerialDescriptor.l("isSlideScreen", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
