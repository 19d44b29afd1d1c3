/*
 * Supplies the fallback plugin under ALIAS_DEFAULT, inheriting every logging-only default method
 * unchanged.
 */
package com.didichuxing.bigdata.dp.locsdk.common

import com.didichuxing.foundation.spi.annotation.ServiceProvider

@ServiceProvider(alias = DLocationPlugin.ALIAS_DEFAULT, value = DLocationPlugin::class)
class DefaultDLocationPlugin : DLocationPlugin {
}
