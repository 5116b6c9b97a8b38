/*
 * Holds three final state references taken from a ScreenStateBuilder; each cast throws
 * ClassCastException if the builder holds another type.
 */
package app.chat;

public final class ScreenState {
    public final LayoutState layoutState;
    public final RenderState renderState;
    public final ConfigState configState;

    public ScreenState(app.state.ScreenStateBuilder builder) {
        this.layoutState = (LayoutState) builder.layout;
        this.renderState = (RenderState) builder.render;
        this.configState = (ConfigState) builder.config;
    }
}
