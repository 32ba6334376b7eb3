/*
 * Lists currencies with their name and conversion rate, and gives a gray background to the row
 * whose WebCurrencyID equals the static LoginActivity.setDefault_Currency_ID; other rows get the
 * c_FFFFFF colour. A tapped row's Result is handed to the callRefreshApi callback supplied in the
 * constructor. The highlight is only worked out at bind time. After the default currency changes,
 * the caller must rebind the list to move it.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Activity.LoginActivity;
import com.talvavel.gdpapplication.Model.CurrancyResponse;
import com.talvavel.gdpapplication.R;

import java.util.List;

public class CurrancyAdapter extends RecyclerView.Adapter<CurrancyAdapter.MyViewHolder> {

    private List<CurrancyResponse.Result> arrList;
    private Activity activity;

    /**
     * Receives the tapped currency; it is set once in the constructor and called on every tap
     * without a null check.
     */
    callRefreshApi callRefreshApi;

    public interface callRefreshApi {
        void setCurrency(CurrancyResponse.Result pos);
    }

    public CurrancyAdapter(Activity activity, List<CurrancyResponse.Result> arrList, callRefreshApi callRefreshApi) {
        this.activity = activity;
        this.arrList = arrList;
        this.callRefreshApi = callRefreshApi;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_name, txt_amount;
        public LinearLayout llLayout;

        public MyViewHolder(View view) {
            super(view);
            txt_name = view.findViewById(R.id.txt_name);
            llLayout = view.findViewById(R.id.llLayout);
            txt_amount = view.findViewById(R.id.txt_amount);
        }
    }

    @Override
    public CurrancyAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the activity's context rather than the parent's; attachToRoot is false
        // because RecyclerView attaches the row.
        View view = LayoutInflater.from(activity).inflate(R.layout.row_list_currancy, parent, false);
        return new CurrancyAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int i) {

        holder.txt_name.setText(arrList.get(i).getCurrencyName());
        // Concatenating an empty string turns the rate into text, so setText always receives a
        // CharSequence, whatever numeric type the getter returns.
        holder.txt_amount.setText(arrList.get(i).getConvertRate() + "");

        // Highlight the currently selected default currency
        if (arrList.get(i).getWebCurrencyID().intValue() == LoginActivity.setDefault_Currency_ID) {
            holder.llLayout.setBackgroundColor(activity.getResources().getColor(R.color.gray));
        } else {
            holder.llLayout.setBackgroundColor(activity.getResources().getColor(R.color.c_FFFFFF));
        }

        holder.itemView.setOnClickListener(view -> {

            // Passes the whole Result for the index captured at bind time, not just its position.
            callRefreshApi.setCurrency(arrList.get(i));
        });


    }

    @Override
    public int getItemCount() {
        return arrList.size();

    }

}
