/*
 * Wraps one rendered ad view, built in one of two ways: from a component tree, whose named
 * elements are looked up by id once at construction, or from a root view plus a list of extra
 * click views. setActionListener wires everything. It creates an express or visibility-aware
 * lifecycle controller over a shared AdContext, attaches lifecycle, click and video listeners
 * according to a bit mask, and starts the controller last. Every listener turns its event into a
 * Bundle and forwards it to the current BaseActionInterface as a category (lifecycle, click or
 * video) plus an action name. destroy releases the video controller, the lifecycle controller and
 * the tree once, and later calls do nothing.
 */
package com.raldador.templatesdk.ad.api;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldador.templatesdk.ad.impl.BaseExpressAd;
import com.raldador.templatesdk.ad.impl.LifecycleController;
import com.raldador.templatesdk.ad.impl.VisibilityAwareAd;
import com.raldador.templatesdk.re.core.ComponentTree;
import com.raldador.templatesdk.re.core.ComponentViewHolder;
import com.raldador.templatesdk.re.core.Logger;
import com.raldador.templatesdk.re.element.AdLogoView;
import com.raldador.templatesdk.re.element.InteractionSwipeView;
import com.raldador.templatesdk.re.element.InteractionView;
import com.raldador.templatesdk.re.element.StateButton;
import com.raldador.templatesdk.re.element.VideoView;
import com.raldador.templatesdk.re.video.TVideoController;
import com.raldador.templatesdk.window.AdContext;
import com.raldador.templatesdk.window.SwipeClickDetector;
import com.raldador.templatesdk.window.TouchClickDetector;

import callback.ActionCallback;

import component.ComponentLayout;

import util.DisplayUtils;

import progress.AdContentView;

import lifecycle.LifecycleAdapter;

import java.util.List;

public class BaseAdViewHolder {
    /**
     * Source for all element lookups and click holders. It is null when the holder is built from a
     * bare root view, which disables tree-based click binding, sub-actions and getViewById.
     */
    private final ComponentTree archive;
    private final View rootView;
    // id: mediaContainer
    private final ViewGroup mediaContainer;
    // id: interaction
    private final InteractionView interactionView;
    // id: mainImage
    private final ImageView mainImageView;
    // id: appIcon
    private final ImageView appIconImageView;
    // id: skip
    private final View skipView;
    // id: close
    private final View closeView;
    // id: title
    private final TextView titleTextView;
    // id: desc
    private final TextView descTextView;
    // id: cta
    private final View callToActionView;
    // id: ctaDownload
    private final View downloadView;
    // id: mute
    private final StateButton soundControlView;
    // id: sixElements
    private final AdContentView sixElementView;
    // id: video
    private final VideoView videoView;
    private final View playFinishView;
    // 创意标识
    private final AdLogoView adLogo;
    // 自身容器，id: adContainer
    private final View adContainer;

    /**
     * Bit flags for the options argument of setActionListener, combined with OR. For example, 5
     * (CLICK | VIDEO) binds click and video listeners but skips the lifecycle adapter, while the
     * default value 7 enables all three.
     */
    public static final int LISTENER_OPTIONS_CLICK = 0x01;
    public static final int LISTENER_OPTIONS_LIFE_CYCLE = 0x01 << 1;
    public static final int LISTENER_OPTIONS_VIDEO = 0x01 << 2;
    public static final int LISTENER_OPTIONS_DEFAULT = LISTENER_OPTIONS_CLICK |
            LISTENER_OPTIONS_LIFE_CYCLE | LISTENER_OPTIONS_VIDEO;


    /**
     * Receiver of every forwarded event. The listeners call it without a null check when an event
     * fires, so it must be set by then.
     */
    private BaseActionInterface baseActionInterface;
    /**
     * Set by setActionListener to the express or visibility-aware controller. It stays null until
     * then, which destroy tolerates.
     */
    private LifecycleController lifecycleController;
    /**
     * Extra views bound as CTA clicks. Only the root-view constructor sets it; the tree
     * constructor leaves it null.
     */
    private final List<View> clickViews;
    /**
     * Makes destroy run once, even when finalize calls it again after an explicit destroy.
     */
    private boolean isDestroyed = false;

    public BaseAdViewHolder(ComponentTree archive) {
        this.archive = archive;
        // The root view is built from the tree's root holder. Without a root holder it stays null,
        // while the element lookups below still run against the tree.
        this.rootView = archive.rootHolder != null ? archive.rootHolder.constructView() : null;
        this.mediaContainer = archive.getElementView("mediaContainer", ViewGroup.class);
        this.interactionView = archive.getElementView("interaction", InteractionView.class);
        this.mainImageView = archive.getElementView("mainImage", ImageView.class);
        this.appIconImageView = archive.getElementView("appIcon", ImageView.class);
        this.skipView = archive.getElementView("skip", View.class);
        this.closeView = archive.getElementView("close", View.class);
        this.titleTextView = archive.getElementView("title", TextView.class);
        this.descTextView = archive.getElementView("desc", TextView.class);
        this.callToActionView = archive.getElementView("cta", View.class);
        this.downloadView = archive.getElementView("ctaDownload", View.class);
        this.soundControlView = archive.getElementView("mute", StateButton.class);
        // The sixElements view is fetched as a plain View and then cast, so any other view type
        // under that id throws ClassCastException here.
        this.sixElementView = (AdContentView) archive.getElementView("sixElements", View.class);
        this.videoView = archive.getElementView("video", VideoView.class);
        this.playFinishView = archive.getElementView("", View.class);
        this.adLogo = archive.getElementView("ad_logo", AdLogoView.class);
        this.adContainer = archive.getElementView("adContainer", View.class);
        // Tree mode binds no extra click views; clicks come from the tree's click holders instead.
        this.clickViews = null;
    }

    /**
     * set ad interaction detector
     */
    public void setActionListener(boolean isExpress, Activity activity, BaseActionInterface baseActionInterface) {
        // Same as passing LISTENER_OPTIONS_DEFAULT, so click, lifecycle and video listeners are
        // all bound.
        setActionListener(isExpress, activity, LISTENER_OPTIONS_DEFAULT, baseActionInterface);
    }

    /**
     * set ad interaction detector
     */
    public void setActionListener(boolean isExpress, Activity activity, int options, BaseActionInterface baseActionInterface) {
        // The callbacks below read this field, so a later setBaseActionInterface redirects
        // them.
        this.baseActionInterface = baseActionInterface;
        // One context collects every click detector added below. It is handed to the controller's
        // create method before those detectors are added.
        AdContext adContext = new AdContext();
        // Express mode uses BaseExpressAd and binds the activity only when one is given. Otherwise
        // a VisibilityAwareAd is used, which also reports changes in the visible ratio.
        if (isExpress) {
            BaseExpressAd baseAd = BaseExpressAd.create(adContext, rootView, archive);
            if (activity != null) {
                baseAd.bindActivity(activity);
            }
            lifecycleController = baseAd;
        } else {
            VisibilityAwareAd baseAd = VisibilityAwareAd.create(adContext, rootView, archive);
            // The ratio listener is attached regardless of options, so showVisibleRatioChange
            // events arrive even without LISTENER_OPTIONS_LIFE_CYCLE.
            baseAd.setRatioListener(new ActionCallback<Float>() {
                @Override
                public void accept(Float aFloat) {
                    Bundle bundle = new Bundle();
                    bundle.putFloat("ratio", aFloat);
                    BaseAdViewHolder.this.baseActionInterface.onActionPerformed("lifecycle", "showVisibleRatioChange", bundle);
                }
            });
            lifecycleController = baseAd;
        }
        if ((options & LISTENER_OPTIONS_LIFE_CYCLE) != 0) {
            LifecycleAdapter adapter = new LifecycleAdapter() {
                @Override
                public void onShowTimeDidChange(int time) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("time", time);
                    BaseAdViewHolder.this.baseActionInterface.onActionPerformed("lifecycle", "showTimeDidChange", bundle);
                }

                @Override
                public void onViewShowStatusChange(boolean showStatus) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("hasFocus", showStatus);
                    // Converts the root view's top-left corner (0,0) and bottom-right corner
                    // (width,height) with DisplayUtils.convertPointToView. hasFocus is always
                    // sent, but the corner coordinates and the size are added only when the view
                    // is shown.
                    int[] location = new int[]{0, 0};
                    int[] absoluteLocationLeftTop = DisplayUtils.convertPointToView(rootView, location, null);
                    location = new int[]{rootView.getWidth(), rootView.getHeight()};
                    int[] absoluteLocationRightBottom = DisplayUtils.convertPointToView(rootView, location, null);
                    if (showStatus) {
                        bundle.putInt("leftTopX", absoluteLocationLeftTop[0]);
                        bundle.putInt("leftTopY", absoluteLocationLeftTop[1]);
                        bundle.putInt("rightBottomX", absoluteLocationRightBottom[0]);
                        bundle.putInt("rightBottomY", absoluteLocationRightBottom[1]);
                        bundle.putInt("width", rootView.getWidth());
                        bundle.putInt("height", rootView.getHeight());
                    }
                    BaseAdViewHolder.this.baseActionInterface.onActionPerformed("lifecycle", "showStatusDidChange", bundle);
                }
            };
            // The adapter is registered only here, so without the lifecycle bit no
            // showTimeDidChange or showStatusDidChange events are produced.
            lifecycleController.onBound(rootView, adapter);
        }

        // Tree mode only. Each click holder gets its own listener and a detector chosen by the
        // holder's view type and swipe config.
        if (archive != null && (options & LISTENER_OPTIONS_CLICK) != 0) {
            List<ComponentViewHolder> viewHolderList = archive.clickHolders;
            for (ComponentViewHolder viewHolder : viewHolderList) {
                TouchClickDetector.ClickListener clickListener = new TouchClickDetector.ClickListener() {
                    @Override
                    public void onPerformedClick(MotionEvent downEvent, MotionEvent upEvent, String id, Bundle otherInfo) {
                        // The reported target is the holder's type, not its id. The tree is
                        // notified of the id before the host hears of the click.
                        String target = archive.getHolder(id).getType();

                        archive.notifyEvent(id);

                        Logger.debug("holder view click target type: " + target + ", id: " + id);
                        Bundle bundle = new Bundle();
                        bundle.putInt("downX", (int) downEvent.getX());
                        bundle.putInt("downY", (int) downEvent.getY());
                        bundle.putInt("upX", (int) upEvent.getX());
                        bundle.putInt("upY", (int) upEvent.getY());
                        // otherInfo is merged before id is put, so the holder id overrides any id
                        // key that otherInfo carries.
                        bundle.putAll(otherInfo);
                        bundle.putString("id", id);
                        // A mute click ignores the touch_down phase and toggles on any other
                        // phase, then reports the new state and sets the video's muted state to
                        // match. For example, an unselected button becomes selected, the bundle
                        // gets selected=1 and the video is muted. The click is then forwarded with
                        // target mute like any other.
                        if (target.equals("mute") && soundControlView != null) {
                            String event = otherInfo.getString("touchType");
                            if ("touch_down".equals(event)) {
                                return;
                            }
                            soundControlView.setSelected(!soundControlView.isSelected());
                            bundle.putInt("selected", soundControlView.isSelected() ? 1 : 0);
                            if (videoView != null && videoView.getVideoController() != null) {
                                videoView.getVideoController().setMuted(soundControlView.isSelected());
                            }
                        }
                        BaseAdViewHolder.this.baseActionInterface.onActionPerformed("click", target, bundle);
                    }
                };
                // Swipe views without a swipe config get a default swipe detector on the whole
                // view. With a config, a detector using the config's length, angle and direction
                // goes on the CTA view only when clickArea is non-zero; clickArea 0 adds no
                // detector at all.
                if (viewHolder.constructView() instanceof InteractionSwipeView)
                {
                    InteractionSwipeView swipeView = (InteractionSwipeView) viewHolder.constructView();
                    ComponentLayout.SwipeConfig swipeConfig = swipeView.getSwipe();
                    if (swipeConfig == null) {
                        adContext.add(new SwipeClickDetector(viewHolder.constructView(), clickListener,
                                viewHolder.getId()));
                    } else {
                        if (swipeView.getSwipe().getClickArea() != 0) {
                            adContext.add(new SwipeClickDetector(swipeView.getCtaView(), clickListener,
                                    viewHolder.getId(), swipeConfig.getSwipeLengthDefault(), swipeConfig.getLimitAngle(), swipeConfig.getDirection(),
                                    true));
                        }
                    }
                } else if (viewHolder.getSwipe() != null) {
                    // Other holders with a swipe layout are handled in three ways. clickArea 0
                    // gives a swipe detector on the whole view with the last flag true, direction
                    // 1 gives one with the flag false, and any other combination falls back to a
                    // plain touch detector.
                    ComponentLayout layout = viewHolder.getSwipe();
                    ComponentLayout.SwipeConfig swipeConfig = layout.getSwipe();
                    if (swipeConfig.getClickArea() == 0) {
                        adContext.add(new SwipeClickDetector(viewHolder.constructView(), clickListener,
                                viewHolder.getId(), swipeConfig.getSwipeLengthDefault(), swipeConfig.getLimitAngle(), swipeConfig.getDirection(),
                                true));
                    } else if(swipeConfig.getDirection() == 1){
                        adContext.add(new SwipeClickDetector(viewHolder.constructView(), clickListener,
                                viewHolder.getId(), swipeConfig.getSwipeLengthDefault(), swipeConfig.getLimitAngle(), swipeConfig.getDirection(),
                                false));
                    }else {
                        adContext.add(new TouchClickDetector(viewHolder.constructView(), clickListener,
                                viewHolder.getId()));
                    }
                }else {
                    // Holders with no swipe layout use a plain touch detector.
                    adContext.add(new TouchClickDetector(viewHolder.constructView(), clickListener,
                            viewHolder.getId()));
                }
            }
            // bind subActions
            this.archive.setActionForSubActions((target, action) -> {
                // Sub-actions arrive as untyped target and action values, which are cast to
                // String. They are reported as clicks on target, with the action under the sub
                // key.
                Logger.debug("holder view sub click target: " + target + ", action: " + action);
                Bundle bundle = new Bundle();
                bundle.putString("sub", (String) action);
                BaseAdViewHolder.this.baseActionInterface.onActionPerformed("click", (String) target, bundle);
            });
        }

        // Root-view mode only. Every extra view gets a touch detector with id cta, and its clicks
        // are reported with target cta whatever the view is.
        if (clickViews != null && (options & LISTENER_OPTIONS_CLICK) != 0) {
            // bind CTA clickViews
            for (View clickView : clickViews) {
                TouchClickDetector.ClickListener clickListener = new TouchClickDetector.ClickListener() {
                    @Override
                    public void onPerformedClick(MotionEvent downEvent, MotionEvent upEvent, String id, Bundle otherInfo) {
                        Logger.debug("holder view click target type: " + "custom" + ", id: " + id);
                        Bundle bundle = new Bundle();
                        bundle.putInt("downX", (int) downEvent.getX());
                        bundle.putInt("downY", (int) downEvent.getY());
                        bundle.putInt("upX", (int) upEvent.getX());
                        bundle.putInt("upY", (int) upEvent.getY());
                        bundle.putAll(otherInfo);
                        bundle.putString("id", id);
                        BaseAdViewHolder.this.baseActionInterface.onActionPerformed("click", "cta", bundle);
                    }
                };
                adContext.add(new TouchClickDetector(clickView, clickListener, "cta"));
            }
        }

        // Video listeners need the video bit plus a video view that has a controller; otherwise no
        // video events are sent.
        if ((options & LISTENER_OPTIONS_VIDEO) != 0 && videoView != null && videoView.getVideoController() != null) {
            final TVideoController videoController = videoView.getVideoController();
            // video statusDidChange and progressDidChange and playerTimeDidChange
            videoController.addReceiver(new TVideoController.PlaybackListener() {
                @Override
                public void onStatusDidChange(TVideoController.Status status) {
                    Bundle bundle = new Bundle();
                    int code = 0;
                    // Maps the status to a code: Ready is 1 (with the duration added), Playing 2,
                    // Pause 3, Finish 4 and Error 5. Any other status is sent as 0.
                    switch (status) {
                        case Ready:
                            code = 1;
                            bundle.putInt("duration", videoController.getDuration());
                            break;
                        case Playing:
                            code = 2;
                            break;
                        case Pause:
                            code = 3;
                            break;
                        case Finish:
                            code = 4;
                            break;
                        case Error:
                            code = 5;
                            break;
                    }
                    bundle.putInt("status", code);
                    BaseAdViewHolder.this.baseActionInterface.onActionPerformed("video", "statusDidChange", bundle);
                }

                @Override
                public void onPlayTimeDidChange(int seconds) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("time", seconds);
                    BaseAdViewHolder.this.baseActionInterface.onActionPerformed("video", "playTimeDidChange", bundle);
                }

                @Override
                public void onProgressDidChange(TVideoController.Progress progress) {
                    int code = 0;
                    // Progress quartiles map to the percentages 25, 50, 75 and 100; any other
                    // value is sent as 0.
                    switch (progress) {
                        case P25:
                            code = 25;
                            break;
                        case P50:
                            code = 50;
                            break;
                        case P75:
                            code = 75;
                            break;
                        case P100:
                            code = 100;
                            break;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("progress", code);
                    BaseAdViewHolder.this.baseActionInterface.onActionPerformed("video", "progressDidChange", bundle);
                }
            });
        }
        // Started only after every listener and detector above has been attached.
        lifecycleController.start();
    }

    /**
     * Root-view mode. There is no tree, so every element getter returns null and only the
     * lifecycle, ratio and given click views are wired.
     */
    public BaseAdViewHolder(View rootView, List<View> clickViews) {
        this.archive = null;
        this.rootView = rootView;
        this.mediaContainer = null;
        this.interactionView = null;
        this.mainImageView = null;
        this.appIconImageView = null;
        this.skipView = null;
        this.closeView = null;
        this.titleTextView = null;
        this.descTextView = null;
        this.callToActionView = null;
        this.soundControlView = null;
        this.sixElementView = null;
        this.videoView = null;
        this.playFinishView = null;
        this.adLogo = null;
        this.downloadView = null;
        this.adContainer = null;
        this.clickViews = clickViews;
    }

    /**
     * destroy ad
     */
    public void destroy() {
        // Repeat calls, including the one from finalize, return here.
        if (isDestroyed) {
            return;
        }
        // Teardown order is the video controller first, then the lifecycle controller, then the
        // tree.
        if (videoView != null && videoView.getVideoController() != null) {
            TVideoController videoController = videoView.getVideoController();
            if (videoController != null) {
                videoController.release();
            }
        }
        if (lifecycleController != null) {
            lifecycleController.destroy();
        }
        if (archive != null) {
            archive.destroy();
        }
        isDestroyed = true;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        destroy();
    }

    public View getAdContainer() {
        return adContainer;
    }

    public AdLogoView getAdLogo() {
        return adLogo;
    }

    public ImageView getAppIconImageView() {
        return appIconImageView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public View getCloseView() {
        return closeView;
    }

    public TextView getDescTextView() {
        return descTextView;
    }

    public View getDownLoadView() {
        return downloadView;
    }

    public InteractionView getInteractionView() {
        return interactionView;
    }

    public ImageView getMainImageView() {
        return mainImageView;
    }

    public ViewGroup getMediaContainer() {
        return mediaContainer;
    }

    public View getPlayFinishView() {
        return playFinishView;
    }

    public View getRootView() {
        return rootView;
    }

    public AdContentView getSixElementView() {
        return sixElementView;
    }

    public View getSkipView() {
        return skipView;
    }

    public StateButton getSoundControlView() {
        return soundControlView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public VideoView getVideoView() {
        return videoView;
    }

    /**
     * get view by component id
     */
    public View getViewById(String id) {
        // Returns null in root-view mode or when no holder has that id.
        if (archive == null) {
            return null;
        }
        ComponentViewHolder holder = archive.getHolder(id);
        if (holder != null) {
            return holder.view();
        }
        return null;
    }

    public void setBaseActionInterface(BaseActionInterface baseActionInterface) {
        this.baseActionInterface = baseActionInterface;
    }

    /**
     * Acts only when a mute button exists: it sets the button state and, if a video controller is
     * present, the muted state. Without the button, the video is left unchanged.
     */
    public void setMuteIfCan(boolean isMute) {
        if (soundControlView != null) {
            soundControlView.setSelected(isMute);
            if (videoView != null && videoView.getVideoController() != null) {
                videoView.getVideoController().setMuted(isMute);
            }
        }
    }
}
