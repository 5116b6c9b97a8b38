/*
 * Carries a user UUID, a bundle id and a nullable last known app version.
 */
package com.lokalise.sdk.storage.sqlite.model

data class SdkGlobalConfig(
    val userUUID: String,
    val bundleId: Long,
    val lastKnownAppVersion: String?,
)
