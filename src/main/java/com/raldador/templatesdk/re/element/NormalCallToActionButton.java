/*
 * Builds a call-to-action button from a CTA style: a rectangular GradientDrawable background and a
 * vertical LinearLayout holding up to two centered lines of text. Each line is created only when
 * its text is non-null, so a style with neither text yields an empty colored box.
 */
package com.raldador.templatesdk.re.element;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import color.ColorValue;

import component.CtaRenderer;

public class NormalCallToActionButton extends FrameLayout {

  /**
   * Kept as a field so setCornerRadius can later change the corners of this same drawable.
   */
  public final GradientDrawable background;

  public NormalCallToActionButton(Context context, CtaRenderer.CtaStyle conf) {
    super(context);

    background = new GradientDrawable();
    background.setShape(GradientDrawable.RECTANGLE);
    ColorValue color = conf.getBackground();
    // A null color leaves the drawable without a fill color.
    if (color != null) {
      background.setColor(color.getColor());
    }
    this.setBackground(background);

    LinearLayout linearLayout = new LinearLayout(context);
    linearLayout.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    linearLayout.setOrientation(LinearLayout.VERTICAL);
    // With vertical orientation, center-vertical gravity places the one or two lines as a block in
    // the middle of the button's height.
    linearLayout.setGravity(Gravity.CENTER_VERTICAL); // Vertically center the children


    // Add primary button content
    if (conf.getText() != null) {
      TextView tv = new TextView(context);
      tv.setLayoutParams(new RelativeLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT
      ));
      tv.setText(conf.getText());
      tv.setTextSize(conf.getTextSize());
      ColorValue color1 = conf.getTextColor();
      if (color1 != null ) {
        tv.setTextColor(color1.getColor());
      }
      tv.setGravity(Gravity.CENTER_HORIZONTAL);
      linearLayout.addView(tv);
    }

    // Add secondary button content
    if (conf.getSubText() != null) {
      TextView tv = new TextView(context);
      tv.setLayoutParams(new RelativeLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT
      ));
      tv.setText(conf.getSubText());
      tv.setTextSize(conf.getSubTextSize());
      if (conf.getSubTextColor() != null) {
        tv.setTextColor(conf.getSubTextColor().getColor());
      }
      tv.setGravity(Gravity.CENTER_HORIZONTAL);
      linearLayout.addView(tv);
    }

    this.addView(linearLayout);
  }

  /**
   * The radius is in pixels and applies to all four corners.
   */
  public void setCornerRadius(float cornerRadius) {
    background.setCornerRadius(cornerRadius);
  }
}
