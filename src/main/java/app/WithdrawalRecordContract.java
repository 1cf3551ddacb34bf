/*
 * Paged withdrawal-record contract: the BaseView-derived side supplies the page number and page
 * size and receives a non-null WithdrawalRecordInfo. The other side receives a toggle flag.
 */
package app;

import com.zensavik.jsk.bean.WithdrawalRecordInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface WithdrawalRecordContract {

  interface WithdrawalRecordPresenter extends BaseView {

    void showWithdrawalRecord(@org.jetbrains.annotations.NotNull WithdrawalRecordInfo withdrawalRecordInfo);

    int getPageNum();

    int getPageSize();
  }

  interface WithdrawalRecordView {

    void onToggled(boolean toggled);
  }
}
