package com.calbetor.lib.base;

import android.content.Context;
import android.content.pm.PackageManager;

public class Tools {
    /**
     * Widens through the float's decimal text, so 12.3f gives 12.3 rather than 12.300000190734863.
     */
    public static double float2double(float value) {
        return Double.parseDouble(Float.toString(value));
    }

    /**
     * The time this package was first installed, or 0 when the package manager does not know it.
     */
    public static long getFirstInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
