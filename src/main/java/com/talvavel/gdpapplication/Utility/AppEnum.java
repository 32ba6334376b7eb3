/*
 * Groups the app's fixed choice sets as nested enums under one holder class: menu and action
 * types, detail tabs, search selection fields, backend call tags and screen navigation targets.
 * MenuItemType and NavigationType also turn a string into a constant by exact name, and return a
 * default instead of throwing when the name does not match.
 */
package com.talvavel.gdpapplication.Utility;

/**
 * Has no state or behaviour of its own; it only namespaces the nested enums, which are implicitly
 * static.
 */
public class AppEnum {

    public enum MoreMenuType {
        MENU_DETAIL,
        MENU_RESULT,
        MENU_WATCHLIST,
        MENU_CART,
        MENU_HOLD,
        MENU_READY_PICKUP
    }

    public enum ExType {
        THREEEID,
        THREEEX,
        THREEVG,
        THREEVGPLUS,
    }

    public enum CalcOpenType {
        DASHBOARD,
        LOGIN,
    }

    public enum MenuItemType {
        CLEAR_SELECTION,
        EXPORT_EXCEL,
        EXPORT_PDF,
        COMPARE_STONES,
        EMAIL_STONES,
        HOLD_STONES,
        REMOVE_HOLD_STONES,
        ADD_TO_WATCHLIST,
        ADD_TO_CART,
        REMOVE_FROM_WATCHLIST,
        REMOVE_FROM_CART,
        SHARE_IMAGE,
        SHARE_VIDEO,
        SELECT_ALL,
        COPY_DETAILS,
        SHARE_MEDIA;

        /**
         * Enum.valueOf needs the exact, case-sensitive constant name: "ADD_TO_CART" gives
         * ADD_TO_CART, while "add_to_cart", an unknown name or null throws, is caught and printed,
         * and falls through to the default.
         */
        public static MenuItemType getStringToMenuItem(String strEnum) {
            try {
                return Enum.valueOf(MenuItemType.class, strEnum);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Callers cannot tell a real CLEAR_SELECTION from a failed lookup, because both return
            // the same constant.
            return MenuItemType.CLEAR_SELECTION;
        }
    }

    //Details screen
    public enum DetailsType {
        IMAGES,
        VIDEO,
        CERTIFICATE,
        DIAGRAM;
    }

    //Search item
    public enum SelectionType {
        COUNTRY,
        STATE,
        CITY,
        CARAT,
        FINTENSITY,
        FCOVERTONE,
        FCCOLOR,
        BIS,
        BIC,
        WIS,
        WIC,
        /**
         * Location is mixed case, unlike its neighbours, so a name lookup on this enum would need
         * the string "Location" exactly.
         */
        Location,
        MILKY,
        EYECLEAN,
        CULSIZE,
        CULCON,
        GIRCON,
        SHADE,
        GIRDLEFROMTO,
    }

    /**
     * Only constant names are declared here; the enum holds no path, HTTP method or request data.
     */
    public enum ServiceCallType {
        LOGIN_IN,
        REGISTRATION,
        GET_COUNTRY_LIST,
        GET_STATE_LIST,
        GET_CITY_LIST,
        FORGET_PASSWORD,
        STOCK_SEARCH_DIAMONDS,
        LOGIN_INFO,
        UPDATE_USER_INFO,
        UPDATE_ADDITIONAL_INFO,
        CHANGE_USER_PASSWORD,
        CONTACT_US,
        STOCK_SEARCH_COUNT,
        NOTIFICATIONS_COUNT,
        READ_NOTIFICATIONS,
        DEMAND_DETAIL,
        SEARCH_STOCK,
        DASHBOARD_COUNT,
        ADD_HOLD,
        ADD_WATCHLIST,
        ADD_CART,
        HOLD_LIST,
        REMOVE_HOLD_STONES,
        WATCH_LIST,
        REMOVE_WATCH_LIST,
        EXCLUSIVE_LIST,
        STOCK_DETAIL,
        EXPORT_EXCEL,
        EMAIL_STONE,
        SAVED_SEARCH,
        ADD_COMPARE,
        COMPARE_LIST,
        DEMAND_LIST,
        RECENT_SEARCH_LIST,
        ADD_SAVE_SEARCH,
        CART_LIST,
        REMOVE_CART_DETAIL,
        REMOVE_CART_BY_ID,
        REMOVE_DEMAND_ID,
        REMOVE_SAVE_SEARCH,
        PENDING_READY_FOR_PICKUP,
        DELIVERED_READY_FOR_PICKUP,
        PURCHASED_LIST,
        PURCHASED_DETAIL_LIST,
        CALC_DETAIL,
        ARRIVAL_LIST,
        BUY_NOW,
        ORDER_DETAIL,
        REMOVE_FROM_COMPARE,
        RAP_PRICE_LIST,
        DEMAND_RESULT_LIST,
        EXPORT_EXCEL_READY_FOR_PICKUP,
        STOCK_SEARCH_RAP_COUNT,
        EXPORT_EXCEL_ORDER_DETAIL,
        EXPORT_EXCEL_SUMMARY,
        GET_NOTIFICATIONS_LIST,
        GET_CUSTOMER_LIST,
        SELLER_LOGIN_IN,
        GET_SELLER_PASSWORD,
        LOGOUT,
        GET_DOMAIN_IMAGE_LIST,
        GET_CONTACT_US_DETAIL,
        EDIT_PROFILE_INFO,
    }

    public enum AddEditType {
        ADD_LIST,
        EDIT_LIST,
    }

    //fragment navigation
    public enum NavigationBtnType {
        NAV_SLIDER,
        NAV_BACK,
        NAV_BLANK
    }

    //fragment navigation
    public enum NavigationType {
        DASHBOARD,
        JEWELLERY_STOCK,
        STOCK_SEARCH,
        READY_FOR_PICKUP,
        READY_FOR_CONFIRM,
        TRACK_YOUR_STONE,
        MY_CART,
        WATCH_LIST,
        MY_PURCHASE,
        SAVED_SEARCH,
        RECENT_SEARCH,
        MY_ACCOUNT,
        ENABLE_TOUCH_ID,
        MY_DEMAND,
        LOG_OUT,
        COMPARE_STONES,
        SEARCH_ITEM,
        SEARCH_RESULT,
        SAVED_UPDATE_SEARCH,
        RECENT_UPDATE_SEARCH,
        SMART_SEARCH_RESULT,
        EXCLUSIVE_SEARCH,
        HOLD_REQUEST,
        SEARCH_RESULT_HOME,
        WATCH_LIST_JEWELLERY,
        CHANGE_LANGUAGE,
        NOTIFICATION,
        NEW_ARRIVAL_STOCK,
        PRICE_REVISED_STOCK,
        CHANGE_PASSWORD,
        SETTING,
        MY_PROFILE,
        CONTACT_US,
        SEARCH_RESULT_JW,
        SEARCH_RESULT_JW_HOME;

        /**
         * Same exact-name lookup as getStringToMenuItem, with DASHBOARD as the fallback: "MY_CART"
         * gives MY_CART, while "My_Cart" or null prints the stack trace and gives DASHBOARD.
         */
        public static NavigationType getStringToNavigationType(String strEnum) {
            try {
                return Enum.valueOf(NavigationType.class, strEnum);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return NavigationType.DASHBOARD;
        }
    }
}
