package com.didi.sdk.tools.widgets.loading

import android.content.Context

/**
 * KfLoadingDialogFactory dialog 创建工厂
 */
interface KfLoadingDialogFactory {


  /**
   * [dimEnable] 是否黑色背景
   */
  fun create(context: Context, dimEnable: Boolean): KfLoadingDialog
}
