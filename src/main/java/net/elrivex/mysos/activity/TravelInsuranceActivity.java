/*
 * Shows the travel insurance screen: the banner opens an application page in the browser, and the
 * brochure image or the linked note text opens a PDF in an external viewer app. A tap first looks
 * for a cached URI pair for that document. If there is none, FileDownloadTask reads the bytes on a
 * thread pool, encrypts them and Base64-encodes them, and onPostExecute sends the string to
 * fileDownloadTaskSuccessful or fileDownloadTaskError. The success path decrypts the data back
 * into a file, caches its URIs and starts the viewer. A failure while the app is in the background
 * sets mDownloadFailed, so onResume shows the error dialog later.
 */
package net.elrivex.mysos.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

public class TravelInsuranceActivity extends BaseFragmentActivity implements View.OnClickListener {

    private static final String TAG = TravelInsuranceActivity.class.getSimpleName();
    /**
     * These substrings are matched against the downloaded file name in fileDownloadTaskSuccessful
     * to pick which cached URI pair to fill; a name containing neither is still opened but not
     * cached.
     */
    private static final String FILENAME_TI_PERSONAL_INFO = "TI_PersonalInfo";
    private static final String FILENAME_TI_BROCHURE = "TI_Brochure";
    /**
     * Holds the last path segment of the most recent download URL. It is written by
     * FileDownloadTask on its background thread and read in fileDownloadTaskSuccessful. Being
     * static, it is shared by all instances and holds only the latest request's name.
     */
    private static String fileName;
    /**
     * URI handed to the viewer for the brochure: a FileProvider content URI on API 24 and above, a
     * file URI below. It is paired with brochurePdfFilePath, which always holds the file URI used
     * to check that the file exists; while either is empty, the next tap downloads again.
     */
    private String brochurePictureOriginal;
    private String brochurePdfFilePath;
    /**
     * Same pair as the brochure fields, for the personal information PDF opened from the linked
     * note text.
     */
    private String personalInfoPictureOriginal;
    private String personalInfoPdfFilePath;
    /**
     * Set when a download or save fails while the app is not in the foreground, because the dialog
     * is then shown from onResume instead.
     */
    private boolean mDownloadFailed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_insurance);
        ((TextView) findViewById(R.id.title)).setText(R.string.travel_insurance_title);
        ((ImageButton) findViewById(R.id.img_back)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.insurance_image)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.travel_insurance_banner)).setOnClickListener(this);

        setSpannableString();

        // パスコードONでサブタイプ"2"の場合はパスコード画面に遷移
        Intent intent = getIntent();
        // The passcode redirect happens only when the passcode lock is on and the subtype extra is
        // exactly "2"; a null intent or any other subtype shows this screen directly.
        if (PreferenceUtil.getPassCodeState(this) && intent != null && intent.hasExtra("subtype")
                && "2".equals(intent.getStringExtra("subtype")))
        {
            // 通知ダイアログからの遷移の場合は、
            // ここでログインのため遷移しない
            if (intent.getBooleanExtra("KEY_REDIRECT_FROM_NOTIFICATION_DIALOG", false))
            {
                return;
            }

            // This activity is not finished here, so it stays beneath PassCodeInputActivity and is
            // shown once the passcode screen closes.
            PreferenceUtil.setAppHideState(this, false);
            Intent passCode = new Intent(TravelInsuranceActivity.this, PassCodeInputActivity.class);
            startActivity(passCode);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A dialog deferred from a background failure is shown once on return, and the flag is
        // reset so later resumes do not repeat it.
        if (mDownloadFailed) {
            showDownloadErrorDialog();
            mDownloadFailed = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PreferenceUtil.setRedirectFlag(this, false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.travel_insurance_banner) {
            Util.openBrowser(this, getString(R.string.travel_insurance_application_url));
        } else if (id == R.id.insurance_image) {
            // 制限フラグON
            PreferenceUtil.setOpeningExternalAppFlag(this, true);
            // Reuses the file saved by an earlier download in this activity instance; otherwise it
            // downloads from the brochure URL, built by inserting the admin_uri string into the
            // format resource.
            if (!TextUtils.isEmpty(brochurePictureOriginal) && !TextUtils.isEmpty(brochurePdfFilePath)) {
                startPdfViewerApp(brochurePictureOriginal, brochurePdfFilePath);
            } else {
                startPdfDownloadPictureTask(getString(R.string.travel_insurance_pdf_url, getString(R.string.admin_uri)));
            }
        } else if (id == R.id.img_back) {
            finish();
        }
    }

    /**
     * テキスト中を一部リンクさせる
     */
    private void setSpannableString() {
        String text = getString(R.string.travel_insurance_note);
        String word = getString(R.string.travel_insurance_note_link);

        SpannableString str = createSpannableString(text, word);
        TextView textView = findViewById(R.id.insurance_note_text);
        textView.setText(str);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 指定したテキスト中に含まれる指定の文字列を一部リンクさせる
     * @param text 文面
     * @param wordRegex リンクしたい文字列を含む正規表現
     * @return スパナブル
     */
    private SpannableString createSpannableString(String text, String wordRegex) {
        // 文章をセット
        SpannableString str = new SpannableString(text);
        // startとendの設定
        Pattern p = Pattern.compile(wordRegex);
        Matcher m = p.matcher(text);

        // The loop keeps only the last match, so only the final occurrence of the word becomes
        // clickable. For example, text "a b a" with regex "a" gives a span of 4 to 5. With no
        // match, both values stay 0 and the span is empty.
        int start = 0, end = 0;
        while (m.find()) {
            start = m.start();
            end = m.end();
        }

        // クリックイベント設定
        ClickableSpan clickableSpan = new ClickableSpan(){
            @Override
            public void onClick(View view) {
                // 制限フラグON
                PreferenceUtil.setOpeningExternalAppFlag(TravelInsuranceActivity.this, true);
                // Same cache-or-download choice as the brochure tap, applied to the personal
                // information PDF.
                if (!TextUtils.isEmpty(personalInfoPictureOriginal) && !TextUtils.isEmpty(personalInfoPdfFilePath)) {
                    startPdfViewerApp(personalInfoPictureOriginal, personalInfoPdfFilePath);
                } else {
                    startPdfDownloadPictureTask(getString(R.string.personal_info_pdf_url, getString(R.string.admin_uri)));
                }
            }
        };

        // 前の文字列を含めて後ろの文字列を範囲指定
        str.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return str;
    }

    /**
     * ボタンクリック時、PDFのダウンロード・保存を行うメソッド
     * @param url url
     */
    public void startPdfDownloadPictureTask(String url) {
        // Runs on the thread pool executor rather than AsyncTask's serial default, so it does not
        // wait behind other tasks. Each call starts a new task, even while an earlier one is still
        // running.
        new FileDownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
    }

    /**
     * ダウンロード・保存タスクの正常完了時に呼ばれるメソッド
     */
    public void fileDownloadTaskSuccessful(String encryptionText) {
        // onPostExecute already sends empty results to the error path, so this guard only returns
        // silently.
        if (TextUtils.isEmpty(encryptionText)) return;
        // The static fileName from the task becomes the saved file's name; for example, a URL
        // ending in "/TI_Brochure.pdf" saves as TI_Brochure.pdf and fills the brochure pair below.
        File newPdfFile = createPdfFile(this, fileName, encryptionText);
        if (newPdfFile == null) {
            if (MySosLifecycleHandler.isApplicationInForeground()) {
                showDownloadErrorDialog();
            } else {
                mDownloadFailed = true;
            }
            return;
        }

        String path;
        // API 24以上ではFileProviderのURIを使用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri fileUri = FileProvider.getUriForFile(this, "net.elrivex.mysos.provider", newPdfFile);
            path = fileUri.toString();
        } else {
            path = Uri.fromFile(newPdfFile).toString();
        }
        if (fileName.contains(FILENAME_TI_BROCHURE)) {
            brochurePictureOriginal = path;
            // The file URI is kept alongside the viewer URI because startPdfViewerApp turns it
            // back into a path to check that the file exists, which a content URI cannot give.
            brochurePdfFilePath = Uri.fromFile(newPdfFile).toString();
        } else if (fileName.contains(FILENAME_TI_PERSONAL_INFO)) {
            personalInfoPictureOriginal = path;
            personalInfoPdfFilePath = Uri.fromFile(newPdfFile).toString();
        }

        // 暗号化されていないファイルのurlを渡す
        startPdfViewerApp(path, Uri.fromFile(newPdfFile).toString());
    }

    /**
     * ダウンロード・保存タスクのエラー完了時に呼ばれるメソッド
     */
    public void fileDownloadTaskError() {
        if (MySosLifecycleHandler.isApplicationInForeground()) {
            showDownloadErrorDialog();
        } else {
            mDownloadFailed = true;
        }
    }

    /**
     * 暗号化されたPDFデータを復号して保存するメソッド（外部ストレージ）
     */
    public static File createPdfFile(Context context, String fileName, String encryptPdf) {
        // Reverses the task's encoding: Base64 decode, then decrypt with the same key string, then
        // copy the plain bytes into mysos/fileName under the app's external Pictures directory,
        // overwriting any earlier file of that name. A null result from either step, or any
        // exception, returns null, which callers treat as a failed download.
        try {
            // base64のデコード
            byte[] decodeText = Util.decodeBse64(encryptPdf);
            if(decodeText == null) return null;
            // 複合化
            byte[] decryptionText = Util.decryptByte("<ENCRYPTION_KEY>", decodeText);
            if(decryptionText == null) return null;
            InputStream fi = new ByteArrayInputStream(decryptionText);
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "mysos");
            // PDFの保存
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(file.getPath(), fileName);
            DataInputStream dis = new DataInputStream(fi);
            FileOutputStream fos = new FileOutputStream(file.getPath());
            DataOutputStream dos = new DataOutputStream(fos);
            // Copies the decrypted bytes in 1 KB chunks until read returns -1.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = dis.read(buffer)) != -1) {
                dos.write(buffer, 0, length);
            }
            dis.close();
            fos.close();
            fi.close();
            return file;

        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        return null;
    }

    /**
     * ファイルのダウンロード・保存を行うタスク
     */
    private class FileDownloadTask extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... urls) {
            String result = "";
            try {
                String urlString = urls[0];
                URL url = new URL(urlString);
                // Everything after the last '/' becomes the file name; for example,
                // ".../docs/TI_Brochure.pdf" gives "TI_Brochure.pdf". It is stored before
                // connecting, so it is set even when the download then fails.
                fileName = urlString.substring(urlString.lastIndexOf("/") + 1);

                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                OutputStream output = new BufferedOutputStream(bo);
                int data;
                // Reads one byte at a time and checks isCancelled after each byte, so a cancelled
                // task stops promptly and returns an empty string, which onPostExecute reports as
                // an error.
                while ((data = in.read()) != -1) {
                    output.write(data);
                    // キャンセル時は処理を中断
                    if (isCancelled()) {
                        return "";
                    }
                }
                output.flush();
                output.close();
                byte[] pdfByteArray = bo.toByteArray();

                if (pdfByteArray == null) {
                    return result;
                }
                // The bytes are encrypted and Base64-encoded so the result can reach onPostExecute
                // as a String; createPdfFile undoes both steps with the same key.
                byte[] encryptionByte = Util.encryptByte("<ENCRYPTION_KEY>", pdfByteArray);
                if(encryptionByte == null) {
                    return result;
                }
                return Util.encodeBase64(encryptionByte);

            } catch (Exception e) {
                // 例外発生時は空文字を返す
                LogEx.d(TAG, Log.getStackTraceString(e));
            }
            // An empty string is the only failure signal, reached after any exception, such as a
            // malformed URL, an HTTP error thrown by getInputStream or an I/O failure.
            return "";
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread, so both follow-up methods can touch views and start
            // activities.
            super.onPostExecute(result);
            // 空文字の場合はエラー
            if (TextUtils.isEmpty(result)) {
                TravelInsuranceActivity.this.fileDownloadTaskError();
                return;
            }
            TravelInsuranceActivity.this.fileDownloadTaskSuccessful(result);
        }
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after onSaveInstanceState has run, at
     * the cost that it may not be restored if the activity is recreated.
     */
    private void showDownloadErrorDialog() {
        DialogData data = new DialogData();
        data.setMessage(getString(R.string.CouldNotDownload));
        data.setPositiveLabel(getResources().getString(R.string.OK), null);
        data.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }

    private void startPdfViewerApp(String pictureUri, String pdfFilePath) {
        // Both URIs are required: pdfFilePath is used to check that the file exists, and
        // pictureUri is what the viewer receives.
        if (TextUtils.isEmpty(pdfFilePath) || TextUtils.isEmpty(pictureUri)) {
            return;
        }

        // 外部アプリと連携
        PreferenceUtil.setOpeningExternalAppFlag(this, true);

        // Turning the file URI back into a path lets the code confirm the saved file still exists;
        // if it was deleted, nothing opens and the cached URIs stay set.
        Uri uri = Uri.parse(pdfFilePath);
        File file = new File(uri.getPath());
        if (file.exists()) {
            // The MIME type comes from the file name's extension; for example, "TI_Brochure.pdf"
            // gives "pdf", then "application/pdf". An unknown extension yields a null type.
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());

            // PDFビューアーアプリ連携
            Uri pictureUriRef = Uri.parse(pictureUri);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(pictureUriRef, mime);
            // The read grant lets the viewer open the content URI from FileProvider; without it,
            // the viewer cannot read the app's file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Checks that some installed app handles this URI and type, showing a dialog instead
            // of letting startActivityForResult throw ActivityNotFoundException.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, 100);
            } else {
                showPdfViewerAppUnavailableDialog();
            }
        }
    }

    private void showPdfViewerAppUnavailableDialog() {
        DialogData data = new DialogData();
        data.setMessage(getString(R.string.Common_PdfViewerAppUnavailable));
        data.setPositiveLabel(getResources().getString(R.string.OK), null);
        data.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }
}
