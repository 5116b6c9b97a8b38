/*
 * qrImage turns text into a bitmap, and show then pushes that bitmap through the given
 * BarcodeView's decoder and on to its result handler. Because show drains the main looper before
 * returning, a caller can check the screen's reaction on the next line.
 */
package net.elrivex.mysos.activity;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Test support for the QR reading screens. There is no camera here: a QR code made by
 * ZXing's encoder is decoded by the scanner view's own decoder and the result is handed to the
 * view's result handler, the way its decoder thread hands over a camera frame's result.
 */
final class QrScanner {

    private QrScanner() {
    }

    /** Encodes text as a QR code image (ZXing), as a phone camera would see it on paper. */
    static Bitmap qrImage(String text) throws Exception {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 is set so that non-ASCII text survives encoding.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // The bit matrix is 400 by 400 pixels before it becomes a bitmap.
        return new BarcodeEncoder().createBitmap(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400, hints));
    }

    /** Decodes the image with the scanner view's decoder and delivers the result to the screen. */
    static Result show(BarcodeView view, Bitmap image) throws Exception {
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // The decoder comes from the view's own factory with an empty hint map, so a code the
        // screen could not read also fails here.
        Result result = view.getDecoderFactory().createDecoder(new HashMap<>())
                .decode(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels));
        // A failed decode stops the test here instead of silently sending nothing to the screen.
        if (result == null) {
            throw new AssertionError("the scanner's decoder read nothing");
        }
        // resultHandler is a private field of BarcodeView, so it is reached by reflection, and a
        // rename in the library would break this lookup.
        Field handler = BarcodeView.class.getDeclaredField("resultHandler");
        handler.setAccessible(true);
        // zxing_decode_succeeded is the message id for a successful read; the BarcodeResult
        // carries no source frame.
        Message.obtain((Handler) handler.get(view), com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(result, null)).sendToTarget();
        // Idling runs the handler and whatever it posts, so the screen has reacted before show
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }
}
