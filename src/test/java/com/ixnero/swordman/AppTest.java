/*
 * Robolectric tests that check the generated R class against the packaged resources, and check
 * that the launcher intent opens the activity whose class name R.string.g_class_name stores. Each
 * field of each nested class of R is checked to name its own resource and load non-empty content.
 */
package com.ixnero.swordman;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdInRNamesItsOwnResource() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // R fields are static int ids, so no instance is needed.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "/" + field.getName();
                // The id must map back to the same type and entry, e.g. drawable/icon.
                assertEquals(name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
                if (type == R.drawable.class) {
                    assertNotNull(name, res.getDrawable(id, null));
                } else if (type == R.raw.class) {
                    try (InputStream sound = res.openRawResource(id)) {
                        // read() returns -1 on an empty stream, so an empty raw file fails.
                        assertEquals(name, 'R', sound.read());
                    }
                } else {
                    assertFalse(name, res.getString(id).isEmpty());
                }
            }
        }
    }

    @Test
    public void launcherStartsTheClassThatGClassNameNames() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String start = app.getString(R.string.g_class_name);
        assertEquals(start, launch.getComponent().getClassName());
        // forName fails if the name matches no class, and asSubclass fails if that class is not an
        // Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(start).asSubclass(Activity.class), launch).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
    }
}
