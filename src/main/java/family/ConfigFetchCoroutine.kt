/*
 * Small suspend helpers fetch family members, the stored country and the forecast for the family
 * screen view model.
 */
package family

import app.health.Country

private suspend fun FamilyScreenViewModel.configFetchFamily() = familyInfoRepository.loadFamilyMembers(familyId)

private suspend fun FamilyScreenViewModel.configFetchCountry(): Country? {
    val country = dataSource.loadCountry()
    // Falls back to Japanese when nothing is stored
    return country ?: Country("ja", "JP")
}

private suspend fun FamilyScreenViewModel.configFetchForecast() = forecastRepository.fetch()
