/* Stand-in for the toggle SDK's toggle type (outside code); see Apollo. */
package com.didichuxing.apollo.sdk;

public interface IToggle {
    String getName();

    boolean allow();

    IExperiment getExperiment();
}
