package com.didichuxing.ui.core

/**
 * Description: UI 容器接口
 */
interface UIContainer {

    /**
     * Nullable: callers must handle a container that has no UIHandler.
     */
    fun getUIHandler(): UIHandler?
}
