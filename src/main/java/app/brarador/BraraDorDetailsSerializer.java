/*
 * Converts BraraDorDetails to and from kotlinx.serialization encoders and decoders. serialize
 * writes the five fields in index order inside one structure. deserialize accepts elements in
 * whatever order the decoder reports them and passes a bitmask of the ones it saw to the
 * BraraDorDetails constructor, which checks that every element arrived. INSTANCE is created before
 * the static block runs, so the descriptor can receive it as its owning serializer.
 */
package app.brarador;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlinx.serialization serializer for BraraDorDetails; element indices 0 to 4 are userId,
 * userName, braraDorId, familyType, insCardRegistered, and must match the descriptor,
 * childSerializers and serialize.
 */
public final class BraraDorDetailsSerializer implements GeneratedSerializer {
  public static final BraraDorDetailsSerializer INSTANCE = new BraraDorDetailsSerializer();
  /**
   * Set once in the static block. All five elements are added as not optional, so no element has a
   * default to fall back on.
   */
  private static final SerialDescriptor descriptor;

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor desc = descriptor;
    // beginStructure opens the structure for this descriptor; endStructure below closes it once
    // the decoder reports -1.
    CompositeDecoder input = decoder.beginStructure(desc);
    // Each decoded element sets its bit (1, 2, 4, 8, 16); the BraraDorDetails constructor
    // rejects any value other than 31, so every field must appear in the input, even the nullable
    // ones.
    int bits = 0;
    boolean flag5 = false;
    // Each local starts at null or false. Such a starting value never reaches a built object on
    // its own: an element that was not decoded leaves its bit clear, and the constructor then
    // throws.
    Long nullable = null;
    String nullable2 = null;
    Long nullable3 = null;
    String text3 = null;
    boolean keep = true;
    while (true) {
      if (keep) {
        int index = input.decodeElementIndex(desc);
        switch (index) {
          case 0:
            // The earlier value is passed back, so if index 0 arrives again the decoder has it in
            // hand. The bit is simply set again, so a repeat does not change the mask.
            nullable = (Long)input.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, nullable);
            bits |= 1;
            break;
          case 1:
            nullable2 = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, nullable2);
            bits |= 2;
            break;
          case 2:
            nullable3 = (Long)input.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, nullable3);
            bits |= 4;
            break;
          case 3:
            // familyType is decoded as a plain string, not a nullable element, matching the
            // encodeStringElement call in serialize.
            text3 = input.decodeStringElement(desc, 3);
            bits |= 8;
            break;
          case 4:
            flag5 = input.decodeBooleanElement(desc, 4);
            bits |= 16;
            break;
          // -1 means the decoder has no more elements. The loop then goes to the else branch,
          // which closes the structure and builds the object from the mask and the locals.
          case -1:
            keep = false;
            break;
          default:
            // Any index that is neither 0 to 4 nor -1 ends decoding with a thrown fo.j_2 that
            // carries the index.
            throw new fo.j_2(index);
        }
      } else {
        input.endStructure(desc);
        return new BraraDorDetails(bits, nullable, nullable2, nullable3, text3, flag5);
      }
    }
  }

  @Override
  public final KSerializer[] childSerializers() {
    LongSerializer longSerializer = LongSerializer.INSTANCE;
    KSerializer nullableLong = cg.q6_2.b(longSerializer);
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    return new KSerializer[]{
        nullableLong,
        cg.q6_2.b(stringSerializer),
        cg.q6_2.b(longSerializer),
        stringSerializer,
        BooleanSerializer.INSTANCE
    };
  }

  @Override
  public final void serialize(Encoder encoder, Object object) {
    BraraDorDetails value = (BraraDorDetails)object;
    // A null value fails here, before any structure is opened on the encoder.
    Intrinsics.checkNotNullParameter(value, "value");
    SerialDescriptor desc = descriptor;
    CompositeEncoder output = encoder.beginStructure(desc);
    LongSerializer longSerializer = LongSerializer.INSTANCE;
    // userId, userName and braraDorId are written as nullable elements, so the format can record a
    // null. familyType at index 3 goes through encodeStringElement, which takes a non-null string.
    output.encodeNullableSerializableElement(desc, 0, longSerializer, value.userId);
    output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.userName);
    output.encodeNullableSerializableElement(desc, 2, longSerializer, value.braraDorId);
    output.encodeStringElement(desc, 3, value.familyType);
    output.encodeBooleanElement(desc, 4, value.insCardRegistered);
    // Closes the structure opened by beginStructure above.
    output.endStructure(desc);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // The serial name and the element count of 5 identify this structure. In named formats such as
    // JSON the element names become keys, so renaming one here changes what is written and what
    // can be read back.
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.primary_doctor.BraraDorGraph.BraraDorDetails", INSTANCE, 5);
    serialDescriptor.addElement("userId", false);
    serialDescriptor.addElement("userName", false);
    serialDescriptor.addElement("braraDorId", false);
    serialDescriptor.addElement("familyType", false);
    serialDescriptor.addElement("insCardRegistered", false);
    descriptor = serialDescriptor;
  }
}
