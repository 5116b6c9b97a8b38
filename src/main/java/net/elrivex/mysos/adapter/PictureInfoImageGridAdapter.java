/*
 * Grid adapter for picture (type "0") and PDF (type "1") entries. getView builds a thumbnail by
 * Base64-decoding and decrypting stored bytes, with fallbacks to a Uri, a rendered local PDF or a
 * placeholder, and it switches between the before/after download layouts. Each start method
 * records a target position, sets isDownload and runs an AsyncTask. The task streams the original
 * URL into memory, encrypts and Base64-encodes the result, and hands it to a callback. While a
 * task runs, progress reaches the row through positionView and selectdView, which getView keeps
 * matched to recycled holders; these fields are shared between the UI thread and the background
 * tasks.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.FileUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.PictureInfoImageItem;

public class PictureInfoImageGridAdapter extends BaseAdapter {

    /**
     * Caches a row's child views on the row via setTag, so recycled rows skip most findViewById
     * calls.
     */
    class ViewHolder {
        ImageView imageView;
        RelativeLayout imageFileLayout;
        RelativeLayout emptyImageFileLayout;
        RelativeLayout downloadBefore;
        RelativeLayout downloadAfter;
        AppCompatTextView downloadProgressTextView;
        ProgressBar progressBar;
        TextView comment;
    }

    private List<PictureInfoImageItem> sharedInfoImageList;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Holder that currently receives progress for targetPosition; null means the next progress or
     * size update looks it up again in positionView.
     */
    private ViewHolder selectdView = null;
    private static final String TAG = PictureInfoImageGridAdapter.class.getSimpleName();
    private DownloadPictureTaskCallback pictureCallback;
    private FileDownloadTaskCallback fileCallback;
    /**
     * Starts at 0, so before any download the row at position 0 is treated as the target in
     * getView.
     */
    private int targetPosition;
    /**
     * Filled with the download label and the converted total size, giving "<label> (<size>MB)".
     */
    private String DOWNLOAD_PROGRESS_TEXT = "%s (%sMB)";
    /**
     * Filled with the converted downloaded size and the converted total size, giving "<done> /
     * <total>MB".
     */
    private String DOWNLOADING_TEXT = "%s / %sMB";
    /**
     * Holders are keyed by position and overwritten on every getView; a recycled holder is removed
     * from its previous position.
     */
    private Map<Integer, ViewHolder> positionView = new HashMap<Integer, ViewHolder>();
    /**
     * True from a start method until onPostExecute; while it is true, getView leaves the size text
     * and the before/after layouts alone, and it does not reset the target row's bar.
     */
    private boolean isDownload = false;


    public PictureInfoImageGridAdapter(Context context, List<PictureInfoImageItem> list) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        sharedInfoImageList = list;
    }

    public int indexOf(PictureInfoImageItem item) {
        return sharedInfoImageList.indexOf(item);
    }

    @Override
    public int getCount() {
        return sharedInfoImageList.size();
    }

    @Override
    public Object getItem(int position) {

        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        // The whole binding is wrapped, so any exception is only logged and the possibly partly
        // bound view is still returned.
        try {
            PictureInfoImageItem item = sharedInfoImageList.get(position);
            ViewHolder viewHolder;
            if (convertView == null) {
                view = inflater.inflate(R.layout.picture_info_grid_item_view, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.imageView = (ImageView) view.findViewById(R.id.imageFile);
                viewHolder.imageFileLayout = (RelativeLayout) view.findViewById(R.id.imageFileLayout);
                viewHolder.downloadBefore = (RelativeLayout) view.findViewById(R.id.downloadBefore);
                viewHolder.downloadAfter = (RelativeLayout) view.findViewById(R.id.downloadAfter);
                viewHolder.downloadProgressTextView = (AppCompatTextView) view.findViewById(R.id.downloadProgressTextView);
                viewHolder.progressBar = (ProgressBar) view.findViewById(R.id.progressBarHorizontal);
                viewHolder.comment = (TextView) view.findViewById(R.id.imageComment);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            // Both layouts are found and reset on every call, so a recycled row that last showed
            // the empty layout starts out showing the image again.
            viewHolder.imageFileLayout = (RelativeLayout) view.findViewById(R.id.imageFileLayout);
            viewHolder.imageFileLayout.setVisibility(View.VISIBLE);
            viewHolder.emptyImageFileLayout = (RelativeLayout) view.findViewById(R.id.emptyImageFileLayout);
            viewHolder.emptyImageFileLayout.setVisibility(View.GONE);
            Bitmap bitmap = null;
            // For pictures the thumbnail is preferred, and the full original string is decoded
            // when the thumbnail is empty.
            if("0".equals(item.getType())) {
                String thumb = item.getPictureThumbnail();
                if(net.elrivex.mysos.util.TextUtils.isEmpty(thumb)) {
                    thumb = item.getPictureOriginal();
                }
                // Decoding chain: Base64 to bytes, decrypt, then decode as image bytes; if no
                // bitmap results, the decrypted bytes are read as a Uri string and loaded from
                // there.
                byte[] bytes = Util.decodeBse64(thumb);
                if (bytes != null) {
                    bytes = Util.decryptByte("CHANGE_ME_KEY_16", bytes);
                    if (bytes != null) {
                        bitmap = BitmapUtil.getImage(bytes);
                    }
                    if (bitmap == null) {
                        bitmap = BitmapUtil.getImage(Uri.parse(new String(bytes)));
                    }
                }
                if (bitmap == null) {
                    bitmap = BitmapUtil.drawableToBitmap(context.getResources().getDrawable(R.drawable.empty_picture));
                }
            } else if("1".equals(item.getType())) {
                // A PDF with no thumbnail is rendered from the local file at pdfFilePath into a
                // 500×500 bitmap, but only if that file exists.
                if(net.elrivex.mysos.util.TextUtils.isEmpty(item.getPictureThumbnail())) {
                    if (!net.elrivex.mysos.util.TextUtils.isEmpty(item.getPdfFilePath())) {
                        // ローカルファイルのPDFのサムネイル画像を生成
                        // サムネイル画像
                        File file = new File(Uri.parse(item.getPdfFilePath()).getPath());
                        if (file.exists()) {
                            bitmap = FileUtil.convPDFtoBitmap(file, 500, 500);
                        }
                    }
                } else {
                    byte[] bytes = Util.decodeBse64(item.getPictureThumbnail());
                    if (bytes != null) {
                        bytes = Util.decryptByte("CHANGE_ME_KEY_16", bytes);
                        if (bytes != null) {
                            bitmap = BitmapUtil.getImage(bytes);
                        }
                        if (bitmap == null) {
                            bitmap = BitmapUtil.getImage(Uri.parse(new String(bytes)));
                        }
                    }
                }

                if (bitmap == null) {
                    bitmap = BitmapUtil.drawableToBitmap(context.getResources().getDrawable(R.drawable.empty_pdf));
                }

            }
            // For types other than "0" and "1" no bitmap is built, so the empty layout is shown
            // instead.
            if (bitmap != null) {
                // Clears whatever the recycled row displayed before the new bitmap is set.
                viewHolder.imageView.setImageDrawable(null);
                viewHolder.imageView.setImageBitmap(null);
                viewHolder.imageView.setImageBitmap(bitmap);
                // The bar is reset on every row except the one currently downloading, so a
                // recycled holder does not keep another row's progress, while the target row keeps
                // its bar during rebinds triggered by notifyDataSetChanged.
                if (!isDownload || position != targetPosition) {
                    viewHolder.progressBar.setProgress(0);
                }
                if (!isDownload) {
                    viewHolder.downloadProgressTextView.setText(String.format(DOWNLOAD_PROGRESS_TEXT, context.getString(R.string.app_download), FileUtil.convFileSize(item.getSize())));
                    viewHolder.progressBar = (ProgressBar) view.findViewById(R.id.progressBarHorizontal);
                    String fileUrl = item.getPictureOriginal();
                    // Downloaded state is judged from pdfFilePath for PDFs and from the original
                    // string for pictures; an empty value shows downloadBefore.
                    if ("1".equals(item.getType())) {
                        fileUrl = item.getPdfFilePath();
                    }
                    if (TextUtils.isEmpty(fileUrl)) {
                        viewHolder.downloadBefore.setVisibility(View.VISIBLE);
                        viewHolder.downloadAfter.setVisibility(View.GONE);
                    } else {
                        viewHolder.downloadBefore.setVisibility(View.GONE);
                        viewHolder.downloadAfter.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                viewHolder.emptyImageFileLayout.setVisibility(View.VISIBLE);
                viewHolder.imageFileLayout.setVisibility(View.GONE);
                viewHolder.downloadBefore.setVisibility(View.GONE);
                viewHolder.downloadAfter.setVisibility(View.VISIBLE);
            }
            // Removing this holder from every other key first means
            // getPositionView(targetPosition) cannot return a holder that now shows a different
            // row.
            positionView.values().removeAll(Collections.singleton(viewHolder));
            positionView.put(position, viewHolder);
            // If the selected holder has been rebound to another position, selectdView is cleared
            // so that progress looks up the holder for targetPosition again.
            if (position == targetPosition) {
                selectdView = viewHolder;
            } else if (selectdView == viewHolder) {
                selectdView = null;
            }
            String comment = item.getComment();
            if(!TextUtils.isEmpty(comment)) {
                // findViewById gives null when the layout has no imageComment view, so the text is
                // set only when that view exists.
                if(viewHolder.comment != null) {
                    viewHolder.comment.setVisibility(View.VISIBLE);
                    viewHolder.comment.setText(comment);
                }

            }

        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        return view;
    }

    /**
     * ダウンロードタスク
     */
    public interface DownloadPictureTaskCallback {
        public void downloadPictureTaskSuccessful(String pictureUrl);
    }

    /**
     * ダウンロードタスク PDF
     */
    public interface FileDownloadTaskCallback {
        public void fileDownloadTaskSuccessful(String pdfFilePath);

        public void fileDownloadTaskError();
    }

    /**
     * ダウンロードを更新する
     *
     * @param isDownloaded ダウンロードが成功したかどうか
     */
    public void updateView(boolean isDownloaded) {
        // Acts only on the holder last bound to targetPosition and does nothing if that position
        // has no holder; true shows downloadAfter, false shows downloadBefore.
        ViewHolder viewHolder = getPositionView(targetPosition);
        if (viewHolder != null) {

            if (isDownloaded == true) {
                viewHolder.downloadBefore.setVisibility(View.GONE);
                viewHolder.downloadAfter.setVisibility(View.VISIBLE);
            } else {
                viewHolder.downloadBefore.setVisibility(View.VISIBLE);
                viewHolder.downloadAfter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns null for a position that was never bound or whose holder has moved to another
     * position.
     */
    public ViewHolder getPositionView(int position) {
        return positionView.get(position);
    }

    public List<PictureInfoImageItem> getItems() {
        return sharedInfoImageList;
    }

    /**
     * Only the reference is swapped; the grid shows the new list only after notifyDataSetChanged.
     */
    public void setItems(List<PictureInfoImageItem> sharedInfoImageList) {
        this.sharedInfoImageList = sharedInfoImageList;
    }

    /**
     * ダウンロード
     *
     * @param callback 結果を戻す callback
     * @param tPos     結果を表示する position
     * @param item     ダウロードするファイル
     */
    public void startDownloadPictureTask(DownloadPictureTaskCallback callback, int tPos, PictureInfoImageItem item) {

        // Starting a task overwrites the target and callback of any running one. selectdView is
        // reset, so progress goes to the holder at the new position.
        this.pictureCallback = callback;
        this.selectdView = null;
        this.targetPosition = tPos;
        this.isDownload = true;

        //ダウンロード開始
        new DownloadPictureTask().execute(item);
    }

    /**
     * ダウンロードタスク
     */
    private class DownloadPictureTask extends AsyncTask<PictureInfoImageItem, Integer, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(PictureInfoImageItem... args) {

            String out = "";
            ByteArrayOutputStream outputStream;

            try {
                BitmapFactory.Options input = new BitmapFactory.Options();
                // A sample size of 1 decodes the picture at full resolution before it is
                // re-encoded.
                input.inSampleSize = 1;

                PictureInfoImageItem item = args[0];

                // The picture is fetched from the original string, which therefore has to be a URL
                // here.
                URL url = new URL(item.getPictureOriginal());
                URLConnection connection = url.openConnection();

                InputStream iStream = connection.getInputStream();
                // Gives -1 when the server sends no length, and then no progress or size text is
                // published in the loop below.
                int contentLength = connection.getContentLength();

                //ファイルの保存先
                outputStream = new ByteArrayOutputStream();


                byte[] buffered = new byte[2048];    //2kb
                int downloadedSize = 0;

                int write = 0;

                // Reads in 2 KB chunks and publishes progress only while downloadedSize ≤
                // contentLength; for example, 4096 of 10000 bytes gives 409600 / 10000 = 40.
                while ((write = iStream.read(buffered)) != -1) {

                    downloadedSize += write;
                    if (contentLength >= downloadedSize) {
                        publishProgress((downloadedSize * 100) / contentLength);
                        updateDownloadFileSize(item, downloadedSize);
                    }
                    outputStream.write(buffered, 0, write);


                    // Cancellation is checked after each chunk and returns "", the same result as
                    // a failure.
                    if (isCancelled()) return "";
                }


                // 画像(byte[])をbitmapにする
                byte[] by = outputStream.toByteArray();

                // The stored bytes come from re-encoding the decoded bitmap with
                // BitmapUtil.getBytes, not from the downloaded file as it was received.
                Bitmap bmp = BitmapFactory.decodeStream(new ByteArrayInputStream(by), null, input);

                // bitmapを画像(byte[])にする
                byte[] data = BitmapUtil.getBytes(bmp);

                // Returns "" when encryption yields null.
                data = Util.encryptByte("CHANGE_ME_KEY_16", data);
                if (data != null) {
                    String base64Str = Util.encodeBase64(data);

                    out = base64Str;
                }

            } catch (Exception e) {
                // Any I/O, decode or encryption exception also ends as "".
                LogEx.d(TAG, Log.getStackTraceString(e));
                return "";
            }

            return out;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {

            // Resolves the holder again after it was cleared by a start method or by getView
            // rebinding it elsewhere.
            if (selectdView == null) {
                selectdView = getPositionView(targetPosition);
            }
            if (selectdView != null) {
                // The animated setProgress overload exists from API 24 (N), so the bar only moves
                // here on those versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    selectdView.progressBar.setProgress(progress[0], true);
                }
            }
        }

        @Override
        protected void onPostExecute(String bmp) {

            // "" covers failed downloads and is not reported as success; the screens that start
            // it also take the PDF callback, whose error path ends their progress.
            if (!TextUtils.isEmpty(bmp)) {
                pictureCallback.downloadPictureTaskSuccessful(bmp);
            } else if (pictureCallback instanceof FileDownloadTaskCallback) {
                ((FileDownloadTaskCallback) pictureCallback).fileDownloadTaskError();
            }
            // isDownload is cleared before updateView, so later rebinds reset rows normally; a
            // non-empty result shows downloadAfter, and "" shows downloadBefore.
            isDownload = false;
            updateView(!TextUtils.isEmpty(bmp));
        }
    }


    /**
     * PDFダウンロード
     *
     * @param callback 結果を戻す callback
     * @param tPos     結果を表示する position
     * @param item     ダウロードするファイル
     */
    public void startPdfDownloadPictureTask(FileDownloadTaskCallback callback, int tPos, PictureInfoImageItem item) {

        // Only fileCallback is replaced, and pictureCallback is left as it was; the rest matches
        // the picture start method.
        this.fileCallback = callback;
        this.selectdView = null;
        this.targetPosition = tPos;
        this.isDownload = true;

        //ダウンロード開始
        new FileDownloadTask().execute(item);
    }

    /**
     * PDFダウンロードタスク
     */
    private class FileDownloadTask extends AsyncTask<PictureInfoImageItem, Integer, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(PictureInfoImageItem... args) {

            String fileName = "";


            try {

                PictureInfoImageItem item = args[0];

                // This also reads the original string as the URL, not pdfFilePath.
                URL url = new URL(item.getPictureOriginal());

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                InputStream in = conn.getInputStream();

                int contentLength = conn.getContentLength();

                ByteArrayOutputStream bout = new ByteArrayOutputStream();
                OutputStream out = new BufferedOutputStream(bout);


                int downloadedSize = 0;

                int c = -1;
                // Reads one byte at a time, so progress and size text are published per byte; for
                // example, byte 1000 of 2000 gives 50.
                while ((c = in.read()) != -1) {

                    downloadedSize++;

                    if (contentLength >= downloadedSize) {
                        publishProgress((downloadedSize * 100) / contentLength);
                        updateDownloadFileSize(item, downloadedSize);
                    }

                    out.write(c);

                    if (isCancelled()) return "";
                }

                // The BufferedOutputStream still holds unwritten bytes, so it is flushed before
                // bout.toByteArray.
                out.flush();
                out.close();

                byte[] data = bout.toByteArray();

                // The raw PDF bytes are encrypted and Base64-encoded as received; if encryptByte
                // returns null, fileName stays "".
                if (data != null) {
                    data = Util.encryptByte("CHANGE_ME_KEY_16", data);
                    if (data != null) {
                        String base64Str = Util.encodeBase64(data);

                        fileName = base64Str;
                    }
                }

            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                return "";
            }

            return fileName;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            if (selectdView == null) {
                selectdView = getPositionView(targetPosition);
            }
            if (selectdView != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    selectdView.progressBar.setProgress(progress[0], true);

                }
                // Rebinds the visible rows on each progress step; because isDownload is true,
                // getView keeps the target row's bar and text.
                notifyDataSetChanged();
            }
        }

        @Override
        protected void onPostExecute(String fileName) {
            super.onPostExecute(fileName);

            // isDownload is cleared first so later rebinds reset rows, downloadAfter is shown, and
            // then "" goes to the error callback while any other value goes to the success
            // callback.
            isDownload = false;
            updateView(true);
            if (TextUtils.isEmpty(fileName)) {
                fileCallback.fileDownloadTaskError();
            } else {
                fileCallback.fileDownloadTaskSuccessful(fileName);
            }
        }
    }

    /**
     * Called from the background thread. The text is posted to the main looper.
     */
    private void updateDownloadFileSize(PictureInfoImageItem item, int downloadedSize) {
        // May fill selectdView from the background thread using positionView, the same fields
        // getView writes on the UI thread.
        if (selectdView == null) {
            selectdView = getPositionView(targetPosition);
        }
        if (selectdView != null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            // The holder is captured now, so the posted text goes to this holder even if
            // selectdView changes before the post runs.
            final ViewHolder holder = selectdView;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    handler.post(() -> holder.downloadProgressTextView.setText(
                            String.format(DOWNLOADING_TEXT,
                                    FileUtil.convFileSize(String.valueOf(downloadedSize)),
                                    FileUtil.convFileSize(item.getSize()))));
                } else {
                    handler.post(() -> holder.downloadProgressTextView.setText(String.format(DOWNLOADING_TEXT,
                            FileUtil.convFileSize(String.valueOf(downloadedSize)), FileUtil.convFileSize(item.getSize()))));
                }
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
            }
        }
    }
}
