/*
 * Carries the setup of an address-selection flow: scene and page names, address type, display
 * switches, the selected start and end points, waypoints, a custom city list and caller callbacks.
 * Most fields are set and read by callers directly. The methods report whether start or end points
 * are set, make a copy through clone, and build request parameters. Token and user id are read
 * from the UserInfo callback each time parameters are built. Type parameter C is the element type
 * of the custom city list.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述： 地址选择SDK参数
 */

public class PoiSelectParam<A, C> extends CommonParam implements Cloneable {

    public static final String PICKUP_CONFIRM_PAGE = "pickupconfirm";

    // 目的地地址首页
    public static final String DROPOFF_CONFIRM_PAGE = "dropoff_confirm";

    public static final String INDV_PICKUP_SCENE = "indvpickup";
    public static final String INDV_DESTINATION_SCENE = "indvdestination";
    // 换乘
    public static final String CHANGE_SCENE = "change";
    // 公司入口
    public static final String COMPANY_SCENE = "company";
    // 家入口
    public static final String HOME_SCENE = "home";
    // 途经地
    public static final String WAYPOINT_SCENE = "waypoint";
    public static final String BUSINESS_CAR_SCENE = "business_car";
    public static final String CALL_CAR_SCENE = "call_car";
    // 儿童座椅
    public static final String BABY_CAR_SCENE = "baby_car";
    // 残障车
    public static final String DISABLE_CAR_SCENE = "disable_car";
    // 接机场
    public static final String PICK_AIRPORT_SCENE = "pick_airport";
    // 送机场
    public static final String DROP_AIRPORT_SCENE = "drop_ariport";
    // 机场目的地
    public static final String AIRPORT_DESTINATION_SCENE = "airport_destination";
    // 拼车
    public static final String PINCHECHE_SCENE = "pincheche";
    // 旅行管家
    public static final String TRIP_ASSISTANT_SCENE = "trip_assistant";
    // 跨城
    public static final String INTERCITY_CARPOOL_SCENE = "intercity_carpool";
    // 首页
    public static final String HOMEPAGE_SCENE = "homepage";
    // 无地图首页入口&小地图首页入口
    public static final String HOMEPAGE_NO_MAP = "homepage_nomap";
    public static final String SMALL_MAP_HOMEPAGE = "smallmaphomepage";
    public static final String CONFIRM_PAGE = "confirmpage";
    public static final String SFC_CONFIRM_PAGE = "sfcconfirmpage";
    public static final String SFC_HOMEPAGE = "sfchomepage";
    // 预约
    public static final String BOOK_SCENE = "book";
    // 地图选择目的地
    public static final String SELECT_DROPOFF_MAP = "select_dropoff_map";
    public static final String YUEGANG_SCENE = "yuegang";
    public static final String PICKUP_CONFIRM_LIST = "pickupconfirm_list";
    public static final String DROPOFF_CONFIRM_LIST = "dropoff_confirm_list";

    public static final String EXTRA_ADDRESS_PARAM = "ExtraAddressParam";
    public static final String ADDRESS_KEY = "address";

    // 默认地址匹配类型
    public static final int DEFAULT_PLACE_TYPE = 8;

    /**
     * Retention SOURCE means this marker has no elements and is discarded at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DropoffFlag {
    }

    /**
     * addressType defaults to ADDRESS_TYPE_START.
     */
    public static final int ADDRESS_TYPE_START = 1;
    /**
     * Together with ADDRESS_TYPE_START these give the three address kinds 1, 2 and 3; addressType
     * starts at 1.
     */
    public static final int ADDRESS_TYPE_END = 2;
    public static final int ADDRESS_TYPE_WAYPOINT = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface PickFlag {
    }

    public static final int CONFIRM_PAGE_TYPE_HOME = 0;
    public static final int CONFIRM_PAGE_TYPE_DROPOFF = 2;
    public static final int CONFIRM_PAGE_TYPE_CHANGE = 3;
    public static final int CONFIRM_PAGE_TYPE_CHANGEABLE = 4;

    public @interface DefaultPlaceType {
    }

    public static final int HEADER_SHOW_SEARCH = 1;
    public static final int HEADER_SHOW_LOCATION = 2;

    public static final int BUSINESS_TYPE_ENTERPRISE = 1;
    public static final int BUSINESS_TYPE_COMMERCIAL = 2;
    public static final int BUSINESS_TYPE_MARKETING = 3;
    public static final int BUSINESS_TYPE_TRIP_ASSISTANT = 4;

    /**
     * All three equal 1. isSearch defaults to 0, and buildParams sends it only when it is above 0,
     * so 1 is the smallest value that reaches the request.
     */
    public static final int HOME_COMPANY_SET = 1;
    public static final int NEED_COMMON = 1;
    public static final int SEARCH_ADDRESS = 1;

    /**
     * These are int codes; PoiSelectPointPair.sourceType is an int, while WayPointDataPair uses
     * the string tags sug and rec instead.
     */
    public static final int SOURCE_TYPE_SEARCH = 2;
    public static final int SOURCE_TYPE_MAP = 4;
    public static final int SOURCE_TYPE_LOCATION = 5;

    private static final long serialVersionUID = 1743290509223551494L;
    public String requestScene;       //传入场景值
    public String confirmEntrancePage;//传入的confirmpage入口
    public String query;              //关键词
    public int placeType = DEFAULT_PLACE_TYPE;//地址匹配类型
    public StationInfo stationInfo;   //位置区域信息

    public boolean isShowStationInfo;
    //业务线id
    public String businessType = "";
    /**
     * Source of token and user id for buildParams and getUserId; when it is null, both are left
     * out or empty.
     */
    public UserInfo getUserInfoCallback;
    public int entranceDepartureConfirmPageType;//出发地确认页场景
    public boolean isUseStationCardInConfirmPage = true;
    public boolean isUseStyleWithV5ForConfirmPage = false;
    // 是否展示 从地图选择目的地 的入口
    @Deprecated
    public boolean isDispalyDestinationMapEntrance = false;
    // 是否展示 从地图选择目的地 的入口
    public boolean isDispalyDestinationMapEntranceV6 = false;
    public int headerShowType;//首页头部信息类型
    public int addressType = ADDRESS_TYPE_START; //地址选择类型
    public String order_type = "0";//订单类型
    public int isHomeAndCompanySet = 0;  //是否支持设置家和公司地址
    public String currentTraceId = "";
    public String textSearchSessionID = "";
    public boolean showSelectCity = true;//展示城市选择项
    public boolean canSelectCity = true;//是否展示选择城市入口
    public boolean isSearchCityMode = false;
    public boolean showCommonAddress = true;
    //自定义字体大小
    public float fontScale = 0.0f;
    public boolean isCrossCity = false;//true：跨城模式
    public boolean showAllCity = false;//是否是所有支持的城市
    public boolean hideHomeCompany = false;//是否隐藏家和公司地址

    public boolean isShowCommonAddress = false;//是否展示常用地址
    public boolean isShowLocation = false;//是否展示定位按钮
    public ArrayList<RpcPoi> recommends;  //推荐点列表
    public FenceInfo recFenceInfo;//推荐地点
    public String searchHint;//地址搜索提示

    //表示选择日
    public int selectTime;
    //是否需要常用地址
    public int isNeedCommon;

    public String assist;
    public String is_no_cache;
    public String mansearch;
    public String is_test;
    public boolean isDisplayTrafficReport = true;// 是否显示前方拥堵信息
    public boolean isShowCityIndexControlView = true;
    public boolean isConfirmed = false;
    /**
     * Starts as an empty list, so callers can add waypoints without a null check.
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<>();
    public boolean isShowWayPointNewGuidebubble = false;
    public boolean isShowWayPointCompleteButton = false;
    public boolean isNeedEnableClickCityTopTab = false;

    public String primaryId;//全局唯一ID
    public PoiSelectPointPair startPoiAddressPair;//出发地地址
    public PoiSelectPointPair endPoiAddressPair;//目的地地址

    /**
     * Kept private and reached only through getCities and setCities. The setter stores the given
     * list reference without copying it, so later changes to the caller's list are visible here.
     */
    private ArrayList<C> cities;//自定义支持城市

    public int city_id;
    public String city_name;

    public int requestPageNum;//目前用来做请求下一页的标记
    public String departure_time;
    public String wifiInfor;
    public String entrancePageId;//上游透传entrancepageid
    public CommonAddressControlType commonAddressControlType;//常用地址业务控制类型
    public CommonAddressCallback commonAddressCallback;//常用地址数据传出回调

    //航班号
    public String flightNo;
    // 是否展示目的地切换提示 默认不展示
    public boolean isShowTipsInDepartureConfirmPage = false;
    // 是否展示起终点切换
    public boolean showAddressSwitch = true;
    public FragmentPoiLocationCallback managerCallback;
    public ActivityLaunchListener searchTextCallback;
    public boolean isSupportRespectOldMode = false;//是否支持尊老爱幼模式下按照老的样式展示

    //是否查询地址
    public int isSearch = 0;
    public int toastTextRes = 0;
    public ArrayList<C> getCities() {
        return cities;
    }

    public void setCities(ArrayList<C> cities) {
        this.cities = cities;
    }

    /**
     * True only when a pair exists and its point is non-null and valid; a pair holding an invalid
     * point counts as no start. hasEndPoi applies the same rule to the end pair.
     */
    public boolean hasStartPoi() {
        return startPoiAddressPair != null && startPoiAddressPair.hasRpcPoi();
    }

    public boolean hasEndPoi() {
        return endPoiAddressPair != null && endPoiAddressPair.hasRpcPoi();
    }

    /**
     * Delegates to super.clone(). If that throws CloneNotSupportedException, the stack trace is
     * printed and null is returned, so callers must handle a null copy. The result uses the raw
     * type, so the generic parameters are lost.
     */
    public PoiSelectParam copy() {
        PoiSelectParam copy = null;
        try {
            copy = (PoiSelectParam) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }

    /**
     * Forwards to copy(), so this method never actually throws CloneNotSupportedException; a
     * failed clone shows up as a null return instead.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }


    /**
     * The token and user id are each fetched twice from the callback, once for the empty check and
     * once for the put, and are added only when non-empty. Example: isSearch 0 leaves is_search
     * out, while isSearch 1 adds is_search=1.
     */
    public Map<String, Object> buildParams(Context context) {
        Map<String, Object> params = buildCommonParams(context);
        if (getUserInfoCallback != null) {
            if (!TextUtils.isEmpty(getUserInfoCallback.getToken())) {
                params.put("token", getUserInfoCallback.getToken());
            }
            if (!TextUtils.isEmpty(getUserInfoCallback.getUserId())) {
                params.put("user_id", getUserInfoCallback.getUserId());
            }

        }
        if (isSearch > 0) {
            params.put("is_search", isSearch);
        }
        return params;
    }

    /**
     * Returns "" when no callback is set. Otherwise it returns the callback's value unchecked,
     * unlike buildParams, which skips an empty id.
     */
    public String getUserId() {
        String userId = "";
        if (getUserInfoCallback != null) {
            userId = getUserInfoCallback.getUserId();
        }
        return userId;
    }

    /**
     * Returns a new empty map on each call, so callers may fill it without affecting other
     * requests.
     */
    public HashMap<String, Object> createExtraParams() {
        return new HashMap<>();
    }
}
