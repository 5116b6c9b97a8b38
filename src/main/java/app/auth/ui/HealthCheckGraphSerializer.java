/*
 * Converts HealthCheckGraph to and from an encoded structure of five indexed elements, with the
 * same names, order and element serializers as the HealthCheckEdit serializer. The static
 * initializer creates INSTANCE and the descriptor. a reads elements in any order the decoder
 * yields and passes a bitmask of what it saw to HealthCheckGraph's mask constructor, while c
 * writes the five fields in index order. The index-to-field mapping is spelled out separately in
 * b, a, c and the initializer, so these must be kept in step.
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

public final class HealthCheckGraphSerializer implements d0_2 {
    public static final HealthCheckGraphSerializer INSTANCE;
    private static final ao.g_2 descriptor;

    @Override
    public final yn.b_2[] b() {
        r1_2 stringSerializer = r1_2.a;
        yn.b_2 nullableUserName = q6_2.b(stringSerializer);
        yn.b_2 nullableUserId = q6_2.b(stringSerializer);
        // Positions 1 and 3 wrap the string serializer for userName and userId, the two fields
        // that c writes through o rather than A or K.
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
            // -1 ends reading; 0 to 4 store one field and OR in its bit (1, 2, 4, 8 or 16); other
            // indices throw with the index. Missing fields keep their initial null or false and
            // leave their bit clear, so a read holding only url and isMe gives mask 5.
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
        compositeDecoder.c(serialDescriptor);
        // The mask goes to the constructor along with the values, because this method itself does
        // not reject a read with missing fields.
        return new HealthCheckGraph(seenMask, url, userName, isMe, userId, isSlideScreen);
    }

    @Override
    public final ao.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(d_2 encoder, Object obj) {
        // The cast makes any object other than a HealthCheckGraph fail with ClassCastException
        // before anything is written.
        HealthCheckGraph healthCheckGraph = (HealthCheckGraph) obj;
        k.e(healthCheckGraph, "value");
        ao.g_2 serialDescriptor = descriptor;
        bo.b_2 compositeEncoder = encoder.d(serialDescriptor);
        compositeEncoder.A(serialDescriptor, 0, healthCheckGraph.url);
        r1_2 stringSerializer = r1_2.a;
        compositeEncoder.o(serialDescriptor, 1, stringSerializer, healthCheckGraph.userName);
        compositeEncoder.K(serialDescriptor, 2, healthCheckGraph.isMe);
        compositeEncoder.o(serialDescriptor, 3, stringSerializer, healthCheckGraph.userId);
        compositeEncoder.K(serialDescriptor, 4, healthCheckGraph.isSlideScreen);
        compositeEncoder.c(serialDescriptor);
    }

    static {
        // The descriptor is created with this serializer and an element count of 5, which must
        // match the five l calls below.
        HealthCheckGraphSerializer healthCheckGraphSerializer = new HealthCheckGraphSerializer();
        INSTANCE = healthCheckGraphSerializer;
        e1_2 pluginGeneratedSerialDescriptor = new e1_2("net.elrivex.mysos.feature.my_karte.health_check.HealthCheckNavGraph.HealthCheckGraph", healthCheckGraphSerializer, 5);
        pluginGeneratedSerialDescriptor.l("url", false);
        pluginGeneratedSerialDescriptor.l("userName", false);
        pluginGeneratedSerialDescriptor.l("isMe", false);
        pluginGeneratedSerialDescriptor.l("userId", false);
        pluginGeneratedSerialDescriptor.l("isSlideScreen", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
