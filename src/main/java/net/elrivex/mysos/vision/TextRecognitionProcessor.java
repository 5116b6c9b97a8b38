/*
 * Runs ML Kit on-device text recognition on each image and tells the hosting context whether any
 * recognized element looks like an MRZ row. Every element of a result is logged and passed to
 * parseText, and each match calls onTextDetected and is stored in a shared static field. onSuccess
 * then reads that field: a match clears it for the next frame, and no match calls onTextNotFound.
 */
package net.elrivex.mysos.vision;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;

import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;

/** Processor for on-device text recognition of MRZ rows. */
public class TextRecognitionProcessor extends VisionProcessorBase<Text> {

    private static final String TAG = TextRecognitionProcessor.class.getSimpleName();
    private static String mDetectedText;

    private final TextRecognizer textRecognizer;

    private TextDetection callback;

    public TextRecognitionProcessor(Context context) {
        super(context);
        textRecognizer = TextRecognition.getClient();
        // The context must implement TextDetection, or this cast throws ClassCastException during
        // construction.
        callback       = (TextDetection) context;

        // The field is static, so this reset clears any value left by another instance.
        mDetectedText = "";
    }

    @Override
    public void stop() {
        super.stop();
        textRecognizer.close();
    }

    @Override
    protected Task<Text> detectInImage(InputImage image) {
        return textRecognizer.process(image);
    }

    @Override
    protected void onSuccess(@NonNull Text results) {
        LogEx.d(TAG, "On-device Text detection successful");
        logExtrasForTesting(callback, results);

        // A non-empty value means parseText matched during this frame, and clearing it readies the
        // next frame. An empty value means no element matched.
        if(!TextUtils.isEmpty(mDetectedText)) {
            mDetectedText = "";
        }
        else {
            callback.onTextNotFound();
        }
    }

    private static void logExtrasForTesting(TextDetection callback, Text text) {
        if (text != null) {
            LogEx.v("LogTagForTest", "Detected text has : " + text.getTextBlocks().size() + " blocks");
            for (int i = 0; i < text.getTextBlocks().size(); ++i) {
                List<Text.Line> lines = text.getTextBlocks().get(i).getLines();
                LogEx.v("LogTagForTest",
                        String.format("Detected text block %d has %d lines", i, lines.size()));
                for (int j = 0; j < lines.size(); ++j) {
                    List<Text.Element> elements = lines.get(j).getElements();
                    LogEx.v("LogTagForTest",
                            String.format("Detected text line %d has %d elements", j, elements.size()));
                    for (int k = 0; k < elements.size(); ++k) {
                        Text.Element element = elements.get(k);
                        LogEx.v("LogTagForTest",
                                String.format("Detected text element %d says: %s", k, element.getText()));
                        parseText(callback, element.getText());
                    }
                }
            }
        }
    }

    private static void parseText(TextDetection callback, String detectedString) {
        if(null != detectedString) {
            // Elements shorter than 19 characters are skipped before any whitespace is removed, so
            // the length test counts the spaces.
            if(19 <= detectedString.length()) {
                // Runs of any whitespace are stripped only when a plain space appears, so a string
                // containing only tabs is checked as it is.
                if(detectedString.contains(" ")) detectedString = detectedString.replaceAll("\\s+", "");

                if(Common.checkMRZFirstRow(detectedString) || Common.checkMRZSecondRow(detectedString)) {
                    LogEx.v("LogTagForTest", "String detected:" + detectedString);

                    mDetectedText = detectedString;

                    callback.onTextDetected(detectedString);
                }
            }
        }
    }

    @Override
    protected void onFailure(@NonNull Exception e) {
        LogEx.w(TAG, "Text detection failed." + e);
        // A failed recognition is reported the same way as a frame with no MRZ match.
        callback.onTextNotFound();
    }

    public interface TextDetection {
        void onTextDetected(String detectedString);
        void onTextNotFound();
    }
}
