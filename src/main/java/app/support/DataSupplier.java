/*
 * Declares one accessor through which implementers supply a GestureConfig.
 */
package app.support;

import ag.GestureConfig;

public interface DataSupplier {

    GestureConfig getSource();
}
