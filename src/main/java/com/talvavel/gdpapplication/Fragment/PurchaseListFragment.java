/*
 * Shows the customer's purchased stones under either a "track your stone" or a "my purchase"
 * title, chosen by the NAVIGATIONTYPE argument. onCreate reads that argument, onCreateView sets
 * the action bar and then requests the first page of purchases. The response fills arrPurchaseList
 * and installs a PurchaseListAdapter that shares sparseSelectArray with this fragment. An empty
 * result shows the no-data panel with a fixed message, and an error shows it with the server's
 * message. Both callbacks do nothing once rootView has been cleared in onDestroyView.
 */
package com.talvavel.gdpapplication.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Adapter.PurchaseListAdapter;
import com.talvavel.gdpapplication.Async.AppServiceObjectAsync;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseObjectModel;
import com.talvavel.gdpapplication.Model.SearchResultModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;

/**
 * The customer's orders (PURCHASED_LIST), shown for MY_PURCHASE and TRACK_YOUR_STONE. A row's
 * detail icon opens OrderDetailsActivity (in PurchaseListAdapter).
 */
public class PurchaseListFragment extends Fragment {

    private View rootView;
    private Utils utils = new Utils();
    private AppApplication appApplication;
    private AppEnum.NavigationType navigationType;
    private RecyclerView rcvPurchaseList;
    private RelativeLayout noDataFound;
    private AppCompatTextView txtNoDataFound, txtActionBarSubTitle;
    private ArrayList<SearchResultModel> arrPurchaseList = new ArrayList<>();
    /**
     * Handed to each new adapter and cleared before that, so selections from an earlier load are
     * not carried over by position.
     */
    private SparseBooleanArray sparseSelectArray = new SparseBooleanArray();

    public PurchaseListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments navigationType stays null, and setActionBar then falls back to the
            // "my purchase" title, since only TRACK_YOUR_STONE is tested there.
            navigationType = (AppEnum.NavigationType) getArguments().getSerializable("NAVIGATIONTYPE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_purchase_list, container, false);
        appApplication = (AppApplication) requireActivity().getApplication();
        rcvPurchaseList = rootView.findViewById(R.id.rcvPurchaseList);
        noDataFound = rootView.findViewById(R.id.noDataFound);
        txtNoDataFound = rootView.findViewById(R.id.txtNoDataFound);
        rcvPurchaseList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Must come before the API call, because the response writes the count into
        // txtActionBarSubTitle, which is assigned in setActionBar.
        setActionBar();
        callPurchaseListAPI();
        return rootView;
    }

    private void setActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        View actionBarView = LayoutInflater.from(getActivity()).inflate(R.layout.actionbar_fragment, null);
        AppCompatTextView txtActionBarTitle = actionBarView.findViewById(R.id.txtActionBarTitle);
        txtActionBarSubTitle = actionBarView.findViewById(R.id.txtActionBarSubTitle);
        if (navigationType == AppEnum.NavigationType.TRACK_YOUR_STONE) {
            txtActionBarTitle.setText(getResources().getString(R.string.trackYourStone));
        } else {
            txtActionBarTitle.setText(getResources().getString(R.string.myPurchase));
        }
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(actionBarView);
    }

    private void callPurchaseListAPI() {
        RequestModel requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(requireActivity()));
        // Only the first page (0) is requested, sized by the app-wide search page count; no later
        // page is fetched in this class.
        requestModel.setPagesize(appApplication.Webstore_SearchCount);
        requestModel.setPagenum(0);
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        // Read from the same preference file and key as the other screens, with an empty-string
        // default if none was stored.
        requestModel.setApi_key(sharedPreferences.getString("ApiKEY", ""));

        new AppServiceObjectAsync(requireActivity(), requestModel, AppEnum.ServiceCallType.PURCHASED_LIST, true, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                // The response can arrive after the view is destroyed; returning keeps the
                // callback off dead views.
                if (rootView == null) {
                    return;
                }
                arrPurchaseList = new ArrayList<>();
                // Both the result and its rows are checked, so either one being null yields an
                // empty list rather than a crash.
                if (responseObjectModel.getResult() != null && responseObjectModel.getResult().getRows() != null) {
                    arrPurchaseList.addAll(responseObjectModel.getResult().getRows());
                }
                txtActionBarSubTitle.setVisibility(View.VISIBLE);
                // Shows the loaded count beside the title, e.g. " (12)". With one page only, this
                // is at most the page size.
                txtActionBarSubTitle.setText(" (" + arrPurchaseList.size() + ")");
                if (arrPurchaseList.size() > 0) {
                    sparseSelectArray.clear();
                    // The same list and selection array are shared with the adapter, and the row
                    // count is also passed in as text.
                    rcvPurchaseList.setAdapter(new PurchaseListAdapter(requireActivity(), arrPurchaseList, sparseSelectArray, String.valueOf(arrPurchaseList.size()), utils));
                    rcvPurchaseList.setVisibility(View.VISIBLE);
                    noDataFound.setVisibility(View.GONE);
                } else {
                    rcvPurchaseList.setVisibility(View.GONE);
                    // The panel's text is set on each path, because an earlier error may have
                    // replaced it with a server message.
                    txtNoDataFound.setText(getResources().getString(R.string.msgNodata));
                    noDataFound.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String message) {
                if (rootView == null) {
                    return;
                }
                rcvPurchaseList.setVisibility(View.GONE);
                // The server's error message replaces the usual no-data text on the shared panel.
                txtNoDataFound.setText(message);
                noDataFound.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the pending API callbacks see that the view is gone.
        rootView = null;
    }
}
