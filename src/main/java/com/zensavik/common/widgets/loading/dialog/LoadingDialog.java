/*
 * Builds its layout in code in the constructor, with dp sizes converted through the screen
 * density; afterwards only setLoadingTips changes it, and only the tip view.
 */
package com.zensavik.common.widgets.loading.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal loading indicator: a spinner with an optional tip text underneath, on a dark rounded
 * panel. It can't be cancelled by the user; the screen dismisses it when the request completes.
 */
public class LoadingDialog extends Dialog {

    private final TextView tipsView;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // On a density-2 screen the 20 dp padding is 40 px and the 110 dp minimum width is 220 px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding, padding, padding, padding);
        panel.setMinimumWidth((int) (110 * density));
        GradientDrawable background = new GradientDrawable();
        // An alpha of 0xCC makes the black panel about 80% opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        panel.setBackground(background);
        panel.addView(new ProgressBar(context));
        tipsView = new TextView(context);
        tipsView.setTextColor(Color.WHITE);
        tipsView.setTextSize(14);
        tipsView.setGravity(Gravity.CENTER);
        // Half the panel padding above the tip separates it from the spinner.
        tipsView.setPadding(0, padding / 2, 0, 0);
        tipsView.setVisibility(View.GONE);
        panel.addView(tipsView);
        setContentView(panel);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The window's own background and dim are cleared so only the rounded panel shows over the
        // screen.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setDimAmount(0f);
        }
    }

    public void setLoadingTips(String tips) {
        tipsView.setText(tips);
        // Null or empty text hides the tip, so the panel shrinks back to the spinner alone.
        tipsView.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
    }
}
