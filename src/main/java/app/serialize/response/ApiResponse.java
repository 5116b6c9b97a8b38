/*
 * Deserialized response envelope holding one required Status2. The int constructor takes the
 * bitmask of decoded elements from ApiResponseSerializer, where bit 1 means status was read.
 * Equality and hashing depend on status alone.
 */
package app.serialize.response;

import internal.PluginExceptionsKt;

import jvm.Intrinsics;

import serialization.Serializable;

@Serializable
public final class ApiResponse {

    public static final ApiResponseCompanion Companion = new ApiResponseCompanion();

    public final Status2 status;

    /**
     * seen & 1 must be 1. Otherwise the missing-field helper receives the mask and the expected
     * bits; if that call returns, throw null raises a NullPointerException, so no instance is ever
     * built without status.
     */
    public ApiResponse(int seen, Status2 status2) {
        if (1 == (seen & 1)) {
            this.status = status2;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ApiResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public final Status2 getStatus() {
        return this.status;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResponse)) {
            return false;
        }

        ApiResponse apiResponse = (ApiResponse) obj;
        if (Intrinsics.areEqual(this.status, apiResponse.status)) {
            return true;
        }

        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ApiResponse(status=" + this.status + ")";
    }
}
