// Stand-in for the emoji library's grid view (github.ankushsachdeva.emojicon, class b): a grid of
// the emoji of Unicode's Emoticons block (U+1F600 to U+1F64F); a tap hands that emoji to the
// listener b.a. Each cell shows its emoji whole, centred, without the list item's side padding.
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.amh;

public class b extends GridView {

    public interface a {
        void onEmojiconClicked(amh emojicon);
    }

    public b(Context context, AttributeSet attrs) {
        super(context, attrs);
        final List<String> emoji = new ArrayList<>();
        for (int codePoint = 0x1F600; codePoint <= 0x1F64F; codePoint++) {
            emoji.add(new String(Character.toChars(codePoint)));
        }
        setNumColumns(8);
        setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, emoji) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView cell = (TextView) super.getView(position, convertView, parent);
                cell.setPadding(0, 0, 0, 0);
                cell.setGravity(Gravity.CENTER);
                return cell;
            }
        });
    }

    public void setOnEmojiconClickedListener(final a listener) {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onEmojiconClicked(new amh((String) parent.getItemAtPosition(position)));
            }
        });
    }
}
