// Stand-in for the SDK's core library (com.zeus.core), which this project does not hold.
package com.zeus.core.callback;

public interface Callback<T> {
    void onSuccess(T model);

    void onFailed(int errCode, String errMsg);
}
