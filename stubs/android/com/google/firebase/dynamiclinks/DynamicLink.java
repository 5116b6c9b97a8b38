// Stand-in for com.google.firebase.dynamiclinks.DynamicLink (its service is shut down and unreachable here): the short link is the domain prefix the app gives plus a short code, which FirebaseDynamicLinks keeps and resolves back to the long link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {
    private DynamicLink() {
    }

    public static final class Builder {
        Builder() {
        }

        private Uri link;
        private String domainUriPrefix;

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            Uri shortLink = FirebaseDynamicLinks.shorten(domainUriPrefix, link);
            // Completes at once with no request; the real builder asks the service and can fail.
            return Tasks.forResult(() -> shortLink);
        }
    }
}
