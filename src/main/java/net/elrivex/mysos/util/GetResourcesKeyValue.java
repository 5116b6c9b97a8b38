/*
 * Loads a Bundle from an XML resource whose root element must be extras, filled by
 * Resources.parseBundleExtras, and maps between its keys and string values: getKey and
 * convCharToCode find a key by its value, and convCodeToChar finds a value by its key.
 */
package net.elrivex.mysos.util;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.Log;

import java.util.Iterator;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GetResourcesKeyValue {

    public static final String TAG_EXTRAS = "extras";

    private static final String TAG = GetResourcesKeyValue.class.getSimpleName();


    /* IDタグからすべての項目を呼び出す */
    public static Bundle getResourcesExtras(Resources res, int resId) throws Resources.NotFoundException {
        return getResourcesExtras(res, TAG_EXTRAS, resId);
    }

    private static Bundle getResourcesExtras(Resources res, String strTag, int resId) throws Resources.NotFoundException {
        XmlResourceParser parser = res.getXml(resId);
        Bundle bundle;
        try {
            int type;
            // Skips the prolog and any other events until the first element or the end of the
            // document.
            do {
                type = parser.next();
            } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);

            // A root element with the wrong name, or no element at all, raises
            // XmlPullParserException. The catch below rethrows it as Resources.NotFoundException
            // with the cause kept, so callers see a single exception type.
            if (type == XmlPullParser.START_TAG) {
                if (!parser.getName().equals(strTag)) {
                    throw new XmlPullParserException(
                            "Unknown start tag. Should be '" + strTag + "'");
                }
                bundle = new Bundle();
                res.parseBundleExtras(parser, bundle);
            } else {
                throw new XmlPullParserException("No start tag found");
            }
            return bundle;
        }
        catch (Exception e) {
            Resources.NotFoundException rnf = new Resources.NotFoundException();
            rnf.initCause(e);
            throw rnf;
        }
    }

    /* 指定したvalueのKeyを取得 */
    public static String getKey(Bundle bundle, String value) {
        // Scans the keys in the Bundle's unordered key set and returns the first key whose value
        // equals the given value, or "" if none does. A null or non-String value throws, is
        // logged, ends the scan and also yields "".
        String retKey = "";
        try {
            Set<String> keys = bundle.keySet();

            Iterator<String> it = keys.iterator();

            while (it.hasNext()) {
                String key = it.next();

                String val = (String)bundle.get(key);
                if (val.equals(value)) {
                    retKey = key;
                    break;
                }
            }
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }

        return retKey;
    }

    /* 日本語を文字コードに整形 */
    public static String convCharToCode(Bundle bundle, String value) {
        return  getKey(bundle, value);
    }

    /* 文字コードを日本語に整形 */
    public static String convCodeToChar(Bundle bundle, String key) {
        // A missing key yields "".
        return bundle.getString(key, "");
    }

}
