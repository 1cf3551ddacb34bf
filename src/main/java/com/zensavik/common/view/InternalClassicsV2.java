package com.zensavik.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.classics.ClassicsAbstract;

/**
 * Base of ClassicsFooterV2: the classic title, arrow and progress views with their drawables,
 * spinner style and finish handling, as SmartRefresh's ClassicsAbstract holds them.
 */
public abstract class InternalClassicsV2<T extends InternalClassicsV2<?>> extends ClassicsAbstract<T> {

    public InternalClassicsV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
