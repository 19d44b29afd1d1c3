/*
 * Keeps the latest readings of the device's accelerometer, orientation and pressure sensors in one
 * process-wide instance. start registers three listeners on a background thread, and each listener
 * writes its sensor's values into fields that the getters return. stop unregisters them on the
 * calling thread. A fair lock keeps a start task and a stop from running their register and
 * unregister steps at once, and a volatile flag records which of the two ran last.
 */
package com.didi.sdk.foundation.tools;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import com.didi.sdk.tools.utils.ThreadUtils;
import com.peltelin.driver.util.ServiceUtils;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 加速感应器
 */
public final class AccelerometerSensor {

    private final SensorManager sensorManager;
    private final ReentrantLock lock = new ReentrantLock(true);
    /**
     * Set by the start task and by stop; it tracks the last call that ran, not whether any sensor
     * was found.
     */
    private volatile boolean running;

    private AccelerometerSensor() {
        sensorManager = (SensorManager) ServiceUtils.getSystemService(
                AppContext.getContext(), Context.SENSOR_SERVICE);
    }

    /**
     * The Holder class creates the instance once, on the first call, without explicit locking.
     */
    public static AccelerometerSensor getInstance() {
        return Holder.INSTANCE;
    }

    private final SensorEventListener accelListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
        }

        @Override
        public void onSensorChanged(final SensorEvent event) {
            // Indices 0 to 2 hold the x, y and z acceleration.
            accelX = event.values[0];
            accelY = event.values[1];
            accelZ = event.values[2];
        }
    };
    /**
     * 方向传感器
     */
    private final SensorEventListener orientListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
        }

        @Override
        public void onSensorChanged(final SensorEvent event) {
            orientX = event.values[0];
            orientY = event.values[1];
            orientZ = event.values[2];
        }
    };
    /**
     * 压力传感器
     */
    private final SensorEventListener pressureListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
        }

        @Override
        public void onSensorChanged(final SensorEvent event) {
            // Only the first value of a pressure event is read.
            pressure = event.values[0];
        }
    };
    /**
     * Plain fields written from sensor callbacks and read by the getters without taking the lock;
     * each stays 0 until its sensor reports, and keeps its last reading after stop.
     */
    private float accelX;
    private float accelY;
    private float accelZ;

    private float orientX;
    private float orientY;
    private float orientZ;

    private float pressure;

    public float getAccelX() {
        return accelX;
    }

    public float getAccelY() {
        return accelY;
    }

    public float getAccelZ() {
        return accelZ;
    }

    public float getOrientX() {
        return orientX;
    }

    public float getOrientY() {
        return orientY;
    }

    public float getOrientZ() {
        return orientZ;
    }

    public float getPressure() {
        return pressure;
    }

    /**
     * Returns at once and registers later on a background thread, so if a stop gets the lock
     * first, this task still registers the listeners afterwards.
     */
    public void start() {
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    lock.lock();
                    running = true;
                    Log.d("AccelerometerSensor", "====== start ======");
                    final List<Sensor> accelerometerList

                                    = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
                    // For each sensor type only the first listed sensor is used; a null or empty
                    // list leaves that listener unregistered and its getters at their old values.
                    if (accelerometerList != null && accelerometerList.size() > 0) {
                        final Sensor accelerometerSensor = accelerometerList.get(0);
                        sensorManager.registerListener(accelListener, accelerometerSensor,
                                SensorManager.SENSOR_DELAY_NORMAL);
                    }
                    final List<Sensor> orientationList = sensorManager.getSensorList(
                            Sensor.TYPE_ORIENTATION);
                    if (orientationList != null && orientationList.size() > 0) {
                        final Sensor orientationSensor = orientationList.get(0);
                        sensorManager.registerListener(orientListener, orientationSensor,
                                SensorManager.SENSOR_DELAY_NORMAL);
                    }
                    final List<Sensor> pressureList = sensorManager.getSensorList(
                            Sensor.TYPE_PRESSURE);
                    if (pressureList != null && pressureList.size() > 0) {
                        final Sensor pressureSensor = pressureList.get(0);
                        sensorManager.registerListener(pressureListener, pressureSensor,
                                SensorManager.SENSOR_DELAY_NORMAL);
                    }
                } finally {
                    lock.unlock();
                }
            }
        });
    }

    /**
     * Runs on the caller's thread; each unregister sits in its own try so that a failure on one
     * listener still lets the other two be removed.
     */
    public void stop() {
        try {
            lock.lock();
            running = false;
            Log.d("AccelerometerSensor", "====== stop ======");
            try {
                sensorManager.unregisterListener(accelListener);
            } catch (Exception e) {
            }
            try {
                sensorManager.unregisterListener(orientListener);
            } catch (Exception e) {
            }
            try {
                sensorManager.unregisterListener(pressureListener);
            } catch (Exception e) {
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Right after start this may still be false, since the flag is set only when the background
     * task runs.
     */
    public boolean isRunning() {
        return running;
    }

    private static final class Holder {
        static final AccelerometerSensor INSTANCE = new AccelerometerSensor();
    }
}
