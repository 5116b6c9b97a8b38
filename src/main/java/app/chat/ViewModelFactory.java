/*
 * Creates a ViewModel by reflection through a public no-argument constructor, and offers helpers
 * for nullable Integer flags, slash-separated dates and epoch-second conversion.
 */
package app.chat;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public abstract class ViewModelFactory {
    public static androidx.lifecycle.ViewModel createViewModel(Class cls) {
        try {
            try {
                // Looks up only a constructor declared on cls itself with no parameters; inherited
                // constructors are not considered.
                Constructor constructor = cls.getDeclaredConstructor(new Class[0]);
                if (!Modifier.isPublic(constructor.getModifiers())) {
                    throw new RuntimeException("Cannot create an instance of " + cls);
                }
                try {
                    Object newInstance = constructor.newInstance(new Object[0]);
                    cn.k.b(newInstance);
                    // The cast throws ClassCastException when cls is not a ViewModel type.
                    return (androidx.lifecycle.ViewModel) newInstance;
                } catch (InstantiationException e) {
                    throw new RuntimeException("Cannot create an instance of " + cls, e);
                } catch (IllegalAccessException e2) {
                    throw new RuntimeException("Cannot create an instance of " + cls, e2);
                }
            } catch (NoSuchMethodException e3) {
                throw new RuntimeException("Cannot create an instance of " + cls, e3);
            }
        } catch (Throwable th) {
            // Every failure above, including the RuntimeExceptions built here and any
            // InvocationTargetException from newInstance, arrives here and is rethrown unchanged.
            throw rethrow(th);
        }
    }

    /**
     * A generic throw lets a checked Throwable leave without a throws clause; the RuntimeException
     * return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * null gives z, 0 gives false, 1 gives true, and any other value, such as 5, also gives z.
     */
    public static final boolean booleanOrDefault(Integer num, boolean z) {
        if (num != null) {
            if (num.intValue() != 0) {
                if (num.intValue() == 1) {
                    return true;
                }
                return z;
            }
            return false;
        }
        return z;
    }

    public static final String formatDate(LocalDate localDate) {
        cn.k.e(localDate, "<this>");
        // The pattern yields a four-digit year, then a two-digit month and day, joined by slashes.
        String formatted = localDate.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        cn.k.d(formatted, "format(...)");
        return formatted;
    }

    public static ZonedDateTime epochToZonedDateTime(long j) {
        ZoneId systemDefault = ZoneId.systemDefault();
        cn.k.d(systemDefault, "systemDefault(...)");
        // j counts seconds, not milliseconds, and the same j reads as different local times under
        // different system zones.
        ZonedDateTime ofInstant = ZonedDateTime.ofInstant(Instant.ofEpochSecond(j), systemDefault);
        cn.k.d(ofInstant, "ofInstant(...)");
        return ofInstant;
    }
}
