/*
 * Builds QrWriteActivity from an intent giving an image's number, URI and modality, and checks the
 * title it shows. It then takes the bitmap from the QR image view, decodes it with ZXing's
 * QRCodeReader and decrypts the text. The result must be a JSON array of the URI and the user's
 * full name. NATIVE graphics mode makes the drawn bitmap hold real pixels, which the decode needs.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The image hand-over QR code: the screen draws a QR code (ZXing) that carries the image's
 * address and the user's name, encrypted; another phone's reader decodes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrWriteActivityTest {

    @Test
    public void shownCodeCarriesImageAddressAndName() throws Exception {
        // The name in the code is the last name, a space, then the first name, as the expected
        // "Kita Hana" shows.
        PreferenceUtil.putLastName(ApplicationProvider.getApplicationContext(), "Kita");
        PreferenceUtil.putFirstName(ApplicationProvider.getApplicationContext(), "Hana");
        Intent intent = new Intent().putExtra("KEY_SELECT_NO", "7")
                .putExtra("KEY_SELECT_URI", "https://example.org/dicom/7").putExtra("KEY_SELECT_MODALITY", "CT");
        QrWriteActivity activity = Robolectric.buildActivity(QrWriteActivity.class, intent).setup().get();
        // The title is the ImageTransmission format string filled with the modality, here CT.
        assertEquals(String.format(activity.getString(R.string.ImageTransmission), "CT"),
                ((TextView) activity.findViewById(R.id.title)).getText().toString());

        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.qrWriteView)).getDrawable()).getBitmap();
        // The ARGB pixels become a luminance source, which HybridBinarizer turns into black and
        // white for the reader.
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(shown.getWidth(), shown.getHeight(), pixels)))).getText();
        // The decoded text is ciphertext, and only the decrypted string is compared.
        assertEquals("[\"https://example.org/dicom/7\",\"Kita Hana\"]",
                Util.decryptString(read, "CHANGE_ME_16_KEY", "AES/CBC/PKCS5Padding"));
    }
}
