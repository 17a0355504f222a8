/*
 * Wraps one component's JSON template and, in the constructor, resolves a final rectangle in dp
 * from the point, offset, size (with optional aspect ratio) and align edges, measured against the
 * parent's size. The constructor throws RenderException when the result fails validation, unless
 * ignoreLayout is 1. The other getters read optional style fields from the same JSON on every
 * call, building a new nested config object (shape, gradient, swipe, shake, countdown) each time.
 * createBackground and applyMargins later turn the stored values into a GradientDrawable and
 * margin layout params, converting dp to px through DisplayUtils. Sentinels run through the code:
 * -1 means unset for point and align and match_parent for size, -2 means wrap_content, and -3
 * means the size was not configured.
 */
package component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;

import color.ColorValue;
import com.raldador.templatesdk.re.core.JsonConfig;
import com.raldador.templatesdk.re.core.Logger;
import com.raldador.templatesdk.re.core.RenderException;
import layout.AlignConf;
import layout.LayoutConf;
import layout.OffsetConf;
import layout.OffsetParser;
import layout.Point;
import layout.Rect;
import layout.SizeUtils;

import org.json.JSONObject;

import util.DisplayUtils;

/**
 * Component 配置类
 */
public class ComponentLayout extends JsonConfig {

    /**
     * 组件的位置和尺寸信息
     */
    public final Rect rect;

    /**
     * Raw layout inputs (point, offset, size, align) as parsed from JSON, kept apart from rect,
     * which holds the values resolved against the parent.
     */
    public final LayoutConf layout;

    /**
     * 是否可点击
     */
    public boolean isClickable() {
        // True only when the value reads as the integer 1; a missing key or any other number gives
        // false.
        return json.optInt("clickable", 0) == 1;
    }

    /**
     * 是否隐藏
     */
    public final boolean isInvisible() {
        return json.optInt("invisible", 0) == 1;
    }

    /**
     * id
     * optional
     */
    public final String getId() {
        String id = json.optString("id");
        // optString yields an empty string for a missing key, which is mapped to null so callers
        // can test for absence.
        return id.isEmpty() ? null : id;
    }

    /**
     * style
     * optional
     */
    public final String getStyle() {
        String style = json.optString("style");
        return style.isEmpty() ? "" : style;
    }

    /**
     * Splits the value on "|" and ORs the matching Android Gravity flags. For example,
     * "top|centerH" gives Gravity.TOP | Gravity.CENTER_HORIZONTAL. Unknown tokens are skipped, so
     * a missing or unrecognized value returns 0.
     */
    public final int getGravity() {
        String gravity = json.optString("gravity", "");
        String[] values = new String[1];
        // String.split takes a regex, so the pipe must be escaped; an unescaped "|" would split
        // between every character.
        if (gravity.contains("|")) {
            values = gravity.split("\\|");
        } else {
            // A value without a pipe is treated as a single token in the one-slot array.
            values[0] = gravity;
        }
        int finalGravity = 0;
        for (int i = 0, n = values.length; i < n; i++) {
            final String gravityValue = values[i];
            switch (gravityValue) {
                case "start":
                    finalGravity |= Gravity.START;
                    break;
                case "center":
                    finalGravity |= Gravity.CENTER;
                    break;
                case "end":
                    finalGravity |= Gravity.END;
                    break;
                case "top":
                    finalGravity |= Gravity.TOP;
                    break;
                case "bottom":
                    finalGravity |= Gravity.BOTTOM;
                    break;
                case "left":
                    finalGravity |= Gravity.LEFT;
                    break;
                case "right":
                    finalGravity |= Gravity.RIGHT;
                    break;
                case "centerH":
                    finalGravity |= Gravity.CENTER_HORIZONTAL;
                    break;
                case "centerV":
                    finalGravity |= Gravity.CENTER_VERTICAL;
                    break;
            }
        }
        return finalGravity;
    }

    /**
     * safeAreaGuide
     * optional
     */
    public final String getSafeAreaGuide() {
        // Unlike getId, an absent key returns an empty string rather than null.
        return json.optString("safeAreaGuide");
    }

    /**
     * shape
     * optional
     *
     * @return optional
     */
    public final ShapeConfig getShape() {
        final JSONObject obj = json.optJSONObject("shape");
        // Returns null when the key is missing or is not a JSON object; otherwise a new
        // ShapeConfig is parsed on each call.
        return obj == null ? null : new ShapeConfig(obj);
    }

    /**
     * gradient
     * optional
     *
     * @return optional
     */
    public final GradientConfig getGradient() {
        final JSONObject obj = json.optJSONObject("gradient");
        return obj == null ? null : new GradientConfig(obj);
    }

    /**
     * swipe
     * {
     * fluctuationRange: 30,       // 手部向下移动的距离
     * fluctuationDuration: 1000,  // 手部向下移动的时间
     * arrowDuration: 1000,        // 箭头动效一个周期的时间
     * handDuration: 1000,         // 点击手动效一个周期的时间
     * heightRatio: 0.9,           // 上下偏移比例
     * clickArea: "0"              // 热区
     * }
     * optional
     *
     * @return optional
     */
    public final SwipeConfig getSwipe() {
        final JSONObject obj = json.optJSONObject("swipe");
        return obj == null ? null : new SwipeConfig(obj);
    }

    /**
     * shake
     * optional
     *
     * @return optional
     */
    public final ShakeConfig getShake() {
        final JSONObject obj = json.optJSONObject("shake");
        return obj == null ? null : new ShakeConfig(obj);
    }

    /**
     * countDownText
     * optional
     *
     * @return optional
     */
    public final CountDownText getCountDownText() {
        final JSONObject obj = json.optJSONObject("countDownText");
        return obj == null ? null : new CountDownText(obj);
    }

    /**
     * Returns the resolved x in dp, not px. Any exception while reading, such as a null rect or
     * point, yields null instead of propagating.
     */
    public final Integer getRawX() {
        try {
            return rect.point().x;
        } catch (Exception e) {
            return null;
        }
    }

    public final Integer getRawY() {
        try {
            return rect.point().y;
        } catch (Exception e) {
            return null;
        }
    }

    public final Integer getRawWidth() {
        try {
            return rect.size().width;
        } catch (Exception e) {
            return null;
        }
    }

    public final Integer getRawHeight() {
        try {
            return rect.size().height;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * background
     * optional
     *
     * @return optional
     */
    public final ColorValue getBackground() {
        // Passes the raw value, whatever its JSON type, to ColorValue.parse; createBackground
        // treats a null result as "no fill".
        return ColorValue.parse(json.opt("background"));
    }

    /**
     * textColor
     * optional
     *
     * @return optional
     */
    public final ColorValue getTextColor() {
        return ColorValue.parse(json.opt("textColor"));
    }

    /**
     * textSize, in sp
     * optional
     */
    public final int getTextSize() {
        // Defaults to 14 when the key is absent.
        return json.optInt("textSize", 14);
    }

    /**
     * Builds a fresh drawable on each call. The border width is truncated to whole dp before
     * conversion, so 1.5 dp becomes 1 dp. Color.parseColor throws IllegalArgumentException on an
     * unrecognized color string.
     */
    public final Drawable createBackground(Context context) {
        // Corner radii come from the shape config when one is set. A border is added only when both width
        // and color are set, and a fill color only when a background is configured.
        final GradientDrawable gradientDrawable = new GradientDrawable();
        final ShapeConfig shape = getShape();
        if (shape != null) {
            gradientDrawable.setCornerRadii(shape.getCornerRadii(context));
        }
        if (shape != null && shape.borderWidth > 0 && shape.borderColor != null && !shape.borderColor.isEmpty()) {
            gradientDrawable.setStroke(DisplayUtils.dpToPx(context, (int) shape.borderWidth), Color.parseColor(shape.borderColor));
        }
        if (getBackground() != null) {
            // getBackground re-reads and re-parses the JSON on each call, so the null test and the
            // color come from separate parses.
            gradientDrawable.setColor(getBackground().getColor());
        }
        return gradientDrawable;
    }

    /**
     * Writes position, size and align values into existing params in a fixed order, so align
     * margins overwrite the top and left margins set from the point. A point coordinate of -1 and
     * a size of -3 leave the existing param untouched.
     */
    public final void applyMargins(Context context, ViewGroup.MarginLayoutParams params) {
        // rect.point() 一定不为 null(若 js 传过来 point 没有 x/y,会赋值默认值)
        final Point point = rect.point();
        if (point != null) {
            // x here is the resolved value from rect, so a left align has already shaped it in the
            // constructor.
            if (point.x != -1) {
                params.leftMargin = getLeftMargin(context);
            }
            if (point.y != -1) {
                params.topMargin = getTopMargin(context);
            }
        }

        // rect.size() 一定不为 null(若 js 传过来 size 没有 w/h,会赋值默认值)
        final SizeUtils size = rect.size();
        if (size != null) {
            // WRAP_CONTENT = -2;
            // MATCH_PARENT = -1;
            if (size.width != -3) { // -3 为未配置时的默认值
                // Width -2 and -1 pass through unchanged and line up with the Android constants
                // WRAP_CONTENT and MATCH_PARENT; other widths become px.
                params.width = getWidth(context);
            }
            if (size.height != -3) { // -3 为未配置时的默认值
                params.height = getHeight(context);
            }
        }
        final AlignConf alignConf = layout.align;
        if (alignConf != null) {
            // Align edges are floats truncated to whole dp before conversion, so 8.7 becomes 8 dp.
            // The raw edge value is used here, not the type-resolved one from the constructor.
            if (alignConf.top != -1) {
                params.topMargin = DisplayUtils.dpToPx(context, (int) alignConf.top);
            }
            if (alignConf.left != -1) {
                params.leftMargin = DisplayUtils.dpToPx(context, (int) alignConf.left);
            }
            if (alignConf.bottom != -1) {
                params.bottomMargin = DisplayUtils.dpToPx(context, (int) alignConf.bottom);
            }
            if (alignConf.right != -1) {
                params.rightMargin = DisplayUtils.dpToPx(context, (int) alignConf.right);
            }
        }
    }

    /**
     * Returns -2 and -1 as they are, because they are layout-param constants rather than
     * dimensions; any other width is treated as dp and converted to px. Callers filter out -3
     * first, and any exception gives null.
     */
    public final Integer getWidth(Context context) {
        try {
            int width = rect.size().width;
            // WRAP_CONTENT	-2	即自适应大小
            // MATCH_PARENT
            if (width == -2) return width;
            if (width == -1) return width;

            return DisplayUtils.dpToPx(context, rect.size().width);
        } catch (Exception e) {
            return null;
        }
    }

    public final Integer getHeight(Context context) {
        try {
            int height = rect.size().height;
            // WRAP_CONTENT	-2	即自适应大小
            // MATCH_PARENT
            if (height == -2) return height;
            if (height == -1) return height;

            return DisplayUtils.dpToPx(context, rect.size().height);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Converts the resolved x from dp to px for use as a left margin; null if rect or its point
     * cannot be read.
     */
    public final Integer getLeftMargin(Context context) {
        try {
            return DisplayUtils.dpToPx(context, rect.point().x);
        } catch (Exception e) {
            return null;
        }
    }

    public final Integer getTopMargin(Context context) {
        try {
            return DisplayUtils.dpToPx(context, rect.point().y);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The component shares the template's JSON object. Parsing happens first into layout, and
     * resolution into rect follows; both fields are final and are set only here.
     */
    public ComponentLayout(JsonConfig template, SizeUtils parent) throws RenderException {
        super(template.json);

        final JSONObject json = this.json;
        AlignConf alignConf;
        final JSONObject align = json.optJSONObject("align");
        if (align != null) {
            // Each missing edge defaults to -1, meaning unset. The type flag is forwarded to
            // LayoutConf.resolve together with the parent dimension whenever an edge is resolved.
            float left = (float) align.optDouble("left", -1d);
            float right = (float) align.optDouble("right", -1d);
            float top = (float) align.optDouble("top", -1d);
            float bottom = (float) align.optDouble("bottom", -1d);
            boolean type = align.optBoolean("type", false);
            alignConf = new AlignConf(left, right, top, bottom, type);

        } else {
            alignConf = null;
        }

        // 解析 InteractionConf 相关

        final OffsetConf parseResult = OffsetParser.parse(json);
        // A point object missing x or y gets -1 for that coordinate; a missing point object leaves
        // point null.
        final JSONObject pointJsonConf = json.optJSONObject("point");
        final Point point = pointJsonConf != null ? Point.of(pointJsonConf.optInt("x", -1)
                        , pointJsonConf.optInt("y", -1)) :
                null;

        final JSONObject sizeJsonConf = json.optJSONObject("size");
        SizeUtils size = null;
        // A missing width or height becomes -3 (unconfigured). A ratio of 0 disables aspect-ratio
        // filling, and addition defaults to 0.
        if (sizeJsonConf != null) {
            // 默认自适应大小
            int w = sizeJsonConf.optInt("width", -3);
            int h = sizeJsonConf.optInt("height", -3);
            float ratio = (float) sizeJsonConf.optDouble("ratio", 0d);
            int addition = sizeJsonConf.optInt("addition", 0);

            size = new SizeUtils(w, h, ratio, addition);
        }

        this.layout = new LayoutConf(point, parseResult, size, alignConf);

        Logger.debug(getId() + " layout: " + layout);

        // This first failed validation only logs; the decisive check at the end of the constructor
        // may throw.
        if (!this.layout.validate()) {
            Logger.error("validate fail");
        }
        // 计算最终坐标以及宽高

        // size
        int w;
        int h;
        float rt;
        int addition;
        // interactionConf size can be null
        final SizeUtils layoutSize = this.layout.size;
        // With no size at all, w, h and rt become -3, and the negative rt keeps the ratio step
        // below from running.
        if (layoutSize != null) {
            w = layoutSize.width;
            h = layoutSize.height;
            rt = layoutSize.ratio;
            addition = layoutSize.addition;
        } else {
            // 没配 size
            w = h = -3;
            rt = -3;
            addition = 0;
        }

        // match_parent is replaced by the parent's concrete width only when the parent's width is
        // known. For example, parent width 360 makes w 360; a parent of -3 or -2 leaves w at -1.
        if (w == -1) { /* match_parent */
            if (parent.width != -3 && parent.width != -2) {
                w = parent.width;
            }
        }
        if (h == -1) { /* match_parent */
            if (parent.height != -3 && parent.height != -2) {
                h = parent.height;
            }
        }
        // size 可以继续使用 align 的值进行替换
        if (layout.align != null) {
            // Align edges can replace the size computed so far, except for a wrap_content
            // dimension.
            AlignConf c = layout.align;
            if (w != -2) {
                // When both the left and right edges are set, each is resolved against the parent
                // width and LayoutConf.resolve derives the width from them.
                if (c.left != -1 && c.right != -1) {
                    int l = LayoutConf.resolve(c.left, c.type, parent.width);
                    int r = LayoutConf.resolve(c.right, c.type, parent.width);
                    w = LayoutConf.resolve(parent.width, l, r);
                } else if (this.layout.point != null && this.layout.point.x != -1 && this.layout.offset != null) {
                    if (c.left != -1 && !OffsetConf.isPercent(this.layout.offset.offsetX)) {
                        int l = LayoutConf.resolve(c.left, c.type, parent.width);
                        w = LayoutConf.resolve(parent.width, l, this.layout.point.x, this.layout.offset.offsetX);

                    } else if (this.layout.align.right != -1 && OffsetConf.isPercent(this.layout.offset.offsetX)) {
                        int r = LayoutConf.resolve(c.right, c.type, parent.width);
                        w = LayoutConf.resolveEnd(parent.width, r, this.layout.point.x, this.layout.offset.offsetX);
                    }
                }
            }

            // Same rules as the width, applied vertically with top, bottom, point.y and offsetY.
            if (h != -2) {
                if (c.top != -1 && c.bottom != -1) {
                    int l = LayoutConf.resolve(c.top, c.type, parent.height);
                    int r = LayoutConf.resolve(c.bottom, c.type, parent.height);
                    h = LayoutConf.resolve(parent.height, l, r);
                } else if (this.layout.point != null && this.layout.point.y != -1 && this.layout.offset != null) {
                    if (c.top != -1 && !OffsetConf.isPercent(this.layout.offset.offsetY)) {
                        int l = LayoutConf.resolve(c.top, c.type, parent.height);
                        h = LayoutConf.resolve(parent.height, l, this.layout.point.y, this.layout.offset.offsetY);

                    } else if (this.layout.align.bottom != -1 && OffsetConf.isPercent(this.layout.offset.offsetY)) {
                        int r = LayoutConf.resolve(c.bottom, c.type, parent.height);
                        h = LayoutConf.resolveEnd(parent.height, r, this.layout.point.y, this.layout.offset.offsetY);
                    }
                }
            }
        }

        // 如果没有指定 w 和 h，则打印错误日志
        // interactionConf 是可以缺省的
        if (w == -3 && h == -3) {
            // Both dimensions unconfigured is only logged here; rect validation at the end decides
            // whether construction fails.
            Logger.error("w/h is null, p.w = " + parent.width + ", p.h = " + parent.height);
        } else {
            // The ratio fills in the one missing dimension. For example, h 100 with ratio 1.5 and
            // addition 4 gives w = 150 + 4 = 154, and w 300 with ratio 2 gives h = 150. The result
            // is truncated before the addition is added.
            if (rt > 0 && w == -3) {
                w = (int) (h * rt) + addition;
            } else if (rt > 0 && h == -3) {
                h = (int) (w / rt) + addition;
            }
        }
        // position

        int x = -1;
        // -1 marks an unknown coordinate until the point or align supplies one.
        int y = -1;
        if (this.layout.point != null) {
            x = this.layout.point.x;
            y = this.layout.point.y;
        }

        if (this.layout.offset != null) {
            // The offset is applied only when the matching dimension is concrete (not -3 or -2),
            // because resolving it uses the component's own size.
            if (x != -1 && w != -3 && w != -2) {
                x = LayoutConf.resolve(x, this.layout.offset.offsetX, w, parent.width);
            }
            if (y != -1 && h != -3 && h != -2) {
                y = LayoutConf.resolve(y, this.layout.offset.offsetY, h, parent.height);
            }
        }

        // Align edges take priority over the point and offset. A left edge wins over a right one,
        // and a right edge can place x only once the width is concrete, since resolveEnd measures
        // back from the parent's end by the width.
        if (layout.align != null) {
            AlignConf c = layout.align;
            if (c.left != -1) {
                x = LayoutConf.resolve(c.left, c.type, parent.width);

            } else if (c.right != -1 && w != -3 && w != -2) {
                int r = LayoutConf.resolve(c.right, c.type, parent.width);
                x = LayoutConf.resolveEnd(parent.width, w, r);
            }
            if (c.top != -1) {
                y = LayoutConf.resolve(c.top, c.type, parent.height);

            } else if (c.bottom != -1 && h != -3 && h != -2) {
                int r = LayoutConf.resolve(c.bottom, c.type, parent.height);
                y = LayoutConf.resolveEnd(parent.height, h, r);
            }
        }

        // A missing coordinate is only logged; rect is still built with -1 and left to
        // rect.validate.
        if (x == -1 || y == -1) {
            Logger.error("x/y is null");
        }

        // All values stored in rect are still in dp; the getters above convert them to px on
        // demand.
        rect = Rect.of(Point.of(x, y), SizeUtils.of(w, h));

        Logger.debug(getId() + " rect: " + rect);

        // Fails when either the parsed layout or the resolved rect is invalid. Setting
        // ignoreLayout to 1 keeps the component anyway, so its rect may then hold -1 or -3
        // sentinels.
        if ((!this.layout.validate() || rect == null || !rect.validate()) && json.optInt("ignoreLayout", 0) != 1) {
            throw new RenderException("invalid component config, id :" + getId());
        }
    }

    /**
     * Per-corner radii default to the shared radius, so a single radius rounds all four corners
     * and an explicit corner value replaces it. For example, radius 8 with radiusTopLeft 0 leaves
     * only the top-left corner square.
     */
    @SuppressWarnings({"SameParameterValue", "UnusedReturnValue"})
    public static final class ShapeConfig {

        /**
         * optional
         * 决定圆角大小，单位：dp
         */
        public final float radius;

        /**
         * 左上角，优先级大于 radius
         */
        public final float radiusTopLeft;

        /**
         * 左下角，优先级大于 radius
         */
        public final float radiusBottomLeft;

        /**
         * 右上角，优先级大于 radius
         */
        public final float radiusTopRight;

        /**
         * 右下角，优先级大于 radius
         */
        public final float radiusBottomRight;

        /**
         * optional
         * 边框宽度，单位：dp
         */
        public final float borderWidth;

        /**
         * optional
         */
        public final String borderColor;

        public ShapeConfig(JSONObject shapeObj) {
            radius = (float) shapeObj.optDouble("radius", 0);
            borderWidth = (float) shapeObj.optDouble("borderWidth", 0);
            // A missing borderColor is an empty string, which createBackground treats as "no
            // border".
            borderColor = shapeObj.optString("borderColor");

            radiusTopLeft = (float) shapeObj.optDouble("radiusTopLeft", radius);
            radiusTopRight = (float) shapeObj.optDouble("radiusTopRight", radius);
            radiusBottomLeft = (float) shapeObj.optDouble("radiusBottomLeft", radius);
            radiusBottomRight = (float) shapeObj.optDouble("radiusBottomRight", radius);
        }

        // Returns eight px values, an x/y pair per corner in the order top-left, top-right,
        // bottom-right, bottom-left, as GradientDrawable.setCornerRadii expects. Fractional dp are
        // truncated before conversion.
        public final float[] getCornerRadii(Context context) {
            return new float[]{
                    DisplayUtils.dpToPx(context, (int) radiusTopLeft), DisplayUtils.dpToPx(context, (int) radiusTopLeft),
                    DisplayUtils.dpToPx(context, (int) radiusTopRight), DisplayUtils.dpToPx(context, (int) radiusTopRight),
                    DisplayUtils.dpToPx(context, (int) radiusBottomRight), DisplayUtils.dpToPx(context, (int) radiusBottomRight),
                    DisplayUtils.dpToPx(context, (int) radiusBottomLeft), DisplayUtils.dpToPx(context, (int) radiusBottomLeft)
            };
        }

        @Override
        public final String toString() {
            // Logs only the shared radius; the per-corner values are left out.
            return "Shape{" +
                    "radius=" + radius +
                    ", borderWidth=" + borderWidth +
                    ", borderColor='" + borderColor + '\'' +
                    '}';
        }
    }

    /**
     * Holds gradient values as read; the colors stay unparsed strings and are empty when absent,
     * and orientation defaults to 0.
     */
    @SuppressWarnings("unused")
    public static final class GradientConfig {

        /**
         * 渐变方向
         */
        public final int orientation;

        /**
         * 渐变开始的颜色
         */
        public final String startColor;

        /**
         * 渐变结束的颜色
         */
        public final String endColor;

        public GradientConfig(JSONObject gradient) {
            orientation = gradient.optInt("orientation", 0);
            startColor = gradient.optString("startColor");
            endColor = gradient.optString("endColor");
        }

        @Override
        public final String toString() {
            return "Gradient{" +
                    "orientation=" + orientation +
                    ", startColor='" + startColor + '\'' +
                    ", endColor='" + endColor + '\'' +
                    '}';
        }
    }

    @SuppressWarnings("unused")
    public static final class ShakeConfig {

        /**
         * 震动时的角度
         */
        public final float shakeDegrees;

        /**
         * 震动时间
         */
        public final long shakeDuration;

        /**
         * 震动次数
         */
        public final int shakeCount;

        /**
         * Degrees are read with optInt, so a fractional angle is truncated, for example 12.5 to
         * 12. The defaults are 20 degrees, 300 for the duration and 0 for the count.
         */
        public ShakeConfig(JSONObject shake) {
            shakeDegrees = shake.optInt("shakeDegrees", 20);
            shakeDuration = shake.optInt("shakeDuration", 300);
            shakeCount = shake.optInt("shakeCount", 0);
        }

        @Override
        public final String toString() {
            return "Shake{" +
                    "shakeDegrees=" + shakeDegrees +
                    ", shakeDuration=" + shakeDuration +
                    ", shakeCount=" + shakeCount +
                    '}';
        }
    }

    @SuppressWarnings("unused")
    public static final class CountDownText {

        /**
         * 前文本
         */
        public final String beforeText;

        /**
         * 倒计时总时长
         */
        public final int countDown;

        /**
         * 后文本
         */
        public final String afterText;

        /**
         * 倒计时结束后的文本
         */
        public final String cdFinishText;

        /**
         * A missing countDown gives 0, and a missing text gives an empty string.
         */
        public CountDownText(JSONObject json) {
            beforeText = json.optString("beforeText");
            countDown = json.optInt("countDown");
            afterText = json.optString("afterText");
            cdFinishText = json.optString("cdFinishText");
        }

        @Override
        public final String toString() {
            return "CountDownText{" +
                    "beforeText='" + beforeText + '\'' +
                    ", countDown=" + countDown +
                    ", afterText='" + afterText + '\'' +
                    ", cdFinishText='" + cdFinishText + '\'' +
                    '}';
        }
    }

    @SuppressWarnings("unused")
    public static final class SwipeConfig {

        /**
         * 手部向下移动的距离
         */
        public final int fluctuationRange;

        /**
         * 手部向下移动的时间
         */
        public final int fluctuationDuration;

        /**
         * 箭头动效一个周期的时间
         */
        public final int arrowDuration;

        /**
         * 点击手动效一个周期的时间
         */
        public final int handDuration;

        /**
         * 上下偏移比例
         */
        public final String heightRatio;

        /**
         * 热区
         */
        public final String clickArea;

        /**
         * 滑动方向
         */
        public final String direction;

        /**
         * 斜划角度阈值
         */
        public final String limitAngle;

        /**
         * 斜划所需要的长度
         */
        public final String swipeLengthDefault;

        /**
         * Five numeric-looking values are kept as strings and parsed by their getters, each with
         * its own fallback. The string defaults apply only when a key is missing, while the getter
         * fallbacks cover values that do not parse.
         */
        public SwipeConfig(JSONObject swipe) {
            fluctuationRange = swipe.optInt("fluctuationRange", 30);
            fluctuationDuration = swipe.optInt("fluctuationDuration", 1000);
            arrowDuration = swipe.optInt("arrowDuration", 1000);
            handDuration = swipe.optInt("handDuration", 1000);
            heightRatio = swipe.optString("heightRatio", "0.9");
            clickArea = swipe.optString("clickArea", "0");
            direction = swipe.optString("direction", "-1");
            limitAngle = swipe.optString("limitAngle", "15.0");
            swipeLengthDefault = swipe.optString("swipeLengthDefault", "30");
        }

        /**
         * A non-integer string such as "1.5" fails parseInt and yields 0.
         */
        public final int getClickArea() {
            try {
                return Integer.parseInt(clickArea);
            } catch (Exception e) {
                return 0;
            }
        }

        /**
         * A missing key gives "0.9" and so 0.9, but an unparsable value falls back to 0.91, so the
         * two cases produce different ratios.
         */
        public final float getHeightRatio() {
            try {
                return Float.parseFloat(heightRatio);
            } catch (Exception e) {
                return 0.91f;
            }
        }

        /**
         * An unparsable direction falls back to -1, the same as the string default.
         */
        public final int getDirection() {
            try {
                return Integer.parseInt(direction);
            } catch (Exception e) {
                return -1;
            }
        }

        /**
         * An unparsable angle falls back to 15, matching the default "15.0".
         */
        public final double getLimitAngle() {
            try {
                return Double.parseDouble(limitAngle);
            } catch (Exception e) {
                return 15;
            }
        }

        /**
         * Only whole numbers parse, so "30.5" falls back to 30.
         */
        public final int getSwipeLengthDefault() {
            try {
                return Integer.parseInt(swipeLengthDefault);
            } catch (Exception e) {
                return 30;
            }
        }
    }
}
