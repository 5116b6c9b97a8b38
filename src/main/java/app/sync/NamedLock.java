/*
 * Looks up a ReentrantLock by name in a static map guarded by the monitor object, creating and
 * storing a lock on the first request for a name. When tracked is true, the instance also keeps an
 * ObjectHolder for the name; otherwise tracker is null. Map entries are never removed here.
 */
package app.sync;

import androidx.lifecycle.w0_2;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

import app.holder2.ObjectHolder;

public final class NamedLock {
    public static final w0_2 monitor = new w0_2(1);
    public static final LinkedHashMap locks = new LinkedHashMap();
    public final ReentrantLock lock;
    public final ObjectHolder tracker;

    public NamedLock(String name, boolean tracked) {
        Object existing;
        // Every instance created with the same name shares one lock.
        synchronized (monitor) {
            LinkedHashMap linkedHashMap = locks;
            existing = linkedHashMap.get(name);
            if (existing == null) {
                existing = new ReentrantLock();
                linkedHashMap.put(name, existing);
            }
        }
        ReentrantLock reentrantLock = (ReentrantLock) existing;
        this.lock = reentrantLock;
        this.tracker = tracked ? new ObjectHolder(name) : null;
    }
}
