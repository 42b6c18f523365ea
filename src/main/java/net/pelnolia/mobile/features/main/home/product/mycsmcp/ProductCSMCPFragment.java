package net.pelnolia.mobile.features.main.home.product.mycsmcp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.inventory.InventoryAsset;
import app.transport.summary.SummaryPresenter;
import app.transport.summary.SummaryView;

import java.util.List;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.product.ProductStockAdapter;
import net.pelnolia.mobile.features.main.home.product.search.ProductSearchActivity;

/**
 * The Stock tab of the CSM CP product screen: the products the signed-in person holds
 * (asset/my-csm-cp). Assign and Send open the product search with the matching type, where the
 * location, product, target and quantity are chosen; the list reloads on return.
 */
public class ProductCSMCPFragment extends BaseFragment implements SummaryView {

    @Inject
    public SummaryPresenter presenter;

    private ProductStockAdapter adapter;
    private TextView empty;

    public static ProductCSMCPFragment newInstance() {
        ProductCSMCPFragment fragment = new ProductCSMCPFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_csmcp, container, false);
        getHostActivityComponent().inject(this);
        empty = view.findViewById(R.id.csmcp_empty);
        RecyclerView list = view.findViewById(R.id.csmcp_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new ProductStockAdapter(null);
        list.setAdapter(adapter);
        view.findViewById(R.id.csmcp_assign).setOnClickListener(v -> openSearch("assigning"));
        view.findViewById(R.id.csmcp_send).setOnClickListener(v -> openSearch("sending"));
        presenter.bindView(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadList();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    private void openSearch(String type) {
        Intent intent = ProductSearchActivity.getStartIntent(requireActivity());
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void showHistory(List<InventoryAsset> list) {
        adapter.replaceItems(list);
        empty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoData() {
        adapter.replaceItems(null);
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccess() {
        presenter.loadList();
    }

    @Override
    public void showSummary(String content, String aligner) {
    }
}
