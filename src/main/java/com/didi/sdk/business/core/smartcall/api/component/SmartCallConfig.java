/*
 * Holds the view factory, callback and dismiss listener that SmartCallManager uses, set through
 * Builder and fixed once built. Parts never set stay null, and SmartCallManager calls each without
 * a null check, so all three need setting before a call arrives.
 */
package com.didi.sdk.business.core.smartcall.api.component;

public final class SmartCallConfig {
    private final SmartCallViewFactory viewFactory;
    private final SmartCallCallback callback;
    private final SmartCallDismissListener dismissListener;

    private SmartCallConfig(Builder builder) {
        viewFactory = builder.viewFactory;
        callback = builder.callback;
        dismissListener = builder.dismissListener;
    }

    public SmartCallViewFactory getViewFactory() {
        return viewFactory;
    }

    public SmartCallCallback getCallback() {
        return callback;
    }

    public SmartCallDismissListener getDismissListener() {
        return dismissListener;
    }

    public static final class Builder {
        private SmartCallViewFactory viewFactory;
        private SmartCallCallback callback;
        private SmartCallDismissListener dismissListener;

        public Builder setViewFactory(SmartCallViewFactory viewFactory) {
            this.viewFactory = viewFactory;
            return this;
        }

        public Builder setCallback(SmartCallCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setDismissListener(SmartCallDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        /**
         * Each build takes the builder's current values, so one builder can yield several configs.
         */
        public SmartCallConfig build() {
            return new SmartCallConfig(this);
        }
    }
}
