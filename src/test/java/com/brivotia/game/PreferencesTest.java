package com.brivotia.game;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.brivotia.game.compack.mmutils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreferencesTest {
    @Test
    public void storedValuesAreReadBackFromOneFile() {
        Context context = RuntimeEnvironment.getApplication();
        SPUtil.setString(context, "token", "abc");
        assertEquals("abc", SPUtil.getString(context, "token"));
        assertEquals("", SPUtil.getString(context, "missing"));
        assertEquals("abc", context.getSharedPreferences("arcade_main", Context.MODE_PRIVATE).getString("token", null));
    }
}
