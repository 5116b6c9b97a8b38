/*
 * Lists rows of a cursor that carries a contact id and a relation type, each shown as the
 * contact's display name and, on the next line, a relation label. getView reads the row's contact
 * id, looks up the display name through the contacts provider, and maps the type to a string
 * resource via Common. Because getView builds and fills each row itself, the base class's newView
 * and bindView are not called.
 */
package net.elrivex.mysos.adapter;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.Contacts;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;

public class AutoHelpAdapter extends CursorAdapter {
    private ContentResolver cr;

    private LayoutInflater inflater;

    public AutoHelpAdapter(Context context, Cursor cursor) {
        super(context, cursor, false);
        inflater = LayoutInflater.from(context);
        cr = context.getContentResolver();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return null;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Same checks the base getView makes, so an invalid cursor or position fails with
        // IllegalStateException.
        if (!mDataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!mCursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        View view;
        if(convertView == null) {
            // Reuses convertView when given so scrolling does not inflate a new row per item.
            view = inflater.inflate(R.layout.cell_autohelp, parent, false);
        } else {
            view = convertView;
        }
        Cursor cursor = (Cursor)getItem(position);
        // 表示
        TextView text1 = view.findViewById(android.R.id.text1);
        // TextView = 名前(改行)続柄
        String name = "";
        String contactId = cursor.getString(cursor.getColumnIndex("contactid"));
        StringBuilder sb = new StringBuilder();
        Cursor contactCursor = null;
        try {
            contactCursor = cr.query(Contacts.CONTENT_URI,
                    new String[] { Contacts.DISPLAY_NAME },
                    Contacts._ID + " = ? ",
                    new String[] { contactId },
                    null);
            // Reads the first match only; the loop exits after one pass. If no contact has that
            // id, the name part stays empty and the text starts with the newline.
            while (contactCursor.moveToFirst()) {
                name = contactCursor.getString(0);
                sb.append(name);
                break;
            }
        } finally {
            // Closes the lookup cursor even when the query or read throws.
            if (contactCursor != null) {
                contactCursor.close();
            }
        }
        String type = cursor.getString(cursor.getColumnIndex("type"));
        sb.append('\n').append(mContext.getString(Common.getContactRelationResId(type)));
        text1.setText(sb);
        return view;
    }
}
