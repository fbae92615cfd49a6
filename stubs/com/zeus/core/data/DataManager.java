// Stand-in for the SDK's core library (com.zeus.core), which this project does not hold: the
// user's data lives in that library, so this only logs what it is told.
package com.zeus.core.data;

import com.zeus.core.utils.LogUtils;

public class DataManager {
    private static DataManager instance;

    public static DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    public void loadData() {
        LogUtils.d("com.zeus.core.DataManager", "user data loaded");
    }
}
