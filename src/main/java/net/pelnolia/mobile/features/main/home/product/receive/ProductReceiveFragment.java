package net.pelnolia.mobile.features.main.home.product.receive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.callback2.ConfirmDialogListener;
import app.inventory.InventoryAsset;
import app.transport.summary.SummaryPresenter;
import app.transport.summary.SummaryView;
import app.util.DialogFactory;

import java.util.List;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.product.ProductStockAdapter;

/**
 * The Receive tab of the CSM CP product screen: the products sent to the signed-in person
 * (asset/sending-csm-cp). Tapping one asks to confirm and receives it (asset/receive-csm-cp by its
 * sku); the list reloads after the server accepts.
 */
public class ProductReceiveFragment extends BaseFragment implements SummaryView {

    @Inject
    public SummaryPresenter presenter;

    private ProductStockAdapter adapter;
    private TextView empty;

    public static ProductReceiveFragment newInstance() {
        ProductReceiveFragment fragment = new ProductReceiveFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_receive, container, false);
        getHostActivityComponent().inject(this);
        empty = view.findViewById(R.id.csmcp_receive_empty);
        RecyclerView list = view.findViewById(R.id.csmcp_receive_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new ProductStockAdapter(this::confirmReceive);
        list.setAdapter(adapter);
        presenter.bindView(this);
        presenter.loadDetails();
        return view;
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    private void confirmReceive(InventoryAsset product) {
        DialogFactory.showTitledTwoButtonDialog(requireActivity(), getString(R.string.string_0x7f120409) + " " + product.getName() + "?",
                false, getString(R.string.yes), getString(R.string.cancel), new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        presenter.search(product.getSku());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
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
        presenter.loadDetails();
    }

    @Override
    public void showSummary(String content, String aligner) {
    }
}
