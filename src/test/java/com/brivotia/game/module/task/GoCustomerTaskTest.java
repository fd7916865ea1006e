package com.brivotia.game.module.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.AppTestBase;
import com.brivotia.game.R;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.RouterBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.GoCustomerTaskView;
import com.brivotia.game.module.web.WebViewActivity;
import com.brivotia.game.module.wwpush.activity.WWPushActivity;
import com.brivotia.game.utils.GameAppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The go-customer (challenge) task view in a coin-pusher room: its task page and its reward. */
public class GoCustomerTaskTest extends AppTestBase {

    @Test
    public void roomTaskViewShowsTasksAndGivesReward() {
        loggedIn();
        WWPushActivity room = enterFirstCoinPushRoom();
        GoCustomerTaskView task = room.findViewById(R.id.go_customer_task);
        waitFor(() -> task.getVisibility() == View.VISIBLE && task.findViewById(R.id.txt_task_get).getVisibility() == View.VISIBLE);
        // three days left at the start: 2 days and 23 hours after the first second
        waitFor(() -> "2".contentEquals(((android.widget.TextView) task.findViewById(R.id.txt_task_go_day_count)).getText()));

        // the tasks: the challenge page, opened for this user, back to the game when it says go
        task.findViewById(R.id.cyt_content).performClick();
        Intent page = shadowOf(room).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        RouterBean bean = GameAppUtils.getGson().fromJson(page.getStringExtra("bundle"), RouterBean.class);
        assertEquals("挑战任务", bean.title);
        assertEquals(GameAppUtils.getSystemInfoBean().urlChallengeTask, bean.url);

        // the finished task's rewards, 60 coins and 100 points, then nothing more to receive
        String userId = GameAppUtils.getUserInfo().userId;
        long balance = server.balance(userId), points = GameAppUtils.getUserInfo().bonusPoint;
        task.findViewById(R.id.img_task_get_bg).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.img_btn) != null);
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals(2, ((RecyclerView) reward.findViewById(R.id.rcv)).getAdapter().getItemCount());
        assertEquals(balance + 60, server.balance(userId));
        waitFor(() -> task.findViewById(R.id.txt_task_get).getVisibility() == View.GONE);
        // the server's points are those the app added
        UserInfoBean kept = GameAppUtils.getApi().getUserInfo(HttpParamsConfig.getCommParamMap()).toBlocking().first().data;
        assertEquals(points + 100, kept.bonusPoint);
        assertEquals(points + 100, GameAppUtils.getUserInfo().bonusPoint);

        // received once: a second claim is refused and pays nothing
        HttpParamsResultBean<?> again = GameAppUtils.getApi().getGoCustomerTaskReward(HttpParamsConfig.getCommParamMap()).toBlocking().first();
        assertFalse(again.isSuccessFul());
        assertEquals(balance + 60, server.balance(userId));
    }
}
