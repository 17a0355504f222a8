/*
 * Shake prompt built from a centred background image, a centred phone icon and a two-part caption
 * at the bottom, all in one frame centred in the parent. The style name picks the drawable pair
 * and the size name picks the dp sizes. start rocks the icon back and forth using the shake
 * settings from the configuration, and end stops it. Drawables are looked up by name in the host
 * package.
 */
package com.raldador.templatesdk.re.element;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import color.ColorValue;

import util.DisplayUtils;

import component.ComponentLayout;
import component.InteractionConf;

import java.util.Objects;

public class InteractionShakeView extends InteractionView {

  public TextView infoText;
  public ImageView shakeIcon;

  public InteractionShakeView(Context context,
      InteractionConf.InteractionStyle interactionStyle) {
    super(context, interactionStyle);
    FrameLayout container = new FrameLayout(context);

    ImageView backgroundImageView = new ImageView(context);

    shakeIcon = new ImageView(context);

    infoText = new TextView(context);
    // This colour covers any characters without a colour span, such as the subtitle when it has no
    // colour of its own.
    ColorValue colorValue = interactionStyle.getTextColor();
    if (colorValue != null) {
      infoText.setTextColor(colorValue.getColor());
    }

    // Title and subtitle are joined by a line break only when both exist. Each part gets its own
    // dp size span and, when set, its own colour span. For example, title 'Shake' and subtitle 'to
    // open' make 'Shake', a line break, 'to open', with title spans over 0..5 and subtitle spans
    // over 6..13; the break itself carries no span.
    SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
    if (interactionStyle.getTitle() != null) {
      spannableBuilder.append(interactionStyle.getTitle());
      if (interactionStyle.getSubtitle() != null) {
        spannableBuilder.append("\n");
      }
      if (interactionStyle.getTextColor() != null) {
        spannableBuilder.setSpan(
            new ForegroundColorSpan(interactionStyle.getTextColor().getColor()), 0,
            interactionStyle.getTitle().length(),
            spannableBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        );
      }
      spannableBuilder.setSpan(
          new AbsoluteSizeSpan(interactionStyle.getTitleSize(), true), 0,
          interactionStyle.getTitle().length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    if (interactionStyle.getSubtitle() != null) {
      int subtitleStart = spannableBuilder.length();
      spannableBuilder.append(interactionStyle.getSubtitle());
      if (interactionStyle.getSubtitleColor() != null) {
        spannableBuilder.setSpan(
            new ForegroundColorSpan(interactionStyle.getSubtitleColor().getColor()),
            subtitleStart, spannableBuilder.length(),
            spannableBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        );
      }
      spannableBuilder.setSpan(
          new AbsoluteSizeSpan(interactionStyle.getSubtitleSize(), true),
          subtitleStart, spannableBuilder.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    infoText.setText(spannableBuilder);
    infoText.setGravity(Gravity.CENTER);


    //添加图片
    int margin = 0;
    int viewWidth = 0;
    int viewHeight = 0;

    int shakeWidth = 0;
    int shakeHeight = 0;

    // Objects.equals lets a null style or size fall through to the else branches, so only an exact
    // style0 or small matches.
    if (Objects.equals(interactionStyle.getStyle(), "style0")) {
      // style0 使用默认的资源图片
      backgroundImageView.setImageResource(
          context.getResources().getIdentifier("icon_shake_background",
              "drawable", context.getPackageName())
      );

      shakeIcon.setImageResource(
          context.getResources().getIdentifier("icon_shake",
              "drawable", context.getPackageName())
      );

      if (Objects.equals(interactionStyle.size(), "small")) {
        shakeWidth = 32;
        shakeHeight = 32;
        // A 0x0 dp background leaves the small style0 with no visible background image.
        viewWidth = 0;
        viewHeight = 0;
        // 边距
        margin = 36;
      } else {
        shakeWidth = 47;
        shakeHeight = 47;
        viewWidth = 108;
        viewHeight = 108;
        // 边距
        margin = 50;
      }
    } else {
      // 其他样式使用 nmadssp 资源图片

      backgroundImageView.setImageResource(
          context.getResources().getIdentifier("nmadssp_shake_arr",
              "drawable", context.getPackageName())
      );

      shakeIcon.setImageResource(
          context.getResources().getIdentifier("nmadssp_shake_mobile",
              "drawable", context.getPackageName())
      );

      if (Objects.equals(interactionStyle.size(), "small")) {
        shakeWidth = 20;
        shakeHeight = 30;
        viewWidth = 69;
        viewHeight = 30;

        margin = 36;
      } else {
        shakeWidth = 42;
        shakeHeight = 66;
        viewWidth = 154;
        viewHeight = 66;

        margin = 100;
      }

    }


    // 垂直居中，再加上边距
    FrameLayout.LayoutParams backgroundParams =
        new FrameLayout.LayoutParams(
            DisplayUtils.dpToPx(context, viewWidth),
            DisplayUtils.dpToPx(context, viewHeight));
    FrameLayout.LayoutParams shakeIconParams =
        new FrameLayout.LayoutParams(DisplayUtils.dpToPx(context, shakeWidth),
            DisplayUtils.dpToPx(context, shakeHeight));

    FrameLayout.LayoutParams shakeTextParams =
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);

    backgroundParams.gravity = Gravity.CENTER;
    shakeIconParams.gravity = Gravity.CENTER;
    shakeTextParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;



    // With bottom gravity, the top margin does not move the text. FrameLayout counts it in its
    // measured height, so a wrap-content container is at least margin plus text tall. In the large
    // non-style0 case that is 100 dp plus the text, with the background and icon centred in that
    // height.
    shakeTextParams.topMargin = DisplayUtils.dpToPx(context, margin);

    backgroundImageView.setLayoutParams(backgroundParams);
    shakeIcon.setLayoutParams(shakeIconParams);
    infoText.setLayoutParams(shakeTextParams);

    container.addView(backgroundImageView);
    container.addView(shakeIcon);
    container.addView(infoText);

    FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT);
    rootParams.gravity = Gravity.CENTER;
    addView(container, rootParams);
  }

  @Override
  public void end() {
    // Clearing the animation returns the icon to its unrotated pose.
    shakeIcon.clearAnimation();
  }

  @Override
  public void start() {
    // getConf comes from the parent class, and the shake settings are read fresh on every start.
    ComponentLayout.ShakeConfig shakeConfig = getConf().getShake();
    float shakeDegree = shakeConfig.shakeDegrees;
    long shakeDuration = shakeConfig.shakeDuration;
    int shakeCount = shakeConfig.shakeCount;

    Animation shakeAnimation = new RotateAnimation(
        -shakeDegree,
        shakeDegree,
        RotateAnimation.RELATIVE_TO_SELF,
        0.5f,
        RotateAnimation.RELATIVE_TO_SELF,
        0.5f
    );
    // Reverse repeat makes each run sweep the opposite way, and a count of N gives N+1 runs. For
    // example, 15 degrees, 200 ms and a count of 3 rock the icon for 800 ms, while a count of 0
    // repeats until end clears it.
    shakeAnimation.setDuration(shakeDuration);
    shakeAnimation.setRepeatMode(Animation.REVERSE);
    if (shakeCount == 0) {
      shakeAnimation.setRepeatCount(Animation.INFINITE);
    } else {
      shakeAnimation.setRepeatCount(shakeCount);
    }

    // false lets the rotation keep its own interpolator instead of a shared one.
    AnimationSet animationSet = new AnimationSet(false);
    animationSet.addAnimation(shakeAnimation);

    shakeIcon.startAnimation(animationSet);
  }
}
