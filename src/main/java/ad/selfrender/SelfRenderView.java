/*
 * Wraps a self-rendered ad view and forwards its clicks and touches to a SelfRenderListener. For
 * shake-type ads with the shake button enabled, it also detects shakes from the accelerometer and
 * gyroscope. The constructor reads the shake settings, registers the sensors and posts tasks that
 * attach, scale and, after 3 seconds, remove an overlay; removal also unregisters the sensors.
 * resume can register them again, and destroy clears the references the helper tasks read.
 */
package ad.selfrender;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvero.advista.R;
import com.zenvero.advista.entity.AdsTemplate;
import com.zenvero.advista.entity.TemplateInfo;
import com.zenvero.advista.log.AdvistaLog;
import com.zenvero.advista.sdk.AdLoadParams;

import report.ErrorReporter;

import core.AdData;
import core.AdDataHelper;

import callback.SelfRenderListener;

import java.util.ArrayList;

import ui.ViewVisibility;

public class SelfRenderView implements SensorEventListener {

    public View view;
    public ArrayList clickViews;
    public AdData adData;
    /**
     * ShakeViewScaleTask sizes the overlay from these, read as dp. A value of 0 or less falls back
     * to half the view's pixel size, which that task stores back here.
     */
    public int centerX;
    public int centerY;
    public final AdLoadParams loadParams;

    /**
     * Null when shake is off or once the overlay is removed; onSensorChanged then ignores all
     * readings.
     */
    public View shakeView;
    public Runnable hideTask;

    public SelfRenderListener listener;

    public SensorManager sensorManager;
    public boolean active = true;
    public boolean destroyed = false;
    /**
     * Acceleration in m/s² that any one axis must exceed; default 30.
     */
    public double shakeThreshold;
    /**
     * Time from the first strong reading that must pass before a shake is reported; default 1000.
     */
    public double shakeIntervalMs;
    /**
     * Degrees of rotation change between gyroscope events that counts as a shake; default 60.
     */
    public int angleThreshold;

    public float rotationX = 0;
    public float rotationY = 0;
    public float rotationZ = 0;
    /**
     * Angles at the previous gyroscope event. All zeros means there is no earlier angle to compare
     * with.
     */
    public final float[] lastAngles = new float[3];
    public long lastTimestamp;
    public long lastShakeTime;

    public SelfRenderView(View view, ArrayList clickViews, AdData adData,
                          int centerX, int centerY, AdLoadParams loadParams, SelfRenderListener listener) {
        this.view = view;
        this.clickViews = clickViews;
        this.adData = adData;
        this.centerX = centerX;
        this.centerY = centerY;
        this.loadParams = loadParams;
        this.listener = listener;

        try {
            TemplateInfo.StyleConfig shareConfig = AdDataHelper.getStyleConfig(this.adData.templateInfo);
            if (((shareConfig != null ? shareConfig.shakeType : 0) == AdsTemplate.ShakeType.SHAKE.getValue()) && loadParams.isShakeButton) {
                shareConfig = AdDataHelper.getStyleConfig(this.adData.templateInfo);
                // shakeInterval is taken in seconds, so 1.5 becomes 1500 ms. A missing config, NaN
                // or 0 gives 1000.
                shakeIntervalMs = (shareConfig != null ? shareConfig.shakeInterval*1000.0 : 0.0);
                shakeIntervalMs = Double.isNaN(shakeIntervalMs) ? (double)0f : shakeIntervalMs;
                shakeIntervalMs = (shakeIntervalMs == 0) ? (double)1000f : shakeIntervalMs;
                shareConfig = AdDataHelper.getStyleConfig(this.adData.templateInfo);
                // A missing, NaN or 0 threshold becomes 30.
                shakeThreshold = (shareConfig != null ? shareConfig.shakeThreshold : 0f);
                shakeThreshold = Double.isNaN(shakeThreshold) ? (double)0f : shakeThreshold;
                shakeThreshold = (shakeThreshold == 0) ? (double)30f : shakeThreshold;
                shareConfig = AdDataHelper.getStyleConfig(this.adData.templateInfo);
                angleThreshold = (int)(shareConfig != null ? shareConfig.shakeAngle : 0f);
                angleThreshold = Double.isNaN(angleThreshold) ? 0 : angleThreshold;
                // A missing, zero or negative angle falls back to 60 degrees.
                angleThreshold = (angleThreshold <= 0) ? 60 : angleThreshold;

                registerSensors();

                shakeView = LayoutInflater.from(view.getContext()).inflate(R.layout.advista_feeds_shake_vertical_layout, (ViewGroup) view, false);
                this.view.post(new ShakeViewAttachTask(this));
                if (shakeView != null) {
                    shakeView.post(new ShakeViewScaleTask(this));
                }
                this.hideTask = new ShakeViewRemoveTask(this);
                this.view.postDelayed(this.hideTask, 3000);
            }

            // Click and touch listeners are set for every ad, but an exception earlier in this
            // block skips them and is only reported.
            for (Object clickView : clickViews) ((View)clickView).setOnClickListener(new AdClickListener(this));
            this.view.setOnTouchListener(new TouchTrackListener(this));
        } catch (Exception e) {
            ErrorReporter.reportError("SelfRenderView", e);
        }
    }

    /**
     * Order matters: view must still be set when the removal task is cancelled and the overlay
     * detached, so the fields are cleared last.
     */
    public final void destroy() {
        try {
            if ((this.hideTask != null) && (this.view != null)) {
                this.view.removeCallbacks(this.hideTask);
                this.hideTask = null;
            }
            if ((this.shakeView != null) && (this.shakeView.getParent() != null)) {
                ((ViewGroup)this.view).removeView(this.shakeView);
                this.shakeView = null;
            }
            unregisterSensors();
            this.destroyed = true;
            this.view = null;
            this.clickViews = null;
            this.adData = null;
            this.listener = null;
        } catch (Exception e) {
            ErrorReporter.reportError("SelfRenderView", e);
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Readings are ignored while inactive, after the overlay is removed, or while the ad view
        // is not visible.
        if (!this.active ||(this.shakeView == null)) return;
        if (!ViewVisibility.isVisible(this.view)) return;

        int sensorType = event.sensor.getType();
        double threshold = shakeThreshold;
        int gyroAngleThreshold = angleThreshold;

        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            float accelerometerX = event.values[0];
            float accelerometerY = event.values[1];
            float accelerometerZ = event.values[2];

            // With the default 30, resting gravity of about 9.8 on one axis does not count.
            if (Math.abs(accelerometerX) > threshold || Math.abs(accelerometerY) > threshold || Math.abs(accelerometerZ) > threshold) {
                long currentTime = System.currentTimeMillis();

                // The first strong reading only starts the clock, and later ones inside the
                // interval do not move it. With 1000 ms, spikes at 0, 600 and 1200 ms report a
                // shake at 1200.
                if (lastShakeTime == 0) {
                    lastShakeTime = currentTime;
                } else if (currentTime - lastShakeTime > shakeIntervalMs) {
                    lastShakeTime = currentTime;

                    // Unregistering before notifying means no second shake is reported until the
                    // sensors are registered again.
                    unregisterSensors();

                    if (listener != null) {
                        listener.onShake();
                    }
                }
            }
        } else if (sensorType == Sensor.TYPE_GYROSCOPE) {
            float gyroX = event.values[0];
            float gyroY = event.values[1];
            float gyroZ = event.values[2];

            // With no earlier timestamp there is nothing to integrate; the event's time is only
            // recorded below.
            if (0 != lastTimestamp) {
                // Integrate angular velocity (rad/s) over the elapsed nanoseconds
                float timeDiff = (event.timestamp - lastTimestamp) * 1e-09F;
                rotationX += gyroX*timeDiff;
                rotationY += gyroY*timeDiff;
                rotationZ += gyroZ*timeDiff;

                float angleX = (float)Math.toDegrees(rotationX);
                float angleY = (float)Math.toDegrees(rotationY);
                float angleZ = (float)Math.toDegrees(rotationZ);

                // The comparison is with the previous gyroscope event's angles, and it is skipped
                // while lastAngles is all zero, as registerSensors resets it. With the default 60,
                // moving from 10° to 75° about one axis counts.
                if ((lastAngles[0] != 0) || (lastAngles[1] != 0) || (lastAngles[2] != 0)) {
                    if ((Math.abs(angleX - lastAngles[0]) > gyroAngleThreshold) || (Math.abs(angleY - lastAngles[1]) > gyroAngleThreshold) || (Math.abs(angleZ - lastAngles[2]) > gyroAngleThreshold)) {
                        long currentTime = System.currentTimeMillis();
                        // Same timing rule as the accelerometer branch.
                        if (lastShakeTime == 0) {
                            lastShakeTime = currentTime;
                        } else {
                            long timeDiff2 = currentTime - lastShakeTime;
                            if (timeDiff2 > shakeIntervalMs) {
                                lastShakeTime = currentTime;

                                unregisterSensors();

                                if (listener != null) {
                                    listener.onShake();
                                }
                            }
                        }
                    }
                }

                lastAngles[0] = angleX;
                lastAngles[1] = angleY;
                lastAngles[2] = angleZ;
            }
        }

        // This is set for both sensor types, so the next gyroscope step spans the time since the
        // latest event of either sensor.
        lastTimestamp = event.timestamp;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Reactivates shake handling unless destroyed. With resetShake, the thresholds return to 30,
     * 1000 ms and 60° and the shake history is cleared. Shake ads then register the sensors again,
     * though readings stay ignored once the overlay is gone.
     */
    public final void resume() {
        AdvistaLog.d("ADVISTA", "SelfRenderView resumeAd");
        this.active = true;

        if (!this.destroyed) {
            TemplateInfo.StyleConfig shareConfig = AdDataHelper.getStyleConfig(this.adData.templateInfo);
            if (shareConfig != null && shareConfig.resetShake) {
                shakeThreshold = 30f;
                shakeIntervalMs = 1000f;
                angleThreshold = 60;

                lastAngles[0] = 0;
                lastAngles[1] = 0;
                lastAngles[2] = 0;
                lastShakeTime = 0;
            }

            shareConfig = AdDataHelper.getStyleConfig(this.adData.templateInfo);
            if (((shareConfig != null ? shareConfig.shakeType : 0) == AdsTemplate.ShakeType.SHAKE.getValue()) && this.loadParams.isShakeButton) {
                registerSensors();
            }
        }
    }

    /**
     * Clears the shake history, then registers this listener at the normal rate for whichever of
     * the accelerometer and gyroscope the device has. It needs view to still be set; errors are
     * reported and logged.
     */
    public final void registerSensors() {
        try {
            lastAngles[0] = 0;
            lastAngles[1] = 0;
            lastAngles[2] = 0;
            lastShakeTime = 0;

            this.sensorManager = (SensorManager)this.view.getContext().getSystemService(Context.SENSOR_SERVICE);
            if (this.sensorManager != null) {
                Sensor acceleration = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                Sensor gyroscope = this.sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                if (acceleration != null) this.sensorManager.registerListener(this, acceleration, SensorManager.SENSOR_DELAY_NORMAL);
                if (gyroscope != null) this.sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_NORMAL);
            }
        } catch (Exception e) {
            ErrorReporter.reportError("SelfRenderView", e);
            AdvistaLog.e("ADVISTA", "Error registering sensor", e);
        }
    }

    /**
     * Removes this listener from all sensors and clears the manager, so a second call does
     * nothing.
     */
    public final void unregisterSensors() {
        try {
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
                sensorManager = null;
            }
        } catch (Exception e) {
            ErrorReporter.reportError("SelfRenderView", e);
        }
    }

}
