/*
 * Resolves urls for one kind of link chosen at construction: web, mail, map, PDF or phone. resolve
 * tests the url's scheme prefix, or for PDFs its suffix. On a match it returns an action wrapping
 * a suitable Intent; otherwise it returns null, so UrlRouter tries its next handler.
 */
package app.deeplink;

import android.content.Intent;
import android.net.Uri;

import app.parse.StringUtils;
import app.parse.StringUtils2;

import app.lang.Checks;

import app.maps.GeoAction;

import app.doctors.DoctorRepository;

import app.mail.AtomicCounter;

public final class UrlHandlerFactory implements UrlHandler {

    // 0: http(s), 1: mailto, 2: geo, 3: pdf, any other value: tel
    public final int kind;

    public UrlHandlerFactory(int kind) {
        this.kind = kind;
    }

    @Override // app.deeplink.UrlHandler
    public final UrlAction resolve(String url) {
        switch (this.kind) {
            case 0:
                Checks.checkNotNullParameter(url, "url");
                if (StringUtils2.startsWith(url, "https:", false) || StringUtils2.startsWith(url, "http:", false)) {
                    // A VIEW intent with IntentAction kind 0, so a launch failure shows the
                    // can-not-open-link message.
                    return new IntentAction(new Intent("android.intent.action.VIEW", Uri.parse(url)), 0);
                }
                return null;
            case 1:
                Checks.checkNotNullParameter(url, "url");
                AtomicCounter mailAction = null;
                if (StringUtils2.startsWith(url, "mailto:", false)) {
                    // A SENDTO intent; mailAction stays null when the prefix does not match.
                    mailAction = new AtomicCounter(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                }
                return mailAction;
            case 2:
                Checks.checkNotNullParameter(url, "url");
                if (StringUtils2.startsWith(url, "geo:", false)) {
                    return new GeoAction(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                }
                return null;
            case 3:
                Checks.checkNotNullParameter(url, "url");
                // The test is for the bare suffix "pdf" with no dot, so both ".../report.pdf" and
                // ".../getpdf" are accepted.
                if (!StringUtils.endsWith(url, "pdf", false)) {
                    return null;
                }
                // This handler itself is passed into the action along with code 13.
                return new DoctorRepository(13, url, this);
            // Covers kind 4, which UrlRouter seeds, and every other value not listed above.
            default:
                Checks.checkNotNullParameter(url, "url");
                if (StringUtils2.startsWith(url, "tel:", false)) {
                    // A DIAL intent with IntentAction kind 1, so a launch failure shows the no-app
                    // message.
                    return new IntentAction(new Intent("android.intent.action.DIAL", Uri.parse(url)), 1);
                }
                return null;
        }
    }
}
