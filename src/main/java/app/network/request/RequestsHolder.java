/*
 * Declares an empty final class with no fields or methods.
 */
package app.network.request;

public final class RequestsHolder {}
