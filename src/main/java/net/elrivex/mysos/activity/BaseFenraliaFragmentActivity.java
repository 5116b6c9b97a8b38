/*
 * Handles export and import of data for the activities that extend it, moving it between the
 * server API and files the user picks in the system document picker. Export starts with
 * execGetMynaExportApi: its success callback stores the returned MynaExportData and opens a
 * create-document picker, and the chosen content URI is then filled from the data's download URL
 * on a background thread. Import opens an open-document picker, checks the picked file's size, its
 * extension and, for zip files, its entry names, copies it into the app's external documents
 * folder and uploads that copy's path through SetMynaImportApi. mynaDataType "0" selects JSON and
 * any other value selects XML, and every import callback removes the local copy held in dummyFile.
 */
package net.elrivex.mysos.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.network.api.GetMynaExportApi;
import net.elrivex.mysos.network.api.SetMynaImportApi;
import net.elrivex.mysos.network.data.MynaExportData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.FileUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;

import org.json.JSONObject;

public class BaseFenraliaFragmentActivity extends BaseFragmentActivity implements GetMynaExportApi.GetMynaExportApiCallback, SetMynaImportApi.SetMynaImportApiApiCallback {
    private static final String TAG = BaseFenraliaFragmentActivity.class.getSimpleName();

    // 機能種別
    protected enum FunctionType {
        HISTORY,
        EXPORT,
        IMPORT,
        GOAL,
        CONSOLE
    }

    // ファイルブラウザモード
    protected enum Mode {
        OPEN,
        CREATE,
        DELETE
    }

    /**
     * HTTP request method used for the export download in downloadFenraliaData.
     */
    private static final String METHOD = "GET";
    /**
     * Import size limit in bytes, 100 * 1024 = 102400; checkFileSize passes only sizes strictly
     * below it, and the "100" in the error message matches it.
     */
    private static final int IMPORT_FILE_SIZE_MAX = 100 * 1024;

    /**
     * Request codes for the two pickers: CREATE mode starts with the export code and OPEN mode
     * with the import code, and onActivityResult dispatches on them.
     */
    public static final int REQUEST_FILE_BROWSER_EXPORT = 1;
    public static final int REQUEST_FILE_BROWSER_IMPORT = 2;

    /**
     * User id sent with the import upload; subclasses assign it before opening the import picker.
     */
    protected String selectedUserId = "";
    /**
     * "0" means JSON and any other value means XML; it decides the accepted extensions, the picker
     * MIME types and the type sent to the import API.
     */
    protected String mynaDataType = "0";

    protected GetMynaExportApi getMynaExportApi;
    protected SetMynaImportApi setMynaImportApi;

    /**
     * Set by getMynaExportApiSuccessful and read for the suggested file name and the download URL;
     * it is cleared on the main thread after a download that ends without an IOException.
     */
    protected MynaExportData mynaExportData;
    /**
     * Local copy of the picked import file; each getImportFilePath call replaces it, and
     * deleteDummyFile removes it and sets it to null.
     */
    protected File dummyFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        // Codes other than the two picker requests go to the superclass unchanged.
        switch (requestCode) {
            case REQUEST_FILE_BROWSER_EXPORT:
                if (resultCode == Activity.RESULT_OK) {
                    if (resultData != null) {
                        Uri uri = resultData.getData();
                        if (uri != null) {
                            // Only content URIs are written to, since downloadFenraliaData opens
                            // the target through the ContentResolver.
                            if (uri.getScheme().equals("content")) {
                                downloadFenraliaData(uri);
                            }
                        }
                    }
                }
                break;
            case REQUEST_FILE_BROWSER_IMPORT:
                // A cancelled pick or a result without data does nothing.
                if (resultCode == Activity.RESULT_OK) {
                    if (resultData != null) {
                        try {
                            Uri uri = resultData.getData();
                            if (uri != null) {
                                // ファイルサイズチェック
                                if (!checkFileSize(uri)) {
                                    // The size check runs first, so an oversized file is rejected
                                    // before any copy is made.
                                    showErrorDialog(String.format(getString(R.string.ImportFilesizeAlertMessage), "100"));
                                    return;
                                }
                                // ファイル拡張子チェック
                                if (checkImportFile(uri)) {
                                    // getImportFilePath copies the picked file into the app folder
                                    // and returns that copy's path; for a zip, checkZipFileEntry
                                    // has already made a copy, and this second copy overwrites it.
                                    String filePath = getImportFilePath(uri);
                                    if (!TextUtils.isEmpty(filePath)) {
                                        execSetMynaImportApi(filePath, selectedUserId);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Failures here are only logged, so the user sees no dialog for them.
                            LogEx.d(TAG, Log.getStackTraceString(e));
                        }
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, resultData);
                break;
        }
    }

    /**
     * Example: a reported size of 102399 passes and 102400 fails.
     */
    private boolean checkFileSize(Uri uri) {
        return IMPORT_FILE_SIZE_MAX > FileUtil.getFileSize(this, uri);
    }

    /**
     * Accepts a .json file or a zip of .json entries when mynaDataType is "0", otherwise a .xml
     * file or a zip of .xml entries. On rejection it shows the error dialog for that type itself,
     * so the caller only returns. An exception is logged and yields false without a dialog.
     */
    private boolean checkImportFile(Uri uri) {
        boolean result = false;
        try {
            final String fileName = FileUtil.getFileNameFromUri(this, uri);
            if ("0".equals(mynaDataType)) {
                if (!TextUtils.isEmpty(fileName)) {
                    if (checkFileExtensionForJson(fileName)) {
                        result = true;
                    } else if (checkFileExtensionForZip(fileName)) {
                        if (checkZipFileEntry(uri)) {
                            result = true;
                        }
                    }
                }
                if (!result) {
                    showErrorDialog(getString(R.string.ERR84002));
                }
            } else {
                if (!TextUtils.isEmpty(fileName)) {
                    if (checkFileExtensionForXml(fileName)) {
                        result = true;
                    } else if (checkFileExtensionForZip(fileName)) {
                        if (checkZipFileEntry(uri)) {
                            result = true;
                        }
                    }
                }
                if (!result) {
                    showErrorDialog(getString(R.string.ERR84004));
                }
            }
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        return result;
    }

    private boolean checkFileExtensionForJson(String fileName) {
        boolean result = false;
        // Only an all-lowercase or all-uppercase suffix matches: "a.json" and "A.JSON" pass,
        // "a.Json" does not; the XML and zip checks below follow the same rule.
        if (fileName.endsWith(".json".toLowerCase()) || fileName.endsWith(".json".toUpperCase())) {
            result = true;
        }
        return result;
    }

    private boolean checkFileExtensionForXml(String fileName) {
        boolean result = false;
        if (fileName.endsWith(".xml".toLowerCase()) || fileName.endsWith(".xml".toUpperCase())) {
            result = true;
        }
        return result;
    }

    private boolean checkFileExtensionForZip(String fileName) {
        boolean result = false;
        if (fileName.endsWith(".zip".toLowerCase()) || fileName.endsWith(".zip".toUpperCase())) {
            result = true;
        }
        return result;
    }

    /**
     * Scans the entries of a local copy of the archive. The result starts true, so a copy that
     * does not exist or an archive with no entries passes, while the first entry lacking the
     * expected suffix sets false and stops the scan.
     */
    private boolean checkZipFileEntry(Uri uri) {
        boolean result = true;
        try {
            File f = new File(getImportFilePath(uri));
            if (f.exists()) {
                ZipInputStream zipIs = new ZipInputStream(new BufferedInputStream(new FileInputStream(f)));
                ZipEntry zipEntry = null;
                while ((zipEntry = zipIs.getNextEntry()) != null) {
                    if ("0".equals(mynaDataType)) {
                        if (!checkFileExtensionForJson(zipEntry.getName())) {
                            result = false;
                            break;
                        }
                    } else {
                        if (!checkFileExtensionForXml(zipEntry.getName())) {
                            result = false;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        return result;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    protected void startFileBrowser(Mode fileBrowserMode) {
        try {
            switch (fileBrowserMode) {
                case CREATE: {
                    // ファイル生成用
                    Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                    // The suggested name comes from mynaExportData, so CREATE mode needs the
                    // export data set first, as getMynaExportApiSuccessful does.
                    intent.setType("application/zip");
                    intent.putExtra(Intent.EXTRA_TITLE, mynaExportData.fileName);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                    startActivityForResult(Intent.createChooser(intent, "Create a file"), REQUEST_FILE_BROWSER_EXPORT);
                    break;
                }
                case OPEN: {
                    // ファイル選択用
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    String[] mimeTypes = {"0".equals(mynaDataType) ? "application/json" : "text/xml", "application/zip"};
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                    intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                    startActivityForResult(Intent.createChooser(intent, "Open a file"), REQUEST_FILE_BROWSER_IMPORT);
                    break;
                }
            }
        } catch (ActivityNotFoundException ex) {
            // Shown when no installed activity can handle the picker intent.
            Toast.makeText(this, "Please install a File Browser/Manager", Toast.LENGTH_LONG).show();
        }
    }

    public void execGetMynaExportApi(String selectedUserId, String mynaDataType) {
        // A new API object is built on each call, with this activity as both context and callback.
        getMynaExportApi = new GetMynaExportApi(this, this, true);
        getMynaExportApi.execGetMynaExportApi(selectedUserId, mynaDataType);
    }

    @Override
    public void getMynaExportApiSuccessful(MynaExportData data) {
        // A null result neither stores data nor opens the picker.
        if (data != null) {
            mynaExportData = data;
            startFileBrowser(Mode.CREATE);
        }
    }

    @Override
    public void getMynaExportApiCancel(JSONObject jsonObject) {

    }

    @Override
    public void getMynaExportApiResponseError(JSONObject jsonObject) {
        if (jsonObject != null) {
            getMynaExportApi.webApi.ShowError(jsonObject);
        }
    }

    @Override
    public void getMynaExportApiError(ErrorResponse errorResponse) {

    }

    public void execSetMynaImportApi(String filePath, String selectedUserId) {
        setMynaImportApi = new SetMynaImportApi(this, this, true);
        setMynaImportApi.execSetMynaImportApi(filePath, selectedUserId, mynaDataType);
    }

    @Override
    public void setMynaImportApiSuccessful() {
        // The local copy is removed before the completion dialog; the other three import callbacks
        // also delete it before or after showing the error.
        deleteDummyFile();
        showImportCompleteDialog();
    }

    @Override
    public void setMynaImportApiCancel(JSONObject jsonObject) {
        deleteDummyFile();
        setMynaImportApi.webApi.ShowError(jsonObject);
    }

    @Override
    public void setMynaImportApiResponseError(JSONObject jsonObject) {
        if (jsonObject != null) {
            setMynaImportApi.webApi.ShowError(jsonObject);
        }
        deleteDummyFile();
    }

    @Override
    public void setMynaImportApiError(ErrorResponse errorResponse) {
        deleteDummyFile();
        setMynaImportApi.webApi.ShowError(errorResponse);
    }

    /**
     * The finally block clears the field even when deletion throws, so a later call does not retry
     * the same file.
     */
    private void deleteDummyFile() {
        if (dummyFile != null) {
            try {
                FileUtil.deleteDocumentsContractFile(Uri.fromFile(dummyFile));
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
            } finally {
                dummyFile = null;
            }
        }
    }

    /**
     * Runs on the thread that calls it, onActivityResult here, so the Handler created there brings
     * later work back to that thread. A new single-thread executor streams the download URL into
     * the chosen document in 1024-byte chunks, with redirects not followed. When the resolver
     * returns no stream, nothing is written, yet the export data is still cleared.
     */
    private void downloadFenraliaData(Uri uri) {
        if (uri != null && mynaExportData != null) {
            final Handler handler = new Handler();
            final Executor executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {
                DataInputStream dataInputStream = null;
                OutputStream outputStream = null;
                try {
                    URL url = new URL(mynaExportData.downloadUrl);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod(METHOD);
                    connection.setInstanceFollowRedirects(false);
                    connection.connect();
                    InputStream is = connection.getInputStream();
                    dataInputStream = new DataInputStream(is);
                    outputStream = getContentResolver().openOutputStream(uri);
                    if (outputStream != null) {
                        byte[] buffer = new byte[1024];
                        int length = 0;
                        while ((length = dataInputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, length);
                        }
                    }
                    // Posted so the field is written on the handler's thread rather than on the
                    // worker.
                    handler.post(() -> mynaExportData = null);
                } catch (IOException e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                    // Only an IOException reaches this branch, and the dialog is posted back to
                    // the handler's thread.
                    handler.post(() -> showErrorDialog(getString(R.string.CouldNotDownload)));
                } finally {
                    try {
                        if (dataInputStream != null) {
                            dataInputStream.close();
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (Exception e) {
                        LogEx.d(TAG, Log.getStackTraceString(e));
                    }
                }
            });
        }
    }

    /**
     * Takes persistable read and write permission on the URI, makes Documents/mysos under the
     * app's external files folder when missing, and copies the content there under its display
     * name. The path is returned even when the copy fails, since copy errors are only logged.
     */
    private String getImportFilePath(Uri uri) {
        getContentResolver().takePersistableUriPermission(uri, (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        File appDir = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        File f = new File(appDir, "mysos");
        if (!f.exists()) {
            f.mkdirs();
        }
        // new File(name).getName() keeps only the last path segment of the display name, so the
        // copy lands directly in the mysos folder.
        dummyFile = new File(f.getPath(), new File(FileUtil.getFileNameFromUri(this, uri)).getName());
        InputStream is = null;
        OutputStream os = null;
        try {
            is = getContentResolver().openInputStream(uri);
            os = new FileOutputStream(dummyFile);
            byte[] buffer = new byte[1024];
            int length = 0;
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
            }
        }
        return dummyFile.getPath();
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the activity state is saved,
     * such as from a post after a background download.
     */
    private void showErrorDialog(String message) {
        DialogData dialogData = new DialogData();
        dialogData.setMessage(message);
        dialogData.setPositiveLabel(getString(R.string.OK), null);
        dialogData.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(dialog, null);
        ft.commitAllowingStateLoss();
    }

    private void showImportCompleteDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.MynaImportUploaded));
        dialogData.setPositiveLabel(getString(R.string.OK), null);
        dialogData.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(dialog, null);
        ft.commitAllowingStateLoss();

    }

    /**
     * Returns an empty string when the given id equals the stored user id, otherwise the given id,
     * and also the given id when no user id is stored. Example: stored "A", given "A" gives "";
     * given "B" gives "B".
     */
    public String selectionUserId(String selectedUserId) {
        String filterUserId = "";
        String userId = PreferenceUtil.getUserId(this);
        if (!TextUtils.isEmpty(userId)) {
            if (!userId.equals(selectedUserId)) {
                filterUserId = selectedUserId;
            }
        } else {
            filterUserId = selectedUserId;
        }
        return filterUserId;
    }

}
