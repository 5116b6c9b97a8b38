/*
 * Downloads the raw bytes at the item's original URL without decoding them as an image. It reads
 * one byte at a time into a buffered in-memory stream and publishes percentage progress. The bytes
 * are encrypted with a fixed key through Util and returned as Base64. onPostExecute sends a
 * non-empty result to the success callback with vaccineFlag, and an empty string to the error
 * callback.
 */
package net.elrivex.mysos.task;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.PictureInfoImageItem;

public class FileDownloadTask extends AsyncTask<PictureInfoImageItem, Integer, String> {

	private static final String TAG = "FileDownloadTask";

	private FileDownloadTaskCallback callback;
	private boolean vaccineFlag;

	public FileDownloadTask(FileDownloadTaskCallback callback)
	{
		this.callback = callback;
	}

	public FileDownloadTask(FileDownloadTaskCallback callback, boolean vaccineFlag)
	{
		this.callback = callback;
		this.vaccineFlag = vaccineFlag;
	}

	@Override
	protected String doInBackground(PictureInfoImageItem... params) {

		try {
			PictureInfoImageItem item = params[0];

			// A URL whose connection is not HTTP makes this cast throw, and the catch turns that
			// into an empty result.
			HttpURLConnection connection = (HttpURLConnection) new URL(item.getPictureOriginal()).openConnection();

			InputStream inputStream = connection.getInputStream();
			int totalLenght = connection.getContentLength();
			int downloadLenght = 0;

			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			OutputStream out = new BufferedOutputStream(outputStream);

			int length = 0;
			while ((length = inputStream.read()) != -1) {
				// read() returns a single byte value, so count one byte per read
				downloadLenght += 1;
				if(totalLenght >= downloadLenght) {
					// Example: a total of 1000 gives 25 after 250 bytes. An unknown length of -1
					// publishes nothing.
					publishProgress((downloadLenght * 100) / totalLenght);
				}

				out.write(length);

				if (isCancelled()) {
					return "";
				}
			}
			// flush must come before toByteArray, because BufferedOutputStream holds recent bytes
			// that would otherwise be missing from the buffer.
			out.flush();
			out.close();

			byte[] buffer = outputStream.toByteArray();

			if(buffer != null) {
				byte[] data = Util.encryptByte("CHANGE_ME_KEY_16", buffer);
				if(data != null) {
					return Util.encodeBase64(data);
				}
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

		// Every failure and exception path yields an empty string, which routes to
		// fileDownloadTaskError.
		if(TextUtils.isEmpty(result)) {
			callback.fileDownloadTaskError();
		} else {
			callback.fileDownloadTaskSuccessful(result, vaccineFlag);
		}
	}

	public interface FileDownloadTaskCallback {

		public void fileDownloadTaskSuccessful(String result, boolean vaccineFlag);
		public void fileDownloadTaskError();
	}

}
