/*
 * Reads string values from a private SharedPreferences file for sign-in data, with each read
 * serialised through a lock owned by the instance.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {

  /**
   * Class-wide lock, separate from the per-instance lock used for reads.
   */
  public static final ReentrantLock GLOBAL_LOCK = new ReentrantLock();

  public static app.signin.SignInPreferences instance;

  public final ReentrantLock lock = new ReentrantLock();

  public final SharedPreferences prefs;

  public SignInPreferences(Context context) {
    prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
  }

  public final String readString(String key) {
    ReentrantLock lock = this.lock;
    lock.lock();
    try {
      // Returns null when the key is absent.
      return prefs.getString(key, null);
    } finally {
      // Unlocking in finally means an exception during the read never leaves the lock held.
      lock.unlock();
    }
  }
}
