/*
 * Builds health-monitor sessions for face or finger measurement. Each public factory first records
 * the session mode, the camera location and a fixed 30/30 fps range through the native adapter,
 * then reads the session configuration JSON. It then creates a message dispatcher for the listener
 * and a processor manager. It hands these to a ManagedSession together with a camera, a battery
 * prerequisite, the processing time and the stop-on-error flag. Configuration keys override the
 * defaults: a minimum battery level of 20, a processing-time default capped at 180, and stopping
 * on error.
 */
package ai.velteren.hrv.session;

import ai.velteren.hrv.HealthMonitorNativeAdapter;
import ai.velteren.hrv.api.AutoFitTextureView;
import ai.velteren.hrv.api.HealthMonitorAspectRatio;
import ai.velteren.hrv.api.HealthMonitorFaceSessionListener;
import ai.velteren.hrv.api.HealthMonitorFingerSessionListener;
import ai.velteren.hrv.api.HealthMonitorListener;
import ai.velteren.hrv.api.HealthMonitorSessionMode;
import ai.velteren.hrv.camera.HealthManagerCameraFactory;
import ai.velteren.hrv.camera.api.HealthMonitorCamera;
import ai.velteren.hrv.camera.calibration.CameraCalibratorFactory;
import ai.velteren.hrv.camera.calibration.HealthMonitorCameraCalibrator;
import ai.velteren.hrv.dispatcher.HealthMonitorMessageHandler;
import ai.velteren.hrv.dispatcher.MessageDispatcherFactory;
import ai.velteren.hrv.processor.HealthMonitorProcessorBuilder;
import ai.velteren.hrv.processor.api.HealthMonitorProcessorManager;
import ai.velteren.hrv.session.api.HealthMonitorSession;
import ai.velteren.hrv.session.api.HealthMonitorSessionPrerequisites;

import android.content.Context;
import android.hardware.camera2.params.RggbChannelVector;

import java.io.IOException;

import org.json.JSONObject;

public class SessionFactory {

    /**
     * A "processingTime" key in the metadata is used as is; otherwise the caller's value applies,
     * capped at 180, with 0 meaning 180. For example, 300 gives 180, 60 gives 60 and 0 gives 180.
     */
    private static long resolveProcessingTime(JSONObject sessionMetadata, long processingTime) {
        return sessionMetadata.optLong("processingTime", processingTime != 0 ? Math.min(180L, processingTime) : 180L);
    }

    /**
     * cameraID 0 selects the front camera and any other id the back camera. Only the back camera
     * gets white-balance gains: red, both greens and blue are 1, 1, 1 and 4, so blue gets a gain
     * of 4.
     */
    private static HealthMonitorCamera createCamera(int cameraID, Context context, HealthMonitorCameraCalibrator calibrator, HealthMonitorAspectRatio aspectRatio) {
        HealthMonitorCamera.CameraFacing cameraFacing;
        RggbChannelVector rggbChannelVector = null;
        if (cameraID == 0) {
            cameraFacing = HealthMonitorCamera.CameraFacing.FRONT;
        } else {
            cameraFacing = HealthMonitorCamera.CameraFacing.BACK;
            rggbChannelVector = new RggbChannelVector(1f, 1f, 1f, 4f);
        }
        return HealthManagerCameraFactory.create(context, calibrator, null, rggbChannelVector, aspectRatio, cameraFacing, 30);
    }

    /**
     * Unlike createCamera, picks the facing from the mode: FACE_FRONT_CAMERA is front, and every
     * other mode is back with the same gains. It attaches a calibrator unless the configuration
     * sets "skipCalibration", rPPG for the front camera and PPG for the back. It resolves the
     * session configuration itself and passes the preview view on to the camera.
     */
    @Deprecated
    private static HealthMonitorCamera createCameraForMode(HealthMonitorSessionMode desiredSessionMode, Context context, HealthMonitorAspectRatio aspectRatio, AutoFitTextureView cameraPreview) {
        HealthMonitorCamera.CameraFacing cameraFacing = null;
        RggbChannelVector rggbChannelVector = null;

        HealthMonitorCameraCalibrator cameraCalibrator = null;
        JSONObject sessionConfig = HealthMonitorNativeAdapter.resolveSessionConfigurations();
        boolean skipCalibration = sessionConfig.optBoolean("skipCalibration", false);
        boolean calibrate = !skipCalibration;
        if (desiredSessionMode == HealthMonitorSessionMode.FACE_FRONT_CAMERA) {
            cameraFacing = HealthMonitorCamera.CameraFacing.FRONT;
            if (calibrate) {
                cameraCalibrator = CameraCalibratorFactory.createRppgCalibrator();
            }
        } else {
            cameraFacing = HealthMonitorCamera.CameraFacing.BACK;
            rggbChannelVector = new RggbChannelVector(1f, 1f, 1f, 4f);
            if (calibrate) {
                cameraCalibrator = CameraCalibratorFactory.createPpgCalibrator();
            }
        }
        return HealthManagerCameraFactory.create(context, cameraCalibrator, cameraPreview, rggbChannelVector, aspectRatio, cameraFacing, 30);
    }


    /**
     * The minimum battery level is 20 unless the metadata's "minimumBatteryLevel" gives another
     * value.
     */
    private static HealthMonitorSessionPrerequisites createPrerequisites(Context context, JSONObject sessionMetadata) {
        int minBatteryLevel = sessionMetadata.optInt("minimumBatteryLevel", 20);
        return new BatteryPrerequisites(context, minBatteryLevel);
    }

    /**
     * Camera facing, calibration and the finger flag all follow desiredSessionMode here, and the
     * caller's preview view is handed to the camera.
     */
    @Deprecated
    public static HealthMonitorSession create(HealthMonitorSessionMode desiredSessionMode, Context context,
                                              HealthMonitorListener listener,
                                              HealthMonitorAspectRatio aspectRatio,
                                              AutoFitTextureView cameraPreview,
                                              boolean recordSession,
                                              long processingTime) throws IOException {
        // The mode, camera location and 30/30 fps range are recorded with the native adapter
        // before the configuration is read, the same order each factory uses.
        HealthMonitorNativeAdapter.commonMetadataSessionMode(desiredSessionMode);
        HealthMonitorNativeAdapter.commonMetadataCameraLocation(desiredSessionMode);
        HealthMonitorNativeAdapter.commonMetadataCameraFpsMinMax(30, 30);
        HealthMonitorMessageHandler messageDispatcher = MessageDispatcherFactory.createMessageHandler(listener);
        JSONObject sessionMetadata = HealthMonitorNativeAdapter.resolveSessionConfigurations();
        HealthMonitorProcessorManager processorManager = HealthMonitorProcessorBuilder.buildProcessor(desiredSessionMode,
                context,
                messageDispatcher, recordSession);
        // The fifth argument is true only for FINGER_BACK_CAMERA; processing time and
        // stopSessionOnError (default true) come from the metadata as in the other factories.
        return new ManagedSession(processorManager, createCameraForMode(desiredSessionMode, context, aspectRatio, cameraPreview),
                messageDispatcher, createPrerequisites(context, sessionMetadata), desiredSessionMode == HealthMonitorSessionMode.FINGER_BACK_CAMERA,
                resolveProcessingTime(sessionMetadata, processingTime),
                sessionMetadata.optBoolean("stopSessionOnError", true));
    }


    /**
     * cameraId alone decides the camera facing, so any id other than 0 opens the back camera even
     * for this face session; no calibrator or preview is passed.
     */
    public static HealthMonitorSession createFaceSession(int cameraId, Context context,
                                                         HealthMonitorFaceSessionListener listener,
                                                         HealthMonitorAspectRatio aspectRatio,
                                                         boolean recordSession,
                                                         long processingTime) throws IOException {
        HealthMonitorNativeAdapter.commonMetadataSessionMode(HealthMonitorSessionMode.FACE_FRONT_CAMERA);
        HealthMonitorNativeAdapter.commonMetadataCameraLocation(HealthMonitorSessionMode.FACE_FRONT_CAMERA);
        HealthMonitorNativeAdapter.commonMetadataCameraFpsMinMax(30, 30);
        JSONObject sessionMetadata = HealthMonitorNativeAdapter.resolveSessionConfigurations();
        // The face dispatcher wraps the face-specific listener, where create() uses
        // createMessageHandler.
        HealthMonitorMessageHandler messageDispatcher = MessageDispatcherFactory.createFaceDispatcher(listener);
        HealthMonitorProcessorManager manager = HealthMonitorProcessorBuilder.buildProcessor(HealthMonitorSessionMode.FACE_FRONT_CAMERA,
                context,
                messageDispatcher,
                recordSession);
        // The fifth argument is false here and true in createFingerSession.
        return new ManagedSession(manager, createCamera(cameraId, context, null, aspectRatio),
                messageDispatcher, createPrerequisites(context, sessionMetadata), false,
                resolveProcessingTime(sessionMetadata, processingTime),
                sessionMetadata.optBoolean("stopSessionOnError", true));
    }

    /**
     * Follows the same sequence as createFaceSession, but with FINGER_BACK_CAMERA mode, the finger
     * dispatcher and true as the flag. The facing still comes from cameraId, so a finger session
     * opens the back camera only with a non-zero id.
     */
    public static HealthMonitorSession createFingerSession(int cameraId, Context context,
                                                           HealthMonitorFingerSessionListener listener,
                                                           HealthMonitorAspectRatio aspectRatio,
                                                           boolean recordSession,
                                                           long processingTime) throws IOException {
        HealthMonitorNativeAdapter.commonMetadataSessionMode(HealthMonitorSessionMode.FINGER_BACK_CAMERA);
        HealthMonitorNativeAdapter.commonMetadataCameraLocation(HealthMonitorSessionMode.FINGER_BACK_CAMERA);
        HealthMonitorNativeAdapter.commonMetadataCameraFpsMinMax(30, 30);

        JSONObject sessionMetadata = HealthMonitorNativeAdapter.resolveSessionConfigurations();
        HealthMonitorMessageHandler messageDispatcher = MessageDispatcherFactory.createFingerDispatcher(listener);
        HealthMonitorProcessorManager manager = HealthMonitorProcessorBuilder.buildProcessor(HealthMonitorSessionMode.FINGER_BACK_CAMERA
                , context, messageDispatcher, recordSession);
        return new ManagedSession(manager, createCamera(cameraId, context, null, aspectRatio),
                messageDispatcher, createPrerequisites(context, sessionMetadata), true,
                resolveProcessingTime(sessionMetadata, processingTime),
                sessionMetadata.optBoolean("stopSessionOnError", true));
    }
}
