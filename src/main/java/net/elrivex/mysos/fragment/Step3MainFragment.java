/*
 * Shows the step 3 image: img3 with Step3ImgMsg drawn over it. The text is wrapped with argument
 * 10 and rendered at font size 75, scaled by scaledDensity, in the medical text colour. It is
 * placed at 0.5625, 0.0321 with rates 0.9825 and 0.3679. The text bitmap and the original image
 * are recycled once the composite is set on img_main.
 */
package net.elrivex.mysos.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import net.elrivex.mysos.ImageBuilder;
import net.elrivex.mysos.R;
import net.elrivex.mysos.util.TextUtil;
import net.elrivex.mysos.util.Util;

public class Step3MainFragment extends Fragment {

    public Step3MainFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.newstep3main, container, false);
        DisplayMetrics dm = getResources().getDisplayMetrics();

        ImageView imageView = (ImageView) root.findViewById(R.id.img_main);

        Bitmap orgBmp = BitmapFactory.decodeResource(getResources(), R.drawable.img3);
        ImageBuilder imgbuilder = new ImageBuilder(orgBmp);

        Bitmap bmpTitle = new ImageBuilder(TextUtil.insertLineBreak(getString(R.string.Step3ImgMsg), 10),
                Util.getColorEx(getContext().getApplicationContext(), R.color.primary_medical_img_text_color), 75, 10, false, dm.scaledDensity)
                .getBitmap();

        // These rates and the offsets below are fractions passed to DrawImageUV, not pixels, so
        // they stay the same whatever the image's size.
        double wrate = 0.9825d;
        double hrate = 0.3678571428571429d;
        imgbuilder.DrawImageUV(bmpTitle, 0.5625, 0.03214285714285714,
                wrate, hrate);
        bmpTitle.recycle();

        Bitmap bmp = imgbuilder.getBitmap();
        imageView.setImageBitmap(bmp);

        orgBmp.recycle();

        return root;
    }
}
