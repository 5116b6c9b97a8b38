/*
 * Drives an address search box over a GoogleMap: typed text is geocoded on a background thread,
 * and the result is handled on the UI thread, which pans the map to a single match, opens a list
 * dialog for several, or shows a not-found dialog. Calls must go beforeSetContetView, then
 * afterSetContetView once the layout is set, then setMap before a result can move the camera. Each
 * search arms a 2-second timeout through setTimeOut; timeoutHandle, timeoutRunnerble and timeOuted
 * are shared by the timeout and the posted result, so whichever arrives second is ignored.
 */
package net.elrivex.mysos.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.dialog.AddressListDialog;

public class AddressInputClass {

    /**
     * The field whose text is geocoded; hideSoftKey makes it non-focusable and a tap on it makes
     * it focusable again.
     */
    private EditText addressInput = null;//住所向けファンクション
    private ImageView addressSearch = null;
    /**
     * Overlay shown while the field is being edited; a tap on it hides the keyboard and the
     * overlay itself.
     */
    private View hiderView = null;
    /**
     * Set true when a lookup starts and false only when its result is handled in time; a failed or
     * timed-out lookup leaves it true.
     */
    volatile boolean alreadySearch = false;
    /**
     * Holds the first location passed to firstMoveChk after afterSetContetView resets it.
     */
    Location firstMyPos = null;
    Context con = null;
    BaseFragmentActivity activity = null;
    /**
     * Results of the latest lookup handled in time; move2MapPosition and clinicListItemClick index
     * into it.
     */
    List<Address> addressList = null;
    static final String NEAR_BY_TAG = "NEAR_BY_TAG";
    /**
     * Upper bound on geocoder results, so the JSON list handed to the dialog holds at most five
     * addresses.
     */
    final int MAX_SEARCH_NUM = 5;
    volatile boolean timeOuted = false;
    public static final String ADDRESS_NAME_LIST = "ADDRESS_NAME_LIST";

    /**
     * A new Handler per search; its identity tells a current result from a stale one, and null
     * means no search is pending.
     */
    Handler timeoutHandle = null;
    Runnable timeoutRunnerble = null;
    static final long TIMEOUT_TIME = 2000; //2秒間
    GoogleMap goMap = null;

    /**
     * Must run before afterSetContetView and before any search: it stores the application context
     * used by hideSoftKey and the geocoder, and the activity used for dialogs and the input
     * service.
     */
    public void beforeSetContetView(final BaseFragmentActivity act) {
        act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        con = act.getApplicationContext();
        activity = act;
    }

    /**
     * Needs the layout already set, since it looks up the input, search icon and overlay by id.
     */
    public void afterSetContetView(final BaseFragmentActivity act) {

        firstMyPos = null;

        //住所向けファンクション
        addressInput = (EditText) act.findViewById(R.id.address_input);
        addressInput.setHint("");
        setOnEvent2addressInput(act);

        addressSearch = (ImageView) act.findViewById(R.id.address_search);

        hiderView = act.findViewById(R.id.hiderView);
        hiderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKey(true, v.getContext().getApplicationContext());
            }
        });
    }

    public void setOnEvent2addressInput(final BaseFragmentActivity act) {
        // An IME action arrives with a null event and only Done starts a search; a key event
        // starts one on key-down, while key-up returns false.
        addressInput.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event == null) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        addressSearchExec(act);
                        return true;
                    }
                } else if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    addressSearchExec(act);
                    return true;
                }
                return false;
            }
        });
        addressInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focusability is restored here because hideSoftKey turns it off after every
                // search.
                addressInput.setFocusable(true);
                addressInput.setFocusableInTouchMode(true);
                addressInput.requestFocus();
                hiderView.setVisibility(View.VISIBLE);
            }
        });
        addressInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // While focused the search icon is hidden and the keyboard toggled open; on losing
                // focus the icon returns only if the field is empty.
                if (addressSearch != null) {
                    if (hasFocus) {
                        addressSearch.setVisibility(View.INVISIBLE);
                        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
                    } else {
                        if (addressInput.getText().toString().isEmpty()) {
                            addressSearch.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Keeps the first location given; once a non-null value is stored, later calls change nothing.
     */
    public void firstMoveChk(Location newLoc) {
        if (firstMyPos == null) {
            firstMyPos = newLoc;
        }
    }

    public void addressSearchExec(final BaseFragmentActivity act) {

        // The keyboard is hidden but the overlay stays until a result or the timeout calls
        // move2MapPosition.
        hideSoftKey(false, con);

        String addressStr = addressInput.getText().toString();

        // Empty text skips the geocoder; index -1 only hides the keyboard and overlay.
        if (addressStr.isEmpty()) {
            move2MapPosition(-1, null);
            return;
        }

        final Geocoder geocoder = new Geocoder(con, Locale.getDefault());
        final String searchStr = addressStr;

        // The timeout is armed before the geocoder lookup, which runs off the UI thread; if the
        // lookup takes more than TIMEOUT_TIME the runnable closes the keyboard and the late result
        // is dropped. A timeout still pending from an earlier search is removed first, or it would
        // end this one.
        if (timeoutHandle != null) {
            timeoutHandle.removeCallbacks(timeoutRunnerble);
        }
        alreadySearch = true;
        setTimeOut();
        // Captured so the worker thread posts back to the UI thread through it and the result can
        // be matched to the search that started it.
        final Handler uiHandle = timeoutHandle;

        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Address> found;
                try {
                    // Blocking lookup kept off the UI thread; an IOException posts nothing, so
                    // only the timeout later runs and hides the keyboard.
                    found = geocoder.getFromLocationName(searchStr, MAX_SEARCH_NUM);
                } catch (IOException ignored) {
                    return;
                }
                uiHandle.post(new Runnable() {
                    @Override
                    public void run() {
                        // A result belonging to an older search is dropped.
                        if (timeoutHandle != uiHandle) {
                            return;
                        }
                        // timeOuted is set by the timeout runnable, so a late result is dropped here.
                        if(timeOuted) {
                            //タイムアウトしているので処理しない。
                            timeoutRunnerble = null;
                            timeoutHandle = null;
                            return;
                        }

                        // Cancels the pending timeout so it cannot set timeOuted or hide the
                        // overlay after this result is handled.
                        timeoutHandle.removeCallbacks(timeoutRunnerble);//先にタイムアウト処理を除去

                        timeoutRunnerble = null;
                        timeoutHandle = null;

                        alreadySearch = false;
                        addressList = found;

                        // Null leaves the screen as is; one match pans the map; several are
                        // serialised to JSON under ADDRESS_NAME_LIST for the list dialog; none
                        // shows the not-found dialog and hides the keyboard. E.g. three matches
                        // open the dialog without moving the camera.
                        if(addressList == null) {

                        } else if (addressList.size() == 1) {
                            move2MapPosition(0, goMap);
                        } else if (addressList.size() > 1) {
                            AddressListDialog dialog = AddressListDialog.newInstance(null);

                            Bundle args = new Bundle();
                            Gson gs = new Gson();
                            String strAddress = gs.toJson(addressList);
                            args.putString(ADDRESS_NAME_LIST, strAddress);
                            dialog.setArguments(args);

                            dialog.show(activity.getFragmentManager(), "");
                        } else {
                            act.easyDialogShow(R.string.Cmn_notfound, NEAR_BY_TAG);
                            move2MapPosition(-1, null);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a Looper thread;
     * addressSearchExec calls it from the UI thread. After 2000 ms the runnable marks the search
     * timed out and hides keyboard and overlay.
     */
    public void setTimeOut() {
        timeOuted = false;
        timeoutHandle = new Handler();
        timeoutRunnerble = new Runnable() {
            @Override
            public void run() {
                timeOuted = true;
                move2MapPosition(-1, null);
            }
        };
        timeoutHandle.postDelayed(timeoutRunnerble, TIMEOUT_TIME);
    }

    /**
     * A non-negative index requires addressList to hold that index and goMap to be non-null; every
     * call ends with keyboard and overlay hidden.
     */
    public void move2MapPosition(int index, GoogleMap goMap) {
        if (index >= 0) {
            Address useAddress = addressList.get(index);
            goMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(useAddress.getLatitude(), useAddress.getLongitude())));
        }

        hideSoftKey(true, con);
    }

    /**
     * Uses the input's window token, so afterSetContetView must have run. setFocusable(false) also
     * drops focus, which fires the focus listener and may show the search icon again; isHideHider
     * false keeps the overlay up while a search runs.
     */
    public void hideSoftKey(boolean isHideHider, Context con) {
        InputMethodManager imm = (InputMethodManager) con.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(addressInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        addressInput.setFocusable(false);
        if(isHideHider) {
            hiderView.setVisibility(View.INVISIBLE);
        }
    }

    public void sortDistance() {

    }

    /**
     * The map stored here is the one a single-match result and clinicListItemClick pan.
     */
    public void setMap(GoogleMap goMap) {
        this.goMap = goMap;
    }

    /**
     * Pans to the entry at index in the latest result list.
     */
    public void clinicListItemClick(int index) {
        move2MapPosition(index, goMap);
    }

}
