/* Stand-in for the toggle SDK's experiment params (outside code); see Apollo. */
package com.didichuxing.apollo.sdk;

public interface IExperiment {
    /** The param converted to the default's type, or the default when absent or not convertible. */
    <T> T getParam(String key, T defaultValue);
}
