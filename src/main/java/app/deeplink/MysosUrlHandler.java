/*
 * Accepts urls that start with the mysos: scheme and turns them into a DoctorRepository action
 * built with code 12 and this handler. Any other url yields null, so UrlRouter goes on to its next
 * handler.
 */
package app.deeplink;

import app.functions2.Producer0;

import app.parse.StringUtils2;

import app.lang.Checks;

import app.doctors.DoctorRepository;

public final class MysosUrlHandler implements UrlHandler {

    public final Producer0 callback;

    public MysosUrlHandler(Producer0 callback) {
        this.callback = callback;
    }

    @Override // app.deeplink.UrlHandler
    public final UrlAction resolve(String url) {
        Checks.checkNotNullParameter(url, "url");
        if (StringUtils2.startsWith(url, "mysos:", false)) {
            return new DoctorRepository(12, url, this);
        }
        return null;
    }
}
