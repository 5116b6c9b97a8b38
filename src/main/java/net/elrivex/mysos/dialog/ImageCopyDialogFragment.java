/*
 * Copies the content behind a Uri into a file on a background thread, while a non-cancelable
 * progress dialog is shown. It then tells the host activity whether the copy worked and dismisses
 * itself. onAttach starts a HandlerThread with a BackgroundHandler and creates a MainHandler on
 * the calling thread. onCreate runs after that and sends the copy request, with a Messenger to
 * MainHandler as the reply address. BackgroundHandler copies and replies with success or failure.
 * MainHandler calls the listener and dismisses, and onDetach stops the worker thread with a quit
 * message.
 */
package net.elrivex.mysos.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.DialogFragment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.util.LogEx;

/**
 * 画像をファイルへコピーするためのダイアログ
 */
public class ImageCopyDialogFragment extends DialogFragment {
    /**
     * Called on the thread that ran onAttach, once per copy, before the dialog is dismissed.
     */
    public interface ImageCopyDialogFragmentListener {
        void onSuccess();

        void onFail();
    }

    private ImageCopyDialogFragmentListener listener;
    private BackgroundHandler backgroundHandler;
    private MainHandler mainHandler;

    // メッセージ
    private static final int MESSAGE_QUIT = 0;
    /**
     * QUIT and COPY go to BackgroundHandler; SUCCESS and FAIL come back to MainHandler.
     */
    private static final int MESSAGE_COPY = 1;
    private static final int MESSAGE_SUCCESS = 2;
    private static final int MESSAGE_FAIL = 3;

    // バンドルキー
    private static final String KEY_SRC = "KEY_SRC";
    private static final String KEY_DEST = "KEY_DEST";

    public static ImageCopyDialogFragment getInstance(Uri src, String destPath) {
        ImageCopyDialogFragment fragment = new ImageCopyDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_SRC, src);
        args.putString(KEY_DEST, destPath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity act) {
        super.onAttach(act);
        try {
            this.listener = (ImageCopyDialogFragmentListener) act;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                act.toString() + " must implement " + ImageCopyDialogFragmentListener.class.getName()
            );
        }

        // Each attach starts a new thread named after the class. The activity becomes the context
        // whose ContentResolver opens the source.
        HandlerThread handlerThread = new HandlerThread(this.getClass().getSimpleName());
        handlerThread.start();
        this.backgroundHandler = new BackgroundHandler(handlerThread.getLooper(), act);
        // Created without a Looper argument, so it binds to the thread calling onAttach, where its
        // replies are handled.
        this.mainHandler = new MainHandler(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        this.listener = null;
        // The quit message is queued behind any copy already running, so that copy finishes first.
        // Its reply then finds the listener null and is dropped.
        this.backgroundHandler.sendEmptyMessage(MESSAGE_QUIT);
        this.backgroundHandler = null;
        this.mainHandler = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(this.getActivity());
        dialog.setMessage(Common.getString(R.string.CopyingImageMessage, this.getActivity()));

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = this.getArguments();
        Uri src = args.getParcelable(KEY_SRC);
        String dest = args.getString(KEY_DEST);

        Bundle data = new Bundle();
        data.putParcelable(KEY_SRC, src);
        data.putString(KEY_DEST, dest);

        // Needs backgroundHandler, so it relies on onAttach having run first. The source and
        // destination are copied into the message data.
        Message message = Message.obtain(this.backgroundHandler, MESSAGE_COPY);
        // replyTo lets the worker answer through a Messenger without holding the fragment.
        message.replyTo = new Messenger(this.mainHandler);
        message.setData(data);
        message.sendToTarget();

        // The user cannot cancel during the copy; the dialog closes only when a reply arrives.
        this.setCancelable(false);
    }

    // ハンドラ関連
    private final static class MainHandler extends Handler {
        private ImageCopyDialogFragment fragment;

        MainHandler(ImageCopyDialogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void handleMessage(Message message) {
            // With no listener (fragment detached) the result is discarded and no dismiss is
            // attempted.
            if (this.fragment.listener != null) {
                if (message.what == MESSAGE_SUCCESS) {
                    this.fragment.listener.onSuccess();
                } else if (message.what == MESSAGE_FAIL) {
                    this.fragment.listener.onFail();
                }

                // Allows state loss because the reply can arrive after the activity has saved its
                // state.
                this.fragment.dismissAllowingStateLoss();
            }
        }
    }

    private final static class BackgroundHandler extends Handler {
        private Context context;

        BackgroundHandler(Looper looper, Context context) {
            super(looper);
            this.context = context;
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == MESSAGE_QUIT) {
                // Drops any pending requests before stopping this thread's looper.
                this.removeCallbacksAndMessages(null);
                this.getLooper().quit();
            } else if (message.what == MESSAGE_COPY) {
                Bundle data = message.getData();
                Uri src = data.getParcelable(KEY_SRC);
                String dest = data.getString(KEY_DEST);

                InputStream is = null;
                OutputStream os = null;
                boolean success = false;

                try {
                    is = this.context.getContentResolver().openInputStream(src);
                    os = new BufferedOutputStream(new FileOutputStream(new File(dest)));

                    // Copies in 2048-byte chunks until read returns -1.
                    byte[] buffer = new byte[2048];
                    int size;
                    while ((size = is.read(buffer)) != -1) {
                        os.write(buffer, 0, size);
                    }

                    os.flush();
                    // Set only after flush, so an exception while opening, reading, writing or
                    // flushing reports failure.
                    success = true;
                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                } finally {
                    // Each stream is closed in its own try, so a failure closing one does not skip
                    // closing the other.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            LogEx.d("MySOS", Log.getStackTraceString(e));
                        }
                    }

                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            LogEx.d("MySOS", Log.getStackTraceString(e));
                        }
                    }
                }

                Message msg = new Message();
                if (success) {
                    msg.what = MESSAGE_SUCCESS;
                } else {
                    msg.what = MESSAGE_FAIL;
                }

                try {
                    // Goes back through the Messenger to MainHandler; a RemoteException is only
                    // logged.
                    message.replyTo.send(msg);
                } catch (RemoteException e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }
        }
    }
}
