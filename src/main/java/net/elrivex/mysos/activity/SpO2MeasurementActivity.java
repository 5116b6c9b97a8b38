/*
 * Runs a camera-based vital-sign measurement screen: it gets camera permission, builds a
 * HealthMonitorManager from a license kept in shared preferences, opens a face session and draws
 * each preview frame, with the detected face box, onto a TextureView. SDK callbacks are moved to
 * the UI thread with runOnUiThread and fill the oxygen saturation, heart rate and respiration
 * cards. Once all three cards hold a value, the session is stopped and the save action is enabled.
 * Saving posts the shown values, with stored blood-pressure readings, through SetVelterenApi and
 * closes the screen on success. A one-second tick counter ends a run that has not filled all three
 * fields in time, and the session is closed in onPause and onDestroy and rebuilt in onResume once
 * one has existed.
 */
package net.elrivex.mysos.activity;

import ai.velteren.hrv.HealthMonitorManager;
import ai.velteren.hrv.api.HealthMonitorFaceSessionListener;
import ai.velteren.hrv.api.HealthMonitorReport;
import ai.velteren.hrv.api.HealthMonitorSessionMode;
import ai.velteren.hrv.api.LicenseData;
import ai.velteren.hrv.session.HealthMonitorException;
import ai.velteren.hrv.session.api.HealthMonitorSession;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import java.util.Calendar;
import java.util.Locale;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.network.api.SetVelterenApi;
import net.elrivex.mysos.network.data.VelterenData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

import org.json.JSONObject;

/**
 * One object serves as the listener for the manager, the face session, its state, the save API and
 * UI clicks, so every callback reads and writes the same fields below.
 */
public class SpO2MeasurementActivity extends BaseFragmentActivity implements HealthMonitorManager.HealthMonitorManagerListener, View.OnClickListener, SetVelterenApi.SetVelterenApiCallback, HealthMonitorFaceSessionListener, HealthMonitorSession.StateListener {

    private static final String TAG = SpO2MeasurementActivity.class.getSimpleName();

    private static final long EXECUTABLE_INTERVAL = 500;

    private HealthMonitorManager manager;
    /**
     * Stays null until the build posted by createSession succeeds; onResume rebuilds the session
     * only when this is non-null, so the first resume does not race the delayed setup.
     */
    private HealthMonitorSession session;
    private SetVelterenApi setVelterenApi;

    private AlertDialog errorDialog;
    private Toast mWarningToast;

    /**
     * Set only after session.start() returns without throwing, and cleared by stopMeasuring and by
     * the ACTIVE state callback; the start dialog uses it to choose between stopping and starting.
     */
    private boolean sdkIsMeasuring = false;

    private LinearLayout saturationCard;
    private LinearLayout pulseCard;
    private LinearLayout respirationCard;
    private ImageButton startButton;
    private TextView saturationTextView;
    private TextView pulseTextView;
    private TextView respirationTextView;
    private TextureView cameraView;

    private Handler timeHandler;
    /**
     * Counts ticks of the runnable in startTimeCount: one tick at once, then one per second.
     */
    private int time = 0;
    /**
     * With the first tick at once and one more every 1000 ms, time reaches 70 about 69 seconds
     * after startTimeCount, and the timeout dialog is raised on that tick.
     */
    private static final long TIME_OUT = 70;

    private LinearLayout resultsLayout;
    private TextView rightTextView;

    @Override
    public void onNewImage(Bitmap image, RectF faceRect) {
        // The SDK may call this off the UI thread, so drawing is posted to the UI thread, where
        // the TextureView canvas is used.
        runOnUiThread(() -> handleImage(image, faceRect));
    }
    private void handleImage(Bitmap image, RectF faceRect) {
        if(image == null)
            return;
        // lockCanvas returns null while the surface is not available, and the frame is then
        // dropped without drawing.
        Canvas canvas = cameraView.lockCanvas();
        if (canvas != null) {
            // The mirror matrix is set before both draws, so the bitmap and the face box are
            // flipped together and stay aligned.
            flipCanvas(canvas);
            // The whole bitmap is stretched to the full view; getBottom() - getTop() equals the
            // view height.
            canvas.drawBitmap(image, null, new Rect(0, 0, cameraView.getWidth(), cameraView.getBottom() - cameraView.getTop()), null);
            if(faceRect != null){
                // The face box arrives in bitmap pixels and must be scaled to view pixels because
                // the bitmap was stretched to the view size.
                faceRect = rescaleFaceRect(image, faceRect);
                paintRect(canvas, faceRect);
            }
            cameraView.unlockCanvasAndPost(canvas);
        }
    }


    /**
     * preScale(-1, 1) followed by postTranslate(width, 0) maps x to width - x; with a 1080 px wide
     * canvas, x = 100 is drawn at 980.
     */
    private void flipCanvas(Canvas canvas) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f, 1.0f);
        matrix.postTranslate(canvas.getWidth(), 0);
        canvas.setMatrix(matrix);
    }

    /**
     * Scales the rectangle by view size over frame size on each axis; for a 480x640 frame in a
     * 1080x1440 view both factors are 2.25, so a left edge of 100 becomes 225.
     */
    private RectF rescaleFaceRect(Bitmap frame, RectF rect){
        RectF adjustedRect = new RectF(rect);
        float frameWidth = frame.getWidth();
        float frameHeight = frame.getHeight();
        Matrix mirror = new Matrix();
        mirror.postScale(1, 1, frameWidth /2, frameHeight /2);
        mirror.postScale((float)cameraView.getWidth() / frameWidth, (float)cameraView.getHeight() / frameHeight);
        mirror.mapRect(adjustedRect);
        return adjustedRect;
    }

    @Override
    public void onStateChange(HealthMonitorSession session, HealthMonitorSession.SessionState state) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the ACTIVE state is acted on, and it resets the screen to idle; other
                // states are ignored.
                if(state==HealthMonitorSession.SessionState.ACTIVE) {
                    setupIdleMode();
                }
            }
        });
    }

    /**
     * Only FACE_FRONT_CAMERA is used here; onSessionStateChange shows the preview only in this
     * mode.
     */
    private HealthMonitorSessionMode mode = HealthMonitorSessionMode.FACE_FRONT_CAMERA;
    /**
     * Set when permission is denied and read in onResume, which shows the settings dialog once and
     * then clears the flag.
     */
    private boolean mCameraRequired = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spo2_measurement_view);
        setupUi();
        // Without permission, setup waits for onRequestPermissionsResult or for the return from
        // the settings screen.
        if(checkCameraPermission()){
            setupHealthMonitorManager();
        }
    }

    /**
     * Returns true only if the camera is already granted; otherwise it starts a request with code
     * 1, which onRequestPermissionsResult matches.
     */
    private boolean checkCameraPermission(){
        String[] permission = { Manifest.permission.CAMERA };
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permission, 1);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // The session closed in onPause is rebuilt here, and the rebuild also clears the shown
        // values and the timer.
        if(session!=null){
            createSession();
        }

        if(mCameraRequired){
            showCameraRequiredDialog();
            mCameraRequired = false;
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        // Closing here releases the camera whenever the screen leaves the foreground.
        closeSession();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // An empty result array, as from a cancelled request, counts as a denial.
                if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    mCameraRequired = true;
                } else {
                    setupHealthMonitorManager();
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must either open settings or leave the screen
     * with finish(); commitAllowingStateLoss lets it be added even after state is saved.
     */
    private void showCameraRequiredDialog(){
        // ダイアログ表示
        DialogData data = new DialogData();
        data.setTitle(getString(R.string.SettingTitle_Camera));
        data.setMessage(getString(R.string.Common_CameraAlertMessage));
        data.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, which) -> {
            openSettings();
        });
        data.setNegativeLabel(getResources().getString(R.string.Common_Notset), (dialog, which) -> {
            finish();
        });
        data.setCanceled(false);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
        dialog.setCancelable(false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            // Returning from the settings screen checks the permission again and runs the normal
            // setup if it is now granted; otherwise the check asks again.
            case FOR_APPLICATION_SETTING:
                if (checkCameraPermission()) {
                    setupHealthMonitorManager();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeSession();
    }

    public void execSetSpO2Api() {
        long currentTime = 0;
        Calendar cal = Util.getCurrentTime();
        if(cal != null) {
            currentTime = cal.getTimeInMillis();
            // Millisecond values are converted to seconds
            if(currentTime > 2147500000L) currentTime /= 1000;
        }

        // The payload takes the values from the on-screen text views, so it sends whatever the
        // cards show, including empty strings, together with blood pressure read from preferences.
        VelterenData velterenData = new VelterenData();
        velterenData.date = String.valueOf(currentTime);
        velterenData.spo2 = saturationTextView.getText().toString();
        velterenData.bp_hight = PreferenceUtil.getBpHighValue(this);
        velterenData.bp_low = PreferenceUtil.getBpLowValue(this);
        velterenData.hr = pulseTextView.getText().toString();
        velterenData.rr = respirationTextView.getText().toString();
        velterenData.manual_flg = "0";
        velterenData.sdk = "3.2.3";

        // A new SetVelterenApi is made on each save, and its callbacks come back to the set/error
        // methods below.
        setVelterenApi = new SetVelterenApi(this, this, true);
        setVelterenApi.execSetVelterenApi(velterenData, true);
    }

    /**
     * APIレスポンス成功
     */
    @Override
    public void setVelterenApiSuccessful() {
        // 成功時
        setResult(RESULT_OK);
        // Only a successful save closes the screen with RESULT_OK; the three error callbacks do
        // nothing, so the user stays here and can tap save again.
        finish();
    }

    /**
     * APIレスポンスエラー
     * @param errorResponse エラーオブジェクト
     */
    @Override
    public void setVelterenApiResponseError(JSONObject errorResponse) {
        //do NOTHING if error.
    }
    /**
     * APIレスポンスキャンセル
     * @param errorResponse
     */
    @Override
    public void setVelterenApiCancel(JSONObject errorResponse) {
        //do NOTHING if error.
    }
    /**
     * API Error
     * @param errorResponse
     */
    @Override
    public void setVelterenApiError(ErrorResponse errorResponse) {
        //do NOTHING if error.
    }

    @Override
    public void onHealthManagerReady() {
    }

    @Override
    public void onHealthManagerError(int reason, int code) {
        // A manager failure shows the code and puts the screen in idle mode, with no retry.
        Toast.makeText(this,"Manager Error - " + code, Toast.LENGTH_SHORT).show();
        hideLoading();
        setupIdleMode();
    }

    @Override
    public void onSessionStateChange(HealthMonitorSession session, HealthMonitorSession.SessionState state) {
        runOnUiThread(() -> {
            // ACTIVE is the first point at which the session can start, so the start button gets
            // its click listener only here; setupUi leaves it with none.
            if (state == HealthMonitorSession.SessionState.ACTIVE) {
                hideLoading();
                setupIdleMode();
                startButton.setOnClickListener(this);

                sdkIsMeasuring = false;

                // All fields empty means no run has produced values, so only the start button is
                // offered; any value left from a run keeps the results visible and hides the start
                // button.
                if(TextUtils.isEmpty(saturationTextView.getText().toString())
                        && TextUtils.isEmpty(pulseTextView.getText().toString())
                        && TextUtils.isEmpty(respirationTextView.getText().toString())){
                    enableStartButton(true);
                    enableResultsLayout(false);
                }else{
                    enableStartButton(false);
                    enableResultsLayout(true);
                }

                if (mode == HealthMonitorSessionMode.FACE_FRONT_CAMERA) {
                    showPreview();
                }
            }
        });
    }

    @Override
    public void onHealthMonitorMessage(int messageTypes, Object value) {
        runOnUiThread(() -> handleMonitorMessage(messageTypes, value));
    }

    @Override
    public void onHealthMonitorError(int errorCode) {
        runOnUiThread(() -> handleMonitorError(errorCode));
    }

    /**
     * Message types other than the four below are ignored; each value is unboxed as a double.
     */
    private void handleMonitorMessage(int messageTypes, Object value) {
        switch (messageTypes) {
            case 3: // breathing rate
                // checkStatus runs after this message's value is stored, and only when a field is
                // newly filled, so completion is seen on the message that fills the last field.
                // Each value is written only while its field is empty, so the first reading of a
                // run stays on screen and later SDK messages or the final report do not replace
                // it.
                if(TextUtils.isEmpty(respirationTextView.getText().toString())) {
                    respirationTextView.setText(formatValue((double) value));
                    View respirationLoading = respirationCard.findViewById(R.id.loading);
                    respirationLoading.setVisibility(View.GONE);
                    checkStatus();
                }
                break;
            case 2: // oxygen saturation
                if(TextUtils.isEmpty(saturationTextView.getText().toString())){
                    saturationTextView.setText(formatValue((double) value));
                    View saturationLoading = saturationCard.findViewById(R.id.loading);
                    saturationLoading.setVisibility(View.GONE);
                    checkStatus();
                }
                break;
            case 1: // heart rate
                if(TextUtils.isEmpty(pulseTextView.getText().toString())){
                    pulseTextView.setText(formatValue((double) value));
                    View pulseLoading = pulseCard.findViewById(R.id.loading);
                    pulseLoading.setVisibility(View.GONE);
                    checkStatus();
                }
                break;
            case 100: // final report
                HealthMonitorReport report = (HealthMonitorReport) value;
                // The report fills only fields still empty and never calls checkStatus, so it
                // cannot raise the completion dialog or enable save.
                publishReport(report);
                setupIdleMode();
                break;
        }
    }

    /**
     * Returns early unless all three fields hold text; with all three set, it stops the session
     * and hides the loading marks.
     */
    private void checkStatus(){
        if(TextUtils.isEmpty(saturationTextView.getText().toString())){
            return;
        }

        if(TextUtils.isEmpty(pulseTextView.getText().toString())){
            return;
        }

        if(TextUtils.isEmpty(respirationTextView.getText().toString())){
            return;
        }

        enableMeasuringProgress(false);

        stopMeasuring();

        // Measurement finished dialog
        DialogData data = new DialogData();
        data.setMessage(getString(R.string.common_measurement).concat(getString(R.string.Common_endButtonTitle)));
        // Save is enabled only after the user confirms this dialog, not when the values arrive.
        data.setPositiveLabel(getResources().getString(R.string.OK), (dialog, which) -> {
            enableAddButton(true);
        });
        data.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
        dialog.setCancelable(false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Codes not listed are ignored; error dialogs block until dismissed, while warnings are short
     * toasts.
     */
    private void handleMonitorError(int error) {
        switch (error) {
            case 402:
                showErrorDialog(getString(R.string.face_not_detected_error));
                break;

            case 401:
                showErrorDialog(getString(R.string.finger_not_detected_error));
                break;

            case 12002:
                showWarning(R.string.bad_light_warning_face_mode);
                break;

            case 12001:
                showWarning(getString(R.string.frames_lost_warning));
                break;

            case 12000:
                // The displayed values are cleared before the warning, so a run restarts filling
                // from empty fields.
                resetMeasurements();
                showWarning(R.string.reset_warning);
                break;

            case 11003:
                showErrorDialog(getString(R.string.license_activation_failed));
                break;

            case 303:
                // This warning is shown only while the session is not ACTIVE; otherwise the code
                // is ignored.
                if (session != null && session.getState() != HealthMonitorSession.SessionState.ACTIVE) {
                    showWarning(getString(R.string.orientation_not_supported));
                }
                break;

            case 11002:
                showErrorDialog(getString(R.string.bad_light_error_face_mode));
                break;

            case 11001:
                showErrorDialog(getString(R.string.frames_lost_face_error));
                break;

            case 11000:
                showErrorDialog(getString(R.string.face_reset_error));
                break;
        }
    }

    private void showWarning(int messageRes){
        showWarning(getString(messageRes));
    }

    private void showWarning(String message) {
        // A new toast is shown only when none is known to be visible, so repeated warnings do not
        // pile up where the toast view can be read.
        if (mWarningToast == null || mWarningToast.getView() == null || !mWarningToast.getView()
                .isShown()) {
            mWarningToast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
            mWarningToast.show();
        }
    }

    /**
     * Setup always goes through the delayed path in showHealthMonitor.
     */
    private void setupHealthMonitorManager() {
        showHealthMonitor();
    }

    private void createHealthMonitorManager(LicenseData licenseData) {
        try {
            showLoading();
            storeLicenseData(licenseData);
            // The manager is created before createSession's posted build runs, because that build
            // reads this field.
            manager = new HealthMonitorManager(this, licenseData, this);
        }
        catch (IllegalArgumentException e){
            Toast.makeText(this, "Error - " + e.getMessage(), Toast.LENGTH_SHORT).show();
            showHealthMonitor();
        }
    }

    private void showHealthMonitor(){
        // Runs 500 ms later on the main looper, then loads the license, creates the manager and
        // creates the session in that order.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            LicenseData data = loadLicenseData();
            createHealthMonitorManager(new LicenseData(data.getLicenseKey(), data.getProductId()));
            createSession();
        }, 500);
    }

    /**
     * Clears the timer, counter and values and shows loading before the session exists, so a
     * rebuilt session starts from an empty screen.
     */
    private void createSession() {
        stopTimeCount();
        resetTimeCount();
        resetMeasurements();
        showLoading();
        showPreview();

        // Posting the build puts it after the current main-thread work, such as the manager
        // creation in the same runnable.
        new Handler(getMainLooper()).post(() -> {
            try {
                session = manager.createFaceSessionBuilder(getBaseContext())
                        .withListener(SpO2MeasurementActivity.this)
                        .withStateListener(SpO2MeasurementActivity.this)
                        .build();
            }
            catch (ExceptionInInitializerError e){
                showWarning("Error creating session - " + e.toString());
            }
            catch (NullPointerException e){
                showWarning("Error - Manager not initialized");
            }
        });

    }

    /**
     * The timer is stopped before terminate so no tick fires on a dead session; an
     * IllegalStateException from the SDK is only logged.
     */
    private void closeSession() {
        try {
            if (session != null) {
                stopTimeCount();
                session.terminate();
                session.removeStateListener(this);
            }
        }
        catch (IllegalStateException e){
            LogEx.d(TAG, "Terminate Error - Session in illegal state");
        }
    }

    private void startMeasuring() {
        // Old values are cleared first because handleMonitorMessage writes a field only while it
        // is empty.
        resetMeasurements();
        try {
            session.start();
            sdkIsMeasuring = true;
            startTimeCount();
            enableStartButton(false);
            // Keeps the display on during a run; setupIdleMode clears the flag.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (HealthMonitorException e) {
            handleStartSessionException(e);
        } catch (IllegalStateException e) {
            Toast.makeText(this, "Start Error - Session in illegal state", Toast.LENGTH_SHORT).show();
        } catch (NullPointerException e) {
            Toast.makeText(this, "Start Error - Session not initialized", Toast.LENGTH_SHORT).show();
        }
    }

    private void stopMeasuring() {
        try {
            if (session != null) {
                session.stop();
            }
        } catch (IllegalStateException e) {
            Toast.makeText(this, "Stop Error - Session in illegal state", Toast.LENGTH_SHORT).show();
        }
        // Cleared even when stop throws or no session exists, so the next start dialog offers a
        // fresh start.
        sdkIsMeasuring = false;
    }

    /**
     * Used after the final report, on state changes and after manager errors; it stops the timer
     * and clears keep-screen-on so an idle screen may sleep.
     */
    private void setupIdleMode() {
        startButton = findViewById(R.id.startButton);
        startButton.setImageResource(R.drawable.play);
        stopTimeCount();
        hideLoading();
        showPreview();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void startTimeCount() {
        // Removes any earlier runnable so two counters never tick at once.
        if (timeHandler != null) {
            timeHandler.removeCallbacksAndMessages(null);
        }
        time = 0;
        // The handler is bound to the calling thread's looper, so the ticks and the dialog run on
        // the UI thread when started from a click.
        timeHandler = new Handler();
        timeHandler.post(new Runnable() {
            @Override
            public void run() {
                time++;

                // At the limit the run is stopped and the timeout dialog is shown; confirming it
                // rebuilds the session so the next run starts clean.
                if(time >= TIME_OUT){
                    enableMeasuringProgress(false);

                    stopMeasuring();

                    // Measurement timed out dialog
                    DialogData data = new DialogData();
                    data.setMessage(getString(R.string.Common_CouldNotGet));
                    data.setPositiveLabel(getResources().getString(R.string.OK), (dialog, which) -> {
                        enableStartButton(true);
                        enableResultsLayout(false);
                        enableMeasuringProgress(false);
                        if(session != null){
                            closeSession();
                            createSession();
                        }
                    });
                    data.setCanceled(true);
                    MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
                    dialog.setCancelable(false);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(dialog, null);
                    transaction.commitAllowingStateLoss();
                }

                // The runnable reposts itself every 1000 ms until stopTimeCount removes it.
                timeHandler.postDelayed(this, 1000);
            }
        });
    }

    private void stopTimeCount() {
        if (timeHandler != null) {
            timeHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Resets the counter without touching the handler; callers stop the timer first.
     */
    private void resetTimeCount() {
        time = 0;
    }

    /**
     * Each card holds its own view with id loading, so the id is looked up inside each card and
     * not on the activity.
     */
    private void showLoading(){
        View saturationLoading = saturationCard.findViewById(R.id.loading);
        saturationLoading.setVisibility(View.VISIBLE);
        View pulseLoading = pulseCard.findViewById(R.id.loading);
        pulseLoading.setVisibility(View.VISIBLE);
        View respirationLoading = respirationCard.findViewById(R.id.loading);
        respirationLoading.setVisibility(View.VISIBLE);
    }

    private void hideLoading(){
        View saturationLoading = saturationCard.findViewById(R.id.loading);
        saturationLoading.setVisibility(View.GONE);
        View pulseLoading = pulseCard.findViewById(R.id.loading);
        pulseLoading.setVisibility(View.GONE);
        View respirationLoading = respirationCard.findViewById(R.id.loading);
        respirationLoading.setVisibility(View.GONE);
    }

    /**
     * Only an INVISIBLE preview is shown and cleared; a preview that is GONE or already VISIBLE is
     * left as it is.
     */
    private void showPreview() {
        if (cameraView.getVisibility() == View.INVISIBLE) {
            cameraView.setVisibility(View.VISIBLE);
            clearCanvas();
        }
    }

    private void clearCanvas(){
        Canvas canvas = cameraView.lockCanvas();
        if (canvas != null) {
            // Fills the surface with colorPrimaryDark so no old frame stays visible when the
            // preview reappears.
            canvas.drawColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimaryDark));
        }
        cameraView.unlockCanvasAndPost(canvas);
    }

    /**
     * Draws a rectangular outline 12 px wide with mitred corners in velteren_frame_color.
     */
    private void paintRect(Canvas canvas, RectF rect) {
        Paint paint = new Paint(Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12);
        paint.setColor(getResources().getColor(R.color.velteren_frame_color, null));
        paint.setStrokeJoin(Paint.Join.MITER);
        Path frameEllipse = new Path();
        frameEllipse.addRect(rect, Path.Direction.CW);
        canvas.drawPath(frameEllipse, paint);
    }



    /**
     * Must run before any session callback, because the cards and text views found here are used
     * by every later UI method.
     */
    private void setupUi() {
        // title
        TextView titleView = findViewById(R.id.title);
        titleView.setText(R.string.Vital_measurement);
        //  Back button
        ImageButton backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(this);

        rightTextView = findViewById(R.id.rightTextView);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText(R.string.Save);
        // 保存ボタン
        enableAddButton(false);
        startButton = findViewById(R.id.startButton);
        // The start button starts hidden with no listener; onSessionStateChange attaches the
        // listener once the session is ACTIVE.
        startButton.setOnClickListener(null);//initial
        enableStartButton(false);

        resultsLayout = findViewById(R.id.resultsLayout);

        cameraView = findViewById(R.id.cameraView);

        saturationCard = findViewById(R.id.saturationCard);
        saturationTextView = saturationCard.findViewById(R.id.measurementValue);
        TextView saturationTitle = saturationCard.findViewById(R.id.measurementTitle);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("SpO");
        int start = sb.length();
        sb.append("2");
        // Builds the title SpO2 with the 2 at 70% of the text size.
        sb.setSpan(new RelativeSizeSpan(0.7f), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        saturationTitle.setText(sb);

        pulseCard = findViewById(R.id.pulseCard);
        pulseTextView = pulseCard.findViewById(R.id.measurementValue);
        TextView pulseTitle = pulseCard.findViewById(R.id.measurementTitle);
        pulseTitle.setText(R.string.HeartRate);

        respirationCard = findViewById(R.id.respirationCard);
        respirationTextView = respirationCard.findViewById(R.id.measurementValue);
        TextView respirationTitle = respirationCard.findViewById(R.id.measurementTitle);
        respirationTitle.setText(getString(R.string.RespiratoryRate));
    }

    /**
     * Empty text is the marker every other method uses to mean no value has arrived yet.
     */
    private void resetMeasurements() {
        saturationTextView.setText("");
        pulseTextView.setText("");
        respirationTextView.setText("");
    }

    /**
     * Examples: 0 uses %1.0f and gives 0; 0.5 and any negative use %.2f and give 0.50 or -3.00;
     * 97.6 has log10 of about 1.99, so the format is %2.0f and gives 98. Locale.US keeps the
     * decimal point a dot.
     */
    private String formatValue(double value) {
        String format;
        if (value == 0) {
            format = "%1.0f";
        } else if (value < 1.0) {
            format = "%.2f";
        } else {
            int powerOf10 = (int) Math.log10(value);
            format = "%" + (powerOf10 + 1) + ".0f";
        }

        return String.format(Locale.US, format, value);
    }

    private static final String LICENSE = "license";
    private static final String LICENSE_ID = "product_id";
    private static final String LICENSE_KEY = "license_key";

    /**
     * Writes only the key; loadLicenseData reads the same preference file and key.
     */
    private void storeLicenseData(LicenseData licenseData) {
        getSharedPreferences(LICENSE, MODE_PRIVATE)
                .edit()
                .putString(LICENSE_KEY, licenseData.getLicenseKey())
                .apply();
    }

    private LicenseData loadLicenseData() {
        SharedPreferences pref = getSharedPreferences(LICENSE, MODE_PRIVATE);
        // When nothing has been stored yet, the default string passed here is used as the key.
        String key = pref.getString(LICENSE_KEY,"YOUR-LICENSE-KEY");
        return new LicenseData(key);
    }

    /**
     * A null value in the report leaves its field as it is, and fields filled by earlier messages
     * are kept.
     */
    private void publishReport(HealthMonitorReport report) {
        Double oxygenSaturation = report.getOxygenSaturation();
        if(oxygenSaturation != null){
            if(TextUtils.isEmpty(saturationTextView.getText().toString())){
                saturationTextView.setText(formatValue(oxygenSaturation));
            }
        }

        Double heartRate = report.getHeartRate();
        if(heartRate != null){
            if(TextUtils.isEmpty(pulseTextView.getText().toString())){
                pulseTextView.setText(formatValue(heartRate));
            }
        }

        Double respiratoryRate = report.getBreathingRate();
        if(respiratoryRate != null){
            if(TextUtils.isEmpty(respirationTextView.getText().toString())){
                respirationTextView.setText(formatValue(respiratoryRate));
            }
        }
    }

    /**
     * The null checks let these helpers run before setupUi has found the views.
     */
    private void enableStartButton(boolean enable){
        if (startButton != null) {
            startButton.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    private void enableResultsLayout(boolean enable){
        if (resultsLayout != null) {
            resultsLayout.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Maps on and off to showing or hiding the loading mark on all three cards.
     */
    private void enableMeasuringProgress(boolean enable){
        if(enable){
            showLoading();
        }else{
            hideLoading();
        }
    }

    /**
     * Disabling removes the click listener as well as greying the text, so a disabled save cannot
     * call execSetSpO2Api.
     */
    private void enableAddButton(boolean enable){
        if (rightTextView != null) {
            if(enable){
                rightTextView.setEnabled(true);
                rightTextView.setClickable(true);
                rightTextView.setTextColor(getResources().getColor(R.color.white));
                rightTextView.setOnClickListener(this);
            }else{
                rightTextView.setEnabled(false);
                rightTextView.setClickable(false);
                rightTextView.setTextColor(getResources().getColor(R.color.unable_edit_text_color));
                rightTextView.setOnClickListener(null);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The clicked view is disabled at once and enabled again 500 ms later, so a quick double
        // tap cannot save twice or open two dialogs.
        view.setEnabled(false);

        switch (view.getId()) {
            case R.id.img_back:
                stopMeasuring();
                finish();
                break;
            case R.id.rightTextView://保存
                execSetSpO2Api();
                break;
            case R.id.startButton:
                DialogData data = new DialogData();
                data.setMessage(getString(R.string.Measurement_Caution));
                data.setPositiveLabel(getString(R.string.ResultsImageDeleteConfirmOk), (dialog, which) -> {
                    // The same confirmation dialog both stops and starts; sdkIsMeasuring decides
                    // which.
                    if(sdkIsMeasuring){
                        stopMeasuring();
                    }else{
                        enableStartButton(false);
                        enableResultsLayout(true);
                        enableMeasuringProgress(true);
                        startMeasuring();
                    }
                });
                data.setCanceled(true);
                MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
                dialog.setCancelable(false);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(dialog, null);
                transaction.commitAllowingStateLoss();
                break;
        }
        // Looper.myLooper() here is the UI thread's looper, because click callbacks run on it.
        new Handler(Looper.myLooper()).postDelayed(()-> {
            view.setEnabled(true);
        }, 500);
        // Attaches this activity as the listener again on the clicked view, whichever one it was.
        view.setOnClickListener(this);
    }

    /**
     * Codes 205 and 206 get their own messages and any other code a general one; then the screen
     * returns to the pre-start layout and the session is rebuilt if one exists.
     */
    private void handleStartSessionException(HealthMonitorException e) {
        switch (e.getErrorCode()) {
            case 205: // low battery
                showErrorDialog(getString(R.string.low_battery_error));
                break;

            case 206: // power save mode
                showErrorDialog(getString(R.string.power_save_error));
                break;

            default:
                showErrorDialog(getString(R.string.cannot_start_session));
                break;
        }

        enableStartButton(true);
        enableResultsLayout(false);
        enableMeasuringProgress(false);
        if(session != null){
            closeSession();
            createSession();
        }
    }

    /**
     * Only one error dialog is shown at a time; a message that arrives while one is open is
     * dropped.
     */
    private void showErrorDialog(String message) {
        if (errorDialog == null || !errorDialog.isShowing()) {
            errorDialog = new AlertDialog.Builder(this)
                    .setMessage(message)
                    .setPositiveButton(R.string.OK, null)
                    .show();
        }
    }

    /**
     * Back stops any run before finishing; other keys return false, so this method marks them as
     * not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                stopMeasuring();
                finish();
                return true;
        }
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
