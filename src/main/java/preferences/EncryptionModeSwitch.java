/*
 * Maps each BlockDecoration constant's ordinal to a fixed case number for switch statements over
 * that enum: ANDROID_KEYSTORE is 1, AES_KEY is 2 and NO_ENCRYPTION is 3. A constant absent at run
 * time throws NoSuchFieldError, which is caught and leaves its slot at 0.
 */
package preferences;

import encryption.BlockDecoration;

public abstract class EncryptionModeSwitch {

    public static final int[] $SwitchMap$encryption$BlockDecoration = new int[BlockDecoration.values().length];

    static {
        try {
            $SwitchMap$encryption$BlockDecoration[BlockDecoration.ANDROID_KEYSTORE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$encryption$BlockDecoration[BlockDecoration.AES_KEY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$encryption$BlockDecoration[BlockDecoration.NO_ENCRYPTION.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
