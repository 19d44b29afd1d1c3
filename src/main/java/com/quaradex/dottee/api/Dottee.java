/*
 * Declares a logging facade with a Context-taking initialize call and kind-tagged log entries.
 */
package com.quaradex.dottee.api;

import android.content.Context;

public interface Dottee {
    enum LogKind {
        NAV_BEV,
        NAV_VOI,
        NAV_DIS,
        CLIENT,
        MAP
    }

    void initialize(final Context context);

    void log(final LogKind kind, final String tag, final String value);
}
