/*
 * Shows an image, passed in as a byte array, as the only content of a dialog, enlarged 2.5 times.
 */
package net.elrivex.mysos.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.ImageView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.BitmapUtil;

public class ImageDialogFragment extends DialogFragment {
    private static final String KEY_IMAGE_DATA = "key_image_data";

    public static final ImageDialogFragment getInstance(byte[] imageData) {
        ImageDialogFragment fragment = new ImageDialogFragment();
        Bundle args = new Bundle();
        // The raw bytes are kept in the arguments so the bitmap can be rebuilt when the dialog is
        // re-created.
        args.putByteArray(KEY_IMAGE_DATA, imageData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(this.getActivity(), R.style.NearbyDetailDialogTheme);

        ImageView view = new ImageView(this.getActivity());
        dialog.setContentView(view);

        Bundle args = this.getArguments();
        Bitmap bmp = BitmapUtil.getImage(args.getByteArray(KEY_IMAGE_DATA));

        // 2.5倍に拡大する
        Matrix m = new Matrix();
        // Scales both axes by 2.5 with filtering; for example, a 100x80 bitmap becomes 250x200.
        m.setScale(2.5f, 2.5f);
        Bitmap bmpScaled = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);

        view.setImageBitmap(bmpScaled);

        return dialog;
    }
}
