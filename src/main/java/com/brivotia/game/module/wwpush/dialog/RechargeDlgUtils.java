/*
 * Builds and shows the recharge dialogs: the main purchase dialog for a card or a coin amount, a
 * coupon picker, an optional recommended-card panel, and several success or reward dialogs.
 * showRechargeDlg creates the dialog and fills it through showRechargeDlgAfter, which may call
 * initRechargeTicket and setMoneyDesView. It then hands the dialog to checkNewCardView, which may
 * query cards and insert a panel before the callback shows the dialog. Values pass between these
 * steps as String tags on binding views and as fields of RechargeParamBean, and the pay-button
 * listener reads both only when a button is tapped. The static cardsNewMoney keeps the card prices
 * from the last query until onDestroy clears it. The success dialogs report taps back through
 * ComDlgMMBack action codes.
 */
package com.brivotia.game.module.wwpush.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.BaseCommonDialogBean;
import com.brivotia.game.bean.CouponBean;
import com.brivotia.game.bean.ExchangeCardBean;
import com.brivotia.game.bean.MainPageBean;
import com.brivotia.game.bean.PayMethodBean;
import com.brivotia.game.bean.RechargeDialogParamsWrapBean;
import com.brivotia.game.bean.RechargeSourceParamsBean;
import com.brivotia.game.bean.RechargeSuccessParamsBean;
import com.brivotia.game.bean.TaskBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.DensityUtils;
import com.brivotia.game.compack.mmutils.ListUtils;
import com.brivotia.game.compack.mmutils.PayUtils;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.databinding.DialogGetpacketSucBinding;
import com.brivotia.game.databinding.DialogRechargeBinding;
import com.brivotia.game.databinding.DialogRechargeSucBinding;
import com.brivotia.game.databinding.WeightRechargeCardBinding;
import com.brivotia.game.event.BalanceChangeEvent;
import com.brivotia.game.module.mmgem.activity.MMGemActivity;
import com.brivotia.game.module.recharge.RechargeUtils;
import com.brivotia.game.module.recharge.bean.RechargeSourceBean;
import com.brivotia.game.module.recharge.card.RechargeCardContract;
import com.brivotia.game.module.recharge.card.RechargeCardPoxy;
import com.brivotia.game.module.recharge.card.RechargeCardPresenter;
import com.brivotia.game.module.recharge.ticket.UserTicketContract;
import com.brivotia.game.module.recharge.ticket.UserTicketPresenter;
import com.brivotia.game.module.task.gocustomer.GoCustomerTaskDialogUtils;
import com.brivotia.game.module.wwpush.activity.GameConfig;
import com.brivotia.game.module.wwpush.bean.MMMonthCardsBean;
import com.brivotia.game.module.wwpush.bean.PayMMOrderBean;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.module.wwpush.bean.RechargeParamBean;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.utils.BooleanReturnRunnable;
import com.brivotia.game.utils.CouponUtils;
import com.brivotia.game.utils.DialogProcessUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.weight.FullScreenDialogFragment;
import com.brivotia.game.weight.HideBarDialog;
import com.brivotia.game.weight.RechargeCardView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * All members are static, and every method except checkZfbRewardCoin and onDestroy touches views,
 * so callers must be on the Android main thread.
 */
public class RechargeDlgUtils {

	/**
	 * Values for paramsBean.showStatus, read by showRoomRechargeDlg. SHOW_STATUS_START leaves
	 * showCharge untouched, and SHOW_STATUS_EXCHANGE always sets it.
	 */
	public static final int SHOW_STATUS_NORMAL = 0;
	public static final int SHOW_STATUS_EXCHANGE = 1;
	public static final int SHOW_STATUS_START = 2;

	/**
	 * Empty or null means no card query has run yet. "-1" means the last query returned cards but
	 * none had expirationTime of zero or less. Any other value is the comma-terminated list of
	 * those cards' rechargeMoney values, which checkNewCardView tests before it queries again.
	 */
	public static String cardsNewMoney;

	/**
	 * Clears the cached card prices, so the next checkNewCardView with a qualifying amount runs
	 * the card query again.
	 */
	public static void onDestroy() {
		cardsNewMoney = "";
	}

	/**
	 * Decides whether a recommended card panel goes into flCard of an already filled recharge
	 * dialog. Every path that ends here, or in the query callbacks, calls runnable once: with true
	 * only after the panel is attached and laid out, and with false for each early exit or query
	 * failure.
	 */
	public static void checkNewCardView(BaseNoInvokeActivity context, RechargeParamBean paramBean, DialogRechargeBinding binding,
	                                    Dialog rechargeDialog, BooleanReturnRunnable runnable) {
		// Resets the recommendation first, because the pay click at showRechargeDlgAfter reads
		// these two fields. Without this, a reused paramBean would carry an old card into the next
		// order.
		paramBean.cardsRecommendBean = null;
		paramBean.isCheckRecommend = false;
		// Only plain coin amounts qualify. A card purchase, a fun-playing amount (funPlayingTime >
		// 0) and an activity charge all skip the panel and report false at once.
		if (paramBean.cardsBean == null && paramBean.amountBean != null
				&& paramBean.amountBean.funPlayingTime <= 0 && !paramBean.isActivityCharge) {

			// When an earlier query is cached and this amount's price does not appear in it, no
			// card can match, so the network query is skipped.
			if (!TextUtils.isEmpty(cardsNewMoney) && !cardsNewMoney.contains(String.valueOf(paramBean.amountBean.rechargeMoney))) {
				runnable.run(false);
				return;
			}

			// Needs main page data that reports at least one week or month card. A null bean or a
			// size of zero ends without a panel.
			MainPageBean mainPageBean = DialogProcessUtils.getInstance().getMainPageBean();
			if (mainPageBean == null || mainPageBean.weekMonthCardSize == 0) {
				runnable.run(false);
				return;
			}

			// Called with false here as a gate before the query, and with true after the panel is
			// shown. A false result here ends with no panel.
			if (!RechargeUtils.saveRechargeRecommendRecord(false)) {
				runnable.run(false);
				return;
			}

			// The card widget is inflated before the query but attached to flCard only when a card
			// price matches the amount.
			WeightRechargeCardBinding cardBinding = WeightRechargeCardBinding.inflate(context.getLayoutInflater());
			RechargeCardPoxy rechargeCardPoxy = new RechargeCardPoxy(cardBinding, 1, context, null);

			RechargeCardPresenter presenter = new RechargeCardPresenter();
			RechargeCardContract.IRechargeCardView view = new RechargeCardContract.IRechargeCardView() {
				@Override
				public void queryRechargeCardSuccess(List<MMMonthCardsBean> list) {
					// An empty or null list ends with false and leaves cardsNewMoney as it was.
					if (!ListUtils.isEmpty(list)) {
						StringBuilder cardMoneys = new StringBuilder();
						for (int i = 0; i < list.size(); i++) {
							MMMonthCardsBean cardsBean = list.get(i);
							// Only cards with expirationTime of zero or less count. The loop does
							// not break, so when two such cards share the amount's price, the
							// later one becomes the recommendation.
							if (cardsBean.expirationTime <= 0) {
								cardMoneys.append(cardsBean.rechargeMoney).append(",");

								if (paramBean.amountBean.rechargeMoney == cardsBean.rechargeMoney) {
									paramBean.cardsRecommendBean = cardsBean;
								}
							}
						}

						String cardsNewMon = cardMoneys.toString();
						// For example, prices 30 and 68 with expirationTime 0 give "30,68,". When
						// no card passes the filter, "-1" is stored instead, which still counts as
						// a completed query in the check above.
						if (TextUtils.isEmpty(cardsNewMon)) {
							RechargeDlgUtils.cardsNewMoney = "-1";
						} else {
							RechargeDlgUtils.cardsNewMoney = cardsNewMon;
						}

						// A match turns the dialog into a two-choice layout: card_0 stands for the
						// plain amount and card_1 for the recommended card, and the card starts
						// selected.
						if (paramBean.cardsRecommendBean != null) {
							paramBean.cardsRecommendBean.setOtherCardStr(list);

							cardBinding.card0.setVisibility(View.VISIBLE);
							cardBinding.card1.setVisibility(View.VISIBLE);
							cardBinding.card2.setVisibility(View.GONE);
							cardBinding.card3.setVisibility(View.GONE);
							cardBinding.card4.setVisibility(View.GONE);
							cardBinding.card5.setVisibility(View.GONE);
							cardBinding.card6.setVisibility(View.GONE);
							cardBinding.card7.setVisibility(View.GONE);

							// Portrait gives both slots a 6dp top margin for their background;
							// landscape uses none.
							cardBinding.card0.setBGTopMargin(paramBean.isLandSpace ? 0 : DensityUtils.dp2px(6f));
							cardBinding.card1.setBGTopMargin(paramBean.isLandSpace ? 0 : DensityUtils.dp2px(6f));

							binding.flCard.addView(cardBinding.getRoot());

							// The coupon row is hidden and disabled while the card is selected,
							// because the pay click sends tickId 0 whenever isCheckRecommend is
							// true.
							binding.tvRechargeDes.setVisibility(View.GONE);
							binding.groupTop.setVisibility(View.GONE);
							paramBean.isCheckRecommend = true;

							binding.ktvTicket.setVisibility(View.GONE);
							binding.ivTicketGo.setVisibility(View.GONE);
							binding.tvCantTicketTip.setVisibility(View.VISIBLE);
							binding.flTicket.setEnabled(false);

							rechargeCardPoxy.recommendCardSuccess(paramBean.cardsRecommendBean, paramBean.amountBean,
									new ComDlgMMBack() {
										@Override
										public void onBtnMMBack(Dialog dlg, View view, int action) {
											// Action 4 removes the panel and restores the plain
											// amount view with a usable coupon row. Tapping card_1
											// or card_0 switches isCheckRecommend and refreshes
											// card_0's text through fileTitleCoinAndMoney.
											if (action == 4) {
												paramBean.isCheckRecommend = false;
												binding.flCard.removeAllViews();
												binding.tvRechargeDes.setVisibility(View.VISIBLE);
												binding.groupTop.setVisibility(View.VISIBLE);
												binding.ktvTicket.setVisibility(View.VISIBLE);
												binding.ivTicketGo.setVisibility(View.VISIBLE);
												binding.tvCantTicketTip.setVisibility(View.GONE);
												binding.flTicket.setEnabled(true);
											} else if (view != null) {
												if (view.getId() == R.id.card_1) {
													fileTitleCoinAndMoney(binding, cardBinding, context, true);

													paramBean.isCheckRecommend = true;
													binding.ktvTicket.setVisibility(View.GONE);
													binding.ivTicketGo.setVisibility(View.GONE);
													binding.tvCantTicketTip.setVisibility(View.VISIBLE);
													binding.flTicket.setEnabled(false);
												} else if (view.getId() == R.id.card_0) {
													fileTitleCoinAndMoney(binding, cardBinding, context, false);
													paramBean.isCheckRecommend = false;
													binding.ktvTicket.setVisibility(View.VISIBLE);
													binding.ivTicketGo.setVisibility(View.VISIBLE);

													binding.tvCantTicketTip.setVisibility(View.GONE);
													binding.flTicket.setEnabled(true);
												}
											}
										}
									});

							// Releases the card proxy when the recharge dialog closes.
							// setOnDismissListener replaces any dismiss listener set earlier on
							// this dialog.
							rechargeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
								@Override
								public void onDismiss(DialogInterface dialog) {
									rechargeCardPoxy.onDestroy();
								}
							});

							// The first fill uses isCard true, matching the preselected card state
							// set above.
							fileTitleCoinAndMoney(binding, cardBinding, context, true);

							// In landscape the content is narrowed to the 20%–80% guidelines. The
							// dialog is resized to 66% of the ScreenUtils.getScreenSize value,
							// with a dim amount of 0.8.
							if (paramBean.isLandSpace) {
								binding.guideContentX0.setGuidelinePercent(0.2f);
								binding.guideContentX1.setGuidelinePercent(0.8f);

								// When the coupon row is also visible, the pay row and coupon row
								// are shrunk (46dp and 30dp high) so both fit below the panel.
								if (binding.flTicket.getVisibility() == View.VISIBLE) {
									ViewGroup.MarginLayoutParams lytLP = (ViewGroup.MarginLayoutParams) binding.llRechargeType.getLayoutParams();
									lytLP.bottomMargin = DensityUtils.dp2px(6f);
									lytLP.height = DensityUtils.dp2px(46f);

									ViewGroup.MarginLayoutParams flLP = (ViewGroup.MarginLayoutParams) binding.flTicket.getLayoutParams();
									flLP.topMargin = DensityUtils.dp2px(4f);
									flLP.height = DensityUtils.dp2px(30f);
								}

								int height = (int) (ScreenUtils.getScreenSize(context, true, true) * 0.66f);
								ComDlgUtils.setDlgMMAttr(rechargeDialog, false, height, ViewGroup.LayoutParams.MATCH_PARENT, 0.8f);
							}

							RechargeUtils.saveRechargeRecommendRecord(true);
							runnable.run(true);
						} else {
							runnable.run(false);
						}
					} else {
						runnable.run(false);
					}
				}

				@Override
				public void queryRechargeCardFailed() {
					rechargeCardPoxy.queryRechargeCardFailed();
					runnable.run(false);
				}

				@Override
				public void getCardCoinSuccess(int cardId, int coin) {
					rechargeCardPoxy.getCardCoinSuccess(cardId, coin);
				}

				@Override
				public void getCardCoinFailed(int cardId, int coin) {
					rechargeCardPoxy.getCardCoinFailed(cardId, coin);
				}

				@Override
				public void showLoadingDialog() {
					context.showLoadingDialog();
				}

				@Override
				public void hideLoadingDialog() {
					context.hideLoadingDialog();
				}
			};

			// The view is attached before queryRechargeCard, so the success or failure callback
			// has a target. The presenter is also registered with the activity.
			context.addPresenter(presenter);
			presenter.setView(view);
			presenter.queryRechargeCard();
		} else {
			runnable.run(false);
		}
	}

	/**
	 * Refreshes card_0's money, coin and tip text from view tags. With isCard true, and an imgBG
	 * tag present (setMoneyDesView sets it only when a coupon is applied), it uses the values
	 * without the coupon bonus and hides the coin tip. Otherwise it uses the txtTitle and
	 * tvRechargeDes tags and shows the tip.
	 */
	private static void fileTitleCoinAndMoney(DialogRechargeBinding binding, WeightRechargeCardBinding cardBinding,
	                                          BaseNoInvokeActivity context, boolean isCard) {
		String moneyStr;
		String coin;

		if (isCard && binding.imgBG.getTag() instanceof String) {
			coin = binding.imgBG.getTag().toString();
			moneyStr = binding.imgTitle.getTag().toString();
			cardBinding.card0.setItemCoinTipVisible(false);
		} else {
			// These tags, and flCard's tag read below, always hold a String because
			// showRechargeDlgAfter seeds them before anything else runs.
			coin = binding.tvRechargeDes.getTag().toString();
			moneyStr = binding.txtTitle.getTag().toString();
			cardBinding.card0.setItemCoinTipVisible(true);
		}

		// moveLast0 trims the money text for display. getRechargeCoinRes picks the coin image from
		// the integer coin count.
		int coinGet = NumberUtils.getIntValue(coin);
		moneyStr = NumberUtils.moveLast0(moneyStr);
		cardBinding.card0.setAllStr(moneyStr,
				context.getString(R.string.recharge_coin_get, coinGet),
				binding.flCard.getTag().toString(), RechargeUtils.getRechargeCoinRes(coinGet));
	}

	/**
	 * The dialog is built and filled at once, but shown only inside the checkNewCardView callback,
	 * which may fire after a network query. The callback ignores the result, so the dialog is
	 * shown with or without the panel. The returned dialog may not be showing yet, and context
	 * must be a BaseNoInvokeActivity for the cast below.
	 */
	public static Dialog showRechargeDlg(Context context, RechargeParamBean paramBean) {
		BaseCommonDialogBean bean = new BaseCommonDialogBean();
		// Landscape asks the base dialog to hide the system bars.
		if (paramBean.isLandSpace) {
			bean.hideBar = true;
		}
		Dialog rechargeDialog = DialogUtils.getBaseFullScreenDialog(context, bean);

		DialogRechargeBinding binding = DialogRechargeBinding.inflate(LayoutInflater.from(context));

		showRechargeDlgAfter(context, paramBean, rechargeDialog, binding);

		BaseNoInvokeActivity noInvokeActivity = (BaseNoInvokeActivity) context;
		checkNewCardView(noInvokeActivity, paramBean, binding, rechargeDialog, result -> {
				DialogUtils.showDialog(context, rechargeDialog);
		});

		return rechargeDialog;
	}

	/**
	 * Fills the recharge dialog for either a card purchase (cardsBean) or a coin amount
	 * (amountBean), then wires the pay buttons. The pay listener later reads the tags written
	 * here.
	 */
	private static void showRechargeDlgAfter(Context context, RechargeParamBean bean, Dialog rechargeDialog,
	                                         DialogRechargeBinding rechargeBinding) {
		if (bean.isLandSpace) {
			ComDlgUtils.setDlgMMAttr(rechargeDialog, false, (int) (ScreenUtils.getScreenSize(context, true, true) * 0.66f));
		} else {
			ComDlgUtils.setBottomDlgMMAttr(rechargeDialog, true, true);
		}
		rechargeDialog.setContentView(rechargeBinding.getRoot());

		// Seeds default tags so every later toString and getIntValue on them has a value, even
		// when no branch below overrides a tag. "0" means no price, no coins and no coupon, and ""
		// means no card tip.
		rechargeBinding.txtTitle.setTag("0");
		rechargeBinding.tvRechargeDes.setTag("0");
		rechargeBinding.flTicket.setTag("0");
		rechargeBinding.flCard.setTag("");

		// The flag is read once per dialog and captured by the pay listener, so a change after the
		// dialog opens is not seen.
		boolean isRecommendZfb = SPUtil.getBoolean(context, "SP_USER_RECOMMEND_ZFB", false);
		String levelRewardStr = UserUtils.getUserLevelRechargeReward(GameAppUtils.getInstance());
		int levelReward = NumberUtils.getIntValue(levelRewardStr);
		// The level reward counts only when the param bean reports a high-level reward; otherwise
		// it is treated as 0.
		if (!bean.hadHighLevelReward()) {
			levelReward = 0;
		}

		if (bean.isLandSpace) {
			ViewGroup.MarginLayoutParams flagLP = (ViewGroup.MarginLayoutParams) rechargeBinding.ivFlag.getLayoutParams();
			flagLP.topMargin = DensityUtils.dp2px(5f);

			ViewGroup.MarginLayoutParams lytLP = (ViewGroup.MarginLayoutParams) rechargeBinding.tvCoinDes.getLayoutParams();
			lytLP.topMargin = 0;

			ViewGroup.MarginLayoutParams rechargeLP = (ViewGroup.MarginLayoutParams) rechargeBinding.llRechargeType.getLayoutParams();
			rechargeLP.topMargin = DensityUtils.dp2px(6f);
			rechargeLP.bottomMargin = DensityUtils.dp2px(10f);
		} else {
			rechargeBinding.guideContentX0.setGuidelinePercent(0.03f);
			rechargeBinding.guideContentX1.setGuidelinePercent(0.97f);
		}

		// 1 is the pay-type list used for card purchases and first recharges. The block after the
		// content branches may replace it for other amounts.
		int rechargePayType = 1;
		RechargeListBean amountBean = bean.amountBean;
		if (bean.cardsBean != null) {
			double money = bean.cardsBean.getPrice();

			rechargeBinding.ktvMoney.setText(NumberUtils.moveLast0(money));
			rechargeBinding.tvRechargeDes.setVisibility(View.VISIBLE);

			boolean isWeekCard = bean.cardsBean.isWeekCard();
			String title = bean.cardsBean.getCardTitle();
			int cardDay = bean.cardsBean.getCardDay();
			int firstRewardCoin = bean.cardsBean.firstAmount;
			int otherRewardCoin = bean.cardsBean.dayAmount;
			boolean lifeCard = bean.cardsBean.isLifeCard();

			if (bean.cardsBean.appendValue()) {
				rechargeBinding.txtTitle.setText(context.getString(R.string.recharge_card_very_value_input, title));
			} else {
				rechargeBinding.txtTitle.setText(title);
			}
			String coinDes;
			// For example, first reward 60, daily 10 and 30 days give "60+10*30" in the
			// description. A life card shows its first reward plus an appended per-day line
			// instead.
			if (!lifeCard) {
				coinDes = context.getString(R.string.recharge_coin_input_card, NumberUtils.moveLast0(money),
						firstRewardCoin + "+" + otherRewardCoin + "*" + cardDay);
			} else {
				coinDes = context.getString(R.string.recharge_coin_input_card, NumberUtils.moveLast0(money),
						String.valueOf(firstRewardCoin)) + context.getString(R.string.recharge_coin_input_card_life_append,
						String.valueOf(otherRewardCoin));
			}

			SpannableString string;
			// A discount under 100 marks a discounted renewal. The description is rebuilt in the
			// day-count form with the renewal text appended, and three parts are coloured.
			if (bean.cardsBean.getDiscount() < 100) {
				String off = bean.cardsBean.getPriceOff();
				String strMoney = NumberUtils.moveLast0(money);
				String renewBuyOff = bean.cardsBean.getMoneyOff();

				coinDes = context.getString(R.string.recharge_coin_input_card, strMoney,
						firstRewardCoin + "+" + otherRewardCoin + "*" + cardDay)
						+ context.getString(R.string.recharge_coin_input_card_renew, off, renewBuyOff);

				string = new SpannableString(coinDes);

				// Each span is placed by finding a value next to fixed text from the resources.
				// The formatted strings must contain those exact sequences, or indexOf returns -1
				// and the span range is invalid.
				int wMoneyPos = coinDes.indexOf(strMoney + " 元");
				int offPos = coinDes.indexOf(off + "折");
				int giftPos = coinDes.indexOf("优惠" + renewBuyOff);

				ForegroundColorSpan moneySpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white));
				string.setSpan(moneySpan, wMoneyPos, wMoneyPos + strMoney.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

				ForegroundColorSpan offSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.yellow_FFDE48));
				string.setSpan(offSpan, offPos, offPos + off.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

				ForegroundColorSpan giftSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.yellow_FFDE48));
				// Adding 2 skips the two-character prefix found by indexOf, so only the
				// renewBuyOff value is coloured.
				string.setSpan(giftSpan, giftPos + 2, giftPos + 2 + renewBuyOff.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

				// The original price row is shown. Then the flag loses its start constraint (-1 is
				// ConstraintLayout's UNSET) and the money view is pinned to the parent start to
				// make room for it.
				rechargeBinding.cytPriceSource.setVisibility(View.VISIBLE);
				rechargeBinding.txtPriceSource.setText(context.getString(R.string.recharge_card_price_source,
						NumberUtils.moveLast0(bean.cardsBean.rechargeMoney)));

				ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) rechargeBinding.ivFlag.getLayoutParams();
				lp.startToStart = -1;

				ConstraintLayout.LayoutParams lp1 = (ConstraintLayout.LayoutParams) rechargeBinding.ktvMoney.getLayoutParams();
				lp1.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
				lp1.startToEnd = -1;
			} else {
				String strMoney = NumberUtils.moveLast0(money);
				String coin = coinDes;
				int wMoneyPos = coin.indexOf(strMoney + " 元");

				// Without a discount, only the price inside the description is coloured white.
				string = new SpannableString(coinDes);
				ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white));
				string.setSpan(span, wMoneyPos, wMoneyPos + strMoney.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			}
			rechargeBinding.tvCoinDes.setText(string);

			boolean cardRenewCharge = bean.cardsBean.isRenewCharge();
			if (lifeCard) {
				rechargeBinding.tvRechargeDes.setText(Html.fromHtml(String.format(context.getString(R.string.dialog_recharge_high_discount_des_life),
						title, firstRewardCoin, otherRewardCoin, bean.cardsBean.otherCardStr)));
			} else {
				rechargeBinding.tvRechargeDes.setText(Html.fromHtml(String.format(context.getString(R.string.dialog_recharge_high_discount_des),
						title, firstRewardCoin, cardDay, otherRewardCoin, cardDay, cardDay * otherRewardCoin, title,
						context.getString(cardRenewCharge ? R.string.dialog_recharge_high_discount_des_input_renew :
								R.string.dialog_recharge_high_discount_des_input_normal),
						context.getString(cardRenewCharge ? R.string.renew : R.string.recharge),
						bean.cardsBean.otherCardStr)));
			}

			// The pay listener reads these tags: the card price (from getPrice) as the pay amount,
			// and the first reward as the coins to credit.
			rechargeBinding.txtTitle.setTag(String.valueOf(money));
			rechargeBinding.tvRechargeDes.setTag(String.valueOf(firstRewardCoin));

			// The recharge source is tagged 1 for a week card and 2 otherwise. A renewal also
			// appends source "8".
			RechargeSourceBean.getInstance().rechargeType = isWeekCard ? 1 : 2;
			if (cardRenewCharge) {
				RechargeSourceBean.getInstance().appendSourceCard("8");
			}
		} else if (amountBean != null) {
			boolean isFirstRecharge = amountBean.firstRechargeStatus;
			double money = amountBean.rechargeMoney;
			int coin = amountBean.convertAmount;
			int firstRechargeCoin = amountBean.firstRechargeGift;
			// For example, convertAmount 100 and giftAmount 10 give 110. A first recharge with
			// firstRechargeGift 50 then stores "160" as the coin tag.
			int coinWithGift = coin + amountBean.giftAmount;

			rechargeBinding.tvRechargeDes.setTag(String.valueOf(coinWithGift));
			// The special-discount line appears only when a level reward exists and the amount is
			// level-flagged or a first recharge.
			if (levelReward > 0 && (amountBean.levelFlag == GameConfig.MM_STATE_YES || amountBean.firstRechargeStatus)) {
				rechargeBinding.tvRechargeDes.setVisibility(View.VISIBLE);
				rechargeBinding.tvRechargeDes.setText(Html.fromHtml(context.getString(R.string.dialog_recharge_special_discount_des)));
			}

			if (amountBean.levelFlag == GameConfig.MM_STATE_YES) {
				RechargeSourceBean.getInstance().rechargeType = 8;
			}

			rechargeBinding.txtTitle.setTag(String.valueOf(money));
			if (isFirstRecharge) {
				rechargeBinding.txtTitle.setText(context.getString(R.string.recharge_first_off));
				rechargeBinding.ktvMoney.setText(NumberUtils.moveLast0(money));
				rechargeBinding.tvCoinDes.setText(context.getString(R.string.recharge_coin_input, NumberUtils.moveLast0(money),
						String.valueOf(firstRechargeCoin + coinWithGift)));
				rechargeBinding.tvRechargeDes.setTag(String.valueOf(coinWithGift + firstRechargeCoin));
			} else if (amountBean.funPlayingTime > 0) {
				rechargeBinding.txtTitle.setText(context.getString(R.string.fun_playing_recharge_confirm_title));
				rechargeBinding.ktvMoney.setText(NumberUtils.moveLast0(money));
				// funPlayingTime is in milliseconds and integer division drops the remainder:
				// 150000 becomes 2 minutes.
				int funMin = amountBean.funPlayingTime / (1000 * 60);
				rechargeBinding.tvCoinDes.setText(context.getString(R.string.recharge_coin_fun_playing_input, NumberUtils.moveLast0(money),
						coinWithGift, funMin));
				rechargeBinding.tvRechargeDes.setTag(String.valueOf(coinWithGift));

				RechargeSourceBean.getInstance().rechargeType = 10;
			} else { //普通充值
				if (amountBean.levelFlag == GameConfig.MM_STATE_YES) { //等级充值
					rechargeBinding.txtTitle.setText(context.getString(R.string.recharge_coin));
					rechargeBinding.tvCoinDes.setText(context.getString(R.string.recharge_coin_input, NumberUtils.moveLast0(money),
							String.valueOf(coinWithGift)));
					rechargeBinding.tvRechargeDes.setTag(String.valueOf(coinWithGift));
					rechargeBinding.ktvMoney.setText(NumberUtils.moveLast0(money));
				} else { //普通套餐
					// An activity charge sets only the title and price. The coin description keeps
					// its layout default, and the coin tag stays at the value from above.
					if (bean.isActivityCharge) {
						rechargeBinding.txtTitle.setText(context.getString(R.string.recharge));
						rechargeBinding.ktvMoney.setText(NumberUtils.moveLast0(money));
					} else {
						rechargeBinding.txtTitle.setText(context.getString(R.string.recharge_coin));
						if (!TextUtils.isEmpty(amountBean.rechargeContentCus)) {
							rechargeBinding.tvCoinDes.setText(context.getString(R.string.recharge_coin_input,
									NumberUtils.moveLast0(money), amountBean.rechargeContentCus));
							rechargeBinding.tvRechargeDes.setTag(String.valueOf(coinWithGift));
							rechargeBinding.ktvMoney.setText(NumberUtils.moveLast0(money));
						} else {
							// With no custom content text, the coupon logic fills the price, the
							// coupon row and the coin description.
							initRechargeTicket(context, isRecommendZfb, bean, rechargeBinding);
						}

						if (!amountBean.showRechargeContent) {
							rechargeBinding.tvCoinDes.setVisibility(View.GONE);
						}
					}
				}
			}
		}

		// A first recharge or card purchase keeps type 1. A large amount uses type 2, and an
		// activity amount stays 1. Other amounts use their own payType, or 0 when it is -1.
		if (amountBean != null && !amountBean.firstRechargeStatus) {
			if (amountBean.largeAmount == GameConfig.MM_STATE_YES) { //高价充值
				rechargePayType = 2;
			} else {
				if (!amountBean.isActivity()) { //普通充值
					rechargePayType = amountBean.payType != -1 ? amountBean.payType : 0;
				}
			}
		}

		List<PayMethodBean> payTypeList = PayUtils.getPayTypeList(rechargePayType);
		// Everything below is read when a pay button is tapped, not when the dialog is built, so
		// coupon choices and recommended-card toggles made since then are used.
		OnSingleCMMListener click = new OnSingleCMMListener() {
			@Override
			protected void onMMClick(View view) {
				// Each button's tag holds its methodId, set in the loop below.
				int payType = NumberUtils.getIntValue(view.getTag().toString());

				// The order is recommended card, then purchased card, then amount. When neither
				// card is set, amountBean must be non-null.
				int configId = bean.isCheckRecommend ? bean.cardsRecommendBean.configId :
						bean.cardsBean == null ? amountBean.configId : bean.cardsBean.configId;
				// The coupon id comes from flTicket's tag, where 0 means no coupon. The
				// recommended card never sends a coupon.
				int tickId = bean.isCheckRecommend ? 0 : NumberUtils.getIntValue(rechargeBinding.flTicket.getTag().toString());
				int cardRechargeFlag = bean.isCheckRecommend || bean.cardsBean != null ? 1 : 0;

				// For an amount, the price is txtTitle's tag, which setMoneyDesView lowers when a
				// money-off coupon is applied.
				double payAmount = bean.isCheckRecommend ? bean.cardsRecommendBean.getPrice() :
						NumberUtils.getDouble(rechargeBinding.txtTitle.getTag().toString());

				double coinCount = NumberUtils.getDouble(rechargeBinding.tvRechargeDes.getTag().toString());
				// The giftAmount bonus, and the coupon's share of it, are removed from the coin
				// count for every pay type except 3, under the conditions in checkZfbRewardCoin.
				coinCount = checkZfbRewardCoin(coinCount, isRecommendZfb, tickId, payType, amountBean, bean.ticketBeans);

				double rewardCoin = bean.isCheckRecommend ? bean.cardsRecommendBean.firstAmount : coinCount;

				PayUtils.RechargeListenerWithSourceListener listener = new PayUtils.RechargeListenerWithSourceListener() {
					@Override
					public void rechargeSuccess(RechargeSourceParamsBean rechargeSourceParamsBean) {
						// On success the dialog closes. A card order passes the purchased card, or
						// else the recommended one, to the caller's listener with the source
						// params.
						if (rechargeDialog != null) {
							rechargeDialog.dismiss();
						}

						if (bean.listener != null) {
							if (cardRechargeFlag == 1) {
								if (bean.cardsBean != null) {
									rechargeSourceParamsBean.cardsBean = bean.cardsBean;
								} else {
									rechargeSourceParamsBean.cardsBean = bean.cardsRecommendBean;
								}
							}
							bean.listener.rechargeSuccess(rechargeSourceParamsBean);
						}
					}

					@Override
					public void rechargeFail() {
						if (bean.listener != null) {
							bean.listener.rechargeFail();
						}
					}

					@Override
					public void exchangeSuccess(int coinExchange) {
					}
				};

				PayMMOrderBean orderBean = new PayMMOrderBean();
				orderBean.selectType = payType;
				orderBean.configId = configId;
				orderBean.tickId = tickId;
				orderBean.isCardRecharge = cardRechargeFlag;
				orderBean.payAmount = payAmount;
				orderBean.rewardCoin = rewardCoin;
				// payType is fixed at 1 here. The method the user chose travels in selectType.
				orderBean.payType = 1;
				orderBean.mxzRechargeType = bean.mxzRechargeType;

				// A recommended card sets the renewal discount first. The cardsBean check just
				// below overwrites it whenever a purchased card is present.
				if (bean.isCheckRecommend) {
					if (bean.cardsRecommendBean != null) {
						orderBean.cardRenewalDiscount = bean.cardsRecommendBean.discount;
					} else if (bean.cardsBean != null) {
						orderBean.cardRenewalDiscount = bean.cardsBean.discount;
					}
				}

				if (bean.cardsBean != null) {
					orderBean.cardRenewalDiscount = bean.cardsBean.discount;
				}

				if (amountBean != null && amountBean.isFirstRecharge()) {
					orderBean.isFirstRecharge = GameConfig.MM_STATE_YES;
				}
				if (amountBean != null && amountBean.funPlayingTime > 0) {
					orderBean.haveFunNum = amountBean.haveFunNum;
					orderBean.haveFunType = 3;
					orderBean.haveFunRoomId = amountBean.haveFunRoomId;
					// The flag is 1 only when rank is non-zero and the discount is strictly
					// between 0 and 100. Rank 2 with 80 gives 1; a discount of 100 or 0 gives 0.
					orderBean.haveFunDiscountFlag = amountBean.rank != 0 && amountBean.haveFunDisCount < 100
							&& amountBean.haveFunDisCount > 0 ? 1 : 0;
				}

				// Logs the amount. A recommended-card order also records its week or month type
				// and appends source "6" when the user is in a room, "2" otherwise; that check
				// casts context to Activity.
				RechargeSourceBean.getInstance().rechargeAmount = payAmount;
				if (bean.isCheckRecommend) {
					if (bean.cardsRecommendBean != null) {
						RechargeSourceBean.getInstance().rechargeType = bean.cardsRecommendBean.isWeekCard() ? 1 : 2;
					}
					RechargeSourceBean.getInstance().appendSourceCard(MMCommUtils.isUserInRoom((Activity) context) ? "6" : "2");
				}

				PayUtils.recharge(context, orderBean, listener);
			}
		};

		// Buttons are matched to payTypeList by position. Buttons beyond the list's size are
		// hidden, and each child is cast to TextView.
		int childCountPay = rechargeBinding.llRechargeType.getChildCount();
		for (int i = 0; i < childCountPay; i++) {
			TextView payBtn = ((TextView) rechargeBinding.llRechargeType.getChildAt(i));
			if (payBtn == null) continue;

			if (payTypeList.size() > i) {
				PayMethodBean methodBean = payTypeList.get(i);
				payBtn.setBackground(ContextCompat.getDrawable(context, methodBean.getPayBg()));
				payBtn.setText(methodBean.getPayTypeName());
				payBtn.setTag(String.valueOf(methodBean.methodId));
				payBtn.setOnClickListener(click);
			} else {
				payBtn.setVisibility(View.GONE);
			}
		}

		// Closing without paying clears every statistics key listed below before dismissing; a
		// successful payment dismisses through the listener instead.
		rechargeBinding.imgClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UMStaHelper.checkRemove("index_Monthlycard_recharge");
				UMStaHelper.checkRemove("index_Weeklycard_recharge");
				UMStaHelper.checkRemove("mall_card_Weeklycard_recharge");
				UMStaHelper.checkRemove("mall_card_Monthlycard_recharge");
				UMStaHelper.checkRemove("index_Setsail_recharge");
				UMStaHelper.checkRemove("mall_gold_Setsail_recharge");
				UMStaHelper.checkRemove("mall_gold_day_recharge");
				UMStaHelper.checkRemove("mall_gold_week_recharge");
				UMStaHelper.checkRemove("mall_gold_month_recharge");
				UMStaHelper.checkRemove("Upgraderecharg_more");
				UMStaHelper.checkRemove("mall_gold_shop_recharge");
				UMStaHelper.checkRemove("mall_gold_shop_VipRecharge");
				UMStaHelper.checkRemove("index_Dailypack_recharge");
				UMStaHelper.checkRemove("mall_Dailypack_recharge");

				rechargeDialog.dismiss();
			}
		});

		// The recharge log entry is written each time the dialog is built, before checkNewCardView
		// decides when it is shown.
		RechargeSourceBean.getInstance().onLogRecharge(false, 4);
	}

	/**
	 * Picks the coupon to preselect: the one whose cardId equals selectTicketId when that id is
	 * positive and found, otherwise CouponUtils.getBestTicket. With no coupons, it shows the plain
	 * price and fills the description without a coupon.
	 */
	private static void initRechargeTicket(Context context, boolean isRecommendZfb, RechargeParamBean bean, DialogRechargeBinding binding) {
		List<CouponBean> tickets = bean.ticketBeans;

		CouponBean ticketBestSelect = null;
		if (!ListUtils.isEmpty(tickets)) {
			binding.tvRechargeDes.setVisibility(View.VISIBLE);
			binding.tvRechargeDes.setText(Html.fromHtml(context.getString(R.string.dialog_recharge_special_discount_des)));

			if (bean.selectTicketId > 0) {
				for (int i = 0; i < tickets.size(); i++) {
					CouponBean couponBean = tickets.get(i);
					if (bean.selectTicketId == NumberUtils.getIntValue(couponBean.cardId)) {
						ticketBestSelect = couponBean;
						break;
					}
				}
				if (ticketBestSelect == null) {
					ticketBestSelect = CouponUtils.getBestTicket(tickets);
				}
			} else {
				ticketBestSelect = CouponUtils.getBestTicket(tickets);
			}

			binding.flTicket.setVisibility(View.VISIBLE);
			// The chosen coupon's id goes into flTicket's tag, which the pay click sends as
			// tickId.
			binding.flTicket.setTag(String.valueOf(ticketBestSelect.cardId));

			// Type 1 coupons lower the price (getCouponStr gives the reduced amount). Other types
			// keep the price and add a percentage of coins, shown with a "%" suffix.
			if (ticketBestSelect.cardConfigType == 1) {
				binding.ktvMoney.setText(CouponUtils.getCouponStr(ticketBestSelect, bean.amountBean, false));
				binding.ktvTicket.setText(context.getString(R.string.recharge_ticket_discount_money, ticketBestSelect.cardConfigDisCount));
			} else {
				binding.ktvMoney.setText(NumberUtils.moveLast0(bean.amountBean.rechargeMoney));
				binding.ktvTicket.setText(context.getString(R.string.recharge_ticket_discount,
						NumberUtils.moveLast0(ticketBestSelect.cardConfigDisCount) + "%"));
			}
			setMoneyDesView(context, isRecommendZfb, ticketBestSelect, bean, binding);

			binding.flTicket.setOnClickListener(new OnSingleCMMListener() {
				@Override
				protected void onMMClick(View view) {
					// The coupon id is read when the row is tapped, so the picker opens with the
					// current selection marked.
					int ticketID = NumberUtils.getIntValue(binding.flTicket.getTag().toString());
					UserTicketPresenter presenter = new UserTicketPresenter();
					presenter.setView(new UserTicketContract.IUserRechargeTicketView() {
						@Override
						public void queryUserRechargeTicketSuccess(List<CouponBean> couponBeans) {
							// A fresh query with no coupons hides the row and resets the tag to
							// "0", so no coupon is sent. If the query fails, the picker opens with
							// the list the dialog was built with.
							if (ListUtils.isEmpty(couponBeans)) {
								binding.flTicket.setVisibility(View.GONE);
								binding.flTicket.setTag("0");
							} else {
								showRechargeTicketDlg(context, couponBeans, bean, ticketID, isRecommendZfb, binding);
							}
						}

						@Override
						public void queryUserRechargeTicketFail() {
							showRechargeTicketDlg(context, tickets, bean, ticketID, isRecommendZfb, binding);
						}

						@Override
						public void showLoadingDialog() {
							((BaseNoInvokeActivity) context).showLoadingDialog();
						}

						@Override
						public void hideLoadingDialog() {
							((BaseNoInvokeActivity) context).hideLoadingDialog();
						}
					});
					presenter.queryUserRechargeTicket();
				}
			});
		} else {
			binding.ktvMoney.setText(NumberUtils.moveLast0(bean.amountBean.rechargeMoney));
			setMoneyDesView(context, isRecommendZfb, null, bean, binding);
		}
	}

	/**
	 * Computes the coin description and the tags the pay click reads, starting from convertAmount
	 * plus giftAmount. A level bonus and a coupon may be added on top. It returns early when
	 * amountBean is null, and is called again each time the coupon choice changes.
	 */
	private static void setMoneyDesView(Context context, boolean isRecommendZfb, CouponBean couponBean,
	                                    RechargeParamBean bean, DialogRechargeBinding binding) {
		RechargeListBean amountBean = bean.amountBean;
		if (null == amountBean) {
			return;
		}
		double money = amountBean.rechargeMoney;
		int coin = amountBean.convertAmount;
		int giftVip = 0;
		int giftZfb = amountBean.giftAmount;
		int giftTicket = 0;

		int coinWithGift = coin + giftVip + giftZfb;

		String levelRewardStr = UserUtils.getUserLevelRechargeReward(GameAppUtils.getInstance());
		int levelReward = NumberUtils.getIntValue(levelRewardStr);
		if (!bean.hadHighLevelReward()) {
			levelReward = 0;
		}

		// mxzRechargeType 4 or 1 always shows the special-discount line.
		if (bean.mxzRechargeType == 4 || bean.mxzRechargeType == 1) {
			binding.tvRechargeDes.setVisibility(View.VISIBLE);
			binding.tvRechargeDes.setText(Html.fromHtml(context.getString(R.string.dialog_recharge_special_discount_des)));
		}

		// The level bonus uses the base-plus-gift coins and rounds up: 110 coins at 5% gives
		// ceil(5.5) = 6. Level-flagged amounts get no bonus.
		if (levelReward > 0 && amountBean.levelFlag != GameConfig.MM_STATE_YES) {
			giftVip = (int) Math.ceil(coinWithGift * levelReward / 100F);
		}

		String strTicket = "";
		String strVip = "";
		String strZfb = "";
		if (isRecommendZfb && giftZfb > 0) strZfb = context.getString(R.string.recharge_coin_zfb_gift, giftZfb);
		// Coupon branch, for a non-null coupon with a non-zero cardId. A money-off coupon replaces
		// the price; a percentage coupon adds ceil of that share of the pre-bonus coins, so 110 at
		// 10% adds 11.
		if (couponBean != null && NumberUtils.getIntValue(couponBean.cardId) != 0) {
			if (couponBean.cardConfigType == 1) {
				strTicket = context.getString(R.string.recharge_money_ticket, CouponUtils.getCouponStr(couponBean, amountBean, true));
				money = NumberUtils.getDouble(CouponUtils.getCouponStr(couponBean, amountBean, false));
			} else {
				giftTicket = (int) Math.ceil(coinWithGift * NumberUtils.getDouble(couponBean.cardConfigDisCount) / 100D);
				strTicket = context.getString(R.string.recharge_coin_zfb_ticket, giftTicket);
				coinWithGift += giftTicket;
			}
			// The level bonus is added after the coupon share, so with the numbers above the total
			// is 110 + 11 + 6 = 127.
			coinWithGift += giftVip;

			if (giftVip > 0) strVip = context.getString(R.string.recharge_coin_zfb_vip, giftVip);

			// Joins the present parts with a comma, and ends the last present part with a full
			// stop.
			if (!TextUtils.isEmpty(strVip) || !TextUtils.isEmpty(strZfb)) {
				strTicket += "，";
				if (TextUtils.isEmpty(strVip)) {
					strZfb += "。";
				} else if (TextUtils.isEmpty(strZfb)) {
					strVip += "。";
				} else {
					strVip += "，";
					strZfb += "。";
				}
			}

			binding.tvCoinDes.setText(Html.fromHtml(context.getString(R.string.recharge_coin_zfb, NumberUtils.moveLast0(money),
					coinWithGift, strTicket, strVip, strZfb)));
			// Example tags: tvRechargeDes "127", txtTitle the price after any money-off coupon,
			// imgTitle the original price, and imgBG 100 + 10 + 6 = "116", which leaves out the
			// coupon coins for the card_0 view.
			binding.tvRechargeDes.setTag(String.valueOf(coinWithGift));
			binding.txtTitle.setTag(String.valueOf(money));
			binding.imgTitle.setTag(String.valueOf(amountBean.rechargeMoney));
			binding.imgBG.setTag(String.valueOf(coin + giftZfb + giftVip));

			// Builds the card tip with the coupon part first: coupon 11 and level 6 give the
			// coupon tip, then "+", then the level tip, wrapped in the total-tip text.
			String strForTicket = "";
			if (giftVip > 0) {
				strForTicket = context.getString(R.string.recharge_card_vip_tip, String.valueOf(giftVip));
			}
			if (giftTicket > 0) {
				strForTicket = context.getString(R.string.recharge_card_ticket_tip, String.valueOf(giftTicket)) +
						(TextUtils.isEmpty(strForTicket) ? "" : "+") + strForTicket;
			}
			if (!TextUtils.isEmpty(strForTicket)) {
				strForTicket = context.getString(R.string.recharge_card_total_tip, strForTicket);
			}

			// card_0 exists only after checkNewCardView has attached the panel. Before that,
			// findViewById returns null and the update is skipped.
			RechargeCardView firstView = binding.flCard.findViewById(R.id.card_0);
			int amount = NumberUtils.getIntValue(binding.tvRechargeDes.getTag().toString());
			if (firstView != null) {
				firstView.setCoinStr(strForTicket, amount);
			}
		} else {
			// No-coupon branch. With a level bonus, the text depends on isRecommendZfb: a
			// gift-style line, or the high-level line that lists the base coins (110), the bonus
			// (6), the user level and the percent ("5%") separately.
			if (giftVip > 0) {
				coinWithGift += giftVip;
				if (isRecommendZfb) {
					strVip = context.getString(R.string.recharge_coin_zfb_vip, giftVip);
					if (giftZfb > 0) {
						binding.tvCoinDes.setText(Html.fromHtml(context.getString(R.string.recharge_coin_zfb,
								NumberUtils.moveLast0(money), coinWithGift, strVip + "，", strZfb + "。", "")));
					} else {
						binding.tvCoinDes.setText(Html.fromHtml(context.getString(R.string.recharge_coin_zfb,
								NumberUtils.moveLast0(money), coinWithGift, strVip, "", "")));
					}
				} else {
					binding.tvCoinDes.setText(Html.fromHtml(context.getString(R.string.recharge_coin_high_level_input,
							NumberUtils.moveLast0(money), String.valueOf(coinWithGift - giftVip), String.valueOf(giftVip),
							UserUtils.getUserLevelStr(), levelReward + "%")));
				}
				binding.tvRechargeDes.setTag(String.valueOf(coinWithGift));
			} else {
				// Without a level bonus, the gift line is used only when isRecommendZfb is set and
				// giftAmount is positive; otherwise the plain price-and-coins line is shown.
				if (isRecommendZfb && giftZfb > 0) {
					strZfb = context.getString(R.string.recharge_coin_zfb_gift, giftZfb);
					binding.tvCoinDes.setText(Html.fromHtml(context.getString(R.string.recharge_coin_zfb,
							NumberUtils.moveLast0(money), coinWithGift, strZfb, "", "")));
				} else {
					binding.tvCoinDes.setText(Html.fromHtml(context.getString(R.string.recharge_coin_input,
							NumberUtils.moveLast0(money), String.valueOf(coinWithGift))));
				}
				binding.tvRechargeDes.setTag(String.valueOf(coinWithGift));
			}

			String strForTicket = "";
			if (giftVip > 0) {
				strForTicket = context.getString(R.string.recharge_card_total_tip,
						context.getString(R.string.recharge_card_vip_tip, String.valueOf(giftVip)));
			}

			// The tip is stored in flCard's tag (possibly "") for fileTitleCoinAndMoney, besides
			// being pushed to card_0 if the panel exists.
			binding.flCard.setTag(strForTicket);
			RechargeCardView firstView = binding.flCard.findViewById(R.id.card_0);
			int amount = NumberUtils.getIntValue(binding.tvRechargeDes.getTag().toString());
			if (firstView != null) {
				firstView.setCoinStr(strForTicket, amount);
			}

			// Without a coupon, the pay amount is the unreduced rechargeMoney.
			binding.txtTitle.setTag(String.valueOf(money));
		}
	}

	/**
	 * Returns coin unchanged unless the amount is not a first recharge, isRecommendZfb is set, the
	 * pay type is not 3 and giftAmount is positive. Then it subtracts giftAmount and, when tickId
	 * matches a coupon in tickets, ceil of that coupon's percent of giftAmount. Example: 127 with
	 * giftAmount 10 and a 10% coupon gives 127 - 10 - 1 = 116.
	 */
	private static double checkZfbRewardCoin(double coin, boolean isRecommendZfb, int tickId, int selectType,
	                                         RechargeListBean listBean, List<CouponBean> tickets) {
		if (listBean != null && !listBean.firstRechargeStatus
				&& isRecommendZfb && selectType != 3) {
			if (listBean.giftAmount > 0) {
				coin -= listBean.giftAmount;

				if (tickId > 0 && !ListUtils.isEmpty(tickets)) {
					for (int i = 0; i < tickets.size(); i++) {
						CouponBean ticketBeanT = tickets.get(i);
						if (tickId == NumberUtils.getIntValue(ticketBeanT.cardId)) {
							coin -= (int) Math.ceil(listBean.giftAmount * NumberUtils.getDouble(ticketBeanT.cardConfigDisCount) / 100D);
							break;
						}
					}
				}
			}
		}
		return coin;
	}

	/**
	 * Opens the coupon picker in mode 2 and reacts only to action 1. A CouponBean in the tapped
	 * view's tag selects that coupon; a null tag means no coupon. Either way the main price and
	 * the panel's ktvMoney (if the panel is attached) are updated, and then the coin description
	 * is recomputed.
	 */
	public static Dialog showRechargeTicketDlg(Context context, List<CouponBean> tickets, RechargeParamBean bean,
	                                           int selectTicketID, boolean isRecommendZfb, DialogRechargeBinding binding) {
		ComDlgMMBack callback = new ComDlgMMBack() {
			@Override
			public void onBtnMMBack(Dialog dlg, View view, int action) {
				if (action == 1) {
					CouponBean ticketBestSelect = null;
					if (view.getTag() != null) {
						ticketBestSelect = (CouponBean) view.getTag();
						binding.flTicket.setTag(String.valueOf(ticketBestSelect.cardId));

						TextView rechargeCoinView = binding.flCard.findViewById(R.id.ktvMoney);
						if (ticketBestSelect.cardConfigType == 1) {
							binding.ktvMoney.setText(CouponUtils.getCouponStr(ticketBestSelect, bean.amountBean, false));
							binding.ktvTicket.setText(context.getString(R.string.recharge_ticket_discount_money, ticketBestSelect.cardConfigDisCount));

							if (rechargeCoinView != null) {
								rechargeCoinView.setText(CouponUtils.getCouponStr(ticketBestSelect, bean.amountBean, false));
							}
						} else {
							binding.ktvMoney.setText(NumberUtils.moveLast0(bean.amountBean.rechargeMoney));
							binding.ktvTicket.setText(context.getString(R.string.recharge_ticket_discount,
									NumberUtils.moveLast0(ticketBestSelect.cardConfigDisCount) + "%"));

							if (rechargeCoinView != null) {
								rechargeCoinView.setText(NumberUtils.moveLast0(bean.amountBean.rechargeMoney));
							}
						}
					} else {
						// With no coupon, the tag becomes "0" so none is sent. The coupon row then
						// shows what the best coupon would have given, as a money-off or coin
						// hint.
						binding.flTicket.setTag("0");
						ticketBestSelect = CouponUtils.getBestTicket(tickets);

						if (ticketBestSelect != null
								&& ticketBestSelect.cardConfigType == 1) {
							binding.ktvTicket.setText(context.getString(R.string.recharge_ticket_no_use_money,
									CouponUtils.getCouponStr(ticketBestSelect, bean.amountBean, true)));
						} else {
							binding.ktvTicket.setText(context.getString(R.string.recharge_ticket_no_use_coin,
									CouponUtils.getCouponStr(ticketBestSelect, bean.amountBean, false)));
						}

						binding.ktvMoney.setText(NumberUtils.moveLast0(bean.amountBean.rechargeMoney));

						TextView rechargeCoinView = binding.flCard.findViewById(R.id.ktvMoney);
						if (rechargeCoinView != null) {
							rechargeCoinView.setText(NumberUtils.moveLast0(bean.amountBean.rechargeMoney));
						}
					}
					// Passes null when no coupon was chosen, even though the best coupon was
					// looked up above for the hint text.
					setMoneyDesView(context, isRecommendZfb, view.getTag() != null ? ticketBestSelect : null, bean, binding);
				}
			}
		};
		return CouponUtils.showGotCouponDialog(context, tickets, bean.amountBean, selectTicketID, 2,
				bean.isLandSpace, callback);
	}

	/**
	 * Shows the room recharge dialog as a fragment tagged "Recharge". showCharge is only ever set
	 * to true here: for SHOW_STATUS_EXCHANGE, or when the user holds more than 1 coin counting
	 * bound exchange and is short of coins or playing. SHOW_STATUS_START never sets it.
	 */
	public static DialogFragment showRoomRechargeDlg(BaseNoInvokeActivity activity, RechargeDialogParamsWrapBean bean) {
		UserInfoBean userInfoBean = GameAppUtils.getUserInfo();
		if (bean.paramsBean.showStatus != SHOW_STATUS_START) {
			if (bean.paramsBean.showStatus == SHOW_STATUS_EXCHANGE ||
					(userInfoBean.getCoinAllWithBoundExchange() > 1 && (bean.paramsBean.coinLess || bean.paramsBean.playing))) {
				bean.paramsBean.showCharge = true;
			}
		}

		DialogFragment rechargeRef = NormalRechargeDialog.newInstance(FullScreenDialogFragment.getParamsBundle(bean));
		rechargeRef.show(activity.getSupportFragmentManager(), "Recharge");

		// The source card is reset to "5" on every call, and "7" is appended when coins ran short.
		RechargeSourceBean.getInstance().sourceCard = "5";
		if (bean.paramsBean.coinLess) {
			RechargeSourceBean.getInstance().appendSourceCard("7");
		}

		return rechargeRef;
	}

	public static Dialog showRechargeSuc(Context context, boolean isLandSpace, boolean isRecharge, int coinGet, ComDlgMMBack back) {
		// A negative coinGet signals a card-exchange reward rather than coins: -30 opens the
		// exchange dialog with giftPrice 30 and rewardType 0.
		if (coinGet < 0) {
			int money = Math.abs(coinGet);
			ExchangeCardBean rewardBean = new ExchangeCardBean();
			rewardBean.giftPrice = money;
			rewardBean.rewardType = 0;
			return GoCustomerTaskDialogUtils.showCardExchangeDialogDialog(context, rewardBean, isLandSpace, back);
		} else {
			RechargeSuccessParamsBean bean = new RechargeSuccessParamsBean();
			bean.isLandSpace = isLandSpace;
			bean.rechargeSuc = isRecharge;
			bean.coinGet = coinGet;
			return RechargeDlgUtils.showRechargeSuc(context, bean, back);
		}
	}

	/**
	 * Applies the life layout first, then widens the top margins (16dp and 12dp) and swaps the tip
	 * bubble to the renew background.
	 */
	private static void fillCardRenewUI(DialogRechargeSucBinding binding, boolean isLandSpace) {
		ViewGroup.MarginLayoutParams knowMLP = (ViewGroup.MarginLayoutParams) binding.tvKnow.getLayoutParams();
		ViewGroup.MarginLayoutParams posMLP = (ViewGroup.MarginLayoutParams) binding.fytPos.getLayoutParams();

		RechargeDlgUtils.fillRechargeLifeUI(binding, isLandSpace);

		knowMLP.topMargin = DimensionUtils.dp2px(16f);
		posMLP.topMargin = DimensionUtils.dp2px(12f);

		binding.tvTip.setBackground(ContextCompat.getDrawable(binding.tvKnow.getContext(), R.drawable.recharge_suc_speak_renew));
	}

	private static void fillRechargeLifeUI(DialogRechargeSucBinding binding, boolean isLandSpace) {
		ViewGroup.MarginLayoutParams cytContentMLP = (ViewGroup.MarginLayoutParams) binding.cytContent.getLayoutParams();
		// Landscape uses 30% of the ScreenUtils.getScreenSize value as the side margins; portrait
		// overrides it with a fixed 30dp.
		int marginHor = (int) (ScreenUtils.getScreenSize(GameAppUtils.getInstance(), true, isLandSpace) * 0.3f);
		if (!isLandSpace) {
			marginHor = DimensionUtils.dp2px(30f);
		}
		cytContentMLP.setMarginStart(marginHor);
		cytContentMLP.setMarginEnd(marginHor);

		if (isLandSpace) {
			// In landscape the life indicator loses its top margin and its spacer shrinks to 4dp.
			ViewGroup.MarginLayoutParams lifeViewMLP = (ViewGroup.MarginLayoutParams) binding.rechargeLifeIndicator.getLayoutParams();
			lifeViewMLP.topMargin = 0;
			binding.rechargeLifeIndicator.setLayoutParams(lifeViewMLP);

			ViewGroup.MarginLayoutParams lifeViewSpaceMLP = (ViewGroup.MarginLayoutParams) binding.rechargeLifeIndicatorSpace.getLayoutParams();
			lifeViewSpaceMLP.height = DimensionUtils.dp2px(4f);
			binding.rechargeLifeIndicatorSpace.setLayoutParams(lifeViewSpaceMLP);
		}
	}

	/**
	 * Builds the recharge or exchange success dialog. Landscape uses a HideBarDialog at a 0.4 size
	 * factor. Portrait uses 0.9 for a plain recharge and 1.0 when a renewed card or a life list
	 * needs the extra content.
	 */
	public static Dialog showRechargeSuc(Context context, RechargeSuccessParamsBean bean, ComDlgMMBack back) {
		Dialog rechargeSuc;
		if (bean.isLandSpace) {
			rechargeSuc = new HideBarDialog(context, R.style.BASE_DIALOG);
		} else {
			rechargeSuc = new Dialog(context, R.style.BASE_DIALOG);
		}
		DialogRechargeSucBinding binding = DialogRechargeSucBinding.inflate(LayoutInflater.from(context));

		boolean isRenewCard = bean.cardBean != null && bean.cardBean.expirationTime > 0L;
		ComDlgUtils.setDlgMMAttr(rechargeSuc, false, (int) (ScreenUtils.getScreenSize(context, true, bean.isLandSpace) *
				(bean.isLandSpace ? 0.4f : (!isRenewCard && ListUtils.isEmpty(bean.rechargeLifeList) ? 0.9f : 1f))));
		rechargeSuc.setContentView(binding.getRoot());

		binding.nvCoin.setNumber(String.valueOf(bean.coinGet), true);
		binding.ivTitle.setText(context.getString(bean.rechargeSuc ? R.string.recharge_suc : R.string.exchange_suc));

		StringBuilder bottomStr = new StringBuilder();
		// tipStr starts as the same builder as bottomStr, so appends are shown. The card branch
		// reassigns bottomStr, which breaks that link, so it copies the text into tipStr at the
		// end.
		CharSequence tipStr = bottomStr;
		bottomStr.append(context.getString(bean.rechargeSuc ? R.string.recharge_suc_tip : R.string.exchange_suc_tip, bean.coinGet));

		if (bean.rechargeSuc) {
			if (bean.cardBean != null) {
				if (bean.isLandSpace) {
					DialogUtils.setDialogFullScreen(rechargeSuc);
				}

				// A positive expirationTime marks a renewal of an owned card, with the renew title
				// and layout. Otherwise the card's tip line is added and the button text changes.
				if (bean.cardBean.expirationTime > 0L) {
					binding.ivTitle.setText(context.getString(R.string.renew_suc));
					bottomStr = new StringBuilder();
					bottomStr.append(context.getString(R.string.recharge_suc_tip_card_renew, bean.coinGet));
					RechargeDlgUtils.fillCardRenewUI(binding, bean.isLandSpace);
				} else {
					if (bean.isLandSpace) {
						RechargeDlgUtils.fillRechargeLifeUI(binding, true);
					}

					bottomStr.append("\n");
					// configType 9 gets the life-card line; any other card gets a line with its
					// day count.
					if (bean.cardBean.configType == 9) {
						bottomStr.append(context.getString(R.string.recharge_suc_tip_card_life));
					} else {
						bottomStr.append(context.getString(R.string.recharge_suc_tip_card, bean.cardBean.getCardDay()));
					}
					binding.tvKnow.setText(R.string.recharge_suc_go_get);
				}
				tipStr = bottomStr.toString();
			} else if (!ListUtils.isEmpty(bean.rechargeLifeList) && RechargeListBean.haveRechargeLifeBox(bean.rechargeLifeList)) {
				RechargeDlgUtils.fillRechargeLifeUI(binding, bean.isLandSpace);
				if (bean.isLandSpace) {
					DialogUtils.setDialogFullScreen(rechargeSuc);
				}

				binding.fytTextBottom.setPadding(0, 0, 0, 0);
				binding.lytDispatch.setRunnableDispatch(binding.rechargeLifeIndicator::hideTip);
				binding.rechargeLifeIndicator.setVisibility(View.VISIBLE);
				binding.rechargeLifeIndicatorSpace.setVisibility(View.VISIBLE);

				RechargeListBean itemBean = RechargeListBean.getRechargeLifeTodayItem(bean.rechargeLifeList);
				// When today has no box gift, the tip points to the next box item. Today on day 3
				// and the next box on day 7 gives 4 days remaining and day 7, with that hint
				// coloured yellow.
				if (itemBean == null || itemBean.boxGift == 0) {
					// When no item is found for today, or today's item is the last in the list, no
					// next-box hint is added.
					if (itemBean == null || bean.rechargeLifeList.indexOf(itemBean) == bean.rechargeLifeList.size() - 1) {
						tipStr = bottomStr.toString();
					} else {
						bottomStr.append("~").append("\n");

						RechargeListBean nextItem = itemBean.getRechargeLifeNextBoxItem(bean.rechargeLifeList);
						if (nextItem == null) {
							tipStr = bottomStr.toString();
						} else {
							String tip = context.getString(R.string.recharge_life_success_coin_box_input_tip,
									nextItem.dayNum - itemBean.dayNum, nextItem.dayNum);
							String fullTip = bottomStr.append(tip).toString();

							SpannableString string = new SpannableString(fullTip);
							int tipPos = fullTip.indexOf(tip);

							ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.yellow_FFC136));
							string.setSpan(span, tipPos, tipPos + tip.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

							tipStr = string;
						}
					}
				} else {
					// Today's item carries a box: the normal coin view is hidden, and the coin and
					// box amounts are shown side by side with the matching box image.
					binding.nvCoinLife.setNumber(String.valueOf(bean.coinGet), true);
					int rechargeLifeBoxRes = itemBean.getRechargeLifeBoxRes(bean.rechargeLifeList, true);
					binding.nvCoinLifeBox.setNumber(String.valueOf(itemBean.boxGift), true);
					binding.imgBox.setImageResource(rechargeLifeBoxRes);

					binding.cytMoreReward.setVisibility(View.VISIBLE);
					binding.fytCoin.setVisibility(View.GONE);

					String tip = context.getString(R.string.recharge_life_success_coin_box_input, bean.coinGet, itemBean.boxGift);
					tipStr = tip;
					binding.ivCoin.setImageResource(R.drawable.recharge_suc_coin_bg);
				}

				if (bean.isLandSpace) {
					binding.rechargeLifeIndicator.setInLandscape();
				}
				binding.rechargeLifeIndicator.setSmallSize(true);
				binding.rechargeLifeIndicator.setData(bean.rechargeLifeList);
			}
		}
		binding.tvTip.setText(tipStr);

		Dialog rSuc = rechargeSuc;
		binding.tvKnow.setOnClickListener(new OnSingleCMMListener() {
			@Override
			protected void onMMClick(View view) {
				rSuc.dismiss();
				if (back != null) {
					// Action 1 means the main confirm button was tapped. The dialog is dismissed
					// before the callback runs.
					back.onBtnMMBack(rSuc, view, 1);
				}
			}
		});
		DialogUtils.showDialog(context, rSuc);
		return rSuc;
	}

	/**
	 * Shorthand for a plain coin-received dialog with no card.
	 */
	public static Dialog showGetSuc(Context context, boolean isLandSpace, int coin, ComDlgMMBack back) {
		RechargeSuccessParamsBean bean = new RechargeSuccessParamsBean();
		bean.isLandSpace = isLandSpace;
		bean.coinGet = coin;
		return showGetSuc(context, bean, back);
	}

	public static Dialog showGetSuc(Context context, RechargeSuccessParamsBean bean, ComDlgMMBack back) {
		Dialog rechargeSuc;
		if (bean.isLandSpace) {
			rechargeSuc = new HideBarDialog(context, R.style.BASE_DIALOG);
		} else {
			rechargeSuc = new Dialog(context, R.style.BASE_DIALOG);
		}
		DialogRechargeSucBinding binding = DialogRechargeSucBinding.inflate(LayoutInflater.from(context));
		// Landscape uses 0.4; portrait uses 1.0 when a card is passed, else 0.9, even if that card
		// does not show the renew section.
		ComDlgUtils.setDlgMMAttr(rechargeSuc, false, (int) (ScreenUtils.getScreenSize(context, true, bean.isLandSpace) *
				(bean.isLandSpace ? 0.4f : (bean.cardBean != null ? 1f : 0.9f))));
		rechargeSuc.setContentView(binding.getRoot());

		binding.nvCoin.setNumber(String.valueOf(bean.coinGet), true);
		binding.ivTitle.setText(context.getString(R.string.coin_get_suc));
		String bottomStr = context.getString(R.string.coin_get_suc_tip, bean.coinGet);

		// Cards that report showInvalidateInMain get the renew layout, a text promoting renewal
		// and a renew button that reports action 2.
		if (bean.cardBean != null && bean.cardBean.showInvalidateInMain()) {
			if (bean.isLandSpace) {
				DialogUtils.setDialogFullScreen(rechargeSuc);
			}

			RechargeDlgUtils.fillCardRenewUI(binding, bean.isLandSpace);
			// less than one day left
			boolean isLastDay = bean.cardBean.expirationTime < 86400000L;
			// A discount under 100 adds the price-off value to the text. The last-day variants are
			// chosen from isLastDay.
			if (bean.cardBean.getDiscount() < 100) {
				bottomStr += context.getString(isLastDay ?
						R.string.coin_get_suc_tip_renew_last_day : R.string.coin_get_suc_tip_renew,
						bean.cardBean.getCardTitle(), bean.cardBean.getPriceOff(), bean.cardBean.firstAmount);
			} else {
				bottomStr += context.getString(isLastDay ?
						R.string.coin_get_suc_tip_renew_no_off_last_day : R.string.coin_get_suc_tip_renew_no_off,
						bean.cardBean.getCardTitle(), bean.cardBean.firstAmount);
			}

			binding.fytPos.setVisibility(View.VISIBLE);

			Dialog rSuc = rechargeSuc;
			binding.fytPos.setOnClickListener(new OnSingleCMMListener() {
				@Override
				protected void onMMClick(View view) {
					rSuc.dismiss();
					if (back != null) {
						back.onBtnMMBack(rSuc, view, 2);
					}
				}
			});

			String priceOff = bean.cardBean.getPriceOff();
			// getPriceOff must return a numeric string or parseDouble throws. The off label
			// appears only for values below 10.
			if (Double.parseDouble(priceOff) < 10D) {
				binding.txtOff.setVisibility(View.VISIBLE);
				binding.txtOff.setText(context.getString(R.string.daily_recharge_off, priceOff));
			}
		}
		binding.tvTip.setText(bottomStr);

		Dialog rSuc = rechargeSuc;
		binding.tvKnow.setOnClickListener(new OnSingleCMMListener() {
			@Override
			protected void onMMClick(View view) {
				rSuc.dismiss();
				if (back != null) {
					back.onBtnMMBack(rSuc, view, 1);
				}
			}
		});
		DialogUtils.showDialog(context, rSuc);
		return rSuc;
	}

	/**
	 * Shows a grab-task points result from the current task's integrate value. The local
	 * bonusPoint is raised, and BalanceChangeEvent posted, only when the confirm button is tapped.
	 */
	public static Dialog showGrabTaskGetIntegralSuc(Context context, TaskBean bean, ComDlgMMBack back) {
		Dialog rSuc = new Dialog(context, R.style.BASE_DIALOG);
		DialogRechargeSucBinding binding = DialogRechargeSucBinding.inflate(LayoutInflater.from(context));
		binding.ivCoin.setImageResource(R.drawable.get_integral_suc);

		ComDlgUtils.setDlgMMAttr(rSuc, false, (int) (ScreenUtils.getScreenWidth(context) * 0.9f));
		rSuc.setContentView(binding.getRoot());

		String title = context.getString(R.string.grab_task_get_result);

		String content = context.getString(R.string.integral_input, bean.getCurrentShowTask().integrate + " ");
		binding.nvCoin.setNumber(String.valueOf(bean.getCurrentShowTask().integrate), true);
		binding.ivTitle.setText(context.getString(R.string.grab_task_get_configuration));

		binding.tvTip.setText(title + " " + content);

		binding.tvKnow.setOnClickListener(new OnSingleCMMListener() {
			@Override
			protected void onMMClick(View v) {
				UserInfoBean userInfo = GameAppUtils.getUserInfo();
				userInfo.setbonusPoint(userInfo.bonusPoint + bean.getCurrentShowTask().integrate);

				EventBus.getDefault().post(new BalanceChangeEvent(false));

				rSuc.dismiss();
			}
		});
		DialogUtils.showDialog(context, rSuc);
		return rSuc;
	}

	/**
	 * Shows a coin reward with the given title. The local balance is raised by coin, and listeners
	 * are notified, only on the confirm tap.
	 */
	public static Dialog showGetCoinSuc(Context context, String title, int coin, ComDlgMMBack back) {
		Dialog rSuc = new Dialog(context, R.style.BASE_DIALOG);
		DialogRechargeSucBinding binding = DialogRechargeSucBinding.inflate(LayoutInflater.from(context));

		ComDlgUtils.setDlgMMAttr(rSuc, false, (int) (ScreenUtils.getScreenWidth(context) * 0.9f));
		rSuc.setContentView(binding.getRoot());

		binding.nvCoin.setNumber(String.valueOf(coin));
		binding.ivTitle.setText(context.getString(R.string.grab_task_get_configuration));
		binding.tvKnow.setText(R.string.common_ok);
		binding.tvTip.setText(title);

		binding.tvKnow.setOnClickListener(new OnSingleCMMListener() {
			@Override
			protected void onMMClick(View v) {
				UserInfoBean userInfo = GameAppUtils.getUserInfo();
				userInfo.setbalance(userInfo.balance + coin);

				EventBus.getDefault().post(new BalanceChangeEvent(false));

				rSuc.dismiss();
			}
		});
		DialogUtils.showDialog(context, rSuc);
		return rSuc;
	}

	/**
	 * Red-packet received dialog. In MMGemActivity it uses a hide-bar dialog with a 256:90 coin
	 * image, tighter padding and a 0.4 width factor at full height. Elsewhere it uses 0.9 and
	 * wrap-content height.
	 */
	public static Dialog showGetPacketSuc(Context context, int coin, String sender, ComDlgMMBack back) {
		boolean isGem = context instanceof MMGemActivity;
		Dialog rSuc;
		if (isGem) {
			rSuc = new HideBarDialog(context, R.style.BASE_DIALOG);
		} else {
			rSuc = new Dialog(context, R.style.BASE_DIALOG);
		}
		DialogGetpacketSucBinding binding = DialogGetpacketSucBinding.inflate(LayoutInflater.from(context));

		if (isGem) {
			ConstraintLayout.LayoutParams ivLP = (ConstraintLayout.LayoutParams) binding.ivCoin.getLayoutParams();
			ivLP.dimensionRatio = "256:90";

			int dp10 = DensityUtils.dp2px(10f);
			int dp4 = DensityUtils.dp2px(4f);
			int dp8 = DensityUtils.dp2px(8f);
			binding.tvBottomTip.setPadding(dp10, 0, dp10, dp8);
			binding.tvTip.setPadding(dp8, dp4, dp10, dp4);
		}

		ComDlgUtils.setDlgMMAttr(rSuc, false, (int) (ScreenUtils.getScreenWidth(context) * (isGem ? 0.4f : 0.9f)),
				isGem ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
				0.8f);
		rSuc.setContentView(binding.getRoot());

		binding.nvCoin.setNumber(String.valueOf(coin));
		binding.ivTitle.setText(context.getString(R.string.room_redpacket_get_title));
		binding.tvKnow.setText(R.string.room_redpacket_get_sure);
		binding.tvTip.setText(context.getString(R.string.room_redpacket_get_content, coin));
		// The sender name goes through getShowUserName with a limit of 16 before it is formatted
		// into the tip.
		binding.tvBottomTip.setText(context.getString(R.string.room_redpacket_get_tip, UserUtils.getShowUserName(sender, 16)));

		Dialog dialog = rSuc;
		binding.tvKnow.setOnClickListener(new OnSingleCMMListener() {
			@Override
			protected void onMMClick(View v) {
				// The balance is credited locally and BalanceChangeEvent posted before the dialog
				// closes and the callback receives action 1.
				UserInfoBean userInfo = GameAppUtils.getUserInfo();
				userInfo.setbalance(userInfo.balance + coin);

				EventBus.getDefault().post(new BalanceChangeEvent(false));

				dialog.dismiss();
				if (back != null) {
					back.onBtnMMBack(dialog, v, 1);
				}
			}
		});
		DialogUtils.showDialog(context, rSuc);
		return rSuc;
	}
}
