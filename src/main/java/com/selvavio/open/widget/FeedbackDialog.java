package com.selvavio.open.widget;

import android.app.Activity;
import android.app.AlertDialog;

import com.selvavio.model.AdItem;

/** The ad feedback dialog: tells which ad the feedback is about. */
public final class FeedbackDialog {
    public static void show(Activity activity, AdItem item) {
        new AlertDialog.Builder(activity)
                .setTitle("广告反馈")
                .setMessage("广告 " + item.adId)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
