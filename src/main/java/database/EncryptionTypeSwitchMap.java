/*
 * Built once when the class loads: NO_ENCRYPTION, ANDROID_KEYSTORE and AES_KEY get 1, 2 and 3, so
 * switches do not depend on the enum's declared order. A constant missing at run time raises
 * NoSuchFieldError, which is caught, so its slot stays 0 and the other entries are still filled.
 */
package database;

import encryption.EncryptionType;

// Maps EncryptionType ordinals to switch case numbers.
public abstract class EncryptionTypeSwitchMap {
    public static final int[] $SwitchMap$encryption$EncryptionType;

    static {
        int[] map = new int[EncryptionType.values().length];
        try {
            map[EncryptionType.NO_ENCRYPTION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[EncryptionType.ANDROID_KEYSTORE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[EncryptionType.AES_KEY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$encryption$EncryptionType = map;
    }
}
