/*
 * Holds one picture upload record and converts it into a map of named form parts. The record has
 * type, date, category, an optional hospital name, up to five text items and up to five image
 * files. toMultipartParts turns each scalar into a text entry and runs each present file through
 * detectMimeType to pick its media type. It then drops every entry whose value is null, so absent
 * items and images are simply not sent. Equality, hashing and text form cover all fourteen fields.
 */
package app.network.request;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import app.chat.MediaTypes;
import kotlin.jvm.internal.Intrinsics;
import dt.Logger2;
import app.holder.MediaType;
import app.holder.RequestBody;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import app.parse.StringsKt;
import mm.Pair;
import n.ErrorFactory;
import nm.MapsKt;
import o9.ErrorCodeParser;
import t1.ProgressIndicator;

public final class SetPictureRequestBody {
    public static final ErrorCodeParser ITEM_LIMIT = new ErrorCodeParser(10);
    public final int category;
    public final long date;
    public final String hospitalName;
    public final File image1;
    public final File image2;
    public final File image3;
    public final File image4;
    public final File image5;
    public final String item1;
    public final String item2;
    public final String item3;
    public final String item4;
    public final String item5;
    public final int type;

    /**
     * Arguments map in order to type, date, category, hospitalName, item1 to item5, and image1 to
     * image5. Any of the strings or files may be null.
     */
    public SetPictureRequestBody(int i, long j, int i3, String str, String str2, String str3, String str4, String str5, String str6, File file, File file2, File file3, File file4, File file5) {
        this.type = i;
        this.date = j;
        this.category = i3;
        this.hospitalName = str;
        this.item1 = str2;
        this.item2 = str3;
        this.item3 = str4;
        this.item4 = str5;
        this.item5 = str6;
        this.image1 = file;
        this.image2 = file2;
        this.image3 = file3;
        this.image4 = file4;
        this.image5 = file5;
    }

    /**
     * Returns a MIME type for the file, or null when it cannot be worked out. Paths ending in .pdf
     * return application/pdf without opening the file. Every other file is opened through the
     * content resolver and probed as a bitmap.
     */
    public static String detectMimeType(Context context, File file) {
        String path = file.getPath();
        if (StringsKt.endsWith(path, ".pdf", false)) {
            return "application/pdf";
        }
        ContentResolver contentResolver = context.getContentResolver();
        // Uri.fromFile gives a file URI so that the content resolver can open a plain file path.
        Uri fromFile = Uri.fromFile(file);
        // Declared outside the try so the finally block can close whatever was opened; it stays
        // null if opening threw.
        InputStream inputStream = null;
        try {
            inputStream = contentResolver.openInputStream(fromFile);
            // read only the image header to learn its MIME type
            BitmapFactory.Options options = new BitmapFactory.Options();
            // In this mode decodeStream returns no bitmap. The answer lands in
            // options.outMimeType, which is null when the stream is not a decodable image.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            return options.outMimeType;
        } catch (IOException e) {
            // Read failures are logged and reported as null, which the caller turns into a null
            // media type.
            Logger2.INSTANCE.error(e);
            return null;
        } finally {
            // The stream is closed on every path, including after the return of outMimeType. A
            // close failure is rethrown unchecked and replaces the result.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeError) {
                    throw sneakyThrow(closeError);
                }
            }
        }
    }

    /**
     * The context is used only to open image files for MIME detection; with all five images null
     * it is never touched.
     */
    public final LinkedHashMap toMultipartParts(Context context) {
        int i = RequestBody.a;
        // Numeric fields can never be null, so the type, date and category parts are always
        // present. For example, category 42 is sent as the text 42.
        Pair typePart = new Pair("type", hs.b_2.c(String.valueOf(this.type), null));
        Pair datePart = new Pair("date", hs.b_2.c(String.valueOf(this.date), null));
        Pair categoryPart = new Pair("category", hs.b_2.c(String.valueOf(this.category), null));
        String hospitalName = this.hospitalName;
        // Each optional string is wrapped only when it is non-null. A null pairs its key with null
        // so the filter below removes it.
        Pair hospitalNamePart = new Pair("hospitalName", hospitalName != null ? hs.b_2.c(hospitalName, null) : null);
        String item1 = this.item1;
        Pair item1Part = new Pair("item1", item1 != null ? hs.b_2.c(item1, null) : null);
        String item2 = this.item2;
        Pair item2Part = new Pair("item2", item2 != null ? hs.b_2.c(item2, null) : null);
        String item3 = this.item3;
        Pair item3Part = new Pair("item3", item3 != null ? hs.b_2.c(item3, null) : null);
        String item4 = this.item4;
        Pair item4Part = new Pair("item4", item4 != null ? hs.b_2.c(item4, null) : null);
        String item5 = this.item5;
        Pair item5Part = new Pair("item5", item5 != null ? hs.b_2.c(item5, null) : null);
        File image1 = this.image1;
        hs.a0_2 image1Body;
        // For each present image, the detected MIME type is parsed into a media type. An
        // unreadable file, or a non-image that does not end in .pdf, gives null, and the file is
        // still passed on with a null media type.
        if (image1 != null) {
            String mimeType = detectMimeType(context, image1);
            MediaType mediaType;
            if (mimeType != null) {
                kn.f_2 pattern = MediaType.e;
                mediaType = MediaTypes.parse(mimeType);
            } else {
                mediaType = null;
            }
            image1Body = hs.b_2.b(mediaType, image1);
        } else {
            image1Body = null;
        }
        // The key embeds a filename clause after the field name, giving the fixed file name image1
        // whatever the real file is called.
        Pair image1Part = new Pair("image1\"; filename=\"image1", image1Body);
        File image2 = this.image2;
        hs.a0_2 image2Body;
        // These are the same steps as for image1, so any change to how media types are chosen must
        // be repeated for all five images.
        if (image2 != null) {
            String mimeType = detectMimeType(context, image2);
            MediaType mediaType;
            if (mimeType != null) {
                kn.f_2 pattern = MediaType.e;
                mediaType = MediaTypes.parse(mimeType);
            } else {
                mediaType = null;
            }
            image2Body = hs.b_2.b(mediaType, image2);
        } else {
            image2Body = null;
        }
        Pair image2Part = new Pair("image2\"; filename=\"image2", image2Body);
        File image3 = this.image3;
        hs.a0_2 image3Body;
        if (image3 != null) {
            String mimeType = detectMimeType(context, image3);
            MediaType mediaType;
            if (mimeType != null) {
                kn.f_2 pattern = MediaType.e;
                mediaType = MediaTypes.parse(mimeType);
            } else {
                mediaType = null;
            }
            image3Body = hs.b_2.b(mediaType, image3);
        } else {
            image3Body = null;
        }
        Pair image3Part = new Pair("image3\"; filename=\"image3", image3Body);
        File image4 = this.image4;
        hs.a0_2 image4Body;
        if (image4 != null) {
            String mimeType = detectMimeType(context, image4);
            MediaType mediaType;
            if (mimeType != null) {
                kn.f_2 pattern = MediaType.e;
                mediaType = MediaTypes.parse(mimeType);
            } else {
                mediaType = null;
            }
            image4Body = hs.b_2.b(mediaType, image4);
        } else {
            image4Body = null;
        }
        Pair image4Part = new Pair("image4\"; filename=\"image4", image4Body);
        File image5 = this.image5;
        hs.a0_2 image5Body;
        if (image5 != null) {
            String mimeType = detectMimeType(context, image5);
            MediaType mediaType;
            if (mimeType != null) {
                kn.f_2 pattern = MediaType.e;
                mediaType = MediaTypes.parse(mimeType);
            } else {
                mediaType = null;
            }
            image5Body = hs.b_2.b(mediaType, image5);
        } else {
            image5Body = null;
        }
        Pair image5Part = new Pair("image5\"; filename=\"image5", image5Body);
        // The parts are listed in the fixed order type, date, category, hospitalName, item1 to
        // item5, image1 to image5. The copy below puts entries into a LinkedHashMap in the order
        // it iterates them.
        Map parts = MapsKt.e(new Pair[]{typePart, datePart, categoryPart, hospitalNamePart, item1Part, item2Part, item3Part, item4Part, item5Part, image1Part, image2Part, image3Part, image4Part, image5Part});
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // keep only the parts that have a body
        for (Map.Entry entry : (Set<Map.Entry>) parts.entrySet()) {
            if (entry.getValue() != null) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // The result never holds null values. With every optional field null it contains only
        // type, date and category.
        return linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetPictureRequestBody)) {
            return false;
        }
        SetPictureRequestBody setPictureRequestBody = (SetPictureRequestBody) obj;
        // Compares all fourteen fields. Strings and files go through Kotlin's null-tolerant
        // equality, so two nulls count as equal.
        return this.type == setPictureRequestBody.type && this.date == setPictureRequestBody.date && this.category == setPictureRequestBody.category && Intrinsics.areEqual(this.hospitalName, setPictureRequestBody.hospitalName) && Intrinsics.areEqual(this.item1, setPictureRequestBody.item1) && Intrinsics.areEqual(this.item2, setPictureRequestBody.item2) && Intrinsics.areEqual(this.item3, setPictureRequestBody.item3) && Intrinsics.areEqual(this.item4, setPictureRequestBody.item4) && Intrinsics.areEqual(this.item5, setPictureRequestBody.item5) && Intrinsics.areEqual(this.image1, setPictureRequestBody.image1) && Intrinsics.areEqual(this.image2, setPictureRequestBody.image2) && Intrinsics.areEqual(this.image3, setPictureRequestBody.image3) && Intrinsics.areEqual(this.image4, setPictureRequestBody.image4) && Intrinsics.areEqual(this.image5, setPictureRequestBody.image5);
    }

    @Override
    public final int hashCode() {
        // The hash starts from type and folds in date and category with multiplier 31. Each
        // nullable field then adds its hash, or 0, before the next multiply. The last field,
        // image5, is added without a final multiply.
        int b2 = ErrorFactory.hashInt(this.category, ErrorFactory.hashLong(this.date, Integer.hashCode(this.type) * 31, 31), 31);
        String str = this.hospitalName;
        int hashCode = (b2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.item1;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.item2;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.item3;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.item4;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.item5;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        File file = this.image1;
        int hashCode7 = (hashCode6 + (file == null ? 0 : file.hashCode())) * 31;
        File file2 = this.image2;
        int hashCode8 = (hashCode7 + (file2 == null ? 0 : file2.hashCode())) * 31;
        File file3 = this.image3;
        int hashCode9 = (hashCode8 + (file3 == null ? 0 : file3.hashCode())) * 31;
        File file4 = this.image4;
        int hashCode10 = (hashCode9 + (file4 == null ? 0 : file4.hashCode())) * 31;
        File file5 = this.image5;
        return hashCode10 + (file5 != null ? file5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetPictureRequestBody(type=");
        sb.append(this.type);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", hospitalName=");
        sb.append(this.hospitalName);
        ProgressIndicator.appendFields(sb, ", item1=", this.item1, ", item2=", this.item2);
        ProgressIndicator.appendFields(sb, ", item3=", this.item3, ", item4=", this.item4);
        sb.append(", item5=");
        sb.append(this.item5);
        sb.append(", image1=");
        sb.append(this.image1);
        sb.append(", image2=");
        sb.append(this.image2);
        sb.append(", image3=");
        sb.append(this.image3);
        sb.append(", image4=");
        sb.append(this.image4);
        sb.append(", image5=");
        sb.append(this.image5);
        sb.append(")");
        return sb.toString();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
