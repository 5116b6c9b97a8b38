/*
 * Compound table cell that inflates view_cell into itself and shows a text label with an optional
 * arrow. Setters store metadata (index, level, reference, visit date, course name). onClick
 * forwards this metadata to the registered CellClickListener together with the last text set, so
 * the values must be set before the user taps. Only taps on the text view are handled.
 */
package net.elrivex.mysos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.listener.CellClickListener;
import net.elrivex.mysos.util.Util;

public class Cell extends FrameLayout implements View.OnClickListener {

    private FrameLayout cellLayout;
    private TextView cellTextView;
    private ImageView allow;
    private CellClickListener listener;
    private String detailText;
    private int index;
    private String level;
    private String reference;
    /**
     * Visit date and course name start as empty strings, while level, reference and detailText
     * stay null until set.
     */
    private String visitDate = "";
    private String courseName = "";

    /**
     * Constructor used for inflation from XML; the layout is attached directly to this
     * FrameLayout.
     */
    public Cell(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.view_cell, this);
        cellLayout = (FrameLayout) view.findViewById(R.id.cellLayout);
        cellTextView = (TextView) view.findViewById(R.id.cellTextView);
        allow = (ImageView) view.findViewById(R.id.cellArrow);
        cellTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until a listener is registered.
        if (listener != null) {
            Util.delayAlfaBack(v);
            listener.onCellClick(detailText, reference, level, index, visitDate, courseName);
        }
    }

    public void setOnCellClickListener(CellClickListener listener) {
        this.listener = listener;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Codes "0", "1" and "2" mean left, centered and right; any other value, including null,
     * leaves the gravity unchanged.
     */
    public void setAlignment(String alignment) {
        if ("0".equals(alignment)) {
            cellTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        } else if ("1".equals(alignment)) {
            cellTextView.setGravity(Gravity.CENTER);
        } else if ("2".equals(alignment)) {
            cellTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        }
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setText(final String pTxt) {
        cellTextView.setText(pTxt);
        detailText = pTxt;
        // Text of 8 or more characters is squeezed to 80% width: "ABCDEFGH" gets 0.8, while a
        // 7-character text gets 1.0. pTxt must not be null.
        if (pTxt.length() >= 8) {
            cellTextView.setTextScaleX((float)0.8);
        } else {
            cellTextView.setTextScaleX((float)1.0);
        }
    }

    public void setText(final String pTxt, final boolean pIsScaleX) {
        cellTextView.setText(pTxt);
        detailText = pTxt;
        // Stricter than the one-argument form: it needs more than 8 characters and pIsScaleX true,
        // so exactly 8 characters stay at 1.0.
        if (pTxt.length() > 8 && pIsScaleX) {
            cellTextView.setTextScaleX((float)0.8);
        } else {
            cellTextView.setTextScaleX((float)1.0);
        }
    }

    public void setColor(int textColorResId, int bgColorResId) {
        // Both arguments are color resource IDs, resolved through the resources.
        cellTextView.setTextColor(getResources().getColor(textColorResId));
        cellLayout.setBackgroundColor(getResources().getColor(bgColorResId));
    }

    public String getDetailText() {
        return detailText;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(final String visitDate) {
        this.visitDate = visitDate;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(final String courseName) {
        this.courseName = courseName;
    }

    public void isAllow(final boolean isAllow) {
        if (isAllow) {
            allow.setVisibility(VISIBLE);
        } else {
            // GONE also removes the arrow's space from the layout.
            allow.setVisibility(GONE);
        }
    }
}
