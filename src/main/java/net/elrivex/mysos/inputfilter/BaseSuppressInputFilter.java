/*
 * Removes characters that a subclass's pattern rejects from text entered into an Android text
 * field.
 */
package net.elrivex.mysos.inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseSuppressInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        Pattern pattern = getSuppressPattern();
        // If the whole inserted text matches, null keeps it unchanged; otherwise each character
        // from start to end is tested alone and only those that match are kept, so "ab c" under
        // the alphanumeric pattern becomes "abc".
        if(!pattern.matcher(source).matches()){
            // 一文字ずつ判定し、パターンに合う文字だけを残す
            StringBuilder filteredString = new StringBuilder();
            for(int i = start; i < end; i++){
                CharSequence cs = source.subSequence(i, i + 1);
                Matcher matcher = pattern.matcher(cs);
                if(matcher.matches()){
                    filteredString.append(cs);
                }
            }
            return filteredString;
        }
        return null;
    }

    abstract protected Pattern getSuppressPattern();
}
