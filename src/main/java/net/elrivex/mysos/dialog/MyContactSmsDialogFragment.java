/*
 * Shows a progress dialog while it finds the device location, then has an emergency SMS with a
 * shortened location link sent to one phone number. onAttach starts a background HandlerThread and
 * creates both handlers, and onCreate then starts location updates and queues a 30-second timeout
 * on the main handler. A location result is geocoded and passed to NetWorkUtil.urlShortener, whose
 * completion callback sends MESSAGE_SMS to the background handler. The background handler sends
 * the SMS and replies to the main handler through a Messenger. Any failure or the timeout reaches
 * the main handler as MESSAGE_TIMEOUT, which reports onSmsLocationFail once, and both paths
 * dismiss the dialog.
 */
package net.elrivex.mysos.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.managers.MySosLocationManager;
import net.elrivex.mysos.network.util.NetWorkUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

public class MyContactSmsDialogFragment extends DialogFragment implements MySosLocationManager.OnLocationResultListener, NetWorkUtil.GetShortLinkCallback {

	private static final String KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER";
	private static final String KEY_LOCATION = "KEY_LOCATION";
	private static final String KEY_TOAST_MESSAGE = "KEY_TOAST_MESSAGE";

	/**
	 * Message codes shared by both handlers: QUIT stops the background thread, SMS carries the
	 * send request and its reply, and TIMEOUT signals failure.
	 */
	private static final int MESSAGE_QUIT = 0;
	private static final int MESSAGE_SMS = 1;
	private static final int MESSAGE_TIMEOUT = 2;

	private BackgroundHandler backgroundHandler;
	private MainHandler mainHandler;

	private MyContactSmsDialogFragmentCallback callback;

	/**
	 * Set in onLocationResult and read later in getShortLinkCallbackDidEnd, so it is only filled
	 * once a location has been handled.
	 */
	private String phoneNumber;

	private Location location;//GPSの取得結果を保持する変数

	public static MyContactSmsDialogFragment getInstance(String phoneNumber) {
		MyContactSmsDialogFragment fragment = new MyContactSmsDialogFragment();

		Bundle arguments = new Bundle();
        arguments.putString(KEY_PHONE_NUMBER, phoneNumber);
        fragment.setArguments(arguments);

        return fragment;
    }

	/**
	 * Static, so one manager reference is shared by every instance of this dialog; the latest
	 * startLocationUpdates call replaces it.
	 */
	private static MySosLocationManager mySosLocationManager;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callback = (MyContactSmsDialogFragmentCallback)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
            		+ " must implement "
            		+ MyContactSmsDialogFragmentCallback.class.getName());
        }

        // Each attach starts its own named background thread, and MESSAGE_QUIT in onDetach is what
        // ends it.
        HandlerThread backgroundThread = new HandlerThread(getClass().getSimpleName());
        backgroundThread.start();
        backgroundHandler = new BackgroundHandler(backgroundThread.getLooper(), activity);
        // Created here because onCreate, which runs after onAttach, posts the timeout to it.
        mainHandler = new MainHandler(this);
    }

    @Override
    public void onDetach() {
    	super.onDetach();
    	callback = null;

    	// The quit message makes the background handler drop queued work and stop its looper,
    	// ending the thread started in onAttach.
    	backgroundHandler.sendEmptyMessage(MESSAGE_QUIT);
        backgroundHandler = null;
        mainHandler = null;

    	if (mySosLocationManager != null) {
            try {

                if (mySosLocationManager != null) {
				    mySosLocationManager.stopLocationUpdates();
			    }

            } catch (Exception ex) {
                LogEx.d("MySOS", Log.getStackTraceString(ex));
            }
		}
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
    	ProgressDialog progressDialog = new ProgressDialog(getActivity());
    	progressDialog.setMessage(getString(R.string.GettingLocation));
    	return progressDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// Back presses cannot close the progress dialog; only the main handler dismisses it.
    	setCancelable(false);

        startLocationUpdates();
      	// 30*1000 = 30000 ms. If no success or failure has been reported by then, this message
      	// reports the failure.
      	mainHandler.sendEmptyMessageDelayed(MESSAGE_TIMEOUT, 30*1000);
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
    	String geocodingResult = null;
    	try {
	    	if (getActivity() != null) {
				// Cleared first so a stale value from an earlier result cannot be used if this one
				// fails.
				location = null;

	            // A null result falls back to Common.getBestLocation after stopping updates, and
	            // reports failure at once if that is also null.
	            if (locationResult == null) {
				    if (mySosLocationManager != null) {
				        mySosLocationManager.stopLocationUpdates();
				    }

	                location = Common.getBestLocation(getActivity());
	                if (location == null) {
	                    sendErrorMessage();
	                    return;
	                }
	            } else {
	                location = locationResult.getLastLocation();
	            }

	    		if(location != null && callback != null) {
	    			Bundle arguments = getArguments();
				    phoneNumber =  arguments.getString(KEY_PHONE_NUMBER);
				    geocodingResult = Common.getGeocodingResult(getActivity(), location);
		    		// A null geocoding result starts no shortening, so nothing is sent and the
		    		// 30-second timeout reports the failure later.
		    		if(geocodingResult != null){
                        NetWorkUtil.urlShortener(getActivity(), geocodingResult, this);
		    		}
	            }
	    	} else {
	    		sendErrorMessage();
	    	}
    	} catch (Exception e) {
			LogEx.d("MySOS", Log.getStackTraceString(e));
            sendErrorMessage();
		} finally {
			// Runs on every path, so updates stop after the first result and later results are not
			// processed.
			if (mySosLocationManager != null) {
				mySosLocationManager.stopLocationUpdates();
			}
		}
    }

    // 失敗扱いのメッセージを即時に発行する
    private void sendErrorMessage() {
        mainHandler.sendEmptyMessageDelayed(MESSAGE_TIMEOUT, 0);
    }

    @Override
    public void getShortLinkCallbackDidEnd() {
        // Runs after the shortener finishes and hands the send to the background thread. replyTo
        // lets that thread answer on the main handler, and phoneNumber and location must already
        // be set by onLocationResult.
        Message msg = Message.obtain(backgroundHandler, MESSAGE_SMS);
        msg.replyTo = new Messenger(mainHandler);
        Bundle arguments = new Bundle();
        arguments.putString(KEY_PHONE_NUMBER, phoneNumber);
        arguments.putParcelable(KEY_LOCATION, location);
        msg.setData(arguments);
        msg.sendToTarget();
    }



    private void startLocationUpdates() {
        try {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The manager is created and started from a task on the main looper, so it runs after
            // onCreate returns, with this fragment as the result listener.
            mainHandler.post(() -> {
                mySosLocationManager = new MySosLocationManager(this);
                mySosLocationManager.startLocationUpdates();
            });
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
            if (mySosLocationManager != null) {
                mySosLocationManager.stopLocationUpdates();
            }
        }
    }

    private static class MainHandler extends Handler {

        private MyContactSmsDialogFragment fragment;
        private boolean isFinished;

        MainHandler(MyContactSmsDialogFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Acts only while the fragment still has its callback, so messages arriving after detach
         * are ignored. isFinished makes the first TIMEOUT or SMS message win: e.g. an error then
         * the 30-second timeout calls onSmsLocationFail once. Each handled message also dismisses
         * the dialog.
         */
        @Override
        public void handleMessage(Message msg) {
            try {
                if (fragment.callback != null) {
                    if (msg.what == MESSAGE_TIMEOUT && !isFinished) {
                        isFinished = true;

                        Bundle arguments = fragment.getArguments();
                        fragment.callback.onSmsLocationFail(arguments.getString(KEY_PHONE_NUMBER));
                    } else if (msg.what == MESSAGE_SMS && !isFinished) {
                        isFinished = true;
                    }

                    fragment.dismissAllowingStateLoss();
                }
            } catch (Exception e) {
                LogEx.d("MySOS", Log.getStackTraceString(e));
            }
        }
    }

    private static class BackgroundHandler extends Handler {

        private Activity activity;

        BackgroundHandler(Looper looper, Activity activity) {
            super(looper);
            this.activity = activity;
        }

        /**
         * Runs on the background thread, so the geocoding, the wait on the shortener and the SMS
         * send do not block the UI.
         */
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_QUIT) {
                removeCallbacksAndMessages(null);
                getLooper().quit();
            } else if (msg.what == MESSAGE_SMS) {
                try {
                    Bundle arguments = msg.getData();
                    Location location = arguments.getParcelable(KEY_LOCATION);
                    String geocodingResult = Common.getGeocodingResult(activity, location);
                    ArrayList<String> list= new ArrayList<String> ();
                    String toastMessage = "";
                    // An empty geocoding result still sends an SMS, with the GetNG text as the
                    // body; a non-empty one builds the emergency text from the shortener's
                    // waitStatus.anser. An empty phone number sends nothing in either case.
                    if (TextUtils.isEmpty(geocodingResult)) {
                    	toastMessage = activity.getString(R.string.GetNG);
                        String str = arguments.getString(KEY_PHONE_NUMBER);
                        if(!TextUtils.isEmpty(str)) {
                            list.add(str);
                            Util.sendSmsMessage(activity, list, toastMessage);
                        }
                    } else {
                        toastMessage = activity.getString(R.string.SentSMS);
                        String str = arguments.getString(KEY_PHONE_NUMBER);
                        if(!TextUtils.isEmpty(str)) {
                            list.add(str);
                            net.elrivex.mysos.network.util.NetWorkUtil.waitStatus waitStatus = NetWorkUtil.urlShortenerWait();

                            String resultSms = TextUtil.makeEmergencySmsText(activity.getApplicationContext(), waitStatus.anser, TextUtil.SEND_MSG_SW.MY_CONTACT);
                            Util.sendSmsMessage(activity, list, resultSms);
                        }
                    }

                    // The reply goes back even when no SMS was sent, so the main handler always
                    // gets MESSAGE_SMS and closes the dialog.
                    Message replyMsg = Message.obtain();
                    replyMsg.what = MESSAGE_SMS;
                    Bundle bundle = new Bundle();
                    bundle.putString(KEY_TOAST_MESSAGE, toastMessage);
                    replyMsg.setData(bundle);
                    try {
                        msg.replyTo.send(replyMsg);
                    } catch (RemoteException e) {
                        LogEx.d("MySOS", Log.getStackTraceString(e));
                    }
                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }
        }
    }

	public interface MyContactSmsDialogFragmentCallback {
		public void onSmsLocationFail(String phoneNumber);
	}
}
