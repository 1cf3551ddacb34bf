package com.zensavik.common;

/**
 * Resource ids under the names the code uses. Each field holds the R value of the resource that it
 * names; the nested class names do not give the resource type.
 */
public final class CommonResourceIds {
    public static final class Id {
        public static final int ivDelete = com.zensavik.common.R.id.ivDelete;
    }
}
