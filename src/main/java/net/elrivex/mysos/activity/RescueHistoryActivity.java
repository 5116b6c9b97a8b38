/*
 * Lists the rescue records stored in the local database, filtered by statuses fetched from the
 * server one row at a time. updateAdapter walks a database cursor, and each status reply triggers
 * the next request through nextStepEmergency until updateAdapterNext builds the list from the
 * cached emergencyMap and displayMap. Tapping a row either registers the call with the server,
 * asks the user to accept or decline a manual call, or opens RescueCallActivity, whose result
 * updates the cache. A background thread polls a preference flag to refresh the list or to stop
 * itself, and onResume restarts it when bUpdate is set.
 */
package net.elrivex.mysos.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.RescueHistoryAdapter;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.GeneralListDialog;
import net.elrivex.mysos.dialog.InformationDialogFragment;
import net.elrivex.mysos.dto.RescueHistoryDto;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the listener for list taps, the back and group-talk buttons, the information
 * dialog and the group list dialog.
 */
public class RescueHistoryActivity extends BaseFragmentActivity
		implements AdapterView.OnItemClickListener, View.OnClickListener, InformationDialogFragment.InformationDialogFragmentCallback,
				GeneralListDialog.GeneralListDialogListener {
	private static final String TAG = "RescueHistoryActivity";
	/**
	 * Request code for RescueCallActivity; onActivityResult only handles results carrying this
	 * code.
	 */
	public static final int TAG_CALL_ACTIVITY = 32700;
	private static final String TAG_INFORMATION = "TAG_INFORMATION";
	/**
	 * Extra keys read from the RescueCallActivity result: the emergency call id as a long and its
	 * status as an int.
	 */
	public static final String RETURN_EMERGENCY_CALLUD = "RETURN_EMERGENCY_CALLUD";
	public static final String RETURN_EMERGENCY_STATUS = "RETURN_EMERGENCY_STATUS";
	private RescueHistoryAdapter adapter;
	private ListView listView;
	/**
	 * Manual-acceptance dialog, kept so a second tap doesn't open another one and so the polling
	 * thread can dismiss it.
	 */
	private AlertDialog mDialog;
	/**
	 * Shared with the polling thread: bRunning keeps its loop going, and bUpdate marks that
	 * onResume must refresh the list and restart the thread.
	 */
	private boolean bUpdate, bRunning;
	private MySosDb mySosDb;
	private TextView tvNoData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rescuehistory);

		this.mySosDb = getMySosDb();

		TextView title = (TextView) findViewById(R.id.title);
		tvNoData = (TextView) findViewById(R.id.rescue_no_data);
		title.setText(R.string.History);

		listView = (ListView) findViewById(android.R.id.list);

		findViewById(R.id.img_back).setOnClickListener(this);

		// Forcing an update drops the cached statuses, so every row's status is fetched again.
		updateButton = findViewById(R.id.rescue_update_Button);
		updateButton.setVisibility(View.VISIBLE);
		updateButton.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Util.delayAlfaBack(updateButton);
				forceUpdateAdapter();
			}
		});
		groupNames = new ArrayList<String>();
		groupNums = new ArrayList<numberTables>();
		// Registers the saved group, if any, with number 0; its pos stays 0, which is the position
		// selectGroupExec looks for.
		ifAdd( groupNames, groupNums, 0 );

		listView.setOnItemClickListener(this);
		updateAdapter();

		// bRunning is false on a new instance, so the polling thread starts here.
		if(!bRunning ) {
			daialogThread();
		}
	}
	/**
	 * Adds the group name stored in preferences plus a numberTables entry holding no; with no name
	 * stored both lists stay empty and the group button does nothing.
	 */
	void ifAdd( ArrayList<String> groupNames, ArrayList<numberTables> groupNums, int no ) {
		String groupName = PreferenceUtil.getGroupName(this);
		if (!TextUtils.isEmpty(groupName)) {
			groupNames.add(groupName);
			numberTables nt = new numberTables();
			nt.num = no;
			groupNums.add(nt);
		}
	}
	/**
	 * Pairs a group's number with its position in the group list; execCall looks an entry up by
	 * pos and reads num.
	 */
	private class numberTables {
		int num = 0;
		int pos = 0;
	}
	@Override
	protected void onResume() {
		super.onResume();
		// bUpdate is set when the polling thread stopped on the -1 flag or after an accepted
		// manual call, so the list is refetched and polling restarts.
		if( bUpdate ) {
			forceUpdateAdapter();
			daialogThread();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Hides the progress indicator updateAdapter showed, in case the status chain is still
		// running.
		closeEasyProgress();
	}


	@Override
	public void onWindowFocusChanged(final boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, final View view, int position, long id) {

		RescueHistoryDto dto = (RescueHistoryDto) adapterView.getItemAtPosition(position);

		final long emergencycallid = dto.getEmergencycallid();
		final String eCode = dto.getEcode();
		final String manualcall = dto.getManualcall();
		final boolean accepted = PreferenceUtil.getIsAccepted(this, eCode);

		// No user status yet: the call is first registered with the server, the stored row is
		// updated with the reply and a street address, and only then is the call screen opened.
		if (dto.getUserstatus() == null) {

			PreferenceUtil.setIsAccepted(getApplicationContext(), eCode, false, false);

			final double latitude = dto.getLatitude();
			final double longitude = dto.getLongitude();
			final WebAPI webApi = new WebAPI(this);
			webApi.responseListener = new WebAPI.ResponseListener() {
				
				@Override
				public void onResponse(WebAPI.WebAPIs type, JSONObject content) {
					try {
						if (!webApi.CheckStatus(content)) {
							return;
						}
						Geocoder geoCoder = new Geocoder(RescueHistoryActivity.this, Common.getLocale(RescueHistoryActivity.this));
						List<Address> addresses = null;
						try {
							// Asks for at most 5 matches; an IOException leaves addresses null, so
							// an empty address is stored.
							addresses = geoCoder.getFromLocation (latitude, longitude, 5);
						} catch (IOException e) {
							LogEx.d("MySOS", Log.getStackTraceString(e));
						}
						StringBuilder sb = new StringBuilder();
						if (addresses!=null && !addresses.isEmpty() ) {
							Address target = addresses.get(0);
							// Joins the address lines of the first match, from index 0 until
							// getAddressLine returns null, with no separator.
							int i = 0;
							while(true) {
								String buf = target.getAddressLine(i);
								if (buf == null) {
									break;
								}
								sb.append(buf);
								i++;
							}
						}
						try {
							// A database failure is only logged; the call screen still opens.
							mySosDb.updateRescue(eCode, content, sb.toString());
							updateAdapter();
						} catch (RuntimeException e) {
							LogEx.d("MySOS", Log.getStackTraceString(e));
						}
						callRescueCallActivity(eCode, emergencycallid);
					} catch (Exception e) {
						LogEx.d("MySOS", Log.getStackTraceString(e));
					}
				}
				
				@Override
				public void onError(WebAPI.WebAPIs type, ErrorResponse content) {
					// A failed or cancelled call shows the server error dialog and never opens the
					// call screen.
					missDialogShow();
				}

				@Override
				public void onCancel(JSONObject content) {
					missDialogShow();
				}
			};
			webApi.RescueCall( eCode );
		} else if (manualcall.equals("1") && !accepted) {
			if( mDialog != null && mDialog.isShowing() ) {
				return;
			}
			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			ad.setMessage(getString(R.string.AcceptanceQuestion) + "\n\n")
			.setTitle(R.string.RequestHelpfromManageScreen)
			.setPositiveButton(R.string.Perform_Denial, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					setManualAccepted("1", eCode, emergencycallid);
				}
			}).setNegativeButton(R.string.Perform_Accept, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					setManualAccepted("0", eCode, emergencycallid);
				}
			});

			// Setting the flag to 1 makes the polling thread reset it to 0 and force a list
			// refresh.
			PreferenceUtil.putPushDialogActiveMessage(this, "1");

			mDialog = ad.create();
			mDialog.show();
		} else {
			callRescueCallActivity(eCode, emergencycallid);
		}
	}

	/**
	 * Starts a loop that rereads the push-dialog flag continuously. While bUpdate is false and the
	 * flag is -1, the loop sets bUpdate, stops itself and dismisses the acceptance dialog;
	 * otherwise a flag of 1 is reset to 0 and triggers a forced refresh on the UI thread.
	 */
	private void daialogThread() {
		bRunning = true;
		bUpdate = false;
		// Resets the flag first so a leftover -1 doesn't stop the new loop at once.
		PreferenceUtil.putPushDialogActiveMessage(this, "0");
		new Thread(new Runnable(){
			public void run(){
				try {
					while(bRunning){
						if(bUpdate || !PreferenceUtil.getPushDialogActiveMessage(RescueHistoryActivity.this).equals("-1")){
							if(PreferenceUtil.getPushDialogActiveMessage(RescueHistoryActivity.this).equals("1")) {
								PreferenceUtil.putPushDialogActiveMessage(RescueHistoryActivity.this, "0");
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										forceUpdateAdapter();
									}
								});
							}
						} else {
							bUpdate = true;
							bRunning = false;
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if( mDialog != null ) mDialog.dismiss();
								}
							});
						}
					}
				} catch(Exception e) {
					LogEx.d(TAG, Log.getStackTraceString(e));
				}
			}
		}).start();
	}

	/**
	 * Opens the call screen in history mode for the given code and call id; its result returns to
	 * onActivityResult under TAG_CALL_ACTIVITY.
	 */
	void callRescueCallActivity(final String eCode, final Long emergencycallid) {
		Intent i = new Intent(this, RescueCallActivity.class);
		i.putExtra("INTENT_KEY_ECODE", eCode);
		i.putExtra("INTENT_KEY_MODE", "INTENT_VALUE_MODE_HISTORY");
		i.putExtra("INTENT_VALUE_EMERGENCYCALLID", emergencycallid);
		startActivityForResult(i, TAG_CALL_ACTIVITY);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (intent == null) {
			return;
		}
		Bundle extras = intent.getExtras();
		if (extras == null) {
			return;
		}
		switch (requestCode) {
		case TAG_CALL_ACTIVITY:
			if (resultCode == RESULT_OK) {
				long emergencycallid = extras.getLong(RETURN_EMERGENCY_CALLUD);
				int estatus = extras.getInt(RETURN_EMERGENCY_STATUS);
				try {
					// When the maps are set, updateAdapter rebuilds the list from the cache with
					// this status, without asking the server again; a failed put is swallowed so
					// the rebuild still runs.
					emergencyMap.put(Long.valueOf(emergencycallid), Integer.valueOf(estatus) );
				} catch(Exception e) {
				}
				updateAdapter();
			}
			break;
		}
	}

	/**
	 * Shows a non-cancellable server error message; a failure while showing it is only logged.
	 */
	private void missDialogShow() {
		try {
			InformationDialogFragment dialog = InformationDialogFragment.getInstance (
					getString(R.string.SysServerErr) + "\n" + getString(R.string.SysWave)
			,R.string.OK, 0, null);
			dialog.setCancelable(false);
			showDialogFragment(dialog, TAG_INFORMATION);
		} catch (Exception e) {
			LogEx.d("MySOS", Log.getStackTraceString(e));
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.img_back) {
			finish();
		} else if (v.getId() == R.id.group_talk_button) {
			selectGroupExec();
		}
	}

	@Override
	public void onInformationPositive(Bundle data) {
	}

	@Override
	protected void onDestroy() {
		if (adapter != null) {
			adapter.changeCursor(null);
			adapter = null;
		}
		// A late status reply now fails the identity check in newWebApi and is dropped; clearing
		// bRunning ends the polling loop.
		webApiLoop = null;
		bRunning = false;
		super.onDestroy();
	}

	private void forceUpdateAdapter() {
		// Maps are reset to null so that updateAdapter fetches the statuses again.
		if(emergencyMap!=null) {
			emergencyMap.clear();
			emergencyMap = null;
		}
		if(displayMap!=null) {
			displayMap.clear();
			displayMap = null;
		}
		updateAdapter();
	}

	View updateButton;
	View groupTalkButton;

	ArrayList<String> groupNames = null;
	ArrayList<numberTables> groupNums = null;
	/**
	 * Status chain state: the cursor being walked and the call id of the request in flight; the
	 * maps cache call id to estatus and to notdisplay, and both being null means the cache must be
	 * rebuilt.
	 */
	Cursor myCursorLoop = null;
	long emergencyCallIdLoop = 0l;
	HashMap<Long, Integer> emergencyMap = null;
	HashMap<Long, Integer> displayMap = null;
	/**
	 * Only replies from this instance continue the chain.
	 */
	WebAPI webApiLoop = null;
	/**
	 * With no cache, fetches every row's status before building the list; with a cache, rebuilds
	 * the list from it at once. An empty table shows the no-data text and sends no request.
	 */
	private void updateAdapter() {
		if (emergencyMap==null && displayMap==null) {
			emergencyMap = new HashMap<Long, Integer>();
			displayMap = new HashMap<Long, Integer>();
			webApiLoop = newWebApi();
			myCursorLoop = mySosDb.getRescueCursor();
			if (myCursorLoop.getCount()>0) {
				tvNoData.setVisibility(View.GONE);
				if (myCursorLoop.moveToFirst()) {
					// The indicator stays up until updateAdapterNext closes it at the end of the
					// chain.
					showEasyProgress();
					// step back so that nextStepEmergency starts at the first row
					myCursorLoop.moveToPrevious();
					nextStepEmergency();
				}
			} else {
				tvNoData.setVisibility(View.VISIBLE);
			}
		} else {
			updateAdapterNext();
		}
	}
	/**
	 * Builds a WebAPI whose callbacks continue the status chain; each first checks that it is
	 * still webApiLoop, so replies to superseded requests or after onDestroy are ignored.
	 */
	WebAPI newWebApi() {
		WebAPI webApi = new WebAPI(this, true);
		webApi.responseListener = new WebAPI.ResponseListener() {
			@Override
			public void onResponse(WebAPI.WebAPIs type, JSONObject content) {
				if (webApi != webApiLoop) return;
				try {
					// Both values are cached under the id in flight; a missing key stops caching
					// at that point but the chain still moves on.
					int estatus = content.getInt("estatus");
					int finished = content.getInt("notdisplay");
					emergencyMap.put(emergencyCallIdLoop, estatus);
					displayMap.put(emergencyCallIdLoop, finished);
				} catch (JSONException e) {
				}
				nextStepEmergency();
			}

			@Override
			public void onError(WebAPI.WebAPIs type, ErrorResponse content) {
				// A null error response ends the activity through setEndActivity. On any error the
				// chain stops here and the list is built from the statuses fetched so far.
				if (webApi != webApiLoop) return;
				if (content == null) {
					webApi.setEndActivity(RescueHistoryActivity.this);
				}
				webApi.ShowError(content);
				updateAdapterNext();
			}

			@Override
			public void onCancel(JSONObject content) {
				if (webApi != webApiLoop) return;
				// A cancelled request skips that row and carries on with the next.
				nextStepEmergency();
			}
		};
		return webApi;
	}
	/**
	 * Advances the cursor one row and requests that row's status, or builds the list once past the
	 * last row. A fresh WebAPI per step means only the newest request can continue the chain.
	 */
	private void nextStepEmergency() {
		webApiLoop = newWebApi();
		if (myCursorLoop.moveToNext()) {
			try {
				long id;
				int idx = myCursorLoop.getColumnIndexOrThrow("emergencycallid");
				id = myCursorLoop.getLong(idx);
				emergencyCallIdLoop = id;
				webApiLoop.GetEmergencyCallStatus(emergencyCallIdLoop);
			} catch (Exception e) {
				LogEx.d(TAG, Log.getStackTraceString(e));
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		} else {
			updateAdapterNext();
		}
	}
	/**
	 * Rereads every stored row and keeps those whose cached status is 0 or 1 or whose notdisplay
	 * is 0. For example, estatus 2 with notdisplay 1 hides a row, estatus 2 with notdisplay 0
	 * shows it, and a row never fetched gets -1 for both and is hidden.
	 */
	private void updateAdapterNext() {
		closeEasyProgress();

		// データ生成
		Cursor myCursor = mySosDb.getRescueCursor();
		ArrayList<RescueHistoryDto> list = new ArrayList<RescueHistoryDto>();
		for (boolean next = myCursor.moveToFirst(); next; next = myCursor.moveToNext()) {
			RescueHistoryDto dto = new RescueHistoryDto();

			try {
				// A null call id is looked up as -1.
				long emergencycallid=-1l;
				int idx = myCursor.getColumnIndexOrThrow("emergencycallid");
				if(myCursor.isNull(idx)==false)
					emergencycallid=myCursor.getLong(idx);

				int status = getEstatus(emergencycallid);

				if(status==0||status==1||getNotDisplay(emergencycallid)==0) {
					dto.setEmergencycallid(emergencycallid);
					dto.setStatus(status);

					dto.setEcode(myCursor.getString(myCursor.getColumnIndexOrThrow("ecode")));
					dto.setUserstatus(myCursor.getString(myCursor.getColumnIndexOrThrow("userstatus")));
					dto.setLatitude(myCursor.getDouble(myCursor.getColumnIndexOrThrow("latitude")));
					dto.setLongitude(myCursor.getDouble(myCursor.getColumnIndexOrThrow("longitude")));
					dto.setManualcall(myCursor.getString(myCursor.getColumnIndexOrThrow("manualcall")));
					dto.setDate(myCursor.getLong(myCursor.getColumnIndexOrThrow("dateregistered")));
					dto.setAddress(myCursor.getString(myCursor.getColumnIndexOrThrow("address")));
					dto.setConfirm(myCursor.getString(myCursor.getColumnIndexOrThrow("confirm")));
					list.add(dto);
				}
			} catch (Exception e) {
				LogEx.d(TAG, Log.getStackTraceString(e));
			}
		}

		PreferenceUtil.removeAcceptedEcodes(this.getApplicationContext());

		// データがあるか無いかで表示を変える
		if(list.size()>0) {
			tvNoData.setVisibility(View.GONE);
		} else {
			tvNoData.setVisibility(View.VISIBLE);
		}
		// アダプタ設定
		if( adapter == null ) {
			adapter = new RescueHistoryAdapter(this, list);
			listView.setAdapter(adapter);
		} else {
			adapter.clear();
			adapter.addAll(list);
			adapter.notifyDataSetChanged();
		}

	}

	/**
	 * Returns -1 for an id with no cached status; it expects emergencyMap to be set.
	 */
	public int getEstatus(long emergencyId) {
		if (emergencyMap.containsKey(Long.valueOf(emergencyId))) {
			return emergencyMap.get(Long.valueOf(emergencyId));
		} else {
			return -1;
		}
	}

	/**
	 * Same lookup in displayMap, also -1 when absent.
	 */
	public int getNotDisplay(long emergencyId) {
		if (displayMap.containsKey(Long.valueOf(emergencyId))) {
			return displayMap.get(Long.valueOf(emergencyId));
		} else {
			return -1;
		}
	}

	/**
	 * Resets the first group's position to 0 and calls it; with no group stored nothing happens.
	 */
	void selectGroupExec() {
		if(groupNames.size()!=0) {
			groupNums.get(0).pos = 0;
			execCall(0);
		}
	}

	@Override
	public void onClinicListItemClick( int which ) {
		execCall( which );
	}
	/**
	 * Finds the group whose pos matches and opens the group call screen; when none matches it
	 * returns without opening anything.
	 */
	private void execCall( int pos ) {
		int encNum = -1;
		for( numberTables nt : groupNums ) {
			if( nt.pos == pos ) {
				encNum = nt.num;
				break;
			}
		}
		if( encNum == -1 ) return;
		Intent intent = new Intent(this, GroupCallActivity.class);
		startActivity(intent);

	}

	/**
	 * Sends the decision for a manual call, 0 meaning accept. On success an acceptance is stored
	 * and tracked and opens the call screen with bUpdate set for onResume, while a denial deletes
	 * the row and rebuilds the list. Every outcome clears bRunning, stopping the polling thread.
	 */
	void setManualAccepted(final String denial, final String eCode, long emergencycallid) {

		final WebAPI webApi = new WebAPI(this);
		webApi.responseListener = new WebAPI.ResponseListener() {

			@Override
			public void onResponse(WebAPI.WebAPIs type, JSONObject content) {
				if (webApi.CheckStatus(content)) {
					if (denial.equals("0")) {
						PreferenceUtil.setIsAccepted(RescueHistoryActivity.this, eCode, true, true);
						Common.sendTrackingEvent(RescueHistoryActivity.this, Constants.TRACKING_NAME.ACCEPTED_CAT_STR, "", Constants.TRACKING_NAME.ACCEPTED_LAB_STR);
						bUpdate = true;
						callRescueCallActivity(eCode, emergencycallid);
					} else {
						MySosApplication app = (MySosApplication) getApplication();
						MySosDb mySosDb = app.getMySosDb();
						mySosDb.removeRescue(eCode);
						updateAdapter();
					}
				}
				bRunning = false;
			}

			@Override
			public void onError(WebAPI.WebAPIs type, ErrorResponse content) {
				webApi.ShowError(content);
				bRunning = false;
			}

			@Override
			public void onCancel(JSONObject content) {
				bRunning = false;
			}
		};
		webApi.RescueAccept(eCode, denial);
	}
}
