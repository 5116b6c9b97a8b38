/*
 * A Throwable that carries only a message and never records a stack trace, because
 * fillInStackTrace returns the object unchanged.
 */
package app.collect;

public final class NoStackTraceException extends Throwable {

  public NoStackTraceException(String message) {
    super(message);
  }

  @Override
  public final Throwable fillInStackTrace() {
    return this;
  }
}
