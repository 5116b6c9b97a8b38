/*
 * Shows one emergency triage list, adult or pediatric, picked by the KEY_ADULT and POSITION extras
 * of currentIntent, and builds every view in code. setDealContentView reads the row table from
 * DistributionActivity and sizes rows and text from the screen's pixels, density and diagonal. It
 * draws urgency rows as bitmaps composed with ImageBuilder and lays out the other rows as colored
 * text lines. A row with a target either rebuilds the whole screen for another position or slides
 * up the advanced panel. In adult mode the rows from the urgency5 tile onward fill that panel
 * instead of the main list. A shared open and close animation pair shows and hides the panel and
 * resizes the scroll view. currentIntent is the only state that survives rebuilds and process
 * death.
 */
package net.elrivex.mysos.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.ImageBuilder;
import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.view.CusGreenTextView;
import net.elrivex.mysos.view.CusPurpleTextView;
import net.elrivex.mysos.view.CusRedTextView;
import net.elrivex.mysos.view.CusWhiteTextView;
import net.elrivex.mysos.view.CusYellowTextView;
import net.elrivex.mysos.view.DealContentView;

public class PediatricEmergencyDetailActivity extends BaseFragmentActivity {

    /**
     * Root of the current screen, rebuilt on every setDealContentView call; onDestroy hands it to
     * Common.imageDestroyer.
     */
    RelativeLayout mainLayoutParent = null;
    LinearLayout mainLayout;
    LinearLayout advancedEmergency = null;
    ScrollView scrollView;
    /**
     * Rows of the current list. Column 0 picks the text view color class, column 1 is the status,
     * column 2 is a string resource name, and column 3 is the click target: empty for none, "99"
     * for the advanced panel, otherwise a list position.
     */
    String[][] selectedList;
    /**
     * Private copy of the launching intent; row clicks overwrite its POSITION extra, and
     * onSaveInstanceState stores it.
     */
    Intent currentIntent;

    private static final int REQUEST_NEAR_BY = 0;

    // 成人？小児？
    public static final String KEY_ADULT = "KEY_ADULT";
    /**
     * Recomputed from the KEY_ADULT extra on each build; it selects the row table, the tile
     * backgrounds and whether the advanced panel is used.
     */
    DistributionActivity.ADULT_SW adultSw = DistributionActivity.ADULT_SW.adult;

    // 状態保存用のキー
    private static final String KEY_INTENT = "KEY_INTENT";

    /**
     * Both overloads delegate to Common.getString; the String form takes resource names as stored
     * in the row table.
     */
    public String strGet(int resId){
        return Common.getString(resId,this);
    }
    public String strGet(String name){
        return Common.getString(name,this);
    }

    /**
     * Gray mask placed over the content while the advanced panel is open; realShadow is the view
     * inside it that takes touches.
     */
    RelativeLayout shadowLayout = null;
    View realShadow = null;
    /**
     * startX and startY hold the ACTION_DOWN position of a swipe on the advanced panel; only
     * startY is compared later.
     */
    float startX;
    float startY;
    Animation closeAnime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start. Copying the intent lets later putExtra calls change
        // POSITION without altering what getIntent() returns.
        if (savedInstanceState == null) {
            // はじめて開いた場合
            currentIntent = getIntent();
            currentIntent = new Intent(currentIntent); // 初期化しておく
        } else {
            // メモリ殺しからの復旧
            currentIntent = savedInstanceState.getParcelable(KEY_INTENT);
        }
        // Built once here and again from row clicks, so the method must work when every view field
        // already points at an older screen.
        setDealContentView();
    }

    /**
     * Builds the whole screen from currentIntent's POSITION. A row click can rebuild it again after
     * mainLayout.removeAllViews(). Each call inflates a fresh parent, shadow and advanced panel
     * and calls setContentView again.
     */
    private void setDealContentView(){
        // 大枠のレイアウト
        mainLayout = new LinearLayout(this);
        mainLayout.setOrientation(LinearLayout.VERTICAL);

        // A missing extra defaults to the adult ordinal, and any other value maps to pediatrics.
        int isAdult = currentIntent.getIntExtra(KEY_ADULT, adultSw.adult.ordinal());
        adultSw = isAdult == DistributionActivity.ADULT_SW.adult.ordinal() ? DistributionActivity.ADULT_SW.adult :DistributionActivity.ADULT_SW.pediatrics;
        // タイトルレイアウト
        View titleLayout = getLayoutInflater().inflate(R.layout.pediatric_emergency_detail, mainLayout, false);

        // 医療機関確認
        View mapBtn = titleLayout.findViewById(R.id.mapButton);
        // The map button opens NearbyActivity for a result; onActivityResult closes this screen
        // when that activity reports "finish".
        mapBtn.setVisibility(View.VISIBLE);
        mapBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.delayAlfaBack(v);
                Intent intent = new Intent(getApplicationContext(), NearbyActivity.class);
                startActivityForResult(intent, REQUEST_NEAR_BY);
            }
        });


        mainLayout.addView(titleLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // POSITION must be a valid index into getAllList(adultSw). The -1 fallback indexes nothing
        // and would throw ArrayIndexOutOfBoundsException.
        selectedList = DistributionActivity.getAllList(adultSw)[currentIntent.getIntExtra("POSITION", -1)];

        Display currentDisplay = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // 画面高さと幅の取得
        Point point = new Point();
        currentDisplay.getSize(point);

        int dsWidth  = point.x;
        int dsHeight = point.y;

        // density密度の取得
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Physical width in inches, used only in the scaledDensity 3 branch to shrink text on
        // narrow screens.
        float dWdpi = dsWidth / metrics.xdpi;     // 横　インチ
        double getInch = getInch();        // 対角線　インチ

        // 1280x720 の画素数を基準にした高さと文字サイズ
        float pixels = dsHeight * (float) dsWidth;
        // For 1080x1920, pixels is 2073600 and height is 95 × 2.25 = 213.75; for 720x1280 it stays
        // 95.
        double height = 95.0f * pixels / 921600.0f;
        // Text size grows with pixel area and shrinks with the diagonal. For 720x1280 on a
        // 4.59-inch diagonal, font_height is 18 / 4.59 × 4.8297 ≈ 18.9.
        double font_height = pixels * 18.0f / 921600.0f / (float) getInch * 4.8296995f;
        // 画像以外の行の高さ
        double lineHeight;

            // In each growth loop, font_height is multiplied by 1.1 until it reaches the floor,
            // and row heights grow alongside it. Starting at 10 here takes five steps (16.1),
            // giving height ≈ ×1.40 and lineHeight ≈ ×1.54.
            if (metrics.scaledDensity <= 0.75){        ///画面密度が低密度

                lineHeight = height;
                while(font_height < 15) {
                    font_height *= 1.1;
                    height *= 1.07;
                    lineHeight *= 1.09;
                }

            }else{

                // An exact float comparison, so only a scaledDensity of exactly 1 takes this
                // branch; any other value below 1.5 falls through to the later branches.
                if(metrics.scaledDensity == 1) {

                    lineHeight = height;
                    while (font_height < 20) {
                        font_height *= 1.1;
                        height *= 1.02;
                        lineHeight *= 1.04;
                    }
                }else {

                    // A densityDpi of exactly 213 gets the same growth loop as scaledDensity 1.
                    if ((metrics.densityDpi) == 213) {
                        lineHeight = height;
                        while (font_height < 20) {
                            font_height *= 1.1;
                            height *= 1.02;
                            lineHeight *= 1.04;
                        }
                    } else {
                        if (metrics.scaledDensity <= 1.5) {
                            // Example at densityDpi 240 with height 95: lineHeight = 95 × 410 /
                            // 240 ≈ 162.3 and height = 350 × 95 / 240 ≈ 138.5. The font size is
                            // fixed at normalFontSize (16).
                            lineHeight = height*410/metrics.densityDpi;
                            height = 350*height/metrics.densityDpi;
                            font_height = normalFontSize;
                        } else if (metrics.scaledDensity == 2) {
                            lineHeight = height*410/metrics.densityDpi;
                            height = 350*height/metrics.densityDpi;
                        } else if (metrics.scaledDensity == 3) {
                            lineHeight = height*410/metrics.densityDpi;
                            height = 350*height/metrics.densityDpi;
                            font_height = font_height*240/metrics.densityDpi;
                            // 横幅が6cm未満
                            if(dWdpi < 2.3622048){
                                font_height = font_height -4;
                            }
                        } else  {
                            // Any other scaledDensity keeps lineHeight and rescales height by 400
                            // / densityDpi and the font by 240 / densityDpi.
                            lineHeight = height;
                            height = 400*height/metrics.densityDpi;
                            font_height = font_height*240/metrics.densityDpi;
                        }

                    }
                }
            }

        LinearLayout linear = new LinearLayout(this);
        linear.setOrientation(LinearLayout.VERTICAL);

        boolean advanced = false;

        scrollView = new ScrollView(this);
        // Reset on each build so the loop below collects only this screen's advanced buttons.
        advButtons = null;
        // The label lets the urgency5 case in adult mode end the whole loop, leaving the remaining
        // rows for the advanced panel.
        rows:
        for (int i = 0, I = selectedList.length; i < I; i ++) {

            DealContentView buttonText;
            DealContentView contentText;
            // Column 0 "0" to "3" selects purple, red, yellow or green text views; any other value
            // gives white.
            if(selectedList[i][0].equals("0")){
                buttonText = new CusPurpleTextView(this);
                contentText = new CusPurpleTextView(this);
            } else if(selectedList[i][0].equals("1")){
                buttonText = new CusRedTextView(this);
                contentText = new CusRedTextView(this);
            } else if(selectedList[i][0].equals("2")){
                buttonText = new CusYellowTextView(this);
                contentText = new CusYellowTextView(this);
            } else if(selectedList[i][0].equals("3")){
                buttonText = new CusGreenTextView(this);
                contentText = new CusGreenTextView(this);
            } else {
                buttonText = new CusWhiteTextView(this);
                contentText = new CusWhiteTextView(this);
            }

            // The row index becomes the view id, which the click listener reads back through
            // v.getId() to find its row.
            buttonText.setId(i);
            buttonText.setStatus(selectedList[i][1]);
            buttonText.setText(
                    Html.fromHtml(
                            strGet(selectedList[i][2])
                    )
            );
            boolean adult = false;
            // Only rows with a target are clickable. adult becomes true only for such rows in
            // adult mode, and it later turns them blue and removes their dot.
            if(!selectedList[i][3].equals("")) {
                buttonText.setClickable(true);
                adult = adultSw == DistributionActivity.ADULT_SW.adult;
                buttonText.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        // "99" opens the advanced panel. Any other value must parse as an int; it
                        // is stored as POSITION and the whole screen is rebuilt from it.
                        String targetPosition = selectedList[v.getId()][3]; //3 position
                        if(targetPosition.equals("99")){
                            Util.delayAlfaBack(v);
                            setOpenAnime();
                            if (advancedEmergency.getVisibility() != View.VISIBLE) {
                                advancedEmergency.startAnimation(openAnime);
                            }
                        } else {
                            currentIntent.putExtra("POSITION", Integer.parseInt(targetPosition));
                            // Clears the old content before rebuilding; setDealContentView then
                            // inflates a new parent and calls setContentView again.
                            mainLayout.removeAllViews();
                            setDealContentView();
                        }
                    }
                });
            }
            buttonText.setColor(selectedList[i][1]);
            buttonText.setHeight((int) height);
            buttonText.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);

            // Status "0" rows become image tiles whose drawable is looked up by the name from
            // getImageName().
            if (selectedList[i][1].equals("0")) {
                int id = getResources().getIdentifier(
                        buttonText.getImageName(), "drawable", getPackageName());

                ImageView imageView = new ImageView(this);
                // 画像の基準の高さ（基準の幅は417）
                double imageRawH = 208.0;
                Drawable dr;
                ImageBuilder imageBuilder;

                if(adultSw == DistributionActivity.ADULT_SW.adult) {  //成人かどうか

                    //背景画像の幅の割合
                    double bodyWidthP = 0.60;
                    int id_bg;
                    int bgColor;
                    switch (id) {
                        case R.drawable.urgency2:
                            id_bg = R.drawable.adult_urgency_01;
                            bgColor = 0xFFD4141A;
                            break;
                        case R.drawable.urgency3:
                            imageRawH = 260.0;
                            id_bg = R.drawable.adult_urgency_02;
                            bgColor = 0xFFF39800;
                            bodyWidthP = 0.50;
                            break;
                        case R.drawable.urgency4:
                            id_bg = R.drawable.adult_urgency_03;
                            bgColor = 0xFF517549;
                            imageRawH = 224.64000000000001;
                            break;
                        case R.drawable.urgency5:
                            // 以降の項目は advanced パネルに表示する
                            advancedStart = i;
                            advanced = true;
                            break rows;
                        default:
                            id_bg = 0;
                            bgColor = 0;
                            break;
                    }

                    double ratio = imageRawH / 417.0;
                    dr = Util.getDrawableEx(getApplicationContext(), id);
                    //背景
                    Bitmap out = BitmapFactory.decodeResource(getResources(), id_bg);
                    int source_height = out.getHeight();
                    int source_width = out.getWidth();
                    int imageH = (int) (dsWidth * ratio);

                    // RGB_565 has no alpha, so the tile is filled with bgColor before the picture
                    // is drawn over it.
                    Bitmap baseBitmap = Bitmap.createBitmap(dsWidth, imageH, Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(baseBitmap);

                    canvas.drawColor(bgColor);

                    if (out != null) {
                        Rect rect = new Rect(0, 0, source_width, source_height);
                        // Example with imageH 359 and bodyWidthP 0.6: the picture covers y from
                        // 143.6 to 359, and its width is source_width × (359 / source_height) ×
                        // 0.6, ending at the right edge.
                        RectF dst = new RectF(
                                (float) (dsWidth - source_width * ((double) imageH / source_height) * bodyWidthP),
                                (float) (imageH - bodyWidthP * imageH),
                                dsWidth,
                                imageH);
                        // 画像の描画
                        Paint paint = new Paint();
                        paint.setAntiAlias(true);
                        canvas.drawBitmap(out, rect, dst, paint);
                        imageBuilder = new ImageBuilder(baseBitmap);
                    } else {
                        imageBuilder = null;
                    }
                } else {
                    // Pediatric tiles use the tile drawable itself as the base; the decoded bitmap
                    // is released once ImageBuilder has been built from it.
                    dr = Util.getDrawableEx(getApplicationContext(), id);
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
                    imageBuilder = new ImageBuilder(bitmap);
                    releaseBitmap(bitmap);
                }

                // 画像にタイトルと内容の文字を合成する
                switch (id) {
                    case R.drawable.urgency1: {
                        ImageBuilder ib = new ImageBuilder(strGet(R.string.ResuscitationTitle), Color.WHITE, 88, 0, false, metrics.scaledDensity);
                        imageBuilder.DrawImageUV(ib.getBitmap(),
                                0.023980815347721823,
                                10.0 / imageRawH,
                                0.8872901678657075,
                                52.0 / imageRawH);
                        // Each text bitmap is released right after it has been drawn onto the
                        // tile.
                        releaseBitmap(ib.getBitmap());
                        ib = new ImageBuilder(insertPoint(strGet(R.string.ResuscitationSubTitle)), Color.WHITE, 88, 0, false, metrics.scaledDensity);
                        imageBuilder.DrawImageUV(ib.getBitmap(),
                                0.02877697841726619,
                                70.0 / imageRawH,
                                0.60431654676259,
                                190.0 / imageRawH);
                        releaseBitmap(ib.getBitmap());
                        break;
                    }
                    case R.drawable.urgency2: {
                        String bodyText0;
                        String bodyText1;
                        double titleXYScale;
                        double titleHScale;
                        if (adultSw == DistributionActivity.ADULT_SW.adult) {
                            bodyText0 = strGet(R.string.asap);
                            bodyText1 = insertPoint(strGet(R.string.EmergencySubTitle));
                            // 成人用は括弧の前後で改行をいれる
                            if (Common.localeIsLatin(getApplicationContext())) {
                                bodyText0 = bodyText0.replace("(", "\n(");
                                bodyText0 = bodyText0.replace("（", "\n（");
                            } else {
                                bodyText0 = bodyText0.replace(")", ")\n");
                                bodyText0 = bodyText0.replace("）", "）\n");
                            }
                            // Adult title placement: x and y become 10 × 0.01 / 417 ≈ 0.00024 and
                            // 10 × 0.01 / imageRawH, and the bottom becomes 52 × 1.5 / 208 =
                            // 0.375. Pediatrics keeps 10 / 417 and 52 / 208 = 0.25.
                            titleXYScale = 0.01;
                            titleHScale = 1.5;
                        } else {
                            bodyText0 = strGet(R.string.EmergencyTitle);
                            bodyText1 = insertPoint(strGet(R.string.EmergencySubTitle));
                            titleXYScale = 1.0;
                            titleHScale = 1.0;
                        }
                        ImageBuilder ib = new ImageBuilder(bodyText0, Color.WHITE, 88, 0, false, metrics.scaledDensity);
                        imageBuilder.DrawImageUV(ib.getBitmap(),
                                10.0 / (417.0 / titleXYScale),
                                10.0 / (imageRawH / titleXYScale),
                                0.8872901678657075,
                                52.0 / (imageRawH / titleHScale));
                        releaseBitmap(ib.getBitmap());
                        ib = new ImageBuilder(bodyText1, Color.WHITE, 88, 0, false, metrics.scaledDensity);
                        imageBuilder.DrawImageUV(ib.getBitmap(),
                                0.02877697841726619,
                                70.0 / imageRawH,
                                0.657074340527578,
                                203.0 / imageRawH);
                        releaseBitmap(ib.getBitmap());
                        break;
                    }
                    case R.drawable.urgency3: {
                        String bodyText0;
                        if (adultSw == DistributionActivity.ADULT_SW.adult) {
                            bodyText0 = strGet(R.string.afewhours);
                        } else {
                            bodyText0 = strGet(R.string.QuasiTitle);
                        }
                        String bodyText1 = insertPoint(strGet(R.string.QuasiSubTitle));

                        // This case uses fixed fractions rather than dividing by imageRawH, so its
                        // placement does not change when the adult tile uses 260.
                        ImageBuilder ib = new ImageBuilder(bodyText0, Color.WHITE, 88, 0, false, metrics.scaledDensity);
                        imageBuilder.DrawImageUV(ib.getBitmap(),
                                0.023980815347721823,
                                0.04807692307692308,
                                0.8872901678657075,
                                0.3701923076923077);
                        releaseBitmap(ib.getBitmap());
                        ib = new ImageBuilder(bodyText1, Color.WHITE, 88, 0, false, metrics.scaledDensity);
                        imageBuilder.DrawImageUV(ib.getBitmap(),
                                0.02877697841726619,
                                0.33653846153846156,
                                0.657074340527578,
                                0.9759615384615384);
                        releaseBitmap(ib.getBitmap());
                        break;
                    }
                    case R.drawable.urgency4: {
                        String bodyText0;
                        String bodyText1;
                        if (adultSw == DistributionActivity.ADULT_SW.adult) {
                            bodyText0 = strGet(R.string.notconsulted);
                            bodyText1 = insertPoint(strGet(R.string.NonSubTitle));
                            // The adult green tile swaps the "C:000000" substring (BLACK_COMMAND)
                            // for "C:ffffff" (WHITE_COMMAND) in its body text, matching the white
                            // title.
                            bodyText1 = bodyText1.replace("C:000000", "C:ffffff");
                        } else {
                            bodyText0 = strGet(R.string.LowTitle);
                            bodyText1 = insertPoint(strGet(R.string.LowSubTitle));
                        }

                        ImageBuilder ib = new ImageBuilder(bodyText0, Color.WHITE, 88, 0, false, metrics.scaledDensity);
                        imageBuilder.DrawImageUV(ib.getBitmap(),
                                0.023980815347721823,
                                10.0 / imageRawH,
                                0.9112709832134293,
                                66.0 / imageRawH);
                        releaseBitmap(ib.getBitmap());

                        ib = new ImageBuilder(bodyText1, Color.WHITE, 88, 0, false, metrics.scaledDensity);
                        imageBuilder.DrawImageUV(ib.getBitmap(),
                                0.02877697841726619,
                                70.0 / imageRawH,
                                0.657074340527578,
                                203.0 / imageRawH);
                        releaseBitmap(ib.getBitmap());
                        break;
                    }
                    case R.drawable.urgency5:
                        // Adult mode never reaches this case, because the first switch leaves the
                        // row loop on urgency5. Pediatrics draws black text here and turns
                        // "C:ffffff" into "C:000000".
                        if (adultSw != DistributionActivity.ADULT_SW.adult) {
                            ImageBuilder ib = new ImageBuilder(strGet(R.string.NonTitle), Color.BLACK, 88, 0, false, metrics.scaledDensity);
                            imageBuilder.DrawImageUV(ib.getBitmap(),
                                    0.023980815347721823,
                                    10.0 / imageRawH,
                                    0.9112709832134293,
                                    60.0 / imageRawH);
                            releaseBitmap(ib.getBitmap());
                            String bodyText1 = insertPoint(strGet(R.string.NonSubTitle));
                            bodyText1 = bodyText1.replace("C:ffffff", "C:000000");

                            ib = new ImageBuilder(bodyText1, Color.BLACK, 88, 0, false, metrics.scaledDensity);
                            imageBuilder.DrawImageUV(ib.getBitmap(),
                                    0.02877697841726619,
                                    70.0 / imageRawH,
                                    0.657074340527578,
                                    203.0 / imageRawH);
                            releaseBitmap(ib.getBitmap());
                        }
                        break;
                    default:
                        break;
                }
                imageView.setImageBitmap(imageBuilder.getBitmap());
                imageView.setClickable(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                LinearLayout.LayoutParams lp;
                // The view height scales the drawable's intrinsic height to the screen width. A
                // 417x208 drawable on a 720-pixel screen gives 208 × 720 / 417 = 359; the
                // multiplication comes first to keep integer precision.
                int wi = dr.getIntrinsicWidth();
                int hei = dr.getIntrinsicHeight() * dsWidth / wi;

                lp = new LinearLayout.LayoutParams(dsWidth,hei);
                linear.addView(imageView, lp);
                // With col 0, setAdvButton only makes sure the list exists and adds no button.
                setAdvButton(0, linear);
            }else if(selectedList[i][1].equals("2")) {
                /**
                 * イエローの色分け処理
                 */
            }else {
                // Text rows are laid out as a colored spacer, a dot cell and the text, each
                // lineHeight tall.
                buttonText.setTextSize(normalFontSize);
                LinearLayout linears = new LinearLayout(this);
                linears.setOrientation(LinearLayout.HORIZONTAL);

                //左側の空白
                TextView vacuumText = new DealContentView(this);
                vacuumText.setText("  ");
                vacuumText.setHeight((int) lineHeight);
                vacuumText.setTextSize((int)font_height);
                // The spacer is painted with the row's color string, which Color.parseColor must
                // accept, or it throws IllegalArgumentException.
                vacuumText.setBackgroundColor(Color.parseColor(buttonText.getColor()));

                //点のデータ作成
                DealContentView pointText = contentText;
                pointText.setHeight((int) lineHeight);
                pointText.setStatus(selectedList[i][1]);
                pointText.setColor(selectedList[i][1]);
                //文字列がない場合は点を作成しない
                if(!buttonText.getText().toString().equals("") && !adult){
                    pointText.setText("・");
                }else{
                    pointText.setText("");
                }
                pointText.setTextSize((int)font_height);
                pointText.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);

                linears.addView(vacuumText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT));
                linears.addView(pointText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT));

                if(adult){
                    // 成人のリンク項目は青字で大きく表示する
                    buttonText.setTextColor(0xFF007AFF);
                    buttonText.setTextSize(24.0f);
                }

                linears.addView(buttonText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));

                linear.addView(linears, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)lineHeight));
            }
        }

        //次救急に該当のない時ボタンを非表示にする
        if(!advanced){
            // Hides every button collected by setAdvButton during this build when no urgency5 row
            // split the list.
            for (View button: advButtons) {
                button.setVisibility(View.GONE);
            }
        }

        TextView statusText = new TextView(this);
        statusText.setTextSize((int)font_height);
        // Only the pediatric list sets text here; adult mode leaves it empty, so the link step
        // below hides it.
        if (adultSw == DistributionActivity.ADULT_SW.pediatrics) {
            statusText.setText(Html.fromHtml(strGet(R.string.Child8000)));
        }
        Resources content = getResources();
        int sideMergin = content.getDimensionPixelSize(R.dimen.sideMargin);
        int elementMerMerginHalf = content.getDimensionPixelSize(R.dimen.elementMarginHalf);
        statusText.setPadding(sideMergin, elementMerMerginHalf, sideMergin, elementMerMerginHalf);
        statusText.setTextColor(Color.BLACK);

        //　国コードによって判定

        if (!PreferenceUtil.getCountry(getApplicationContext()).equals("JP")) {

                statusText.setVisibility(View.GONE);
            } else {
                statusText.setVisibility(View.VISIBLE);
            }

        // Activity.getParent() is null unless this activity is embedded in another one, so links
        // are added only in that case.
        if (getParent() == null) {


            //テキスト中の"#"以降の部分をリンクにする
            String text = FindLinkStr(statusText.getText().toString());
            if (!text.isEmpty()) {
                Linkify.addLinks(statusText, Pattern.compile(text),
                        "http://www.mhlw.go.jp/topics/2006/10/tp1010-3.html", null, new Linkify.TransformFilter() {
                            @Override
                            public String transformUrl(Matcher match, String url) {
                                return "http://www.mhlw.go.jp/topics/2006/10/tp1010-3.html";
                            }
                        }
                );
            } else {
                //リンクがない時は項目を非表示
                statusText.setVisibility(View.GONE);
            }
        }

        // The status text always comes last, after all rows, inside the scrolling column.
        linear.addView(statusText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        scrollView.addView(linear);

        mainLayout.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // A new parent, mask and advanced panel are inflated on every build. The lazily created
        // animations read the current field values in their callbacks, so they act on the newest
        // views.
        mainLayoutParent = (RelativeLayout) getLayoutInflater().inflate(R.layout.pediatric_emergency_detail_parent, null);

        shadowLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.pediatric_emergency_advanced_mask, null);

        realShadow = shadowLayout.findViewById(R.id.gray_out_mask);

        // The mask consumes every touch it gets and starts the close animation on finger up, so
        // the list below cannot be touched while the panel is open.
        realShadow.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event)
            {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    /**
                     * advancedアニメーションの処理
                     */
                    setCloseAnime();
                    advancedEmergency.startAnimation(closeAnime);
                }
                return true;
            }
        });
        realShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 下のactivityへのクリックイベントを防ぐ
            }
        });

        // Index order puts the content at 0 and the mask at 1, so the mask draws above the
        // content.
        mainLayoutParent.addView(mainLayout, 0);
        mainLayoutParent.addView(shadowLayout, 1);

        advancedEmergency = (LinearLayout) mainLayoutParent.findViewById(R.id.advanced_emergency);

        // Must run before setContentView and after the row loop, because it reads advancedStart
        // and selectedList from this build.
        advancedEmergencyEdit(advancedEmergency, font_height);

        setContentView(mainLayoutParent);

        // findViewById only works here because setContentView has just installed the new tree.
        int position = currentIntent.getIntExtra("POSITION", -1);
        TextView actionBarTitle = (TextView)findViewById(R.id.title);
        actionBarTitle.setText(strGet(DistributionActivity.getTitle(this.adultSw, position)));

        TextView subtitleTextView = (TextView)findViewById(R.id.subtitle);
        String subtitle = strGet(DistributionActivity.getSubTitle(this.adultSw, position));
        // The subtitle is shown only when Common.certCheck accepts it.
        if(Common.certCheck(subtitle)){
            subtitleTextView.setVisibility(View.VISIBLE);
            subtitleTextView.setText(subtitle);
        }else{
            subtitleTextView.setVisibility(View.GONE);
        }

        ImageButton backButton=(ImageButton)findViewById(R.id.img_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {    //戻るボタン
                finish();
            }
        });
    }

    /**
     * Prepends the Signs string plus a newline to dataText. Every "[" becomes "［", and a "]"
     * becomes "］" only right before that newline; for example, "[a]" gives "［a］\n" + dataText.
     */
    private String insertPoint(String dataText){
        return (strGet(R.string.Signs)+"\n").replace("[", "［").replace("]\n", "］\n")+dataText;
    }
    /**
     * Used for plain text rows and as the fixed row font in the scaledDensity ≤ 1.5 branch.
     */
    final int normalFontSize = 16;

    /**
     * Advanced buttons created during the current build, so they can be hidden when no advanced
     * section exists.
     */
    List<View> advButtons = null;
    /**
     * A nonzero col adds an advanced button whose background is col converted by
     * Util.argb8888ToRgb565, and tapping it opens the panel unless it is already visible.
     */
    void setAdvButton(int col, LinearLayout li){
        if(advButtons == null){
            advButtons = new ArrayList<View>();
        }
        if(col != 0) {
            setOpenAnime();

            View adv = getLayoutInflater().inflate(R.layout.pediatric_emergency_advanced_button, null);

            View advImage = adv.findViewById(R.id.advanced_button);
            adv.setBackgroundColor(Util.argb8888ToRgb565(col));
            advImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.delayAlfaBack(v);
                    if (advancedEmergency.getVisibility() != View.VISIBLE) {
                        advancedEmergency.startAnimation(openAnime);
                    }
                }
            });
            li.addView(adv);

            advButtons.add(adv);
        }
    }

    /**
     * Created once per activity and reused across rebuilds. closeAnimeStart makes sure one
     * downward swipe starts the close animation only once.
     */
    Animation openAnime = null;
    boolean closeAnimeStart = false;
    /**
     * On start the panel and mask appear. On end the scroll view loses the panel's height, so its
     * last rows are not hidden behind the panel.
     */
    void setOpenAnime(){
        if(openAnime == null){
            // advanced_open.xmlをロードする
            openAnime = AnimationUtils.loadAnimation(this, R.anim.advanced_open);
            openAnime.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                    advancedEmergency.setVisibility(View.VISIBLE);
                    realShadow.setVisibility(View.VISIBLE);
                }
                public void onAnimationEnd(Animation animation) {
                    int newHeight = scrollView.getHeight() - advancedEmergency.getHeight();
                    ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
                    mParams.height = newHeight;
                    scrollView.setLayoutParams(mParams);
                    scrollView.invalidate();
                }
                public void onAnimationRepeat(Animation animation) {}
            });
        }
    }

    /**
     * Undoes setOpenAnime in reverse order. The scroll view gets the panel's height back and the
     * mask hides at the start, and the panel becomes INVISIBLE only at the end so it stays visible
     * while it slides out.
     */
    void setCloseAnime(){
        if(closeAnime == null) {
            closeAnime = AnimationUtils.loadAnimation(this, R.anim.advanced_close);
            closeAnime.setAnimationListener(new Animation.AnimationListener() {

                public void onAnimationStart(Animation animation) {
                    int newHeight = scrollView.getHeight() + advancedEmergency.getHeight();
                    realShadow.setVisibility(View.INVISIBLE);
                    ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
                    mParams.height = newHeight;
                    scrollView.setLayoutParams(mParams);
                    scrollView.invalidate();
                }

                public void onAnimationEnd(Animation animation) {
                    advancedEmergency.setVisibility(View.INVISIBLE);
                }

                public void onAnimationRepeat(Animation animation) {            }
            });
        }
    }

    /**
     * Index of the row that starts the advanced section; advancedEmergencyEdit reads it for the
     * panel title and first line.
     */
    int advancedStart = 0;
    /**
     * Fills the panel only in adult mode. In pediatric mode the panel is GONE, so it takes no
     * space and no animation shows it.
     */
    private void advancedEmergencyEdit(LinearLayout advancedEmergency, double font_size){

        if(adultSw == DistributionActivity.ADULT_SW.adult){  //成人?

            // INVISIBLE rather than GONE keeps the panel measured, so its height can be read when
            // the scroll view is resized.
            advancedEmergency.setVisibility(View.INVISIBLE);
            TextView closeButton = (TextView) advancedEmergency.findViewById(R.id.advanced_close_button);
            // The close button and the default title use 1.5 times the row font size.
            float titleSize = (float) (1.5 * font_size);
            closeButton.setTextSize(titleSize);

            setCloseAnime();
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.delayAlfaBack(closeButton);
                    advancedEmergency.startAnimation(closeAnime);
                }
            });

            advancedEmergency.setOnTouchListener(new View.OnTouchListener(){
                public boolean onTouch(View v, MotionEvent event)
                {
                    int action = event.getAction();
                    // Returning true on ACTION_DOWN makes the panel receive the following MOVE
                    // events of the same gesture.
                    if (action == MotionEvent.ACTION_DOWN) {
                        startX = event.getX();
                        startY = event.getY();
                        closeAnimeStart = false;
                        return true;
                    } else if (action == MotionEvent.ACTION_MOVE) {// 移動したときの処理
                        // A drag more than 20 pixels below the touch-down point closes the panel.
                        if (startY < event.getY() -20 && !closeAnimeStart) {
                            /**
                             * advancedアニメーションの処理
                             */
                            advancedEmergency.startAnimation(closeAnime);
                            closeAnimeStart = true;
                            return true;
                        }
                    }
                    return false;
                }
            });

            TextView advancedTitle = (TextView) advancedEmergency.findViewById(R.id.advanced_title);
            advancedTitle.setText(" " + this.strGet(selectedList[advancedStart][2]));
            // The length includes the leading space. With font_size 18, a 30-character title gets
            // 21.6, a 28-character one 23.4, and shorter ones 27.
            if (advancedTitle.getText().length() > 29) {
                advancedTitle.setTextSize((float) (1.2 * font_size));
            }else if (advancedTitle.getText().length() > 27) {
                advancedTitle.setTextSize((float) (1.3 * font_size));
            }else{
                advancedTitle.setTextSize(titleSize);
            }

            // Rows after the title row become panel lines, each inflated from its own layout and
            // added in order.
            for (int i = advancedStart + 1, j = selectedList.length; i < j; i++) {

                RelativeLayout childAdvancedTextLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.pediatric_emergency_advanced_text, null);
                TextView dotTextView = (TextView) childAdvancedTextLayout.findViewById(R.id.adv_text_dot);
                TextView advancedText = (TextView) childAdvancedTextLayout.findViewById(R.id.adv_text);
                advancedText.setTextSize((float) font_size);

                String target = selectedList[i][2];
                String setText = "";
                // A blank resource name gives an empty line without a dot.
                if(target.trim().isEmpty()){ //空白行の場合は点を表示しない
                    dotTextView.setVisibility(View.GONE);
                }else{
                    setText = " " + strGet(target);
                }
                // The "AdultGuideNotice" row has no dot, one extra leading space and a trailing
                // newline, so a text "X" is shown as "  X\n".
                if(target.equals("AdultGuideNotice")) {
                    setText += "\n";
                    setText = " " + setText;
                    dotTextView.setVisibility(View.GONE);
                }

                advancedText.setText(setText);
                advancedEmergency.addView(childAdvancedTextLayout);
            }
        }else{
            // Pediatric lists never show the panel.
            advancedEmergency.setVisibility(View.GONE);
        }
    }




    // 正規表現エスケープ用テーブル
    private static final String[] convertStr = {"¥", "*", "+", ".", "?", "{", "}", "(", ")", "[", "]", "^", "$", "|"};
    private static final String[] afterStr = {"\\¥", "\\*", "\\+", "\\.", "\\?", "\\{", "\\}", "\\(", "\\)", "\\[", "\\]", "\\^", "\\$", "\\|"};

    private static final String TEL_START_STR = "#";

    /**
     * Backslash is not in the table, so escaping never doubles an escape it has already added. For
     * example, "(a)" becomes "\(a\)".
     */
    private String escEscape(String text){
        for (int i = 0, I = convertStr.length; i < I; i ++) {
            text = text.replace(convertStr[i], afterStr[i]);
        }
        return text;
    }

    /**
     * Returns the escaped text from the first "#" to the end, or "" when there is no "#". For
     * example, "see #A (b)" gives "#A \(b\)".
     */
    private String FindLinkStr(String text){
        int start = text.indexOf(TEL_START_STR);
        // 「#」が見つからない場合、空文字
        if(start < 0)   return "";
        // 「#」以降の文字列を抽出
        String str = text.substring(start, text.length());
        // 抽出した文字列をエスケープ処理
        return escEscape(str);
    }

    /**
     * Diagonal in inches from the pixel counts over the physical dpi. At 720x1280 and 320 dpi in
     * both axes, it is sqrt(2.25² + 4²) ≈ 4.59.
     */
    private double getInch(){
        Display disp = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        disp.getMetrics(metrics);
        double x = metrics.widthPixels / metrics.xdpi;
        double y = metrics.heightPixels / metrics.ydpi;
        return Math.sqrt(x*x + y*y);
    }


    static final String BLACK_COMMAND = "C:000000";
    static final String WHITE_COMMAND = "C:ffffff";
    static final String POINT_INSERT_POINT = ":0]";

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving the copy keeps the POSITION most recently chosen by a row click, so a restored
        // activity reopens that list rather than the first one.
        outState.putParcelable(KEY_INTENT, currentIntent);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes a "finish" cancel from NearbyActivity on to this activity's caller, so the whole
        // chain closes.
        if (requestCode == REQUEST_NEAR_BY && resultCode == RESULT_CANCELED
                && data != null && data.getBooleanExtra("finish", false)) {
            Intent dealIntent = new Intent();
            dealIntent.putExtra("finish", true);
            setResult(RESULT_CANCELED, dealIntent);
            finish();
        }
    }
    private void releaseBitmap(Bitmap bitmap) {
        if(bitmap != null) {
            bitmap.recycle();
        }
    }


    /**
     * Walks the view tree depth-first and clears the image and background of every ImageView it
     * finds.
     */
    public static final void cleanupView(View view) {
        if (view instanceof ImageView){
            ImageView imageView=(ImageView)view;
            imageView.setImageDrawable(null);
            imageView.setBackground(null);
        }
        if (view instanceof ViewGroup){
            ViewGroup viewGroup=(ViewGroup)view;
            int childCount = viewGroup.getChildCount();
            for (int index=0; index<childCount; index++){
                View child = viewGroup.getChildAt(index);
                cleanupView(child);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Nulling the field after imageDestroyer leaves nothing to release a second time.
        if (mainLayoutParent != null) {
            Common.imageDestroyer(mainLayoutParent);
            mainLayoutParent = null;
        }
        cleanupView(findViewById(R.id.parent));
        System.gc();
        System.gc();
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }
}
