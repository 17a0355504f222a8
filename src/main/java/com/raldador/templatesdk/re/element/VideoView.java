/*
 * Hosts a video surface created by TVideoController and, when the settings JSON asks for it, the
 * interaction overlay above it. The constructor reads the JSON once. Background, corner shape,
 * muted and looping go to the player. interactionSet decides whether the overlay exists, which of
 * its controls are visible, the progress colours and the end card. The overlay is registered with
 * the controller so playback callbacks reach it.
 */
package com.raldador.templatesdk.re.element;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import color.ColorValue;

import com.raldador.templatesdk.re.video.TVideoController;
import com.raldador.templatesdk.re.video.widget.BaseVideoView;

import component.ComponentLayout;
import component.VideoRenderer;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoView extends FrameLayout {

    public final TVideoController videoController;
    public VideoInteractionView interactionView;

    public VideoView(Context context, VideoRenderer.VideoSettings videoSettings) {
        super(context);
        videoController = new TVideoController(context, videoSettings.getVideoUrl());
        BaseVideoView videoView = videoController.getVideoView();
        videoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (videoSettings.getBackground() != null) {
            videoView.setBackgroundColor(videoSettings.getBackground().getColor());
        }
        this.addView(videoView);
        // Missing or non-object sections become null: optJSONObject returns null, and the
        // JSONException from getJSONObject is caught to the same effect.
        JSONObject endingCardSet = videoSettings.json.optJSONObject("endingCardSet");
        JSONObject interactionSet;
        try {
            interactionSet = videoSettings.json.getJSONObject("interactionSet");
        } catch (JSONException e) {
            interactionSet = null;
        }
        JSONObject progressSet = null;
        if (interactionSet != null) {
            try {
                progressSet = interactionSet.getJSONObject("progressSet");
            } catch (JSONException ignored) {
            }
        }
        // The end card needs both an endingCardSet object and haveEndingCard set to true; either
        // alone leaves it off.
        boolean haveEndingCard = false;
        if (endingCardSet != null) {
            haveEndingCard = videoSettings.json.optBoolean("haveEndingCard", false);
        }
        // Defaults to muted unless the JSON says otherwise, and to not looping.
        boolean muted = videoSettings.json.optBoolean("muted", true);
        boolean looping = videoSettings.json.optBoolean("looping", false);
        ComponentLayout.ShapeConfig shape = videoSettings.getShape();
        if (shape != null) {
            videoView.setRoundRectShape(shape.radius);
        }
        videoController.setMuted(muted);
        videoController.setLooping(looping);
        // Without interactionSet there is no overlay at all, so getInteractionView returns null.
        // Each control is hidden unless its flag is explicitly true.
        if (interactionSet != null) {
            makeDefaultVideoInteractionView();
            boolean isSoundControlEnabled = interactionSet.optBoolean("soundControl", false);
            boolean isProgressBarEnabled = interactionSet.optBoolean("progress", false);
            boolean isTimeLabelEnabled = interactionSet.optBoolean("timeText", false);
            interactionView.getSoundControl().setVisibility(isSoundControlEnabled ? VISIBLE : GONE);
            interactionView.getProgressBar().setVisibility(isProgressBarEnabled ? VISIBLE : GONE);
            interactionView.getTimeLabel().setVisibility(isTimeLabelEnabled ? VISIBLE : GONE);
            if (progressSet != null) {
                // Colours are applied only when ColorValue.parse returns a non-null value, so
                // absent keys keep the drawable's own defaults.
                ColorValue backgroundColor = ColorValue.parse(progressSet.opt("backgroundColor"));
                if (backgroundColor != null) {
                    interactionView.progressDrawable.setBackgroundColor(backgroundColor.getColor());
                }
                ColorValue progressColor = ColorValue.parse(progressSet.opt("progressColor"));
                if (progressColor != null) {
                    interactionView.progressDrawable.setProgressColor(progressColor.getColor());
                }
            }
            if (haveEndingCard) {
                interactionView.configPlayFinishView(endingCardSet);
            }
        }
    }

    public VideoInteractionView getInteractionView() {
        return interactionView;
    }

    public TVideoController getVideoController() {
        return videoController;
    }

    /**
     * Added after the video surface, so the overlay draws on top. The controller reference is set
     * first so the callbacks can use it, then addReceiver hooks the overlay up for the status and
     * play-time callbacks it implements.
     */
    public void makeDefaultVideoInteractionView() {
        interactionView = new VideoInteractionView(getContext());
        interactionView.setVideoController(videoController);
        interactionView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        videoController.addReceiver(interactionView);
        this.addView(interactionView);
    }

    public void setupVideoUrl(String videoUrl) {
        videoController.setupVideoUrl(videoUrl);
    }
}
