/*
 * Shows a full-screen picker as soon as the object is built. arrFilterList holds the rows
 * CustomerAdapter shows. Every edit of the search box rebuilds it from arrCustomerList and redraws
 * the list. A row tap runs selectCustomer, which writes the session, updates the drawer label,
 * closes the picker and navigates. arrCustomerList is only read; arrFilterList holds the same
 * objects in the same order.
 */
package com.talvavel.gdpapplication.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Seller's customer picker over the GET_CUSTOMER_LIST entries (Text = name, Value = id), with a
 * filter box. Picking a customer makes the seller act for that customer: the customer id goes to
 * the session's userID, the name to customerName, isSellerString becomes "true" (so the splash
 * restores the seller session), the drawer label (txtCustomerName, null from the login screen) is
 * updated, and the dashboard opens.
 */
public class CustomerSelectionDialog {

    private Activity activity;
    private Dialog dialog;
    private ArrayList<DataModel> arrCustomerList;
    /**
     * Refilled in place rather than replaced, so the adapter, which reads this field, always sees
     * the current filter result.
     */
    private ArrayList<DataModel> arrFilterList = new ArrayList<>();
    private AppCompatTextView txtCustomerName;
    private AppApplication appApplication;
    private CustomerAdapter customerAdapter;

    public CustomerSelectionDialog(Activity activity, ArrayList<DataModel> arrCustomerList, AppCompatTextView txtCustomerName, AppApplication appApplication) {
        this.activity = activity;
        this.arrCustomerList = arrCustomerList;
        this.txtCustomerName = txtCustomerName;
        this.appApplication = appApplication;

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_customer_selection);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);

        AppCompatImageView ivClose = dialog.findViewById(R.id.ivClose);
        AppCompatEditText edtSelectCustomer = dialog.findViewById(R.id.edtSelectCustomer);
        RecyclerView rcvCustomerList = dialog.findViewById(R.id.rcvCustomerList);

        // Filled before the adapter is attached, so the first layout shows every customer.
        filterList("");
        rcvCustomerList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        customerAdapter = new CustomerAdapter();
        rcvCustomerList.setAdapter(customerAdapter);

        edtSelectCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Surrounding spaces are trimmed before matching. notifyDataSetChanged is used
                // because the whole row set may change at once.
                filterList(s.toString().trim());
                customerAdapter.notifyDataSetChanged();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Matches the search as a case-insensitive substring of the name, lowered with Locale.ROOT so
     * device locale rules do not affect it. For example, "ab" keeps "Abc Ltd" and "Kabir" but
     * drops "Xyz". An empty search keeps every customer, and no match leaves the list empty.
     */
    private void filterList(String strSearch) {
        String search = strSearch.toLowerCase(Locale.ROOT);
        arrFilterList.clear();
        for (DataModel customer : arrCustomerList) {
            if (search.isEmpty() || customer.getText().toLowerCase(Locale.ROOT).contains(search)) {
                arrFilterList.add(customer);
            }
        }
    }

    /**
     * The three session writes and the in-memory isSeller flag are all set before navigating, so
     * the dashboard opened next sees the seller acting for this customer.
     */
    private void selectCustomer(DataModel customer) {
        appApplication.setLoginSession(activity, appApplication.userID, customer.getValue());
        appApplication.setLoginSession(activity, appApplication.customerName, customer.getText());
        appApplication.setLoginSession(activity, appApplication.isSellerString, String.valueOf(true));
        appApplication.isSeller = true;

        // The label is the R.string.cust text, then " : ", then the name. For example, a customer
        // "Acme" is shown as that prefix followed by " : Acme".
        if (txtCustomerName != null) {
            txtCustomerName.setText(activity.getResources().getString(R.string.cust) + " : " + customer.getText());
        }
        // The picker is closed before navSlider opens the dashboard.
        dialog.dismiss();
        new Utils().navSlider(activity, AppEnum.NavigationType.DASHBOARD);
    }

    private class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.row_customer_list, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // position indexes arrFilterList, not arrCustomerList. The listener captures the model
            // itself, so a later refilter cannot change which customer a bound row selects.
            final DataModel customer = arrFilterList.get(position);
            holder.txtCustomerName.setText(customer.getText());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectCustomer(customer);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Follows the filtered list, so it is zero when no name matches.
            return arrFilterList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView txtCustomerName;

            MyViewHolder(@NonNull View itemView) {
                super(itemView);
                txtCustomerName = itemView.findViewById(R.id.txtCustomerName);
            }
        }
    }
}
