/*
 * A RelativeLayout that, while measuring, sizes a media container child to a 16:9 box and then
 * scales the media views inside it to the material's aspect ratio. One of the two setView
 * overloads picks the mode and the sibling views whose wrapped heights are reserved out of the
 * root height. setPicView or setVideoView supplies the media views and the material size. Sizing
 * works by rewriting children's layout params before super.onMeasure, so RelativeLayout measures
 * them at the new sizes. Every sizing helper casts child params to ViewGroup.MarginLayoutParams,
 * so the views passed in must carry that type.
 */
package com.talnobex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * 信息流自渲染可适配三种布局:
 * 1.图文信息流左图右文
 *      downloaderContainer广告容器view+
 *      richContainer图片容器view
 * 2.图文跳转信息流可单独执行赋值主图方法
 *      mainpic
 * 3.视频信息流可单独赋值视频方法
 *      要么设置视频视图，要么设置主图
 */
public class WmExpressLayout extends RelativeLayout {
	// 模式：左图右文
	public static final int MODE_LEFT_RIGHT = 1;
	// 模式：上图下文
	public static final int MODE_TOP_BOTTOM = 2;
	
	/**
	 * Left-right unless the four-view setView overload is called.
	 */
	public int currentMode = MODE_LEFT_RIGHT;
	/**
	 * Values of -1 or 0 mean none; the fixed sizes apply only when the parent's spec is not
	 * EXACTLY.
	 */
	public int fixedRootWidth = -1;
	public int fixedRootHeight = -1;
	/**
	 * While either value is 0, fitContain leaves the media views untouched.
	 */
	public int materialWidth = 0;
	public int materialHeight = 0;
	
	// 广告容器view
	public View downloaderContainer;
	// 图片容器view
	public View richContainer;
	// 额外文字view：title 品牌logo
	public View title2;
	public View logoView;
	// 主图
	public View mainPic;
	public View videoView;
	public View prePic;
	public View endPic;
	
	public WmExpressLayout(Context context) {
		super(context);
	}
	
	/**
	 * 设置左图右文广告容器view 和 图片容器view
	 *
	 * @param downloaderContainer
	 * @param richContainer
	 * @param w
	 * @param h
	 */
	public void setView(View downloaderContainer, View richContainer, int w, int h) {
		// Clears title2 and logoView so views from an earlier top-bottom call do not linger.
		this.currentMode = MODE_LEFT_RIGHT;
		this.downloaderContainer = downloaderContainer;
		this.richContainer = richContainer;
		this.title2 = null;
		this.logoView = null;
		this.fixedRootWidth = w;
		// A height of 0 becomes -1, so resolveRootHeight falls back to the spec, and WRAP_CONTENT
		// is used in the params. Params are replaced only when some already exist, and the
		// replacement is a FrameLayout.LayoutParams.
		this.fixedRootHeight = (h == 0 ? -1 : h);
		if (getLayoutParams() != null) {
			setLayoutParams(new FrameLayout.LayoutParams(w, h == 0 ? LayoutParams.WRAP_CONTENT : h));
		}
	}
	
	public WmExpressLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public WmExpressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	/**
	 * 设置上图下logo下广告词广告容器view 文字view logo view 和 图片容器view
	 *
	 * @param downloaderContainer
	 * @param richContainer
	 * @param title2
	 * @param logoView
	 * @param w
	 * @param h
	 */
	public void setView(
			View downloaderContainer,
			View richContainer,
			View title2,
			View logoView,
			int w,
			int h) {
		// Same as the two-view overload, but title2 and logoView are kept and their heights are
		// reserved in onMeasure.
		this.currentMode = MODE_TOP_BOTTOM;
		this.downloaderContainer = downloaderContainer;
		this.richContainer = richContainer;
		this.title2 = title2;
		this.logoView = logoView;
		this.fixedRootWidth = w;
		this.fixedRootHeight = (h == 0 ? -1 : h);
		if (getLayoutParams() != null) {
			setLayoutParams(new FrameLayout.LayoutParams(w, h == 0 ? LayoutParams.WRAP_CONTENT : h));
		}
	}
	
	/**
	 * Takes a 16:9 height from the given width, shrunk so the reserve still fits. For example,
	 * width 700 gives 393. With a reserve of 200 and a spec of 500, 593 exceeds 500, so the result
	 * is 300. The result is never below 1.
	 */
	private int computeRichHeightWithReserve(int rootWidth, int specHeight, int reservedHeight) {
		int richW = rootWidth;
		int richH = (int) (richW * 9 / 16f);
		if (richH + reservedHeight > specHeight) {
			
			return Math.max(1, specHeight - reservedHeight);
		}
		return Math.max(1, richH);
	}
	
	/**
	 * In left-right mode the width is 3/7 of rootWidth, which includes padding; for example, 700
	 * gives 300. In top-bottom mode it is w, the inner width.
	 */
	private int computeRichWidth(int rootWidth, int w) {
		int richW = currentMode == MODE_LEFT_RIGHT ? ((int) (rootWidth * 3 / 7f)) : w;
		return Math.max(1, richW);
	}
	
	/**
	 * Only visible media views are fitted, all into the same richW by richH box.
	 */
	private void fitAllContent(int richW, int richH) {
		//无论如何 都要重新适应 因为 可能视图是先添加的 大小是后算的
		if (isVisible(mainPic)) {
			fitContain(mainPic, richW, richH, materialWidth, materialHeight);
		}
		if (isVisible(videoView)) {
			fitContain(videoView, richW, richH, materialWidth, materialHeight);
		}
		if (isVisible(prePic)) {
			fitContain(prePic, richW, richH, materialWidth, materialHeight);
		}
		if (isVisible(endPic)) {
			fitContain(endPic, richW, richH, materialWidth, materialHeight);
		}
	}
	
	/**
	 * Scales the material by the smaller of the two ratios so it fits inside the box. For example,
	 * a 300x168 box and 1280x720 material give a scale of 168/720, which yields 299x168. Any
	 * non-positive dimension leaves the child unchanged.
	 */
	private void fitContain(View child, int containerWidth, int containerHeight, int materialWidth, int materialHeight) {
		if (containerWidth <= 0 || containerHeight <= 0 ||
				materialWidth <= 0 || materialHeight <= 0) {
			return;
		}
		float scale = Math.min(containerWidth / (float) materialWidth, containerHeight / (float) materialHeight);
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
		int targetW = Math.max(1, Math.round(materialWidth * scale));
		int targetH = Math.max(1, Math.round(materialHeight * scale));
		// Skipping unchanged sizes avoids calling setLayoutParams, which requests another layout,
		// on every measure pass.
		if (lp.width == targetW && lp.height == targetH) {
			return;
		}
		lp.width = targetW;
		lp.height = targetH;
		child.setLayoutParams(lp);
	}
	
	private boolean isVisible(View v) {
		return v != null && v.getVisibility() != View.GONE;
	}
	
	/**
	 * Measures the child at an exact width equal to the inner width minus its horizontal margins,
	 * with unbounded height. It returns that height plus the vertical margins. GONE or null views
	 * count as 0, while INVISIBLE views still count.
	 */
	private int measureWrapHeight(View child, int parentInnerW) {
		if (!isVisible(child)) {
			return 0;
		}
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
		int childWSpec = MeasureSpec.makeMeasureSpec(
				Math.max(0, parentInnerW - lp.leftMargin - lp.rightMargin),
				MeasureSpec.EXACTLY);
		int hSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		child.measure(childWSpec, hSpec);
		return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
	}
	
	/**
	 * Prefers a positive fixed height already set on richContainer, otherwise returns
	 * fallbackHeight.
	 */
	private int resolveBaseRichHeight(int fallbackHeight) {
		if (richContainer != null) {
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) richContainer.getLayoutParams();
			if (lp.height > 0) {
				return lp.height;
			}
		}
		return fallbackHeight;
	}
	
	/**
	 * An EXACTLY spec wins, then a positive fixed height; otherwise the spec's size is used,
	 * whether AT_MOST or UNSPECIFIED.
	 */
	private int resolveRootHeight(int heightMeasureSpec) {
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		if (heightMode == MeasureSpec.EXACTLY) {
			return heightSize;
		}
		if (fixedRootHeight > 0) {
			return fixedRootHeight;
		}
		return heightSize;
	}
	
	private int resolveRootWidth(int widthMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		if (widthMode == MeasureSpec.EXACTLY) {
			return widthSize;
		}
		if (fixedRootWidth > 0) {
			return fixedRootWidth;
		}
		return widthSize;
	}
	
	/**
	 * Both sides are clamped to at least 1 before comparing.
	 */
	private void setSizeIfChanged(View child, int width, int height) {
		int targetW = Math.max(1, width);
		int targetH = Math.max(1, height);
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
		if (lp.width == targetW && lp.height == targetH) {
			return;
		}
		lp.width = targetW;
		lp.height = targetH;
		child.setLayoutParams(lp);
	}
	
	/**
	 * 根据当前布局模式
	 * 分别计算容器宽高
	 *
	 * @param widthMeasureSpec
	 * @param heightMeasureSpec
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int measureWidth = resolveRootWidth(widthMeasureSpec);
		int measureHeight = resolveRootHeight(heightMeasureSpec);
		int innerW = Math.max(0, measureWidth - getPaddingLeft() - getPaddingRight());
		int innerH = Math.max(0, measureHeight - getPaddingTop() - getPaddingBottom());
		// A height of 0 leaves nothing to reserve against, so the container takes a plain 16:9
		// height from its width.
		if (measureHeight == 0) {
			if (isVisible(richContainer)) {
				int richW = computeRichWidth(measureWidth, innerW);
				int richH = Math.max(1, (int) (richW * 9 / 16f));
				setSizeIfChanged(richContainer, richW, richH);
				fitAllContent(richW, richH);
			}
		} else {
			if (currentMode == MODE_LEFT_RIGHT) {
				// Left-right mode reserves only the downloader container's wrapped height below
				// the image.
				int downloaderH = measureWrapHeight(downloaderContainer, innerW);
				if (isVisible(richContainer)) {
					int richW = computeRichWidth(measureWidth, innerW);
					int richH = computeRichHeightWithReserve(richW, innerH, downloaderH);
					setSizeIfChanged(richContainer, richW, richH);
					fitAllContent(richW, richH);
				}
			} else {
				// Top-bottom mode reserves the summed wrapped heights of the container, title2 and
				// logoView; for example, 40 + 20 + 24 leaves innerH minus 84 at most.
				int titleH = measureWrapHeight(downloaderContainer, innerW);
				int title2H = measureWrapHeight(title2, innerW);
				int logoH = measureWrapHeight(logoView, innerW);
				if (isVisible(richContainer)) {
					int richW = computeRichWidth(measureWidth, innerW);
					int richH = computeRichHeightWithReserve(richW, innerH, titleH + title2H + logoH);
					setSizeIfChanged(richContainer, richW, richH);
					fitAllContent(richW, richH);
				}
			}
		}
		// Runs last so RelativeLayout measures the children with the layout params rewritten
		// above.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	/**
	 * 图文跳转设置主图
	 *
	 * @param mainPic
	 */
	public void setPicView(View mainPic, int w, int h) {
		// Only stores values; they take effect at the next measure pass. The material size is
		// shared with setVideoView, so the later call wins.
		this.mainPic = mainPic;
		this.materialWidth = w;
		this.materialHeight = h;
	}
	
	/**
	 * 设置视频
	 *
	 * @param videoView
	 */
	public void setVideoView(View videoView, View prePic, View endPic, int w, int h) {
		// Any of the three views may be null or GONE, and fitAllContent then skips it.
		this.videoView = videoView;
		this.prePic = prePic;
		this.endPic = endPic;
		this.materialWidth = w;
		this.materialHeight = h;
	}
}
