/*
 * Wraps an optional chosen Locale and narrows it to one of two app languages. resolveLocale falls
 * back to the system default when no locale was chosen, getLanguageCode turns the resolved locale
 * into a short code, and isJapanese tests that code. The supported list is fixed at class load and
 * holds the same two locales resolveLocale can return. Equality and hashing depend on
 * selectedLocale alone.
 */
package app.health;

import app.support.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

public final class AppSupportLocale {
   /**
    * Built in the static block from Locale.JAPAN and Locale.ENGLISH, in that order.
    */
   public static final List supportedLocales;
    /**
     * Null means no explicit choice, so resolveLocale uses the system default language instead.
     */
    public final Locale selectedLocale;

    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSupportLocale)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedLocale, ((AppSupportLocale) other).selectedLocale)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = selectedLocale == null ? 0 : selectedLocale.hashCode();
        return result;
    }

    @Override
    public final String toString(){
        return "AppSupportLocale(selectedLocale=" + selectedLocale + ")";
    }
    
    public AppSupportLocale(Locale selectedLocale) {
        this.selectedLocale = selectedLocale;
    }

    // Only Japanese and English are supported; anything else falls back to English.
    public static Locale resolveLocale(AppSupportLocale appLocale) {
        Locale systemLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(systemLocale, "getDefault(...)");
        Locale selected = appLocale.selectedLocale;
        // A non-null chosen locale always wins over the system one, and only a null choice reaches
        // the fallback below. Example: no choice with a system default of fr_FR gives "fr", which
        // is not "ja", so Locale.ENGLISH is returned.
        String languageToUse = selected != null ? selected.getLanguage() : null;
        if (languageToUse == null) {
            languageToUse = systemLocale.getLanguage();
        }
        // The comparison ignores case, so "JA" would also select Locale.JAPAN.
        Locale resolvedLocale = "ja".equalsIgnoreCase(languageToUse) ? Locale.JAPAN
                : Locale.ENGLISH;
        Intrinsics.checkNotNull(resolvedLocale);
        return resolvedLocale;
    }
    
    public final String getLanguageCode() {
        // The code comes from the resolved locale rather than selectedLocale, so a null choice
        // still yields a code.
        Locale locale = resolveLocale(this);
        StringBuilder code = new StringBuilder();
        String lang = locale.getLanguage();
        code.append(lang);
        // Rewrites a few languages: "ko" becomes "kr", "in" becomes "id", and "zh" gets a hyphen
        // plus the lowercased country.
        if (lang.equals("ko")) {
            code.replace(0, code.length(), "kr");
        } else if (lang.equals("zh")) {
            code.append("-");
            String country = locale.getCountry();
            Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
            // Locale.ROOT keeps the lowercasing independent of the device locale.
            country = country.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(country, "toLowerCase(...)");
            code.append(country);
        } else if (lang.equals("in")) {
            code.replace(0, code.length(), "id");
        }
        String result = code.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public final boolean isJapanese() {
        // True only when the resolved language is "ja", which the branches above pass through
        // unchanged.
        return getLanguageCode().equals("ja");
    }

    static {
        List supported = CollectionUtils.listOf(new Locale[]{Locale.JAPAN, Locale.ENGLISH});
        supportedLocales = supported;
    }
}
