/*
 * Coordinates license checking and the lifetime of measurement sessions. The constructor records
 * common metadata in the native layer and points it at the app's files directory. It then either
 * starts license validation or, with no license data, reports ready at once. License status
 * updates drive readiness: a valid status reports ready once, and an invalid one stops every
 * tracked session and reports an error. Every way of creating a session first reserves a slot in a
 * process-wide counter capped at one; the slot is returned when a build fails, creation throws, or
 * a session reaches TERMINATED.
 */
package ai.velteren.hrv;

import ai.velteren.hrv.api.AutoFitTextureView;
import ai.velteren.hrv.api.FaceSessionBuilder;
import ai.velteren.hrv.api.FingerSessionBuilder;
import ai.velteren.hrv.api.HealthMonitorAspectRatio;
import ai.velteren.hrv.api.HealthMonitorLicenseMeasurementsInfo;
import ai.velteren.hrv.api.HealthMonitorListener;
import ai.velteren.hrv.api.HealthMonitorSessionMode;
import ai.velteren.hrv.api.LicenseData;
import ai.velteren.hrv.internal.SessionBuilderListener;
import ai.velteren.hrv.license.LicenseManagerFactory;
import ai.velteren.hrv.license.api.LicenseManager;
import ai.velteren.hrv.session.SessionFactory;
import ai.velteren.hrv.session.api.HealthMonitorSession;
import ai.velteren.hrv.session.api.ManagedSession;
import ai.velteren.hrv.session.api.ManagerSessionListener;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class HealthMonitorManager {
  /**
   * Static, so the one-session cap is counted across every manager instance in the process, not
   * per manager.
   */
  private static final AtomicInteger sessionCount = new AtomicInteger();
  /**
   * Guards every read and change of the sessions list in this class.
   */
  private final Object lock = new Object();
  private HealthMonitorManagerListener listener;
  private HealthMonitorManagerInfoListener infoListener;
  private LicenseManager licenseManager;
  /**
   * Set when ready has been reported, so repeated valid license updates report ready only once;
   * cleared on an invalid license, so a later valid update reports ready again.
   */
  private boolean ready;
  /**
   * Tracked so stopAllSessions and reset can reach live sessions; an entry leaves the list when
   * its session reports TERMINATED.
   */
  private List<ManagedSession> sessions;

  /**
   * First argument of onHealthManagerError for license failures; the second argument is the
   * license manager's own status value.
   */
  public static final int INVALID_LICENSE = 1;

  public interface HealthMonitorManagerListener {

    void onHealthManagerError(int code, int detailedErrorCode);

    void onHealthManagerReady();

    /**
     * Still called for every session state change, from both the builder path and the
     * createSession path.
     */
    @Deprecated
    void onSessionStateChange(HealthMonitorSession session, HealthMonitorSession.SessionState state);
  }

  /**
   * Also receives the license measurement info on each license status update, when the license
   * manager has any.
   */
  public interface HealthMonitorManagerInfoListener extends HealthMonitorManagerListener {

    void onHealthMonitorManagerInfo(int code, Object info);
  }

  /**
   * Throws ExceptionInInitializerError when the build version string does not split into exactly
   * four dot-separated parts; for example "1.2.3" gives three parts and throws, while "1.2.3.abc"
   * passes all four to the native metadata.
   */
  public HealthMonitorManager(Context context, LicenseData data, HealthMonitorManagerListener listener) {
    this.listener = listener;
    sessions = new ArrayList<>();
    HealthMonitorNativeAdapter.commonMetadataSdkType();
    HealthMonitorNativeAdapter.commonMetadataApplicationStartInMillisecsSinceEpoch(new Date().getTime());
    final String[] versionParts = BuildConfig.VELTEREN_FULL_SDK_VERSION.split("\\.");
    if (versionParts.length != 4)
      throw new ExceptionInInitializerError("build version structure is not as expected");
    HealthMonitorNativeAdapter.commonMetadataSdkVersion(versionParts[0],versionParts[1],versionParts[2],versionParts[3]);
    initConfigurationFolder(context);
    // With null license data no license manager is created, and onHealthManagerReady is called
    // before this constructor returns.
    if (data != null) {
      initLicense2(context, data);
    } else {
      ready = true;
      this.listener.onHealthManagerReady();
    }
  }

  public HealthMonitorManager(Context context, LicenseData data, HealthMonitorManagerInfoListener infoListener) {
    // The cast picks the plain-listener constructor; infoListener is assigned only after that
    // constructor has finished.
    this(context, data, (HealthMonitorManagerListener) infoListener);
    this.infoListener = infoListener;
  }

  private void removeSession(ManagedSession session) {
    synchronized (lock) {
      sessions.remove(session);
    }
    // Clamped at zero, so a second removal of the same session cannot drive the count negative.
    if (sessionCount.decrementAndGet() < 0) sessionCount.set(0);
  }

  private void initConfigurationFolder(Context context) {
    final File storage = context.getFilesDir();
    // When the files directory is unavailable, no configuration folder is set.
    if (storage != null)
    {
      HealthMonitorNativeAdapter.setConfigurationFolder(storage.getPath());
    }
  }

  private void initLicense2(Context context, LicenseData data) {
    licenseManager = LicenseManagerFactory.createLicenseManager(data, context, new LicenseManager.LicenseManagerListener() {
      @Override
      public void onStatusUpdate(boolean isValid) {
        // Info is reported on every status update, before the ready or error callback.
        notifyLicenseInfo();
        if (isValid) {
          // Ready is reported only on a change from not-ready.
          if (!ready && listener != null) {
            ready = true;
            listener.onHealthManagerReady();
          }
        } else {
          // Sessions are told to stop before the error reaches the listener.
          stopAllSessions();
          ready = false;
          if (listener != null) listener.onHealthManagerError(INVALID_LICENSE, licenseManager.getLicenseStatus());
        }
      }
    });

    // Starts validation; its results come back through onStatusUpdate above.
    licenseManager.initLicense();
  }

  /**
   * Used for sessions that come from the builders; it handles states the same way as
   * createStateListener does for createSession.
   */
  private ManagerSessionListener createManagerSessionListener() {
    return new ManagerSessionListener() {
      @Override
      public void onStateChange(ManagedSession session, HealthMonitorSession.SessionState newState) {
        switch (newState) {
          case MEASURING:
            // Each change to MEASURING asks the license manager to update the license.
            licenseManager.updateLicense();
            break;
          case TERMINATED:
            // Frees both the list entry and the reserved slot.
            removeSession(session);
            break;
        }
        if (listener != null) listener.onSessionStateChange(session, newState);
      }
    };
  }

  private SessionBuilderListener createSessionBuilderListener() {
    return new SessionBuilderListener() {
      @Override
      public void onSessionBuildSuccess(ManagedSession session) {
        // The listener is attached before the session joins the list.
        session.setManagedSessionListener(createManagerSessionListener());
        synchronized (lock) {
          sessions.add(session);
        }
      }

      @Override
      public void onSessionBuildFailure() {
        // Returns the slot taken by createFaceSessionBuilder or createFingerSessionBuilder; no
        // list entry was added.
        sessionCount.decrementAndGet();
      }
    };
  }

  /**
   * Used for sessions from createSession; the cast in TERMINATED handling means those sessions
   * must also be ManagedSession, or a ClassCastException is thrown.
   */
  @Deprecated
  private HealthMonitorSession.StateListener createStateListener() {
    return new HealthMonitorSession.StateListener() {
      @Override
      public void onStateChange(HealthMonitorSession session, HealthMonitorSession.SessionState newState) {
        switch (newState) {
          case MEASURING:
            licenseManager.updateLicense();
            break;
          case TERMINATED:
            removeSession((ManagedSession) session);
            break;
        }
        if (listener != null) listener.onSessionStateChange(session, newState);
      }
    };
  }

  private void notifyLicenseInfo() {
    if (infoListener == null) return;
    final HealthMonitorLicenseMeasurementsInfo measurementsInfo = licenseManager.getMeasurementsInfo();
    if (measurementsInfo != null) infoListener.onHealthMonitorManagerInfo(51000, measurementsInfo);
  }

  /**
   * Calls stop, not terminate, so entries stay in the list until each session reports TERMINATED.
   */
  private void stopAllSessions() {
    synchronized (lock) {
      for (HealthMonitorSession session : sessions) session.stop();
    }
  }

  /**
   * Matches the cap that reserveSessionSlot enforces.
   */
  public int getMaxSessions() {
    return 1;
  }

  private void reserveSessionSlot() {
    // Increments first and undoes it on overflow, so two concurrent callers cannot both pass: with
    // the count at 1, the increment gives 2, which is rolled back to 1 before throwing.
    if (sessionCount.incrementAndGet() > 1) {
      sessionCount.decrementAndGet();
      throw new ExceptionInInitializerError("Max sessions reached (1)");
    }
  }

  public FaceSessionBuilder createFaceSessionBuilder(Context context) {
    // The slot stays held until the builder reports a failure or the built session terminates.
    reserveSessionSlot();
    return new FaceSessionBuilderImpl(context, createSessionBuilderListener());
  }

  public FingerSessionBuilder createFingerSessionBuilder(Context context) {
    reserveSessionSlot();
    return new FingerSessionBuilderImpl(context, createSessionBuilderListener());
  }

  /**
   * The shorter overloads default to an initial processing time of 0, no aspect ratio or view, and
   * a camera that is not on an external device.
   */
  public HealthMonitorSession createSession(HealthMonitorSessionMode mode, Context context, HealthMonitorListener listener) {
    return createSession(mode, context, listener, 0);
  }

  public HealthMonitorSession createSession(HealthMonitorSessionMode mode, Context context, HealthMonitorListener listener,
      long initialProcessingTime) {
    return createSession(mode, context, listener, null, null, false, initialProcessingTime);
  }

  public HealthMonitorSession createSession(HealthMonitorSessionMode mode, Context context, HealthMonitorListener listener, HealthMonitorAspectRatio aspectRatio,
      AutoFitTextureView autoFitTextureView, boolean cameraOnExternalDevice) {
    return createSession(mode, context, listener, aspectRatio, autoFitTextureView, cameraOnExternalDevice, 0);
  }

  public HealthMonitorSession createSession(HealthMonitorSessionMode mode, Context context, HealthMonitorListener listener, HealthMonitorAspectRatio aspectRatio,
      AutoFitTextureView autoFitTextureView, boolean cameraOnExternalDevice, long initialProcessingTime) {

    // The slot is reserved before creation, so a full manager throws before any camera or native
    // work starts.
    reserveSessionSlot();
    try {
      HealthMonitorSession session = SessionFactory.create(mode, context, listener, aspectRatio, autoFitTextureView, cameraOnExternalDevice, initialProcessingTime);
      session.addStateListener(createStateListener());
      synchronized (lock) {
        sessions.add((ManagedSession) session);
      }
      return session;
    } catch (IOException | ExceptionInInitializerError e) {
      // Releases the slot and rethrows as ExceptionInInitializerError carrying only the original
      // message.
      sessionCount.decrementAndGet();
      throw new ExceptionInInitializerError(e.getMessage());
    }
  }

  public void reset() {
    synchronized (lock) {
      // Terminates rather than stops; entries are removed as each session reports TERMINATED.
      for (HealthMonitorSession session : sessions) session.terminate();
    }
  }
}
