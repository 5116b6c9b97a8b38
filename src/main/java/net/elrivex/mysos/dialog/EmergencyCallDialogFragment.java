/*
 * Shows a non-cancelable spinner while an emergency call is sent, and reports the outcome to the
 * hosting activity through EmergencyCallDialogFragmentListener. If a position and an enabled
 * location provider are both available on creation, a start message goes straight to a background
 * HandlerThread. Otherwise the main-thread handler asks the activity for locations provider by
 * provider, a timeout is scheduled on the background thread, and updateLocation turns any fix into
 * a start message. The background handler resolves an address, collects the phone numbers of
 * checked contacts, prepares or sends the SMS text and calls WebAPI.EmergencyCall. Results travel
 * back as messages to the main handler, which invokes the listener and dismisses the dialog, while
 * the deadline in until survives recreation so an expired wait ends in onTimeout at once.
 */
package net.elrivex.mysos.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.R;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.SmsData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.network.util.NetWorkUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtil;
import net.elrivex.mysos.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Works only when the host activity implements EmergencyCallDialogFragmentListener; onAttach
 * rethrows the ClassCastException with a clearer message otherwise.
 */
public class EmergencyCallDialogFragment extends DialogFragment {
    /**
     * Delay in milliseconds between successive provider location requests; each enabled provider
     * also pushes the timeout back by this amount.
     */
    private static final long DURATION = 5000L;
    private static final String KEY_CALLBACK_ARGS = "KEY_CALLBACK_ARGS";
    private static final String KEY_LATITUDE = "KEY_LATITUDE";
    private static final String KEY_LONGITUDE = "KEY_LONGITUDE";
    private static final String KEY_PRINCIPAL = "KEY_PRINCIPAL";
    private static final String KEY_ADDRESS = "KEY_ADDRESS";
    private static final String KEY_IS_GPS_ISSUE = "KEY_IS_GPS_ISSUE";
    private static final String KEY_MESSAGE = "KEY_MESSAGE";
    private static final String KEY_MESSAGE_ID = "KEY_MESSAGE_ID";
    private static final String KEY_UNTIL = "KEY_UNTIL";
    private static final String KEY_USER_STATUS = "KEY_USER_STATUS";
    private static final String KEY_PROVIDER = "KEY_PROVIDER";


    /**
     * Set in onAttach and cleared in onDetach; MainHandler drops every message while it is null,
     * so results that arrive after detach reach no one.
     */
    private EmergencyCallDialogFragmentListener listener;

    private MainHandler mainHandler;
    private BackgroundHandler backgroundHandler;

    /**
     * Null until a position is known; latitude and longitude are always set and saved together.
     */
    private Double latitude;
    private Double longitude;
    private String address;
    private String principal;
    private String userStatus;
    /**
     * True only when at least one provider request was scheduled; updateLocation refuses fixes
     * otherwise.
     */
    private boolean isRequestLocation;
    /**
     * Elapsed-realtime deadline for the location wait, or Long.MAX_VALUE once a start message has
     * been sent, so a restored instance never times out on it.
     */
    private long until;

    /**
     * Message codes shared by both handlers: the background handler consumes QUIT, START and
     * TIMEOUT, the main handler TIMEOUT, FINISH, FINISH_WITH_MESSAGE, FAIL, REQUEST_LOCATION and
     * BLOCK_USER.
     */
    private static final int MESSAGE_QUIT = 0;
    private static final int MESSAGE_START = 1;
    private static final int MESSAGE_TIMEOUT = 2;
    private static final int MESSAGE_FINISH = 3;
    private static final int MESSAGE_FINISH_WITH_MESSAGE = 4;
    private static final int MESSAGE_FAIL = 5;
    private static final int MESSAGE_REQUEST_LOCATION = 6;
    private static final int MESSAGE_BLOCK_USER = 7;

    /**
     * Key under which the prepared SmsData is handed to onFinish in its args bundle when the
     * server reports estatus 0.
     */
    public static final String KEY_SMS_SEND_DATA = "key_sms_send";
    public static final String KEY_SMS_SEND_ORDER = "key_sms_send_order";
    public static final String VALUE_SMS_SEND_EXEC = "value_sms_send_exec";

    /**
     * Static so the response callback inside BackgroundHandler can reach it; the BackgroundHandler
     * constructor clears it in onAttach, before onCreateDialog stores the new dialog.
     */
    static ProgressDialog progressDialog;

    /**
     * Same as the full overload with no callback arguments.
     */
    public static final EmergencyCallDialogFragment getInstance(Double latitude, Double longitude, String principal, String userStatus, String address, final Activity activity) {

        return getInstance(latitude, longitude, principal, userStatus, address, null, activity);
    }

    /**
     * Builds the argument bundle that onActivityCreated reads back. Longitude is stored only
     * together with a non-null latitude. When an activity and address are given,
     * NetWorkUtil.urlShortener is started here; the background thread later calls urlShortenerWait
     * and puts its anser field into the SMS text.
     */
    public static final EmergencyCallDialogFragment getInstance(Double latitude, Double longitude, String principal, String userStatus, String address, Bundle args, final Activity activity) {
        final EmergencyCallDialogFragment dialogFragment = new EmergencyCallDialogFragment();
        Bundle argsBundle = new Bundle();
        if (latitude != null) {
            argsBundle.putDouble(KEY_LATITUDE, latitude);
            argsBundle.putDouble(KEY_LONGITUDE, longitude);
            if (activity != null && address != null) {
                NetWorkUtil.urlShortener(activity, address, null);
            }
        }
        argsBundle.putString(KEY_PRINCIPAL, principal);
        argsBundle.putString(KEY_USER_STATUS, userStatus);
        if (address != null) {
            argsBundle.putString(KEY_ADDRESS, address);
        }
        if (args != null) {
            // A copy is stored, and every listener callback later gets its own copy of this
            // bundle.
            argsBundle.putBundle(KEY_CALLBACK_ARGS, new Bundle(args));
        }
        dialogFragment.setArguments(argsBundle);
        return dialogFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (EmergencyCallDialogFragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " + EmergencyCallDialogFragmentListener.class.getName());
        }
        // Must exist before BackgroundHandler is built, because that constructor copies
        // fragment.mainHandler; it binds to the looper of the thread running onAttach.
        mainHandler = new MainHandler(this);
        // Each attach starts its own thread; onDetach ends it by posting MESSAGE_QUIT.
        HandlerThread threadBg = new HandlerThread(getClass().getSimpleName());
        threadBg.start();
        backgroundHandler = new BackgroundHandler(threadBg.getLooper(), this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        // Pending start and timeout work is discarded first so QUIT is all that remains, then the
        // looper quits. A request already in flight still posts to MainHandler through its own
        // reference, where the null listener turns it into a no-op.
        backgroundHandler.removeCallbacksAndMessages(null);
        backgroundHandler.sendEmptyMessage(MESSAGE_QUIT);
        mainHandler = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept in the static field as well as returned, so the web response callback can dismiss
        // it.
        progressDialog = new ProgressDialog(getActivity());

        String message = Common.getString(R.string.DuringCommunication, getActivity());

        progressDialog.setMessage(message);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        return progressDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back presses and outside touches cannot close the dialog; only handler messages dismiss
        // it.
        setCancelable(false);
        Bundle arguments = getArguments();
        principal = arguments.getString(KEY_PRINCIPAL);
        userStatus = arguments.getString(KEY_USER_STATUS);
        if (arguments.containsKey(KEY_ADDRESS)) {
            address = TextUtil.cleanAddressText(getActivity(), arguments.getString(KEY_ADDRESS));
        }
        // On first creation the position comes from the arguments; after recreation the saved
        // state wins, since a fix from updateLocation may have replaced it.
        if (savedInstanceState == null) {
            if (arguments.containsKey(KEY_LATITUDE)) {
                latitude = arguments.getDouble(KEY_LATITUDE);
                longitude = arguments.getDouble(KEY_LONGITUDE);
            }
        } else {
            if (savedInstanceState.containsKey(KEY_LATITUDE)) {
                latitude = savedInstanceState.getDouble(KEY_LATITUDE);
                longitude = savedInstanceState.getDouble(KEY_LONGITUDE);
            }

            until = savedInstanceState.getLong(KEY_UNTIL);
            // The deadline passed while the fragment was being recreated: report the timeout at
            // once with a fresh GPS-issue check and close without scheduling anything. If it has
            // not passed, the wait below is scheduled again from scratch with a new deadline.
            if (until < SystemClock.elapsedRealtime()) {
                Bundle callbackArgs = new Bundle();
                if (arguments.containsKey(KEY_CALLBACK_ARGS)) {
                    callbackArgs.putAll(arguments.getBundle(KEY_CALLBACK_ARGS));
                }
                listener.onTimeout(Common.isGpsIssue(requireActivity()), callbackArgs);
                dismissAllowingStateLoss();
                return;
            }
        }

        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers.
        List<String> providers = locationManager.getProviders(true);

        // A known position is used only when some provider is enabled; with none enabled the code
        // falls to the timeout path, where the background thread looks up a best-known location
        // instead.
        if (latitude != null && !providers.isEmpty()) {
            final Message message = Message.obtain(backgroundHandler, MESSAGE_START);
            final Bundle data = new Bundle();
            data.putDouble(KEY_LATITUDE, latitude);
            data.putDouble(KEY_LONGITUDE, longitude);
            data.putString(KEY_PRINCIPAL, principal);
            data.putString(KEY_USER_STATUS, userStatus);
            if (address != null) {
                data.putString(KEY_ADDRESS, address);
            }
            message.setData(data);
            message.sendToTarget();
            // The start is queued, so there is no deadline any more.
            until = Long.MAX_VALUE;
        } else {
            // at is the delay of the next request, each enabled provider asked DURATION after the
            // previous one in the order GPS, network, passive. With all three enabled the requests
            // go out at 0, 5000 and 10000 ms and the timeout at 15000 ms; with only network
            // enabled, at 0 and 5000 ms.
            long at = 0L;
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                Message message = Message.obtain();
                message.what = MESSAGE_REQUEST_LOCATION;
                Bundle data = new Bundle();
                data.putString(KEY_PROVIDER, LocationManager.GPS_PROVIDER);
                message.setData(data);

                // Handled by MainHandler, which passes the provider name to onRequestLocation
                // while the dialog stays open.
                mainHandler.sendMessageDelayed(message, at);
                at += DURATION;
            }
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                Message message = Message.obtain();
                message.what = MESSAGE_REQUEST_LOCATION;
                Bundle data = new Bundle();
                data.putString(KEY_PROVIDER, LocationManager.NETWORK_PROVIDER);
                message.setData(data);

                mainHandler.sendMessageDelayed(message, at);
                at += DURATION;
            }
            if (providers.contains(LocationManager.PASSIVE_PROVIDER)) {
                Message message = Message.obtain();
                message.what = MESSAGE_REQUEST_LOCATION;
                Bundle data = new Bundle();
                data.putString(KEY_PROVIDER, LocationManager.PASSIVE_PROVIDER);
                message.setData(data);

                mainHandler.sendMessageDelayed(message, at);
                at += DURATION;
            }
            // With no provider enabled, at stays zero: fixes are refused and the timeout fires
            // immediately.
            if (at != 0L) {
                isRequestLocation = true;
            }
            Message message = Message.obtain();
            message.what = MESSAGE_TIMEOUT;
            Bundle data = new Bundle();
            data.putString(KEY_PRINCIPAL, principal);
            data.putString(KEY_USER_STATUS, userStatus);
            if (address != null) {
                data.putString(KEY_ADDRESS, address);
            }
            message.setData(data);
            // The timeout runs on the background thread, which tries a best-known location before
            // giving up; a START handled earlier removes it.
            backgroundHandler.sendMessageDelayed(message, at);
            until = SystemClock.elapsedRealtime() + at;
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (latitude != null) {
            outState.putDouble(KEY_LATITUDE, latitude);
            outState.putDouble(KEY_LONGITUDE, longitude);
        }

        // Saved in every case so a recreated instance can tell whether its wait has already
        // expired.
        outState.putLong(KEY_UNTIL, until);

        super.onSaveInstanceState(outState);
    }

    /**
     * Accepts a fix only while requests are outstanding, the fragment is attached and the deadline
     * lies ahead. A START still queued is removed so the newest fix replaces it; once the
     * background thread has begun a START, its isFinished flag makes it ignore later ones.
     */
    public void updateLocation(Location location) {
        if (isRequestLocation && location != null && listener != null && until > SystemClock.elapsedRealtime()) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            backgroundHandler.removeMessages(MESSAGE_START);
            final Message message = Message.obtain(backgroundHandler, MESSAGE_START);
            final Bundle data = new Bundle();
            data.putDouble(KEY_LATITUDE, latitude);
            data.putDouble(KEY_LONGITUDE, longitude);
            data.putString(KEY_PRINCIPAL, principal);
            data.putString(KEY_USER_STATUS, userStatus);
            if (address != null) {
                data.putString(KEY_ADDRESS, address);
            }
            message.setData(data);
            message.sendToTarget();
        }
    }

    /**
     * Callbacks run on MainHandler's thread; onTimeout, onFinish and onFail are each followed by
     * dismissal, while onRequestLocation and onBlockUser leave the dialog open.
     */
    public interface EmergencyCallDialogFragmentListener {
        void onTimeout(boolean isGpsIssue, Bundle args);

        void onFinish(String message, Bundle args);

        void onFail(Bundle args);

        void onRequestLocation(String provider);

        void onBlockUser();
    }

    /**
     * Turns results posted by the background thread into listener calls on the thread that created
     * it.
     */
    private static final class MainHandler extends Handler {
        private EmergencyCallDialogFragment emergencyCallDialogFragment;

        MainHandler(EmergencyCallDialogFragment emergencyCallDialogFragment) {
            this.emergencyCallDialogFragment = emergencyCallDialogFragment;
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                if (emergencyCallDialogFragment.listener != null) {
                    // The callback arguments are copied afresh for each message, so a listener can
                    // change its bundle without touching the stored arguments.
                    Bundle arguments = new Bundle(emergencyCallDialogFragment.getArguments());
                    Bundle callbackArgs = new Bundle();
                    if (arguments.containsKey(KEY_CALLBACK_ARGS)) {
                        callbackArgs.putAll(arguments.getBundle(KEY_CALLBACK_ARGS));
                    }

                    if (msg.what == MESSAGE_TIMEOUT) {
                        Bundle data = msg.getData();
                        // The GPS-issue flag is computed on the background thread when no
                        // best-known location existed.
                        emergencyCallDialogFragment.listener.onTimeout(data.getBoolean(KEY_IS_GPS_ISSUE), callbackArgs);
                        emergencyCallDialogFragment.dismissAllowingStateLoss();
                    } else if (msg.what == MESSAGE_FINISH) {
                        emergencyCallDialogFragment.dismissAllowingStateLoss();
                    } else if (msg.what == MESSAGE_FINISH_WITH_MESSAGE) {
                        Bundle data = msg.getData();
                        // SmsData is present only for estatus 0 with at least one contact number
                        // and a user status other than "9".
                        SmsData smsData = (SmsData) data.getSerializable(KEY_SMS_SEND_DATA);
                        if (smsData != null) {
                            callbackArgs.putSerializable(KEY_SMS_SEND_DATA, smsData);
                        }
                        // A resource id wins; otherwise the server message string is used, which
                        // is null when estatus was outside 0 to 2 or could not be read.
                        if (data.containsKey(KEY_MESSAGE_ID)) {
                            emergencyCallDialogFragment.listener.onFinish(emergencyCallDialogFragment.getString(data.getInt(KEY_MESSAGE_ID)), callbackArgs);
                        } else {
                            emergencyCallDialogFragment.listener.onFinish(data.getString(KEY_MESSAGE), callbackArgs);
                        }
                        emergencyCallDialogFragment.dismissAllowingStateLoss();
                    } else if (msg.what == MESSAGE_FAIL) {
                        emergencyCallDialogFragment.listener.onFail(callbackArgs);
                        emergencyCallDialogFragment.dismissAllowingStateLoss();
                    } else if (msg.what == MESSAGE_REQUEST_LOCATION) {
                        Bundle data = msg.getData();
                        LogEx.d("EmergencyCallConfirmDialogFragment", (data.getString(KEY_PROVIDER) + ":start"));
                        emergencyCallDialogFragment.listener.onRequestLocation(data.getString(KEY_PROVIDER));
                    } else if (msg.what == MESSAGE_BLOCK_USER) {
                        emergencyCallDialogFragment.listener.onBlockUser();
                    }
                }
            } catch (Exception e) {
                // Any exception while dispatching is logged and swallowed, so the dialog stays up
                // if it happens before dismissal.
                LogEx.d("MySOS", Log.getStackTraceString(e));
            }
        }
    }

    /**
     * Runs on the fragment's HandlerThread and does the blocking work: location fallback,
     * geocoding, contact lookup, SMS text and the web call. Its isFinished flag means at most one
     * START ever reaches the web call.
     */
    private static final class BackgroundHandler extends Handler {

        /**
         * Filled during START and read by the response callback; stays null when the SMS was sent
         * directly or no numbers were found.
         */
        private SmsData smsData;
        private Context context;
        private MySosDb mySosDb;
        private MainHandler mainHandler;
        private Locale locale;
        private ConnectivityManager cm;
        private ContentResolver cr;

        /**
         * Set by the first START, or by a timeout with no location; every later TIMEOUT or START
         * is then dropped.
         */
        private boolean isFinished;
        private String principal;
        private EmergencyCallDialogFragment fragment;

        BackgroundHandler(Looper looper, EmergencyCallDialogFragment emergencyCallDialogFragment) {
            super(looper);
            mainHandler = emergencyCallDialogFragment.mainHandler;
            // Only the application context is kept for later work, but the activity is read here,
            // so the constructor must run while attached.
            context = emergencyCallDialogFragment.getActivity().getApplicationContext();
            mySosDb = ((MySosApplication) emergencyCallDialogFragment.getActivity().getApplication()).getMySosDb();
            locale = Common.getLocale(context);
            cm = (ConnectivityManager) emergencyCallDialogFragment.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            cr = context.getContentResolver();
            this.fragment = emergencyCallDialogFragment;
            // Clears any dialog left by an earlier instance before onCreateDialog stores the new
            // one.
            progressDialog = null;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_QUIT) {
                // Drops anything still queued so no work runs after quitting.
                removeCallbacksAndMessages(null);
                getLooper().quit();
                return;
            } else if (msg.what == MESSAGE_TIMEOUT) {
                if (isFinished) {
                    return;
                }
                // Even at the deadline the best location the device knows is tried; only when none
                // exists is the wait reported as a timeout.
                Location location = Common.getBestLocation(context);
                if (location == null) {
                    Message message = mainHandler.obtainMessage(MESSAGE_TIMEOUT);
                    Bundle data = new Bundle();
                    data.putBoolean(KEY_IS_GPS_ISSUE, Common.isGpsIssue(context));
                    message.setData(data);
                    message.sendToTarget();
                    isFinished = true;
                } else {
                    // The original data (principal, status, address) is copied and the found
                    // position added, so START sees the same keys as a direct start.
                    Message message = Message.obtain(this);
                    message.what = MESSAGE_START;
                    Bundle data = msg.getData();
                    Bundle bundle = new Bundle(data);
                    bundle.putDouble(KEY_LATITUDE, location.getLatitude());
                    bundle.putDouble(KEY_LONGITUDE, location.getLongitude());
                    message.setData(bundle);
                    message.sendToTarget();
                }
            } else if (msg.what == MESSAGE_START) {
                try {
                    if (isFinished) {
                        return;
                    }
                    // A still-pending timeout is removed before the flag is set, so nothing else
                    // fires for this request.
                    removeMessages(MESSAGE_TIMEOUT);
                    isFinished = true;
                    Bundle data = msg.getData();
                    // getDouble gives 0.0 when a key is absent; every sender of START puts both
                    // keys.
                    Double latitude = data.getDouble(KEY_LATITUDE);
                    Double longitude = data.getDouble(KEY_LONGITUDE);
                    principal = data.getString(KEY_PRINCIPAL);
                    String userStatus = data.getString(KEY_USER_STATUS);
                    String address = data.containsKey(KEY_ADDRESS) ? data.getString(KEY_ADDRESS) : null;

                    if (address == null) {
                        try {
                            Geocoder geocoder = new Geocoder(context, Common.getLocale(context));
                            // Up to five results are requested but only the first is used; its
                            // address lines, read until the first null, are joined with no
                            // separator, so lines "1-2-3" and "Chuo" give "1-2-3Chuo".
                            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 5);
                            if (addressList != null && !addressList.isEmpty()) {
                                Address addressObject = addressList.get(0);
                                StringBuilder addressBuilder = new StringBuilder();
                                for (int i = 0; ; i++) {
                                    String addressLine = addressObject.getAddressLine(i);
                                    if (addressLine == null) {
                                        break;
                                    }
                                    addressBuilder.append(addressLine);
                                }
                                address = addressBuilder.toString();
                            }
                        } catch (Exception e) {
                            LogEx.d("MySOS", Log.getStackTraceString(e));
                        }
                    }

                    // The failure text is handed to TextUtil.setFailMsg every time and becomes the
                    // address whenever geocoding gave nothing or threw.
                    String addressFailMsg = Common.getString(R.string.EmergencyCallGeocodingFailMessage, context);
                    TextUtil.setFailMsg(addressFailMsg);
                    address = address != null ? address : addressFailMsg;

                    ArrayList<String> phoneNumbers = new ArrayList<String>();
                    Cursor cursor = null;

                    try {
                        // Only rows whose checked column is 1 count; each stored contact id is
                        // resolved to a phone number from the system contacts, and empty results
                        // are skipped.
                        cursor = mySosDb.getContactCursor();
                        if (cursor.moveToFirst()) {
                            do {
                                long checked = cursor.getLong(cursor.getColumnIndex("checked"));
                                if (checked == 1) {
                                    long contactID = cursor.getLong(cursor.getColumnIndex("contactid"));
                                    String msisdn = getTelephone(contactID);
                                    if (!TextUtils.isEmpty(msisdn)) {
                                        phoneNumbers.add(msisdn);
                                    }
                                }
                            } while (cursor.moveToNext());
                        }
                        if (phoneNumbers.size() > 0) {
                            // Called only when there is someone to text.
                            NetWorkUtil.waitStatus waitStatus = NetWorkUtil.urlShortenerWait();
                            String smsText = TextUtil.makeEmergencySmsText(context.getApplicationContext(), waitStatus.anser, TextUtil.SEND_MSG_SW.EMERGENCY);
                            // Status "9" sends the SMS from here straight away through the
                            // fragment's activity; any other status keeps the text and numbers in
                            // smsData for the listener after a successful call.
                            if ("9".equals(userStatus)) {
                                if (fragment != null)
                                    Util.sendSmsMessage(fragment.getActivity(), phoneNumbers, smsText);
                            } else {
                                smsData = new SmsData();
                                smsData.setSmsMessage(smsText);
                                smsData.setPhoneList(phoneNumbers);
                            }

                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    final WebAPI webApi = new WebAPI(context, false);
                    webApi.responseListener = new WebAPI.ResponseListener() {
                        @Override
                        public void onResponse(WebAPI.WebAPIs webAPIs, JSONObject jsonObject) {
                            // When CheckStatus fails, nothing is posted from here.
                            if (!webApi.CheckStatus(jsonObject)) {
                                return;
                            }
                            String errorMessage = webApi.GetMessage(jsonObject);
                            Message message = mainHandler.obtainMessage(MESSAGE_FINISH_WITH_MESSAGE);
                            Bundle data = new Bundle();
                            if (TextUtils.isEmpty(errorMessage)) {
                                try {
                                    // estatus 0 means sent and carries the SMS data, 1 no
                                    // registered recipients, 2 an invalid user; any other value
                                    // leaves no message id.
                                    switch (jsonObject.getInt("estatus")) {
                                        case 0:
                                            //正常終了
                                            data.putInt(KEY_MESSAGE_ID, R.string.EmergencySent);
                                            data.putSerializable(KEY_SMS_SEND_DATA, smsData);
                                            break;
                                        case 1:
                                            //登録保護者なし
                                            data.putInt(KEY_MESSAGE_ID, R.string.EmergencySentNoSOSRecipients);
                                            break;
                                        case 2:
                                            //不正利用者
                                            data.putInt(KEY_MESSAGE_ID, R.string.EmergencySentInvalidSOS);
                                            break;
                                    }
                                } catch (JSONException e) {
                                }


                                // Tracking value: 0 when principal is "0", 1 otherwise, including
                                // a null principal.
                                long value;

                                //SOS緊急コールが成功したら、未登録者は0、登録者は1
                                if (principal != null && principal.equals("0")) {
                                    value = 0;
                                } else {
                                    value = 1;
                                }

                                Common.sendTrackingEvent(fragment.getActivity(), Constants.TRACKING_NAME.EMERGENCY_CALL_CAT_STR, "", Constants.TRACKING_NAME.EMERGENCY_CALL_LAB_STR, value);
                                // The static dialog is dismissed here in addition to the
                                // dismissAllowingStateLoss that MainHandler performs.
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                    progressDialog = null;
                                }
                            } else {
                                // A non-empty server message skips the estatus mapping and
                                // tracking and is passed on as is.
                                data.putString(KEY_MESSAGE, errorMessage);
                            }
                            message.setData(data);
                            message.sendToTarget();
                        }

                        @Override
                        public void onError(WebAPI.WebAPIs apIs, ErrorResponse errorResponse) {
                            Message message = mainHandler.obtainMessage(MESSAGE_FAIL);
                            message.sendToTarget();
                        }

                        @Override
                        public void onCancel(JSONObject jsonObject) {
                            try {
                                // The status code ERR00005 leads to onBlockUser; any other code,
                                // or a status that cannot be read, leads to onFail.
                                String errorCode = jsonObject.getJSONObject("status").getString("code");
                                if (!errorCode.equals("ERR00005")) {
                                    Message message = mainHandler.obtainMessage(MESSAGE_FAIL);
                                    message.sendToTarget();
                                } else {
                                    Message message = mainHandler.obtainMessage(MESSAGE_BLOCK_USER);
                                    message.sendToTarget();
                                }
                            } catch (JSONException e) {
                                Message message = mainHandler.obtainMessage(MESSAGE_FAIL);
                                message.sendToTarget();
                            }
                        }
                    };
                    // Coordinates go out as Double.toString text, for example 35.0 becomes "35.0".
                    String formattedLatitude = String.valueOf(latitude);
                    String formattedLongitude = String.valueOf(longitude);
                    webApi.EmergencyCall(formattedLatitude, formattedLongitude, address, userStatus, principal);
                } catch (Exception e) {
                    // Any exception in the START path still ends the dialog through MESSAGE_FAIL.
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                    mainHandler.obtainMessage(MESSAGE_FAIL).sendToTarget();
                }
            }
        }

        /**
         * Returns the number of the first phone row for the contact id, or an empty string when
         * there is none, the cursor is null or the query throws; the cursor is closed in every
         * case.
         */
        public String getTelephone(Long aId) {
            //アドレス帳から電話番号取得.
            String s = "";
            Cursor c = null;
            try {
                c = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? "
                        , new String[]{String.valueOf(aId)}
                        , null);
                if (c != null && c.getCount() > 0) {
                    if (c.moveToFirst()) {
                        s = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                }
            } catch (Exception e) {
                LogEx.d("MySOS", Log.getStackTraceString(e));
            } finally {
                if (c != null) {
                    c.close();
                }
            }
            return s;
        }
    }
}
