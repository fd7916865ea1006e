package com.brivotia.game.compack.mmutils;

import android.content.Context;

import com.brivotia.game.utils.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Statistics events. The served Umeng common SDK has no event API, so an event is only logged
 * here; what this class keeps is the set of funnel steps already reached, so a follow-up step
 * (checkContainsAndRemoveAndAdd) is reported only after the step before it.
 */
public class UMStaHelper {

    private static final String TAG = "UMStaHelper";
    private static final Set<String> sPending = new HashSet<>();

    public static void onEvent(String eventId) {
        synchronized (sPending) {
            sPending.add(eventId);
        }
        Log.v(TAG, "onEvent " + eventId);
    }

    public static void onEvent(Context context, String eventId) {
        onEvent(eventId);
    }

    /**
     * When step was reached, it is consumed and next is reported in its place.
     */
    public static void checkContainsAndRemoveAndAdd(String step, String next) {
        boolean had;
        synchronized (sPending) {
            had = sPending.remove(step);
        }
        if (had) {
            onEvent(next);
        }
    }

    public static void checkRemove(String step) {
        synchronized (sPending) {
            sPending.remove(step);
        }
    }

    public static void reset() {
        synchronized (sPending) {
            sPending.clear();
        }
    }
}
