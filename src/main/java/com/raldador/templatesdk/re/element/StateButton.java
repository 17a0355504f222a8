/*
 * Image-and-title button whose look is chosen from per-state tables keyed by State. The setters
 * fill a map entry for a state and then refresh the child views that entry affects. setEnabled and
 * setSelected derive currentState from the two flags and then refresh the image, title and
 * background together. Each refresh reads the entry for currentState and falls back to the NORMAL
 * entry, so configuring only NORMAL is enough for every state to render. The image and title views
 * sit in a horizontal container that fills the button.
 */
package com.raldador.templatesdk.re.element;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import color.ColorValue;

import java.util.HashMap;
import java.util.Map;

public class StateButton extends FrameLayout {

    /**
     * Per-state appearance tables, where a missing key means the NORMAL entry is used instead.
     * This class only adds or replaces entries.
     */
    public final Map<State, String> titles = new HashMap<>();
    public final Map<State, ColorValue> titleColors = new HashMap<>();
    public final Map<State, ColorValue> backgroundColors = new HashMap<>();
    public final Map<State, Integer> imageResources = new HashMap<>();
    /**
     * Decides which map entries are shown. setEnabled and setSelected keep it in line with the
     * enabled and selected flags.
     */
    public State currentState = State.NORMAL;
    /**
     * Shadows the View enabled state: isEnabled and setEnabled here read and write this field
     * rather than calling the framework's versions.
     */
    public boolean enabled = true;
    public boolean selected = false;
    public TextView titleView;
    public ImageView imageView;
    public YTNELinearLayout container;

    public StateButton(Context context) {
        super(context);
        initViews();
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Called from every constructor. The state maps already exist by then because field
     * initializers run before the constructor body. The image is added before the title in the
     * horizontal container.
     */
    public final void initViews() {
        container = new YTNELinearLayout(getContext(), YTNELinearLayout.Orientation.Horizontal, YTNELinearLayout.Distribution.Fill, YTNELinearLayout.Alignment.Center, 0);
        container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(container);

        imageView = new ImageView(getContext());
        container.addSubview(imageView);

        titleView = new TextView(getContext());
        container.addSubview(titleView);
    }

    /**
     * If neither the current state nor NORMAL has a colour, the background is left as it was
     * rather than cleared.
     */
    public final void updateBackgroundColor() {
        ColorValue colorValue = backgroundColors.get(currentState);
        if (colorValue == null && currentState != State.NORMAL) {
            colorValue = backgroundColors.get(State.NORMAL);
        }
        if (colorValue != null) {
            container.setBackgroundColor(colorValue.getColor());
        }
    }

    public final void updateImage() {
        Integer resId = imageResources.get(currentState);
        if ((resId == null) && (currentState != State.NORMAL)) {
            resId = imageResources.get(State.NORMAL);
        }
        if (resId != null) {
            imageView.setImageResource(resId);
        }
    }

    /**
     * Unlike the image and colours, the text is set even when both lookups miss, and TextView
     * shows null as empty text. Example: titles holds only NORMAL="Play"; in SELECTED the lookup
     * misses, falls back to NORMAL, and "Play" is shown.
     */
    public final void updateTitle() {
        String titleText = titles.get(currentState);
        if ((titleText == null) && (currentState != State.NORMAL)) {
            titleText = titles.get(State.NORMAL);
        }
        titleView.setText(titleText);
        ColorValue titleColor = titleColors.get(currentState);
        if ((titleColor == null) && (currentState != State.NORMAL)) {
            titleColor = titleColors.get(State.NORMAL);
        }
        if (titleColor != null) {
            titleView.setTextColor(titleColor.getColor());
        }
    }

    public State getCurrentState() {
        return currentState;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return titleView;
    }

    public void setBackgroundColor(ColorValue color, State state) {
        backgroundColors.put(state, color);
        updateBackgroundColor();
    }

    public void setBackgroundColor(ColorValue color) {
        setBackgroundColor(color, State.NORMAL);
    }

    public void setImageResource(int resId, State state) {
        imageResources.put(state, resId);
        updateImage();
    }

    public void setImageResource(int resId) {
        setImageResource(resId, State.NORMAL);
    }

    public void setTitle(String title, State state) {
        titles.put(state, title);
        updateTitle();
    }

    public void setTitle(String title) {
        setTitle(title, State.NORMAL);
    }

    public void setTitleColor(ColorValue color, State state) {
        titleColors.put(state, color);
        updateTitle();
    }

    public void setTitleColor(ColorValue color) {
        setTitleColor(color, State.NORMAL);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Returning early on an unchanged value skips the three view refreshes.
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        // Disabled wins over selected here: turning enabled off yields DISABLED even while
        // selected. Turning it back on restores SELECTED or NORMAL from the selected flag.
        if (!this.enabled) {
            currentState = State.DISABLED;
        } else {
            if (selected) {
                currentState = State.SELECTED;
            } else {
                currentState = State.NORMAL;
            }
        }
        // All three refreshes run because a state change can alter every table lookup.
        updateImage();
        updateTitle();
        updateBackgroundColor();
    }

    @Override
    public void setSelected(boolean selected) {
        if (this.selected == selected) {
            return;
        }
        this.selected = selected;
        // Here selected wins: selecting a disabled button yields SELECTED, and deselecting falls
        // back to NORMAL or DISABLED according to enabled. The resulting currentState therefore
        // depends on which of the two setters ran last.
        if (this.selected) {
            currentState = State.SELECTED;
        } else {
            if (enabled) {
                currentState = State.NORMAL;
            } else {
                currentState = State.DISABLED;
            }
        }
        updateImage();
        updateTitle();
        updateBackgroundColor();
    }

    public void setState(StateButton.State state) {
        this.currentState = state;
    }

    public enum State {
        NORMAL,
        DISABLED,
        SELECTED
    }
}
