package com.didi.sdk.business.core.broadorder.api.model;

import com.didi.sdk.business.api.MapServiceProvider;

import java.util.List;

/**
 * 专车-连单
 *
 */
public interface OrderSerialInfo {

    /**
     * 订单类型
     */
    int SERIAL_TYPE = 2;


    //==================================================================================================================
    // 基 本 信 息
    //==================================================================================================================

    /**
     * 获取订单ID
     *
     * @return 订单ID字符串
     */
    String getOrderId();

    /**
     * 获取连单ID
     *
     * @return 连单ID字符串
     */
    String getToken();


    //==================================================================================================================
    // 订 单 信 息（标题、备注）
    //==================================================================================================================

    /**
     * 获取订单的标题
     *
     * @return 订单的标题
     */
    String getTitle();

    /**
     * 获取订单的描述
     *
     * @return 订单的描述
     */
    String getDescription();

    //==================================================================================================================
    // 路 线 信 息（起点、终点、途径点）
    //==================================================================================================================

    /**
     * 获取订单的起点信息
     *
     * @return 起点信息
     */
    MapServiceProvider.Poi getStartPoi();

    /**
     * 获取订单的终点信息
     *
     * @return 终点信息
     */
    MapServiceProvider.Poi getEndPoi();

    /**
     * 获取路径上的点
     * @return 途中点集合
     */
    List<MapServiceProvider.Poi> getRoutePoints();

    /**
     * 获取路径规划结果是否有效
     *
     * @return true - 路线结果有效
     */
    boolean isRouteValid();

    //==================================================================================================================
    // 订 单 状 态
    //==================================================================================================================

    /**
     * 获取连单数量
     *
     * @return 连单数量
     */
    int getCount();

    /**
     * 判断当前订单是否已确认
     *
     * @return 确认标识结果
     */
    boolean isConfirmed();

    /**
     * 获取订单的排序
     *
     * @return 排序值
     */
    int getRank();

    /**
     * 获取订单的层级
     *
     * @return 层级
     */
    int getLevel();

    /**
     * 判断订单是否允许操作
     *
     * @return 允许操作
     */
    boolean isValid();

    /**
     * 是否允许抢单
     *
     * @return 允许抢单
     */
    boolean isStriveEnabled();

    /**
     * 判断当前订单是否已经被分配
     *
     * @return true - 已分配
     */
    boolean isAssigned();

    /**
     * 判断当前订单是否是已经过期的订单
     *
     * @return true 已过期
     */
    boolean isExpired();

    /**
     * 获取订单是否优先
     *
     * @return true - 优先
     */
    boolean isPriority();

    /**
     * 获取订单是否是柔性订单
     *
     * @return true - 是柔性
     */
    boolean isFlexible();

    /**
     * 获取订单是否是共享订单
     *
     * @return true - 是共享订单
     */
    boolean isShared();

    /**
     * 获取订单状态
     *
     * @return 订单状态
     */
    int getStatus();

    /**
     * 获取订单所属产品线
     *
     * @return 产品线id
     */
    int getBusinessId();

}
