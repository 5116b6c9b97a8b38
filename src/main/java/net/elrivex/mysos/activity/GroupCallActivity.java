/*
 * Lists the members of the stored group and starts a group call to the member tapped. On the first
 * resume it builds a queue of group codes, which holds the stored code if that code is non-empty.
 * It fetches each code's user list in turn: nextStepUserGroup sends one request, the response
 * appends its users to groupDataList and calls nextStepUserGroup again, and an empty queue makes
 * updateAdapterNext bind the list. groupNamesPos is the queue cursor, and webApiLoop holds the
 * request in flight, which the listener uses for status checks and errors.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.GroupCallAdapter;
import net.elrivex.mysos.dialog.ConfirmDialogFragment;
import net.elrivex.mysos.dialog.InformationDialogFragment;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupCallActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener, View.OnClickListener, 
InformationDialogFragment.InformationDialogFragmentCallback, ConfirmDialogFragment.ConfirmDialogFragmentCallback
 {

	private ListView listView;
	private GroupCallAdapter adapter;
	private static final String TAG_SELECTED_POSITION = "TAG_SELECTED_POSITION";

	ArrayList<String> groupNames = null;
	/**
	 * Ignores repeat taps until onResume clears it, so a quick double tap opens only one call
	 * screen.
	 */
	private boolean alreadyItemClick = false;
	ArrayList<GroupCallAdapter.GroupCallAdapterItem> groupDataList = null;
	WebAPI webApiLoop = null;
	int groupNamesPos = 0;

	/**
	 * Activityが生成後に実行される処理
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_groupcall);
		// タイトル
		((TextView)findViewById(R.id.title)).setText(R.string.Common_member);
		listView = (ListView) findViewById(android.R.id.list);
		findViewById(R.id.img_back).setOnClickListener(this);
		listView.setOnItemClickListener(this);

	}

	@Override
	protected void onResume() {

		super.onResume();
		// The adapter is null only before the first load, so returning from a call does not fetch
		// the members again.
		if (adapter == null) {
			updateAdapter();
		}
		alreadyItemClick = false;
	}

	/* (非 Javadoc)
	 * @see android.app.Activity#onWindowFocusChanged(boolean)
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (alreadyItemClick) {
			LogEx.d(getClass().getSimpleName(), "already onItemClick");
			return;
		}
		alreadyItemClick = true;

		execCallWebRtc(position);

	}

	void execCallWebRtc(int position) {

		// The position indexes groupDataList, which is the same list in the same order that the
		// adapter was given.
		long toUserId = groupDataList.get(position).userId;
		String call_type = "2"; //グループ
		Intent intent = new Intent(getApplicationContext(), TwilioCallActivity.class );
		intent.putExtra("key_call_type", call_type);
		intent.putExtra("key_user_id", toUserId);
		startActivity(intent);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data == null)
			return;

		data.getExtras();

	}
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.img_back)
			finish();
	}

	@Override
	public void onStop() {
		
		super.onStop();
		// Closes the progress indicator so it does not stay up after the screen stops.
		closeEasyProgress();
	}

	@Override
	protected void onDestroy() {
		
		groupDataList = null;
		adapter = null;
		webApiLoop = null;
		super.onDestroy();
	}

	private void updateAdapter() {

		// With members already loaded it only rebinds; otherwise it starts the request chain from
		// cursor 0.
		if (groupDataList != null) {
			updateAdapterNext();
		} else {
			groupNames = new ArrayList<String>();
			// An empty stored code leaves the queue empty, so nextStepUserGroup binds an empty
			// list without any request.
			if (!TextUtils.isEmpty(PreferenceUtil.getGroupCode(this))) {
				groupNames.add(PreferenceUtil.getGroupCode(this));
			}
			groupNamesPos = 0;
			groupDataList = new ArrayList<GroupCallAdapter.GroupCallAdapterItem>();
			nextStepUserGroup();
		}
	}
	WebAPI newWebApi() {
		WebAPI api = new WebAPI(this,true);
		api.responseListener = new WebAPI.ResponseListener() {
			@Override
			public void onCancel(JSONObject result) {
				// Cancel and error show the message and do not call nextStepUserGroup, so the
				// chain stops there.
				webApiLoop.ShowError(result);
			}
			@Override
			public void onError(WebAPI.WebAPIs api, ErrorResponse error) {

				webApiLoop.ShowError(error);
			}

			@Override
			public void onResponse(WebAPI.WebAPIs api, JSONObject result) {

				try {

					// A failed status sets this activity as the end activity, shows the error and
					// ends the chain without binding.
					if (!webApiLoop.CheckStatus(result)) {
						webApiLoop.setEndActivity(GroupCallActivity.this);
						webApiLoop.ShowError(result);
						return;
					}

					// ユーザー情報群の設定処理
					JSONArray userGroup = result.getJSONArray("user");

					// Each entry needs userdeviceid and a string name. An array of three users
					// appends three items in server order.
					for (int i = 0; i < userGroup.length(); i++) {
						JSONObject user = (JSONObject) userGroup.get(i);
						long userId = user.getLong("userdeviceid");
						String userName = (String) user.get("name");
						GroupCallAdapter.GroupCallAdapterItem item = new GroupCallAdapter.GroupCallAdapterItem();
						item.name = userName;
						item.userId = userId;
						groupDataList.add(item);
					}
				} catch (JSONException | ClassCastException e) {
				}
				nextStepUserGroup();
			}

		};
		return api;
	}
	private void nextStepUserGroup() {
		// A fresh WebAPI is created for each step and stored before the request goes out, so the
		// listener's webApiLoop refers to the request it is answering.
		webApiLoop = newWebApi();
		if (groupNamesPos < groupNames.size()) {
			webApiLoop.GetGroupUserList(groupNames.get(groupNamesPos));
			// The cursor moves after the request is issued. With one code, pos 0 sends and becomes
			// 1; the response then finds 1 equal to the size and binds.
			groupNamesPos++;
		} else {
			updateAdapterNext();
		}
	}

	private void updateAdapterNext() {

		closeEasyProgress();
		// Clears the accepted ecodes through PreferenceUtil each time the list is bound.
		PreferenceUtil.removeAcceptedEcodes(getApplicationContext());
		if (adapter == null) {
			adapter = new GroupCallAdapter(this, groupDataList);
			listView.setAdapter(adapter);
		} else {
			listView.setAdapter(adapter);
		}
	}

	@Override
	public void onPositive(Bundle bundle) {
		// Calls the member whose position was stored in the confirm dialog's bundle under
		// TAG_SELECTED_POSITION.
		execCallWebRtc(bundle.getInt(TAG_SELECTED_POSITION));
	}

	@Override
	public void onNegative(Bundle bundle) {
	}

	@Override
	public void onCancel(Bundle bundle) {
	}

	@Override
	public void onInformationPositive(Bundle bundle) {
	}
}
