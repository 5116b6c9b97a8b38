package app.support;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import app.health.MediaType;
import app.parse.StringUtils2;
import dt.LogSink;
import dt.Logger2;
import ek.SessionHolder;
import ek.SessionRepository;
import ek.SessionRepositoryKey;
import pi.ServiceLocator;

public abstract class FileUtil {


    /**
     * Cached after the first lookup and shared by all callers; not synchronized.
     */
    public static SessionRepository sharedSessionRepository;

    public static void releaseSession(){


        try{
            // Lazy-load the session repository
            if(sharedSessionRepository == null){

                SessionHolder provider = (SessionHolder) ServiceLocator.getRegistry().resolve(SessionRepositoryKey.class);

                // A lookup failure, such as a missing holder, falls into the catch below and
                // leaves the field null.
                sharedSessionRepository = (SessionRepository) provider.repository.get();

            }

            // An uninitialized repository is left untouched.
            if(sharedSessionRepository.initialized) {
                sharedSessionRepository.clear();
            }

        }catch(Exception e){

            // Failures are ignored
        }


    }



    // Returns the MIME type of a content or file URI
    public static String getMimeType(Context context, Uri uri) {
        String scheme = uri.getScheme();

        if ("content".equals(scheme)) {

            // The content resolver may itself return null.
            return context.getContentResolver().getType(uri);

        } else if ("file".equals(scheme)) {
            // Look up by file extension
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (extension != null) {
                // The extension is lowercased, so "PHOTO.PNG" is matched the same as "photo.png".
                return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.getDefault()));
            }
        }
        return null;
    }

    // Returns a content URI for /files/{directoryName}/{fileName}
    public static Uri getDirectoryFileUri(Context context, String directoryName, String fileName) {
        // context.getFilesDir() returns the path to /data/user/0/package_name/files
        File directory = new File(context.getFilesDir(), directoryName);

        // Check if directory exists, if not, create it
        if (!directory.exists()) {
            // The mkdirs result is ignored; FileProvider still builds the URI if creation fails.
            directory.mkdirs();
        }

        // Create the file object within the directory
        File file = new File(directory, fileName);

        // Use FileProvider to get a content:// URI
        return FileProvider.getUriForFile(context, file);
    }

    // Returns a content URI for /files/{directory}/{fileName}{extension}
    public static Uri getFileUri(Context context, String fileName, String directory, String extension) {
        // context.getFilesDir() returns the path to /data/user/0/package_name/files
        File dir = new File(context.getFilesDir(), directory);

        // Check if directory exists, if not, create it
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Create the file object within the directory
        File file = new File(dir, fileName.concat(extension));

        // Use FileProvider to get a content:// URI
        return FileProvider.getUriForFile(context, file);
    }

    // Returns a content URI for /files/{directory}/{fileName}.png; bit 4 of defaults selects the "users" directory
    public static Uri getUserPngUri(Context context, String fileName, int defaults, String directory) {
        // Example: defaults 6 has bit value 4 set, so the file goes to files/users/name.png.
        return getFileUri(context, fileName, (defaults & 4) != 0 ? "users" : directory, ".png");
    }

    /**
     * Copies a PDF from a content URI into the app's internal storage.
     *
     * @param context   context to access resources and files directory
     * @param uri       content:// URI of the PDF to copy
     * @param directory name of the folder inside internal storage to save the file
     * @param fileName  file name without extension; ".pdf" is appended
     * @return the destination File representing the copied file
     * @throws IOException if copy fails
     */
    public static File copyUriToPdf(Context context, Uri uri, String directory, String fileName) throws IOException {

        // A null stream makes the try-with-resources skip closing and fails inside the copy loop.
        InputStream inputStream = context.getContentResolver().openInputStream(uri);

        try(inputStream) {
            // Get destination folder: /data/user/0/<package>/files/<directory>/
            File baseDir = new File(context.getFilesDir(), directory);
            if (!baseDir.exists()) {
                //noinspection ResultOfMethodCallIgnored
                baseDir.mkdirs();
            }

            // An existing file of the same name is overwritten.
            File destFile = new File(baseDir.getPath(), fileName + ".pdf");


            DataInputStream in = new DataInputStream(inputStream);
            DataOutputStream out = new DataOutputStream(new FileOutputStream(destFile.getPath()));

            byte[] buffer = new byte[1024];
            int read;

            // Streams are copied 1024 bytes at a time until end of stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer,0,read);

            }


            in.close();
            // If a read or write throws, the output stream is not closed here.
            out.close();

            return destFile;

        }


    }

    /**
     * Renders page 0 so that its shorter side becomes 150 px, keeping the aspect ratio.
     */
    public static final Bitmap renderPdfFirstPage(File file) throws IOException {

        try (ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);

             PdfRenderer renderer = new PdfRenderer(fileDescriptor);

             PdfRenderer.Page page = renderer.openPage(0)) {

        int maxDimension = 150;
        double scaleWidth = (double) maxDimension / (double) page.getWidth();
        double scaleHeight = (double) maxDimension / (double) page.getHeight();
        // The larger factor is chosen, so a 600x800 page scales by 0.25 to 150x200.
        double scale = scaleWidth > scaleHeight ? scaleWidth : scaleHeight;

        int width = (int) Math.ceil( (double) page.getWidth() * scale) ;
        int height = (int) Math.ceil((double) page.getHeight() * scale) ;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Rect rect = new Rect(0, 0, width, height);

        page.render(bitmap, rect, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);


        // The descriptor, renderer and page are closed on leaving this block.
        return bitmap;
        }

    }


    // Returns the size in bytes of a file or content URI, or 0 if unknown
    public static int getFileSize(Context context, Uri uri) {

        String scheme = uri.getScheme();
        if ("file".equals(scheme)) {
            String path = uri.getPath();
            if (path != null) {
                // Sizes above Integer.MAX_VALUE overflow in the int cast; a missing file gives 0.
                return (int) new File(path).length();
            }
        } else if ("content".equals(scheme)) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // A null SIZE column reads as 0.
                    return (int) cursor.getLong(0);
                }
            }
        }
        return 0;
    }

    /**
     * Classifies content URIs by display-name suffix; other schemes and unknown suffixes return
     * null.
     */
    public static MediaType getMediaType(Context context, Uri uri) {

        String scheme = uri.getScheme();

        if ("content".equals(scheme)) {
            Cursor cursor = null;
            try {

                cursor = context.getContentResolver().query(uri, null, null, null, null);

                if (cursor != null && cursor.moveToFirst()) {

                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);

                    if (index >= 0) {

                        String name = cursor.getString(index);

                        // Suffixes are matched after lowercasing, so ".MP4" also counts as video.
                        if (name != null && StringUtils2.endsWith(name.toLowerCase(Locale.getDefault()), ".mp4", false)) {
                            return MediaType.TYPE_VIDEO;
                        }

                        if (name != null && StringUtils2.endsWith(name.toLowerCase(Locale.getDefault()), ".png", false)) {
                            return MediaType.TYPE_IMAGE;
                        }

                        if (name != null && StringUtils2.endsWith(name.toLowerCase(Locale.getDefault()), ".jpg", false)) {
                            return MediaType.TYPE_IMAGE;
                        }

                        if (name != null && StringUtils2.endsWith(name.toLowerCase(Locale.getDefault()), ".jpeg", false)) {
                            return MediaType.TYPE_IMAGE;
                        }

                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return null;

    }


    // Returns the file:// URI of /files/{directory}/{fileName} if it exists, else null
    public static String getExistingFilePath(Context context, String directory, String fileName) {
        File dir = new File(context.getFilesDir(), directory);

        // Check if directory exists, if not, create it
        if (!dir.exists()) {
            // Asking for a path also creates the directory if it is missing.
            dir.mkdirs();
        }

        File file = new File(dir, fileName);
        return file.exists() ? Uri.fromFile(file).toString() : null;
    }

    // Whether the video at uri is known to be shorter than 31 seconds
    public static boolean isShortVideo(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A non-numeric duration throws, is logged, and yields false.
            Long duration = time != null ? Long.parseLong(time) : null;

            // True if the duration is known and under 31000 ms
            return duration != null && duration < 31000;
        } catch (Exception e) {
            LogSink log = Logger2.instance;
            log.setTag("FileUtil");
            log.error(e, "Error retrieving video duration: " + e.getMessage());
            return false;
        } finally {
            // Release runs on every path, including error paths.
            releaseRetriever(retriever);
        }
    }

    // Whether the file at uri is at most 100 MB
    public static boolean isVideoUnderSizeLimit(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Use ContentResolver to get an AssetFileDescriptor
            try (AssetFileDescriptor afd = context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
                if (afd != null) {
                    retriever.setDataSource(afd.getFileDescriptor());
                    long size = afd.getLength();
                    // 100 MB is 104857600 bytes, and exactly that size passes.
                    return size <= (100 * 1024 * 1024);
                }
            }
        } catch (Exception e) {
            LogSink log = Logger2.instance;
            log.setTag("FileUtil");
            log.error(e, "Error getting video file size: " + e.getMessage());
        } finally {
            releaseRetriever(retriever);
        }
        // A null descriptor or any failure counts as under the limit.
        return true; // Default to true so it doesn't block if size can't be determined
    }

    // release() may declare IOException; it is rethrown unchecked
    private static void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            // A release failure is rethrown unchecked and replaces any earlier return value.
            throw sneakyThrow(e);
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }



}
