/*
 * Builds an OwnerProfile from owner fields stored in preferences, plus two image URIs under
 * users/owner. Absent strings become empty and absent ints become 0, and several keys differ from
 * the field names they fill.
 */
package app.prefs

import app.profile.OwnerProfile

internal suspend fun LocalUserDataStore.loadOwnerProfile(): OwnerProfile {
    // The elvis also turns a stored null string into an empty one, so no string field here is
    // null.
    val lastName : String = preferences.getString("last_name", "") ?: ""
    val firstName = preferences.getString("first_name", "") ?: ""
    val lastNameKana = preferences.getString("last_kana", "") ?: ""
    val firstNameKana = preferences.getString("first_kana", "") ?: ""
    val gender = preferences.getInt("sex", 0)
    val birthday = preferences.getString("birthday", "") ?: ""
    val bloodType = preferences.getInt("bloodType", 0)
    val insuredNumber : String = preferences.getString("insured_number", "") ?: ""
    val prefecture : String = preferences.getString("prefecture", "") ?: ""
    val city : String = preferences.getString("city", "") ?: ""

    val usage = preferences.getInt("usage", 0)
    val usageMemo : String = preferences.getString("usage_memo", "") ?: ""

    val comment : String = preferences.getString("comment", "") ?: ""


    val profileImageUri = context.getFileUri("users/owner", "profile_image.png")

    val insuranceCardUri = context.getFileUri("users/owner", "insured_card.png")


    // Key-to-field mapping: sex to gender, usage and usage_memo to the smoking fields, comment to
    // pastHistory, and prefecture and city to address1 and address2.
    return OwnerProfile(
        name = lastName,
        firstName = firstName,
        nameKana = lastNameKana,
        firstNameKana = firstNameKana,
        gender = gender,
        birthdate = birthday,
        bloodType = bloodType,
        insuranceNumber = insuredNumber,
        address1 = prefecture,
        address2 = city,
        smokingStatus = usage,
        smokingDetail = usageMemo,
        pastHistory = comment,
        profileImage = profileImageUri,
        insuranceCardImage = insuranceCardUri
    )
}
