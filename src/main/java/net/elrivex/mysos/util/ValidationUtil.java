/*
 * Static format checks for user input built on regular expressions, each compiled again on every
 * call. The *FormatCheck methods accept an empty string as valid and require the whole string to
 * match. checkSpace and checkUrl return false for input TextUtils.isEmpty reports as empty, and
 * otherwise accept a match found anywhere. checkStringLength likewise rejects empty input before
 * comparing lengths.
 */
package net.elrivex.mysos.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidationUtil {
    public static final int MAX_LENGTH = 40;
    private static final String PATTERN_URL = "(^https?://.+?)[\\\"\']?(?:[;)>\\s]|$)";
    /**
     * One or more characters from a class holding the ASCII space, the ideographic space and the
     * no-break space.
     */
    private static final String PATTERN_SPACE = "[ |　|\\u00a0]+";
    /**
     * The whole string must be full-width katakana from ァ through the prolonged sound mark ー, or
     * ideographic, ASCII or no-break spaces; half-width katakana and hiragana fail.
     */
    private static final String KATAKANA = "^[ァ-ー　 \\u00a0]+$";
    private static final String MAIL_ADDRESS = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+";
    private static final String TEAMID_PASSWORD_OLD = "^[a-zA-Z0-9\\-_\\.!#\\$%@&]{8,20}+$";
    /**
     * Lookaheads demand a letter, a digit or one of - _ . ! # $ % & @, and no whitespace, within 8
     * to 20 characters: "abcdefg1" passes, "abcdefgh" fails.
     */
    private static final String TEAMID_PASSWORD = "^(?=.*[a-zA-Z])(?=.*[0-9\\-_.!#$%&@])(?=\\S+$).{8,20}$";
    /**
     * The star quantifier allows any length, so only the character set limits a non-empty key.
     */
    private static final String ACCESS_KEY = "[a-zA-Z0-9#\\$%&]*";
    private static final String PASSPORT_NO = "^[A-Z0-9]{1,9}$";
    private static final String PASSPORT_NAME = "^[A-Z0-9 ]{1,40}$";

    /**
     * カナフォーマット判定
     *
     * @param kana 文字列
     * @return true：カナ文字列です false：カナ文字列ではないです
     */
    public static boolean kanaFormatCheck(String kana) {
        // Empty input is reported as valid; a null argument throws NullPointerException because
        // isEmpty is called on it.
        if (!kana.isEmpty()) {
            Pattern p = Pattern.compile(KATAKANA);
            Matcher m = p.matcher(kana);
            return m.matches();
        } else {
            return true;
        }
    }

    /**
     * メールアドレスフォーマット判定
     *
     * @param mailAddress メールアドレス
     * @return true：メールアドレスがEメールフォーマットの形式です false：メールアドレスがEメールフォーマットの形式ではないです
     */
    public static boolean mailAddressFormatCheck(String mailAddress) {
        if (!mailAddress.isEmpty()) {
            Pattern p = Pattern.compile(MAIL_ADDRESS);
            Matcher m = p.matcher(mailAddress);
            return m.matches();
        } else {
            return true;
        }
    }

    /**
     * 旧TeamIdパスワードフォーマット判定
     *
     * @param teamIdPassword 旧TeamIdパスワード
     * @return true：旧TeamIdパスワードがフォーマットの形式です false：旧TeamIdパスワードがフォーマットの形式ではないです
     */
    public static boolean teamIdOldPasswordFormatCheck(String teamIdPassword) {
        if (!teamIdPassword.isEmpty()) {
            Pattern p = Pattern.compile(TEAMID_PASSWORD_OLD);
            Matcher m = p.matcher(teamIdPassword);
            return m.matches();
        } else {
            return true;
        }
    }

    /**
     * TeamIdパスワードフォーマット判定
     *
     * @param teamIdPassword TeamIdパスワード
     * @return true：TeamIdパスワードがフォーマットの形式です false：TeamIdパスワードがフォーマットの形式ではないです
     */
    public static boolean teamIdPasswordFormatCheck(String teamIdPassword) {
        if (!teamIdPassword.isEmpty()) {
            Pattern p = Pattern.compile(TEAMID_PASSWORD);
            Matcher m = p.matcher(teamIdPassword);
            return m.matches();
        } else {
            return true;
        }
    }

    /**
     * ACCESS_KEYフォーマット判定
     *
     * @param accessKey ACCESS_KEY
     * @return true：ACCESS_KEYがフォーマットの形式です false：ACCESS_KEYがフォーマットの形式ではないです
     */
    public static boolean accessKeyFormatCheck(String accessKey) {
        if (!accessKey.isEmpty()) {
            Pattern p = Pattern.compile(ACCESS_KEY);
            Matcher m = p.matcher(accessKey);
            return m.matches();
        } else {
            return true;
        }
    }

    /**
     * パスポートNOフォーマット判定
     *
     * @param passportNo パスポートNO
     * @return true：パスポートNOがフォーマットの形式です false：パスポートNOがフォーマットの形式ではないです
     */
    public static boolean passportNoFormatCheck(String passportNo) {
        if (!passportNo.isEmpty()) {
            Pattern p = Pattern.compile(PASSPORT_NO);
            Matcher m = p.matcher(passportNo);
            return m.matches();
        } else {
            return true;
        }
    }

    /**
     * パスポートNAMEフォーマット判定
     *
     * @param passportName パスポートNAME
     * @return true：パスポートNAMEがフォーマットの形式です false：パスポートNAMEがフォーマットの形式ではないです
     */
    public static boolean passportNameFormatCheck(String passportName) {
        // Uppercase letters, digits and spaces up to 40 characters: "TARO YAMADA" passes, "Taro"
        // fails.
        if (!passportName.isEmpty()) {
            Pattern p = Pattern.compile(PASSPORT_NAME);
            Matcher m = p.matcher(passportName);
            return m.matches();
        } else {
            return true;
        }
    }

    /**
     * 空白を検出する
     */
    public static boolean checkSpace(final String pNoString) {
        if (TextUtils.isEmpty(pNoString)) {
            return false;
        }
        Pattern p = Pattern.compile(PATTERN_SPACE);
        Matcher m = p.matcher(pNoString);
        // find() succeeds on the first space anywhere, so "AB CD" returns true.
        return m.find();
    }

    /**
     * URL正規表現チェック
     */
    public static boolean checkUrl(final String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Pattern p = Pattern.compile(PATTERN_URL);
        Matcher m = p.matcher(url);
        return m.find();
    }

    /**
     * 指定した文字数以内であるか。
     */
    public static boolean checkStringLength(int maxLength, final String strTxt) {
        if (TextUtils.isEmpty(strTxt)) {
            return false;
        }
        // Counts UTF-16 code units, so with maxLength 40 a 40-character string passes and a
        // 41-character one fails.
        return strTxt.length() <= maxLength;
    }
}
