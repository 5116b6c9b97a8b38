/*
 * Builds and shows a long, scrollable first-aid and accident-prevention guide out of string
 * resources, drawables and inflated layouts, with an index of tappable labels that jump to section
 * headers and a Back key that walks back through those jumps. onStart starts a helper thread that
 * waits 200 ms and posts initSec to the main thread; initSec builds every view once, a follow-up
 * post starts the chkScrollView sampler, and a 300 ms delayed post hides the wait overlay. onClick
 * and onKeyDown share linkStack, a deque of scroll offsets: the first jump records the starting
 * offset, each jump records its target, and Back pops them in reverse. sectionHeaders ties each
 * index label's tag to the header view it scrolls to, and setTextViewMargins, driven by
 * screen-size checks, shifts labels inside some inflated illustration layouts on larger displays.
 */
package net.elrivex.mysos.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;

/**
 * The activity registers itself as click listener only on the tagged index labels; the header
 * bar's close and TOP buttons get their own anonymous listeners, so onClick here always receives a
 * view whose tag is a key of sectionHeaders.
 */
public class NissekiViewController extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Joined in front of a number found by findTelNo to form the link target, so "06-1234-5678"
     * becomes "tel:06-1234-5678"; the hyphens are kept exactly as they appear in the text.
     */
    static final String TEL_NO_LINK_HEAD = "tel:";
    /**
     * Matches a number that starts with 0 and has three hyphen-separated groups of 1–4, 1–4 and
     * exactly 4 digits; the lookbehind and lookahead refuse a match that touches another digit. So
     * "06-1234-5678" matches, while "06-1234-56789" fails because a ninth digit follows the last
     * group, and "106-1234-5678" fails because the only 0 is preceded by a digit.
     */
    private static final String TEL_NO_GET_PATTERN = "(?<!\\d)0\\d{1,4}-\\d{1,4}-\\d{4}(?!\\d)";
    /**
     * Appended, each with its leading space, to three TextViews of the nisseki_13 block in the
     * burn section: the adult string to nisseki13_0, the child string to nisseki13_4 and the
     * infant string to nisseki13_5, extending whatever text the layout already holds.
     */
    private static String BACK_BURN_ADULT = " 9%+9%";
    private static String BACK_BURN_INFANT = " 10%+10%";
    private static String BACK_BURN_CHILD = " 15%";

    public Context Activity;

    ScrollView scrollView;
    // Section header views keyed by the tag of the index entry that links to them
    HashMap sectionHeaders;

    /**
     * Display density read in initSec; setTextViewMargins multiplies dp values by it and does
     * nothing while it is still 0, so it must be set before the first margin adjustment.
     */
    float dpRatio;

    /**
     * Scroll offsets in pixels used by Back navigation: onClick adds the starting offset only when
     * the deque is empty, then each jump target, and onKeyDown removes from the same end, so the
     * last jump is undone first. A new deque is created in onCreate.
     */
    Deque<Integer> linkStack  = null;

    /**
     * Lets only the first gain of window focus after onCreate show the wait overlay; later focus
     * changes, such as returning from a dialog, leave the overlay alone.
     */
    boolean startOnce   = false;
    private ProgressDialog pd = null;

    /**
     * Created in onCreate on the main thread, so it is bound to the main looper; initThread uses
     * it to run initSec on the UI thread, and chkScrollView reschedules itself through it.
     */
    Handler handler        = null;
    /**
     * Scroll offset last stored by chkScrollView, normally no more than about 10 ms old; onKeyDown
     * compares it with the live offset to see whether the list moved since the last sample.
     */
    int beforeScrollY   = 0;

    /**
     * Wait overlay looked up by initSec; it stays null until then, so ShowWaitDialog and
     * HideWaitDialog change nothing before the build has run.
     */
    RelativeLayout overlayLayout = null;
    /**
     * Assigned at the start of initSec; onStart tests it for null to decide whether the guide
     * still has to be built.
     */
    LinearLayout mainLayout = null;
    View view = null;
    ImageView progress = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity        = this;
        handler         = new Handler();
        // Clearing mainLayout makes the following onStart launch initThread, so every new instance
        // builds its own content.
        mainLayout      = null;

        // A fresh deque per creation means a recreated activity starts with no jump history, and
        // Back first undoes nothing but closes the screen.
        linkStack       = new ArrayDeque<Integer>();
        startOnce       = false;

        // Only the frame is set here, including main_layout and the hider overlay; the guide
        // itself is added later by initSec, after the 200 ms delay.
        setContentView(R.layout.activity_nisseki);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // mainLayout is assigned inside initSec, so a later onStart on an already built screen,
        // for example after returning from another app, skips the rebuild and keeps the scroll
        // position and jump history.
        if(mainLayout==null) {
            initThread thread = new initThread();
            thread.start();
        }
    }

    /**
     * Background thread whose only work is to wait and then hand the build to the main thread
     * through handler; it never touches a view itself, because views must be created and attached
     * on the UI thread.
     */
    class initThread extends Thread {
        public void run() {
            try {
                // A 200 ms pause before posting the build; an interrupt ends the pause early and
                // is ignored, and the build is posted either way.
                sleep(200);
            }
            catch (InterruptedException e) {
            }
            if(handler != null) {
                // Runnables posted to handler run on the main thread in posting order, so
                // everything inside this one happens after the pause and on the UI thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Builds the whole view tree synchronously; the two posts below are queued
                        // only after it returns, so both see a finished content tree with
                        // scrollView assigned.
                        initSec();
                        // Posted instead of called so the sampler starts in a later main-thread
                        // message, after initSec has returned; chkScrollView reads scrollView at
                        // once and needs it non-null.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                chkScrollView();
                            }
                        });
                        // The overlay stays up 300 ms after the build finishes; if the activity is
                        // destroyed first, onDestroy removes this pending call along with the
                        // sampler.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                HideWaitDialog();
                            }
                        }, 300);

                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        if(handler != null) {
            // A null token removes every callback and message of this handler, which stops the
            // chkScrollView loop that would otherwise reschedule itself every 10 ms, and cancels a
            // pending HideWaitDialog.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only the first focus gain after onCreate reaches ShowWaitDialog; if initSec has not yet
        // assigned overlayLayout at that moment, the call changes nothing.
        if (hasFocus) {
            if(!startOnce) {
                ShowWaitDialog();
                startOnce = true;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the Back key is handled; any other key returns false and stays unconsumed by this
        // method.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            // Before initSec has created scrollView there is nothing to scroll back through, so
            // Back simply closes the screen.
            if(scrollView==null) {
                finish();
                return true;
            }
            // A difference from the last 10 ms sample means the offset changed within the last
            // sampling period, so Back returns false, leaving the key unconsumed, instead of
            // jumping while the list is moving.
            if(beforeScrollY!=scrollView.getScrollY()){
                return false;
            }
            // An empty deque means no jump is left to undo: either no index label was tapped, or
            // earlier Back presses already returned to the first recorded offset.
            if((linkStack!=null) && (linkStack.isEmpty())) {
                finish();
                return true;
            }
            // Step back through the positions recorded by the index links
            int target = linkStack.removeLast();
            // If the view still sits on the popped offset, the target of the last jump, that entry
            // is skipped and the one before it is used. Trace: start at 0, tap a header whose top
            // is 1200, deque [0, 1200]; Back pops 1200, equal to the offset, pops 0 and scrolls to
            // 0, leaving an empty deque so the next Back finishes. If the user had scrolled to
            // 1500 instead, Back pops 1200, sees 1500 and scrolls to 1200, leaving [0].
            if((scrollView.getScrollY()==target) && (!linkStack.isEmpty())) {
                target = linkStack.removeLast();
            }
            // Each undone jump consumes the key, so the activity stays open until the deque has
            // been emptied.
            scrollView.scrollTo(0,target);
            return true;
        }
        return false;
    }

    protected void ShowWaitDialog() {
        // Shows the overlay by making it visible; with overlayLayout still null nothing happens.
        if(overlayLayout!=null) {
            overlayLayout.setVisibility(View.VISIBLE);
        }
    }

    protected void HideWaitDialog() {
        // GONE rather than INVISIBLE, so the overlay no longer takes space or intercepts touches
        // on the content beneath it.
        if(overlayLayout!=null) {
            overlayLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Re-posts itself every 10 ms for as long as the handler runs, keeping beforeScrollY close to
     * the live scroll position. Once started, the loop runs until onDestroy removes it.
     */
    void chkScrollView() {
        // Reads scrollView directly, so it must not run before initSec assigns it; the only start
        // is the post made right after initSec.
        beforeScrollY = scrollView.getScrollY();
        // Each run stores the offset once and schedules the next run 10 ms later, so while the
        // main thread is free the stored value trails the live offset by about one period; a busy
        // main thread delays the samples.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                chkScrollView();
            }
        }, 10);
    }

    /**
     * Builds the whole guide: the header bar from R.layout.nisseki, then one ScrollView holding an
     * index of link labels followed by every section. The order of addView calls is the on-screen
     * order. Each section header is stored in sectionHeaders under the same tag as its index label.
     */
    private void initSec() {
        // Both views come from activity_nisseki, set in onCreate; the overlay is the same view the
        // wait-dialog methods toggle.
        overlayLayout   = (RelativeLayout)findViewById(R.id.hider);
        mainLayout      = (LinearLayout) findViewById(R.id.main_layout);
        // Vertical orientation stacks the header bar added next above the ScrollView added at the
        // end of this method.
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        // Inflated against mainLayout with attachToRoot false so its root gets LinearLayout params
        // from the XML, then added explicitly as the first child; its title and buttons are filled
        // in only after the ScrollView has been added.
        View view = getLayoutInflater().inflate(R.layout.nisseki, mainLayout, false);
        // Full width, wrapped height: the bar takes only the height its content needs and leaves
        // the rest of mainLayout to the ScrollView.
        mainLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // metrics holds the display size in pixels; only the screen-size checks before the
        // illustration layouts near the end read it.
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Resources resources = getResources();
        // density is the dp-to-pixel factor, for example 2.0 or 3.0; setTextViewMargins multiplies
        // every margin by it.
        dpRatio = resources.getDisplayMetrics().density;

        // The ScrollView gets exactly one child, innerLayout, as ScrollView requires; every
        // section view is added to innerLayout, so a header's getTop() within innerLayout is the
        // scroll offset onClick jumps to.
        scrollView = new ScrollView(this);
        scrollView.setBackgroundColor(Color.WHITE);
        // All labels, pictures and blocks go into this one vertical column, so the order of the
        // addView calls below is exactly the reading order on screen.
        LinearLayout innerLayout = new LinearLayout(this);
        innerLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(innerLayout);

        // Used for the nisseki_* blocks, which are inflated with a null parent: their root layout_
        // attributes are not applied, and addView gives them innerLayout's default params, full
        // width and wrapped height.
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        CustomLabel_Nomal label_Nomal;

        // Filled as the section headers are created further down; onClick reads it only after this
        // method has finished, so an index label may point to a header created much later.
        sectionHeaders = new HashMap();

        CustomLabel_TopBottomLine label_TopBottomLine = new CustomLabel_TopBottomLine(this);
        // Every label text set in this method comes through Common.getString with this activity as
        // context; only the contact labels differ, reading their text with getText inside
        // setTextTelLing.
        label_TopBottomLine.setText(Common.getString(R.string.SosRedCross, this));
        // The text of R.string.SosRedCross2 is compiled as a regular expression, so any regex
        // metacharacters in it act as such; each match in the label's text becomes a link.
        Pattern pattern = Pattern.compile(Common.getString(R.string.SosRedCross2, this));
        final String strUrl1 = getString(R.string.red_cross_society_link_uri);
        // The filter ignores the match and returns the fixed URI; because that URI already starts
        // with the scheme passed as the third argument, Linkify adds no prefix, and every match
        // links to the same address.
        Linkify.TransformFilter scheme1 = new Linkify.TransformFilter() {
            @Override
            public String transformUrl(Matcher matcher, String s) {
                return strUrl1;
            }
        };
        // getTextView exposes the label's inner text view; if the pattern text does not occur in
        // the label's text, no link is added and the label stays plain.
        Linkify.addLinks(label_TopBottomLine.getTextView(), pattern, strUrl1, null, scheme1);
        innerLayout.addView(label_TopBottomLine);

        CustomLabel_Title label_Title;
        // Group title for the first-aid index; the entries tagged a1 to a14 follow it, then two
        // more titles introduce the b and c entries.
        label_Title = new CustomLabel_Title(this);
        label_Title.setText(Common.getString(R.string.Firstaid, this));
        innerLayout.addView(label_Title);

        // Index entry: each one gets a text, a tag, clickability and this activity as listener;
        // the tag is the only connection between the entry and the header it opens.
        CustomLabel_Bold_Under_Color_h3 label_Linker_Bold_Under = new CustomLabel_Bold_Under_Color_h3(this);
        label_Linker_Bold_Under.setText(Common.getString(R.string.imalbitesbeesting, this));
        // This tag is the key into sectionHeaders. onClick needs the header stored under "a1" further down in
        // this method.
        label_Linker_Bold_Under.setTag("a1");
        label_Linker_Bold_Under.setClickable(true);
        label_Linker_Bold_Under.setOnClickListener(this);
        innerLayout.addView(label_Linker_Bold_Under);

        label_Linker_Bold_Under = new CustomLabel_Bold_Under_Color_h3(this);
        // Tag a2 opens the header built from R.string.Bonefracture; the entry text comes from a
        // different resource, so changing one string does not change the other.
        label_Linker_Bold_Under.setText(Common.getString(R.string.Brokenbone, this));
        label_Linker_Bold_Under.setTag("a2");
        label_Linker_Bold_Under.setClickable(true);
        label_Linker_Bold_Under.setOnClickListener(this);
        innerLayout.addView(label_Linker_Bold_Under);

        label_Linker_Bold_Under = new CustomLabel_Bold_Under_Color_h3(this);
        // Tag a3 opens the header built from R.string.illestendonrupture, while this entry shows
        // illestendonrupture3.
        label_Linker_Bold_Under.setText(Common.getString(R.string.illestendonrupture3, this));
        label_Linker_Bold_Under.setTag("a3");
        label_Linker_Bold_Under.setClickable(true);
        label_Linker_Bold_Under.setOnClickListener(this);
        innerLayout.addView(label_Linker_Bold_Under);

        label_Linker_Bold_Under = new CustomLabel_Bold_Under_Color_h3(this);
        label_Linker_Bold_Under.setText(Common.getString(R.string.Excessivebleeding4, this));
        label_Linker_Bold_Under.setTag("a4");
        label_Linker_Bold_Under.setClickable(true);
        label_Linker_Bold_Under.setOnClickListener(this);
        innerLayout.addView(label_Linker_Bold_Under);

        label_Linker_Bold_Under = new CustomLabel_Bold_Under_Color_h3(this);
        // Tag a5 opens the header that reuses R.string.Bandage, which the same section also shows
        // again as a subsection title.
        label_Linker_Bold_Under.setText(Common.getString(R.string.Bandage5, this));
        label_Linker_Bold_Under.setTag("a5");
        label_Linker_Bold_Under.setClickable(true);
        label_Linker_Bold_Under.setOnClickListener(this);
        innerLayout.addView(label_Linker_Bold_Under);

        label_Linker_Bold_Under = new CustomLabel_Bold_Under_Color_h3(this);
        label_Linker_Bold_Under.setText(Common.getString(R.string.Burn6, this));
        label_Linker_Bold_Under.setTag("a6");
        label_Linker_Bold_Under.setClickable(true);
        label_Linker_Bold_Under.setOnClickListener(this);
        innerLayout.addView(label_Linker_Bold_Under);

        label_Linker_Bold_Under = new CustomLabel_Bold_Under_Color_h3(this);
        label_Linker_Bold_Under.setText(Common.getString(R.string.Heartattack7, this));
        label_Linker_Bold_Under.setTag("a7");
        label_Linker_Bold_Under.setClickable(true);
        label_Linker_Bold_Under.setOnClickListener(this);
        innerLayout.addView(label_Linker_Bold_Under);

        label_Linker_Bold_Under = new CustomLabel_Bold_Under_Color_h3(this);
        label_Linker_Bold_Under.setText(Common.getString(R.string.Stroke8, this));
        label_Linker_Bold_Under.setTag("a8");
        label_Linker_Bold_Under.setClickable(true);
        label_Linker_Bold_Under.setOnClickListener(this);
        innerLayout.addView(label_Linker_Bold_Under);

        label_Linker_Bold_Under = new CustomLabel_Bold_Under_Color_h3(this);
        // Tag a9 opens the header built from R.string.NiAbdominalpain, not from the Abdominalpain
        // string shown here.
        label_Linker_Bold_Under.setText(Common.getString(R.string.Abdominalpain, this));
        label_Linker_Bold_Under.setTag("a9");
        label_Linker_Bold_Under.setClickable(true);
        label_Linker_Bold_Under.setOnClickListener(this);
        innerLayout.addView(label_Linker_Bold_Under);

        label_Linker_Bold_Under = new CustomLabel_Bold_Under_Color_h3(this);
        label_Linker_Bold_Under.setText(Common.getString(R.string.Seizure10, this));
        label_Linker_Bold_Under.setTag("a10");
        label_Linker_Bold_Under.setClickable(true);
        label_Linker_Bold_Under.setOnClickListener(this);
        innerLayout.addView(label_Linker_Bold_Under);

        label_Linker_Bold_Under = new CustomLabel_Bold_Under_Color_h3(this);
        label_Linker_Bold_Under.setText(Common.getString(R.string.Hives11, this));
        label_Linker_Bold_Under.setTag("a11");
        label_Linker_Bold_Under.setClickable(true);
        label_Linker_Bold_Under.setOnClickListener(this);
        innerLayout.addView(label_Linker_Bold_Under);

        label_Linker_Bold_Under = new CustomLabel_Bold_Under_Color_h3(this);
        label_Linker_Bold_Under.setText(Common.getString(R.string.Cerebralischemia12, this));
        label_Linker_Bold_Under.setTag("a12");
        label_Linker_Bold_Under.setClickable(true);
        label_Linker_Bold_Under.setOnClickListener(this);
        innerLayout.addView(label_Linker_Bold_Under);

        label_Linker_Bold_Under = new CustomLabel_Bold_Under_Color_h3(this);
        label_Linker_Bold_Under.setText(Common.getString(R.string.Poisoning13, this));
        label_Linker_Bold_Under.setTag("a13");
        label_Linker_Bold_Under.setClickable(true);
        label_Linker_Bold_Under.setOnClickListener(this);
        innerLayout.addView(label_Linker_Bold_Under);

        label_Linker_Bold_Under = new CustomLabel_Bold_Under_Color_h3(this);
        // a14 is the last first-aid entry; its header is also the last first-aid section, so the
        // sections appear in the same order as the index.
        label_Linker_Bold_Under.setText(Common.getString(R.string.Heatstroke14, this));
        label_Linker_Bold_Under.setTag("a14");
        label_Linker_Bold_Under.setClickable(true);
        label_Linker_Bold_Under.setOnClickListener(this);
        innerLayout.addView(label_Linker_Bold_Under);

        label_Title = new CustomLabel_Title(this);
        // Second group title; the entries b1 to b5 under it open the accident-prevention sections
        // that follow the a14 section on the page.
        label_Title.setText(Common.getString(R.string.Accidentprevention, this));
        innerLayout.addView(label_Title);

        label_Linker_Bold_Under = new CustomLabel_Bold_Under_Color_h3(this);
        // b1's entry text comes from andaroundthehome1, its header from andaroundthehome.
        label_Linker_Bold_Under.setText(Common.getString(R.string.andaroundthehome1, this));
        label_Linker_Bold_Under.setTag("b1");
        label_Linker_Bold_Under.setClickable(true);
        label_Linker_Bold_Under.setOnClickListener(this);
        innerLayout.addView(label_Linker_Bold_Under);

        label_Linker_Bold_Under = new CustomLabel_Bold_Under_Color_h3(this);
        label_Linker_Bold_Under.setText(Common.getString(R.string.Playinginwater, this));
        label_Linker_Bold_Under.setTag("b2");
        label_Linker_Bold_Under.setClickable(true);
        label_Linker_Bold_Under.setOnClickListener(this);
        innerLayout.addView(label_Linker_Bold_Under);

        label_Linker_Bold_Under = new CustomLabel_Bold_Under_Color_h3(this);
        label_Linker_Bold_Under.setText(Common.getString(R.string.onduringwaterplay, this));
        label_Linker_Bold_Under.setTag("b3");
        label_Linker_Bold_Under.setClickable(true);
        label_Linker_Bold_Under.setOnClickListener(this);
        innerLayout.addView(label_Linker_Bold_Under);

        label_Linker_Bold_Under = new CustomLabel_Bold_Under_Color_h3(this);
        label_Linker_Bold_Under.setText(Common.getString(R.string.ngadrowningvictim, this));
        label_Linker_Bold_Under.setTag("b4");
        label_Linker_Bold_Under.setClickable(true);
        label_Linker_Bold_Under.setOnClickListener(this);
        innerLayout.addView(label_Linker_Bold_Under);

        label_Linker_Bold_Under = new CustomLabel_Bold_Under_Color_h3(this);
        label_Linker_Bold_Under.setText(Common.getString(R.string.DrowningVictim5, this));
        label_Linker_Bold_Under.setTag("b5");
        label_Linker_Bold_Under.setClickable(true);
        label_Linker_Bold_Under.setOnClickListener(this);
        innerLayout.addView(label_Linker_Bold_Under);

        label_Title = new CustomLabel_Title(this);
        // Third group title, holding the single entry c1, whose header is the last tagged section
        // on the page.
        label_Title.setText(Common.getString(R.string.Niaccidentprevention, this));
        innerLayout.addView(label_Title);

        label_Linker_Bold_Under = new CustomLabel_Bold_Under_Color_h3(this);
        // Tag c1 opens the header built from R.string.ElderlyAccident, the last put into
        // sectionHeaders.
        label_Linker_Bold_Under.setText(Common.getString(R.string.Niaccidentprevention1, this));
        label_Linker_Bold_Under.setTag("c1");
        label_Linker_Bold_Under.setClickable(true);
        label_Linker_Bold_Under.setOnClickListener(this);
        innerLayout.addView(label_Linker_Bold_Under);

        // Stored under "a1", so the first index label scrolls to this header. Every tag set on an
        // index label needs a sectionHeaders.put with the same key. A label with no matching entry makes
        // onClick fail.
        CustomLabel_Bold_Under_Color_h1_2 label_Bold_Under_h1_2 = new CustomLabel_Bold_Under_Color_h1_2(this);
        label_Bold_Under_h1_2.setText(Common.getString(R.string.animalstungbybees, this));
        sectionHeaders.put("a1", label_Bold_Under_h1_2);
        innerLayout.addView(label_Bold_Under_h1_2);
        // Subheadings inside a section use the h2 and h3_2 label types and get no tag or listener,
        // so they are never jump targets.
        CustomLabel_Bold_Under_Color_h2 label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.mentforbitewounds, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        // Section body: Indent, Midpoint and Nomal labels are added in reading order under their
        // subheading, and none is clickable.
        CustomLabel_Indent label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.specificdiseases, this));
        innerLayout.addView(label_Indent);
        CustomLabel_Midpoint label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.taroundthewound, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.bandagethewound, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ctedwithdiseases, this));
        innerLayout.addView(label_Midpoint);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Dogbite, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.rebittentodeath, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.ntrieswithrabies, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.saswellasdogs, this));
        innerLayout.addView(label_Indent);
        // The same R.string.Treatment resource heads the treatment part of many sections; each use
        // builds a separate label, so one string edit changes all of them.
        CustomLabel_Bold_Under_Color_h3_2 label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Treatment, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.riskforinfection, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.allillanddie, this));
        innerLayout.addView(label_Midpoint);
        // label_Nomal2 and later label_Nomal3 are further locals of the same label type as
        // label_Nomal; the different names have no effect on layout.
        CustomLabel_Nomal label_Nomal2 = new CustomLabel_Nomal(this);
        label_Nomal2.setText(Common.getString(R.string.ssoonaspossible, this));
        innerLayout.addView(label_Nomal2);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Catbite, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.roughearlywinter, this));
        innerLayout.addView(label_Indent);
        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Treatment, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.onsultaphysician1, this));
        innerLayout.addView(label_Midpoint);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Mousebite, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.pirochetebacteria, this));
        innerLayout.addView(label_Indent);
        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Treatment, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.eepthewoundclean, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.smallthewoundis, this));
        innerLayout.addView(label_Midpoint);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Snakebite, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        // label_Indent_ is created and filled before the nisseki_1 block but added after it, so on
        // screen the inflated block comes first and this text follows it.
        CustomLabel_Indent label_Indent_ = new CustomLabel_Indent(this);
        label_Indent_.setText(Common.getString(R.string.ikokuandKyushu, this));
        // Inflated with a null parent, so the block's root sizing comes from innerLayout's
        // defaults when it is added.
        View indentExpand4 = layoutInflater.inflate(R.layout.nisseki_1, null);
        indentExpand4.setId(49);
        innerLayout.addView(indentExpand4);
        innerLayout.addView(label_Indent_);
        label_Indent = new CustomLabel_Indent(this);

        label_Indent.setText(Common.getString(R.string.lyleadingtodeath, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.ldloseyoursight, this));
        innerLayout.addView(label_Indent);
        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Treatment, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.dlegsorrunning, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.sewellwithwater, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.inducesdehydration, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ldleadtodeath, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.mouthonthewound, this));
        innerLayout.addView(label_Midpoint);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.hornetsandwasps, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.ngbyasinglebee, this));
        innerLayout.addView(label_Indent);
        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Treatment, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.gerintothebody, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.siciansattention, this));
        innerLayout.addView(label_Midpoint);

        CustomLabel_Bold_Under_Color_h1 label_Bold_Under_h1 = new CustomLabel_Bold_Under_Color_h1(this);
        // Header for a2; from here on every section header uses CustomLabel_Bold_Under_Color_h1,
        // while a1 alone uses the h1_2 type.
        label_Bold_Under_h1.setText(Common.getString(R.string.Bonefracture, this));
        sectionHeaders.put("a2", label_Bold_Under_h1);
        innerLayout.addView(label_Bold_Under_h1);

        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.treatmentassuch, this));
        innerLayout.addView(label_Indent);


        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Closedfracture, this));
        innerLayout.addView(label_Linker_Bold_Under2);

        Bitmap bitmap71 = BitmapFactory.decodeResource(getResources(), R.drawable.nisseki_img_2_0);
        ImageView expandImage71 = new ImageView(this);
        expandImage71.setId(67);
        // The picture is set from its resource id; the minimum height is in pixels, so the 700
        // floor is the same pixel count on every density and covers less physical height on denser
        // screens.
        expandImage71.setImageResource(R.drawable.nisseki_img_2_0);
        expandImage71.setMinimumHeight(700);
        // FIT_START scales the drawable to fit inside the view while keeping its aspect ratio and
        // aligns it to the top-left, so height added by the minimum stays empty below the picture.
        expandImage71.setScaleType(ImageView.ScaleType.FIT_START);
        innerLayout.addView(expandImage71);

        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.superficialdamage, this));
        innerLayout.addView(label_Indent);
        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Treatment, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.injuredpartstill, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.socksandshoes, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.andbloodvessels, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.preventswelling, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.intaintemperature, this));
        innerLayout.addView(label_Midpoint);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Openfracture, this));
        innerLayout.addView(label_Linker_Bold_Under2);

        Bitmap bitmap72 = BitmapFactory.decodeResource(getResources(), R.drawable.nisseki_img_3_0);
        ImageView expandImage72 = new ImageView(this);
        expandImage72.setId(76);
        expandImage72.setImageResource(R.drawable.nisseki_img_3_0);
        // Same 700 px floor as the closed-fracture picture; each picture sets its own floor, from
        // 100 px up to 700 px.
        expandImage72.setMinimumHeight(700);
        expandImage72.setScaleType(ImageView.ScaleType.FIT_START);
        innerLayout.addView(expandImage72);

        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.urfaceofthebody, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.propriatehandling, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.maybeinevitable, this));
        innerLayout.addView(label_Indent);
        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Treatment, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.tstokeepinmind, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.beforestabilizing, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.originalposition, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.widentothewound, this));
        innerLayout.addView(label_Midpoint);

        label_Bold_Under_h1 = new CustomLabel_Bold_Under_Color_h1(this);
        // Header for a3; under it, subheadings, a Symptoms part and a Treatment part follow, each
        // label created fresh.
        label_Bold_Under_h1.setText(Common.getString(R.string.illestendonrupture, this));
        sectionHeaders.put("a3", label_Bold_Under_h1);
        innerLayout.addView(label_Bold_Under_h1);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Dislocation, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.dislocatedjoint, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.aybecomehabitual, this));
        innerLayout.addView(label_Indent);
        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Symptoms, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.llenandpainful, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ovedbythevictim, this));
        innerLayout.addView(label_Midpoint);
        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Treatment, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ngtostabilizeit, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ssoonaspossible2, this));
        innerLayout.addView(label_Midpoint);

        label_Nomal2 = new CustomLabel_Nomal(this);
        label_Nomal2.setText(Common.getString(R.string.sselsandnerves, this));
        innerLayout.addView(label_Nomal2);
        CustomLabel_Nomal label_Nomal3 = new CustomLabel_Nomal(this);
        label_Nomal3.setText(Common.getString(R.string.elbowpulledelbow, this));
        innerLayout.addView(label_Nomal3);
        label_Nomal3 = new CustomLabel_Nomal(this);
        label_Nomal3.setText(Common.getString(R.string.ElbowJoint, this));
        innerLayout.addView(label_Nomal3);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Pulledmuscle, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.contractedmuscle, this));
        innerLayout.addView(label_Indent);
        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Treatment, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.Iceandrest, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.underthemattress, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.onsultaphysician, this));
        innerLayout.addView(label_Midpoint);

        CustomLabel_Bold_Top_Color label_Bold_Top = new CustomLabel_Bold_Top_Color(this);
        // CustomLabel_Bold_Top_Color marks a subsection without a tag; the bandage section uses
        // the same type again.
        label_Bold_Top.setText(Common.getString(R.string.AchillesTendon, this));
        innerLayout.addView(label_Bold_Top);

        Bitmap bitmap141 = BitmapFactory.decodeResource(getResources(), R.drawable.nisseki_img_4_0);
        ImageView expandImage = new ImageView(this);
        expandImage.setId(105);
        expandImage.setImageResource(R.drawable.nisseki_img_4_0);
        // A floor of only 100 px here, against 700 px for the two fracture pictures above.
        expandImage.setMinimumHeight(100);
        expandImage.setScaleType(ImageView.ScaleType.FIT_START);
        innerLayout.addView(expandImage);

        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.isiblydepressed, this));
        innerLayout.addView(label_Indent);
        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Treatment, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.letthevictimwalk, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.amedicalfacility, this));
        innerLayout.addView(label_Midpoint);

        label_Bold_Under_h1 = new CustomLabel_Bold_Under_Color_h1(this);
        // Header for a4; its pressure-point subsections each pair one heading, one picture with a
        // 200 px floor and one explanatory label.
        label_Bold_Under_h1.setText(Common.getString(R.string.Excessivebleeding, this));
        sectionHeaders.put("a4", label_Bold_Under_h1);
        innerLayout.addView(label_Bold_Under_h1);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.tostopthebleeding, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.oppedimmediately, this));
        innerLayout.addView(label_Nomal);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.DirectPressure, this));
        innerLayout.addView(label_Linker_Bold_Under2);

        Bitmap bitmap171 = BitmapFactory.decodeResource(getResources(), R.drawable.nisseki_img_5_0);
        ImageView expandImage171 = new ImageView(this);
        expandImage171.setId(114);
        expandImage171.setImageResource(R.drawable.nisseki_img_5_0);
        expandImage171.setMinimumHeight(200);
        expandImage171.setScaleType(ImageView.ScaleType.FIT_START);
        innerLayout.addView(expandImage171);

        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.ppingthebleeding, this));
        innerLayout.addView(label_Nomal);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.onsultaphysician2, this));
        innerLayout.addView(label_Nomal);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.andglovesbeused, this));
        innerLayout.addView(label_Nomal);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.IndirectPressure, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.artthanthewound, this));
        innerLayout.addView(label_Nomal);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.ouldbeterminated, this));
        innerLayout.addView(label_Nomal);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Infrontoftheear, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        Bitmap bitmap181 = BitmapFactory.decodeResource(getResources(), R.drawable.nisseki_img_6_0);
        ImageView expandImage181 = new ImageView(this);
        expandImage181.setId(122);
        expandImage181.setImageResource(R.drawable.nisseki_img_6_0);
        expandImage181.setMinimumHeight(200);
        expandImage181.setScaleType(ImageView.ScaleType.FIT_START);
        innerLayout.addView(expandImage181);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.efrontoftheear, this));
        innerLayout.addView(label_Nomal);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Underarm, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        Bitmap bitmap182 = BitmapFactory.decodeResource(getResources(), R.drawable.nisseki_img_7_0);
        ImageView expandImage182 = new ImageView(this);
        expandImage182.setId(125);
        expandImage182.setImageResource(R.drawable.nisseki_img_7_0);
        expandImage182.setMinimumHeight(200);
        expandImage182.setScaleType(ImageView.ScaleType.FIT_START);
        innerLayout.addView(expandImage182);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.mpittothehumerus, this));
        innerLayout.addView(label_Nomal);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Groin, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        Bitmap bitmap183 = BitmapFactory.decodeResource(getResources(), R.drawable.nisseki_img_8_0);
        ImageView expandImage183 = new ImageView(this);
        expandImage183.setId(128);
        expandImage183.setImageResource(R.drawable.nisseki_img_8_0);
        expandImage183.setMinimumHeight(200);
        expandImage183.setScaleType(ImageView.ScaleType.FIT_START);
        innerLayout.addView(expandImage183);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.wholebodyweight, this));
        innerLayout.addView(label_Nomal);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Nosebleed, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        Bitmap bitmap18 = BitmapFactory.decodeResource(getResources(), R.drawable.nisseki_img_9_0);
        ImageView expandImage18 = new ImageView(this);
        expandImage18.setId(131);
        expandImage18.setImageResource(R.drawable.nisseki_img_9_0);
        // The nosebleed picture gets a 600 px floor, higher than the pressure-point pictures
        // before it.
        expandImage18.setMinimumHeight(600);
        expandImage18.setScaleType(ImageView.ScaleType.FIT_START);
        innerLayout.addView(expandImage18);

        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.oodorairpressure, this));
        innerLayout.addView(label_Nomal);


        label_Nomal = new CustomLabel_Nomal(this);
        // Treatment here is a plain Nomal label rather than a subheading label; the string is the
        // same R.string.Treatment used as a subheading elsewhere.
        label_Nomal.setText(Common.getString(R.string.Treatment, this));
        innerLayout.addView(label_Nomal);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.majorityofcases, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.victimsitquietly, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.andpinchthenose, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.bleedingsubsides, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ofadeeperinjury, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.theheadbackward, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.isteringtreatment, this));
        innerLayout.addView(label_Midpoint);


        label_Bold_Under_h1 = new CustomLabel_Bold_Under_Color_h1(this);
        // Header for a5, reusing R.string.Bandage, which the Bold_Top label below shows again as a
        // subsection title.
        label_Bold_Under_h1.setText(Common.getString(R.string.Bandage, this));
        sectionHeaders.put("a5", label_Bold_Under_h1);
        innerLayout.addView(label_Bold_Under_h1);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.gauzewoundcover, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.thicknessandsize, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.restingthewound, this));
        innerLayout.addView(label_Indent);

        label_Bold_Top = new CustomLabel_Bold_Top_Color(this);
        label_Bold_Top.setText(Common.getString(R.string.Bandage, this));
        innerLayout.addView(label_Bold_Top);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.ngtightlywithit, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.itmeetstheneeds, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.ierymaybeuseful, this));
        innerLayout.addView(label_Indent);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Triangularbandage, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.awraporasheet, this));
        innerLayout.addView(label_Indent);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.ftriangularbandage, this));
        innerLayout.addView(label_Linker_Bold_Under2);

        Bitmap bitmap221 = BitmapFactory.decodeResource(getResources(), R.drawable.nisseki_img_10_0);
        ImageView expandImage221 = new ImageView(this);
        expandImage221.setId(152);
        expandImage221.setImageResource(R.drawable.nisseki_img_10_0);
        // The bandage pictures in this section each get a 600 px floor.
        expandImage221.setMinimumHeight(600);
        expandImage221.setScaleType(ImageView.ScaleType.FIT_START);
        innerLayout.addView(expandImage221);

        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Earcheekorchin, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.hetopofthehead, this));
        innerLayout.addView(label_Nomal);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.dandmakeaknot, this));
        innerLayout.addView(label_Nomal);

        Bitmap bitmap222 = BitmapFactory.decodeResource(getResources(), R.drawable.nisseki_img_11_0);
        ImageView expandImage222 = new ImageView(this);
        expandImage222.setId(156);
        expandImage222.setImageResource(R.drawable.nisseki_img_11_0);
        expandImage222.setMinimumHeight(600);
        expandImage222.setScaleType(ImageView.ScaleType.FIT_START);
        innerLayout.addView(expandImage222);

        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Knee2, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.scrossintheback, this));
        innerLayout.addView(label_Nomal);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.hetopoftheknee, this));
        innerLayout.addView(label_Nomal);

        Bitmap bitmap225 = BitmapFactory.decodeResource(getResources(), R.drawable.nisseki_img_12_0);
        ImageView expandImage225 = new ImageView(this);
        expandImage225.setId(160);
        expandImage225.setImageResource(R.drawable.nisseki_img_12_0);
        expandImage225.setMinimumHeight(600);
        expandImage225.setScaleType(ImageView.ScaleType.FIT_START);
        innerLayout.addView(expandImage225);
        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.owtosuspendanarm, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.withtheotherend, this));
        innerLayout.addView(label_Nomal);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.toverandpinit, this));
        innerLayout.addView(label_Nomal);

        label_Bold_Under_h1 = new CustomLabel_Bold_Under_Color_h1(this);
        // Header for a6; the burn section ends with the inflated nisseki_13 block.
        label_Bold_Under_h1.setText(Common.getString(R.string.Burn, this));
        sectionHeaders.put("a6", label_Bold_Under_h1);
        innerLayout.addView(label_Bold_Under_h1);

        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.redangerousitis, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.ofhisbody1015, this));
        innerLayout.addView(label_Indent);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Treatment, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.thepainsubsides, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.erovertheclothes, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.eanclothandcool, this));
        innerLayout.addView(label_Midpoint);

        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.nandtheelderly, this));
        innerLayout.addView(label_Nomal);


        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.iansexamination, this));
        innerLayout.addView(label_Nomal);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.edmedicalfacility, this));
        innerLayout.addView(label_Nomal);
        // The block's three TextViews keep the text the layout gave them and get a BACK_BURN
        // string appended, so a layout text "X" becomes "X 9%+9%" for the adult view.
        View indentExpand2121 = layoutInflater.inflate(R.layout.nisseki_13, null);
        indentExpand2121.setId(174);
        TextView text21211 = (TextView) indentExpand2121.findViewById(R.id.nisseki13_0);
        // getText returns the current text, and concatenation turns it into a plain String, so any
        // styling on that text is lost when it is set back.
        text21211.setText(text21211.getText() + BACK_BURN_ADULT);
        TextView text21212 = (TextView) indentExpand2121.findViewById(R.id.nisseki13_4);
        text21212.setText(text21212.getText() + BACK_BURN_CHILD);
        TextView text21213 = (TextView) indentExpand2121.findViewById(R.id.nisseki13_5);
        text21213.setText(text21213.getText() + BACK_BURN_INFANT);
        innerLayout.addView(indentExpand2121);

        label_Bold_Under_h1 = new CustomLabel_Bold_Under_Color_h1(this);
        // Header for a7; its Symptoms and Treatment subheadings use the h2 type, unlike the h3_2
        // subheadings of most sections.
        label_Bold_Under_h1.setText(Common.getString(R.string.Heartattack, this));
        sectionHeaders.put("a7", label_Bold_Under_h1);
        innerLayout.addView(label_Bold_Under_h1);

        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.eateningconditions, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.omparedtoangina, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.ssoonaspossible3, this));
        innerLayout.addView(label_Indent);


        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Symptoms, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ulderandleftarm, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.kintoacoldsweat, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.apsealltogether, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ultyinbreathing, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ssibilityofdeath, this));
        innerLayout.addView(label_Midpoint);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Treatment, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Midpoint = new CustomLabel_Midpoint(this);
        // all119immediately is shared with the stroke treatment list; both labels read the same
        // resource.
        label_Midpoint.setText(Common.getString(R.string.all119immediately, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.asittingposition, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.provideassistance, this));
        innerLayout.addView(label_Midpoint);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.cardialinfarction, this));
        innerLayout.addView(label_Nomal);


        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ferfoodordrinks, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.tinueobservation, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.rdingtoprotocol, this));
        innerLayout.addView(label_Midpoint);


        label_Bold_Under_h1 = new CustomLabel_Bold_Under_Color_h1(this);
        // Header for a8; it has two Warning subheadings, one before and one after the treatment
        // list.
        label_Bold_Under_h1.setText(Common.getString(R.string.Stroke, this));
        sectionHeaders.put("a8", label_Bold_Under_h1);
        innerLayout.addView(label_Bold_Under_h1);

        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.iscalledastroke, this));
        innerLayout.addView(label_Indent);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Symptoms, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.nessinthelimbs, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.comprehendspeech, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.oremainstanding, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.eadandvomiting, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.singconsciousness, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.oppingaltogether, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.yturnredorblue, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.isstrongandslow, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ebetweentheeyes, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.mmayturnoutward, this));
        innerLayout.addView(label_Midpoint);


        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Warning, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.apersonisdrunk, this));
        innerLayout.addView(label_Nomal);


        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Treatment, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.all119immediately, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.onleadstoafall, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.bodyandthemind, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.easeofbreathing, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.atetheupperbody, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.gdownthetrachea, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.rdingtoprotocol1, this));
        innerLayout.addView(label_Midpoint);

        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Warning, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.oagitatethehead, this));
        innerLayout.addView(label_Indent);

        label_Bold_Under_h1 = new CustomLabel_Bold_Under_Color_h1(this);
        // Header for a9; the nisseki_14 block is adjusted before it is added.
        label_Bold_Under_h1.setText(Common.getString(R.string.NiAbdominalpain, this));
        sectionHeaders.put("a9", label_Bold_Under_h1);
        innerLayout.addView(label_Bold_Under_h1);
        View indentExpand2131 = layoutInflater.inflate(R.layout.nisseki_14, null);
        indentExpand2131.setId(219);

        // For every locale except Portuguese, nisseki14_7 gets a leading newline and so starts on
        // a fresh line; under Portuguese the layout text is left unchanged. The check compares the
        // value from Common.getLocale, given the application context, with
        // Common.LOCALE_PORTUGUESE using equals.
        if (!Common.getLocale(getApplicationContext()).equals(Common.LOCALE_PORTUGUESE)) {
            TextView textView14 = (TextView) indentExpand2131.findViewById(R.id.nisseki14_7);
            textView14.setText("\n" + textView14.getText());
        }

        // Common.lowDpiTextSize receives the whole block and the value 11 after the newline change
        // and before the block is attached to innerLayout.
        Common.lowDpiTextSize(indentExpand2131, 11);

        innerLayout.addView(indentExpand2131);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.inatimelymanner, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.dabdominalinjury, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.painandbleeding, this));
        innerLayout.addView(label_Indent);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Symptoms, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.reabdominalpain, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.eakandfastpulse, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ectconsciousness, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ingcouldaccompany, this));
        innerLayout.addView(label_Midpoint);

        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Treatment, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        Bitmap bitmap222x = BitmapFactory.decodeResource(getResources(), R.drawable.nisseki_img_15_0);
        ImageView expandImage2222 = new ImageView(this);
        expandImage2222.setId(229);
        expandImage2222.setImageResource(R.drawable.nisseki_img_15_0);
        // The abdominal-pain picture sits between the Treatment subheading and its list, with a
        // 600 px floor.
        expandImage2222.setMinimumHeight(600);
        expandImage2222.setScaleType(ImageView.ScaleType.FIT_START);
        innerLayout.addView(expandImage2222);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.blelyingposition, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.iththekneesbent, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.orofferlaxative, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.erfoodanddrinks, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.icalestablishment, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ttothephysician, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.slyoronandoff, this));
        innerLayout.addView(label_Midpoint);

        label_Bold_Under_h1 = new CustomLabel_Bold_Under_Color_h1(this);
        // Header for a10; the treatment list reuses icalestablishment from the abdominal-pain
        // section, and a plain label introduces the questions that follow.
        label_Bold_Under_h1.setText(Common.getString(R.string.Seizure, this));
        sectionHeaders.put("a10", label_Bold_Under_h1);
        innerLayout.addView(label_Bold_Under_h1);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.diseasecondition, this));
        innerLayout.addView(label_Indent);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.epilepticepisodes, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ementofthebody, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ngbluecyanosis, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.srolltotheback, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.orbowelcontrol, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.oamfromthemouth, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.twithin5minutes, this));
        innerLayout.addView(label_Midpoint);

        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Treatment, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.cilitatebreathing, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.securethetrachea, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ciallyonthehead, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.MaintainTemp, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.uedownthethroat, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.estrainthevictim, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.icalestablishment, this));
        innerLayout.addView(label_Midpoint);

        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.gtothephysician, this));
        innerLayout.addView(label_Nomal);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.tkindofaseizure, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.hatkindoftiming, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.Where, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.Howafterwhat, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.Howdidithappen, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.itlastduration, this));
        innerLayout.addView(label_Midpoint);


        label_Bold_Under_h1 = new CustomLabel_Bold_Under_Color_h1(this);
        // Header for a11, one of the shortest sections: one Symptoms and one Treatment part.
        label_Bold_Under_h1.setText(Common.getString(R.string.Hives, this));
        sectionHeaders.put("a11", label_Bold_Under_h1);
        innerLayout.addView(label_Bold_Under_h1);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.ndchronicdisease, this));
        innerLayout.addView(label_Indent);
        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Symptoms, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.hoursto24hours, this));
        innerLayout.addView(label_Indent);

        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Treatment, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.SuppressingItchiness, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.peratureandrest, this));
        innerLayout.addView(label_Midpoint);


        label_Bold_Under_h1 = new CustomLabel_Bold_Under_Color_h1(this);
        // Header for a12.
        label_Bold_Under_h1.setText(Common.getString(R.string.Cerebralischemia, this));
        sectionHeaders.put("a12", label_Bold_Under_h1);
        innerLayout.addView(label_Bold_Under_h1);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.supplyinthebrain, this));
        innerLayout.addView(label_Nomal);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.RelativelyLowBlood, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.oodorliquidloss, this));
        innerLayout.addView(label_Indent);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Symptoms, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.facebecomespale, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.utinacoldsweat, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.skinbecomescold, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.normalconditions, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.snessordizziness, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.elinginthelimbs, this));
        innerLayout.addView(label_Midpoint);

        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Treatment, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.thefeetelevated, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.MaintainPosture, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.rbindingarticles, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.MaintainTemp2, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.riesfromthefall, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.diseaseconditions, this));
        innerLayout.addView(label_Midpoint);

        label_Bold_Under_h1 = new CustomLabel_Bold_Under_Color_h1(this);
        // Header for a13; it holds three subsections, gas, chemical and food poisoning, and the
        // only telephone links in the guide.
        label_Bold_Under_h1.setText(Common.getString(R.string.Poisoning, this));
        sectionHeaders.put("a13", label_Bold_Under_h1);
        innerLayout.addView(label_Bold_Under_h1);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Gaspoisoning, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.buildingmaterials, this));
        innerLayout.addView(label_Indent);

        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Symptoms, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.zinessandnausea, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ndbecomeimmobile, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ouldleadtodeath, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.likeamemoryloss, this));
        innerLayout.addView(label_Midpoint);

        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Treatment, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.omshavesubsided, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ndloosenclothing, this));
        innerLayout.addView(label_Midpoint);

        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.ifheisconscious, this));
        innerLayout.addView(label_Nomal);

        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.Transportgently, this));
        innerLayout.addView(label_Nomal);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.MaintainTemp, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.rdingtoprotocol2, this));
        innerLayout.addView(label_Midpoint);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.chemicalproducts, this));
        innerLayout.addView(label_Nomal);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Chemicalpoisoning, this));
        innerLayout.addView(label_Linker_Bold_Under2);

        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.ionandinjection, this));
        innerLayout.addView(label_Indent);

        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.intandadhesives, this));
        innerLayout.addView(label_Indent);

        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Symptoms, this));
        innerLayout.addView(label_Linker_Bold_Under3);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ssseizuresetc, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.mellofthebreath, this));
        innerLayout.addView(label_Midpoint);

        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Treatment, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ceiveinstructions, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.califavailable, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.MedicalEstablishment, this));
        innerLayout.addView(label_Midpoint);

        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.NiContacts, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Nomal = new CustomLabel_Nomal(this);
        // The three contact labels go through setTextTelLing instead of setText, so a phone number
        // found in the text becomes a tel: link; a text with no matching number is shown as plain
        // text.
        setTextTelLing( label_Nomal, R.string.OsakaPoison );
        innerLayout.addView(label_Nomal);
        label_Nomal = new CustomLabel_Nomal(this);
        setTextTelLing( label_Nomal, R.string.TsukubaPoison );
        innerLayout.addView(label_Nomal);
        label_Nomal = new CustomLabel_Nomal(this);
        setTextTelLing( label_Nomal, R.string.formationavailable );
        innerLayout.addView(label_Nomal);

        label_Nomal = new CustomLabel_Nomal(this);
        // The same string resource is both the label text and the pattern below, so if it contains
        // no regex metacharacters the whole text matches itself and becomes a single link to the
        // URI read just below.
        label_Nomal.setText(Common.getString(R.string.nInformationCenter, this));

        Pattern pattern37 = Pattern.compile(Common.getString(R.string.nInformationCenter, this));
        final String strUrl316 = getString(R.string.japan_poison_information_center_uri);
        Linkify.TransformFilter scheme37 = new Linkify.TransformFilter() {
            @Override
            public String transformUrl(Matcher matcher, String s) {
                return strUrl316;
            }
        };
        Linkify.addLinks(label_Nomal.getTextView(), pattern37, strUrl316, null, scheme37);
        innerLayout.addView(label_Nomal);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Foodpoisoning, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.ledfoodpoisoning, this));
        innerLayout.addView(label_Nomal);
        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Symptoms, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.elopsintoafever, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.wingandbreathing, this));
        innerLayout.addView(label_Midpoint);
        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.Treatment, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.otelicitvomiting, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.recoveryposition, this));
        innerLayout.addView(label_Midpoint);

        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ssoonaspossible2, this));
        innerLayout.addView(label_Midpoint);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.rtothephysician, this));
        innerLayout.addView(label_Nomal);


        label_Bold_Under_h1 = new CustomLabel_Bold_Under_Color_h1(this);
        // Header for a14, the last first-aid section; its Treatment heading is again a plain
        // label.
        label_Bold_Under_h1.setText(Common.getString(R.string.Heatstroke, this));
        sectionHeaders.put("a14", label_Bold_Under_h1);
        innerLayout.addView(label_Bold_Under_h1);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.nthermoregulation, this));
        innerLayout.addView(label_Indent);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Heatcramp, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.andabdominalpain, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.mayslightlyrise, this));
        innerLayout.addView(label_Indent);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Heatexhaustion, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.humiditycondition, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.peraturewillrise, this));
        innerLayout.addView(label_Indent);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Heatstroke2, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.seizureandcoma, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.andpossiblydeath, this));
        innerLayout.addView(label_Indent);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.Treatment, this));
        innerLayout.addView(label_Nomal);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.dmakecomfortable, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.akraisethefeet, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.dilutedsaltwater, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.erandfantocool, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.nwithadrytowel, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ampsorexhaustion, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ssoonaspossible5, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.rdingtoprotocol3, this));
        innerLayout.addView(label_Midpoint);


        label_Bold_Under_h1 = new CustomLabel_Bold_Under_Color_h1(this);
        // Header for b1, opening the accident-prevention part.
        label_Bold_Under_h1.setText(Common.getString(R.string.andaroundthehome, this));
        sectionHeaders.put("b1", label_Bold_Under_h1);
        innerLayout.addView(label_Bold_Under_h1);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Atthehome, this));
        innerLayout.addView(label_Linker_Bold_Under2);

        Bitmap bitmap461 = BitmapFactory.decodeResource(getResources(), R.drawable.nisseki_img_16_0);
        ImageView expandImage461 = new ImageView(this);
        expandImage461.setId(349);
        expandImage461.setImageResource(R.drawable.nisseki_img_16_0);
        // Pictures in the prevention part mostly use a 200 px floor; the swimming pictures use 600
        // px.
        expandImage461.setMinimumHeight(200);
        expandImage461.setScaleType(ImageView.ScaleType.FIT_START);
        innerLayout.addView(expandImage461);

        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.oabucketofwater, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.rensperspectives, this));
        innerLayout.addView(label_Indent);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ubfilledwithwater, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.machineinoperation, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.Restroomstoilette, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.torpailwithwater, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.babypoolafteruse, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.Pondintheyard, this));
        innerLayout.addView(label_Midpoint);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Aroundthehouse, this));
        innerLayout.addView(label_Linker_Bold_Under2);

        Bitmap bitmap4621 = BitmapFactory.decodeResource(getResources(), R.drawable.nisseki_img_17_0);
        ImageView expandImage4621 = new ImageView(this);
        expandImage4621.setId(359);
        expandImage4621.setImageResource(R.drawable.nisseki_img_17_0);
        expandImage4621.setMinimumHeight(200);
        expandImage4621.setScaleType(ImageView.ScaleType.FIT_START);
        innerLayout.addView(expandImage4621);

        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.thingisdangerous, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.ccidentprevention, this));
        innerLayout.addView(label_Indent);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.dmanholeandsewers, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.Abandonedwell, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.outpebblesandsand, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.Ditch, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.Constructionsite, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.celesslakeandpond, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ewithlowhandrails, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.orirrigationditch, this));
        innerLayout.addView(label_Midpoint);

        label_Bold_Under_h1 = new CustomLabel_Bold_Under_Color_h1(this);
        // Header for b2.
        label_Bold_Under_h1.setText(Common.getString(R.string.cidentswaterplay, this));
        sectionHeaders.put("b2", label_Bold_Under_h1);
        innerLayout.addView(label_Bold_Under_h1);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.terplayandfishing, this));
        innerLayout.addView(label_Linker_Bold_Under2);

        Bitmap bitmap47 = BitmapFactory.decodeResource(getResources(), R.drawable.nisseki_img_18_0);
        ImageView expandImage47 = new ImageView(this);
        expandImage47.setId(372);
        expandImage47.setImageResource(R.drawable.nisseki_img_18_0);
        expandImage47.setMinimumHeight(200);
        expandImage47.setScaleType(ImageView.ScaleType.FIT_START);
        innerLayout.addView(expandImage47);

        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.riveroralake, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.focusedonplaying, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.owedtoplayalone, this));
        innerLayout.addView(label_Indent);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.withamuddybottom, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.byalakeorriver, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.gobjectsortrees, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.hewavesarehigh, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.seinwaterlevel, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.fetyisconfirmed, this));
        innerLayout.addView(label_Midpoint);


        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.ctivitiesandsports, this));
        innerLayout.addView(label_Linker_Bold_Under2);

        Bitmap bitmap49 = BitmapFactory.decodeResource(getResources(), R.drawable.nisseki_img_19_0);
        ImageView expandImage49 = new ImageView(this);
        expandImage49.setId(383);
        expandImage49.setImageResource(R.drawable.nisseki_img_19_0);
        expandImage49.setMinimumHeight(200);
        expandImage49.setScaleType(ImageView.ScaleType.FIT_START);
        innerLayout.addView(expandImage49);

        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.heckingforsafety, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.velswiththetide, this));
        innerLayout.addView(label_Indent);
        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.ndsmallshipsafety, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.hemaximumcapacity, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.eatsunnecessarily, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.WearALifejacket, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.rongwindandwaves, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.inanunsafeplace, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.immersanddivers, this));
        innerLayout.addView(label_Midpoint);
        label_Linker_Bold_Under3 = new CustomLabel_Bold_Under_Color_h3_2(this);
        label_Linker_Bold_Under3.setText(Common.getString(R.string.gandcampingsafety, this));
        innerLayout.addView(label_Linker_Bold_Under3);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.WhenSurfFishing, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.whenriverfishing, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.angeperiodically, this));
        innerLayout.addView(label_Midpoint);


        label_Bold_Under_h1 = new CustomLabel_Bold_Under_Color_h1(this);
        // Header for b3; its swimming-as-a-group part reuses the Beforeswimming and Whileswimming
        // strings as plain labels.
        label_Bold_Under_h1.setText(Common.getString(R.string.onwhileswimming, this));
        sectionHeaders.put("b3", label_Bold_Under_h1);
        innerLayout.addView(label_Bold_Under_h1);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Beforeswimming, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        Bitmap bitmap50 = BitmapFactory.decodeResource(getResources(), R.drawable.nisseki_img_20_0);
        ImageView expandImage50 = new ImageView(this);
        expandImage50.setId(399);
        expandImage50.setImageResource(R.drawable.nisseki_img_20_0);
        expandImage50.setMinimumHeight(600);
        expandImage50.setScaleType(ImageView.ScaleType.FIT_START);
        innerLayout.addView(expandImage50);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.Checkphysical, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.Donotswimsleeptired, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.Donotswimaftermeal, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.AbstainswimIntoxicated, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.Gotothebathroom, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.Creanearsnails, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.Wearswimsuit, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.warmup, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.Numberofpeople, this));
        innerLayout.addView(label_Midpoint);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Whileswimming, this));
        innerLayout.addView(label_Linker_Bold_Under2);

        Bitmap bitmap501 = BitmapFactory.decodeResource(getResources(), R.drawable.nisseki_img_21_0);
        ImageView expandImage501 = new ImageView(this);
        expandImage501.setId(410);
        expandImage501.setImageResource(R.drawable.nisseki_img_21_0);
        expandImage501.setMinimumHeight(600);
        expandImage501.setScaleType(ImageView.ScaleType.FIT_START);
        innerLayout.addView(expandImage501);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.Donotswimalone, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.floatationdevice, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.swamtherebefore, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.nderablazingsun, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.tedtimeofreturn, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.Nohorseplay, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.endtobedrowning, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.erpersoninwater, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.eraboatoraraft, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.softheswimarea, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ctororsupervisor, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ddonotexceedit, this));
        innerLayout.addView(label_Midpoint);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.youaremoretired, this));
        innerLayout.addView(label_Nomal);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.eningandweather, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.derwatercreatures, this));
        innerLayout.addView(label_Midpoint);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Whileresting, this));
        innerLayout.addView(label_Linker_Bold_Under2);


        Bitmap bitmap502 = BitmapFactory.decodeResource(getResources(), R.drawable.nisseki_img_22_0);
        ImageView expandImage502 = new ImageView(this);
        expandImage502.setId(427);
        expandImage502.setImageResource(R.drawable.nisseki_img_22_0);
        expandImage502.setMinimumHeight(600);
        expandImage502.setScaleType(ImageView.ScaleType.FIT_START);
        innerLayout.addView(expandImage502);

        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.physicalcondition, this));
        innerLayout.addView(label_Nomal);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.aterfromthebody, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.Restunderashade, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.renuousactivities, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ingcoldbeverages, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.ndpreventsunburn, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.hysicalabnormality, this));
        innerLayout.addView(label_Midpoint);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.swimmingasagroup, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Nomal = new CustomLabel_Nomal(this);
        // Beforeswimming appears here as a plain label and earlier in this section as an h2
        // subheading; both read the same resource.
        label_Nomal.setText(Common.getString(R.string.Beforeswimming, this));
        innerLayout.addView(label_Nomal);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.alstoparticipate, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.dcountthenumber, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.andclarifyroles, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.anandbeprepared, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.han10individuals, this));
        innerLayout.addView(label_Midpoint);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.Whileswimming, this));
        innerLayout.addView(label_Nomal);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.edifferentroles, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.etheiractivities, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.theswimmingarea, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.andwhileswimming, this));
        innerLayout.addView(label_Midpoint);
        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.Whenoutofwater, this));
        innerLayout.addView(label_Nomal);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.sprogramsetting, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.getinaccidents, this));
        innerLayout.addView(label_Midpoint);

        label_Bold_Under_h1 = new CustomLabel_Bold_Under_Color_h1(this);
        // Header for b4; the in-water part is the inflated nisseki_25 block, added without size
        // adjustment.
        label_Bold_Under_h1.setText(Common.getString(R.string.gadrowningvictim, this));
        sectionHeaders.put("b4", label_Bold_Under_h1);
        innerLayout.addView(label_Bold_Under_h1);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Fromtheground, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        Bitmap bitmap52 = BitmapFactory.decodeResource(getResources(), R.drawable.nisseki_img_23_0);
        ImageView expandImage52 = new ImageView(this);
        expandImage52.setId(452);
        expandImage52.setImageResource(R.drawable.nisseki_img_23_0);
        expandImage52.setMinimumHeight(200);
        expandImage52.setScaleType(ImageView.ScaleType.FIT_START);
        innerLayout.addView(expandImage52);
        label_Nomal = new CustomLabel_Nomal(this);

        label_Nomal.setText(Common.getString(R.string.orwithbarehands, this));
        innerLayout.addView(label_Nomal);
        label_Indent = new CustomLabel_Indent(this);

        label_Indent.setText(Common.getString(R.string.latonyourstomach, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);

        label_Indent.setText(Common.getString(R.string.ndclosebytopull, this));
        innerLayout.addView(label_Indent);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.ngrescueequipments, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        Bitmap bitmap521 = BitmapFactory.decodeResource(getResources(), R.drawable.nisseki_img_24_0);
        ImageView expandImage521 = new ImageView(this);
        expandImage521.setId(457);
        expandImage521.setImageResource(R.drawable.nisseki_img_24_0);
        expandImage521.setMinimumHeight(200);
        expandImage521.setScaleType(ImageView.ScaleType.FIT_START);
        innerLayout.addView(expandImage521);

        label_Nomal = new CustomLabel_Nomal(this);
        label_Nomal.setText(Common.getString(R.string.wtousearingbuoy, this));
        innerLayout.addView(label_Nomal);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.heendoftherope, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.owlypulltherope, this));
        innerLayout.addView(label_Indent);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Inthewater, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        View indentExpand25 = layoutInflater.inflate(R.layout.nisseki_25, null);
        indentExpand25.setId(462);
        innerLayout.addView(indentExpand25);

        label_Bold_Under_h1 = new CustomLabel_Bold_Under_Color_h1(this);

        label_Bold_Under_h1.setText(Common.getString(R.string.DrowningVictim, this));
        // Header for b5, with a picture using a 300 px floor.
        sectionHeaders.put("b5", label_Bold_Under_h1);

        innerLayout.addView(label_Bold_Under_h1);
        Bitmap bitmap55 = BitmapFactory.decodeResource(getResources(), R.drawable.nisseki_img_26_0);
        ImageView expandImage55 = new ImageView(this);
        expandImage55.setId(464);
        expandImage55.setImageResource(R.drawable.nisseki_img_26_0);
        expandImage55.setMinimumHeight(300);
        expandImage55.setScaleType(ImageView.ScaleType.FIT_START);
        innerLayout.addView(expandImage55);
        label_Indent = new CustomLabel_Indent(this);

        label_Indent.setText(Common.getString(R.string.accidentsaswell, this));
        innerLayout.addView(label_Indent);
        label_Midpoint = new CustomLabel_Midpoint(this);

        label_Midpoint.setText(Common.getString(R.string.reexpellingwater, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);

        label_Midpoint.setText(Common.getString(R.string.aterandstartCPR, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);

        label_Midpoint.setText(Common.getString(R.string.uicklyaspossible, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);

        label_Midpoint.setText(Common.getString(R.string.etoadministerCPR, this));
        innerLayout.addView(label_Midpoint);
        label_Midpoint = new CustomLabel_Midpoint(this);

        label_Midpoint.setText(Common.getString(R.string.letthewaterout, this));
        innerLayout.addView(label_Midpoint);

        label_Bold_Under_h1 = new CustomLabel_Bold_Under_Color_h1(this);

        label_Bold_Under_h1.setText(Common.getString(R.string.ElderlyAccident, this));
        // Header for c1, the last tagged section; the rest of the page is reached only by
        // scrolling or by this jump.
        sectionHeaders.put("c1", label_Bold_Under_h1);

        innerLayout.addView(label_Bold_Under_h1);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);

        label_Linker_Bold_Under2.setText(Common.getString(R.string.ccidentsinthehome, this));
        innerLayout.addView(label_Linker_Bold_Under2);

        View indentExpand27 = layoutInflater.inflate(R.layout.nisseki_27, null);
        indentExpand27.setId(473);

        // Adjust label positions over the illustrations on large screens
        if(metrics.widthPixels >=1080 && metrics.heightPixels > 1920) {
            // Only one size band is tested here: width at least 1080 px and height above 1920 px,
            // which also covers the larger 1440×2880 band used for later blocks. On a 1080×1920
            // screen the strict height test fails and the layout's own margins stay. 210 and 10
            // are dp, for example 630 and 30 px at density 3.0; the -1 values keep the current
            // right and bottom margins.
            TextView text2388 = (TextView) indentExpand27.findViewById(R.id.nisseki27_0);
            setTextViewMargins(text2388, 210, 10, -1, -1  );
        }
        innerLayout.addView(indentExpand27);
        label_Indent = new CustomLabel_Indent(this);

        label_Indent.setText(Common.getString(R.string.burnsandchoking, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);

        label_Indent.setText(Common.getString(R.string.tobeingbedbound, this));
        innerLayout.addView(label_Indent);
        label_Indent = new CustomLabel_Indent(this);

        label_Indent.setText(Common.getString(R.string.undingenvironment, this));
        innerLayout.addView(label_Indent);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);

        label_Linker_Bold_Under2.setText(Common.getString(R.string.eaccidentfreehome, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        label_Indent = new CustomLabel_Indent(this);

        label_Indent.setText(Common.getString(R.string.tinginthehouse, this));
        innerLayout.addView(label_Indent);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);

        label_Linker_Bold_Under2.setText(Common.getString(R.string.Livingroomhallway, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        View indentExpand28 = layoutInflater.inflate(R.layout.nisseki_28, null);
        indentExpand28.setId(480);

        // Two size bands, tested from the largest: 1440×2880 or more first, else width at least
        // 1080 with height above 1920. A 1440×2560 screen fails the first test on height and takes
        // the second; a 1080×1920 screen matches neither and keeps the layout's margins. Both
        // bands set left margins only, except nisseki28_5, whose top margin is set to 160 dp in
        // each.
        if (metrics.widthPixels >= 1440 && metrics.heightPixels >= 2880) {
            TextView text2788 = (TextView) indentExpand28.findViewById(R.id.nisseki28_1);
            setTextViewMargins(text2788, 200, -1, -1, -1);
            text2788 = (TextView) indentExpand28.findViewById(R.id.nisseki28_2);
            setTextViewMargins(text2788, 210, -1, -1, -1);
            text2788 = (TextView) indentExpand28.findViewById(R.id.nisseki28_3);
            setTextViewMargins(text2788, 225, -1, -1, -1);
            text2788 = (TextView) indentExpand28.findViewById(R.id.nisseki28_5);
            setTextViewMargins(text2788, 100, 160, -1, -1);
            text2788 = (TextView) indentExpand28.findViewById(R.id.nisseki28_6);
            setTextViewMargins(text2788, 195, -1, -1, -1);
            text2788 = (TextView) indentExpand28.findViewById(R.id.nisseki28_7);
            setTextViewMargins(text2788, 290, -1, -1, -1);
        }else if(metrics.widthPixels >= 1080 && metrics.heightPixels > 1920) {
            // The smaller band uses left margins 10 dp below the larger band for the same views,
            // except nisseki28_1, which gets 200 dp in both.
            TextView text2788 = (TextView) indentExpand28.findViewById(R.id.nisseki28_1);
            setTextViewMargins(text2788, 200, -1, -1, -1);
            text2788 = (TextView) indentExpand28.findViewById(R.id.nisseki28_2);
            setTextViewMargins(text2788, 200, -1, -1, -1);
            text2788 = (TextView) indentExpand28.findViewById(R.id.nisseki28_3);
            setTextViewMargins(text2788, 215, -1, -1, -1);
            text2788 = (TextView) indentExpand28.findViewById(R.id.nisseki28_5);
            setTextViewMargins(text2788, 90, 160, -1, -1);
            text2788 = (TextView) indentExpand28.findViewById(R.id.nisseki28_6);
            setTextViewMargins(text2788, 185, -1, -1, -1);
            text2788 = (TextView) indentExpand28.findViewById(R.id.nisseki28_7);
            setTextViewMargins(text2788, 280, -1, -1, -1);
        }
        innerLayout.addView(indentExpand28);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);

        label_Linker_Bold_Under2.setText(Common.getString(R.string.Stairs, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        // The stairs block is added without any margin adjustment.
        View bubunindentExpand88 = layoutInflater.inflate(R.layout.nisseki_29, null);
        bubunindentExpand88.setId(482);
        innerLayout.addView(bubunindentExpand88);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);

        label_Linker_Bold_Under2.setText(Common.getString(R.string.Kitchencounter, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        View indentExpand30 = layoutInflater.inflate(R.layout.nisseki_30, null);
        indentExpand30.setId(484);
        // Unlike the other blocks, the larger band gets the smaller left margin here, 60 dp
        // against 70 dp, with the same 15 dp top margin in both.
        if (metrics.widthPixels >= 1440 && metrics.heightPixels >= 2880) {
            TextView text288 = (TextView) indentExpand30.findViewById(R.id.nisseki30_0);
            setTextViewMargins(text288, 60, 15, -1, -1);
        }else if(metrics.widthPixels >= 1080 && metrics.heightPixels > 1920) {
            TextView text288 = (TextView) indentExpand30.findViewById(R.id.nisseki30_0);
            setTextViewMargins(text288, 70, 15, -1, -1);
        }
        innerLayout.addView(indentExpand30);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);

        label_Linker_Bold_Under2.setText(Common.getString(R.string.WC, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        View indentExpand31 = layoutInflater.inflate(R.layout.nisseki_31, null);
        indentExpand31.setId(486);
        // Seven views of the toilet block are moved; nisseki31_6 keeps its layout margins in both
        // bands.
        if (metrics.widthPixels >= 1440 && metrics.heightPixels >= 2880) {
            TextView text288 = (TextView) indentExpand31.findViewById(R.id.nisseki31_0);
            setTextViewMargins(text288, 115, 45, -1, -1);
            text288 = (TextView) indentExpand31.findViewById(R.id.nisseki31_1);
            setTextViewMargins(text288, 255, 45, -1, -1);
            text288 = (TextView) indentExpand31.findViewById(R.id.nisseki31_2);
            setTextViewMargins(text288, 290, 50, -1, -1);
            text288 = (TextView) indentExpand31.findViewById(R.id.nisseki31_3);
            setTextViewMargins(text288, 15, -1, -1, -1);
            text288 = (TextView) indentExpand31.findViewById(R.id.nisseki31_4);
            setTextViewMargins(text288, 280, 110, -1, -1);
            text288 = (TextView) indentExpand31.findViewById(R.id.nisseki31_5);
            setTextViewMargins(text288, 300, -1, -1, -1);
            text288 = (TextView) indentExpand31.findViewById(R.id.nisseki31_7);
            setTextViewMargins(text288, 250, 240, -1, -1);
        }
        else if(metrics.widthPixels >= 1080 && metrics.heightPixels > 1920) {
            // Same views and top margins as the larger band; left margins are 10 dp smaller,
            // except nisseki31_2 and nisseki31_3, which keep 290 and 15 dp.
            TextView text288 = (TextView) indentExpand31.findViewById(R.id.nisseki31_0);
            setTextViewMargins(text288, 105, 45, -1, -1);
            text288 = (TextView) indentExpand31.findViewById(R.id.nisseki31_1);
            setTextViewMargins(text288, 245, 45, -1, -1);
            text288 = (TextView) indentExpand31.findViewById(R.id.nisseki31_2);
            setTextViewMargins(text288, 290, 50, -1, -1);
            text288 = (TextView) indentExpand31.findViewById(R.id.nisseki31_3);
            setTextViewMargins(text288, 15, -1, -1, -1);
            text288 = (TextView) indentExpand31.findViewById(R.id.nisseki31_4);
            setTextViewMargins(text288, 270, 110, -1, -1);
            text288 = (TextView) indentExpand31.findViewById(R.id.nisseki31_5);
            setTextViewMargins(text288, 290, -1, -1, -1);
            text288 = (TextView) indentExpand31.findViewById(R.id.nisseki31_7);
            setTextViewMargins(text288, 240, 240, -1, -1);
        }
        innerLayout.addView(indentExpand31);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);

        label_Linker_Bold_Under2.setText(Common.getString(R.string.Bath, this));
        innerLayout.addView(label_Linker_Bold_Under2);
        View indentExpand32 = layoutInflater.inflate(R.layout.nisseki_32, null);
        indentExpand32.setId(488);
        // The larger band moves four views, the smaller band only nisseki32_2 and nisseki32_3,
        // each with a left margin 10 dp below the larger band; in the smaller band nisseki32_5 and
        // nisseki32_6 keep their layout margins.
        if (metrics.widthPixels >= 1440 && metrics.heightPixels >= 2880) {
            TextView text288 = (TextView) indentExpand32.findViewById(R.id.nisseki32_2);
            setTextViewMargins(text288, 265, -1, -1, -1);
            text288 = (TextView) indentExpand32.findViewById(R.id.nisseki32_3);
            setTextViewMargins(text288, 300, -1, -1, -1);
            text288 = (TextView) indentExpand32.findViewById(R.id.nisseki32_5);
            setTextViewMargins(text288, 160, -1, -1, -1);
            text288 = (TextView) indentExpand32.findViewById(R.id.nisseki32_6);
            setTextViewMargins(text288, 270, -1, -1, -1);
        }else if(metrics.widthPixels >= 1080 && metrics.heightPixels > 1920) {
            TextView text288 = (TextView) indentExpand32.findViewById(R.id.nisseki32_2);
            setTextViewMargins(text288, 255, -1, -1, -1);
            text288 = (TextView) indentExpand32.findViewById(R.id.nisseki32_3);
            setTextViewMargins(text288, 290, -1, -1, -1);
        }
        innerLayout.addView(indentExpand32);

        label_Title = new CustomLabel_Title(this);
        // A fourth title with no index entry; nothing in the index jumps to this part, so it is
        // reached only by scrolling.
        label_Title.setText(Common.getString(R.string.reativemedicinebox, this));
        innerLayout.addView(label_Title);

        label_Indent = new CustomLabel_Indent(this);
        label_Indent.setText(Common.getString(R.string.imilarappearances, this));
        innerLayout.addView(label_Indent);
        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.Preventingchoking, this));
        innerLayout.addView(label_Linker_Bold_Under2);

        View indentExpand33 = layoutInflater.inflate(R.layout.nisseki_33, null);
        indentExpand33.setId(492);
        innerLayout.addView(indentExpand33);

        // label_Midpoint_ is another local of the Midpoint type; the last item of the list goes
        // through label_Midpoint again, with no difference on screen.
        CustomLabel_Midpoint label_Midpoint_ = new CustomLabel_Midpoint(this);
        label_Midpoint_.setText(Common.getString(R.string.ellandeatslowly, this));
        innerLayout.addView(label_Midpoint_);
        label_Midpoint_ = new CustomLabel_Midpoint(this);
        label_Midpoint_.setText(Common.getString(R.string.atingsolidfood, this));
        innerLayout.addView(label_Midpoint_);
        label_Midpoint_ = new CustomLabel_Midpoint(this);
        label_Midpoint_.setText(Common.getString(R.string.nyakutaroetc, this));
        innerLayout.addView(label_Midpoint_);
        label_Midpoint = new CustomLabel_Midpoint(this);
        label_Midpoint.setText(Common.getString(R.string.eeasytochokeon, this));
        innerLayout.addView(label_Midpoint);

        label_Linker_Bold_Under2 = new CustomLabel_Bold_Under_Color_h2(this);
        label_Linker_Bold_Under2.setText(Common.getString(R.string.MedicineBox, this));
        innerLayout.addView(label_Linker_Bold_Under2);

        View indentExpand34 = layoutInflater.inflate(R.layout.nisseki_34, null);
        indentExpand34.setId(498);
        // The medicine-box block moves one view: 240 dp in the larger band, 230 dp in the smaller.
        if (metrics.widthPixels >= 1440 && metrics.heightPixels >= 2880) {
            TextView text288 = (TextView) indentExpand34.findViewById(R.id.nisseki34_0);
            setTextViewMargins(text288, 240, -1, -1, -1);
        }else if(metrics.widthPixels >= 1080 && metrics.heightPixels > 1920) {
            TextView text288 = (TextView) indentExpand34.findViewById(R.id.nisseki34_0);
            setTextViewMargins(text288, 230, -1, -1, -1);
        }
        innerLayout.addView(indentExpand34);

        // The footer repeats the opening link label with the same text, pattern and URI resource,
        // as a second, independent view.
        CustomLabel_TopBottomLine label_TopBottomLine_ = new CustomLabel_TopBottomLine(this);

        label_TopBottomLine_.setText(Common.getString(R.string.SosRedCross, this));
        Pattern pattern38 = Pattern.compile(Common.getString(R.string.SosRedCross2, this));

        final String strUrl499 = getString(R.string.red_cross_society_link_uri);
        Linkify.TransformFilter scheme38 = new Linkify.TransformFilter() {
            @Override
            public String transformUrl(Matcher matcher, String s) {
                return strUrl499;
            }
        };
        Linkify.addLinks(label_TopBottomLine_.getTextView(), pattern38, strUrl499, null, scheme38);
        innerLayout.addView(label_TopBottomLine_);

        label_Nomal = new CustomLabel_Nomal(this);

        label_Nomal.setText(Common.getString(R.string.aidcoursematerial, this));
        innerLayout.addView(label_Nomal);
        label_Nomal = new CustomLabel_Nomal(this);

        label_Nomal.setText(Common.getString(R.string.Allrightsreserved, this));

        // The pattern comes from a string resource, but the link target is a literal written twice
        // below, in the filter and as the scheme; the two must stay equal for Linkify to add no
        // prefix.
        Pattern pattern39 = Pattern.compile(Common.getString(R.string.JapaneseRedCross, this));

        Linkify.TransformFilter scheme39 = new Linkify.TransformFilter() {
            @Override
            public String transformUrl(Matcher matcher, String s) {
                return "http://www.jrc.or.jp/";
            }
        };
        Linkify.addLinks(label_Nomal.getTextView(), pattern39, "http://www.jrc.or.jp/", null, scheme39);
        innerLayout.addView(label_Nomal);
        // The ScrollView is added after the header bar, so it sits below the bar in the vertical
        // mainLayout.
        mainLayout.addView(scrollView);

        //title
        TextView textView = (TextView) view.findViewById(R.id.title);
        textView.setText(Common.getString(R.string.RedCrossHelp, this));

        // Closing calls finish directly and ignores the jump history that the Back key walks.
        ImageButton closeButton = (ImageButton) view.findViewById(R.id.img_back);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Button topButton = (Button) view.findViewById(R.id.img_menu);
        topButton.setText("TOP\u25b2");
        // The drawable goes on the left side; 0 for top, right and bottom means no drawable there.
        topButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.clear, 0, 0, 0);
        topButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolling to the top leaves linkStack unchanged, so a later Back still returns
                // to the last jump target: with [0, 1200] and TOP pressed, Back pops 1200, sees
                // offset 0 differ from it, and scrolls back to 1200, leaving [0].
                scrollView.scrollTo(0,0);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // getTop is read at tap time, after layout, so it gives the header's final position within
        // innerLayout even though the header was created after the label.
        int toScrollY =  ((View) sectionHeaders.get(v.getTag())).getTop();
        if(linkStack!=null) {
            int fromScrollY=scrollView.getScrollY();
            // The starting offset is recorded only when the history is empty; a later jump adds
            // just its target, so offsets reached by hand scrolling between jumps are not kept.
            // Trace: at 0 tap a1 (top 1200) → [0, 1200]; tap a2 (top 3000) → [0, 1200, 3000]; Back
            // goes to 1200, then to 0, then closes.
            if(linkStack.isEmpty()) {
                linkStack.addLast(fromScrollY);
            }
            linkStack.addLast(toScrollY);
        }
        // ScrollView.scrollTo limits the offset to the scrollable range, so a header near the end
        // of the page may stop below the top edge.
        scrollView.scrollTo(0, toScrollY);
    }

    /**
     * Sets a label's text from a resource read with getText and, when findTelNo finds a number,
     * turns every occurrence of that exact number in the text into a tel: link.
     */
    private void setTextTelLing(CustomLabel_Nomal label1111, int strId ) {
        String strText1111 = (String) getText(strId);
        label1111.setText(strText1111);
        // Only the first number in the text is looked up; a second, different number stays plain
        // text.
        String strTel1111 = findTelNo(strText1111);
        // An empty result means no match, and the label keeps its plain text with no links.
        if (strTel1111.isEmpty())
            return;
        final String strUrl1111 = TEL_NO_LINK_HEAD + strTel1111;
        // The number itself is the pattern: digits and hyphens have no special meaning outside a
        // character class, so it matches only that literal text, such as "06-1234-5678".
        Pattern pattern1111 = Pattern.compile(strTel1111);
        // The filter returns the full tel: URL; because it starts with the scheme argument, which
        // is the same string, Linkify leaves it unchanged and adds no prefix.
        Linkify.TransformFilter scheme1111 = new Linkify.TransformFilter() {
            @Override
            public String transformUrl(Matcher matcher, String s) {
                return strUrl1111;
            }
        };
        Linkify.addLinks(label1111.getTextView(), pattern1111, strUrl1111, null, scheme1111);
    }

    /**
     * Returns the first substring matching TEL_NO_GET_PATTERN, or an empty string when there is
     * none: "Call 06-1234-5678 now" yields "06-1234-5678", and a text holding only "1234-5678"
     * yields "".
     */
    private String findTelNo(String strText ) {
        // The pattern is compiled on every call; setTextTelLing is the only caller, once per
        // contact label.
        Matcher matcher = Pattern.compile(TEL_NO_GET_PATTERN).matcher(strText);
        // 数字パターンにマッチする部分を検索
        if (matcher.find()) {
            return matcher.group();
        }
        return "";
    }

    /**
     * Sets a TextView's margins given in dp, converted to pixels with dpRatio and truncated; a
     * negative argument keeps that side's current margin. Example at density 2.625: left 210
     * becomes 551 px (551.25 truncated), and top -1 leaves the top margin as it was.
     */
    private void setTextViewMargins(TextView tv, int left, int top, int right, int bottom) {
        // dpRatio is 0 only before initSec reads the density; within initSec it is set before any
        // margin call, so every adjustment there takes effect.
        if(dpRatio > 0) {
            // The cast requires the view's params to be MarginLayoutParams; those params come from
            // the view's parent inside the inflated block.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tv.getLayoutParams();
            layoutParams.setMargins( (left < 0) ? layoutParams.leftMargin : (int)(left * dpRatio),
                    (top < 0) ? layoutParams.topMargin : (int)(top * dpRatio),
                    (right < 0) ? layoutParams.rightMargin : (int)(right * dpRatio),
                    (bottom < 0) ? layoutParams.bottomMargin : (int)(bottom * dpRatio) );
            // setLayoutParams hands the changed params back and requests a new layout, so the new
            // margins take effect once the block is attached.
            tv.setLayoutParams(layoutParams);
        }
    }
}
