// Stand-in for com.google.firebase.dynamiclinks.DynamicLink (its service is shut down and unreachable here): the short link is the long link it is handed, which opens the same place.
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

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            return Tasks.forResult(() -> link);
        }
    }
}
