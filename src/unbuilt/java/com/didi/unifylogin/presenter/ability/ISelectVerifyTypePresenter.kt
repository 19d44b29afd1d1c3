/*
 * Declares the presenter actions for picking a verification type and opening the matching
 * verification page, on top of the base login presenter.
 */
package com.didi.unifylogin.presenter.ability

import com.didi.unifylogin.base.net.pojo.response.GetVerifyTypesResponse
import com.didi.unifylogin.base.presenter.ILoginBasePresenter

/**
 * 类型选择相关操作
 */
interface ISelectVerifyTypePresenter: ILoginBasePresenter {

    fun getCommonVerifyTypes()

    /**
     * 根据data内容跳转对应的验证码页
     */
    fun toVerify(data: GetVerifyTypesResponse.Data)

    /**
     * 跳转验证码验证页面
     */
    fun toCommonVerify()
}
