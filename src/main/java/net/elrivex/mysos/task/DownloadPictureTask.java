/*
 * Downloads the image at the item's original URL into memory and publishes percentage progress. It
 * decodes the bytes to a Bitmap and gets bytes back from it through BitmapUtil. Those bytes are
 * encrypted with a fixed key through Util and returned as Base64. onPostExecute sends a non-empty
 * result to the success callback with vaccineFlag, and an empty one to the error callback.
 */
package net.elrivex.mysos.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.PictureInfoImageItem;

public class DownloadPictureTask extends AsyncTask<PictureInfoImageItem, Integer, String> {

	private static final String TAG = "DownloadPictureTask";

	private DownloadPictureTaskCallback callback;
	private boolean vaccineFlag;

	public DownloadPictureTask(DownloadPictureTaskCallback callback)
	{
		this.callback = callback;
	}

	public DownloadPictureTask(DownloadPictureTaskCallback callback, boolean vaccineFlag)
	{
		this.callback = callback;
		this.vaccineFlag = vaccineFlag;
	}

	@Override
	protected String doInBackground(PictureInfoImageItem... params) {

		try {

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 1;

			PictureInfoImageItem item = params[0];

			URLConnection connection = new URL(item.getPictureOriginal()).openConnection();

			InputStream inputStream = connection.getInputStream();
			// getContentLength returns -1 when the server sends no length.
			int totalLenght = connection.getContentLength();
			int downloadLenght = 0;

			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

			byte bytes[] = new byte[2048];
			int length = 0;

			while ((length = inputStream.read(bytes)) != -1) {
				downloadLenght += length;
				// The guard publishes only while the downloaded count is within the total, so an
				// unknown length of -1 gives no progress. Example: total 4096, after 2048 bytes it
				// publishes 50.
				if(totalLenght >= downloadLenght) {
					publishProgress((downloadLenght * 100) / totalLenght);
				}

				outputStream.write(bytes, 0, length);

				if (isCancelled()) {
					// After cancellation AsyncTask calls onCancelled rather than onPostExecute, so
					// this empty result reaches no callback.
					return "";
				}
			}

			byte[] buffer = outputStream.toByteArray();
			InputStream is = new ByteArrayInputStream(buffer);

			// inSampleSize 1 decodes the whole buffered download at full resolution.
			Bitmap bmp = BitmapFactory.decodeStream(is, null, options);

			String enc = "CHANGE_ME_KEY_16";
			byte[] data = Util.encryptByte(enc, BitmapUtil.getBytes(bmp));

			if(data != null) {
				return Util.encodeBase64(data);
			}

			return "";

		} catch (Exception e) {
			LogEx.d(TAG, Log.getStackTraceString(e));

			return "";
		}
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);

		// Every failure path, including any caught exception, returns an empty string, so
		// emptiness is the only error signal.
		if(TextUtils.isEmpty(result)) {
			callback.downloadPictureTaskError();
		} else {
			callback.downloadPictureTaskSuccessful(result, vaccineFlag);
		}
	}

	public interface DownloadPictureTaskCallback {

		public void downloadPictureTaskSuccessful(String result, boolean vaccineFlag);
		public void downloadPictureTaskError();
	}

}
