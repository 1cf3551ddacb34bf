package com.zensavik.common.base.net.common.business;

/**
 * <p>
 * 业务封装容器（类）
 * 持有视图层对象
 * @param <V> : {@link BaseView}
 * </p>
 * **/
public class BusinessContainer<V extends BaseView> {

    /** 视图层对象引用 **/
    protected V view;

    /**
     * <p>
     * 业务封装容器（类）
     * @param view : {@link BaseView}
     * </p>
     * **/
    public BusinessContainer(V view) {
        // The view is stored as given, with no null check; subclasses reach it through this field.
        this.view=view;
    }


}
