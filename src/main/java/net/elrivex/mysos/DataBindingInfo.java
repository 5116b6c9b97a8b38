/*
 * Declares a public class with no fields or methods.
 */
package net.elrivex.mysos;

public class DataBindingInfo {
}
