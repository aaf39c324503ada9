/*
 * Bottom-sheet popup that lists a store's cart coupons in two non-scrolling lists, unclaimed and
 * claimed, inside a height-capped scroll view. Every time it shows, onShow fetches the coupon list
 * for the store id set through setData, showing a loading dialog while the request runs. The
 * response decides whether the tips text or the lists are visible. Tapping receive on an unclaimed
 * coupon claims it and marks that row received in place. Toggling a product under a claimed coupon
 * sends its new checked state, then reloads the lists and posts a cart refresh event.
 */
package com.mitanix.jjxq.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.mitanix.jjxq.R;
import com.mitanix.jjxq.adapter.CouponListAdapter;
import com.mitanix.jjxq.app.AppApplication;
import com.mitanix.jjxq.app.Injection;
import com.mitanix.jjxq.custormview.MaxHeightScrollView;
import com.mitanix.jjxq.data.MyRepository;
import com.mitanix.jjxq.data.event.ShoppingCartRefreshEvent;
import com.mitanix.jjxq.network.bean.CartCouponBean;
import com.mitanix.jjxq.network.bean.CouponProductBean;
import com.mitanix.jjxq.network.bean.GoodsCheckedBean;
import com.mitanix.jjxq.network.response.CartCouponResponse;
import com.mitanix.jjxq.utils.SpaceItemDecoration;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Collections;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.widget.LoadingDialog;

public class CouponListPopup extends BottomPopupView {


    /**
     * Obtained once in the constructor from the application context and shared by the fetch, claim
     * and product-toggle requests.
     */
    private final MyRepository repository;
    private Context context;
    private RecyclerView rv_available,rv_received;
    private TextView  tv_available,tv_received, tv_tips;
    private MaxHeightScrollView nScrollView;
    private CouponListAdapter availableCouponListAdapter,receivedCouponListAdapter;
    /**
     * Stays 0 until setData runs. It is read on every show and again after a successful product
     * toggle.
     */
    private int mStoreId;


    public CouponListPopup(Context context) {
        super(context);
        this.context = context;
        //获取依赖组件
        repository = Injection.provideMyRepository(AppApplication.appContext);

    }
    public void setData(int storeId) {
        mStoreId = storeId;
    }

    /**
     * Created lazily on the first showDialog and reused afterwards. dismissDialog does nothing if
     * it was never created or is already hidden.
     */
    private LoadingDialog mLoadDialog;
    public void showDialog() {
        if (mLoadDialog == null)
            mLoadDialog = new LoadingDialog(context);
        mLoadDialog.show();
    }

    public void dismissDialog() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * 获取优惠券列表
     */
    private void getCouponList(final int item_position) {
        // Both callers pass mStoreId, so the value sent here is the store id despite the parameter
        // name.
        repository.getCartAllCouponList(item_position)
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    dismissDialog();
                    // Only code 200 fills the lists; any other code shows the tips text and hides
                    // the scroll view. A thrown error only closes the loading dialog and leaves
                    // the previous view state as it was.
                    if (response.getCode() == 200) {
                      CartCouponResponse data = response.getData();

                        // Tips appear only when both lists are empty. For example, 0 unclaimed and
                        // 2 claimed coupons shows the scroll view with only the unclaimed header
                        // hidden.
                        if (data.getNot_receive().size() ==0&& data.getHave_receive().size()==0){
                            tv_tips.setVisibility(VISIBLE);
                            nScrollView.setVisibility(GONE);
                        }else {
                            tv_tips.setVisibility(GONE);
                            nScrollView.setVisibility(VISIBLE);

                            if (data.getNot_receive().size() >0){
                                tv_available.setVisibility(VISIBLE);
                                availableCouponListAdapter.setList(data.getNot_receive());
                            }else {
                                tv_available.setVisibility(GONE);
                                // The empty list is still handed to the adapter so that rows from
                                // an earlier load are cleared.
                                availableCouponListAdapter.setList(data.getNot_receive());
                            }

                            if (data.getHave_receive().size() >0){
                                tv_received.setVisibility(VISIBLE);
                                receivedCouponListAdapter.setList(data.getHave_receive());
                            }else {
                                tv_received.setVisibility(GONE);
                                receivedCouponListAdapter.setList(data.getHave_receive());
                            }
                        }

                    }else {
                        tv_tips.setVisibility(VISIBLE);
                        nScrollView.setVisibility(GONE);
                    }

                }, throwable -> dismissDialog());
    }


    /**
     * 优惠券领取
     * @param couponId
     */
    private void  receiveCoupon(String couponId,int item_position){
        repository.addCoupon(couponId)
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(bean -> {
                    dismissDialog();
                    if (bean.getCode()==200){

                        // item_position is the adapter position captured at click time. The coupon
                        // is updated locally and only that row is rebound, without refetching the
                        // lists.
                        CartCouponBean cartCouponBean = availableCouponListAdapter.getData().get(item_position);
                        cartCouponBean.set_receive(1);
                        availableCouponListAdapter.notifyItemChanged(item_position);

                    }
                    // The server message is shown for success and failure codes alike.
                    ToastUtils.showShort(bean.getMsg());

                }, throwable -> dismissDialog());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rv_available = findViewById(R.id.rv_available);
        rv_received = findViewById(R.id.rv_received);
        tv_available = findViewById(R.id.tv_available);
        tv_received = findViewById(R.id.tv_received);
        tv_tips = findViewById(R.id.tv_tips);
        nScrollView = findViewById(R.id.nScrollView);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        availableCouponListAdapter = new CouponListAdapter("1");
        // Vertical scrolling is disabled so each list lays out all its rows, and the outer
        // MaxHeightScrollView does the scrolling for both lists.
        LinearLayoutManager llm = new LinearLayoutManager(context) {
            //禁止滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_available.setLayoutManager(llm);
        rv_available.setAdapter(availableCouponListAdapter);
        rv_available.addItemDecoration(new SpaceItemDecoration(10));

        receivedCouponListAdapter = new CouponListAdapter("2");
        LinearLayoutManager llm1 = new LinearLayoutManager(context) {
            //禁止滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_received.setLayoutManager(llm1);
        rv_received.setAdapter(receivedCouponListAdapter);
        rv_received.addItemDecoration(new SpaceItemDecoration(10));

        // The claimed list reports product check toggles here, with the tapped product and its
        // position.
        receivedCouponListAdapter.setOncheckedGoodsListener((bean, position) -> {
            changeProductChecked(bean,position);
        });

        availableCouponListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CartCouponBean couponBean = availableCouponListAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_receive:
                        // A coupon whose is_receive is already 1 ignores the tap, so no second
                        // claim request is sent for it.
                        if (couponBean.is_receive() != 1){
                            receiveCoupon(String.valueOf(couponBean.getCoupon_id()),position);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

  private void changeProductChecked(CouponProductBean bean,int position) {
      GoodsCheckedBean goodsCheckedBean;
      // The flag is inverted from the current state: is_check 1 sends "false", and any other value
      // sends "true".
      goodsCheckedBean = new GoodsCheckedBean(
              bean.getProduct_id(),
              bean.getSku_id(),
              bean.getSku_number(),
                      String.valueOf(bean.is_check() != 1),
              bean.getStore_id());
      // The single product is wrapped in a one-element ArrayList for the repository call.
      repository.changeProductChecked(new ArrayList<>(Collections.singleton(goodsCheckedBean)))
              .compose(RxUtils.bindToLifecycle(context))
              .subscribe(response -> {
                  if (response.getCode() == 200) {
                      // On success the coupon lists are refetched for the store and a
                      // ShoppingCartRefreshEvent is posted on RxBus. Non-200 codes and errors are
                      // ignored, so nothing changes on screen.
                      getCouponList(mStoreId);
                      RxBus.getDefault().post(new ShoppingCartRefreshEvent());
                  }
              }, throwable -> {
              });
    }


    @Override
    public BasePopupView show() {
        return super.show();
    }

    @Override
    protected void onShow() {

        // The fetch runs before super.onShow on every show, so reopening the popup always reloads
        // the lists.
        getCouponList(mStoreId);
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain every view id looked up in onCreate.
        return R.layout.popup_coupon_list;
    }
}
