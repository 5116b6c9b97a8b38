/*
 * Stores a thrown cause and keeps two shared instances, which static initialisation creates only
 * when PendingResult.captureCauses is off; with it on, both stay null.
 */
package app.collect;

public final class CachedException {

  public static CachedException ALLOCATED_NO_STACK;

  public static CachedException ALLOCATED_WITH_STACK;

  /**
   * The boolean argument is not stored; only the cause is kept.
   */
  public CachedException(boolean z, RuntimeException runtimeException) {
    this.cause = runtimeException;
  }

  public final Throwable cause;

  static {
    if (PendingResult.captureCauses) {
      ALLOCATED_NO_STACK = null;
      ALLOCATED_WITH_STACK = null;
    } else {
      ALLOCATED_NO_STACK = new CachedException(false, null);
      ALLOCATED_WITH_STACK = new CachedException(true, null);
    }
  }
}
