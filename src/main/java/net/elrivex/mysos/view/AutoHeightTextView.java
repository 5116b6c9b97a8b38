/*
 * TextView that, on its first layout, estimates how many lines its text wraps into and, when there
 * are more than two, sets its parent's height to half its own current height times that count.
 * onLayout runs LineCountChg once per instance. LineCountChg walks the text with Paint.breakText
 * at the view's width, and correctStr pulls each break back to an earlier space or period.
 */
package net.elrivex.mysos.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 行数に応じて親Viewの高さを調整するTextView
 */
public class AutoHeightTextView extends TextView {
    private boolean resizeOnce = false;

    public AutoHeightTextView(Context context) {
        super(context);
    }

    public AutoHeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Resizing the parent requests a new layout, so the flag keeps later passes from growing
        // it again.
        if (resizeOnce) {
            return;
        }
        resizeOnce = true;
        LineCountChg();
    }

    /**
     * TextViewの1行は下限、上限があるが、TextView全体の文字数を考慮しないため
     * TextView全体の行数を算出し再計算する
     */
    protected void LineCountChg() {
        Paint p = new Paint();
        /** TextViewの1行幅 */
        int TextViewW = getWidth();
        p.setTextSize(getTextSize());
        /** TextViewの全文字列 */
        String strtext = getText().toString();
        /** TextViewの1行文字情報から算出する行数 */
        int nLineCnt = 0;

        boolean bRet = strtext.contains("心臓・肝臓");

        while (!strtext.isEmpty()) {
            nLineCnt++;
            /** 1行に収まる文字数 */
            int nNums = p.breakText(strtext.toCharArray(), 0, strtext.length(), TextViewW, null);

            nNums = correctStr(nNums, strtext);

            // Stops when nothing fits, such as at zero width, which would otherwise loop forever.
            if (nNums == 0) {
                break;
            }

            strtext = strtext.substring(nNums);
        }

        /** TextViewの行数が1 or 2の場合は変更不要 */
        if (nLineCnt <= 2) {
            return;
        }

        /** TextViewの新しい高さ */
        int newHeight = getHeight() / 2 * nLineCnt;

        ViewGroup viewGroup = (ViewGroup) getParent();
        ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
        params.height = newHeight;
        viewGroup.setLayoutParams(params);

        invalidate();
    }

    int correctStr(int num, String str) {
        if (str.length() <= num) {
            /** すでに最大文字数以下の場合は最大幅改良しない */
            return num;
        }

        /** 行の区切り位置 */
        int nLastNum = num;
        String strSpacePlace = " ";
        boolean bStrEnd = false;
        // Scans backward from the break index; "ab cdef" with a break at 4 stops at the space at
        // 2, so that space starts the next line. Index 0 is never tested, and if nothing is found
        // the original break is kept.
        for (; num > 0 && !bStrEnd; num--) {
            String st = str.substring(num, num + 1);
            if (st.equals(strSpacePlace)) {
                bStrEnd = true;
                nLastNum = num;
            } else if (st.equals(".")) {
                bStrEnd = true;
                nLastNum = num;
            }
            if (num <= 1) {
                // 行頭スペースがない場合は最大幅で表示
                break;
            }
        }

        return nLastNum;
    }
}
