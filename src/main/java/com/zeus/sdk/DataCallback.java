package com.zeus.sdk;

import com.zeus.core.callback.Callback;

/**
 * The SDK's result callback: the core library's Callback under the SDK's name.
 */
public interface DataCallback<T> extends Callback<T>
{
}
