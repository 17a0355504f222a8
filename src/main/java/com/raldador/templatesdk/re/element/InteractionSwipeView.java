/*
 * Builds a swipe-up prompt with five parts: a curved translucent track anchored to the bottom,
 * four stacked up-arrows and a hand image riding on the track, and a title and subtitle near the
 * bottom edge. The constructor lays everything out with the arrows and hand invisible. start then
 * launches three infinitely repeating ValueAnimators. Their update listeners rewrite layout params
 * in place to bob the track, cycle the arrow alphas and slide the hand upward. end stops and
 * forgets those animators, so start and end are meant to be called in pairs.
 */
package com.raldador.templatesdk.re.element;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import color.ColorValue;

import component.ComponentLayout;
import component.InteractionConf;

import util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class InteractionSwipeView extends InteractionView {

  /**
   * Draws the track shape: a filled area whose top edge bows upward in a quadratic curve, outlined
   * by a stroke.
   */
  public class SwipeTrackView extends View {
    public Paint paint;
    public Paint strokePaint; // 边框画笔

    public SwipeTrackView(Context context) {
      super(context);
      init();
    }

    public SwipeTrackView(Context context, AttributeSet attrs) {
      super(context, attrs);
      init();
    }

    public SwipeTrackView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      init();
    }

    /**
     * Called from every constructor so both paints exist before the first onDraw; the stroke width
     * is 2 dp converted to pixels.
     */
    public final void init() {
      paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setColor(Color.parseColor("#53000000")); // 填充颜色

      strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      strokePaint.setColor(Color.WHITE); // 边框颜色
      strokePaint.setStyle(Paint.Style.STROKE);
      strokePaint.setStrokeWidth(DisplayUtils.dpToPx(getContext(),2));
    }

    @Override
    public void onDraw(Canvas canvas) {
      super.onDraw(canvas);

      int width = getWidth();
      int height = getHeight();
      // Curve depth is a tenth of the width. For width 1000 it is 100, and with the control point
      // at y = -100 the curve's midpoint lands at y = 0, so the crest touches the view's top while
      // both ends sit 100 px lower.
      float curveDepth = (float)((width+0) * 0.1);

      // The x coordinates -2 and width + 2 push the side edges just outside the view, so the
      // stroke along them is mostly clipped and the visible border is chiefly the curved top.
      Path path = new Path();

      // 从左下角开始
      path.moveTo(-2, height);
      // 向上到左上角
      path.lineTo(-2, curveDepth);
      // 上边缘反向贝塞尔曲线
      path.quadTo(width / 2, -curveDepth, width+2, curveDepth);
      // 向下到右下角
      path.lineTo(width+2, height);
      path.close();

      // Fill is drawn first and stroke second, so the border lies over the fill's edge.
      canvas.drawPath(path, paint);
      canvas.drawPath(path, strokePaint);
    }
  }

  public RelativeLayout swipeContainer;
  public final List<ImageView> arrowViews = new ArrayList<>();
  public ImageView handView;
  public final SwipeTrackView trackView;

  // 动画相关参数
  public ComponentLayout.SwipeConfig swipeConf;
  /**
   * These defaults stand when the style has no swipe config. swipeDistance is used as raw pixels,
   * both for the track's margins and as the range of the track and arrow animators.
   */
  public int swipeDistance = 30;
  public int firstDuration = 800;
  public int secondDuration = 1000;
  public int thirdDuration = 1500;
  /**
   * Holds the fraction of containerHeight given to swipeContainer, and is read from the swipe
   * config's height ratio.
   */
  public float widthRatio = 0.9f;


  /**
   * start fills this list and end empties it; calling start again without end adds three more
   * animators while the earlier ones keep running.
   */
  public final List<ValueAnimator> animators = new ArrayList<>();

  public InteractionSwipeView(Context context, InteractionConf.InteractionStyle conf) {
    super(context, conf);

    swipeConf = conf.getSwipe();

    if(swipeConf!=null){
      // 使用自定义值或默认值
      swipeDistance = swipeConf.fluctuationRange;
      firstDuration = swipeConf.fluctuationDuration; // 800
      secondDuration = swipeConf.arrowDuration; // 1000
      thirdDuration = swipeConf.handDuration; // 1500
      widthRatio = swipeConf.getHeightRatio(); // 0.9
    }

    DisplayMetrics dm = context.getResources().getDisplayMetrics();

    int containerWidth = dm.widthPixels;
    int containerHeight;
    // A positive rect height, given in dp, sets the container height. Otherwise the screen width
    // is used and the ratio is forced to 0.9, so a 1080 px wide screen gives 1080 * 0.9 = 972 px.
    if (conf.rect.size().height > 0) {
      containerHeight = DisplayUtils.dpToPx(context, conf.rect.size().height);
    } else {
      containerHeight = dm.widthPixels;
      widthRatio = (float) 0.9;
    }

    float parentHeight = containerHeight * widthRatio;
    swipeContainer = new RelativeLayout(context);
    FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (int) parentHeight);
    // Bottom gravity pins the swipe area to the bottom of this view, whatever this view's height.
    containerParams.gravity = Gravity.BOTTOM;
    swipeContainer.setLayoutParams(containerParams);
    addView(swipeContainer);


    // 创建背景轨道视图
    trackView = new SwipeTrackView(context);
    trackView.setId(View.generateViewId());
    RelativeLayout.LayoutParams trackParams = new RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT);
    // The track starts shifted down by swipeDistance; a matching positive top and negative bottom
    // margin keep its height. updateTrack later shrinks both to zero to lift it.
    trackParams.topMargin=swipeDistance;
    trackParams.bottomMargin=-swipeDistance;
    swipeContainer.addView(trackView,trackParams);

    FrameLayout drawableContainer = new FrameLayout(context);

    LayoutParams drawableParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    // The 160 is raw pixels, not dp. ALIGN_TOP ties this container to the track's current top, so
    // when updateTrack changes the track's margins the arrows and hand move with it.
    relativeParams.setMargins(0, 160, 0, 0); // 只设置上边距
    relativeParams.addRule(RelativeLayout.ALIGN_TOP, trackView.getId());

    drawableContainer.setLayoutParams(drawableParams);
    swipeContainer.addView(drawableContainer, relativeParams);


    for (int i = 0; i< 4; i++) {
      ImageView arrow = new ImageView(context);
      arrow.setAlpha(0f);
      int drawableId;
      // getIdentifier finds the drawable by name in the host app's package at run time and yields
      // 0 if none exists.
      drawableId = context.getResources().getIdentifier("nmadssp_up_arrow", "drawable", context.getPackageName());

      arrow.setImageResource(drawableId);
      LayoutParams params = new LayoutParams(
              DisplayUtils.dpToPx(getContext(), 28),
              DisplayUtils.dpToPx(getContext(), 20)
      );
      params.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
      // Arrow i sits i * 20 dp from the top, so arrow 0 is highest and arrow 3 lowest;
      // updateArrows relies on this order.
      params.topMargin = DisplayUtils.dpToPx(getContext(),i * 20);
      arrow.setLayoutParams(params);
      drawableContainer.addView(arrow);

      arrowViews.add(arrow);

    }

    handView = new ImageView(context);
    handView.setAlpha(0f);
    int drawableId;
    drawableId = context.getResources().getIdentifier("nmadssp_hands_swipe", "drawable", context.getPackageName());
    handView.setImageResource(drawableId);
    LayoutParams params = new LayoutParams(
            DisplayUtils.dpToPx(getContext(), 40),
            DisplayUtils.dpToPx(getContext(), 32)
    );
    params.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
    // The hand starts 75 dp down, and updateHand moves it from here to the top as its animator
    // runs from 0 to 75.
    params.topMargin = DisplayUtils.dpToPx(getContext(), 75);
    params.leftMargin= DisplayUtils.dpToPx(getContext(), 20);
    handView.setLayoutParams(params);
    drawableContainer.addView(handView);


    TextView tv1 = new TextView(context);
    tv1.setText(conf.getTitle());
    ColorValue color1 = conf.getTextColor();
    if (color1 != null ) {
      tv1.setTextColor(color1.getColor());
    }
    tv1.setTextSize(conf.getTitleSize());
    tv1.setGravity(Gravity.CENTER);
    LayoutParams textParams = new LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
    );
    // Both texts are added to this view, not to swipeContainer, so they stay put while the track
    // moves. The title's 107 dp bottom margin keeps it 20 dp above the subtitle's 87 dp.
    textParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    textParams.bottomMargin = DisplayUtils.dpToPx(getContext(), 107 );
    tv1.setLayoutParams(textParams);
    this.addView(tv1);

    // 添加副文案
    TextView tv2 = new TextView(context);
    tv2.setText(conf.getSubtitle());
    ColorValue color2 = conf.getSubtitleColor();
    if (color2 != null ) {
      tv2.setTextColor(color2.getColor());
    }
    tv2.setTextSize(conf.getSubtitleSize());
    tv2.setGravity(Gravity.CENTER);
    LayoutParams params2 = new LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
    );
    params2.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    params2.bottomMargin = DisplayUtils.dpToPx(getContext(), 87);
    tv2.setLayoutParams(params2);
    this.addView(tv2);
  }

  /**
   * Returns the track-and-icons area, without the two texts.
   */
  public View getCtaView() {
    return swipeContainer;
  }

  public ComponentLayout.SwipeConfig getSwipe() {
    return swipeConf;
  }

  /**
   * All three animators start in the same call. The track moves at once, while the arrow and hand
   * animators both wait secondDuration before they begin.
   */
  @Override
  public void start() {
    // 第一阶段：背景轨道移动（上下波动）
    ValueAnimator track1 = ValueAnimator.ofInt(0, swipeDistance);
    track1.setDuration(firstDuration);
    // REVERSE with INFINITE repeat makes the track go up and back continuously. The arrow and hand
    // animators use RESTART, so they jump back to 0 each cycle.
    track1.setRepeatMode(ValueAnimator.REVERSE);
    track1.setRepeatCount(ValueAnimator.INFINITE);
    track1.addUpdateListener(animation -> updateTrack(animation));
    track1.start();

    // 第二阶段：箭头动画
    ValueAnimator track2 = ValueAnimator.ofInt(0, swipeDistance);
    track2.setDuration(secondDuration);
    track2.setRepeatMode(ValueAnimator.RESTART);
    track2.setRepeatCount(ValueAnimator.INFINITE);
    track2.setStartDelay(secondDuration);
    track2.addUpdateListener(animation -> updateArrows(animation));
    track2.start();

    // 第三阶段：手势动画
    ValueAnimator track3 = ValueAnimator.ofInt(0, 75);
    // The range 0 to 75 matches the hand's 75 dp starting offset, which updateHand counts down in
    // dp.
    track3.setDuration(thirdDuration);
    track3.setRepeatMode(ValueAnimator.RESTART);
    track3.setRepeatCount(ValueAnimator.INFINITE);
    track3.setStartDelay(secondDuration);
    track3.addUpdateListener(animation -> updateHand(animation));
    track3.start();

    animators.add(track1);
    animators.add(track2);
    animators.add(track3);
  }

  /**
   * Ends each stored animator and clears the list, so a later start begins with a fresh set.
   */
  @Override
  public void end() {
    for (Animator animator : animators) {
      animator.end();
    }
    animators.clear();
  }

  /**
   * Maps the animated value v to margins of swipeDistance - v on top and -swipeDistance + v on the
   * bottom. With the default 30, v = 0 leaves the track 30 px low and v = 30 puts it at its
   * laid-out position.
   */
  public final void updateTrack(ValueAnimator animation) {
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) trackView.getLayoutParams();
    params.topMargin = swipeDistance - (int) animation.getAnimatedValue();
    params.bottomMargin = -swipeDistance + (int) animation.getAnimatedValue();
    trackView.setLayoutParams(params);
  }

  /**
   * Turns the value into a three-arrow window over the four arrows. step = value / 15 picks the
   * window: even steps use arrows 1–3 and odd steps arrows 0–2, and the arrow outside the window
   * is hidden. phase = (value % 15) / 5 gives 0, 1 or 2 and picks the alpha pattern. For example,
   * value 7 gives skip 1 and phase 1, so arrows 3, 2 and 1 get 0.3, 0.6 and 1. Value 20 gives skip
   * 0 and phase 1, so arrows 2, 1 and 0 get 0.3, 0.6 and 1.
   */
  public final void updateArrows(ValueAnimator animation) {
    int value = (int) animation.getAnimatedValue();
    int step = value / 15;
    int phase = value % 15 / 5;

    int skip = step % 2 == 0 ? 1 : 0;
    if (skip == 0) {
      ImageView arrow1 = arrowViews.get(3);
      arrow1.setAlpha(0f);
    } else {
      ImageView arrow1 = arrowViews.get(0);
      arrow1.setAlpha(0f);
    }

    // Phase 0 keeps the window's top arrow hidden, phase 1 lights it fully, and phase 2 also hides
    // the window's bottom arrow.
    if (phase == 0) {
      ImageView arrow3 = arrowViews.get(2+skip);
      arrow3.setAlpha(0.3f);
      ImageView arrow2 = arrowViews.get(1+skip);
      arrow2.setAlpha(0.6f);
      ImageView arrow1 = arrowViews.get(skip);
      arrow1.setAlpha(0f);
    }
    else if (phase == 1) {
      ImageView arrow3 = arrowViews.get(2+skip);
      arrow3.setAlpha(0.3f);
      ImageView arrow2 = arrowViews.get(1+skip);
      arrow2.setAlpha(0.6f);
      ImageView arrow1 = arrowViews.get(skip);
      arrow1.setAlpha(1f);
    } else {
      ImageView arrow3 = arrowViews.get(2+skip);
      arrow3.setAlpha(0f);
      ImageView arrow2 = arrowViews.get(1+skip);
      arrow2.setAlpha(0.6f);
      ImageView arrow1 = arrowViews.get(skip);
      arrow1.setAlpha(1f);
    }
  }

  /**
   * Makes the hand visible on its first update, since it starts at alpha 0 and stays hidden
   * through the start delay. It then sets the top margin to 75 - value dp, so value 0 is the
   * starting position and 75 reaches the container top.
   */
  public final void updateHand(ValueAnimator animation) {
    int value = (int) animation.getAnimatedValue();
    handView.setAlpha(1f);
    LayoutParams params = (LayoutParams) handView.getLayoutParams();
    params.topMargin = DisplayUtils.dpToPx(getContext(), 75 - value);
    handView.setLayoutParams(params);
  }
}
