/*
 * Shows a progress spinner while a bitmap loads off the main thread, then swaps in the image.
 * setImage cancels the previous ImageLoadAsyncTask and starts a new one for a path and size. The
 * task loads the bitmap through Common.getImageBitmap and, back on the main thread, shows it only
 * if that path is still currentPath, recycling it otherwise. drawEnd is a one-element array handed
 * to the task, so the task can mark the view's load as finished.
 */
package net.elrivex.mysos.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.util.LogEx;

public class DelayLoadImageView extends FrameLayout{
	
	private ProgressBar progressBar;
	private ImageView imageView;
	private String currentPath;
	private int currentSize;
	private ImageLoadAsyncTask currentTask;
	boolean[] drawEnd = new boolean[]{ false };
	
	public DelayLoadImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public DelayLoadImageView(Context context) {
		this(context, null);
	}
	
	public DelayLoadImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		progressBar = new ProgressBar(context);
		
		addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}
	
	public void setImage(String path, int size){
		if(TextUtils.isEmpty(path)){
			clear();
			return;
		}
		
		// Asking again for the image already shown or loading does nothing, so repeated binds do
		// not restart a load.
		if(size == currentSize && path.equals(currentPath))
			return;
		
		currentPath = path;
		currentSize = size;
		
		if(currentTask != null)
			currentTask.cancel(true);
		
		imageView.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);
		setDrawEnd(false);
		currentTask = new ImageLoadAsyncTask(this);
		currentTask.execute(currentPath, currentSize, drawEnd);
	}
	
	public void setImage(Uri uri, int size){
		String path = null;
		if(uri == null){
			clear();
		}else{
			path = uri.getPath();
		}
		setImage(path, size);
	}
	
	public void clear(){
		// With currentPath cleared, a result still on its way is recycled instead of shown.
		currentPath = null;
		imageView.setImageBitmap(null);
		imageView.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.INVISIBLE);
		setDrawEnd(false);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		if(currentTask != null){
			// A finished image is kept, so a view that is attached again still shows it; because
			// currentPath stays set, a setImage with the same path and size then does nothing. An
			// unfinished load is cleared, so the same request starts over.
			if(!getDrawEnd()){
				clear();
			}
			
			currentTask.cancel(true);
			currentTask = null;
		}
		super.onDetachedFromWindow();
	}

	public void setImageResource(int resId) {
		// Dropping currentPath keeps a pending load from replacing the resource image.
		currentPath = null;
		progressBar.setVisibility(View.GONE);
		imageView.setImageResource(resId);
		imageView.setVisibility(View.VISIBLE);
		setDrawEnd(true);
	}

	public void setImageBitmap(Bitmap bitmap) {
		// This only swaps the bitmap; visibility and drawEnd are left as they are.
		imageView.setImageBitmap(bitmap);
	}

	public boolean getDrawEnd() {
		return drawEnd[0];
	}

	public void setDrawEnd(boolean drawEnd) {
		this.drawEnd[0] = drawEnd;
	}
	
	private static final class ImageLoadAsyncTask extends AsyncTask<Object, Object, Bitmap>{
		private DelayLoadImageView imageView;
		private String path;
		private int size;
		private boolean[] drawEnd = null;
		
		private ImageLoadAsyncTask(DelayLoadImageView imageView) {
			this.imageView = imageView;
		}
		@Override
		protected Bitmap doInBackground(Object... params) {
			Bitmap bitmap = null;
			try {
				path = (String)params[0];
				size = (Integer)params[1];
				drawEnd= (boolean[])params[2];
				
				bitmap = Common.getImageBitmap(imageView.getContext().getApplicationContext(), path, size);
			} catch (Exception e) {
				LogEx.d("MySOS",Log.getStackTraceString(e));
			}
			return bitmap;
		}
		
		@Override
		protected void onPostExecute(Bitmap result) {
			if(path.equals(imageView.currentPath)){
				imageView.imageView.setImageBitmap(result);
				imageView.imageView.setVisibility(View.VISIBLE);
				imageView.progressBar.setVisibility(View.GONE);
				if(drawEnd != null){
					drawEnd[0] = true;
				}
			}else if(result != null){
				result.recycle();
			}
		}
	}
	
}
