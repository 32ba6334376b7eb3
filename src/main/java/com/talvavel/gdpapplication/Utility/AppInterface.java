/*
 * Nests callback interfaces in one class, so callers name them as AppInterface.X. In each one, the
 * code that detects an event calls the method, and the screen, dialog or adapter that implements
 * it reacts. They hold no state and impose no call order.
 */
package com.talvavel.gdpapplication.Utility;

import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.Model.ResponseIntModel;
import com.talvavel.gdpapplication.Model.ResponseModel;
import com.talvavel.gdpapplication.Model.ResponseObjectModel;
import com.talvavel.gdpapplication.Model.SearchDiaModel;

import java.util.List;

/**
 * Callback interfaces shared across screens, dialogs, adapters and the service wrappers.
 */
public class AppInterface {

    // ------------ Service responses ------------
    public interface OnApiResponseData {
        /**
         * Unlike the object and int variants below, this one has no onError, so an implementer is
         * told only of a successful response.
         */
        void onApiResponseData(ResponseModel responseModel);
    }

    public interface OnApiResponseObjectData {
        void onApiResponseObjectData(ResponseObjectModel responseObjectModel);

        void onError(String message);
    }

    public interface OnApiResponseIntData {
        void onApiResponseIntData(ResponseIntModel responseIntModel);

        void onError(String message);
    }

    // ------------ Dialogs ------------
    public interface OnYesNoClickInterface {
        void onYesNoClickInterface();
    }

    public interface OnChangeLanguageClickInterface {
        void onChangeLanguageClickInterface();
    }

    /**
     * Implementers must supply all three methods even when their sheet fires only one; onDone
     * carries DataModel items and onDoneSearch carries SearchDiaModel items.
     */
    public interface OnSheetDialogClickInterface {
        void onDone(List<DataModel> selectedList);

        void onCancel();

        void onDoneSearch(List<SearchDiaModel> selectedList);
    }

    public interface OnMoreMenuClickRawInterface {
        void onMenuItemClick(AppEnum.MenuItemType menuItemType);
    }

    // ------------ Lists and rows ------------
    public interface OnLoadMore {
        void onLoadMore(int pageNo);
    }

    /**
     * This interface and OnSearchClickCheckInterface declare the same onRawClick(String)
     * signature, so one class can implement both with a single method.
     */
    public interface OnSearchClickRawInterface {
        void onRawClick(String value);
    }

    public interface OnSearchClickCheckInterface {
        void onRawClick(String value);
    }

    public interface OnContactForPriceClickInterface {
        void onContactClick(Integer position);
    }

    public interface OnRefreshRawInterface {
        void onRawClick(String stoneNo, AppEnum.NavigationType navigationType);
    }

    public interface OnCartValueClickRawInterface {
    }

    // ------------ Fingerprint ------------
    public interface OnFingerprint {
        void onFingerprint();
    }
}
