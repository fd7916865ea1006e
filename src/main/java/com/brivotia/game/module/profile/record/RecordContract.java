/*
 * Declares paged game-record queries by game type, and the view callbacks for a loaded page or for
 * a failure.
 */
package com.brivotia.game.module.profile.record;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.bean.RecordBean;

import java.util.List;

/**
 * 游戏记录
 */
public interface RecordContract {

    interface IRecordView extends IBaseView {

        /**
         * Receives one page of records; RecordPresenter asks for 20 per page.
         */
        void getRecordSuccess(List<RecordBean> list);

        void getRecordFailed();
    }

    interface IRecord {

        /**
         * @param type 游戏类型（RecordAppealAdapter.RECORD_TYPE_*）
         * @param page 页码，从 1 开始
         */
        void getRecord(int type, int page);
    }
}
