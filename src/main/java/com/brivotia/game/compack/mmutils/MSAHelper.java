package com.brivotia.game.compack.mmutils;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * Reads the device's OAID (advertising id) through the Umeng SDK and hands it to the updater.
 */
public class MSAHelper {

    private final AppIdsUpdater mUpdater;

    public MSAHelper(AppIdsUpdater updater) {
        mUpdater = updater;
    }

    /**
     * Only the OAID is read; the flags for the other ids (vaid, aaid) ask for nothing more here.
     */
    public void getDeviceIds(Context context, boolean oaid, boolean vaid, boolean aaid) {
        if (!oaid || mUpdater == null) {
            return;
        }
        try {
            UMConfigure.getOaid(context, id -> mUpdater.onIdsValid(id));
        } catch (Throwable ignored) {
            // SDK could not start on this device: no id.
        }
    }

    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }
}
