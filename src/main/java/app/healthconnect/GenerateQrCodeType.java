/*
 * Serializable base type whose Companion builds the serializer covering its subclasses.
 */
package app.healthconnect;

import app.serialize.api.Serializable;

@Serializable
public interface GenerateQrCodeType {
   public static final GenerateQrCodeTypeCompanion Companion = GenerateQrCodeTypeCompanion.INSTANCE;
}
