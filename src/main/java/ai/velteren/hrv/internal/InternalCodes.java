/*
 * Integer status codes for calibration, recording and image pre-processing, grouped by range:
 * 3xxxx calibration, 2xxxx recorder, 4xxxx image pre-processing.
 */
package ai.velteren.hrv.internal;

public class InternalCodes {

    /** Calibration **/
    public static final int CALIBRATION_STATUS_SUCCESS = 30000;
    /**
     * Within each group, the x0000 value marks success and x1nnn values mark specific failures.
     */
    public static final int CALIBRATION_STATUS_FAILED = 31001;

    /** Recorder status codes **/
    public static final int RECORDER_STATUS_SUCCESS = 20000;

    /** Recorder error codes **/
    public static final int RECORDER_ERROR_CANNOT_CREATE_FOLDER = 21001;
    public static final int RECORDER_ERROR_CANNOT_CREATE_FILE = 21002;
    public static final int RECORDER_ERROR_CANNOT_WRITE_TO_FILE = 21003;

    /** Image pre-process status codes **/
    public static final int IMAGE_PRE_PROCESS_SUCCESS = 41000;
    public static final int IMAGE_PRE_PROCESS_UNSUPPORTED_ORIENTATION = 41001;
}
