/*
 * Static bridge to the native measurement library, which is loaded once when this class
 * initializes. Global setup calls pass straight through: folders, license, metadata and
 * configuration. Per-session calls need the single native handle kept in nativeHandle. An init
 * method opens that handle, the frame and result calls use it, and closeHrv releases it. While no
 * handle is open, each guarded call returns a fixed fallback such as false, null, -1 or 1001 and
 * does not reach native code. All state is static, so the process holds at most one stored handle.
 */
package ai.velteren.hrv;

import ai.velteren.hrv.api.AlgoMessage;
import ai.velteren.hrv.api.HealthMonitorReport;
import ai.velteren.hrv.api.HealthMonitorSessionMode;
import ai.velteren.hrv.license.CryptlexTokenData;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import org.json.JSONObject;

public class HealthMonitorNativeAdapter {
  static {
    // Runs when the class is first initialized; if loading fails, an UnsatisfiedLinkError is
    // thrown and no native method here can be used.
    System.loadLibrary("binahhrv");
  }
  public static void setConfigurationFolder(String configFolderPath) {
    set_configuration_folder(configFolderPath);
  }

  /**
   * Returns the native result of creating the output subfolder.
   */
  public static boolean setOutputSubFolder(String outputSubFolderPath) {
    return create_outputs_sub_folder(outputSubFolderPath);
  }

  public static void setOutputsFolder(String outputFolderPath) {
    set_outputs_folder(outputFolderPath);
  }

  /**
   * Passes the seven values in this order to native code and returns its string result unchanged.
   */
  public static String setLicenseServerData(String firstHeartbeat, String manualServerAddress, String manualUserName, String manualPassword, String cryptlexKey, String appId, String publicKey) {
    return set_license_server_data(firstHeartbeat, manualServerAddress, manualUserName, manualPassword, cryptlexKey, appId, publicKey);
  }

  /**
   * The commonMetadata methods record metadata in the native layer and need no open handle;
   * HealthMonitorManager calls the SDK type, start time and version ones from its constructor.
   */
  public static void commonMetadataSessionMode(HealthMonitorSessionMode mode) {
    common_metadata_session_mode(mode);
  }

  public static void commonMetadataCameraFpsMinMax(int minFps, int maxFps) {
    common_metadata_camera_fps_min_max(minFps, maxFps);
  }

  public static void commonMetadataCameraLocation(HealthMonitorSessionMode mode) {
    common_metadata_camera_location(mode);
  }

  public static void commonMetadataMovieStartInMillisecsSinceEpoch(long millisecsSinceEpoch) {
    common_metadata_movie_start_in_millisecs_since_epoch(millisecsSinceEpoch);
  }

  public static void commonMetadataApplicationStartInMillisecsSinceEpoch(long millisecsSinceEpoch) {
    common_metadata_application_start_in_millisecs_since_epoch(millisecsSinceEpoch);
  }

  public static void commonMetadataSdkVersion(String major, String minor, String patch, String preRelease) {
    common_metadata_sdk_version(major,minor,patch,preRelease);
  }

  public static void commonMetadataSdkType() {
    common_metadata_sdk_type();
  }

  /**
   * Zero means no open handle; any nonzero value is opaque and is only passed back to native
   * calls.
   */
  private static long nativeHandle = 0L;

  @SuppressWarnings("UnusedDeclaration")
  public static boolean initWithPathNoAlgo(Context context, String smallOutputFolder) {
    // Overwrites the stored handle with the native result; success means that result is nonzero.
    nativeHandle = init_with_path(context, smallOutputFolder);
    return (nativeHandle != 0);
  }

  @SuppressWarnings("UnusedDeclaration")
  public static boolean initWithPathAndFps(Context context, String folder, int minFps, int maxFps) {
    // Same as initWithPathNoAlgo, with the camera frame-rate range passed to native init.
    nativeHandle = init_with_path_and_fps(context, folder, minFps, maxFps);
    return (nativeHandle != 0);
  }

  /**
   * Does nothing when no handle is open. The handle is reset to zero after closing, so later calls
   * see no open session.
   */
  public static void closeHrv() {
    if (nativeHandle == 0L) return;
    close_hrv(nativeHandle);
    nativeHandle = 0L;
  }

  public static boolean resolveFinger(Bitmap bitmap, double timestamp) {
    // Returns false without an open handle, which callers cannot tell apart from a native false.
    if (nativeHandle == 0L) return false;
    return process_finger(nativeHandle, bitmap, timestamp);
  }

  public static int[] resolveFaceRect(Bitmap bitmap, int sensitivity, double timestamp) {
    if (nativeHandle == 0L) return null;
    return process_face(nativeHandle, bitmap, sensitivity, timestamp);
  }

  /**
   * Needs no open handle.
   */
  public static JSONObject resolveSessionConfigurations() {
    return resolve_configurations();
  }

  public static void startHrv() {
    // Does nothing silently when no handle is open, so a call before init is lost.
    if (nativeHandle == 0L) return;
    start_hrv(nativeHandle);
  }

  public static HealthMonitorReport finishRppg(int frameRate) {
    // The frame rate is passed through; the result is null when no handle is open.
    if (nativeHandle == 0L) return null;
    return finish_rppg(nativeHandle, frameRate);
  }

  public static HealthMonitorReport finishPpg(int frameRate) {
    if (nativeHandle == 0L) return null;
    return finish_ppg(nativeHandle, frameRate);
  }

  public static float[] getMeanRgb() {
    if (nativeHandle == 0L) return null;
    return get_mean_rgb(nativeHandle);
  }

  public static double getSdnn() {
    // -1 marks the no-handle case here.
    if (nativeHandle == 0L) return -1;
    return get_sdnn_value(nativeHandle);
  }

  public static RectF getFaceRect() {
    if (nativeHandle == 0L) return null;
    int[] coordinates = get_face_rect(nativeHandle);
    if (coordinates == null) return null;
    // Reads the four ints in RectF constructor order as left, top, right and bottom; for example
    // {10, 20, 110, 220} gives a rectangle 100 wide and 200 tall. Returns null when there is no
    // handle or the native call returns null.
    return new RectF(coordinates[0], coordinates[1], coordinates[2], coordinates[3]);
  }

  public static boolean processPpg(Bitmap orientatedBitmap, double timestamp, float[] lightLevels) {
    // The int 0 widens to 0L, so this check matches the 0L checks elsewhere.
    if (nativeHandle == 0) return false;
    return handle_ppg(nativeHandle, orientatedBitmap, timestamp, lightLevels);
  }

  public static int[] processRppg(Bitmap bitmap, int sensitivity, int scale, double timestamp, float[] measurementsRef) {
    if (nativeHandle == 0) return null;
    return handle_rppg(nativeHandle, bitmap, sensitivity, scale, timestamp, measurementsRef);
  }

  public static int processRecorderImage(Bitmap bitmap, int rotation, double timestamp, float[] lightLevels, String activeRecordingFolder) {
    // Returns 1001 without calling native code when no handle is open; startRecorder uses the same
    // value.
    if (nativeHandle == 0) return 1001;
    return handle_recorder_image(nativeHandle, bitmap, rotation, timestamp, lightLevels, activeRecordingFolder);
  }

  public static int startRecorder(String recorderFolder, boolean saveImage, int textureWidth, int rotation) {
    if (nativeHandle == 0) return 1001;
    return start_recorder(nativeHandle, recorderFolder, saveImage, textureWidth, rotation);
  }

  public static void stopRecorder() {
    if (nativeHandle == 0L) return;
    stop_recorder(nativeHandle);
  }

  public static void logHealthMeasurementsRppg() {
    if (nativeHandle == 0) return;
    log_health_measurements_rppg(nativeHandle);
  }

  public static void logHealthMeasurementsPpg() {
    if (nativeHandle == 0) return;
    log_health_measurements_ppg(nativeHandle);
  }

  @SuppressWarnings("UnusedDeclaration")
  public static CryptlexTokenData onLicenseServerError(int state) {
    // The license calls need no open handle, and each returns the native token data as is.
    return on_license_server_error(state);
  }

  @SuppressWarnings("UnusedDeclaration")
  public static CryptlexTokenData onLicenseServerToken(String payload) {
    return on_license_server_token(payload);
  }

  @SuppressWarnings("UnusedDeclaration")
  public static CryptlexTokenData updateLicense() {
    return update_license();
  }

  @SuppressWarnings("UnusedDeclaration")
  public static CryptlexTokenData initLicense() {
    return init_license();
  }

  public static AlgoMessage pollResultMessageQueue() {
    // Checks the handle even though the native call does not take it.
    if (nativeHandle == 0) return null;
    return poll_result_message_queue();
  }

  public static void hrvMessageHandler() {
    if (nativeHandle == 0L) return;
    hrv_message_handler(nativeHandle);
  }

  public static void resetResultMessage() {
    // Runs without a handle check.
    reset_result_message();
  }

  /**
   * Each declaration binds by JNI naming to a symbol in the loaded library, so renaming a method
   * or changing its parameter types breaks linking at call time.
   */
  private static native AlgoMessage poll_result_message_queue();

  private static native CryptlexTokenData on_license_server_error(int state);

  private static native CryptlexTokenData on_license_server_token(String payload);

  private static native CryptlexTokenData init_license();

  private static native CryptlexTokenData update_license();

  private static native String set_license_server_data(String firstHeartbeat, String manualServerAddress, String manualUserName, String manualPassword, String cryptlexKey, String appId, String publicKey);

  /**
   * The context is declared as Object on the native side and receives the Android Context passed
   * in by the init methods.
   */
  private static native long init_with_path_and_fps(Object context, String folder, int minFps, int maxFps);

  private static native long init_with_path(Object context, String folder);

  private static native void close_hrv(long nativeHandle);

  private static native boolean process_finger(long nativeHandle, Bitmap bitmap, double timestamp);

  private static native int[] process_face(long nativeHandle, Bitmap bitmap, int sensitivity, double timestamp);

  private static native JSONObject resolve_configurations();

  private static native void start_hrv(long nativeHandle);

  private static native boolean handle_ppg(long nativeHandle, Bitmap orientedBitmap, double timestamp, float[] lightLevels);

  private static native int[] handle_rppg(long nativeHandle, Bitmap bitmap, int sensitivity, int scale, double timestamp, float[] measurementsRef);

  private static native int handle_recorder_image(long nativeHandle, Bitmap bitmap, int rotation, double timestamp, float[] lightLevels, String tempOutputFolder);

  private static native int start_recorder(long nativeHandle, String outputFolder, boolean saveImages, int textureWidth, int rotation);

  private static native void set_configuration_folder(String configurationFolderPath);

  private static native void set_outputs_folder(String configurationFolderPath);

  private static native boolean create_outputs_sub_folder(String outputSubFolderPath);

  private static native HealthMonitorReport finish_rppg(long nativeHandle, int frameRate);

  private static native HealthMonitorReport finish_ppg(long nativeHandle, int frameRate);

  private static native float[] get_mean_rgb(long nativeHandle);

  private static native int[] get_face_rect(long nativeHandle);

  private static native double get_sdnn_value(long nativeHandle);

  private static native void log_health_measurements_rppg(long nativeHandle);

  private static native void log_health_measurements_ppg(long nativeHandle);

  private static native void stop_recorder(long nativeHandle);

  private static native void hrv_message_handler(long nativeHandle);

  private static native void reset_result_message();

  private static native void common_metadata_session_mode(HealthMonitorSessionMode mode);

  private static native void common_metadata_camera_fps_min_max(int minFps, int maxFps);

  private static native void common_metadata_camera_location(HealthMonitorSessionMode mode);

  private static native void common_metadata_movie_start_in_millisecs_since_epoch(long millisecsSinceEpoch);

  private static native void common_metadata_application_start_in_millisecs_since_epoch(long millisecsSinceEpoch);

  private static native void common_metadata_sdk_version(String major, String minor, String patch, String preRelease);

  private static native void common_metadata_sdk_type();
}
