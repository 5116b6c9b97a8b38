/*
 * Immutable state of the language setting screen, exposing errorModalState as its EventSource
 * event. Its constructor stores seven inputs, rebuilds the list of selectable languages from
 * AppSupportLocale.supportedLocales and derives whether the selected language differs from the
 * copied one. copy builds a changed instance from a bit mask, and equals, hashCode and toString
 * work on the seven inputs only.
 */
package app.feature.map;

import java.util.ArrayList;
import java.util.Locale;

import app.callbacks.ArgChecker;
import app.health.AppSupportLocale;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import cn.k;
import nm.m_2;
import util.ErrorFactory;

public final class MapData implements EventSource {

    public final LanguageItem selectedLanguage;

    public final LanguageItem copiedLanguage;

    public final boolean isSettingFinished;

    public final boolean showDropDown;

    public final boolean showExitConfirmDialog;

    public final boolean navBack;

    public final UiEvent errorModalState;

    /**
     * Rebuilt from the supported locales on every construction, including each copy.
     */
    public final ArrayList languages;

    public final boolean isLanguageChanged;

    public final boolean isSelectionChanged;

    /**
     * The flag parameters map in order to isSettingFinished, showDropDown, showExitConfirmDialog
     * and navBack.
     */
    public MapData(LanguageItem selectedLang, LanguageItem copiedLang, boolean initialized, boolean dropdown, boolean exitPrompt, boolean requestExit, UiEvent modalState) {

        k.e(modalState, "errorModalState");

        this.selectedLanguage = selectedLang;

        this.copiedLanguage = copiedLang;

        this.isSettingFinished = initialized;

        this.showDropDown = dropdown;

        this.showExitConfirmDialog = exitPrompt;

        this.navBack = requestExit;

        this.errorModalState = modalState;

        Iterable sources = AppSupportLocale.supportedLocales;

        // The result serves only as the initial capacity of the list.
        int collectionSizeOrDefault = m_2.n(sources, 10);

        ArrayList languageItemList = new ArrayList(collectionSizeOrDefault);

        // Each locale gives one LanguageItem of its language code and its name in that same
        // language, so a German locale yields ("de", "Deutsch").
        for (Locale languageItem : (Iterable<Locale>) sources) {

            String lang = languageItem.getLanguage();

            k.d(lang, "getLanguage(...)");

            String itemName = languageItem.getDisplayLanguage(languageItem);

            k.d(itemName, "getDisplayLanguage(...)");

            languageItemList.add(new LanguageItem(lang, itemName));
        }

        this.languages = languageItemList;

        // Derived once here from the two languages; copy gets a fresh value because it calls this
        // constructor.
        this.isLanguageChanged = !k.a(this.copiedLanguage, this.selectedLanguage);

        // Always holds the same value as isLanguageChanged.
        this.isSelectionChanged = this.isLanguageChanged;
    }

    // Each set bit of i takes that value from mapData instead of the argument.
    public static MapData copy(MapData mapData, LanguageItem selectedLang, LanguageItem copiedLang, boolean dropdown, boolean exitPrompt, UiEvent modalState, int i) {

        if ((i & 1) != 0) {

            selectedLang = mapData.selectedLanguage;
        }

        LanguageItem selectedLanguage = selectedLang;

        if ((i & 2) != 0) {

            copiedLang = mapData.copiedLanguage;
        }

        LanguageItem copiedLanguage = copiedLang;

        // There is no parameter for this field: with bit 4 clear it becomes true, with it set the
        // old value is kept.
        boolean isSettingFinished = (i & 4) != 0 ? mapData.isSettingFinished : true;

        if ((i & 8) != 0) {

            dropdown = mapData.showDropDown;
        }

        boolean showDropDown = dropdown;

        if ((i & 16) != 0) {

            exitPrompt = mapData.showExitConfirmDialog;
        }

        boolean showExitConfirmDialog = exitPrompt;

        // Like isSettingFinished, navBack has no parameter, so a clear bit 32 sets it to true.
        // Mask 95 (1+2+4+8+16+64) therefore copies everything except navBack, which turns true.
        boolean navBack = (i & 32) != 0 ? mapData.navBack : true;

        if ((i & 64) != 0) {

            modalState = mapData.errorModalState;
        }

        UiEvent errorModalState = modalState;

        mapData.getClass();

        k.e(errorModalState, "errorModalState");

        // Going through the constructor recomputes languages and both change flags for the new
        // values.
        return new MapData(selectedLanguage, copiedLanguage, isSettingFinished, showDropDown, showExitConfirmDialog, navBack, errorModalState);
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {

            return true;
        }

        if (!(obj instanceof MapData)) {

            return false;
        }

        // Only the seven constructor inputs are compared; languages and the two change flags are
        // left out.
        MapData mapData = (MapData) obj;

        if (!k.a(this.selectedLanguage, mapData.selectedLanguage)) {

            return false;
        }

        if (!k.a(this.copiedLanguage, mapData.copiedLanguage)) {

            return false;
        }

        if (this.isSettingFinished != mapData.isSettingFinished) {

            return false;
        }

        if (this.showDropDown != mapData.showDropDown) {

            return false;
        }

        if (this.showExitConfirmDialog != mapData.showExitConfirmDialog) {

            return false;
        }

        if (this.navBack != mapData.navBack) {

            return false;
        }

        if (!k.a(this.errorModalState, mapData.errorModalState)) {

            return false;
        }

        return true;
    }

    @Override
    public final UiEvent getEvent() {

        return this.errorModalState;
    }

    @Override
    public final int hashCode() {

        LanguageItem languageItem = this.selectedLanguage;

        int hc = (languageItem == null ? 0 : languageItem.hashCode()) * 31;

        LanguageItem languageItem2 = this.copiedLanguage;

        // Folds the same seven inputs as equals, in field order, with a multiplier of 31 at each
        // step, so equal instances hash alike.
        return this.errorModalState.hashCode() + ErrorFactory.hashStep(ErrorFactory.hashStep(ErrorFactory.hashStep(ErrorFactory.hashStep((hc + (languageItem2 != null ? languageItem2.hashCode() : 0)) * 31, this.isSettingFinished, 31), this.showDropDown, 31), this.showExitConfirmDialog, 31), this.navBack, 31);
    }

    public final String toString() {

        StringBuilder out = new StringBuilder("UiState(selectedLanguage=");

        out.append(this.selectedLanguage);

        out.append(", copiedLanguage=");

        out.append(this.copiedLanguage);

        out.append(", isSettingFinished=");

        // Output reads like UiState(selectedLanguage=..., copiedLanguage=...,
        // isSettingFinished=..., ...), listing the seven inputs only.
        ArgChecker.appendFlags(out, this.isSettingFinished, ", showDropDown=", this.showDropDown, ", showExitConfirmDialog=");

        ArgChecker.appendFlags(out, this.showExitConfirmDialog, ", navBack=", this.navBack, ", errorModalState=");

        return ArgChecker.appendLast(out, this.errorModalState, ")");
    }
}
