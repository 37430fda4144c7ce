/*
 * Adapts a Cursor to a BaseAdapter. changeCursor swaps the cursor, moves the content and data-set
 * observers from the old cursor to the new one, looks up the "_id" column, notifies listeners, and
 * then closes the old cursor. Subclasses supply newView, bindView and convertToString. getView and
 * getDropDownView move the cursor to the row before binding, and getFilter builds a
 * SuggestionsFilter over this adapter on first use.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

public abstract class CursorBackedAdapter extends BaseAdapter implements Filterable, CursorFilterClient {

    public CursorBackedAdapter(Context context){
        cursorValid=false;
        this.context=context;
        // rowIdColumn stays -1 and cursorValid false until changeCursor receives a non-null
        // cursor.
        rowIdColumn=-1;
        contentObserver=new SettingsObserver(this);
        dataSetObserver=new CursorDataSetObserver(this,1);
    }

    public abstract CharSequence convertToString( Cursor cursor);
    public abstract void bindView( View view,  Cursor cursor);

    public abstract View newView( ViewGroup group);
    @Override
    public final int getCount(){
        // With no valid cursor the adapter reports zero rows, so list views request no items.
        if(cursorValid&&(this.cursor!=null))
            return cursor.getCount();
        else
            return 0;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup){
        if(cursorValid){
            // The result of moveToPosition is not checked here, unlike in getView.
            cursor.moveToPosition(i);
            if(view==null){
                // Drop-down views are inflated from the LayoutCursorAdapter's own layout, so
                // calling this on any other subclass with a null view throws ClassCastException.
                LayoutCursorAdapter layoutAdapter = (LayoutCursorAdapter) this;
                view=layoutAdapter.inflater.inflate(layoutAdapter.dropDownLayout,viewGroup,false);
            }
            bindView(view,cursor);
            return view;
        }else {
            return null;
        }
    }

    @Override
    public final Filter getFilter(){
        if(filter==null){
            filter=new SuggestionsFilter(this);
        }
        return filter;
    }

    @Override
    public final Object getItem(int i){
        if(cursorValid&&(cursor!=null)){
            // Returns the shared cursor positioned at row i. A later move by any caller changes
            // what the returned object points at.
            cursor.moveToPosition(i);
            return cursor;
        }else return null;
    }

    @Override
    public final long getItemId(int i){
        if(cursorValid&&(cursor!=null)){
            // A row that can't be reached, or an invalid cursor, yields id 0.
            if(cursor.moveToPosition(i)){
                return cursor.getLong(rowIdColumn);
            }else
                return 0;
        }else
            return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup){
        // getView throws rather than returning null, so callers must only ask for rows while a
        // cursor is set and within range.
        if(cursorValid){
            if(cursor.moveToPosition(i)){
                if(view==null)
                    view=newView(viewGroup);
                bindView(view,cursor);
                return view;
            }else
                throw new IllegalStateException(StringBuilders.concat("couldn't move cursor to position ",i));
        }else
            throw new IllegalStateException("this should only be called when the cursor is valid");
    }

    public Context context;

    public SuggestionsFilter filter;

    public SettingsObserver contentObserver;

    public CursorDataSetObserver dataSetObserver;

    public boolean dataValid=true;
    public Cursor cursor;

    public boolean cursorValid;

    public int rowIdColumn;

    public void changeCursor( Cursor cursor2){
        Cursor oldCursor=this.cursor;
        // Passing the cursor already held changes nothing. oldCursor is cleared in that branch so
        // the current cursor is not closed.
        if(cursor2!=oldCursor){
            if(this.cursor!=null){
                Cursor cursor3=this.cursor;
                SettingsObserver contentObserver2=contentObserver;
                if(contentObserver2!=null)
                    cursor3.unregisterContentObserver(contentObserver2);
                cursor3=this.cursor;
                CursorDataSetObserver dataSetObserver2=dataSetObserver;
                if(dataSetObserver2!=null)
                    cursor3.unregisterDataSetObserver(dataSetObserver2);
            }
            this.cursor=cursor2;
            if(cursor2!=null){
                Cursor cursor4=this.cursor;
                SettingsObserver contentObserver3=contentObserver;
                if(contentObserver3!=null)
                    cursor4.registerContentObserver(contentObserver3);
                cursor4=this.cursor;
                CursorDataSetObserver dataSetObserver3=dataSetObserver;
                if(dataSetObserver3!=null){
                    cursor4.registerDataSetObserver(dataSetObserver3);
                }
                // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no
                // "_id" column.
                rowIdColumn=this.cursor.getColumnIndexOrThrow("_id");
                cursorValid=true;
                notifyDataSetChanged();
            }else {
                rowIdColumn=-1;
                cursorValid=false;
                // Observers are told the data set is invalid, not merely changed, because there is
                // now no cursor at all.
                notifyDataSetInvalidated();
            }
        }else{
            oldCursor=null;
        }
        // The old cursor is closed only after the new one is installed and listeners are notified.
        if(oldCursor!=null)
            oldCursor.close();
    }
}
