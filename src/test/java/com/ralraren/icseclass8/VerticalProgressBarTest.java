/*
 * Inflates the vertical progress layout under Robolectric, drives a VerticalProgressBar over it
 * and reads back step tints, label text colours and connector background colours. Progress 2 must
 * light steps 1 and 2 and connector 1 only. Progress 9, beyond the last step, must still light
 * step 5 and connector 4.
 */
package com.ralraren.icseclass8;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VerticalProgressBarTest {
    /**
     * Four distinct opaque colours, so each assertion shows which of them the bar applied.
     */
    private static final int ON = 0xFF00AA00, OFF = 0xFF999999, ON_TEXT = 0xFF000000, OFF_TEXT = 0xFF777777;

    private static int color(ViewGroup parent, int id) {
        // The cast only succeeds while the bar gives connectors a ColorDrawable background; any
        // other drawable makes the test fail here.
        return ((ColorDrawable) parent.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void setProgressColoursActiveStepsAndTheirConnectors() {
        Context context = RuntimeEnvironment.getApplication();
        ViewGroup parent = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.vertical_progress_bar, null);
        VerticalProgressBar bar = new VerticalProgressBar(parent, ON, OFF, ON_TEXT, OFF_TEXT);

        bar.setProgress(2);
        assertEquals(ON, parent.findViewById(R.id.step2).getBackgroundTintList().getDefaultColor());
        assertEquals(OFF, parent.findViewById(R.id.step3).getBackgroundTintList().getDefaultColor());
        assertEquals(ON_TEXT, ((TextView) parent.findViewById(R.id.step2_text)).getCurrentTextColor());
        assertEquals(OFF_TEXT, ((TextView) parent.findViewById(R.id.step3_text)).getCurrentTextColor());
        assertEquals(ON, color(parent, R.id.connector1));
        assertEquals(OFF, color(parent, R.id.connector2));

        bar.setProgress(9);
        assertEquals(ON, parent.findViewById(R.id.step5).getBackgroundTintList().getDefaultColor());
        assertEquals(ON, color(parent, R.id.connector4));
    }
}
