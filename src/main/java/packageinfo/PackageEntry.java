/*
 * Pairs a name with an Android PackageInfo in two public final fields fixed at construction.
 */
package packageinfo;

import android.content.pm.PackageInfo;

/**
 * 包信息
 */
public class PackageEntry {
    public final String name;
    public final PackageInfo packageInfo;

    public PackageEntry(String name, PackageInfo packageInfo) {
        this.name = name;
        this.packageInfo = packageInfo;
    }
}
