/*
 * Gathers the parameters of a push request: app credentials, user, channels, location, token,
 * device details and Android context. Values are set through a chaining Builder, and build()
 * copies them into a new RequestInfo, so later builder changes do not reach requests already
 * built. DeviceInfo.collect reads OS and SIM details from system helpers and may be passed to
 * setDeviceInfo. Nothing is checked at build time: unset references stay null and unset numbers
 * stay zero.
 */
package com.didi.sdk.tpush.config;

import android.content.Context;
import android.os.Build;

import com.didi.sdk.util.SystemUtil;
import com.didichuxing.security.safecollector.PackageNameProvider;

public final class RequestInfo {
    public String appId;
    public String appSecret;
    public int protocolVersion;
    public String userId;
    public Descriptor primaryChannel;
    public Descriptor secondaryChannel;
    public double latitude;
    public double longitude;
    public String token;
    public String extra;
    public DeviceInfo deviceInfo;
    public Context context;

    /**
     * Copies field by field. Object references such as deviceInfo and the channel descriptors are
     * shared with the builder, not duplicated.
     */
    public RequestInfo(Builder builder) {
        context = builder.context;
        appId = builder.appId;
        appSecret = builder.appSecret;
        protocolVersion = builder.protocolVersion;
        userId = builder.userId;
        primaryChannel = builder.primaryChannel;
        secondaryChannel = builder.secondaryChannel;
        latitude = builder.latitude;
        longitude = builder.longitude;
        token = builder.token;
        extra = builder.extra;
        deviceInfo = builder.deviceInfo;
    }

    public static class DeviceInfo {
        public String osName;
        public String deviceId;
        public String[] simInfo;
        public String imei;
        public String imsi;
        public String osVersion;
        public String macAddress;

        /**
         * simInfo must have at least two entries or this throws ArrayIndexOutOfBoundsException,
         * and a null array throws NullPointerException.
         */
        public static DeviceInfo collect(Context context) {
            DeviceInfo deviceInfo = new DeviceInfo();
            String[] simInfo = SystemUtil.getSimInfo(context);

            deviceInfo.osName = "android";
            deviceInfo.deviceId = PackageNameProvider.getPackageName(context);
            // The stored array comes from a second getSimInfo call, while imei and imsi come from
            // the local array read above.
            deviceInfo.simInfo = SystemUtil.getSimInfo(context);
            // Entry 1 becomes imei and entry 0 becomes imsi, with null entries turned into empty
            // strings.
            deviceInfo.imei = simInfo[1] == null ? "" : simInfo[1];
            deviceInfo.imsi = simInfo[0] == null ? "" : simInfo[0];
            deviceInfo.osVersion = Build.VERSION.RELEASE;
            deviceInfo.macAddress = SystemUtil.getMacAddress(context);

            return deviceInfo;
        }
    }

    public static class Builder {
        public Descriptor primaryChannel;
        public Descriptor secondaryChannel;
        public Context context;
        public String appId;
        public String appSecret;
        public String userId;
        /**
         * token and extra are private, so unlike most other builder fields they can only be set
         * through their setters.
         */
        private String token;
        private String extra;
        public int protocolVersion;
        public DeviceInfo deviceInfo;
        /**
         * Latitude and longitude stay 0.0 when their setters are never called.
         */
        public double latitude;
        public double longitude;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setAppId(String id) {
            this.appId = id;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder setProtocolVersion(int protocolVersion) {
            this.protocolVersion = protocolVersion;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setSecondaryChannel(Descriptor secondaryChannel) {
            this.secondaryChannel = secondaryChannel;
            return this;
        }

        public Builder setDeviceInfo(DeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        public Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setPrimaryChannel(Descriptor primaryChannel) {
            this.primaryChannel = primaryChannel;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        /**
         * The builder may be reused, and each call returns a separate snapshot of its current
         * values.
         */
        public RequestInfo build() {
            return new RequestInfo(this);
        }
    }
}
