/*
 * Receives a request's result or error, then a completion call.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network;

public interface BaseCallback<T> {

    void onSuccess(T result);

    void onError(Throwable ex);

    void onFinished();
}
