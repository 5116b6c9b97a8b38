/*
 * Immutable value holding a url, an optional user name and user id, and two flags, with field-wise
 * equality, hashing and a text form; DiseaseOnsetPredictionSerializer converts it. The serializer
 * calls the mask constructor after decoding. The other constructor builds instances in code and
 * rejects a null url.
 */
package app.auth.ui;

import app.callbacks.ArgChecker;

import kotlin.jvm.internal.Intrinsics;

import co.c1_2;

import common.ErrorFactory;

import format.MessageFormatter;

import text.ToStringHelper;

import yn.Serializable;

@Serializable
public final /* data */ class DiseaseOnsetPrediction {
    /**
     * Gives access to the serializer singleton without naming the serializer class.
     */
    public static final DiseaseOnsetPredictionCompanion Companion = new DiseaseOnsetPredictionCompanion();
    public final String url;
    public final String userName;
    public final boolean isMe;
    public final String userId;
    public final boolean isSlideScreen;

    /**
     * Bits 1, 2, 4, 8 and 16 record url, userName, isMe, userId and isSlideScreen, and all five
     * must be set (31). Example: a mask of 29 lacks bit 2, so userName was absent and c1_2.j is
     * called; if that call returns, throw null raises NullPointerException, so no partial object
     * is ever built.
     */
    public DiseaseOnsetPrediction(int seenMask, String url, String userName, boolean isMe, String userId, boolean isSlideScreen) {
        if (31 != (seenMask & 31)) {
            c1_2.j(seenMask, 31, DiseaseOnsetPredictionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.userName = userName;
        this.isMe = isMe;
        this.userId = userId;
        this.isSlideScreen = isSlideScreen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiseaseOnsetPrediction)) {
            return false;
        }
        DiseaseOnsetPrediction diseaseOnsetPrediction = (DiseaseOnsetPrediction) obj;
        if (!Intrinsics.areEqual(this.url, diseaseOnsetPrediction.url)) {
            return false;
        }
        String str = this.userName;
        String str2 = diseaseOnsetPrediction.userName;
        // userName and userId may be null; two nulls compare equal, while a null against a
        // non-null does not.
        if (str != null ? !str.equals(str2) : str2 != null) {
            return false;
        }
        if (this.isMe != diseaseOnsetPrediction.isMe) {
            return false;
        }
        String str3 = this.userId;
        String str4 = diseaseOnsetPrediction.userId;
        if (str3 != null ? !str3.equals(str4) : str4 != null) {
            return false;
        }
        return this.isSlideScreen == diseaseOnsetPrediction.isSlideScreen;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field's hash, and a null string adds
        // 0. isMe enters through ErrorFactory.hashWithBoolean, and isSlideScreen is added last
        // without a multiply.
        int result = this.url.hashCode() * 31;
        String str = this.userName;
        int combined = ErrorFactory.hashWithBoolean((result + (str == null ? 0 : str.hashCode())) * 31, this.isMe, 31);
        String str2 = this.userId;
        return Boolean.hashCode(this.isSlideScreen) + ((combined + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Fields print in the order url, userName, isMe, userId, isSlideScreen.
        StringBuilder builder = ToStringHelper.start("DiseaseOnsetPrediction(url=", this.url, ", userName=", this.userName, ", isMe=");
        ArgChecker.appendFields(", userId=", this.userId, ", isSlideScreen=", builder, this.isMe);
        return MessageFormatter.finish(builder, this.isSlideScreen, ")");
    }

    /**
     * userId comes before isMe here, unlike in the mask constructor. url must be non-null; both
     * strings may be null.
     */
    public DiseaseOnsetPrediction(String url, String userName, String userId, boolean isMe, boolean isSlideScreen) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.userName = userName;
        this.isMe = isMe;
        this.userId = userId;
        this.isSlideScreen = isSlideScreen;
    }
}
