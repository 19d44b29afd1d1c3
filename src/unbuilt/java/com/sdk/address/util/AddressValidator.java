/*
 * Checks address parameters. checkAddress returns a result code for the first missing piece. The
 * two isTrafficReportAllowed overloads, one for AddressParam and one for PoiSelectParam, run the
 * same checks on the report flag, global request, excluded product ids and locale. Every path in
 * both overloads returns false, so traffic reporting is never allowed.
 */
package com.sdk.address.util;

import com.didi.sdk.map.provider.ProviderHolder;
import com.sdk.address.address.AddressCheckResult;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;

import java.util.Arrays;
import java.util.List;

public class AddressValidator {

    /**
     * The ids are strings, so callers compare them through String.valueOf of the numeric product
     * id.
     */
    public static final List<String> excludedProductIds = Arrays.asList("362", "310", "272");

    public static AddressCheckResult checkAddress(AddressParam param) {
        // The order matters, because only the first failure is reported: null param gives 2,
        // missing current address 5, missing target address 8, otherwise 1. For example, when both
        // addresses are null the result is 5.
        if (param == null) {
            return new AddressCheckResult(2);
        }

        if (param.currentAddress == null) {
            return new AddressCheckResult(5);
        }

        if (param.targetAddress == null) {
            return new AddressCheckResult(8);
        }

        return new AddressCheckResult(1);
    }
    
    /**
     * 是否允许对其执行 路况上报
     */
    public static boolean isTrafficReportAllowed(AddressParam addressParam) {
    	//是否传入 上报标识
		if (!addressParam.isDisplayTrafficReport) {
			return false;
		}

		// 是否为 全球地址
		if (addressParam.isGlobalRequest) {
			return false;
		}

		// 是否为 排除id的业务线
		if (excludedProductIds.contains(String.valueOf(addressParam.productid))) {
			// For example, product id 310 becomes "310", which is in the list, so the method
			// returns false.
			return false;
		}

		// 是否为 中文
		if (!ProviderHolder.getInstance().getValue().equals(AddressConstants.LOCALE_ZH_CN)) {
			// The locale check compares the provider's current value against zh-CN.
			return false;
		}

		// 目前始终不允许
		return false;
	}

	/**
	 * 是否允许对其执行 路况上报
	 */
	public static boolean isTrafficReportAllowed(PoiSelectParam addressParam) {
		//是否传入 上报标识
		if (!addressParam.isDisplayTrafficReport) {
			// Same order of checks as the AddressParam overload, with the same result.
			return false;
		}

		// 是否为 全球地址
		if (addressParam.isGlobalRequest) {
			return false;
		}

		// 是否为 排除id的业务线
		if (excludedProductIds.contains(String.valueOf(addressParam.productid))) {
			return false;
		}

		// 是否为 中文
		if (!ProviderHolder.getInstance().getValue().equals(AddressConstants.LOCALE_ZH_CN)) {
			return false;
		}

		// 目前始终不允许
		return false;
	}

}
