/*
 * Holds three coroutine bodies over a LocalUserDataStore, chosen by kind: one reads the team id,
 * one reads the owner user id as a Long, and one moves profile fields out of myInfoPreferences
 * into the main preferences. invoke and create each build a fresh instance with the same store and
 * the given continuation. invoke runs invokeSuspend on that instance straight away, so the
 * preference work happens on whatever thread calls invoke. The migration copies each field before
 * removing it from the source and finishes by clearing the source store, so a run that completes
 * leaves myInfoPreferences empty.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.b4_2;

import app.continuations.Continuation;
import app.core.Unit;
import app.coroutines.CoroutineScope;
import app.functions2.Transform2;
import app.health.BloodType;
import app.health.BloodTypeCompanion;
import app.health.Gender;
import app.health.GenderCompanion;
import app.intrinsics.CoroutineSingletons;
import app.logging.LogSink;
import app.logging.Logger2;
import app.suspend.SuspendLambda;

public final class MyInfoMigration extends SuspendLambda implements Transform2 {
    // 0: team id, 1: owner user id, other: migration of the old profile preferences
    public final int kind;
    public final LocalUserDataStore store;

    public MyInfoMigration(LocalUserDataStore localUserDataStore, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.store = localUserDataStore;
    }

    @Override
    public final Object invoke(Object target, Object completion) {
        int i = this.kind;
        Continuation continuation = (Continuation) completion;
        switch (i) {
            case 0:
                LocalUserDataStore localUserDataStore = this.store;
                return new MyInfoMigration(localUserDataStore, continuation, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                LocalUserDataStore localUserDataStore2 = this.store;
                return new MyInfoMigration(localUserDataStore2, continuation, 1).invokeSuspend(Unit.INSTANCE);
            // Kind 2 and any unknown kind both run the migration, and the target argument is not
            // used.
            case 2:
            default:
                LocalUserDataStore localUserDataStore3 = this.store;
                return new MyInfoMigration(localUserDataStore3, continuation, 2).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object target, Continuation completion) {
        int i = this.kind;
        Continuation continuation = completion;
        switch (i) {
            case 0:
                return new MyInfoMigration(this.store, continuation, 0);
            case 1:
                return new MyInfoMigration(this.store, continuation, 1);
            case 2:
            default:
                return new MyInfoMigration(this.store, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String str = "";
        int i = this.kind;
        LocalUserDataStore localUserDataStore = this.store;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                String teamId = localUserDataStore.preferences.getString("TEAM_ID", "");
                // A missing key and a stored null both yield the empty string held in str.
                return teamId != null ? teamId : str;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                // The default "0" makes a missing key return 0L. A stored value that is not a
                // decimal long, such as "abc", makes Long.parseLong throw NumberFormatException
                // out of this body. For a stored "12345" the result is a boxed 12345L.
                String string = localUserDataStore.preferences.getString("key_owner_user_id", "0");
                long parseLong = 0;
                if (string != null) {
                    parseLong = Long.parseLong(string);
                }
                // The key holds a String, because OwnerUserIdWriter kind 0 writes it with
                // putString. It must therefore be parsed, since getLong on it would throw
                // ClassCastException.
                return new Long(parseLong);
            case 2:
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                LogSink logSink = Logger2.sink;
                logSink.log("migrateFromMyInfoToUserPreference - START");
                // myInfoPrefs and myInfoPrefs2 are the same store. Every read and removal below
                // hits myInfoPreferences, and every write hits the main preferences.
                SharedPreferences myInfoPrefs = localUserDataStore.myInfoPreferences;
                SharedPreferences userPrefs = localUserDataStore.preferences;
                SharedPreferences myInfoPrefs2 = localUserDataStore.myInfoPreferences;
                String lastName = myInfoPrefs.getString("last_name", "");
                if (lastName == null) {
                    lastName = "";
                }
                // Only non-empty values are moved; an empty or absent field stays behind and is
                // wiped by the clear at the end. Each field is written to the target before it is
                // removed from the source, and both editors use apply, so the writes are queued
                // asynchronously.
                if (lastName.length() > 0) {
                    SharedPreferences.Editor editor = userPrefs.edit();
                    editor.putString("last_name", lastName);
                    editor.apply();
                    SharedPreferences.Editor editor1 = myInfoPrefs2.edit();
                    editor1.remove("last_name");
                    editor1.apply();
                }
                String firstName = myInfoPrefs2.getString("first_name", "");
                if (firstName == null) {
                    firstName = "";
                }
                if (firstName.length() > 0) {
                    SharedPreferences.Editor editor2 = userPrefs.edit();
                    editor2.putString("first_name", firstName);
                    editor2.apply();
                    SharedPreferences.Editor editor3 = myInfoPrefs2.edit();
                    editor3.remove("first_name");
                    editor3.apply();
                }
                String lastKana = myInfoPrefs2.getString("last_kana", "");
                if (lastKana == null) {
                    lastKana = "";
                }
                if (lastKana.length() > 0) {
                    SharedPreferences.Editor editor4 = userPrefs.edit();
                    editor4.putString("last_kana", lastKana);
                    editor4.apply();
                    SharedPreferences.Editor editor5 = myInfoPrefs2.edit();
                    editor5.remove("last_kana");
                    editor5.apply();
                }
                String firstKana = myInfoPrefs2.getString("first_kana", "");
                if (firstKana == null) {
                    firstKana = "";
                }
                if (firstKana.length() > 0) {
                    SharedPreferences.Editor editor6 = userPrefs.edit();
                    editor6.putString("first_kana", firstKana);
                    editor6.apply();
                    SharedPreferences.Editor editor7 = myInfoPrefs2.edit();
                    editor7.remove("first_kana");
                    editor7.apply();
                }
                String sex = myInfoPrefs2.getString("sex", "");
                if (sex == null) {
                    sex = "";
                }
                // sex is kept as a string in the source but written as an int, so the stored value
                // must parse as an int. Otherwise Integer.parseInt throws NumberFormatException
                // and aborts the rest of the migration: fields already moved stay moved, while the
                // later fields and the final clear are skipped. A sex that maps to
                // Gender.Unselected is not copied and is lost when the source is cleared.
                if (sex.length() > 0 && GenderCompanion.findById(Integer.parseInt(sex)) != Gender.Unselected) {
                    SharedPreferences.Editor editor8 = userPrefs.edit();
                    editor8.putInt("sex", Integer.parseInt(sex));
                    editor8.apply();
                    SharedPreferences.Editor editor9 = myInfoPrefs2.edit();
                    editor9.remove("sex");
                    editor9.apply();
                }
                String birthday = myInfoPrefs2.getString("birthday", "");
                if (birthday == null) {
                    birthday = "";
                }
                if (birthday.length() > 0) {
                    SharedPreferences.Editor editor10 = userPrefs.edit();
                    editor10.putString("birthday", birthday);
                    editor10.apply();
                    SharedPreferences.Editor editor11 = myInfoPrefs2.edit();
                    editor11.remove("birthday");
                    editor11.apply();
                }
                String bloodType = myInfoPrefs2.getString("bloodType", "");
                if (bloodType == null) {
                    bloodType = "";
                }
                // Follows the same pattern as sex. For a stored "3", the int 3 is written only if
                // BloodTypeCompanion.fromId(3) is not BloodType.Unselected; otherwise the value is
                // dropped by the final clear.
                if (bloodType.length() > 0 && BloodTypeCompanion.fromId(Integer.parseInt(bloodType)) != BloodType.Unselected) {
                    SharedPreferences.Editor editor12 = userPrefs.edit();
                    editor12.putInt("bloodType", Integer.parseInt(bloodType));
                    editor12.apply();
                    SharedPreferences.Editor editor13 = myInfoPrefs2.edit();
                    editor13.remove("bloodType");
                    editor13.apply();
                }
                // str, the shared empty default, is reused here to hold the comment.
                String comment = myInfoPrefs2.getString("comment", "");
                if (comment != null) {
                    str = comment;
                }
                if (str.length() > 0) {
                    SharedPreferences.Editor editor14 = userPrefs.edit();
                    editor14.putString("comment", str);
                    editor14.apply();
                    SharedPreferences.Editor editor15 = myInfoPrefs2.edit();
                    editor15.remove("comment");
                    editor15.apply();
                }
                SharedPreferences.Editor editor16 = myInfoPrefs2.edit();
                // Clearing removes whatever is left in myInfoPreferences, including skipped values
                // and any keys not named above. It runs only if every step before it completed
                // without throwing.
                editor16.clear();
                editor16.apply();
                logSink.log("migrateFromMyInfoToUserPreference - END");
                return Unit.INSTANCE;
        }
    }
}
