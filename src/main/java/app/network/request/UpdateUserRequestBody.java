/*
 * Holds a user profile update and turns it into named request-body parts. toPartsMap wraps each
 * text value as a text/plain part and the three numeric codes as decimal text. It wraps the two
 * optional images as image/png parts and the optional contacts string as an application/json part,
 * then drops every part that came out null. The static serializers array gives per-element
 * serializers for the two File fields. The mask-taking constructor serves decoded input and
 * requires all sixteen elements; the other constructor null-checks only the four name strings.
 */
package app.network.request;

import app.chat.MediaTypes;
import app.ruler.ProgressIndicator;
import app.sync4.IndexedInitializer;
import app.text.StringBuilders;
import app.util.ErrorFactory;
import com.google.android.gms.internal.measurement.y3_2;
import app.holder.a0_2;
import app.holder.b_2;
import app.holder.c0_2;
import app.parse.f_2;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import nm.v_2;
import okhttp3.MediaType;
import app.holder.RequestBody;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

@Serializable
public final class UpdateUserRequestBody {

    public static final UpdateUserRequestBodyCompanion Companion = new UpdateUserRequestBodyCompanion();
    /**
     * One slot per element in declaration order, 16 in all. Indices 13 and 14 are image and
     * imageInsuranceCard, and they are the only non-null entries.
     */
    public static final Lazy[] serializers;
    public final String lastName;
    public final String firstName;
    public final String lastNameKana;
    public final String firstNameKana;
    /**
     * sex, bloodType and usage hold numeric ids, not enum values; the companion factory fills them
     * from the enums' getId().
     */
    public final int sex;
    public final String birthdate;
    public final int bloodType;
    public final String insuredNumber;
    public final String prefecture;
    public final String city;
    public final int usage;
    public final String usageMemo;
    public final String note;

    /**
     * Each File becomes an image/png part in toPartsMap when it is non-null.
     */
    public final File image;

    public final File imageInsuranceCard;
    /**
     * contacts is an already encoded string, which toPartsMap sends unchanged as an
     * application/json part.
     */
    public final String contacts;

    static {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // Both Lazy values use LazyThreadSafetyMode.PUBLICATION. Under that mode, concurrent first
        // reads may each run the initializer, but all readers end up with one published value. The
        // two values are built from IndexedInitializer 26 and 27.
        serializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, null, y3_2.a(lazyThreadSafetyMode, new IndexedInitializer(26)), y3_2.a(lazyThreadSafetyMode, new IndexedInitializer(27)), null};
    }

    public UpdateUserRequestBody(int seenFields, String lastName, String firstName, String lastNameKana, String firstNameKana, int sex, String birthdate, int bloodType, String insuredNumber, String prefecture, String city, int usage, String usageMemo, String note, File image, File imageInsuranceCard, String contacts) {
        // 65535 is sixteen set bits, one per element, from lastName (1) to contacts (32768). A
        // mask of 32767, missing contacts, throws the missing-field exception before any field is
        // assigned.
        if (65535 != (seenFields & 0xffff)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 65535, UpdateUserRequestBodySerializer.INSTANCE.d());
            throw null;
        }
        this.lastName = lastName;
        this.firstName = firstName;
        this.lastNameKana = lastNameKana;
        this.firstNameKana = firstNameKana;
        this.sex = sex;
        this.birthdate = birthdate;
        this.bloodType = bloodType;
        this.insuredNumber = insuredNumber;
        this.prefecture = prefecture;
        this.city = city;
        this.usage = usage;
        this.usageMemo = usageMemo;
        this.note = note;
        this.image = image;
        this.imageInsuranceCard = imageInsuranceCard;
        this.contacts = contacts;
    }

    /**
     * birthdate, insuredNumber, prefecture, city, usageMemo, note, both files and contacts may all
     * be null here.
     */
    public UpdateUserRequestBody(String lastName, String firstName, String lastNameKana, String firstNameKana, int sex, String birthdate, int bloodType, String insuredNumber, String prefecture, String city, int usage, String usageMemo, String note, File image, File imageInsuranceCard, String contacts) {
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastNameKana, "lastNameKana");
        Intrinsics.checkNotNullParameter(firstNameKana, "firstNameKana");
        this.lastName = lastName;
        this.firstName = firstName;
        this.lastNameKana = lastNameKana;
        this.firstNameKana = firstNameKana;
        this.sex = sex;
        this.birthdate = birthdate;
        this.bloodType = bloodType;
        this.insuredNumber = insuredNumber;
        this.prefecture = prefecture;
        this.city = city;
        this.usage = usage;
        this.usageMemo = usageMemo;
        this.note = note;
        this.image = image;
        this.imageInsuranceCard = imageInsuranceCard;
        this.contacts = contacts;
    }

    public final LinkedHashMap toPartsMap() {
        // reads RequestBody and MediaType statics before the parts are built
        int requestBodyValue = RequestBody.a;
        f_2 mediaTypePattern = MediaType.e;
        MediaType textPlain = MediaTypes.parse("text/plain");
        c0_2 lastNameBody = b_2.c(this.lastName, textPlain);
        // Part keys are the form field names, which differ from the property names: for example
        // lastkana for lastNameKana and usage_memo for usageMemo.
        Pair lastNamePair = new Pair("lastname", lastNameBody);
        c0_2 firstNameBody = b_2.c(this.firstName, MediaTypes.parse("text/plain"));
        Pair firstNamePair = new Pair("firstname", firstNameBody);
        c0_2 lastNameKanaBody = b_2.c(this.lastNameKana, MediaTypes.parse("text/plain"));
        Pair lastNameKanaPair = new Pair("lastkana", lastNameKanaBody);
        c0_2 firstNameKanaBody = b_2.c(this.firstNameKana, MediaTypes.parse("text/plain"));
        Pair firstNameKanaPair = new Pair("firstkana", firstNameKanaBody);
        // Integer codes go out as decimal text, so a sex code of 2 becomes the part body 2.
        c0_2 sexBody = b_2.c(String.valueOf(this.sex), MediaTypes.parse("text/plain"));
        Pair sexPair = new Pair("sex", sexBody);
        c0_2 birthdateBody = b_2.c(this.birthdate, MediaTypes.parse("text/plain"));
        Pair birthdatePair = new Pair("birthdate", birthdateBody);
        c0_2 bloodTypeBody = b_2.c(String.valueOf(this.bloodType), MediaTypes.parse("text/plain"));
        Pair bloodTypePair = new Pair("bloodtype", bloodTypeBody);
        // The pairs are listed in a different order from the fields: note comes before the image
        // parts, and insured_number after them.
        c0_2 noteBody = b_2.c(this.note, MediaTypes.parse("text/plain"));
        Pair notePair = new Pair("note", noteBody);
        // Declared up front so that it is still null when contacts is null.
        c0_2 contactsBody = null;
        File image = this.image;
        // A null file yields a null part, which the filter below removes, so a request without
        // images carries no image fields at all.
        a0_2 imageBody = image != null ? b_2.b(MediaTypes.parse("image/png"), image) : null;
        // The key embeds a closing quote and a filename attribute, so the quotes inside it are
        // part of the value and must be kept exactly.
        Pair imagePair = new Pair("image\"; filename=\"image", imageBody);
        File imageInsuranceCard = this.imageInsuranceCard;
        a0_2 imageInsuranceCardBody = imageInsuranceCard != null ? b_2.b(MediaTypes.parse("image/png"), imageInsuranceCard) : null;
        Pair imageInsuranceCardPair = new Pair("image_insurance_card\"; filename=\"image_insurance_card", imageInsuranceCardBody);
        c0_2 insuredNumberBody = b_2.c(this.insuredNumber, MediaTypes.parse("text/plain"));
        Pair insuredNumberPair = new Pair("insured_number", insuredNumberBody);
        c0_2 prefectureBody = b_2.c(this.prefecture, MediaTypes.parse("text/plain"));
        Pair prefecturePair = new Pair("prefecture", prefectureBody);
        c0_2 cityBody = b_2.c(this.city, MediaTypes.parse("text/plain"));
        Pair cityPair = new Pair("city", cityBody);
        c0_2 usageBody = b_2.c(String.valueOf(this.usage), MediaTypes.parse("text/plain"));
        Pair usagePair = new Pair("usage", usageBody);
        c0_2 usageMemoBody = b_2.c(this.usageMemo, MediaTypes.parse("text/plain"));
        Pair usageMemoPair = new Pair("usage_memo", usageMemoBody);
        String contacts = this.contacts;
        // Without contacts, contactsBody stays null and emergency_contact is filtered out. With
        // contacts, it is sent as application/json rather than text/plain.
        if (contacts != null) {
            MediaType jsonType = MediaTypes.parse("application/json");
            contactsBody = contacts != null ? b_2.c(contacts, jsonType) : null;
        }
        Pair contactsPair = new Pair("emergency_contact", contactsBody);
        // All sixteen candidate parts are collected before filtering, including the null ones.
        Map parts = v_2.e(new Pair[]{lastNamePair, firstNamePair, lastNameKanaPair, firstNameKanaPair, sexPair, birthdatePair, bloodTypePair, notePair, imagePair, imageInsuranceCardPair, insuredNumberPair, prefecturePair, cityPair, usagePair, usageMemoPair, contactsPair});
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Copies only entries with a non-null value into a new LinkedHashMap, so callers never
        // receive null parts.
        for (Map.Entry entry : (Set<Map.Entry>) parts.entrySet()) {
            if (((RequestBody) entry.getValue()) != null) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateUserRequestBody)) {
            return false;
        }
        UpdateUserRequestBody updateUserRequestBody = (UpdateUserRequestBody) obj;
        // Files are compared with File equality, that is by path and not by content.
        return Intrinsics.areEqual(this.lastName, updateUserRequestBody.lastName) && Intrinsics.areEqual(this.firstName, updateUserRequestBody.firstName) && Intrinsics.areEqual(this.lastNameKana, updateUserRequestBody.lastNameKana) && Intrinsics.areEqual(this.firstNameKana, updateUserRequestBody.firstNameKana) && this.sex == updateUserRequestBody.sex && Intrinsics.areEqual(this.birthdate, updateUserRequestBody.birthdate) && this.bloodType == updateUserRequestBody.bloodType && Intrinsics.areEqual(this.insuredNumber, updateUserRequestBody.insuredNumber) && Intrinsics.areEqual(this.prefecture, updateUserRequestBody.prefecture) && Intrinsics.areEqual(this.city, updateUserRequestBody.city) && this.usage == updateUserRequestBody.usage && Intrinsics.areEqual(this.usageMemo, updateUserRequestBody.usageMemo) && Intrinsics.areEqual(this.note, updateUserRequestBody.note) && Intrinsics.areEqual(this.image, updateUserRequestBody.image) && Intrinsics.areEqual(this.imageInsuranceCard, updateUserRequestBody.imageInsuranceCard) && Intrinsics.areEqual(this.contacts, updateUserRequestBody.contacts);
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in declaration order with multiplier 31. It starts from lastName's
        // hash and uses addIntHash for the three integer codes.
        int nameHash = ErrorFactory.addHash(ErrorFactory.addIntHash(this.sex, ErrorFactory.addHash(ErrorFactory.addHash(ErrorFactory.addHash(this.lastName.hashCode() * 31, this.firstName, 31), this.lastNameKana, 31), this.firstNameKana, 31), 31), this.birthdate, 31);
        int addressHash = ErrorFactory.addHash(ErrorFactory.addHash(ErrorFactory.addHash(ErrorFactory.addIntHash(this.bloodType, nameHash, 31), this.insuredNumber, 31), this.prefecture, 31), this.city, 31);
        int usageHash = ErrorFactory.addHash(ErrorFactory.addHash(ErrorFactory.addIntHash(this.usage, addressHash, 31), this.usageMemo, 31), this.note, 31);
        File image = this.image;
        // image, imageInsuranceCard and contacts are nullable and add 0 when null.
        int imageHash = (usageHash + (image == null ? 0 : image.hashCode())) * 31;
        File imageInsuranceCard = this.imageInsuranceCard;
        int imageInsuranceCardHash = (imageHash + (imageInsuranceCard == null ? 0 : imageInsuranceCard.hashCode())) * 31;
        String contacts = this.contacts;
        return imageInsuranceCardHash + (contacts != null ? contacts.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.builderOf("UpdateUserRequestBody(lastName=", this.lastName, ", firstName=", this.firstName, ", lastNameKana=");
        ProgressIndicator.appendAll(builder, this.lastNameKana, ", firstNameKana=", this.firstNameKana, ", sex=");
        builder.append(this.sex);
        builder.append(", birthdate=");
        builder.append(this.birthdate);
        builder.append(", bloodType=");
        builder.append(this.bloodType);
        builder.append(", insuredNumber=");
        builder.append(this.insuredNumber);
        builder.append(", prefecture=");
        ProgressIndicator.appendAll(builder, this.prefecture, ", city=", this.city, ", usage=");
        builder.append(this.usage);
        builder.append(", usageMemo=");
        builder.append(this.usageMemo);
        builder.append(", note=");
        builder.append(this.note);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", imageInsuranceCard=");
        builder.append(this.imageInsuranceCard);
        builder.append(", contacts=");
        builder.append(this.contacts);
        builder.append(")");
        return builder.toString();
    }
}
