/*
 * A title TextView with helpers to break a title into several lines and to shrink its font by the
 * number of line breaks. insertCR spreads line breaks evenly through the text. For Latin locales
 * it hands each break to InsertEx, which turns the nearest space into a newline instead of
 * splitting a word. The layout hook runs fontChgAndMultiLine after every layout pass.
 */
package net.elrivex.mysos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import net.elrivex.mysos.Common;

public class TitleTextView extends AppCompatTextView {
    private static final int MAX_LINE_NO = 4;
    /**
     * Context kept for the locale check in insertCR.
     */
    Context con;
    private static final float MIN_FONT_SIZE = 10f;

    public TitleTextView(Context context) {
        super(context);
        con = context;
    }

    public TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        con = context;
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        fontChgAndMultiLine();

    }
    protected void fontChgAndMultiLine() {
    }
    /*
     * 改行文字の数で文字サイズを変更し、最大行数を設定
     * (1.0/(1.0+改行文字数*0.1))
     */
    private boolean chkCRchk() {
        String text = this.getText().toString();
        // Each newline adds one line and 0.1 to the divisor. Two newlines give 3 max lines and a
        // size of 1/1.2, about 83% of the current size. Because the current size is the base, each
        // call shrinks the text again.
        int rt = 1;
        float per = 1;
        for (int pos = 0; pos < text.length(); pos++) {
            String sSP = text.substring(pos, pos + 1);
            if (sSP.equals("\n")) {
                rt++;
                per += 0.1;
            }
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, (this.getTextSize() * (1 / per)));
        setMaxLines(rt);
        return per > 1;
    }


    /*
     * 挿入する改行文字の数は最大3つまで
     * */
    String insertCR(String text, int lineNO) {
        StringBuilder sb = new StringBuilder(text);

        // Zero returns the text unchanged, and anything above 3 is clamped to 3. The loop below
        // inserts lineNO - 1 breaks, so the result has at most three lines.
        if (lineNO == 0) {
            return text;
        } else if (lineNO > MAX_LINE_NO - 1) {
            lineNO = MAX_LINE_NO - 1;
        }
        // 英語か否かのチェック
        boolean isLatin = Common.localeIsLatin(con);

        /*
         * 文字の挿入位置を決定し、改行文字を挿入
         * 英語の場合は挿入位置に近いスペースを改行文字に置き換える
         */
        int pos = (sb.length() / lineNO);
        int insertpos = pos + 1;
        for (int no = 1; no < lineNO; no++) {
            if (!isLatin) {
                sb.insert(insertpos, "\n");
            } else {
                sb = InsertEx(sb, insertpos, "\n");
            }
            insertpos += pos + no;
        }
        return sb.toString();
    }

    StringBuilder InsertEx(StringBuilder sb, int pos, String chr) {
        // Two cursors move outward from pos in turn, left first. The left one checks indices pos
        // down to 2, the right one pos up to the second-to-last. The first space found is replaced
        // by the newline, which keeps the length unchanged.
        int posNusu = pos;
        int posPuss = pos + 1;
        int breakCount = 0;
        while (true) {
            // Both cursors are exhausted, so the search stops.
            if (posNusu <= 1 && posPuss >= sb.length()) {
                //0文字以上末尾までの位置にSpaceがない
                break;
            }
            if (posNusu > 1) {
                //-1文字目
                String sSP = sb.substring(posNusu, posNusu + 1);
                if (sSP.equals(" ")) {
                    sb.replace(posNusu, posNusu + 1, "\n");
                    breakCount = 1;
                    break;
                }
                posNusu--;
            }
            if (posPuss < sb.length()) {
                //+1文字目
                String sSP = sb.substring(posPuss - 1, posPuss);
                if (sSP.equals(" ")) {
                    sb.replace(posPuss - 1, posPuss, "\n");
                    breakCount = 1;
                    break;
                }
                posPuss++;
            }
        }
        if (breakCount == 0) {
            //スペースがない場合は指定された位置に改行を挿入
            sb.insert(pos, "\n");
        }
        return sb;
    }
}
