/*
 * Callbacks for the stages of an upload: start, pause, cancel and finish, plus retry and batch
 * events that each carry route items and a path.
 */
package com.didi.common.navigation.listener.event;

import com.didi.common.navigation.data.RouteItem;

import java.util.ArrayList;

public interface UploadListener {

    void onUploadStart();
    void onUploadRetry(ArrayList<RouteItem> list, String path);
    void onUploadBatch(ArrayList<RouteItem> list, String path);
    void onUploadFinish();
    void onUploadPause();
    void onUploadCancel();
}
