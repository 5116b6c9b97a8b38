/*
 * Renders into an Android bitmap: either a blank or copied image onto which scaled bitmaps are
 * placed, or a text image built from a small markup of inline bracket commands. For text, the
 * constructor runs SetCommand twice over the same string. The first run has drawing off, so
 * DrawText only advances the pen point and grows MaxWidth and MaxHeight. The second run draws, and
 * CommandDrawText creates the bitmap at the measured size. The pen point, paint and canvas are
 * shared by all drawing calls, so text size, typeface and stroke set by one call carry into the
 * next until reset.
 */
package net.elrivex.mysos;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;

import net.elrivex.mysos.util.LogEx;

public class ImageBuilder
{
	/**
	 * Passed as the outline size to DrawText, or set by an "[O-1]" command, to draw bold text
	 * instead of a stroked outline.
	 */
	public static final int ALPHABET_BOLD = -1;
	/**
	 * Start of each line: NewLine returns the pen's x here, while point is the moving pen.
	 */
	private Point textPoint = new Point();
	private Point point = new Point();
	private boolean isshadow = false;
	/**
	 * Shadow offset in pixels; its x is also added to MaxWidth even when no shadow is drawn.
	 */
	private Point shadowPoint = new Point(16,16);
	private Paint paint;
	private Canvas canvas;
	private Bitmap bitmap;
	/**
	 * Outline color for outlined text; -1 as an ARGB int is opaque white.
	 */
	private int OutlineColor = -1;
	private int Outline;
	private int Width;
	private int Height;
	/**
	 * Right and bottom extents reached by text so far, in pixels; the text constructor sizes its
	 * bitmap from them.
	 */
	private int MaxWidth = 0;
	private int MaxHeight = 0;
	private float scaledDensity = 1.0f;
	private Paint shadow ;
	public ImageBuilder(int w,int h)
    {
		shadow = new Paint();
		shadow.setStyle(Style.FILL);
		shadow.setColor(Color.argb(100, 0, 0, 0));
		shadow.setMaskFilter(new BlurMaskFilter(8, android.graphics.BlurMaskFilter.Blur.NORMAL));
		paint = new Paint();
		paint.setAntiAlias(true);
		Width = w;
		Height = h;
		bitmap = Bitmap.createBitmap(w, h, Config.ARGB_8888);
		canvas = new Canvas(bitmap);
    }
	public ImageBuilder(Bitmap bm)
    {
		// With a null bm every field stays unset, and DrawImageUV returns early because bitmap is
		// null.
		if(bm == null) return;
		paint = new Paint();
		shadow = new Paint();
		shadow.setStyle(Style.FILL);
		shadow.setColor(Color.argb(100, 0, 0, 0));
		shadow.setMaskFilter(new BlurMaskFilter(8, android.graphics.BlurMaskFilter.Blur.NORMAL));
		paint.setAntiAlias(true);
		// RGB_565 has no alpha, so the opaque white fill first makes transparent parts of bm come
		// out white.
		bitmap = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Config.RGB_565);
		canvas = new Canvas(bitmap);
		canvas.drawARGB(255, 255,255,255);
		canvas.drawBitmap(bm, 0, 0, paint);
    }
	public ImageBuilder(Bitmap bm,boolean dmy)
    {
		paint = new Paint();
		shadow = new Paint();
		shadow.setStyle(Style.FILL);
		shadow.setColor(Color.argb(100, 0, 0, 0));
		shadow.setMaskFilter(new BlurMaskFilter(8, android.graphics.BlurMaskFilter.Blur.NORMAL));
		paint.setAntiAlias(true);
		// ARGB_8888 keeps the alpha of bm, unlike the one-argument constructor; dmy only selects
		// this overload.
		bitmap = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		canvas.drawARGB(0, 255,255,255);
		canvas.drawBitmap(bm, 0, 0, paint);
    }
	public ImageBuilder(String text,int col,int size,int outlinecol,int outlinesize,boolean IsShadow,float scaledDensity)
    {
		OutlineColor = outlinecol;
		Outline = outlinesize;
		this.scaledDensity = scaledDensity;
		paint = new Paint();
		shadow = new Paint();
		shadow.setStyle(Style.FILL);
		shadow.setColor(Color.argb(100, 0, 0, 0));
		shadow.setMaskFilter(new BlurMaskFilter(8, android.graphics.BlurMaskFilter.Blur.NORMAL));
		paint.setAntiAlias(true);
    	SetIsShadow(IsShadow);
		SetTextSize(size);
		// Placeholder size for the measuring pass; no bitmap exists yet, since CommandDrawText
		// only creates one when drawing.
		Width = 1;
		Height = 1;
		point = new Point(textPoint);
		// Measuring pass: nothing is drawn, but MaxWidth and MaxHeight grow to the text's extent,
		// e.g. a 100px run from x=0 gives MaxWidth 116 with the default shadow offset.
		SetCommand(text,col,false);
		if(MaxWidth > 0)
			Width = MaxWidth;
		if(MaxHeight > 0)
			Height = MaxHeight;
		// Resets what the first pass may have changed (pen, O and F commands, bold typeface,
		// stroke width) so the drawing pass lays out exactly like the measuring one.
		point = new Point(textPoint);
		Outline = outlinesize;
		SetTextSize(size);
		paint.setTypeface(null);
		paint.setStrokeWidth(0);
		// Drawing pass: the bitmap is created at the first text run, so W or H commands placed
		// before any text override the measured size.
		SetCommand(text,col,true);
		
    }
	public ImageBuilder(String text,int col,int size,int outlinesize,boolean IsShadow,float scaledDensity)
    {
    	this(text,col,size,-1,outlinesize,IsShadow,scaledDensity);
    }
	public void SetIsShadow(boolean is)
	{
		isshadow = is;
	}
	public void SetShadowPos(Point pos)
	{
		shadowPoint = pos;
	}
	public void SetPoint(Point point)
	{
		textPoint = new Point(point);
		this.point = new Point(point);
	}
	public void SetTextSize(int size)
	{
		// Sizes are scaled by density, e.g. size 14 at 2.0 gives 28px for both the text and its
		// shadow.
		paint.setTextSize(size * scaledDensity);
		shadow.setTextSize(size * scaledDensity);
	}
	/**
	 * Draws col with stroke width outsize as the outline, then outcol filled on top at the same
	 * spot, so outcol ends up as the text color. CommandDrawText passes OutlineColor as col. The
	 * pen and extents advance whether or not draw is set.
	 */
	public void DrawText(String text,int col,int outsize,int outcol,boolean draw)
	{
		int len = text.length();
		paint.setColor(col);
		if(outsize == ALPHABET_BOLD)
		{
			paint.setTypeface(Typeface.DEFAULT_BOLD);
		}
		else
		{
			// Stroke width persists on paint, and a bold typeface set earlier is not cleared here.
			paint.setStrokeWidth(outsize);
		}
		paint.setStyle(Style.FILL_AND_STROKE);
		FontMetrics metrics = paint.getFontMetrics();
		// metrics.top is negative, so adding -top makes point.y the top of the line rather than
		// the baseline.
		int top = (int)(-metrics.top);
		if(draw)
		{
			if(isshadow)
				canvas.drawText(text, 0, len, point.x + shadowPoint.x,point.y + shadowPoint.y + top,shadow);
			canvas.drawText(text, 0, len, point.x,point.y + top,paint);
		}
		paint.setColor(outcol);
		paint.setStyle(Style.FILL);
		if(draw)
			canvas.drawText(text, 0, len, point.x,point.y + top,paint);
		// Measured after switching to FILL, so the outline's extra stroke width is not counted in
		// the advance.
		point.x += (int)paint.measureText(text);
		int tmp = point.x + shadowPoint.x;
		if(MaxWidth < tmp)
			MaxWidth = tmp;
		// Line height is bottom minus top of the font, so MaxHeight becomes the bottom of the
		// lowest line laid out.
		tmp = point.y + (int)(metrics.bottom - metrics.top);
		if(MaxHeight < tmp)
			MaxHeight = tmp; 
	}
	/**
	 * Plain variant used when Outline is 0: one fill pass, with the same pen and extent rules as
	 * above.
	 */
	public void DrawText(String text,int col,boolean draw)
	{
		int len = text.length();
		paint.setColor(col);
		paint.setStyle(Style.FILL);
		FontMetrics metrics = paint.getFontMetrics();
		int top = (int)(-metrics.top);
		if(draw)
		{
			if(isshadow)
				canvas.drawText(text, 0, len, point.x + shadowPoint.x,point.y + shadowPoint.y + top,shadow);
			canvas.drawText(text, 0, len, point.x,point.y + top,paint);
		}
		point.x += (int)paint.measureText(text);
		int tmp = point.x + shadowPoint.x;
		if(MaxWidth < tmp)
			MaxWidth = tmp;
		tmp = point.y + (int)(metrics.bottom - metrics.top);
		if(MaxHeight < tmp)
			MaxHeight = tmp; 
	}
	/**
	 * U, V, U2 and V2 are fractions of this builder's bitmap; e.g. on 400x300, (0.25, 0, 0.75,
	 * 0.5) gives x=100, y=0, w=200, h=150 for DrawImage.
	 */
	public void DrawImageUV(Bitmap bm,double U,double V,double U2,double V2)
	{
		if(bm == null || bitmap == null)
			return;
		int x = (int)(bitmap.getWidth() * U);
		int y = (int)(bitmap.getHeight() * V);
		int w = (int)(bitmap.getWidth() * (U2 - U));
		int h = (int)(bitmap.getHeight() * (V2 - V));
		
		DrawImage(bm,x,y,w,h);
	}
	public void DrawImage(Bitmap bm,int x,int y,int w,int h)
	{
		Rect dst = new Rect(x,y,x + w,y + h);
		Rect r = new Rect(0, 0,bm.getWidth(),bm.getHeight());
		paint.setColor(Color.BLACK);
		paint.setStyle(Style.STROKE);
		// Shrink to fit while keeping the aspect ratio; never enlarge
		if(dst.width() < r.width() || dst.height() < r.height())
		{
			// Example: a 200x100 bm into a 100x100 box gives aW=2 and aH=1; the larger ratio wins,
			// the scale is 0.5, so w=100 and h=50.
			double aW = r.width() / (double)dst.width();
			double aH = r.height() / (double)dst.height();
			if(aW > aH)
			{
				aW = 1.0 / aW;
			}
			else
			{
				aW = 1.0 / aH;
			}
			aH = aW;
			w = (int)(r.width() * aW);
			h = (int)(r.height() * aH);
			// Keeps at least one pixel for very thin images.
			if(w == 0)
				w = 1;
			if(h == 0)
				h= 1;
		}
		else
		{
			// Already fits: drawn at its own size, centered below.
			w = r.width();
			h = r.height();
		}
		// Centers the image by trimming half the spare space from each side; for the 100x50
		// example the top moves down 25 and the bottom up 25.
		dst.set(dst.left + (dst.width() - w)/2, dst.top + (dst.height() - h)/2, dst.right - (dst.width() - w)/2, dst.bottom - (dst.height() - h)/2);
		paint.setColor(Color.RED);
		paint.setStyle(Style.STROKE);
		canvas.drawBitmap(bm, r, dst, paint);
	}
	public void NewLine()
	{
		FontMetrics metrics = paint.getFontMetrics();
		// Uses the current text size, so an F command changes the spacing of the lines after it.
		point.y += metrics.bottom - metrics.top;
		point.x = textPoint.x;
	}
	public Bitmap getBitmap()
	{
		return bitmap;
	}
	
	// Parses inline "[...]" commands (C, W, H, O, F) and draws the text; "[[" is a literal '['
	public Point SetCommand(String command,int col,boolean isdraw)
	{
		StringBuilder sb = new StringBuilder();
		for(int i = 0;i < command.length();i++)
		{
			char c = command.charAt(i);
			if(c == '\n')
			{
				if(sb.length() != 0)
				{
					CommandDrawText(sb.toString(),col,isdraw);
	    			sb.setLength(0);
				}
    			NewLine();
			}
			else if(c == '[')
			{
				c = command.charAt(++i);
				if(c == '[')
				{
					sb.append(c);
					continue;
				}
				// Each pass handles one entry with i on its letter; unknown letters are ignored.
				for(;i < command.length();i++)
				{
					c = command.charAt(i);
					if(c == 'C')
						col = getCol(GetParam(command,i+1));
					else if(c == 'W')
					{
						try
						{
							// A missing or non-numeric value throws and is swallowed, leaving the
							// field unchanged.
							Width = Integer.parseInt(GetParam(command,i+1));
						}
						catch (Exception e) {
						}
					}
					else if(c == 'H')
					{
						try
						{
							Height = Integer.parseInt(GetParam(command,i+1));
						}
						catch (Exception e) {
						}
					}
					else if(c == 'O')
					{
						try
						{
							Outline = Integer.parseInt(GetParam(command,i+1));
						}
						catch (Exception e) {
						}
					}
					else if(c == 'F')
					{
						try
						{
							SetTextSize(Integer.parseInt(GetParam(command,i+1)));
						}
						catch (Exception e)
						{
							LogEx.d("MySOS",Log.getStackTraceString(e));
						}
					}
					boolean isbreak = false;
					// Skips to the end of the entry: on ',' isbreak stays false, so the outer for
					// steps past it to the next letter, while ']' ends the bracket.
					for(;i < command.length();i++)
					{
						c = command.charAt(i);
						if(c == ',')
							break;
						else if(c == ']')
						{
							isbreak = true;
							break;
						}
					}
					if(isbreak)
						break;
				}
			}
			else
			{
				sb.append(c);
			}
		}
		if(sb.length() != 0)
		{
			CommandDrawText(sb.toString(),col,isdraw);
		}
		return point;
	}
	private String GetParam(String command,int i)
	{
		StringBuilder sb = new StringBuilder();
		// Starts one past i, skipping the separator after the letter; e.g. for "C:F00]" with i on
		// ':' it returns "F00".
		for(i = i+1;i < command.length();i++)
		{
			char c = command.charAt(i);
			if(c == ']' || c == ',')
				break;
			sb.append(c);
		}
		return sb.toString();
	}
	private void CommandDrawText(String text,int col,boolean isdraw)
	{
		// The bitmap is created only on the first drawing run, using Width and Height as they
		// stand at that moment.
		if(bitmap == null && isdraw)
		{
			bitmap = Bitmap.createBitmap(Width, Height, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(bitmap);
		}
		// Outline 0 draws plain text; any other value, including ALPHABET_BOLD, uses the outline
		// variant with OutlineColor as the outline and col as the fill.
		if(Outline == 0)
			DrawText(text, col,isdraw);
		else
			DrawText(text, OutlineColor, Outline, col,isdraw);
	}
	private int getCol(String col)
	{
		int r = 0;
		int g = 0;
		int b = 0;
		int a = 255;
		// Accepts AARRGGBB, RRGGBB or RGB hex; any other length gives opaque black.
		if(col.length() == 8)
		{
			a = hex2int(col.substring(0, 2));
			r = hex2int(col.substring(2, 4));
			g = hex2int(col.substring(4, 6));
			b = hex2int(col.substring(6, 8));
		}
		else if(col.length() == 6)
		{
			r = hex2int(col.substring(0, 2));
			g = hex2int(col.substring(2, 4));
			b = hex2int(col.substring(4, 6));
		}
		else if(col.length() == 3)
		{
			// Multiplying by 17 widens one hex digit to two, e.g. "F80" gives 255, 136, 0.
			r = hex2int(col.substring(0, 1)) * 17;
			g = hex2int(col.substring(1, 2)) * 17;
			b = hex2int(col.substring(2, 3)) * 17;
		}
		return Color.argb(a,r,g,b);
	}
	int hex2int(String hex) {
	    int val;
	    try {
	        // Bad hex digits yield 0 instead of throwing.
	        val = Integer.parseInt(hex, 16);
	    } catch (Exception ex) {
	        return 0;
	    }
	    return val;
	}
}
