/*
 * Validates uploaded portal files by extension and MIME type, looking inside ZIP archives when
 * needed. It also posts a notification whose tap or full-screen intent rebuilds the target
 * activity's parent stack, copies a stream to a content URI, and wires an AppComponent dependency
 * graph. The static file checks need no state. The instance methods, and showNotification through
 * the helper it is given, all read the shared context field. buildContainer rejects a null
 * context.
 */
package notify;

import a6.Builder;
import a6.NavUtils;
import a6.NotificationManagerCompat;
import a6.NotifyTask;
import a6.SideChannelManager;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import app.chat.Closeables;

import com.google.android.gms.internal.measurement.ResultUtils;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.parse.StringUtils;

import lm.Provider;

import mm.Failure;
import mm.Result;

import app.health.PortalRequestType;

import net.elrivex.mysos.R;

import nm.ListUtils;

import app.notification.NotificationContent;

import qe.AppComponent;
import qe.ConfigFactory;
import qe.ProviderFactory;
import qe.SettingsSourceFactory;

import re.DiaryEditViewModel;
import re.EntityUpsertAdapter;

import se.DoubleCheck;

import ve.RepositoryFactory;

import we.ServiceContainer;
import we.UseCaseFactory;

import xe.EntityInsertAdapter;

public final class NotificationHelper {
    /**
     * The no-argument constructor leaves this null, so it must be assigned before
     * showNotification, writeToUri or buildContainer runs.
     */
    public Context context;

    public NotificationHelper() {
    }

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public static boolean hasExtension(String str, String str2) {
        // The text after the last dot is compared with str2 in fully lower and fully upper case
        // only, so "a.JSON" and "a.json" match "json" but "a.Json" does not.
        String str3 = (String) ListUtils.last(StringUtils.split(str, new String[]{"."}));
        String lowerCase = str3.toLowerCase(Locale.ENGLISH);
        if (!str2.equals(lowerCase)) {
            String upperCase = str3.toUpperCase(Locale.ENGLISH);
            if (!str2.equals(upperCase)) {
                return false;
            }
        }
        return true;
    }

    public static boolean matchesFileType(PortalRequestType portalRequestType, String str) {
        // Each request type accepts one extension: JSON for vaccination records and XML for the
        // three other listed types. Any other type accepts no file.
        switch (portalRequestType) {
            case VACCINATION_RECORD:
                return hasExtension(str, "json");
            case MEDICATION_INFORMATION:
            case SPECIFIC_MEDICAL_CHECKUP:
            case MEDICAL_BILL:
                return hasExtension(str, "xml");
            default:
                return false;
        }
    }

    // True only if the archive has no directories and every entry matches the request type.
    public static boolean zipContainsType(PortalRequestType portalRequestType, String str, Charset charset) throws IOException {
        // The file stream is only reachable through the ZipInputStream wrapper, so closing the
        // wrapper also closes the file.
        InputStream newInputStream = Files.newInputStream(Paths.get(str));
        ZipInputStream zipInputStream = new ZipInputStream(newInputStream, charset);
        boolean z;
        try {
            while (true) {
                // The loop stops at the first directory or non-matching entry. An archive with no
                // entries reaches null at once and yields true.
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    z = true;
                    break;
                } else if (nextEntry.isDirectory()) {
                    z = false;
                    break;
                } else {
                    String name = nextEntry.getName();
                    if (!matchesFileType(portalRequestType, name)) {
                        z = false;
                        break;
                    }
                }
            }
        } catch (Throwable th) {
            // Any error while reading closes the stream with the throwable attached and rethrows
            // it. A normal exit from the loop reaches the plain close below instead.
            Closeables.closeFinally(zipInputStream, th);
            throw th;
        }
        zipInputStream.close();
        return z;
    }

    /**
     * str is a file name or path, and str2 is the MIME type. A null or unlisted MIME type gives
     * false. For JSON and XML types only the name's extension is checked against the request type,
     * so "text/xml" with "a.json" for VACCINATION_RECORD returns true.
     */
    public static boolean checkContentType(String str, PortalRequestType portalRequestType, String str2) {
        boolean z = false;
        if (str2 != null) {
            int hashCode = str2.hashCode();
            // Each hash comparison only narrows the branch, and equals confirms the exact string
            // before any check runs.
            if (hashCode != -1248325150) {
                if (hashCode != -1004727243) {
                    if (hashCode == -43840953 && str2.equals("application/json")) {
                        z = matchesFileType(portalRequestType, str);
                    }
                } else if (str2.equals("text/xml")) {
                    z = matchesFileType(portalRequestType, str);
                }
            } else if (str2.equals("application/zip")) {
                // For ZIP uploads, str is opened as a path on disk rather than just inspected as a
                // name.
                Object result;
                try {
                    Charset forName = Charset.forName("UTF-8");
                    result = Boolean.valueOf(zipContainsType(portalRequestType, str, forName));
                } catch (Throwable th) {
                    result = ResultUtils.createFailure(th);
                }
                // Entry names may be encoded as MS932 instead of UTF-8.
                if (Result.exceptionOrNull(result) != null) {
                    try {
                        Charset forName = Charset.forName("MS932");
                        result = Boolean.valueOf(zipContainsType(portalRequestType, str, forName));
                    } catch (Throwable th) {
                        result = ResultUtils.createFailure(th);
                    }
                }
                // If both charsets failed, the failure becomes false, so problems reading the
                // archive are reported as a rejection rather than thrown to the caller.
                if (result instanceof Failure) {
                    result = false;
                }
                z = ((Boolean) result).booleanValue();
            }
        }
        return z;
    }

    public static void showNotification(NotificationHelper helper, NotificationContent notificationContent) {
        Context context = helper.context;
        Intent intent = new Intent();
        String deepLink = notificationContent.deepLink;
        if (deepLink != null) {
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(deepLink));
        }
        // Back stack of the target activity's parents, followed by the intent itself.
        ArrayList arrayList = new ArrayList();
        ComponentName component = intent.getComponent();
        if (component == null) {
            component = intent.resolveActivity(context.getPackageManager());
        }
        if (component != null) {
            // size is captured once, and each parent is inserted at that same index, so later
            // ancestors land ahead of earlier ones. For activity A with parent B and grandparent
            // C, the list becomes C, B, then the intent for A.
            int size = arrayList.size();
            try {
                Intent parentIntent = NavUtils.getParentActivityIntent(context, component);
                while (parentIntent != null) {
                    arrayList.add(size, parentIntent);
                    parentIntent = NavUtils.getParentActivityIntent(context, parentIntent.getComponent());
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                // A parent entry naming an unknown component aborts the whole notification rather
                // than building a partial stack.
                throw new IllegalArgumentException(e);
            }
        }
        arrayList.add(intent);
        if (!arrayList.isEmpty()) {
            Intent[] intentArr = (Intent[]) arrayList.toArray(new Intent[0]);
            // Only the root intent gets the extra flags. It is copied first, so when there are no
            // parents the caller's own intent object is not modified.
            intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
            PendingIntent activities = PendingIntent.getActivities(context, 0, intentArr, 201326592, null);
            // The channel's id is a string resource resolved through the context. The visible
            // title is always the app name, and the notification's title text becomes the body.
            Builder builder = new Builder(context, context.getString(notificationContent.channel.getChannelId()));
            builder.mContentTitle = Builder.limitCharSequenceLength(context.getString(R.string.app_name));
            builder.mContentText = Builder.limitCharSequenceLength(notificationContent.title.text);
            builder.mNotification.icon = R.drawable.ic_notification;
            builder.mCategory = notificationContent.category;
            builder.mPriority = 1;
            builder.setFlag(16, true);
            // A full-screen notification gets the pending intent only as its full-screen intent,
            // not also as its content intent.
            if (notificationContent.sendFullScreenIntent) {
                builder.mFullScreenIntent = activities;
                builder.setFlag(128, true);
            } else {
                builder.mContentIntent = activities;
            }
            NotificationManagerCompat notificationManager = new NotificationManagerCompat(context);
            // Below API 33 no runtime permission is checked. On 33 and above without
            // POST_NOTIFICATIONS granted, the notification is dropped without error.
            if (Build.VERSION.SDK_INT < 33 || context.checkSelfPermission(
                    "android.permission.POST_NOTIFICATIONS") == 0) {
                int i = notificationContent.notificationId;
                Notification notification = builder.build();
                BaseBundle extras = notification.extras;
                // The direct path is taken unless the built notification's extras explicitly
                // request the side channel.
                if (extras == null || !extras.getBoolean("android.support.useSideChannel")) {
                    notificationManager.mNotificationManager.notify(null, i, notification);
                    return;
                }
                // Delivered through the side channel instead of the system notification manager.
                NotifyTask task = new NotifyTask(context.getPackageName(), i, notification);
                // The lock guards lazy creation of the shared static SideChannelManager, so
                // concurrent callers end up with one instance, built from the application context.
                synchronized (NotificationManagerCompat.sLock) {
                    if (NotificationManagerCompat.sSideChannelManager == null) {
                        NotificationManagerCompat.sSideChannelManager = new SideChannelManager(context.getApplicationContext());
                    }
                    NotificationManagerCompat.sSideChannelManager.mHandler.obtainMessage(0, task).sendToTarget();
                }
                // After queueing, any notification already posted under the same id through the
                // system manager is removed.
                notificationManager.mNotificationManager.cancel(null, i);
                return;
            }
            return;
        }
        throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
    }

    /**
     * Copies inputStream to uri in chunks of up to 1024 bytes until read returns -1. Both streams
     * are closed afterwards, the input through its DataInputStream wrapper. If the resolver
     * returns null, nothing is copied.
     */
    public void writeToUri(Uri uri, InputStream inputStream) throws IOException {
        DataInputStream dataInputStream = new DataInputStream(inputStream);
        try {
            OutputStream openOutputStream = context.getContentResolver().openOutputStream(uri);
            if (openOutputStream != null) {
                try {
                    byte[] bArr = new byte[1024];
                    while (true) {
                        int read = dataInputStream.read(bArr, 0, 1024);
                        if (read == -1) {
                            break;
                        }
                        openOutputStream.write(bArr, 0, read);
                    }
                } catch (Throwable th) {
                    Closeables.closeFinally(openOutputStream, th);
                    throw th;
                }
            }
            Closeables.closeFinally(openOutputStream, null);
        } catch (Throwable th2) {
            // Errors from opening or writing the output still close the input wrapper before
            // propagating.
            Closeables.closeFinally(dataInputStream, th2);
            throw th2;
        }
        dataInputStream.close();
    }

    // Builds the dependency graph from the context set on this helper.
    public AppComponent buildContainer() {
        // Each call creates a fresh AppComponent and fresh providers, so nothing is shared between
        // graphs built by separate calls.
        if (this.context != null) {
            AppComponent appComponent = new AppComponent();
            appComponent.settingsSource = DoubleCheck.provider(SettingsSourceFactory.INSTANCE);
            DiaryEditViewModel contextFactory = new DiaryEditViewModel(1, context);
            appComponent.contextFactory = contextFactory;
            appComponent.registryProvider = DoubleCheck.provider(new EntityUpsertAdapter(contextFactory, new DiaryEditViewModel(0, contextFactory), 0));
            // schemaFactory must be set before storeProvider is built, since the store adapter
            // reads it. storeProvider in turn feeds the scheduler, repository, use-case and
            // service factories, so it comes before them.
            appComponent.schemaFactory = new EntityInsertAdapter(appComponent.contextFactory, 1);
            Provider packageNameProvider = DoubleCheck.provider(new EntityInsertAdapter(appComponent.contextFactory, 0));
            Provider storeProvider = DoubleCheck.provider(new EntityUpsertAdapter(appComponent.schemaFactory, packageNameProvider, 1));
            appComponent.storeProvider = storeProvider;
            // The same schedulerFactory instance is passed to the repository, use-case and service
            // factories.
            ProviderFactory schedulerFactory = new ProviderFactory(appComponent.contextFactory, storeProvider, new ConfigFactory(1), 1);
            Provider settingsSource = appComponent.settingsSource;
            Provider registryProvider = appComponent.registryProvider;
            RepositoryFactory repositoryFactory = new RepositoryFactory(settingsSource, registryProvider, schedulerFactory, storeProvider, storeProvider);
            UseCaseFactory useCaseFactory = new UseCaseFactory(appComponent.contextFactory, registryProvider, storeProvider, schedulerFactory, settingsSource, storeProvider, storeProvider);
            ServiceContainer serviceContainer = new ServiceContainer(settingsSource, storeProvider, schedulerFactory, storeProvider);
            // runtimeProvider is set last, after every factory it combines has been created.
            appComponent.runtimeProvider = DoubleCheck.provider(new ProviderFactory(repositoryFactory, useCaseFactory, serviceContainer, 0));
            return appComponent;
        }
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
    }
}
