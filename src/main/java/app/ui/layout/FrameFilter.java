/*
 * Predicate over FrameInfo; DEFAULT is an implicitly static, final FilterImpl(4).
 */
package app.ui.layout;

import app.filter.FilterImpl;
import app.ui.base.FrameInfo;

public interface FrameFilter {

    FilterImpl DEFAULT = new FilterImpl(4);

    boolean accept(FrameInfo frameInfo);
}
