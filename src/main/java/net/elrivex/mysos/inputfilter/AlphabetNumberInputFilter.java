/*
 * Gives the base filter a pattern of ASCII letters, digits and hyphens, so every other entered
 * character is dropped.
 */
package net.elrivex.mysos.inputfilter;

import java.util.regex.Pattern;

/**
 * 英数字とハイフン以外を削除する入力フィルタ
 * (全角文字も削除)
 */
public class AlphabetNumberInputFilter extends BaseSuppressInputFilter
{
    private static final Pattern PATTERN = Pattern.compile("[a-zA-Z0-9-]*");

    @Override
    protected Pattern getSuppressPattern() {
        return PATTERN;
    }
}
