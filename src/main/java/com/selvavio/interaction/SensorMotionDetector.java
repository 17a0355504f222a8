package com.selvavio.interaction;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Watches the accelerometer: when the acceleration beyond gravity passes threshold (in g), the
 * callback hears it, once until the next start.
 */
public final class SensorMotionDetector implements SensorEventListener {
    public float threshold = 1.5f;
    private final SensorManager sensorManager;
    private final Callback callback;
    private boolean fired;

    public SensorMotionDetector(Activity activity, Callback callback) {
        this.sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        this.callback = callback;
    }

    public void start() {
        fired = false;
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0] / SensorManager.GRAVITY_EARTH;
        float y = event.values[1] / SensorManager.GRAVITY_EARTH;
        float z = event.values[2] / SensorManager.GRAVITY_EARTH;
        double beyondGravity = Math.abs(Math.sqrt(x * x + y * y + z * z) - 1.0);
        if (!fired && beyondGravity > threshold) {
            fired = true;
            callback.onMotion();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface Callback {
        void onMotion();
    }
}
