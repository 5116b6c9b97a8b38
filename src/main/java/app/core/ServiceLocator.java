/*
 * Creates DateItem sessions on top of a layout backend. The backend is taken from lazyValue, which
 * wraps ProviderFactory(0). When that gives null, a process-wide FallbackBackend is built once
 * under its lock and then reused. Each createSession call returns a new DateItem with a fresh
 * LoadingMode and FileSet, while the backend is shared between sessions.
 */
package app.core;

import android.content.Context;

import app.backend.LayoutBackend;
import app.base.LazyValue;
import app.files.FileSet;
import app.intrinsics.Intrinsics;
import app.intrinsics.KClassProvider;
import app.legacy.FallbackBackend;
import app.legacy.LegacyExtension;
import app.legacy.LegacyExtensionInfo;
import app.version.ExtensionLevel;
import app.version.SemanticVersion;

import com.google.android.gms.internal.measurement.y3_2;

import java.math.BigInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    public static final LazyValue lazyValue;
    public static final ComposeHelper fallback;

    static {
        // Runs during class initialisation, which also happens on first access through
        // Services.locator, and fills lazyValue with the kind-0 factory.
        KClassProvider.of(Services.class).describe();
        lazyValue = y3_2.b(new ProviderFactory(0));
        fallback = ComposeHelper.INSTANCE;
    }

    public static DateItem createSession(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutBackend value = (LayoutBackend) lazyValue.getValue();
        if (value == null) {
            // No extension component: build the legacy backend once, guarded by its lock.
            FallbackBackend current = FallbackBackend.instance;
            // Double-checked: the unlocked test lets later calls skip the lock once the instance
            // exists, and the second test under the lock lets only one thread build it.
            if (FallbackBackend.instance == null) {
                ReentrantLock reentrantLock = FallbackBackend.lock;
                reentrantLock.lock();
                try {
                    if (FallbackBackend.instance == null) {
                        LegacyExtension extension = null;
                        try {
                            // The legacy extension is kept only if it reports an API version, that
                            // version's numeric value is at least BASELINE's, and validate()
                            // returns true. Otherwise, or if any step throws, the fallback is
                            // built with a null extension.
                            SemanticVersion semanticVersion = LegacyExtensionInfo.apiVersion();
                            if (semanticVersion != null) {
                                SemanticVersion semanticVersion2 = SemanticVersion.BASELINE;
                                Intrinsics.checkNotNullParameter(semanticVersion2, "other");
                                Object obj2 = semanticVersion.numericValue.getValue();
                                Intrinsics.checkNotNullExpressionValue(obj2, "getValue(...)");
                                BigInteger bigInteger = (BigInteger) obj2;
                                Object obj3 = semanticVersion2.numericValue.getValue();
                                Intrinsics.checkNotNullExpressionValue(obj3, "getValue(...)");
                                if (bigInteger.compareTo((BigInteger) obj3) >= 0) {
                                    LegacyExtension candidate = new LegacyExtension(context);
                                    if (candidate.validate()) {
                                        extension = candidate;
                                    }
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                        // The instance is stored even when extension is null, so later calls reuse
                        // it and do not repeat the probe.
                        FallbackBackend.instance = new FallbackBackend(extension);
                    }
                } finally {
                    reentrantLock.unlock();
                }
            }
            value = FallbackBackend.instance;
            Intrinsics.checkNotNull(value);
        }
        Object companion = DateItem.COMPANION;
        LoadingMode loadingMode = new LoadingMode();
        FileSet fileSet = new FileSet();
        ExtensionLevel.get();
        DateItem dateItem = new DateItem(loadingMode, value, fileSet);
        fallback.getClass();
        return dateItem;
    }
}
