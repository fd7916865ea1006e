/*
 * Pairs the view callback for a found update with the action that starts the version check.
 * VersionPresenter implements the action side.
 */
package com.brivotia.game.module.version;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.bean.VersionBean;

/**
 * 检查新版本
 */
public interface VersionContract {

    interface IVersionView extends IBaseView {

        /**
         * 有新版本时回调
         */
        void updateVersionSuccess(VersionBean versionBean);
    }

    interface IVersion {

        void updateVersion();
    }
}
