/*
 * Keeps ASCII letters, digits and the symbols - _ . ! # $ % @ &, dropping every other entered
 * character.
 */
package net.elrivex.mysos.inputfilter;

import java.util.regex.Pattern;

/**
 * 英数字と一部の記号以外を削除する入力フィルタ
 * (全角文字も削除)
 */
public class TeamIdPasswordInputFilter extends BaseSuppressInputFilter
{
    private static final Pattern PATTERN = Pattern.compile("[a-zA-Z0-9\\-_\\.!#\\$%@&]*");

    @Override
    protected Pattern getSuppressPattern() {
        return PATTERN;
    }
}
