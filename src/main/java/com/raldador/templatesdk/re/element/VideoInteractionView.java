/*
 * Overlay drawn over video playback. While playing it shows a bottom progress strip, a sound
 * toggle and a countdown label; once playback finishes it can show an end card with a replay
 * button. As a TVideoController.PlaybackListener it reacts to status changes by switching between
 * the playing controls and the end card, and to play-time changes by advancing the progress
 * drawable and the remaining-time label. configPlayFinishView builds the end card from JSON by
 * turning option words into a bit mask for buildPlayFinishView. setVideoController must be called
 * before the click handlers or callbacks run, since they use the controller directly.
 */
package com.raldador.templatesdk.re.element;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldador.templatesdk.re.core.JsonConfig;
import com.raldador.templatesdk.re.video.TVideoController;

import component.CtaRenderer;
import component.ImageRenderer;
import component.TextRenderer;

import org.json.JSONObject;

import outline.RoundOutlineProvider;

import progress.RoundProgressDrawable;

import ui.LayoutBuilder;

import util.DisplayUtils;

public class VideoInteractionView extends FrameLayout implements TVideoController.PlaybackListener {

    public ImageView appIconImageView;
    public TextView appTitleTextView;
    public TextView ctaTextView;
    public StateButton soundControl;
    public FrameLayout progressBar;
    public TextView timeLabel;
    public FrameLayout container;
    public FrameLayout playFinishView;

    public YTNELinearLayout infoLayout;
    public FrameLayout replayContainer;
    public TVideoController videoController;
    public RoundProgressDrawable progressDrawable;

    public VideoInteractionView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Bit flags for end-card items: icon is 4, title 2 and CTA 1. A mask of 7 asks for all three,
     * and 5 asks for icon plus CTA.
     */
    private static final int END_ITEM_ICON = 0x1 << 2;
    private static final int END_ITEM_TITLE = 0x1 << 1;
    private static final int END_ITEM_CTA = 0x1;

    /**
     * Builds the end card hidden. Each item is rendered only when its flag is set and its JSON
     * section is present, and a renderer that throws just leaves that item out.
     */
    public final void buildPlayFinishView(JSONObject endingSetJson, int endItemFlag) {
        JSONObject ctaSet = endingSetJson.optJSONObject("ctaSet");
        JSONObject titleSet = endingSetJson.optJSONObject("titleSet");
        JSONObject iconSet = endingSetJson.optJSONObject("iconSet");
        // Tearing down any previous card first lets this run repeatedly without stacking overlays.
        // infoLayout is detached from its old parent before being replaced.
        if (this.playFinishView != null) {
            this.removeView(this.playFinishView);
            this.playFinishView.removeView(this.infoLayout);
            this.playFinishView = null;
            this.infoLayout = null;
        }
        this.playFinishView = new FrameLayout(getContext());
        this.playFinishView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.infoLayout = new YTNELinearLayout(getContext(), YTNELinearLayout.Orientation.Vertical, YTNELinearLayout.Distribution.Fill, YTNELinearLayout.Alignment.Center, 6);
        // Items are added in icon, title, CTA order, so they stack top to bottom in the vertical
        // layout.
        if ((endItemFlag & END_ITEM_ICON) != 0 && iconSet != null) {
            // Cleared first so that, after a render failure, the getter returns null rather than a
            // view from an earlier card.
            this.appIconImageView = null;
            try {
                ImageRenderer renderer = new ImageRenderer("image");
                this.appIconImageView = (ImageView) renderer.render(getContext(), null, new JsonConfig(iconSet)).constructView();
            } catch (Exception ignored) {
            }
            if (this.appIconImageView != null) {
                infoLayout.addSubview(this.appIconImageView);
            }
        }
        if ((endItemFlag & END_ITEM_TITLE) != 0 && titleSet != null) {
            this.appTitleTextView = null;
            try {
                TextRenderer renderer = new TextRenderer("text");
                this.appTitleTextView = (TextView) renderer.render(getContext(), null, new JsonConfig(titleSet)).constructView();
            } catch (Exception ignored) {
            }
            if (this.appTitleTextView != null) {
                infoLayout.addSubview(this.appTitleTextView);
            }
        }
        if ((endItemFlag & END_ITEM_CTA) != 0 && ctaSet != null) {
            View view = null;
            try {
                CtaRenderer renderer = new CtaRenderer("cta");
                view = renderer.render(getContext(), null, new JsonConfig(ctaSet)).constructView();
            } catch (Exception ignored) {
            }
            if (view != null) {
                infoLayout.addSubview(view);
            }
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.infoLayout.setLayoutParams(layoutParams);

        // The wrapper keeps the item column at its own wrapped size, centred in the full-size
        // card.
        FrameLayout contentWrap = new FrameLayout(getContext());
        FrameLayout.LayoutParams content_wrap_layout_params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        content_wrap_layout_params.gravity = Gravity.CENTER;
        contentWrap.setLayoutParams(content_wrap_layout_params);
        this.playFinishView.addView(contentWrap);
        contentWrap.addView(infoLayout);

        // Replay pill: 47 by 18 dp at the bottom-end corner with a 4 dp inset and corners clipped
        // to a 9 dp radius. A tap on it calls replay on the controller.
        this.replayContainer = createReplayView();
        this.replayContainer.setClipToOutline(true);
        this.replayContainer.setOutlineProvider(new RoundOutlineProvider(DisplayUtils.dpToPx(getContext(), 9)));

        LayoutBuilder replayLayoutBuilder = new LayoutBuilder(getContext());
        replayLayoutBuilder.width = DisplayUtils.dpToPx(replayLayoutBuilder.context, 47);
        replayLayoutBuilder.height = DisplayUtils.dpToPx(replayLayoutBuilder.context, 18);
        LayoutBuilder replayGravityBuilder = replayLayoutBuilder.gravity(Gravity.BOTTOM | Gravity.END);
        replayGravityBuilder.marginHorizontal = DisplayUtils.dpToPx(replayGravityBuilder.context, 4);
        replayGravityBuilder.marginVertical = DisplayUtils.dpToPx(replayGravityBuilder.context, 4);
        FrameLayout.LayoutParams replayLayoutParams = replayGravityBuilder.build();
        this.replayContainer.setLayoutParams(replayLayoutParams);
        this.replayContainer.setOnClickListener(this::onReplayClick);

        this.playFinishView.addView(this.replayContainer);
        // Added last so the card draws above the controls container, then hidden until
        // onStatusDidChange reports Finish.
        this.addView(this.playFinishView);
        this.playFinishView.setVisibility(GONE);
    }

    public void configPlayFinishView(JSONObject endingSetJson) {
        // Option words are matched as substrings, so any separator works; for example "icon,cta"
        // gives 4 | 1 = 5. A missing option string, or one matching no word, gives 0, so no card
        // is built and playFinishView stays as it was.
        String endingCardOptions = endingSetJson.optString("endingCardOptions", "");
        int flag = endingCardOptions.contains("icon") ? END_ITEM_ICON : 0;
        flag |= endingCardOptions.contains("title") ? END_ITEM_TITLE : 0;
        flag |= endingCardOptions.contains("cta") ? END_ITEM_CTA : 0;
        if (flag == 0) {
            return;
        }
        buildPlayFinishView(endingSetJson, flag);
    }

    /**
     * Initializes and arranges the views within the layout.
     */
    public final void initViews() {
        // Set up the root container
        container = new FrameLayout(getContext());
        // Holds all the playing-state controls, so a single visibility change hides them together
        // when playback finishes.
        container.setLayoutParams(LayoutBuilder.matchParent());
        addView(container);

        // Progress bar along the bottom edge
        progressBar = new FrameLayout(getContext());
        LayoutBuilder progressBarLayoutBuilder = new LayoutBuilder(getContext());
        progressBarLayoutBuilder.width = FrameLayout.LayoutParams.MATCH_PARENT;
        // The height is the raw value 4 passed straight to the builder, unlike the other sizes
        // here, which go through dpToPx.
        progressBarLayoutBuilder.height = 4;
        FrameLayout.LayoutParams progressBarLayoutParams = progressBarLayoutBuilder.gravity(Gravity.BOTTOM).build();
        progressBar.setLayoutParams(progressBarLayoutParams);
        progressDrawable = new RoundProgressDrawable(1);
        progressBar.setBackground(progressDrawable);
        container.addView(progressBar);

        soundControl = new StateButton(getContext());
        // Drawables are looked up by name at runtime, and getIdentifier returns 0 when the app has
        // no such resource. NORMAL shows the first image and SELECTED the second; onSoundClick
        // treats selected as muted.
        soundControl.setImageResource(getContext().getApplicationContext().getResources().getIdentifier("icon_shengyin", "drawable", getContext().getPackageName()), StateButton.State.NORMAL);
        soundControl.setImageResource(getContext().getApplicationContext().getResources().getIdentifier("icon_jingyin", "drawable", getContext().getPackageName()), StateButton.State.SELECTED);
        // No gravity is set, so the toggle sits at the container's top-start corner.
        FrameLayout.LayoutParams soundControlLayoutParams = new FrameLayout.LayoutParams(DisplayUtils.dpToPx(getContext(), 28), DisplayUtils.dpToPx(getContext(), 28));
        soundControl.setLayoutParams(soundControlLayoutParams);
        container.addView(soundControl);
        soundControl.setOnClickListener(this::onSoundClick);

        // Set up the time label and its dimensions
        timeLabel = new TextView(getContext());
        FrameLayout.LayoutParams timeLabelLayoutParams = new FrameLayout.LayoutParams(DisplayUtils.dpToPx(getContext(), 38), DisplayUtils.dpToPx(getContext(), 18));
        timeLabel.setTextColor(Color.parseColor("#ffffff"));
        timeLabel.setTextSize(11);
        timeLabel.setGravity(Gravity.CENTER);
        timeLabelLayoutParams.gravity = Gravity.BOTTOM | Gravity.END;
        // A semi-transparent dark backing behind the white text keeps the label readable over
        // video.
        timeLabel.setBackgroundColor(Color.parseColor("#47000000"));
        timeLabel.setLayoutParams(timeLabelLayoutParams);
        container.addView(timeLabel);
    }

    /**
     * Uses videoController without a null check, so the controller must be set before the card can
     * be tapped.
     */
    public final void onReplayClick(View view) {
        videoController.replay();
    }

    /**
     * Toggles the button first, then mutes exactly when it is now selected, so the icon and the
     * audio change together on each tap.
     */
    public final void onSoundClick(View view) {
        soundControl.setSelected(!soundControl.isSelected());
        videoController.setMuted(soundControl.isSelected());
    }

    /**
     * The icon is 12 dp square at 6 dp from the left and the label starts at 19 dp, both
     * vertically centred. The text therefore begins just past the icon inside the 47 dp pill sized
     * by buildPlayFinishView.
     */
    public final FrameLayout createReplayView() {
        FrameLayout replayContainer = new FrameLayout(getContext());
        ImageView replayIcon = new ImageView(getContext());
        replayIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        replayIcon.setImageResource(getContext().getApplicationContext().getResources().getIdentifier("nmadssp_icon_replay", "drawable", getContext().getPackageName()));

        FrameLayout.LayoutParams iconLayoutParams = new FrameLayout.LayoutParams(DisplayUtils.dpToPx(getContext(), 12), DisplayUtils.dpToPx(getContext(), 12));
        iconLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        iconLayoutParams.leftMargin = (DisplayUtils.dpToPx(getContext(), 6));
        replayIcon.setLayoutParams(iconLayoutParams);
        replayContainer.addView(replayIcon);

        TextView replayTextView = new TextView(getContext());
        replayTextView.setText("重播");
        replayTextView.setTextColor(Color.parseColor("#ffffff"));
        replayTextView.setTextSize(11);
        FrameLayout.LayoutParams textLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        textLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        textLayoutParams.leftMargin = (DisplayUtils.dpToPx(getContext(), 19));
        replayTextView.setLayoutParams(textLayoutParams);
        replayContainer.addView(replayTextView);
        replayContainer.setBackgroundColor(Color.parseColor("#a0000000"));
        return replayContainer;
    }


    public ImageView getAppIconImageView() {
        return appIconImageView;
    }

    public TextView getAppTitleTextView() {
        return appTitleTextView;
    }

    public FrameLayout getContainer() {
        return container;
    }

    public TextView getCtaTextView() {
        return ctaTextView;
    }

    public FrameLayout getPlayFinishView() {
        return playFinishView;
    }

    public FrameLayout getProgressBar() {
        return progressBar;
    }

    public StateButton getSoundControl() {
        return soundControl;
    }

    public TextView getTimeLabel() {
        return timeLabel;
    }

    public void setVideoController(TVideoController controller) {
        this.videoController = controller;
    }

    /**
     * Splits whole seconds into zero-padded minutes and seconds; for example 125 gives 02:05.
     * Minutes are not capped, so 6000 seconds gives 100:00.
     */
    public final void updateTimeLabel(int seconds) {
        int minutes = seconds / 60;
        int remainingSeconds = seconds % 60;
        timeLabel.setText(String.format("%02d:%02d", minutes, remainingSeconds));
    }

    @Override
    public void onStatusDidChange(TVideoController.Status status) {
        // The duration is divided by 1000 to get seconds for the label. A non-positive duration
        // leaves the progress maximum and the label untouched.
        if (status == TVideoController.Status.Ready) {
            int duration = videoController.getDuration();
            if (duration > 0) {
                progressDrawable.setMax(duration);
                updateTimeLabel(duration / 1000);
            }
        }
        // Every status other than Finish, including Ready, shows the controls and hides the end
        // card, so leaving Finish restores the playing view.
        if (status == TVideoController.Status.Finish) {
            container.setVisibility(GONE);
            if (playFinishView != null) {
                playFinishView.setVisibility(VISIBLE);
            }
        } else {
            container.setVisibility(VISIBLE);
            if (playFinishView != null) {
                playFinishView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onPlayTimeDidChange(int playTime) {
        // The label counts down: with a duration of 65000 and playTime 5000 it shows (65000 -
        // 5000) / 1000 = 60, which is 01:00. The drawable advances against the maximum set at
        // Ready.
        progressDrawable.setProgress(playTime);
        updateTimeLabel((videoController.getDuration() - playTime) / 1000);
    }

    @Override
    public void onProgressDidChange(TVideoController.Progress progress) {

    }
}
