package com.didi.sdk.business.core.broadorder.api;

import android.app.Activity;

/** Broad orders: the orders broadcast to drivers nearby, and the pages that show them. */
public final class BroadOrderManager {
    private static final BroadOrderManager INSTANCE = new BroadOrderManager();

    private BroadOrderManager() {
    }

    public static BroadOrderManager getInstance() {
        return INSTANCE;
    }

    /** A page showing broad orders is marked by implementing this. */
    public interface BroadOrderPage {
    }

    public boolean isBroadOrderPage(Activity activity) {
        return activity instanceof BroadOrderPage;
    }
}
