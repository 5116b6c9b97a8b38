/*
 * Converts strings to and from Base64 text using AES in CBC mode with PKCS5 padding. The key is
 * built from a string literal's UTF-8 bytes and the IV is 16 zero bytes. encrypt and both decrypt
 * methods build the key, IV and cipher the same way, so a change to one must be made to all three
 * or earlier output stops decrypting. A failure during decryption gives null, while a failure
 * before that point is rethrown unchanged through rethrow. A small helper also wraps a coroutine
 * block in a future.
 */
package app.support;

import android.util.Base64;

import app.callbacks.FutureResolver;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineStart;

public abstract class AesCipherUtil {
    /**
     * Base64 flag 2 is NO_WRAP, which matches encrypt's output, and cipher mode 2 is DECRYPT_MODE.
     * Only doFinal is covered by the inner catch, so a wrong key or bad padding returns null.
     * Invalid Base64 or a cipher setup error reaches the outer catch and is rethrown.
     */
    public static final String decrypt(String src) {
        try {
            Intrinsics.checkNotNullParameter(src, "src");
            byte[] decode = Base64.decode(src, 2);
            Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
            Charset charset = Charsets.UTF_8;
            byte[] bytes = "PLACEHOLDER_KEY!".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES/CBC/PKCS5Padding");
            byte[] iv = new byte[16];
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            instance.init(2, secretKeySpec, ivParameterSpec);
            Object result;
            try {
                byte[] plain = instance.doFinal(decode);
                Intrinsics.checkNotNullExpressionValue(plain, "doFinal(...)");
                result = new String(plain, charset);
            } catch (Throwable e) {
                result = com.google.android.gms.internal.measurement.b4_2.a(e);
            }
            return (String) (result instanceof Result.Failure ? null : result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same steps as decrypt, but it returns the plain bytes without decoding them as text, and str
     * gets no null check.
     */
    public static final byte[] decryptBytes(String str) {
        try {
            byte[] decode = Base64.decode(str, 2);
            Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
            byte[] bytes = "PLACEHOLDER_KEY!".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES/CBC/PKCS5Padding");
            byte[] iv = new byte[16];
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            instance.init(2, secretKeySpec, ivParameterSpec);
            Object result;
            try {
                result = instance.doFinal(decode);
            } catch (Throwable e) {
                result = com.google.android.gms.internal.measurement.b4_2.a(e);
            }
            return (byte[]) (result instanceof Result.Failure ? null : result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Cipher mode 1 is ENCRYPT_MODE. PKCS5 padding always adds 1 to 16 bytes, so a 5-byte input
     * gives 16 bytes of ciphertext (24 Base64 characters) and a 16-byte input gives 32 (44
     * characters). Any Exception leaves encrypted null, so the method returns null instead of
     * throwing.
     */
    public static final String encrypt(String src) {
        Intrinsics.checkNotNullParameter(src, "src");
        String fallback = null;
        byte[] encrypted = null;
        try {
            Charset charset = Charsets.UTF_8;
            byte[] bytes = "PLACEHOLDER_KEY!".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES/CBC/PKCS5Padding");
            byte[] iv = new byte[16];
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            instance.init(1, secretKeySpec, ivParameterSpec);
            byte[] plain = src.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(plain, "getBytes(...)");
            encrypted = instance.doFinal(plain);
        } catch (Exception e) {
            // Any failure leaves the result null.
        }
        return encrypted != null ? Base64.encodeToString(encrypted, 2) : fallback;
    }

    /**
     * Packs the context, the default start mode and the block into a FutureResolver and returns
     * what FutureSupport.getFuture builds from it; only context is null-checked.
     */
    public static q5.l asFlowWithContext(qm.h_2 context, Function2 block) {
        CoroutineStart start = CoroutineStart.DEFAULT;
        Intrinsics.checkNotNullParameter(context, "context");
        return FutureSupport.getFuture(new FutureResolver(context, start, block));
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
