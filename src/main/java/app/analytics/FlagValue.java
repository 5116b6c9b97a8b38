/*
 * A named flag with a default, an optional ValueSource and a cached value shared across threads.
 * resolve returns an explicit argument first and falls back to the default while FlagConfig has no
 * context. It serves only the cache on the main thread. Otherwise it refreshes the cache of every
 * registered flag from its source, then reads this flag's source directly.
 */
package app.analytics;

import java.util.Iterator;

import app.analytics.FlagConfig;
import app.analytics.FlagRegistry;
import sk.ThreadChecker;
import app.analytics.ValueSource;

public final class FlagValue {
    public static final Object globalLock = new Object();
    public final Object defaultValue;
    public final Object instanceLock = new Object();
    public volatile Object cachedValue = null;
    public final String name;
    public final ValueSource valueSource;

    public FlagValue(String str, Object obj, ValueSource valueSource) {
        this.name = str;
        this.defaultValue = obj;
        this.valueSource = valueSource;
    }

    /**
     * Example: resolve(null) on a worker thread with a source returning 5 refreshes all caches and
     * returns 5; if that final read throws SecurityException or IllegalStateException, the default
     * is returned instead.
     */
    public final Object resolve(Object obj) {
        synchronized (this.instanceLock) {
        }
        if (obj != null) {
            return obj;
        }
        if (FlagConfig.context == null) {
            return this.defaultValue;
        }
        // On the main thread only the cached value is used
        synchronized (globalLock) {
            if (ThreadChecker.isMainThread()) {
                Object obj2 = this.cachedValue;
                return obj2 == null ? this.defaultValue : obj2;
            }
        }
        // Refresh the cached value of every registered flag
        try {
            Iterator it = FlagRegistry.flags.iterator();
            while (it.hasNext()) {
                FlagValue flagValue = (FlagValue) it.next();
                if (ThreadChecker.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                // Starts null, so a flag with no source, or one whose source throws
                // IllegalStateException, caches null, which main-thread reads turn into the
                // default.
                Object obj3 = null;
                try {
                    ValueSource valueSource = flagValue.valueSource;
                    if (valueSource != null) {
                        obj3 = valueSource.get();
                    }
                } catch (IllegalStateException unused) {
                }
                synchronized (globalLock) {
                    flagValue.cachedValue = obj3;
                }
            }
        } catch (SecurityException unused2) {
        }
        ValueSource valueSource2 = this.valueSource;
        if (valueSource2 == null) {
            return this.defaultValue;
        }
        try {
            return valueSource2.get();
        } catch (SecurityException | IllegalStateException unused3) {
            return this.defaultValue;
        }
    }
}
