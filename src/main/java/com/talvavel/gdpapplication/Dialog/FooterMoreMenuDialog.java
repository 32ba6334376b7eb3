/*
 * Builds the menu entries once, when the object is created, from the menu type, the screen and the
 * seller flag. It hands them to MoreMenuAdapter inside a sheet pinned to the bottom of the screen.
 * On a row tap it closes the sheet and turns the row's stored enum name back into a MenuItemType
 * for the callback. The list stays fixed while the sheet is open.
 */
package com.talvavel.gdpapplication.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Model.MoreMenuModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;

import java.util.ArrayList;

/**
 * Bottom sheet with the "more" actions of a stone list or stone detail. The items depend on the
 * menu type, on the screen (navigationType, may be null) and on whether the user is a seller
 * (hold actions are seller-only). A tap closes the sheet and reports the item's MenuItemType.
 */
public class FooterMoreMenuDialog {

    private Activity activity;
    private Dialog dialog;
    private AppEnum.MoreMenuType moreMenuType;
    /**
     * Only consulted for MENU_DETAIL, and compared by identity, so a null value takes the "add"
     * branches.
     */
    private AppEnum.NavigationType navigationType;
    private AppInterface.OnMoreMenuClickRawInterface onMoreMenuClickRawInterface;

    public FooterMoreMenuDialog(Activity activity, AppEnum.MoreMenuType moreMenuType, AppEnum.NavigationType navigationType, AppInterface.OnMoreMenuClickRawInterface onMoreMenuClickRawInterface) {
        this.activity = activity;
        this.moreMenuType = moreMenuType;
        this.navigationType = navigationType;
        this.onMoreMenuClickRawInterface = onMoreMenuClickRawInterface;

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_footer_more_menu);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Bottom gravity, full width and content height make the window sit along the bottom edge
        // as a sheet.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);

        AppCompatImageView ivClose = dialog.findViewById(R.id.ivClose);
        RecyclerView listMoreMenu = dialog.findViewById(R.id.listMoreMenu);

        listMoreMenu.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        listMoreMenu.setAdapter(new MoreMenuAdapter(getMenuList()));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * The detail menu and the list menus are built separately. Examples: MENU_DETAIL for a seller
     * on WATCH_LIST gives Hold, Remove from watchlist, Add to cart, Email, Excel, PDF (6 items).
     * MENU_READY_PICKUP gives Select all, Clear selection, Excel, PDF, Email, Copy (6). MENU_CART
     * for a non-seller gives Select all, Clear, Add to watchlist, Remove from cart, Compare,
     * Excel, PDF, Email, Copy and the three share items (12); a seller also gets Hold (13).
     */
    private ArrayList<MoreMenuModel> getMenuList() {
        // Read from the application each time the menu is built, so the result follows the current
        // seller state at that moment.
        boolean isSeller = ((AppApplication) activity.getApplication()).isSeller;
        ArrayList<MoreMenuModel> arrMenu = new ArrayList<>();

        // The detail menu has no selection, compare, copy or share entries. Its email entry comes
        // before the exports, while the list menus put it after them.
        if (moreMenuType == AppEnum.MoreMenuType.MENU_DETAIL) {
            if (isSeller) {
                addItem(arrMenu, AppEnum.MenuItemType.HOLD_STONES, R.string.hold, R.drawable.ic_hold_request);
            }
            if (navigationType == AppEnum.NavigationType.WATCH_LIST) {
                addItem(arrMenu, AppEnum.MenuItemType.REMOVE_FROM_WATCHLIST, R.string.removeFromWatchList, R.drawable.ic_heart_remove_multi);
            } else {
                addItem(arrMenu, AppEnum.MenuItemType.ADD_TO_WATCHLIST, R.string.addToWatchList, R.drawable.ic_watchlist);
            }
            if (navigationType == AppEnum.NavigationType.MY_CART) {
                addItem(arrMenu, AppEnum.MenuItemType.REMOVE_FROM_CART, R.string.removeFromCart, R.drawable.ic_remove_from_cart);
            } else {
                addItem(arrMenu, AppEnum.MenuItemType.ADD_TO_CART, R.string.addToCart, R.drawable.ic_add_to_cart);
            }
            addItem(arrMenu, AppEnum.MenuItemType.EMAIL_STONES, R.string.emailsStones, R.drawable.ic_email_stone);
            addItem(arrMenu, AppEnum.MenuItemType.EXPORT_EXCEL, R.string.exportExcel, R.drawable.ic_export);
            addItem(arrMenu, AppEnum.MenuItemType.EXPORT_PDF, R.string.exportPDF, R.drawable.ic_pdf_dashboard);
            return arrMenu;
        }

        addItem(arrMenu, AppEnum.MenuItemType.SELECT_ALL, R.string.selectAll, R.drawable.ic_select_all);
        addItem(arrMenu, AppEnum.MenuItemType.CLEAR_SELECTION, R.string.clearSelection, R.drawable.ic_clear_selection);

        // Ready-pickup lists skip the hold, watchlist, cart and compare entries.
        if (moreMenuType != AppEnum.MoreMenuType.MENU_READY_PICKUP) {
            if (isSeller) {
                // On the hold list a seller gets unhold in place of hold, never both.
                if (moreMenuType == AppEnum.MoreMenuType.MENU_HOLD) {
                    addItem(arrMenu, AppEnum.MenuItemType.REMOVE_HOLD_STONES, R.string.unholdRequest, R.drawable.ic_nav_remove_from_hold_request);
                } else {
                    addItem(arrMenu, AppEnum.MenuItemType.HOLD_STONES, R.string.hold, R.drawable.ic_hold_request);
                }
            }
            if (moreMenuType == AppEnum.MoreMenuType.MENU_WATCHLIST) {
                addItem(arrMenu, AppEnum.MenuItemType.REMOVE_FROM_WATCHLIST, R.string.removeFromWatchList, R.drawable.ic_heart_remove_multi);
            } else {
                addItem(arrMenu, AppEnum.MenuItemType.ADD_TO_WATCHLIST, R.string.addToWatchList, R.drawable.ic_watchlist);
            }
            if (moreMenuType == AppEnum.MoreMenuType.MENU_CART) {
                addItem(arrMenu, AppEnum.MenuItemType.REMOVE_FROM_CART, R.string.removeFromCart, R.drawable.ic_remove_from_cart);
            } else {
                addItem(arrMenu, AppEnum.MenuItemType.ADD_TO_CART, R.string.addToCart, R.drawable.ic_add_to_cart);
            }
            addItem(arrMenu, AppEnum.MenuItemType.COMPARE_STONES, R.string.compareStone, R.drawable.ic_compare_stone);
        }

        addItem(arrMenu, AppEnum.MenuItemType.EXPORT_EXCEL, R.string.exportExcel, R.drawable.ic_export);
        addItem(arrMenu, AppEnum.MenuItemType.EXPORT_PDF, R.string.exportPDF, R.drawable.ic_pdf_dashboard);
        addItem(arrMenu, AppEnum.MenuItemType.EMAIL_STONES, R.string.emailsStones, R.drawable.ic_email_stone);
        addItem(arrMenu, AppEnum.MenuItemType.COPY_DETAILS, R.string.copyDetail, R.drawable.ic_copy_detail);

        // Ready-pickup lists also skip the three share entries.
        if (moreMenuType != AppEnum.MoreMenuType.MENU_READY_PICKUP) {
            addItem(arrMenu, AppEnum.MenuItemType.SHARE_IMAGE, R.string.shareImage, R.drawable.ic_share_image);
            addItem(arrMenu, AppEnum.MenuItemType.SHARE_VIDEO, R.string.shareVideo, R.drawable.ic_share_video);
            addItem(arrMenu, AppEnum.MenuItemType.SHARE_MEDIA, R.string.shareMedia, R.drawable.ic_share_media);
        }
        return arrMenu;
    }

    /**
     * Stores the enum's name() as the row id so the tap handler can map it back with
     * getStringToMenuItem. The title is read from resources now, in the current locale.
     */
    private void addItem(ArrayList<MoreMenuModel> arrMenu, AppEnum.MenuItemType menuItemType, int titleResId, int iconResId) {
        arrMenu.add(new MoreMenuModel(menuItemType.name(), activity.getResources().getString(titleResId), iconResId));
    }

    private class MoreMenuAdapter extends RecyclerView.Adapter<MoreMenuAdapter.MyViewHolder> {

        private ArrayList<MoreMenuModel> arrMenu;

        MoreMenuAdapter(ArrayList<MoreMenuModel> arrMenu) {
            this.arrMenu = arrMenu;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.row_footermoremenu, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            final MoreMenuModel moreMenuModel = arrMenu.get(position);
            holder.txtMoreMenuRaw.setText(moreMenuModel.getTitle());
            // An empty icon field leaves the image as inflated. Otherwise the stored text is
            // parsed back into the drawable resource id given to addItem.
            if (!moreMenuModel.getImageIcon().isEmpty()) {
                holder.ivMoreMenuRaw.setImageResource(Integer.parseInt(moreMenuModel.getImageIcon()));
            }
            holder.loutMoreMenuRaw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is closed before the callback runs.
                    dialog.dismiss();
                    if (onMoreMenuClickRawInterface != null) {
                        // This relies on the raw id being the enum name written by addItem.
                        onMoreMenuClickRawInterface.onMenuItemClick(AppEnum.MenuItemType.getStringToMenuItem(moreMenuModel.getRawId()));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return arrMenu.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout loutMoreMenuRaw;
            private AppCompatImageView ivMoreMenuRaw;
            private AppCompatTextView txtMoreMenuRaw;

            MyViewHolder(@NonNull View itemView) {
                super(itemView);
                loutMoreMenuRaw = itemView.findViewById(R.id.loutMoreMenuRaw);
                ivMoreMenuRaw = itemView.findViewById(R.id.ivMoreMenuRaw);
                txtMoreMenuRaw = itemView.findViewById(R.id.txtMoreMenuRaw);
            }
        }
    }
}
