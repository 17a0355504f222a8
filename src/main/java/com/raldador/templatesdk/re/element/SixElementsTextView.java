/*
 * Renders the six app-information entries as one run of text, each label joined directly to its
 * value and the entries separated by the style's divider. The privacy, permission and function
 * entries become underlined ClickableSpans when the content provides a non-empty URL. A tap logs
 * the URL and passes the entry's key to the ActionCallback. The constructor styles the view and
 * fills it once from the style object itself; configContent can be called again with real content
 * to rebuild the text.
 */
package com.raldador.templatesdk.re.element;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;

import color.ColorValue;
import callback.ActionCallback;

import com.raldador.templatesdk.ad.api.content.SixElements;
import com.raldador.templatesdk.re.compat.CompatTextView;
import com.raldador.templatesdk.re.core.Logger;

import component.SixElementsConf;

import progress.AdContentView;

import java.util.ArrayList;
import java.util.List;

public class SixElementsTextView extends CompatTextView implements AdContentView {

  public ActionCallback actionCallback;
  public SixElementsConf.SixElementsStyle conf;


  public SixElementsTextView(Context context, SixElementsConf.SixElementsStyle conf) {
    super(context);
    this.conf = conf;
    applyStyle();
  }

  private void applyStyle() {

    ColorValue color = conf.getTextColor();
    if (color != null) {
      setTextColor(color.getColor());
    }
    setTextSize(conf.getTextSize());
    int gravity = Gravity.START;
    // An unknown or missing textAlign value keeps the START default.
    switch (conf.json.optString("textAlign", "left")) {
      case "left":
        gravity = Gravity.START;
        break;
      case "right":
        gravity = Gravity.END;
        break;
      case "center":
        gravity = Gravity.CENTER;
        break;
      case "centerH":
        gravity = Gravity.CENTER_HORIZONTAL;
        break;
      case "centerV":
        gravity = Gravity.CENTER_VERTICAL;
        break;
    }
    setGravity(gravity);
    // The style itself is passed as the content here, so the first text comes from its own
    // SixElements getters until configContent is called with other content.
    configContent(conf);
  }

  @Override
  public void configContent(SixElements content) {
    SpannableStringBuilder spannable = new SpannableStringBuilder();
    List<String> texts = new ArrayList<>();
    List<String> links = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    String divier = this.conf.getDivider();

    // Labels and values are concatenated with nothing between them, so any spacing must be part of
    // the label.
    texts.add(this.conf.getAppNameLabel()+content.getAppName());
    texts.add(this.conf.getVersionLabel()+content.getAppVersionName());
    texts.add(this.conf.getAuthorLabel()+content.getAuthorName());
    texts.add(this.conf.getPrivacyLabel());
    texts.add(this.conf.getPermissionLabel());
    texts.add(this.conf.getFunctionLabel());

    // links and titles line up index for index with texts. The three null entries make the first
    // three segments plain text.
    links.add(null);
    links.add(null);
    links.add(null);
    links.add(content.getPrivacyUrl());
    links.add(content.getAppPermissionUrl());
    links.add(content.getAppFunctionUrl());

    titles.add(null);
    titles.add(null);
    titles.add(null);
    titles.add("privacy");
    titles.add("permission");
    titles.add("foundation");
    for (int i = 0; i < texts.size(); i++) {
      String text = texts.get(i);
      String link = links.get(i);
      String title = titles.get(i);

      // start and end bracket this segment alone, before any divider is added. With a
      // five-character first segment and a three-character divider, the second segment starts at
      // offset 8. EXCLUSIVE_EXCLUSIVE keeps text appended later out of the span.
      int start = spannable.length();
      spannable.append(text);
      int end = spannable.length();

      // Make the clickable part of the text stand out
      if (link != null && !TextUtils.isEmpty(link)) {
        spannable.setSpan(new ClickableSpan() {
          @Override
          public void onClick(View widget) {
            Logger.info("6要素点击：" + text + ", " + title + ", " + link);
            // The callback is read at tap time, so a setAction made after configContent still
            // takes effect. The callback receives the key; the URL is only logged.
            if (SixElementsTextView.this.getAction() != null) {
              SixElementsTextView.this.getAction().accept(title);
            }
          }

          @Override
          public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(true);
            ColorValue linkColor = SixElementsTextView.this.conf.getLinkColor();
            if (linkColor != null) {
              ds.setColor(linkColor.getColor());
            }
          }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }

      // Add a divider between texts
      if(i < texts.size() - 1){
        // Dividers go only between segments, so six segments get five dividers.
        spannable.append(divier);
      }
    }
    setText(spannable);

    // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links would
    // not respond.
    setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  public void setAction(ActionCallback callback) {
    this.actionCallback = callback;
  }

  private ActionCallback getAction() {
    return actionCallback;
  }
}
