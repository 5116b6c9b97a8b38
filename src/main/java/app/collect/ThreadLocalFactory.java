/*
 * Builds per-thread values lazily: each instance is fixed to one kind when constructed, and on a
 * thread's first get, initialValue creates the matching object, such as a cipher, random source,
 * date formatter, looper executor or UI dispatcher context. Each thread gets its own object, so
 * non-thread-safe types like Cipher and SimpleDateFormat are never used by two threads at once.
 */
package app.collect;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import app.chat.SingletonProvider;

import app.crypto.CryptoEngines;

import app.os.LooperExecutor;

import app.support.CoroutineContextKt;

import app.support.MainThreadHolder;

import app.time.TimeZones;

import app.ui.UiDispatcher;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Cipher;

public final class ThreadLocalFactory extends ThreadLocal<Object> {

  // Selects which per-thread value initialValue() creates.
  public final int kind;

  public ThreadLocalFactory(int type) {
    super();
    this.kind = type;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object initialValue() {
    switch (kind) {
      case 0:
        {
          Thread currentThread = Thread.currentThread();
          // Caches the main thread the first time any thread initialises this kind.
          if (MainThreadHolder.mainThread == null) {
            MainThreadHolder.mainThread = Looper.getMainLooper().getThread();
          }
          // A new state starts inactive, with no owner, waiter or result.
          ThreadState state = new ThreadState();
          state.active = false;
          state.owner = null;
          state.waiter = null;
          state.result = null;
          Thread currentThread2 = Thread.currentThread();
          // Registers the state under the current thread in a shared map, and the lock guards that
          // map when several threads initialise at once.
          synchronized (DiaryEditState.threadStates) {
            DiaryEditState.threadStates.put(currentThread2, state);
            return (Object) state;
          }
        }
      case 1:
        {
          try {
            return (Cipher) CryptoEngines.CIPHER.engine.getInstance("AES/GCM/NoPadding");
          } catch (GeneralSecurityException e) {
            // Cipher lookup failures are rethrown unchecked, so get() fails with
            // IllegalStateException instead of returning null.
            throw new IllegalStateException(e);
          }
        }
      case 2:
        {
          try {
            return (Cipher) CryptoEngines.CIPHER.engine.getInstance("AES/GCM-SIV/NoPadding");
          } catch (GeneralSecurityException e2) {
            throw new IllegalStateException(e2);
          }
        }
      case 3:
        {
          return new Random();
        }
      case 4:
        {
          LooperExecutor drawFrameExecutor;
          // The main thread reuses the shared main-handler executor, other looper threads get an
          // executor over their own Looper, and threads without a Looper get null.
          if (Looper.myLooper() == Looper.getMainLooper()) {
            drawFrameExecutor = SingletonProvider.getMainHandlerExecutor();
          } else if (Looper.myLooper() != null) {
            Looper looper = Looper.myLooper();
            drawFrameExecutor = new LooperExecutor(new Handler(looper));
          } else {
            drawFrameExecutor = null;
          }
          return drawFrameExecutor;
        }
      case 5:
        {
          // HTTP-date layout with a US locale, so day and month names stay English whatever the
          // device locale is.
          SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
          // Strict mode rejects out-of-range fields, such as day 32, instead of rolling them into
          // the next month.
          dateFormat.setLenient(false);
          // UTC keeps the literal GMT suffix truthful.
          dateFormat.setTimeZone(TimeZones.UTC);
          return dateFormat;
        }
      case 6:
        {
          try {
            return (Cipher) CryptoEngines.CIPHER.engine.getInstance("AES/CTR/NoPadding");
          } catch (GeneralSecurityException e3) {
            throw new IllegalStateException(e3);
          }
        }
      case 7:
        {
          try {
            return (Cipher) CryptoEngines.CIPHER.engine.getInstance("AES/ECB/NOPADDING");
          } catch (GeneralSecurityException e4) {
            throw new IllegalStateException(e4);
          }
        }
      case 8:
        {
          try {
            return (Cipher) CryptoEngines.CIPHER.engine.getInstance("AES/CTR/NOPADDING");
          } catch (GeneralSecurityException e5) {
            throw new IllegalStateException(e5);
          }
        }
      case 9:
        {
          SecureRandom secureRandom = new SecureRandom();
          // Draws one value immediately, which forces seeding on this thread before the generator
          // is handed out.
          secureRandom.nextLong();
          return secureRandom;
        }
      case 10:
        {
          Object main = UiDispatcher.main;
          Choreographer choreographer = Choreographer.getInstance();
          Looper looper = Looper.myLooper();
          // A thread without a Looper fails here instead of producing a dispatcher.
          if (looper == null) {
            throw new IllegalStateException("no Looper on this thread");
          }
          // An async handler's messages are not held back by synchronisation barriers.
          Handler handler = Handler.createAsync(looper);
          UiDispatcher dispatcher = new UiDispatcher(choreographer, handler);
          // Returns the dispatcher combined with its frame clock as a single context.
          return CoroutineContextKt.plus(dispatcher, dispatcher.frameClock);
        }
      default:
        // Any unlisted kind yields the boxed long zero.
        return 0L;
    }
  }
}
