/*
 * Lists the members of the user's group so one of them can be called. updateAdapter builds
 * groupNames from the stored group code, giving zero or one entry, and walks it. newWebApi
 * requests the user list for the name at groupNamesPos and appends each returned user to
 * groupDataList, then calls nextStepUserGroup, which calls newWebApi again until the index passes
 * the end; at that point updateAdapterNext closes the host's progress and binds the adapter.
 * Tapping a row starts TwilioCallActivity with that user's id, and only one tap is accepted until
 * the next resume.
 */
package net.elrivex.mysos.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.activity.TwilioCallActivity;
import net.elrivex.mysos.adapter.GroupCallAdapter;
import net.elrivex.mysos.dialog.ConfirmDialogFragment;
import net.elrivex.mysos.dialog.InformationDialogFragment;
import net.elrivex.mysos.listener.ReliefRequestListener;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupCallFragment extends Fragment
        implements AdapterView.OnItemClickListener, View.OnClickListener, InformationDialogFragment.InformationDialogFragmentCallback, ConfirmDialogFragment.ConfirmDialogFragmentCallback {

    private GroupCallAdapter adapter;
    private ListView listView;

    private ReliefRequestListener mListener;
    private Context mContext;

    /**
     * Blocks a second call from repeated taps; onResume resets it when the user comes back from
     * the call screen.
     */
    private boolean alreadyItemClick = false;

    /**
     * Filled by the group user list responses; null until updateAdapter runs, and set back to null
     * in onDestroy.
     */
    ArrayList<GroupCallAdapter.GroupCallAdapterItem> groupDataList = null;

    ArrayList<String> groupNames = null;
    /**
     * Index of the next groupNames entry to request; it moves forward as each request is sent.
     */
    private int groupNamesPos = 0;

    /**
     * Bundle key that onPositive reads to find the row to call; Bundle.getInt gives 0 if the key
     * is absent.
     */
    private static final String TAG_SELECTED_POSITION = "TAG_SELECTED_POSITION";

    public GroupCallFragment() {
    }

    public static GroupCallFragment newInstance() {
        GroupCallFragment fragment = new GroupCallFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_group_call, container, false);

        listView = (ListView) v.findViewById(android.R.id.list);
        listView.setOnItemClickListener(this);

        updateAdapter();

        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ReliefRequestListener, whose onCloseEasyProgress is called on
        // stop and when the list is bound.
        if (context instanceof ReliefRequestListener) {
            mListener = (ReliefRequestListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        alreadyItemClick = false;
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
        // The position indexes groupDataList directly, the same list the adapter shows.
        long user_id = groupDataList.get(position).userId;
        Intent i = new Intent(mContext, TwilioCallActivity.class);
        i.putExtra("key_call_type", "2");
        i.putExtra("key_user_id", user_id);

        startActivity(i);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        data.getExtras();
    }

    @Override
    public void onInformationPositive(Bundle args) {
    }

    @Override
    public void onPositive(Bundle args) {
        int position = args.getInt(TAG_SELECTED_POSITION);

        execCallWebRtc(position);
    }

    @Override
    public void onCancel(Bundle args) {
    }

    @Override
    public void onNegative(Bundle args) {
    }

    @Override
    public void onStop() {
        super.onStop();
        mListener.onCloseEasyProgress();
    }

    @Override
    public void onDestroy() {
        groupDataList = null;
        adapter = null;
        super.onDestroy();
    }

    private void updateAdapter()
    {
        // A list already built, for example when the view is recreated while the fragment
        // survives, is rebound without new requests.
        if (groupDataList != null)
        {
            updateAdapterNext();
            return;
        }
        groupNames = new ArrayList<>();
        // With no stored group code groupNames stays empty, so the first newWebApi call binds an
        // empty list straight away.
        if (!TextUtils.isEmpty(PreferenceUtil.getGroupCode(mContext))) {
            groupNames.add(PreferenceUtil.getGroupCode(mContext));
        }

        groupNamesPos = 0;
        groupDataList = new ArrayList<>();

        nextStepUserGroup();
    }

    private void newWebApi()
    {
        final WebAPI webApi = new WebAPI(mContext, true);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs webApiId, JSONObject response) {
                try {
                    if (!webApi.CheckStatus(response)) {
                        // A failed status shows the error and stops the chain, so the adapter is
                        // not bound on this path.
                        webApi.setEndActivity((BaseFragmentActivity) mContext);
                        webApi.ShowError(response);
                        return;
                    }

                    JSONArray userArray = response.getJSONArray("user");
                    for (int i = 0; i < userArray.length(); i++) {
                        JSONObject userobj = (JSONObject) userArray.get(i);
                        // The userdeviceid value becomes the id passed to the call screen.
                        long userId = userobj.getLong("userdeviceid");
                        String name = (String) userobj.get("name");

                        GroupCallAdapter.GroupCallAdapterItem info = new GroupCallAdapter.GroupCallAdapterItem();
                        info.name = name;
                        info.userId = userId;

                        // onDestroy can null the list before a response arrives, so users are
                        // added only while it exists.
                        if (null != groupDataList) {
                            groupDataList.add(info);
                        }
                    }

                } catch (JSONException | ClassCastException e) {
                }
                // Runs after both success and a parse failure, so the walk over groupNames
                // continues either way.
                nextStepUserGroup();
            }

            @Override
            public void onError(WebAPI.WebAPIs webApiId, ErrorResponse errorResponse) {
                // On error or cancel the chain stops here without binding the adapter.
                webApi.ShowError(errorResponse);
            }

            @Override
            public void onCancel(JSONObject response) {
                webApi.ShowError(response);
            }
        };

        // With one group code, the first call requests it and moves the index to 1; the response
        // then calls nextStepUserGroup, which sees 1 equal to the size and binds the adapter.
        if ((groupNamesPos < groupNames.size()))
        {
            webApi.GetGroupUserList(groupNames.get(groupNamesPos));
            groupNamesPos++;
        }
        else
        {
            updateAdapterNext();
        }
    }

    private void nextStepUserGroup()
    {
        newWebApi();
    }

    private void updateAdapterNext()
    {
        mListener.onCloseEasyProgress();

        PreferenceUtil.removeAcceptedEcodes(mContext);

        // An existing adapter is kept, but it is set again because a recreated view has a new
        // ListView with no adapter.
        if (adapter == null)
        {
            if (groupDataList == null)
            {
                groupDataList = new ArrayList<>();
            }
            adapter = new GroupCallAdapter(mContext, groupDataList);
            listView.setAdapter(adapter);
        }
        else
        {
            listView.setAdapter(adapter);
        }
    }
}
