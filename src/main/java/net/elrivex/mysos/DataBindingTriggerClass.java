/*
 * Declares an empty public class with no fields or methods.
 */
package net.elrivex.mysos;

public class DataBindingTriggerClass {
}
