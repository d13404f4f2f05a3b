/*
 * List adapter that draws each item as one checked text row. The row text is the item's toString,
 * and the check mark shows whether the item is in the inherited selectedItems. layoutType chooses
 * between two row layouts.
 */
package cn.briletia.takeout.activity.onroad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import cn.briletia.takeout.R;
import cn.briletia.takeout.adapter.SelectableAdapter;

import java.util.List;

public class ChoiceListAdapter extends SelectableAdapter {
    final UpdateChoiceDialog owner;
    /**
     * 0 selects onroad_checked_text and any other value selects onroad_checked_text2. It is read
     * only when a new row is inflated.
     */
    private int layoutType;

    public ChoiceListAdapter(UpdateChoiceDialog owner, Context context, List items) {
        super(context, items);
        this.owner = owner;
        layoutType = 0;
    }

    public void setLayoutType(int type) {
        layoutType = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (layoutType == 0)
                v = inflater.inflate(R.layout.onroad_checked_text, null);
            else
                v = inflater.inflate(R.layout.onroad_checked_text2, null);
        }

        // The root view of either row layout must be a CheckedTextView, or this cast throws.
        CheckedTextView textView = (CheckedTextView) v;
        Object item = getItem(position);
        textView.setText(item.toString());
        // Selection is matched by item equality, so items that are equal are checked together.
        boolean checked = this.selectedItems.contains(item);
        textView.setChecked(checked);

        return v;
    }
}
