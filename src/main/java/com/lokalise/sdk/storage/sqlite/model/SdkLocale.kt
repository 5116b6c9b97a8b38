/*
 * Mutable record pairing a language id with a default-language flag, both settable after
 * construction.
 */
package com.lokalise.sdk.storage.sqlite.model

internal data class SdkLocale(
    var langId: String = "",
    var isDefault: Boolean = false
)
