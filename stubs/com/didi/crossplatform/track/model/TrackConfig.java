/* Stand-in for the cross-platform tracking SDK's tracker config (outside code); see PTracker. */
package com.didi.crossplatform.track.model;

public class TrackConfig {
    public String sdkTag;
    public String business;
    public String extra;
    public String platform;
    public String remark;
    public String pageUrl;
    public String moduleName;
    public String moduleVersion;
}
