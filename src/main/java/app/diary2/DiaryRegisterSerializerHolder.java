/*
 * Hands out the shared DiaryRegisterSerializer; every call returns that same instance.
 */
package app.diary2;

import yn.KSerializer;

public final class DiaryRegisterSerializerHolder {
    public final KSerializer serializer() {
        return DiaryRegisterSerializer.INSTANCE;
    }
}
