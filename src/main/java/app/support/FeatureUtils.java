/*
 * Decides whether a named web feature is available, and maps a content URI into memory read-only.
 * isFeatureSupported checks every known feature with the given name and accepts one if its API
 * code is statically supported on this device or its own runtime check passes. mapReadOnlyFile
 * opens the URI through the context's ContentResolver, maps the whole file, and closes the stream
 * and descriptor before returning. The returned buffer stays usable because a mapping remains
 * valid after its channel closes.
 */
package app.support;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import webfeatures.FeatureCheck;
import webfeatures.WebFeature;
import webfeatures.WebFeatures;

public abstract class FeatureUtils {
    public static boolean isFeatureSupported(String str) {
        WebFeature firstFeature = WebFeatures.first;
        Collection collection = Collections.unmodifiableSet(WebFeature.values);
        HashSet hashSet = new HashSet<>();
        // Several features can share one name, so every match is collected before any is tested.
        for (FeatureCheck feature : (Collection<FeatureCheck>) collection) {
            if (((WebFeature) feature).name.equals(str)) {
                hashSet.add(feature);
            }
        }
        // A name that matches nothing is treated as an error, not as unsupported.
        if (hashSet.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(str));
        }
        Iterator iterator = hashSet.iterator();
        while (iterator.hasNext()) {
            WebFeature webFeature = (WebFeature) iterator.next();
            boolean supported = false;
            // Codes 0, 1 and 3 to 6 count as available on every device, and code 2 never does
            // statically. Any other code counts only on SDK 33 or higher, so on SDK 31 such a
            // feature falls through to its runtime check.
            switch (webFeature.apiCode) {
                case 0:
                case 1:
                case 3:
                case 4:
                case 5:
                case 6:
                    supported = true;
                    break;
                case 2:
                    break;
                default:
                    if (Build.VERSION.SDK_INT < 33) {
                        break;
                    } else {
                        supported = true;
                        break;
                    }
            }
            // Returns on the first supported match; false comes only after every match failed both
            // checks.
            if (supported || webFeature.isSupportedByRuntime()) {
                return true;
            }
        }
        return false;
    }

    public static MappedByteBuffer mapReadOnlyFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // A null descriptor is reported as null, the same as an I/O failure.
            ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null);
            if (descriptor == null) {
                return null;
            }
            try {
                FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor());
                try {
                    FileChannel channel = fileInputStream.getChannel();
                    // Maps from offset 0 for the channel's full size, so the buffer covers the
                    // whole file.
                    MappedByteBuffer mappedBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                    fileInputStream.close();
                    descriptor.close();
                    return mappedBuffer;
                } catch (Throwable th) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
            } catch (Throwable th3) {
                try {
                    descriptor.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
                throw th3;
            }
        } catch (IOException e) {
            return null;
        }
    }
}
