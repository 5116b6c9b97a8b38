/*
 * Navigation helpers: building a back-stack entry with a fresh id, and percent-encoding a string
 * for use in a URI.
 */
package app.navigation3;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.s_2;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import notify.NotificationHelper;

public final class NavUtils {
    public static BackStackEntry createBackStackEntry(NotificationHelper notificationHelper, NavDestination navDestination, Bundle bundle, s_2 hostLifecycleState, DiaryCommentLambda diaryCommentLambda) {
        // Each entry gets a new random UUID string as its id, so two entries for the same
        // destination and arguments still get independent ids.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        Intrinsics.checkNotNullParameter(hostLifecycleState, "hostLifecycleState");
        return new BackStackEntry(notificationHelper, navDestination, bundle, hostLifecycleState, diaryCommentLambda, uuid, null);
    }

    /**
     * Uri.encode with no allowed characters escapes everything except letters, digits and
     * _-!.~'()*; for example "a b/c" becomes "a%20b%2Fc".
     */
    public static String encodeUri(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        String encode = Uri.encode(str, (String) null);
        Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
        return encode;
    }
}
