/*
 * Value type for a main-frame HTTP failure that carries its status code, or null when no response
 * was available; equality, hashing and text all depend on that one field.
 */
package app.webview2;

import app.intrinsics.Intrinsics;

public final class HttpStatusError implements app.webview2.ErrorStatus {

    public final java.lang.Integer statusCode;

    public HttpStatusError(java.lang.Integer statusCode) {

        super();

        this.statusCode = statusCode;
    }

    @Override
    public boolean equals(java.lang.Object o) {

        if (this == o) {

            return true;
        }

        if (!(o instanceof app.webview2.HttpStatusError)) {

            return false;
        }

        app.webview2.HttpStatusError httpStatusError = (app.webview2.HttpStatusError) o;

        if (!Intrinsics.areEqual(this.statusCode, httpStatusError.statusCode)) {

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        java.lang.Integer value = this.statusCode;

        // A missing code hashes to 0, so all null-code instances hash alike; otherwise Integer's
        // hash is the code itself, so 404 hashes to 404.
        if (value == null) {

            return 0;
        }

        return value.hashCode();
    }

    @Override
    public java.lang.String toString() {

        return "HttpStatusError(statusCode=" + this.statusCode + ")";
    }

}
