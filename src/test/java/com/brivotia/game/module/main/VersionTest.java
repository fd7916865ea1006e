/*
 * Has the server offer version 9.9.9 and follows the upgrade from the dialog to the install.
 * Confirming starts AndroidOPermissionActivity, which asks for the unknown-sources permission.
 * Once the grant is returned, it opens one package installer session and finishes.
 */
package com.brivotia.game.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.module.version.AndroidOPermissionActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;

/** The server offers a new version: the upgrade dialog downloads it and installs it once installing is allowed. */
public class VersionTest extends MainTestBase {

    /**
     * This runs once before the class's tests, so the offer is in the server's reply before
     * start() asks for the system info.
     */
    @BeforeClass
    public static void offerUpdate() {
        JsonObject version = server.reply("app/system/info").getAsJsonObject().getAsJsonObject("versionModel");
        version.addProperty("update", true);
        version.addProperty("version", "9.9.9");
    }

    @Test
    public void offeredUpdateShowsUpgradeDialogDownloadsAndInstalls() {
        loggedIn();
        MainActivity main = (MainActivity) start();
        // The upgrade dialog shows the offered version with a V in front of it.
        waitFor(() -> dialog() != null && texts(dialog()).contains("V9.9.9"));
        Dialog upgrade = dialog();
        assertTrue(texts(upgrade).toString(), texts(upgrade).contains("立即更新"));
        // The floating update button shows its normal text while nothing is downloading.
        assertEquals(main.getString(R.string.upgrade_float_nor), ((android.widget.TextView) main.findViewById(R.id.ctvUpdate)).getText().toString());

        upgrade.findViewById(R.id.txt_pos).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Confirming dismisses the dialog before the install screen starts.
        assertTrue(!upgrade.isShowing());
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(AndroidOPermissionActivity.class.getName(), install.getComponent().getClassName());
        Activity permission = show(install);

        // installing unknown apps needs the user's permission first
        Intent ask = shadowOf(permission).getNextStartedActivity();
        assertNotNull(ask);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, ask.getAction());
        // The package manager is made to allow installs first, then the settings screen's result
        // is returned as OK, so the activity goes on to install.
        shadowOf(permission.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(permission).receiveResult(ask, Activity.RESULT_OK, null);
        idle();
        // Exactly one installer session is open once the permission is granted.
        assertEquals(1, permission.getPackageManager().getPackageInstaller().getAllSessions().size());
        assertTrue(permission.isFinishing());
    }
}
