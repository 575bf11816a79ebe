/*
 * A Handler whose behaviour is fixed at construction by the integer type, so each instance serves
 * one role. Type 0 forwards dialog button clicks to a listener carried in the message and
 * dismisses dialogs. Type 1 passes a Result to the payload callback on the main thread. Type 2
 * runs on a caller-supplied looper and submits input-buffer requests through the am1 payload's
 * field a, then returns each consumed zl1 request to the static deque am1.g so it can be reused.
 */
package app.handler;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.am1;
import com.google.android.gms.internal.ads.eq1;
import com.google.android.gms.internal.ads.zl1;
import com.ralraren.icseclass8.ResultCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

import results.ListenerRef;
import results.Result;

public final class MessageHandler extends Handler {
    /**
     * Read only in handleMessage to choose a branch; the constructor used decides it, and the
     * payload's runtime type must match it or the casts there throw ClassCastException.
     */
    public final int type;
    public final Object payload;
    // type: 0 = dialog button messages, 1 = result delivery, otherwise am1 input buffer queue
    public MessageHandler(am1 target, Looper looper) {
        // Messages for this instance run on the thread owning the given looper, not necessarily
        // the caller's.
        super(looper);
        this.type = 2;
        this.payload = target;
    }

    public MessageHandler(ListenerRef listener) {
        // Bound to the main looper, so onResult always runs on the UI thread whichever thread sent
        // the message.
        super(Looper.getMainLooper());
        this.type = 1;
        this.payload = listener;
    }

    public MessageHandler(DialogInterface dialog) {
        // The no-argument Handler constructor binds to the calling thread's looper, so this must
        // be built on a thread that has one.
        super();
        this.type = 0;
        // Held weakly so a queued message does not keep the dialog alive; once it is collected,
        // get() returns null and the listener receives a null dialog.
        this.payload = new WeakReference<>(dialog);
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (type) {
            case 0:
                // The DialogInterface button constants are negative (-1, -2, -3), so they cannot
                // clash with the dismiss code 1; any other what value is ignored.
                switch (msg.what) {
                    case DialogInterface.BUTTON_POSITIVE:
                    case DialogInterface.BUTTON_NEGATIVE:
                    case DialogInterface.BUTTON_NEUTRAL:
                        // For button codes, msg.obj must be the OnClickListener, while the dialog
                        // passed on comes from the weak payload.
                        DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) msg
                                .obj;
                        listener.onClick((DialogInterface) ((WeakReference<Object>) payload).get(),
                                msg.what);
                        break;
                    case 1:
                        // Dismiss request
                        ((DialogInterface) msg.obj).dismiss();
                }
                return;
            case 1:
                // Only what 1 carries a Result; any other code falls through to Handler's default
                // handleMessage, which does nothing.
                if (msg.what != 1) {
                    super.handleMessage(msg);
                } else {
                    ResultCallback listener = (ResultCallback) payload;
                    // A null payload makes result messages a no-op instead of throwing.
                    if (listener != null) {
                        listener.onResult((Result) msg.obj);
                    }
                }
                return;
            default:
                am1 enqueuer = (am1) payload;
                // A static deque, so every am1-backed handler returns requests to the same pool.
                ArrayDeque<zl1> queue = am1.g;
                zl1 request = null;
                // Code 0 submits a plain buffer, 1 a buffer with CryptoInfo, 2 calls k on field e,
                // and any other code is reported as an IllegalStateException whose message is the
                // code, for example "7".
                switch (msg.what) {
                    case 0:
                        request = (zl1) msg.obj;
                        int index = request.a;
                        int size = request.b;
                        long presentationTimeUs = request.d;
                        int flags = request.e;
                        // RuntimeExceptions are handed to eq1.K with enqueuer.d instead of being
                        // rethrown, so one failed submission does not stop the handler thread.
                        try {
                            enqueuer.a.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                        } catch (RuntimeException e) {
                            eq1.K(enqueuer.d, e);
                        }
                        break;
                    case 1:
                        request = (zl1) msg.obj;
                        int secureIndex = request.a;
                        MediaCodec.CryptoInfo cryptoInfo = request.c;
                        long securePresentationTimeUs = request.d;
                        int secureFlags = request.e;
                        try {
                            // Locks on the static am1.h, so secure submissions from all instances
                            // run one at a time.
                            synchronized (am1.h) {
                                enqueuer.a.queueSecureInputBuffer(secureIndex, 0, cryptoInfo, securePresentationTimeUs, secureFlags);
                            }
                        } catch (RuntimeException e) {
                            eq1.K(enqueuer.d, e);
                        }
                        break;
                    case 2:
                        enqueuer.e.k();
                        break;
                    default:
                        eq1.K(enqueuer.d, new IllegalStateException(String.valueOf(msg.what)));
                        break;
                }
                // Return the processed request to the shared pool
                if (request != null) {
                    synchronized (queue) {
                        queue.add(request);
                    }
                }
        }
    }
}
