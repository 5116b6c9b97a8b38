/*
 * parsePathData splits a path string at each command letter into PathSegment objects and parses
 * each segment's numbers into a float array. It uses resizeFloats to trim its oversized scratch
 * buffer. copyPathData duplicates a parsed array, and createAdapter hands a SourceFunction to
 * RequestStarter. No state is kept between calls.
 */
package app.support;

import java.util.ArrayList;

import app.bridge.CallbackDispatcher;
import app.errors.ErrorFactory;
import app.functions.SourceFunction;
import app.graphics.PathSegment;
import app.request.RequestHandle;

public abstract class PathUtils {
    /**
     * Wraps sourceFunction in a CallbackDispatcher built with 26 and starts it at once, returning
     * the handle.
     */
    public static RequestHandle createAdapter(SourceFunction sourceFunction) {
        return RequestStarter.startRequest(new CallbackDispatcher(26, sourceFunction));
    }

    /**
     * Returns a new array of length i holding the first min(i, length) values, zero-filled after
     * them. For example, [1, 2, 3] with i = 5 gives [1, 2, 3, 0, 0], and with i = 2 gives [1, 2].
     */
    public static float[] resizeFloats(float[] srcFloats, int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        int length = srcFloats.length;
        if (length < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int copyLength = Math.min(i, length);
        float[] resized = new float[i];
        System.arraycopy(srcFloats, 0, resized, 0, copyLength);
        return resized;
    }

    /**
     * Traced on "M10,20L30-5z": the loop yields "M10,20" as [10, 20] and "L30-5" as [30, -5], and
     * the check after the loop adds the lone "z". An empty string gives an empty array.
     */
    public static PathSegment[] parsePathData(String str) {
        ArrayList arrayList = new ArrayList();
        int start = 0;
        int end;
        // end starts one past start so the current command letter is not taken as the next
        // boundary; after each segment, end++ skips the letter that start now points at.
        for (end = 1; end < str.length(); end++) {
            // advance to the next command letter; 'e' and 'E' belong to exponents
            for (; end < str.length(); end++) {
                char c = str.charAt(end);
                // Each product is at most zero only when c lies between its bounds, so this stops
                // at an ASCII letter other than e or E.
                if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                    break;
                }
            }
            String segment = str.substring(start, end).trim();
            if (!segment.isEmpty()) {
                float[] floats;
                // A close command takes no numbers, so anything after z or Z in its segment is
                // ignored.
                if (segment.charAt(0) == 'z' || segment.charAt(0) == 'Z') {
                    floats = new float[0];
                } else {
                    try {
                        // Each number needs at least one character, so the segment length bounds
                        // count.
                        float[] values = new float[segment.length()];
                        int segmentLength = segment.length();
                        int count = 0;
                        int numberStart = 1;
                        while (numberStart < segmentLength) {
                            boolean afterExponent = false;
                            boolean seenDot = false;
                            boolean endOfNumber = false;
                            // the delimiter that ended this number already begins the next one
                            boolean delimiterStartsNext = false;
                            int numberEnd;
                            for (numberEnd = numberStart; numberEnd < segment.length(); numberEnd++) {
                                char c = segment.charAt(numberEnd);
                                if (c == ' ') {
                                    afterExponent = false;
                                    endOfNumber = true;
                                } else if (c != 'E' && c != 'e') {
                                    switch (c) {
                                        case ',':
                                            afterExponent = false;
                                            endOfNumber = true;
                                            break;
                                        // A minus ends the current number and starts the next
                                        // unless it is the number's first character or follows
                                        // e/E: "30-5" gives 30 and -5, while "1e-5" stays whole.
                                        case '-':
                                            if (numberEnd != numberStart && !afterExponent) {
                                                afterExponent = false;
                                                endOfNumber = true;
                                                delimiterStartsNext = true;
                                                break;
                                            }
                                            afterExponent = false;
                                            break;
                                        // A second dot starts a new number: "0.5.5" gives 0.5 and
                                        // .5.
                                        case '.':
                                            if (!seenDot) {
                                                afterExponent = false;
                                                seenDot = true;
                                                break;
                                            }
                                            afterExponent = false;
                                            endOfNumber = true;
                                            delimiterStartsNext = true;
                                            break;
                                        default:
                                            afterExponent = false;
                                            break;
                                    }
                                } else {
                                    afterExponent = true;
                                }
                                if (endOfNumber) {
                                    break;
                                }
                            }
                            // Back-to-back delimiters such as ", " leave an empty span, which is
                            // skipped.
                            if (numberStart < numberEnd) {
                                values[count] = Float.parseFloat(segment.substring(numberStart, numberEnd));
                                count++;
                            }
                            numberStart = delimiterStartsNext ? numberEnd : numberEnd + 1;
                        }
                        floats = resizeFloats(values, count);
                    } catch (NumberFormatException e) {
                        throw new RuntimeException(ErrorFactory.o("error in parsing \"", segment, "\""), e);
                    }
                }
                arrayList.add(new PathSegment(segment.charAt(0), floats));
            }
            start = end;
        }
        // A one-character segment at the very end, such as a trailing z, never reaches the loop
        // body, so it is added here with no numbers.
        if (end - start == 1 && start < str.length()) {
            arrayList.add(new PathSegment(str.charAt(start), new float[0]));
        }
        return (PathSegment[]) arrayList.toArray(new PathSegment[0]);
    }

    /**
     * Fills a new array of the same length, with each slot built by PathSegment's copying
     * constructor.
     */
    public static PathSegment[] copyPathData(PathSegment[] pathSegmentArr) {
        PathSegment[] pathSegmentArr2 = new PathSegment[pathSegmentArr.length];
        for (int i = 0; i < pathSegmentArr.length; i++) {
            pathSegmentArr2[i] = new PathSegment(pathSegmentArr[i]);
        }
        return pathSegmentArr2;
    }
}
