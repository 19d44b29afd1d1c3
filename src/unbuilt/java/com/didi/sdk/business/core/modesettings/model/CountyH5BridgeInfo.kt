/*
 * Wraps one nullable chosen-county record that Gson maps from the JSON key "county_order_info".
 */
package com.didi.sdk.business.core.modesettings.model

import com.google.gson.annotations.SerializedName

/**
 * Java serialization fails unless any non-null ChooseCountyInfo held here is also Serializable.
 */
class CountyH5BridgeInfo(

        //传给H5的区县信息
        @SerializedName("county_order_info")
        val chooseCountyInfo: CountyOrder.ChooseCountyInfo?

) :java.io.Serializable
