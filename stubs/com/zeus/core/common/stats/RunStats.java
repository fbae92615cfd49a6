// Stand-in for the SDK's core library (com.zeus.core), which this project does not hold: the
// run statistics live in that library, so this only logs what it is told.
package com.zeus.core.common.stats;

import com.zeus.core.utils.LogUtils;

public class RunStats {
    public static void clear() {
        LogUtils.d("com.zeus.core.RunStats", "run stats cleared");
    }
}
