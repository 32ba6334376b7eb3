/*
 * Holds process-wide state that screens read and write directly through public fields. It also
 * offers helpers over one private SharedPreferences file for the login session. The helpers take a
 * Context and a key, normally one of the key-name fields, so callers need this instance for both
 * the keys and the helpers. Field values last only as long as the process, while the session file
 * survives restarts. At start only languageCode is restored, from a separate preferences file.
 */
package com.talvavel.gdpapplication.Activity;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.talvavel.gdpapplication.Model.DiamondWatchListRowsItem;
import com.talvavel.gdpapplication.Model.GetWatchListJewellryItem;
import com.talvavel.gdpapplication.Model.RequestMasterList;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.SearchResultModel;
import com.talvavel.gdpapplication.Model.jewellery.MasterItem1;

import java.util.ArrayList;
import java.util.List;

/**
 * Application object: app-wide state shared between screens, and the login session kept in
 * SharedPreferences. The session key fields below hold the preference key names.
 */
public class AppApplication extends Application {

    /**
     * Name of the preferences file that holds every session key. All three session helpers open
     * this same file.
     */
    private static final String LOGIN_SESSION_PREF = "LoginSession";

    // ------------ Login session keys ------------
    public final String isLoginIn = "isLoginIn";
    public final String isSellerString = "isSellerString";
    public final String userID = "userID";
    public final String webStoreId = "webStoreId";
    public final String token = "token";
    public final String userName = "userName";
    public final String email = "email";
    public final String companyName = "companyName";
    public final String password = "password";
    public final String contactNo = "contactNo";
    public final String sellerID = "sellerID";
    public final String isAdmin = "isAdmin";
    public final String isShowBanner = "isShowBanner";
    public final String customerName = "customerName";

    // ------------ App state ------------
    public String fcmToken = "";
    public String stoneNos = "";
    public int Webstore_SearchCount;
    public String commonDataLink = "";
    public String shape = "";
    public String location = "";
    public String languageCode = "";
    public boolean isSeller;
    /**
     * Set to true by the calculator when its found-stones button hands over a selection.
     */
    public boolean isFromCalc;
    public boolean checkDemand;
    public int Cart_ID;
    public int fabMenuImgVdoPos;

    public RequestModel requestModel;
    public RequestMasterList requestMasterList;

    public ArrayList<SearchResultModel> arraySearchItem = new ArrayList<>();
    public ArrayList<SearchResultModel> arrSelectedList = new ArrayList<>();
    public List<DiamondWatchListRowsItem> arrSelectedListDiamondWatch = new ArrayList<>();
    public List<MasterItem1> arrSelectedListJW = new ArrayList<>();
    public List<MasterItem1> arrSelectedListJw = new ArrayList<>();
    public List<GetWatchListJewellryItem> arrSelectedListJWwatch = new ArrayList<>();

    // Search form state shared by the search and result screens
    public String shapeList = "";
    public String caratSizeIds = "";
    public String colorList = "";
    public String clarityList = "";
    public String isFancy = "0";
    public String isRecentSearch = "0";
    public String isSavedSearch = "0";
    public String savedSearchName = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Empty when no language has ever been saved under changeLanguage in changeLanguagePref.
        languageCode = getSharedPreferences("changeLanguagePref", MODE_PRIVATE).getString("changeLanguage", "");
    }

    public String getLoginSession(Context context, String key, String defaultValue) {
        // Returns defaultValue when the key has never been written or the session has been
        // cleared.
        return context.getSharedPreferences(LOGIN_SESSION_PREF, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public void setLoginSession(Context context, String key, String value) {
        // commit writes synchronously, so a read right after this call already sees the new value.
        context.getSharedPreferences(LOGIN_SESSION_PREF, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /**
     * Clears the login session. With clearAll false the e-mail and password are kept, so the
     * fingerprint login on the login screen can still use them after a logout.
     */
    public void clearLoginSession(Context context, boolean clearAll) {
        SharedPreferences preferences = context.getSharedPreferences(LOGIN_SESSION_PREF, Context.MODE_PRIVATE);
        // Read before clearing, because the editor's clear removes every key in the file.
        String savedEmail = preferences.getString(email, "");
        String savedPassword = preferences.getString(password, "");
        // On commit, SharedPreferences applies clear before any puts, so the two values written
        // below survive even though they come after clear(). Example: clearAll false with a stored
        // email keeps only email and password, while clearAll true leaves the file empty.
        SharedPreferences.Editor editor = preferences.edit().clear();
        if (!clearAll) {
            editor.putString(email, savedEmail);
            editor.putString(password, savedPassword);
        }
        editor.commit();
    }
}
