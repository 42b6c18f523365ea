package net.pelnolia.mobile.features.main.myapproval;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import app.base.BaseFragment;

import app.model2.CategoryItem;

import app.requests5.RequestsPresenter;

import app.requests5.RequestsView;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.ExpandableHeightGridView;

/**
 * Main's My Approval tab: the approval categories with the number of items each has waiting for
 * the signed-in user. The counts are asked for each time the tab comes back to the foreground, so
 * a decision made in a category's screen shows here on return.
 */
public class MyApprovalFragment
        extends BaseFragment
        implements RequestsView
{
    // Type 1 may answer from the server's cache; a pull to refresh asks for fresh counts.
    private static final int TYPE_CACHED = 1;
    private static final int TYPE_FRESH = 2;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.state)
    MultiStateView state;
    @BindView(R.id.totalCount)
    TextView totalCount;
    @BindView(R.id.expandableHeightGridView)
    ExpandableHeightGridView expandableHeightGridView;

    RequestsPresenter presenter;

    private ApprovalListener approvalListener;

    public static MyApprovalFragment newInstance()
    {
        Bundle args = new Bundle();
        MyApprovalFragment fragment = new MyApprovalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The host (MainActivity) shows the total as the tab's badge.
        if (context instanceof ApprovalListener) {
            approvalListener = (ApprovalListener) context;
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_my_approval, container, false);
        // Injection comes before bindView below, which needs presenter already set.
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, v);

        expandableHeightGridView.setExpanded(true);
        swipe.setOnRefreshListener(this::onSwipeRefresh);

        presenter.bindView(this);

        return v;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Pairs with bindView in onCreateView.
        presenter.detachView();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        presenter.submitRequest(TYPE_CACHED);
    }

    void onRefreshClick()
    {
        presenter.submitRequest(TYPE_FRESH);
    }

    private void onSwipeRefresh()
    {
        presenter.submitRequest(TYPE_FRESH);
    }

    @Override
    public void showRequestDetails(int permission, int pr, int pulsa, int pulsaPayment, int vendorCare,
                                   int hse, int homeRegister, int reimbursement, int justification,
                                   int requestAsset, int carRepair, int contractExt, int exitClearance,
                                   int sip, int sipClearance, int advanceClearance, int pascabayar,
                                   int cancelPo, int resign, int advanceFloating, int sipBudget,
                                   int requestDana, int clearanceSip, int justificationAsset,
                                   int shippingPayment, int materialRequest, int selfPickup,
                                   int vendorSelfPickup, int ownRisk, int movement, int requisition,
                                   int unused, int total)
    {
        totalCount.setText(String.valueOf(total));
        if (approvalListener != null) {
            approvalListener.onApprovalBadgeChanged(total);
        }
        presenter.applyFilters(permission, pr, pulsa, pulsaPayment, vendorCare, hse, homeRegister,
                reimbursement, justification, requestAsset, carRepair, contractExt, exitClearance,
                sip, sipClearance, advanceClearance, pascabayar, cancelPo, resign, advanceFloating,
                sipBudget, requestDana, clearanceSip, justificationAsset, shippingPayment,
                materialRequest, selfPickup, vendorSelfPickup, ownRisk, movement, requisition, unused);
    }

    /**
     * A new adapter each time: ApprovalListAdapter keeps its counts final. Its counts run by list
     * position; the categories at positions 30 and 31 (ID card, project status) carry no count.
     */
    @Override
    public void showFilteredItems(List<CategoryItem> items, int permission, int pr, int pulsa,
                                  int pulsaPayment, int vendorCare, int hse, int homeRegister,
                                  int reimbursement, int justification, int requestAsset, int carRepair,
                                  int contractExt, int exitClearance, int sip, int sipClearance,
                                  int advanceClearance, int pascabayar, int cancelPo, int resign,
                                  int advanceFloating, int sipBudget, int requestDana, int clearanceSip,
                                  int justificationAsset, int shippingPayment, int materialRequest,
                                  int selfPickup, int vendorSelfPickup, int ownRisk, int movement,
                                  int requisition, int unused)
    {
        ApprovalListAdapter adapter = new ApprovalListAdapter(requireActivity(), R.layout.item_approval_menu, items,
                permission, pr, pulsa, pulsaPayment, vendorCare, hse, homeRegister, reimbursement,
                justification, requestAsset, carRepair, contractExt, exitClearance, sip, sipClearance,
                advanceClearance, pascabayar, cancelPo, resign, advanceFloating, sipBudget, requestDana,
                clearanceSip, justificationAsset, shippingPayment, materialRequest, selfPickup,
                vendorSelfPickup, ownRisk, movement, requisition);
        expandableHeightGridView.setAdapter(adapter);
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    /** Told the number of items waiting for the user's decision. */
    public interface ApprovalListener
    {
        void onApprovalBadgeChanged(int size);
    }
}
