/*
 * Shows the step 2 image: img2 with Step2ImgMsg drawn over it. The text is wrapped with argument
 * 10 and rendered at font size 75, scaled by scaledDensity. It is placed at 0.26, 0.0875 with
 * rates 0.55625 and 0.3446. The temporary text bitmap and the original img2 bitmap are recycled
 * once the composite is on img_main.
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

public class Step2MainFragment extends Fragment {

    public Step2MainFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.newstep2main, container, false);
        DisplayMetrics dm = getResources().getDisplayMetrics();

        ImageView imageView = (ImageView) root.findViewById(R.id.img_main);

        Bitmap orgBmp = BitmapFactory.decodeResource(getResources(), R.drawable.img2);
        ImageBuilder imgbuilder = new ImageBuilder(orgBmp);

        Bitmap bmpTitle = new ImageBuilder(TextUtil.insertLineBreak(getString(R.string.Step2ImgMsg), 10),
                Util.getColorEx(getContext().getApplicationContext(), R.color.primary_medical_img_text_color), 75, 10, false, dm.scaledDensity)
                .getBitmap();

        // These rates and offsets are the same as in Step5MainFragment, which draws its own text
        // on the same img2.
        double wrate = 0.55625d;
        double hrate = 0.34464285714285714d;
        imgbuilder.DrawImageUV(bmpTitle, 0.26d, 0.0875d,
                wrate, hrate);
        bmpTitle.recycle();

        Bitmap bmp = imgbuilder.getBitmap();
        imageView.setImageBitmap(bmp);

        orgBmp.recycle();

        return root;
    }
}
