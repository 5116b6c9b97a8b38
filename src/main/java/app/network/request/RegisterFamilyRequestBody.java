/*
 * Collects the data for registering a family member: four required name strings, a sex code,
 * optional details, two optional image files and an optional contacts JSON string. toFormParts
 * turns these into a map of multipart parts keyed by form field name. It builds one named part per
 * field in a fixed order and leaves a null part for each absent optional field. It then copies
 * only the non-null parts into the returned map. Text fields become plain parts, the images become
 * PNG-typed file parts, and contacts becomes a JSON-typed part. equals, hashCode and toString
 * cover all sixteen fields.
 */
package app.network.request;

import app.holder.FilePart;
import app.holder.HttpSettings;
import app.holder.MediaConstants;
import app.holder.RequestBodyFactory;
import app.holder.TextPart;
import app.chat.MediaTypes;
import app.parse.JsonConfig;
import app.util.ErrorFactory;
import app.util.MapFactory;
import app.util.Pair2;
import app.util.ProgressIndicator;
import app.util.StringBuilders;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RegisterFamilyRequestBody {

    /**
     * Sent as its decimal string under bloodtype; null leaves the part out.
     */
    @Nullable
    public final Integer bloodType;

    @Nullable
    public final String birthday;

    @Nullable
    public final String city;

    /**
     * Passed through as text with media type application/json; its JSON content is not checked
     * here.
     */
    @Nullable
    public final String contacts;

    @NotNull
    public final String firstName;

    /**
     * Sent under firstkana; lastNameRuby likewise goes under lastkana.
     */
    @NotNull
    public final String firstNameRuby;

    /**
     * Uploaded as a PNG-typed file part under image_insurance_card; null omits it.
     */
    @Nullable
    public final File insCardImage;

    @Nullable
    public final String insuredNumber;

    @NotNull
    public final String lastName;

    @NotNull
    public final String lastNameRuby;

    @Nullable
    public final String note;

    @Nullable
    public final String prefecture;

    /**
     * Uploaded as a PNG-typed file part under image, whatever the file's actual format.
     */
    @Nullable
    public final File profileImage;
    /**
     * Always sent as its decimal string, since an int cannot be absent.
     */
    public final int sex;

    @Nullable
    public final Integer usage;

    @Nullable
    public final String usageMemo;

    /**
     * Only the four name strings are null-checked; every other reference may be null, and a null
     * one is then left out of the form parts.
     */
    public RegisterFamilyRequestBody(@NotNull String lastName, @NotNull String firstName, @NotNull String lastNameRuby, @NotNull String firstNameRuby, int sex, @Nullable String birthday, @Nullable Integer bloodType, @Nullable String insuredNumber, @Nullable String prefecture, @Nullable String city, @Nullable Integer usage, @Nullable String usageMemo, @Nullable String note, @Nullable File profileImage, @Nullable File insCardImage, @Nullable String contacts) {
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastNameRuby, "lastNameRuby");
        Intrinsics.checkNotNullParameter(firstNameRuby, "firstNameRuby");
        this.lastName = lastName;
        this.firstName = firstName;
        this.lastNameRuby = lastNameRuby;
        this.firstNameRuby = firstNameRuby;
        this.sex = sex;
        this.birthday = birthday;
        this.bloodType = bloodType;
        this.insuredNumber = insuredNumber;
        this.prefecture = prefecture;
        this.city = city;
        this.usage = usage;
        this.usageMemo = usageMemo;
        this.note = note;
        this.profileImage = profileImage;
        this.insCardImage = insCardImage;
        this.contacts = contacts;
    }

    @NotNull
    public final LinkedHashMap toFormParts() {
        FilePart filePart;
        FilePart filePart2;
        TextPart contactPart;
        // Touches the part class before any part is built
        int value = MediaConstants.value;
        // Required text parts are created with a null media type. The keys are form field names,
        // which differ from the Java names for the name readings and for birthday.
        Pair2 lastNamePair = new Pair2("lastname", RequestBodyFactory.create(this.lastName, null));
        Pair2 firstNamePair = new Pair2("firstname", RequestBodyFactory.create(this.firstName, null));
        Pair2 lastKanaPair = new Pair2("lastkana", RequestBodyFactory.create(this.lastNameRuby, null));
        Pair2 firstKanaPair = new Pair2("firstkana", RequestBodyFactory.create(this.firstNameRuby, null));
        // A sex value of 2 is sent as the text 2.
        Pair2 sexPair = new Pair2("sex", RequestBodyFactory.create(String.valueOf(this.sex), null));
        String birthday = this.birthday;
        // Optional fields keep their pair even when null, so the array below always has sixteen
        // slots; the filter at the end drops the null parts.
        Pair2 birthdatePair = new Pair2("birthdate", birthday != null ? RequestBodyFactory.create(birthday, null) : null);
        Integer bloodType = this.bloodType;
        Pair2 bloodTypePair = new Pair2("bloodtype", bloodType != null ? RequestBodyFactory.create(String.valueOf(bloodType.intValue()), null) : null);
        String insuredNumber = this.insuredNumber;
        Pair2 insuredNumberPair = new Pair2("insured_number", insuredNumber != null ? RequestBodyFactory.create(insuredNumber, null) : null);
        String prefecture = this.prefecture;
        Pair2 prefecturePair = new Pair2("prefecture", prefecture != null ? RequestBodyFactory.create(prefecture, null) : null);
        String city = this.city;
        Pair2 cityPair = new Pair2("city", city != null ? RequestBodyFactory.create(city, null) : null);
        // A null usage is dropped like the other optional fields.
        Integer usage = this.usage;
        Pair2 usagePair = new Pair2("usage", usage != null ? RequestBodyFactory.create(String.valueOf(usage.intValue()), null) : null);
        String usageMemo = this.usageMemo;
        Pair2 usageMemoPair = new Pair2("usage_memo", usageMemo != null ? RequestBodyFactory.create(usageMemo, null) : null);
        String note = this.note;
        Pair2 notePair = new Pair2("note", note != null ? RequestBodyFactory.create(note, null) : null);
        File file = this.profileImage;
        if (file != null) {
            JsonConfig jsonConfig = HttpSettings.jsonConfig;
            // The image/png type is fixed for every file, so a JPEG profile image would still be
            // labelled PNG.
            filePart = RequestBodyFactory.fromFile(MediaTypes.parse("image/png"), file);
        } else {
            filePart = null;
        }
        // The key closes the name quote and appends a filename attribute, so a header written as
        // name="key" also names the file image.
        Pair2 imagePair = new Pair2("image\"; filename=\"image", filePart);
        File file2 = this.insCardImage;
        if (file2 != null) {
            JsonConfig jsonConfig = HttpSettings.jsonConfig;
            filePart2 = RequestBodyFactory.fromFile(MediaTypes.parse("image/png"), file2);
        } else {
            filePart2 = null;
        }
        // Follows the same pattern as the profile image and names the file part
        // image_insurance_card.
        Pair2 insCardImagePair = new Pair2("image_insurance_card\"; filename=\"image_insurance_card", filePart2);
        String contacts = this.contacts;
        if (contacts != null) {
            JsonConfig jsonConfig = HttpSettings.jsonConfig;
            // contacts is wrapped unchanged with an application/json type, unlike the other text
            // parts, which carry no type.
            contactPart = RequestBodyFactory.create(contacts, MediaTypes.parse("application/json"));
        } else {
            contactPart = null;
        }
        Pair2 contactPair = new Pair2("emergency_contact", contactPart);
        // The sixteen keys are all distinct, so no pair displaces another when the map is built.
        Pair2[] pairs = new Pair2[16];
        pairs[0] = lastNamePair;
        pairs[1] = firstNamePair;
        pairs[2] = lastKanaPair;
        pairs[3] = firstKanaPair;
        pairs[4] = sexPair;
        pairs[5] = birthdatePair;
        pairs[6] = bloodTypePair;
        pairs[7] = insuredNumberPair;
        pairs[8] = prefecturePair;
        pairs[9] = cityPair;
        pairs[10] = usagePair;
        pairs[11] = usageMemoPair;
        pairs[12] = notePair;
        pairs[13] = imagePair;
        pairs[14] = insCardImagePair;
        pairs[15] = contactPair;
        Map partMap = MapFactory.of(pairs);
        // LinkedHashMap keeps the parts in the order that partMap yields them.
        LinkedHashMap parts = new LinkedHashMap();
        // Keep only the parts that have a value
        for (Map.Entry entry : (Set<Map.Entry>) partMap.entrySet()) {
            // With every optional field null, only the four name entries and sex can remain.
            if ((MediaConstants) entry.getValue() != null) {
                parts.put(entry.getKey(), entry.getValue());
            }
        }
        return parts;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterFamilyRequestBody)) {
            return false;
        }
        RegisterFamilyRequestBody registerFamilyRequestBody = (RegisterFamilyRequestBody) obj;
        if (!Intrinsics.areEqual(this.lastName, registerFamilyRequestBody.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, registerFamilyRequestBody.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastNameRuby, registerFamilyRequestBody.lastNameRuby)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstNameRuby, registerFamilyRequestBody.firstNameRuby)) {
            return false;
        }
        if (this.sex != registerFamilyRequestBody.sex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, registerFamilyRequestBody.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bloodType, registerFamilyRequestBody.bloodType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insuredNumber, registerFamilyRequestBody.insuredNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prefecture, registerFamilyRequestBody.prefecture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, registerFamilyRequestBody.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usage, registerFamilyRequestBody.usage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usageMemo, registerFamilyRequestBody.usageMemo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, registerFamilyRequestBody.note)) {
            return false;
        }
        // File equality compares path names, so two bodies that point at the same path are equal
        // even if the file contents differ.
        if (!Intrinsics.areEqual(this.profileImage, registerFamilyRequestBody.profileImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insCardImage, registerFamilyRequestBody.insCardImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contacts, registerFamilyRequestBody.contacts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from the four names and sex, folded with factor 31 in the same order that
        // equals uses.
        int hashBase = ErrorFactory.hashWithInt(this.sex, ErrorFactory.hashWith(ErrorFactory.hashWith(ErrorFactory.hashWith(this.lastName.hashCode() * 31, this.firstName, 31), this.lastNameRuby, 31), this.firstNameRuby, 31), 31);
        String birthday = this.birthday;
        int contactsHash = 0;
        // Each optional field adds its hash, or 0 when null, and the total is then multiplied by
        // 31; with birthday null, this step is just hashBase * 31.
        int withBirthday = (hashBase + (birthday == null ? 0 : birthday.hashCode())) * 31;
        Integer bloodType = this.bloodType;
        int withBloodType = (withBirthday + (bloodType == null ? 0 : bloodType.hashCode())) * 31;
        String insuredNumber = this.insuredNumber;
        int withInsuredNumber = (withBloodType + (insuredNumber == null ? 0 : insuredNumber.hashCode())) * 31;
        String prefecture = this.prefecture;
        int withPrefecture = (withInsuredNumber + (prefecture == null ? 0 : prefecture.hashCode())) * 31;
        String city = this.city;
        int withCity = (withPrefecture + (city == null ? 0 : city.hashCode())) * 31;
        Integer usage = this.usage;
        int withUsage = (withCity + (usage == null ? 0 : usage.hashCode())) * 31;
        String usageMemo = this.usageMemo;
        int withUsageMemo = (withUsage + (usageMemo == null ? 0 : usageMemo.hashCode())) * 31;
        String note = this.note;
        int withNote = (withUsageMemo + (note == null ? 0 : note.hashCode())) * 31;
        File file = this.profileImage;
        // File.hashCode is derived from the path, which keeps it consistent with the path-based
        // equals above.
        int withProfileImage = (withNote + (file == null ? 0 : file.hashCode())) * 31;
        File file2 = this.insCardImage;
        int withInsCardImage = (withProfileImage + (file2 == null ? 0 : file2.hashCode())) * 31;
        String contacts = this.contacts;
        if (contacts != null) {
            contactsHash = contacts.hashCode();
        }
        // contacts, the last field, is added without the trailing multiply.
        return withInsCardImage + contactsHash;
    }

    @NotNull
    @Override
    public final String toString() {
        // Labels and values are appended in field declaration order; the images print as their
        // paths, and null fields print as null.
        StringBuilder builder = StringBuilders.of("RegisterFamilyRequestBody(lastName=", this.lastName, ", firstName=", this.firstName, ", lastNameRuby=");
        ProgressIndicator.append(builder, this.lastNameRuby, ", firstNameRuby=", this.firstNameRuby, ", sex=");
        builder.append(this.sex);
        builder.append(", birthday=");
        builder.append(this.birthday);
        builder.append(", bloodType=");
        builder.append(this.bloodType);
        builder.append(", insuredNumber=");
        builder.append(this.insuredNumber);
        builder.append(", prefecture=");
        ProgressIndicator.append(builder, this.prefecture, ", city=", this.city, ", usage=");
        builder.append(this.usage);
        builder.append(", usageMemo=");
        builder.append(this.usageMemo);
        builder.append(", note=");
        builder.append(this.note);
        builder.append(", profileImage=");
        builder.append(this.profileImage);
        builder.append(", insCardImage=");
        builder.append(this.insCardImage);
        builder.append(", contacts=");
        builder.append(this.contacts);
        builder.append(")");
        return builder.toString();
    }
}
