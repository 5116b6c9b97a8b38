/*
 * Holds a diary entry (a status, an id, a title, contents, three item strings and up to three
 * image files) and turns it into a map of named request bodies. buildParts wraps each non-null
 * text field, asks getMimeType for the type of each present image before wrapping the file, and
 * drops every absent value from the result. getMimeType settles PDF and MP4 from the path alone;
 * for other files it reads the image header through the content resolver. Equality, hashing and
 * text form cover all ten fields.
 */
package app.network.request;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import common.FileSet;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.holder.RequestBody;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SetDiaryRequestBody {

    public static final FileSet Companion = new FileSet();
    public final File image1;
    public final File image2;
    public final File image3;
    public final String mySosOutId;
    public final String contents;
    public final String item1;
    public final String item2;
    public final String item3;
    public final String title;
    public final int status;

    /**
     * No argument is checked. Every field except status may be null, and buildParts leaves a null
     * field out.
     */
    public SetDiaryRequestBody(int status, String mySosOutId, String title, String contents, String item1, String item2, String item3, File image1, File image2, File image3) {
        this.status = status;
        this.mySosOutId = mySosOutId;
        this.title = title;
        this.contents = contents;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
    }

    /**
     * Returns a MIME type string. It returns null when the file is not a decodable image or when
     * opening it fails.
     */
    public static String getMimeType(Context context, File outputFile) {
        try {
            String path = outputFile.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            // Paths that pass the ".pdf" check return at once without opening the file; the ".mp4"
            // check below works the same way.
            if (kn.h_2.p(path, ".pdf", false)) {
                return "application/pdf";
            }
            String path2 = outputFile.getPath();
            Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
            if (kn.h_2.p(path2, ".mp4", false)) {
                return "video/mp4";
            }
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            // A file URI lets the content resolver open the local file as a stream.
            Uri fileUri = Uri.fromFile(outputFile);
            Intrinsics.checkNotNullExpressionValue(fileUri, "fromFile(...)");
            String mimeType;
            InputStream inputStream = null;
            try {
                try {
                    inputStream = contentResolver.openInputStream(fileUri);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decoding bounds only reads the header, so no pixel memory is allocated.
                    // outMimeType stays null when the format is not recognised.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(inputStream, null, options);
                    mimeType = options.outMimeType;
                } catch (IOException e) {
                    // An IOException from opening or decoding yields a null type instead of
                    // failing the whole call.
                    dt.d_2.a.b(e);
                    mimeType = null;
                }
            } finally {
                // The stream is closed whether or not decoding succeeded; a failure in close
                // reaches the outer catch.
                if (inputStream != null) {
                    inputStream.close();
                }
            }
            return mimeType;
        } catch (Throwable th) {
            // Passes failures on, including an IOException from close(), without declaring them
            throw sneakyThrow(th);
        }
    }

    /**
     * The context is needed only to read image types. Each present image file is opened again on
     * every call.
     */
    public final LinkedHashMap buildParts(Context context) {
        RequestBody image1Part;
        RequestBody image2Part;
        RequestBody image3Part;
        Intrinsics.checkNotNullParameter(context, "context");

        Pair[] pairs = new Pair[10];
        RequestBody status =
                RequestBody.create(String.valueOf(this.status), null);
        pairs[0] = new Pair("status", status);
        String mySosOutIdValue = this.mySosOutId;
        // Each text field becomes a part only when it is non-null. A null value stays null in its
        // pair and is filtered out below.
        RequestBody mySosOutIdPart = mySosOutIdValue != null
                ? RequestBody.create(mySosOutIdValue, null) : null;
        pairs[1] = new Pair("mysosoutid", mySosOutIdPart);
        String titleValue = this.title;
        RequestBody titlePart = titleValue != null
                ? RequestBody.create(titleValue, null) : null;
        pairs[2] = new Pair("title", titlePart);
        String contentsValue = this.contents;
        RequestBody contentsPart = contentsValue != null
                ? RequestBody.create(contentsValue, null) : null;
        pairs[3] = new Pair("contents", contentsPart);
        String item1Value = this.item1;
        RequestBody item1Part = item1Value != null
                ? RequestBody.create(item1Value, null) : null;
        pairs[4] = new Pair("item1", item1Part);
        String item2Value = this.item2;
        RequestBody item2Part = item2Value != null
                ? RequestBody.create(item2Value, null) : null;
        pairs[5] = new Pair("item2", item2Part);
        String item3Value = this.item3;
        RequestBody item3Part = item3Value != null
                ? RequestBody.create(item3Value, null) : null;
        pairs[6] = new Pair("item3", item3Part);
        File file = this.image1;
        if (file != null) {
            String mimeType = getMimeType(context, file);
            // When no type is found, the part is still created, with a null type, rather than
            // being skipped.
            image1Part = RequestBody.create(mimeType != null ? cg.g0_2.b(mimeType) : null, file);
        } else {
            image1Part = null;
        }
        // The key holds more than the field name: a quoted filename segment follows it, so both
        // parts of the string must be kept in step when changed.
        pairs[7] = new Pair("image1\"; filename=\"image1", image1Part);
        File file2 = this.image2;
        if (file2 != null) {
            String mimeType2 = getMimeType(context, file2);
            image2Part = RequestBody.create(mimeType2 != null ? cg.g0_2.b(mimeType2) : null, file2);
        } else {
            image2Part = null;
        }
        pairs[8] = new Pair("image2\"; filename=\"image2", image2Part);
        File file3 = this.image3;
        if (file3 != null) {
            String mimeType3 = getMimeType(context, file3);
            image3Part = RequestBody.create(mimeType3 != null ? cg.g0_2.b(mimeType3) : null, file3);
        } else {
            image3Part = null;
        }
        pairs[9] = new Pair("image3\"; filename=\"image3", image3Part);

        // The pairs are merged into a map first, then copied into a LinkedHashMap that keeps only
        // non-null values. Example: status 1 and title "a" with everything else null give two
        // entries, status and title.
        Map<?, ?> parts = nm.v_2.e(pairs);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<?, ?> entry : parts.entrySet()) {
            if (entry.getValue() != null) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetDiaryRequestBody)) {
            return false;
        }
        SetDiaryRequestBody other = (SetDiaryRequestBody) obj;
        return this.status == other.status && Intrinsics.areEqual(this.mySosOutId, other.mySosOutId) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.contents, other.contents) && Intrinsics.areEqual(this.item1, other.item1) && Intrinsics.areEqual(this.item2, other.item2) && Intrinsics.areEqual(this.item3, other.item3) && Intrinsics.areEqual(this.image1, other.image1) && Intrinsics.areEqual(this.image2, other.image2) && Intrinsics.areEqual(this.image3, other.image3);
    }

    @Override
    public final int hashCode() {
        // Folds every field with 31, counting null as 0 and adding image3 last, matching the
        // fields that equals compares.
        int result = Integer.hashCode(this.status) * 31;
        int i = 0;
        String mySosOutIdValue = this.mySosOutId;
        int result2 = (result + (mySosOutIdValue == null ? 0 : mySosOutIdValue.hashCode())) * 31;
        String titleValue = this.title;
        int result3 = (result2 + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
        String contentsValue = this.contents;
        int result4 = (result3 + (contentsValue == null ? 0 : contentsValue.hashCode())) * 31;
        String item1Value = this.item1;
        int result5 = (result4 + (item1Value == null ? 0 : item1Value.hashCode())) * 31;
        String item2Value = this.item2;
        int result6 = (result5 + (item2Value == null ? 0 : item2Value.hashCode())) * 31;
        String item3Value = this.item3;
        int result7 = (result6 + (item3Value == null ? 0 : item3Value.hashCode())) * 31;
        File file = this.image1;
        int result8 = (result7 + (file == null ? 0 : file.hashCode())) * 31;
        File file2 = this.image2;
        int result9 = (result8 + (file2 == null ? 0 : file2.hashCode())) * 31;
        File file3 = this.image3;
        if (file3 != null) {
            i = file3.hashCode();
        }
        return result9 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetDiaryRequestBody(status=");
        sb.append(this.status);
        sb.append(", mySosOutId=");
        sb.append(this.mySosOutId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", contents=");
        sb.append(this.contents);
        sb.append(", item1=");
        sb.append(this.item1);
        sb.append(", item2=");
        sb.append(this.item2);
        sb.append(", item3=");
        sb.append(this.item3);
        sb.append(", image1=");
        sb.append(this.image1);
        sb.append(", image2=");
        sb.append(this.image2);
        sb.append(", image3=");
        sb.append(this.image3);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, propagate unchanged without a
     * throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
