/*
 * Serializable status block of a response: a required int status plus an optional type, code and
 * message list. StatusSerializer builds it through the bitmask constructor, and getResult reduces
 * the status number to a success or error outcome. equals, hashCode and toString cover all four
 * fields and allow null in the optional ones.
 */
package app.serialize.response;

import app.response.LambdaFactory;

import com.google.android.gms.internal.measurement.y3_2;

import core.Lazy;
import core.LazyThreadSafetyMode;

import internal.PluginExceptionsKt;

import jvm.Intrinsics;

import serialization.Serializable;

import java.util.List;

@Serializable
public final class Status2 {

    public static final StatusCompanion Companion = new StatusCompanion();


    public final int status;

    public final String type;

    public final String code;

    public final List<String> message;

    /**
     * Only slot 3 is filled: a Lazy, created in PUBLICATION mode from LambdaFactory(23), whose
     * value StatusSerializer uses as the serializer for the message list.
     */
    public static final Lazy[] childSerializers = new Lazy[]{null, null, null, y3_2.a(LazyThreadSafetyMode.PUBLICATION, new LambdaFactory(23))};

    /**
     * Bit 1 marks status, which is required; bits 2, 4 and 8 mark type, code and message. With
     * seen = 11 (1+2+8), type and message are kept and code is set to null even if a code argument
     * was passed.
     */
    public Status2(int seen, int status, String type, String code, List<String> message) {
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, StatusSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status;
        if ((seen & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen & 4) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen & 8) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }

    public final String getCode() {
        return this.code;
    }

    public final EntityUpsertAdapter getResult() {
        // Only status 0 counts as success; any other value, negative ones included, maps to Error.
        return this.status == 0 ? EntityUpsertAdapter.Success : EntityUpsertAdapter.Error;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Status2)) {
            return false;
        }
        Status2 status = (Status2) obj;
        if (this.status != status.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, status.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, status.code)) {
            return false;
        }
        if (Intrinsics.areEqual(this.message, status.message)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields with the usual multiplier of 31, counting a null field as 0. For
        // status 1 with every optional field null, the result is ((31+0)*31+0)*31+0 = 29791.
        int hashCode = Integer.hashCode(this.status) * 31;
        String str = this.type;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.code;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<String> list = this.message;
        return hashCode3 + (list != null ? list.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Status(status=" + this.status + ", type=" + this.type + ", code=" + this.code + ", message=" + this.message + ")";
    }
}
