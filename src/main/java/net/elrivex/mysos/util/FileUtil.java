/*
 * Turns Base64-encoded payloads, decrypted with CRYPT_KEY, into JPEG and PDF files under the app's
 * external Pictures/mysos folder, and reads names and sizes of files behind file or content URIs.
 * createFile and createPdfFile share one pipeline: Util.decodeBse64, then Util.decryptByte, then a
 * copy to disk through a 1 KB buffer; a null from either step gives a null File. updateImagePath
 * and convThumbFilePath run that pipeline on stored medicine image data, then encrypt and
 * Base64-encode the written path so that it takes the place of the image data. convPDFtoBitmap
 * draws a PDF's first page into a target box, and convFileSize formats a byte count as megabytes.
 */
package net.elrivex.mysos.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dto.MedicineDto;

public class FileUtil {

    /**
     * Subfolder of the external Pictures directory used by createFile, createPdfFile and
     * createDummyFileForPdf, and by createImageFile from API level N.
     */
    public static final String FOLDER_NAME = "mysos";

    /**
     * Schemes compared in getFileNameFromUri and getFileSize; a URI with any other scheme matches
     * no case and leaves the default result, null or 0.
     */
    private static final String SCHEME_CONTENT  = "content";
    private static final String SCHEME_FILE     = "file";

    private static final String TAG = FileUtil.class.getSimpleName();

    /**
     * Prefixes that convFileSize compares against its one-decimal result; a match means the size
     * rounds to zero at that scale, so more decimals are used.
     */
    private static final String W_FILE_SIZE_1 = "0.0";
    private static final String W_FILE_SIZE_2 = "0.00";
    private static final String W_FILE_SIZE_3 = "0.000";

    /** 画像データ暗号化キー */
    private static final String CRYPT_KEY = "CHANGE_ME_KEY_16";

    /**
     * Deletes through the content resolver, so it suits content URIs; a null URI is ignored and
     * the deleted-row count is discarded.
     */
    public static void deleteContentResolverFile(Context context, Uri uri) {
        if (uri != null) {
            context.getContentResolver().delete(uri, null, null);
        }
    }
    
    /**
     * Reads the URI path as a local filesystem path, so this only reaches a file when the path
     * mirrors one, as with file URIs; a null URI or an absent file does nothing.
     */
    public static void deleteDocumentsContractFile(Uri uri) {
        if (uri != null) {
            File file = new File(uri.getPath());
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * ファイルの削除.
     *
     * 指定したリストの分だけファイルを削除する。
     *
     * @param fileList 削除対象ファイルリスト
     */
    public static void deleteFile(List<File> fileList) {
        // A null or empty list does nothing; each delete result is ignored, so a file that cannot
        // be removed is passed over without notice.
        if (fileList != null && fileList.size() > 0) {
            for (File file : fileList) {
                file.delete();
            }
        }
    }

    /**
     * Bitmap保存
     *
     * @param context Context
     * @param strImage String
     * @return File
     */
    public static File createImage(Context context, String strImage, String strKey) {
        // The decrypted bytes must decode to a Bitmap through BitmapUtil.getImage; that bitmap is
        // then re-encoded as JPEG by saveBitmap, and a failure at any step returns null.
        Bitmap bm = null;
        File fileResult = null;
        byte[] imageEnc = Util.decodeBse64(strImage);
        if (imageEnc != null) {
            byte[] image = Util.decryptByte(CRYPT_KEY, imageEnc);
            if (image != null) {
                bm = BitmapUtil.getImage(image);
                if (bm == null) {
                    return fileResult;
                }
                // saveBitmap returns a file URI, so getPath here yields the real filesystem path
                // of the saved JPEG.
                Uri fileUri = FileUtil.saveBitmap(context, bm, strKey);
                // saveBitmap can return null when the stream cannot be opened, and then null is
                // returned here.
                fileResult = fileUri != null ? new File(fileUri.getPath()) : null;
            }
        }
        return fileResult;
    }

    /**
     * Bitmap保存
     *
     * @param context Context
     * @param imageData Bitmap
     * @param strKey String
     * @return Uri
     */
    public static Uri saveBitmap(Context context, Bitmap imageData, String strKey) {

        Uri uri = null;
        // The target name is strKey plus ".jpg", so saving again with the same key overwrites the
        // earlier image.
        File file = createImageFile(context, strKey);
        Uri imgUri = null;
        // From API level N the stream is opened through a FileProvider content URI under the
        // authority "net.elrivex.mysos.provider", which must match the provider declared in the
        // manifest; older levels use a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Context appContext = context;
            imgUri = FileProvider.getUriForFile(
                    appContext, "net.elrivex.mysos.provider", file);
        } else {
            imgUri = Uri.fromFile(file);
        }

        // Contentに出力します。
        if (null != imgUri) {
            // 画像をImageStoreに記録します。
            OutputStream outputStream = null;
            try {
                // The stream opens on the content URI from API level N and on the file URI below
                // it, but the same underlying file is written either way.
                outputStream = context.getContentResolver().openOutputStream(imgUri);
                if (null != outputStream) {
                    // 次でImageStoreのImageに出力しています。
                    int quality = 90;
                    // The bitmap is written as JPEG at quality 90 straight into the opened stream.
                    imageData.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                }
                // The file URI is returned even on API level N and above, not the content URI used
                // for writing, so callers can turn it into a File path.
                uri = Uri.fromFile(file);
            } catch (FileNotFoundException e) {
                // Only FileNotFoundException from openOutputStream is caught here, and it yields a
                // null result.
                uri = null;
            } finally {
                // Closing is best effort: any Throwable from close is swallowed, so the URI
                // computed above is still returned.
                if (null != outputStream) {
                    try {
                        outputStream.close();
                    } catch (Throwable e) {
                        // 無視.
                    }
                }
            }
        }
        return uri;
    }

    private static File createImageFile(Context context, String strKey) {
        File imageF = null;
        // From API level N the file sits in Pictures/mysos of the app's external files directory,
        // with the folder created on first use; below that, Common.getOutputFileName chooses the
        // location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File folder = new File(context.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES), FOLDER_NAME);
            if (!folder.exists()) {
                folder.mkdirs();
            }

            imageF = new File(folder.getPath()
                    , strKey + ".jpg");
        } else {
            imageF = Common.getOutputFileName(context, strKey + ".jpg");
        }
        return imageF;
    }

    /**
     * ファイルサイズの換算
     *
     * @param strSize String
     * @return String
     */
    public static String convFileSize(String strSize) {
        // Reads the input as a byte count, divides by 1024 twice to get megabytes and rounds half
        // up to one decimal; if that reads "0.0", two decimals are used instead. Example: "20000"
        // gives 0.019073, which is "0.0" at one decimal and "0.02" at two; "1572864" gives "1.5".
        String strRet = "";
        try {
            // Input that TextUtils.isEmpty accepts returns "0" without parsing.
            if (TextUtils.isEmpty(strSize)) {
                return "0";
            }
            // Text that is not a number makes Double.valueOf throw NumberFormatException, which
            // the catch below turns into "0".
            BigDecimal size = new BigDecimal(Double.valueOf(strSize) / 1024 / 1024);

            strRet = size.setScale(1,BigDecimal.ROUND_HALF_UP).toString();
            if (strRet.startsWith(W_FILE_SIZE_1)) {
                strRet = size.setScale(2,BigDecimal.ROUND_HALF_UP).toString();
            } else if (strRet.startsWith(W_FILE_SIZE_2)) {
                strRet = size.setScale(3,BigDecimal.ROUND_HALF_UP).toString();
            } else if (strRet.startsWith(W_FILE_SIZE_3)) {
                strRet = size.setScale(4,BigDecimal.ROUND_HALF_UP).toString();
            }
        } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
            strRet = "0";
        }
        return strRet;
    }

    /**
     * ファイル圧縮
     *
     * @param srcPath 圧縮対象ファイル
     * @param destPath 圧縮ファイル
     */
    public void compress(String srcPath, String destPath) {
        // An instance method, unlike the rest of the class: it gzips srcPath into destPath in
        // reads of up to 1024 bytes. Errors are only logged, so the caller gets no sign of
        // failure.
        byte[] buf = new byte[1024];
        try {
            // 入力ストリーム作成
            InputStream is = new FileInputStream(srcPath);
            OutputStream os = new GZIPOutputStream(new FileOutputStream(destPath));
            int len = 0;
            // 指定したファイルから入力し、ファイル出力
            // readは実際に読み取ったデータのバイト数（最大1024）を返す
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }

            // Closing the GZIPOutputStream writes the gzip trailer; without this call the
            // destination would not be a complete gzip file.
            is.close();
            os.close();
        } catch (FileNotFoundException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        } catch (IOException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * 画像保存
     *
     * @param context Context
     * @param strImage String
     * @param strKey String
     * @return File
     */
    public static File createFile(Context context, String strKey, String strImage) {
        // The argument order here is (context, key, image), while createImage takes (context,
        // image, key). The decrypted bytes are written unchanged under a .jpg name, without being
        // decoded to a bitmap. Any exception returns null.
        File imageF = null;
        try {
            byte[] imageEnc = Util.decodeBse64(strImage);
            if (imageEnc == null) {
                return imageF;
            }
            byte[] image = Util.decryptByte(CRYPT_KEY, imageEnc);
            if (image == null) {
                return imageF;
            }

            InputStream in =  new ByteArrayInputStream(image);
            File folder = new File(context.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES), FOLDER_NAME);
            if (!folder.exists()) {
                // フォルダを作成する
                folder.mkdirs();
            }

            // A null strKey throws NullPointerException here, and the catch below turns it into a
            // null result.
            strKey = strKey.concat(".jpg");

            // コピー先
            imageF = new File(folder.getPath(), strKey);

            DataInputStream input = new DataInputStream(in);
            FileOutputStream fileOutputStream = new FileOutputStream(imageF.getPath());
            DataOutputStream output = new DataOutputStream(fileOutputStream);
            byte[] buffer = new byte[1024];
            // Copies until read returns -1; each pass writes only the bytes actually read.
            do {
                int size = input.read(buffer);
                if (size == -1) {
                    break;
                }
                output.write(buffer, 0, size);
            } while(true);

            input.close();
            fileOutputStream.close();
            in.close();
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
            imageF = null;
        }
        return imageF;
    }


    /**
     * PDFファイルの作成
     * @param context Context
     * @param pdfId
     * @param data
     *
     * @return File
     */
    public static File createPdfFile(Context context, int pdfId, String data) {
        // Uses the same decode-and-decrypt pipeline as createFile but names the output pdfId.pdf,
        // in the same Pictures/mysos folder as the images; a failure at any step returns null.
        File imageF = null;
        try {
            byte[] imageEnc = Util.decodeBse64(data);
            if (imageEnc == null) {
                return imageF;
            }
            byte[] image = Util.decryptByte(CRYPT_KEY, imageEnc);
            if (image == null) {
                return imageF;
            }

            InputStream in =  new ByteArrayInputStream(image);
            File folder = new File(context.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES), FOLDER_NAME);
            if (!folder.exists()) {
                // フォルダを作成する
                folder.mkdirs();
            }
            // コピー先
            imageF = new File(folder.getPath()
                    , String.valueOf(pdfId) + ".pdf");

            DataInputStream input = new DataInputStream(in);
            FileOutputStream fileOutputStream = new FileOutputStream(imageF.getPath());
            DataOutputStream output = new DataOutputStream(fileOutputStream);
            byte[] buffer = new byte[1024];
            do {
                int size = input.read(buffer);
                if (size == -1) {
                    break;
                }
                output.write(buffer, 0, size);
            } while(true);

            input.close();
            fileOutputStream.close();
            in.close();

        }catch(Exception e){
            LogEx.d(TAG, Log.getStackTraceString(e));

            imageF = null;
        }
        return imageF;
    }

    /**
     * PDFファイルの作成
     *
     * @param context Context
     * @param strFileName String
     * @param strTempPath String
     * @return File
     */
    public static File createDummyFileForPdf(Context context, String strFileName, String strTempPath) {
        // Copies a plain local file at strTempPath byte for byte, with no decryption, to
        // strFileName.pdf in Pictures/mysos, whatever the source content is; any exception returns
        // null.
        File sampleFile = null;
        try{
            // The source is opened first, so a missing source file returns null before the folder
            // is even created.
            InputStream in =  new FileInputStream(strTempPath);
            File folder = new File(context.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES), FOLDER_NAME);
            if (!folder.exists()) {
                // フォルダを作成する
                folder.mkdirs();
            }

            // コピー先
            sampleFile = new File(folder.getPath(), strFileName.concat(".pdf"));

            DataInputStream input = new DataInputStream(in);
            FileOutputStream fileOutputStream = new FileOutputStream(sampleFile.getPath());
            DataOutputStream output = new DataOutputStream(fileOutputStream);
            byte[] buffer = new byte[1024];
            do {
                int size = input.read(buffer);
                if (size == -1) {
                    break;
                }
                output.write(buffer, 0, size);
            } while(true);

            input.close();
            fileOutputStream.close();
            in.close();
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));

            sampleFile = null;
        }
        return sampleFile;
    }


    /**
     * imageData欄に画像パスを格納
     *
     * @param context Context
     */
    public static void updateImagePath(Context context) {
        // 処方履歴に紐付く薬のデータリスト取得
        MySosDb db = MySosApplication.getInstance().getMySosDb();
        // Works in two passes: first medicines linked to prescription history, then medicines with
        // prescription_id 0. A row whose image data decodes, decrypts and forms a bitmap has the
        // decrypted bytes written to its id .jpg by createFile, which decodes again from the
        // original string. Its image data is then replaced by the encrypted, Base64-encoded path,
        // and the row is added to a batch for updateMedicine. Rows that fail a step keep their
        // data and are not updated.
        List<MedicineDto> medList = db.selectMedicineList("select medicine.* from (select prescription_id from prescriptionhistory where datetakeend >= ?) as prescription left outer join medicine as medicine where prescription.prescription_id = medicine.prescription_id and medicine.prescription_id <> 0 and medicine.user_id = ? group by medicine.id order by medicine.id desc");
        List<MedicineDto> resultPreList = new ArrayList<MedicineDto>();
        if (medList.size() > 0) {
            for (MedicineDto medicineDto : medList) {
                String strImage = medicineDto.getImageData();
                byte[] imgEnc = Util.decodeBse64(strImage);
                if (imgEnc != null) {
                    byte[] img = Util.decryptByte(CRYPT_KEY, imgEnc);
                    if (img != null) {
                        Bitmap bmImg = BitmapUtil.getImage(img);
                        if (bmImg != null) {
                            // createFile returns null on failure, and such a row is then skipped
                            // by the empty-path check.
                            File file = FileUtil.createFile(context,
                                    String.valueOf(medicineDto.getId()), strImage);
                            // An empty path means createFile failed, and the row is skipped.
                            String strPass = file != null ? file.getPath() : "";
                            if (!TextUtils.isEmpty(strPass)) {
                                // The path is encrypted with the same key used for images;
                                // getBytes uses the platform default charset.
                                byte[] encPass = Util.encryptByte(CRYPT_KEY, strPass.getBytes());
                                if (encPass != null) {
                                    strPass = Util.encodeBase64(encPass);
                                } else {
                                    // If encrypting the path fails, the row is still added with
                                    // empty image data.
                                    strPass = "";
                                }
                                medicineDto.setImageData(strPass);
                                resultPreList.add(medicineDto);
                            }
                        }
                    }
                }
            }
        }
        // Each pass writes its changes in a single updateMedicine call, made only if at least one
        // row was converted.
        if (resultPreList.size() > 0) {
            db.updateMedicine(resultPreList);
        }

        // 処方に紐付かない薬のデータリスト取得
        List<MedicineDto> selList = db.selectMedicineList("select * from medicine where prescription_id = 0 and medicine.user_id = ? order by _id desc");
        List<MedicineDto> resultList = new ArrayList<MedicineDto>();
        if (selList.size() > 0) {
            for (MedicineDto medicineDto : selList) {
                String strImage = medicineDto.getImageData();
                byte[] imgEnc = Util.decodeBse64(strImage);
                if (imgEnc != null) {
                    byte[] img = Util.decryptByte(CRYPT_KEY, imgEnc);
                    if (img != null) {
                        Bitmap bmImg = BitmapUtil.getImage(img);
                        if (bmImg != null) {
                            File file = FileUtil.createFile(context,
                                    String.valueOf(medicineDto.getId()), strImage);
                            String strPass = file != null ? file.getPath() : "";
                            if (!TextUtils.isEmpty(strPass)) {
                                byte[] encPass = Util.encryptByte(CRYPT_KEY, strPass.getBytes());
                                if (encPass != null) {
                                    strPass = Util.encodeBase64(encPass);
                                } else {
                                    strPass = "";
                                }
                                medicineDto.setImageData(strPass);
                                resultList.add(medicineDto);
                            }
                        }
                    }
                }
            }
        }
        if (resultList.size() > 0) {
            db.updateMedicine(resultList);
        }
    }

    /**
     * 画像データの入れ替え
     *
     * @param context Context
     * @param medId String
     * @param file String
     *
     * @return 画像パス（失敗時は引数file）
     */
    public static String convThumbFilePath(Context context, String medId, String file) {
        // Returns the encrypted, Base64-encoded path of the written image, passed through
        // MySosDb.convertString. If the input is empty, fails to decode, decrypt or form a bitmap,
        // or createFile fails, the input string is returned unchanged. If encrypting the path
        // fails, convertString receives an empty string.
        File imageF = null;
        if (TextUtils.isEmpty(file)) {
            return file;
        }

        byte[] imgEnc = Util.decodeBse64(file);
        if (imgEnc == null) {
            return file;
        }

        byte[] img = Util.decryptByte(CRYPT_KEY, imgEnc);
        if (img != null) {
            Bitmap bm = BitmapUtil.getImage(img);
            if (bm == null) {
                return file;
            }
            // String.valueOf on a null medId gives "null", so the file would be named null.jpg.
            imageF = FileUtil.createFile(context, String.valueOf(medId), file);

            String filePass = imageF != null ? imageF.getPath() : "";

            if (!TextUtils.isEmpty(filePass)) {
                byte[] filePassEnc = Util.encryptByte(CRYPT_KEY, filePass.getBytes());
                if (filePassEnc != null) {
                    filePass = Util.encodeBase64(filePassEnc);
                } else {
                    filePass = "";
                }
                return MySosDb.convertString(filePass);
            }
        }
        return file;
    }

    public static String getFileNameFromUri(Context context, Uri uri) {
        // A file URI gives the last path segment. A content URI gives the DISPLAY_NAME of the
        // first row the resolver returns, or null if the cursor is null or empty.
        String result = null;

        if (uri == null) {
            return  null;
        }
        String scheme = uri.getScheme();
        // Switching on a null String throws NullPointerException, so a URI with no scheme is not
        // handled here.
        switch (scheme) {
            case SCHEME_FILE:
                File file = new File(uri.getPath());
                result = file.getName();
                break;

            case SCHEME_CONTENT:
                Cursor cursor = null;

                try {
                    String[] columns = {MediaStore.Files.FileColumns.DISPLAY_NAME};

                    ContentResolver resolver = context.getContentResolver();
                    cursor = resolver.query(uri, columns, null, null, null);

                    if (cursor != null) {
                        String temp = null;
                        if (cursor.moveToFirst()) {
                            temp = cursor.getString(
                                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                            );
                        }
                        result = temp;
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                break;
        }

        return result;
    }

    public static long getFileSize(Context context, Uri uri) {
        // Returns the byte length for file URIs and the SIZE column of the first row for content
        // URIs. A null URI, a null or empty cursor, an unknown scheme or a missing file gives 0.
        long result = 0;

        if (uri == null) {
            return 0;
        }

        String scheme = uri.getScheme();
        switch (scheme) {
            case SCHEME_FILE:
                File file = new File(uri.getPath());
                result = file.length();
                break;

            case SCHEME_CONTENT:
                Cursor cursor = null;

                try {
                    String[] columns = {MediaStore.Files.FileColumns.SIZE};

                    ContentResolver resolver = context.getContentResolver();
                    cursor = resolver.query(uri, columns, null, null, null);

                    if (cursor != null) {
                        long temp = 0;
                        if (cursor.moveToFirst()) {
                            // Index 0 is the SIZE column, because it is the only column in the
                            // projection.
                            temp = cursor.getLong(0);
                        }
                        result = temp;
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                break;
        }

        return result;
    }

    /**
     * PDFをbitmapに変換
     *
     * @param pdfFile PDF
     * @param dstWidth int
     * @param dstHeiht int
     *
     * @return Bitmap
     */
    public static Bitmap convPDFtoBitmap(File pdfFile, int dstWidth, int dstHeiht) {
        // Renders only page 0 into an ARGB_8888 bitmap that fits inside dstWidth by dstHeiht and
        // keeps the page's aspect ratio. Any exception, including a zero size from createBitmap,
        // returns null.
        ParcelFileDescriptor fileDescriptor = null;
        PdfRenderer renderer = null;
        PdfRenderer.Page page = null;
        try {
            // 第一引数の画像を読み込む
            fileDescriptor =
                    ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fileDescriptor);
            page = renderer.openPage(0);
            // 読み込んだ画像からBitmapを生成する。
            float pdfWidth = page.getWidth();
            float pdfHeight = page.getHeight();
            float scaleWidth = (float) dstWidth / pdfWidth;
            float scaleHeight = (float) dstHeiht / pdfHeight;
            int resultWidth;
            int resultHeight;
            // widthスケールの方が小さい場合
            if (scaleWidth <= scaleHeight) {
                resultWidth = dstWidth;
                resultHeight = (int) Math.ceil(pdfHeight * scaleWidth);
            } else {
                resultWidth = (int) Math.ceil(pdfWidth * scaleHeight);
                resultHeight = dstHeiht;
            }
            Bitmap bitmap = Bitmap.createBitmap(resultWidth, resultHeight,
                    Bitmap.Config.ARGB_8888);
            // With a null transform the page is scaled into the destination rectangle, which here
            // covers the whole bitmap.
            page.render(bitmap, new Rect(0, 0, resultWidth, resultHeight), null,
                    PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } catch (Exception err) {
            // デコード失敗
            LogEx.d(TAG, Log.getStackTraceString(err));
        } finally {
            if (fileDescriptor != null) {
                try {
                    fileDescriptor.close();
                } catch (IOException e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }
            }
            // The page is closed before the renderer, because PdfRenderer refuses to close while a
            // page is still open.
            if (page != null) {
                page.close();
            }
            if (renderer != null) {
                renderer.close();
            }
        }
        return null;
    }

}
