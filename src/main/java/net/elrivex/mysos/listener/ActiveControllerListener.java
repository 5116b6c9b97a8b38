/*
 * Callbacks reporting subscribe and save outcomes, by error code or plain failure, plus connected,
 * suspended and failed events carrying a Play services ConnectionResult.
 */
package net.elrivex.mysos.listener;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public interface ActiveControllerListener {

    public void onSubscribeSuccess(int errorCode, int type);

    public void onSubscribeFailed();

    public void onSaveComplete(int errorCode);

    public void onSaveError();

    public void onConnected(@Nullable Bundle bundle);

    public void onConnectionSuspended(int i);

    public void onConnectionFailed(@NonNull ConnectionResult connectionResult);
}
