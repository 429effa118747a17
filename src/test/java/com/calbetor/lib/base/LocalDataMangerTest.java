/*
 * Robolectric tests of LocalDataManger's saved record: a save followed by a fresh read gives the
 * same fields back, and a second save within two seconds of the first is skipped. Old preference
 * files are imported only while no record is stored, the install time depends on whether the
 * device counts as old, and the file pairs give back the text that was saved. Each test reads
 * through a new instance from read(), so values come from storage and not from the instance that
 * wrote them.
 */
package com.calbetor.lib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalDataMangerTest {
    /**
     * Robolectric's application; each test starts with empty preferences and files.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads the stored record into a new instance, as a restart of the app would.
     */
    private LocalDataManger read() {
        LocalDataManger record = new LocalDataManger();
        record.readLocalConfig(context);
        return record;
    }

    private SharedPreferences.Editor oldPreferences(String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
    }

    @Test
    public void savedRecordComesBackOnAFreshInstance() throws JSONException {
        LocalDataManger saved = read();
        saved.setGroupA("B");
        saved.setPurchaseSum(4.5);
        saved.getADLtvLog().put("day1", true);
        saved.getTFEventValue().put("level", 3);
        saved.setDynamicEventName("win_10");
        saved.saveLocalConfig(context);

        LocalDataManger loaded = read();
        assertEquals("B", loaded.getGroupA());
        assertEquals(4.5, loaded.getPurchaseSum(), 0);
        assertTrue(loaded.getADLtvLog().getBoolean("day1"));
        assertEquals(3, loaded.getTFEventValue().getInt("level"));
        assertTrue(loaded.getDynamicEventName("win_10"));
        assertFalse(loaded.getDynamicEventName("lose_10"));
        assertEquals(saved.getInstallTime(), loaded.getInstallTime());
        // Once a record has been saved, reading it back reports an old device.
        assertTrue(loaded.isOldDevice());
    }

    @Test
    public void aSecondSaveWithinTwoSecondsWritesNothing() {
        LocalDataManger record = read();
        // The first save writes; the second comes at once and is dropped, so the stored groupA
        // keeps its default, whose text is "null".
        record.saveLocalConfig(context);
        record.setGroupA("late");
        record.saveLocalConfig(context);

        assertEquals("null", read().getGroupA());
    }

    @Test
    public void oldPreferencesAreImportedOnlyWhenNothingIsStored() {
        // With needLog false and new_device false in the old files, the import reports an old
        // device.
        oldPreferences("w").putBoolean("needLog", false).putString("groupA", "A1").commit();
        oldPreferences("Policy").putInt("cy", 5).commit();
        oldPreferences("analysis").putBoolean("new_device", false).commit();
        oldPreferences("app_data").putString("d_id", "device-1").putLong("installTime", 1234L).commit();
        oldPreferences("user").putInt("sdk_purchase_count", 2).putFloat("sdk_purchase_total", 12.3f).commit();

        LocalDataManger imported = read();
        assertEquals("A1", imported.getGroupA());
        assertEquals(5, imported.getPolicyAge());
        assertTrue(imported.isOldDevice());
        assertEquals("device-1", imported.getDeviceId());
        assertEquals(1234L, imported.getInstallTime());
        assertEquals(2, imported.getPurchaseCount());
        // Zero tolerance: the stored float 12.3f must come back as the double 12.3, not
        // 12.300000190734863.
        assertEquals(12.3, imported.getPurchaseSum(), 0);

        // The local_data file comes before the old preferences, and start_data before both.
        FileHelper.saveCfgFile(context.getFilesDir().getPath() + "/local_data", "{\"groupA\":\"F\"}");
        // A local_data file written by hand now wins over the old preferences.
        assertEquals("F", read().getGroupA());
        imported.saveLocalConfig(context);
        // After saveLocalConfig the saved record is read instead of the hand-written local_data,
        // giving A1 again.
        assertEquals("A1", read().getGroupA());
    }

    @Test
    public void installTimeIsNowOnANewDeviceAndTheFirstInstallOnAnOldOne() {
        long before = System.currentTimeMillis();
        // With no old preferences the device is new, and its install time is taken at the first
        // read, so it is no earlier than before.
        assertTrue(read().getInstallTime() >= before);

        oldPreferences("w").putBoolean("needLog", false).commit();
        oldPreferences("analysis").putBoolean("new_device", false).commit();
        // Sets the first install time that the package manager reports, which the record of an old
        // device takes as its install time.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).firstInstallTime = 777L;
        assertEquals(777L, read().getInstallTime());
    }

    @Test
    public void filePairsStoreTheGivenText() {
        // The file pairs are used through the shared instance, without readLocalConfig.
        LocalDataManger record = LocalDataManger.getInstance();
        // Before any save the ad config reads as "", which AdManager.initSdk treats as an empty
        // config.
        assertEquals("", record.readAdConfig(context));
        record.saveShopServeConfig(context, "shop");
        record.savePayingCache(context, "paying");
        record.saveAdConfig(context, "{\"banner\":\"b-1\"}");
        record.saveOrderConfig(context, "order");
        assertEquals("shop", record.readShopServeConfig(context));
        assertEquals("paying", record.readPayingCache(context));
        assertEquals("{\"banner\":\"b-1\"}", record.readAdConfig(context));
        assertEquals("order", record.readOrderConfig(context));
    }
}
