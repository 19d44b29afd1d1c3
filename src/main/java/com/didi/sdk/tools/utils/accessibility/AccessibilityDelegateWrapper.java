/*
 * Removes a view's accessibility behaviour for the host: sending, populating and initializing
 * events do nothing, node info is left as the framework filled it, and actions are reported as
 * handled without running. Only the node provider still comes from the wrapped delegate.
 */
package com.didi.sdk.tools.utils.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Suppresses accessibility events and actions for the host view; only the node provider
 * is taken from the wrapped delegate.
 */
public class AccessibilityDelegateWrapper extends View.AccessibilityDelegate {

    /**
     * Used only by getAccessibilityNodeProvider. It is dereferenced there, so it must be non-null
     * before the provider is queried.
     */
    private final View.AccessibilityDelegate delegate;

    public AccessibilityDelegateWrapper(View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
    }

    public void sendAccessibilityEvent(View host, int eventType) {
    }

    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Reports the action as handled even though nothing is performed.
        return true;
    }

    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return false;
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        // Returning false stops a child's event from being passed further up the hierarchy.
        return false;
    }

    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
    }

    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        return delegate.getAccessibilityNodeProvider(host);
    }
}
