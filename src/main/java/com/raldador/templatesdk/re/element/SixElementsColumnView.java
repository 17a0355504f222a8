/*
 * Shows six app-information entries as a vertical stack of RowView rows: app name, author,
 * version, permission, privacy and function. The constructor builds and styles every row from the
 * style config. configContent fills labels and values, and wires the last three rows as links
 * whose taps pass a fixed key to the ActionCallback set through setAction. Click handlers read
 * actionCallback at tap time, so setAction may be called before or after configContent.
 */
package com.raldador.templatesdk.re.element;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import color.ColorValue;
import callback.ActionCallback;

import com.raldador.templatesdk.ad.api.content.SixElements;

import component.SixElementsConf;

import util.DisplayUtils;

import progress.AdContentView;

import java.util.ArrayList;
import java.util.List;

public class SixElementsColumnView extends FrameLayout implements AdContentView {

  public ActionCallback actionCallback;

  public final RowView appNameRow;
  public final RowView authorRow;
  public final RowView versionRow;
  public final RowView permissionRow;
  public final RowView privacyRow;
  public final RowView foundationRow;
  public final SixElementsConf.SixElementsStyle conf;
  public final List<RowView> rowViews = new ArrayList<>();
  public final YTNELinearLayout columnLayout;

  public SixElementsColumnView(Context context, SixElementsConf.SixElementsStyle conf) {
    super(context);

    this.conf = conf;
    columnLayout = new YTNELinearLayout(context, YTNELinearLayout.Orientation.Vertical, YTNELinearLayout.Distribution.Fill , YTNELinearLayout.Alignment.Fill, 0);
    columnLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    addView(columnLayout);

    // Rows are added to the column in display order. The first three are plain information rows,
    // so their arrow is hidden.
    appNameRow = new RowView(context, conf.getWidth(context));
    appNameRow.getAccessoryView().setVisibility(View.GONE);
    rowViews.add(appNameRow);
    columnLayout.addSubview(appNameRow);


    authorRow = new RowView(context, conf.getWidth(context));
    authorRow.getAccessoryView().setVisibility(View.GONE);
    rowViews.add(authorRow);
    columnLayout.addSubview(authorRow);

    versionRow = new RowView(context, conf.getWidth(context));
    versionRow.getAccessoryView().setVisibility(View.GONE);
    rowViews.add(versionRow);
    columnLayout.addSubview(versionRow);

    // The permission, privacy and function rows keep their arrow to mark them as tappable.
    permissionRow = new RowView(context, conf.getWidth(context));
    rowViews.add(permissionRow);
    columnLayout.addSubview(permissionRow);

    privacyRow = new RowView(context, conf.getWidth(context));
    rowViews.add(privacyRow);
    columnLayout.addSubview(privacyRow);

    foundationRow = new RowView(context, conf.getWidth(context));
    rowViews.add(foundationRow);
    columnLayout.addSubview(foundationRow);

    // rowHeight comes from the style JSON in dp. If the key is missing, or its value cannot be
    // read as an int, getInt throws and the 60 dp default stays; at density 3 that is 180 px.
    int height = 60;
    try {
      height = conf.json.getInt("rowHeight");
    } catch (Exception e) {
      // keep the default row height
    }
    int rowHeight = DisplayUtils.dpToPx(context, height);
    for (RowView row : rowViews) {
      row.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
      row.getTitleView().setTextSize(conf.getTextSize());
      ColorValue color1 = conf.getTextColor();
      if (color1 != null) {
        row.getTitleView().setTextColor(color1.getColor());
      }
      row.getSubtitleView().setTextSize(conf.getTextSize());
      ColorValue color2 = conf.getLinkColor();
      if (color2 != null) {
        row.getSubtitleView().setTextColor(color2.getColor());
      }
      // When parse returns null, the divider line gets no background and stays invisible.
      ColorValue color3 = ColorValue.parse(this.conf.json.opt("lineColor"));
      if (color3 != null) {
        row.getLineView().setBackgroundColor(color3.getColor());
      }
    }
  }

  /**
   * Link rows get an empty subtitle, so only their label and arrow show. Calling this again
   * relabels the rows and replaces the listeners rather than adding more.
   */
  @Override
  public void configContent(SixElements content) {
    // Update the text content of each row
    appNameRow.getTitleView().setText(conf.getAppNameLabel());
    appNameRow.getSubtitleView().setText(content.getAppName());
    authorRow.getTitleView().setText(conf.getAuthorLabel());
    authorRow.getSubtitleView().setText(content.getAuthorName());
    versionRow.getTitleView().setText(conf.getVersionLabel());
    versionRow.getSubtitleView().setText(content.getAppVersionName());
    privacyRow.getTitleView().setText(conf.getPrivacyLabel());
    privacyRow.getSubtitleView().setText("");
    permissionRow.getTitleView().setText(conf.getPermissionLabel());
    permissionRow.getSubtitleView().setText("");
    foundationRow.getTitleView().setText(conf.getFunctionLabel());
    foundationRow.getSubtitleView().setText("");

    privacyRow.setClickable(true);
    privacyRow.setOnClickListener(this::onPrivacyClick);
    permissionRow.setClickable(true);
    permissionRow.setOnClickListener(this::onPermissionClick);
    foundationRow.setClickable(true);
    foundationRow.setOnClickListener(this::onFoundationClick);
  }


  /**
   * Each handler sends its own key: "privacy", "permission" or "foundation". With no callback set,
   * the tap is ignored.
   */
  public final void onPrivacyClick(View v) {
    if (actionCallback != null) {
      actionCallback.accept("privacy");
    }
  }

  public final void onPermissionClick(View v) {
    if (actionCallback != null) {
      actionCallback.accept("permission");
    }
  }

  public final void onFoundationClick(View v) {
    if (actionCallback != null) {
      actionCallback.accept("foundation");
    }
  }

  @Override
  public void setAction(ActionCallback callback) {
    this.actionCallback = callback;
  }
}
