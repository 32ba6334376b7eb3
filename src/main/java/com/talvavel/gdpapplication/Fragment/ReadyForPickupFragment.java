/*
 * Loads the user's pickup list for the open tab, shows it as selectable rows, keeps the summary
 * totals in step with the selection, and exports the selected rows to an Excel file. onCreate
 * picks the starting tab, then onCreateView binds the views and sets up the action bar, listeners,
 * tab underline and first fetch, in that order. Each list reply replaces arrPickupList, clears
 * selectedPositions and rebuilds the adapter. Every change to the list or the selection then goes
 * through onSelectionChanged, which refreshes the select-all box, the rows and the totals.
 * rootView is nulled in onDestroyView, and both API callbacks check it so that late replies leave
 * the old views alone.
 */
package com.talvavel.gdpapplication.Fragment;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Activity.DiamondDetailActivity;
import com.talvavel.gdpapplication.Async.AppServiceAsync;
import com.talvavel.gdpapplication.Async.AppServiceObjectAsync;
import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseModel;
import com.talvavel.gdpapplication.Model.ResponseObjectModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.TreeSet;

/**
 * Stones ready for pickup, in two tabs: pending pickup (PENDING_READY_FOR_PICKUP, opened as
 * READY_FOR_PICKUP) and delivered (DELIVERED_READY_FOR_PICKUP, opened as READY_FOR_CONFIRM).
 * Rows can be selected for the totals and for the Excel export of the selection.
 */
public class ReadyForPickupFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView; the API callbacks test it to drop
     * replies that arrive after the view is gone.
     */
    private View rootView;
    private Utils utils = new Utils();
    /**
     * Comes from the NAVIGATIONTYPE argument and stays null when the fragment has no arguments.
     */
    private AppEnum.NavigationType navigationType;
    /**
     * The tab on screen and the list the next fetch asks for; list replies are checked against it
     * so that a reply for a tab the user has left is ignored.
     */
    private AppEnum.ServiceCallType listType;

    private LinearLayout loutReadyForPickup, loutConfirm, loutSummary, loutFooter;
    private View vReadyForPickup, vConfirm;
    private RecyclerView rcvReadyForPickUpList;
    private RelativeLayout noDataFound;
    private AppCompatCheckBox chkSelectAll;
    private AppCompatTextView txtNoDataFound, txtActionBarSubTitle, txtTotalPcs, txtTotalCts, txtTotalDiscount, txtTotalPricePerCts, txtTotalAmount;

    /**
     * Each reply assigns a fresh list here. The adapter, the totals and the export all read it by
     * index through this field.
     */
    private ArrayList<DataModel> arrPickupList = new ArrayList<>();
    /**
     * Indices into arrPickupList. A TreeSet keeps them in ascending order, so the totals and the
     * exported ids follow list order. The indices mean nothing for a different list, so every list
     * reply clears the set.
     */
    private TreeSet<Integer> selectedPositions = new TreeSet<>();
    /**
     * Null while the list is empty, which is why onSelectionChanged checks it before notifying.
     */
    private ReadyForPickupAdapter readyForPickupAdapter;

    /**
     * Inputs arrive through the arguments bundle rather than the constructor, because the system
     * recreates fragments through this no-argument constructor.
     */
    public ReadyForPickupFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            navigationType = (AppEnum.NavigationType) getArguments().getSerializable("NAVIGATIONTYPE");
        }
        // Only READY_FOR_CONFIRM opens the delivered tab; any other navigation type, or none at
        // all, opens the pending tab.
        listType = navigationType == AppEnum.NavigationType.READY_FOR_CONFIRM
                ? AppEnum.ServiceCallType.DELIVERED_READY_FOR_PICKUP
                : AppEnum.ServiceCallType.PENDING_READY_FOR_PICKUP;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_ready_for_pickup, container, false);
        loutReadyForPickup = rootView.findViewById(R.id.loutReadyForPickup);
        loutConfirm = rootView.findViewById(R.id.loutConfirm);
        vReadyForPickup = rootView.findViewById(R.id.vReadyForPickup);
        vConfirm = rootView.findViewById(R.id.vConfirm);
        chkSelectAll = rootView.findViewById(R.id.chkSelectAll);
        rcvReadyForPickUpList = rootView.findViewById(R.id.rcvReadyForPickUpList);
        noDataFound = rootView.findViewById(R.id.noDataFound);
        txtNoDataFound = rootView.findViewById(R.id.txtNoDataFound);
        loutSummary = rootView.findViewById(R.id.loutSummary);
        txtTotalPcs = rootView.findViewById(R.id.txtTotalPcs);
        txtTotalCts = rootView.findViewById(R.id.txtTotalCts);
        txtTotalDiscount = rootView.findViewById(R.id.txtTotalDiscount);
        txtTotalPricePerCts = rootView.findViewById(R.id.txtTotalPricePerCts);
        txtTotalAmount = rootView.findViewById(R.id.txtTotalAmount);
        loutFooter = rootView.findViewById(R.id.loutFooter);
        rcvReadyForPickUpList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // setActionBar assigns txtActionBarSubTitle, which every list reply writes to, so it must
        // run before the first fetch is sent.
        setActionBar();
        listener();
        showTab();
        callPickupListAPI();
        return rootView;
    }

    /**
     * Assumes the host is an AppCompatActivity that has a support action bar; the title comes from
     * a custom view instead of the default title.
     */
    private void setActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        View actionBarView = LayoutInflater.from(getActivity()).inflate(R.layout.actionbar_fragment, null);
        AppCompatTextView txtActionBarTitle = actionBarView.findViewById(R.id.txtActionBarTitle);
        txtActionBarSubTitle = actionBarView.findViewById(R.id.txtActionBarSubTitle);
        txtActionBarTitle.setText(getResources().getString(R.string.readyForPickup));
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(actionBarView);
    }

    private void listener() {
        // Tapping the tab that is already open does nothing, because switchTab ignores an
        // unchanged type.
        loutReadyForPickup.setOnClickListener(v -> switchTab(AppEnum.ServiceCallType.PENDING_READY_FOR_PICKUP));
        loutConfirm.setOnClickListener(v -> switchTab(AppEnum.ServiceCallType.DELIVERED_READY_FOR_PICKUP));

        // The set is cleared first and then refilled with every index or left empty, so after each
        // click it matches the checkbox. For example, a checked box over 3 rows gives {0,1,2}.
        chkSelectAll.setOnClickListener(v -> {
            selectedPositions.clear();
            if (chkSelectAll.isChecked()) {
                for (int i = 0; i < arrPickupList.size(); i++) {
                    selectedPositions.add(i);
                }
            }
            onSelectionChanged();
        });

        // The export never falls back to all rows, unlike the totals; an empty selection only
        // shows a message.
        loutFooter.setOnClickListener(v -> {
            if (selectedPositions.isEmpty()) {
                utils.toastView(requireActivity(), getResources().getString(R.string.msgSelection));
            } else {
                callExportExcelAPI();
            }
        });
    }

    /**
     * A real tab change updates listType before fetching, so the new request captures the new type
     * and any reply still pending for the old tab gets dropped.
     */
    private void switchTab(AppEnum.ServiceCallType type) {
        if (listType != type) {
            listType = type;
            showTab();
            callPickupListAPI();
        }
    }

    /**
     * Only the underline under the active tab shows. INVISIBLE rather than GONE keeps both tabs
     * the same size.
     */
    private void showTab() {
        boolean pending = listType == AppEnum.ServiceCallType.PENDING_READY_FOR_PICKUP;
        vReadyForPickup.setVisibility(pending ? View.VISIBLE : View.INVISIBLE);
        vConfirm.setVisibility(pending ? View.INVISIBLE : View.VISIBLE);
    }

    private void callPickupListAPI() {
        RequestModel requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(requireActivity()));
        requestModel.setApi_key(getApiKey());

        // Captured when the request is sent. If the user sends a pending fetch and switches to
        // delivered before it returns, PENDING no longer equals listType and that reply is
        // skipped.
        final AppEnum.ServiceCallType requestedType = listType;
        new AppServiceAsync(requireActivity(), requestModel, requestedType, true, new AppInterface.OnApiResponseData() {
            @Override
            public void onApiResponseData(ResponseModel responseModel) {
                // A reply for a tab the user has already left is dropped.
                if (rootView == null || requestedType != listType) {
                    return;
                }
                arrPickupList = new ArrayList<>();
                // A null result is treated as an empty list.
                if (responseModel.getResult() != null) {
                    arrPickupList.addAll(responseModel.getResult());
                }
                // The old indices pointed into the replaced list, so the selection starts empty.
                selectedPositions.clear();
                txtActionBarSubTitle.setVisibility(View.VISIBLE);
                // Shows the row count, for example " (12)", next to the title.
                txtActionBarSubTitle.setText(" (" + arrPickupList.size() + ")");
                if (arrPickupList.size() > 0) {
                    // A new adapter is made for each non-empty reply; it reads arrPickupList
                    // directly, so it needs no copy of the data.
                    readyForPickupAdapter = new ReadyForPickupAdapter();
                    rcvReadyForPickUpList.setAdapter(readyForPickupAdapter);
                    rcvReadyForPickUpList.setVisibility(View.VISIBLE);
                    loutSummary.setVisibility(View.VISIBLE);
                    loutFooter.setVisibility(View.VISIBLE);
                    noDataFound.setVisibility(View.GONE);
                } else {
                    // Nulling the adapter lets onSelectionChanged skip the notify call. The
                    // summary and footer are hidden along with the list.
                    readyForPickupAdapter = null;
                    rcvReadyForPickUpList.setAdapter(null);
                    rcvReadyForPickUpList.setVisibility(View.GONE);
                    loutSummary.setVisibility(View.GONE);
                    loutFooter.setVisibility(View.GONE);
                    noDataFound.setVisibility(View.VISIBLE);
                }
                // Runs in both branches, so an empty reply also unchecks select-all and resets the
                // totals to zero.
                onSelectionChanged();
            }
        });
    }

    /**
     * Called after any change to the list or the selection. Without the non-empty test, an empty
     * list and an empty selection would match as 0 == 0 and leave select-all checked.
     */
    private void onSelectionChanged() {
        chkSelectAll.setChecked(!arrPickupList.isEmpty() && selectedPositions.size() == arrPickupList.size());
        if (readyForPickupAdapter != null) {
            // Rebinds every row so that each checkbox and background reflects the set.
            readyForPickupAdapter.notifyDataSetChanged();
        }
        calculation();
    }

    /**
     * Pieces, carats, discount against the rap price, price per carat and amount of the selected
     * rows, or of every row when none is selected.
     */
    private void calculation() {
        // Copies the sorted selection. When nothing is selected, the indices of every row are used
        // instead, so the summary shows the whole list.
        ArrayList<Integer> rows = new ArrayList<>(selectedPositions);
        if (rows.isEmpty()) {
            for (int i = 0; i < arrPickupList.size(); i++) {
                rows.add(i);
            }
        }
        double amount = 0, carats = 0, rapPrice = 0;
        for (int row : rows) {
            DataModel item = arrPickupList.get(row);
            amount += toDouble(item.getCost_Amt());
            carats += toDouble(item.getWeight());
            // The rap total is the sum of weight times live rap rate. For example, 1.5 ct at 6000
            // adds 9000.
            rapPrice += toDouble(item.getWeight()) * toDouble(item.getLive_Rap_Rate());
        }
        // Amount as a percentage of the rap total, minus 100. For example, an amount of 8100
        // against a rap total of 9000 gives 90 - 100 = -10. A zero rap total gives 0 instead of
        // dividing by zero.
        double discount = rapPrice == 0 ? 0 : amount / rapPrice * 100 - 100;
        // For example, 8100 over 1.5 ct gives 5400. A zero carat total gives 0.
        double pricePerCarat = carats == 0 ? 0 : amount / carats;
        // The number of rows counted, so with no selection it is the whole list's size.
        txtTotalPcs.setText(String.valueOf(rows.size()));
        txtTotalCts.setText(Utils.df.format(carats));
        txtTotalDiscount.setText(Utils.df.format(discount));
        txtTotalPricePerCts.setText(Utils.df.format(pricePerCarat));
        txtTotalAmount.setText(Utils.df.format(amount));
    }

    private double toDouble(String value) {
        // The getters return "" rather than null, so the empty check covers missing values, which
        // count as 0. Any other text must be a plain number, or parseDouble throws
        // NumberFormatException.
        return utils.isEmpty(value) ? 0 : Double.parseDouble(value);
    }

    private String getSelectedStockIds() {
        // A comma goes before each id, and the first character is dropped at the end. For example,
        // ids 11 and 42 give ",11,42" and then "11,42". An empty selection returns "".
        StringBuilder ids = new StringBuilder();
        for (int position : selectedPositions) {
            ids.append(",").append(arrPickupList.get(position).getStock_ID());
        }
        return ids.length() != 0 ? ids.substring(1) : "";
    }

    private void callExportExcelAPI() {
        RequestModel requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(requireActivity()));
        requestModel.setSelectedStone(getSelectedStockIds());
        // false asks the export endpoint for the spreadsheet rather than a PDF.
        requestModel.setIsPdf(false);
        requestModel.setApi_key(getApiKey());

        new AppServiceObjectAsync(requireActivity(), requestModel, AppEnum.ServiceCallType.EXPORT_EXCEL_READY_FOR_PICKUP, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                if (rootView == null) {
                    return;
                }
                // A download is attempted only when the result exists and its path is non-empty.
                // The success toast means the file was queued, not that it has finished
                // downloading.
                if (responseObjectModel.getResult() != null && !utils.isEmpty(responseObjectModel.getResult().getFilePath())) {
                    downloadFile(responseObjectModel.getResult().getFilePath());
                    utils.toastView(requireActivity(), getResources().getString(R.string.msgSuccessDownload));
                } else {
                    utils.toastView(requireActivity(), getResources().getString(R.string.msgErrorDownload));
                }
            }

            @Override
            public void onError(String message) {
                // The server message is shown only while the view still exists.
                if (rootView != null) {
                    utils.toastView(requireActivity(), message);
                }
            }
        });
    }

    /**
     * Queues the exported file with DownloadManager into Downloads/Gem Exports, named
     * ReadyForPickup plus the current time in milliseconds.
     */
    private void downloadFile(String fileUrl) {
        // The millisecond timestamp keeps repeated exports from overwriting each other in the same
        // folder.
        String fileName = "ReadyForPickup" + new Date().getTime() + ".xlsx";
        DownloadManager downloadManager = (DownloadManager) requireActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));
        // The system notification shows while the file downloads and stays after it completes. The
        // file goes into a Gem Exports subfolder of the public Downloads directory.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Gem Exports/" + fileName);
        // DownloadManager runs the download outside this fragment, so it continues after the view
        // is destroyed. The returned download id is not kept.
        downloadManager.enqueue(request);
    }

    private String getApiKey() {
        // Read from private preferences on every call, so a key stored elsewhere takes effect on
        // the next request. When no key is stored, an empty string is sent.
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        return sharedPreferences.getString("ApiKEY", "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This is the signal the async callbacks check. The other view fields keep their old
        // references until the next onCreateView.
        rootView = null;
    }

    /**
     * A non-static inner class, so it reads arrPickupList and selectedPositions from the fragment
     * directly and always sees the current list.
     */
    private class ReadyForPickupAdapter extends RecyclerView.Adapter<ReadyForPickupAdapter.PickupHolder> {

        @NonNull
        @Override
        public PickupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ready_for_pickup, parent, false);
            return new PickupHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PickupHolder holder, int position) {
            // Captured for the click listener. This stays correct because every selection change
            // rebinds all rows, and every new list gets a new adapter.
            final int pos = position;
            final DataModel item = arrPickupList.get(pos);

            holder.txtStoneNo.setText(item.getStone_No());
            holder.txtShape.setText(item.getShape());
            holder.txtCarat.setText(item.getWeight());
            holder.txtColor.setText(item.getColor());
            holder.txtClarity.setText(item.getClarity());
            // Cut, polish and symmetry are joined with hyphens. Missing parts leave bare hyphens,
            // for example "EX--VG".
            holder.txtCutPolSym.setText(item.getCut() + "-" + item.getPolish() + "-" + item.getSymm());
            holder.txtLab.setText(item.getLab());
            holder.txtDisc.setText(item.getCost_Discount() + "%");
            // Prefixes "$" and appends "/" plus the cts string resource to the raw rate text.
            holder.txtCts.setText("$" + item.getCost_Rate() + "/" + getResources().getString(R.string.cts));
            holder.txtAmt.setText("$" + item.getCost_Amt());

            // Matches three status values without regard to case. Anything else, including "" for
            // a missing status, clears the icon with resource 0.
            if (item.getStockStatus().equalsIgnoreCase("AVAILABLE")) {
                holder.ivStoneStatus.setImageResource(R.drawable.ic_a);
            } else if (item.getStockStatus().equalsIgnoreCase("ONMEMO")) {
                holder.ivStoneStatus.setImageResource(R.drawable.ic_m);
            } else if (item.getStockStatus().equalsIgnoreCase("ONHOLD")) {
                holder.ivStoneStatus.setImageResource(R.drawable.ic_h);
            } else {
                holder.ivStoneStatus.setImageResource(0);
            }

            // Checkbox and background are set on every bind because recycled holders keep the
            // state of the row they showed before.
            boolean selected = selectedPositions.contains(pos);
            holder.chkRaw.setChecked(selected);
            holder.loutMain.setBackgroundResource(selected ? R.drawable.bg_fev_box_selected : R.drawable.bg_fev_box);

            holder.chkRaw.setOnClickListener(v -> {
                if (selectedPositions.contains(pos)) {
                    // A Set has no remove-by-index overload, so pos is boxed and removed by value.
                    selectedPositions.remove(pos);
                } else {
                    selectedPositions.add(pos);
                }
                onSelectionChanged();
            });

            // The detail screen always opens with READY_FOR_PICKUP, whichever tab is showing, and
            // gets the stone number as stoneID.
            holder.loutMain.setOnClickListener(v -> startActivity(new Intent(requireActivity(), DiamondDetailActivity.class)
                    .putExtra("NAVIGATIONTYPE", AppEnum.NavigationType.READY_FOR_PICKUP)
                    .putExtra("stoneID", item.getStone_No())));
        }

        @Override
        public int getItemCount() {
            return arrPickupList.size();
        }

        /**
         * Looks up the row's child views once, so binding only sets values on them.
         */
        class PickupHolder extends RecyclerView.ViewHolder {
            private LinearLayout loutMain;
            private AppCompatCheckBox chkRaw;
            private ImageView ivStoneStatus;
            private AppCompatTextView txtStoneNo, txtShape, txtCarat, txtColor, txtClarity, txtCutPolSym, txtLab, txtDisc, txtCts, txtAmt;

            PickupHolder(@NonNull View itemView) {
                super(itemView);
                loutMain = itemView.findViewById(R.id.loutMain);
                chkRaw = itemView.findViewById(R.id.chkRaw);
                ivStoneStatus = itemView.findViewById(R.id.ivStoneStatus);
                txtStoneNo = itemView.findViewById(R.id.txtStoneNo);
                txtShape = itemView.findViewById(R.id.txtShape);
                txtCarat = itemView.findViewById(R.id.txtCarat);
                txtColor = itemView.findViewById(R.id.txtColor);
                txtClarity = itemView.findViewById(R.id.txtClarity);
                txtCutPolSym = itemView.findViewById(R.id.txtCutPolSym);
                txtLab = itemView.findViewById(R.id.txtLab);
                txtDisc = itemView.findViewById(R.id.txtDisc);
                txtCts = itemView.findViewById(R.id.txtCts);
                txtAmt = itemView.findViewById(R.id.txtAmt);
            }
        }
    }
}
