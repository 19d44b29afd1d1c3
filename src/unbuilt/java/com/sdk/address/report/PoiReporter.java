/*
 * Opens the key-report detail page for a point of interest. It builds a FixInfo from the selection
 * parameters: user identity when available, app metadata, query, current location and an
 * address-type tag. It pairs that with a DynamicInfo that supplies only a report source and
 * returns null for every other field. It fills a PoiParam from the optional POI info and extra
 * map. These go to ReportEntry, which opens the page for the given page type.
 */
package com.sdk.address.report;

import android.app.Activity;
import android.util.SparseArray;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.keyreport.ReportEntry;
import com.didi.sdk.keyreport.reportparameter.input.DynamicInfo;
import com.didi.sdk.keyreport.reportparameter.input.FixInfo;
import com.didi.sdk.util.SystemUtil;
import com.didichuxing.security.safecollector.PackageNameProvider;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.HashMap;

public class PoiReporter {

    /**
     * Tag strings sent as the address type in FixInfo.
     */
    private static final String PICKUP_TAG = "pickup";

    private static final String DROPOFF_TAG = "dropoff";

    private static final String HOME_TAG = "home";

    private static final String COMPANY_TAG = "company";

    private static final String OTHER_TAG = "other";

    /**
     * Maps numeric address types to tags; types 2 and 5 both map to the dropoff tag.
     */
    private static final SparseArray<String> ADDRESS_TYPE_NAMES = new SparseArray<>(5);

    static {
        ADDRESS_TYPE_NAMES.put(1, PICKUP_TAG);
        ADDRESS_TYPE_NAMES.put(2, DROPOFF_TAG);
        ADDRESS_TYPE_NAMES.put(3, HOME_TAG);
        ADDRESS_TYPE_NAMES.put(4, COMPANY_TAG);
        ADDRESS_TYPE_NAMES.put(5, DROPOFF_TAG);
    }

    /**
     * 报点
     * @param pageType 见 DetailPageType 类
     */
    public static void report(final Activity context, PoiSelectParam reportParam, ReportEntry.DetailPageType pageType, RpcPoiBaseInfo rpcPoiBaseInfo) {
        // Delegates with a null extra map, so the location, entrance and user fields stay unset.
        report(context, reportParam, pageType, rpcPoiBaseInfo, null);
    }

    /**
     * 报点
     * @param pageType 见 DetailPageType 类
     */
    public static void report(final Activity context, PoiSelectParam<?, ?> reportParam, ReportEntry.DetailPageType pageType, RpcPoiBaseInfo rpcPoiBaseInfo, HashMap<String, String> extraMap) {

        // A null Activity or null parameters end the call with no report and no error.
        if (context == null || reportParam == null) {
            return;
        }

        FixInfo.Builder fixInfoBuilder = new FixInfo.Builder();
        // The uid and token are set only when a user-info callback exists; otherwise the builder
        // keeps whatever it had.
        if (reportParam.getUserInfoCallback != null) {
            // 固定参数的设置
            fixInfoBuilder.setUid(reportParam.getUserInfoCallback.getUid());
            fixInfoBuilder.setToken(reportParam.getUserInfoCallback.getToken());
        }
        // The platform is always sent as the fixed string "2".
        fixInfoBuilder.setPlatform("2");
        fixInfoBuilder.setAccKey(reportParam.accKey);
        fixInfoBuilder.setPackageName(PackageNameProvider.getPackageName(context.getApplicationContext()));
        fixInfoBuilder.setAppVersion(SystemUtil.getVersion());
        fixInfoBuilder.setProductId(String.valueOf(reportParam.productid));
        fixInfoBuilder.setRequesterType(reportParam.requesterType);
        // A null query is sent as an empty string.
        fixInfoBuilder.setQuery(reportParam.query == null ? "" : reportParam.query);
        // City id, longitude and latitude are added only when a current address exists, each
        // converted with String.valueOf.
        if (reportParam.currentAddress != null) {
            fixInfoBuilder.setCityId(String.valueOf(reportParam.currentAddress.city_id));
            fixInfoBuilder.setLng(String.valueOf(reportParam.currentAddress.lng));
            fixInfoBuilder.setLat(String.valueOf(reportParam.currentAddress.lat));
        }
        // 不在表中的类型默认为 other

        fixInfoBuilder.setAddressType(ADDRESS_TYPE_NAMES.get(reportParam.addressType,
                OTHER_TAG));

        // Every getter returns null except getReportSource.
        DynamicInfo dynamicInfo = new DynamicInfo() {

            @Override
            public String getOrderId() {
                return null;
            }

            @Override
            public String getDriverId() {
                return null;
            }

            @Override
            public String getPassengerId() {
                return null;
            }

            @Override
            public String getCarType() {
                return null;
            }

            @Override
            public String getRouteId() {
                return null;
            }

            @Override
            public String getTripStatus() {
                return null;
            }

            @Override
            public String getSceneId() {
                return null;
            }

            @Override
            public String getPageId() {
                return null;
            }

            @Override
            public String getTraceId() {
                return null;
            }

            @Override
            public String getBusinessId() {
                return null;
            }

            @Override
            public String getReportSource() {
                // The report source is always the fixed string "6".
                return "6";
            }

            @Override
            public String getChannel() {
                return null;
            }

            @Override
            public String getExtraInfo() {
                return null;
            }
        };

        // The Activity itself, not its application context, is handed to ReportEntry.
        ReportEntry reportEntry = new ReportEntry(context, new FixInfo(fixInfoBuilder), dynamicInfo);

        // A PoiParam exists even when rpcPoiBaseInfo is null, so the extras below can be set and
        // openDetailPage always receives an object.
        ReportEntry.PoiParam param = new ReportEntry.PoiParam();
        if(rpcPoiBaseInfo!=null){
            param = new ReportEntry.PoiParam();
            param.poiId = rpcPoiBaseInfo.poi_id;
            param.address = rpcPoiBaseInfo.address;
            param.displayName = rpcPoiBaseInfo.displayname;
            // LatLng takes latitude first, then longitude.
            param.latLng = new LatLng(rpcPoiBaseInfo.lat, rpcPoiBaseInfo.lng);//经纬度
        }

        // The keys read are location_type, entrance_type and userid; a missing key leaves its
        // field null.
        if (extraMap != null) {
            //用户的定位类型
            //userid
            param.locationType = extraMap.get("location_type");
            param.entranceType = extraMap.get("entrance_type");
            param.userId = extraMap.get("userid");

        }


        // pageType is passed through unchanged from the caller.
        reportEntry.openDetailPage(pageType, param);
    }

}
