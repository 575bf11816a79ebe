/*
 * Drives a five-step vertical progress indicator made of step views, their labels, and four
 * connectors between them, all looked up once from the parent by fixed ids. setProgress clamps its
 * count, then colors and scales each step and colors each connector in a single pass. Connector i
 * becomes active only when both step i and step i+1 are active.
 */
package com.ralraren.icseclass8;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class VerticalProgressBar {
    /**
     * Index i holds step i+1 of the layout. The constructor fills these arrays, and their contents
     * never change afterward.
     */
    private final View[] steps = new View[5];
    private final TextView[] stepTexts = new TextView[5];
    private final View[] connectors = new View[4];

    /**
     * Colors are packed ARGB ints. Step backgrounds use a tint list built from them, and
     * connectors use them as plain background colors.
     */
    private final int activeColor;
    private final int inactiveColor;
    private final int activeTextColor;
    private final int inactiveTextColor;

    /**
     * The parent must contain all fourteen ids. A missing id leaves a null entry, and setProgress
     * then throws on it.
     */
    public VerticalProgressBar(ViewGroup parent,
                               int activeColor,
                               int inactiveColor,
                               int activeTextColor,
                               int inactiveTextColor) {

        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.activeTextColor = activeTextColor;
        this.inactiveTextColor = inactiveTextColor;

        steps[0] = parent.findViewById(R.id.step1);
        steps[1] = parent.findViewById(R.id.step2);
        steps[2] = parent.findViewById(R.id.step3);
        steps[3] = parent.findViewById(R.id.step4);
        steps[4] = parent.findViewById(R.id.step5);

        stepTexts[0] = parent.findViewById(R.id.step1_text);
        stepTexts[1] = parent.findViewById(R.id.step2_text);
        stepTexts[2] = parent.findViewById(R.id.step3_text);
        stepTexts[3] = parent.findViewById(R.id.step4_text);
        stepTexts[4] = parent.findViewById(R.id.step5_text);

        connectors[0] = parent.findViewById(R.id.connector1);
        connectors[1] = parent.findViewById(R.id.connector2);
        connectors[2] = parent.findViewById(R.id.connector3);
        connectors[3] = parent.findViewById(R.id.connector4);
    }

    public void setProgress(int activeSteps) {

        // Clamped to the range 0 to 5: -2 leaves every step inactive, and 9 makes all five active.
        if (activeSteps < 0) activeSteps = 0;
        if (activeSteps > 5) activeSteps = 5;

        for (int i = 0; i < steps.length; i++) {

            boolean isActive = i < activeSteps;

            // Step color
            steps[i].setBackgroundTintList(
                    ColorStateList.valueOf(isActive ? activeColor : inactiveColor)
            );

            // Text color
            stepTexts[i].setTextColor(
                    isActive ? activeTextColor : inactiveTextColor
            );

            // Zoom active step
            if(isActive){
                // Active steps animate to 1.1x over 200 ms. This runs on every call, including for
                // steps that were already active. Inactive steps animate back to 1.0x.
                steps[i].animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .setDuration(200)
                        .start();
            } else {
                steps[i].animate().scaleX(1f).scaleY(1f).setDuration(200).start();
            }

            // Connector color
            if (i < connectors.length) {
                // Connector i joins step i and step i+1, so it is active when i < activeSteps - 1.
                // With activeSteps 3, steps 0 to 2 are active, connectors 0 and 1 are active, and
                // connectors 2 and 3 are inactive.
                connectors[i].setBackgroundColor(
                        (i < activeSteps - 1)
                                ? activeColor
                                : inactiveColor
                );
            }
        }
    }
}
