/*
 * Turns teenager mode on from the profile screen and off again from the teenager view, and checks
 * the main screen each time. The steps run in a fixed order: open the profile, find its teenager
 * row, set a password in the dialog, and wait for the cover view. Then it gives a wrong and a
 * right password to turn the mode off, and the coins reappear on the toolbar.
 */
package com.brivotia.game.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Teenager mode turned on from the profile covers the main screen with the teenager view. */
public class TeenagerTest extends MainTestBase {

    @Test
    public void turningTeenagerModeOnShowsTheTeenagerView() {
        MainActivity main = mainScreen();
        // The teenager view does not exist in the layout until the mode is turned on.
        assertNull(main.findViewById(R.id.teenager_content));
        main.findViewById(R.id.img_avatar).performClick();
        Activity profile = next(main);
        RecyclerView rows = profile.findViewById(R.id.rcv);
        View row = null;
        // The row may be off screen. Each position is scrolled to and laid out before searching,
        // and the loop stops at the first match.
        for (int i = 0; i < rows.getAdapter().getItemCount() && row == null; i++) {
            rows.scrollToPosition(i);
            idle();
            row = viewWithText(rows, "青少年模式");
        }
        assertNotNull(row);
        // The match is the label itself. The climb stops at the list's direct child, the row view
        // that takes the click.
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        row.performClick();
        Dialog teen = dialog();
        assertNotNull(teen);
        // The password field is the first EditText found depth first in the dialog.
        EditText pwd = (EditText) findEdit(teen.getWindow().getDecorView());
        pwd.setText("1234");
        teen.findViewById(R.id.txt_pos).performClick();
        waitFor(() -> main.findViewById(R.id.teenager_content) != null
                && main.findViewById(R.id.teenager_content).getVisibility() == View.VISIBLE);
        // While the teenager view covers the screen, the toolbar's coins are hidden, so coins()
        // returns null.
        assertNull(coins(main));
        assertEquals("1234", com.brivotia.game.utils.GameAppUtils.getUserInfo().teenModePwd);

        // turning it off from the teenager view asks for the same password
        main.findViewById(R.id.teenager_content).findViewById(R.id.lyt_button).performClick();
        next(main);
        Dialog off = dialog();
        assertNotNull(off);
        EditText offPwd = (EditText) findEdit(off.getWindow().getDecorView());
        // A wrong password shows the error toast and keeps the teenager view visible.
        offPwd.setText("0000");
        off.findViewById(R.id.txt_pos).performClick();
        pause();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.teenager_content).getVisibility());
        offPwd.setText("1234");
        off.findViewById(R.id.txt_pos).performClick();
        waitFor(() -> main.findViewById(R.id.teenager_content).getVisibility() == View.GONE);
        // Once the mode is off, the toolbar shows the server balance again.
        assertEquals(String.valueOf(server.balance(userId())), coins(main));
    }

    private static View findEdit(View v) {
        // Unlike viewWithText, this search ignores visibility and returns the first EditText in
        // child order, or null when there is none.
        if (v instanceof EditText) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
