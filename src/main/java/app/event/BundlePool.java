/*
 * Keeps three reusable Bundles created at class load. obtain returns the first pooled one that is
 * currently empty, and the pool itself never changes.
 */
package app.event;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.log.LogUtils;

public class BundlePool {

    public static List<Bundle> bundles = new ArrayList<>();

    static {
        for (int i = 0; i < 3; i++) // 预先缓存三个内容作为基本缓存
            bundles.add(new Bundle());
    }

    // 池化取出内部数据
    public static synchronized Bundle obtain() {
        for (int i = 0; i < 3; i++) {
            if (bundles.get(i).isEmpty())
                return bundles.get(i);
        }

        // All three pooled Bundles hold data, so a fresh, unpooled Bundle is returned instead.
        LogUtils.w("BundlePool", "<create new bundle object>");
        return new Bundle();
    }

}
