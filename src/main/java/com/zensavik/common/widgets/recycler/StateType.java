/*
 * States the layouts display; RecyclerViewLayout's observer picks FIRST, EMPTY or NORMAL.
 */
package com.zensavik.common.widgets.recycler;

public enum StateType{
    FIRST, NORMAL, EMPTY, ERROR;
}
