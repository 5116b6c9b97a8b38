/*
 * Matches any text without a tab, so input containing tabs is rebuilt with the tabs removed.
 */
package net.elrivex.mysos.inputfilter;

import java.util.regex.Pattern;

/**
 * タブ文字を削除する入力フィルタ
 */
public class SuppressTabInputFilter extends BaseSuppressInputFilter
{
    private static final Pattern PATTERN = Pattern.compile("[^\\t]*");

    @Override
    protected Pattern getSuppressPattern() {
        return PATTERN;
    }
}
