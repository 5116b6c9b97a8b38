/*
 * Builds the serializer for GenerateQrCodeType. It covers two subclasses,
 * TypeFamilyAccountConnection and TypeFamilyAccountTransfer, and each is handled by its own
 * serializer singleton.
 */
package app.healthconnect;

import app.lang.ClassReference;
import app.lang.Reflection;
import app.reflect.KClass;
import app.serialize.api.KSerializer;
import app.serialize.api.SealedClassSerializer;
import java.lang.annotation.Annotation;

public final class GenerateQrCodeTypeCompanion {
   public static final GenerateQrCodeTypeCompanion INSTANCE = new GenerateQrCodeTypeCompanion();

   public final KSerializer serializer() {
      ClassReference baseClass = Reflection.getOrCreateKotlinClass(GenerateQrCodeType.class);
      // Subclasses and their serializers are matched by position, so both arrays must list them in
      // the same order and at the same length.
      KClass[] subclasses = new KClass[]{Reflection.getOrCreateKotlinClass(TypeFamilyAccountConnection.class), Reflection.getOrCreateKotlinClass(TypeFamilyAccountTransfer.class)};
      KSerializer[] subclassSerializers = new KSerializer[]{(KSerializer)TypeFamilyAccountConnectionSerializer.INSTANCE, (KSerializer)TypeFamilyAccountTransferSerializer.INSTANCE};
      Annotation[] annotations = new Annotation[0];
      // Each call builds a new SealedClassSerializer under a fixed serial name, with an empty
      // annotation array.
      return (KSerializer)(new SealedClassSerializer("net.elrivex.mysos.core.domain.GenerateQrCodeUseCase.Type", baseClass, subclasses, subclassSerializers, annotations));
   }
}
