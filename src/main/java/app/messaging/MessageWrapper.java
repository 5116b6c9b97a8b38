/*
 * Immutable holder for one DiaryEditViewModel reference, stored without a null check.
 */
package app.messaging;

public final class MessageWrapper {

    public final DiaryEditViewModel message;

    public MessageWrapper(DiaryEditViewModel message) {
        this.message = message;
    }
}
