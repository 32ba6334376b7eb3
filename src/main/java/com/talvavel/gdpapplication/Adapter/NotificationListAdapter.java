/*
 * Shows notification records, each row with its title and message and a background colour that
 * depends on whether the item has been viewed. Tapping a row sends a READ_NOTIFICATIONS request
 * with the current user id and the notification id. Only when that request succeeds does the code
 * set the static Utils.isNotificationFlag and navigate to a screen chosen by the item's form code.
 * The list passed to the constructor is the one the adapter reads from, so whoever changes it must
 * notify the adapter.
 */
package com.talvavel.gdpapplication.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Async.AppServiceIntAsync;
import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseIntModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.NotificationListHolder> {
    private Activity activity;
    private ArrayList<DataModel> arrNotificationList;
    private Utils utils;

    public NotificationListAdapter(Activity activity, ArrayList<DataModel> arrNotificationList, Utils utils) {
        this.activity = activity;
        this.arrNotificationList = arrNotificationList;
        this.utils = utils;
    }

    @Override
    public NotificationListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_notification, parent, false);
        return new NotificationListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationListHolder holder, int position) {
        // arrItem is final so the click listener below can capture it; each bind installs a new
        // listener, so a recycled holder never opens the notification of an item it showed before.
        final DataModel arrItem = arrNotificationList.get(position);
        try {
            // An empty title or message, as judged by utils.isEmpty, is written as "" rather than
            // skipped, which also clears text left by a recycled row.
            holder.txtName.setText(!utils.isEmpty(arrItem.getTitle()) ? arrItem.getTitle() : "");
            holder.txtNoti.setText(!utils.isEmpty(arrItem.getMessage()) ? arrItem.getMessage() : "");

            // Both branches set a colour so a recycled row never keeps the previous item's
            // background: viewed items get c_EFF8FF and unviewed ones c_FFFFFF.
            if (arrItem.isViewed()) {
                holder.loutMain.setBackgroundColor(activity.getResources().getColor(R.color.c_EFF8FF));
            } else
                holder.loutMain.setBackgroundColor(activity.getResources().getColor(R.color.c_FFFFFF));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callNotificationCountAPI(arrItem);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Navigation happens only inside onApiResponseIntData, so nothing moves until the server call
     * has answered.
     */
    private void callNotificationCountAPI(DataModel arrItem) {
        RequestModel requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(activity));
        requestModel.setNotificationId(arrItem.getId());
        new AppServiceIntAsync(activity, requestModel, AppEnum.ServiceCallType.READ_NOTIFICATIONS,
                false, new AppInterface.OnApiResponseIntData() {
            @Override
            public void onApiResponseIntData(ResponseIntModel data) {

                // The flag is static, so it stays set across activities until some other code
                // resets it.
                Utils.isNotificationFlag = true;
                // Form codes 1 to 7 each open their own screen, and any other code (for example 0
                // or 8) opens DASHBOARD. Only code 1 passes true as navBack's third argument.
                switch (arrItem.getFormCode()) {
                    case 1:
                        utils.navBack(activity, AppEnum.NavigationType.STOCK_SEARCH, true);
                        break;
                    case 2:
                        utils.navBack(activity, AppEnum.NavigationType.NEW_ARRIVAL_STOCK, false);
                        break;
                    case 3:
                        utils.navBack(activity, AppEnum.NavigationType.EXCLUSIVE_SEARCH, false);
                        break;
                    case 4:
                        utils.navBack(activity, AppEnum.NavigationType.MY_PURCHASE, false);
                        break;
                    case 5:
                        utils.navBack(activity, AppEnum.NavigationType.TRACK_YOUR_STONE, false);
                        break;
                    case 6:
                        utils.navBack(activity, AppEnum.NavigationType.READY_FOR_CONFIRM, false);
                        break;
                    case 7:
                        utils.navBack(activity, AppEnum.NavigationType.READY_FOR_PICKUP, false);
                        break;

                    default:
                        utils.navBack(activity, AppEnum.NavigationType.DASHBOARD, false);
                        break;
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrNotificationList.size();
    }

    public class NotificationListHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView txtNoti;
        private AppCompatTextView txtName;
        private LinearLayout loutMain;

        public NotificationListHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            txtNoti = view.findViewById(R.id.txtNoti);
            loutMain = view.findViewById(R.id.loutMain);
        }
    }
}
