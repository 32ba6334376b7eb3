package com.talvavel.gdpapplication.Dialog;

import android.app.Activity;
import android.widget.EditText;

import com.talvavel.gdpapplication.Model.SearchDiaModel;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker over a diamond-search master list (SearchDiaModel, shown by DisplayName). The target
 * field holds the chosen MasterTypeValue_Code values joined with ",", which is the form the search
 * request takes. Girdle from/to is picked one at a time (a tap writes the code, calls onDoneSearch
 * and closes); the other types allow several items, toggled by taps and confirmed with Done, which
 * writes the codes and calls onDoneSearch with the chosen items. The current text of the target is
 * preselected. isSearchable shows the filter box. Cancel calls onCancel.
 */
public class SearchSingleMultiDialog extends SingleMultiSelectionDialog {

    public SearchSingleMultiDialog(Activity activity, ArrayList<SearchDiaModel> arrList, EditText edtTarget, AppEnum.SelectionType selectionType, boolean isSearchable, AppInterface.OnSheetDialogClickInterface onSheetDialogClickInterface) {
        super(activity, arrList, edtTarget, selectionType == AppEnum.SelectionType.GIRDLEFROMTO, isSearchable, onSheetDialogClickInterface);
    }

    private SearchDiaModel getItem(int position) {
        return (SearchDiaModel) arrList.get(position);
    }

    @Override
    protected String getItemText(int position) {
        return getItem(position).getDisplayName();
    }

    @Override
    protected String getItemValue(int position) {
        return getItem(position).getMasterTypeValue_Code();
    }

    @Override
    protected boolean matchesValue(int position, String value) {
        return getItemValue(position).equals(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void deliver(List<?> arrSelected) {
        onSheetDialogClickInterface.onDoneSearch((List<SearchDiaModel>) arrSelected);
    }
}
