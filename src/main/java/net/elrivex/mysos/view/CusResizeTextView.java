/*
 * Shrinks its font until the text fits the view's width and a height of one or two lines,
 * inserting line breaks itself, then caps the size per screen size. resize starts at the view
 * height divided by 1.8 and steps down one pixel at a time, calling setTextAndSize at each size to
 * wrap and measure a copy of the text. Layouts keep calling resize until one size fits and
 * resizeFlg is set; setTextAndResize refits after new text.
 */
package net.elrivex.mysos.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import net.elrivex.mysos.Common;

public class CusResizeTextView extends TextView{
	private static final float TEXT_SIZE_RETIO = 1.8F;
	boolean resizeFlg = false;

	public CusResizeTextView(Context context) {
		super(context);
		// Horizontal scrolling stops TextView from wrapping on its own, so the only line breaks
		// are the ones setTextAndSize inserts.
		this.setHorizontallyScrolling(true);
	}

	public CusResizeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setHorizontallyScrolling(true);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if(resizeFlg){
			return;
		}
		resize();
	}

	// サイズ検証
	private void resize() {
		// A 90 px tall view starts at 50 px; the height limit is measured once at this starting
		// size and kept while the size shrinks.
		float size = this.getHeight() / TEXT_SIZE_RETIO;
		int textHeightMax = get2LineHeight(size);
		// Each try below 5 px is measured at 5 px. If the text does not fit even at 5 px, the
		// fit stops and the size is left as it was.
		while (!this.setTextAndSize(size, textHeightMax)) {
			if (size <= 5.0F) {
				return;
			}
			size--;
		}
		resizeFlg = true;
	}

	// 最大行高さ取得
	int get2LineHeight(float size) {
		Paint tPaint = new Paint();
		tPaint.setTextSize(size);
		Typeface tFont = getTypeface();
		tPaint.setTypeface(tFont);
		tPaint.setLinearText(true);

		Paint.FontMetrics fontMetrics = tPaint.getFontMetrics();
		float textHeight = Math.abs(fontMetrics.top)	+ Math.abs(fontMetrics.bottom);

		int textHeight2x = (int) Math.ceil(2 * textHeight);
		int displayHeight = this.getHeight() - (this.getPaddingTop() + this.getPaddingBottom());

		// With a line height of 30.4 the two-line limit is 61; a padded height of 60 falls back to
		// one line of 30, while a padded height of 70 keeps 61.
		if (displayHeight <= textHeight2x) {
			return (int) textHeight;
		}
		return textHeight2x;
	}

	// 最大サイズもセット
	private boolean setTextAndSize(float size, int textHeightMax) {
		SpannableStringBuilder builder = new SpannableStringBuilder(getText());
		boolean isLatin = isInEditMode() ? false : Common.localeIsLatin(getContext().getApplicationContext());
		int displayWidth = this.getWidth() - (this.getPaddingLeft() + this.getPaddingRight());

		// 最小文字サイズ
		float usesize = (5.0F >= size) ? 5.0F : size;

		Paint tPaint = new Paint();
		tPaint.setTextSize(usesize);
		Typeface tFont = getTypeface();
		tPaint.setTypeface(tFont);
		tPaint.setLinearText(true);

		Paint.FontMetrics fontMetrics = tPaint.getFontMetrics();
		float textHeight = Math.abs(fontMetrics.top) + Math.abs(fontMetrics.bottom);

		float textHeightSum = 0;
		float textWidthSum = 0;
		float textWidthMax = 0;
		int sIdx = 0;
		int eIdx = 0;

		// The loop stops once the counted height reaches textHeightMax, so text past that point is
		// left as it is.
		for (int i = 0; i < builder.length(); i++) {
			if (textHeightMax <= textHeightSum) {
				break;
			}

			char c = builder.charAt(i);

			//改行コードあり場合
			if (c == '\n'){
				float lineWidth = tPaint.measureText(builder.toString().substring(sIdx, i));
				if(isLatin){
					lineWidth += textWidthSum;
				}
				if (textWidthMax < lineWidth) {
					textWidthMax = lineWidth;
				}
				textHeightSum += textHeight;
				textWidthSum = 0;
				sIdx = i + 1;
				continue;
			}

			boolean wordEnd = false;
			if (isLatin) {
				if (c == ' ' || i == builder.length() - 1) {
					String word = builder.toString();
					textWidthSum += tPaint.measureText(word.substring(sIdx, i + 1));
					wordEnd = true;
				}
			} else {
				textWidthSum += tPaint.measureText(String.valueOf(c));
			}

			if (textWidthSum <= displayWidth) {
				if (textWidthMax < textWidthSum) {
					textWidthMax = textWidthSum;
				}
				if (wordEnd) {
					eIdx = sIdx;
					sIdx = i + 1;
				}
				continue;
			}

			textHeightSum += textHeight;
			// init
			textWidthSum = 0;
			if (isLatin) {
				// 単語の先頭で改行
				int breakIdx = wordEnd ? sIdx : eIdx;
				builder.insert(breakIdx, "\n");
				// At a word end, sIdx still marks the start of the overflowing word, so the break
				// goes just before it; i then points at the inserted line break, and the loop's
				// increment resumes at the word's first letter on the new line.
				i = breakIdx;
				eIdx = i;
				sIdx = i;
			} else {
				// 現在の文字の前で改行し、次の周回で同じ文字を再計測
				builder.insert(i, "\n");
			}
		}
		if (textWidthSum > 0){
			textHeightSum += textHeight; // ラスト
		}

		if (textHeightSum > textHeightMax || textWidthMax > displayWidth) {
			return false;
		}

		// The fitted size is turned into dp and capped: 22 dp on large screens (15 × 1.5 = 22.5,
		// cut to 22), 30 dp on xlarge and up, and 15 dp otherwise.
		float dp = Common.cvPx2Dp((int) usesize, getContext().getApplicationContext()) ;
		int screenSize = Common.getScreenSizeParm(getContext().getApplicationContext());

		// 画面サイズごとの最大文字サイズ(dp)
		int maxDp = 15;
		if(screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE){
			maxDp = (int) (15 * 1.5);
		}else if(screenSize >= Configuration.SCREENLAYOUT_SIZE_XLARGE){
			maxDp = 30;
		}
		dp = (dp > maxDp) ? maxDp : dp;

		this.setTextSize(TypedValue.COMPLEX_UNIT_PX, Common.cvDp2Px(dp, getContext().getApplicationContext()));
		this.setText(builder);

		return true;
	}
	
	public void setTextAndResize(CharSequence text) {
		setText(text);
		// サイズ検証 テキスト更新後で且つwidthが取れる状態
		if(getWidth() != 0){
			resize();
		}
	}

}
