/*
 * Holds one mutable DiaryInfo profile, null until assigned.
 */
package app.prefs;

import app.health.DiaryInfo;

public final class UserProfileHolder {

    public DiaryInfo profile = null;
}
