/*
 * Holds two unrelated static helpers that share no state. One reports whether a camera lists the
 * backward-compatible capability. The other wraps a one-thread scheduled pool in a
 * ScheduledDispatcher.
 */
package app.support;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.callbacks.ArgChecker;
import b0.ProbeCause;
import b0.ProbeException;
import nn.ScheduledDispatcher;
import v.CameraAccessException;
import v.CameraRepository;

public abstract class DeviceUtil {


    // Whether the camera reports the backward-compatible capability
    public static boolean isBackwardCompatible(String cameraId, CameraRepository cameraManager) throws ProbeException {

        // Always true under Robolectric
        if("robolectric".equals(Build.FINGERPRINT)){
            return true;
        }

        try {
            // The characteristic is cast to int[]. A null array falls through to the false result
            // instead of throwing.
            int[] capabilities = (int[]) cameraManager.getCharacteristics(cameraId).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
            if (capabilities != null) {
                for (int cap : capabilities) {
                    if (cap == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) {
                        return true;
                    }
                }
            }
        } catch (CameraAccessException e) {
            // CameraAccessException reaches the caller only as a ProbeException built around a
            // ProbeCause.
            throw new ProbeException(new ProbeCause(e));
        }

        // Reached when the capability array is null or has no backward-compatible entry.
        return false;

    }

    /**
     * Creates a ScheduledDispatcher over an unconfigurable scheduled thread pool.
     */
    public static ScheduledDispatcher createScheduledExecutor(int threadPriority) {

        // Apart from this check, threadPriority only decides below whether a creation failure is
        // retried. The pool is always sized 1 and no thread priority is set from it.
        ArgChecker.validate(threadPriority, "threadPriority");

        try {
            ScheduledExecutorService executor =
                    Executors.unconfigurableScheduledExecutorService(
                            Executors.newScheduledThreadPool(1));
            // The unconfigurable wrapper stops holders of the executor from casting it back to the
            // pool to change its settings.
            return new ScheduledDispatcher(executor);

        } catch (IllegalArgumentException e) {

            // Any other priority rethrows the original exception. With priority 3, a second
            // failure propagates out of the catch block.
            if(threadPriority != 3){
                throw e;
            }

            // Priority 3 retries the same creation once
            ScheduledExecutorService executor =
                    Executors.unconfigurableScheduledExecutorService(
                            Executors.newScheduledThreadPool(1));
            return new ScheduledDispatcher(executor);

        }

    }
}
