package com.peltelin.driver.app.third.audiorecorder;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.didi.sdk.business.api.ApolloApi;
import com.didichuxing.apollo.sdk.Apollo;
import com.peltelin.driver.DriverConfigKeys;

import java.io.File;

/**
 * Sets up trip recording: makes the folder recordings go to (files/audio_record); with
 * checkPermission, tells the driver (the configured text) when the app may not record, if that
 * prompt's toggle is on.
 */
public final class AudioRecorderInitHelper {
    private AudioRecorderInitHelper() {
    }

    public static void init(Application application, boolean checkPermission) {
        new File(application.getFilesDir(), "audio_record").mkdirs();
        if (checkPermission
                && application.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                && ApolloApi.getInstance().getBoolean(DriverConfigKeys.microphoneNoPermissionAlertTextToggle, false).getValue()) {
            String text = Apollo.getToggle(DriverConfigKeys.microphoneNoPermissionAlertTextToggle).getExperiment()
                    .getParam(DriverConfigKeys.noPermissionAlertText, "");
            if (!text.isEmpty()) {
                Toast.makeText(application, text, Toast.LENGTH_LONG).show();
            }
        }
    }
}
