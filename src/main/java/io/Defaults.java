/*
 * Constant holder with two zero int defaults and one j3.e_2 built from a QrNavigation.
 */
package io;

import account.QrNavigation;

public abstract class Defaults {

    public static final int DEFAULT_LEVEL = 0x00000000;

    public static final int DEFAULT_MODE = 0x00000000;

    public static final j3.e_2 DEFAULT_SETTINGS = new j3.e_2(-1311640918, new QrNavigation(19), false);
}
