/*
 * A DialogFragment with no members of its own, so it behaves exactly as the platform base class.
 */
package net.elrivex.mysos.dialog;

import android.app.DialogFragment;

public class ImagePickDialog extends DialogFragment {
}
