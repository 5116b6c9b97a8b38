/*
 * Shows the third-party license screen. onCreate reads an optional title from the intent, checks
 * that both license raw resources exist and are non-empty, and hands the title and that result to
 * f_2.a as a LicenseContent.
 */
package com.google.android.gms.oss.licenses.v2;

import android.content.res.Resources;
import android.os.Bundle;

import app.license.LicenseContent;

import c.p_2;

import app.util.f_2;

import j.a_2;
import j.j_2;

import app.runtime.e_2;

import java.io.IOException;
import java.io.InputStream;

import net.elrivex.mysos.R;

public final class OssLicensesMenuActivity extends j_2 {
    public static final int $stable = 0;

    /**
     * Looks the name up as a raw resource in the package that owns R.id.license_list and returns
     * true only when the stream reports at least one available byte. An unknown name gives id 0,
     * and opening it throws Resources.NotFoundException, which yields false, as an IOException
     * does. An opened stream is always closed, and errors from close are ignored.
     */
    public static final boolean hasRawResource(OssLicensesMenuActivity activity, String name) {
        InputStream in = null;
        try {
            Resources resources = activity.getResources();
            in = resources.openRawResource(resources.getIdentifier(name, "raw", resources.getResourcePackageName(R.id.license_list)));
            return in.available() > 0;
        } catch (Resources.NotFoundException ignored) {
            return false;
        } catch (IOException ignored) {
            return false;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p_2.b(this);
        // With no "title" extra the title stays null.
        String i18nTitle = getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : null;
        if (getSupportActionBar() != null) {
            a_2 supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.f();
            }
        }
        // Both resources must be present and non-empty for the flag to be true; the second lookup
        // is skipped once the first fails.
        boolean state = hasRawResource(this, "third_party_licenses") && hasRawResource(this, "third_party_license_metadata");
        LicenseContent content = new LicenseContent(1, i18nTitle, state);
        f_2.a(this, new e_2(546016281, content, true));
    }
}
