/*
 * Declares an empty marker interface for flow events.
 */
package app.sync2;

public interface FlowEvent {}
