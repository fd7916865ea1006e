package com.brivotia.game.module.profile;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.AppTestBase;
import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.MainConfigUtils;

/** Logged in, the main screen, then the profile screen through the main screen's avatar. */
abstract class ProfileTestBase extends AppTestBase {
    protected Activity main;

    protected ProfileActivity openProfile() {
        main = start();
        assertTrue(main instanceof MainActivity);
        // the profile reads the main screen's config when it opens
        waitFor(() -> MainConfigUtils.getInstance().getMainConfigBean() != null);
        main.findViewById(R.id.img_avatar).performClick();
        Activity profile = next(main);
        assertTrue(profile instanceof ProfileActivity);
        // onResume asks the server for the user centre; its rows are filled when that arrives
        waitFor(() -> visibleTexts(profile).contains("ID：" + GameAppUtils.getUserInfo().uid) && row(profile, "手机验证") != null);
        return (ProfileActivity) profile;
    }

    /** The list row (of the activity's lists) showing that text, laid out as on a tall screen; null if none. */
    protected static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    protected static View row(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (has(list.getChildAt(i), text)) {
                    // a page of a pager holds lists of its own: the innermost row
                    View inner = row(list.getChildAt(i), text);
                    return inner != null ? inner : list.getChildAt(i);
                }
            }
            return null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static boolean has(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Every text of a view tree, also those a list holds beyond the screen. */
    protected static String texts(View view) {
        StringBuilder all = new StringBuilder();
        collectAll(view, all);
        return all.toString();
    }

    private static void collectAll(View view, StringBuilder into) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 20000);
        }
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectAll(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
