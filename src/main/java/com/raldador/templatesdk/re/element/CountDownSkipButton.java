/*
 * Skip button text that counts down from a total given by the style. The constructor reads the
 * prefix, suffix, finish text, total, colour, size and gravity, then shows the full total. Each
 * update receives elapsed milliseconds and rewrites the text with the time left, or with the
 * finish text once the elapsed time reaches the total. pause and resume do nothing.
 */
package com.raldador.templatesdk.re.element;

import android.annotation.SuppressLint;
import android.content.Context;

import com.raldador.templatesdk.re.compat.CompatTextView;
import com.raldador.templatesdk.re.core.ComponentLifecycle;

import color.ColorValue;

import component.ButtonRenderer;

import java.util.Locale;

public class CountDownSkipButton extends CompatTextView implements
    ComponentLifecycle {
  public final String prefix;
  public final String suffix;
  public final String endText;
  public final int totalMillis;
  public final boolean useMinuteFormat;

  public CountDownSkipButton(Context context,
      ButtonRenderer.ButtonStyle buttonStyle) {
    super(context);
    if (buttonStyle.getCountDownText() == null) {
      prefix = "";
      suffix = "";
      endText = "";
    } else {
      prefix = buttonStyle.getCountDownText().beforeText;
      suffix = buttonStyle.getCountDownText().afterText;
      endText = buttonStyle.getCountDownText().cdFinishText;
    }
    totalMillis = buttonStyle.totalMillis();
    // Totals above one minute switch to mm:ss; exactly 60000 ms still uses plain seconds.
    useMinuteFormat = totalMillis > 60 * 1000;

    ColorValue colorValue = buttonStyle.getTextColor();
    if (colorValue != null) {
      setTextColor(colorValue.getColor());
    }
    setTextSize(buttonStyle.getTextSize());

    setGravity(buttonStyle.getGravity());

    initText();
  }


  private void initText() {
    updateText(totalMillis);
  }

  @Override
  public void update(Object data) {
    update((Integer) data);
  }

  @SuppressLint("StringFormatInvalid")
  public void update(Integer millis) {
    // millis is elapsed time; once the total is reached the finish text is shown.
    if (millis < totalMillis) {
      int left = totalMillis - millis;
      updateText(left);
    } else {
      setText(endText);
    }
  }

  @SuppressLint("StringFormatInvalid")
  public final void updateText(Integer left) {
    // The mm:ss form rounds seconds up, so 61500 ms left gives 62 s and shows 01:02. The plain
    // form prints left / 1000 rounded down, so 9500 ms shows 9.
    int seconds = (int) Math.ceil(left / 1000.0);
    if (useMinuteFormat) {
      int minute = seconds / 60;
      seconds = seconds % 60;
      setText(String.format(Locale.US, "%s%02d:%02d%s", prefix, minute,
          seconds, suffix));
    } else {
      setText(
          String.format(Locale.US, "%s%d%s", prefix, left / 1000, suffix));
    }
  }

  @Override
  public void pause() {

  }

  @Override
  public void resume() {

  }

}
