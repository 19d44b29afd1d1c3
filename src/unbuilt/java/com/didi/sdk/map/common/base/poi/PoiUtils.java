/*
 * Static helpers for point-of-interest handling: matching points by coordinates and display names
 * in plain lists and bubble items, converting coordinate and location types, turning a view into a
 * bitmap, pixel and padding math, and fitting a destination name into at most two display lines.
 * The list-matching helpers other than findPoiByLatLng call the two-point isSamePoi once per
 * element and stop at the first match. breakLine picks the English or Chinese splitter from the
 * current provider value and reports the line count through its one-element array. The only shared
 * state is the static debug flag read by debugLog.
 */
package com.didi.sdk.map.common.base.poi;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.didi.common.map.Map;
import com.didi.common.map.MapVendor;
import com.didi.common.map.model.EdgePadding;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.bubble.item.PoiInfoItem;
import com.didi.sdk.map.common.base.model.CoordinateModel;
import com.didi.sdk.map.common.base.model.CoordinateWithSystem;
import com.didi.sdk.map.provider.ProviderHolder;
import com.didi.sdk.util.StringUtils;
import com.didi.sdk.util.ScreenUtils;
import com.didi.sdk.util.collection.CollectionUtils;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocDataDef;
import com.didichuxing.bigdata.dp.locsdk.LocationSdk;
import com.didichuxing.security.safecollector.PackageNameProvider;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.PoiLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PoiUtils {
    /**
     * Read only by debugLog; while it is false, debug messages are dropped.
     */
    private static boolean debug;

    /**
     * 判断是否同一个Poi通过经纬度，
     */
    public static boolean isSamePoi(RpcPoi poi1, RpcPoi poi2) {
        // Uses exact double equality on both latitude and longitude. A null point gives false, but
        // base_info must be non-null on both points or this throws.
        if (poi1 != null && poi2 != null) {
            return poi1.base_info.lat == poi2.base_info.lat && poi1.base_info.lng == poi2.base_info.lng;

        }
        return false;
    }


    /**
     * 是否列表中包含，通过经纬度
     */
    public static boolean isSamePoi(List<RpcPoi> poiList, RpcPoi comparePoi) {
        if (CollectionUtils.isEmpty(poiList) || comparePoi == null) {
            return false;
        }

        // Linear scan that returns on the first element at the same coordinates; null elements
        // fail the two-point check and are passed over.
        for (RpcPoi poi : poiList) {
            if (isSamePoi(poi, comparePoi)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否列表中同时包含显示名称以及经纬度任意一个
     */
    public static boolean containsSameNamePoi(List<RpcPoi> poiList, RpcPoi comparePoi) {
        if (CollectionUtils.isEmpty(poiList) || comparePoi == null) {
            return false;
        }

        // One element must pass both tests at once: the same coordinates and the same non-empty
        // display name.
        for (RpcPoi itemPoi : poiList) {
            if (isSamePoi(itemPoi, comparePoi) && isSameDisplayName(itemPoi, comparePoi)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Empty or null display names never match, even when both points have an empty name.
     */
    private static boolean isSameDisplayName(RpcPoi poi1, RpcPoi poi2) {
        return poi1 != null && poi1.base_info != null && poi2 != null
                && poi2.base_info != null && !TextUtils.isEmpty(poi1.base_info.displayname) && !TextUtils.isEmpty(poi2.base_info.displayname) && poi1.base_info.displayname.equals(poi2.base_info.displayname);
    }

    public static boolean containsPoiInfoItem(List<PoiInfoItem> poiList, RpcPoi comparePoi) {
        if (CollectionUtils.isEmpty(poiList) || comparePoi == null) {
            return false;
        }
        // Null items are skipped; each item's point goes through the coordinate check.
        for (PoiInfoItem item : poiList) {
            if (item != null && isSamePoi(item.getPoi(), comparePoi)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same matching as containsPoiInfoItem, but it returns the first matching item, or null when
     * the list is empty, the point is null or nothing matches.
     */
    public static PoiInfoItem findPoiInfoItem(List<PoiInfoItem> poiList, RpcPoi comparePoi) {
        if (!CollectionUtils.isEmpty(poiList) && comparePoi != null) {
            for (PoiInfoItem item : poiList) {
                if (item != null && isSamePoi(item.getPoi(), comparePoi)) {
                    return item;
                }
            }
        }
        return null;
    }


    /**
     * Carries altitude across along with latitude and longitude; a null model gives null.
     */
    public static LatLng toLatLng(CoordinateModel coordinate) {
        if (coordinate == null) {
            return null;
        }
        return new LatLng(coordinate.lat, coordinate.lng, coordinate.altitude);

    }


    /**
     * Two specific package names map to "3" and "2", and every other package maps to "1". The name
     * is read through the application context, so ctx must be non-null.
     */
    public static String getAppType(Context ctx) {
        String packageName = PackageNameProvider.getPackageName(ctx.getApplicationContext());
        switch (packageName) {
            case "com.didi.es.psngr":
                return "3";
            case "com.sdu.didi.gsui":
                return "2";
            default:
                return "1";
        }
    }

    /**
     * Plain string equality against the provider holder's current value; a null value there makes
     * the call throw.
     */
    public static boolean isCurrentProvider(String code) {
        return ProviderHolder.getInstance().getValue().equals(code);
    }

    /**
     * 判断距离是否可见
     */
    public static boolean isDistanceWithin(double distance, int type, Context ctx) {
        // A null context or a negative distance gives false. Otherwise the distance divided by the
        // screen width in pixels is compared with the level PoiZIndexLevel returns for the type,
        // so on a 1080-pixel-wide screen a distance of 2160 passes only if that level is at least
        // 2.
        if (ctx == null) {
            return false;
        }
        if (distance < 0) {
            return false;
        }
        return distance / ScreenUtils.getScreenWidth(ctx) <= getZIndex(type);

    }


    public static float getDensity(Context ctx) {
        return ctx.getResources().getDisplayMetrics().density;
    }


    /**
     * Delegates to PoiZIndexLevel, not to PoiZIndexConfig.
     */
    public static float getZIndex(int type) {
        return PoiZIndexLevel.getZIndex(type);
    }


    public static void debugLog(String tag, String content) {
        // Writes only when debug is set, and prefixes a fixed marker to the content.
        if (debug) {
            Log.d(tag, "---poi2019---" + content);
        }

    }

    /**
     * wifi信息转为JSON字符串
     */
    private static String getWifiInfoJson(LocDataDef.LocWifiInfo wifiInfo) {
        // wifiInfo must be non-null. The MAC is written under the key bssid, and a failing put is
        // swallowed, so the string may hold only the keys written before the failure.
        JSONObject result =
                new JSONObject();
        try {
            result.put("bssid", wifiInfo.mac);
            result.put("ssid", wifiInfo.ssid);
            result.put("level", wifiInfo.level);
            result.put("time_diff", wifiInfo.time_diff);
        } catch (JSONException e) {
        }
        return result.toString();
    }

    public static Bitmap getViewBitmap(View addViewContent) {
        if (addViewContent == null) {
            return null;
        }

        // Order matters: layout uses the sizes found by measure, and the drawing cache is built at
        // the laid-out size. Without measure and layout, a view never attached to a window has
        // zero size.
        addViewContent.setDrawingCacheEnabled(true);

        // Replaces any layout params the view already had with wrap-content ones.
        addViewContent.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));

        // UNSPECIFIED lets the view take whatever size its content asks for.
        addViewContent.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        addViewContent.layout(0, 0,
                addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());

        addViewContent.buildDrawingCache();
        return addViewContent.getDrawingCache();
    }

    public static String getVendorName(MapVendor mvendor) {
        String vendor = "";
        // Each of the four listed vendors gets a short code; any other enum constant leaves the
        // empty string, and a null vendor throws from the switch.
        switch (mvendor) {
            case AMAP:
                vendor = "amap";
                break;
            case TENCENT:
                vendor = "tmap";
                break;
            case GOOGLE:
                vendor = "gmap";
                break;
            case DIDI:
                vendor = "dmap";
                break;
        }
        return vendor;
    }

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density
        // 2.75 is 27.5, plus 0.5 is 28.0, which gives 28.
        return (int) (dp * density + 0.5f);
    }


    public static EdgePadding getEdgePadding(Context context) {
        // Without a context the four values fall back to fixed pixel counts. With one they are 10,
        // 25, 10 and 170 dp converted by dp2px, in the same argument order.
        if (context == null) {
            return new EdgePadding(30, 100, 30, 500);
        }
        return new EdgePadding(dp2px(context, 10), dp2px(context, 25), dp2px(context, 10), dp2px(context, 170));
    }


    public static RpcPoi findPoiByLatLng(List<RpcPoi> list, LatLng latLng) {
        if (latLng == null || list == null || list.isEmpty()) {
            return null;
        }
        // Returns the first element that LatLngUtils.isSameLatLng matches. Altitude is not carried
        // into the element's LatLng, and each element and its base_info must be non-null.
        Iterator<RpcPoi> it = list.iterator();
        while (it.hasNext()) {
            RpcPoi rpcPoiItem = it.next();
            LatLng itemLatlng = new LatLng(rpcPoiItem.base_info.lat, rpcPoiItem.base_info.lng);
            if (LatLngUtils.isSameLatLng(itemLatlng, latLng)) {
                return rpcPoiItem;
            }
        }
        return null;
    }


    public static boolean isHexColor(String strColor) {
        if (TextUtils.isEmpty(strColor)) {
            return false;
        }
        // Accepts only '#' followed by exactly six or eight hex digits: "#FF8800" and "#80FF8800"
        // pass, while "#F80" and "FF8800" fail.
        return strColor.matches("^#([0-9a-fA-F]{6})$") || strColor.matches("^#([0-9a-fA-F]{8})$");
    }

    /**
     * 获取定位位置
     */
    public static LatLng getLocation(Context context) {
        // Returns null for a null context or when the location SDK has no location; altitude is
        // not copied.
        if (context == null) {
            return null;
        }
        LatLng latLng = null;
        DIDILocation location = LocationSdk.getInstance(context).getLocation();
        if (location != null) {
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
        return latLng;
    }

    /**
     * 当前定位点 --->坐标系
     */
    public static CoordinateWithSystem toCoordinate(Map mMap) {
        // With no map or no own-location marker, a null LatLng is still wrapped and returned,
        // always tagged gcj02.
        LatLng latLng = null;
        if (mMap != null) {
            if (mMap.getMyLocation() != null) {
                latLng = mMap.getMyLocation().position;
            }
        }
        return new CoordinateWithSystem(latLng, "gcj02");
    }


    /**
     * Writes each non-null point with its toString and a trailing newline; a null or empty list
     * gives an empty string.
     */
    public static String poiListToString(List<RpcPoi> rpcPoiList) {
        String text = "";
        if (!CollectionUtils.isEmpty(rpcPoiList)) {
            StringBuilder stringBuilder = new StringBuilder();
            for (RpcPoi poi : rpcPoiList) {
                if (poi != null) {
                    stringBuilder.append(poi.toString()).append("\n");
                }
            }
            text = stringBuilder.toString();
        }
        return text;
    }


    /**
     * iline must have at least one slot and receives the line count: 0 for empty input, and 1 or 2
     * when a splitter sets it. The splitters leave it untouched when the text already fits, and
     * the English one also leaves it untouched when no space allows a split. English splitting is
     * used only when the provider value equals LANGUAGE_EN_US.
     */
    public static String breakLine(String destination, int[] iline) {
        if (StringUtils.isEmpty(destination)) {
            iline[0] = 0;
            return destination;
        }
        if (ProviderHolder.getInstance().getValue().equals(PoiEventKeys.LANGUAGE_EN_US)) {
            return breakLineEnglish(destination, iline);
        }
        return breakLineChinese(destination, iline);
    }


    /**
     * Splits after the tenth character. A '(' ending the first part moves down to the second line;
     * otherwise a ')' and then a '-' opening the second part move up to the first line. Example:
     * "ABCDEFGHIJ)-KL" becomes "ABCDEFGHIJ)-" and "KL", with iline set to 2.
     */
    private static String breakLineChinese(String destination, int[] iline) {
        if (StringUtils.isEmpty(destination)) {
            return "";
        }

        int length = destination.length();
        if (length <= 10) {
            return destination;
        }
        String xs = "";
        String xe = "";
        List<String> listHelper = new ArrayList<>();
        listHelper.add(destination.substring(0, 10));
        listHelper.add(destination.substring(10));

        xs = listHelper.get(0);
        StringBuilder stringBuilder = new StringBuilder();
        int leftLength = xs.length() - 1;
        char leftChar = xs.charAt(leftLength);

        xe = listHelper.get(1);
        String endPre = "";
        // Keeps an opening bracket with its contents instead of stranding it at the end of the
        // first line.
        if ('(' == leftChar) {
            xs = xs.substring(0, leftLength);
            endPre = "(";
            xe = endPre + xe;
        } else {
            int endLength = xe.length();
            char firstChar = xe.charAt(0);
            if (')' == firstChar) {

                endPre = ")";
                xs += endPre; //气球左字符串后缀，添加）


                if (endLength > 1) {
                    xe = xe.substring(1);
                } else {
                    xe = "";
                }
            }

            if (!TextUtils.isEmpty(xe)) {
                firstChar = xe.charAt(0);
                if ('-' == firstChar) {
                    endPre = "-";
                    xs += endPre;
                    if (endLength > 1) {
                        xe = xe.substring(1);
                    } else {
                        xe = "";
                    }
                }
            }
        }

        stringBuilder.append(xs);
        int rightLength = xe.length();
        // A second part of 10 or more characters is normally cut to 10 plus "...". A total of 20
        // with 11 on the right occurs when a '(' moved down, and that part is kept whole if it
        // still holds its ')'. A total of 21 with 10 on the right means a character moved up, so
        // only 9 are kept.
        if (rightLength > 0) {
            stringBuilder.append("\n");
            if (rightLength >= 10) {
                if (length == 20 && rightLength == 11) {
                    endPre = "";
                    if (xe.startsWith("(") && xe.contains(")")) {
                        stringBuilder.append(xe);
                    } else {
                        xe = xe.substring(0, 10);
                        stringBuilder.append(xe).append("...");
                    }
                } else if (length == 21 && rightLength == 10) {
                    xe = xe.substring(0, 9);
                    stringBuilder.append(xe).append("...");
                } else {
                    xe = xe.substring(0, 10);
                    stringBuilder.append(xe).append("...");
                }
            } else {
                stringBuilder.append(xe);
            }
            iline[0] = 2;
        } else {
            // Nothing is left for a second line, for example an 11-character name ending in ')',
            // so the result is a single line.
            iline[0] = 1;
        }
        return stringBuilder.toString();
    }

    /**
     * Same scheme as the Chinese splitter with a 20-character budget, but the split falls after
     * the last space within the first 20 characters, and that space stays at the end of the first
     * line. Example: "Central Park West Entrance Gate" (31 characters) has its last space at index
     * 17, so it becomes "Central Park West " and "Entrance Gate", with iline set to 2.
     */
    private static String breakLineEnglish(String destination, int[] iline) {
        try {
            if (StringUtils.isEmpty(destination)) {
                return "";
            }

            int length = destination.length();
            if (length <= 20) {
                return destination;
            }


            int indexSpace = destination.substring(0, 20).lastIndexOf(" ");
            // When the first 20 characters contain no space, the text is cut there with "..." and
            // iline is not set.
            if (indexSpace == -1) {
                return destination.substring(0, 20) + "...";
            }
            String xs = "";
            String xe = "";
            List<String> listHelper = new ArrayList<>();
            listHelper.add(destination.substring(0, indexSpace + 1));
            listHelper.add(destination.substring(indexSpace + 1));

            xs = listHelper.get(0);
            StringBuilder stringBuilder = new StringBuilder();
            int leftLength = xs.length() - 1;
            char leftChar = xs.charAt(leftLength);

            xe = listHelper.get(1);
            String endPre = "";
            if ('(' == leftChar) {
                xs = xs.substring(0, leftLength);
                endPre = "(";
                xe = endPre + xe;
            } else {
                int endLength = xe.length();
                char firstChar = xe.charAt(0);
                if (')' == firstChar) {

                    endPre = ")";
                    xs += endPre; //气球左字符串后缀，添加）


                    if (endLength > 1) {
                        xe = xe.substring(1);
                    } else {
                        xe = "";
                    }
                }

                if (!TextUtils.isEmpty(xe)) {
                    firstChar = xe.charAt(0);
                    if ('-' == firstChar) {
                        endPre = "-";
                        xs += endPre;
                        if (endLength > 1) {
                            xe = xe.substring(1);
                        } else {
                            xe = "";
                        }
                    }
                }
            }

            stringBuilder.append(xs);
            int rightLength = xe.length();
            if (rightLength > 0) {
                stringBuilder.append("\n");
                // A second part of 20 or more characters keeps 17 plus "..." in every branch,
                // except a length-40 name whose 21-character remainder starts with '(' and
                // contains ')', which is kept whole.
                if (rightLength >= 20) {
                    if (length == 40 && rightLength == 21) {
                        endPre = "";
                        if (xe.startsWith("(") && xe.contains(")")) {
                            stringBuilder.append(xe);
                        } else {
                            xe = xe.substring(0, 17);
                            stringBuilder.append(xe).append("...");
                        }
                    } else if (length == 41 && rightLength == 20) {
                        xe = xe.substring(0, 17);
                        stringBuilder.append(xe).append("...");
                    } else {
                        xe = xe.substring(0, 17);
                        stringBuilder.append(xe).append("...");
                    }
                } else {
                    stringBuilder.append(xe);
                }
                iline[0] = 2;
            } else {
                iline[0] = 1;
            }

            return stringBuilder.toString();
        } catch (Exception e) {
            // Any runtime failure while splitting is logged, and the input is returned unchanged.
            PoiLog.error("CommonPoiSelectBubble","breakLineEnglish exception content= "+destination);
        }
        return destination;


    }


    /**
     * 获取空字符串
     *
     * @return 字符串
     */
    public static String getEmptyString() {
        return "";
    }
}
