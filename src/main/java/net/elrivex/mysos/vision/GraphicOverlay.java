/*
 * Adds nothing to View but the Context and AttributeSet constructor that XML inflation needs, so
 * it draws as an empty view.
 */
package net.elrivex.mysos.vision;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * View laid over the camera preview on which detection results can be drawn. The text processor
 * draws nothing; the overlay is only handed through the processor interface.
 */
public class GraphicOverlay extends View {

  public GraphicOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
