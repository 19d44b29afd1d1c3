/*
 * Stand-in for the photo gallery SDK's set-up (outside code): it makes the folder the gallery keeps
 * its picked and cropped pictures in.
 */
package com.didichuxing.gallery;

import android.app.Application;

import java.io.File;

public final class GalleryInit {
    private GalleryInit() {
    }

    public static void init(Application application) {
        new File(application.getCacheDir(), "gallery").mkdirs();
    }
}
