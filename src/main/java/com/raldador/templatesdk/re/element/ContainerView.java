/*
 * Frame layout that records where a touch gesture went down and where it was released, in
 * view-local pixels truncated to int, for other code to read from its public fields. All other
 * touch handling is left to FrameLayout.
 */
package com.raldador.templatesdk.re.element;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ContainerView extends FrameLayout {

  public int downX;
  public int downY;
  public int lastX;
  public int lastY;

  public ContainerView(Context context) {
    super(context);
  }

  public ContainerView(
      Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ContainerView(
      Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ContainerView(
      Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int action = event.getAction();
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        downX = (int) event.getX();
        downY = (int) event.getY();
        lastX = (int) event.getX();
        lastY = (int) event.getY();
        break;
      // UP arrives here only if the DOWN was consumed, for instance when the view is clickable;
      // MOVE events are ignored, so lastX and lastY keep the down point until then.
      case MotionEvent.ACTION_UP:
        lastX = (int) event.getX();
        lastY = (int) event.getY();
        break;
    }
    return super.onTouchEvent(event);
  }

}
