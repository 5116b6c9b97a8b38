/*
 * Supplies the serializer for UpdateUserRequestBody and a factory that builds a body from typed
 * values. The factory requires the names and the three enum values to be non-null and turns null
 * optional text into empty strings. It also maps Gender, BloodType and SicknessCategory to their
 * ids and merges two contact lists into one encoded string.
 */
package app.network.request;

import app.chat.ContactListEncoder;
import app.health.BloodType;
import app.health.Gender;
import app.health.SicknessCategory;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import java.io.File;
import java.util.List;

public final class UpdateUserRequestBodyCompanion {

    public final KSerializer serializer() {
        return UpdateUserRequestBodySerializer.INSTANCE;
    }

    public static UpdateUserRequestBody createUpdateUserRequestBody(String lastName, String firstName, String lastNameKana, String firstNameKana, Gender sex, String birthdate, BloodType bloodType, String insuredNumber, String prefecture, String city, SicknessCategory usage, String usageMemo, String note, File image, File imageInsuranceCard, List<String> contacts, List<String> moreContacts) {
        String birthdateValue = birthdate;
        String insuredNumberValue = insuredNumber;
        String prefectureValue = prefecture;
        String cityValue = city;
        String usageMemoValue = usageMemo;
        String noteValue = note;
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastNameKana, "lastNameKana");
        Intrinsics.checkNotNullParameter(firstNameKana, "firstNameKana");
        Intrinsics.checkNotNullParameter(sex, "sex");
        Intrinsics.checkNotNullParameter(bloodType, "bloodType");
        Intrinsics.checkNotNullParameter(usage, "usage");
        // After these replacements the six optional text fields are never null, so toPartsMap
        // always has a string for each of them. image and imageInsuranceCard are passed through as
        // given.
        if (birthdateValue == null) {
            birthdateValue = "";
        }
        if (insuredNumberValue == null) {
            insuredNumberValue = "";
        }
        if (prefectureValue == null) {
            prefectureValue = "";
        }
        if (cityValue == null) {
            cityValue = "";
        }
        if (usageMemoValue == null) {
            usageMemoValue = "";
        }
        if (noteValue == null) {
            noteValue = "";
        }
        // contacts and moreContacts are merged by ContactListEncoder.combine, and encode then
        // turns the result into the single contacts string.
        return new UpdateUserRequestBody(lastName, firstName, lastNameKana, firstNameKana, sex.getId(), birthdateValue, bloodType.getId(), insuredNumberValue, prefectureValue, cityValue, usage.getId(), usageMemoValue, noteValue, image, imageInsuranceCard, ContactListEncoder.encode(ContactListEncoder.combine(contacts, moreContacts)));
    }
}
