/*
 * Lists received messages from the local database and opens one in a detail fragment when a row is
 * tapped. On creation it asks the host activity to remove messages and, through an interaction
 * listener, refreshes the list whether that removal succeeds or fails. Tapping a row marks it
 * read, cancels its notification and hides this fragment behind a ReceiveHistoryItemFragment on
 * the back stack; a back-stack listener refreshes the list when the user returns. The adapter
 * holds the current cursor, which is swapped on each refresh and released in onDestroy.
 */
package net.elrivex.mysos.fragment;

import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.adapter.ReceiveHistoryAdapter;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.Util;

public class ReceiveHistoryListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * Bundle keys shared with ReceiveHistoryItemFragment, which reads the same three values in
     * onResume.
     */
    public static final String SEND_ITEM_FRAGMENT_DATE = "SEND_ITEM_FRAGMENT_DATE";
    public static final String SEND_ITEM_FRAGMENT_MESSAGE = "SEND_ITEM_FRAGMENT_MESSAGE";
    public static final String SEND_ITEM_FRAGMENT_HTML = "SEND_ITEM_FRAGMENT_HTML";

    private static final String TAG = "ReceiveHistoryListFragment";

    private ReceiveHistoryAdapter adapter;
    private MySosDb mySosDb;
    /**
     * Set in onAttach by casting the host, so any host activity of another type throws
     * ClassCastException there.
     */
    private BaseFragmentActivity mActivity;
    private ListView listView;

    private TextView tvNoData;


    public ReceiveHistoryListFragment() {
    }

    /**
     * Holds the read-marker icon of the most recently tapped row and is cleared whenever the view
     * is recreated.
     */
    View alReadyUpdate = null;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mySosDb = getMySosDb();
        if (isAdded() == true) {
            // The title TextView lives in the activity's layout, so it is reached through
            // mActivity rather than through the inflated view.
            TextView tv = (TextView) mActivity.findViewById(R.id.title);
            tv.setText(R.string.InformationHistory);
        }


        View view = inflater.inflate(R.layout.receive_history_list_fragment, container, false);
        listView = (ListView) view.findViewById(android.R.id.list);

        listView.setOnItemClickListener(this);
        listView.setEnabled(true);

        tvNoData = (TextView) view.findViewById(R.id.info_no_data);

        // Must come after listView and tvNoData are looked up, because updateAdapter, run from the
        // listener callbacks, writes to both.
        getData();

        alReadyUpdate = null;

        return view;
    }


    /**
     * リストタップ
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Disabled to block further taps while the detail is open;
        // ReceiveHistoryItemFragment.onDetach re-enables it.
        listView.setEnabled(false);


        alReadyUpdate =  view.findViewById(R.id.icon_already_read);
        alReadyUpdate.setVisibility(View.INVISIBLE);

        // The adapter's item is its cursor, and moving it to position makes sure the column reads
        // below come from the tapped row.
        Cursor cursor = (Cursor) parent.getItemAtPosition(position);
        cursor.moveToPosition(position);

        long idConf = cursor.getLong(cursor.getColumnIndexOrThrow("messageid"));

        // The notification id is stored as a long and narrowed to int for cancel; the row is then
        // marked read by setting its flag to 0.
        long notifyCode = mySosDb.getReceiveHistoryNotifyCode(idConf);
        NotificationManager notificationManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel((int)notifyCode);
        getMySosDb().updateReceiveHistoryAlreadyFlg(idConf, 0L);

        String date = Util.getFormattedDateYMDEHM(cursor.getLong(cursor.getColumnIndexOrThrow("messagesenddate")), Common.getLocale(getContext()));

        String message = cursor.getString(cursor.getColumnIndexOrThrow("message"));

        String html = cursor.getString(cursor.getColumnIndexOrThrow("htmltext"));
        Bundle args = new Bundle();
        args.putString(SEND_ITEM_FRAGMENT_DATE, date);
        args.putString(SEND_ITEM_FRAGMENT_MESSAGE, message);
        args.putString(SEND_ITEM_FRAGMENT_HTML, html);

        // The list is hidden rather than removed, so its view survives while the detail is added
        // on top and recorded on the back stack for Back to pop. mListener is registered so that
        // the pop refreshes the read markers. executePendingTransactions runs the commit
        // immediately instead of later.
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        ReceiveHistoryItemFragment fragment = new ReceiveHistoryItemFragment();
        manager.addOnBackStackChangedListener(mListener);
        fragment.setArguments(args);
        transaction.addToBackStack(null);
        transaction.hide(this);
        transaction.add(R.id.main_fragment, fragment);
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    private void getData() {

        // The list is filled only from these callbacks, and both success and error refresh it, so
        // existing rows appear even if the removal fails.
        mActivity.removeMessageCheck();
        mActivity.setInterractionListener(new BaseFragmentActivity.BaseFragmentInteractionListener() {
            @Override
            public void onRemoveMessageSuccess() {
                updateAdapter();
            }

            @Override
            public void onRemoveMessageError() {
                updateAdapter();
            }
        });
    }

    /**
     * Any back-stack change, including popping the detail fragment, reloads the cursor so the read
     * markers stay current.
     */
    private FragmentManager.OnBackStackChangedListener mListener = new FragmentManager.OnBackStackChangedListener() {
        public void onBackStackChanged() {
            updateAdapter();
        }
    };

    /**
     * リスト画面の更新
     */
    private void updateAdapter() {
        try {
            Cursor cursor = getMySosDb().getReceiveHistoryCursor();
            // A null or empty cursor shows the no-data text and returns without touching the
            // adapter or the list.
            if (cursor == null || cursor.getCount() == 0) {
                tvNoData.setVisibility(View.VISIBLE);
                return;
            }

            if (adapter == null) {
                adapter = new ReceiveHistoryAdapter(getContext(), cursor, Common.getLocale(getContext()));
                listView.setAdapter(adapter);

            } else { // 受取一覧の更新
                // changeCursor closes the previous cursor, so only one cursor stays open at a
                // time.
                adapter.changeCursor(cursor);
            }
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }




    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mActivity = (BaseFragmentActivity) getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Passing null closes the adapter's cursor, and clearing the field makes a recreated view
        // build a fresh adapter.
        if (adapter != null) {
            adapter.changeCursor(null);
            adapter = null;
        }
    }
}
