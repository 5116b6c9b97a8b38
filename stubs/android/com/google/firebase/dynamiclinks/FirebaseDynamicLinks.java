// Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks (its service is shut down and unreachable here): an intent without a link yields no data, a short link made here (DynamicLink: the domain prefix plus a short code) resolves to the long link it was made from, resolving any other link fails.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();
    private static final Map<Uri, Uri> LONG_LINKS = new ConcurrentHashMap<>();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        if (intent == null || intent.getData() == null) {
            return Tasks.forResult(null);
        }
        return getDynamicLink(intent.getData());
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Uri dynamicLink) {
        Uri link = LONG_LINKS.get(dynamicLink);
        return link != null ? Tasks.forResult(new PendingDynamicLinkData(link)) : Tasks.forException(unavailable());
    }

    static synchronized Uri shorten(String domainUriPrefix, Uri link) {
        // In place of the service's shortening, the code is the map size plus one in base 36, so
        // the 36th link gets "10"; synchronized so two callers cannot get the same code.
        Uri shortLink = Uri.parse(domainUriPrefix + "/" + Integer.toString(LONG_LINKS.size() + 1, 36));
        LONG_LINKS.put(shortLink, link);
        return shortLink;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    static ApiException unavailable() {
        return new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Firebase Dynamic Links service is not available"));
    }
}
