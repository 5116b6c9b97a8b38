/*
 * hashWithRandomSalt derives a PBKDF2 key from a string and encodes it with StringCodec. runTraced
 * starts a TraceTask on the given executor through RequestStarter and returns at once. Checked
 * exceptions from the crypto path are rethrown unchecked through sneakyThrow.
 */
package app.support;

import java.security.MessageDigest;
import java.util.UUID;
import java.util.concurrent.Executor;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import app.functions2.Producer0;
import app.healthsync2.TraceTask;
import app.sync4.TransformFunction;
import app.text.StringCodec;

public abstract class HashUtils {
    public static String hashWithRandomSalt(String str) {
        try {
            char[] chars = str.toCharArray();
            cn.k.d(chars, "toCharArray(...)");
            // The salt is the SHA-256 digest of a fresh random UUID string, so it is 32 bytes and
            // changes on every call. The same input therefore gives a different result each time,
            // and the salt is not returned.
            String string = UUID.randomUUID().toString();
            cn.k.d(string, "toString(...)");
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = string.getBytes(kn.a_2.a);
            cn.k.d(bytes, "getBytes(...)");
            messageDigest.update(bytes);
            // 10000 PBKDF2-HMAC-SHA256 iterations with a 256-bit key length give 32 encoded bytes.
            PBEKeySpec keySpec = new PBEKeySpec(chars, messageDigest.digest(), 10000, 256);
            byte[] encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(keySpec).getEncoded();
            cn.k.b(encoded);
            return StringCodec.x(encoded, "", new TransformFunction(19), 30);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final gd.x_2 runTraced(gd.x_2 tracer, String str, Executor executor, Producer0 producer0) {
        cn.k.e(tracer, "tracer");
        cn.k.e(str, "label");
        cn.k.e(executor, "executor");
        androidx.lifecycle.m0_2 liveState = new androidx.lifecycle.m0_2(gd.x_2.c);
        RequestStarter.startRequest(new TraceTask(executor, tracer, str, producer0, liveState));
        // Returns right away with a new gd.x_2(0); the task receives liveState, not this return
        // value.
        return new gd.x_2(0);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
