/*
 * Keeps digits, '-' and '+'. The alternation matches only one character, so longer input such as
 * "03-1" fails the whole-text check and is rebuilt character by character, with the same result.
 */
package net.elrivex.mysos.inputfilter;

import java.util.regex.Pattern;

/**
 * 数字、ハイフン、プラス以外を削除する入力フィルタ
 * (全角文字も削除)
 */
public class PhoneNumberInputFilter extends BaseSuppressInputFilter
{
    private static final Pattern PATTERN = Pattern.compile("^[0-9]|\\-|\\+");

    @Override
    protected Pattern getSuppressPattern() {
        return PATTERN;
    }
}
