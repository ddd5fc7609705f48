/*
 * Builds a title-less dialog whose only content is a large indeterminate ProgressBar, 40 dp
 * square, inside a RelativeLayout created in code.
 */
package com.google.unity.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class DialogLoading extends Dialog {
    ProgressBar progressBar;
    RelativeLayout relativeLayoutRoot;
    Context context;
    public DialogLoading(Context context) {
        super(context, android.R.style.Theme_Dialog);
        this.context = context;
        // Window features must be requested before content is set, which is why this step precedes
        // initViewDialog.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        initViewDialog(context);
    }
    /**
     * Converts dp to whole pixels using the display density; for example, 40 dp at density 2.0
     * gives 80 px, and at density 1.5 gives 60 px.
     */
    private int size(int dp) {
        Resources r = context.getResources();

        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));

    }
    private void initViewDialog(Context context) {
        // Any failure while building the views is swallowed, which leaves the dialog without this
        // content view.
        try {
            relativeLayoutRoot = new RelativeLayout(context);
            ViewGroup.LayoutParams rootLayoutParams = new ViewGroup.LayoutParams(size(40), size(40));
            relativeLayoutRoot.setLayoutParams(rootLayoutParams);

            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
            RelativeLayout.LayoutParams progressBarParams = new RelativeLayout.LayoutParams(size(40), size(40));
            progressBarParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            progressBar.setLayoutParams(progressBarParams);
            relativeLayoutRoot.addView(progressBar);
            this.setContentView(relativeLayoutRoot);
        } catch (Exception e) {

        }
    }
}
