/*
 * Shows the user's saved contacts in a list and lets them add, edit or remove entries. A
 * background task reads rows from the app database and checks each one with `isContactListData`.
 * Rows that pass become `MyContactItem`s with relation, auto-SMS flag, phones and emails; rows
 * that fail are deleted. The floating button opens the system contact picker, and the picked id is
 * held in `contactId` until `onResume` shows the relation dialog, whose callback saves the
 * relation and reloads. Tapping a row opens `MyContastTelEmailActivity`, and its result updates or
 * deletes the row named by `lastConnectedID`.
 */
package net.elrivex.mysos.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.MyContactAdapter;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.MyContactRelationDialogFragment;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.viewholder.MyContactItem;

/**
 * Acts as its own click listener, the relation dialog's callback and the adapter's event listener,
 * so all user actions return to this activity.
 */
public class MyContactActivity extends BaseFragmentActivity implements View.OnClickListener, MyContactRelationDialogFragment.MyContactRelationDialogFragmentCallback, MyContactAdapter.MyContactEventListener {

    private static final String TAG = MyContactActivity.class.getSimpleName();

    /**
     * Bundle key that carries the picked contact id into the relation dialog and back out through
     * `onReletionClick`.
     */
    private static final String KEY_CONTACT_ID = "KEY_CONTACT_ID";
    private static final String TAG_RELATION = "TAG_RELATION";
    /**
     * Used only to dismiss a dialog with this tag that was restored after recreation.
     */
    private static final String TAG_SMS = "TAG_SMS";

    // 遷移先で利用するキー
    public static final String SEND_AUTO_SMS_CT = "SEND_AUTO_SMS_CT";
    public static final String SEND_NAME = "SEND_NAME";
    /**
     * Carries the relation id both into the detail screen and back in its result intent.
     */
    public static final String SEND_ZOKUGARA = "SEND_ZOKUGARA";
    public static final String SEND_TEL_LIST = "SEND_TEL_LIST";
    public static final String SEND_EMAIL_LIST = "SEND_EMAIL_LIST";
    public static final String SEND_AUTO_SMS = "SEND_AUTO_SMS";
    public static final String SEND_CONTACT_ID = "SEND_CONTACT_ID";

    private static final int REQUEST_CONTACT = 1;			//アドレス呼び出し処理用
    /**
     * Request code for the detail screen; `onActivityResult` then branches on its result codes
     * `RET_UPDATE` and `RET_DELETE`.
     */
    private static final int START_TEL_EMAIL_ACTIVITY = 121;

    private MySosDb mySosDb;
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;

    /**
     * Set from the picker result and read once in `onResume`, then reset to null so the relation
     * dialog is shown only one time per pick.
     */
    private Long contactId;
    /**
     * Id of the row last opened in the detail screen; the result handler uses it because the
     * result extras hold no id. It stays 0 until a row is tapped.
     */
    private long lastConnectedID = 0;

    /**
     * Milliseconds before a load starts (500) and before a clicked view is re-enabled (2000).
     */
    private static final long TASK_INTERVAL = 500;
    private static final long EXECUTABLE_INTERVAL = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mycontact_list_view);

        // On recreation any restored dialog with `TAG_SMS` is dismissed, tolerating state loss.
        if (savedInstanceState != null) {
            final DialogFragment fragment = (DialogFragment)fm.findFragmentByTag(TAG_SMS);
            if (fragment != null) {
                fragment.dismissAllowingStateLoss();
            }
        }

        mySosDb = getMySosDb();

        setupLayout();
    }

    private void setupLayout() {

        TextView textView = (TextView) findViewById(R.id.title);
        textView.setText(R.string.ConTitle);

        findViewById(R.id.img_back).setOnClickListener(view -> finish());

        // The progress stays up until `onPostExecute` of the load task dismisses it.
        showProgress("");

        // The adapter starts empty; items arrive when the background load finishes.
        adapter = new MyContactAdapter(MyContactActivity.this, new ArrayList<MyContactItem>(), false);

        recyclerView = (RecyclerView)findViewById(R.id.myContactList);

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(MyContactActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // itemがinflateされたものをcacheしておく個数を拡大
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setDrawingCacheEnabled(true);
        // Passing true removes and recycles any views from a previous adapter.
        recyclerView.swapAdapter(adapter, true);

        //FAB分の余白の高さを設定
        final CoordinatorLayout layout = (CoordinatorLayout)findViewById(R.id.floating_action_button_layout);

        // The floating button area is used only when this activity has no parent activity;
        // otherwise that layout is hidden and the button gets no listener.
        if (getParent() == null) {
            final ViewTreeObserver vto = layout.getViewTreeObserver();
            // Waits for the first layout pass so the measured height is known, gives it to the
            // adapter as spacing, and removes itself so it runs once.
            vto.addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            ((MyContactAdapter) adapter).setFabSpaceHeight(layout.getHeight());
                            adapter.notifyDataSetChanged();
                            layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
            );

        } else {

            layout.setVisibility(View.GONE);
        }

        final  FloatingActionButton floatingActionButton = (FloatingActionButton)findViewById(R.id.floating_action_button);
        if (getParent() == null) {
            floatingActionButton.setOnClickListener(this);
        }

        //パーミッションチェック
        int permissionCheck = checkSelfPermission(Manifest.permission.READ_CONTACTS);
        // Request code 0 is the case handled in `onRequestPermissionsResult`.
        if(permissionCheck != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = {Manifest.permission.READ_CONTACTS};
            requestPermissions(permissions , 0);
        } else {
            //パーミションがすでにある場合はセットアップを行う
            getContactData();
        }
    }

    /**
     * A grant reruns `setupLayout`, which now passes the permission check and loads data. A denial
     * or an empty result array, as when the request is interrupted, closes the screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults){
        //アクセス許可処理
        switch(requestCode){
            case 0: {
                if (0 < grantResults.length &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    //リクエストコード0は各コンタクト情報表示
                    setupLayout();

                else
                    finish();
            }
        }
    }

    /**
     * If no app can handle the pick intent, a toast is shown and nothing is launched. Otherwise
     * the preference flag is set just before the picker starts.
     */
    private void openAddAdress() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, R.string.noApplications, Toast.LENGTH_SHORT).show();
        } else {
            PreferenceUtil.setOpeningExternalAppFlag(this, true);
            startActivityForResult(intent, REQUEST_CONTACT);
        }
    }

    /**
     * An index of -1 means the item is not in the list and nothing is notified. Otherwise the
     * notify starts at that index, passes `getItemCount()` as the count and the item as payload.
     */
    public void updateToRecyclerView(MyContactItem item) {
        if (null != adapter) {
            int index = ((MyContactAdapter) adapter).indexOf(item);
            if (-1 != index) {
                adapter.notifyItemRangeChanged(index, adapter.getItemCount(), item);
            }
        }
    }

    /**
     * The index is taken before removal so `notifyItemRemoved` gets the old position. It is
     * notified only if the list actually held the item.
     */
    public void deleteFromRecyclerView(MyContactItem item) {
        if (null != adapter) {
            int index = ((MyContactAdapter) adapter).indexOf(item);
            if (-1 != index) {
                final boolean isRemoved = ((MyContactAdapter) adapter).getMyContactItems().remove(item);
                if (true == isRemoved) {
                    adapter.notifyItemRemoved(index);
                }
            }
        }
    }

    /**
     * 現在の電話帳データを取得
     */
    private void getContactData() {
        // Posts to the main looper after `TASK_INTERVAL`, so the `AsyncTask` is always started
        // from the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> {
                    GetContactAsyncTask task = new GetContactAsyncTask();
                    task.execute();
                },
                TASK_INTERVAL);
    }

    /**
     * 連絡先持ち出し処理
     * @param requestCode Request code requested.
     * @param resultCode Request code result.
     * @param data Data imported.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Picker result: queries the returned URI and keeps the first row's `_ID`. The `finally`
        // block closes the cursor even when the column lookup throws.
        if (requestCode == REQUEST_CONTACT && resultCode == RESULT_OK) {
            ContentResolver contentResolver = getContentResolver();
            Uri uri = data.getData();
            Cursor cursor = null;
            try {
                cursor = contentResolver.query(uri, null, null, null, null);
                if (cursor.moveToFirst()) {
                    contactId = cursor.getLong(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (requestCode == START_TEL_EMAIL_ACTIVITY) {
            if (resultCode == MyContastTelEmailActivity.RET_UPDATE) {
                final String relationStr = data.getExtras().getString(SEND_ZOKUGARA);
                mySosDb.updateContact(lastConnectedID, relationStr);

                final boolean sendSwitch = data.getExtras().getBoolean(SEND_AUTO_SMS);
                mySosDb.updateContactChecked(lastConnectedID, sendSwitch);

                MyContactItem item = ((MyContactAdapter)adapter).getMyContactItem(lastConnectedID);
                item.setRelationId(relationStr);
                item.setRelationStr(Common.getString(relationStr, MyContactActivity.this));
                item.setSendSwitch(sendSwitch);
                updateToRecyclerView(item);
            } else
            if (resultCode == MyContastTelEmailActivity.RET_DELETE) {
                mySosDb.deleteContact(lastConnectedID);
                deleteFromRecyclerView(((MyContactAdapter)adapter).getMyContactItem(lastConnectedID));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Disables the view at once to block double taps; after `EXECUTABLE_INTERVAL` it is
        // re-enabled and the listener set again.
        view.setEnabled(false);

        if(view.getId() == R.id.floating_action_button)
        {
            Common.sendTrackingEvent(this, Constants.TRACKING_NAME.MY_CONTACT_CAT_STR, "", Constants.TRACKING_NAME.MY_CONTACT_ADD_LAB_STR);

            openAddAdress();
        }
        // 二度押し防止のため一定時間後に再度有効化
        new Handler(Looper.myLooper()).postDelayed(
                () -> {
                    view.setEnabled(true);
                    view.setOnClickListener(this);
                },
                EXECUTABLE_INTERVAL);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // `onActivityResult` runs before `onResume`, so the dialog for a just-picked contact is
        // shown here.
        if (contactId != null) {
            final Bundle bundle = new Bundle();
            bundle.putLong(KEY_CONTACT_ID, contactId);
            showDialogFragment(MyContactRelationDialogFragment.getInstance(bundle), TAG_RELATION);
            contactId = null;
        }

        // Reloads the list when the lifecycle handler reports the app came back to the foreground.
        if (MySosLifecycleHandler.isApplicationActiveBack()) {
            getContactData();
        }
    }

    @Override
    public void onReletionClick(String relation, Bundle bundle) {

        final long id = bundle.getLong(KEY_CONTACT_ID);
        mySosDb.updateContact(id, relation);
        getContactData();
    }

    @Override
    public void onRecyclerViewClicked(View view, int position, final MyContactItem item) {

            // Lists are sent as `String` arrays, and `SEND_AUTO_SMS_CT` is always 1 from this
            // screen.
            Intent intent = new Intent(getApplication(), MyContastTelEmailActivity.class);
            intent.putExtra(SEND_NAME, item.getName());
            intent.putExtra(SEND_ZOKUGARA, item.getRelationId());
            intent.putExtra(SEND_TEL_LIST, item.getPhoneNumberList().toArray(new String[]{}));
            intent.putExtra(SEND_EMAIL_LIST, item.getEmailList().toArray(new String[]{}));
            intent.putExtra(SEND_AUTO_SMS, item.isSendSwitch());
            intent.putExtra(SEND_AUTO_SMS_CT, 1);
            intent.putExtra(SEND_CONTACT_ID, item.getContactid());

        // Remembered so the later result can be applied to this row.
        lastConnectedID = item.getContactid();

            // 遷移
            startActivityForResult(intent, START_TEL_EMAIL_ACTIVITY);
    }

    @Override
    public void onSwitchButtonClicked(MyContactItem item, final boolean isChecked) {
        Common.sendTrackingEvent(this, Constants.TRACKING_NAME.MY_CONTACT_CAT_STR, "", Constants.TRACKING_NAME.MY_CONTACT_AUTO_SMS_LAB_STR);

        mySosDb.updateContactChecked(item.getContactid(), isChecked);
    }

    /**
     * Builds the list off the main thread and hands it to the adapter on the main thread.
     */
    private class GetContactAsyncTask extends AsyncTask<Void, Void, ArrayList<MyContactItem>> {
        @Override
        protected ArrayList<MyContactItem> doInBackground(Void... params) {
            ArrayList<MyContactItem> nameList = new ArrayList<>();

            Cursor cursor = mySosDb.getContactCursor();
            if (null != cursor && cursor.moveToFirst()) {
                try {
                    for (; cursor.isAfterLast()==false ; cursor.moveToNext()) {
                        long contactid = cursor.getLong(cursor.getColumnIndexOrThrow("contactid"));
                        // Rows that fail this check are deleted from the app table instead of
                        // being shown.
                        if (mySosDb.isContactListData(MyContactActivity.this, contactid)) {
                            String disp_name = mySosDb.getContactDispName(MyContactActivity.this, contactid);

                            final MyContactItem item = new MyContactItem();
                            item.setViewType(0);
                            item.setContactid(contactid);
                            String relationId = cursor.getString(cursor.getColumnIndexOrThrow("type"));
                            item.setRelationId(relationId);
                            item.setRelationStr(Common.getString(relationId, MyContactActivity.this));
                            // Only a stored value of 1 means on; 0 or any other number means off.
                            item.setSendSwitch(cursor.getLong(cursor.getColumnIndexOrThrow("checked")) == 1 ? true : false);
                            item.setName(disp_name);
                            item.setPhoneNumberList(mySosDb.getContactPhoneData(MyContactActivity.this, contactid));
                            item.setEmailList(mySosDb.getContactEmailData(MyContactActivity.this, contactid));

                            nameList.add(item);
                        } else {
                            mySosDb.deleteContact(contactid);
                        }
                    }
                } catch (Exception e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
            if (null != cursor) {
                cursor.close();
            }
            // Appends one data-less item of view type 1 when there is at least one contact; for
            // example 3 contacts give 4 entries, and 0 contacts give an empty list.
            if (0 < nameList.size()) {
                final MyContactItem item = new MyContactItem();
                item.setViewType(1);

                nameList.add(item);
            }

            return nameList;
        }

        /**
         * Runs on the main thread: hides the progress, gives the list to the adapter and refreshes
         * the whole view.
         */
        @Override
        protected void onPostExecute(ArrayList<MyContactItem> nameList) {
            dismissProgress();
            ((MyContactAdapter)adapter).addMyContactItemList(nameList);
            adapter.notifyDataSetChanged();
        }
    }
}
