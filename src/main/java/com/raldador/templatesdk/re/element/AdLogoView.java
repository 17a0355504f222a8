/*
 * Lays out an ad badge from a style: a square logo image at the left, a tag text filling the
 * remaining width, and a fallback logo drawable stretched over the whole view. All three start
 * visible, and the fallback is added last, so it is drawn on top. useDefaultLogo switches between
 * showing only the fallback and showing only the image plus the text. The logo image and the text
 * are exposed so callers can fill them in.
 */
package com.raldador.templatesdk.re.element;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import color.ColorValue;

import util.DisplayUtils;

import component.AdLogoRenderer;

public class AdLogoView extends FrameLayout {
  public final ImageView logoImage;
  public final TextView adTagText;
  public final ImageView defaultLogo;

  public AdLogoView(Context context, AdLogoRenderer.Style style) {
    super(context);

    // Both sides come from the style rect in dp; for example, a 60x20 dp rect gives a 20x20 logo
    // and a 40-wide text that starts 20 from the left.
    int width = DisplayUtils.dpToPx(context, style.rect.size().width);
    int height = DisplayUtils.dpToPx(context, style.rect.size().height);

    logoImage = new ImageView(context);
    logoImage.setLayoutParams(new ViewGroup.LayoutParams(height, height));
    addView(logoImage);

    adTagText = new TextView(context);
    String content = style.json.optString("content");
    adTagText.setText(content.isEmpty() ? null : content);
    adTagText.setTextSize(style.getTextSize());
    ColorValue colorValue = style.getTextColor();
    if (colorValue != null) {
      adTagText.setTextColor(colorValue.getColor());
    }
    LayoutParams params = new LayoutParams(width - height, height);
    params.leftMargin = height;
    adTagText.setLayoutParams(params);
    addView(adTagText);

    defaultLogo = new ImageView(context);
    try {
      // getIdentifier looks the drawable up by name in the host package and returns 0 when it is
      // absent; any exception here leaves the fallback without an image.
      defaultLogo.setImageResource(context.getResources().getIdentifier("nmadssp_logo_ad", "drawable", context.getPackageName()));
    } catch (Exception ignored) {
    }
    ViewGroup.LayoutParams params2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    defaultLogo.setLayoutParams(params2);
    addView(defaultLogo);
  }

  public TextView getAdTagTextView() {
    return adTagText;
  }

  public ImageView getDefaultLogoImageView() {
    return defaultLogo;
  }

  public ImageView getLogoImageView() {
    return logoImage;
  }

  public void useDefaultLogo(boolean yes) {
    if (yes) {
      logoImage.setVisibility(View.GONE);
      adTagText.setVisibility(View.GONE);
      defaultLogo.setVisibility(View.VISIBLE);
    } else {
      logoImage.setVisibility(View.VISIBLE);
      adTagText.setVisibility(View.VISIBLE);
      defaultLogo.setVisibility(View.GONE);
    }
  }

}
