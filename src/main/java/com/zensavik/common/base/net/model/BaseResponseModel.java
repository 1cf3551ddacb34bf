/*
 * BaseResponseModel holds the common fields of every response: code, msg and bizCode.
 * ApiObserver.onNext reads them to decide how a response is handled, and response classes extend
 * this one with their own data.
 */
package com.zensavik.common.base.net.model;

/**
 * 后台所有服务接口的响应，都采用继承此类进行调用；
 * 简单说明，接口的回调数据，都包含：code、msg 这种属性。
 * **/
public class BaseResponseModel {

    /** 网络状态码 **/
    private int code;

    /** 信息 **/
    private String msg;

    /** 业务码 **/
    //   20402 强制下线
    //   20410、20420 会员提示
    private int bizCode;

    public int getBizCode() {
        return bizCode;
    }

    public int getCode() {
        return code;
    }

    public void setBizCode(int bizCode) {
        this.bizCode = bizCode;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Gives all three fields in one line for logging.
     */
    @Override
    public String toString() {
        return "BaseResponseModel{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", bizCode=" + bizCode +
                '}';
    }
}
