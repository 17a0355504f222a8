/*
 * Text countdown like the skip button, but always in whole seconds. It starts at total / 1000, and
 * each update with elapsed milliseconds shows the remaining seconds, rounded down, between the
 * prefix and the suffix.
 */
package com.raldador.templatesdk.re.element;

import android.content.Context;

import com.raldador.templatesdk.re.compat.CompatTextView;
import com.raldador.templatesdk.re.core.ComponentLifecycle;

import component.TextRenderer;

import java.util.Locale;

public class CountDownTextView extends CompatTextView implements
    ComponentLifecycle {

  public final String prefix;
  public final String suffix;
  public final String endText;

  public final int totalMillis;

  public CountDownTextView(Context context, TextRenderer.TextStyle textStyle) {
    super(context);
    if (textStyle.getCountDownText() == null) {
      prefix = "";
      suffix = "";
      endText = "";
    } else {
      prefix = textStyle.getCountDownText().beforeText;
      suffix = textStyle.getCountDownText().afterText;
      endText = textStyle.getCountDownText().cdFinishText;
    }

    totalMillis = textStyle.totalMillis();
    initText();
  }

  @Override
  public void pause() {

  }

  @Override
  public void resume() {

  }

  private void initText() {
    setText(String.format(Locale.US, "%s%d%s", prefix, totalMillis / 1000,
        suffix));
  }

  @Override
  public void update(Object data) {
    update((Integer) data);
  }


  public void update(Integer millis) {
    // Elapsed values beyond the total are ignored and the last text stays. Once fewer than 1000 ms
    // remain, the finish text shows; for example, a total of 5000 with 4200 elapsed leaves 800,
    // which is 0 seconds.
    if (millis <= totalMillis) {
      int left = totalMillis - millis;
      int seconds = left / 1000;
      if (seconds == 0) {
        setText(endText);
      } else {
        setText(String.format("%s%d%s", prefix, seconds, suffix));
      }
    }
  }
}
