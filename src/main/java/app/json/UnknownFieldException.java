/*
 * Signals a serialization failure, built either from a given message or from a field index joined
 * into a fixed message.
 */
package app.json;

import errors.SerializationFailure;
import text.ErrorFactory;

public class UnknownFieldException extends SerializationFailure {
    public UnknownFieldException(int index) {
        super(ErrorFactory.concatNumber(index, "An unknown field for index "));
    }

    public UnknownFieldException(String message) {
        super(message);
    }
}
