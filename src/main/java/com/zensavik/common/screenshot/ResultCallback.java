/*
 * Reports an outcome as an int type code with an untyped payload, or a failure.
 */
package com.zensavik.common.screenshot;

public interface ResultCallback {
    void onResult(int type,Object object);

    void onError(Exception e);
}
