/*
 * Static text helpers: address cleanup, line wrapping, SMS text building, trimming, truncation
 * with an ellipsis, a geo map URI, underlining, single-line ellipsizing of a TextView and small
 * string conversions. Wrapping flows from insertLineBreak through splitSpace into either
 * insertLineFeed, which wraps word by word, or insertLineBreak2, which wraps per character. Both
 * measure width without the text between "[" and "]". The only shared state is the static failMsg,
 * which setFailMsg writes and trimEx removes from its input.
 */
package net.elrivex.mysos.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.Rescue;

public class TextUtil {

    /**
     * Selects the message layout in makeEmergencySmsText: EMERGENCY puts the sender line first,
     * and MY_CONTACT puts the address first.
     */
    public enum SEND_MSG_SW {EMERGENCY, MY_CONTACT}

    private static final int SMS_MAX_LEN = 70; //SMSの最大文字数

    /**
     * Shared by all callers; trimEx uses it as a regular expression, so characters such as '.' or
     * '(' in it act as pattern syntax.
     */
    static String failMsg = "";
    /**
     * Text from "[" up to "]" is excluded from the widths counted by visibleLength and
     * insertLineBreak2.
     */
    private static final String COMMAND_START = "[";
    private static final String COMMAND_END = "]";

    /**
     * Throws on a null addressText. The unnamed-road string is removed everywhere, then text
     * starting with the country string is handled specially. Bare country or country-plus-capital
     * names, and empty input, become the long_space placeholder.
     */
    public static String cleanAddressText(Context context, String addressText) {
        String ret = addressText.replaceAll(context.getString(R.string.unnamed_road), "");
        if (ret.startsWith(context.getString(R.string.japan))) {
            if (ret.equals(context.getString(R.string.japan)) || ret.equals(context.getString(R.string.japan_tokyo))) { // 日本、日本、東京都 のみの名称の場合はエラーとする
                ret = context.getString(R.string.long_space);
            } else {
                String[] a = ret.split(context.getString(R.string.postal));// 郵便番号を含む場合は郵便番号部分も除く
                // The split yields exactly two parts when the postal marker occurs once and not at
                // the end; then the first 12 characters are dropped, otherwise the first 2.
                ret = a.length == 2 ? ret.substring(12) : ret.substring(2);
            }
            ret = ret.replaceAll("、", "");
        } else {
            if (ret.equals("")) {
                ret = context.getString(R.string.long_space);
            } else {
                // Text that does not start with the country string has every occurrence of it
                // removed instead.
                ret = ret.replaceAll(context.getString(R.string.japan), "");
            }
        }
        return ret;
    }

    /**
     * maxLength 0 or blank text returns the input unchanged. A positive maxLength also skips text
     * that already holds a line feed. A negative one wraps at its absolute value and keeps
     * existing line feeds, so -20 wraps at 20.
     */
    public static String insertLineBreak(String text, int maxLength) {
        boolean keepLF = false;

        if (maxLength == 0 || text.trim().equals(""))
            //0文字指定 or 長さ0のテキストを取得した場合は未処理
            return text;

        if (maxLength > 0 && text.contains("\n")) {
            return text;
        }

        if (maxLength < 0) {
            //-1(負の値)の場合は絶対値maxLengthで改行する
            //並びに改行が含まれるケースを想定するべくkeepLF true
            maxLength *= -1;
            keepLF = true;
        }

        //スペースで分割(改行がある場合改行も維持する)
        String[] space = splitSpace(text, keepLF);

        // A single element means the text has no spaces, e.g. "abcdef", which then wraps per
        // character.
        if (space.length <= 1) {
            // スペースがなければ1文字単位で改行する
            text = insertLineBreak2(text, maxLength);
        } else {
            text = insertLineFeed(space, maxLength, keepLF);
        }

        return text;
    }

    //スペースで分割（指定により改行も独立要素にする）
    private static String[] splitSpace(String text, boolean keepLF) {
        // Example with keepLF: "a\nb c" becomes ["a", "\n", "b", "c"]; a word ending in a line
        // feed also yields a trailing empty element.
        String[] s = text.substring(0, text.length()).split(" ");

        if (keepLF) {
            //一応 keepLFでの処理は改行のみのケースも想定している
            List<String> sl = new ArrayList<>();
            //改行を1要素で残すべく1ワードにたい改行があれば分ける（splitだと改行が消えてしまうため)
            for (String word : s) {
                if (!word.contains("\n")) {
                    sl.add(word);
                } else {
                    StringBuffer sb = new StringBuffer();
                    //1文字ずつ為末尾(最後は改行でない=文字)
                    for (int i = 0; i < word.length(); i++) {
                        String retLf = String.valueOf(word.charAt(i));
                        if (retLf.equals("\n")) {
                            sl.add(sb.toString());
                            sl.add("\n");
                            sb.delete(0, sb.length());
                        } else {
                            sb.append(retLf);
                        }
                    }
                    sl.add(sb.toString());
                }
            }

            s = sl.toArray(new String[0]);
        }
        return s;
    }

    //改行を挿入する
    private static String insertLineFeed(String[] s, int maxLength, boolean keepFL) {

        // stringBuffer collects finished lines and stringBuilder the line being filled. Every word
        // is followed by a space that counts toward the width.
        StringBuffer stringBuffer = new StringBuffer();

        StringBuilder stringBuilder = new StringBuilder();

        int spaceCnt = 0;
        while (spaceCnt < s.length) {

            boolean lineFeedIf;
            // Example: ["aa", "bb", "cc"] with maxLength 5. "aa " is 3 wide and 3+2 fits, so the
            // line becomes "aa bb ". Then 6+2 exceeds 5 and the line is closed, giving "aa bb \ncc
            // ".
            if (visibleLength(stringBuilder.toString()) + visibleLength(s[spaceCnt]) > maxLength) {
                //表示できる数より多い場合

                if (stringBuilder.length() == 0) {
                    //一つでmaxExceeds(1行の文字数[maxLength]以上の整備された単語
                    // の場合はそれを表示した上で改行を付与し次のspaceCntへ
                    stringBuilder.append(s[spaceCnt++]);
                }

                //直前の要素が空でなく改行で終わっていなければ改行を付与
                if (spaceCnt < s.length && spaceCnt > 0 && s[spaceCnt - 1].length() > 0 && !s[spaceCnt - 1].substring(s[spaceCnt - 1].length() - 1, s[spaceCnt - 1].length()).equals("\n")) {
                    // No line feed is added after the last word, or when the previous element
                    // already ended with one.
                    stringBuilder.append("\n");
                }

                //改行入れる
                stringBuffer.append(stringBuilder);

                stringBuilder = new StringBuilder();
                // spaceCnt is not advanced here unless the word was taken above, so the word that
                // did not fit is retried on the fresh line.
                continue;
            }

            stringBuilder.append(s[spaceCnt]);

            // In keepFL mode a lone line-feed element closes the current line at once and gets no
            // trailing space.
            if (keepFL && s[spaceCnt].equals("\n")) { //改行処理
                //改行だったらreturn行追加。空文字列[改行のみの場合]の場合は空のreturn行1行
                stringBuffer.append(stringBuilder);
                stringBuilder.delete(0, stringBuilder.length());
                spaceCnt++;
                lineFeedIf = false;
            } else {
                //改行処理以外の場合
                if (!keepFL) {
                    lineFeedIf = true;
                } else if (!s[spaceCnt].equals("\n")) {
                    lineFeedIf = true;
                } else {
                    lineFeedIf = false;
                }
                spaceCnt++;
            }
            if (lineFeedIf) {
                stringBuilder.append(" ");
            }

            // The last line is flushed here because the loop has no later step after the final
            // word.
            if (spaceCnt >= s.length) {
                stringBuffer.append(stringBuilder);
            }
        }


        String text = stringBuffer.toString();

        if (keepFL) { //split時に抜かれた余分な空白を改行と共に除去
            // Example: "a \n\n b" becomes "a \nb" after both replacements.
            Matcher _lineBr = Pattern.compile("\n+").matcher(text);
            text = _lineBr.replaceAll("\n");

            _lineBr = Pattern.compile("\n ").matcher(text);
            text = _lineBr.replaceAll("\n");
        }

        return text;
    }

    //[〜]内の文字数はカウントしない
    private static int visibleLength(String text) {
        // Example: "ab[cd]e" counts 3; a "]" with no "[" anywhere in the text counts as an
        // ordinary character.
        if (!text.contains(COMMAND_START))
            return text.length();

        int cnt = 0;
        //コマンド中かどうかの判定(コマンド中の場合はカウントしない)
        boolean cmd = false;
        //1文字ずつ為末尾(最後は改行でない=文字)
        for (int ret = 0; ret < text.length(); ret++) {
            String val = text.substring(ret, ret + 1);
            if (val.equals(COMMAND_START)) {
                cmd = true;
            } else if (val.equals(COMMAND_END)) {
                cmd = false;
            } else if (!cmd) {
                cnt += 1;
            }
        }
        return cnt;
    }

    /**
     * Example: "abcdef" with count 4 gives "abcd\nef". "[x]ab" with count 2 stays "[x]ab", since
     * neither the brackets nor x are counted.
     */
    public static String insertLineBreak2(String _text, int count) {
        StringBuilder temp = new StringBuilder();
        StringBuilder builder = new StringBuilder();
        int cnt = 0;
        boolean cmd = false;
        // 文字列を１文字ずつ取り出して・・・
        for (int idx = 0; idx < _text.length(); idx++) {
            // 指定一行分の文字格で改行・・・
            if (cnt >= count) {
                builder.append(temp.append("\n"));
                temp = new StringBuilder();
                cnt = 0;
            }

            String val = _text.substring(idx, idx + 1);
            if (val.equals(COMMAND_START)) {
                cmd = true;
            } else if (val.equals(COMMAND_END)) {
                cmd = false;
                // Cancels the increment below, because cmd is already false when "]" itself is
                // processed.
                cnt--;
            }

            if (!cmd) cnt++;

            temp.append(val);
            // 最後まで行ったらアペンド
            if (idx == _text.length() - 1) {
                // The final partial line is appended without a trailing line feed; empty input
                // returns an empty builder.
                builder.append(temp);
            }
        }

        return builder.toString();
    }

    /**
     * The sender line comes from a string resource; an empty address is left out together with its
     * line feed.
     */
    public static String makeEmergencySmsText(Context context, String address, SEND_MSG_SW sw) {

        StringBuilder sb = new StringBuilder();

        switch (sw) {
            case EMERGENCY:
                sb.append(context.getString(R.string.SentFrom2));
                if (!TextUtils.isEmpty(address)) {
                    sb.append("\n");
                    sb.append(address);
                }
                break;
            case MY_CONTACT:
                if (!TextUtils.isEmpty(address)) {
                    sb.append(address);
                    sb.append("\n");
                }
                sb.append(context.getString(R.string.SentFrom));
                break;
        }


        String text = sb.toString();

        // A result over 70 characters is replaced as a whole rather than cut, so a 71-character
        // text comes back empty.
        if (text.length() > SMS_MAX_LEN) {
            // SMSの文字数を超える場合はSMS送信出来ないようにする
            text = "";
        }

        return text;
    }

    public static void setFailMsg(String msg) {
        failMsg = msg;
    }

    /**
     * Java's \s matches only ASCII whitespace by default, so the full-width space and U+00A0 are
     * listed explicitly.
     */
    final static String START_SPACES = "^[\\s　\\xa0]*"; // スペースに nbsp を入させてください
    final static String END_SPACES = "[\\s　\\xa0]*$"; // スペースに nbsp を入させてください

    static String trimEx(String text) {
        // Leading and trailing spaces go first, then every failMsg match, then trim() removes any
        // ASCII whitespace left at the ends.
        return text.replaceAll(START_SPACES, "").replaceAll(END_SPACES, "").replaceAll(failMsg, "").trim();
    }

    /**
     * Example: right("abcdef", 3) gives "def". Shorter text, null text and negative counts are
     * returned unchanged through the length check or the catch.
     */
    public static String right(String text, int cnt) {
        try {
            if (text.length() >= cnt) {
                return text.substring(text.length() - cnt);
            }
        } catch (Exception e) {
            // エラーの場合は何も加工しない
        }
        return text;
    }

    /**
     * 文字列が指定した文字数より長い場合は、末尾を…に置き換えて指定した文字数に収める
     */
    public static String omitWord(String word, int len) {

        // Examples with "abcdef": len 4 gives "abc…", len 2 gives "a…", len 1 gives "a" with no
        // ellipsis, and len 0 gives "".
        if (word.length() <= len) return word;

        String rtn;

        switch (len) {
            case 0:
                return "";
            case 1:
                rtn = word.substring(0, 1);
                break;
            case 2:
                rtn = word.substring(0, 1) + "…";
                break;
            default:
                rtn = word.substring(0, len - 1) + "…";
        }
        return rtn;
    }

    // googleの場合のベースとなるURL
    public static String makeGoogleMapString(Context context, Rescue rescue) {

        String title = context.getString(R.string.SosPointTitle) + "(" + String.valueOf(rescue.latitude) + "," + String.valueOf(rescue.longitude) + ")";

        // Builds a geo: URI whose q parameter holds the coordinates with the title as their label,
        // with z=16 as the zoom level.
        return "geo:0,0?q=" + String.valueOf(rescue.latitude) + "," + String.valueOf(rescue.longitude) + "(" + title + ")&z=16";
    }

    public static SpannableString setUnderLine(String text) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);
        return ss;
    }

    public static void removeGlobalOnLayoutListener(ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        // A null observer is ignored, so callers can pass one that is not yet available.
        if (viewTreeObserver == null) return;

        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * The listener runs on each layout pass. When the text wraps, it cuts it back to the first
     * line plus "..." and checks again on the next pass. It removes itself once the text fits or
     * after a second cut.
     */
    public static void ellipsize(final TextView textView) {
        ViewTreeObserver vto = textView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private static final String REPLACER = "...";
            private static final int MAX_LINES = 1;
            private boolean isPassedOnce = false;

            @Override
            public void onGlobalLayout() {
                if (textView.getLineCount() > MAX_LINES) {
                    final int endPosition = textView.getLayout().getLineEnd(0 /* line number */);
                    final int endTrimFrom = isPassedOnce ? endPosition : (endPosition - 1);

                    // textViewにattachされたlistenerはremoveしない限り、再描画の都度呼ばれる可能性があるので
                    // このようなcheck（REPLACERがtext末尾にある）をしてみたが、確実に呼ばれなくなるわけでは無い。
                    final CharSequence text = textView.getText();
                    // On the second pass one more character is dropped when isTooShortToReplace
                    // reports true for the character at endPosition.
                    final String replacedText = text.subSequence(0, isPassedOnce && isTooShortToReplace(text, endPosition) ? (endTrimFrom - 1) : endTrimFrom)
                            + REPLACER;
                    if (REPLACER.equals(replacedText)) {
                        return;
                    }

                    textView.setText(replacedText);
                    // The listener stays for exactly one more pass after the first cut, then
                    // detaches after the second.
                    if (isPassedOnce) {
                        removeGlobalOnLayoutListener(textView.getViewTreeObserver(), this);
                    }
                    isPassedOnce = true;
                } else {
                    removeGlobalOnLayoutListener(textView.getViewTreeObserver(), this);
                }
                textView.setVisibility(View.VISIBLE);
            }

            // Returns true when the single character at endPosition equals REPLACER or matches one
            // ASCII character.
            private boolean isTooShortToReplace(CharSequence text, int endPosition) {
                String s = String.valueOf(text.charAt(endPosition));
                if (REPLACER.equals(s)) {
                    return true;
                }
                return isAnASCII(s);
            }

            private boolean isAnASCII(String s) {
                final Pattern anASCII = Pattern.compile("^[\\p{ASCII}]$");
                return anASCII.matcher(s).find();
            }
        });
    }

    public static void addMissingMsg(StringBuilder mMessage, String msg) {

        // Skips msg when it already appears anywhere in mMessage as a substring; otherwise
        // separates it from earlier text with a blank line.
        if (!mMessage.toString().contains(msg)) {
            if (mMessage.length() != 0) {
                mMessage.append("\n\n");
            }
            mMessage.append(msg);
        }
    }

    public static String removeLeadingZeroesFromInteger(String number) {
        // Example: "007" becomes "7"; non-integer input throws NumberFormatException.
        return new Integer(number).toString();
    }

    public static String removeLeadingZerosFromDouble(String number) {
        // Example: "007.50" becomes "7.5"; very large or small values come back in E notation,
        // such as "1.0E7".
        return new Double(number).toString();
    }

    public static String null2nullChr(String nd) {
        // Null becomes "", so callers can concatenate or compare without their own null check.
        if (nd == null) {
            nd = "";
        }
        return nd;
    }
}
