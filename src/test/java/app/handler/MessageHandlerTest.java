/*
 * Robolectric tests of MessageHandler in its three modes, built from a DialogInterface, a
 * ResultCallback, or an am1 with a Looper. Every test sends its messages first and then idles the
 * main looper, since nothing is handled until it runs. It then checks what was delivered and in
 * what order.
 */
package app.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Looper;

import com.google.android.gms.internal.ads.am1;
import com.google.android.gms.internal.ads.zl1;
import com.ralraren.icseclass8.ResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import results.Result;

@RunWith(RobolectricTestRunner.class)
public class MessageHandlerTest {
    /**
     * Records deliveries in order, so one list shows both what ran and its sequence.
     */
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void dialogModeClicksAndDismisses() {
        DialogInterface dialog = new DialogInterface() {
            @Override
            public void cancel() {
            }

            @Override
            public void dismiss() {
                seen.add("dismissed");
            }
        };
        MessageHandler handler = new MessageHandler(dialog);
        // Records which only when the dialog passed in is the same one the handler was built with,
        // else null.
        DialogInterface.OnClickListener listener = (d, which) -> seen.add(d == dialog ? which : null);
        // BUTTON_POSITIVE is -1; with what 1 and the dialog as obj, the test expects a dismissal
        // after the click.
        handler.sendMessage(handler.obtainMessage(DialogInterface.BUTTON_POSITIVE, listener));
        handler.sendMessage(handler.obtainMessage(1, dialog));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE, "dismissed"), seen);
    }

    @Test
    public void resultModeDeliversOnlyWhatOne() {
        MessageHandler handler = new MessageHandler((ResultCallback) seen::add);
        Result result = new Result();
        // The expected list holds only the later Result, so in this mode a message with what 2
        // must be dropped.
        handler.sendMessage(handler.obtainMessage(2, new Result()));
        handler.sendMessage(handler.obtainMessage(1, result));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(result), seen);
    }

    @Test
    public void codecModeKeepsFailuresAndReturnsRequests() throws Exception {
        MediaCodec codec = MediaCodec.createDecoderByType("audio/mp4a-latm");
        am1 queue = new am1(codec);
        MessageHandler handler = new MessageHandler(queue, Looper.getMainLooper());
        zl1 request = new zl1();
        // Cleared first so the poll below can only return the request sent here.
        am1.g.clear();
        handler.sendMessage(handler.obtainMessage(0, request));
        handler.sendMessage(handler.obtainMessage(2));
        shadowOf(Looper.getMainLooper()).idle();
        // The codec was never started, so queueing fails; the failure is kept, not thrown.
        assertTrue(queue.d.get() instanceof IllegalStateException);
        // assertSame needs the very request object sent with what 0.
        assertSame(request, am1.g.poll());
        assertTrue(queue.e.block(0));
        // An unknown what is kept as a failure named by its code.
        am1 other = new am1(codec);
        MessageHandler otherHandler = new MessageHandler(other, Looper.getMainLooper());
        otherHandler.sendMessage(otherHandler.obtainMessage(7));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7", other.d.get().getMessage());
    }
}
