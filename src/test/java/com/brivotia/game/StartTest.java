package com.brivotia.game;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brivotia.game.module.login.LoginActivity;

import org.junit.Test;

/** The start: the launcher passes on to the login screen when no user is stored. Prints what it shows. */
public class StartTest extends AppTestBase {
    @Test
    public void startShowsLoginScreen() {
        Activity screen = start();
        System.out.println("Reached " + screen.getClass().getSimpleName() + ", showing: " + visibleTexts(screen));
        assertTrue(screen instanceof LoginActivity);
    }

    @Test
    public void startWithStoredUserShowsMainScreen() {
        loggedIn();
        Activity screen = start();
        System.out.println("Reached " + screen.getClass().getSimpleName() + ", showing: " + visibleTexts(screen));
        assertTrue(screen instanceof MainActivity);
        // the first commit's ActivityMainNewBinding inflated the screen and bound its views
        assertNotNull(screen.findViewById(R.id.banner));
    }
}
