/*
 * Same dialog behavior, except the top menu never opens afterward.
 */
package net.elrivex.mysos.activity;

public class GcmDialogActivityEx extends GcmDialogActivity {
}
