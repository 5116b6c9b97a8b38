/*
 * Click handler that first stores the current contact count into countState. It then opens the
 * contact picker when READ_CONTACTS is already granted, or requests that permission otherwise.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickContactsAction implements Function0 {
    public final List contacts;
    public final Context context;
    public final Function0 onGranted;
    public final ActivityResultLauncher contactLauncher;
    public final Intent contactIntent;
    public final ActivityResultLauncher permissionLauncher;
    public final MutableState countState;

    public PickContactsAction(List contacts, Context context, Function0 onGranted, ActivityResultLauncher contactLauncher,
            Intent contactIntent, ActivityResultLauncher permissionLauncher, MutableState countState) {
        this.contacts = contacts;
        this.context = context;
        this.onGranted = onGranted;
        this.contactLauncher = contactLauncher;
        this.contactIntent = contactIntent;
        this.permissionLauncher = permissionLauncher;
        this.countState = countState;
    }

    @Override
    public final Object invoke() {
        List contacts = this.contacts;
        // A null list counts as 0, and a list of three contacts stores 3. The count is written
        // before the permission check, so it updates on both paths.
        Integer count = contacts != null ? contacts.size() : 0;
        countState.setValue(count);
        // 0 is PackageManager.PERMISSION_GRANTED. onGranted runs only on this path, and before the
        // picker launches.
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") == 0) {
            onGranted.invoke();
            contactLauncher.launch(contactIntent);
        } else {
            // Only the permission request runs here; the picker is not launched on this path.
            permissionLauncher.launch("android.permission.READ_CONTACTS");
        }
        return Unit.INSTANCE;
    }
}
