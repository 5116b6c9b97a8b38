/*
 * Shows one online consultation reservation and enters its video room. onCreate reads the
 * reservation from the intent, fills date and hospital, and either waits for the enter button or,
 * when launched from the caller push, enters at once. enterRoom asks ConnectRoomApi for the room,
 * and on success the room name and access token go to TelemedicineActivity and this screen closes.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.SyriNorDto;
import net.elrivex.mysos.network.api.ConnectRoomApi;
import net.elrivex.mysos.network.response.ErrorResponse;

import org.json.JSONObject;

/**
 * オンライン診療の待合室画面。
 * Shows the reservation passed as "key_intent_param" and enters the video room of that
 * reservation: the server gives the room name and access token, and the telemedicine screen takes
 * over. Opened from the "the doctor is ready" notification ("caller_push"), the room is entered
 * at once.
 */
public class WaitingRoomActivity extends BaseFragmentActivity implements ConnectRoomApi.ConnectRoomApiCallback {

    /**
     * Non-null after onCreate returns normally, since a missing extra finishes the activity first;
     * enterRoom relies on this.
     */
    private SyriNorDto reservation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_room);

        ((TextView) findViewById(R.id.title)).setText(R.string.WaitingRoom);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.waitingRoomMessage)).setText(R.string.WaitingRoomMessage);

        reservation = getIntent().getParcelableExtra("key_intent_param");
        // Without a reservation there is nothing to show, and returning here keeps the lines below
        // from reading a null reservation.
        if (reservation == null) {
            finish();
            return;
        }
        // The date is read as epoch milliseconds, and the hour is not padded, so nine o'clock
        // shows as 9:07.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd H:mm", Common.getLocale(this));
        ((TextView) findViewById(R.id.reservationDate)).setText(format.format(new Date(reservation.date)));
        ((TextView) findViewById(R.id.reservationHospital)).setText(
                String.format("%s %s", reservation.hospital, reservation.department).trim());

        Button enter = findViewById(R.id.enterRoomButton);
        enter.setText(R.string.EnterRoom);
        enter.setOnClickListener(v -> enterRoom());
        // The check on savedInstanceState keeps a recreated screen, after rotation for example,
        // from entering the room a second time.
        if (savedInstanceState == null && getIntent().getBooleanExtra("caller_push", false)) {
            enterRoom();
        }
    }

    private void enterRoom() {
        new ConnectRoomApi(this, this, false).execConnectRoomApi(reservation.reservationId, true);
    }

    @Override
    public void connectRoomApiSuccessful(String room_name, String twilio_access_token) {
        Intent intent = new Intent(this, TelemedicineActivity.class);
        intent.putExtra("key_room_name", room_name);
        intent.putExtra("key_access_token", twilio_access_token);
        startActivity(intent);
        // Finishing keeps back from the video screen from returning to this waiting room.
        finish();
    }

    @Override
    public void connectRoomApiCancel(JSONObject response) {
    }

    @Override
    public void connectRoomApiError(ErrorResponse error) {
    }

    @Override
    public void connectRoomApiResponseError(JSONObject response) {
    }
}
